/*
 * Sends operator register and update requests through SessionRepository and reports the outcome to
 * the attached view. Each request is enqueued asynchronously with its own Retrofit callback. The
 * callbacks log failure events, pick an error message and hide the loading dialog the view showed
 * before calling. While a view is attached, the presenter is also registered as a StateMachine
 * listener, though it ignores state changes.
 */
package com.rendalix.admin.ui.operator_registration;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.rendalix.admin.utils.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperatorRegistrationPresenter extends MvpPresenter<OperatorRegistrationView> implements StateMachine.StateChangeListener {
    private final String logTag = this.getClass().getSimpleName();

    Callback<WeEmployee> registerCallback = new Callback<WeEmployee>() {
        @Override
        public void onResponse(Call<WeEmployee> call, Response<WeEmployee> response) {
            // If the view was detached before the reply arrived, only the failure event is logged
            // and no UI is touched.
            if (getView() == null) {
                if (!response.isSuccessful()) {
                    EventLoggingRepository.getInstance().logFoOperatorRegistrationFailedEvent();
                }
                return;
            }
            if (response.isSuccessful()) {
                getView().onOperatorRegistered();
            } else {
                EventLoggingRepository.getInstance().logFoOperatorRegistrationFailedEvent();
                // HTTP 400 is shown as the mobile-number-already-exists message; any other
                // unsuccessful code, such as 500, gets the default error.
                if (response.code() == 400) {
                    getView().showErrorMessageRes(R.string.error_mobile_already_exists);
                } else {
                    getView().showErrorMessageRes(R.string.default_error);
                }
            }
            // This runs for both success and error replies while a view is attached, including
            // after onOperatorRegistered has called finish, so the dialog is dismissed either way.
            getView().hideLoading();
        }

        @Override
        public void onFailure(Call<WeEmployee> call, Throwable t) {
            AppLogger.logDebug(logTag, "Didn't get response from API");
            // This is logged before the view check, so network failures are counted even when no
            // view is attached.
            EventLoggingRepository.getInstance().logFoOperatorRegistrationFailedEvent();
            if (getView() == null) {
                return;
            }
            getView().showErrorMessageRes(R.string.default_error);
            getView().hideLoading();
        }
    };

    /**
     * It handles replies like registerCallback, including the registration-failed event and the
     * 400 message, but sends success to onOperatorUpdated.
     */
    private Callback<WeEmployee> updateCallback = new Callback<WeEmployee>() {
        @Override
        public void onResponse(Call<WeEmployee> call, Response<WeEmployee> response) {
            if (getView() == null) {
                if (!response.isSuccessful()) {
                    EventLoggingRepository.getInstance().logFoOperatorRegistrationFailedEvent();
                }
                return;
            }
            if (response.isSuccessful()) {
                getView().onOperatorUpdated();
            } else {
                EventLoggingRepository.getInstance().logFoOperatorRegistrationFailedEvent();
                if (response.code() == 400) {
                    getView().showErrorMessageRes(R.string.error_mobile_already_exists);
                } else {
                    getView().showErrorMessageRes(R.string.default_error);
                }
            }
            getView().hideLoading();
        }

        @Override
        public void onFailure(Call<WeEmployee> call, Throwable t) {
            AppLogger.logDebug(logTag, "Didn't get response from API");
            EventLoggingRepository.getInstance().logFoOperatorRegistrationFailedEvent();
            if (getView() == null) {
                return;
            }
            getView().showErrorMessageRes(R.string.default_error);
            getView().hideLoading();
        }
    };

    /**
     * The activity calls this entry point, which delegates to submitRegistration.
     */
    public void registerOperator(WeEmployee operatorDetailsModel) {
        submitRegistration(operatorDetailsModel);
    }

    @Override
    protected void attachView(OperatorRegistrationView mvpView) {
        // Registration with StateMachine follows the view's lifetime and is undone in detachView.
        StateMachine.registerListener(this);
        super.attachView(mvpView);
    }

    @Override
    protected void detachView() {
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    @Override
    public void onApplicationStateChange(int i) {

    }

    public void submitRegistration(WeEmployee weEmployee) {
        SessionRepository.getInstance().registerOperator(weEmployee).enqueue(registerCallback);
    }

    public void updateOperator(WeEmployee weEmployee) {
        SessionRepository.getInstance().updateOperator(weEmployee).enqueue(updateCallback);
    }
}
