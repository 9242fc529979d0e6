/*
 * Landing screen that drives the data sync flow. On each resume it reads a stored sync flag and
 * either starts a full sync through the presenter, or shows synced data and asks the presenter for
 * an upgrade or a differential check. It also drives in-app updates through an InAppUpdater built
 * in onCreate, and falls back to the store listing when an update fails. The alertDialog field
 * keeps dialogs to one at a time. Loading callbacks from SyncDatabasesZipTask map onto the shared
 * progress dialog.
 */
package com.rendalix.admin.utils;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.landing.LandingPresenter;
import com.rendalix.admin.ui.landing.LandingView;

import java.text.SimpleDateFormat;
import java.util.List;

public class LandingActivity extends BaseActivity<LandingPresenter> implements LandingView, SearchView.OnQueryTextListener,
        View.OnClickListener, SyncDatabasesZipTask.LoadingDialogListener, InAppUpdater.UpdateFailureListener {

    private final String TAG = getClass().getSimpleName();
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
    private InAppUpdater syncHelper;
    /**
     * The last dialog built by showDialog, kept so that the next call can dismiss it first.
     */
    private AlertDialog alertDialog;
    /**
     * Per-instance flag that is not saved, so a re-created activity starts at false and may
     * request a full sync again.
     */
    private boolean firstSyncRequested;

    @Override
    public void init() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public boolean isSelectionAllowed(boolean errorOccurred) {
        return false;
    }

    @Override
    public void showEmployees(List<WeEmployee> employees) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResume, onActivityResult, checkImmediateUpdate and onDestroy all use the updater, and
        // onDestroy calls unregister on it without a null check, so it has to be built here.
        syncHelper = new InAppUpdater(this, this);
    }

    /**
     * Once the user accepts the app-upgrade dialog, this runs the immediate update check through
     * checkImmediateUpdate.
     */
    private void onUpgradeConfirmed(DialogInterface dialog, int which) {
        checkImmediateUpdate();
        dialog.dismiss();
    }

    private void onSyncRetryConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog is dismissed before syncAndRestart runs, so it is gone whatever that call
        // does to the activity.
        getPresenter().syncAndRestart(this);
    }


    @Override
    public void onLoadingStarted() {
        showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the updater and hides any progress dialog still up from showLoading.
        syncHelper.unregister();
        DialogUtils.hideProgressDialog();
    }

    @Override
    public void onUpdateFailed(boolean flexibleUpdate) {
        // The flexibleUpdate flag is ignored: any failed update sends the user to the store
        // listing.
        openStoreListing();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        syncHelper.resumeUpdate();
        // Once synced, every resume checks the sync state again. "isSynced" counts as false when
        // unset, so a first run starts a full sync, only on the first resume of this screen.
        boolean isSynced = SharedPrefs.getInstance().getBoolean("isSynced", false);
        if (isSynced || !firstSyncRequested) {
            firstSyncRequested = true;
            // Example: on the first resume, unsynced and online, a full sync starts; a later
            // resume while still unsynced skips this and only calls showSyncedData.
            setRefreshing(isSynced);
        }
        showSyncedData();
    }

    @Override
    public void onLoadingFinished() {
        hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the updater, so results for requests the updater made reach it.
        if (syncHelper != null)
            syncHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @NonNull
    public LandingPresenter createPresenter(@Nullable Intent intent) {
        return new LandingPresenter();
    }

    @Override
    public void checkImmediateUpdate() {
        if (syncHelper != null)
            syncHelper.checkImmediateUpdate();
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressDialog(this, getString(R.string.msg_preparing_sync));
    }

    @Override
    public void hideLoading() {
        DialogUtils.hideProgressDialog();
    }

    @Override
    public void showSyncFailedDialog() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(getString(R.string.alert_title_failed_sync))
                .setMessage(getString(R.string.msg_failed_sync))
                .setPositiveButton(getString(android.R.string.ok), (dialog, which) -> LandingActivity.this.onSyncRetryConfirmed(dialog, which))
                .create()
                .show();
    }

    @Override
    public void openStoreListing() {
        String appPackageName = getPackageName();
        try {
            // Tries the store app through its market scheme first; if no activity handles that,
            // the same listing opens as a web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }


    @Override
    public void setRefreshing(Boolean isSyncDone) {

        // Unboxes the Boolean, so callers must pass a non-null value. When not synced, being
        // online starts a sync behind the progress dialog, and being offline shows the failed-sync
        // dialog, whose OK retries through syncAndRestart.
        if (!isSyncDone) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                showLoading();
                getPresenter().startSync();
            } else {
                showSyncFailedDialog();
            }
        } else {
            showSyncedData();
            if (NetworkUtils.isNetworkAvailable(this)) {
                // Reads isUpgradeDataRequired, a key separate from the isUpgradeRequired key read
                // by showUpgradeDialogIfRequired; an unset key reads as false, which leads to the
                // differential check.
                boolean isUpgradeRequired = SharedPrefs.getInstance().getBoolean("isUpgradeDataRequired", false);
                if (isUpgradeRequired) {
                    getPresenter().startUpgrade();
                } else {
                    getPresenter().startDifferentialCheck();
                }
            } else {
                // Offline with synced data, only the app-upgrade prompt can be shown.
                showUpgradeDialogIfRequired();
            }
        }
    }

    public AlertDialog showDialog(DialogInterface.OnClickListener listener, String message, int label) {
        // Dismisses an earlier dialog still on screen so two never stack. The new one cannot be
        // cancelled, so only its OK button closes it, and it is returned unshown for the caller to
        // show.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        alertDialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setTitle(label)
                .setCancelable(false)
                .setPositiveButton(getString(android.R.string.ok), listener).create();
        return alertDialog;
    }


    @Override
    public void showRetryDialog(DialogInterface.OnClickListener listener) {
        showDialog(listener, getString(R.string.message_upgrade_data), R.string.label_upgrade_data).show();
    }

    @Override
    public void showUpgradeDialogIfRequired() {
        // Nothing is shown when the flag is unset.
        boolean isUpgradeRequired = SharedPrefs.getInstance().getBoolean("isUpgradeRequired", false);
        if (isUpgradeRequired) {
            showConfirmDialog((dialog, which) -> LandingActivity.this.onUpgradeConfirmed(dialog, which));
        }
    }

    @Override
    public void showConfirmDialog(DialogInterface.OnClickListener listener) {
        showDialog(listener, getString(R.string.message_upgrade_app), R.string.label_upgrade_app).show();
    }

    @Override
    public void showSyncedData() {

    }

    public void onTripStarted(String tripUId) {

    }

    public void onTripStopped(String tripUId) {

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showBreakdownRequests(List<WeMachineBreakdownRequest> breakdownRequestList) {

    }
}
