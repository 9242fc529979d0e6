/*
 * Signs in as 109, fetches the profile of operator 121 and opens MachineAssignmentActivity for
 * that operator. The test narrows the machine list with a lowercase search and ticks the single
 * row left. It then submits and accepts the confirmation dialog. Once the activity finishes, the
 * store's machine 203 must hold operatorId 121.
 */
package com.rendalix.admin.ui.operator_machine_mapping;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.operator_machine_mapping.machine_assignment.MachineAssignmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class MachineAssignmentActivityTest {

    /** BDO 109 searches DRN-003, ticks it for operator 121 and confirms: the stand-in maps it to 121. */
    @Test
    public void anOperatorIsAssignedASearchedMachine() throws Exception {
        StandInServer server = Await.signedIn(109);
        WeEmployee operator = SessionRepository.getInstance().getFODetails(121L).execute().body();
        MachineAssignmentActivity activity = Robolectric.buildActivity(MachineAssignmentActivity.class,
                MachineAssignmentActivity.createIntent(RuntimeEnvironment.getApplication(), operator)).setup().get();
        RecyclerView machines = activity.findViewById(R.id.rv_machine);
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("drn-003", false);
        // Counts laid-out rows rather than adapter items, so the wait covers the filtering and the
        // rebinding of rows.
        Await.until(() -> rows(machines) == 1);
        CheckBox row = machines.getChildAt(0).findViewById(R.id.cb_selected_machine);
        // Only one row is left, and its label joins the machine type and the code with a slash.
        assertEquals("Drone/DRN-003", row.getText().toString());
        row.performClick();

        activity.findViewById(R.id.btn_submit).performClick();
        // Submit shows a confirmation dialog, and nothing is sent until its positive button is
        // clicked.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Await.until(activity::isFinishing);
        // The assignment is checked in the store's record for machine 203.
        assertEquals(Long.valueOf(121), Store.lng(server.store().get("machines", 203L), "operatorId"));
    }

    private static int rows(RecyclerView list) {
        list.measure(0, 0);
        // The layout is 4000 pixels tall so that every filtered row is attached as a child and
        // counted.
        list.layout(0, 0, 1000, 4000);
        int count = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children holding the machine checkbox count, so any other kind of child view is
            // skipped.
            if (list.getChildAt(i).findViewById(R.id.cb_selected_machine) instanceof CheckBox) {
                count++;
            }
        }
        return count;
    }
}
