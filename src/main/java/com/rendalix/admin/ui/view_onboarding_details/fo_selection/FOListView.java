package com.rendalix.admin.ui.view_onboarding_details.fo_selection;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

/**
 * Contract between the FO list screen and FOListPresenter.
 */
public interface FOListView extends MvpView<FOListPresenter> {

    /**
     * To show the employees
     */
    void showEmployees(List<WeEmployee> employees);

    /**
     * Shows the retry layout and hides the list and empty layouts.
     */
    void showRetryView();

    /**
     * Shows the view with no entries
     */
    void showEmptyView();

    /**
     * shows the content view
     */
    void showContent();
}
