/*
 * Backs a dropdown of WeGeographyServiceable suggestions whose rows show the geography name
 * followed by its parent geography's name in brackets. Filtering still matches only the
 * geography's own name, case-insensitively, against a snapshot of allItems taken under a lock. The
 * visible list items is what getItem, getCount and getView read. replaceItems resets both the full
 * and the visible list. publishResults fills items with the matches, restores the full set for a
 * null constraint, and otherwise leaves the list empty.
 */
package com.rendalix.admin.ui.booking_reaasignment.create.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.geography.WeGeographyServiceable;

import java.util.ArrayList;
import java.util.List;

public class GeographySuggestionAdapter extends ArrayAdapter<WeGeographyServiceable> {

    private final Context context;
    private static final String VILLAGE_TEHSIL_TAG = "VillageTehsilSuggestion";
    /**
     * Visible rows. They are replaced wholesale by replaceItems and by each filter pass.
     */
    private final List<WeGeographyServiceable> items;
    /**
     * Full list the filter searches. It is locked because performFiltering reads it on a
     * background thread.
     */
    private final List<WeGeographyServiceable> allItems;
    private final int layoutResource;

    public GeographySuggestionAdapter(Context context, int layoutResource, List<WeGeographyServiceable> geographies) {
        super(context, layoutResource, geographies);
        this.context = context;
        this.layoutResource = layoutResource;
        this.items = new ArrayList<>(geographies);
        // Independent copies, so the caller's list can change without affecting what this adapter
        // shows.
        this.allItems = new ArrayList<>(geographies);
    }

    @Override
    public WeGeographyServiceable getItem(int position) {
        return items.get(position);
    }

    /**
     * Both lists take the new data and the view is refreshed. A filter already in progress still
     * uses its earlier snapshot.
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
        // Ids equal positions, so they shift whenever the visible list changes.
        return position;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {


            @Override
            public String convertResultToString(Object resultValue) {
                // Only the bare name is used as the chosen text, without the parent in brackets
                // that the row shows.
                return ((WeGeographyServiceable) resultValue).getGeographyName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<WeGeographyServiceable> suggestions = new ArrayList<>();

               // With no constraint, the empty results with a count of 0 signal publishResults to
               // restore everything.
               if (constraint != null) {
                    List<WeGeographyServiceable> source;
                    synchronized (allItems) {
                        // The copy under the lock decouples the loop from a concurrent
                        // replaceItems.
                        source = new ArrayList<>(allItems);
                    }
                    for (WeGeographyServiceable geography : source) {
                        // The parent name takes no part in matching. Typing "ram" matches "Rampur"
                        // but not a child listed under a parent named Rampur.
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
                // Entries that are not WeGeographyServiceable are dropped while the visible list
                // is rebuilt.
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
                    // With no matches, the list is invalidated and stays empty.
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * The label is assembled by concatenation instead of from a string resource, hence the lint
     * suppression.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                // The context must be an Activity to reach its inflater. A recycled row is reused
                // as is.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(layoutResource, parent, false);
            }

            // Get item
            WeGeographyServiceable geography = getItem(position);
            TextView textViewName = convertView.findViewById(R.id.textViewGeographyName);
            // The label starts empty, so a null item yields a blank row.
            String name = "";
            if (geography != null) {
                name = name + geography.getGeographyName();
                // The parent is appended only when both it and its name are non-null. A geography
                // "A" with parent "B" shows "A (B)", while one without a parent shows just "A".
                if (geography.getParentGeography() != null && geography.getParentGeography().getGeographyName() != null)
                    name = name + " " + "(" + geography.getParentGeography().getGeographyName() + ")";
            }
            textViewName.setText(name);

        } catch (Exception ignored) {
        }
        return convertView;
    }
}
