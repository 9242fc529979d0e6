/*
 * Contract BDOListActivity fulfils for BDOListPresenter: show fetched employees, or switch to the
 * error state.
 */
package com.rendalix.admin.ui.view_onboarding_details.bdo_selection;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface BDOListView extends MvpView<BDOListPresenter> {

    void showEmployees(List<WeEmployee> employees);

    boolean showErrorState(boolean error);
}
