/*
 * Shows an admin dashboard report for the signed-in employee for a daily, monthly or yearly
 * period. The framework calls onCreateView to inflate the binding, then onActivityCreated runs
 * init, which wires the listeners and triggers the first load through selectPeriod. Each load
 * method stores a range in fromDate/toDate and calls fetchDashboardReport. That method keeps the
 * new Retrofit call in dashboardCall and enqueues it with the one shared callback. The callback
 * drops answers to superseded calls and passes the rest through showDashboard into bindDashboard,
 * which fills each card.
 */
package com.rendalix.admin.ui.landing.admin;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendalix.admin.R;
import com.rendalix.admin.constant.AppConstants;
import com.rendalix.admin.data.local.model.MonthCycle;
import com.rendalix.admin.data.local.model.YearCycle;
import com.rendalix.admin.data.remote.model.report.WeReportDashboard;
import com.rendalix.admin.data.repositories.AuthoritiesProvider;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.databinding.FragmentDashboardReportBinding;
import com.rendalix.admin.ui.bdo.adapter.MonthlyCycleSpinnerAdapter;
import com.rendalix.admin.ui.booking_reaasignment.create.BookingSprayingCreateActivity;
import com.rendalix.admin.ui.landing.adapter.BookingSummaryAdapter;
import com.rendalix.admin.ui.landing.adapter.YearCycleSpinnerAdapter;
import com.rendalix.admin.ui.machine_breakdown_list.MachineBreakdownListActivity;
import com.rendalix.admin.ui.manual_entry_reports.generic.GenericManualEntryReportFragmentActivity;
import com.rendalix.admin.ui.spraying_report_employee.GenericSprayingReportActivity;
import com.rendalix.admin.ui.trip_summary.view_employee.ViewEmployeeListActivity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DateUtils;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.ListUtils;
import com.rendalix.admin.utils.MessageUtils;
import com.rendalix.admin.utils.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the date text, the report cards and the booking button, and as
 * the scroll listener that extends or shrinks that button.
 */
