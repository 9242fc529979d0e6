/*
 * Sends a machine-to-operator assignment to the remote API and reports the outcome to the attached
 * view. assignMachines enqueues an asynchronous request carrying the session header token. A
 * success response calls onAssignmentSuccess. An HTTP error has its body parsed into the same
 * model so that a server message can be shown in a dialog, and otherwise a default error is shown.
 * Every callback first checks that a view is attached and, when one is, ends by hiding the
 * progress dialog.
 */
package com.rendalix.admin.ui.operator_machine_mapping.machine_assignment;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.operator_machine_mapping.WeMachineAssigned;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.GsonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MachineAssignmentPresenter extends MvpPresenter<MachineAssignmentView> {

    private static final String TAG = "MachineAssignmentPresen";

    /**
     * The caller is expected to show progress first, since each attached outcome ends with
     * hideLoading.
     */
    public void assignMachines(WeMachineAssigned weMachineOperatorMapping) {
        ApiClient.getApi().setMachineOperatorMap(SessionRepository.getInstance().getHeaderToken(), weMachineOperatorMapping)
                .enqueue(new Callback<WeMachineAssigned>() {
                    @Override
                    public void onFailure(Call<WeMachineAssigned> call, Throwable t) {
                        // Callbacks arrive after the request finishes; with no view attached, all
                        // UI work is skipped, including hiding progress.
                        if (isViewAttached()) {
                            AppLogger.logDebug(TAG, "Didn't get response from API");
                            // A transport failure, meaning no HTTP response at all, gets only the
                            // generic error message.
                            getView().showErrorMessageRes(R.string.default_error);
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onResponse(Call<WeMachineAssigned> call, Response<WeMachineAssigned> response) {
                        if (isViewAttached()) {
                            if (response.isSuccessful()) {
                                getView().onAssignmentSuccess();
                            } else {
                                try {
                                    if (response.errorBody() != null) {
                                        // The error body is read once as a string and parsed with
                                        // the same model type as a success; a read or parse
                                        // failure is caught below.
                                        WeMachineAssigned errorModel = GsonUtils.getGson().fromJson(response.errorBody().string(), WeMachineAssigned.class);
                                        // A message must be non-null and non-empty to be shown;
                                        // for example, an error object with an empty message falls
                                        // back to the default error.
                                        if (errorModel != null && errorModel.getError() != null && errorModel.getError().getErrorMessage() != null && !errorModel.getError().getErrorMessage().isEmpty()) {
                                            getView().showError(errorModel.getError().getErrorMessage());
                                        } else {
                                            getView().showErrorMessageRes(R.string.default_error);
                                        }
                                    } else {
                                        getView().showErrorMessageRes(R.string.default_error);
                                    }
                                } catch (Exception e) {
                                    AppLogger.logDebug(TAG, e.toString());
                                    // Any exception while reading or parsing leads to the default
                                    // error instead of a crash.
                                    getView().showErrorMessageRes(R.string.default_error);
                                }
                            }
                            // Runs after every branch, including after a success has already
                            // finished the activity.
                            getView().hideLoading();
                        }
                    }
                });
    }

}
