/*
 * Reuses the booking re-assignment list screen for a single operator. The parent's init, search
 * field and status filter stay. The data source becomes an OperatorBookingListRepository, keyed by
 * the operator id from the launching intent. observeLoading, load and reset are the parent's
 * hooks; here they feed the parent's status and bookings from that repository. The title becomes
 * the operator's name.
 */
package com.rendalix.admin.ui.fo_dashboard.operator_booking_list

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.ui.booking_reaasignment.list.BookingReAssignListActivity

/**
 * One operator's bookings, searched and filtered like the booking list, from the operator booking
 * report.
 */
class OperatorBookingListActivity : BookingReAssignListActivity() {

    companion object {
        private const val EXTRA_EMPLOYEE_ID = "employee_id"
        private const val EXTRA_EMPLOYEE_NAME = "employee_name"

        fun createIntent(context: Context?, employee: WeEmployee): Intent =
            Intent(context, OperatorBookingListActivity::class.java)
                .putExtra(EXTRA_EMPLOYEE_ID, employee.serverId ?: 0L)
                .putExtra(EXTRA_EMPLOYEE_NAME, employee.fullName)
    }

    private val operatorRepository = OperatorBookingListRepository()

    override val isForOperatorBookings = true

    override fun init() {
        super.init()
        // Without a name extra, the title set by the parent's init stays.
        intent.getStringExtra(EXTRA_EMPLOYEE_NAME)?.let { supportActionBar?.title = it }
    }

    override fun observeLoading(noRecord: TextView, recyclerView: RecyclerView) {
        operatorRepository.getLoadingStatus().observe(this) {
            status = it
            // Only NO_DATA shows the empty-state text. ERROR shows a message and leaves the
            // current rows in place.
            noRecord.visibility = if (it == "NO_DATA") View.VISIBLE else View.GONE
            if (it == "ERROR") showErrorMessage(getString(R.string.default_error))
        }
        operatorRepository.getAllBookingList().observe(this) {
            // Each posting replaces the parent's bookings wholesale, then redraws the whole
            // adapter.
            bookings.clear()
            bookings.addAll(it)
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The search text and selected statuses are read at call time, so every load uses the filter
     * as it stands.
     */
    override fun load() = operatorRepository.loadBookings(
        intent.getLongExtra(EXTRA_EMPLOYEE_ID, 0L),
        findViewById<EditText>(R.id.et_search).text.toString(), selectedStatusList())

    override fun reset() = operatorRepository.reset()
}
