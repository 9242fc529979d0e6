/*
 * Drives the machine-to-village mapping screen from start to finish. It signs in as employee 111
 * and waits until the last geography spinner has items. It then types a machine id, saves, and
 * checks that record 204 in the server's machines collection carries the selected village as its
 * assignedLocation. The last wait lets the screen's toast arrive inside this test.
 */
package com.rendalix.admin.ui.machine_village_mapping;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class MachineVillageMappingActivityTest {

    /** FO 111 walks the geography lists down to the last level and maps it to machine DRN-004. */
    @Test
    public void aVillageIsMappedToAMachine() throws Exception {
        StandInServer server = Await.signedIn(111);
        MachineVillageMappingActivity activity = Robolectric.buildActivity(MachineVillageMappingActivity.class).setup().get();
        // Await.until runs the main looper until the village spinner has at least one item, so a
        // village is selected before saving; otherwise the wait gives up after 200 rounds with an
        // AssertionError.
        Await.until(() -> activity.findViewById(R.id.spinner_village) != null
                && ((Spinner) activity.findViewById(R.id.spinner_village)).getAdapter() != null
                && ((Spinner) activity.findViewById(R.id.spinner_village)).getAdapter().getCount() > 0);

        ((EditText) activity.findViewById(R.id.et_machine_id)).setText("DRN-004");
        activity.findViewById(R.id.btn_save).performClick();

        JsonObject machine = server.store().get("machines", 204);
        // The expected village is read back from the spinner rather than written into the test, so
        // any list order the server returns still passes.
        String village = String.valueOf(((Spinner) activity.findViewById(R.id.spinner_village)).getSelectedItem());
        // The save answers off the main thread, so the store is polled until the field matches;
        // the assertion below then repeats the comparison.
        Await.until(() -> village.equals(Store.str(machine, "assignedLocation")));
        assertEquals(village, Store.str(machine, "assignedLocation"));
        // the screen's answer too, so that it does not arrive in a later test
        Await.until(() -> ShadowToast.getLatestToast() != null);
    }
}
