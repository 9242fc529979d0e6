/*
 * Returns the battery charge as a percentage, reading the capacity property on Lollipop and newer
 * and the last battery-changed broadcast on older releases.
 */
package com.rendalix.admin.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

public class BatteryUtils {

    public static int getBatteryLevel(Context context) {
        int result =0;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            result = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        }else{
            // A null receiver registers nothing and only returns the sticky broadcast; multiplying
            // before dividing keeps precision, so level 2 of scale 3 gives 66.
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // level/scale scaled to a percentage, like BATTERY_PROPERTY_CAPACITY
            result =  (intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1));
        }
        return result;
    }
}
