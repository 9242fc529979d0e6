/*
 * Foreground service that records trip locations while a trip is started. onStartCommand reads the
 * trip id and the started flag from the intent, or from SharedPrefs if the intent lacks them. For
 * a started trip it begins continuous high-accuracy updates through SmartLocation with the Google
 * Play Services provider, saving each fix through TripLocationTracker. It also starts a Timer that
 * checks the device location mode at the configured interval. Otherwise it stops updates and stops
 * itself. It returns START_STICKY, and when its task is removed it broadcasts ACTION_TRIP_RESTART
 * to RestarterBroadcast.
 */
package com.rendalix.admin.service.job.location_listener;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.LocationUtils;
import com.rendalix.admin.utils.NotificationHelper;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;

import java.util.Timer;
import java.util.TimerTask;

public class LocationListenerService extends Service implements OnLocationUpdatedListener {


    private static final String TAG = "LocationListenerService";
    LocationParams.Builder locationParams;
    long intervalMillis;
    LocationAccuracy priority;
    float minDisplacement;
    private io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider locationProvider;
    private SmartLocation smartLocation;
    private String tripUid;
    private boolean isTripStart;
    private Timer locationTimer;
    private TimerTask timerTask;

    public int serviceState = 0;
    private Location lastLocation = null;

    public LocationListenerService() {
    }

    /**
     * Runs on the Timer thread. In the two checked modes it saves the cached location from
     * fetchLastLocation if there is one, else LocationUtils.getCurrentLocation, and stores the
     * mode name with the point.
     */
    private void checkLocationMode() {
        String name = LocationUtils.getLocationModeName(this);
        AppLogger.logInfo(TAG, SmartLocation.with(this).location().state().isAnyProviderAvailable() + " , " + name);

        if (name.equalsIgnoreCase("LOCATION_MODE_SENSORS_ONLY") || name.equalsIgnoreCase("LOCATION_MODE_OFF")) {
            locationProvider.setCheckLocationSettings(true);
            AppLogger.logInfo(TAG, "" + fetchLastLocation());
            Location location = fetchLastLocation();
            if (location == null)
                TripLocationTracker.getInstance().saveLocation(tripUid, name, LocationUtils.getCurrentLocation(this));
            else
                TripLocationTracker.getInstance().saveLocation(tripUid, name, location);

        }

    }


    private void startLocationUpdates() throws Exception {
        AppLogger.logInfo(TAG, "isAnyProviderAvailable : " + SmartLocation.with(this).location().state().isAnyProviderAvailable());
        // continuous() keeps updates flowing until stop() is called; each fix goes to
        // sendFusedLocation.
        smartLocation.location(locationProvider).continuous().config(locationParams.build()).start(this::sendFusedLocation);
    }


