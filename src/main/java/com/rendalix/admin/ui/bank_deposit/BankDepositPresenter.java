/*
 * Saves a bank deposit transaction to the local database and queues it for upload. saveBankDeposit
 * inserts the entity, copies the generated row id onto it, pushes it through DataSyncRepository
 * under "transactionActivity", then schedules the API job. The sync and app state callbacks have
 * empty bodies.
 */
package com.rendalix.admin.ui.bank_deposit;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.repositories.DataSyncRepository;
import com.rendalix.admin.sync.DataSyncTask;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.rendalix.admin.utils.ApiJobSchedulerUtils;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.MessageException;

public class BankDepositPresenter extends MvpPresenter<BankDepositActivity> implements
        DataSyncTask.SyncListener, StateMachine.StateChangeListener {

    private static final String TAG = "BankDepositPresenter";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void saveBankDeposit(ETransactions eTransactions) {
        long id = BaseApplication.getInstance()
                .getDatabase()
                .getTransactionDao()
                .insertData(eTransactions);

        // The id is set before pushData so the pushed record carries the id of the local row.
        eTransactions.setId(id);
        try {
            DataSyncRepository.getInstance().pushData(eTransactions, "transactionActivity");
            ApiJobSchedulerUtils.scheduleApiJob();
        } catch (MessageException ex) {
            AppLogger.logErrorWithThrowable(TAG, "saveBankDeposit:", ex);
        }
    }

    @Override
    public void onSyncComplete() {

    }

    @Override
    public void onSyncDownloadProgress(int progress) {

    }

    @Override
    public void onSyncFailed(Throwable ex) {

    }

    @Override
    public void onSyncRequestStarted() {

    }

    @Override
    public void onSyncZipSaved() {

    }

    @Override
    public void onApplicationStateChange(int appState) {

    }
}
