/*
 * Screen contract adding one method, validateSelection, which the activity implements.
 */
package com.rendalix.admin.ui.machine_handover.employee_selection;

import com.rendalix.admin.ui.base.MvpView;

public interface EmployeeSelectionView extends MvpView<EmployeeSelectionPresenter> {
  void validateSelection();
}
