/*
 * Drives the field officer's profile screen against a StandInServer signed in as employee 111,
 * then reads that employee's record from the server's store to see what the screen sent. Each test
 * opens FOProfileActivity through newIntent with a flow string and waits for the loaded profile
 * name before typing. The bank test fills the fields, answers the photo picker, then presses Done
 * and confirms the dialog. The PAN test ends at the field's validation error.
 */
package com.rendalix.admin.ui.profile.fo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.testing.SignedIn;
import com.rendalix.admin.ui.notice_board.Await;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class FOProfileActivityTest {


    /** The bank details typed into the profile reach the server's record of the field officer. */
    @Test
    public void submittedBankInfoIsKeptByTheServer() throws Exception {
        // SignedIn.as returns the server whose store the assertions read, and 111 is the record
        // the screen edits.
        StandInServer server = SignedIn.as(111);
        FOProfileActivity activity = Robolectric.buildActivity(FOProfileActivity.class,
                FOProfileActivity.newIntent(ApplicationProvider.getApplicationContext(), "UPDATE_BANK_INFO_ACTIVITY_FLOW")).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // Typing starts only after the profile has loaded, so a late load cannot overwrite the
        // edited fields.
        Await.until(() -> "Karan Singh".contentEquals(name.getText()));

        ((EditText) activity.findViewById(R.id.edt_bank_name)).setText("State Bank of India");
        ((EditText) activity.findViewById(R.id.edt_account_number)).setText(" 30012345678 ");
        ((EditText) activity.findViewById(R.id.edt_ifsc_code)).setText("SBIN0001234");
        // A cheque picture through the photo picker: its screen hands back the chosen file's path.
        activity.findViewById(R.id.iv_bank_cheque_1).performClick();
        // The cheque click started the picker; keeping its intent lets receiveResult answer that
        // same request.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        File cheque = new File(activity.getFilesDir(), "cheque.png");
        // A real 4x4 PNG is written so the path handed back points at an image file that can be
        // decoded.
        try (FileOutputStream out = new FileOutputStream(cheque)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This answers as the picker would: RESULT_OK, with SELECTED_PHOTOS holding a list of one
        // path.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(List.of(cheque.getPath()))));
        // Done only opens a confirmation dialog, and the update is sent from its positive button.
        shadowOf(activity).clickMenuItem(R.id.action_done);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The activity finishing marks the end of the submit round trip, so the store can be read
        // after it.
        Await.until(activity::isFinishing);
        JsonObject stored = server.store().get("employees", 111);
        assertEquals("State Bank of India", stored.get("bankName").getAsString());
        // The number was typed with a space on each side and is stored without them, so the
        // submission trims it.
        assertEquals("30012345678", stored.get("accountNumber").getAsString());
        assertEquals("SBIN0001234", stored.get("ifscCode").getAsString());
        // The cheque went up as a media upload and the profile keeps its key.
        String chequeKey = stored.get("bankCheque1Key").getAsString();
        // The key's prefix ends in the employee id, 111, followed by the rest of the key.
        assertTrue(chequeKey.startsWith("kyc_images/bank_cheque_1/111/"));
        // The same key must also exist as a record in "uploads", which ties the profile field to a
        // stored upload.
        assertEquals(chequeKey, server.store().first("uploads", "key", chequeKey).get("key").getAsString());
    }

    /** A PAN number in the wrong form is refused before anything is sent. */
    @Test
    public void malformedPanIsRefused() throws Exception {
        StandInServer server = SignedIn.as(111);
        FOProfileActivity activity = Robolectric.buildActivity(FOProfileActivity.class,
                FOProfileActivity.newIntent(ApplicationProvider.getApplicationContext(), "UPDATE_KYC_ACTIVITY_FLOW")).setup().get();
        Await.until(() -> "Karan Singh".contentEquals(((TextView) activity.findViewById(R.id.tv_name)).getText()));

        EditText pan = activity.findViewById(R.id.edt_pan);
        // The lower-case letters make this PAN fail the screen's format check.
        pan.setText("abcde1234f");
        shadowOf(activity).clickMenuItem(R.id.action_done);

        // The refusal shows up as the EditText's error text, not as a dialog or toast.
        assertEquals(activity.getString(R.string.error_enter_correct_pan_number), pan.getError().toString());
        // The record still holds its upper-case value, so no update reached the server.
        assertEquals("ABCDE1234F", Store.str(server.store().get("employees", 111), "panNo"));
    }
}
