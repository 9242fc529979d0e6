package com.rendalix.admin.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.ui.notice_board.Await;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The landings' trip dialog: "Cancel" leaves the trip stopped, the button labelled "Start trip" starts it, once the
 * location asked for is allowed.
 */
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

    /** The zonal marketing landing asked background location with the foreground one, which Android 11+ ignores. */
    @Test
    public void zonalMarketingStartsATripWithTheLabelledButton() {
        startTripOn(105);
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
        // the first tap asks for the permissions the landing needs, and the user allows them; the
        // system (Android 11+) answers a request for background location along with others as denied
        Await.until(() -> {
            trip.performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(landing).getLastRequestedPermission();
            if (asked != null) {
                int[] results = new int[asked.requestedPermissions.length];
                if (asked.requestedPermissions.length > 1
                        && Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                } else {
                    shadowOf(landing.getApplication()).grantPermissions(asked.requestedPermissions);
                }
                landing.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            }
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown instanceof AlertDialog && shown.isShowing()
                    && landing.getString(R.string.start_trip).contentEquals(((AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE).getText());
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
