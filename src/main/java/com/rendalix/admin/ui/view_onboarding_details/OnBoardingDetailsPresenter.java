/*
 * Fetches one employee's onboarding details from the server, for either a field officer or an
 * operator, and pushes the result to the attached view. Both fetch methods show loading and
 * enqueue a call whose result goes to one shared callback. That callback shows the employee on a
 * successful response with a body and otherwise reports an error, hiding loading in every case.
 * While a view is attached, the presenter is also registered as a listener for application state
 * changes.
 */
package com.rendalix.admin.ui.view_onboarding_details;

import android.util.MalformedJsonException;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;

import java.net.ConnectException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnBoardingDetailsPresenter extends MvpPresenter<OnBoardingDetailsView> implements StateMachine.StateChangeListener {

    @Override
    protected void attachView(OnBoardingDetailsView mvpView) {
        StateMachine.registerListener(this);
        super.attachView(mvpView);
    }

    @Override
    protected void detachView() {
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    @Override
    public void onApplicationStateChange(int newState) {

    }

    /**
     * Callbacks can arrive after the view has detached, so each one checks getView first and drops
     * the result when it is null.
     */
    Callback<WeEmployee> employeeCallback = new Callback<WeEmployee>() {
        @Override
        public void onFailure(Call<WeEmployee> call, Throwable t) {
            if (getView() != null) {
                getView().showError();
                // Malformed JSON and refused connections map to the default error text; every
                // other failure maps to the no-internet message.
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
                if (response.isSuccessful() && response.body() != null) {
                    getView().showEmployee(response.body());
                } else {
                    getView().showError();
                }

                getView().hideLoading();
            }
        }
    };

    public void fetchFoDetails(Long foId) {
        // Does nothing, not even showing loading, when no view is attached.
        if (isViewAttached()) {
            getView().showLoading();
            SessionRepository.getInstance().getFODetails(foId).enqueue(employeeCallback);
        }
    }

    public void fetchOperatorDetails(Long operatorId) {
        if (isViewAttached()) {
            getView().showLoading();
            SessionRepository.getInstance().getOperator(operatorId).enqueue(employeeCallback);
        }
    }
}
