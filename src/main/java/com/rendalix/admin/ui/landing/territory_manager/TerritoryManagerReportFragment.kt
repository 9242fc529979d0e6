/*
 * Shows a dashboard of report figures for the logged-in employee, for one day, a month cycle or a
 * year cycle chosen in a date switch. init runs from onActivityCreated and wires the card clicks,
 * the radio toggle and both spinners. Each change of report type, spinner selection or picked day
 * ends in fetchDashboardReport, which sends the employee server id, a start date and a type string
 * to SessionRepository.getDashboardReport. The Retrofit callbacks drop any reply that is not for
 * the newest request, then pass into applyDashboardState, which switches between the dashboard and
 * tv_empty and fills the cards. Card clicks open other screens, and the booking button, shown only
 * with the matching authority, extends or shrinks as the page scrolls.
 */
package com.rendalix.admin.ui.landing.territory_manager

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendalix.admin.R
import com.rendalix.admin.constant.AppConstants
import com.rendalix.admin.data.local.model.MonthCycle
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
import com.rendalix.admin.utils.ListUtils
import com.rendalix.admin.utils.AppLogger
import com.rendalix.admin.utils.MessageUtils
import com.rendalix.admin.utils.NetworkUtils
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.fragment_dashboard_report_new.*
import kotlinx.android.synthetic.main.fragment_dashboard_report_new.view.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener for the date text, the cards and the booking button. It is also
 * the scroll listener for bdo_nested_scroll_view.
 */
