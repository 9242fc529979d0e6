/*
 * String labels in three groups: four location modes, eight activity names and three geofence
 * transitions. No two values in the interface are equal, so any matching string maps back to
 * exactly one field.
 */
package com.rendalix.admin.constant;

public interface LocationConstants {
    String LOCATION_MODE_OFF = "LOCATION_MODE_OFF";
    String LOCATION_MODE_SENSORS_ONLY = "LOCATION_MODE_SENSORS_ONLY";
    String LOCATION_MODE_BATTERY_SAVING = "LOCATION_MODE_BATTERY_SAVING";
    String LOCATION_MODE_HIGH_ACCURACY = "LOCATION_MODE_HIGH_ACCURACY";

    String IN_VEHICLE_ACTIVITY = "IN_VEHICLE";
    String ON_BICYCLE_ACTIVITY = "ON_BICYCLE";
    String ON_FOOT_ACTIVITY = "ON_FOOT";
    String STILL_ACTIVITY = "STILL";
    String UNKNOWN_ACTIVITY = "UNKNOWN";
    String TILTING_ACTIVITY = "TILTING";
    String WALKING_ACTIVITY = "WALKING";
    String RUNNING_ACTIVITY = "RUNNING";

    String ENTER_GEOFENCE = "ENTER";
    String EXIT_GEOFENCE = "EXIT";
    String DWELL_GEOFENCE = "DWELL";
}
