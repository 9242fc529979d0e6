/*
 * Hands a data-only FCM message to MyFirebaseMessagingService and follows the notification it
 * posts. The test checks that the notification's tap intent targets
 * IntermediateNotificationRedirectActivity. It then builds that activity from the saved intent and
 * waits until it starts SplashScreenActivity. The message's data keys must arrive unchanged, as a
 * serializable map under NOTIFICATION_DATA. Await.signedIn(111) runs first, so a signed-in session
 * exists when the message arrives.
 */
package com.rendalix.admin.ui.notification_redirection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.rendalix.admin.service.fcm.MyFirebaseMessagingService;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.splash_screen.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushRedirectionTest {

    @Test
    public void aPushShowsANotificationWhoseTapGoesThroughTheRedirectToTheScreenItNames() throws Exception {
        Await.signedIn(111);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // onMessageReceived is called directly. The message has only data keys and no notification
        // payload, so the shown title can come only from the "title" data key.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "Service due")
                .addData("body", "DRN-001 is due for preventive maintenance")
                .addData("dataType", "preventive_maintenance")
                .addData("id", "201")
                .build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification is posted for the message.
        assertEquals(1, shown.size());
        assertEquals("Service due", shadowOf(shown.get(0)).getContentTitle().toString());

        // getSavedIntent reads the intent wrapped in the PendingIntent without firing it.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(IntermediateNotificationRedirectActivity.class.getName(), tap.getComponent().getClassName());
        IntermediateNotificationRedirectActivity redirect =
                Robolectric.buildActivity(IntermediateNotificationRedirectActivity.class, tap).setup().get();
        // The redirect starts its next screen asynchronously, so the test waits for a recorded
        // start before reading it.
        Await.until(() -> shadowOf(redirect).peekNextStartedActivity() != null);

        Intent next = shadowOf(redirect).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read as a plain Map; dataType and id must be copied from the message
        // exactly.
        Map<?, ?> data = (Map<?, ?>) next.getSerializableExtra("NOTIFICATION_DATA");
        assertEquals("preventive_maintenance", data.get("dataType"));
        assertEquals("201", data.get("id"));
    }
}
