/*
 * RecyclerView adapter that lists trip activities and supports searching them. setTrips fills two
 * lists: items, which the rows show, and allItems, the full master list. getFilter builds a
 * TripSummaryFilter over allItems, and the filter returns its matches through TripListListener to
 * onTripListUpdated, which replaces items. The bind step turns each activity type into its label
 * texts, and allItems is locked while setTrips rewrites it and while a filter pass reads it.
 */
package com.rendalix.admin.ui.trip_activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.trip_activity.TripListModel;
import com.rendalix.admin.utils.AppLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TripSummaryAdapter extends RecyclerView.Adapter<TripSummaryAdapter.TripSummaryViewHolder> implements Filterable, TripListListener {

    Intent intent;
    private static final String TAG = "TripSummaryAdapter";
    /**
     * Rows currently shown; adapter positions index into this list.
     */
    private List<TripListModel> items = new ArrayList<>();
    /**
     * Unfiltered master list, the source for every filter pass; its own monitor guards it against
     * concurrent rewrite and reads.
     */
    private List<TripListModel> allItems = new ArrayList<>();
    private Context context;

    public TripSummaryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Filter getFilter() {
        // The filter gets the live allItems list, not a copy, so a later setTrips changes what the
        // next pass searches.
        return new TripSummaryFilter(allItems, this);
    }

    public class TripSummaryFilter extends Filter {
        private List<TripListModel> originalItems;
        private List<TripListModel> filteredItems;
        private TripListListener listener;

        TripSummaryFilter(List<TripListModel> mItems, TripListListener listener) {
            this.originalItems = mItems;
            this.filteredItems = new ArrayList<>();
            this.listener = listener;
        }

        /**
         * Android's Filter runs this on a worker thread and publishResults on the UI thread, which
         * is why allItems is locked here.
         */
        @Override
        protected FilterResults performFiltering(CharSequence searchString) {
            // filteredItems is replaced on every pass, so a pass does not clear the list that
            // onTripListUpdated may still be copying.
            filteredItems = new ArrayList<>();
            final FilterResults results = new FilterResults();
            synchronized (originalItems) {
            // An empty query returns the full list.
            if (searchString.length() == 0) {
                filteredItems.addAll(originalItems);
            } else {
                for (TripListModel item : originalItems) {
                    // A mobile number matches if it contains the query anywhere, and a name
                    // matches only if it starts with it, both ignoring case. For example, "ra"
                    // matches "Ravi" but not "Kiran". Because && binds tighter than ||, each null
                    // check guards only its own comparison.
                    if (item.getMobile() != null && item.getMobile().toLowerCase().contains(String.valueOf(searchString).toLowerCase())
                            || item.getName() != null && item.getName().toLowerCase().startsWith(String.valueOf(searchString).toLowerCase())) {
                        filteredItems.add(item);
                    }
                }
            }
            }
            results.values = filteredItems;
            results.count = filteredItems.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results != null && results.values != null && listener != null) {
                // The value is the list built in performFiltering, so the cast to ArrayList holds.
                listener.onTripListUpdated((ArrayList<TripListModel>) results.values);
            }
        }
    }

    @Override
    public void onTripListUpdated(List<TripListModel> filteredItems) {
        this.items.clear();
        this.items.addAll(filteredItems);
        // A full refresh is used because the filtered set can differ from the previous one at any
        // position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TripSummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        view = layoutInflater.inflate(R.layout.item_trip_activity, parent, false);
        return new TripSummaryViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull TripSummaryViewHolder holder, int position) {
        TripListModel item = items.get(position);
        if (item != null) {
            try {
                // A bind failure, for example a null type in the switch, is logged and only that
                // row is left incomplete.
                holder.bind(item, position);
            } catch (Exception ex) {
                AppLogger.logErrorWithThrowable(TAG, "onBindViewHolder", ex);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    private TripListModel getItem(int adapterPosition) {
        TripListModel item = null;
        // Returns null for a position past the end of items.
        if (items != null && items.size() > adapterPosition) {
            item = items.get(adapterPosition);
        }
        return item;
    }

    public void setTrips(List<TripListModel> items) {
        // A null list is ignored and the current rows stay.
        if (items != null) {
            this.items.clear();
            // Items are copied into both lists, so later changes to the caller's list do not
            // affect the adapter. This also shows the full list, without reapplying any active
            // search.
            this.items.addAll(items);
            synchronized (allItems) {
                this.allItems.clear();
                this.allItems.addAll(items);
            }
            notifyDataSetChanged();
        }
    }

    class TripSummaryViewHolder extends RecyclerView.ViewHolder {
        private TextView typeView, timeView, labelView, nameView;
        Intent intent;
        RelativeLayout farmerLayout;

        TripSummaryViewHolder(@NonNull View itemView) {
            super(itemView);

            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            typeView = (TextView) itemView.findViewById(R.id.tv_type);
            labelView = (TextView) itemView.findViewById(R.id.tv_label_name);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            farmerLayout = (RelativeLayout) itemView.findViewById(R.id.rl_farmer);
        }

        private static void onItemClick(View v) {
        }

        private void checkMeetingType(TripListModel tripListModel) {
            if (tripListModel.getWeFarmer() == null && tripListModel.getWeMeeting() != null) {
                Objects.requireNonNull(tripListModel.getType());
            }
        }

        @SuppressLint("RestrictedApi")
        void bind(TripListModel item, int position) {
            // Farmer meetings, demos and registrations show the mobile number under the mobile
            // label. The other listed types show the item's name under the attendee-count label.
            switch (item.getType()) {
                case "FARMER_MEETING_TYPE":
                    nameView.setText(item.getMobile());
                    labelView.setText(context.getString(R.string.mobile));
                    typeView.setText(context.getString(R.string.title_meeting_farmer));
                    break;

                case "GROUP_MEETING_TYPE":
                    nameView.setText(item.getName());
                    labelView.setText(context.getString(R.string.label_no_of_attendees));
                    typeView.setText(context.getString(R.string.label_group_meeting));
                    break;

                case "OPERATOR_MEETING_TYPE":
                    nameView.setText(item.getName());
                    labelView.setText(context.getString(R.string.label_no_of_attendees));
                    typeView.setText(context.getString(R.string.label_operator_meeting));
                    break;

                case "FIELD_OFFICER_MEETING_TYPE":
                    nameView.setText(item.getName());
                    labelView.setText(context.getString(R.string.label_no_of_attendees));
                    typeView.setText(context.getString(R.string.label_fo_meeting));
                    break;

                case "OTHER_MEETING_TYPE":
                    // The name is set only when it is non-empty and not the literal "null" in any
                    // case; otherwise nameView is cleared.
                    if (item.getName() != null && !item.getName().isEmpty() && !item.getName().equalsIgnoreCase("null")) {
                        nameView.setText(item.getName());
                    } else {
                        nameView.setText("");
                    }
                    labelView.setText(context.getString(R.string.label_no_of_attendees));
                    typeView.setText(context.getString(R.string.title_meeting_other));
                    break;

                case "DEMO_MEETING_TYPE":
                    nameView.setText(item.getMobile());
                    labelView.setText(context.getString(R.string.mobile));
                    typeView.setText(context.getString(R.string.title_meeting_demo));
                    break;

                case "SCHEDULED_MEETING_TYPE":
                    nameView.setText(item.getName());
                    labelView.setText(context.getString(R.string.label_no_of_attendees));
                    typeView.setText(context.getString(R.string.label_scheduled_meeting));
                    break;

                case "UNSCHEDULED_MEETING_TYPE":
                    nameView.setText(item.getName());
                    labelView.setText(context.getString(R.string.label_no_of_attendees));
                    typeView.setText(context.getString(R.string.label_unscheduled_meeting));
                    break;

                case "FARMERREGISTRATION":
                    nameView.setText(item.getMobile());
                    labelView.setText(context.getString(R.string.mobile));
                    typeView.setText(context.getString(R.string.farmer_registration));
                    break;
            }
            // The row container is made visible on every bind, whatever the type.
            farmerLayout.setVisibility(View.VISIBLE);
            timeView.setText(item.getTime());

            itemView.setOnClickListener(v -> onItemClick(v));
        }
    }

}
