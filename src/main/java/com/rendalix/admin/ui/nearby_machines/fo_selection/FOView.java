/*
 * Contract through which FOPresenter hands FOListActivity a list or switches it between the list,
 * empty and retry layouts.
 */
package com.rendalix.admin.ui.nearby_machines.fo_selection;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface FOView extends MvpView<FOPresenter> {

    void showEmployees(List<WeEmployee> weEmployees);

    void showRetryState();

    void showEmptyState();

    void showList();
}
