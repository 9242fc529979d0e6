/*
 * Shows a dashboard for one day, one month cycle or one year cycle, with sections for employee,
 * machine, booking, spraying, manual-entry, expense and cash figures, and opens detail screens
 * from its cards. init wires the views once the activity exists. The radio toggle, the date picker
 * and the two spinners each work out a period and call loadDashboardReport. That method stores the
 * request in dashboardCall and enqueues it with one shared callback. The callback drops any answer
 * whose call is no longer dashboardCall; showDashboard then switches between the empty card and
 * the dashboard, and bindDashboardData fills each section present in the response.
 */
package com.rendalix.admin.ui.landing.fo;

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
import android.widget.Toast;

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
import com.rendalix.admin.ui.cash_approval.CashAcceptListActivity;
import com.rendalix.admin.ui.expense_confirmation.employee_expense_summary.EmployeeExpenseSummaryActivity;
import com.rendalix.admin.ui.landing.adapter.BookingSummaryAdapter;
import com.rendalix.admin.ui.landing.adapter.YearCycleSpinnerAdapter;
import com.rendalix.admin.ui.machine_breakdown_list.MachineBreakdownListActivity;
import com.rendalix.admin.ui.manual_entry_reports.operator.OperatorListManualEntryFragmentActivity;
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

