package com.rendalix.admin.ui.booking_reaasignment.filter

/**
 * One status filter of the booking lists: the label shown and the service statuses it stands for.
 */
data class BookingFilterStatus(val label: String, val statusList: ArrayList<String>)
