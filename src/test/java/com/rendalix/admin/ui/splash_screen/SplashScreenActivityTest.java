/*
 * Checks where the splash screen routes. With no session, the manifest's launcher intent leads to
 * LoginActivity, which opens at its phone step. With "isLoggedIn" set in SharedPrefs, the splash
 * starts PreLandingActivity instead. Robolectric does not follow started intents, so each next
 * screen is built from the intent the splash started.
 */
package com.rendalix.admin.ui.splash_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.ui.landing.PreLandingActivity;
import com.rendalix.admin.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /** Job 1: the manifest's launcher, with no session, opens the login screen at its phone step. */
    @Test
    public void launcherOpensLoginWithoutSession() {
        Context context = ApplicationProvider.getApplicationContext();
        // The launch intent comes from the package manager, so the launcher entry declared in the
        // manifest is what gets tested.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // LoginActivity is built from the splash's intent, so any extras the splash put on it take
        // effect.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // At the phone step the email field shows, the OTP field is hidden, and submit stays
        // disabled while the field is empty.
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_email).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.et_otp_edittext).getVisibility());
        assertFalse(((Button) login.findViewById(R.id.btn_submit)).isEnabled());
    }

    /** With a session the splash skips login and hands over to PreLanding. */
    @Test
    public void sessionGoesToPreLanding() {
        // Setting this flag before building the splash is what lets it skip login.
        SharedPrefs.getInstance().addBoolean("isLoggedIn", true);
        // newIntent is reached through Companion, the Kotlin companion object seen from Java.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class,
                SplashScreenActivity.Companion.newIntent(ApplicationProvider.getApplicationContext())).setup().get();
        assertEquals(PreLandingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
