package com.rendalix.admin.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The landings' trip dialog: "Cancel" leaves the trip stopped, the button labelled "Start trip" starts it. */
@RunWith(RobolectricTestRunner.class)
public class TripDialogTest {

    /** The BDO landing acts in its callback's onPositiveAction. */
    @Test
    public void bdoStartsATripWithTheLabelledButton() {
        startTripOn(109);
    }

    /** The territory manager landing's callback had its action under onNegativeAction. */
    @Test
    public void territoryManagerStartsATripWithTheLabelledButton() {
        startTripOn(107);
    }

    /** A permission request that the system cancels (answered with no results) is not taken as allowed. */
    @Test
    public void aCancelledPermissionRequestOffersNoTrip() {
        Activity landing = FromLauncher.logIn(107);
        Button trip = landing.findViewById(R.id.btn_trip);
        trip.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(landing).getLastRequestedPermission();
        landing.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        trip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertFalse(shown instanceof AlertDialog && shown.isShowing()
                && landing.getString(R.string.start_trip).contentEquals(((AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE).getText()));
    }

    private static void startTripOn(long employeeId) {
        Activity landing = FromLauncher.logIn(employeeId);
        Button trip = landing.findViewById(R.id.btn_trip);
        // the first tap asks for the permissions the landing needs, and the user allows them
        Await.until(() -> {
            trip.performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(landing).getLastRequestedPermission();
            if (asked != null) {
                shadowOf(landing.getApplication()).grantPermissions(asked.requestedPermissions);
                landing.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            }
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(landing.getString(R.string.cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharedPrefs.getInstance().getBoolean("isTripStart", false));

        trip.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(landing.getString(R.string.start_trip), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPrefs.getInstance().getBoolean("isTripStart", false));
        assertEquals(landing.getString(R.string.stop_trip), trip.getText().toString());
    }
}
