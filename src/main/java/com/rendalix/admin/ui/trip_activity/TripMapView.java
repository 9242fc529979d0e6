/*
 * Contract the trip map screen implements so TripMapPresenter can push a built route and markers,
 * or the empty state, to it.
 */
package com.rendalix.admin.ui.trip_activity;

import com.rendalix.admin.data.remote.model.TripMarkerModel;
import com.rendalix.admin.data.remote.model.trip.WeTripActivityMapping;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface TripMapView extends MvpView<TripMapPresenter> {

    void showTripMarkers(TripMarkerModel model);

    void showNoTripData();

    void showActivities(List<WeTripActivityMapping> list);

    void loadTripRoute(String tripUid);

}
