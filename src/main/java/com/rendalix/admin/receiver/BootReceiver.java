/*
 * Reacts to any broadcast it receives by starting AlarmReschedulerService, whose creation
 * registers the daily repeating alarm again.
 */
package com.rendalix.admin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rendalix.admin.service.AlarmReschedulerService;
import com.rendalix.admin.utils.AppLogger;

public class BootReceiver extends BroadcastReceiver {


    private static final String logTag = "BootReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Logged for every broadcast delivered here, whatever its action.
        AppLogger.logInfo(logTag, "onReceive: ");

        Intent initIntent = new Intent(context, AlarmReschedulerService.class);

        // The service schedules in its onCreate, so a plain start with no extras is enough.
        context.startService(initIntent);
    }
}
