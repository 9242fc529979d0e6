/*
 * Loads one breakdown request by id through SessionRepository and hands the result to the attached
 * RejectedBreakdownView. The call is enqueued asynchronously. A successful response with a body
 * goes to showBreakdownRequest, while any other response or a network failure goes to showError,
 * and hideLoading follows in every case. While a view is attached, the presenter is registered as
 * a StateMachine listener, but it does nothing with the state changes it receives.
 */
package com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_reject;

import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RejectedBreakdownPresenter extends MvpPresenter<RejectedBreakdownView> implements StateMachine.StateChangeListener {

    @Override
    protected void detachView() {
        super.detachView();
        // Pairs with the registration in attachView, so StateMachine stops calling this presenter
        // once the view is gone.
        StateMachine.unregisterListener(this);
    }

    public void fetchBreakdownRequest(Long machineBreakdownId) {
        SessionRepository.getInstance().getMachineBreakdownRequestById(machineBreakdownId).enqueue(new Callback<WeMachineBreakdownRequest>() {
            @Override
            public void onFailure(Call<WeMachineBreakdownRequest> call, Throwable t) {
                getView().showError();
                getView().hideLoading();
            }

            @Override
            public void onResponse(Call<WeMachineBreakdownRequest> call, Response<WeMachineBreakdownRequest> response) {
                if (response.isSuccessful() && response.body() != null) {
                    getView().showBreakdownRequest(response.body());
                } else {
                    getView().showError();
                }
                // Runs after either branch, so the dialog is dismissed even when showError has
                // already finished the activity.
                getView().hideLoading();
            }
        });
    }

    @Override
    public void onApplicationStateChange(int state) {
    }

    @Override
    protected void attachView(RejectedBreakdownView view) {
        super.attachView(view);
        StateMachine.registerListener(this);
    }
}
