/*
 * Loads the employees under a given BDO for FOListActivity and maps the Retrofit outcome onto the
 * view's list, empty and retry states. loadEmployees shows the spinner and always calls
 * getListOfChildEmployees with the session header token. The callback hides the spinner, then
 * either passes the body to showEmployees or shows the retry state with an error message. The
 * presenter registers with StateMachine after a view attaches and unregisters before it detaches.
 */
package com.rendalix.admin.ui.nearby_machines.fo_selection;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FOPresenter extends MvpPresenter<FOView> implements StateMachine.StateChangeListener {

    private retrofit2.Callback<List<WeEmployee>> callback = new Callback<List<WeEmployee>>() {

        @Override
        public void onFailure(Call<List<WeEmployee>> call, Throwable t) {

            getView().hideLoading();
            getView().showRetryState();

            // Any Throwable other than MalformedJsonException or ConnectException shows the
            // no-internet message.
            if (t instanceof MalformedJsonException || t instanceof ConnectException)
                getView().showErrorMessageRes(R.string.default_error);
            else
                getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
        }

        @Override
        public void onResponse(Call<List<WeEmployee>> call, Response<List<WeEmployee>> response) {

            if (response.isSuccessful()) {
                // A null body still reaches showEmployees, which shows the empty layout for it.
                getView().showEmployees(response.body());
                getView().hideLoading();

            } else {
                getView().hideLoading();
                getView().showRetryState();
                // Only HTTP 400 shows error_invalid_user_pass; every other unsuccessful code shows
                // default_error.
                if (response.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                    getView().showErrorMessageRes(R.string.default_error);
                } else {
                    getView().showErrorMessageRes(R.string.error_invalid_user_pass);
                }
            }
        }
    };

    @Override
    public void onApplicationStateChange(@StateMachine.ApplicationState int newState) {

    }

    @Override
    protected void detachView() {
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    public void loadEmployees(Long employeeId)
    {
        getView().showLoading();
        ApiClient.getApi().getListOfChildEmployees(
                SessionRepository.getInstance().getHeaderToken(), employeeId)
                .enqueue(callback);
    }

    @Override
    protected void attachView(FOView mvpView) {
        super.attachView(mvpView);
        StateMachine.registerListener(this);
    }
}
