/*
 * Sends the edited employee, with the session's header token, to the update endpoint and turns the
 * asynchronous reply into view calls. A successful reply calls onUpdateSuccess. A 400 shows the
 * "mobile already exists" message, and any other failure shows the default error. Each failed
 * reply or call is also logged as an update-failed event. The presenter registers with
 * StateMachine while attached and unregisters on detach.
 */
package com.rendalix.admin.ui.on_boarding_journey.fo_registration;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.rendalix.admin.utils.AppLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FOUpdatePresenter extends MvpPresenter<FOUpdateView> implements StateMachine.StateChangeListener {

    private static final String TAG = "FOUpdatePresenter";

    @Override
    protected void detachView() {
        // Paired with the registration in attachView, so the presenter is not left registered once
        // its view is detached.
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    @Override
    protected void attachView(FOUpdateView mvpView) {
        StateMachine.registerListener(this);
        super.attachView(mvpView);
    }

    /**
     * Returns at once; the reply arrives later in updateCallback, which is the only place that
     * hides the progress dialog the activity showed.
     */
    public void updateFO(WeEmployee foDetailsModel) {
        ApiClient.getApi()
                .updateFO(SessionRepository.getInstance().getHeaderToken(), foDetailsModel)
                .enqueue(updateCallback);
    }

    private Callback<WeEmployee> updateCallback = new Callback<WeEmployee>() {
        @Override
        public void onResponse(Call<WeEmployee> call, Response<WeEmployee> response) {
            // If the view detached before the reply arrived, only a failure is logged and no UI is
            // touched.
            if (getView() == null) {
                if (!response.isSuccessful()) {
                    EventLoggingRepository.getInstance().logFoUpdateFailedEvent();
                }
                return;
            }
            if (response.isSuccessful()) {
                getView().onUpdateSuccess();
            } else {
                EventLoggingRepository.getInstance().logFoUpdateFailedEvent();
                // Status 400 is read as a duplicate mobile number; every other unsuccessful code
                // gets the generic message.
                if (response.code() == 400) {
                    getView().showErrorMessageRes(R.string.error_mobile_already_exists);
                } else {
                    getView().showErrorMessageRes(R.string.default_error);
                }
            }
            // Runs after success too, so the dialog is closed even though onUpdateSuccess finishes
            // the activity.
            getView().hideLoading();
        }

        @Override
        public void onFailure(Call<WeEmployee> call, Throwable t) {
            // Network and conversion failures end here; the failed event is logged even when no
            // view is attached.
            AppLogger.logDebug(TAG, "Didn't get response from API");
            EventLoggingRepository.getInstance().logFoUpdateFailedEvent();
            if (getView() == null) {
                return;
            }
            getView().showErrorMessageRes(R.string.default_error);
            getView().hideLoading();
        }
    };

    @Override
    public void onApplicationStateChange(int state) {

    }
}
