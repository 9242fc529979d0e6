/*
 * Builds one trip location record from a location fix and the device state, and stores it through
 * TripLocationProvider. saveLocation serializes a TripLocationModel with Gson and inserts it as
 * the data of an ETripLocation row for the trip. The record also carries the bearing plus the last
 * detected activity type and confidence held in this object. Shared access goes through
 * getInstance, which returns the most recently constructed tracker.
 */
package com.rendalix.admin.service.job.location_listener;

import android.location.Location;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.ETripLocation;
import com.rendalix.admin.data.remote.model.TripLocationModel;
import com.rendalix.admin.data.repositories.TripLocationProvider;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.BatteryUtils;
import com.rendalix.admin.utils.DeviceIdUtils;
import com.rendalix.admin.utils.DeviceStateUtils;
import com.rendalix.admin.utils.NetworkUtils;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

public class TripLocationTracker {

    private static final String TAG = "TripLocationUtils";
    private static TripLocationTracker instance;
    private LatLng lastLatLng, currentLatLng;
    private double bearing = 0;
    double distance = 0;
    /**
     * Updated by onActivityDetected; until then every record says UNKNOWN with confidence 0.
     */
    private String activityType = "UNKNOWN";
    private Long confidence = 0L;

    private io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider locationProvider;


    /**
     * Each new instance registers itself as the shared one. getInstance creates an instance on
     * first use and reuses it afterwards, and any later construction replaces it.
     */
    public TripLocationTracker() {
        instance = this;


    }

    public static TripLocationTracker getInstance() {
        return instance == null ? new TripLocationTracker() : instance;
    }


    /**
     * Maps Play Services activity codes to names; any code not listed maps to UNKNOWN.
     */
    private String activityTypeName(DetectedActivity activity) {
        switch (activity.getType()) {
            case DetectedActivity.IN_VEHICLE:
                return "IN_VEHICLE";
            case DetectedActivity.ON_BICYCLE:
                return "ON_BICYCLE";
            case DetectedActivity.ON_FOOT:
                return "ON_FOOT";
            case DetectedActivity.STILL:
                return "STILL";
            case DetectedActivity.RUNNING:
                return "RUNNING";
            case DetectedActivity.WALKING:
                return "WALKING";
            case DetectedActivity.TILTING:
                return "TILTING";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * A null result leaves the previous activity and confidence unchanged. Example: an ON_FOOT
     * result with confidence 75 gives activityType "ON_FOOT" and confidence 75L.
     */
    private void updateActivity(DetectedActivity result) {
        if (result != null) {
            activityType = activityTypeName(result);
            confidence = Long.parseLong(String.valueOf(result.getConfidence()));
            AppLogger.logInfo(TAG, String.format("Activity %s with %d%% confidence",
                    activityTypeName(result),
                    result.getConfidence()));
        } else {
            AppLogger.logInfo(TAG, "Null activity");
        }
    }

    /**
     * A record is written only for a non-null, non-empty tripId. A null location becomes a point
     * at 0,0 with zero accuracy and speed and provider "null", so its time is 0 too. Any exception
     * is logged, and that point is not stored.
     */
    public void saveLocation(final String tripId, String locationMode, final Location location) {

        try {
            if (tripId != null && !tripId.equalsIgnoreCase("")) {
                Location currentLocation;
                if (location == null) {
                    currentLocation = new Location("null");
                    currentLocation.setLatitude(0);
                    currentLocation.setLongitude(0);
                    currentLocation.setAccuracy(0);
                    currentLocation.setSpeed(0);
                } else {
                    currentLocation = location;
                }

                Double latitude = currentLocation.getLatitude();
                Double longitude = currentLocation.getLongitude();
                // The fix's own time in milliseconds, not the time of saving.
                Long timestamp = currentLocation.getTime();
                Long employeeId = UserProvider.getInstance().getEmployeeServerId();
                String deviceName = DeviceIdUtils.getDeviceId();
                Double accuracy = (double) currentLocation.getAccuracy();
                String provider = currentLocation.getProvider();
                Double speed = (double) currentLocation.getSpeed();
                // A fixed value written into every record.
                Integer sourceCode = 66;
                Integer batteryLevel = BatteryUtils.getBatteryLevel(BaseApplication.getInstance());
                Boolean isDeviceCharging = DeviceStateUtils.isCharging(BaseApplication.getInstance());
                Boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(BaseApplication.getInstance());
                Boolean isActive = true;
                Double calculatedBearing = bearing;
                // Local copies of the shared activity state as it is at the moment of saving.
                String activityType = TripLocationTracker.this.activityType;
                Long activityConfidence = confidence;
                // The constructor is positional, so the argument order must match
                // TripLocationModel's parameters.
                TripLocationModel tripLocationModel = new TripLocationModel(tripId, latitude, longitude, timestamp, employeeId, deviceName, accuracy, provider, speed, sourceCode, batteryLevel, isDeviceCharging, isNetworkAvailable, isActive, calculatedBearing, locationMode, activityType, activityConfidence);


                // The whole model is stored as one JSON string in the row's data field, with the
                // trip id also set on the row.
                String jsonString = new Gson().toJson(tripLocationModel, TripLocationModel.class);
                ETripLocation tripLocation = new ETripLocation();
                tripLocation.setTripId(tripId);
                tripLocation.setData(jsonString);
                TripLocationProvider.getInstance().insert(tripLocation);

            } else {
                AppLogger.logInfo(TAG, "TripUId is empty");
            }

        } catch (
                Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "", e);
        }
    }

    /**
     * Package-private entry point for activity recognition results; it updates the state that
     * later records carry.
     */
    void onActivityDetected(DetectedActivity activity) {
        updateActivity(activity);
    }

}
