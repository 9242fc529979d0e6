/*
 * Saves a new cash transaction: it inserts the transaction locally, queues it for upload and
 * schedules the background API job. It registers for state and sync callbacks, but every one of
 * those bodies is empty, so saveTransaction is its only working path.
 */
package com.rendalix.admin.ui.cash_submission;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.repositories.CashSubmissionProvider;
import com.rendalix.admin.data.repositories.DataSyncRepository;
import com.rendalix.admin.sync.DataSyncTask;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.rendalix.admin.utils.ApiJobSchedulerUtils;
import com.rendalix.admin.utils.AppLogger;

public class CashSubmissionPresenter extends MvpPresenter<CashSubmissionView> implements StateMachine.StateChangeListener, DataSyncTask.SyncListener {

    private static final String TAG = "CashSubmissionPresenter";

    @Override
    public void onApplicationStateChange(int state) {

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean saveTransaction(ETransactions eTransactions) {
        try {
            // The id returned by the insert is set on the entity before the push, so the queued
            // record carries its local id.
            eTransactions.setId(CashSubmissionProvider.getInstance().insertTransaction(eTransactions));
            DataSyncRepository.getInstance().pushData(eTransactions, "transactionActivity");
            ApiJobSchedulerUtils.scheduleApiJob();
            return true;
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "addTransactions: ", e);
            getView().showErrorMessageRes(R.string.default_error);
            return false;
        }
    }

    @Override
    public void onSyncZipSaved() {

    }

    @Override
    public void onSyncRequestStarted() {

    }

    @Override
    public void onSyncDownloadProgress(int progress) {

    }

    @Override
    public void onSyncComplete() {

    }

    @Override
    public void onSyncFailed(Throwable e) {

    }
}
