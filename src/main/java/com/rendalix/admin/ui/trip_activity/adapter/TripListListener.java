/*
 * Callback through which a trip list filter hands its matching items back to the adapter.
 */
package com.rendalix.admin.ui.trip_activity.adapter;

import com.rendalix.admin.data.remote.model.trip_activity.TripListModel;

import java.util.List;

interface TripListListener {

    void onTripListUpdated(List<TripListModel> filteredItems);
}
