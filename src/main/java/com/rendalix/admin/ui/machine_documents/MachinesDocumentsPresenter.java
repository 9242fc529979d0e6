/*
 * Loads the machines assigned to the signed-in employee and hands them to the attached view.
 * loadMachines shows the loading dialog and enqueues the repository call with one shared callback.
 * That callback acts only if a view is still attached when the response arrives: it shows the
 * machines on success or an error message otherwise, and hides the loading dialog either way. The
 * presenter stays registered as a StateMachine listener from attachView to detachView.
 */
package com.rendalix.admin.ui.machine_documents;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.rendalix.admin.utils.AppLogger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MachinesDocumentsPresenter extends MvpPresenter<MachinesDocumentsView> implements StateMachine.StateChangeListener {
    private final String tag = getClass().getSimpleName();
    /**
     * One callback instance is reused for every request. Each branch checks isViewAttached because
     * the response can arrive after the screen is gone.
     */
    private Callback<List<WeMachine>> machinesCallback = new Callback<List<WeMachine>>() {
        @Override
        public void onResponse(Call<List<WeMachine>> call, Response<List<WeMachine>> response) {
            if (isViewAttached()) {
                if (response.isSuccessful()) {
                    // A successful response with a null body shows nothing and no error; only the
                    // loading dialog is hidden.
                    if (response.body() != null) {
                        getView().showMachines(response.body());
                    }
                } else {
                    getView().showErrorMessageRes(R.string.default_error);
                }
                // Runs after both the success and the error-code branch so the dialog never stays
                // up.
                getView().hideLoading();
            }
        }

        @Override
        public void onFailure(Call<List<WeMachine>> call, Throwable t) {
            if (isViewAttached()) {
                AppLogger.logDebug(tag, "Didn't get response from API");
                getView().showErrorMessageRes(R.string.default_error);
                getView().hideLoading();
            }
        }
    };

    @Override
    protected void detachView() {
        // Unregistered before the base detach runs, mirroring the order in attachView().
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    public void loadMachines() {
        // With no attached view, neither the dialog nor the request is started.
        if (isViewAttached()) {
            getView().showLoading();
            // The employee server id is read from UserProvider at call time, so each load uses the
            // current user.
            SessionRepository.getInstance().getMachinesByEmployees(UserProvider.getInstance().getEmployeeServerId()).enqueue(machinesCallback);
        }
    }

    @Override
    protected void attachView(MachinesDocumentsView view) {
        // Registered before the base attach so the presenter listens for state changes for the
        // whole time a view is attached.
        StateMachine.registerListener(this);
        super.attachView(view);
    }

    @Override
    public void onApplicationStateChange(int state) {
    }
}
