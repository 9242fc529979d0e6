/*
 * Asks the LocationManager for a location once, when constructed, and caches it for callers.
 * getLocation registers this object for updates from the network provider and, when that gives no
 * last known fix, from GPS, then keeps the provider's last known location. The update callbacks
 * are empty, so the cached fix changes only when getLocation runs again. Callers check
 * canGetLocation, read getLatitude and getLongitude, and call stopUsingGPS to unregister. Though
 * it extends Service, it is built with a caller's Context and onBind returns null.
 */
package com.rendalix.admin.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

public class GPSTracker extends Service implements LocationListener {
    private final Context context;
    // flag for GPS or network status
    private boolean canGetLocation = false;
    Location location; // location
    double latitude; // latitude
    double longitude; // longitude
    // The minimum distance to change Updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute
    // Declaring a Location Manager
    protected LocationManager locationManager;

    /**
     * Construction queries providers and registers listeners at once, so location permission must
     * already be granted; a SecurityException is caught in getLocation and leaves canGetLocation
     * false.
     */
    public GPSTracker(Context context) {
        this.context = context;
        getLocation();
    }

    /**
     * True once either provider was found enabled and no exception followed; it can be true while
     * location is still null.
     */
    public boolean canGetLocation() {
        return this.canGetLocation;
    }

    /**
     * Refreshes the field from the cached Location when there is one; otherwise returns the stored
     * value, which starts as 0.0.
     */
    public double getLatitude() {
        if (location != null) {
            latitude = location.getLatitude();
        }

        // return latitude
        return latitude;
    }

    // Function to get longitude
    public double getLongitude() {
        if (location != null) {
            longitude = location.getLongitude();
        }

        return longitude;
    }

    // Function to stop using the GPS listener
    public void stopUsingGPS() {
        if (locationManager != null) {
            locationManager.removeUpdates(GPSTracker.this);
        }
    }

    /**
     * Left empty, so requested updates never refresh location, latitude or longitude.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Called when the user's location changes.
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("MissingPermission")
    public Location getLocation() {
        try {
            // The manager comes from the constructor's context, not from this Service's own base
            // context.
            locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);

            // getting GPS status
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With neither provider enabled, canGetLocation stays false and location stays null.
            if (!isGPSEnabled && !isNetworkEnabled) {
                // no network provider is enabled
            } else {
                canGetLocation = true;

                // First get location from Network Provider
                if (isNetworkEnabled) {
                    // Updates are asked for at most every minute and 10 meters; registering on a
                    // thread without a Looper throws, which the catch turns into canGetLocation
                    // false.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    if (locationManager != null) {
                        location = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                    }
                }

                // If GPS enabled, get latitude/longitude using GPS Services
                if (isGPSEnabled) {
                    // GPS is used only when the network step left location null, so a network fix,
                    // however old, takes priority.
                    if (location == null) {
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                MIN_TIME_BW_UPDATES,
                                MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                        if (locationManager != null) {
                            location = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // A failure clears canGetLocation but keeps any location already cached, which is
            // still returned.
            canGetLocation = false;
            e.printStackTrace();
        }

        return location;
    }
}
