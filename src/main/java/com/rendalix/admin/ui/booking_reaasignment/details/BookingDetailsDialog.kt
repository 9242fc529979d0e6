/*
 * Opens the details of a tapped booking. Each call creates a fresh repository, attaches observers
 * to its status and its details, then loads by booking id and farmer mobile. Each detail line
 * pairs a label with a value and shows "-" when the value is missing. Dates pass through
 * DateUtils.formatDate.
 */
package com.rendalix.admin.ui.booking_reaasignment.details

import androidx.appcompat.app.AlertDialog
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSpraying
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.utils.DateUtils

/**
 * A tapped booking loaded through BookingReassignDetailsRepository and shown in a dialog, one
 * "label: value" line per field that identifies it; the app's error when the call fails.
 */
object BookingDetailsDialog {

    fun show(activity: BaseActivityKotlin, booking: WeBookingSpraying?) {
        val repository = BookingReassignDetailsRepository()
        // Observers are bound to the activity's lifecycle; any status other than "ERROR" is
        // ignored here.
        repository.fetchStatus.observe(activity) {
            if (it == "ERROR") activity.showErrorMessage(activity.getString(R.string.default_error))
        }
        repository.bookingDetails.observe(activity) { details ->
            val service = details.serviceDTOS?.firstOrNull()
            val lines = listOf(
                R.string.label_booking_id to details.bookingId,
                R.string.label_booking_farmer_name to details.bookingFarmer?.farmerName,
                R.string.label_booking_mobile to details.bookingFarmer?.mobileNumber,
                R.string.label_booking_village to details.villageName,
                R.string.label_booking_crop to details.cropDetail?.name,
                R.string.acres to details.acres,
                R.string.label_booking_status to details.status,
                R.string.label_operator to service?.allottedTo?.allotedActor?.fullName,
                R.string.label_booked_on to details.creationTime?.let { DateUtils.formatDate(it) },
                R.string.label_requested to service?.requestedSlotStartTime?.let { DateUtils.formatDate(it) },
            ).joinToString("\n") { (label, value) -> "${activity.getString(label)}: ${value ?: "-"}" }
            AlertDialog.Builder(activity)
                .setTitle(R.string.title_booking_details)
                .setMessage(lines)
                .setPositiveButton(R.string.ok, null)
                .show()
        }
        // Runs after both observers are registered; a null booking passes null for both the id and
        // the mobile.
        repository.loadBookingDetails(booking?.bookingId, booking?.bookingFarmer?.mobileNumber)
    }
}
