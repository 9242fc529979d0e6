/*
 * Answers whether the device is on external power by reading the battery status broadcast the
 * system keeps sticky, without keeping any receiver registered.
 */
package com.rendalix.admin.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class DeviceStateUtils {

    /**
     * Reads the sticky ACTION_BATTERY_CHANGED broadcast; charging or full counts as charging.
     */
    public static boolean isCharging(Context context) {
        // A null receiver only returns the last sticky intent, so nothing needs unregistering
        // afterwards.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return false;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
