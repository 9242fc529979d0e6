/*
 * Robolectric tests of the breakdown list, signed in as 111. Rows open a details screen chosen by
 * the request's status. A pending request is edited through a dialog and checked in the
 * StandInServer's store. A second filter change made before the first is answered must win.
 * Recreating the activity while the filter dialog is open must bring the list back. Rows are
 * clicked through rowOf, borrowed from MachineBreakdownActivityTest, which lays the list out
 * first. Every test first waits for the three rows this user's list shows.
 */
package com.rendalix.admin.ui.machine_breakdown_list;

import static com.rendalix.admin.ui.machine_breakdown.MachineBreakdownActivityTest.rowOf;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_accept.AcceptedBreakdownActivity;
import com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_pending.PendingBreakdownActivity;
import com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_request_reject.RejectedBreakdownActivity;
import com.rendalix.admin.ui.machine_breakdown_list.fragment.BreakdownPaginatedListFragment;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MachineBreakdownListActivityTest {

    /** Newest first: an accepted request opens the accepted details, a rejected one the rejected details, each loaded from the stand-in. */
    @Test
    public void acceptedAndRejectedRequestsOpenTheirDetails() throws Exception {
        Await.signedIn(111);
        MachineBreakdownListActivity list = Robolectric.buildActivity(MachineBreakdownListActivity.class).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.rv_breakdowns);
        // The row positions used below assume this order: 0 is pending, 1 is accepted and 2 is
        // rejected.
        Await.until(() -> rows.getAdapter().getItemCount() == 3);

        rowOf(rows, 1).performClick();
        // The started intent's component shows which details screen the list chose. That screen is
        // then built from the intent, so it loads the request the intent names.
        Intent accepted = shadowOf(list).getNextStartedActivity();
        assertEquals(AcceptedBreakdownActivity.class.getName(), accepted.getComponent().getClassName());
        Activity acceptedDetails = Robolectric.buildActivity(AcceptedBreakdownActivity.class, accepted).setup().get();
        Await.until(() -> "Will not start".contentEquals(((TextView) acceptedDetails.findViewById(R.id.tv_comment)).getText()));
        assertEquals("ACCEPTED", ((TextView) acceptedDetails.findViewById(R.id.tv_status)).getText().toString());

        rowOf(rows, 2).performClick();
        Intent rejected = shadowOf(list).getNextStartedActivity();
        assertEquals(RejectedBreakdownActivity.class.getName(), rejected.getComponent().getClassName());
        Activity rejectedDetails = Robolectric.buildActivity(RejectedBreakdownActivity.class, rejected).setup().get();
        // Rejected details are recognised by the breakdown id 7503 shown once loading finishes.
        Await.until(() -> "7503".contentEquals(((TextView) rejectedDetails.findViewById(R.id.tv_breakdown_id)).getText()));
        assertEquals("Engine overheating", ((TextView) rejectedDetails.findViewById(R.id.tv_breakdown_type)).getText().toString());
    }

    /** A pending request's HMR value and comment are edited from its details; the stand-in keeps them and the screen reloads them. */
    @Test
    public void pendingRequestIsEditedFromItsDetails() throws Exception {
        StandInServer server = Await.signedIn(111);
        MachineBreakdownListActivity list = Robolectric.buildActivity(MachineBreakdownListActivity.class).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.rv_breakdowns);
        Await.until(() -> rows.getAdapter().getItemCount() == 3);
        rowOf(rows, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PendingBreakdownActivity.class.getName(), open.getComponent().getClassName());
        PendingBreakdownActivity pending = Robolectric.buildActivity(PendingBreakdownActivity.class, open).setup().get();
        TextView comment = pending.findViewById(R.id.tv_comment);
        Await.until(() -> "Pump leaking".contentEquals(comment.getText()));

        comment.performClick();
        // Tapping the comment opens an AlertDialog with the HMR and comment fields, taken here as
        // the latest dialog.
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edt_hmr)).setText("412");
        ((EditText) edit.findViewById(R.id.edt_comments)).setText("Pump leaking at the seal");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The new HMR value appears only after the save has gone through and the screen has
        // reloaded, so the test waits on it before checking the comment.
        Await.until(() -> "412".contentEquals(((TextView) pending.findViewById(R.id.tv_hmr_value)).getText()));
        assertEquals("Pump leaking at the seal", comment.getText().toString());
        // 7501 is the pending request opened from row 0. Its stored record must carry both edits.
        JsonObject held = server.store().get("breakdowns", 7501);
        assertEquals("412", held.get("hmrValue").getAsString());
        assertEquals("Pump leaking at the seal", held.get("requestDescription").getAsString());
    }

    /** The filter changed again before the first change has answered: only the last one's page is listed. */
    @Test
    public void filterChangedAgainBeforeAnAnswerListsOnlyTheLastStatus() throws Exception {
        StandInServer server = Await.signedIn(111);
        MachineBreakdownListActivity list = Robolectric.buildActivity(MachineBreakdownListActivity.class).setup().visible().get();
        RecyclerView rows = list.findViewById(R.id.rv_breakdowns);
        Await.until(() -> rows.getAdapter().getItemCount() == 3);
        BreakdownPaginatedListFragment shown = (BreakdownPaginatedListFragment) list.getSupportFragmentManager().findFragmentById(R.id.container_breakdown_list);
        // Both filter changes are made back to back on the test thread, so the second is issued
        // before the first has been answered.
        shown.onFilterApplied(new ArrayList<>(Collections.singletonList("ACCEPTED")));
        shown.onFilterApplied(new ArrayList<>(Collections.singletonList("REJECTED")));
        // Three search requests are expected: the first load plus the two filter changes (1 + 2 =
        // 3).
        Await.until(() -> server.logLines().stream().filter(l -> l.contains("machine-maintenance-requests-list-pageable-search")).count() == 3);
        Await.settle(); // the superseded answer reaches the main thread too
        // Exactly one row remains, the REJECTED page's 7503. The ACCEPTED answer that arrived must
        // not have been added or shown.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(list.getString(R.string.label_breakdown_id) + " : 7503", ((TextView) rowOf(rows, 0).findViewById(R.id.tv_breakdown_id)).getText().toString());
    }

    /** The screen re-created (a rotation) while the filter is open: the restored dialog is made again, and the screen comes back with its list. */
    @Test
    public void filterOpenWhenTheScreenIsRecreatedComesBackWithTheList() throws Exception {
        Await.signedIn(111);
        // The controller is kept so the same activity can be recreated below.
        ActivityController<MachineBreakdownListActivity> controller = Robolectric.buildActivity(MachineBreakdownListActivity.class).setup().visible();
        RecyclerView rows = controller.get().findViewById(R.id.rv_breakdowns);
        Await.until(() -> rows.getAdapter().getItemCount() == 3);
        controller.get().findViewById(R.id.iv_filter).performClick();
        // The filter is found by the tag "breakdown_filter" in the list fragment's child manager,
        // which shows that the dialog is open before the recreate.
        Await.until(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container_breakdown_list)
                .getChildFragmentManager().findFragmentByTag("breakdown_filter") != null);

        // recreate() replaces the activity, so the list is looked up again on the new instance.
        // The earlier rows reference belongs to the destroyed one.
        RecyclerView shown = controller.recreate().get().findViewById(R.id.rv_breakdowns);
        Await.until(() -> shown.getAdapter().getItemCount() == 3);
    }
}
