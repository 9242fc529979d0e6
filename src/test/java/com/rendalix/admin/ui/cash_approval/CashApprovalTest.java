/*
 * Covers the FO's cash-approval flow under Robolectric using only the app database.
 * operatorSubmission signs in as FO 111 and inserts operator 121 with one of their cash
 * submissions in a chosen status; the list screen is then built and its single row clicked. A
 * pending row starts CashConfirmationActivity, whose accept button writes ACCEPTED back to the
 * same row, while a reviewed row starts nothing. The filter test re-creates the list while its
 * dialog is open. Work posted to the main looper is flushed with idle() before results are read.
 */
package com.rendalix.admin.ui.cash_approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.AppDatabase;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.data.local.db.entities.Employee;
import com.rendalix.admin.ui.cash_approval.cash_confirmation.CashConfirmationActivity;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CashApprovalTest {

    /** An operator's pending cash submission is listed for approval, and accepting it stores ACCEPTED. */
    @Test
    public void pendingSubmissionIsListedAndAccepted() throws Exception {
        AppDatabase db = BaseApplication.getInstance().getDatabase();
        // The returned local id is used at the end to read that same row's status back.
        long id = operatorSubmission("PENDING");

        // visible() attaches the activity's window, as on a real screen, before its rows are
        // measured and clicked.
        CashAcceptListActivity list = Robolectric.buildActivity(CashAcceptListActivity.class).setup().visible().get();
        clickFirstRow(list);
        // Robolectric records a started activity as an intent instead of launching it; null means
        // nothing was started.
        Intent confirm = shadowOf(list).getNextStartedActivity();
        assertNotNull(confirm);
        assertEquals(CashConfirmationActivity.class.getName(), confirm.getComponent().getClassName());

        // Building from that intent gives the confirmation screen the extras the list passed to
        // it.
        CashConfirmationActivity confirmation = Robolectric.buildActivity(CashConfirmationActivity.class, confirm).setup().get();
        confirmation.findViewById(R.id.btn_accept).performClick();
        // Idling the main looper lets the accept's posted work finish before the database is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ACCEPTED", db.getTransactionDao().getTransactionByLocalId(id).getStatus());
    }

    /** A submission already reviewed is listed but opens no confirmation. */
    @Test
    public void aReviewedSubmissionIsNotReviewedAgain() throws Exception {
        operatorSubmission("REJECTED");
        CashAcceptListActivity list = Robolectric.buildActivity(CashAcceptListActivity.class).setup().visible().get();
        clickFirstRow(list);
        // No recorded intent means the row click started nothing.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** The screen re-created (a rotation) while the filter is open: the filter comes back with its statuses, and its choice is kept. */
    @Test
    public void filterOpenWhenTheScreenIsRecreatedStillChooses() throws Exception {
        operatorSubmission("PENDING");
        ActivityController<CashAcceptListActivity> controller = Robolectric.buildActivity(CashAcceptListActivity.class).setup().visible();
        controller.get().findViewById(R.id.iv_filter).performClick();
        // Idling shows the filter dialog before the re-creation.
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() replaces the activity; the filter dialog found afterwards is the restored
        // one.
        CashAcceptListActivity list = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog filter = (AlertDialog) ShadowDialog.getLatestDialog();
        // Three statuses are offered.
        assertEquals(3, filter.getListView().getCount());
        // Position 1 is chosen, then applied with the positive button.
        filter.getListView().performItemClick(null, 1, 1);
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Reopening the filter on the new activity shows whether the choice was kept, here as
        // position 1 still checked.
        list.findViewById(R.id.iv_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
    }

    /** FO 111 signed in, holding operator 121 and one cash submission of theirs as the sync stores them. */
    private static long operatorSubmission(String status) throws Exception {
        Await.signedIn(111);
        AppDatabase db = BaseApplication.getInstance().getDatabase();
        Employee operator = new Employee();
        operator.setEmployeeCode("EMP121");
        operator.setFullName("Operator One");
        operator.setMobileNumber("9876500121");
        operator.setActive(true);
        // The operator is stored first, so the submission's submitter code EMP121 matches a known
        // employee.
        db.getEmployeeDao().insertData(operator);
        ETransactions submission = new ETransactions();
        submission.setTransactionType("SUBMISSION");
        submission.setSubmittedBy("EMP121");
        submission.setAmount(750.0);
        // The status decides whether a click on the row opens the confirmation, as the first two
        // tests show.
        submission.setStatus(status);
        submission.setActivityTime(System.currentTimeMillis());
        submission.setActive(true);
        // insertData returns the new row's local id.
        return db.getTransactionDao().insertData(submission);
    }

    private static void clickFirstRow(CashAcceptListActivity list) {
        RecyclerView rows = list.findViewById(R.id.rv_cash_accept);
        // Exact 540 by 960 specs give the list a real size, so its rows are created and child 0
        // exists.
        rows.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 540, 960);
        // Exactly one row guarantees that child 0 is the inserted submission.
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
    }
}
