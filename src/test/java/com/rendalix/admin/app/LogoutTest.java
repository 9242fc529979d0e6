package com.rendalix.admin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;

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
import server.Store;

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

        Activity splash = logOut(landing);
        assertEquals(SplashScreenActivity.class, splash.getClass());
        assertTrue(server.store().all("devices").isEmpty());
        assertFalse(BaseApplication.isLoggedIn());
        assertNull(BaseApplication.getInstance().getDatabase().getUserDao().getUser());
        assertEquals(LoginActivity.class, FromLauncher.next(splash).getClass());
    }

    /**
     * With the server's max_sync_request_size below the size of one packet, the trip a BDO starts
     * and ends is still sent at logout, one oversized packet per request, and the logout completes.
     */
    @Test
    public void logoutSendsPendingPacketsLargerThanTheRequestLimit() {
        Activity landing = FromLauncher.logIn(109, held ->
                held.first("webConfiguration", "key", "max_sync_request_size").addProperty("value", "20"));
        Button trip = landing.findViewById(R.id.btn_trip);
        // the first tap asks for the location permission, which the device holds
        Await.until(() -> {
            trip.performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        confirm();
        trip.performClick();
        confirm();
        assertEquals(2, BaseApplication.getInstance().getDatabase().getSyncTableDao().getUnsyncedData().size());

        assertEquals(SplashScreenActivity.class, logOut(landing).getClass());
        assertEquals(2, FromLauncher.server.store().find("syncPackets", p -> "trip".equals(Store.str(p, "type"))).size());
    }

    /** Logout from the landing's drawer, confirmed; returns the screen it then opens. */
    private static Activity logOut(Activity landing) {
        while (shadowOf(landing).getNextStartedActivity() != null) {
            // what the landing itself started
        }
        landing.findViewById(R.id.navigation_logout_layout).performClick();
        confirm();
        return FromLauncher.next(landing);
    }

    /** Taps the positive button of the dialog shown last, and lets its action run. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
