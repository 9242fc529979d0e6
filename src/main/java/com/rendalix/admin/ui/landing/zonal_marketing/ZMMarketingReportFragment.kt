/*
 * Shows a report dashboard for the signed-in employee over one day, one month cycle or one year
 * cycle, picked with a radio group plus a date text, a monthly spinner or a year spinner. init
 * runs once the activity is created, wires the click and selection listeners and starts the first
 * load through onReportTypeChanged. Each period loader stores fromDate and hands it, with a period
 * name, to loadDashboardReport, whose Retrofit answer passes through showDashboardReport or
 * showErrorState into showReport and then bindDashboardData. dashboardRequestId lets only the
 * newest request touch the screen, and the spinner adapters must exist before the monthly and
 * yearly loaders read them.
 */
package com.rendalix.admin.ui.landing.zonal_marketing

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
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
 * Acts as its own click listener for the cards, the date text and the booking button, and as the
 * scroll listener that extends or shrinks that button.
 */
class ZMMarketingReportFragment : Fragment(), View.OnClickListener, NestedScrollView.OnScrollChangeListener {

    companion object {
        private const val TAG = "ZMMarketingReportFragment"
        /**
         * Shared by every instance; the pattern gives a two-digit day, abbreviated month name and
         * four-digit year. tv_daily is written with it and later parsed back by
         * DateUtils.getMillisFromDate, so the two must agree on this format.
         */
        private val dateFormatter = SimpleDateFormat("dd-MMM-yyyy")
    }

    /**
     * Read by loadMonthlyReport with a non-null assertion, so it must be set by
     * setupMonthlySpinner or setMonthlyCycleAdapter before a monthly load runs.
     */
    private var monthlyCycleAdapter: MonthlyCycleSpinnerAdapter? = null
    /**
     * Set by setupYearlySpinner; loadYearlyReport asserts it is non-null and casts its items to
     * YearCycle.
     */
    private var yearlySpinnerAdapter: YearCycleSpinnerAdapter? = null
    /**
     * Start of the period last requested, in epoch millis, written by each period loader just
     * before it calls loadDashboardReport.
     */
    private var fromDate: Long? = null
    private var toDate: Long? = null
    /**
     * Counts dashboard requests; each callback captures the value it was issued with and compares
     * it to this field before touching the screen.
     */
    private var dashboardRequestId = 0
    /**
     * Reused on every scroll event rather than allocated per call; getLocalVisibleRect writes into
     * it during each visibility test.
     */
    private val scrollBounds: Rect = Rect()

    /**
     * Builds the month-cycle choices from DateUtils.getMonthCycleList, shown with the shared
     * spinner item layout and its tv_type text view.
     */
    private fun createMonthlyCycleSpinnerAdapter(): MonthlyCycleSpinnerAdapter {
        return MonthlyCycleSpinnerAdapter(
                activity,
                R.layout.item_monthly_cycle_spinner,
                R.id.tv_type,
                DateUtils.getMonthCycleList()
        )
    }

    /**
     * Only fromDate and format go to the server; the period type ("DAILY", "MONTHLY", "YEARLY")
     * tells it how to read the date. Both callback paths of the latest request end in showReport,
     * which hides the progress dialog, so a failure does not leave it showing; a late answer to an
     * earlier request is ignored.
     */
    private fun loadDashboardReport(employeeId: Long, fromDate: Long?, format: String?) {
        // Shown before the call is enqueued and not cancellable by the user; the latest request's
        // callback path is what hides it again.
        DialogUtils.showProgressBar(activity, getString(R.string.please_wait), false)
        // Pre-increment, so the first request gets 1; if a user switches period twice quickly,
        // requests 1 and 2 are in flight and a late answer to 1 sees 1 != 2 and returns.
        val requestId = ++dashboardRequestId
        SessionRepository.getInstance().getDashboardReport(employeeId, fromDate, format)
                .enqueue(object : Callback<WeReportDashboard?> {
                    override fun onFailure(call: Call<WeReportDashboard?>, t: Throwable) {
                        // Logged before the staleness check, so failures of superseded requests
                        // still reach the log.
                        AppLogger.logErrorWithThrowable(TAG, "", t)
                        if (requestId != dashboardRequestId) return
                        showErrorState()
                    }

                    override fun onResponse(
                            call: Call<WeReportDashboard?>,
                            response: Response<WeReportDashboard?>
                    ) {
                        // A stale answer returns before hiding the progress dialog, since the
                        // newer request still owns it and will hide it on its own answer.
                        if (requestId != dashboardRequestId) return
                        DialogUtils.hideProgressDialog()
                        // isSuccessful covers only 2xx codes; a 2xx with an empty body still
                        // reaches showDashboardReport with null, which then shows the empty state.
                        if (response.isSuccessful) {
                            showDashboardReport(response.body())
                        } else {
                            // Non-2xx codes take the same path as a network failure, so the user
                            // sees one empty message whatever the server code was.
                            showErrorState()
                        }
                    }
                })
    }

