/*
 * Loads the child employees of a given employee over Retrofit and routes the outcome to
 * OperatorListView. loadChildEmployees shows the loading state and enqueues the call with the
 * session header token. One shared callback handles success and failure, and it checks
 * isViewAttached first because a response can arrive after the view detached. The presenter
 * registers with StateMachine in attachView and unregisters in detachView, but its state-change
 * handler does nothing.
 */
package com.rendalix.admin.ui.view_onboarding_details.operator_selection;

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

public class OperatorListPresenter extends MvpPresenter<OperatorListView> implements StateMachine.StateChangeListener {


    /**
     * A single callback instance is reused by every load, including retries.
     */
    private Callback<List<WeEmployee>> responseCallback = new Callback<List<WeEmployee>>() {

        @Override
        public void onFailure(Call<List<WeEmployee>> call, Throwable t) {
            if (isViewAttached()) {
                getView().hideLoading();
                getView().showRetryLayout();

                // Malformed JSON and connection failures get the generic error; any other
                // throwable is shown as no internet. In both cases the retry layout appears.
                if (t instanceof MalformedJsonException || t instanceof ConnectException) {
                    getView().showErrorMessageRes(R.string.default_error);
                } else {
                    getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
                }
            }
        }

        @Override
        public void onResponse(Call<List<WeEmployee>> call, Response<List<WeEmployee>> response) {
            if (isViewAttached()) {
                if (response.isSuccessful()) {
                    // The body is passed through unchecked; the view treats a null or empty list
                    // as no entries.
                    getView().showEmployees(response.body());
                    getView().hideLoading();
                } else {
                    getView().hideLoading();
                    getView().showRetryLayout();
                    // HTTP 400 is reported with the invalid user/password message; any other error
                    // code gets the generic error.
                    if (response.code() != 400) {
                        getView().showErrorMessageRes(R.string.default_error);
                    } else {
                        getView().showErrorMessageRes(R.string.error_invalid_user_pass);
                    }
                }
            }
        }
    };

    @Override
    protected void detachView() {
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    public void loadChildEmployees(Long employeeId) {
        // getView is used without an attach check, so this must only be called while the view is
        // attached.
        getView().showLoading();
        ApiClient.getApi().getListOfChildEmployees(SessionRepository.getInstance().getHeaderToken(), employeeId)
                .enqueue(responseCallback);
    }

    @Override
    protected void attachView(OperatorListView mvpView) {
        super.attachView(mvpView);

        StateMachine.registerListener(this);
    }

    @Override
    public void onApplicationStateChange(int state) {
    }
}
