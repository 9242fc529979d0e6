/*
 * Contract BDOPresenter uses to hand BDOListActivity a list or switch it between the list and
 * retry layouts.
 */
package com.rendalix.admin.ui.nearby_machines.bdo_selection;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface BDOView extends MvpView<BDOPresenter> {

    void showEmployees(List<WeEmployee> weEmployees);

    boolean showErrorState(boolean state);
}
