/*
 * Backs a dropdown of WeGeographyServiceable entries that shows each geography name and narrows
 * the list with a case-insensitive substring match on that name. allItems keeps the full set and
 * items keeps the visible subset, and getItem, getCount and getView read only items. replaceItems
 * resets both lists. The Filter snapshots allItems under a lock on a worker thread, and
 * publishResults rebuilds items from the matches. When the constraint is non-null and nothing
 * matches, the list is left empty and invalidated, not refreshed.
 */
package com.rendalix.admin.ui.booking_reaasignment.create.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.geography.WeGeography;
import com.rendalix.admin.data.remote.model.geography.WeGeographyServiceable;

import java.util.ArrayList;
import java.util.List;

public class GeographyServiceableAdapter extends ArrayAdapter<WeGeographyServiceable> {

    private final Context context;
    private static final String SERVICEABLE_TAG = "GeographiesServiceableS";
    /**
     * Visible rows, changed by replaceItems and by publishResults.
     */
    private final List<WeGeographyServiceable> items;
    /**
     * Complete set used as the filter source. It is guarded by its own monitor because the filter
     * reads it off the UI thread.
     */
    private final List<WeGeographyServiceable> allItems;
    private final int layoutResource;

    public GeographyServiceableAdapter(Context context, int layoutResource, List<WeGeographyServiceable> geographies) {
        super(context, layoutResource, geographies);
        this.context = context;
        this.layoutResource = layoutResource;
        // Copies are taken so that the adapter's contents change only through replaceItems and the
        // filter.
        this.items = new ArrayList<>(geographies);
        this.allItems = new ArrayList<>(geographies);
    }

    @Override
    public WeGeographyServiceable getItem(int position) {
        return items.get(position);
    }

    /**
     * Replaces both the visible and the full list and redraws. Any filtered view is dropped until
     * the next filter pass.
     */
    public void replaceItems(List<WeGeographyServiceable> geographies) {
        items.clear();
        items.addAll(geographies);
        synchronized (allItems) {
            allItems.clear();
            allItems.addAll(geographies);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across filtering.
        return position;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {


            @Override
            public String convertResultToString(Object resultValue) {
                // The geography name is the text that a selected suggestion becomes.
                return ((WeGeographyServiceable) resultValue).getGeographyName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<WeGeographyServiceable> suggestions = new ArrayList<>();

               // With a null constraint, count stays 0 and values stays null, so publishResults
               // falls into the branch that restores the full list.
               if (constraint != null) {
                    List<WeGeographyServiceable> source;
                    synchronized (allItems) {
                        // The snapshot is taken under the lock that replaceItems also holds, so a
                        // concurrent replace cannot change the list during the loop.
                        source = new ArrayList<>(allItems);
                    }
                    for (WeGeographyServiceable geography : source) {
                        // Both sides are lowercased before a substring test. Typing "pur" keeps a
                        // geography named "Rampur".
                        if (geography.getGeographyName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            suggestions.add(geography);
                        }
                    }
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                items.clear();
                // Only list entries of the expected type are copied in. Anything else in the
                // results is skipped.
                if (results != null && results.count > 0) {
                    List<?> result = (List<?>) results.values;
                    for (Object object : result) {
                        if (object instanceof WeGeographyServiceable) {
                            items.add((WeGeographyServiceable) object);

                        }
                    }
                    notifyDataSetChanged();
                } else if (constraint == null) {
                    items.addAll(allItems);
                    notifyDataSetInvalidated();
                } else {
                    // No matches for typed text leave an empty list, and the view is invalidated
                    // rather than refreshed.
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                // The context must be an Activity for its inflater. Recycled rows are reused
                // without inflating again.
                convertView = inflater.inflate(layoutResource, parent, false);
            }

            // Get item
            WeGeography geography = getItem(position);
            // The label lives in the textViewGeographyName TextView of the row layout. The item is
            // read through its WeGeography supertype.
            TextView textViewName = convertView.findViewById(R.id.textViewGeographyName);
            textViewName.setText(geography.getGeographyName());

        } catch (Exception ignored) {
        }
        return convertView;
    }
}
