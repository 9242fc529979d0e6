/*
 * Sends BOOT_COMPLETED and follows it: the receiver must start AlarmReschedulerService, which the
 * test then runs itself with the captured intent. The rescheduler must set one RTC_WAKEUP alarm
 * repeating every day, at ConfigProvider's daily hour and minute, at most one day ahead, firing
 * DailyAlarmNotificationReceiver.
 */
package com.rendalix.admin.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.service.AlarmReschedulerService;
import com.rendalix.admin.sync.FreshRepositories;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    @Test
    public void bootStartsTheReschedulerWhichSetsTheDailyAlarm() {
        // Clears the providers' singletons, so ConfigProvider reads this test's database and not
        // one from an earlier test.
        FreshRepositories.reset();
        Application app = ApplicationProvider.getApplicationContext();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmReschedulerService.class.getName(), started.getComponent().getClassName());
        // Robolectric records a started service without running it, so the test builds it with the
        // captured intent and starts it with flags 0 and start id 1.
        Robolectric.buildService(AlarmReschedulerService.class, started).create().startCommand(0, 1);

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The trigger time is read back in Calendar's default time zone, the same one the hour and
        // minute are compared in.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(ConfigProvider.getInstance().getDailyAlarmHour(), at.get(Calendar.HOUR_OF_DAY));
        assertEquals(ConfigProvider.getInstance().getDailyAlarmMinute(), at.get(Calendar.MINUTE));
        // Together these pin the next occurrence: strictly in the future and no more than one day
        // ahead.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertTrue(alarm.getTriggerAtMs() - System.currentTimeMillis() <= AlarmManager.INTERVAL_DAY);
        // The alarm's PendingIntent must target the daily notification receiver.
        assertEquals(DailyAlarmNotificationReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
