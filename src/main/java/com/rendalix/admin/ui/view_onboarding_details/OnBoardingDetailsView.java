/*
 * Lets the onboarding details presenter hand its screen a fetched employee or report that the
 * fetch failed.
 */
package com.rendalix.admin.ui.view_onboarding_details;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

public interface OnBoardingDetailsView extends MvpView<OnBoardingDetailsPresenter> {

    void showNoData() throws IllegalArgumentException;

    void showEmployee(WeEmployee weUser);

    void showError();
}
