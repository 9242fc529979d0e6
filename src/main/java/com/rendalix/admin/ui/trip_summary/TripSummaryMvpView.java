/*
 * Callbacks the trip summary presenter uses to deliver trips or an error, plus the entry point
 * that loads a date range.
 */
package com.rendalix.admin.ui.trip_summary;

import com.rendalix.admin.data.remote.model.trip.WeTrip;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface TripSummaryMvpView extends MvpView<TripSummaryPresenter> {

  void showError();
  void showTrips(List<WeTrip> trips);
  void loadTripSummary(Long start, Long end);
}
