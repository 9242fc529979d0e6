/*
 * Builds the booking status filters used for reassignment and reduces a user's selection to the
 * filters it fully covers. buildStatusFilters pairs each backend status code with a label read
 * from string resources through BaseApplication. filterByStatuses then keeps those filters whose
 * codes all appear in the selected codes, and returns an empty list when every filter is kept.
 */
package com.rendalix.admin.ui.booking_reaasignment.filter

import androidx.lifecycle.MutableLiveData

import com.rendalix.admin.R
import com.rendalix.admin.app.BaseApplication

class BookingReassignFilter {

    var loadingStatus: MutableLiveData<String> = MutableLiveData()

    /**
     * For example, with the 8 operator filters and a selection of ASSIGNED and STARTED, 2 filters
     * come back; selecting all 8 codes matches all 8, so an empty list is returned. An empty input
     * list also gives an empty list, and a filter with no codes always matches.
     */
    fun filterByStatuses(statusFilterList: MutableList<BookingFilterStatus>,
                         selectedStatusList: ArrayList<String>): MutableList<BookingFilterStatus> {
        // When every filter is selected, an empty list means no filtering
        return statusFilterList.filter { selectedStatusList.containsAll(it.statusList) }
            .toMutableList()
            .run { if (this.size == statusFilterList.size) ArrayList() else this }
    }

    /**
     * Each call builds new objects, so callers may mutate the result. The list order follows the
     * order of the adds: 8 entries for operator bookings, otherwise 10, with UNASSIGNED first and
     * REJECTED last.
     */
    fun buildStatusFilters(isForOperatorBookings: Boolean): MutableList<BookingFilterStatus> {
        return mutableListOf<BookingFilterStatus>().apply {
            if (!isForOperatorBookings) {
                add(
                    BookingFilterStatus(
                        BaseApplication.getInstance().getString(R.string.label_unassigned),
                        arrayListOf("UNASSIGNED")
                    )
                )
            }
            add(
                BookingFilterStatus(
                    BaseApplication.getInstance().getString(R.string.label_assigned),
                    arrayListOf("ASSIGNED")
                )
            )
            add(
                BookingFilterStatus(
                    BaseApplication.getInstance().getString(R.string.label_scheduled),
                    arrayListOf("SCHEDULED")
                )
            )
            add(
                BookingFilterStatus(
                    BaseApplication.getInstance().getString(R.string.label_started),
                    arrayListOf("STARTED")
                )
            )
            // The code matched here is SERVICE_PAUSED, not the label's name, and filterByStatuses
            // compares only codes.
            add(
                BookingFilterStatus(
                    BaseApplication.getInstance().getString(R.string.label_paused),
                    arrayListOf("SERVICE_PAUSED")
                )
            )
            add(
                BookingFilterStatus(
                    BaseApplication.getInstance().getString(R.string.label_resumed),
                    arrayListOf("RESUMED")
                )
            )
            add(
                BookingFilterStatus(
                    BaseApplication.getInstance().getString(R.string.label_stopped),
                    arrayListOf("STOPPED")
                )
            )
            add(
                BookingFilterStatus(
                    BaseApplication.getInstance().getString(R.string.label_completed),
                    arrayListOf("COMPLETED")
                )
            )
            add(
                BookingFilterStatus(
                    BaseApplication.getInstance().getString(R.string.label_cancelled),
                    arrayListOf("CANCELLED")
                )
            )
            // REJECTED is offered only when the filters are not for operator bookings, the same as
            // UNASSIGNED above.
            if (!isForOperatorBookings) {
                add(
                    BookingFilterStatus(
                        BaseApplication.getInstance().getString(R.string.lbl_rejected),
                        arrayListOf("REJECTED")
                    )
                )
            }
        }
    }
}
