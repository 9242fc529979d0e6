/*
 * Restarts LocationListenerService for an ongoing trip. An ACTION_TRIP_RESTART intent is passed to
 * the service as it is, and only when its isTripStart extra is true. Any other action restarts the
 * service only when SharedPrefs hold a started trip with a non-empty id and the service is not
 * already running.
 */
package com.rendalix.admin.service.job.location_listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.LocationUtils;

public class RestarterBroadcast extends BroadcastReceiver {

    private static final String TAG = "RestarterBroadcast";

    public RestarterBroadcast() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.logInfo(TAG, "restart location service = " + intent);
        AppLogger.logInfo(TAG, SharedPrefs.getInstance().getString("currentTripUid", "") + " " + SharedPrefs.getInstance().getBoolean("isTripStart", false) + " " + LocationUtils.isServiceRunning(LocationListenerService.class, context));

        switch (intent.getAction()) {
            case "ACTION_TRIP_RESTART":
                if (intent.getExtras().getBoolean("isTripStart", false)) {
                    // The service reads the tripUid and isTripStart extras that
                    // sendRestartBroadcast put on this intent.
                    LocationListenerService.startLocationService(context, intent);
                }
                break;
            default:
                if (SharedPrefs.getInstance().getBoolean("isTripStart", false) && !SharedPrefs.getInstance().getString("currentTripUid", "").equalsIgnoreCase("") && !LocationUtils.isServiceRunning(LocationListenerService.class, context)) {
                    // The incoming intent is pointed at the service and carries the trip state
                    // from SharedPrefs. Because it is set under currentTripUid and not tripUid,
                    // the service reads the id from SharedPrefs unless the intent already has a
                    // tripUid.
                    intent.setClass(context, LocationListenerService.class);
                    intent.putExtra("isTripStart", SharedPrefs.getInstance().getBoolean("isTripStart", false));
                    intent.putExtra("currentTripUid", SharedPrefs.getInstance().getString("currentTripUid", ""));
                    LocationListenerService.startLocationService(context, intent);
                }

                break;
        }
    }


}
