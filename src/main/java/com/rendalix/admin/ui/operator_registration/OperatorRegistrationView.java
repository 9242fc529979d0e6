/*
 * Callbacks the registration presenter uses to report register and update outcomes to its screen.
 */
package com.rendalix.admin.ui.operator_registration;

import com.rendalix.admin.ui.base.MvpView;

public interface OperatorRegistrationView extends MvpView<OperatorRegistrationPresenter> {
    void onArgumentError() throws IllegalArgumentException;
    void onOperatorUpdated();

    void onOperatorRegistered();
}
