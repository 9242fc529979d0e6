/*
 * Supplies the rows of a spinner of MonthCycle items and uses one layout for both the closed
 * spinner and its drop-down list. getView and getDropDownView both delegate to bindView, which
 * inflates item_monthly_cycle_spinner only when no recycled row is passed in and caches the row's
 * label in a ViewHolder tag.
 */
package com.rendalix.admin.ui.bdo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.model.MonthCycle;

import java.util.List;

public class MonthlyCycleSpinnerAdapter extends ArrayAdapter<MonthCycle> {

    private static final String TAG = "MonthlyCycleSpinnerAdap";
    LayoutInflater layoutInflater;

    public MonthlyCycleSpinnerAdapter(Context context, int resource, int textViewResourceId, List<MonthCycle> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @SuppressLint("SetTextI18n")
    private View bindView(View convertView, int pos) {
        MonthCycle item = getItem(pos);
        ViewHolder viewHolder;

        // A recycled row already carries its ViewHolder as a tag, so inflation and findViewById
        // run only for new rows; bindView does not use the resource and text view IDs passed to
        // the constructor.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = layoutInflater.inflate(R.layout.item_monthly_cycle_spinner, null, false);
            viewHolder.label = convertView.findViewById(R.id.tv_type);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A missing item or a null label shows "-" instead of leaving the row blank.
        if (item == null || item.getLabel() == null) {
            viewHolder.label.setText("-");
        } else {
            viewHolder.label.setText(item.getLabel());
        }


        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(convertView, position);
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        return bindView(convertView, pos);
    }

    private class ViewHolder {

        TextView label;
    }
}
