/*
 * Loads the signed-in user's child employees from the API and reports the outcome to BDOListView.
 * loadEmployees shows the loading dialog and enqueues the request with the session header token
 * and the user's employee server id. employeeCallback then hides the dialog and either hands over
 * the list or sets the error state and shows a message. attachView registers with StateMachine and
 * detachView unregisters.
 */
package com.rendalix.admin.ui.assistant_admin_view_employees.bdo_selection;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BDOListPresenter extends MvpPresenter<BDOListView> implements StateMachine.StateChangeListener {

    /**
     * the callback invoked on success / failure of http request
     */
    private Callback<List<WeEmployee>> employeeCallback = new Callback<List<WeEmployee>>() {
        @Override
        public void onResponse(Call<List<WeEmployee>> call, Response<List<WeEmployee>> response) {
            if (response.isSuccessful()) {
                // The body may be null even on success; showEmployees treats null like an empty
                // list and shows the retry view.
                getView().showEmployees(response.body());
                getView().hideLoading();
            } else {
                getView().hideLoading();
                getView().setErrorState(true);
                // error occurred, get error message
                switch (response.code()) {
                    // Only 400 gets its own message; every other unsuccessful code shows the
                    // default error.
                    case 400:
                        // BAD REQUEST
                        getView().showErrorMessageRes(R.string.error_invalid_user_pass);
                        break;
                    default:
                        // default error message
                        getView().showErrorMessageRes(R.string.default_error);
                }
            }
        }

        @Override
        public void onFailure(Call<List<WeEmployee>> call, Throwable t) {
            getView().hideLoading();
            getView().setErrorState(true);
            // error occurred, get error message
            if (t instanceof MalformedJsonException) {
                getView().showErrorMessageRes(R.string.default_error);
            } else if (t instanceof ConnectException) {
                getView().showErrorMessageRes(R.string.default_error);
            } else {
                getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        }
    };

    @Override
    protected void detachView() {
        // Unregisters before the view is detached, so StateMachine keeps no reference to this
        // presenter afterwards.
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    public void loadEmployees() {
        getView().showLoading();
        ApiClient.getApi().getListOfChildEmployees(SessionRepository.getInstance().getHeaderToken(), UserProvider.getInstance().getEmployeeServerId()).enqueue(employeeCallback);
    }

    @Override
    protected void attachView(BDOListView BDOListView) {
        super.attachView(BDOListView);
        StateMachine.registerListener(this);
    }

    @Override
    public void onApplicationStateChange(int newState) {
    }
}
