/*
 * Adapts a list of WeGeography items for a spinner, drawing each one as a single TextView from
 * item_geography_spinner. The closed spinner and the dropdown rows both go through populateView,
 * which reuses a recycled row through a ViewHolder kept in the row's tag. Each row shows the
 * geography name, or "-" when the item or its name is null. Items are read from this adapter's own
 * geographies field, while the row count comes from ArrayAdapter.
 */
package com.rendalix.admin.ui.operator_registration.operator_registration_fragment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.geography.WeGeography;

import java.util.ArrayList;
import java.util.List;

public class GeographySpinnerAdapter extends ArrayAdapter<WeGeography> {

    private static final String TAG = "FinancialYearSpinnerAda";
    List<WeGeography> geographies = new ArrayList<>();
    LayoutInflater inflater;

    public GeographySpinnerAdapter(Context context, int resource, int textViewResourceId, List<WeGeography> objects) {
        super(context, resource, textViewResourceId, objects);
        // Kept for getItem, which reads this field directly instead of the superclass; the
        // positions it is asked for come from ArrayAdapter's count of the same objects argument.
        geographies = objects;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return populateView(convertView, position);
    }

    @SuppressLint("SetTextI18n")
    private View populateView(@Nullable View convertView, int position) {

        final WeGeography geography = getItem(position);
        GeographySpinnerAdapter.ViewHolder holder;
        // Inflation and findViewById run only when there is no recycled row; storing the holder in
        // the tag lets later calls skip both.
        if (convertView == null) {
            holder = new GeographySpinnerAdapter.ViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_geography_spinner, null, false);
            holder.label = (TextView) convertView.findViewById(R.id.tv_geography);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null item, for example from getItem on an empty list, or a null name both show "-".
        holder.label.setText(geography != null && geography.getGeographyName() != null ? geography.getGeographyName() : "-");

        return convertView;
    }


    @Nullable
    @Override
    public WeGeography getItem(int position) {
        // A null or empty list gives null instead of an exception; otherwise get(position) throws
        // for a position outside the list.
        if (geographies != null && !geographies.isEmpty()) {
            return geographies.get(position);
        }
        return null;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return populateView(convertView, position);
    }

    private class ViewHolder {
        TextView label;
    }

}
