/*
 * Callbacks the presenter uses to drive the operator list screen: showEmployees receives the
 * loaded list, which may be null, and the other three switch between the list, retry and empty
 * layouts.
 */
package com.rendalix.admin.ui.view_onboarding_details.operator_selection;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface OperatorListView extends MvpView<OperatorListPresenter> {

    void showEmployees(List<WeEmployee> employees);

    void showRetryLayout();

    void showNoEntries();


    void showList();

}
