/*
 * Shows a dashboard report for the signed-in employee, fetched from SessionRepository for a daily,
 * monthly or yearly period chosen through a radio group, a date text and two spinners. init wires
 * the click, radio and spinner listeners, and each selection calls a load method that sets
 * fromDate and toDate and passes the start timestamp and a period name to fetchDashboardReport.
 * The Retrofit callback drops stale responses by comparing a per-call id with dashboardRequestId.
 * It then goes through showDashboard or showLoadError to showReportResult, which switches between
 * the empty message and the dashboard and fills the cards in bindDashboardData. Card taps open
 * detail screens, and a booking button, shown only with booking permission, extends or shrinks as
 * the cycle label scrolls in and out of view.
 */
package com.rendalix.admin.ui.landing.zonal_service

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
import com.rendalix.admin.ui.bdo.adapter.MonthlyCycleSpinnerAdapter
import com.rendalix.admin.ui.booking_reaasignment.create.BookingSprayingCreateActivity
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
 * Acts as its own click listener for the cards, tv_daily and the booking button, and as the scroll
 * listener for the nested scroll view; onClick and onScrollChange dispatch on the view id.
 */
class ZMServiceReportFragment : Fragment(), View.OnClickListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Set by setupMonthlySpinner or setMonthlyCycleAdapter; loadMonthlyReport dereferences it with
     * !!, so it must be non-null before a monthly load and its items must line up with the
     * spinner's positions.
     */
    private var monthlyCycleAdapter: MonthlyCycleSpinnerAdapter? = null
    /**
     * Incremented for every fetch; a callback whose captured id differs from the current value
     * belongs to a superseded request and is ignored.
     */
    private var dashboardRequestId = 0
    /**
     * Reused by onScrollChange on every scroll event instead of allocating a new Rect each time;
     * its contents are overwritten on each call.
     */
    private val scrollBounds = Rect()

    companion object {
        // Tag for the AppLogger error entries written by both callbacks and the two show helpers.
        private const val logTag = "ZMServiceReportFragment"
        // Pattern dd-MMM-yyyy in the default locale, used for the cycle range and for tv_daily,
        // whose text DateUtils.getTimestampFromDate parses back, so the two formats must agree.
        private val dateFormatter = SimpleDateFormat("dd-MMM-yyyy")
    }

    /**
     * Builds a fresh adapter over DateUtils.getMonthlyCycles on each call; setupMonthlySpinner
     * stores it in monthlyCycleAdapter.
     */
    private fun createMonthlyCycleAdapter(): MonthlyCycleSpinnerAdapter {
        return MonthlyCycleSpinnerAdapter(
            activity,
            R.layout.item_monthly_cycle_spinner,
            R.id.tv_type,
            DateUtils.getMonthlyCycles()
        )
    }

    /**
     * Shows a non-cancelable progress dialog, then sends employeeId, selectedDate and reportType;
     * the dialog is closed in showReportResult, which both the success and the error paths reach.
     */
    private fun fetchDashboardReport(employeeId: Long, selectedDate: Long?, reportType: String) {
        DialogUtils.showProgressBar(activity, getString(R.string.please_wait), false)
        // The pre-increment captures this call's id. Example: a daily load takes id 1 and a
        // monthly load right after takes id 2; if response 1 arrives last it fails the check below
        // and is dropped, so the screen keeps the monthly data.
        val requestId = ++dashboardRequestId
        SessionRepository.getInstance().getDashboardReport(employeeId, selectedDate, reportType).enqueue(object : Callback<WeReportDashboard> {
            override fun onResponse(call: Call<WeReportDashboard>, response: Response<WeReportDashboard>) {
                // A stale response returns before touching the dialog, leaving it for the newer
                // request to close.
                if (requestId != dashboardRequestId) return
                DialogUtils.hideProgressDialog()
                // A non-2xx status is shown as a load error; a 2xx with a null body is also shown
                // as an error, by showDashboard.
                if (response.isSuccessful)
                    showDashboard(response.body())
                else
                    showLoadError()
            }

            override fun onFailure(call: Call<WeReportDashboard>, t: Throwable) {
                // Every failure is logged, stale ones included, because logging happens before the
                // id check.
                AppLogger.logErrorWithThrowable(logTag, "", t)
                if (requestId != dashboardRequestId) return
                // The progress dialog is hidden inside showReportResult, reached through
                // showLoadError.
                showLoadError()
            }
        })
    }

    private var yearlySpinnerAdapter: YearCycleSpinnerAdapter? = null

    /**
     * The number of years listed comes from ConfigProvider's yearlyCycleDisplayLimit, narrowed to
     * Int.
     */
    private fun createYearlySpinnerAdapter(): YearCycleSpinnerAdapter {
        return YearCycleSpinnerAdapter(
            activity,
            R.layout.item_monthly_cycle_spinner,
            R.id.tv_type,
            DateUtils.getYearlyCycles(ConfigProvider.getInstance().yearlyCycleDisplayLimit.toInt())
        )
    }

    /**
     * The one place that hides the progress dialog and switches between tv_empty and
     * lin_dashboard; true binds the data, false only hides the layout and leaves the values bound
     * earlier in it.
     */
    private fun showReportResult(succeeded: Boolean, dashboard: WeReportDashboard?) {
        DialogUtils.hideProgressDialog()
        if (succeeded) {
            requireView().findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.lin_dashboard).visibility = View.VISIBLE
            bindDashboardData(dashboard)
        } else {
            requireView().findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.lin_dashboard).visibility = View.GONE
        }
        // The empty-state message is set on every call, success included, and is chosen by the
        // network state when the result arrives: offline gives the no-internet text, online the
        // generic report error.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            requireView().findViewById<TextView>(R.id.tv_empty).text = getString(R.string.error_report_data)
        } else {
            requireView().findViewById<TextView>(R.id.tv_empty).text = getString(R.string.snackbar_internet_unavailable)
        }
    }

    /**
     * A null body counts as failure. requireView throws IllegalStateException once the fragment's
     * view is gone, for example when a response lands after the view is destroyed, so the
     * try/catch logs that case instead of crashing.
     */
    private fun showDashboard(dashboard: WeReportDashboard?) {
        try {
            showReportResult(dashboard != null, dashboard)
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(logTag, "", e)
        }
    }

    /**
     * The same guarded path as showDashboard with no data, so a late error after the view is
     * destroyed is only logged.
     */
    private fun showLoadError() {
        try {
            showReportResult(false, null)
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(logTag, "", e)
        }
    }

    /**
     * Writes the current cycle's start and end from DateUtils as "label: from to end" using
     * dateFormatter; the lint suppression covers the hard-coded separators in the concatenation.
     */
    @SuppressLint("SetTextI18n")
    private fun showCurrentCycleRange() {
        val fromDate = DateUtils.getCycleStartDay()
        val toDate = DateUtils.getCycleEndDay()
        requireView().findViewById<TextView>(R.id.tv_current_cycle).text =
            resources.getString(R.string.current_cycle) + ": " + dateFormatter.format(Date(fromDate)) + " to " + dateFormatter.format(Date(toDate))
    }

    /**
     * Period bounds set by the most recent load method; only fromDate is passed on to
     * fetchDashboardReport.
     */
    private var fromDate: Long? = null
    private var toDate: Long? = null

    /**
     * Parses tv_daily's text into a timestamp and uses it for both bounds, so the period is a
     * single day; the text must be in a form DateUtils.getTimestampFromDate accepts.
     */
    private fun loadDailyReport() {
        fromDate = DateUtils.getTimestampFromDate(requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).text.toString())
        toDate = DateUtils.getTimestampFromDate(requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).text.toString())
        // employeeServerId is converted to Long for the request.
        fetchDashboardReport(UserProvider.getInstance().employeeServerId.toLong(), fromDate, "DAILY")
    }

    /**
     * Fills every card from one response. Missing nested sections or values fall back to "0", or
     * to the rupee symbol followed by "0", so a partial response still overwrites all text left by
     * an earlier load.
     */
    private fun bindDashboardData(dashboardData: WeReportDashboard?) {
        if (dashboardData == null)
            return

        // When the employee data is missing, the whole employee card is hidden. A later load that
        // includes employee data shows it again.
        if (dashboardData.employeeAnalysisData != null) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).visibility = View.VISIBLE
            bindEmployeeCounts(dashboardData)
        } else
            requireView().findViewById<View>(R.id.item_dashboard_employee).visibility = View.GONE

        // Machine counts: a null machineAnalysisData and a null field both show 0.
        requireView().findViewById<View>(R.id.item_dashboard_machine).findViewById<TextView>(R.id.tv_machine_active_count).text = dashboardData.machineAnalysisData?.totalMachines?.toString() ?: "0"
        requireView().findViewById<View>(R.id.item_dashboard_machine).findViewById<TextView>(R.id.tv_machine_spraying_count).text = dashboardData.machineAnalysisData?.totalMachinesForSpraying?.toString() ?: "0"
        requireView().findViewById<View>(R.id.item_dashboard_machine).findViewById<TextView>(R.id.tv_machine_breakdown_open_count).text = dashboardData.machineAnalysisData?.totalMachinesForBreakdownOpen?.toString() ?: "0"
        requireView().findViewById<View>(R.id.item_dashboard_machine).findViewById<TextView>(R.id.tv_machine_breakdown_close_count).text = dashboardData.machineAnalysisData?.totalMachinesForBreakdownClosed?.toString() ?: "0"

        // The booking card needs both booking view permission and a non-empty list, otherwise it
        // is hidden, so an empty list after a full one does not leave the old rows on screen.
        if (AuthoritiesProvider.getInstance().canViewBooking() && ListUtils.isNotEmpty(dashboardData.bookingSummaryList)) {
            requireView().findViewById<View>(R.id.item_dashboard_booking).findViewById<CardView>(R.id.cv_booking).visibility = View.VISIBLE
            // A new adapter and layout manager are set on each load rather than updating the
            // previous adapter.
            val sprayingDetailAdapter = BookingSummaryAdapter(dashboardData.bookingSummaryList)
            requireView().findViewById<View>(R.id.item_dashboard_booking).findViewById<RecyclerView>(R.id.rv_booking_summary).layoutManager = LinearLayoutManager(context)
            requireView().findViewById<View>(R.id.item_dashboard_booking).findViewById<RecyclerView>(R.id.rv_booking_summary).adapter = sprayingDetailAdapter
        } else {
            requireView().findViewById<View>(R.id.item_dashboard_booking).findViewById<CardView>(R.id.cv_booking).visibility = View.GONE
        }

        requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_spraying_count).text = dashboardData.sprayingAnalysisData?.totalSprayingCount?.toString() ?: "0"
        requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_operator_count).text = dashboardData.sprayingAnalysisData?.totalOperatorsWorked?.toString() ?: "0"
        requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_spraying_farmer).text = dashboardData.sprayingAnalysisData?.totalFarmersServed?.toString() ?: "0"
        // Acres and litres use TWO_DIGIT_OPTIONAL_FORMAT, while total collection below uses
        // TWO_DECIMAL_FORMAT with the rupee symbol string in front.
        requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_spraying_acres).text = dashboardData.sprayingAnalysisData?.acres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it) } ?: "0"
        requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_spraying_litre).text = dashboardData.sprayingAnalysisData?.litres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it) } ?: "0"
        requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_spraying_collection).text = dashboardData.sprayingAnalysisData?.totalCollection?.let {
            getString(R.string.indian_rupee_symbol) +
                    AppConstants.TWO_DECIMAL_FORMAT.format(it)
        } ?: getString(R.string.indian_rupee_symbol) + "0"

        // Reviewed acres, litres and collection all use TWO_DIGIT_OPTIONAL_FORMAT.
        requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_reviewed_acres).text = dashboardData.sprayingAnalysisData?.reviewedAcres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it) } ?: "0"
        requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_reviewed_litre).text = dashboardData.sprayingAnalysisData?.reviewedLitres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it) } ?: "0"
        requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_reviewed_collection).text = dashboardData.sprayingAnalysisData?.reviewedCollection?.let {
            getString(R.string.indian_rupee_symbol) +
                    AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it)
        } ?: getString(R.string.indian_rupee_symbol) + "0"

        // The manual report card depends on the permission alone; when it is shown, missing values
        // render as 0.
        if (AuthoritiesProvider.getInstance().canViewManualReports()) {
            requireView().findViewById<View>(R.id.item_dashboard_spraying_manual).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.item_dashboard_spraying_manual).findViewById<TextView>(R.id.tv_spraying_manual_acres).text =
                dashboardData.manualReportAnalysis?.totalFOSubmittedAcres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it) } ?: "0"
            requireView().findViewById<View>(R.id.item_dashboard_spraying_manual).findViewById<TextView>(R.id.tv_spraying_manual_litre).text =
                    dashboardData.manualReportAnalysis?.totalFOSubmittedLitres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it) } ?: "0"
            requireView().findViewById<View>(R.id.item_dashboard_spraying_manual).findViewById<TextView>(R.id.tv_spraying_manual_collection).text =
                    dashboardData.manualReportAnalysis?.totalCollection?.let { getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DECIMAL_FORMAT.format(it) } ?: getString(
                R.string.indian_rupee_symbol) + "0"
        } else {
            requireView().findViewById<View>(R.id.item_dashboard_spraying_manual).visibility = View.GONE
        }

        // Expense and cash amounts are appended after the rupee symbol in their raw string form,
        // with no number format applied.
        requireView().findViewById<View>(R.id.item_dashboard_expense).findViewById<TextView>(R.id.tv_expense_pending).text =
            dashboardData.expenseAnalysisData?.totalExpensePending?.let { getString(R.string.indian_rupee_symbol) + it } ?: getString(R.string.indian_rupee_symbol) + "0"
        requireView().findViewById<View>(R.id.item_dashboard_expense).findViewById<TextView>(R.id.tv_expense_approved).text =
            dashboardData.expenseAnalysisData?.totalExpenseApproved?.let { getString(R.string.indian_rupee_symbol) + it } ?: getString(R.string.indian_rupee_symbol) + "0"
        requireView().findViewById<View>(R.id.item_dashboard_cash_submission).findViewById<TextView>(R.id.tv_cash_approved).text =
            dashboardData.cashSubmissionAnalysisData?.totalCashSubmission?.let { getString(R.string.indian_rupee_symbol) + it } ?: getString(R.string.indian_rupee_symbol) + "0"
    }

    /**
     * A role row is shown only when its count is non-null and non-zero; otherwise its TableRow is
     * hidden. Every row is made visible first, so a later load that returns a count for a row
     * hidden earlier shows it again.
     */
    private fun bindEmployeeCounts(dashboardData: WeReportDashboard) {
        listOf(
            R.id.tr_operator, R.id.tr_fo, R.id.tr_cluster_manager, R.id.tr_territory_manager,
            R.id.tr_zm_service, R.id.tr_zm_marketing, R.id.tr_zm_sales, R.id.tr_bdo, R.id.tr_sbu
        ).forEach {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(it).visibility = View.VISIBLE
        }
        // Worked case: totalOperatorsMapped 12 writes "12" to tv_operator_count, while 0 or null
        // hides tr_operator. The field is compared with 0L, so it is a Long; the toString runs
        // only after the null check has passed.
        if (dashboardData.employeeAnalysisData?.totalOperatorsMapped != null && dashboardData.employeeAnalysisData?.totalOperatorsMapped != 0L)
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_operator_count).text = dashboardData.employeeAnalysisData?.totalOperatorsMapped.toString()
        else
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_operator).visibility = View.GONE

        if (dashboardData.employeeAnalysisData?.totalFieldOfficersMapped != null && dashboardData.employeeAnalysisData?.totalFieldOfficersMapped != 0L)
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_fo_count).text = dashboardData.employeeAnalysisData?.totalFieldOfficersMapped.toString()
        else
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_fo).visibility = View.GONE

        if (dashboardData.employeeAnalysisData?.totalClusterInchargeMapped != null && dashboardData.employeeAnalysisData?.totalClusterInchargeMapped != 0L)
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_cluster_manager_count).text = dashboardData.employeeAnalysisData?.totalClusterInchargeMapped.toString()
        else
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_cluster_manager).visibility = View.GONE

        if (dashboardData.employeeAnalysisData?.totalTerritoryManagerMapped != null && dashboardData.employeeAnalysisData?.totalTerritoryManagerMapped != 0L)
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_territory_manager_count).text = dashboardData.employeeAnalysisData?.totalTerritoryManagerMapped.toString()
        else
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_territory_manager).visibility = View.GONE

        if (dashboardData.employeeAnalysisData?.totalZonalManagerServiceMapped != null && dashboardData.employeeAnalysisData?.totalZonalManagerServiceMapped != 0L)
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_zm_service_count).text = dashboardData.employeeAnalysisData?.totalZonalManagerServiceMapped.toString()
        else
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_zm_service).visibility = View.GONE

        if (dashboardData.employeeAnalysisData?.totalZonalManagerMarketingMapped != null && dashboardData.employeeAnalysisData?.totalZonalManagerMarketingMapped != 0L)
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_zm_marketing_count).text = dashboardData.employeeAnalysisData?.totalZonalManagerMarketingMapped.toString()
        else
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_zm_marketing).visibility = View.GONE

        if (dashboardData.employeeAnalysisData?.totalZonalManagerSalesMapped != null && dashboardData.employeeAnalysisData?.totalZonalManagerSalesMapped != 0L)
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_zm_sales_count).text = dashboardData.employeeAnalysisData?.totalZonalManagerSalesMapped.toString()
        else
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_zm_sales).visibility = View.GONE

        if (dashboardData.employeeAnalysisData?.totalBDOMapped != null && dashboardData.employeeAnalysisData?.totalBDOMapped != 0L)
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_bdo_count).text = dashboardData.employeeAnalysisData?.totalBDOMapped.toString()
        else
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_bdo).visibility = View.GONE

        if (dashboardData.employeeAnalysisData?.totalSBUHeadMapped != null && dashboardData.employeeAnalysisData?.totalSBUHeadMapped != 0L)
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_sbu_count).text = dashboardData.employeeAnalysisData?.totalSBUHeadMapped.toString()
        else
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_sbu).visibility = View.GONE
    }

    /**
     * Looks up the monthly spinner's selected position in monthlyCycleAdapter. A null item falls
     * back to the current time for both bounds, and only fromDate is sent, with type MONTHLY.
     */
    private fun loadMonthlyReport() {
        val item = monthlyCycleAdapter!!.getItem(requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(R.id.spin_monthly).selectedItemPosition)
        fromDate = item?.fromDate ?: System.currentTimeMillis()
        toDate = item?.toDate ?: System.currentTimeMillis()
        fetchDashboardReport(UserProvider.getInstance().employeeServerId.toLong(), fromDate, "MONTHLY")
    }

    /**
     * The adapter is stored before it is attached because the listener's loadMonthlyReport reads
     * monthlyCycleAdapter; each selection change starts a new fetch and makes any earlier
     * in-flight response stale.
     */
    private fun setupMonthlySpinner() {
        monthlyCycleAdapter = createMonthlyCycleAdapter()
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(R.id.spin_monthly).adapter = monthlyCycleAdapter
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(R.id.spin_monthly).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                loadMonthlyReport()
            }
        }
    }

    /**
     * Both bounds are the start of the day of the selected item's toDate; the item must be
     * non-null or !! throws. Only fromDate is sent, with type YEARLY.
     */
    private fun loadYearlyReport() {
        val item = yearlySpinnerAdapter!!.getItem(requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(R.id.spinner_year).selectedItemPosition)
        fromDate = DateUtils.getDayStart(item!!.toDate)
        toDate = DateUtils.getDayStart(item.toDate)
        fetchDashboardReport(UserProvider.getInstance().employeeServerId.toLong(), fromDate, "YEARLY")
    }

    /**
     * Same pattern as the monthly spinner: the adapter is stored before loadYearlyReport can read
     * it, and each selection change fetches the yearly report.
     */
    private fun setupYearlySpinner() {
        yearlySpinnerAdapter = createYearlySpinnerAdapter()
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(R.id.spinner_year).adapter = yearlySpinnerAdapter
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(R.id.spinner_year).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                loadYearlyReport()
            }
        }
    }

    /**
     * init looks up views through requireView, which needs the layout inflated in onCreateView;
     * that view exists by this callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    /**
     * Order matters: click listeners are attached, then the currently checked radio button
     * triggers its load at once, and only then is the checked-change listener added so that later
     * toggles reload.
     */
    private fun init() {
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).setOnClickListener(this)
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).text = DateUtils.getFormattedDate(System.currentTimeMillis())
        requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<CardView>(R.id.cv_employee).setOnClickListener(this)
        requireView().findViewById<View>(R.id.item_dashboard_machine).findViewById<CardView>(R.id.cv_machine).setOnClickListener(this)
        requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<CardView>(R.id.cv_spraying).setOnClickListener(this)
        requireView().findViewById<View>(R.id.item_dashboard_spraying_manual).findViewById<CardView>(R.id.cv_spraying_manual).setOnClickListener(this)
        requireView().findViewById<View>(R.id.item_dashboard_cash_submission).findViewById<CardView>(R.id.cv_cash_submit).setOnClickListener(this)
        requireView().findViewById<View>(R.id.item_dashboard_expense).findViewById<CardView>(R.id.cv_expense).setOnClickListener(this)
        // At this point tv_daily holds the text from DateUtils.getFormattedDate set just above;
        // the dateFormatter text replaces it further down.
        onRadioGroupChecked(requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<RadioGroup>(R.id.toggle).checkedRadioButtonId)
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<RadioGroup>(R.id.toggle).setOnCheckedChangeListener { _, checkedId -> onRadioGroupChecked(checkedId) }

        showCurrentCycleRange()
        // Rewrites tv_daily in dateFormatter's pattern, the form the date picker and later daily
        // loads parse.
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).text = dateFormatter.format(Date(System.currentTimeMillis()))

        setupMonthlySpinner()
        setupYearlySpinner()
        // Booking permission controls the button's visibility, its click handling and the scroll
        // listener that extends or shrinks it; without permission no scroll listener is set.
        if (AuthoritiesProvider.getInstance().canCreateSprayingBooking()) {
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).show()
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).setOnClickListener(this)
            requireView().findViewById<NestedScrollView>(R.id.bdo_nested_scroll_view).setOnScrollChangeListener(this)
        } else {
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).hide()
        }
    }

    /**
     * Shows only the control for the chosen period and loads that period's report. An id that
     * matches none of the three buttons, such as the -1 a RadioGroup reports when nothing is
     * checked, changes nothing.
     */
    private fun onRadioGroupChecked(checkedId: Int) {
        if (checkedId == R.id.rb_daily) {
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(R.id.spin_monthly).visibility = View.GONE
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(R.id.spinner_year).visibility = View.GONE
            loadDailyReport()
        } else if (checkedId == R.id.rb_monthly) {
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).visibility = View.GONE
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(R.id.spin_monthly).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(R.id.spinner_year).visibility = View.GONE
            loadMonthlyReport()
        } else if (checkedId == R.id.rb_yearly) {
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).visibility = View.GONE
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(R.id.spin_monthly).visibility = View.GONE
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<AppCompatSpinner>(R.id.spinner_year).visibility = View.VISIBLE
            loadYearlyReport()
        }
    }

    /**
     * Cards open detail screens for the current employee, and tv_daily opens the date picker.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cv_employee -> startActivity(ViewEmployeeListActivity.newIntent(activity, UserProvider.getInstance().employeeServerId))
            R.id.cv_machine -> startActivity(MachineBreakdownListActivity.createIntent(activity))
            R.id.cv_spraying -> startActivity(GenericSprayingReportActivity.newIntent(activity, UserProvider.getInstance().employeeServerId))
            // Opens only while the fragment is attached and has an activity, which is what makes
            // activity!! below non-null.
            R.id.cv_spraying_manual -> if (activity != null && isAdded) {
                startActivity(GenericManualEntryReportFragmentActivity.newIntent(activity!!, UserProvider.getInstance().employeeServerId))
            }
            R.id.fab_booking -> {
                // The event is logged on every tap, before the network check.
                EventLoggingRepository.getInstance().logCreateSprayBookingFabClicked()
                // Online, the booking screen opens; offline with an activity, the no-internet
                // snackbar is shown in the error color.
                if (activity != null && NetworkUtils.isNetworkAvailable(activity)) {
                    startActivity(
                        if (activity != null) BookingSprayingCreateActivity.newIntent(
                            activity
                        ) else null
                    )
                } else if (activity != null)
                    MessageUtils.showSnackbar(
                        activity, activity?.getString(R.string.snackbar_internet_unavailable),
                        R.color.colorErrorRed)
            }
            R.id.tv_daily -> createDatePickerDialog().show()
        }
    }

    /**
     * The picker opens on the day currently shown in tv_daily, so that text must parse with
     * DateUtils.getTimestampFromDate. Calendar.MONTH is zero-based, and DatePickerDialog hands
     * back the same zero-based month it was given.
     */
    fun createDatePickerDialog(): DatePickerDialog {
        // The picker starts from the day shown in tv_daily rather than from today.
        val mcurrentDate = Calendar.getInstance()
        mcurrentDate.timeInMillis = DateUtils.getTimestampFromDate(requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).text.toString())
        // Needs an attached activity, since activity!! throws otherwise.
        val dialog = DatePickerDialog(activity!!, R.style.MyDatePickerDialogTheme,
            { _, selectedyear, selectedmonth, selectedday ->
                val selectedTimeStamp = DateUtils.getDayStartForDayMonthYear(selectedday, selectedmonth, selectedyear)
                // Stores the chosen day's start in the display pattern and then reloads;
                // loadDailyReport reads the day back from this text, not from the picker's values.
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).text = dateFormatter.format(Date(selectedTimeStamp))
                loadDailyReport()
            }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH))
        // Days after today cannot be picked.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        return dialog
    }

    /**
     * getHitRect fills scrollBounds, then getLocalVisibleRect overwrites it with
     * tv_current_cycle's visible part and returns whether any of it is on screen. If it is visible
     * the button extends to show its label; if not it shrinks to the icon.
     */
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v?.id == R.id.bdo_nested_scroll_view) {
            requireView().findViewById<NestedScrollView>(R.id.bdo_nested_scroll_view).getHitRect(scrollBounds)
            if (requireView().findViewById<TextView>(R.id.tv_current_cycle).getLocalVisibleRect(scrollBounds)) {
                requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).extend()
            } else {
                requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).shrink()
            }
        }
    }

    /**
     * Replaces the adapter that loadMonthlyReport reads without changing the spinner's own
     * adapter, so the spinner's positions are then looked up in this one; it must be non-null
     * before a monthly load.
     */
    fun setMonthlyCycleAdapter(monthlyCycleAdapter: MonthlyCycleSpinnerAdapter?) {
        this.monthlyCycleAdapter = monthlyCycleAdapter
    }

    /**
     * Inflates without attaching, because the container attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dashboard_report_new, container, false)
    }

    /**
     * Adds nothing beyond the superclass; reports load from init and the listeners, not on resume.
     */
    override fun onResume() {
        super.onResume()
    }
}
