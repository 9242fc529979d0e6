/*
 * Callbacks through which the presenter hands each tab its report or failure for a given date
 * range; the failure callbacks return the tab's error-handling result.
 */
package com.rendalix.admin.ui.manual_entry_reports.operator;

import com.rendalix.admin.data.remote.model.WeManualEntryReport;
import com.rendalix.admin.ui.base.MvpView;

public interface OperatorListManualEntryView extends MvpView<OperatorListManualEntryPresenter> {
    boolean onDailyLoadFailed(boolean failed, Long fromDate, Long toDate);
    void showDailyReport(WeManualEntryReport entries, Long fromDate, Long toDate);
    void showMonthlyReport(WeManualEntryReport entries, Long fromDate, Long toDate);
    boolean onMonthlyLoadFailed(boolean failed, Long fromDate, Long toDate);

}
