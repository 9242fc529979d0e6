/*
 * Feeds YearCycle items to a spinner, showing each item's label in one TextView for both the
 * closed view and the dropdown rows, and reuses recycled rows through a ViewHolder kept in the
 * row's tag.
 */
package com.rendalix.admin.ui.landing.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.model.YearCycle;

import java.util.List;

public class YearCycleSpinnerAdapter extends ArrayAdapter<YearCycle> {
    LayoutInflater inflater;
    private static final String TAG = "FinancialYearSpinnerAda";

    /**
     * The resource ids go to ArrayAdapter, but bindView inflates its own layout, so they do not
     * shape the rows shown here.
     */
    public YearCycleSpinnerAdapter(Context context, int resource, int textViewResourceId, List<YearCycle> cycles) {
        super(context, resource, textViewResourceId, cycles);
    }

    @SuppressLint("SetTextI18n")
    private View bindView(View convertView, int position) {
        YearCycle data = getItem(position);
        YearCycleSpinnerAdapter.ViewHolder holder;
        // A new row is inflated and its TextView looked up once, then cached in the tag so
        // recycled rows skip findViewById.
        if (convertView == null) {
            holder = new YearCycleSpinnerAdapter.ViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with no parent means the root's XML layout params are not applied.
            convertView = inflater.inflate(R.layout.item_monthly_cycle_spinner, null, false);
            holder.typeText = convertView.findViewById(R.id.tv_type);
            convertView.setTag(holder);
        } else {
            holder = (YearCycleSpinnerAdapter.ViewHolder) convertView.getTag();
        }
        // An item or label that is null shows a dash instead of failing.
        holder.typeText.setText(data != null && data.getLabel() != null ? data.getLabel() : "-");
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        // Dropdown rows use the same binding as the closed view.
        return bindView(cnvtView, position);
    }

    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return bindView(cnvtView, pos);
    }

    private class ViewHolder {
        TextView typeText;
    }
}
