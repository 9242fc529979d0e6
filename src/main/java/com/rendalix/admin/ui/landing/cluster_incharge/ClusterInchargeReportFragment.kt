/*
 * Shows a dashboard report for the signed-in employee, where a radio toggle picks a daily, monthly
 * or yearly cycle and a date label or spinner picks the period within it. Each pick goes through a
 * load method that works out the period start and calls loadDashboardReport. That method shows a
 * progress dialog, bumps a request counter and enqueues a Retrofit call. Callbacks carrying a
 * stale counter value are dropped; current ones go through renderDashboard or showLoadError to
 * updateDashboardViews, which swaps between an empty message and the dashboard and fills each
 * card. The daily label text is both display and state, because the daily load and the date picker
 * parse it back, and card taps, the booking button and scrolling are wired once by init.
 */
package com.rendalix.admin.ui.landing.cluster_incharge

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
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
import com.rendalix.admin.data.local.model.YearCycle
import com.rendalix.admin.data.remote.model.report.WeReportDashboard
import com.rendalix.admin.data.repositories.AuthoritiesProvider
import com.rendalix.admin.data.repositories.ConfigProvider
import com.rendalix.admin.data.repositories.EventLoggingRepository
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.data.repositories.UserProvider
import com.rendalix.admin.ui.bdo.adapter.MonthlyCycleSpinnerAdapter
import com.rendalix.admin.ui.booking_reaasignment.create.BookingSprayingCreateActivity
import com.rendalix.admin.ui.landing.adapter.BookingSummaryAdapter
import com.rendalix.admin.ui.landing.adapter.YearCycleSpinnerAdapter
import com.rendalix.admin.ui.machine_breakdown_list.MachineBreakdownListActivity
import com.rendalix.admin.ui.manual_entry_reports.generic.GenericManualEntryReportFragmentActivity
import com.rendalix.admin.ui.spraying_report_employee.GenericSprayingReportActivity
import com.rendalix.admin.ui.trip_summary.view_employee.ViewEmployeeListActivity
import com.rendalix.admin.utils.DateUtils
import com.rendalix.admin.utils.DialogUtils
import com.rendalix.admin.utils.AppLogger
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
 * Serves as its own click listener for the cards, the date label and the booking button, and as
 * the scroll listener that resizes that button; the nullable fields below are filled by init and
 * the load methods.
 */