    /**
     * Offers the year cycles DateUtils lists for the configured display limit, using the same item
     * layout as the monthly spinner.
     */
    private fun createYearCycleSpinnerAdapter(): YearCycleSpinnerAdapter {
        // Taken from ConfigProvider and converted to Int; it is only passed on as the argument to
        // DateUtils.getYearCycleList.
        val yearlyCycleDisplayLimit =
                ConfigProvider.getInstance()
                        .yearlyCycleDisplayLimit
                        .toInt()
        val yearCycleList = DateUtils.getYearCycleList(yearlyCycleDisplayLimit)
        return YearCycleSpinnerAdapter(
                activity,
                R.layout.item_monthly_cycle_spinner,
                R.id.tv_type,
                yearCycleList
        )
    }

    /**
     * On success the empty text is hidden and the dashboard layout shown and filled; otherwise the
     * reverse, leaving the cards with whatever an earlier bind put in them.
     */
    private fun showReport(isSuccessful: Boolean, dashboard: WeReportDashboard?) {
        DialogUtils.hideProgressDialog()
        if (isSuccessful) {
            requireView().findViewById<TextView>(R.id.tv_empty).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.lin_dashboard).visibility =
                View.VISIBLE
            bindDashboardData(dashboard)
        } else {
            requireView().findViewById<TextView>(R.id.tv_empty).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.lin_dashboard).visibility =
                View.GONE
        }
        // The empty text is rewritten on every call, success included, so it already matches the
        // current network state when a later failure makes it visible: with a connection it
        // reports a data error, without one it reports that the internet is unavailable.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            requireView().findViewById<TextView>(R.id.tv_empty).text =
                getString(R.string.error_report_data)
        } else {
            requireView().findViewById<TextView>(R.id.tv_empty).text =
                getString(R.string.snackbar_internet_unavailable)
        }
    }

    /**
     * A null body counts as failure; any exception thrown while binding, such as requireView
     * failing after the view is gone, is logged and not rethrown, so a late callback does not
     * crash the app.
     */
    private fun showDashboardReport(dashboard: WeReportDashboard?) {
        try {
            showReport(dashboard != null, dashboard)
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG, "", e)
        }
    }

    /**
     * Writes the label, a colon, then the cycle start and end days from DateUtils joined by " to
     * ", each formatted with the shared dd-MMM-yyyy pattern.
     */
    @SuppressLint("SetTextI18n")
    private fun setCurrentCycleText() {
        val cycleStartDay = DateUtils.getCycleStartDay()
        val cycleEndDay = DateUtils.getCycleEndDay()
        requireView().findViewById<TextView>(R.id.tv_current_cycle).text = (getString(
                R.string.current_cycle
        ) + ": " + dateFormatter.format(Date(cycleStartDay)) + " to " + dateFormatter.format(
                Date(cycleEndDay)
        ))
    }

    /**
     * Parses whatever tv_daily shows back into millis, so the daily report follows the date last
     * written there by init or by the date picker.
     */
    private fun loadDailyReport() {
        fromDate = DateUtils.getMillisFromDate(
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).text.toString()
        )
        // Set to the same millis as fromDate; a daily report covers a single day.
        toDate = DateUtils.getMillisFromDate(
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).text.toString()
        )
        // The employee's server id is converted to Long before being sent; the same conversion is
        // used by the monthly and yearly loaders.
        val employeeId: Long = UserProvider.getInstance().employeeServerId.toLong()
        loadDashboardReport(employeeId, fromDate, "DAILY")
    }

    /**
     * A null dashboard changes nothing; showReport shows the empty view for it instead. Every
     * missing number below shows "0" instead of blank.
     */
    private fun bindDashboardData(dashboard: WeReportDashboard?) {
        if (dashboard != null) {
            // The employee card is shown only when this block is present; within it, rows are
            // shown or hidden one by one in bindEmployeeCounts.
            val employeeAnalysisData = dashboard.employeeAnalysisData
            if (employeeAnalysisData != null) {
                requireView().findViewById<View>(R.id.item_dashboard_employee).visibility =
                    View.VISIBLE
                bindEmployeeCounts(dashboard)
            } else {
                requireView().findViewById<View>(R.id.item_dashboard_employee).visibility =
                    View.GONE
            }
            // All four machine counts read from the same possibly null block; a missing block or
            // field shows "0" in that slot.
            requireView().findViewById<View>(R.id.item_dashboard_machine).findViewById<TextView>(R.id.tv_machine_active_count).text =
                    (dashboard.machineAnalysisData?.totalMachines?.toString() ?: "0")
            requireView().findViewById<View>(R.id.item_dashboard_machine).findViewById<TextView>(R.id.tv_machine_spraying_count)
                .text =
                    (dashboard.machineAnalysisData?.totalMachinesForSpraying?.toString() ?: "0")
            requireView().findViewById<View>(R.id.item_dashboard_machine).findViewById<TextView>(R.id.tv_machine_breakdown_open_count)
                .text =
                    (dashboard.machineAnalysisData?.totalMachinesForBreakdownOpen?.toString()
                        ?: "0")
            requireView().findViewById<View>(R.id.item_dashboard_machine).findViewById<TextView>(R.id.tv_machine_breakdown_close_count)
                .text =
                    (dashboard.machineAnalysisData?.totalMachinesForBreakdownClosed?.toString()
                        ?: "0")
            // The booking card needs both the booking permission and a non-empty summary list;
            // either missing hides the whole card.
            if (AuthoritiesProvider.getInstance()
                        .canViewBooking() && ListUtils.isNotEmpty(dashboard.bookingSummaryList)
            ) {
                requireView().findViewById<View>(R.id.item_dashboard_booking).findViewById<CardView>(R.id.cv_booking)
                    .visibility =
                    View.VISIBLE
                val bookingSummaryList = dashboard.bookingSummaryList
                // A fresh adapter and layout manager are attached on every bind, replacing
                // whatever list the previous report put there.
                val bookingAdapter = BookingSummaryAdapter(bookingSummaryList)
                requireView().findViewById<View>(R.id.item_dashboard_booking).findViewById<RecyclerView>(R.id.rv_booking_summary)
                    .layoutManager =
                    LinearLayoutManager(context)
                requireView().findViewById<View>(R.id.item_dashboard_booking).findViewById<RecyclerView>(R.id.rv_booking_summary).adapter =
                    bookingAdapter
            } else {
                requireView().findViewById<View>(R.id.item_dashboard_booking).findViewById<CardView>(R.id.cv_booking)
                    .visibility =
                    View.GONE
            }
            // Spraying counts are converted with toString, so whole numbers show without any
            // decimal formatting.
            requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_spraying_count).text =
                    (dashboard.sprayingAnalysisData?.totalSprayingCount?.toString() ?: "0")
            requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_operator_count).text =
                    (dashboard.sprayingAnalysisData?.totalOperatorsWorked?.toString() ?: "0")
            requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_spraying_farmer).text =
                    (dashboard.sprayingAnalysisData?.totalFarmersServed?.toString() ?: "0")
            // Acres, litres and the reviewed figures are converted to Double and passed through
            // AppConstants.TWO_DIGIT_OPTIONAL_FORMAT; only a missing value becomes "0".
            requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_spraying_acres).text =
                    (dashboard.sprayingAnalysisData?.acres?.let {
                        AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(
                                it.toDouble()
                        )
                    } ?: "0")
            requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_spraying_litre).text =
                    (dashboard.sprayingAnalysisData?.litres?.let {
                        AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(
                                it.toDouble()
                        )
                    } ?: "0")
            // The rupee symbol string resource is prefixed; this total goes through
            // AppConstants.TWO_DECIMAL_FORMAT, while the reviewed collection below goes through
            // TWO_DIGIT_OPTIONAL_FORMAT.
            requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_spraying_collection).text =
                    (getString(R.string.indian_rupee_symbol)
                            + (dashboard.sprayingAnalysisData?.totalCollection?.let {
                        AppConstants.TWO_DECIMAL_FORMAT.format(it.toDouble())
                    } ?: "0"))
            requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_reviewed_acres).text =
                    (dashboard.sprayingAnalysisData?.reviewedAcres?.let {
                        AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(
                                it.toDouble()
                        )
                    } ?: "0")
            requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_reviewed_litre).text =
                    (dashboard.sprayingAnalysisData?.reviewedLitres?.let {
                        AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(
                                it.toDouble()
                        )
                    } ?: "0")
            requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<TextView>(R.id.tv_reviewed_collection).text =
                    (getString(R.string.indian_rupee_symbol) + (dashboard.sprayingAnalysisData?.reviewedCollection?.let {
                        AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble())
                    } ?: "0"))
            // Without canViewManualReports the card is hidden and its fields are not updated at
            // all for this report.
            if (AuthoritiesProvider.getInstance()
                        .canViewManualReports()
            ) {
                requireView().findViewById<View>(R.id.item_dashboard_spraying_manual).visibility =
                    View.VISIBLE
                requireView().findViewById<View>(R.id.item_dashboard_spraying_manual).findViewById<TextView>(R.id.tv_spraying_manual_acres).text =
                        (dashboard.manualReportAnalysis?.totalFOSubmittedAcres?.let {
                            AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(
                                    it.toDouble()
                            )
                        } ?: "0")
                requireView().findViewById<View>(R.id.item_dashboard_spraying_manual).findViewById<TextView>(R.id.tv_spraying_manual_litre).text =
                        (dashboard.manualReportAnalysis?.totalFOSubmittedLitres?.let {
                            AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(
                                    it.toDouble()
                            )
                        } ?: "0")
                requireView().findViewById<View>(R.id.item_dashboard_spraying_manual).findViewById<TextView>(R.id.tv_spraying_manual_collection).text =
                        (getString(R.string.indian_rupee_symbol)
                                + (dashboard.manualReportAnalysis?.totalCollection?.let {
                            AppConstants.TWO_DECIMAL_FORMAT.format(it.toDouble())
                        } ?: "0"))
            } else {
                requireView().findViewById<View>(R.id.item_dashboard_spraying_manual).visibility =
                    View.GONE
            }
            // Expense and cash values are appended to the rupee symbol by string concatenation as
            // they come, with no number format; a missing value shows as "0".
            requireView().findViewById<View>(R.id.item_dashboard_expense).findViewById<TextView>(R.id.tv_expense_pending).text =
                    (getString(
                            R.string.indian_rupee_symbol
                    ) + (dashboard.expenseAnalysisData?.totalExpensePending
                            ?: "0"))
            requireView().findViewById<View>(R.id.item_dashboard_expense).findViewById<TextView>(R.id.tv_expense_approved).text =
                    (getString(
                            R.string.indian_rupee_symbol
                    ) + (dashboard.expenseAnalysisData?.totalExpenseApproved
                            ?: "0"))
            requireView().findViewById<View>(R.id.item_dashboard_cash_submission).findViewById<TextView>(R.id.tv_cash_approved).text =
                    (getString(
                            R.string.indian_rupee_symbol
                    ) + (dashboard.cashSubmissionAnalysisData?.totalCashSubmission
                            ?: "0"))
        }
    }

    /**
     * Each role row follows one rule: a null or zero count hides the row, any other count shows
     * the row with the number. For example a BDO count of 3 makes tr_bdo visible with "3", while 0
     * or null hides tr_bdo. Rows are made visible again explicitly, because an earlier report may
     * have hidden them.
     */
    private fun bindEmployeeCounts(dashboard: WeReportDashboard) {
        val totalOperatorsMapped = dashboard.employeeAnalysisData?.totalOperatorsMapped
        if (totalOperatorsMapped == null || totalOperatorsMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_operator)
                .visibility =
                View.GONE
        } else {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_operator).visibility = View.VISIBLE
            // Looked up inside item_dashboard_employee, since a view with the id tv_operator_count
            // also exists under item_dashboard_spraying.
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_operator_count).text =
                totalOperatorsMapped.toString()
        }
        val totalFieldOfficersMapped = dashboard.employeeAnalysisData?.totalFieldOfficersMapped
        if (totalFieldOfficersMapped == null || totalFieldOfficersMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_fo)
                .visibility =
                View.GONE
        } else {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_fo).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_fo_count).text =
                    (totalFieldOfficersMapped.toString())
        }
        val totalClusterInchargeMapped =
            dashboard.employeeAnalysisData?.totalClusterInchargeMapped
        if (totalClusterInchargeMapped == null || totalClusterInchargeMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_cluster_manager)
                .visibility =
                View.GONE
        } else {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_cluster_manager).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_cluster_manager_count).text =
                    (totalClusterInchargeMapped.toString())
        }
        val totalTerritoryManagerMapped =
            dashboard.employeeAnalysisData?.totalTerritoryManagerMapped
        if (totalTerritoryManagerMapped == null || totalTerritoryManagerMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_territory_manager)
                .visibility =
                View.GONE
        } else {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_territory_manager).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_territory_manager_count).text =
                    (totalTerritoryManagerMapped.toString())
        }
        val totalZonalManagerServiceMapped =
            dashboard.employeeAnalysisData?.totalZonalManagerServiceMapped
        if (totalZonalManagerServiceMapped == null || totalZonalManagerServiceMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_zm_service)
                .visibility =
                View.GONE
        } else {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_zm_service).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_zm_service_count).text =
                    (totalZonalManagerServiceMapped.toString())
        }
        val totalZonalManagerMarketingMapped =
            dashboard.employeeAnalysisData?.totalZonalManagerMarketingMapped
        if (totalZonalManagerMarketingMapped == null || totalZonalManagerMarketingMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_zm_marketing)
                .visibility =
                View.GONE
        } else {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_zm_marketing).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_zm_marketing_count).text =
                    (totalZonalManagerMarketingMapped.toString())
        }
        val totalZonalManagerSalesMapped =
            dashboard.employeeAnalysisData?.totalZonalManagerSalesMapped
        if (totalZonalManagerSalesMapped == null || totalZonalManagerSalesMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_zm_sales)
                .visibility =
                View.GONE
        } else {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_zm_sales).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_zm_sales_count).text =
                    (totalZonalManagerSalesMapped.toString())
        }
        val totalBDOMapped = dashboard.employeeAnalysisData?.totalBDOMapped
        if (totalBDOMapped == null || totalBDOMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_bdo)
                .visibility =
                View.GONE
        } else {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_bdo).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_bdo_count).text =
                totalBDOMapped.toString()
        }
        val totalSBUHeadMapped = dashboard.employeeAnalysisData?.totalSBUHeadMapped
        if (totalSBUHeadMapped == null || totalSBUHeadMapped == 0L) {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_sbu)
                .visibility =
                View.GONE
        } else {
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TableRow>(R.id.tr_sbu).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<TextView>(R.id.tv_sbu_count).text =
                totalSBUHeadMapped.toString()
        }
    }

    /**
     * Reads the month cycle under the spinner's current position from the stored adapter, which
     * may be one passed in through setMonthlyCycleAdapter.
     */
    private fun loadMonthlyReport() {
        val adapter = monthlyCycleAdapter!!
        val monthCycle = adapter.getItem(
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.spin_monthly).selectedItemPosition
        )
        // When the adapter has no item at that position, the current time is used as the month's
        // date instead.
        fromDate = monthCycle?.fromDate ?: System.currentTimeMillis()
        toDate = monthCycle?.toDate ?: System.currentTimeMillis()
        val employeeId: Long = UserProvider.getInstance().employeeServerId.toLong()
        // Only fromDate reaches the server, tagged "MONTHLY" so it is read as a month cycle.
        loadDashboardReport(employeeId, fromDate, "MONTHLY")
    }

    /**
     * Creates the month adapter, attaches it to spin_monthly and reloads the monthly report on
     * each selection; the listener does not look at the radio group.
     */
    private fun setupMonthlySpinner() {
        monthlyCycleAdapter = createMonthlyCycleSpinnerAdapter()
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.spin_monthly).adapter =
            monthlyCycleAdapter
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.spin_monthly)
            .onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    loadMonthlyReport()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * The cast to YearCycle throws if the adapter holds anything else, and the non-null assertion
     * throws if setupYearlySpinner has not run yet.
     */
    private fun loadYearlyReport() {
        val selectedItem = yearlySpinnerAdapter!!.getItem(
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.spinner_year).selectedItemPosition
        ) as YearCycle
        // The year's date sent to the server is derived from the cycle's toDate through
        // DateUtils.toYearCycleDate; toDate is set from the same value.
        fromDate = DateUtils.toYearCycleDate(selectedItem.toDate)
        toDate = DateUtils.toYearCycleDate(selectedItem.toDate)
        val id: Long = UserProvider.getInstance().employeeServerId.toLong()
        loadDashboardReport(id, fromDate, "YEARLY")
    }

    /**
     * Mirrors setupMonthlySpinner for years: attaches the adapter and reloads the yearly report on
     * each selection of spinner_year.
     */
    private fun setupYearlySpinner() {
        yearlySpinnerAdapter = createYearCycleSpinnerAdapter()
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.spinner_year).adapter =
            yearlySpinnerAdapter
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.spinner_year)
            .onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    loadYearlyReport()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun init() {
        // Gives tv_daily today's date through DateUtils.formatDate so that an initial daily load
        // has text to parse.
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).text =
            DateUtils.formatDate(System.currentTimeMillis())
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).setOnClickListener(
            this
        )
        requireView().findViewById<View>(R.id.item_dashboard_employee).findViewById<CardView>(R.id.cv_employee).setOnClickListener(
            this
        )
        requireView().findViewById<View>(R.id.item_dashboard_machine).findViewById<CardView>(R.id.cv_machine).setOnClickListener(
            this
        )
        requireView().findViewById<View>(R.id.item_dashboard_spraying).findViewById<CardView>(R.id.cv_spraying).setOnClickListener(
            this
        )
        requireView().findViewById<View>(R.id.item_dashboard_spraying_manual).findViewById<CardView>(R.id.cv_spraying_manual)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.item_dashboard_cash_submission).findViewById<CardView>(R.id.cv_cash_submit)
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.item_dashboard_expense).findViewById<CardView>(R.id.cv_expense)
            .setOnClickListener(this)
        // Applies the radio button checked in the layout right away, which shows the matching
        // picker and starts the first report load.
        onReportTypeChanged(
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<RadioGroup>(R.id.toggle).checkedRadioButtonId
        )
        // After the first load, every later change of the checked period button switches the
        // picker and reloads.
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<RadioGroup>(R.id.toggle).setOnCheckedChangeListener { _, checkedId ->
            onReportTypeChanged(checkedId)
        }
        setCurrentCycleText()
        // From here on tv_daily holds the shared dd-MMM-yyyy form, which loadDailyReport and
        // createDatePickerDialog both parse back to millis.
        requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).text =
            dateFormatter.format(Date(System.currentTimeMillis()))
        setupMonthlySpinner()
        setupYearlySpinner()
        // The booking button and its scroll-driven resizing exist only for users allowed to create
        // spraying bookings; others get the button hidden and no scroll listener.
        if (AuthoritiesProvider.getInstance().canCreateSprayingBooking()) {
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).show()
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).setOnClickListener(
                this
            )
            requireView().findViewById<NestedScrollView>(R.id.bdo_nested_scroll_view).setOnScrollChangeListener(
                    this
            )
        } else {
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_booking).hide()
        }
    }

    /**
     * Shows the empty state with its message; as in showDashboardReport, an exception here is
     * logged and swallowed.
     */
    private fun showErrorState() {
        try {
            showReport(false, null)
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG, "", e)
        }
    }

    /**
     * Shows exactly one of the date text, the month spinner and the year spinner, then loads that
     * period. An id outside the three buttons, such as -1 when none is checked, changes nothing
     * and loads nothing.
     */
    private fun onReportTypeChanged(checkedId: Int) {
        when (checkedId) {
            R.id.rb_daily -> {
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.spin_monthly).visibility = View.GONE
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.spinner_year).visibility = View.GONE
                loadDailyReport()
            }

            R.id.rb_monthly -> {
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).visibility = View.GONE
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.spin_monthly).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.spinner_year).visibility = View.GONE
                loadMonthlyReport()
            }
            R.id.rb_yearly -> {
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).visibility = View.GONE
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.spin_monthly).visibility = View.GONE
                requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<androidx.appcompat.widget.AppCompatSpinner>(R.id.spinner_year).visibility = View.VISIBLE
                loadYearlyReport()
            }
        }
    }

    /**
     * Opens on the date tv_daily currently shows; picking a day writes that day's start back to
     * tv_daily and reloads the daily report.
     */
    fun createDatePickerDialog(): DatePickerDialog {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = DateUtils.getMillisFromDate(
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).text.toString()
        )
        // Throws if the fragment is no longer attached to an activity.
        val activity: FragmentActivity = activity!!
        val datePickerDialog = DatePickerDialog(
                activity, R.style.MyDatePickerDialogTheme, { _, year, month, dayOfMonth ->
            requireView().findViewById<View>(R.id.item_dashboard_date_switch).findViewById<TextView>(R.id.tv_daily).text =
                dateFormatter.format(
                    Date(
                        DateUtils.getDayStartForDayMonthYear(
                            dayOfMonth,
                            month,
                            year
                        )
                    )
                )
            loadDailyReport()
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE]
        )
        // Caps the picker at the current moment, so days after today cannot be chosen.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        return datePickerDialog
    }

    /**
     * Called when the scroll position of this view changes.
     *
     * @param v          The view whose scroll position has changed.
     * @param scrollX    Current horizontal scroll origin.
     * @param scrollY    Current vertical scroll origin.
     * @param oldScrollX Previous horizontal scroll origin.
     * @param oldScrollY Previous vertical scroll origin.
     */
    override fun onScrollChange(
            v: NestedScrollView?,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
    ) {
        // Reacts only to the page's own scroll view. getLocalVisibleRect is true while any part of
        // tv_current_cycle is on screen, so the button stays extended near the top of the page and
        // shrinks once the cycle line scrolls out of view.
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
     * Only replaces the stored adapter; the spinner keeps the adapter it was given, so
     * loadMonthlyReport then reads the new adapter at the spinner's position.
     */
    fun setMonthlyCycleAdapter(monthlyCycleAdapter: MonthlyCycleSpinnerAdapter?) {
        this.monthlyCycleAdapter = monthlyCycleAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView has returned the layout, so every requireView lookup in init
        // finds its views.
        init()
    }

    /**
     * Routes clicks by view id; an id with no branch below does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cv_employee -> startActivity(
                ViewEmployeeListActivity.newIntent(
                    activity,
                    UserProvider.getInstance().employeeServerId
                )
            )
            R.id.cv_machine -> startActivity(MachineBreakdownListActivity.createIntent(
                    activity
            ))
            R.id.cv_spraying -> startActivity(
                GenericSprayingReportActivity.newIntent(
                    activity,
                    UserProvider.getInstance().employeeServerId
                )
            )
            // Guarded so that no intent is built for a fragment that is detached or has no
            // activity.
            R.id.cv_spraying_manual -> if (activity != null && isAdded) {
                startActivity(
                    GenericManualEntryReportFragmentActivity.newIntent(
                        activity!!,
                        UserProvider.getInstance().employeeServerId
                    )
                )
            }

            R.id.fab_booking -> {
                // The click is logged before the network check, so it is counted even when the
                // booking screen is not opened.
                EventLoggingRepository.getInstance().logCreateSprayBookingFabClicked()
                activity?.let {
                    if (NetworkUtils.isNetworkAvailable(it)) {
                        startActivity(BookingSprayingCreateActivity.newIntent(it))
                    } else {
                        MessageUtils.showSnackbar(
                            it,
                            it.getString(R.string.snackbar_internet_unavailable),
                            R.color.colorErrorRed
                        )
                    }
                }
            }
            // Each tap builds a new picker preset to the date currently shown.
            R.id.tv_daily -> createDatePickerDialog().show()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, as the fragment manager adds the returned
        // view itself.
        return inflater.inflate(R.layout.fragment_dashboard_report_new, container, false)
    }

    /**
     * No reload happens on resume; data changes only through period changes, spinner selections
     * and the date picker.
     */
    override fun onResume() {
        super.onResume()
    }
}
