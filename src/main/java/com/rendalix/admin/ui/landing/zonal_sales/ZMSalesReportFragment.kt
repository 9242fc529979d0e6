/*
 * Shows a zonal sales dashboard for the signed-in employee over a chosen day, monthly cycle or
 * year. Switching the period in the radio group, picking a day or choosing a spinner entry works
 * out a start time and sends it with a period type to fetchDashboard. The response goes through
 * renderDashboard or showDashboardFailure into updateDashboardView, which switches between the
 * content layout and the error text and fills each section. dashboardRequestId, shared by every
 * request, makes sure only the newest response is drawn. All view lookups go through requireView,
 * so init has to run after the view exists, which is why it is called from onActivityCreated. The
 * summary cards open other screens, and a booking button, shown only to users allowed to create
 * bookings, grows and shrinks as the page scrolls.
 */
package com.rendalix.admin.ui.landing.zonal_sales

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendalix.admin.R
import com.rendalix.admin.constant.AppConstants
import com.rendalix.admin.data.remote.model.report.WeReportDashboard
import com.rendalix.admin.data.repositories.AuthoritiesProvider
import com.rendalix.admin.data.repositories.ConfigProvider
import com.rendalix.admin.data.repositories.EventLoggingRepository
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.data.repositories.UserProvider
import com.rendalix.admin.ui.booking_reaasignment.create.BookingSprayingCreateActivity
import com.rendalix.admin.ui.bdo.adapter.MonthlyCycleSpinnerAdapter
import com.rendalix.admin.ui.landing.adapter.BookingSummaryAdapter
import com.rendalix.admin.ui.landing.adapter.YearCycleSpinnerAdapter
import com.rendalix.admin.ui.machine_breakdown_list.MachineBreakdownListActivity
import com.rendalix.admin.ui.manual_entry_reports.generic.GenericManualEntryReportFragmentActivity
import com.rendalix.admin.ui.spraying_report_employee.GenericSprayingReportActivity
import com.rendalix.admin.ui.trip_summary.view_employee.ViewEmployeeListActivity
import com.rendalix.admin.utils.AppLogger
import com.rendalix.admin.utils.DateUtils
import com.rendalix.admin.utils.DialogUtils
import com.rendalix.admin.utils.ListUtils
import com.rendalix.admin.utils.MessageUtils
import com.rendalix.admin.utils.NetworkUtils
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ZMSalesReportFragment : Fragment(), View.OnClickListener,
    NestedScrollView.OnScrollChangeListener {
    companion object {
        private const val TAG = "ZMSalesReportFragment"
        /**
         * Shared by every instance of this fragment. It uses the device's default locale for month
         * names, and the day text written with it is later read back by
         * DateUtils.parseDateToMillis.
         */
        private val formatter = SimpleDateFormat("dd-MMM-yyyy")
    }

    /**
     * Adapter for the monthly cycle spinner; fetchMonthlyDashboard reads the selected cycle
     * through it and force-unwraps it, so it must be set before any monthly fetch.
     * setupMonthlySpinner replaces any value given to setMonthlyCycleAdapter.
     */
    private var monthlyCycleAdapter: MonthlyCycleSpinnerAdapter? = null
    /**
     * Adapter for the yearly spinner, created in setupYearlySpinner; fetchYearlyDashboard
     * force-unwraps it.
     */
    private var yearlySpinnerAdapter: YearCycleSpinnerAdapter? = null
    /**
     * Start of the last requested period in epoch milliseconds; the only period value sent to the
     * server.
     */
    private var fromDate: Long? = null
    /**
     * End of the last requested period; stored by each fetch path but not passed to
     * fetchDashboard.
     */
    private var toDate: Long? = null
    /**
     * Counts dashboard requests; each request keeps its own number, and a callback whose number no
     * longer matches is dropped.
     */
    private var dashboardRequestId = 0

    /**
     * Reused on each scroll event so that onScrollChange does not create a new Rect every time.
     */
    private val scrollBounds = Rect()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dashboard_report_new, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Lets a host supply the monthly adapter, but setupMonthlySpinner in init overwrites it with a
     * new one.
     */
    fun setMonthlyCycleAdapter(monthlyCycleAdapter: MonthlyCycleSpinnerAdapter?) {
        this.monthlyCycleAdapter = monthlyCycleAdapter
    }

    /**
     * Shows only the selector that belongs to the checked period and loads that period straight
     * away. An id matching none of the three buttons, such as -1 when nothing is checked, changes
     * nothing and starts no request.
     */
    private fun onReportTypeChanged(checkedId: Int) {
        if (checkedId == R.id.rb_daily) {
            getDaySelectionTextView().visibility = View.VISIBLE
            getMonthlySelectionView().visibility = View.GONE
            getYearlySelectionView().visibility = View.GONE
            fetchDailyDashboard()
        } else if (checkedId == R.id.rb_monthly) {
            getDaySelectionTextView().visibility = View.GONE
            getMonthlySelectionView().visibility = View.VISIBLE
            getYearlySelectionView().visibility = View.GONE
            fetchMonthlyDashboard()
        } else if (checkedId == R.id.rb_yearly) {
            getDaySelectionTextView().visibility = View.GONE
            getMonthlySelectionView().visibility = View.GONE
            getYearlySelectionView().visibility = View.VISIBLE
            fetchYearlyDashboard()
        }
    }

    /**
     * Sends clicks from the day label, the booking button and the report cards; a click on a view
     * with no branch here does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_daily -> getDaySelectionPicker().show()
            R.id.fab_booking -> {
                // The click is logged before the network check, so it is counted even when no
                // screen opens.
                EventLoggingRepository.getInstance().logCreateSprayBookingFabClicked()
                // Opens the booking screen only when an activity is attached and the network is
                // up; otherwise a red snackbar says there is no internet.
                if (activity != null && NetworkUtils.isNetworkAvailable(activity)) {
                    startActivity(
                        if (activity != null) BookingSprayingCreateActivity.newIntent(activity) else null
                    )
                } else {
                    if (activity != null) {
                        MessageUtils.showSnackbar(
                            activity,
                            activity?.getString(R.string.snackbar_internet_unavailable),
                            R.color.colorErrorRed
                        )
                    }
                }
            }
            R.id.cv_employee -> {
                startActivity(
                    ViewEmployeeListActivity.newIntent(activity, UserProvider.getInstance().employeeServerId)
                )
            }
            R.id.cv_machine -> {
                startActivity(
                    MachineBreakdownListActivity.createIntent(activity)
                )
            }
            R.id.cv_spraying -> {
                startActivity(
                    GenericSprayingReportActivity.newIntent(activity, UserProvider.getInstance().employeeServerId)
                )
            }
            R.id.cv_spraying_manual -> {
                // isAdded and the activity check come before the force-unwrap, so a click arriving
                // after detach opens nothing instead of throwing.
                if (activity != null && isAdded) {
                    startActivity(
                        GenericManualEntryReportFragmentActivity.newIntent(activity!!, UserProvider.getInstance().employeeServerId)
                    )
                }
            }
        }
    }

    /**
     * Shows a progress dialog, then sends the dashboard call asynchronously. Only the employee id,
     * the period start and a type of DAILY, MONTHLY or YEARLY go to the server.
     */
    private fun fetchDashboard(employeeServerId: Long, fromDate: Long?, type: String) {
        DialogUtils.showProgressBar(activity, getString(R.string.please_wait), false)
        // Example: picking daily and then monthly quickly gives requests 1 and 2; if request 1
        // answers last, 1 differs from 2 and its result is thrown away.
        val requestId = ++dashboardRequestId
        SessionRepository.getInstance().getDashboardReport(employeeServerId, fromDate, type)
            .enqueue(object : Callback<WeReportDashboard?> {
                override fun onResponse(
                    call: Call<WeReportDashboard?>,
                    response: Response<WeReportDashboard?>
                ) {
                    // A stale response returns before hiding the dialog, so the dialog stays up
                    // until the newest request answers.
                    if (requestId != dashboardRequestId) return
                    // Hidden here and again in updateDashboardView, so the dialog is gone
                    // whichever render path follows.
                    DialogUtils.hideProgressDialog()
                    // A non-2xx status shows the error view, and so does a 2xx response with a
                    // null body.
                    if (response.isSuccessful) {
                        renderDashboard(response.body())
                    } else {
                        showDashboardFailure()
                    }
                }

                // Network or conversion errors end up here; they are logged before the staleness
                // check, so failures of stale requests are logged too.
                override fun onFailure(call: Call<WeReportDashboard?>, t: Throwable) {
                    AppLogger.logErrorWithThrowable(TAG, "", t)
                    if (requestId != dashboardRequestId) return
                    // Goes through updateDashboardView, which also hides the progress dialog for
                    // this path.
                    showDashboardFailure()
                }
            })
    }

    // Shows the start and end day of the current cycle
    @SuppressLint("SetTextI18n")
    private fun setCurrentCycleLabel() {
        // Both bounds come from DateUtils and are formatted with the shared dd-MMM-yyyy formatter,
        // giving a label of the form "<current cycle text>: <start> to <end>".
        val startDate = DateUtils.getCurrentCycleStart()
        val endDate = DateUtils.getCurrentCycleEnd()
        (requireView().findViewById(R.id.tv_current_cycle) as TextView).text =
            getString(R.string.current_cycle) + ": " +
                    formatter.format(Date(startDate)).plus(" to ")
                        .plus(formatter.format(Date(endDate)))
    }

    /**
     * Builds a fresh yearly adapter whose entries come from DateUtils.getYearCycles, with their
     * number capped by the configured yearlyCycleDisplayLimit converted to Int.
     */
    private fun yearlyCycleAdapter(): YearCycleSpinnerAdapter {
        return YearCycleSpinnerAdapter(
            activity,
            R.layout.item_monthly_cycle_spinner,
            R.id.tv_type,
            DateUtils.getYearCycles(ConfigProvider.getInstance().yearlyCycleDisplayLimit.toInt())
        )
    }

    /**
     * The monthly and yearly spinners are found inside the date switch include, not at the root of
     * the fragment view.
     */
    private fun getMonthlySelectionView(): AppCompatSpinner {
        return getDaySelectionView().findViewById(R.id.spin_monthly)
    }

    private fun getYearlySelectionView(): AppCompatSpinner {
        return getDaySelectionView().findViewById(R.id.spinner_year)
    }

    /**
     * Builds a fresh monthly adapter over the cycles from DateUtils.getMonthlyCycles, with each
     * row drawn from item_monthly_cycle_spinner.
     */
    private fun monthlyCycleSpinnerAdapter(): MonthlyCycleSpinnerAdapter {
        return MonthlyCycleSpinnerAdapter(
            activity,
            R.layout.item_monthly_cycle_spinner,
            R.id.tv_type,
            DateUtils.getMonthlyCycles()
        )
    }

    /**
     * Reads the period from the day label itself, so the label text has to stay parseable by
     * DateUtils.parseDateToMillis; both bounds get that same day value.
     */
    private fun fetchDailyDashboard() {
        fromDate = DateUtils.parseDateToMillis(getDaySelectionTextView().text.toString())
        toDate = DateUtils.parseDateToMillis(getDaySelectionTextView().text.toString())
        fetchDashboard(UserProvider.getInstance().employeeServerId.toLong(), fromDate, "DAILY")
    }

    private fun fetchMonthlyDashboard() {
        // The selected spinner position indexes the monthly adapter; if it yields no item, both
        // bounds fall back to the current time.
        val selectedItem = monthlyCycleAdapter!!.getItem(
            getMonthlySelectionView().selectedItemPosition
        )
        fromDate = selectedItem?.fromDate ?: System.currentTimeMillis()
        toDate = selectedItem?.toDate ?: System.currentTimeMillis()
        fetchDashboard(UserProvider.getInstance().employeeServerId.toLong(), fromDate, "MONTHLY")
    }

    private fun fetchYearlyDashboard() {
        // Unlike the monthly path there is no fallback: a null selected item throws here.
        val selectedItem = yearlySpinnerAdapter!!.getItem(
            getYearlySelectionView().selectedItemPosition
        )
        // Both bounds are DateUtils.yearStartFrom applied to the selected cycle's toDate, and only
        // the first is sent.
        fromDate = DateUtils.yearStartFrom(selectedItem!!.toDate)
        toDate = DateUtils.yearStartFrom(selectedItem.toDate)
        fetchDashboard(UserProvider.getInstance().employeeServerId.toLong(), fromDate, "YEARLY")
    }

    /**
     * Wires the dashboard once the view exists: click listeners, the first load for the checked
     * period, the cycle label, both spinners and the booking button.
     */
    private fun init() {
        // This first day text is what the initial daily fetch below parses, if daily is the
        // checked period.
        getDaySelectionTextView().text = DateUtils.formatDate(System.currentTimeMillis())
        getDaySelectionTextView().setOnClickListener(this)
        getBdoCardView().setOnClickListener(this)
        getMachineCardView().setOnClickListener(this)
        getSprayingCardView().setOnClickListener(this)
        getSprayingManualCardView().setOnClickListener(this)
        // These two cards get this fragment as listener, but onClick has no branch for their ids.
        getFeedbackCardView().setOnClickListener(this)
        getCashSubmissionCardView().setOnClickListener(this)

        // Loads the period checked in the layout at once, because the listener added next only
        // fires on later changes.
        onReportTypeChanged(getDaySelectionView().findViewById<RadioGroup>(R.id.toggle).checkedRadioButtonId)
        getDaySelectionView().findViewById<RadioGroup>(R.id.toggle).setOnCheckedChangeListener { _, checkedId ->
            onReportTypeChanged(checkedId)
        }

        setCurrentCycleLabel()

        // Rewrites the day text in the shared formatter's pattern, which the date picker and later
        // daily fetches parse.
        getDaySelectionTextView().text = formatter.format(Date(System.currentTimeMillis()))
        // The spinners are set up after the first fetch, so a monthly or yearly first load depends
        // on an adapter already being there.
        setupMonthlySpinner()
        setupYearlySpinner()

        // Only users allowed to create spraying bookings see the booking button; for the rest it
        // is hidden and no scroll listener is added, so onScrollChange never runs.
        if (AuthoritiesProvider.getInstance().canCreateSprayingBooking()) {
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).show()
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking)
                .setOnClickListener(this)
            // If can create booking then only add on scroll changing listener
            requireView().findViewById<NestedScrollView>(R.id.bdo_nested_scroll_view)
                .setOnScrollChangeListener(this)
        } else {
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).hide()
        }
    }

    /**
     * Builds a new date picker each time it is opened, starting at the day now shown in the label.
     */
    fun getDaySelectionPicker(): DatePickerDialog {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis =
            DateUtils.parseDateToMillis(getDaySelectionTextView().text.toString())

        return DatePickerDialog(
            activity!!, R.style.MyDatePickerDialogTheme,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val dayStartFrom = DateUtils.getDayStartForDayMonthYear(
                    dayOfMonth,
                    monthOfYear,
                    year
                )
                // Writes the start of the picked day back to the label first, because
                // fetchDailyDashboard reads its period from that text.
                getDaySelectionTextView().text = formatter.format(Date(dayStartFrom))
                fetchDailyDashboard()
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).apply {
            // Days after the present moment cannot be picked.
            datePicker.maxDate = System.currentTimeMillis()
        }
    }

    private fun setupMonthlySpinner() {
        // Function to add listener to the monthly cycle switch to get the dates of the cycle
        monthlyCycleAdapter = monthlyCycleSpinnerAdapter()
        getMonthlySelectionView().adapter = monthlyCycleAdapter
        // Each selection, including choosing the same spinner again after a period switch, starts
        // a new monthly request.
        getMonthlySelectionView().onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    fetchMonthlyDashboard()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // do nothing
                }
            }
    }

    private fun setupYearlySpinner() {
        // Function to add listener to the Yearly cycle switch to get the dates of the cycle
        yearlySpinnerAdapter = yearlyCycleAdapter()
        getYearlySelectionView().adapter = yearlySpinnerAdapter
        // Each selection starts a new yearly request with the chosen year.
        getYearlySelectionView().onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    fetchYearlyDashboard()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Do nothing
                }
            }
    }

    /**
     * A non-null body counts as success. Any exception thrown while binding is logged and
     * swallowed, so sections bound before the failure keep their new values.
     */
    private fun renderDashboard(dashboardData: WeReportDashboard?) {
        try {
            updateDashboardView(dashboardData != null, dashboardData)
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG, "", e)
        }
    }

    /**
     * Shows the error text instead of the content; errors while doing so are only logged.
     */
    private fun showDashboardFailure() {
        try {
            updateDashboardView(false, null)
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG, "", e)
        }
    }

    /**
     * Hides the dialog, then shows either the content layout or the error text.
     */
    private fun updateDashboardView(
        success: Boolean,
        dashboardData: WeReportDashboard?
    ) {
        DialogUtils.hideProgressDialog()
        if (success) {
            getTvErrorLoadingContent().visibility = View.GONE
            getContentLoadingLayout().visibility = View.VISIBLE
            bindDashboardData(dashboardData)
        } else {
            getTvErrorLoadingContent().visibility = View.VISIBLE
            getContentLoadingLayout().visibility = View.GONE
        }

        // The error text is set on both paths and depends on the network state at render time, not
        // when the request was sent.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            getTvErrorLoadingContent().text = getString(R.string.error_report_data)
        } else {
            getTvErrorLoadingContent().text =
                getString(R.string.snackbar_internet_unavailable)
        }
    }

    /**
     * Every field of the response is optional: each missing figure shows "0", or the rupee symbol
     * followed by "0" for money.
     */
    private fun bindDashboardData(dashboardData: WeReportDashboard?) {
        if (dashboardData == null) return
        // The employee card appears only when employee data is present; hiding it keeps counts
        // from an earlier response off the screen.
        if (dashboardData.employeeAnalysisData != null) {
            getEmployeeCardView().visibility = View.VISIBLE
            bindEmployeeCounts(dashboardData)
        } else {
            getEmployeeCardView().visibility = View.GONE
        }
        // Example: with machineAnalysisData null all four machine counts read "0"; with
        // totalMachines 7 the first reads "7".
        getTvMachineTotalValue().text = dashboardData.machineAnalysisData?.totalMachines?.toString() ?: "0"
        getTvMachineRunningValue().text = dashboardData.machineAnalysisData?.totalMachinesForSpraying?.toString() ?: "0"
        getTvMachineClosedValue().text = dashboardData.machineAnalysisData?.totalMachinesForBreakdownClosed?.toString() ?: "0"
        getTvMachineOpenValue().text = dashboardData.machineAnalysisData?.totalMachinesForBreakdownOpen?.toString() ?: "0"

        // The booking list is shown only when the user may view bookings and ListUtils.isNotEmpty
        // accepts the list; a new adapter and layout manager are set on every render.
        if (AuthoritiesProvider.getInstance().canViewBooking() && ListUtils.isNotEmpty(
                dashboardData.bookingSummaryList,
            )
        ) {
            getLlMEDataListWidget().visibility = View.VISIBLE
            val bookingList = dashboardData.bookingSummaryList
            val mAdapter = BookingSummaryAdapter(bookingList!!)
            getBookingSummaryRecyclerView().layoutManager = LinearLayoutManager(context)
            getBookingSummaryRecyclerView().adapter = mAdapter
        } else {
            getLlMEDataListWidget().visibility = View.GONE
        }

        getTvSprayingTotalValue().text = dashboardData.sprayingAnalysisData?.totalSprayingCount?.toString() ?: "0"
        getTvSprayingOperatorValue().text = dashboardData.sprayingAnalysisData?.totalOperatorsWorked?.toString() ?: "0"
        getTvSprayingFarmersValue().text = dashboardData.sprayingAnalysisData?.totalFarmersServed?.toString() ?: "0"

        // Acres and litres use TWO_DIGIT_OPTIONAL_FORMAT without a currency symbol, while the
        // collection below uses TWO_DECIMAL_FORMAT with the rupee symbol.
        getTvExpectedCollectionTextView().text =
            dashboardData.sprayingAnalysisData?.acres?.let {
                AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble())
            } ?: "0"
        getTvActualCollectionTextView().text =
            dashboardData.sprayingAnalysisData?.litres?.let {
                AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble())
            } ?: "0"
        getTvPendingCollectionTextView().text =
            (dashboardData.sprayingAnalysisData?.totalCollection?.let {
                getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DECIMAL_FORMAT.format(it.toDouble())
            } ?: (getString(R.string.indian_rupee_symbol) + "0"))
        getTvReviewedAcresTextView().text =
            dashboardData.sprayingAnalysisData?.reviewedAcres?.let {
                AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble())
            } ?: "0"
        getTvReviewedLitresTextView().text =
            dashboardData.sprayingAnalysisData?.reviewedLitres?.let {
                AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble())
            } ?: "0"
        // The reviewed collection keeps the rupee symbol but uses TWO_DIGIT_OPTIONAL_FORMAT,
        // unlike the main collection field.
        getTvReviewedActualCollectionTextView().text =
            (dashboardData.sprayingAnalysisData?.reviewedCollection?.let {
                getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble())
            } ?: (getString(R.string.indian_rupee_symbol) + "0"))

        // The manual report section is shown and filled only for users who may view manual
        // reports.
        if (AuthoritiesProvider.getInstance().canViewManualReports()) {
            getManualReportLoadingLayout().visibility = View.VISIBLE
            getManualReportExpectedCollectionTextView().text =
                dashboardData.manualReportAnalysis?.totalFOSubmittedAcres?.let {
                    AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble())
                } ?: "0"
            getManualReportActualCollectionTextView().text =
                dashboardData.manualReportAnalysis?.totalFOSubmittedLitres?.let {
                    AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble())
                } ?: "0"
            getManualReportPendingCollectionTextView().text =
                (dashboardData.manualReportAnalysis?.totalCollection?.let {
                    getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DECIMAL_FORMAT.format(it.toDouble())
                } ?: (getString(R.string.indian_rupee_symbol) + "0"))
        } else {
            getManualReportLoadingLayout().visibility = View.GONE
        }

        // Expense and cash values are joined to the rupee symbol as they are, with no number
        // formatting.
        getTvExpensePendingTextView().text =
            (dashboardData.expenseAnalysisData?.totalExpensePending?.let {
                getString(R.string.indian_rupee_symbol) + it
            } ?: (getString(R.string.indian_rupee_symbol) + "0"))

        getTvExpenseApprovedTextView().text =
            (dashboardData.expenseAnalysisData?.totalExpenseApproved?.let {
                getString(R.string.indian_rupee_symbol) + it
            } ?: (getString(R.string.indian_rupee_symbol) + "0"))

        getTvCashSubmissionTextView().text =
            (dashboardData.cashSubmissionAnalysisData?.totalCashSubmission?.let {
                getString(R.string.indian_rupee_symbol) + it
            } ?: (getString(R.string.indian_rupee_symbol) + "0"))
    }

    /**
     * First shows all nine role rows, so a row hidden by an earlier response can come back, then
     * hides each row whose count is null or zero.
     */
    private fun bindEmployeeCounts(dashboardData: WeReportDashboard) {
        listOf(
            R.id.tr_operator, R.id.tr_fo, R.id.tr_cluster_manager, R.id.tr_territory_manager,
            R.id.tr_zm_service, R.id.tr_zm_marketing, R.id.tr_zm_sales, R.id.tr_bdo, R.id.tr_sbu
        ).forEach {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(it).visibility =
                View.VISIBLE
        }
        // Example: totalOperatorsMapped null or 0 hides the operator row; 12 leaves it shown with
        // the text "12".
        if (dashboardData.employeeAnalysisData?.totalOperatorsMapped == null || dashboardData.employeeAnalysisData?.totalOperatorsMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_operator).visibility =
                View.GONE
        } else {
            (requireView().findViewById<View>(R.id.item_dashboard_employee)
                .findViewById(R.id.tv_operator_count) as TextView).text =
                dashboardData.employeeAnalysisData?.totalOperatorsMapped.toString()
        }
        if (dashboardData.employeeAnalysisData?.totalFieldOfficersMapped == null || dashboardData.employeeAnalysisData?.totalFieldOfficersMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_fo).visibility =
                View.GONE
        } else {
            (requireView().findViewById<View>(R.id.item_dashboard_employee)
                .findViewById(R.id.tv_fo_count) as TextView).text =
                dashboardData.employeeAnalysisData?.totalFieldOfficersMapped.toString()
        }
        if (dashboardData.employeeAnalysisData?.totalClusterInchargeMapped == null || dashboardData.employeeAnalysisData?.totalClusterInchargeMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_cluster_manager).visibility =
                View.GONE
        } else {
            (requireView().findViewById<View>(R.id.item_dashboard_employee)
                .findViewById(R.id.tv_cluster_manager_count) as TextView).text =
                dashboardData.employeeAnalysisData?.totalClusterInchargeMapped.toString()
        }
        if (dashboardData.employeeAnalysisData?.totalTerritoryManagerMapped == null || dashboardData.employeeAnalysisData?.totalTerritoryManagerMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_territory_manager).visibility =
                View.GONE
        } else {
            (requireView().findViewById<View>(R.id.item_dashboard_employee)
                .findViewById(R.id.tv_territory_manager_count) as TextView).text =
                dashboardData.employeeAnalysisData?.totalTerritoryManagerMapped.toString()
        }
        if (dashboardData.employeeAnalysisData?.totalZonalManagerServiceMapped == null || dashboardData.employeeAnalysisData?.totalZonalManagerServiceMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_zm_service).visibility =
                View.GONE
        } else {
            (requireView().findViewById<View>(R.id.item_dashboard_employee)
                .findViewById(R.id.tv_zm_service_count) as TextView).text =
                dashboardData.employeeAnalysisData?.totalZonalManagerServiceMapped.toString()
        }
        if (dashboardData.employeeAnalysisData?.totalZonalManagerMarketingMapped == null || dashboardData.employeeAnalysisData?.totalZonalManagerMarketingMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_zm_marketing).visibility =
                View.GONE
        } else {
            (requireView().findViewById<View>(R.id.item_dashboard_employee)
                .findViewById(R.id.tv_zm_marketing_count) as TextView).text =
                dashboardData.employeeAnalysisData?.totalZonalManagerMarketingMapped.toString()
        }
        if (dashboardData.employeeAnalysisData?.totalZonalManagerSalesMapped == null || dashboardData.employeeAnalysisData?.totalZonalManagerSalesMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_zm_sales).visibility =
                View.GONE
        } else {
            (requireView().findViewById<View>(R.id.item_dashboard_employee)
                .findViewById(R.id.tv_zm_sales_count) as TextView).text =
                dashboardData.employeeAnalysisData?.totalZonalManagerSalesMapped.toString()
        }
        if (dashboardData.employeeAnalysisData?.totalBDOMapped == null || dashboardData.employeeAnalysisData?.totalBDOMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_bdo).visibility =
                View.GONE
        } else {
            (requireView().findViewById<View>(R.id.item_dashboard_employee)
                .findViewById(R.id.tv_bdo_count) as TextView).text =
                dashboardData.employeeAnalysisData?.totalBDOMapped.toString()
        }
        if (dashboardData.employeeAnalysisData?.totalSBUHeadMapped == null || dashboardData.employeeAnalysisData?.totalSBUHeadMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_sbu).visibility =
                View.GONE
        } else {
            (requireView().findViewById<View>(R.id.item_dashboard_employee)
                .findViewById(R.id.tv_sbu_count) as TextView).text =
                dashboardData.employeeAnalysisData?.totalSBUHeadMapped.toString()
        }
    }

    /**
     * Runs only on the scroll view wired in init; any other view id is ignored.
     */
    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Extend the booking fab while the current cycle label is visible, shrink it otherwise
        when (v?.id) {
            R.id.bdo_nested_scroll_view -> {
                // getLocalVisibleRect returns true while any part of the cycle label is visible on
                // screen, which extends the button; once the label scrolls out of view, the button
                // shrinks.
                requireView().findViewById<NestedScrollView>(R.id.bdo_nested_scroll_view)
                    .getHitRect(scrollBounds)
                if (requireView().findViewById<TextView>(R.id.tv_current_cycle).getLocalVisibleRect(scrollBounds)) {
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).extend()
                } else {
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).shrink()
                }
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Every accessor below searches the view tree on each call and relies on requireView, which
     * throws if the fragment has no view.
     */
    private fun getDaySelectionTextView(): TextView {
        return getDaySelectionView().findViewById(R.id.tv_daily) as TextView
    }

    /**
     * The date switch include holds the day label, the period radio group and both spinners.
     */
    private fun getDaySelectionView(): View {
        return requireView().findViewById(R.id.item_dashboard_date_switch)
    }

    /**
     * The card with id cv_employee inside the employee include; onClick opens the employee list
     * for it.
     */
    private fun getBdoCardView(): CardView {
        return requireView().findViewById<View>(R.id.item_dashboard_employee)
            .findViewById(R.id.cv_employee)
    }

    private fun getMachineCardView(): CardView {
        return requireView().findViewById<View>(R.id.item_dashboard_machine)
            .findViewById(R.id.cv_machine)
    }

    private fun getSprayingCardView(): CardView {
        return requireView().findViewById<View>(R.id.item_dashboard_spraying)
            .findViewById(R.id.cv_spraying)
    }

    private fun getSprayingManualCardView(): CardView {
        return requireView().findViewById<View>(R.id.item_dashboard_spraying_manual)
            .findViewById(R.id.cv_spraying_manual)
    }

    /**
     * Returns the cv_cash_submit card inside the cash submission include.
     */
    private fun getFeedbackCardView(): CardView {
        return requireView().findViewById<View>(R.id.item_dashboard_cash_submission)
            .findViewById(R.id.cv_cash_submit)
    }

    /**
     * Returns the cv_expense card inside the expense include.
     */
    private fun getCashSubmissionCardView(): CardView {
        return requireView().findViewById<View>(R.id.item_dashboard_expense)
            .findViewById(R.id.cv_expense)
    }

    /**
     * The whole employee include, whose visibility is set in bindDashboardData.
     */
    private fun getEmployeeCardView(): View {
        return requireView().findViewById(R.id.item_dashboard_employee)
    }

    private fun getTvMachineTotalValue(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_machine)
            .findViewById(R.id.tv_machine_active_count)
    }

    private fun getTvMachineRunningValue(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_machine)
            .findViewById(R.id.tv_machine_spraying_count)
    }

    private fun getTvMachineClosedValue(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_machine)
            .findViewById(R.id.tv_machine_breakdown_close_count)
    }

    private fun getTvMachineOpenValue(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_machine)
            .findViewById(R.id.tv_machine_breakdown_open_count)
    }

    private fun getTvSprayingTotalValue(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_spraying)
            .findViewById(R.id.tv_spraying_count)
    }

    /**
     * tv_operator_count also exists in the employee include, so the search is scoped to the
     * spraying include to get this one.
     */
    private fun getTvSprayingOperatorValue(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_spraying)
            .findViewById(R.id.tv_operator_count)
    }

    private fun getTvSprayingFarmersValue(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_spraying)
            .findViewById(R.id.tv_spraying_farmer)
    }

    /**
     * Holds the acres figure from sprayingAnalysisData.
     */
    private fun getTvExpectedCollectionTextView(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_spraying)
            .findViewById(R.id.tv_spraying_acres)
    }

    /**
     * Holds the litres figure from sprayingAnalysisData.
     */
    private fun getTvActualCollectionTextView(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_spraying)
            .findViewById(R.id.tv_spraying_litre)
    }

    /**
     * Holds the total collection, with the rupee symbol.
     */
    private fun getTvPendingCollectionTextView(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_spraying)
            .findViewById(R.id.tv_spraying_collection)
    }

    private fun getTvReviewedAcresTextView(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_spraying)
            .findViewById(R.id.tv_reviewed_acres)
    }

    private fun getTvReviewedLitresTextView(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_spraying)
            .findViewById(R.id.tv_reviewed_litre)
    }

    private fun getTvReviewedActualCollectionTextView(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_spraying)
            .findViewById(R.id.tv_reviewed_collection)
    }

    /**
     * The whole manual spraying include, shown or hidden by the manual report permission.
     */
    private fun getManualReportLoadingLayout(): View {
        return this.requireView().findViewById(R.id.item_dashboard_spraying_manual)
    }

    private fun getManualReportExpectedCollectionTextView(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_spraying_manual)
            .findViewById(R.id.tv_spraying_manual_acres)
    }

    private fun getManualReportActualCollectionTextView(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_spraying_manual)
            .findViewById(R.id.tv_spraying_manual_litre)
    }

    private fun getManualReportPendingCollectionTextView(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_spraying_manual)
            .findViewById(R.id.tv_spraying_manual_collection)
    }

    private fun getTvExpensePendingTextView(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_expense)
            .findViewById(R.id.tv_expense_pending)
    }

    private fun getTvExpenseApprovedTextView(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_expense)
            .findViewById(R.id.tv_expense_approved)
    }

    private fun getTvCashSubmissionTextView(): TextView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_cash_submission)
            .findViewById(R.id.tv_cash_approved)
    }

    /**
     * Error text shown in place of the content when a request fails or returns no body.
     */
    private fun getTvErrorLoadingContent(): TextView {
        return this.requireView().findViewById(R.id.tv_empty)
    }

    /**
     * Layout holding all dashboard sections; hidden whenever the error text is shown.
     */
    private fun getContentLoadingLayout(): LinearLayout {
        return this.requireView().findViewById(R.id.lin_dashboard)
    }

    /**
     * Booking card inside the booking include, hidden when the user may not view bookings or the
     * list is empty.
     */
    private fun getLlMEDataListWidget(): CardView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_booking)
            .findViewById(R.id.cv_booking)
    }

    /**
     * List for the booking summary, given a new adapter on each successful render.
     */
    private fun getBookingSummaryRecyclerView(): RecyclerView {
        return this.requireView().findViewById<View>(R.id.item_dashboard_booking)
            .findViewById(R.id.rv_booking_summary)
    }
}