public class AdminReportFragment extends Fragment implements View.OnClickListener,
        NestedScrollView.OnScrollChangeListener {

    private static final String TAG = "AdminReportFragment";

    /**
     * The pattern gives a two-digit day, an abbreviated month name and a four-digit year. No
     * Locale is passed, so the month name follows the device's default locale. The one static
     * instance is used only from UI callbacks in this class.
     */
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MMM-yyyy");

    /**
     * Holds the range worked out by the last load method. Only fromDate is passed on to
     * fetchDashboardReport, and for a daily report both ends are the same instant.
     */
    private Long fromDate, toDate;

    /**
     * Assigned in onCreateView and read by every other method, so nothing here may run before the
     * view is created.
     */
    FragmentDashboardReportBinding binding;

    /**
     * Built in setupMonthlySpinner and setupYearlySpinner. The load methods look up the spinner's
     * selected position in these fields, not in the spinner's own adapter.
     */
    private MonthlyCycleSpinnerAdapter monthCycleAdapter;
    private YearCycleSpinnerAdapter yearCycleAdapter;
    /**
     * The newest request. The callback compares each incoming call against it by reference to
     * decide whether an answer is still wanted.
     */
    private Call<WeReportDashboard> dashboardCall;

    /**
     * The year list comes from DateUtils and is capped by the configured display limit. Each row
     * uses the shared spinner row layout with its text in tv_type.
     */
    private YearCycleSpinnerAdapter createYearCycleAdapter() {
        return new YearCycleSpinnerAdapter(getActivity(), R.layout.item_monthly_cycle_spinner, R.id.tv_type, DateUtils.getYearCycles(ConfigProvider.getInstance().getYearlyCycleDisplayLimit()));
    }

    /**
     * Every answer path ends here, so the progress dialog is hidden even when the request failed.
     * The hint text is set in both branches but can only be seen when the empty card is visible.
     * It reads the internet-unavailable message when the device is offline and the generic report
     * error otherwise.
     */
    private void showDashboard(Boolean isSuccessful, WeReportDashboard weReportDashboard) throws Exception {
        DialogUtils.hideProgressDialog();
        if (isSuccessful) {
            binding.itemEmptyView.emptyCard.setVisibility(View.GONE);
            binding.linDashboard.setVisibility(View.VISIBLE);
            bindDashboard(weReportDashboard);
        } else {
            binding.itemEmptyView.emptyCard.setVisibility(View.VISIBLE);
            binding.linDashboard.setVisibility(View.GONE);
        }
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            binding.itemEmptyView.emptyHintsText.setText(getString(R.string.error_report_data));
        } else {
            binding.itemEmptyView.emptyHintsText.setText(getString(R.string.snackbar_internet_unavailable));
        }
    }

    /**
     * The picked day reaches the request only through the text view. It is formatted into tvDaily,
     * and loadDailyReport then parses that same text back, so the format and the parser must
     * agree.
     */
    private void onDatePicked(DatePicker datePicker, int year,
                              int month, int day) {

        // DatePicker months run from 0 to 11; DateUtils.getTimeInMillis receives that value
        // unchanged.
        Long selected_date = DateUtils.getTimeInMillis(day, month, year);

        binding.itemDashboardDateSwitch.tvDaily.setText(DATE_FORMAT.format(new Date(selected_date)));
        loadDailyReport();
    }

    /**
     * Adapts the RadioGroup listener signature to selectPeriod, so the toggle and init share one
     * code path.
     */
    private void onPeriodRadioChecked(RadioGroup group, int checkedId) {
        selectPeriod(checkedId);
    }

    /**
     * A null body counts as a failure and shows the empty view. Any exception thrown while binding
     * is logged instead of escaping into the Retrofit callback.
     */
    private void onDashboardResponse(WeReportDashboard weReportDashboard) {
        try {
            showDashboard(weReportDashboard != null, weReportDashboard);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "", e);
        }
    }

    /**
     * Shows the label, the current cycle's start and its end joined by "to", all formatted with
     * DATE_FORMAT. The bounds come from DateUtils and are not tied to the period being viewed.
     */
    @SuppressLint("SetTextI18n")
    private void showCurrentCycle() {
        Long monthStart = DateUtils.getCurrentCycleStartDate();
        Long monthEnd = DateUtils.getCurrentCycleEndDate();

        binding.tvCurrentCycle.setText(getString(R.string.current_cycle) +
                ": " + DATE_FORMAT.format(new Date(monthStart)) +
                " to " + DATE_FORMAT.format(new Date(monthEnd)));
    }

    /**
     * Both ends are parsed from the same text, so a daily report covers a single day. The text
     * must already hold a date the parser accepts, which is why init fills tvDaily before it calls
     * selectPeriod.
     */
    private void loadDailyReport() {

        fromDate = DateUtils.parseDate(binding.itemDashboardDateSwitch.tvDaily.getText().toString());
        toDate = DateUtils.parseDate(binding.itemDashboardDateSwitch.tvDaily.getText().toString());
        fetchDashboardReport(UserProvider.getInstance().getEmployeeServerId(),
                fromDate, "DAILY");

    }

    /**
     * dashboardCall is replaced before enqueue, so the callback treats this request as the latest.
     * Earlier calls are not cancelled: their answers still arrive and are dropped. The progress
     * dialog therefore stays up until the newest request answers. For example, if the user
     * switches from daily to monthly quickly, only the monthly result is shown.
     */
    private void fetchDashboardReport(Long employeeServerId, Long dateInMillis, String periodRadioType) {
        DialogUtils.showProgressBar(getActivity(), getString(R.string.please_wait), false);
        dashboardCall = SessionRepository.getInstance().getDashboardReport(employeeServerId, dateInMillis, periodRadioType);
        dashboardCall.enqueue(dashboardCallback);
    }

    /**
     * One callback object serves every request. Only the answer to the latest request is applied;
     * an answer to an earlier one that arrives late is ignored.
     */
    private Callback<WeReportDashboard> dashboardCallback = new Callback<WeReportDashboard>() {
        // The staleness check comes first, so a late answer neither hides the progress dialog nor
        // changes the cards. A non-2xx status shows the error view. A 2xx answer with no body also
        // ends in the empty view, through onDashboardResponse.
        @Override
        public void onResponse(Call<WeReportDashboard> call, Response<WeReportDashboard> response) {
            if (call != dashboardCall) return;
            DialogUtils.hideProgressDialog();
            if (response.isSuccessful()) {
                onDashboardResponse(response.body());
            } else {
                showReportError();
            }
        }

        // Failures are logged even for superseded calls, because logging comes before the identity
        // check. Only the latest call's failure changes the screen, and showReportError hides the
        // dialog through showDashboard.
        @Override
        public void onFailure(Call<WeReportDashboard> call, Throwable t) {
            AppLogger.logErrorWithThrowable(TAG, "", t);
            if (call != dashboardCall) return;
            showReportError();
        }
    };

    private void bindDashboard(WeReportDashboard weReportDashboard) throws Exception {
        // A successful response with no body shows the empty view instead. Each section below is
        // written only when its analysis object is present; otherwise it keeps the values from
        // the previous report.
        if (weReportDashboard != null) {

            if (weReportDashboard.getEmployeeAnalysisData() != null) {
                binding.itemDashboardEmployee.cvEmployee.setVisibility(View.VISIBLE);
                bindEmployeeCounts(weReportDashboard);
            } else {
                binding.itemDashboardEmployee.cvEmployee.setVisibility(View.GONE);
            }

            if (weReportDashboard.getMachineAnalysisData() != null) {
                // A machine count the server leaves out is shown as "0", not blank.
                binding.itemDashboardMachine.tvMachineActiveCount.setText(weReportDashboard.getMachineAnalysisData().getTotalMachines() != null ?
                        weReportDashboard.getMachineAnalysisData().getTotalMachines().toString() : "0");
                binding.itemDashboardMachine.tvMachineSprayingCount.setText(weReportDashboard.getMachineAnalysisData().getTotalMachinesForSpraying() != null ?
                        weReportDashboard.getMachineAnalysisData().getTotalMachinesForSpraying().toString() : "0");
                binding.itemDashboardMachine.tvMachineBreakdownOpenCount.setText(weReportDashboard.getMachineAnalysisData().getTotalMachinesForBreakdownOpen() != null ?
                        weReportDashboard.getMachineAnalysisData().getTotalMachinesForBreakdownOpen().toString() : "0");
                binding.itemDashboardMachine.tvMachineBreakdownCloseCount.setText(weReportDashboard.getMachineAnalysisData().getTotalMachinesForBreakdownClosed() != null ?
                        weReportDashboard.getMachineAnalysisData().getTotalMachinesForBreakdownClosed().toString() : "0");
            }

            // The booking card needs both the view-booking authority and a non-empty list. A new
            // adapter and layout manager are attached on every bind, which replaces the previous
            // list.
            if (AuthoritiesProvider.getInstance().canViewBooking() && ListUtils.isNotEmpty(weReportDashboard.getBookingSummaryList())) {
                binding.itemDashboardBooking.cvBooking.setVisibility(View.VISIBLE);
                BookingSummaryAdapter bookingSummaryAdapter = new BookingSummaryAdapter(weReportDashboard.getBookingSummaryList());
                binding.itemDashboardBooking.rvBookingSummary.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.itemDashboardBooking.rvBookingSummary.setAdapter(bookingSummaryAdapter);
            } else {
                binding.itemDashboardBooking.cvBooking.setVisibility(View.GONE);
            }

            if (weReportDashboard.getSprayingAnalysisData() != null) {
                binding.itemDashboardSpraying.tvSprayingCount.setText(weReportDashboard.getSprayingAnalysisData().getTotalSprayingCount() != null ?
                        weReportDashboard.getSprayingAnalysisData().getTotalSprayingCount().toString() : "0");
                binding.itemDashboardSpraying.tvOperatorCount.setText(weReportDashboard.getSprayingAnalysisData().getTotalOperatorsWorked() != null ?
                        weReportDashboard.getSprayingAnalysisData().getTotalOperatorsWorked().toString() : "0");
                binding.itemDashboardSpraying.tvSprayingFarmer.setText(weReportDashboard.getSprayingAnalysisData().getTotalFarmersServed() != null ?
                        weReportDashboard.getSprayingAnalysisData().getTotalFarmersServed().toString() : "0");
                // Acres, litres and reviewed values go through the shared two-decimal format.
                // Collection amounts also get the rupee symbol in front, and a missing amount
                // shows the symbol followed by 0.
                binding.itemDashboardSpraying.tvSprayingAcres.setText(weReportDashboard.getSprayingAnalysisData().getAcres() != null ?
                        AppConstants.TWO_DECIMAL_FORMAT.format(weReportDashboard.getSprayingAnalysisData().getAcres()) : "0");
                binding.itemDashboardSpraying.tvSprayingLitre.setText(weReportDashboard.getSprayingAnalysisData().getLitres() != null ?
                        AppConstants.TWO_DECIMAL_FORMAT.format(weReportDashboard.getSprayingAnalysisData().getLitres()) : "0");
                binding.itemDashboardSpraying.tvSprayingCollection.setText(weReportDashboard.getSprayingAnalysisData().getTotalCollection() != null ?
                        getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DECIMAL_FORMAT.format(weReportDashboard.getSprayingAnalysisData().getTotalCollection()) : getString(R.string.indian_rupee_symbol) + "0");
                binding.itemDashboardSpraying.tvReviewedAcres.setText(weReportDashboard.getSprayingAnalysisData().getReviewedAcres() != null ?
                        AppConstants.TWO_DECIMAL_FORMAT.format(weReportDashboard.getSprayingAnalysisData().getReviewedAcres()) : "0");
                binding.itemDashboardSpraying.tvReviewedLitre.setText(weReportDashboard.getSprayingAnalysisData().getReviewedLitres() != null ?
                        AppConstants.TWO_DECIMAL_FORMAT.format(weReportDashboard.getSprayingAnalysisData().getReviewedLitres()) : "0");
                binding.itemDashboardSpraying.tvReviewedCollection.setText(weReportDashboard.getSprayingAnalysisData().getReviewedCollection() != null ?
                        getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DECIMAL_FORMAT.format(weReportDashboard.getSprayingAnalysisData().getReviewedCollection()) : getString(R.string.indian_rupee_symbol) + "0");
            }

            // This visibility is set again on every bind and overrides what init chose from
            // canViewAssistantAdmin. If the manual analysis object is absent, the card stays
            // visible with its earlier figures.
            if (AuthoritiesProvider.getInstance().canViewManualReports()) {
                binding.itemDashboardSprayingManual.sprayingRoot.setVisibility(View.VISIBLE);
                if (weReportDashboard.getManualReportAnalysis() != null) {
                    binding.itemDashboardSprayingManual.acres.setText(weReportDashboard.getManualReportAnalysis().getTotalFOSubmittedAcres() != null ?
                            AppConstants.TWO_DECIMAL_FORMAT.format(weReportDashboard.getManualReportAnalysis().getTotalFOSubmittedAcres()) : "0");
                    binding.itemDashboardSprayingManual.litre.setText(weReportDashboard.getManualReportAnalysis().getTotalFOSubmittedLitres() != null ?
                            AppConstants.TWO_DECIMAL_FORMAT.format(weReportDashboard.getManualReportAnalysis().getTotalFOSubmittedLitres()) : "0");
                    binding.itemDashboardSprayingManual.collection.setText(weReportDashboard.getManualReportAnalysis().getTotalCollection() != null ?
                            getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DECIMAL_FORMAT.format(weReportDashboard.getManualReportAnalysis().getTotalCollection()) : getString(R.string.indian_rupee_symbol) + "0");
                }
            } else {
                binding.itemDashboardSprayingManual.sprayingRoot.setVisibility(View.GONE);
            }

            // Expense and cash amounts are printed with toString, not the two-decimal format, so
            // they appear exactly as the server's numbers print.
            if (weReportDashboard.getExpenseAnalysisData() != null) {
                binding.itemDashboardExpense.tvExpensePending.setText(weReportDashboard.getExpenseAnalysisData().getTotalExpensePending() != null ?
                        getString(R.string.indian_rupee_symbol) + weReportDashboard.getExpenseAnalysisData().getTotalExpensePending().toString() : getString(R.string.indian_rupee_symbol) + "0");
                binding.itemDashboardExpense.tvExpenseApproved.setText(weReportDashboard.getExpenseAnalysisData().getTotalExpenseApproved() != null ?
                        getString(R.string.indian_rupee_symbol) + weReportDashboard.getExpenseAnalysisData().getTotalExpenseApproved().toString() : getString(R.string.indian_rupee_symbol) + "0");
            }

            if (weReportDashboard.getCashSubmissionAnalysisData() != null) {
                binding.itemDashboardCashSubmission.tvCashApproved.setText(weReportDashboard.getCashSubmissionAnalysisData().getTotalCashSubmission() != null ?
                        getString(R.string.indian_rupee_symbol) + weReportDashboard.getCashSubmissionAnalysisData().getTotalCashSubmission().toString() : getString(R.string.indian_rupee_symbol) + "0");
            }
        }
    }

    /**
     * The caller has already checked that the employee analysis object is present. Each role row
     * is shown only when its count is non-null and nonzero. For example, a field-officer count of
     * 0 hides trFo, while 3 shows the row with "3". A hidden row keeps its old text, and that text
     * is replaced the next time the row is shown.
     */
    @SuppressLint("SetTextI18n")
    private void bindEmployeeCounts(WeReportDashboard weReportDashboard) {

        if (weReportDashboard.getEmployeeAnalysisData().getTotalOperatorsMapped() != null && weReportDashboard.getEmployeeAnalysisData().getTotalOperatorsMapped() != 0) {
            binding.itemDashboardEmployee.tvOperatorCount.setText(weReportDashboard.getEmployeeAnalysisData().getTotalOperatorsMapped().toString());
            binding.itemDashboardEmployee.trOperator.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trOperator.setVisibility(View.GONE);
        }
        if (weReportDashboard.getEmployeeAnalysisData().getTotalFieldOfficersMapped() != null && weReportDashboard.getEmployeeAnalysisData().getTotalFieldOfficersMapped() != 0) {
            binding.itemDashboardEmployee.tvFoCount.setText(weReportDashboard.getEmployeeAnalysisData().getTotalFieldOfficersMapped().toString());
            binding.itemDashboardEmployee.trFo.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trFo.setVisibility(View.GONE);
        }
        if (weReportDashboard.getEmployeeAnalysisData().getTotalClusterInchargeMapped() != null && weReportDashboard.getEmployeeAnalysisData().getTotalClusterInchargeMapped() != 0) {
            binding.itemDashboardEmployee.tvClusterManagerCount.setText(weReportDashboard.getEmployeeAnalysisData().getTotalClusterInchargeMapped().toString());
            binding.itemDashboardEmployee.trClusterManager.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trClusterManager.setVisibility(View.GONE);
        }
        if (weReportDashboard.getEmployeeAnalysisData().getTotalTerritoryManagerMapped() != null && weReportDashboard.getEmployeeAnalysisData().getTotalTerritoryManagerMapped() != 0) {
            binding.itemDashboardEmployee.tvTerritoryManagerCount.setText(weReportDashboard.getEmployeeAnalysisData().getTotalTerritoryManagerMapped().toString());
            binding.itemDashboardEmployee.trTerritoryManager.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trTerritoryManager.setVisibility(View.GONE);
        }
        if (weReportDashboard.getEmployeeAnalysisData().getTotalZonalManagerSalesMapped() != null && weReportDashboard.getEmployeeAnalysisData().getTotalZonalManagerSalesMapped() != 0) {
            binding.itemDashboardEmployee.tvZmSalesCount.setText(weReportDashboard.getEmployeeAnalysisData().getTotalZonalManagerSalesMapped().toString());
            binding.itemDashboardEmployee.trZmSales.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trZmSales.setVisibility(View.GONE);
        }
        if (weReportDashboard.getEmployeeAnalysisData().getTotalZonalManagerMarketingMapped() != null && weReportDashboard.getEmployeeAnalysisData().getTotalZonalManagerMarketingMapped() != 0) {
            binding.itemDashboardEmployee.tvZmMarketingCount.setText(weReportDashboard.getEmployeeAnalysisData().getTotalZonalManagerMarketingMapped().toString());
            binding.itemDashboardEmployee.trZmMarketing.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trZmMarketing.setVisibility(View.GONE);
        }
        if (weReportDashboard.getEmployeeAnalysisData().getTotalZonalManagerServiceMapped() != null && weReportDashboard.getEmployeeAnalysisData().getTotalZonalManagerServiceMapped() != 0) {
            binding.itemDashboardEmployee.tvZmServiceCount.setText(weReportDashboard.getEmployeeAnalysisData().getTotalZonalManagerServiceMapped().toString());
            binding.itemDashboardEmployee.trZmService.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trZmService.setVisibility(View.GONE);
        }
        if (weReportDashboard.getEmployeeAnalysisData().getTotalBDOMapped() != null && weReportDashboard.getEmployeeAnalysisData().getTotalBDOMapped() != 0) {
            binding.itemDashboardEmployee.tvBdoCount.setText(weReportDashboard.getEmployeeAnalysisData().getTotalBDOMapped().toString());
            binding.itemDashboardEmployee.trBdo.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trBdo.setVisibility(View.GONE);
        }
        if (weReportDashboard.getEmployeeAnalysisData().getTotalSBUHeadMapped() != null && weReportDashboard.getEmployeeAnalysisData().getTotalSBUHeadMapped() != 0) {
            binding.itemDashboardEmployee.tvSbuCount.setText(weReportDashboard.getEmployeeAnalysisData().getTotalSBUHeadMapped().toString());
            binding.itemDashboardEmployee.trSbu.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trSbu.setVisibility(View.GONE);
        }
    }

    /**
     * If the adapter returns no item or the item lacks a date, each end falls back to the current
     * time. Only fromDate goes to the server, with the MONTHLY period type. monthCycleAdapter must
     * be set before this runs.
     */
    private void loadMonthlyReport() {
        MonthCycle selectedMonthCycle = monthCycleAdapter.getItem(binding.itemDashboardDateSwitch.spinMonthly.getSelectedItemPosition());
        fromDate = selectedMonthCycle != null && selectedMonthCycle.getFromDate() != null ?
                selectedMonthCycle.getFromDate() : System.currentTimeMillis();
        toDate = selectedMonthCycle != null && selectedMonthCycle.getToDate() != null ?
                selectedMonthCycle.getToDate() : System.currentTimeMillis();
        fetchDashboardReport(UserProvider.getInstance().getEmployeeServerId(),
                fromDate, "MONTHLY");
    }

    /**
     * Any change of selection in the month spinner reloads the monthly report through
     * loadMonthlyReport.
     */
    private void setupMonthlySpinner() {
        monthCycleAdapter = createMonthCycleAdapter();
        binding.itemDashboardDateSwitch.spinMonthly.setAdapter(monthCycleAdapter);
        binding.itemDashboardDateSwitch.spinMonthly.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadMonthlyReport();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Both ends come from the selected cycle's end date, converted by DateUtils, and the request
     * uses the YEARLY type. The cycle is used without a null check, so the adapter must return an
     * item for the selected position.
     */
    private void loadYearlyReport() {
        YearCycle selectedYearCycle = yearCycleAdapter.getItem(binding.itemDashboardDateSwitch.spinnerYear.getSelectedItemPosition());

        fromDate = DateUtils.getDateInMillis(selectedYearCycle.getToDate());
        toDate = DateUtils.getDateInMillis(selectedYearCycle.getToDate());
        fetchDashboardReport(UserProvider.getInstance().getEmployeeServerId(),
                fromDate, "YEARLY");
    }

    /**
     * Any change of selection in the year spinner reloads the yearly report through
     * loadYearlyReport.
     */
    private void setupYearlySpinner() {
        yearCycleAdapter = createYearCycleAdapter();
        binding.itemDashboardDateSwitch.spinnerYear.setAdapter(yearCycleAdapter);
        binding.itemDashboardDateSwitch.spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadYearlyReport();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The order of steps matters. tvDaily must hold a parseable date before selectPeriod, because
     * the daily branch parses it at once. The manual-entry card is clickable only for users
     * without assistant-admin authority. The booking button and the scroll listener that resizes
     * it are set up only for users who may create spraying bookings; otherwise the button is
     * hidden.
     */
    private void init() {
        binding.itemDashboardDateSwitch.tvDaily.setText(DateUtils.formatDate(System.currentTimeMillis()));
        binding.itemDashboardDateSwitch.tvDaily.setOnClickListener(this);
        binding.itemDashboardEmployee.cvEmployee.setOnClickListener(this);
        binding.itemDashboardMachine.cvMachine.setOnClickListener(this);
        binding.itemDashboardSpraying.cvSpraying.setOnClickListener(this);
        if (!AuthoritiesProvider.getInstance().canViewAssistantAdmin()) {
            binding.itemDashboardSprayingManual.sprayingRoot.setVisibility(View.VISIBLE);
            binding.itemDashboardSprayingManual.sprayingCard.setOnClickListener(this);
        } else {
            binding.itemDashboardSprayingManual.sprayingRoot.setVisibility(View.GONE);
        }
        binding.itemDashboardCashSubmission.cvCashSubmit.setOnClickListener(this);
        binding.itemDashboardExpense.cvExpense.setOnClickListener(this);
        selectPeriod(binding.itemDashboardDateSwitch.toggle.getCheckedRadioButtonId());
        binding.itemDashboardDateSwitch.toggle.setOnCheckedChangeListener(this::onPeriodRadioChecked);
        showCurrentCycle();
        // This rewrites the text with DATE_FORMAT after the first load. The field is later read
        // back through DateUtils.parseDate, so that parser has to accept the dd-MMM-yyyy form.
        binding.itemDashboardDateSwitch.tvDaily.setText(DATE_FORMAT.format(new Date(System.currentTimeMillis())));
        setupMonthlySpinner();
        setupYearlySpinner();

        if (AuthoritiesProvider.getInstance().canCreateSprayingBooking()) {
            binding.fabBooking.show();
            binding.fabBooking.setOnClickListener(this);
            binding.bdoNestedScrollView.setOnScrollChangeListener(this);
        } else {
            binding.fabBooking.hide();
        }
    }

    /**
     * Reuses the empty-view branch of showDashboard with no data, so it also picks the offline or
     * report-error hint.
     */
    private void showReportError() {
        try {
            showDashboard(Boolean.FALSE, null);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "", e);
        }
    }

    /**
     * Shows the date control that matches the chosen period, hides the other two and loads that
     * period's report. Any other id, such as the -1 a RadioGroup reports when nothing is checked,
     * changes nothing and loads nothing.
     */
    private void selectPeriod(int checkedId) {
        switch (checkedId) {
            case R.id.rb_daily:
                binding.itemDashboardDateSwitch.tvDaily.setVisibility(View.VISIBLE);
                binding.itemDashboardDateSwitch.spinMonthly.setVisibility(View.GONE);
                binding.itemDashboardDateSwitch.spinnerYear.setVisibility(View.GONE);
                loadDailyReport();
                break;
            case R.id.rb_monthly:
                binding.itemDashboardDateSwitch.tvDaily.setVisibility(View.GONE);
                binding.itemDashboardDateSwitch.spinMonthly.setVisibility(View.VISIBLE);
                binding.itemDashboardDateSwitch.spinnerYear.setVisibility(View.GONE);
                loadMonthlyReport();
                break;
            case R.id.rb_yearly:
                binding.itemDashboardDateSwitch.tvDaily.setVisibility(View.GONE);
                binding.itemDashboardDateSwitch.spinMonthly.setVisibility(View.GONE);
                binding.itemDashboardDateSwitch.spinnerYear.setVisibility(View.VISIBLE);
                loadYearlyReport();
                break;
        }
    }

    /**
     * The month cycles come from DateUtils and are shown with the same row layout as the year
     * spinner.
     */
    private MonthlyCycleSpinnerAdapter createMonthCycleAdapter() {
        return new MonthlyCycleSpinnerAdapter(getActivity(), R.layout.item_monthly_cycle_spinner, R.id.tv_type, DateUtils.getMonthCycles());
    }

    /**
     * getLocalVisibleRect writes into hitRect and returns whether any part of the current-cycle
     * label is on screen. While the label is visible the button shows its extended form, and once
     * the label scrolls out of view the button shrinks to its compact form.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (v.getId() == R.id.bdo_nested_scroll_view) {
            binding.bdoNestedScrollView.getHitRect(hitRect);
            if (binding.tvCurrentCycle.getLocalVisibleRect(hitRect)) {
                binding.fabBooking.extend();
            } else {
                binding.fabBooking.shrink();
            }
        }
    }

    /**
     * Replaces only the field that loadMonthlyReport reads. The spinner keeps the adapter it was
     * given, so positions are looked up in the new adapter against the spinner's selection.
     */
    public void setMonthCycleAdapter(MonthlyCycleSpinnerAdapter monthCycleAdapter) {
        this.monthCycleAdapter = monthCycleAdapter;
    }

    /**
     * Runs after onCreateView, so the binding exists by the time init touches views and starts the
     * first load.
     */
    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Dispatches on the view id. Each report card opens its screen for the signed-in employee's
     * server id. For the booking button, the click is logged before the network check, so it is
     * recorded even when the device is offline. Offline, a snackbar is shown instead of opening
     * the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_daily:
                createDatePickerDialog().show();
                break;
            case R.id.cv_employee:
                startActivity(ViewEmployeeListActivity.newIntent(getActivity(), UserProvider.getInstance().getEmployeeServerId()));
                break;
            case R.id.cv_machine:
                startActivity(MachineBreakdownListActivity.Companion.createIntent(getActivity()));
                break;
            case R.id.cv_spraying:
                startActivity(GenericSprayingReportActivity.newIntent(getActivity(), UserProvider.getInstance().getEmployeeServerId()));
                break;
            case R.id.cv_spraying_manual:
                startActivity(GenericManualEntryReportFragmentActivity.newIntent(getActivity(),
                        UserProvider.getInstance().getEmployeeServerId()));
                break;
            case R.id.fab_booking:
                EventLoggingRepository.getInstance().logCreateSprayBookingFabClicked();
                if (getActivity() != null && NetworkUtils.isNetworkAvailable(getActivity())) {
                    startActivity(BookingSprayingCreateActivity.newIntent(getActivity()));
                } else {
                    if (getActivity() != null) {
                        MessageUtils.showSnackbar(getActivity(), getActivity().getString(R.string.snackbar_internet_unavailable), R.color.colorErrorRed);
                    }
                }
                break;
        }
    }

    /**
     * The layout is inflated without attaching it to the container, because the fragment manager
     * adds the returned root view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_report, container, false);
        return binding.getRoot();
    }

    /**
     * The dialog opens on the date currently shown in tvDaily, parsed back from its text. Calendar
     * and DatePicker both count months from 0, so the month passes through unchanged. The maximum
     * date is the current time, so future days cannot be picked.
     */
    public DatePickerDialog createDatePickerDialog() {

        final Calendar day = Calendar.getInstance();
        day.setTimeInMillis(DateUtils.parseDate(binding.itemDashboardDateSwitch.tvDaily.getText().toString()));

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme, this::onDatePicked,
                day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return datePickerDialog;
    }

    /**
     * One rectangle is reused for every scroll event instead of allocating a new one each time
     * onScrollChange runs.
     */
    private Rect hitRect = new Rect();

}
