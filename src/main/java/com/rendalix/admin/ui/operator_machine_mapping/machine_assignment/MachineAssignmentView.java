package com.rendalix.admin.ui.operator_machine_mapping.machine_assignment;

import com.rendalix.admin.ui.base.MvpView;

/**
 * MVP View interface for displaying machine assignment data.
 * This interface defines the contract for UI components to display machine assignment data.
 */
public interface MachineAssignmentView extends MvpView<MachineAssignmentPresenter> {

    /**
     * Invoked when assignment is successful.
     */
    void onAssignmentSuccess();

    /**
     * Shows error message
     *
     * @param errorMessage The error message to show
     */
    void showError(String errorMessage);

    /**
     * Validates the machine selection.
     *
     * @throws IllegalArgumentException if the validation fails
     */
    void validateSelection();
}
