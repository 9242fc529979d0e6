/*
 * Operator list view contract: deliver rows, and switch between the list, retry and empty layouts.
 */
package com.rendalix.admin.ui.assistant_admin_view_employees.operator_selection;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface OperatorListView extends MvpView<OperatorListPresenter> {

  void showEmployees(List<WeEmployee> weEmployees);

  void showErrorState();

  void showEmptyState();

  void showList();
}
