/*
 * Saves a trip's active locations to a JSON file and then resets the trip state kept in shared
 * preferences.
 */
package com.rendalix.admin.utils;

import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.repositories.TripLocationProvider;
import com.rendalix.admin.data.repositories.UserProvider;

public class TripUtils {

    private static final String TAG = "TripUtils";

    /**
     * Sets the distances and last coordinates to zero, empties the trip uid and marks no trip as
     * started.
     */
    private static void resetTripPrefs() {
        SharedPrefs.getInstance().addString("tripPreDistance", "0");
        SharedPrefs.getInstance().addLong("tripPreLocationTime", 0L);
        SharedPrefs.getInstance().addString("tripDistance", "0");
        SharedPrefs.getInstance().addString("preLat", "0");
        SharedPrefs.getInstance().addString("preLng", "0");
        SharedPrefs.getInstance().addString("currentTripUid","");
        SharedPrefs.getInstance().addBoolean("isTripStart",false);
    }

    public static void saveTripLocations(String currentTripUid) {
        try {
            String data = TripLocationProvider.getInstance().fetchAllActiveLocation(currentTripUid);
            // An empty list, "[]", writes no file and leaves the trip preferences as they are.
            if (!data.equalsIgnoreCase("[]")) {
                // Example name: T1_42_<millis>.json for trip T1 and employee id 42.
                String fileName = currentTripUid+"_"+UserProvider.getInstance().getEmployeeServerId()+"_"+System.currentTimeMillis()+".json";
                FileStorage.writeJsonFile(data,fileName);
                // The reset runs only after the write returns, so a write that throws leaves the
                // preferences untouched; errors are logged, not thrown.
                resetTripPrefs();
                AppLogger.logDebug(TAG,fileName);
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG,"createFile",e);
        }
    }
}
