/*
 * Callbacks the trip activity presenter uses to deliver rows or an error, plus the entry point
 * that starts a load.
 */
package com.rendalix.admin.ui.trip_activity.list;

import com.rendalix.admin.data.remote.model.trip_activity.TripListModel;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface TripListMvpView extends MvpView<TripListPresenter>{

  void showError();
  void showTrips(List<TripListModel> tripList);
  void loadTrips(String uid);

}
