/*
 * Tests the hour-meter reset screen for FO 111 against a StandInServer. The open helper waits for
 * the machine spinner to load two entries, with DRN-002 at index 1. A valid submit stores a record
 * in "hmrResets" and updates the machine's reading. A short mobile number or an empty reading sets
 * an error on its field, and nothing is stored.
 */
package com.rendalix.admin.ui.reset_hmr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ResetHmrActivityTest {

    /** FO 111 resets DRN-002's hour meter to 0 for operator 122; the stand-in keeps the reset. */
    @Test
    public void aMappedMachinesHmrIsReset() throws Exception {
        StandInServer server = Await.signedIn(111);
        // open() returns only after the spinner has loaded its two entries.
        ResetHmrActivity activity = open();
        ((Spinner) activity.findViewById(R.id.sp_machine)).setSelection(1);
        ((EditText) activity.findViewById(R.id.et_mobile)).setText("9876500122");
        ((EditText) activity.findViewById(R.id.et_hmr)).setText("0");
        // The activity finishing marks the end of a successful submit.
        activity.findViewById(R.id.btn_submit).performClick();

        Await.until(activity::isFinishing);
        // The only reset stored is the one sent by this test, at index 0.
        JsonObject reset = server.store().all("hmrResets").get(0);
        // Spinner index 1, "DRN-002", maps to machine id 202 on the server.
        assertEquals(Long.valueOf(202), Store.lng(reset, "machineId"));
        assertEquals(Long.valueOf(122), Store.lng(reset, "operatorId"));
        // The machine's stored hmr takes the typed reading, 0.
        assertEquals(Double.valueOf(0), Store.dbl(server.store().get("machines", 202L), "hmr"));
    }

    /** A mobile number short of ten digits, or no reading, is refused on its field and nothing is sent. */
    @Test
    public void aShortMobileOrMissingReadingIsRefused() throws Exception {
        StandInServer server = Await.signedIn(111);
        ResetHmrActivity activity = open();
        EditText mobile = activity.findViewById(R.id.et_mobile);
        EditText hmr = activity.findViewById(R.id.et_hmr);
        // Five digits is short of the ten the mobile check needs.
        mobile.setText("98765");
        hmr.setText("12.5");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.error_booking_mobile), mobile.getError().toString());

        // With a valid mobile, only the empty reading is left to fail on the second submit.
        mobile.setText("9876500122");
        hmr.setText("");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.error_reset_hmr_value), hmr.getError().toString());
        // Neither refused submit stored a reset.
        assertTrue(server.store().all("hmrResets").isEmpty());
    }

    private static ResetHmrActivity open() {
        ResetHmrActivity activity = Robolectric.buildActivity(ResetHmrActivity.class).setup().get();
        Spinner machines = activity.findViewById(R.id.sp_machine);
        // The adapter is null until machines arrive, so the null check comes before getCount.
        Await.until(() -> machines.getAdapter() != null && machines.getAdapter().getCount() == 2);
        // Index 1 must be DRN-002, which the reset test selects by position.
        assertEquals("DRN-002", machines.getAdapter().getItem(1));
        return activity;
    }
}
