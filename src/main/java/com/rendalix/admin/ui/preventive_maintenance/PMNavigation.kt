/*
 * Opens the preventive maintenance details screen for a single item. openPmDetails hands the item
 * to startDetailsActivity, which logs a view-details event and then starts
 * ViewServiceDetailsActivity with either the notification intent or the normal intent.
 */
package com.rendalix.admin.ui.preventive_maintenance

import android.app.Activity

import com.rendalix.admin.data.remote.model.pm.WePreventiveMaintenance
import com.rendalix.admin.data.repositories.EventLoggingRepository
import com.rendalix.admin.ui.preventive_maintenance.view_service_details.ViewServiceDetailsActivity

class PMNavigation {

    companion object {
        /**
         * isFromNotification defaults to false, so a caller that leaves it out gets the normal
         * intent and the calling activity stays open.
         */
        fun openPmDetails(
            ctaKey: String?,
            preventiveMaintenance: WePreventiveMaintenance,
            activity: Activity?,
            isFromNotification: Boolean = false
        ) {
            startDetailsActivity(preventiveMaintenance, activity, isFromNotification)

        }

        private fun startDetailsActivity(
            maintenance: WePreventiveMaintenance,
            activity: Activity?,
            fromNotification: Boolean
        ) {
            // The event is logged before the null check on activity, so it is recorded even when
            // no screen is started.
            EventLoggingRepository.getInstance().logPmViewDetailsClicked()
            activity?.apply {
                startActivity(
                    if (fromNotification) ViewServiceDetailsActivity.newIntentFromNotification(
                        activity,
                        maintenance
                    ) else ViewServiceDetailsActivity.newIntent(activity, maintenance)
                )
                // Only the notification path finishes the launching activity, so back from the
                // details screen does not return to it.
                if (fromNotification) {
                    finish()
                }
            }
        }


    }
}