public class FoReportFragment extends Fragment implements View.OnClickListener, NestedScrollView.OnScrollChangeListener {
    private static final String LOG_TAG = "FoReportFragment";
    /**
     * Static, so every instance of the fragment shares it; the pattern gives a two-digit day, an
     * abbreviated month name and a four-digit year in the default locale. Text written to tvDaily
     * with it is later read back by DateUtils.parseDateToMillis in createDatePickerDialog and
     * loadDailyReport, so changing the pattern changes what that parse receives. SimpleDateFormat
     * is not thread-safe; here it is used only from view code and Retrofit callbacks on the main
     * thread.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
    FragmentDashboardReportBinding binding;
    /**
     * Hold the period last worked out by a daily, monthly or yearly load; only fromDate is passed
     * on to the request.
     */
    private Long fromDate;
    private Long toDate;
    private MonthCycle selectedMonthCycle;
    private YearCycle selectedYearCycle;
    /**
     * The load methods map the spinner's selected position to a cycle through these adapters, so a
     * monthly or yearly load before the matching setup method has run has no adapter to read.
     */
    private MonthlyCycleSpinnerAdapter monthlyCycleAdapter;
    private YearCycleSpinnerAdapter yearCycleAdapter;
    /**
     * The request enqueued most recently; the callback compares each answer's call against it by
     * identity to discard stale answers.
     */
    private Call<WeReportDashboard> dashboardCall;
    /**
     * Reused on every scroll event so that no new Rect is allocated per event.
     */
    private Rect visibleRect = new Rect();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every other method reads binding, so nothing in the fragment may run before this
        // assignment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_report, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here because the view and binding already exist and getActivity() is available
        // for the adapters and intents it creates.
        init();
    }

    private void init() {
        binding.itemDashboardDateSwitch.tvDaily.setText(DateUtils.formatDate(Long.valueOf(System.currentTimeMillis())));
        binding.itemDashboardDateSwitch.tvDaily.setOnClickListener(this);
        binding.itemDashboardEmployee.cvEmployee.setOnClickListener(this);
        binding.itemDashboardMachine.cvMachine.setOnClickListener(this);
        binding.itemDashboardSpraying.cvSpraying.setOnClickListener(this);
        binding.itemDashboardSprayingManual.sprayingCard.setOnClickListener(this);
        binding.itemDashboardCashSubmission.cvCashSubmit.setOnClickListener(this);
        binding.itemDashboardExpense.cvExpense.setOnClickListener(this);
        // Starts the first load for whichever radio button the layout has checked; if none is
        // checked, the id is -1, which matches no case in selectReportType, so no load starts.
        selectReportType(binding.itemDashboardDateSwitch.toggle.getCheckedRadioButtonId());
        // Every later change of the toggle re-runs selectReportType, which switches the visible
        // control and reloads.
        binding.itemDashboardDateSwitch.toggle.setOnCheckedChangeListener((group, i) -> onReportTypeChanged(group, i));
        showCurrentCycle();
        // Overwrites the text set at the start of init with the dateFormat form, which the date
        // picker and later daily loads parse.
        binding.itemDashboardDateSwitch.tvDaily.setText(dateFormat.format(new Date(System.currentTimeMillis())));
        // Each spinner's listener reloads its period whenever the spinner reports a selection, so
        // choosing a cycle always starts a new request.
        setupMonthlySpinner();
        setupYearlySpinner();
        // Without this authority the scroll listener is never registered, so onScrollChange never
        // runs and the button stays hidden.
        if (AuthoritiesProvider.getInstance().canCreateSprayingBooking()) {
            binding.fabBooking.show();
            binding.fabBooking.setOnClickListener(this);
            binding.bdoNestedScrollView.setOnScrollChangeListener(this);
        } else {
            binding.fabBooking.hide();
        }
    }

    @Override
    public void onClick(View v) {
        // Cards open detail screens; the employee, spraying and manual-entry screens receive the
        // logged-in employee's server id from UserProvider.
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
                startActivity(OperatorListManualEntryFragmentActivity.createIntent(getActivity(), UserProvider.getInstance().getEmployeeServerId()));
                break;
            case R.id.cv_cash_submit:
            // The card id and the container id both lead to the same screen, so a click on either
            // view opens it.
            case R.id.item_dashboard_cash_submission:
                startActivity(CashAcceptListActivity.createIntent(getActivity()));
                break;
            case R.id.cv_expense:
            case R.id.item_dashboard_expense:
                // The expense summary opens only with a network connection; when offline it shows
                // a toast and does not navigate.
                if (NetworkUtils.isNetworkAvailable(getContext()))
                    startActivity(EmployeeExpenseSummaryActivity.createIntent(getActivity()));
                else
                    Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                break;
            case R.id.fab_booking:
                // The tap is logged before the network check, so offline taps are recorded too.
                EventLoggingRepository.getInstance().logCreateSprayBookingFabClicked();
                // getActivity() is null once the fragment is detached; in that case the tap does
                // nothing beyond the log call.
                if (getActivity() != null && NetworkUtils.isNetworkAvailable(getActivity())) {
                    startActivity(BookingSprayingCreateActivity.newIntent(getActivity()));
                } else if (getActivity() != null) {
                    MessageUtils.showSnackbar(getActivity(), getActivity().getString(R.string.snackbar_internet_unavailable), R.color.colorErrorRed);
                }
                break;
            default:
                break;
        }
    }

    public DatePickerDialog createDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the date currently shown in tvDaily, parsed back from its text into
        // milliseconds.
        calendar.setTimeInMillis(DateUtils.parseDateToMillis(binding.itemDashboardDateSwitch.tvDaily.getText().toString()));
        // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects, so the value
        // is passed on unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme, (datePicker, year, month, day) -> onDatePicked(datePicker, year, month, day), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // Days after the current moment cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return datePickerDialog;
    }

    private void onDatePicked(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // The text must be written before loadDailyReport runs, because that method reads the date
        // from this TextView rather than from the picker's arguments.
        binding.itemDashboardDateSwitch.tvDaily.setText(dateFormat.format(new Date(DateUtils.toMillis(dayOfMonth, monthOfYear, year))));
        loadDailyReport();
    }

    private void onReportTypeChanged(RadioGroup group, int checkedId) {
        selectReportType(checkedId);
    }

    @SuppressLint("SetTextI18n")
    private void showCurrentCycle() {
        // Cycle bounds come from DateUtils and are shown only once, at init; choosing another
        // period does not change this header.
        Long currentMonthFrom = DateUtils.getCurrentCycleStart();
        Long currentMonthTo = DateUtils.getCurrentCycleEnd();
        binding.tvCurrentCycle.setText(getString(R.string.current_cycle) + ": " + dateFormat.format(new Date(currentMonthFrom)) + " to " + dateFormat.format(new Date(currentMonthTo)));
    }

    private void loadDailyReport() {
        // Both bounds parse the same text, so a daily period starts and ends on one day; only
        // fromDate goes to the request, with the filter "DAILY".
        fromDate = DateUtils.parseDateToMillis(binding.itemDashboardDateSwitch.tvDaily.getText().toString());
        toDate = DateUtils.parseDateToMillis(binding.itemDashboardDateSwitch.tvDaily.getText().toString());
        loadDashboardReport(UserProvider.getInstance().getEmployeeServerId(), fromDate, "DAILY");
    }

    private MonthlyCycleSpinnerAdapter createMonthlyCycleAdapter() {
        // The cycles come from DateUtils.getMonthCycles; tv_type is the TextView inside
        // item_monthly_cycle_spinner that shows each entry.
        return new MonthlyCycleSpinnerAdapter(getActivity(), R.layout.item_monthly_cycle_spinner, R.id.tv_type, DateUtils.getMonthCycles());
    }

    private void setupMonthlySpinner() {
        this.monthlyCycleAdapter = createMonthlyCycleAdapter();
        binding.itemDashboardDateSwitch.spinMonthly.setAdapter(monthlyCycleAdapter);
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
     * Replaces only the field: the spinner keeps the adapter set in setupMonthlySpinner, and
     * loadMonthlyReport maps the spinner's position through whichever adapter this field holds.
     */
    public void setMonthlyCycleAdapter(MonthlyCycleSpinnerAdapter monthlyCycleAdapter) {
        this.monthlyCycleAdapter = monthlyCycleAdapter;
    }

    private YearCycleSpinnerAdapter createYearCycleAdapter() {
        // The number of year cycles offered is passed to DateUtils.getYearCycles from
        // ConfigProvider's yearly display limit.
        return new YearCycleSpinnerAdapter(getActivity(), R.layout.item_monthly_cycle_spinner, R.id.tv_type, DateUtils.getYearCycles(ConfigProvider.getInstance().getYearlyCycleDisplayLimit()));
    }

    private void setupYearlySpinner() {
        this.yearCycleAdapter = createYearCycleAdapter();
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
     * Exactly one of the three period controls is made visible, and a load for that period starts
     * at once; an id matching no case changes nothing and loads nothing.
     */
    private void selectReportType(int reportTypeId) {
        switch (reportTypeId) {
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

    private void loadMonthlyReport() {
        // When the selected cycle or either of its dates is null, the current time is used in its
        // place. For example, a cycle with a null from date and a set to date gives fromDate = now
        // and toDate = the cycle end, and the request is then sent with now and "MONTHLY".
        MonthCycle monthCycle = monthlyCycleAdapter.getItem(binding.itemDashboardDateSwitch.spinMonthly.getSelectedItemPosition());
        this.fromDate = (monthCycle != null && monthCycle.getFromDate() != null) ? monthCycle.getFromDate() : System.currentTimeMillis();
        this.toDate = (monthCycle != null && monthCycle.getToDate() != null) ? monthCycle.getToDate() : System.currentTimeMillis();
        loadDashboardReport(UserProvider.getInstance().getEmployeeServerId(), fromDate, "MONTHLY");
    }

    private void loadYearlyReport() {
        YearCycle yearCycle = yearCycleAdapter.getItem(binding.itemDashboardDateSwitch.spinnerYear.getSelectedItemPosition());
        // Both fields take the selected cycle's getToDate value through DateUtils.toLongOrNull,
        // and that value is what the "YEARLY" request receives as its date.
        this.fromDate = DateUtils.toLongOrNull(yearCycle.getToDate());
        this.toDate = DateUtils.toLongOrNull(yearCycle.getToDate());
        loadDashboardReport(UserProvider.getInstance().getEmployeeServerId(), fromDate, "YEARLY");
    }

    /**
     * Every request uses this one callback and none is ever cancelled. When loads overlap, only the
     * answer to the latest request is shown; a late answer to an earlier one is ignored. Retrofit
     * delivers these calls on the main thread, so touching views here is allowed.
     */
    private Callback<WeReportDashboard> dashboardCallback = new Callback<WeReportDashboard>() {
        // Runs for every HTTP answer, including error statuses; only transport failures go to
        // onFailure.
        @Override
        public void onResponse(Call<WeReportDashboard> call, Response<WeReportDashboard> response) {
            // A stale answer returns before hiding the progress dialog, so the dialog stays up
            // until the latest call answers.
            if (call != dashboardCall) return;
            DialogUtils.hideProgressDialog();
            // isSuccessful() means a 2xx status; any other status shows the empty card. A 2xx
            // answer with a null body also ends on the empty card, because bindDashboard passes
            // response != null as the success flag.
            if (response.isSuccessful()) {
                bindDashboard(response.body());
            } else {
                showEmptyDashboard();
            }
        }

        @Override
        public void onFailure(Call<WeReportDashboard> call, Throwable t) {
            // The log comes before the staleness check, so failures of superseded calls are still
            // logged.
            AppLogger.logErrorWithThrowable(LOG_TAG, "", t);
            if (call != dashboardCall) return;
            showEmptyDashboard();
        }
    };

    private void bindDashboard(WeReportDashboard response) {
        // showDashboard declares Exception. Fragment.getString throws IllegalStateException once
        // the fragment is detached, for example when an answer arrives after the user has left,
        // and that exception is caught here and logged, leaving the views as they were or partly
        // updated.
        try {
            showDashboard(response != null, response);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(LOG_TAG, "", e);
        }
    }

    private void showEmptyDashboard() {
        try {
            showDashboard(false, null);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(LOG_TAG, "", e);
        }
    }

    /**
     * Hides the progress dialog again because the onFailure path reaches here without hiding it.
     * The hint text is set in both branches but is visible only while the empty card is shown.
     */
    private void showDashboard(Boolean isSuccess, WeReportDashboard response) throws Exception {
        DialogUtils.hideProgressDialog();
        if (isSuccess) {
            binding.itemEmptyView.emptyCard.setVisibility(View.GONE);
            binding.linDashboard.setVisibility(View.VISIBLE);
            bindDashboardData(response);
        } else {
            binding.itemEmptyView.emptyCard.setVisibility(View.VISIBLE);
            binding.linDashboard.setVisibility(View.GONE);
        }
        // The hint is chosen from the network state at the time of binding, not from the reason
        // the load failed.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            binding.itemEmptyView.emptyHintsText.setText(getString(R.string.error_report_data));
        } else {
            binding.itemEmptyView.emptyHintsText.setText(getString(R.string.snackbar_internet_unavailable));
        }
    }

    private void bindDashboardData(WeReportDashboard response) throws Exception {
        // A successful response with a null body shows the empty view and never reaches here.
        if (response != null) {
            // Only the employee card is hidden when its data is null; most other sections below
            // keep their previous values when their data is missing.
            if (response.getEmployeeAnalysisData() != null) {
                binding.itemDashboardEmployee.cvEmployee.setVisibility(View.VISIBLE);
                bindEmployeeAnalysis(response);
            } else {
                binding.itemDashboardEmployee.cvEmployee.setVisibility(View.GONE);
            }
            // When this data is null the machine card is neither hidden nor cleared, so the counts
            // from an earlier load stay on screen; within the data, each null count is shown as
            // "0".
            if (response.getMachineAnalysisData() != null) {
                binding.itemDashboardMachine.tvMachineActiveCount.setText(response.getMachineAnalysisData().getTotalMachines() != null ? response.getMachineAnalysisData().getTotalMachines().toString() : "0");
                binding.itemDashboardMachine.tvMachineSprayingCount.setText(response.getMachineAnalysisData().getTotalMachinesForSpraying() != null ? response.getMachineAnalysisData().getTotalMachinesForSpraying().toString() : "0");
                binding.itemDashboardMachine.tvMachineBreakdownOpenCount.setText(response.getMachineAnalysisData().getTotalMachinesForBreakdownOpen() != null ? response.getMachineAnalysisData().getTotalMachinesForBreakdownOpen().toString() : "0");
                binding.itemDashboardMachine.tvMachineBreakdownCloseCount.setText(response.getMachineAnalysisData().getTotalMachinesForBreakdownClosed() != null ? response.getMachineAnalysisData().getTotalMachinesForBreakdownClosed().toString() : "0");
            }
            // The booking card needs both the view-booking authority and a non-empty list; a new
            // adapter and layout manager are set on every load.
            if (AuthoritiesProvider.getInstance().canViewBooking() && ListUtils.isNotEmpty(response.getBookingSummaryList())) {
                binding.itemDashboardBooking.cvBooking.setVisibility(View.VISIBLE);
                BookingSummaryAdapter bookingsAdapter = new BookingSummaryAdapter(response.getBookingSummaryList());
                binding.itemDashboardBooking.rvBookingSummary.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.itemDashboardBooking.rvBookingSummary.setAdapter(bookingsAdapter);
            } else {
                binding.itemDashboardBooking.cvBooking.setVisibility(View.GONE);
            }
            // Acres and litres use TWO_DIGIT_OPTIONAL_FORMAT; the total collection uses the rupee
            // symbol and TWO_DECIMAL_FORMAT. A null value shows "0" or the symbol followed by "0".
            if (response.getSprayingAnalysisData() != null) {
                binding.itemDashboardSpraying.tvSprayingCount.setText(response.getSprayingAnalysisData().getTotalSprayingCount() != null ? response.getSprayingAnalysisData().getTotalSprayingCount().toString() : "0");
                binding.itemDashboardSpraying.tvOperatorCount.setText(response.getSprayingAnalysisData().getTotalOperatorsWorked() != null ? response.getSprayingAnalysisData().getTotalOperatorsWorked().toString() : "0");
                binding.itemDashboardSpraying.tvSprayingFarmer.setText(response.getSprayingAnalysisData().getTotalFarmersServed() != null ? response.getSprayingAnalysisData().getTotalFarmersServed().toString() : "0");
                binding.itemDashboardSpraying.tvSprayingAcres.setText(response.getSprayingAnalysisData().getAcres() != null ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(response.getSprayingAnalysisData().getAcres()) : "0");
                binding.itemDashboardSpraying.tvSprayingLitre.setText(response.getSprayingAnalysisData().getLitres() != null ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(response.getSprayingAnalysisData().getLitres()) : "0");
                binding.itemDashboardSpraying.tvSprayingCollection.setText(response.getSprayingAnalysisData().getTotalCollection() != null ? getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DECIMAL_FORMAT.format(response.getSprayingAnalysisData().getTotalCollection()) : getString(R.string.indian_rupee_symbol) + "0");
                binding.itemDashboardSpraying.tvReviewedAcres.setText(response.getSprayingAnalysisData().getReviewedAcres() != null ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(response.getSprayingAnalysisData().getReviewedAcres()) : "0");
                binding.itemDashboardSpraying.tvReviewedLitre.setText(response.getSprayingAnalysisData().getReviewedLitres() != null ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(response.getSprayingAnalysisData().getReviewedLitres()) : "0");
                binding.itemDashboardSpraying.tvReviewedCollection.setText(response.getSprayingAnalysisData().getReviewedCollection() != null ? getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(response.getSprayingAnalysisData().getReviewedCollection()) : getString(R.string.indian_rupee_symbol) + "0");
            }
            // Visibility depends only on the authority. With the authority but a null analysis,
            // the card stays visible with the texts from an earlier load.
            if (AuthoritiesProvider.getInstance().canCreateManualEntry()) {
                binding.itemDashboardSprayingManual.sprayingRoot.setVisibility(View.VISIBLE);
                if (response.getManualReportAnalysis() != null) {
                    binding.itemDashboardSprayingManual.acres.setText(response.getManualReportAnalysis().getTotalFOSubmittedAcres() != null ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(response.getManualReportAnalysis().getTotalFOSubmittedAcres()) : "0");
                    binding.itemDashboardSprayingManual.litre.setText(response.getManualReportAnalysis().getTotalFOSubmittedLitres() != null ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(response.getManualReportAnalysis().getTotalFOSubmittedLitres()) : "0");
                    binding.itemDashboardSprayingManual.collection.setText(response.getManualReportAnalysis().getTotalCollection() != null ? getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DECIMAL_FORMAT.format(response.getManualReportAnalysis().getTotalCollection()) : getString(R.string.indian_rupee_symbol) + "0");
                }
            } else {
                binding.itemDashboardSprayingManual.sprayingRoot.setVisibility(View.GONE);
            }

            // Expense and cash amounts are shown through toString() with the rupee symbol and are
            // not passed through either number format.
            if (response.getExpenseAnalysisData() != null) {
                binding.itemDashboardExpense.tvExpensePending.setText(response.getExpenseAnalysisData().getTotalExpensePending() != null ? getString(R.string.indian_rupee_symbol) + response.getExpenseAnalysisData().getTotalExpensePending().toString() : getString(R.string.indian_rupee_symbol) + "0");
                binding.itemDashboardExpense.tvExpenseApproved.setText(response.getExpenseAnalysisData().getTotalExpenseApproved() != null ? getString(R.string.indian_rupee_symbol) + response.getExpenseAnalysisData().getTotalExpenseApproved().toString() : getString(R.string.indian_rupee_symbol) + "0");
            }
            if (response.getCashSubmissionAnalysisData() != null) {
                binding.itemDashboardCashSubmission.tvCashApproved.setText(response.getCashSubmissionAnalysisData().getTotalCashSubmission() != null ? getString(R.string.indian_rupee_symbol) + response.getCashSubmissionAnalysisData().getTotalCashSubmission().toString() : getString(R.string.indian_rupee_symbol) + "0");
            }

        }
    }

    /**
     * Precondition: getEmployeeAnalysisData() is non-null, which the caller checks. A count that
     * is null or zero hides its row. A row is shown again when a later load has a non-zero
     * count for it.
     */
    @SuppressLint("SetTextI18n")
    private void bindEmployeeAnalysis(WeReportDashboard response) {
        // The null check must come first because != 0 unboxes the wrapper value, and a null would
        // throw a NullPointerException; the same order is used for every row below.
        if (response.getEmployeeAnalysisData().getTotalOperatorsMapped() != null && response.getEmployeeAnalysisData().getTotalOperatorsMapped() != 0) {
            binding.itemDashboardEmployee.tvOperatorCount.setText(response.getEmployeeAnalysisData().getTotalOperatorsMapped().toString());
            binding.itemDashboardEmployee.trOperator.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trOperator.setVisibility(View.GONE);
        }
        if (response.getEmployeeAnalysisData().getTotalFieldOfficersMapped() != null && response.getEmployeeAnalysisData().getTotalFieldOfficersMapped() != 0) {
            binding.itemDashboardEmployee.tvFoCount.setText(response.getEmployeeAnalysisData().getTotalFieldOfficersMapped().toString());
            binding.itemDashboardEmployee.trFo.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trFo.setVisibility(View.GONE);
        }
        if (response.getEmployeeAnalysisData().getTotalClusterInchargeMapped() != null && response.getEmployeeAnalysisData().getTotalClusterInchargeMapped() != 0) {
            binding.itemDashboardEmployee.tvClusterManagerCount.setText(response.getEmployeeAnalysisData().getTotalClusterInchargeMapped().toString());
            binding.itemDashboardEmployee.trClusterManager.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trClusterManager.setVisibility(View.GONE);
        }
        if (response.getEmployeeAnalysisData().getTotalTerritoryManagerMapped() != null && response.getEmployeeAnalysisData().getTotalTerritoryManagerMapped() != 0) {
            binding.itemDashboardEmployee.tvTerritoryManagerCount.setText(response.getEmployeeAnalysisData().getTotalTerritoryManagerMapped().toString());
            binding.itemDashboardEmployee.trTerritoryManager.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trTerritoryManager.setVisibility(View.GONE);
        }

        if (response.getEmployeeAnalysisData().getTotalZonalManagerSalesMapped() != null && response.getEmployeeAnalysisData().getTotalZonalManagerSalesMapped() != 0) {
            binding.itemDashboardEmployee.tvZmSalesCount.setText(response.getEmployeeAnalysisData().getTotalZonalManagerSalesMapped().toString());
            binding.itemDashboardEmployee.trZmSales.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trZmSales.setVisibility(View.GONE);
        }
        if (response.getEmployeeAnalysisData().getTotalZonalManagerMarketingMapped() != null && response.getEmployeeAnalysisData().getTotalZonalManagerMarketingMapped() != 0) {
            binding.itemDashboardEmployee.tvZmMarketingCount.setText(response.getEmployeeAnalysisData().getTotalZonalManagerMarketingMapped().toString());
            binding.itemDashboardEmployee.trZmMarketing.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trZmMarketing.setVisibility(View.GONE);
        }
        if (response.getEmployeeAnalysisData().getTotalZonalManagerServiceMapped() != null && response.getEmployeeAnalysisData().getTotalZonalManagerServiceMapped() != 0) {
            binding.itemDashboardEmployee.tvZmServiceCount.setText(response.getEmployeeAnalysisData().getTotalZonalManagerServiceMapped().toString());
            binding.itemDashboardEmployee.trZmService.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trZmService.setVisibility(View.GONE);
        }
        if (response.getEmployeeAnalysisData().getTotalBDOMapped() != null && response.getEmployeeAnalysisData().getTotalBDOMapped() != 0) {
            binding.itemDashboardEmployee.tvBdoCount.setText(response.getEmployeeAnalysisData().getTotalBDOMapped().toString());
            binding.itemDashboardEmployee.trBdo.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trBdo.setVisibility(View.GONE);
        }
        if (response.getEmployeeAnalysisData().getTotalSBUHeadMapped() != null && response.getEmployeeAnalysisData().getTotalSBUHeadMapped() != 0) {
            binding.itemDashboardEmployee.tvSbuCount.setText(response.getEmployeeAnalysisData().getTotalSBUHeadMapped().toString());
            binding.itemDashboardEmployee.trSbu.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trSbu.setVisibility(View.GONE);
        }
    }

    private void loadDashboardReport(Long employeeId, Long date, String periodFilter) {
        // A detached or finishing fragment starts no request, so no progress dialog is shown for
        // it.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // A progress dialog is shown for every load; only the callback of the call still held in
        // dashboardCall hides it.
        DialogUtils.showProgressBar(getActivity(), getString(R.string.please_wait), false);
        // Assigning the new call replaces the previous one, so the callback then treats any answer
        // to an earlier call as stale.
        dashboardCall = SessionRepository.getInstance().getDashboardReport(employeeId, date, periodFilter);
        dashboardCall.enqueue(dashboardCallback);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The same listener could be registered on other scroll views, so only this scroll view's
        // events are handled.
        if (v.getId() == R.id.bdo_nested_scroll_view) {
            // Toggle the booking button state depending on whether the current cycle header is on screen
            binding.bdoNestedScrollView.getHitRect(visibleRect);
            if (binding.tvCurrentCycle.getLocalVisibleRect(visibleRect)) {
                binding.fabBooking.extend();
            } else {
                binding.fabBooking.shrink();
            }
        }
    }
}
