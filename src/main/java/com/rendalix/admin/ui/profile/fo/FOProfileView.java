/*
 * Declares the callbacks that FOProfilePresenter drives to show a field officer's profile, fetch
 * failures and the result of a profile update.
 */
package com.rendalix.admin.ui.profile.fo;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

public interface FOProfileView extends MvpView<FOProfilePresenter> {

    void loadDetails();

    void showEmptyState();

    void showErrorMessage() throws IllegalArgumentException;

    void showEmployee(WeEmployee employee);

    void onFetchDetailsFailed();

    void onUpdateSuccess();

    void onUpdateFailed();
}
