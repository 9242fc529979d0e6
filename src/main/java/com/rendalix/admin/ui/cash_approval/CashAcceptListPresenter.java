package com.rendalix.admin.ui.cash_approval;

import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.sync.DataSyncTask;
import com.rendalix.admin.ui.base.MvpPresenter;

/**
 * Implements the state and sync listener callbacks, but every one is a no-op. All data loading
 * happens in the activity.
 */
public class CashAcceptListPresenter extends MvpPresenter<CashAcceptListView> implements StateMachine.StateChangeListener, DataSyncTask.SyncListener {

    @Override
    public void onApplicationStateChange(int newState) {

    }

    @Override
    public void onStarted2() {

    }

    @Override
    public void onProgress3(int percentCompleted) {

    }

    @Override
    public void onError3(Throwable throwable) {

    }

    @Override
    public void onSyncComplete() {

    }

    @Override
    public void onZipSaved3() {

    }
}
