/*
 * Shows a list of trips, each with its start and end time, distance and activity status, and opens
 * a trip menu when tapped. setTrips replaces the whole list and redraws it. The tap builds the
 * menu from the same time string shown in the row, the trip's total and valid distances, and an
 * activity count summed from its summary entries.
 */
package com.rendalix.admin.ui.trip_summary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.trip.WeTrip;
import com.rendalix.admin.data.remote.model.trip.WeTripSummary;
import com.rendalix.admin.ui.landing.dialog.LandingPopupMenus;
import com.rendalix.admin.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One employee's trips for the chosen dates; a tap offers the trip's activity list and its route on
 * the map.
 */
public class TripSummaryAdapter extends RecyclerView.Adapter<TripSummaryAdapter.TripViewHolder> {

    /**
     * Owned by the adapter; setTrips copies the given items into it, so later changes to the
     * caller's list do not reach the rows.
     */
    private final List<WeTrip> trips = new ArrayList<>();
    private final Context context;

    public TripSummaryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears before adding, so each call replaces the rows, and an empty list empties the screen.
     */
    public void setTrips(List<WeTrip> weTrips) {
        trips.clear();
        trips.addAll(weTrips);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TripViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TripViewHolder holder, int position) {
        WeTrip trip = trips.get(position);
        // Built once and passed to the menu too, so the row and the menu show the same time range.
        String time = DateUtils.formatTimestamp(trip.getActualStartTime()) + " - " + DateUtils.formatTimestamp(trip.getActualEndTime());
        holder.timeView.setText(time);
        // For example, a total distance of 12.5 shows as "12.5 " followed by the km label.
        holder.distanceView.setText(trip.getTotalDistance() + " " + context.getString(R.string.label_km));
        holder.statusView.setText(trip.getTripActivityStatus());
        holder.itemView.setOnClickListener(v -> LandingPopupMenus.buildTripMenu(context, v, trip.getTripUid(), time,
                trip.getTotalDistance(), trip.getValidDistance(), activityCount(trip), trip.getTripActivityStatus()).show());
    }

    /** The activities held on the trip, summed over its summary entries. */
    private static int activityCount(WeTrip trip) {
        // A null summary list counts as zero; entries with 2 and 3 activities give 5.
        int count = 0;
        if (trip.getListTripSummaryDTO() != null) {
            for (WeTripSummary summary : trip.getListTripSummaryDTO()) {
                count += summary.getActivityCount();
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    static class TripViewHolder extends RecyclerView.ViewHolder {
        final TextView timeView;
        final TextView distanceView;
        final TextView statusView;

        TripViewHolder(View view) {
            super(view);
            timeView = view.findViewById(R.id.tv_trip_time);
            distanceView = view.findViewById(R.id.tv_trip_distance);
            statusView = view.findViewById(R.id.tv_trip_status);
        }
    }
}
