/*
 * Loads a single breakdown request by id through the session repository and passes the result to
 * the attached view. A successful response with a body goes to showBreakdownRequest; any other
 * outcome goes to showError. The loading indicator is hidden afterwards either way. Each callback
 * first checks isViewAttached, so a response that arrives after detach does not reach the view.
 * The presenter registers itself with StateMachine when a view attaches and unregisters when it
 * detaches; its state-change handler does nothing.
 */
package com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_accept;

import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcceptedBreakdownPresenter extends MvpPresenter<AcceptedBreakdownView> implements StateMachine.StateChangeListener {

    /**
     * Unregisters from StateMachine after the base detach, balancing the registration made in
     * attachView.
     */
    @Override
    protected void detachView() {
        super.detachView();
        StateMachine.unregisterListener(this);
    }

    /**
     * Sends the request asynchronously, so the view must already be showing its loading state;
     * both callbacks end by hiding it.
     */
    public void loadBreakdownRequest(Long machineBreakdownId) {

        SessionRepository.getInstance()
                .getMachineBreakdownRequestById(machineBreakdownId)
                .enqueue(new Callback<WeMachineBreakdownRequest>() {
                    @Override
                    public void onResponse(Call<WeMachineBreakdownRequest> call, Response<WeMachineBreakdownRequest> response) {
                        if(isViewAttached()) {
                            if (response.isSuccessful() && response.body() != null) {
                                getView().showBreakdownRequest(response.body());
                            } else {
                                getView().showError();
                            }
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(Call<WeMachineBreakdownRequest> call, Throwable t) {
                        if(isViewAttached()) {
                            getView().showError();
                            getView().hideLoading();
                        }
                    }
                });

    }

    @Override
    protected void attachView(AcceptedBreakdownView view) {
        super.attachView(view);
        StateMachine.registerListener(this);
    }

    @Override
    public void onApplicationStateChange(int state) {

    }
}
