/*
 * Fetches the child employees of a given employee from the remote API and reports the result to
 * EmployeeListView. loadChildEmployees shows loading and enqueues the request with the session
 * header token. The shared callback then hides loading and either passes the body on or shows the
 * error state with a message. The presenter registers with StateMachine while a view is attached,
 * but does nothing on state changes.
 */
package com.rendalix.admin.ui.handover.employee_selection;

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

public class EmployeeListPresenter extends MvpPresenter<EmployeeListView> implements StateMachine.StateChangeListener {

    /**
     * One instance serves every request; it calls getView() without a null check, so the view must
     * still be attached when the response arrives.
     */
    private Callback<List<WeEmployee>> employeesCallback = new Callback<List<WeEmployee>>() {
        @Override
        public void onFailure(Call<List<WeEmployee>> call, Throwable t) {
            getView().hideLoading();
            getView().showErrorState(true);
            // Malformed JSON and refused connections show the generic error; any other failure,
            // such as a timeout, shows the no-internet message.
            if (t instanceof MalformedJsonException || t instanceof ConnectException) {
                getView().showErrorMessageRes(R.string.default_error);
            } else {
                getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        }

        @Override
        public void onResponse(Call<List<WeEmployee>> call, Response<List<WeEmployee>> response) {
            if (response.isSuccessful()) {
                // The body may be null or empty; showEmployees then switches to the error state.
                getView().showEmployees(response.body());
                getView().hideLoading();
            } else {
                getView().hideLoading();
                getView().showErrorState(true);
                // HTTP 400 is reported as an invalid user or password; any other non-2xx code gets
                // the generic error.
                if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    getView().showErrorMessageRes(R.string.error_invalid_user_pass);
                } else {
                    getView().showErrorMessageRes(R.string.default_error);
                }
            }
        }
    };

    @Override
    protected void detachView() {
        // Pairs with the registration in attachView.
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    @Override
    public void onApplicationStateChange(int state) {

    }

    public void loadChildEmployees(Long employeeId) {
        getView().showLoading();
        ApiClient.getApi().getListOfChildEmployees(SessionRepository.getInstance().getHeaderToken(),
                                                    employeeId)
                .enqueue(employeesCallback);
    }

    @Override
    protected void attachView(EmployeeListView view) {
        super.attachView(view);
        StateMachine.registerListener(this);
    }
}
