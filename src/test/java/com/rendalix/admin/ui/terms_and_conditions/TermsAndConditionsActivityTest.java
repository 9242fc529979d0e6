package com.rendalix.admin.ui.terms_and_conditions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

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
     * FO 111 logs in, opens "Fo on boarding" and its terms row: ticking the box and accepting sends
     * the acceptance; the server keeps it and the screen closes.
     */
    @Test
    public void acceptedTermsAreKeptByTheServer() throws Exception {
        Activity landing = FromLauncher.logIn(111);
        FromLauncher.drawer(landing, R.string.fo_on_boarding);
        Activity onBoarding = FromLauncher.next(landing);
        TextView name = onBoarding.findViewById(R.id.tv_name);
        Await.until(() -> "Karan Singh".contentEquals(name.getText()));
        onBoarding.findViewById(R.id.terms_and_conditions_layout).performClick();
        Activity activity = FromLauncher.next(onBoarding);
        StandInServer server = FromLauncher.server;
        Await.until(() -> server.logLines().stream().anyMatch(l -> l.startsWith("GET /api/field-officers/111 -> 200")));
        shadowOf(Looper.getMainLooper()).idle();

        ((CheckBox) activity.findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        shadowOf(activity).clickMenuItem(R.id.action_done);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Await.until(activity::isFinishing);
        assertTrue(server.store().get("employees", 111).get("employmentContractStatus").getAsBoolean());
        assertTrue(SharedPrefs.getInstance().getBoolean("IS_TERMS_OF_SERVICE_ACCEPTED", false));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Compulsory terms not yet accepted (the screen's mode without extras; no screen opens it so):
     * after a login, Done with the box unticked and Back both keep the screen open.
     */
    @Test
    public void compulsoryTermsCannotBeSkipped() throws Exception {
        FromLauncher.logIn(111);
        StandInServer server = FromLauncher.server;
        TermsAndConditionsActivity activity = Robolectric.buildActivity(TermsAndConditionsActivity.class,
                TermsAndConditionsActivity.createIntent(ApplicationProvider.getApplicationContext(), false, true)).setup().get();

        shadowOf(activity).clickMenuItem(R.id.action_done);
        activity.onBackPressed();

        assertTrue(!activity.isFinishing());
        assertTrue(!server.store().get("employees", 111).has("employmentContractStatus"));
    }
}
