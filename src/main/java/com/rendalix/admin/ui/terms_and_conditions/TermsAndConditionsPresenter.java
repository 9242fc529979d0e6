/*
 * Loads the employee for the terms screen and sends the accepted contract status back to the
 * server through Retrofit calls. Both fetch methods share fetchCallback, which hands a successful
 * body to showEmployee and reports anything else through onError. Both update methods share
 * acceptCallback, which reports success with onTermsAccepted and hides loading once an answer
 * arrives. Attaching registers with StateMachine before the base attach, and detaching unregisters
 * before the base detach.
 */
package com.rendalix.admin.ui.terms_and_conditions;

import android.util.MalformedJsonException;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;

import java.net.ConnectException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsAndConditionsPresenter extends MvpPresenter<TermsAndConditionsView> implements StateMachine.StateChangeListener {

    /**
     * Fetch answers that arrive after the view has detached are dropped by the isViewAttached
     * check.
     */
    Callback<WeEmployee> fetchCallback = new Callback<WeEmployee>() {
        @Override
        public void onResponse(Call<WeEmployee> call, Response<WeEmployee> response) {
            if (isViewAttached()) {
                // A successful response with an empty body counts as an error, so the view only
                // ever receives a non-null employee.
                if (getView() != null && response.isSuccessful() && response.body() != null) {
                    getView().showEmployee(response.body());
                } else {
                    getView().onError();
                }
            }
        }

        @Override
        public void onFailure(Call<WeEmployee> call, Throwable t) {
            if (isViewAttached()) {
                getView().onError();
                if (t instanceof MalformedJsonException || t instanceof ConnectException) {
                    getView().showErrorMessageRes(R.string.default_error);
                } else getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        }
    };
    /**
     * Any unsuccessful HTTP status leads to onError, which on the activity also closes the screen.
     */
    private Callback<WeEmployee> acceptCallback = new Callback<WeEmployee>() {
        @Override
        public void onResponse(Call<WeEmployee> call, Response<WeEmployee> response) {
            if (getView() != null) {
                if (response.isSuccessful()) {
                    getView().onTermsAccepted();
                } else {
                    getView().onError();
                }
                getView().hideLoading();
            }
        }

        @Override
        public void onFailure(Call<WeEmployee> call, Throwable t) {
            // A network failure only shows a message and, unlike an unsuccessful response, does
            // not call onError, so the screen stays open.
            if (getView() != null) {
                getView().showErrorMessageRes(R.string.default_error);
                getView().hideLoading();
            }
        }
    };

    @Override
    protected void detachView() {
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    /**
     * The presenter receives state changes but ignores them.
     */
    @Override
    public void onApplicationStateChange(int newState) {

    }

    public void fetchFoDetails(Long foId) {
        SessionRepository.getInstance().getFODetails(foId).enqueue(fetchCallback);
    }

    public void fetchOperatorDetails(Long operatorId){
        SessionRepository.getInstance().getOperator(operatorId).enqueue(fetchCallback);
    }

    @Override
    protected void attachView(TermsAndConditionsView mvpView) {
        StateMachine.registerListener(this);
        super.attachView(mvpView);
    }

    public void updateFo(WeEmployee operatorDetailsModel) {
        ApiClient.getApi().updateFO(SessionRepository.getInstance().getHeaderToken(),
                operatorDetailsModel).enqueue(acceptCallback);
    }

    public void updateOperator(WeEmployee operatorDetailsModel) {
        ApiClient.getApi().updateOperator(SessionRepository.getInstance().getHeaderToken(),
                operatorDetailsModel).enqueue(acceptCallback);
    }
}
