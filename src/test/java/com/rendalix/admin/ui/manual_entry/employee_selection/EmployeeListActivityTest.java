/*
 * Exercises manual entry from the launcher as employee 111. The operator list opens a dated entry
 * form for its first row. The filled form posts to the server, and the entry then shows in the
 * manual reports in two places: as the operator's engine-hour total, and as a row with the machine
 * and its hours in two decimals. A second case empties the date and expects the default error
 * snackbar, with nothing stored. formForOperator121 serves both cases and leaves the form as
 * ShadowDialog's latest dialog, where each test picks it up.
 */
package com.rendalix.admin.ui.manual_entry.employee_selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EmployeeListActivityTest {

    /**
     * Reads a row's text view by id as a plain string, for comparison with expected values.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays the list out by hand so its rows get view holders;
     * findViewHolderForAdapterPosition only finds rows that have been laid out.
     */
    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    /** From FO 111's "Manual entry", his first operator (121) opens the entry form, dated today; returns the list. */
    private static Activity formForOperator121(Activity landing) {
        FromLauncher.drawer(landing, R.string.manual_entry);
        Activity operators = FromLauncher.next(landing);
        RecyclerView list = operators.findViewById(R.id.rv_employees);
        // Waits for both operators to load, so position 0 exists before it is clicked.
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The form is a dialog, not a new activity, so the wait looks for its date field on the
        // latest dialog; the returned activity is the one hosting it.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_activity_date) != null);
        return operators;
    }

    /**
     * Operator 121's day on DRN-001 (10 to 13.5 hours, 3.5 engine hours) entered from "Manual entry"
     * is in "Manual reports": the operator's row, and his entry with the machine and its hours.
     */
    @Test
    public void aManualEntryForAnOperatorReachesTheManualReports() throws Exception {
        Activity landing = FromLauncher.logIn(111);
        formForOperator121(landing);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_machine_number)).setText("DRN-001");
        ((EditText) form.findViewById(R.id.et_acres_covered)).setText("4.5");
        ((EditText) form.findViewById(R.id.et_starting_hour)).setText("10");
        ((EditText) form.findViewById(R.id.et_closing_hour)).setText("13.5");
        ((EditText) form.findViewById(R.id.et_engine_run_hour)).setText("3.5");
        // The positive button submits; the store is then polled, because the post answers off the
        // main thread.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> FromLauncher.server.store().all("manualEntries").size() == 1);

        // Only after the entry is stored does the test move on to the reports, so the report's
        // request sees it.
        FromLauncher.drawer(landing, R.string.label_manual_reports);
        Activity report = FromLauncher.next(landing);
        // rv_fo is looked up inside the wait because it may not exist until the report's content
        // is attached; two rows are expected under 111.
        Await.until(() -> report.findViewById(R.id.rv_fo) != null
                && ((RecyclerView) report.findViewById(R.id.rv_fo)).getAdapter().getItemCount() == 2);
        RecyclerView operators = report.findViewById(R.id.rv_fo);
        layOut(operators);
        View naveen = operators.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Naveen Kumar", text(naveen, R.id.tv_lbl_name));
        // The single entry's 3.5 engine hours appear on the operator row exactly as entered.
        assertEquals("3.5", text(naveen, R.id.tv_engine_hours));

        naveen.performClick();
        RecyclerView entries = FromLauncher.next(report).findViewById(R.id.rv_manual_entries);
        Await.until(() -> entries.getAdapter().getItemCount() == 1);
        layOut(entries);
        View entry = entries.findViewHolderForAdapterPosition(0).itemView;
        // The entry row formats hours to two decimals: 10 becomes 10.00, 13.5 becomes 13.50 and
        // 3.5 becomes 3.50.
        assertEquals(List.of("DRN-001", "10.00", "13.50", "3.50"), List.of(text(entry, R.id.tv_machine_code),
                text(entry, R.id.tv_start_hours), text(entry, R.id.tv_end_hours), text(entry, R.id.tv_running_hours)));
    }

    /** An emptied date is refused (400): the form's screen shows the app's error and nothing is kept. */
    @Test
    public void anEntryWithoutADateIsRefused() throws Exception {
        Activity landing = FromLauncher.logIn(111);
        Activity operators = formForOperator121(landing);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_activity_date)).setText("");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        String error = landing.getString(R.string.default_error);
        Await.until(() -> {
            // The snackbar is searched for in the operator list activity that hosts the dialog; it
            // is null until the refusal arrives, hence the null check.
            TextView snackbar = operators.findViewById(com.google.android.material.R.id.snackbar_text);
            return snackbar != null && error.contentEquals(snackbar.getText());
        });
        // Checked only after the snackbar shows, when the refused call has already answered.
        assertTrue(FromLauncher.server.store().all("manualEntries").isEmpty());
    }
}
