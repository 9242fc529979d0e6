/*
 * Contract for the BLE configuration screen; it adds an invalid-input callback to MvpView.
 */
package com.rendalix.admin.ui.ble_configuration;

import com.rendalix.admin.ui.base.MvpView;

public interface BleConfigurationView extends MvpView<BleConfigurationPresenter> {

    void onInvalidInput() throws IllegalArgumentException;

}
