/*
 * Runs when the daily alarm registered by AlarmReschedulerService fires, and shows a notification
 * with the daily alarm message that opens NotificationActivity when tapped.
 */
package com.rendalix.admin.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.notification_redirection.NotificationActivity;
import com.rendalix.admin.utils.NotificationHelper;

public class DailyAlarmNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Intent notificationActivityIntent = new Intent(context, NotificationActivity.class);

        PendingIntent activityPendingIntent;

        // FLAG_IMMUTABLE exists only from API 23, so older versions pass FLAG_ONE_SHOT alone; in
        // both cases the pending intent can be sent only once.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

            activityPendingIntent = PendingIntent.getActivity(context, 0, notificationActivityIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        else{

            activityPendingIntent = PendingIntent.getActivity(context, 0, notificationActivityIntent, PendingIntent.FLAG_ONE_SHOT);
        }

        NotificationHelper.showNotification(context, context.getString(R.string.daily_alarm_message), activityPendingIntent);
    }
}
