/*
 * Lists the bookings of the signed-in employee's area page by page. The repository's loading
 * status drives the endless-scroll listener, the empty-state text and the error messages. A search
 * edit or filter change resets the state and loads from the start. Tapping Assign fetches eligible
 * operators on a background thread; picking an operator fetches reasons, and picking reasons sends
 * the reassignment, after which the list is fetched again. Subclasses can change what is loaded
 * through the open members.
 */
package com.rendalix.admin.ui.booking_reaasignment.list

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingRequest
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSpraying
import com.rendalix.admin.data.remote.model.reason.WeBookingReason
import com.rendalix.admin.data.repositories.UserProvider
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.booking_reaasignment.details.BookingDetailsDialog
import com.rendalix.admin.ui.booking_reaasignment.filter.BookingFilterStatus
import com.rendalix.admin.ui.booking_reaasignment.filter.BookingNexusFiltersViewModel
import com.rendalix.admin.ui.fo_dashboard.adapter.FOBookingSummaryAdapter
import com.rendalix.admin.ui.fo_dashboard.adapter.UnassignedBookingsAdapter
import com.rendalix.admin.ui.fo_dashboard.reassignment_operator_list.FOReassignReasonDialogFragment
import com.rendalix.admin.ui.fo_dashboard.reassignment_operator_list.ReasonPickerDialog
import com.rendalix.admin.ui.fo_dashboard.reassignment_operator_list.ReassignOperatorViewModel
import com.rendalix.admin.utils.EndlessScrollListener
import java.net.HttpURLConnection
import java.util.Locale

/**
 * The bookings of the signed-in employee's area, searched and filtered by service status; "Assign"
 * re-assigns a booking to another operator with one or more reasons.
 */
open class BookingReAssignListActivity : BaseActivityKotlin(), FOBookingSummaryAdapter.OnBookingActionListener {

    companion object {
        @JvmStatic
        fun createIntent(context: Context?): Intent = Intent(context, BookingReAssignListActivity::class.java)
    }

    /**
     * Holds the paging state; reset clears it so that the next load starts over.
     */
    private val repository = BookingReAssignListRepository()
    private val filtersViewModel = BookingNexusFiltersViewModel()
    private val reassignViewModel = ReassignOperatorViewModel()
    /**
     * Passed to the adapter by reference, so it is filled in place and notifyDataSetChanged is
     * enough to redraw.
     */
    protected val bookings = ArrayList<WeBookingSpraying>()
    /**
     * The flattened statuses of every checked filter; empty means no status filter.
     */
    private var selectedStatuses = ArrayList<String>()
    /**
     * Last loading status from the repository; the scroll listener reads it to decide whether to
     * ask for more.
     */
    protected var status: String? = null
    /**
     * reassigning and chosenOperator carry the booking and the operator across the three
     * asynchronous steps of a reassignment.
     */
    private var reassigning: WeBookingSpraying? = null
    private var chosenOperator: WeEmployee? = null
    private var reasonDialog: FOReassignReasonDialogFragment? = null
    private lateinit var search: EditText

