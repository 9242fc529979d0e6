/*
 * Robolectric tests drive LoginActivity through its phone and OTP steps against a StandInServer
 * started anew for each test. setUp resets the repositories, starts the server, grants location
 * and storage permissions, then builds the activity from its IntentFactory intent. The tests type
 * into the phone, OTP and submit views, and read the OTP that was sent back out of the server's
 * log through AuthRoutes.otpFromLog. The app answers on background threads, so waitUntil pumps the
 * main looper until a condition holds, and nextStarted uses it to wait for the next activity
 * LoginActivity starts. Success is judged by that started intent and by the isLoggedIn shared
 * preference.
 */
package com.rendalix.admin.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.sync.FreshRepositories;
import com.rendalix.admin.testing.SignedIn;
import com.rendalix.admin.testing.StandIn;
import com.rendalix.admin.ui.landing.PreLandingActivity;
import com.rendalix.admin.ui.landing.admin.AdminLandingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.StandInServer;
import server.routes.AuthRoutes;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /** The seed's ADMIN employee. */
    private static final String ADMIN_MOBILE = "9876500101";

    private StandInServer server;
    private LoginActivity login;

    @Before
    public void setUp() {
        // This runs before the server starts and before the activity is built, so whatever it
        // resets is already in place when LoginActivity first reads it.
        FreshRepositories.reset();
        server = StandIn.start();
        // The permissions the login screen asks for are already granted on this device.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() takes the activity through create, start and resume, so its views exist when
        // phone(), otp() and submit() look them up.
        login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.IntentFactory.newIntent(ApplicationProvider.getApplicationContext())).setup().get();
    }

    /** The phone step: nine digits keep submit disabled, the tenth enables it. */
    @Test
    public void submitNeedsTenDigits() {
        phone().setText("987650010");
        assertFalse(submit().isEnabled());
        phone().setText(ADMIN_MOBILE);
        assertTrue(submit().isEnabled());
    }

    /** Job 2: phone, the OTP the stand-in sent, then PreLanding syncs and opens the admin landing. */
    @Test
    public void phoneAndOtpLogIntoTheRoleLanding() {
        requestOtp(ADMIN_MOBILE);
        // The OTP is read from the server's log for this mobile, so the test enters exactly the
        // code the server issued for it.
        otp().setText(AuthRoutes.otpFromLog(server, ADMIN_MOBILE));
        submit().performClick();
        // nextStarted consumes the intent LoginActivity started. The same intent is then used to
        // build PreLandingActivity, so that screen gets whatever extras the login put on it.
        Intent preLanding = nextStarted(login);
        assertEquals(PreLandingActivity.class.getName(), preLanding.getComponent().getClassName());
        assertTrue(SharedPrefs.getInstance().getBoolean("isLoggedIn", false));

        // The login cleared the stored data; the device then holds the stand-in's sync key.
        SignedIn.holdSyncKey(server);
        PreLandingActivity pre = Robolectric.buildActivity(PreLandingActivity.class, preLanding).setup().get();
        assertEquals(AdminLandingActivity.class.getName(), nextStarted(pre).getComponent().getClassName());
    }

    /** A wrong OTP is refused by the stand-in and the screen shows the app's invalid-OTP error. */
    @Test
    public void wrongOtpShowsTheAppsError() {
        requestOtp(ADMIN_MOBILE);
        String sent = AuthRoutes.otpFromLog(server, ADMIN_MOBILE);
        // This builds an OTP that differs from the sent one only in its first character. For
        // example, "4821" becomes "1821" and "1821" becomes "2821", so the entered code can never
        // equal the sent one.
        otp().setText(sent.startsWith("1") ? "2" + sent.substring(1) : "1" + sent.substring(1));
        submit().performClick();
        String expected = login.getString(R.string.error_message_otp_invalid);
        // findText searches the whole decor view, so the error counts wherever a TextView in the
        // tree shows it. waitUntil keeps pumping the looper until the refused answer has been
        // handled.
        waitUntil(() -> findText(login.getWindow().getDecorView(), expected));
        // No activity has been started, so the screen did not go on to PreLanding after the
        // refusal.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(SharedPrefs.getInstance().getBoolean("isLoggedIn", false));
    }

    private void requestOtp(String mobile) {
        phone().setText(mobile);
        submit().performClick();
        // The OTP field becoming visible and enabled is the sign that the phone step has finished.
        // The next line then checks that the server logged an OTP for this number.
        waitUntil(() -> otp().getVisibility() == View.VISIBLE && otp().isEnabled());
        assertNotNull(AuthRoutes.otpFromLog(server, mobile));
    }

    private EditText phone() {
        return login.findViewById(R.id.et_email);
    }

    private EditText otp() {
        return login.findViewById(R.id.et_otp_edittext);
    }

    private Button submit() {
        return login.findViewById(R.id.btn_submit);
    }

    private static Intent nextStarted(Activity activity) {
        // The condition only peeks at the intent, so waiting does not consume it. The following
        // get removes it, so a later call to nextStarted sees only an activity started after this
        // one.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static boolean findText(View view, String text) {
        // contentEquals needs the whole text to match exactly, so text that only contains the
        // string does not count. The search goes depth first and returns at the first match. It
        // returns false when no TextView in the tree matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The app's requests run on background threads and report back through the main looper. */
    private static void waitUntil(BooleanSupplier condition) {
        // The wait has a 20-second deadline. Each round idles the main looper and then sleeps 20
        // ms, so queued results are delivered between checks. Past the deadline the test fails
        // with "timed out".
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
