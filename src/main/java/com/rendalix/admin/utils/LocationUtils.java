/*
 * Groups location and map helpers: reverse-geocoding the current position into a locality, caching
 * the latest fix, ranking two fixes, turning drawables into map marker icons, splitting lists and
 * opening a route in the Maps app. Location state lives in the static lastLocation, which
 * setLastKnownLocation writes when a one-shot SmartLocation request delivers a fix.
 * getCurrentLocation reads that field, and getCurrentLocality, fetchLocalityAsync and
 * openRouteInMaps all go through getCurrentLocation. fetchLocalityAsync runs the geocoding on an
 * AsyncTask and shows the activity's loading indicator for its duration.
 */
package com.rendalix.admin.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.base.BaseActivity;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocationUtils {
    private static final String TAG = "LocationUtils";

    /**
     * Written by setLastKnownLocation and, while still null, by the getLastLocation fallback;
     * nothing here resets it, so a fix can be returned long after it was taken.
     */
    private static Location lastLocation;

    /**
     * Draws the drawable into a square bitmap whose side is the _50dp dimension in pixels,
     * whatever the drawable's own size, so every marker built here has the same size.
     */
    public static BitmapDescriptor vectorToFixedSizeIcon(Context context, int resId) {
        Drawable background = ContextCompat.getDrawable(context, resId);
        background.setBounds(0, 0,
                context.getResources().getDimensionPixelSize(R.dimen._50dp), context.getResources().getDimensionPixelSize(R.dimen._50dp));
        Bitmap bitmap = Bitmap.createBitmap(
                context.getResources().getDimensionPixelSize(R.dimen._50dp),
                context.getResources().getDimensionPixelSize(R.dimen._50dp),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Uses the drawable's intrinsic size instead; a drawable without one reports -1, and
     * createBitmap rejects a width or height that is not positive.
     */
    public static BitmapDescriptor vectorToIntrinsicIcon(Context context, int drawableResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, drawableResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Splits the list into consecutive chunks of itemsPerList, with the remainder in the last
     * chunk. For example, 7 items with itemsPerList 3 give listCount ceil(7/3) = 3 and indexes i/3
     * of 0,0,0,1,1,1,2, so chunks of 3, 3 and 1. An empty list returns an empty result.
     */
    public static <T> List<List<T>> partitionList(List<T> list, int itemsPerList) {
        int listSize = list.size();
        int listCount = (int) Math.ceil((double) listSize / itemsPerList);
        // Use a HashMap to store the lists. Key is the index of the list.
        Map<Integer, List<T>> listMap = new HashMap<>(listCount);
        List<List<T>> splitLists = new ArrayList<>(listCount);

        for (int i = 0; i < listSize; i++) {
            int listIndex = i / itemsPerList;
            // Get the list for the current index, create it if it doesn't exist
            listMap.computeIfAbsent(listIndex, integer -> {
                        List<T> newList = new ArrayList<>(); // Create new list
                        splitLists.add(newList); // Add it to the result list
                        return newList;
                    })
                    .add(list.get(i)); // Add item to the list
        }

        return splitLists;
    }

    /**
     * Shows loading on the UI thread, geocodes in the background, then hides loading and passes
     * the locality to the callback; any exception the callback throws is swallowed. The locality
     * is "" when no location is available, and can be null when the address has no locality.
     */
    public static void fetchLocalityAsync(Context context, BaseActivity activity, AddressCallback callback) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                activity.showLoading();
            }

            @Override
            protected String doInBackground(Void... voids) {
                return getCurrentLocality(context);
            }

            @Override
            protected void onPostExecute(String locality) {
                activity.hideLoading();
                try {
                    callback.onAddressReceived(locality);
                } catch (Exception ignored) {

                }
            }
        }.execute();
    }

    /**
     * Takes a position from getCurrentLocation and asks the Geocoder for one address. With no
     * location it returns "". An empty address list makes get(0) throw; that is logged and "" is
     * returned as well.
     */
    public static String getCurrentLocality(Context context) {
        String localityName = "";
        Location location = LocationUtils.getCurrentLocation(context);

        if (location == null)
            return "";

        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addressList = geocoder.getFromLocation(
                    location.getLatitude(), location.getLongitude(), 1);
            Address address = addressList.get(0);
            localityName = address.getLocality();
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "getAddressFrom", e);
        }
        return localityName;
    }

    /**
     * Same lookup as getCurrentLocality for a location the caller supplies; null gives "".
     */
    public static String getLocalityFromLocation(Context context, Location location) {
        String localityName = "";

        if (location == null)
            return localityName;

        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addressList = geocoder.getFromLocation(
                    location.getLatitude(), location.getLongitude(), 1);
            Address address = addressList.get(0);
            localityName = address.getLocality();
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "getAddressFromLatLng", e);
        }
        return localityName;
    }

    /**
     * Sums the great-circle distances between consecutive points, in meters; a path with fewer
     * than two points has length 0.
     */
    public static double computePathLength(List<LatLng> path) {
        return SphericalUtil.computeLength(path);
    }

    /**
     * Uses high accuracy with zero distance and zero interval, and passes setLastKnownLocation as
     * the callback that fills lastLocation. The method returns at once with whatever is cached.
     * Only when nothing is cached does it query the same provider through getLastLocation(), and the result can
     * still be null.
     */
    public static Location getCurrentLocation(Context context) {
        LocationParams locationParams = new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.HIGH)
                .setDistance(0f)
                .setInterval(0)
                .build();

        LocationGooglePlayServicesProvider provider = new LocationGooglePlayServicesProvider();
        provider.setCheckLocationSettings(true);

        SmartLocation.with(context)
                .location(provider)
                .oneFix()
                .config(locationParams)
                .start(LocationUtils::setLastKnownLocation);

        if (lastLocation == null)
            lastLocation = SmartLocation.with(context)
                    .location(provider)
                    .getLastLocation();

        return lastLocation;
    }

    /**
     * Reads the Settings.Secure LOCATION_MODE integer and maps it to a constant name. Any unlisted
     * value, including LOCATION_MODE_OFF itself, gives "LOCATION_MODE_OFF", and so does a missing
     * setting, which is also logged.
     */
    public static String getLocationModeName(Context context) {
        String locationModeName;
        try {
            int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            AppLogger.logInfo(TAG, "locationMode : " + locationMode);
            switch (locationMode) {
                case Settings.Secure.LOCATION_MODE_BATTERY_SAVING:
                    locationModeName = "LOCATION_MODE_BATTERY_SAVING";
                    break;
                case Settings.Secure.LOCATION_MODE_HIGH_ACCURACY:
                    locationModeName = "LOCATION_MODE_HIGH_ACCURACY";
                    break;
                case Settings.Secure.LOCATION_MODE_SENSORS_ONLY:
                    locationModeName = "LOCATION_MODE_SENSORS_ONLY";
                    break;
                default:
                    locationModeName = "LOCATION_MODE_OFF";
            }
        } catch (Settings.SettingNotFoundException e) {
            locationModeName = "LOCATION_MODE_OFF";
            AppLogger.logErrorWithThrowable(TAG, "getLocationMode", e);
        }
        return locationModeName;
    }

    /**
     * Decides whether a new fix should replace the current best one; TWO_MINUTES is the age
     * threshold, in the milliseconds of Location.getTime. A fix newer by more than that wins and
     * one older by more loses, whatever its accuracy. Inside that window a smaller accuracy radius
     * wins, so 5 against 20 gives accuracyDelta -15 and true. A newer fix also wins if it is no
     * less accurate, or is less accurate by at most 100 and comes from the same provider: a delta
     * of 40 passes, 150 fails.
     */
    public static boolean isBetterLocation(Location location, Location currentBestLocation, long TWO_MINUTES) {
        if (currentBestLocation == null) {
            return true;
        }
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
        boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
        boolean isNewer = timeDelta > 0;
        if (isSignificantlyNewer) {
            return true;
        } else if (isSignificantlyOlder) {
            return false;
        }
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 100;
        boolean isFromSameProvider = isSameProvider(location.getProvider(), currentBestLocation.getProvider());
        return isMoreAccurate || (isNewer && !isLessAccurate) ||
                (isNewer && !isSignificantlyLessAccurate && isFromSameProvider);
    }

    /**
     * Walks ActivityManager's list of running services and matches on the fully qualified class
     * name, logging the result either way.
     */
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                AppLogger.logInfo(TAG, "Service status Running");
                return true;
            }
        }
        AppLogger.logInfo(TAG, "Service status Not running");
        return false;
    }

    /**
     * Two null providers count as the same provider; a null against a non-null does not.
     */
    private static boolean isSameProvider(String provider1, String provider2) {
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    /**
     * Callback for the one-fix request in getCurrentLocation; it overwrites the shared cache with
     * whatever fix arrives.
     */
    private static void setLastKnownLocation(Location location) {
        lastLocation = location;
    }


    /**
     * Builds a directions URL from the current fix to the given coordinates, which go into the
     * query unchanged, and pins the intent to the Maps app's activity. If there is no current
     * location or no matching activity, the exception is logged and nothing opens.
     */
    public static void openRouteInMaps(final Context context, final String latitude, final String longitude) {
        Intent intent;
        try {
            Location currentLocation = getCurrentLocation(context);
            intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?saddr=" + currentLocation.getLatitude() + "," + currentLocation.getLongitude() + "&daddr=" + latitude + "," + longitude));
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            context.startActivity(intent);

        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "startRoute ", e);
        }
    }

    /**
     * Stops SmartLocation location updates for this context.
     */
    public static void stopLocationUpdates(Context context) {
        SmartLocation.with(context).location().stop();
    }

    /**
     * fetchLocalityAsync calls this from onPostExecute, so the locality arrives on the UI thread.
     */
    public interface AddressCallback {
        void onAddressReceived(String locality);
    }
}
