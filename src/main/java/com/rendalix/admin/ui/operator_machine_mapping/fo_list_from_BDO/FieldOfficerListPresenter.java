/*
 * Fetches the employees linked to the current user's employee server id and passes them to the
 * attached view, showing a progress dialog during the request. loadFieldOfficers shows loading and
 * enqueues the call. The shared employeesCallback then either hands the body to showEmployees or
 * shows an error message, and hides loading. Both callback paths do nothing when no view is
 * attached, so a response arriving after detach is dropped.
 */
package com.rendalix.admin.ui.operator_machine_mapping.fo_list_from_BDO;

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

public class FieldOfficerListPresenter extends MvpPresenter<FieldOfficerListView>
        implements StateMachine.StateChangeListener {

    private final String tag = getClass().getSimpleName();
    /**
     * One callback instance serves every request, and it reads the view at the moment the response
     * arrives, not when the call was made.
     */
    private Callback<List<WeEmployee>> employeesCallback = new Callback<List<WeEmployee>>() {
        @Override
        public void onFailure(Call<List<WeEmployee>> call, Throwable throwable) {
            if (isViewAttached()) {
                getView().hideLoading();
                // Malformed JSON or a refused connection maps to default_error; every other
                // failure maps to the offline message.
                boolean isMatched = throwable instanceof MalformedJsonException ||
                        throwable instanceof ConnectException;
                int resId = isMatched
                        ? R.string.default_error
                        : R.string.snackbar_internet_unavailable;
                getView().showErrorMessageRes(resId);
            }
        }

        @Override
        public void onResponse(
                Call<List<WeEmployee>> call,
                Response<List<WeEmployee>> response
        ) {
            if (isViewAttached()) {
                // Non-success HTTP codes show default_error. Loading is hidden in both branches,
                // after the view has been updated.
                if (response.isSuccessful()) {
                    getView().showEmployees(
                            response.body()
                    );
                } else {
                    getView().showErrorMessageRes(
                            R.string.default_error
                    );
                }
                getView().hideLoading();
            }
        }
    };

    @Override
    protected void attachView(FieldOfficerListView mvpView) {
        // Paired with the unregister call in detachView, so each attach is matched by one removal.
        StateMachine.registerListener(this);
        super.attachView(mvpView);
    }

    @Override
    protected void detachView() {
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    @Override
    public void onApplicationStateChange(int state) {
    }

    public void loadFieldOfficers() {
        // getView is used without an attached check, so this must only run while a view is
        // attached.
        getView().showLoading();
        SessionRepository
                .getInstance()
                .getFieldOfficerByBDO(UserProvider.getInstance().getEmployeeServerId())
                .enqueue(employeesCallback);
    }
}
