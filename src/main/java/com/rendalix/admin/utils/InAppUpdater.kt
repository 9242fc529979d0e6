/*
 * Wraps the Play Core AppUpdateManager for one activity. Each check method fetches update info
 * asynchronously, then either starts the flexible or immediate flow with its own request code or
 * reports failure through UpdateFailureListener, where true means flexible and false means
 * immediate. The instance registers itself for install state updates when built, so a flexible
 * update is installed once its download finishes, and unregister detaches it. The host activity
 * must forward onActivityResult so cancelled or failed results reach the listener, and call
 * resumeUpdate on return to the app.
 */
package com.rendalix.admin.utils

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

// Checks for and starts Play Store in-app updates.

class InAppUpdater(
    val activity: Activity,
    val updateFailureListener: UpdateFailureListener
): InstallStateUpdatedListener {

    /**
     * Called once per failed info task, failed launch, unmet availability check or non-OK activity
     * result.
     */
    interface UpdateFailureListener {
        fun onUpdateFailed(isFlexible: Boolean)
    }

    /**
     * First accessed in init through registerListener, so it is created during construction.
     */
    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(activity)
    }

    /**
     * These codes tell the two flows apart in onActivityResult, and resumeUpdate reuses the
     * immediate code.
     */
    private val REQUEST_CODE_FLEXIBLE = 500
    private val REQUEST_CODE_IMMEDIATE = 501
    private var parentActivity: Activity

    init {
        parentActivity = activity
        appUpdateManager.registerListener(this)
    }

    /**
     * Installs an update that has already finished downloading; called from onStateUpdate and
     * handleUpdateResumed.
     */
    private fun installUpdate() {
        appUpdateManager.completeUpdate()
    }

    /*
    Flexible updates enable users to update the app without interrupting their activity flow.
    */
    fun checkFlexibleUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // A failed info task is reported the same way as having no update, as a flexible failure.
        appUpdateInfoTask
            .addOnSuccessListener { appUpdateInfo -> handleFlexibleUpdateInfo(appUpdateInfo) }
            .addOnFailureListener() { exception -> onFlexibleUpdateFailure(exception)}
    }

    /*
    Immediate updates present a full-screen flow,
    and users must update and restart the app to continue.
    */
    fun checkImmediateUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask
            .addOnSuccessListener { appUpdateInfo -> handleImmediateUpdateInfo(appUpdateInfo) }
            .addOnFailureListener() { exception -> onImmediateUpdateFailure(exception)}
    }

    /**
     * Unlike the check methods, a failed info task is not reported here.
     */
    fun resumeUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask
            .addOnSuccessListener { appUpdateInfo -> handleUpdateResumed(appUpdateInfo) }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Cancelling an immediate update closes the host activity, and the next block still runs,
        // so the listener also gets onUpdateFailed(false).
        if(requestCode == REQUEST_CODE_IMMEDIATE && resultCode == RESULT_CANCELED) {
            parentActivity.finish()
        }
        // For example, request code 501 with RESULT_CANCELED finishes the activity and reports
        // false, while 500 with any non-OK result reports true; other request codes are ignored.
        if (resultCode != RESULT_OK) {
            if(requestCode == REQUEST_CODE_IMMEDIATE) {
                updateFailureListener.onUpdateFailed(false)
            }
            else if(requestCode == REQUEST_CODE_FLEXIBLE) {
                updateFailureListener.onUpdateFailed(true)
            }
        }
    }

    fun unregister() {
        appUpdateManager.unregisterListener(this)
    }

    private fun handleFlexibleUpdateInfo(appUpdateInfo: AppUpdateInfo) {
        // Starts the flow only when an update is available and flexible updates are allowed;
        // otherwise, for example when no update exists, it reports a flexible failure at once.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            // Exceptions thrown when starting the flow are turned into failure callbacks instead
            // of propagating.
            try {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    parentActivity,
                    REQUEST_CODE_FLEXIBLE
                )
            }
            catch (exception: Exception) {
                updateFailureListener.onUpdateFailed(true)
            }
        }
        else {
            updateFailureListener.onUpdateFailed(true)
        }
    }

    private fun onFlexibleUpdateFailure(exception: Exception) {
        updateFailureListener.onUpdateFailed(true)
    }

    private fun handleImmediateUpdateInfo(appUpdateInfo: AppUpdateInfo) {
        // Same rule as the flexible path but for IMMEDIATE, with failures reported as false.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
        {
            try {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    parentActivity,
                    REQUEST_CODE_IMMEDIATE
                )
            }
            catch (exception: Exception) {
                updateFailureListener.onUpdateFailed(false)
            }
        }
        else {
            updateFailureListener.onUpdateFailed(false)
        }
    }

    private fun onImmediateUpdateFailure(exception: Exception) {
        updateFailureListener.onUpdateFailed(false)
    }

    /*
    Ensure that an immediate update that's in progress continues after the user returns to the app.
     */
    private fun handleUpdateResumed(appUpdateInfo: AppUpdateInfo) {
        // An immediate flow that was started earlier and not finished is started again with the
        // immediate request code.
        if(appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
        {
            try {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    parentActivity,
                    REQUEST_CODE_IMMEDIATE
                )
            }
            catch (exception: Exception) {
                updateFailureListener.onUpdateFailed(false)
            }
        }
        else {
            // Otherwise a download that finished while the user was away is installed, and this
            // instance stops receiving install state updates.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                installUpdate()
                appUpdateManager.unregisterListener(this)
            }
        }
    }

    /*
    Completes a flexible update once it has been downloaded.
     */
    override fun onStateUpdate(state: InstallState) {
        // Other statuses, such as downloading or installing, are ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            installUpdate()
        }
    }
}
