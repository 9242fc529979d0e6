/*
 * Requests a trip's activities through SessionRepository and flattens the response into
 * TripListModel rows for the view. Farmer registrations are added first, then meetings, each with
 * a type, mobile, formatted time and its source object. The presenter registers with StateMachine
 * on attach and unregisters on detach; its state-change handler does nothing. Every request shares
 * the single callback field, which drops results once getView() is null.
 */
package com.rendalix.admin.ui.trip_activity.list;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.model.WeFarmer;
import com.rendalix.admin.data.remote.model.WeMeeting;
import com.rendalix.admin.data.remote.model.WeTripRouteDto;
import com.rendalix.admin.data.remote.model.trip_activity.TripListModel;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DateUtils;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TripListPresenter extends MvpPresenter<TripListMvpView>
        implements StateMachine.StateChangeListener {
  private String tag = "TripListPresenter";

  @Override
  protected void detachView() {
    super.detachView();
    StateMachine.unregisterListener(this);
  }

  void loadTrips(String uid) {
    SessionRepository.getInstance().getTripActivity(uid).enqueue(callback);
  }

  /**
   * On failure, the error state is shown first and then a message. A MalformedJsonException or
   * ConnectException maps to default_error, and any other throwable maps to the
   * internet-unavailable string.
   */
  Callback<WeTripRouteDto> callback = new Callback<WeTripRouteDto>() {
    @Override
    public void onFailure(Call<WeTripRouteDto> call, Throwable throwable) {
      if (getView() == null) {
        return;
      }
      getView().showError();
      if (!(throwable instanceof MalformedJsonException || throwable instanceof ConnectException)) {
        getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
      } else {
        getView().showErrorMessageRes(R.string.default_error);
      }
    }

    @Override
    public void onResponse(Call<WeTripRouteDto> call, Response<WeTripRouteDto> response) {
      if (getView() == null) {
        return;
      }
      // A non-2xx response shows the error state. On success, any exception from mapping is logged
      // and also shows the error state. This includes a null body, which fails on its first
      // getter.
      if (response.isSuccessful()) {
        try {
          mapToModels(response.body());
        } catch (Exception e) {
          AppLogger.logErrorWithThrowable(tag,"getTripActivity",e);
          getView().showError();
        }
      } else {
        getView().showError();
      }
    }
  };

  /**
   * Always ends in showTrips with a non-null list, which is empty when both source lists are null
   * or empty. For example, 2 farmers and 3 meetings give 5 rows, farmers first.
   */
  private void mapToModels(WeTripRouteDto weTripRouteDto) throws Exception {
    List<TripListModel> models = new ArrayList<>();
    if (weTripRouteDto.getFarmersDTO() != null && weTripRouteDto.getFarmersDTO().size() != 0) {
      for (WeFarmer weFarmer : weTripRouteDto.getFarmersDTO()) {
        TripListModel tripListModel = new TripListModel();
        tripListModel.setType("FARMERREGISTRATION");
        tripListModel.setMobile(weFarmer.getMobileNumber());
        tripListModel.setName(weFarmer.getFarmerName());
        tripListModel.setTime(DateUtils.formatTime(weFarmer.getActivityTime()));
        tripListModel.setWeFarmer(weFarmer);
        models.add(tripListModel);
      }
    }

    if (weTripRouteDto.getListMeetingActivityDTO() != null && weTripRouteDto.getListMeetingActivityDTO().size() != 0) {
      for (WeMeeting weMeeting : weTripRouteDto.getListMeetingActivityDTO()) {
        TripListModel tripListModel = new TripListModel();
        tripListModel.setType(weMeeting.getMeetingType());
        tripListModel.setMobile(weMeeting.getFarmerMobile());
        tripListModel.setTime(DateUtils.formatTime(weMeeting.getActivityTime()));
        tripListModel.setWeMeeting(weMeeting);

        // Sets the name column. Farmer and demo meetings get an empty name. The other six listed
        // types show the attendee count as text, so 12 becomes "12". An unlisted type leaves the
        // name unset, and a null type throws, which onResponse catches.
        switch (weMeeting.getMeetingType()) {
          case "FARMER_MEETING_TYPE":
          case "DEMO_MEETING_TYPE":
            tripListModel.setName("");
            break;
          case "FIELD_OFFICER_MEETING_TYPE":
          case "OPERATOR_MEETING_TYPE":
          case "OTHER_MEETING_TYPE":
          case "SCHEDULED_MEETING_TYPE":
          case "GROUP_MEETING_TYPE":
          case "UNSCHEDULED_MEETING_TYPE":
            tripListModel.setName(weMeeting.getNumberOfAttendees()+"");
            break;
          default:
            break;
        }
        models.add(tripListModel);
      }
    }
    // Safe to call because onResponse checked getView() for null before mapping began.
    getView().showTrips(models);
  }

  @Override
  protected void attachView(final TripListMvpView view) {
    super.attachView(view);
    StateMachine.registerListener(this);
  }

  @Override
  public void onApplicationStateChange(int stateId) {

  }
}
