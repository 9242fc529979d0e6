/*
 * Fetches the employee profile for the onboarding screen and reports the result to OnBoardingView.
 * fetchFoDetails and fetchOperator both show loading and enqueue a Retrofit call that ends in the
 * one shared profileCallback. The callback maps the response to onProfileLoaded or onProfileFailed
 * and then hides loading. attachView and detachView register and unregister this presenter with
 * StateMachine.
 */
package com.rendalix.admin.ui.on_boarding_journey;

import android.util.MalformedJsonException;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;

import java.net.ConnectException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnBoardingPresenter extends MvpPresenter<OnBoardingView> implements StateMachine.StateChangeListener {
    /**
     * Shared by both fetch calls. Every branch checks getView first, because the response can
     * arrive after the view has detached.
     */
    Callback<WeEmployee> profileCallback = new Callback<WeEmployee>() {
        @Override
        public void onFailure(Call<WeEmployee> call, Throwable t) {
            if (getView() != null) {
                EventLoggingRepository.getInstance().logOperatorOnBoardingGetProfileFailedEvent();
                getView().onProfileFailed();
                // Malformed JSON and refused connections show the generic error, and any other
                // failure shows the no-internet message. Both paths also call onProfileFailed,
                // which shows its own error.
                if (t instanceof MalformedJsonException || t instanceof ConnectException) {
                    getView().showErrorMessageRes(R.string.default_error);
                } else {
                    getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
                }
                getView().hideLoading();
            }
        }

        @Override
        public void onResponse(Call<WeEmployee> call, Response<WeEmployee> response) {
            if (getView() != null) {
                // A success status with an empty body counts as a failure.
                if (response.isSuccessful() && response.body() != null) {
                    getView().onProfileLoaded(response.body());
                } else {
                    EventLoggingRepository.getInstance().logOperatorOnBoardingGetProfileFailedEvent();
                    getView().onProfileFailed();
                }
                // Runs after either branch; the activity's hideLoading can be called repeatedly
                // because it checks for a dialog first.
                getView().hideLoading();
            }
        }
    };

    @Override
    protected void detachView() {
        // Unregistered before the base detach, so state changes stop reaching this presenter once
        // it no longer has a view.
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    public void fetchFoDetails(Long employeeServerId) {
        // Does nothing when no view is attached, so no request starts without a view to report to.
        if (isViewAttached()) {
            getView().showLoading();
            SessionRepository.getInstance().getFODetails(employeeServerId).enqueue(profileCallback);
        }
    }

    public void fetchOperator(Long employeeId) {
        if (isViewAttached()) {
            getView().showLoading();
            SessionRepository.getInstance().getOperator(employeeId).enqueue(profileCallback);
        }
    }

    @Override
    public void onApplicationStateChange(int newState) {

    }

    @Override
    protected void attachView(OnBoardingView mvpView) {
        // Registered before the base attach.
        StateMachine.registerListener(this);
        super.attachView(mvpView);
    }
}
