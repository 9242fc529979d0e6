/*
 * Creates the app's notification channels and posts its notifications. These are a foreground
 * notification for a service, one-off general notifications with random ids, and a single
 * upload-progress notification. The upload notification runs on shared static state.
 * showUploadStarted creates the builder if needed and counts one more file, and updateProgress
 * sets the bar. onFileUploaded or onUploadFailed post the final text, then reset the builder and
 * counters so the next upload starts fresh. All upload calls post under one fixed id, so each
 * replaces the previous upload notification. On API 26+, createNotificationChannels must run
 * first, because every builder names a channel id.
 */
package com.rendalix.admin.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.landing.PreLandingActivity;

import java.util.Locale;
import java.util.Random;

public class NotificationHelper {

    private static final String TAG = "NotificationHelper";

    /**
     * UPLOAD_ID is reused by every upload call, so they all update the same notification.
     */
    private interface NotificationIds {
        int FOREGROUND_ID = 40;
        int UPLOAD_ID = 41;
    }

    /**
     * Channel ids used by the builders here. Each must also be created in
     * createNotificationChannels, or posts to it are not shown on API 26+.
     */
    public interface NotificationChannels {
        String CHANNEL_GENERAL = "afs-notification";
        String CHANNEL_UPLOAD = "s3-file-upload";
        String CHANNEL_LOCATION = "location-listener-service-notification-channel";
        String CHANNEL_CLEVERTAP = "clever-tap-notification-channel";
    }

    /**
     * Non-null only while an upload batch is in progress. When it is null, the update methods
     * return early.
     */
    private static NotificationCompat.Builder uploadBuilder;

    /**
     * uploadTotal counts showUploadStarted calls in the current batch. uploadDone counts
     * onFileUploaded calls. Both reset to 0 when the batch finishes or fails.
     */
    private static int uploadTotal;
    private static int uploadDone;

    /**
     * Posts on the location channel as ongoing, so it cannot be swiped away, and tapping it opens
     * the intent from createContentIntent. notificationId comes from the caller and must not be 0
     * for startForeground.
     */
    public static void startForegroundNotification(Service yourService, int notificationId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(yourService, NotificationChannels.CHANNEL_LOCATION);
        builder.setContentIntent(NotificationHelper.createContentIntent(yourService));
        builder.setOngoing(true)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(yourService.getString(R.string.app_name))
            .setContentText(yourService.getString(R.string.error_trip_inprogress));

        yourService.startForeground(notificationId, builder.build());
    }