    // Returns the location cached by an earlier request; this request only refreshes it asynchronously.
    @SuppressLint("MissingPermission")
    private Location fetchLastLocation() {
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            lastLocation = location;
                            AppLogger.logInfo(TAG, "" + location);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        AppLogger.logErrorWithThrowable(TAG, "", e);
                    }
                });
        return lastLocation;
    }

    /**
     * Intent extras are used when tripUid is non-empty. Otherwise both values come from the
     * SharedPrefs keys currentTripUid and isTripStart, which also covers the null intent of a
     * sticky restart.
     */
    private void handleTripIntent(final Intent intent) throws Exception {
        if (intent != null && intent.getExtras() != null && intent.getStringExtra("tripUid") != null
                && !intent.getStringExtra("tripUid").equalsIgnoreCase("")) {
            tripUid = intent.getStringExtra("tripUid");
            isTripStart = intent.getBooleanExtra("isTripStart", false);
        } else {
            tripUid = SharedPrefs.getInstance().getString("currentTripUid", "");
            isTripStart = SharedPrefs.getInstance().getBoolean("isTripStart", false);
        }


        AppLogger.logInfo(TAG, "getTripIntent: " + intent);
        if (isTripStart)
            startTripTracking();
        else {
            stopTracking();
        }
    }

    /**
     * Null fixes are skipped, and each saved point is tagged with the current location mode name.
     */
    private void sendFusedLocation(final Location location) {
        if (location != null) {
            AppLogger.logInfo(TAG, "getFusedLocations: " + location);
            TripLocationTracker.getInstance().saveLocation(tripUid, LocationUtils.getLocationModeName(this), location);
        }

    }

    /**
     * Carries the current trip id and started flag, so the receiver can restart the service for
     * the same trip.
     */
    private void sendRestartBroadcast() {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("ACTION_TRIP_RESTART");
        broadcastIntent.putExtra("tripUid", tripUid);
        broadcastIntent.putExtra("isTripStart", isTripStart);
        broadcastIntent.setClass(this, RestarterBroadcast.class);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * On API 26 and later this uses startForegroundService, which requires the service to call
     * startForeground soon after it starts; onCreate does this through NotificationHelper.
     * Failures to start are logged, not thrown.
     */
    public static void startLocationService(Context context, Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "startLocationService: ", e);
        }

    }

    /**
     * A new provider is made on each call, but smartLocation and locationParams are built only
     * once. Later calls therefore reuse the first update interval, while startTimer reads the
     * interval from ConfigProvider again.
     */
    private void startTripTracking() throws Exception {


        locationProvider = new io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider();
        locationProvider.setCheckLocationSettings(true);

        priority = LocationAccuracy.HIGH;
        minDisplacement = 0f;
        intervalMillis = ConfigProvider.getInstance().getTripLocationIntervalInMillis();

        if (smartLocation == null) {
            smartLocation = new SmartLocation.Builder(this)
                    .logging(false)
                    .build();
            locationParams = new LocationParams.Builder()
                    .setAccuracy(priority)
                    .setDistance(minDisplacement)
                    .setInterval(intervalMillis);
        }

        startLocationUpdates();
        startTimer();
    }


    /**
     * Removes the foreground notification before stopSelf; any exception is logged.
     */
    private void stopTracking() {
        try {
            SmartLocation.with(this).location().stop();
            AppLogger.logInfo(TAG, "Location stopped!");
            AppLogger.logInfo(TAG, "Trip is ended!");
            stopForeground(true);
            stopSelf();
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "", e);
        }
    }


    @Override
    public void onLocationUpdated(Location location) {
        TripLocationTracker.getInstance().saveLocation(tripUid, LocationUtils.getLocationModeName(this), location);
    }

    /**
     * Calling stopTimer first cancels any earlier timer, so repeated starts do not stack timers.
     * The first check runs one interval after scheduling.
     */
    public void startTimer() {
        //set a new Timer
        stopTimer();
        locationTimer = new Timer();

        //initialize the TimerTask's job
        timerTask = new TimerTask() {
            public void run() {
                locationProvider.setCheckLocationSettings(true);
                AppLogger.logInfo(TAG, "startTimer");
                checkLocationMode();
            }
        };

        //schedule the timer to run repeatedly at the configured trip location interval
        locationTimer.schedule(timerTask, ConfigProvider.getInstance().getTripLocationIntervalInMillis(), ConfigProvider.getInstance().getTripLocationIntervalInMillis());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Enters the foreground at creation with notification id 1, as startForegroundService
        // requires.
        NotificationHelper.startForegroundNotification(this, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops updates and the timer; any exception thrown here is logged.
        try {
            stopTracking();
            stopTimer();
            timerTask.cancel();
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "onDestroy", e);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        AppLogger.logWarning(TAG, "onStartCommand  , " + flags + " " + startId);
        try {
            handleTripIntent(intent);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "onStartCommand: ", e);
        }
        // START_STICKY lets the system recreate the service after it is killed, delivering a null
        // intent that handleTripIntent resolves from SharedPrefs.
        return START_STICKY;
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Runs when the app's task is removed and asks RestarterBroadcast to start the service
        // again for the same trip.
        sendRestartBroadcast();

    }


    public void stopTimer() {
        //stop the timer, if it's not already null
        if (locationTimer != null) {
            locationTimer.cancel();
            locationTimer = null;
        }
    }

    @Override
    public boolean stopService(Intent name) {
        try {
            // Reads the trip state again from the given intent before stopping; an intent whose
            // isTripStart is false stops tracking.
            handleTripIntent(name);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "stopService:", e);
        }
        return super.stopService(name);

    }
}
