/*
 * Backs a dropdown of WeCrop entries that shows each crop's name and narrows the list with a
 * case-insensitive substring match. Two private copies are kept. allItems holds the full set and
 * items holds what is currently shown, and getItem, getCount and getView read only items.
 * replaceItems resets both copies, the Filter builds its matches from a locked snapshot of
 * allItems, and publishResults rewrites items from those matches on the way back.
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
import com.rendalix.admin.data.remote.model.WeCrop;

import java.util.ArrayList;
import java.util.List;

public class CropArrayAdapter extends ArrayAdapter<WeCrop> {

    private final Context context;
    /**
     * Rows currently on display, rewritten by replaceItems and by publishResults.
     */
    private final List<WeCrop> items;
    /**
     * Full unfiltered set. The filter reads it under its own lock, and it is copied back into
     * items when the filter runs with a null constraint.
     */
    private final List<WeCrop> allItems;
    private final int layoutResource;

    public CropArrayAdapter(Context context, int layoutResource, List<WeCrop> geographies) {
        super(context, layoutResource, geographies);
        this.context = context;
        this.layoutResource = layoutResource;
        // Both lists are copies, so later changes to the caller's list do not reach this adapter.
        this.items = new ArrayList<>(geographies);
        this.allItems = new ArrayList<>(geographies);
    }

    @Override
    public WeCrop getItem(int position) {
        return items.get(position);
    }

    /**
     * Swaps a new data set into both lists and redraws. A filter that is already running keeps
     * working on the snapshot it took before the swap.
     */
    public void replaceItems(List<WeCrop> geographies) {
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
        // Ids are just positions, so after filtering the same id points at a different crop.
        return position;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {


            @Override
            public String convertResultToString(Object resultValue) {
                // The crop name is the text that a chosen suggestion is turned into.
                return ((WeCrop) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<WeCrop> suggestions = new ArrayList<>();
                // A null constraint leaves the results empty with a count of 0, and publishResults
                // then shows the full list again.
                if (constraint != null) {
                    List<WeCrop> source;
                    synchronized (allItems) {
                        // Filtering runs off the UI thread, so the full list is copied under the
                        // same lock that replaceItems takes, and the loop never sees a
                        // half-replaced list.
                        source = new ArrayList<>(allItems);
                    }
                    for (WeCrop geography : source) {
                        // This matches anywhere in the name and ignores case. With "HEA" typed, a
                        // crop named "Wheat" is kept because "wheat" contains "hea".
                        if (geography.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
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

                // The list is cleared first so that each branch below starts from an empty display
                // list.
                items.clear();
                if (results != null && results.count > 0) {
                    List<?> result = (List<?>) results.values;
                    for (Object object : result) {
                        if (object instanceof WeCrop) {
                            items.add((WeCrop) object);
                        }
                    }
                    notifyDataSetChanged();
                } else if (constraint == null) {
                    items.addAll(allItems);
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                // The context is cast to Activity to reach its inflater. A row is inflated only
                // when no recycled view is passed in.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(layoutResource, parent, false);
            }

            // Get item
            WeCrop geography = getItem(position);
            // The row layout must hold a TextView with id textViewGeographyName, which receives
            // the crop name.
            TextView textViewName = convertView.findViewById(R.id.textViewGeographyName);
            textViewName.setText(geography.getName());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
