package com.rendalix.admin.ui.cash_approval;

import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.sync.DataSyncTask;
import com.rendalix.admin.ui.base.MvpPresenter;

/**
 * Presenter for the cash acceptance list. It takes app state and data sync callbacks, but every
 * callback body is empty.
 */
public class CashAcceptListPresenter extends MvpPresenter<CashAcceptListView> implements StateMachine.StateChangeListener, DataSyncTask.SyncListener {

    @Override
    public void onApplicationStateChange(int newState) {

    }

    @Override
    public void onSyncRequestStarted() {

    }

    @Override
    public void onSyncDownloadProgress(int percentCompleted) {

    }

    @Override
    public void onSyncFailed(Throwable throwable) {

    }

    @Override
    public void onSyncComplete() {

    }

    @Override
    public void onSyncZipSaved() {

    }
}
