/*
 * Checks, under Robolectric, two screens for a signed-in user. The machine information screen
 * splits the team's machines into per-state lists, one fragment per state, and a tapped machine
 * opens a dialog with its details. The tracking screen lists machines as plain strings and shows a
 * controller's last packet in a dialog. The two private helpers find a state's list by the
 * fragment's "machine_info_type" argument and count its rows, so a test can poll the count while
 * data is still loading.
 */
package com.rendalix.admin.ui.machine_information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.machine_tracking.MachineTrackingActivity;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MachineInfoActivityTest {

    /** Admin 101 sees the team's machines by state (201 and 202 have open breakdowns) and opens one. */
    @Test
    public void machinesAreListedByStateAndOneOpens() throws Exception {
        Await.signedIn(101);
        MachineInfoActivity activity = Robolectric.buildActivity(MachineInfoActivity.class).setup().get();
        // rows gives -1 until the fragment's view and adapter exist, so this condition stays false
        // while loading instead of throwing. The expected split is 1 row in OPERATION and 2 in
        // MAINTENANCE.
        Await.until(() -> rows(activity, "OPERATION") == 1 && rows(activity, "MAINTENANCE") == 2);

        // A null view is enough to fire the list's item listener. Position 0 is the single
        // operating machine, whose details should include 860000000000203.
        list(activity, "OPERATION").performItemClick(null, 0, 0);
        // The dialog may appear after the click returns, so the test waits until it is both an
        // AlertDialog and showing before reading its message.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView details = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(details.getText().toString().contains("860000000000203"));
    }

    /** FO 111's machines: 201 sprayed, 202 did not; 201's controller last reported from 30.905. */
    @Test
    public void trackingShowsActiveMachinesAndTheLastPacket() throws Exception {
        Await.signedIn(111);
        MachineTrackingActivity activity = Robolectric.buildActivity(MachineTrackingActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.machine_list);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The first adapter item must equal machine_tracking_active formatted with "DRN-001", so
        // the rows are strings built from that resource.
        assertEquals(activity.getString(R.string.machine_tracking_active, "DRN-001"), list.getAdapter().getItem(0));

        list.performItemClick(null, 0, 0);
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView packet = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(packet.getText().toString().contains("30.905"));
    }

    /**
     * The first fragment whose arguments match and whose view exists wins. Fragments without
     * arguments are skipped, and the result is null when none match yet.
     */
    private static ListView list(MachineInfoActivity activity, String type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && type.equals(fragment.getArguments().getString("machine_info_type")) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.machine_list);
            }
        }
        return null;
    }

    private static int rows(MachineInfoActivity activity, String type) {
        ListView list = list(activity, type);
        // -1 marks "not ready", which keeps it apart from a loaded but empty list (0).
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }
}
