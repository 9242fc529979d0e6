/*
 * Lets the presenter tell the update screen that the server accepted the change.
 */
package com.rendalix.admin.ui.on_boarding_journey.fo_registration;

import com.rendalix.admin.ui.base.MvpView;

public interface FOUpdateView extends MvpView<FOUpdatePresenter> {
    void onUpdateSuccess();
}
