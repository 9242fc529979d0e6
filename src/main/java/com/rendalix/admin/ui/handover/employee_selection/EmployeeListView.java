/*
 * Contract the presenter uses to push employees or the error state into the employee selection
 * screen.
 */
package com.rendalix.admin.ui.handover.employee_selection;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface EmployeeListView extends MvpView<EmployeeListPresenter> {
    void showEmployees(List<WeEmployee> list);

    /**
     * Returns isError so the caller can branch on it in the same call.
     */
    boolean showErrorState(boolean isError);
}
