package com.rendalix.admin.ui.terms_and_conditions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionsActivityTest {


    /**
     * FO 112 has not accepted the terms: after his login the landing opens them (its onboarding
     * prompt); ticking the box and accepting sends the acceptance; the server keeps it and the screen closes.
     */
    @Test
    public void acceptedTermsAreKeptByTheServer() throws Exception {
        Activity activity = FromLauncher.next(FromLauncher.logIn(112));
        assertEquals(TermsAndConditionsActivity.class, activity.getClass());
        StandInServer server = FromLauncher.server;
        Await.until(() -> server.logLines().stream().anyMatch(l -> l.startsWith("GET /api/field-officers/112 -> 200")));
        shadowOf(Looper.getMainLooper()).idle();

        ((CheckBox) activity.findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        shadowOf(activity).clickMenuItem(R.id.action_done);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Await.until(activity::isFinishing);
        assertTrue(server.store().get("employees", 112).get("employmentContractStatus").getAsBoolean());
        assertTrue(SharedPrefs.getInstance().getBoolean("IS_TERMS_OF_SERVICE_ACCEPTED", false));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Compulsory terms not yet accepted (the screen's mode without extras; no screen opens it so):
     * after a login, Done with the box unticked and Back both keep the screen open.
     */
    @Test
    public void compulsoryTermsCannotBeSkipped() throws Exception {
        FromLauncher.logIn(112);
        StandInServer server = FromLauncher.server;
        TermsAndConditionsActivity activity = Robolectric.buildActivity(TermsAndConditionsActivity.class,
                TermsAndConditionsActivity.createIntent(ApplicationProvider.getApplicationContext(), false, true)).setup().get();

        shadowOf(activity).clickMenuItem(R.id.action_done);
        activity.onBackPressed();

        assertTrue(!activity.isFinishing());
        assertTrue(!server.store().get("employees", 112).has("employmentContractStatus"));
    }
}
