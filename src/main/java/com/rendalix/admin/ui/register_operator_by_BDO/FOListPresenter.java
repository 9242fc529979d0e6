/*
 * Fetches the field officers assigned to the current user and passes the result or an error
 * message to FOListView. loadFieldOfficers shows the loading dialog, then enqueues the request for
 * UserProvider's employee server id. employeesCallback hides the dialog on every outcome. The
 * presenter registers with StateMachine while a view is attached and unregisters on detach.
 */
package com.rendalix.admin.ui.register_operator_by_BDO;

import android.util.MalformedJsonException;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.base.MvpPresenter;

import java.net.ConnectException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FOListPresenter extends MvpPresenter<FOListView> implements StateMachine.StateChangeListener {

    private Callback<List<WeEmployee>> employeesCallback = new Callback<List<WeEmployee>>() {
        @Override
        public void onFailure(Call<List<WeEmployee>> call, Throwable t) {
            getView().hideLoading();
            getView().checkError(true);
            // This checks android.util.MalformedJsonException. That exception and ConnectException
            // show default_error, and any other Throwable shows the no-internet message.
            if (t instanceof MalformedJsonException || t instanceof ConnectException) {
                getView().showErrorMessageRes(R.string.default_error);
            } else {
                getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        }

        @Override
        public void onResponse(Call<List<WeEmployee>> call, Response<List<WeEmployee>> response) {
            if (response.isSuccessful()) {
                // The body goes to showEmployees as it is, and it can be null on a 2xx response
                // with no content.
                getView().showEmployees(response.body());
            } else {
                getView().checkError(true);
                // A 400 is reported as invalid credentials; every other error status, for example
                // 500, shows default_error.
                if (response.code() != 400) {
                    getView().showErrorMessageRes(R.string.default_error);
                } else {
                    getView().showErrorMessageRes(R.string.error_invalid_user_pass);
                }
            }
            getView().hideLoading();
        }
    };

    @Override
    protected void detachView() {
        // Unregistering before super.detachView mirrors attachView, which registers only after
        // super.attachView.
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    public void loadFieldOfficers() {
        getView().showLoading();
        SessionRepository.getInstance()
                .getFieldOfficerByBDO(UserProvider.getInstance().getEmployeeServerId())
                .enqueue(employeesCallback);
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
