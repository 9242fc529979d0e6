/*
 * Declares the calls a LandingPresenter makes on the landing screen: update and sync prompts,
 * dialogs that take click listeners, lists of breakdown requests and employees, an empty state and
 * a refresh indicator.
 */
package com.rendalix.admin.ui.landing;

import android.content.DialogInterface;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface LandingView extends MvpView<LandingPresenter> {
    void checkImmediateUpdate();

    void showSyncedData();

    void showSyncFailedDialog();

    /**
     * The retry action is passed in as the listener, so the dialog's button can trigger it.
     */
    void showRetryDialog(DialogInterface.OnClickListener onRetryClickListener);

    void showError(String message);

    void showMessage(String message);

    void showBreakdownRequests(List<WeMachineBreakdownRequest> orders);

    void showEmployees(List<WeEmployee> employees);

    boolean isSelectionAllowed(boolean temp);

    void showEmptyView();

    /**
     * Takes a boxed Boolean, so callers may pass null.
     */
    void setRefreshing(Boolean val);

    void showConfirmDialog(DialogInterface.OnClickListener onConfirmClickListener);

    void showUpgradeDialogIfRequired();
    void openStoreListing();

}
