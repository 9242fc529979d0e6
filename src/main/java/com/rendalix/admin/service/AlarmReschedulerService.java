/*
 * Works out the next time the configured daily hour and minute occur and registers a repeating
 * RTC_WAKEUP alarm that broadcasts to DailyAlarmNotificationReceiver once a day. The static
 * scheduler is called from onCreate, so scheduling happens when a start creates the service; a
 * start that reaches an already running instance goes only to onStartCommand, which does nothing.
 */
package com.rendalix.admin.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.receiver.DailyAlarmNotificationReceiver;
import com.rendalix.admin.utils.AppLogger;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AlarmReschedulerService extends Service {

    private static final String logTag = "AlarmReschedulerService";

   public static void scheduleDailyAlarm(AlarmManager alarmManager, Context context){

        Calendar alarmTime = Calendar.getInstance();

        // Alarm time already passed today: schedule for tomorrow
        if(alarmTime.get(Calendar.HOUR_OF_DAY) > ConfigProvider.getInstance().getDailyAlarmHour() ||
                (alarmTime.get(Calendar.HOUR_OF_DAY) == ConfigProvider.getInstance().getDailyAlarmHour() &&
                alarmTime.get(Calendar.MINUTE) >= ConfigProvider.getInstance().getDailyAlarmMinute())){
            // Example: with the config at 8:30, a run at 9:10 has hour 9 > 8, so the date moves to
            // tomorrow; a run at exactly 8:30 also moves, because minute 30 >= 30.
            alarmTime.add(Calendar.DATE, 1);
        }

        alarmTime.set(Calendar.HOUR_OF_DAY, ConfigProvider.getInstance().getDailyAlarmHour());
        alarmTime.set(Calendar.MINUTE, ConfigProvider.getInstance().getDailyAlarmMinute());
        // Seconds and milliseconds are set to their maxima, so the trigger falls at the end of the
        // configured minute, for example 08:30:59.999.
        alarmTime.set(Calendar.SECOND, alarmTime.getActualMaximum(Calendar.SECOND));
        alarmTime.set(Calendar.MILLISECOND, alarmTime.getActualMaximum(Calendar.MILLISECOND));

        Intent intent = new Intent(context, DailyAlarmNotificationReceiver.class);
        PendingIntent pendingIntent;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending intent for this
            // receiver and creates a new one.
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        }
        else{
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy 'at' h:mm a");

        AppLogger.logInfo(logTag, "startDailyAlarm: Setting Alarm for " + simpleDateFormat.format(alarmTime.getTime()));
        // INTERVAL_DAY fires again every 24 hours from the first trigger; repeating alarms may be
        // delivered inexactly by the system.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        scheduleDailyAlarm(alarmManager, this);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // After the system kills the service it is not recreated unless new start intents are
        // pending.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
