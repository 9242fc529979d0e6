package com.rendalix.admin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rendalix.admin.R;
import com.rendalix.admin.ui.landing.admin.AdminLandingActivity;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.splash_screen.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
     * Logout from a landing's drawer unregisters the device's push token, clears the stored data and
     * returns to the splash, which then finds no session.
     */
    @Test
    public void logoutFromALandingReturnsToTheSplash() throws Exception {
        StandInServer server = Await.signedIn(101);
        Activity landing = Robolectric.buildActivity(AdminLandingActivity.class).setup().get();
        Await.until(() -> !server.store().all("devices").isEmpty());
        while (shadowOf(landing).getNextStartedActivity() != null) {
            // what the landing itself started
        }

        landing.findViewById(R.id.navigation_logout_layout).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> shadowOf(landing).peekNextStartedActivity() != null);

        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(server.store().all("devices").isEmpty());
        assertFalse(BaseApplication.isLoggedIn());
        assertNull(BaseApplication.getInstance().getDatabase().getUserDao().getUser());
    }
}
