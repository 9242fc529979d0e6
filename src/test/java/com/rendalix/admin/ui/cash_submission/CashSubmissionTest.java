/*
 * Follows a cash submission end to end under Robolectric. Operator 121 submits on one simulated
 * device; the change is queued in the sync table and pushed to a StandInServer by the API job.
 * onDeviceOf then wipes local data and signs in FO 111, whose start-up sync brings in the
 * submission for approval. The FO's rejection is pushed back, and a further switch to 121 shows it
 * in the history. Other tests check that deleting a pending submission needs a network and that a
 * failed queue write leaves the amount in place. The helpers share the db and server fields, so
 * server must be set before onDeviceOf runs.
 */
package com.rendalix.admin.ui.cash_submission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.AppDatabase;
import com.rendalix.admin.data.repositories.SyncRepository;
import com.rendalix.admin.sync.DataSyncTask;
import com.rendalix.admin.sync.FreshRepositories;
import com.rendalix.admin.testing.SignedIn;
import com.rendalix.admin.ui.JobScheduler.ApiJobSchedulerService;
import com.rendalix.admin.ui.cash_approval.CashAcceptListActivity;
import com.rendalix.admin.ui.cash_approval.cash_confirmation.CashConfirmationActivity;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CashSubmissionTest {

    /**
     * Every simulated device uses this same database, which onDeviceOf clears between them.
     */
    private final AppDatabase db = BaseApplication.getInstance().getDatabase();
    /**
     * Set only by tokensFor in the first test; onDeviceOf signs in against it.
     */
    private StandInServer server;

    /**
     * Operator 121 submits cash (a zero amount is refused first); it reaches the server through the
     * queued push, FO 111's sync lists it for approval, the FO rejects it, and the operator's
     * history then shows it rejected.
     */
    @Test
    public void submittedCashIsRejectedByTheFoAndTheOperatorSeesIt() throws Exception {
        // tokensFor returns the server that operator 121 is signed in on, and sync() then runs the
        // start-up sync.
        server = SignedIn.tokensFor(121);
        sync();
        CashSubmissionActivity submit = Robolectric.buildActivity(CashSubmissionActivity.class,
                CashSubmissionActivity.createIntent(BaseApplication.getInstance(), false)).setup().visible().get();
        EditText amount = submit.findViewById(R.id.ed_amount);
        amount.setText("0");
        // A zero amount must be refused at the field, before any confirmation dialog opens.
        submit.findViewById(R.id.btn_submit).performClick();
        assertEquals(submit.getString(R.string.error_message_cash_submission), amount.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        amount.setText("750");
        submit.findViewById(R.id.btn_submit).performClick();
        confirm();
        // The confirmed submission is stored as one queued sync row rather than being sent
        // directly.
        assertEquals(1, db.getSyncTableDao().getAllData().size());
        // Running the API job sends the queue to the server.
        push();
        List<JsonObject> held = server.store().all("transactionActivity");
        assertEquals(1, held.size());
        // The server holds the submission as pending, with the operator's code as submitter.
        assertEquals("PENDING", held.get(0).get("status").getAsString());
        assertEquals("EMP121", held.get(0).get("submittedBy").getAsString());

        // Local tables are cleared first, so the FO receives the submission only through sync.
        onDeviceOf(111);
        CashAcceptListActivity list = Robolectric.buildActivity(CashAcceptListActivity.class).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.rv_cash_accept);
        // The list is laid out before its rows are counted or clicked.
        layOut(rows);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        Intent confirm = shadowOf(list).getNextStartedActivity();
        CashConfirmationActivity confirmation = Robolectric.buildActivity(CashConfirmationActivity.class, confirm).setup().get();
        // Rejecting queues the change, which push then sends.
        confirmation.findViewById(R.id.btn_reject).performClick();
        push();
        assertEquals("REJECTED", server.store().all("transactionActivity").get(0).get("status").getAsString());
        // approvedBy records the FO who acted, even though the action was a rejection.
        assertEquals("EMP111", server.store().all("transactionActivity").get(0).get("approvedBy").getAsString());

        onDeviceOf(121);
        // The true flag opens the screen on its history.
        CashSubmissionActivity history = Robolectric.buildActivity(CashSubmissionActivity.class,
                CashSubmissionActivity.createIntent(BaseApplication.getInstance(), true)).setup().visible().get();
        RecyclerView submissions = history.findViewById(R.id.rv_cash_history);
        // The history loads asynchronously, so its count is polled.
        Await.until(() -> submissions.getAdapter().getItemCount() == 1);
        layOut(submissions);
        assertEquals("REJECTED", ((TextView) submissions.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }

    /**
     * A pending submission is deleted from the history only online: offline the refusal is shown and
     * the row stays; online it is made inactive and the change is queued for the server.
     */
    @Test
    public void aPendingSubmissionIsDeletedOnlyOnline() throws Exception {
        // as() signs in without returning a server, and nothing in this test is pushed.
        SignedIn.as(121);
        CashSubmissionActivity activity = Robolectric.buildActivity(CashSubmissionActivity.class,
                CashSubmissionActivity.createIntent(BaseApplication.getInstance(), false)).setup().visible().get();
        ((EditText) activity.findViewById(R.id.ed_amount)).setText("300");
        activity.findViewById(R.id.btn_submit).performClick();
        confirm();
        RecyclerView submissions = activity.findViewById(R.id.rv_cash_history);
        // The new submission appears in the history once it is confirmed.
        Await.until(() -> submissions.getAdapter().getItemCount() == 1);
        layOut(submissions);

        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        // A null active network is how the activity sees being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        submissions.getChildAt(0).findViewById(R.id.lnr_delete).performClick();
        // The delete is confirmed first, and the offline refusal comes after the confirmation.
        confirm();
        String offline = activity.getString(R.string.snackbar_internet_unavailable);
        Await.until(() -> {
            TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            return snackbar != null && offline.equals(snackbar.getText().toString());
        });
        // There is still one queued row, so the refused delete queued nothing.
        assertEquals(1, db.getSyncTableDao().getAllData().size());

        // A connected Wi-Fi network lets the delete go through.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        submissions.getChildAt(0).findViewById(R.id.lnr_delete).performClick();
        confirm();
        // The empty-list message shows once the now inactive submission leaves the history.
        Await.until(() -> activity.findViewById(R.id.tv_no_record).getVisibility() == View.VISIBLE);
        // The delete adds a second queued row after the submission's row, and that row carries
        // active set to false.
        assertEquals(2, db.getSyncTableDao().getAllData().size());
        assertTrue(db.getSyncTableDao().getAllData().get(1).getDataPacket().contains("\"active\":false"));
    }

    /** A submission the device cannot queue (its sync table gone) shows the error and keeps the amount. */
    @Test
    public void aSubmissionThatCannotBeSavedShowsTheErrorAndKeepsTheAmount() throws Exception {
        SignedIn.as(121);
        CashSubmissionActivity activity = Robolectric.buildActivity(CashSubmissionActivity.class,
                CashSubmissionActivity.createIntent(BaseApplication.getInstance(), false)).setup().visible().get();
        // Dropping the sync table makes the queueing of the submission fail.
        db.getOpenHelper().getWritableDatabase().execSQL("DROP TABLE syncTable");
        EditText amount = activity.findViewById(R.id.ed_amount);
        amount.setText("300");
        activity.findViewById(R.id.btn_submit).performClick();
        confirm();
        // The amount stays in the field, so the user can try again.
        assertEquals("300", amount.getText().toString());
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.default_error), snackbar.getText().toString());
    }

    /** The dialog's "confirm" button. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work that the button posted before any results are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Another employee's device: fresh data, signed in on the same stand-in, after its start-up sync. */
    private void onDeviceOf(long employeeId) throws Exception {
        // Clearing every table and resetting the repositories leaves no data from the previous
        // employee.
        db.clearAllTables();
        FreshRepositories.reset();
        // The sync key is held on the same server before logging in as the new employee and
        // running their start-up sync.
        SignedIn.holdSyncKey(server);
        SignedIn.logIn(server, employeeId);
        sync();
    }

    private void sync() {
        // A one-element array lets the anonymous listener report back, because captured locals
        // must be effectively final.
        String[] result = new String[1];
        SyncRepository.startSync(new DataSyncTask.SyncListener() {
            @Override public void onSyncRequestStarted() { }
            @Override public void onSyncDownloadProgress(int progress) { }
            @Override public void onSyncZipSaved() { }
            // Only the completion and failure callbacks set the result; a failure records the
            // throwable's text.
            @Override public void onSyncComplete() { result[0] = "complete"; }
            @Override public void onSyncFailed(Throwable t) { result[0] = String.valueOf(t); }
        });
        // The result is polled until either callback fires; comparing it with "complete" puts a
        // failure's text into the assertion message.
        Await.until(() -> result[0] != null);
        assertEquals("complete", result[0]);
    }

    /** The queued changes go out as the API job sends them. */
    private void push() {
        // Robolectric builds and creates the service, and its job is then started directly with
        // null JobParameters.
        ApiJobSchedulerService job = Robolectric.buildService(ApiJobSchedulerService.class).create().get();
        job.onStartJob(null);
        // The shadow records when the job reports itself finished, which marks the queue as sent.
        Await.until(() -> shadowOf(job).getIsJobFinished());
    }

    private static void layOut(View view) {
        // Exact 540 by 960 specs give the view a real size, so RecyclerView children get created.
        view.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 540, 960);
    }
}
