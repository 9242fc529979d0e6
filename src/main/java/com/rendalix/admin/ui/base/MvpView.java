package com.rendalix.admin.ui.base;

import androidx.annotation.StringRes;

/**
 * Screen side of the MVP pair; presenters drive it through getView().
 */
public interface MvpView<P> {

    void init();

    void showLoading();

    void hideLoading();

    void showErrorMessageRes(@StringRes int messageResId);

    boolean hasNetworkConnection();
}
