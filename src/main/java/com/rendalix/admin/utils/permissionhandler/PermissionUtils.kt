package com.rendalix.admin.utils.permissionhandler

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.rendalix.admin.R
import com.rendalix.admin.utils.AppLogger

object PermissionUtils {

    private const val TAG = "PermissionUtils"

    /**
     * This is called when permission is denied and depending on the Android API level and rationale
     * shows the settings prompt or the permission dialog again
     *
     * @param permission The permission for which the prompt is to be shown
     */
    fun handlePermissionDenied(permission: String?, activity: Activity) {
        // On API 23 and above the choice rests on the rationale check, so permission must be
        // non-null there or the `!!` throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /*
            permission denied or never asked for, hence check
            should we show rationale
            */
            if (!activity.shouldShowRequestPermissionRationale(permission!!)) {
                // Permission never asked, open setting prompt
                showSettingsPrompt(activity)
            } else {
                // Permission has been asked before but user had denied it, hence ask again
                showRationaleDialog(activity)
            }
        } else {
            // System grants permission at installation and hence no special case for pre marshmallow
            showRationaleDialog(activity)
        }
    }

    /**
     * Same as handlePermissionDenied but calls the passed listener when prompt is click
     * otherwise nothing happens when the prompt buttons click
     *
     * @param permission The permission for which the prompt is to be shown
     * @param onClickListener Action to perform when the prompt button is clicked
     */
     fun handlePermissionDeniedWithListener(
        permission: String?,
        activity: Activity,
        onClickListener: DialogInterface.OnClickListener,
    ) {
        // This branches like handlePermissionDenied, but the caller's listener runs on the button.
        // On API 23 and above a null permission throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /*
            permission denied or never asked for, hence check
            should we show rationale
            */
            if (!activity.shouldShowRequestPermissionRationale(permission!!)) {
                // Permission never asked, open setting prompt
                showSettingsDialog(activity, onClickListener)
            } else {
                // Permission has been asked before but user had denied it, hence ask again
                showPermissionDialog(activity, onClickListener)
            }
        } else {
            // System grants permission at installation and hence no special case for pre marshmallow
            showPermissionDialog(activity, onClickListener)
        }
    }

     /**
      * Either grant is enough, so an app holding only coarse location still counts as having
      * location permission.
      */
     fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED


     fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS or network alone is enough, so network-only location reports as enabled.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

     fun openAppSettings(context: Context) {
        // Any failure to launch settings is logged and swallowed, so callers get no signal that
        // settings did not open.
        try {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.rendalix.admin")
            )
            // NEW_TASK lets this start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(
                TAG, "onClick: ", e
            )
        }
    }


     /**
      * Fine and coarse are requested together, and the result comes back to this activity under
      * requestId.
      */
     fun requestLocationPermission(activity: AppCompatActivity, requestId: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            requestId
        )
    }


     fun showEnableGpsDialog(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.enable_gps))
            .setMessage(context.getString(R.string.required_for_this_app))
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.enable_now)) { _: DialogInterface?, _: Int ->
                context.startActivity(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                )
            }.show()
    }

     fun showHighAccuracyDialog(
        context: Context?,
        onClickListener: DialogInterface.OnClickListener,
    ) {
        // A null context throws here before any dialog is built.
        AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setTitle(R.string.title_please_allow_permissions)
            .setMessage(R.string.error_message_high_accuracy_location)
            .setPositiveButton(R.string.ok) { dialog, id -> onClickListener.onClick(dialog, id) }.create().show()
    }

    /**
     * trigger this only when rationale is allowed or is pre marshmallow
     * @param context: current activity
     */
    fun showRationaleDialog(context: Context?) {
        // The button only dismisses the dialog, and nothing else follows.
        showPermissionDialog(context) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
    }

    /**
     * to be triggered when never ask again is checked and permission is denied
     * @param context: current activity
     */
     fun showSettingsDialog(
        context: Context,
        onClickListener: DialogInterface.OnClickListener,
    ) {
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(R.string.title_please_allow_permissions)
            .setMessage(R.string.error_message_permissions_compulsory_with_settings)
            .setPositiveButton(R.string.ok) { dialog: DialogInterface, id: Int ->
                openAppSettings(context)
                // App settings are opened before the caller's listener runs, so the listener
                // cannot prevent the switch to settings.
                onClickListener.onClick(dialog, id)
            }.create().show()
    }

    /**
     * method to show permission compulsory dialog
     * @param context: current activity
     * @param onClickListener: behaviour for the dialog prompt
     */
    fun showPermissionDialog(
        context: Context?,
        onClickListener: DialogInterface.OnClickListener?,
    ) {
        // A null context throws here. The listener is passed on as given, null included.
        AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setTitle(R.string.title_please_allow_permissions)
            .setMessage(R.string.error_message_permissions_compulsory)
            .setPositiveButton(R.string.ok, onClickListener).create().show()
    }

    // show prompt for opening up settings
    fun showSettingsPrompt(context: Context) {
        // The only action after opening app settings is dismissing the dialog.
        showSettingsDialog(
            context,
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
    }
}
