/*
 * Tests operator registration against the server's store. fillAndSubmit builds
 * OperatorRegistrationActivity from a given intent and walks the four place spinners from state
 * down to village, waiting for each list to load. It then fills the other fields and submits. One
 * test checks the stored operator's role, reporting line, name and geography. The other checks the
 * refusals in order: a short mobile number, then no place chosen, then a number the store already
 * holds. The refusals are read from the field error or from the snackbar, and the employee count
 * must stay the same.
 */
package com.rendalix.admin.ui.operator_registration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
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
public class OperatorRegistrationTest {

    /** Fills the form, walks the place lists down to a village and submits it. */
    public static OperatorRegistrationActivity fillAndSubmit(Intent intent, String mobile) {
        OperatorRegistrationActivity activity = Robolectric.buildActivity(OperatorRegistrationActivity.class, intent)
                .setup().visible().get();
        // Each level's list loads only after the level above has been chosen, so the order of
        // these ids matters.
        for (int id : new int[]{R.id.state_spinner, R.id.district_spinner, R.id.tehsil_spinner, R.id.village_spinner}) {
            Spinner level = activity.findViewById(id);
            // More than one entry means the list holds at least one place besides its first entry.
            Await.until(() -> level.getAdapter() != null && level.getAdapter().getCount() > 1);
            level.setSelection(1, false); // the listener hears it once, at layout, as on a device
        }
        ((Spinner) activity.findViewById(R.id.spinner_internal_external)).setSelection(1, false);
        ((EditText) activity.findViewById(R.id.edt_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.edt_full_name)).setText("Sunil Rathore");
        ((EditText) activity.findViewById(R.id.edt_father_name)).setText("Mohan Rathore");
        // Runs the pending spinner and text listeners so the form holds every value before the
        // submit click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_submit).performClick();
        return activity;
    }

    /** FO 111 registers an operator directly: the stand-in keeps him, reporting to 111, in the village chosen. */
    @Test
    public void anFoRegistersAnOperator() throws Exception {
        StandInServer server = Await.signedIn(111);
        OperatorRegistrationActivity activity = fillAndSubmit(OperatorRegistrationActivity.createIntentWithInfo(
                org.robolectric.RuntimeEnvironment.getApplication(), "REGISTER_OPERATOR_ACTIVITY_TYPE", null, null), "9876512345");

        // The record appears only after the asynchronous request has been stored, so the test
        // waits on it before reading.
        Await.until(() -> server.store().first("employees", "mobileNumber", "9876512345") != null);
        JsonObject operator = server.store().first("employees", "mobileNumber", "9876512345");
        assertEquals("OPERATOR", Store.str(operator, "role"));
        assertEquals(Long.valueOf(111), Store.lng(operator, "reportingTo"));
        assertEquals("Sunil Rathore", Store.str(operator, "fullName"));
        // Exactly one geography id is stored for the operator.
        assertEquals(1, operator.getAsJsonArray("geographyIds").size());
        // The form finishes after a successful registration.
        Await.until(activity::isFinishing);
    }

    /**
     * The form refuses a mobile number that is not 10 characters and a missing place, sending
     * nothing; a number the server already holds comes back refused (400) as already registered.
     */
    @Test
    public void incompleteFormsAndKnownNumbersAreRefused() throws Exception {
        StandInServer server = Await.signedIn(111);
        int employees = server.store().all("employees").size();
        OperatorRegistrationActivity activity = Robolectric.buildActivity(OperatorRegistrationActivity.class,
                OperatorRegistrationActivity.createIntentWithInfo(org.robolectric.RuntimeEnvironment.getApplication(),
                        "REGISTER_OPERATOR_ACTIVITY_TYPE", null, null)).setup().visible().get();
        EditText mobile = activity.findViewById(R.id.edt_mobile);
        // Nine digits, one short of the ten required.
        mobile.setText("987651234");
        activity.findViewById(R.id.btn_submit).performClick();
        // The mobile-number error is set during the click, so no wait is needed.
        assertEquals(activity.getString(R.string.error_valid_mobile), String.valueOf(mobile.getError()));

        // A valid ten-digit number with no place chosen: the refusal that follows names the state
        // first.
        mobile.setText("9876512347");
        ((EditText) activity.findViewById(R.id.edt_full_name)).setText("Sunil Rathore");
        ((EditText) activity.findViewById(R.id.edt_father_name)).setText("Mohan Rathore");
        activity.findViewById(R.id.btn_submit).performClick();
        String noState = activity.getString(R.string.error_select_state);
        Await.until(() -> noState.equals(snackbar(activity)));
        // No employee was added by either refusal.
        assertEquals(employees, server.store().all("employees").size());

        // This number is already held in the store, so the form passes its own checks and the
        // server answers with a refusal.
        OperatorRegistrationActivity again = fillAndSubmit(OperatorRegistrationActivity.createIntentWithInfo(
                org.robolectric.RuntimeEnvironment.getApplication(), "REGISTER_OPERATOR_ACTIVITY_TYPE", null, null), "9876500121");
        String known = again.getString(R.string.error_mobile_already_exists);
        Await.until(() -> known.equals(snackbar(again)));
        // The server's refusal leaves the employee count unchanged.
        assertEquals(employees, server.store().all("employees").size());
    }

    private static String snackbar(android.app.Activity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Null until a snackbar is shown, so the Await conditions stay false instead of failing.
        return text == null ? null : text.getText().toString();
    }
}
