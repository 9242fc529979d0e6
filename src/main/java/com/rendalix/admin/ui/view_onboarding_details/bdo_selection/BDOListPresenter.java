/*
 * Fetches the employee list for BDOListView and turns the outcome into view calls. loadEmployees
 * shows the progress dialog and picks the endpoint: the signed-in employee's child employees when
 * the authorities grant the assistant admin view, otherwise the list of BDOs. Both requests share
 * one callback, which hides the progress dialog on every path and either hands the body to
 * showEmployees or shows the error state with a message. The presenter is registered with
 * StateMachine only while a view is attached.
 */
package com.rendalix.admin.ui.view_onboarding_details.bdo_selection;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.AuthoritiesProvider;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BDOListPresenter extends MvpPresenter<BDOListView>
        implements StateMachine.StateChangeListener {

    /**
     * Retrofit delivers these callbacks on the Android main thread, so the view is updated
     * directly.
     */
    private Callback<List<WeEmployee>> responseCallback = new Callback<List<WeEmployee>>() {
        @Override
        public void onResponse(Call<List<WeEmployee>> call, Response<List<WeEmployee>> response) {
            if (response.isSuccessful()) {

                // A successful response with an empty or null body still goes to showEmployees,
                // which then shows the error state.
                getView().showEmployees(response.body());
                getView().hideLoading();
            } else {
                getView().hideLoading();
                getView().showErrorState(true);
                // HTTP 400 gets the invalid-credentials message; every other error status gets the
                // default message.
                if (response.code() == 400) {
                    getView().showErrorMessageRes(R.string.error_invalid_user_pass);
                } else {
                    getView().showErrorMessageRes(R.string.default_error);
                }
            }
        }

        @Override
        public void onFailure(Call<List<WeEmployee>> call, Throwable t) {
            getView().hideLoading();
            getView().showErrorState(true);
            // Malformed JSON and refused connections get the default message; any other failure,
            // such as a timeout, is reported as no internet.
            if (t instanceof MalformedJsonException || t instanceof ConnectException) {
                getView().showErrorMessageRes(R.string.default_error);
            } else {
                getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        }
    };

    @Override
    protected void detachView() {
        // Mirrors the registration done in attachView.
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    public void loadEmployees() {
        getView().showLoading();
        if(AuthoritiesProvider.getInstance().hasAssistantAdminView()){
            ApiClient.getApi()
                    .getListOfChildEmployees(
                            SessionRepository.getInstance().getHeaderToken(),
                            UserProvider.getInstance().getEmployeeServerId())
                    .enqueue(responseCallback);
        }else {
            ApiClient.getApi()
                    .getListOfBdos(SessionRepository.getInstance().getHeaderToken())
                    .enqueue(responseCallback);
        }

    }

    @Override
    protected void attachView(BDOListView mvpView) {
        super.attachView(mvpView);
        StateMachine.registerListener(this);
    }

    @Override
    public void onApplicationStateChange(int state) {

    }
}
