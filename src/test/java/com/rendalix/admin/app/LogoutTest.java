package com.rendalix.admin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rendalix.admin.R;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.ui.login.LoginActivity;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.splash_screen.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LogoutTest.DeviceToken.class)
public class LogoutTest {

    /** Push tokens come from Google Play services, which the host lacks: the device holds one. */
    @Implements(FirebaseMessaging.class)
    public static class DeviceToken {
        @Implementation
        protected Task<String> getToken() {
            return Tasks.forResult("device-token");
        }
    }

    /**
     * After a login from the launcher (PreLanding's start-up sync registers the device's push token),
     * logout from a landing's drawer unregisters the token, clears the stored data and returns to the
     * splash, which then finds no session and opens the login screen.
     */
    @Test
    public void logoutFromALandingReturnsToTheSplash() throws Exception {
        Activity landing = FromLauncher.logIn(101);
        StandInServer server = FromLauncher.server;
        Await.until(() -> server.store().all("devices").size() == 1);
        assertEquals("device-token", server.store().all("devices").get(0).get("pushToken").getAsString());
        while (shadowOf(landing).getNextStartedActivity() != null) {
            // what the landing itself started
        }

        landing.findViewById(R.id.navigation_logout_layout).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Activity splash = FromLauncher.next(landing);
        assertEquals(SplashScreenActivity.class, splash.getClass());
        assertTrue(server.store().all("devices").isEmpty());
        assertFalse(BaseApplication.isLoggedIn());
        assertNull(BaseApplication.getInstance().getDatabase().getUserDao().getUser());
        assertEquals(LoginActivity.class, FromLauncher.next(splash).getClass());
    }
}
