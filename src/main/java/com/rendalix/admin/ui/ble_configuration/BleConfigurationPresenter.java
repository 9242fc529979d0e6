/*
 * Presenter for the BLE configuration screen: it registers with StateMachine while a view is
 * attached and unregisters on detach, and its state-change callback does nothing.
 */
package com.rendalix.admin.ui.ble_configuration;

import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.ui.base.MvpPresenter;

public class BleConfigurationPresenter extends MvpPresenter<BleConfigurationView> implements StateMachine.StateChangeListener {

    private final String TAG = getClass().getSimpleName();

    @Override
    protected void detachView() {
        StateMachine.unregisterListener(this);
        super.detachView();
    }

    @Override
    protected void attachView(BleConfigurationView mvpView) {
        StateMachine.registerListener(this);

        super.attachView(mvpView);
    }

    @Override
    public void onApplicationStateChange(int state) {

    }
}
