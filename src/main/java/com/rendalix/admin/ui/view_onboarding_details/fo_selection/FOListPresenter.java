/*
 * Loads the child employees of a given id through the API, sending the session's header token, and
 * reports the outcome to the view. One callback handles every request. It turns a successful
 * response into the employee list, and turns a failed call or an unsuccessful status into the
 * retry view plus an error message. The presenter registers as a StateMachine listener in
 * attachView and unregisters in detachView, but onApplicationStateChange does nothing.
 */
package com.rendalix.admin.ui.view_onboarding_details.fo_selection;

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

public class FOListPresenter extends MvpPresenter<FOListView> implements StateMachine.StateChangeListener {

    /**
     * One callback instance is reused for every loadEmployees call, including retries.
     */
    private Callback<List<WeEmployee>> responseCallback = new Callback<List<WeEmployee>>() {
        @Override
        public void onFailure(Call<List<WeEmployee>> call, Throwable t) {
            // Every failure first closes the progress dialog and shows the retry layout. It then
            // picks a message by exception type: MalformedJsonException and ConnectException get
            // the generic error, and any other throwable gets the no-internet message.
            getView().hideLoading();
            getView().showRetryView();
            if(t instanceof MalformedJsonException
                    || t instanceof ConnectException){
                getView().showErrorMessageRes(R.string.default_error);
            } else {
                getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        }

        @Override
        public void onResponse(Call<List<WeEmployee>> call, Response<List<WeEmployee>> response) {
            // The body may be null; showEmployees treats null as empty and shows the empty layout.
            if (response.isSuccessful()) {
                getView().showEmployees(response.body());
                getView().hideLoading();
            } else {
                getView().hideLoading();
                getView().showRetryView();
                // Only status 400 gets the invalid user/password message; for example, 401 or 500
                // falls to default and shows the generic error.
                switch (response.code()) {
                    case 400:
                        getView().showErrorMessageRes(R.string.error_invalid_user_pass);
                        break;
                    default:
                        getView().showErrorMessageRes(R.string.default_error);
                }
            }
        }
    };

    @Override
    protected void detachView() {
        // The listener is unregistered before the base class detaches the view.
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    /**
     * Shows the progress dialog before enqueueing, so that hideLoading in either callback branch
     * has a dialog to close. employeeId is sent exactly as given.
     */
    public void loadEmployees(Long employeeId) {
        getView().showLoading();
        ApiClient.getApi().getListOfChildEmployees(SessionRepository.getInstance().getHeaderToken(), employeeId).enqueue(responseCallback);
    }

    @Override
    protected void attachView(FOListView mvpView) {
        super.attachView(mvpView);
        StateMachine.registerListener(this);
    }

    @Override
    public void onApplicationStateChange(int newState) {

    }
}