    public static PendingIntent createContentIntent(Context context) {
        Intent resultIntent = new Intent(context, PreLandingActivity.class);
        // Opens PreLandingActivity in a fresh task and clears any existing one.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one PendingIntent.
        // FLAG_IMMUTABLE is added only from API 23, where it first exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.getActivity(context, 0,
                    resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        return PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Creates all Notification Channels that our App supports.
     */
    public static void createNotificationChannels(Context context) {
        // Channels exist only on API 26+, so on lower levels this does nothing. Creating an id
        // that already exists does not fail, so this can run on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(NotificationChannels.CHANNEL_GENERAL, "Notifications regarding our App", context);
            createChannel(NotificationChannels.CHANNEL_UPLOAD, context.getString(R.string.message_image_upload_started), context);
            createChannel(NotificationChannels.CHANNEL_CLEVERTAP, "Campaign Notifications", context);
            createChannel(NotificationChannels.CHANNEL_LOCATION, context.getString(R.string.error_trip_inprogress), context);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createChannel(String channelId, String channelName, Context context) {
        try {
            // Every channel gets high importance, red lights and the same description. The system
            // keeps the importance set when an id was first created, so changing it here does not
            // affect installs that already have the channel. Failures are logged, not thrown.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription("Notifications regarding our App");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "initNotificationChannel: ", e);
        }
    }

    //Notification for uploading images/videos
    public static void showUploadStarted(Context context, String title) {
        // The builder is created once per batch and reused by later calls in that batch. Its
        // content text is replaced below on every call.
        if (uploadBuilder == null) {
            uploadBuilder = new NotificationCompat.Builder(context, NotificationChannels.CHANNEL_UPLOAD);
            uploadBuilder.setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(title)
                    .setProgress(100, 0, false)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .setColor(ContextCompat.getColor(context, R.color.colorAccent));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                uploadBuilder.setChannelId(NotificationChannels.CHANNEL_UPLOAD);
        }

        String fileCountMessage = "";
        // Counts this file into the batch. The first file shows no counter; later ones show
        // position/total. With 1 done and 3 started, the text is "2/3 File uploading...".
        uploadTotal++;
        if (uploadTotal != 1)
            fileCountMessage = String.format(Locale.getDefault(), "%d/%d ", uploadDone + 1, uploadTotal);

        // Issue the uploadBuilder with notification manager.
        uploadBuilder.setContentText(String.format("%sFile uploading...", fileCountMessage));
        NotificationManagerCompat.from(context).notify(NotificationIds.UPLOAD_ID, uploadBuilder.build());
        AppLogger.logDebug("Notification", "notification sent");
    }

    public static void showNotification(Context context, String message, PendingIntent intent) {
        showTitledNotification(context, context.getString(R.string.app_name), message, intent);
    }

    /**
     * Posts on the general channel with expanded big text and default sound, vibration and lights
     * (setDefaults(-1) equals DEFAULT_ALL). The notification dismisses itself when tapped.
     */
    public static void showTitledNotification(Context context, String title, String message, PendingIntent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationChannels.CHANNEL_GENERAL);

        builder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(intent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setDefaults(-1)
                .setAutoCancel(true)
                .setOngoing(false)
                .setOnlyAlertOnce(true)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder.setChannelId(NotificationChannels.CHANNEL_GENERAL);


        // The id is drawn from 0 to 539998, so each notification is normally shown separately. Two
        // equal draws would replace the earlier one.
        int notificationId = new Random().nextInt(539999);
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        // Issue the builder with notification manager.
        notificationManagerCompat.notify(notificationId, builder.build());
    }

    /**
     * Same as showTitledNotification plus one action button labelled button. The button and a tap
     * on the body fire the same PendingIntent.
     */
    public static void showNotificationWithAction(Context context, String title, String message, String button, PendingIntent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationChannels.CHANNEL_GENERAL);

        builder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(intent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setDefaults(-1)
                .setAutoCancel(true)
                .setOngoing(false)
                .setOnlyAlertOnce(true)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .addAction(0, button, intent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder.setChannelId(NotificationChannels.CHANNEL_GENERAL);


        int notificationId = new Random().nextInt(539999);
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        // Issue the builder with notification manager.
        notificationManagerCompat.notify(notificationId, builder.build());
    }

    /**
     * Ignored when no batch is active. uploadDone is incremented before it is compared with
     * uploadTotal. With 3 started, the first two calls show "1/3" and "2/3" with the bar reset to
     * 0%. The third shows "Files uploaded" with the bar removed.
     */
    public static void onFileUploaded(Context context) {
        if (uploadBuilder == null)
            return;

        boolean remove = false;

        if (++uploadDone == uploadTotal) {
            uploadBuilder.setProgress(0, 0, false);

            uploadBuilder.setContentText("Files uploaded");
            uploadBuilder.setOngoing(false);

            remove = true;
        } else {
            uploadBuilder.setProgress(100, 0, false);

            uploadBuilder.setContentText(String.format(Locale.getDefault(), "%d/%d", uploadDone, uploadTotal));
        }

        NotificationManagerCompat.from(context).notify(NotificationIds.UPLOAD_ID, uploadBuilder.build());

        // The reset runs after notify, so the final text is posted first. With the builder set to
        // null, the next showUploadStarted begins a new batch.
        if (remove) {
            // Set the count back to 0 to reuse notification
            uploadTotal = 0;
            uploadDone = 0;
            uploadBuilder = null;
        }
    }

    /**
     * Marks the whole batch as failed, however many files already finished. It removes the bar,
     * makes the notification dismissible and resets state as a finished batch does.
     */
    public static void onUploadFailed(Context context) {
        if (uploadBuilder == null)
            return;

        uploadBuilder.setProgress(0, 0, false);
        uploadBuilder.setContentText("Error in uploading files");
        uploadBuilder.setOngoing(false);

        NotificationManagerCompat.from(context).notify(NotificationIds.UPLOAD_ID, uploadBuilder.build());

        uploadTotal = 0;
        uploadDone = 0;
        uploadBuilder = null;
    }

    /**
     * Sets a 0-100 bar on the current upload notification without changing its file-counter text.
     * Does nothing when no batch is active.
     */
    public static void updateProgress(Context context, int percent) {
        if (uploadBuilder == null)
            return;

        uploadBuilder.setProgress(100, percent, false);
        NotificationManagerCompat.from(context).notify(NotificationIds.UPLOAD_ID, uploadBuilder.build());
    }

}
