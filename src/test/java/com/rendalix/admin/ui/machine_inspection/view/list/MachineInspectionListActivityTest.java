/*
 * Checks the machine inspection list in two ways. In the first test, the list is opened directly
 * for one employee in view-only mode. In the second, it is reached from the launcher drawer and a
 * new inspection is built end to end. Each screen that the create screen starts for a result is
 * opened from its intent with FromLauncher, and its result is handed back with receiveResult,
 * because Robolectric does not deliver activity results by itself. After submit, the drawer's Sync
 * sends the inspection to the server, whose store is polled before the list is reopened.
 */
package com.rendalix.admin.ui.machine_inspection.view.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.rendalix.admin.R;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MachineInspectionListActivityTest {

    /** Assistant admin 102's inspection of DRN-001, opened from a team member's menu: view only. */
    @Test
    public void anEmployeesInspectionsAreListed() throws Exception {
        Await.signedIn(102);
        // With the flag false and employee 102, the list should show one inspection and hide
        // btn_create_inspection.
        MachineInspectionListActivity activity = Robolectric.buildActivity(MachineInspectionListActivity.class,
                MachineInspectionListActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), false, 102L)).setup().get();
        ListView list = activity.findViewById(R.id.machine_list);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Rows are compared through String.valueOf, so only the row text has to start with the
        // machine code.
        assertTrue(String.valueOf(list.getAdapter().getItem(0)).startsWith("DRN-001"));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_create_inspection).getVisibility());
    }

    /**
     * Assistant admin 102 creates one from the drawer: the picker lists the machines the start-up
     * sync brought for the team and its geographies; the inspection of DRN-002 goes out with the
     * drawer's "Sync" and is then listed.
     */
    @Test
    public void anInspectionCreatedFromTheDrawerIsListed() throws Exception {
        Activity landing = FromLauncher.logIn(102);
        FromLauncher.drawer(landing, R.string.label_machine_inspection);
        Activity list = FromLauncher.next(landing);
        list.findViewById(R.id.btn_create_inspection).performClick();
        Activity create = FromLauncher.next(list);
        // The create screen shows a dialog when it opens; the test waits for it to close before
        // touching any card.
        Await.until(() -> !ShadowDialog.getLatestDialog().isShowing());

        create.findViewById(R.id.cv_machine).performClick();
        Intent pick = FromLauncher.nextIntent(create);
        Activity picker = FromLauncher.open(pick);
        ListView machines = picker.findViewById(R.id.machine_list);
        // The picker should list four machines, brought by the start-up sync for the team and its
        // geographies. Position 1 is the machine that is later listed as DRN-002.
        assertEquals(4, machines.getAdapter().getCount());
        machines.performItemClick(null, 1, 1);
        shadowOf(create).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        create.findViewById(R.id.cv_upload_image).performClick();
        // The photo screen is never opened. Its result is built by hand, with the path of a
        // temporary file under "SELECTED_PHOTOS".
        Intent photos = shadowOf(create).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("machine", ".jpg");
        shadowOf(create).receiveResult(photos, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(List.of(photo.getPath()))));
        // Each signature goes through the same round trip. The test opens the signature screen and
        // gives the pad a 200x90 bitmap so it is not empty. It then saves, waits until that screen
        // is finishing, and passes its result back to the create screen.
        for (int card : new int[]{R.id.cv_add_operator_signature, R.id.cv_add_assistant_admin_signature}) {
            create.findViewById(card).performClick();
            Intent sign = FromLauncher.nextIntent(create);
            Activity screen = FromLauncher.open(sign);
            ((SignaturePad) screen.findViewById(R.id.signaturePad)).setSignatureBitmap(Bitmap.createBitmap(200, 90, Bitmap.Config.ARGB_8888));
            screen.findViewById(R.id.saveButton).performClick();
            Await.until(screen::isFinishing);
            shadowOf(create).receiveResult(sign, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        }
        ((RatingBar) create.findViewById(R.id.rating)).setRating(4);
        ((EditText) create.findViewById(R.id.edt_comment)).setText("Arms tightened");
        create.findViewById(R.id.btn_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Await.until(create::isFinishing);

        FromLauncher.drawer(landing, R.string.label_sync);
        // The wait counts only machineInspection records that carry
        // assistantAdminSignatureMediaDTO, which shows that the synced inspection included the
        // signature.
        Await.until(() -> !FromLauncher.server.store().find("machineInspection", i -> i.has("assistantAdminSignatureMediaDTO")).isEmpty());
        FromLauncher.drawer(landing, R.string.label_machine_inspection);
        ListView listed = FromLauncher.next(landing).findViewById(R.id.machine_list);
        // Two rows are expected: the existing DRN-001 inspection and the new one at index 1,
        // labelled with the machine code and the operator's name.
        Await.until(() -> listed.getAdapter() != null && listed.getAdapter().getCount() == 2);
        assertEquals("DRN-002 · Om Prakash", listed.getAdapter().getItem(1));
    }
}
