/*
 * Screen contract for the BDO list: receive the loaded employees and switch between the list and
 * retry views.
 */
package com.rendalix.admin.ui.assistant_admin_view_employees.bdo_selection;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface BDOListView extends MvpView<BDOListPresenter> {
    void showEmployees(List<WeEmployee> weEmployees);
    boolean setErrorState(boolean error);
}
