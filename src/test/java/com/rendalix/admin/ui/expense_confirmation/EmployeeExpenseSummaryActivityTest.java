/*
 * Robolectric tests of FO 111's review of his operators' pending expenses, driving the expense
 * list and the reject sheet and checking the expense records kept by the server that
 * Await.signedIn returns. Loading and saving run asynchronously, so each step polls with
 * Await.until instead of asserting at once. Child 0 of the list is a header, so every tap targets
 * child 1, the first expense row still shown. pendingRows counts only rows with a visible approve
 * button. The tests use that count to know when an approved row has left the list before acting on
 * the next one.
 */
package com.rendalix.admin.ui.expense_confirmation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.ui.expense_confirmation.employee_expense_summary.EmployeeExpenseSummaryActivity;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class EmployeeExpenseSummaryActivityTest {

    /** FO 111 reviews the pending expenses of his operators: approves one, rejects one with a reason. */
    @Test
    public void reviewerApprovesOneAndRejectsOneWithAReason() throws Exception {
        StandInServer server = Await.signedIn(111);
        EmployeeExpenseSummaryActivity activity = Robolectric.buildActivity(EmployeeExpenseSummaryActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.rv_expenses);
        // the header and operator 121's two pending expenses (operator 123 reports to another FO)
        Await.until(() -> pendingRows(list) == 2);
        // The header row shows the pending total as text, so the count is compared as the rendered
        // string.
        Await.until(() -> "2 Expenses".equals(((TextView) list.getChildAt(0).findViewById(R.id.tvPendingCount)).getText().toString()));

        // The first expense row holds expense 5002, as the wait below shows; approving it needs no
        // further input.
        list.getChildAt(1).findViewById(R.id.ivApproveExpense).performClick();
        Await.until(() -> "ACCEPTED".equals(Store.str(server.store().get("expenses", 5002), "expenseStatus")));

        // Waiting for the approved row to disappear makes child 1 the remaining expense 5001, not
        // the one just approved.
        Await.until(() -> pendingRows(list) == 1);
        list.getChildAt(1).findViewById(R.id.ivRejectExpense).performClick();
        // Idling the main looper lets the sheet's dialog show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet's root view is reached through its SUBMIT button so that both the button and
        // the reason field can be found in it.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.SUBMIT).getRootView();
        // Submitting with an empty reason must not reject: the status is read straight after the
        // tap and is still PENDING.
        sheet.findViewById(R.id.SUBMIT).performClick();
        assertEquals("PENDING", Store.str(server.store().get("expenses", 5001), "expenseStatus"));
        ((EditText) sheet.findViewById(R.id.REASON)).setText("No bill");
        sheet.findViewById(R.id.SUBMIT).performClick();
        Await.until(() -> "REJECTED".equals(Store.str(server.store().get("expenses", 5001), "expenseStatus")));
        JsonObject rejected = server.store().get("expenses", 5001);
        // The rejection reason is stored in the description field, and approvedBy records the
        // reviewer even though the expense was rejected.
        assertEquals("No bill", Store.str(rejected, "description"));
        assertEquals("EMP111", Store.str(rejected, "approvedBy"));
    }

    /** The screen re-created (a rotation) while the reject sheet is open: the sheet comes back and still rejects. */
    @Test
    public void rejectSheetOpenWhenTheScreenIsRecreatedStillRejects() throws Exception {
        StandInServer server = Await.signedIn(111);
        // The controller is kept so the activity can be recreated while the sheet is open.
        ActivityController<EmployeeExpenseSummaryActivity> controller = Robolectric.buildActivity(EmployeeExpenseSummaryActivity.class).setup().visible();
        RecyclerView list = controller.get().findViewById(R.id.rv_expenses);
        Await.until(() -> pendingRows(list) == 2);
        // Nothing is approved in this test, so child 1 is expense 5002.
        list.getChildAt(1).findViewById(R.id.ivRejectExpense).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity; the sheet found next must be the one the
        // new activity restores.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.SUBMIT).getRootView();
        ((EditText) sheet.findViewById(R.id.REASON)).setText("No bill");
        sheet.findViewById(R.id.SUBMIT).performClick();
        Await.until(() -> "REJECTED".equals(Store.str(server.store().get("expenses", 5002), "expenseStatus")));
    }

    /**
     * Only attached child views are counted, not adapter items; a child with no approve view, such
     * as the header, or with that view hidden adds zero.
     */
    private static int pendingRows(RecyclerView list) {
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View approve = list.getChildAt(i).findViewById(R.id.ivApproveExpense);
            rows += approve != null && approve.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return rows;
    }
}
