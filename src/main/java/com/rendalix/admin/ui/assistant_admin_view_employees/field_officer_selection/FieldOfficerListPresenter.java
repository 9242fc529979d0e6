/*
 * Fetches the employees under a given id from the remote API and reports the outcome to a
 * FieldOfficerListView. loadChildEmployees calls showLoading and enqueues the call. The shared
 * responseCallback then hides loading and either hands over the list or shows the error state with
 * a message. The presenter also registers with StateMachine while a view is attached.
 */
package com.rendalix.admin.ui.assistant_admin_view_employees.field_officer_selection;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FieldOfficerListPresenter extends MvpPresenter<FieldOfficerListView>
    implements StateMachine.StateChangeListener {

  private Callback<List<WeEmployee>> responseCallback = new Callback<List<WeEmployee>>() {
    @Override public void onFailure(Call<List<WeEmployee>> call, Throwable t) {
      getView().hideLoading();
      getView().showError(true);

      // Malformed JSON and refused connections map to the generic error message; every other
      // failure maps to the internet-unavailable message.
      if (t instanceof MalformedJsonException || t instanceof ConnectException) {
        getView().showErrorMessageRes(R.string.default_error);
      } else {
        getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
      }
    }

    @Override public void onResponse(Call<List<WeEmployee>> call, Response<List<WeEmployee>> response) {
      if (response.isSuccessful()) {
        getView().showEmployees(response.body());
        getView().hideLoading();
      } else {
        getView().hideLoading();
        getView().showError(true);

        // HTTP 400 gets the invalid-user message; any other unsuccessful code gets the generic
        // one.
        if (response.code() != 400) {
          getView().showErrorMessageRes(R.string.default_error);
        } else {
          getView().showErrorMessageRes(R.string.error_invalid_user_pass);
        }
      }
    }
  };

  @Override protected void detachView() {
    // Unregisters before the base detach, so each registration made in attachView is paired with a
    // removal.
    StateMachine.unregisterListener(this);
    super.detachView();
  }

  @Override public void onApplicationStateChange(int newState) {

  }

  public void loadChildEmployees(Long employeeId) {
    getView().showLoading();
    ApiClient.getApi().getListOfChildEmployees(SessionRepository.getInstance().getHeaderToken(),
        employeeId).enqueue(responseCallback);
  }

  @Override protected void attachView(FieldOfficerListView mvpView) {
    super.attachView(mvpView);
    StateMachine.registerListener(this);
  }
}
