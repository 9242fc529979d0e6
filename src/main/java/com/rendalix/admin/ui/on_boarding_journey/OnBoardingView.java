/*
 * Results of profile loading and submit that the onboarding presenter reports back to its screen.
 */
package com.rendalix.admin.ui.on_boarding_journey;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

public interface OnBoardingView extends MvpView<OnBoardingPresenter> {
    void onSubmitComplete() throws IllegalArgumentException;

    void onProfileLoaded(WeEmployee weUser);

    void onProfileFailed();
}
