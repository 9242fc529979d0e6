package com.rendalix.admin.utils.permissionhandler;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.rendalix.admin.utils.AppLogger;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.ArrayList;
import java.util.List;

/**
 * Created through PermissionBuilder. It checks the configured permissions, asks for the missing
 * ones through the fragment or activity, and sends the result to the callback.
 */
public class PermissionHandler {

    private static final String TAG = "PermissionHandler";
    private Activity activity;
    private Context context;
    private Fragment fragment;
    private List<String> permissions;
    private PermissionCallback callback;
    /**
     * Stays 0 until startRequest runs, so before that a result carrying code 0 still matches.
     */
    private int pendingRequestCode;

    PermissionHandler(PermissionBuilder.PermissionBuilderImpl permissionSteps) {
        this.context = permissionSteps.getContext();
        this.permissions = new ArrayList<>();
        // Copies the builder's list, so later calls on the builder do not change this handler.
        this.permissions.addAll(permissionSteps.getPermissions());
        this.callback = permissionSteps.getCallback();
        this.activity = permissionSteps.getActivity();
        this.fragment = permissionSteps.getFragment();
    }

    /**
     * Requests the permissions
     *
     * @param requestCode
     *         permission request code to be used
     */
    private void requestPermissions(int requestCode) {
        // The fragment takes precedence, so the result arrives in the fragment's
        // onRequestPermissionsResult. With neither set, nothing is requested and the callback
        // never runs.
        if (fragment != null) {
            fragment.requestPermissions(permissions.toArray(new String[permissions.size()]), requestCode);
        } else if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), requestCode);
        }
    }

    /**
     * Returns true if the app has all the provided permissions
     *
     * @param context
     *         Context
     * @param permissions
     *         List of permissions
     * @return boolean has all permission
     */
    private boolean hasAllPermissions(Context context, List<String> permissions) {
        // Below API 23 permissions are granted at install time, so this always returns true there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            for (String perms : permissions) {
                if (ContextCompat.checkSelfPermission(context, perms) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void handleLocationSettingsResult(Context context, LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                AppLogger.logError(TAG, "All location settings are satisfied.");
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                AppLogger.logError(TAG, "Location settings are not satisfied. Show the user a dialog to upgrade location settings.");
                try {
                    // Show the dialog by calling startResolutionForResult(), and check the result
                    status.startResolutionForResult((Activity) context, 20001);
                } catch (IntentSender.SendIntentException e) {
                    AppLogger.logError(TAG, "PendingIntent unable to execute request.");
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                AppLogger.logError(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                break;
            default:
                break;
        }
    }

    /**
     * Checks the permissions and requests them if any is missing
     */
    private void checkAndRequest(int requestCode) {
        // When everything is already granted, the callback runs immediately and no system dialog
        // appears.
        if (hasAllPermissions(context, permissions)) {
            // all permissions are already granted
            callback.onPermissionGranted(requestCode);
        } else {
            // requestPermissions
            requestPermissions(requestCode);
        }
    }

    /**
     * If request is from the actual request code, it receives permission call back result
     *
     * @param actualRequestCode
     *         The actual request code to identify the request for permission
     * @param grantResults
     *         permission grant result received in the permission call back <code>onRequestPermissionsResult</code>
     * @return boolean based on whether request is from the actual request code
     */
    public boolean onRequestPermissionsResult(int actualRequestCode, int[] grantResults) {
        // An empty grantResults array (cancelled request) is reported as denied.
        boolean isGranted = grantResults.length > 0;
        // Returns whether this handler owned the result, so the caller can pass on codes it does
        // not recognise.
        if (actualRequestCode == pendingRequestCode) {
            for (int perm :
                    grantResults) {
                if (perm == PackageManager.PERMISSION_DENIED) {
                    isGranted = false;
                    break;
                }
            }
            if (isGranted) {
                callback.onPermissionGranted(pendingRequestCode);
            } else {
                callback.onPermissionDenied(pendingRequestCode);
            }
            return true;
        }
        return false;
    }

    /**
     * Starts the permission request
     *
     * @param requestCode
     *         The actual request code to identify the request for permission
     */
    public void startRequest(int requestCode) {
        // Stored before checking so the later system result can be matched to this request.
        pendingRequestCode = requestCode;
        checkAndRequest(pendingRequestCode);
    }


    /**
     * Checks the device location settings and asks the user to change them if needed
     */
    public void checkLocationSettings(Context context) {

        // Builds a new client on every call. connect() does not block; the settings check is
        // handed to the client right away and its result arrives through the callback.
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();

        googleApiClient.connect();
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 10 s interval and 5 s fastest interval, both in milliseconds. This request only
        // describes the needs used for the settings check.
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        // Uses the context passed to this method, not the handler's field, to show the resolution
        // dialog.
        result.setResultCallback(locationSettingsResult -> {
            PermissionHandler.handleLocationSettingsResult(context, locationSettingsResult);
            googleApiClient.disconnect();
        });
    }
}