class TerritoryManagerReportFragment : Fragment(), View.OnClickListener,
    NestedScrollView.OnScrollChangeListener {

    /**
     * Set in setupMonthlySpinner. loadMonthlyReport reads the selected MonthCycle through this
     * field, so the field must be set before any monthly load runs.
     */
    private var monthlyCycleAdapter: MonthlyCycleSpinnerAdapter? = null
    /**
     * Set in setupYearlySpinner and read by loadYearlyReport, with the same ordering need as the
     * monthly adapter.
     */
    private var yearlyCycleAdapter: YearCycleSpinnerAdapter? = null
    /**
     * Start of the most recently requested range, in epoch milliseconds. This is the only date
     * that fetchDashboardReport passes to the server.
     */
    private var fromDate: Long? = null
    private var toDate: Long? = null
    private val scrollBounds: Rect = Rect()
    /**
     * Counter that each fetch increments. A callback whose captured id no longer matches belongs
     * to a superseded request and is ignored.
     */
    private var dashboardRequestId = 0

    /**
     * Builds one adapter over DateUtils.getMonthCycleList(). Each row uses the
     * item_monthly_cycle_spinner layout and shows its text in tv_type.
     */
    private fun createMonthlyCycleSpinnerAdapter(): MonthlyCycleSpinnerAdapter {
        return MonthlyCycleSpinnerAdapter(activity, R.layout.item_monthly_cycle_spinner
            , R.id.tv_type, DateUtils.getMonthCycleList())
    }

    /**
     * Shows the progress dialog and starts an asynchronous request. The dialog is hidden only when
     * the reply for the newest request is handled, on either the success path or the failure path.
     */
    private fun fetchDashboardReport(loggedInEmployeeServerId: Long, fromDate: Long?, reportType: String?) {
        DialogUtils.showProgressBar(activity, getString(R.string.please_wait), false)
        // Example: a daily load followed by a quick switch to monthly makes requests 1 and 2. When
        // reply 1 arrives, its requestId 1 differs from dashboardRequestId 2, so it is dropped and
        // only reply 2 updates the screen.
        val requestId = ++dashboardRequestId
        SessionRepository.getInstance().getDashboardReport(loggedInEmployeeServerId, fromDate, reportType)
            .enqueue(object : Callback<WeReportDashboard> {
                override fun onResponse(call: Call<WeReportDashboard>, response: Response<WeReportDashboard>) {
                    // A stale reply returns before the dialog is hidden, because the newer request
                    // still owns the dialog.
                    if (requestId != dashboardRequestId) return
                    DialogUtils.hideProgressDialog()
                    // Any non-2xx response counts as an error. A 2xx response with a null body
                    // shows tv_empty, as an error does.
                    if (response.isSuccessful) {
                        showDashboardData(response.body())
                    } else {
                        showDashboardError()
                    }
                }

                override fun onFailure(call: Call<WeReportDashboard>, t: Throwable) {
                    // Failures are logged even when stale. showDashboardError hides the progress
                    // dialog through applyDashboardState.
                    AppLogger.logErrorWithThrowable(TAG, "", t)
                    if (requestId != dashboardRequestId) return
                    showDashboardError()
                }

            })
    }

    /**
     * The year list length comes from the configured yearlyCycleDisplayLimit, converted to Int,
     * and is passed to DateUtils.getYearCycleList.
     */
    private fun createYearCycleSpinnerAdapter(): YearCycleSpinnerAdapter {
        return YearCycleSpinnerAdapter(activity, R.layout.item_monthly_cycle_spinner, R.id.tv_type
            , DateUtils.getYearCycleList(ConfigProvider.getInstance().yearlyCycleDisplayLimit.toInt()))
    }

    /**
     * The one place where the result decides the screen. It hides the progress dialog, then shows
     * either lin_dashboard with freshly bound figures or tv_empty. Callers pass true only with a
     * non-null body, so the success branch always has data to bind.
     */
    private fun applyDashboardState(isSuccessful: Boolean, body: WeReportDashboard?) {
        DialogUtils.hideProgressDialog()
        if (isSuccessful) {
            tv_empty.visibility = View.GONE
            lin_dashboard.visibility = View.VISIBLE
            bindDashboardCounts(body)
        } else {
            tv_empty.visibility = View.VISIBLE
            lin_dashboard.visibility = View.GONE
        }
        // The message depends on connectivity when the result arrives, not on why the request
        // failed. It is set on both paths, so tv_empty already holds text whenever it is later
        // shown.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            tv_empty.text = getString(R.string.error_report_data)
        } else {
            tv_empty.text = getString(R.string.snackbar_internet_unavailable)
        }
    }

    /**
     * A null body goes down the failure branch. Any exception raised while updating the views is
     * logged and not rethrown to the Retrofit callback.
     */
    private fun showDashboardData(response: WeReportDashboard?) {
        try {
            applyDashboardState(response != null, response)
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG, "", e)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showCurrentCycleRange() {
        val fromDate = DateUtils.getCycleStartDay()
        val toDate = DateUtils.getCycleEndDay()
        tv_current_cycle.text = getString(R.string.current_cycle) + ":"+" "+formatter.format(Date(fromDate)) + " to " + formatter.format(Date(toDate))
    }

    /**
     * Uses the day shown in tv_daily for both bounds of the range, so a daily report covers
     * exactly the day the user sees.
     */
    private fun loadDailyReport(){
        // The date comes back out of the tv_daily text. That text is written in two formats, by
        // DateUtils.formatDate and by formatter, so DateUtils.parseDate must accept both.
        fromDate = DateUtils.parseDate(item_dashboard_date_switch.tv_daily.text.toString())
        toDate = DateUtils.parseDate(item_dashboard_date_switch.tv_daily.text.toString())
        fetchDashboardReport(UserProvider.getInstance().employeeServerId.toLong(), fromDate, "DAILY")
    }

    /**
     * Fills every card from one response. A null response leaves all views as they were. Each
     * missing section or value is shown as "0" rather than left blank.
     */
    private fun bindDashboardCounts(response: WeReportDashboard?) {
        response?.let {
            // The employee card appears only when employeeAnalysisData is present. Its rows are
            // then shown or hidden one by one in bindEmployeeCounts.
            if (response.employeeAnalysisData != null) {
                item_dashboard_employee.visibility = View.VISIBLE
                bindEmployeeCounts(response)
            } else {
                item_dashboard_employee.visibility = View.GONE
            }
            item_dashboard_machine.tv_machine_active_count.text = (response.machineAnalysisData?.totalMachines ?: 0).toString()
            item_dashboard_machine.tv_machine_spraying_count.text = (response.machineAnalysisData?.totalMachinesForSpraying ?: 0).toString()
            item_dashboard_machine.tv_machine_breakdown_open_count.text = (response.machineAnalysisData?.totalMachinesForBreakdownOpen ?: 0).toString()
            item_dashboard_machine.tv_machine_breakdown_close_count.text = (response.machineAnalysisData?.totalMachinesForBreakdownClosed ?: 0).toString()
            // The booking card needs both the booking view authority and at least one summary. A
            // new adapter and a new LinearLayoutManager are set on every bind, which replaces the
            // previous list.
            if(AuthoritiesProvider.getInstance().canViewBooking() && ListUtils.isNotEmpty(response.bookingSummaryList)){
                item_dashboard_booking.cv_booking.visibility = View.VISIBLE
                val summaryList = response.bookingSummaryList
                val bookingSummaryAdapter = BookingSummaryAdapter(summaryList)
                item_dashboard_booking.rv_booking_summary.layoutManager = LinearLayoutManager(context)
                item_dashboard_booking.rv_booking_summary.adapter = bookingSummaryAdapter
            }else{
                item_dashboard_booking.cv_booking.visibility = View.GONE
            }
            item_dashboard_spraying.tv_spraying_count.text = (response.sprayingAnalysisData?.totalSprayingCount ?: 0).toString()
            item_dashboard_spraying.tv_operator_count.text = (response.sprayingAnalysisData?.totalOperatorsWorked ?: 0).toString()
            item_dashboard_spraying.tv_spraying_farmer.text = (response.sprayingAnalysisData?.totalFarmersServed ?: 0).toString()
            // Acres and litres are converted to Double and formatted with
            // TWO_DIGIT_OPTIONAL_FORMAT. A null value shows the literal "0" and skips formatting.
            item_dashboard_spraying.tv_spraying_acres.text = response.sprayingAnalysisData?.acres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble()) } ?: "0"
            item_dashboard_spraying.tv_spraying_litre.text = response.sprayingAnalysisData?.litres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble()) } ?: "0"
            // The collection is prefixed with the rupee symbol string and formatted with
            // TWO_DECIMAL_FORMAT. A null total gives the symbol followed by "0".
            item_dashboard_spraying.tv_spraying_collection.text = getString(R.string.indian_rupee_symbol) + (response.sprayingAnalysisData?.totalCollection?.let {AppConstants.TWO_DECIMAL_FORMAT.format(it.toDouble())} ?: "0")

            item_dashboard_spraying.tv_reviewed_acres.text = response.sprayingAnalysisData?.reviewedAcres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble()) } ?: "0"
            item_dashboard_spraying.tv_reviewed_litre.text = response.sprayingAnalysisData?.reviewedLitres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble()) } ?: "0"
            item_dashboard_spraying.tv_reviewed_collection.text = getString(R.string.indian_rupee_symbol) + (response.sprayingAnalysisData?.reviewedCollection?.let {AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble())} ?: "0")
            // Manual report figures are bound only when the user may view manual reports.
            // Otherwise the whole card is hidden and its texts are not touched.
            if(AuthoritiesProvider.getInstance().canViewManualReports()){
                item_dashboard_spraying_manual.visibility = View.VISIBLE
                item_dashboard_spraying_manual.tv_spraying_manual_acres.text = response.manualReportAnalysis?.totalFOSubmittedAcres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble()) } ?: "0"
                item_dashboard_spraying_manual.tv_spraying_manual_litre.text = response.manualReportAnalysis?.totalFOSubmittedLitres?.let { AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(it.toDouble()) } ?: "0"
                item_dashboard_spraying_manual.tv_spraying_manual_collection.text = getString(R.string.indian_rupee_symbol) + (response.manualReportAnalysis?.totalCollection?.let {AppConstants.TWO_DECIMAL_FORMAT.format(it.toDouble())} ?: "0")
            }else{
                item_dashboard_spraying_manual.visibility = View.GONE
            }
            // Expense and cash values are appended to the rupee symbol exactly as they arrive,
            // with no number formatting. A null value becomes "0".
            item_dashboard_expense.tv_expense_pending.text = getString(R.string.indian_rupee_symbol) + (response.expenseAnalysisData?.totalExpensePending
                ?: "0")
            item_dashboard_expense.tv_expense_approved.text = getString(R.string.indian_rupee_symbol) + (response.expenseAnalysisData?.totalExpenseApproved
                ?: "0")
            item_dashboard_cash_submission.tv_cash_approved.text = getString(R.string.indian_rupee_symbol) + (response.cashSubmissionAnalysisData?.totalCashSubmission
                ?: "0")
        }
    }

    /**
     * Each role row is shown only for a count that is non-null and non-zero. For null or 0L the
     * row is hidden and its old text is left in place. Example: totalOperatorsMapped 12 shows
     * tr_operator with "12", while 0 hides the row.
     */
    private fun bindEmployeeCounts(response: WeReportDashboard) {
        val operatorCount = response.employeeAnalysisData?.totalOperatorsMapped
        if (operatorCount != null && operatorCount != 0L) {
            item_dashboard_employee.tv_operator_count.text = operatorCount.toString()
            item_dashboard_employee.tr_operator.visibility = View.VISIBLE
        } else {
            item_dashboard_employee.tr_operator.visibility = View.GONE
        }

        val fieldOfficerCount = response.employeeAnalysisData?.totalFieldOfficersMapped
        if (fieldOfficerCount != null && fieldOfficerCount != 0L) {
            item_dashboard_employee.tv_fo_count.text = fieldOfficerCount.toString()
            item_dashboard_employee.tr_fo.visibility = View.VISIBLE
        } else {
            item_dashboard_employee.tr_fo.visibility = View.GONE
        }

        val clusterInchargeCount = response.employeeAnalysisData?.totalClusterInchargeMapped
        if (clusterInchargeCount != null && clusterInchargeCount != 0L) {
            item_dashboard_employee.tv_cluster_manager_count.text = clusterInchargeCount.toString()
            item_dashboard_employee.tr_cluster_manager.visibility = View.VISIBLE
        } else {
            item_dashboard_employee.tr_cluster_manager.visibility = View.GONE
        }

        val territoryManagerCount = response.employeeAnalysisData?.totalTerritoryManagerMapped
        if (territoryManagerCount != null && territoryManagerCount != 0L) {
            item_dashboard_employee.tv_territory_manager_count.text = territoryManagerCount.toString()
            item_dashboard_employee.tr_territory_manager.visibility = View.VISIBLE
        } else {
            item_dashboard_employee.tr_territory_manager.visibility = View.GONE
        }

        val zonalServiceCount = response.employeeAnalysisData?.totalZonalManagerServiceMapped
        if (zonalServiceCount != null && zonalServiceCount != 0L) {
            item_dashboard_employee.tv_zm_service_count.text = zonalServiceCount.toString()
            item_dashboard_employee.tr_zm_service.visibility = View.VISIBLE
        } else {
            item_dashboard_employee.tr_zm_service.visibility = View.GONE
        }

        val zonalMarketingCount = response.employeeAnalysisData?.totalZonalManagerMarketingMapped
        if (zonalMarketingCount != null && zonalMarketingCount != 0L) {
            item_dashboard_employee.tv_zm_marketing_count.text = zonalMarketingCount.toString()
            item_dashboard_employee.tr_zm_marketing.visibility = View.VISIBLE
        } else {
            item_dashboard_employee.tr_zm_marketing.visibility = View.GONE
        }

        val zonalSalesCount = response.employeeAnalysisData?.totalZonalManagerSalesMapped
        if (zonalSalesCount != null && zonalSalesCount != 0L) {
            item_dashboard_employee.tv_zm_sales_count.text = zonalSalesCount.toString()
            item_dashboard_employee.tr_zm_sales.visibility = View.VISIBLE
        } else {
            item_dashboard_employee.tr_zm_sales.visibility = View.GONE
        }

        val bdoCount = response.employeeAnalysisData?.totalBDOMapped
        if (bdoCount != null && bdoCount != 0L) {
            item_dashboard_employee.tv_bdo_count.text = bdoCount.toString()
            item_dashboard_employee.tr_bdo.visibility = View.VISIBLE
        } else {
            item_dashboard_employee.tr_bdo.visibility = View.GONE
        }

        val sbuHeadCount = response.employeeAnalysisData?.totalSBUHeadMapped
        if (sbuHeadCount != null && sbuHeadCount != 0L) {
            item_dashboard_employee.tv_sbu_count.text = sbuHeadCount.toString()
            item_dashboard_employee.tr_sbu.visibility = View.VISIBLE
        } else {
            item_dashboard_employee.tr_sbu.visibility = View.GONE
        }
    }

    /**
     * Sends the start of the selected month cycle. If the adapter returns null for the selected
     * position, the current time is used for both bounds.
     */
    private fun loadMonthlyReport() {
        val item: MonthCycle? = monthlyCycleAdapter!!.getItem(
            item_dashboard_date_switch.spin_monthly.selectedItemPosition
        ) as MonthCycle?
        fromDate = item?.fromDate ?: System.currentTimeMillis()
        toDate = item?.toDate ?: System.currentTimeMillis()
        fetchDashboardReport(
            UserProvider.getInstance().employeeServerId.toLong(),
            fromDate ,
            "MONTHLY"
        )
    }

    /**
     * Replaces the monthly adapter on each call and attaches it to spin_monthly together with a
     * listener that is gated by the radio button.
     */
    private fun setupMonthlySpinner() {
        monthlyCycleAdapter = createMonthlyCycleSpinnerAdapter()
        item_dashboard_date_switch.spin_monthly.adapter = monthlyCycleAdapter
        // A selection change in the spinner starts a monthly fetch only while the monthly radio
        // button is checked.
        item_dashboard_date_switch.spin_monthly.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

            // A selection made while another report type is checked only moves the spinner.
            // Switching to monthly later reads that selection in loadMonthlyReport.
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                if (item_dashboard_date_switch.toggle.checkedRadioButtonId == R.id.rb_monthly) {
                    loadMonthlyReport()
                }
            }

        }

    }

    /**
     * Both bounds come from DateUtils.getYearlyFromDate applied to the selected cycle's toDate,
     * and that result is the date the server receives.
     */
    private fun loadYearlyReport(){
        val item = yearlyCycleAdapter!!.getItem(item_dashboard_date_switch.spinner_year.selectedItemPosition) as YearCycle
        fromDate = DateUtils.getYearlyFromDate(item.toDate)
        toDate = DateUtils.getYearlyFromDate(item.toDate)
        fetchDashboardReport(UserProvider.getInstance().employeeServerId.toLong(), fromDate, "YEARLY")
    }

    /**
     * Same pattern as the monthly spinner: a selection change on spinner_year fetches only while
     * rb_yearly is checked.
     */
    private fun setupYearlySpinner() {
        yearlyCycleAdapter = createYearCycleSpinnerAdapter()
        item_dashboard_date_switch.spinner_year.adapter = yearlyCycleAdapter
        item_dashboard_date_switch.spinner_year.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }

            // With another type checked, the new year is only remembered until rb_yearly is
            // chosen, at which point applyReportType reads it.
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                if (item_dashboard_date_switch.toggle.checkedRadioButtonId == R.id.rb_yearly) {
                    loadYearlyReport()
                }
            }
        }
    }

    /**
     * Order matters here. tv_daily gets a date before applyReportType, because a daily load parses
     * that text. applyReportType then loads the report for whichever radio button the layout has
     * checked.
     */
    private fun init() {
        item_dashboard_date_switch.tv_daily.text = DateUtils.formatDate(System.currentTimeMillis())
        item_dashboard_date_switch.tv_daily.setOnClickListener(this)
        item_dashboard_employee.cv_employee.setOnClickListener(this)
        item_dashboard_machine.cv_machine.setOnClickListener(this)
        item_dashboard_spraying.cv_spraying.setOnClickListener(this)
        item_dashboard_spraying_manual.cv_spraying_manual.setOnClickListener(this)
        item_dashboard_cash_submission.cv_cash_submit.setOnClickListener(this)
        item_dashboard_expense.cv_expense.setOnClickListener(this)
        // Loads once for the initially checked type. Every later toggle goes through the listener
        // registered below.
        applyReportType(item_dashboard_date_switch.toggle.checkedRadioButtonId)
        item_dashboard_date_switch.toggle.setOnCheckedChangeListener { _, checkedId ->
            applyReportType(checkedId)
        }
        showCurrentCycleRange()
        // tv_daily is rewritten in formatter's dd-MMM-yyyy after the first load, which is why the
        // daily text can hold either format.
        item_dashboard_date_switch.tv_daily.text = formatter.format(Date(System.currentTimeMillis()))
        setupMonthlySpinner()
        setupYearlySpinner()
        // The booking button and the scroll listener are wired only for users who may create
        // spraying bookings, so onScrollChange runs only for those users.
        if (AuthoritiesProvider.getInstance().canCreateSprayingBooking()) {
            fab_booking.show()
            fab_booking.setOnClickListener(this)
            bdo_nested_scroll_view.setOnScrollChangeListener(this)
        } else {
            fab_booking.hide()
        }
    }

    /**
     * Routes every failure to the tv_empty state, with the message chosen by connectivity at that
     * moment. Exceptions from the views are logged.
     */
    private fun showDashboardError() {
        try {
            applyDashboardState(false, null)
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG,"", e)
        }
    }

    /**
     * Shows the one date control that matches the checked radio button and loads that report at
     * once. An id outside the three cases changes nothing and starts no request.
     */
    private fun applyReportType(checkedId: Int){
        when (checkedId) {
            R.id.rb_daily -> {
                item_dashboard_date_switch.tv_daily.visibility = View.VISIBLE
                item_dashboard_date_switch.spin_monthly.visibility = View.GONE
                item_dashboard_date_switch.spinner_year.visibility = View.GONE
                loadDailyReport()
            }
            R.id.rb_monthly -> {
                item_dashboard_date_switch.tv_daily.visibility = View.GONE
                item_dashboard_date_switch.spin_monthly.visibility = View.VISIBLE
                item_dashboard_date_switch.spinner_year.visibility = View.GONE
                loadMonthlyReport()
            }
            R.id.rb_yearly -> {
                item_dashboard_date_switch.tv_daily.visibility = View.GONE
                item_dashboard_date_switch.spin_monthly.visibility = View.GONE
                item_dashboard_date_switch.spinner_year.visibility = View.VISIBLE
                loadYearlyReport()
            }
        }
    }
    /**
     * Each access builds a new dialog, opened on the day currently in tv_daily. Picking a day
     * writes that day's start time to tv_daily in dd-MMM-yyyy and reloads the daily report from
     * that text.
     */
    val daySelectionPicker: DatePickerDialog
        get() {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = DateUtils.parseDate(item_dashboard_date_switch.tv_daily.text.toString())
            val datePickerDialog = DatePickerDialog(
                activity!!, R.style.MyDatePickerDialogTheme,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    item_dashboard_date_switch.tv_daily.setText(
                        formatter.format(
                            Date(
                                DateUtils.getDayStartForDayMonthYear(
                                    dayOfMonth,
                                    month,
                                    year
                                ).toLong()
                            )
                        )
                    )
                    // The reload parses the text just written, so the picked day, not the dialog
                    // state, is the single source for the request.
                    loadDailyReport()
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // maxDate is taken from the clock when the dialog is built, so days after today cannot
            // be picked.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            return datePickerDialog
        }

    companion object {

        private const val TAG = "TerritoryManagerReportFragment"

        /**
         * Shared by all instances. Its dd-MMM-yyyy pattern is used for the cycle header and for
         * every date written to tv_daily after init.
         */
        @SuppressLint("SimpleDateFormat")
        private val formatter = SimpleDateFormat("dd-MMM-yyyy")
    }

    /**
     * Only acts on bdo_nested_scroll_view, the single scroll view this fragment registers.
     */
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Toggles the booking button depending on whether the cycle range header is still on screen
        if (v?.id == R.id.bdo_nested_scroll_view) {
            // scrollBounds is reused across scroll events so that no Rect is allocated on each
            // callback. getLocalVisibleRect returns true while any part of tv_current_cycle is on
            // screen.
            bdo_nested_scroll_view.getHitRect(scrollBounds)
            if (tv_current_cycle.getLocalVisibleRect(scrollBounds)) {
                fab_booking.extend()
            } else {
                fab_booking.shrink()
            }
        }
    }

    /**
     * Replaces only the field that loadMonthlyReport reads. The spinner keeps the adapter set in
     * setupMonthlySpinner, and init overwrites this field when it runs.
     */
    fun setMonthlyCycleAdapter(monthlyCycleAdapter: MonthlyCycleSpinnerAdapter?) {
        this.monthlyCycleAdapter = monthlyCycleAdapter
    }
    /**
     * init runs here because it reaches views through synthetic properties, which need the view
     * already inflated in onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Dispatches on view id. The date text opens a new picker, the cards open their report
     * screens, mostly with the employee server id, and the booking button requires a network
     * connection.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_daily -> daySelectionPicker.show()

            R.id.cv_employee -> {
                startActivity(ViewEmployeeListActivity.newIntent(activity, UserProvider.getInstance().employeeServerId))
            }

            R.id.cv_spraying -> {
                startActivity(GenericSprayingReportActivity.newIntent(activity, UserProvider.getInstance().employeeServerId))
            }
            R.id.cv_spraying_manual -> {
                // Starts the manual report screen only while the fragment is attached, because the
                // intent builder is given a non-null activity.
                if (activity != null && isAdded) {
                    startActivity(GenericManualEntryReportFragmentActivity.newIntent(activity!!, UserProvider.getInstance().employeeServerId))
                }
            }
            R.id.cv_machine -> {
                startActivity(MachineBreakdownListActivity.createIntent(activity))
            }
            R.id.fab_booking -> {
                // The click is logged before the network check, so it is recorded even when no
                // screen opens.
                EventLoggingRepository.getInstance().logCreateSprayBookingFabClicked()
                if (activity != null && NetworkUtils.isNetworkAvailable(activity)) {
                    startActivity(activity?.let { BookingSprayingCreateActivity.newIntent(it) })
                } else {
                    // Without a network the user sees the internet-unavailable snackbar in the
                    // error colour instead of the booking screen.
                    if (activity != null) MessageUtils.showSnackbar(
                        activity,
                        activity?.getString(R.string.snackbar_internet_unavailable),
                        R.color.colorErrorRed
                    )
                }
            }
        }
    }

    /**
     * Inflates fragment_dashboard_report_new without attaching it to the container. Every
     * synthetic view property used in this class resolves against this layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dashboard_report_new, container, false)
    }
}
