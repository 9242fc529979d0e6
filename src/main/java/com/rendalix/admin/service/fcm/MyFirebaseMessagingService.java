/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens, and turns pushes into
 * system notifications. A data payload is copied into a Bundle. Payloads that CleverTap recognises
 * as its own are handed to CleverTap to render. The rest are shown through NotificationHelper with
 * a PendingIntent to IntermediateNotificationRedirectActivity built from the payload map, plus an
 * action button when both call-to-action fields are present. Messages with only a notification
 * block are shown only while the user is logged in, and they open NotificationActivity. New tokens
 * are passed on to CleverTap.
 */
package com.rendalix.admin.service.fcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.ui.notification_redirection.IntermediateNotificationRedirectActivity;
import com.rendalix.admin.ui.notification_redirection.NotificationActivity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.NotificationHelper;
import com.rendalix.admin.utils.StringUtils;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMessagingServ";

    public MyFirebaseMessagingService() {
    }

    /**
     * Used for notification-only messages; tapping it opens NotificationActivity with no extras.
     */
    public void showDefaultNotification(Context context, String title, String message) {
        Intent intent = new Intent(context, NotificationActivity.class);
        showNotification(context, title, message, intent);
    }

    /**
     * Nothing is shown if the title or message is null or empty. A random number from 0 to 539998
     * serves as both the intent action and the PendingIntent request code, so separate
     * notifications get distinct PendingIntents instead of updating one shared one. FLAG_IMMUTABLE
     * is added only on API 23 and later, where it exists, and FLAG_ONE_SHOT makes each
     * PendingIntent usable once.
     */
    public void showActionNotification(Context context, String title, String message, String ctaTitle, Intent intent) {
        if (StringUtils.isNotNullOrEmpty(title) && StringUtils.isNotNullOrEmpty(message)) {
            Random random = new Random();
            int randomId = random.nextInt(539999);
            intent.setAction(String.valueOf(randomId));
            NotificationHelper.showNotificationWithAction(
                    context,
                    title,
                    message,
                    ctaTitle,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.getActivity(context, randomId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT) : PendingIntent.getActivity(context, randomId, intent, PendingIntent.FLAG_ONE_SHOT));
        }
    }

    /**
     * Uses the same empty-text check and random id scheme as showActionNotification, but shows no
     * action button.
     */
    public void showNotification(Context context, String title, String message, Intent intent) {
        if (StringUtils.isNotNullOrEmpty(title) && StringUtils.isNotNullOrEmpty(message)) {
            Random random = new Random();
            int randomId = random.nextInt(539999);
            intent.setAction(String.valueOf(randomId));
            NotificationHelper.showTitledNotification(context, title, message, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.getActivity(context, randomId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT) : PendingIntent.getActivity(context, randomId, intent, PendingIntent.FLAG_ONE_SHOT));
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AppLogger.logInfo(TAG, "From: " + remoteMessage.getFrom());
        // A data payload takes priority, so a notification block in the same message is not shown
        // by this branch.
        if (remoteMessage.getData().size() > 0) {
            AppLogger.logInfo(TAG, "Message data payload: " + remoteMessage.getData());
            Map<String, String> params = remoteMessage.getData();
            // The Bundle gives CleverTap a way to inspect the payload; every value is copied as a
            // String.
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            if (CleverTapAPI.getNotificationInfo(bundle).fromCleverTap) {
                CleverTapAPI.createNotification(getApplicationContext(), bundle);
            } else {
                // A missing key yields null, which makes the show methods skip the notification
                // without an error.
                String title = params.get(NotificationConstants.PayloadKeys.TITLE);
                String message = params.get(NotificationConstants.PayloadKeys.BODY);
                String ctaKey = params.get(NotificationConstants.PayloadKeys.CTA_KEY);
                String ctaTitle = params.get(NotificationConstants.PayloadKeys.CTA_TITLE);

                Intent intent = IntermediateNotificationRedirectActivity.Companion.createIntent(getBaseContext(), params);
                // The button appears only when both ctaKey and ctaTitle are non-empty; ctaKey
                // reaches the redirect activity only inside params.
                if (!StringUtils.isNullOrEmpty(ctaKey) && !StringUtils.isNullOrEmpty(ctaTitle)) {
                    showActionNotification(getBaseContext(), title, message, ctaTitle, intent);
                } else {
                    showNotification(getBaseContext(), title, message, intent);
                }
            }
        } else if (remoteMessage.getNotification() != null && BaseApplication.isLoggedIn()) {
            AppLogger.logInfo(TAG, "onMessageReceived: " + remoteMessage.getNotification().getTitle() + "  " + remoteMessage.getNotification().getBody());
            showDefaultNotification(getBaseContext(), remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        AppLogger.logInfo(TAG, "onNewToken: " + s);

        try {
            // An exception while registering the token with CleverTap is logged and swallowed, so
            // the callback still returns normally.
            BaseApplication.getCleverTapApi().pushFcmRegistrationId(s, true);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "onNewToken: ", e);
        }
    }
}
