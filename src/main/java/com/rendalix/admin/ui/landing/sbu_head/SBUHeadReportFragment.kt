/*
 * Shows a dashboard report for the signed-in employee. A daily, monthly or yearly toggle picks the
 * period, and each choice sends one request through SessionRepository. The reply passes through
 * showDashboardData or showNoDataState into showDashboard, which either fills the summary cards
 * through populateDashboard or shows the empty-state text. init must run once the view has been
 * inflated, because every method here reaches views through getView()!!. dashboardRequestId is
 * shared by every request, so that only the newest reply updates the screen. The cards and the
 * booking button open other screens.
 */
package com.rendalix.admin.ui.landing.sbu_head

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
import com.rendalix.admin.data.local.model.MonthCycle
import com.rendalix.admin.data.local.model.YearCycle
import com.rendalix.admin.data.remote.model.WeBookingSummary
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

/**
 * Acts as its own click listener for the cards, the date label and the booking button. It also
 * acts as the scroll listener that extends or shrinks that button.
 */
class SBUHeadReportFragment : Fragment(),

    View.OnClickListener,
    NestedScrollView.OnScrollChangeListener {
    /**
     * Source of the cycle that loadMonthlyReport reads by spinner position. It is set by
     * setupMonthlySpinner or setMonthlyCycleAdapter, and the !! there throws while it is still
     * null.
     */
    private var monthlyCycleAdapter: MonthlyCycleSpinnerAdapter? = null
    /**
     * Source of the cycle that loadYearlyReport reads by spinner position. It is set only by
     * setupYearlySpinner.
     */
    private var yearlySpinnerAdapter: YearCycleSpinnerAdapter? = null
    /**
     * Start of the period last requested, in epoch milliseconds. Each load method sets it, and it
     * is the value sent as requestedDate.
     */
    private var fromDate: Long? = null
    /**
     * End of the period last requested. The daily and yearly loads set it equal to fromDate, and
     * the monthly load sets it to the cycle's end.
     */
    private var toDate: Long? = null
    /**
     * Counter for dashboard requests. loadDashboardReport increments it and each callback compares
     * it with the value it captured, so a late reply to an older request is dropped. For example,
     * if request 1 is still pending when request 2 is sent, reply 1 sees 1 != 2 and returns.
     */
    private var dashboardRequestId = 0
    /**
     * Rect reused on each scroll event as the output of getHitRect and getLocalVisibleRect.
     */
    private val scrollBounds = Rect()

    /**
     * Dispatches by view id. Ids without a branch, such as the cash-submission and expense cards,
     * fall through with no effect.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fab_booking -> {
                // The click is logged before the network check, so it is recorded even when no
                // screen opens.
                EventLoggingRepository.getInstance().logCreateSprayBookingFabClicked()
                if (activity != null &&
                    NetworkUtils.isNetworkAvailable(getActivity())
                ) {
                    startActivity(if (getActivity() != null) BookingSprayingCreateActivity.newIntent(getActivity()) else null)
                } else if (getActivity() != null) {
                    MessageUtils.showSnackbar(
                        getActivity(),
                        getActivity()?.getString(R.string.snackbar_internet_unavailable),
                        R.color.colorErrorRed
                    )
                }
            }

            R.id.tv_daily -> {
                getDaySelectionPicker().show()
            }

            R.id.cv_employee -> {
                // The employee, spraying and manual-entry screens all receive the current
                // employee's server id from UserProvider.
                startActivity(ViewEmployeeListActivity.newIntent(getActivity(), UserProvider.getInstance().getEmployeeServerId()))
            }

            R.id.cv_spraying -> {
                startActivity(
                    GenericSprayingReportActivity.newIntent(
                        getActivity(), UserProvider.getInstance().getEmployeeServerId()
                    )
                )
            }

            R.id.cv_spraying_manual -> {
                // isAdded() keeps startActivity from running while the fragment is detached. The
                // getActivity()!! below relies on the same check.
                if (getActivity() != null && isAdded()) {
                    startActivity(
                            GenericManualEntryReportFragmentActivity.newIntent(
                                    getActivity()!!, UserProvider.getInstance().getEmployeeServerId()
                            )
                    )
                }
            }

            R.id.cv_machine -> {
                // The machine breakdown screen is opened with only the activity and no employee
                // id.
                startActivity(MachineBreakdownListActivity.createIntent(getActivity()))
            }
        }
    }

    /**
     * Reacts only to the dashboard's nested scroll view, which init registers only when the user
     * may create bookings.
     */
    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        when (v?.id){
            R.id.bdo_nested_scroll_view->{
                // Extend the booking button while the cycle description is on screen
                getView()!!.findViewById<NestedScrollView>(R.id.bdo_nested_scroll_view)!!.getHitRect(scrollBounds)
                // getLocalVisibleRect returns true when any part of the cycle label is visible on
                // screen. The button stays extended while that is true and shrinks once the label
                // scrolls fully out of view.
                if (getView()!!.findViewById<TextView>(R.id.tv_current_cycle)!!.getLocalVisibleRect(scrollBounds)) {
                    getView()!!.findViewById<ExtendedFloatingActionButton>(R.id.fab_booking)!!.extend()
                } else {
                    getView()!!.findViewById<ExtendedFloatingActionButton>(R.id.fab_booking)!!.shrink()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching, so the parent container adds the view itself. The returned
        // view is what getView() gives back in every later method.
        return inflater.inflate(R.layout.fragment_dashboard_report_new, container, false)
    }

    /**
     * The view already exists when onActivityCreated runs, so init can call getView()!! safely.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    /**
     * Wires every listener and loads the first report. Each lookup goes through getView()!!, so
     * this must not run before the view exists or after it is destroyed.
     */
    private fun init() {

        getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
            .findViewById<TextView>(R.id.tv_daily)!!.text =
            DateUtils.formatDate(System.currentTimeMillis())
        getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
            .findViewById<TextView>(R.id.tv_daily)!!.setOnClickListener(
                this
            )

        // Several cards share this fragment as their click listener. onClick tells them apart by
        // the card's id, not by the included item that holds the card.
        getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!
            .findViewById<CardView>(R.id.cv_employee)!!.setOnClickListener(
                this
            )

        getView()!!.findViewById<View>(R.id.item_dashboard_machine)!!
            .findViewById<CardView>(R.id.cv_machine)!!.setOnClickListener(
                this
            )

        getView()!!.findViewById<View>(R.id.item_dashboard_spraying)!!
            .findViewById<CardView>(R.id.cv_spraying)!!.setOnClickListener(
                this
            )

        getView()!!.findViewById<View>(R.id.item_dashboard_spraying_manual)!!
            .findViewById<CardView>(R.id.cv_spraying_manual)!!.setOnClickListener(
                this
            )

        getView()!!.findViewById<View>(R.id.item_dashboard_cash_submission)!!
            .findViewById<CardView>(R.id.cv_cash_submit)!!.setOnClickListener(
                this
            )

        getView()!!.findViewById<View>(R.id.item_dashboard_expense)!!
            .findViewById<CardView>(R.id.cv_expense)!!.setOnClickListener(
                this
            )

        // Loads the report for whichever toggle button is checked in the layout, before any user
        // input. The listener set just after handles every later change.
        onReportTypeChanged(
            getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
                .findViewById<RadioGroup>(R.id.toggle)!!.checkedRadioButtonId
        )

        getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
            .findViewById<RadioGroup>(R.id.toggle)!!
            .setOnCheckedChangeListener { group, checkedId ->
                onReportTypeChanged(
                    checkedId
                )
            }

        // The cycle label is written before any scrolling can happen, so onScrollChange always has
        // a label to test.
        setCurrentCycleText()

        // Rewrites the label in dateFormat. getDaySelectionPicker and later daily loads parse this
        // text, so it must stay in a form DateUtils.parseDate accepts.
        getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
            .findViewById<TextView>(R.id.tv_daily)!!.text =
            dateFormat.format(Date(System.currentTimeMillis()))

        // Spinners are set up after the first report load. Each spinner's listener reloads its own
        // report type whenever it reports a selection.
        setupMonthlySpinner()

        setupYearlySpinner()

        //use the fab for booking strictly for user who has permission to book
        if (AuthoritiesProvider.getInstance().canCreateSprayingBooking()) {
            // The scroll listener is registered only in this branch. Without booking rights the
            // button stays hidden and scrolling never changes it.
            getView()!!.findViewById<ExtendedFloatingActionButton>(R.id.fab_booking)!!.show()
            getView()!!.findViewById<ExtendedFloatingActionButton>(R.id.fab_booking)!!.setOnClickListener(this)
            getView()!!.findViewById<NestedScrollView>(R.id.bdo_nested_scroll_view)!!.setOnScrollChangeListener(this)
        } else {
            getView()!!.findViewById<ExtendedFloatingActionButton>(R.id.fab_booking)!!.hide()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Shows only the control for the chosen period and then loads that period's report. A checked
     * id matching none of the three buttons changes nothing and loads nothing.
     */
    private fun onReportTypeChanged(checkedId: Int) {
        when (checkedId) {
            // Daily shows the date label and hides both spinners. loadDailyReport then parses the
            // label's current text.
            R.id.rb_daily -> {
                getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
                    .findViewById<TextView>(R.id.tv_daily)!!.visibility = View.VISIBLE
                getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
                    .findViewById<AppCompatSpinner>(R.id.spin_monthly)!!.visibility = View.GONE
                getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
                    .findViewById<AppCompatSpinner>(R.id.spinner_year)!!.visibility = View.GONE
                loadDailyReport()
            }

            // Monthly shows only the month spinner and loads the cycle selected in it.
            R.id.rb_monthly -> {
                getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
                    .findViewById<TextView>(R.id.tv_daily)!!.visibility = View.GONE
                getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
                    .findViewById<AppCompatSpinner>(R.id.spin_monthly)!!.visibility = View.VISIBLE
                getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
                    .findViewById<AppCompatSpinner>(R.id.spinner_year)!!.visibility = View.GONE
                loadMonthlyReport()
            }

            // Yearly shows only the year spinner and loads the cycle selected in it.
            R.id.rb_yearly -> {
                getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
                    .findViewById<TextView>(R.id.tv_daily)!!.visibility = View.GONE
                getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
                    .findViewById<AppCompatSpinner>(R.id.spin_monthly)!!.visibility = View.GONE
                getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
                    .findViewById<AppCompatSpinner>(R.id.spinner_year)!!.visibility =
                    View.VISIBLE
                loadYearlyReport()
            }

        }
    }

    /**
     * Builds the label as the current_cycle string, a colon, then both cycle bounds from DateUtils
     * in dateFormat, joined by " to ".
     */
    @SuppressLint("SetTextI18n")
    private fun setCurrentCycleText() {
        val startDay: Long = DateUtils.getCurrentCycleStartDay()
        val endDay: Long = DateUtils.getCurrentCycleEndDay()
        getView()!!.findViewById<TextView>(R.id.tv_current_cycle)!!.text =
            getString(R.string.current_cycle) + ": " + dateFormat.format(Date(startDay)) + " to " + dateFormat.format(
                Date(endDay)
            )
    }

    /**
     * The list of month cycles comes from DateUtils.getMonthCycles at the moment the adapter is
     * built. Each row is inflated from item_monthly_cycle_spinner, with its text in tv_type.
     */
    private fun createMonthlyCycleAdapter(): MonthlyCycleSpinnerAdapter {

        return MonthlyCycleSpinnerAdapter(
            getActivity(),
            R.layout.item_monthly_cycle_spinner,
            R.id.tv_type,
            DateUtils.getMonthCycles()
        )
    }

    /**
     * The year cycle list reuses the monthly row layout. Its length comes from the configured
     * display limit, and the !! throws when ConfigProvider has no limit.
     */
    private fun createYearlyCycleAdapter(): YearCycleSpinnerAdapter {

        return YearCycleSpinnerAdapter(
            getActivity(),
            R.layout.item_monthly_cycle_spinner,
            R.id.tv_type,
            DateUtils.getYearCycles(ConfigProvider.getInstance().getYearlyCycleDisplayLimit()!!.toInt())
        )
    }

    private fun setupMonthlySpinner() {
        // The adapter is kept in a field because loadMonthlyReport reads the selected cycle from
        // it, not from the spinner.
        monthlyCycleAdapter = createMonthlyCycleAdapter()
        getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
            .findViewById<AppCompatSpinner>(R.id.spin_monthly)!!.setAdapter(monthlyCycleAdapter)

        getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
            .findViewById<AppCompatSpinner>(R.id.spin_monthly)!!
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    arg0: AdapterView<*>?,
                    arg1: View?,
                    position: Int,
                    id: Long
                ) {
                    // Any monthly selection reloads the monthly report through the same request
                    // path as the toggle.
                    loadMonthlyReport()
                }

                // Nothing is selected only when the spinner has no items. The last report then
                // stays on screen.
                override fun onNothingSelected(arg0: AdapterView<*>?) {
                }
            })
    }

    private fun setupYearlySpinner() {
        // Like the monthly spinner, the adapter is kept in a field for loadYearlyReport to read.
        yearlySpinnerAdapter = createYearlyCycleAdapter()
        getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
            .findViewById<AppCompatSpinner>(R.id.spinner_year)!!
            .setAdapter(yearlySpinnerAdapter)

        getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
            .findViewById<AppCompatSpinner>(R.id.spinner_year)!!
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    arg0: AdapterView<*>?,
                    arg1: View?,
                    position: Int,
                    id: Long
                ) {
                    // Any yearly selection reloads the yearly report.
                    loadYearlyReport()
                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {
                }
            })
    }

    /**
     * Reads the day back from the label text, not from a stored value. A label that
     * DateUtils.parseDate cannot read gives a null fromDate, and that null is still sent.
     */
    private fun loadDailyReport() {
        fromDate = DateUtils.parseDate(
            getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
                .findViewById<TextView>(R.id.tv_daily)!!.text.toString()
        )
        // A daily report covers a single day, so start and end are the same.
        toDate = fromDate
        // The period type goes to the server as the literal string "DAILY". The monthly and yearly
        // loads send "MONTHLY" and "YEARLY".
        loadDashboardReport(
            UserProvider.getInstance().getEmployeeServerId(),
            fromDate, "DAILY"
        )
    }

    private fun loadMonthlyReport() {
        // The cast accepts a null item. When the cycle or either of its dates is missing, both
        // bounds fall back to the current time.
        val cyclePeriod: MonthCycle? =
            monthlyCycleAdapter!!.getItem(getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
                .findViewById<AppCompatSpinner>(R.id.spin_monthly)!!.selectedItemPosition) as MonthCycle?
        fromDate = if (cyclePeriod?.getFromDate() != null) cyclePeriod.getFromDate() else System.currentTimeMillis()
        toDate = if (cyclePeriod?.getToDate() != null) cyclePeriod.getToDate() else System.currentTimeMillis()
        loadDashboardReport(
            UserProvider.getInstance().getEmployeeServerId(),
            fromDate, "MONTHLY"
        )
    }

    /**
     * Reads the selected year cycle. The !! throws when the adapter returns no item for the
     * position.
     */
    private fun loadYearlyReport() {

        val cyclePeriod: YearCycle = yearlySpinnerAdapter!!.getItem(
            getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
                .findViewById<AppCompatSpinner>(R.id.spinner_year)!!.selectedItemPosition
        )!!
        // Both bounds are taken from the cycle's to-date, moved to the start of its day by
        // DateUtils.getDayStart.
        fromDate = DateUtils.getDayStart(cyclePeriod.getToDate())
        toDate = DateUtils.getDayStart(cyclePeriod.getToDate())
        loadDashboardReport(
            UserProvider.getInstance().getEmployeeServerId(),
            fromDate, "YEARLY"
        )
    }

    /**
     * Sends one dashboard request for the employee, date and period type, showing a progress
     * dialog until the newest reply arrives.
     */
    private fun loadDashboardReport(
        empId: Long, requestedDate: Long?, cycleType: String
    ) {
        // Every path out of the latest request reaches showDashboard, which hides this dialog.
        DialogUtils.showProgressBar(getActivity(), getString(R.string.please_wait), false)
        // Captures this request's number before enqueueing, so the callbacks can tell whether a
        // newer request has replaced it.
        val requestId = ++dashboardRequestId
        SessionRepository.getInstance().getDashboardReport(empId, requestedDate, cycleType)
            .enqueue(object : Callback<WeReportDashboard?> {

                override fun onResponse(
                    call: Call<WeReportDashboard?>,
                    response: Response<WeReportDashboard?>
                ) {
                    // A stale reply returns before hiding the dialog. The dialog stays up until
                    // the newest request finishes.
                    if (requestId != dashboardRequestId) return
                    // Hides the dialog as soon as the newest reply arrives. showDashboard hides it
                    // again, which covers the failure path too.
                    DialogUtils.hideProgressDialog()
                    if (response.isSuccessful()) {
                        // A 2xx response goes to the dashboard, or to the no-data state when the
                        // body is null. Any other status code shows the no-data state.
                        showDashboardData(response.body())
                    } else {
                        // Any status outside 2xx leads to the empty state, with the same text
                        // rules as a network failure.
                        showNoDataState()
                    }
                }

                // Failures are logged even for stale requests, and only the newest request changes
                // the screen.
                override fun onFailure(call: Call<WeReportDashboard?>, t: Throwable) {
                    AppLogger.logErrorWithThrowable(TAG, "", t)
                    if (requestId != dashboardRequestId) return
                    showNoDataState()
                }
            })
    }

    /**
     * Both request outcomes end here, and this is where the progress dialog opened by
     * loadDashboardReport is hidden. A success with a null body comes here as no success.
     */
    private fun showDashboard(success: Boolean, dashboardReport: WeReportDashboard?) {
        // When success is false the dashboard card is hidden and tv_empty is shown.
        DialogUtils.hideProgressDialog()
        if (success) {
            getView()!!.findViewById<TextView>(R.id.tv_empty)!!.visibility = View.GONE
            getView()!!.findViewById<LinearLayout>(R.id.lin_dashboard)!!.visibility = View.VISIBLE
            populateDashboard(dashboardReport)
        } else {
            getView()!!.findViewById<TextView>(R.id.tv_empty)!!.visibility = View.VISIBLE
            getView()!!.findViewById<LinearLayout>(R.id.lin_dashboard)!!.visibility = View.GONE
        }

        // The empty-state text depends on the network state at the moment the reply is handled.
        // Offline shows the internet-unavailable text, and online shows the report-data error. It
        // is set even on success, when tv_empty is hidden.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            getView()!!.findViewById<TextView>(R.id.tv_empty)!!.text = getString(R.string.error_report_data)
        } else {
            getView()!!.findViewById<TextView>(R.id.tv_empty)!!.text = getString(R.string.snackbar_internet_unavailable)
        }
    }

    /**
     * Wraps showDashboard so that an exception, such as getView()!! failing after the view has
     * gone, is logged instead of escaping the network callback.
     */
    private fun showNoDataState() {
        try {
            showDashboard(false, null)
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG, "", e)
        }
    }

    /**
     * A null body counts as no success here, so populateDashboard only receives a non-null report
     * from this path.
     */
    private fun showDashboardData(reportDashboard: WeReportDashboard?) {
        try {
            showDashboard(reportDashboard != null, reportDashboard)
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG, "", e)
        }
    }

    /**
     * Fills every card from the report, and does nothing when the report is null. Each numeric
     * field falls back to "0", or to the rupee symbol followed by "0", when it or its section is
     * missing.
     */
    private fun populateDashboard(dashboardReport: WeReportDashboard?) {
        if (null != dashboardReport) {
            // The employee card is shown only when the report has an employee section.
            // populateEmployeeCounts then decides row by row.
            if (null != dashboardReport.getEmployeeAnalysisData()) {
                getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.visibility = View.VISIBLE
                populateEmployeeCounts(dashboardReport)
            } else {
                getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.visibility = View.GONE
            }

            // Machine counts are written through toString with no formatting. Each lookup is
            // scoped to the machine card, because ids repeat across cards.
            getView()!!.findViewById<View>(R.id.item_dashboard_machine)!!.findViewById<TextView>(R.id.tv_machine_active_count)!!.text =
                if (dashboardReport.getMachineAnalysisData()
                        ?.getTotalMachines() != null
                ) dashboardReport.getMachineAnalysisData()
                    ?.getTotalMachines().toString() else "0"
            getView()!!.findViewById<View>(R.id.item_dashboard_machine)!!.findViewById<TextView>(R.id.tv_machine_spraying_count)!!.text =
                if (dashboardReport.getMachineAnalysisData()
                        ?.getTotalMachinesForSpraying() != null
                ) dashboardReport.getMachineAnalysisData()
                    ?.getTotalMachinesForSpraying().toString() else "0"
            getView()!!.findViewById<View>(R.id.item_dashboard_machine)!!.findViewById<TextView>(R.id.tv_machine_breakdown_open_count)!!.text =
                if (dashboardReport.getMachineAnalysisData()
                        ?.getTotalMachinesForBreakdownOpen() != null
                ) dashboardReport.getMachineAnalysisData()
                    ?.getTotalMachinesForBreakdownOpen().toString() else "0"
            getView()!!.findViewById<View>(R.id.item_dashboard_machine)!!.findViewById<TextView>(R.id.tv_machine_breakdown_close_count)!!.text =
                if (dashboardReport.getMachineAnalysisData()
                        ?.getTotalMachinesForBreakdownClosed() != null
                ) dashboardReport.getMachineAnalysisData()
                    ?.getTotalMachinesForBreakdownClosed().toString() else "0"

            // The booking card needs both the view-booking permission and a non-empty summary
            // list. Otherwise it is hidden and the old list is left untouched.
            if (AuthoritiesProvider.getInstance().canViewBooking() &&
                ListUtils.isNotEmpty(dashboardReport.getBookingSummaryList())
            ) {
                getView()!!.findViewById<View>(R.id.item_dashboard_booking)!!
                    .findViewById<CardView>(R.id.cv_booking)!!.visibility =
                    View.VISIBLE

                val list: List<WeBookingSummary> =
                    dashboardReport.getBookingSummaryList()
                // Each refresh builds a new adapter and layout manager, which replaces the
                // previous list in full.
                val weBookingSummaryAdapter = BookingSummaryAdapter(list)
                val recyclerView: RecyclerView =
                    getView()!!.findViewById<View>(R.id.item_dashboard_booking)!!.findViewById<RecyclerView>(R.id.rv_booking_summary)!!
                recyclerView.setLayoutManager(
                    LinearLayoutManager(
                        getContext()
                    )
                )
                recyclerView.setAdapter(weBookingSummaryAdapter)
            } else {
                getView()!!.findViewById<View>(R.id.item_dashboard_booking)!!
                    .findViewById<CardView>(R.id.cv_booking)!!.visibility =
                    View.GONE
            }

            // Scoped to the spraying card. The employee card also has a tv_operator_count, and an
            // unscoped lookup could hit the wrong one.
            getView()!!.findViewById<View>(R.id.item_dashboard_spraying)!!.findViewById<TextView>(R.id.tv_spraying_count)!!.text =
                if (dashboardReport.getSprayingAnalysisData()
                        ?.getTotalSprayingCount() != null
                ) dashboardReport.getSprayingAnalysisData()
                    ?.getTotalSprayingCount().toString() else "0"
            getView()!!.findViewById<View>(R.id.item_dashboard_spraying)!!.findViewById<TextView>(R.id.tv_operator_count)!!.text =
                if (dashboardReport.getSprayingAnalysisData()
                        ?.getTotalOperatorsWorked() != null
                ) dashboardReport.getSprayingAnalysisData()
                    ?.getTotalOperatorsWorked().toString() else "0"
            getView()!!.findViewById<View>(R.id.item_dashboard_spraying)!!.findViewById<TextView>(R.id.tv_spraying_farmer)!!.text =
                if (dashboardReport.getSprayingAnalysisData()
                        ?.getTotalFarmersServed() != null
                ) dashboardReport.getSprayingAnalysisData()
                    ?.getTotalFarmersServed().toString() else "0"

            // Acres and litres use TWO_DIGIT_OPTIONAL_FORMAT after conversion to Double. A missing
            // value shows "0" without formatting.
            getView()!!.findViewById<View>(R.id.item_dashboard_spraying)!!.findViewById<TextView>(R.id.tv_spraying_acres)!!.text =
                if (null != dashboardReport.getSprayingAnalysisData()
                        ?.getAcres()
                ) AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(
                    dashboardReport.getSprayingAnalysisData()!!
                        .getAcres()!!.toDouble()
                ) else "0"
            getView()!!.findViewById<View>(R.id.item_dashboard_spraying)!!.findViewById<TextView>(R.id.tv_spraying_litre)!!.text =
                if (null != dashboardReport.getSprayingAnalysisData()
                        ?.getLitres()
                ) AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(
                    dashboardReport.getSprayingAnalysisData()!!
                        .getLitres()!!.toDouble()
                ) else "0"
            getView()!!.findViewById<View>(R.id.item_dashboard_spraying)!!
                .findViewById<TextView>(R.id.tv_reviewed_acres)!!.text =
                if (null != dashboardReport.getSprayingAnalysisData()
                        ?.getReviewedAcres()
                ) AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(
                    dashboardReport.getSprayingAnalysisData()!!.getReviewedAcres()!!.toDouble()
                ) else "0"
            getView()!!.findViewById<View>(R.id.item_dashboard_spraying)!!
                .findViewById<TextView>(R.id.tv_reviewed_litre)!!.text =
                if (null != dashboardReport.getSprayingAnalysisData()
                        ?.getReviewedLitres()
                ) AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(
                    dashboardReport.getSprayingAnalysisData()!!.getReviewedLitres()!!.toDouble()
                ) else "0"
            // Total collection uses TWO_DECIMAL_FORMAT, while reviewed collection uses
            // TWO_DIGIT_OPTIONAL_FORMAT. Both are prefixed with the rupee symbol string.
            getView()!!.findViewById<View>(R.id.item_dashboard_spraying)!!.findViewById<TextView>(R.id.tv_spraying_collection)!!.text =
                if (null != dashboardReport.getSprayingAnalysisData()
                        ?.getTotalCollection()
                ) getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DECIMAL_FORMAT.format(
                    dashboardReport.getSprayingAnalysisData()!!.getTotalCollection()!!.toDouble()
                ) else getString(R.string.indian_rupee_symbol) + "0"
            getView()!!.findViewById<View>(R.id.item_dashboard_spraying)!!.findViewById<TextView>(R.id.tv_reviewed_collection)!!.text =
                if (null != dashboardReport.getSprayingAnalysisData()
                        ?.getReviewedCollection()
                ) getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(
                    dashboardReport.getSprayingAnalysisData()!!.getReviewedCollection()!!.toDouble()
                ) else getString(R.string.indian_rupee_symbol) + "0"

            // The manual-entry card depends only on the permission. With permission it is shown
            // even when the report's manual section is missing, and then every value reads "0".
            if (AuthoritiesProvider.getInstance().canViewManualReports()) {
                getView()!!.findViewById<View>(R.id.item_dashboard_spraying_manual)!!.visibility = View.VISIBLE
                getView()!!.findViewById<View>(R.id.item_dashboard_spraying_manual)!!.findViewById<TextView>(R.id.tv_spraying_manual_acres)!!.text =
                    if (dashboardReport.getManualReportAnalysis()
                            ?.getTotalFOSubmittedAcres() != null
                    ) AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(
                        dashboardReport.getManualReportAnalysis()!!
                            .getTotalFOSubmittedAcres()!!.toDouble()
                    ) else "0"
                getView()!!.findViewById<View>(R.id.item_dashboard_spraying_manual)!!.findViewById<TextView>(R.id.tv_spraying_manual_litre)!!.text =
                    if (dashboardReport.getManualReportAnalysis()
                            ?.getTotalFOSubmittedLitres() != null
                    ) AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(
                        dashboardReport.getManualReportAnalysis()!!
                            .getTotalFOSubmittedLitres()!!.toDouble()
                    ) else "0"
                getView()!!.findViewById<View>(R.id.item_dashboard_spraying_manual)!!
                    .findViewById<TextView>(R.id.tv_spraying_manual_collection)!!.text =
                    if (dashboardReport.getManualReportAnalysis()
                            ?.getTotalCollection() != null
                    ) getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DECIMAL_FORMAT.format(
                        dashboardReport.getManualReportAnalysis()!!.getTotalCollection()!!.toDouble()
                    ) else getString(R.string.indian_rupee_symbol) + "0"
            } else {
                getView()!!.findViewById<View>(R.id.item_dashboard_spraying_manual)!!.visibility = View.GONE
            }

            // Expense and cash amounts are joined to the rupee symbol through the value's own
            // string form, with no number format.
            getView()!!.findViewById<View>(R.id.item_dashboard_expense)!!.findViewById<TextView>(R.id.tv_expense_pending)!!.text =
                if (null != dashboardReport.getExpenseAnalysisData()
                        ?.getTotalExpensePending()
                ) {
                    getString(R.string.indian_rupee_symbol) + dashboardReport.getExpenseAnalysisData()
                        ?.getTotalExpensePending()
                } else {
                    getString(R.string.indian_rupee_symbol) + "0"
                }
            getView()!!.findViewById<View>(R.id.item_dashboard_expense)!!.findViewById<TextView>(R.id.tv_expense_approved)!!.text =
                if (null != dashboardReport.getExpenseAnalysisData()
                        ?.getTotalExpenseApproved()
                ) {
                    getString(R.string.indian_rupee_symbol) + dashboardReport.getExpenseAnalysisData()
                        ?.getTotalExpenseApproved()
                } else {
                    getString(R.string.indian_rupee_symbol) + "0"
                }

            // The cash card shows only the total cash submission. A missing section or value shows
            // the rupee symbol followed by "0".
            getView()!!.findViewById<View>(R.id.item_dashboard_cash_submission)!!.findViewById<TextView>(R.id.tv_cash_approved)!!.text = if (null != dashboardReport.getCashSubmissionAnalysisData()
                    ?.getTotalCashSubmission()
            ) {
                getString(R.string.indian_rupee_symbol) + dashboardReport.getCashSubmissionAnalysisData()
                    ?.getTotalCashSubmission()
            } else {
                getString(R.string.indian_rupee_symbol) + "0"
            }
        }
    }

    /**
     * Repeats one pattern for each employee role count. A count of 12 sets the text "12" and shows
     * its TableRow, while 0 or null hides the row and leaves the old text.
     */
    private fun populateEmployeeCounts(dashboardReport: WeReportDashboard) {
        // A count that is missing or zero hides its row
        val operatorCount: Long? = dashboardReport.getEmployeeAnalysisData()?.getTotalOperatorsMapped()
        if (operatorCount != null && operatorCount != 0L) {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TextView>(R.id.tv_operator_count)!!.text = "$operatorCount"
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_operator)!!.visibility = View.VISIBLE
        } else {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_operator)!!.visibility = View.GONE
        }

        val foCount: Long? = dashboardReport.getEmployeeAnalysisData()?.getTotalFieldOfficersMapped()
        if (foCount != null && foCount != 0L) {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TextView>(R.id.tv_fo_count)!!.text = "$foCount"
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_fo)!!.visibility = View.VISIBLE
        } else {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_fo)!!.visibility = View.GONE
        }

        val clusterInchargeCount: Long? = dashboardReport.getEmployeeAnalysisData()?.getTotalClusterInchargeMapped()
        if (clusterInchargeCount != null && clusterInchargeCount != 0L) {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TextView>(R.id.tv_cluster_manager_count)!!.text = "$clusterInchargeCount"
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_cluster_manager)!!.visibility = View.VISIBLE
        } else {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_cluster_manager)!!.visibility = View.GONE
        }

        val tmCount: Long? = dashboardReport.getEmployeeAnalysisData()?.getTotalTerritoryManagerMapped()
        if (tmCount != null && tmCount != 0L) {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TextView>(R.id.tv_territory_manager_count)!!.text = "$tmCount"
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_territory_manager)!!.visibility = View.VISIBLE
        } else {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_territory_manager)!!.visibility = View.GONE
        }

        val zmCount: Long? = dashboardReport.getEmployeeAnalysisData()?.getTotalZonalManagerServiceMapped()
        if (zmCount != null && zmCount != 0L) {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TextView>(R.id.tv_zm_service_count)!!.text = "$zmCount"
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_zm_service)!!.visibility = View.VISIBLE
        } else {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_zm_service)!!.visibility = View.GONE
        }

        val zm2Count: Long? = dashboardReport.getEmployeeAnalysisData()?.getTotalZonalManagerMarketingMapped()
        if (zm2Count != null && zm2Count != 0L) {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TextView>(R.id.tv_zm_marketing_count)!!.text = "$zm2Count"
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_zm_marketing)!!.visibility = View.VISIBLE
        } else {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_zm_marketing)!!.visibility = View.GONE
        }

        val zm3Count: Long? = dashboardReport.getEmployeeAnalysisData()?.getTotalZonalManagerSalesMapped()
        if (zm3Count != null && zm3Count != 0L) {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TextView>(R.id.tv_zm_sales_count)!!.text = "$zm3Count"
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_zm_sales)!!.visibility = View.VISIBLE
        } else {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_zm_sales)!!.visibility = View.GONE
        }


        val bdoCount: Long? = dashboardReport.getEmployeeAnalysisData()?.getTotalBDOMapped()
        if (bdoCount != null && bdoCount != 0L) {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TextView>(R.id.tv_bdo_count)!!.text = "$bdoCount"
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_bdo)!!.visibility = View.VISIBLE
        } else {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_bdo)!!.visibility = View.GONE
        }

        val sbuCount: Long? = dashboardReport.getEmployeeAnalysisData()?.getTotalSBUHeadMapped()
        if (sbuCount != null && sbuCount != 0L) {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TextView>(R.id.tv_sbu_count)!!.text = "$sbuCount"
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_sbu)!!.visibility = View.VISIBLE
        } else {
            getView()!!.findViewById<View>(R.id.item_dashboard_employee)!!.findViewById<TableRow>(R.id.tr_sbu)!!.visibility = View.GONE
        }
    }

    /**
     * Replaces the adapter that loadMonthlyReport reads. It does not attach the adapter to the
     * spinner, so the spinner keeps showing the one from setupMonthlySpinner.
     */
    fun setMonthlyCycleAdapter(monthlyCycleAdapter: MonthlyCycleSpinnerAdapter?) {
        this.monthlyCycleAdapter = monthlyCycleAdapter
    }

    /**
     * Builds a new picker on each call, opened at the day currently shown in tv_daily.
     */
    fun getDaySelectionPicker(): DatePickerDialog {
        val calendar = Calendar.getInstance()
        // tv_daily must hold text that DateUtils.parseDate can read, because a null result throws
        // on !!. The label is only written in dateFormat or by DateUtils.formatDate.
        calendar.setTimeInMillis(
            DateUtils.parseDate(
                getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
                    .findViewById<TextView>(R.id.tv_daily)!!.text.toString()
            )!!
        )
        // The listener writes the chosen day back into tv_daily in dateFormat and then reloads.
        // The label therefore stays the single record of the selected day. monthOfYear is
        // zero-based, as DatePicker reports it.
        val datePickerDialog = DatePickerDialog(
            getActivity()!!, R.style.MyDatePickerDialogTheme,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                getView()!!.findViewById<View>(R.id.item_dashboard_date_switch)!!
                    .findViewById<TextView>(R.id.tv_daily)!!.text = dateFormat.format(
                    Date(
                        DateUtils.getDayStartForDayMonthYear(
                            dayOfMonth,
                            monthOfYear,
                            year
                        )!!
                    )
                )
                // Reloads the daily report directly, because choosing a date does not change the
                // toggle.
                loadDailyReport()
            },
            calendar[Calendar.YEAR], calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // Days after the current time cannot be picked.
        datePickerDialog.datePicker.setMaxDate(System.currentTimeMillis())
        return datePickerDialog
    }

    companion object {
        /**
         * Log tag for every error logged in this class.
         */
        private const val TAG: String = "SBUHeadReportFragment"

        /**
         * One formatter shared by every instance, using the default locale: two-digit day,
         * abbreviated month name and four-digit year, separated by hyphens. It formats both
         * tv_daily and the cycle label.
         */
        private val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
    }
}
