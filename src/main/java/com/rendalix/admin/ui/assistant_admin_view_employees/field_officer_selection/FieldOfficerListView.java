/*
 * Field officer list view contract: deliver rows, and toggle the retry layout through showError,
 * which returns its flag.
 */
package com.rendalix.admin.ui.assistant_admin_view_employees.field_officer_selection;

import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface FieldOfficerListView extends MvpView<FieldOfficerListPresenter> {

  void showEmployees(List<WeEmployee> weEmployees);

  boolean showError(boolean errorOccurred);
}
