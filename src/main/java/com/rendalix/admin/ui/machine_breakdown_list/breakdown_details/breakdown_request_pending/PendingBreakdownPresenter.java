/*
 * Loads a single breakdown request by id through the session repository and reports the result to
 * the pending-breakdown view. A successful response with a body goes to showBreakdownRequest; an
 * error response, empty body or network failure goes to showError. Both callbacks then call
 * hideLoading on the view. The presenter registers with StateMachine on attach and unregisters on
 * detach, and its state-change handler does nothing.
 */
package com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_pending;

import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingBreakdownPresenter extends MvpPresenter<PendingBreakdownView> implements StateMachine.StateChangeListener {

    @Override
    protected void detachView() {
        super.detachView();
        StateMachine.unregisterListener(this);
    }

    /**
     * Runs asynchronously; the activity shows its loading dialog just before calling this.
     */
    public void loadBreakdownRequest(Long machineBreakdownId) {

        SessionRepository.getInstance()
                .getMachineBreakdownRequestById(machineBreakdownId)
                .enqueue(new Callback<WeMachineBreakdownRequest>() {
                    @Override
                    public void onResponse(Call<WeMachineBreakdownRequest> call, Response<WeMachineBreakdownRequest> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            getView().showBreakdownRequest(response.body());
                        } else {
                            getView().showError();
                        }
                        // Runs after showError too, where the view has already started finishing;
                        // hideLoading only dismisses a dialog that is still showing.
                        getView().hideLoading();
                    }

                    @Override
                    public void onFailure(Call<WeMachineBreakdownRequest> call, Throwable t) {
                        getView().showError();
                        getView().hideLoading();
                    }
                });

    }
    @Override
    protected void attachView(PendingBreakdownView view) {
        super.attachView(view);
        StateMachine.registerListener(this);
    }

    @Override
    public void onApplicationStateChange(int state) {

    }

}