class ClusterInchargeReportFragment : Fragment(), View.OnClickListener,
    NestedScrollView.OnScrollChangeListener {

    companion object {
        /**
         * Log tag for every error logged by this fragment.
         */
        private const val TAG = "ClusterInchargeReportFragment"
        /**
         * One formatter shared by all instances: it writes the daily label and the current-cycle
         * range as a two-digit day, short month name and four-digit year joined by hyphens, and
         * the daily label written with it is later handed to DateUtils.parseDate.
         */
        private val formatter = SimpleDateFormat("dd-MMM-yyyy")
    }

    /**
     * Must be set before any monthly load, because loadMonthlyReport dereferences it with !!; it
     * comes either from setMonthlyCycleAdapter or from setupMonthlySpinner.
     */
    private var monthlyCycleAdapter: MonthlyCycleSpinnerAdapter? = null
    /**
     * Set only by setupYearlySpinner and dereferenced with !! in loadYearlyReport, so a yearly
     * load needs that setup to have run.
     */
    private var yearlySpinnerAdapter: YearCycleSpinnerAdapter? = null
    /**
     * Period bounds in epoch milliseconds recorded by the last load method; the request itself is
     * sent with the start bound only.
     */
    private var toDate: Long? = null
    private var fromDate: Long? = null
    /**
     * Incremented for every dashboard request; each callback compares the value it captured with
     * this field to tell whether a newer request has started since.
     */
    private var dashboardRequestId = 0
    /**
     * Scratch rectangle reused by onScrollChange on every scroll event instead of allocating one
     * per call.
     */
    private val rect: Rect = Rect()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_dashboard_report_new, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // init calls requireView throughout, so it must run after onCreateView has returned a
        // view, which holds once onActivityCreated is called.
        init()
    }

    /**
     * Lets the host supply the monthly adapter; setupMonthlySpinner replaces it later in init, so
     * a supplied adapter only matters for a monthly load that runs before that.
     */
    fun setMonthlyCycleAdapter(monthlyCycleAdapter: MonthlyCycleSpinnerAdapter?) {
        this.monthlyCycleAdapter = monthlyCycleAdapter
    }

    private fun updateDashboardViews(
        success: Boolean,
        dashboard: WeReportDashboard?
    ) {
        // A current onResponse has already hidden the dialog, but the failure path never hides it
        // itself, so this call is the one that closes it there.
        DialogUtils.hideProgressDialog()

        // success is true only when renderDashboard received a non-null body; an error status or
        // failed call passes false, which hides the whole dashboard.
        if (success) {
            requireView().findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.lin_dashboard).visibility = View.VISIBLE
            bindDashboardData(dashboard)
        } else {
            requireView().findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.lin_dashboard).visibility = View.GONE
        }

        // The empty-view message is chosen on every call, even after success when that view is
        // hidden: with a connection it reads as a report data error, without one it says the
        // internet is unavailable.
        if (NetworkUtils.isInternetAvailable(activity)) {
            requireView().findViewById<TextView>(R.id.tv_empty).text = getString(R.string.error_report_data)
        } else {
            requireView().findViewById<TextView>(R.id.tv_empty).text =
                getString(R.string.snackbar_internet_unavailable)
        }
    }

    private fun loadDailyReport() {
        // The date comes from the label text, not from a field: it is parsed back into epoch
        // milliseconds, so the label must always hold a form DateUtils.parseDate accepts.
        val selectedDateText =
            requireView().findViewById<View>(R.id.item_dashboard_date_switch)
                .findViewById<TextView>(R.id.tv_daily).text.toString()
        fromDate = DateUtils.parseDate(selectedDateText)
        toDate = DateUtils.parseDate(selectedDateText)
        val employeeId = UserProvider.getInstance().employeeServerId.toLong()
        // For a daily cycle both bounds are the same parsed instant; the cycle name goes with the
        // start to getDashboardReport.
        loadDashboardReport(employeeId, fromDate, "DAILY")
    }

    private fun loadMonthlyReport() {
        // Reads the spinner's current position instead of a listener argument, so the same method
        // serves the spinner callback and updateCycleSelection.
        val item = monthlyCycleAdapter!!.getItem(
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(
                R.id.spin_monthly
            ).selectedItemPosition
        )
        // If the adapter returns null for that position, both bounds fall back to the current
        // time.
        fromDate = item?.fromDate ?: System.currentTimeMillis()
        toDate = item?.toDate ?: System.currentTimeMillis()
        val employeeId = UserProvider.getInstance().employeeServerId.toLong()
        loadDashboardReport(employeeId, fromDate, "MONTHLY")
    }

    private fun loadYearlyReport() {
        // The item is cast to YearCycle, so the adapter must hold YearCycle entries, which
        // createYearlySpinnerAdapter provides.
        val item = yearlySpinnerAdapter!!.getItem(
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(
                R.id.spinner_year
            ).selectedItemPosition
        ) as YearCycle
        // Both bounds are derived from the cycle's toDate through DateUtils.getYearCycleDate, not
        // from its start.
        fromDate = DateUtils.getYearCycleDate(item.toDate)
        toDate = DateUtils.getYearCycleDate(item.toDate)
        val employeeId = UserProvider.getInstance().employeeServerId.toLong()
        loadDashboardReport(employeeId, fromDate, "YEARLY")
    }

    /**
     * Listener for the cycle toggle; the group is ignored and the new checked id goes straight to
     * updateCycleSelection.
     */
    private fun onRadioGroupChanged(group: RadioGroup, checkedId: Int) {
        updateCycleSelection(checkedId)
    }

    /**
     * Called by the date picker with a zero-based month, the same convention Calendar uses, and
     * the month is handed to DateUtils unchanged.
     */
    private fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val textView = requireView().findViewById<View>(R.id.item_dashboard_date_switch)
            .findViewById<TextView>(R.id.tv_daily)
        val date = DateUtils.getDayStartForDayMonthYear(dayOfMonth, month, year).toLong()
        // The label is written before loading because loadDailyReport reads the chosen date back
        // from it rather than taking it as an argument.
        textView.text = formatter.format(Date(date))
        loadDailyReport()
    }

    private fun loadDashboardReport(
        employeeId: Long,
        fromDate: Long?,
        cycle: String
    ) {
        DialogUtils.showProgressBar(activity, getString(R.string.please_wait), false)
        // Captures this call's number in the callback. Example: a daily load gets 1, the user
        // switches to monthly and that load gets 2; when response 1 arrives afterwards, 1 != 2 and
        // it is ignored, so an older period never overwrites the newer one.
        val requestId = ++dashboardRequestId

        SessionRepository.getInstance()
            .getDashboardReport(employeeId, fromDate, cycle)
            .enqueue(object : Callback<WeReportDashboard> {

                override fun onResponse(
                    call: Call<WeReportDashboard>,
                    response: Response<WeReportDashboard>
                ) {
                    // A stale response returns before hiding the dialog, leaving that to the
                    // newest request's callback.
                    if (requestId != dashboardRequestId) return
                    DialogUtils.hideProgressDialog()
                    if (response.isSuccessful) {
                        // Any 2xx response counts as success; a null body shows the empty view.
                        renderDashboard(response.body())
                    } else {
                        showLoadError()
                    }
                }

                override fun onFailure(
                    call: Call<WeReportDashboard>,
                    t: Throwable
                ) {
                    // The log call comes before the staleness check, so stale failures are still
                    // logged.
                    AppLogger.logErrorWithThrowable(TAG, "", t)
                    if (requestId != dashboardRequestId) return
                    showLoadError()
                }
            })
    }

    /**
     * Suppresses the lint warning about building display text by concatenation; the label joins a
     * string resource, two formatted dates and a literal " to ".
     */
    @SuppressLint("SetTextI18n")
    private fun setCurrentCycleLabel() {
        // The bounds come from DateUtils and not from the toggle, so this label shows the present
        // cycle whatever period the dashboard is showing.
        val startDate = DateUtils.getCycleStartDay()
        val endDate = DateUtils.getCycleEndDay()
        requireView().findViewById<TextView>(R.id.tv_current_cycle).text =
            getString(R.string.current_cycle) + ": " +
                    formatter.format(Date(startDate)) +
                    " to " +
                    formatter.format(Date(endDate))
    }

    private fun setupYearlySpinner() {
        // Stored in the field before the listener is attached, because loadYearlyReport, run by
        // that listener, reads the field.
        val yearlySpinnerAdapter = createYearlySpinnerAdapter()
        this.yearlySpinnerAdapter = yearlySpinnerAdapter
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(
            R.id.spinner_year
        ).adapter = yearlySpinnerAdapter
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(
            R.id.spinner_year
        ).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Every selection reloads the yearly report, including the one a Spinner reports on
            // its own after its adapter is set.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                loadYearlyReport()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * A 2xx body becomes a view update and a null body counts as failure. The try/catch keeps a
     * late callback from crashing the app, since requireView throws IllegalStateException once the
     * fragment's view is gone.
     */
    private fun renderDashboard(dashboard: WeReportDashboard?) {
        try {
            updateDashboardViews(dashboard != null, dashboard)
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG, "", e)
        }
    }

    /**
     * Failure path with the same guard as renderDashboard: shows the empty view and logs instead
     * of throwing if the view no longer exists.
     */
    private fun showLoadError() {
        try {
            updateDashboardViews(false, null)
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG, "", e)
        }
    }

    /**
     * Fills each dashboard card; a null dashboard leaves every view untouched. Missing sections or
     * fields show "0" instead of hiding the card, except that the employee card hides when its
     * data is null and the booking and manual cards hide without the matching authority.
     */
    private fun bindDashboardData(dashboard: WeReportDashboard?) {
        if (dashboard != null) {
            if (dashboard.employeeAnalysisData != null) {
                requireView().findViewById<View>(R.id.item_dashboard_employee).visibility = View.VISIBLE
                bindEmployeeCounts(dashboard)
            } else {
                requireView().findViewById<View>(R.id.item_dashboard_employee).visibility = View.GONE
            }

            // Each machine count falls back to the text "0" when either the machine section or
            // that field is null.
            val machine = dashboard.machineAnalysisData
            val machineViews = requireView().findViewById<View>(R.id.item_dashboard_machine)
            machineViews.findViewById<TextView>(R.id.tv_machine_active_count).text =
                machine?.totalMachines?.toString() ?: "0"
            machineViews.findViewById<TextView>(R.id.tv_machine_spraying_count).text =
                machine?.totalMachinesForSpraying?.toString() ?: "0"
            machineViews.findViewById<TextView>(R.id.tv_machine_breakdown_open_count).text =
                machine?.totalMachinesForBreakdownOpen?.toString() ?: "0"
            machineViews.findViewById<TextView>(R.id.tv_machine_breakdown_close_count).text =
                machine?.totalMachinesForBreakdownClosed?.toString() ?: "0"

            // The booking list is shown only when the user may view bookings and the summary list
            // has entries; otherwise its card is hidden.
            if (AuthoritiesProvider.getInstance().canViewBooking() &&
                ListUtils.isNotEmpty(dashboard.bookingSummaryList)
            ) {
                val bookingSection = requireView().findViewById<View>(R.id.item_dashboard_booking)
                bookingSection.findViewById<CardView>(R.id.cv_booking).visibility = View.VISIBLE

                val bookingSummaries = dashboard.bookingSummaryList
                // A new adapter and layout manager are created on every bind, replacing whatever
                // the list held for the previous period.
                val adapter = BookingSummaryAdapter(bookingSummaries)
                bookingSection.findViewById<RecyclerView>(R.id.rv_booking_summary).apply {
                    layoutManager = LinearLayoutManager(this@ClusterInchargeReportFragment.context)
                    this.adapter = adapter
                }
            } else {
                requireView().findViewById<View>(R.id.item_dashboard_booking)
                    .findViewById<CardView>(R.id.cv_booking).visibility = View.GONE
            }

            val sprayingView = requireView().findViewById<View>(R.id.item_dashboard_spraying)
            val spraying = dashboard.sprayingAnalysisData
            // Spraying counts fall back to "0" when the section or field is null; quantities below
            // are converted to Double and formatted with TWO_DIGIT_OPTIONAL_FORMAT.
            sprayingView.findViewById<TextView>(R.id.tv_spraying_count).text =
                spraying?.totalSprayingCount?.toString() ?: "0"
            sprayingView.findViewById<TextView>(R.id.tv_operator_count).text =
                spraying?.totalOperatorsWorked?.toString() ?: "0"
            sprayingView.findViewById<TextView>(R.id.tv_spraying_farmer).text =
                spraying?.totalFarmersServed?.toString() ?: "0"
            sprayingView.findViewById<TextView>(R.id.tv_spraying_acres).text =
                spraying?.acres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble()) } ?: "0"
            sprayingView.findViewById<TextView>(R.id.tv_spraying_litre).text =
                spraying?.litres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble()) } ?: "0"
            // Collection amounts get the rupee symbol from resources and TWO_DECIMAL_FORMAT; with
            // no value the text is the symbol followed by "0".
            sprayingView.findViewById<TextView>(R.id.tv_spraying_collection).text =
                getString(R.string.indian_rupee_symbol) +
                        (spraying?.totalCollection?.let { AppConstants.TWO_DECIMAL_FORMAT.format(it.toDouble()) }
                            ?: "0")
            sprayingView.findViewById<TextView>(R.id.tv_reviewed_acres).text =
                spraying?.reviewedAcres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble()) } ?: "0"
            sprayingView.findViewById<TextView>(R.id.tv_reviewed_litre).text =
                spraying?.reviewedLitres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble()) } ?: "0"
            // The reviewed collection gets the same prefix but is formatted with
            // TWO_DIGIT_OPTIONAL_FORMAT.
            sprayingView.findViewById<TextView>(R.id.tv_reviewed_collection).text =
                getString(R.string.indian_rupee_symbol) +
                        (spraying?.reviewedCollection?.let {
                            AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble())
                        } ?: "0")

            // Visibility of the manual card follows only the authority check; with permission but
            // no manualReportAnalysis it still shows, with zeros.
            if (AuthoritiesProvider.getInstance().canViewManualReports()) {
                val manualView = requireView().findViewById<View>(R.id.item_dashboard_spraying_manual)
                manualView.visibility = View.VISIBLE
                val manual = dashboard.manualReportAnalysis
                manualView.findViewById<TextView>(R.id.tv_spraying_manual_acres).text =
                    manual?.totalFOSubmittedAcres?.let {
                        AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble())
                    } ?: "0"
                manualView.findViewById<TextView>(R.id.tv_spraying_manual_litre).text =
                    manual?.totalFOSubmittedLitres?.let {
                        AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble())
                    } ?: "0"
                manualView.findViewById<TextView>(R.id.tv_spraying_manual_collection).text =
                    getString(R.string.indian_rupee_symbol) +
                            (manual?.totalCollection?.let { AppConstants.TWO_DECIMAL_FORMAT.format(it.toDouble()) }
                                ?: "0")
            } else {
                requireView().findViewById<View>(R.id.item_dashboard_spraying_manual).visibility = View.GONE
            }

            val expenseView = requireView().findViewById<View>(R.id.item_dashboard_expense)
            val expense = dashboard.expenseAnalysisData
            // Expense amounts are appended as they arrive, with no number format; a null section
            // or field gives the symbol plus "0".
            expenseView.findViewById<TextView>(R.id.tv_expense_pending).text =
                getString(R.string.indian_rupee_symbol) +
                        (expense?.totalExpensePending ?: "0")
            expenseView.findViewById<TextView>(R.id.tv_expense_approved).text =
                getString(R.string.indian_rupee_symbol) +
                        (expense?.totalExpenseApproved ?: "0")

            val cashView = requireView().findViewById<View>(R.id.item_dashboard_cash_submission)
            val cashData = dashboard.cashSubmissionAnalysisData
            // Same rupee-prefix pattern written as an if/else: the symbol plus the raw cash total,
            // or the symbol plus "0" when the section or total is null.
            cashView.findViewById<TextView>(R.id.tv_cash_approved).text =
                if (cashData?.totalCashSubmission != null) {
                    getString(R.string.indian_rupee_symbol) +
                            cashData.totalCashSubmission
                } else {
                    getString(R.string.indian_rupee_symbol) + "0"
                }
        }
    }

    /**
     * Called only when employeeAnalysisData is non-null. Each of the nine role rows follows one
     * rule: a non-null, non-zero Long count shows the row with that number, anything else hides
     * it. Example: totalBDOMapped of 12 shows the BDO row reading "12"; 0 or null hides the row.
     */
    private fun bindEmployeeCounts(dashboard: WeReportDashboard) {
        val employeeAnalysis = dashboard.employeeAnalysisData
        // Lookups go through this card, so tv_operator_count resolves to the employee card's view
        // and not the spraying card's view with the same id.
        val employeeView = requireView().findViewById<View>(R.id.item_dashboard_employee)

        // A row is hidden when its count is missing or zero
        val totalOperators = employeeAnalysis?.totalOperatorsMapped
        if (totalOperators != null && totalOperators != 0L) {
            employeeView.findViewById<TableRow>(R.id.tr_operator).visibility = View.VISIBLE
            employeeView.findViewById<TextView>(R.id.tv_operator_count).text = totalOperators.toString()
        } else {
            employeeView.findViewById<TableRow>(R.id.tr_operator).visibility = View.GONE
        }

        val totalFieldOfficers = employeeAnalysis?.totalFieldOfficersMapped
        if (totalFieldOfficers != null && totalFieldOfficers != 0L) {
            employeeView.findViewById<TableRow>(R.id.tr_fo).visibility = View.VISIBLE
            employeeView.findViewById<TextView>(R.id.tv_fo_count).text = totalFieldOfficers.toString()
        } else {
            employeeView.findViewById<TableRow>(R.id.tr_fo).visibility = View.GONE
        }

        val totalClusterIncharge = employeeAnalysis?.totalClusterInchargeMapped
        if (totalClusterIncharge != null && totalClusterIncharge != 0L) {
            employeeView.findViewById<TableRow>(R.id.tr_cluster_manager).visibility = View.VISIBLE
            employeeView.findViewById<TextView>(R.id.tv_cluster_manager_count).text =
                totalClusterIncharge.toString()
        } else {
            employeeView.findViewById<TableRow>(R.id.tr_cluster_manager).visibility = View.GONE
        }

        val totalTerritoryManagers = employeeAnalysis?.totalTerritoryManagerMapped
        if (totalTerritoryManagers != null && totalTerritoryManagers != 0L) {
            employeeView.findViewById<TableRow>(R.id.tr_territory_manager).visibility = View.VISIBLE
            employeeView.findViewById<TextView>(R.id.tv_territory_manager_count).text =
                totalTerritoryManagers.toString()
        } else {
            employeeView.findViewById<TableRow>(R.id.tr_territory_manager).visibility = View.GONE
        }

        val totalZonalManagerService = employeeAnalysis?.totalZonalManagerServiceMapped
        if (totalZonalManagerService != null && totalZonalManagerService != 0L) {
            employeeView.findViewById<TableRow>(R.id.tr_zm_service).visibility = View.VISIBLE
            employeeView.findViewById<TextView>(R.id.tv_zm_service_count).text =
                totalZonalManagerService.toString()
        } else {
            employeeView.findViewById<TableRow>(R.id.tr_zm_service).visibility = View.GONE
        }

        val totalZonalManagerMarketing = employeeAnalysis?.totalZonalManagerMarketingMapped
        if (totalZonalManagerMarketing != null && totalZonalManagerMarketing != 0L) {
            employeeView.findViewById<TableRow>(R.id.tr_zm_marketing).visibility = View.VISIBLE
            employeeView.findViewById<TextView>(R.id.tv_zm_marketing_count).text =
                totalZonalManagerMarketing.toString()
        } else {
            employeeView.findViewById<TableRow>(R.id.tr_zm_marketing).visibility = View.GONE
        }

        val totalZonalManagerSales = employeeAnalysis?.totalZonalManagerSalesMapped
        if (totalZonalManagerSales != null && totalZonalManagerSales != 0L) {
            employeeView.findViewById<TableRow>(R.id.tr_zm_sales).visibility = View.VISIBLE
            employeeView.findViewById<TextView>(R.id.tv_zm_sales_count).text =
                totalZonalManagerSales.toString()
        } else {
            employeeView.findViewById<TableRow>(R.id.tr_zm_sales).visibility = View.GONE
        }

        val totalBdo = employeeAnalysis?.totalBDOMapped
        if (totalBdo != null && totalBdo != 0L) {
            employeeView.findViewById<TableRow>(R.id.tr_bdo).visibility = View.VISIBLE
            employeeView.findViewById<TextView>(R.id.tv_bdo_count).text = totalBdo.toString()
        } else {
            employeeView.findViewById<TableRow>(R.id.tr_bdo).visibility = View.GONE
        }

        val totalSbuHead = employeeAnalysis?.totalSBUHeadMapped
        if (totalSbuHead != null && totalSbuHead != 0L) {
            employeeView.findViewById<TableRow>(R.id.tr_sbu).visibility = View.VISIBLE
            employeeView.findViewById<TextView>(R.id.tv_sbu_count).text = totalSbuHead.toString()
        } else {
            employeeView.findViewById<TableRow>(R.id.tr_sbu).visibility = View.GONE
        }
    }

    private fun createYearlySpinnerAdapter(): YearCycleSpinnerAdapter {
        // The configured limit is converted with toInt and passed to DateUtils.getYearCycles to
        // build the spinner entries.
        val yearlyCycleDisplayLimit =
            ConfigProvider.getInstance().yearlyCycleDisplayLimit.toInt()
        val dates: List<YearCycle> = DateUtils.getYearCycles(yearlyCycleDisplayLimit)
        // Uses the same row layout and text view id as the monthly spinner.
        return YearCycleSpinnerAdapter(
            activity,
            R.layout.item_monthly_cycle_spinner,
            R.id.tv_type,
            dates
        )
    }

    private fun getMonthlyCycleSpinnerAdapter(): MonthlyCycleSpinnerAdapter {
        // Built fresh from DateUtils.getMonthCycles each time; setupMonthlySpinner is its only
        // caller.
        return MonthlyCycleSpinnerAdapter(
            activity,
            R.layout.item_monthly_cycle_spinner,
            R.id.tv_type,
            DateUtils.getMonthCycles()
        )
    }

    /**
     * Shows exactly one of the date label, monthly spinner and year spinner for the checked mode,
     * then loads that mode's report. Any other id, such as the -1 a RadioGroup reports when
     * nothing is checked, changes nothing and loads nothing.
     */
    private fun updateCycleSelection(checkedId: Int) {
        when (checkedId) {
            R.id.rb_daily -> {
                requireView().findViewById<View>(R.id.item_dashboard_date_switch)
                    .findViewById<TextView>(R.id.tv_daily).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(
                    R.id.spin_monthly
                ).visibility = View.GONE
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(
                    R.id.spinner_year
                ).visibility = View.GONE
                loadDailyReport()
            }
            R.id.rb_monthly -> {
                requireView().findViewById<View>(R.id.item_dashboard_date_switch)
                    .findViewById<TextView>(R.id.tv_daily).visibility = View.GONE
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(
                    R.id.spin_monthly
                ).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(
                    R.id.spinner_year
                ).visibility = View.GONE
                loadMonthlyReport()
            }
            R.id.rb_yearly -> {
                requireView().findViewById<View>(R.id.item_dashboard_date_switch)
                    .findViewById<TextView>(R.id.tv_daily).visibility = View.GONE
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(
                    R.id.spin_monthly
                ).visibility = View.GONE
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(
                    R.id.spinner_year
                ).visibility = View.VISIBLE
                loadYearlyReport()
            }
        }
    }

    /**
     * Order matters: the daily label is seeded before the first updateCycleSelection because a
     * daily load parses it, and the spinners get adapters only after that first load.
     */
    private fun init() {
        // Seeds the label with DateUtils.formatDate output so a first daily load has a date to
        // parse.
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).text =
            DateUtils.formatDate(System.currentTimeMillis())
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.item_dashboard_employee)
            .findViewById<CardView>(R.id.cv_employee)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.item_dashboard_machine)
            .findViewById<CardView>(R.id.cv_machine)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.item_dashboard_spraying)
            .findViewById<CardView>(R.id.cv_spraying)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.item_dashboard_spraying_manual)
            .findViewById<CardView>(R.id.cv_spraying_manual)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.item_dashboard_cash_submission)
            .findViewById<CardView>(R.id.cv_cash_submit).setOnClickListener(this)
        requireView().findViewById<View>(R.id.item_dashboard_expense)
            .findViewById<CardView>(R.id.cv_expense).setOnClickListener(this)

        val radioGroup = requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<RadioGroup>(
            R.id.toggle
        )
        // The button checked when init runs decides the first report; the change listener is
        // attached only afterwards, so this first load runs through the direct call.
        val selectedRadioGroupButtonId = radioGroup.checkedRadioButtonId
        updateCycleSelection(selectedRadioGroupButtonId)
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<RadioGroup>(
            R.id.toggle
        ).setOnCheckedChangeListener { group, checkedId -> onRadioGroupChanged(group, checkedId) }
        setCurrentCycleLabel()
        // The daily load triggered by updateCycleSelection above has already read the
        // DateUtils.formatDate text. From here on the label holds formatter output, the same form
        // onDateSet writes and parseDate later reads back.
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(
            R.id.tv_daily
        ).text = formatter.format(Date(System.currentTimeMillis()))

        // Attaching adapters and listeners lets each spinner report its initial selection, which
        // can start further loads; each one bumps the request counter, so only the last to start
        // updates the views.
        setupMonthlySpinner()
        setupYearlySpinner()

        // Only users allowed to create spray bookings get the button, and only for them does
        // scrolling resize it.
        if (AuthoritiesProvider.getInstance().canCreateSprayingBooking()) {
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).show()
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).setOnClickListener(this)
            requireView().findViewById<NestedScrollView>(R.id.bdo_nested_scroll_view)
                .setOnScrollChangeListener(this)
        } else {
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).hide()
        }
    }

    /**
     * Starts the picker on the date currently in the label, parsed back to milliseconds;
     * activity!! requires the fragment to be attached when this is called.
     */
    fun getDaySelectionPicker(): DatePickerDialog {
        val calendar = Calendar.getInstance()
        val currentDate = requireView().findViewById<View>(R.id.item_dashboard_date_switch)
            .findViewById<TextView>(R.id.tv_daily)
            .text.toString()
        val selectedDate = DateUtils.parseDate(currentDate)
        calendar.timeInMillis = selectedDate

        val picker = DatePickerDialog(
            activity!!,
            R.style.MyDatePickerDialogTheme,
            { view, year, month, dayOfMonth -> onDateSet(view, year, month, dayOfMonth) },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // Caps the picker at the current time so no future day can be chosen.
        picker.datePicker.maxDate = System.currentTimeMillis()
        return picker
    }

    private fun setupMonthlySpinner() {
        val monthlyCycleSpinnerAdapter = getMonthlyCycleSpinnerAdapter()
        // Stored before the listener is attached, because loadMonthlyReport, run by that listener,
        // reads the field.
        this.monthlyCycleAdapter = monthlyCycleSpinnerAdapter
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(
            R.id.spin_monthly
        ).adapter = monthlyCycleSpinnerAdapter
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(
            R.id.spin_monthly
        ).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                loadMonthlyReport()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onScrollChange(
        v: NestedScrollView?, scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int
    ) {
        // Handles only the dashboard's own scroll view. getHitRect fills the shared rect, then
        // getLocalVisibleRect overwrites it and returns whether any part of the current-cycle
        // label is on screen: visible extends the booking button, scrolled away shrinks it.
        if (v?.id == R.id.bdo_nested_scroll_view) {
            requireView().findViewById<NestedScrollView>(R.id.bdo_nested_scroll_view).getHitRect(rect)
            val localVisibleRect = requireView().findViewById<TextView>(R.id.tv_current_cycle)
                .getLocalVisibleRect(rect)
            if (localVisibleRect) {
                requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).extend()
            } else {
                requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).shrink()
            }
        }
    }

    /**
     * Routes taps by view id; the employee, spraying and manual screens receive the current
     * employee's server id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cv_machine -> startActivity(
                MachineBreakdownListActivity.createIntent(activity)
            )
            R.id.cv_employee -> startActivity(
                ViewEmployeeListActivity.Companion.newIntent(activity, UserProvider.getInstance().employeeServerId)
            )
            R.id.cv_spraying -> startActivity(
                GenericSprayingReportActivity.Companion.newIntent(activity, UserProvider.getInstance().employeeServerId)
            )
            R.id.cv_spraying_manual -> {
                // Started only while attached, since activity!! below would throw for a detached
                // fragment.
                if (activity != null && isAdded) {
                    startActivity(
                        GenericManualEntryReportFragmentActivity.Companion.newIntent(
                            activity!!,
                            UserProvider.getInstance().employeeServerId
                        )
                    )
                }
            }
            R.id.fab_booking -> {
                // The tap is logged before the connectivity check, so offline taps are logged too.
                EventLoggingRepository.getInstance().logCreateSprayBookingFabClicked()
                if (activity != null && NetworkUtils.isInternetAvailable(activity)) {
                    startActivity(activity?.let { BookingSprayingCreateActivity.Companion.newIntent(it) })
                } else {
                    // Offline taps show an error snackbar instead, provided the fragment still has
                    // an activity.
                    if (activity != null) {
                        MessageUtils.showSnackbar(
                            activity,
                            activity?.getString(R.string.snackbar_internet_unavailable),
                            R.color.colorErrorRed
                        )
                    }
                }
            }
            // A fresh picker is built on each tap so it opens on whatever date the label holds
            // now.
            R.id.tv_daily -> getDaySelectionPicker().show()
        }
    }
}
