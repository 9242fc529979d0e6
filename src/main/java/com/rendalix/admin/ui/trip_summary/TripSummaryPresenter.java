/*
 * Requests an employee's trips between two timestamps through SessionRepository and hands the
 * result to the view. It registers with StateMachine while a view is attached, and the
 * state-change handler does nothing.
 */
package com.rendalix.admin.ui.trip_summary;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.model.trip.WeTrip;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.rendalix.admin.utils.AppLogger;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TripSummaryPresenter extends MvpPresenter<TripSummaryMvpView>
        implements StateMachine.StateChangeListener {

  private static final String TAG = "TripSummaryPresenter";

  @Override
  protected void detachView() {
    super.detachView();
    StateMachine.unregisterListener(this);
  }

  void fetchTripSummary(Long start, Long end, Long userId) {
    SessionRepository.getInstance().getTripSummary(userId, start, end).enqueue(callback);
  }

  /**
   * Each branch first checks isViewAttached, so late results are dropped. Failures are logged and
   * mapped to a message the same way as on the trip list screen. A successful body is passed on as
   * is, and showTrips treats null like empty.
   */
  Callback<List<WeTrip>> callback = new Callback<List<WeTrip>>() {
    @Override
    public void onFailure(Call<List<WeTrip>> call, Throwable throwable) {
      if (isViewAttached()) {
        getView().showError();
        AppLogger.logErrorWithThrowable(TAG, "", throwable);
        if (!(throwable instanceof MalformedJsonException || throwable instanceof ConnectException)) {
          getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
        } else {
          getView().showErrorMessageRes(R.string.default_error);
        }
      }
    }

    @Override
    public void onResponse(Call<List<WeTrip>> call, Response<List<WeTrip>> response) {
      if (isViewAttached()) {
        if (response.isSuccessful()) {
          getView().showTrips(response.body());
        } else {
          getView().showError();
        }
      }
    }
  };

  @Override
  protected void attachView(final TripSummaryMvpView view) {
    super.attachView(view);
    StateMachine.registerListener(this);
  }

  @Override
  public void onApplicationStateChange(int stateId) {

  }
}