    /**
     * Sent with the filter request so that subclasses can ask for their own filter set.
     */
    protected open val isForOperatorBookings = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_reassign_list)
        init()
    }

    override fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.title_booking_reassign)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val noRecord = findViewById<TextView>(R.id.tv_no_record)
        search = findViewById(R.id.et_search)
        val layoutManager = LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_bookings)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = UnassignedBookingsAdapter(bookings, this)
        recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore() = load()
            // "COMPLETED" and "NO_DATA" both stop further paging; "ERROR" and "LOADING" are
            // reported to the listener separately.
            override fun isCompleted() = status == "COMPLETED" || status == "NO_DATA"
            override fun isError() = status == "ERROR"
            override fun isLoading() = status == "LOADING"
        })
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit reloads from scratch, so typing five characters starts five reloads.
            override fun afterTextChanged(s: Editable?) = reload()
        })
        findViewById<View>(R.id.iv_filter).setOnClickListener {
            filtersViewModel.getFilterData(selectedStatuses, isForOperatorBookings)
        }
        // An empty filter list opens no dialog.
        filtersViewModel.statusListLiveData.observe(this) { if (it.isNotEmpty()) showFilterDialog(it) }

        observeLoading(noRecord, recyclerView)
        reassignViewModel.bookingReasons.observe(this) { showReasons(it) }
        reassignViewModel.reAssignStatus.observe(this) {
            // Only HTTP 200 counts as success; the reason dialog closes and the list is fetched
            // again.
            if (it == HttpURLConnection.HTTP_OK) {
                reasonDialog?.dismiss()
                showMessage(R.string.msg_booking_reassigned)
                reload()
            } else {
                showErrorMessage(getString(R.string.default_error))
            }
        }
        load()
    }

    protected open fun observeLoading(noRecord: TextView, recyclerView: RecyclerView) {
        // "NO_DATA" shows the empty text and any other status hides it.
        repository.loadingStatus.observe(this) {
            status = it
            noRecord.visibility = if (it == "NO_DATA") View.VISIBLE else View.GONE
            if (it == "ERROR") showErrorMessage(getString(R.string.default_error))
        }
        repository.allBookingList.observe(this) {
            // Each emission replaces the whole list.
            bookings.clear()
            bookings.addAll(it)
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sends the employee id, the current search text and the status list, which is null when no
     * filter is set.
     */
    protected open fun load() = repository.loadBookings(
        UserProvider.getInstance().employeeServerId, search.text.toString(), selectedStatusList())

    protected open fun reset() = repository.clear()

    /**
     * Maps an empty selection to null.
     */
    protected fun selectedStatusList(): List<String>? = selectedStatuses.ifEmpty { null }

    private fun reload() {
        // The repository is reset before the next load so that it starts from the first page.
        reset()
        bookings.clear()
        load()
    }

    private fun showFilterDialog(filters: List<BookingFilterStatus>) {
        // A filter starts checked when all its statuses are already selected; for example, with
        // selection [A, B], a filter for [B] is checked and one for [B, C] is not.
        val checked = BooleanArray(filters.size) { selectedStatuses.containsAll(filters[it].statusList) }
        AlertDialog.Builder(this)
            .setTitle(R.string.label_filters)
            .setMultiChoiceItems(filters.map { it.label }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(R.string.confirm) { _, _ ->
                selectedStatuses = ArrayList(filters.filterIndexed { i, _ -> checked[i] }.flatMap { it.statusList })
                reload()
            }
            .show()
    }

    /** Asks the server for the operators the booking can go to, then for the reason. */
    override fun onSprayBookingClicked(weBooking: WeBookingSpraying) {
        reassigning = weBooking
        val fsId = UserProvider.getInstance().employeeServerId
        val specId = weBooking.serviceDTOS?.firstOrNull()?.serviceId
        // getOperatorsForBooking returns its result directly, so it runs on a plain thread and the
        // outcome is handled back on the UI thread.
        Thread {
            val result = reassignViewModel.getOperatorsForBooking(fsId, specId)
            runOnUiThread {
                val operators = result.data
                // A failed call, missing data and an empty list all show the default error.
                if (result.status != DataResult.Status.SUCCESS || operators.isNullOrEmpty()) {
                    showErrorMessage(getString(R.string.default_error))
                } else {
                    AlertDialog.Builder(this)
                        .setTitle(R.string.label_choose_operator)
                        .setItems(operators.map { it.fullName }.toTypedArray()) { _, which ->
                            chosenOperator = operators[which]
                            // Reasons are requested in the device's language; their arrival
                            // reaches showReasons through the observer.
                            reassignViewModel.fetchBookingReasons(Locale.getDefault().language)
                        }
                        .show()
                }
            }
        }.start()
    }

    private fun showReasons(reasons: ArrayList<WeBookingReason>) {
        // Reasons that arrive before an operator is picked are ignored.
        if (chosenOperator == null) return
        reasonDialog = FOReassignReasonDialogFragment.newInstance(reasons, object : ReasonPickerDialog.OnReasonSelectedListener {
            override fun onReasonSelected(reasons: List<WeBookingReason>?) {
                // The request takes the first service's id and the chosen operator, and sends all
                // the picked reasons with them.
                val booking = reassigning ?: return
                val request = WeBookingRequest()
                request.bookingId = booking.bookingId
                request.serviceId = booking.serviceDTOS?.firstOrNull()?.serviceId
                request.operatorId = chosenOperator?.serverId
                request.updateReasons = reasons
                reassignViewModel.submitReAssign(request)
            }
        })
        // Kept in reasonDialog so that the success path can dismiss it.
        reasonDialog?.show(supportFragmentManager, "reassign_reasons")
    }

    override fun onOperatorActionClicked(weEmployee: WeEmployee) {}
    override fun onOperatorDetailsClicked(weEmployee: WeEmployee) {}
    override fun onMobileCallClicked(mobile: String?) {
        // Opens the dialer with the number filled in; no call is placed directly.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile")))
    }
    override fun onRetryClicked() = load()
    override fun onUnassignedBookingsClicked() {}
    /**
     * Tapping a booking opens its details dialog.
     */
    override fun onSprayingSelected(weBookingSpraying: WeBookingSpraying?) = BookingDetailsDialog.show(this, weBookingSpraying)
}
