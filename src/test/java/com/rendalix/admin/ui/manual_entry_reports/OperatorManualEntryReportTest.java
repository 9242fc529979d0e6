/*
 * Checks the operator-level manual-entry report for employee 111. A manual entry for operator
 * EMP121 is posted straight through the app's API client, and the report activity is then built
 * for 111. Its first operator row must show the entry's engine hours. Clicking that row starts the
 * entry list, which is built from the intent Robolectric recorded. That list must hold the one
 * entry, with its running hours in two decimals.
 */
package com.rendalix.admin.ui.manual_entry_reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeManualEntry;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.manual_entry_reports.manual_entry_list.ManualEntryListActivity;
import com.rendalix.admin.ui.manual_entry_reports.operator.OperatorListManualEntryFragmentActivity;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class OperatorManualEntryReportTest {

    /**
     * Operator 121's manual entry of today (3.5 engine hours on DRN-001) is in FO 111's daily report
     * of their operators, and opening 121 lists the entry.
     */
    @Test
    public void theDailyReportListsTheOperatorsAndOpensAnOperatorsEntries() throws Exception {
        Await.signedIn(111);
        WeManualEntry entry = new WeManualEntry();
        entry.setEmployeeGuid("EMP121");
        // Dated today, because the report is the daily one for the current date.
        entry.setActivityDate(LocalDate.now().toString());
        entry.setMachineNumber("DRN-001");
        entry.setStartingHour(10.0);
        entry.setClosingHour(13.5);
        entry.setEngineRunHour(3.5);
        // execute() sends the entry synchronously with the session's header token, so it is stored
        // before the report asks for it; a code other than 200 fails here rather than later as an
        // empty report.
        assertEquals(200, ApiClient.getApi().manualEntry(SessionRepository.getInstance().getHeaderToken(), entry).execute().code());

        OperatorListManualEntryFragmentActivity report = Robolectric.buildActivity(OperatorListManualEntryFragmentActivity.class,
                OperatorListManualEntryFragmentActivity.createIntent(ApplicationProvider.getApplicationContext(), 111L)).setup().get();
        // The view and its two operator rows are awaited together, since the list fills only after
        // the report's request answers.
        Await.until(() -> report.findViewById(R.id.rv_fo) != null
                && ((RecyclerView) report.findViewById(R.id.rv_fo)).getAdapter().getItemCount() == 2);
        RecyclerView operators = report.findViewById(R.id.rv_fo);
        // Measured and laid out by hand so that the first row has a view holder to read.
        operators.measure(0, 0);
        operators.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder naveen = operators.findViewHolderForAdapterPosition(0);
        assertEquals("Naveen Kumar", ((TextView) naveen.itemView.findViewById(R.id.tv_lbl_name)).getText().toString());
        assertEquals("3.5", ((TextView) naveen.itemView.findViewById(R.id.tv_engine_hours)).getText().toString());

        naveen.itemView.performClick();
        // The click only records the next intent, so the entry list activity is built from it by
        // hand.
        ManualEntryListActivity entries = Robolectric.buildActivity(ManualEntryListActivity.class,
                shadowOf(report).getNextStartedActivity()).setup().get();
        RecyclerView list = entries.findViewById(R.id.rv_manual_entries);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The same 3.5 engine hours read 3.50 here, against 3.5 on the operator row.
        assertEquals("3.50", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_running_hours)).getText().toString());
    }
}
