/*
 * Presenter for the employee selection screen; apart from a log tag it declares nothing.
 */
package com.rendalix.admin.ui.machine_handover.employee_selection;

import com.rendalix.admin.ui.base.MvpPresenter;

public class EmployeeSelectionPresenter extends MvpPresenter<EmployeeSelectionView> {


  private static final String TAG = "EmployeeSelectionPresen";


}
