/*
 * Loads the employees under a given id from the remote API for an OperatorListView.
 * loadChildEmployees calls showLoading and enqueues the call. responseCallback either passes the
 * body to showEmployees or switches to the error state with a message. Each callback first checks
 * that a view is still attached, so a response that arrives after the screen has gone updates
 * nothing.
 */
package com.rendalix.admin.ui.assistant_admin_view_employees.operator_selection;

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

public class OperatorListPresenter extends MvpPresenter<OperatorListView>
    implements StateMachine.StateChangeListener {

  private Callback<List<WeEmployee>> responseCallback = new Callback<List<WeEmployee>>() {
    @Override public void onFailure(Call<List<WeEmployee>> call, Throwable t) {
      if (isViewAttached()) {
        getView().hideLoading();
        getView().showErrorState();

        // Malformed JSON and refused connections show the generic error; any other throwable shows
        // the internet-unavailable message.
        if (t instanceof MalformedJsonException || t instanceof ConnectException) {
          getView().showErrorMessageRes(R.string.default_error);
        } else {
          getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
        }
      }
    }

    @Override public void onResponse(Call<List<WeEmployee>> call, Response<List<WeEmployee>> response) {
      if (isViewAttached()) {
        if (response.isSuccessful()) {
          getView().showEmployees(response.body());
          getView().hideLoading();
        } else {
          getView().hideLoading();
          getView().showErrorState();

          // 400 shows the invalid-user message, and any other failing code shows the generic one.
          if (response.code() != 400) {
            getView().showErrorMessageRes(R.string.default_error);
          } else {
            getView().showErrorMessageRes(R.string.error_invalid_user_pass);
          }
        }
      }
    }
  };

  @Override protected void detachView() {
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

  /**
   * Registers with StateMachine after the base attach; detachView unregisters, keeping the two
   * paired.
   */
  @Override protected void attachView(OperatorListView mvpView) {
    super.attachView(mvpView);
    StateMachine.registerListener(this);
  }
}
