/*
 * Loads and updates a field officer's profile over Retrofit and reports each outcome to the
 * attached FOProfileView. fetchDetails sends its request through SessionRepository, and
 * updateDetails sends its request through ApiClient with the session header token. Each enqueued
 * call answers to its own shared callback field. Both callbacks drop the result when no view is
 * attached, so a response that arrives after detachView touches no view.
 */
package com.rendalix.admin.ui.profile.fo;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FOProfilePresenter extends MvpPresenter<FOProfileView> {
    private static final String TAG = FOProfilePresenter.class.getSimpleName();

    Callback<WeEmployee> fetchDetailsCallback = new Callback<WeEmployee>() {
        @Override
        public void onFailure(Call<WeEmployee> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            getView().onFetchDetailsFailed();
            // The failure callback is told first. A gson MalformedJsonException or a
            // ConnectException shows default_error, and any other Throwable, such as a timeout,
            // shows the no-internet message.
            if (t instanceof MalformedJsonException || t instanceof ConnectException) {
                getView().showErrorMessageRes(R.string.default_error);
            } else {
                getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        }

        @Override
        public void onResponse(Call<WeEmployee> call, Response<WeEmployee> response) {
            if (!isViewAttached()) {
                return;
            }
            // A 2xx response with an empty body counts as a failure, because showEmployee needs an
            // employee to display.
            if (response.isSuccessful() && response.body() != null) {
                getView().showEmployee(response.body());
            } else {
                getView().onFetchDetailsFailed();
            }
        }
    };


    Callback<WeEmployee> updateCallback = new Callback<WeEmployee>() {
        @Override
        public void onFailure(Call<WeEmployee> call, Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            getView().onUpdateFailed();
            if (t instanceof MalformedJsonException || t instanceof ConnectException) {
                getView().showErrorMessageRes(R.string.default_error);
            } else {
                getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        }

        @Override
        public void onResponse(Call<WeEmployee> call, Response<WeEmployee> response) {
            if (!isViewAttached()) {
                return;
            }
            // Unlike the fetch, an update succeeds on any 2xx status, and the returned body is not
            // read.
            if (response.isSuccessful()) {
                getView().onUpdateSuccess();
            } else {
                getView().onUpdateFailed();
            }
        }
    };


    @Override
    protected void detachView() {
        super.detachView();
    }

    public void fetchDetails(Long serverId) {
        SessionRepository.getInstance().getFODetails(serverId).enqueue(fetchDetailsCallback);
    }

    @Override
    protected void attachView(FOProfileView mvpView) {
        super.attachView(mvpView);
    }

    public void updateDetails(WeEmployee newEmployee) {
        ApiClient.getApi()
                .updateFO(SessionRepository.getInstance().getHeaderToken(), newEmployee)
                .enqueue(updateCallback);
    }
}
