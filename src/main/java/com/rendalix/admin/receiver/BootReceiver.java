package com.rendalix.admin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.rendalix.admin.service.AlarmReschedulerService;
import com.rendalix.admin.utils.AppLogger;

public class BootReceiver extends BroadcastReceiver {


    private static final String logTag = "BootReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Logged for every broadcast delivered here, whatever its action, before the version
        // check.
        AppLogger.logInfo(logTag, "onReceive: ");

        Intent initIntent = new Intent(context, AlarmReschedulerService.class);

        // Only below Android O is the rescheduler started; on O and later this receiver starts
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            context.startService(initIntent);
        }
    }
}
