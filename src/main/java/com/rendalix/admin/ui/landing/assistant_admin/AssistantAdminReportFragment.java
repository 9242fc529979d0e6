/*
 * Shows a report dashboard for the signed-in employee for a single day, a monthly cycle or a
 * yearly cycle, chosen with a radio toggle and a date label or spinner. Setup runs in
 * onActivityCreated through init and setupReportControls: it shows the current cycle, wires the
 * two spinner adapters and loads the first report. Each period change or date pick builds a
 * request through SessionRepository and stores the call in a field, so that dashboardCallback can
 * drop replies from older requests. A reply or failure then goes through renderDashboard, which
 * toggles between the dashboard panels and the empty card and fills each panel from the matching
 * part of the response.
 */
package com.rendalix.admin.ui.landing.assistant_admin;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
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
import com.rendalix.admin.ui.spraying_report_employee.GenericSprayingReportActivity;
import com.rendalix.admin.ui.trip_summary.view_employee.ViewEmployeeListActivity;
import com.rendalix.admin.utils.DateUtils;
import com.rendalix.admin.utils.ListUtils;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.MessageUtils;
import com.rendalix.admin.utils.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for clicks on the summary cards, the daily label and the booking button, and for
 * scrolling of the main scroll view, which drives the booking button's extended and shrunk states.
 */
public class AssistantAdminReportFragment extends Fragment implements View.OnClickListener,
        NestedScrollView.OnScrollChangeListener {

    private static final String TAG = "AssistantAdminReportFra";

    /**
     * Set in onCreateView and read by every other method, so none of them may run before the view
     * is inflated.
     */
    FragmentDashboardReportBinding binding;
    // Variables
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
    private MonthlyCycleSpinnerAdapter monthlyCycleAdapter;
    private YearCycleSpinnerAdapter yearlyCycleAdapter;

    private Long fromDate;
    private Long toDate;
    private Call<WeReportDashboard> dashboardReportCall;

    /**
     * One rectangle reused on every scroll event instead of allocating a new one each time.
     */
    private Rect hitRect = new Rect();

    /**
     * The framework recreates fragments through this no-argument constructor, so it has to stay
     * public and empty.
     */
    public AssistantAdminReportFragment() {
    }

    /**
     * Setup waits until here because init reads the binding, which onCreateView has already filled
     * by this point.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * The employee and spraying cards pass the signed-in employee's server id, so both screens
     * open on that employee's data.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_employee:
                startActivity(ViewEmployeeListActivity.newIntent(
                        getActivity(),
                        UserProvider.getInstance().getEmployeeServerId()
                ));
                break;
            case R.id.cv_machine:
                startActivity(MachineBreakdownListActivity.Companion.createIntent(getActivity()));
                break;
            case R.id.cv_spraying:
                startActivity(GenericSprayingReportActivity.newIntent(
                        getActivity(),
                        UserProvider.getInstance().getEmployeeServerId()
                ));
                break;
            // The tap is logged whether or not the booking screen opens. With no network a
            // snackbar is shown instead, and with no attached activity nothing happens.
            case R.id.fab_booking:
                EventLoggingRepository.getInstance().logCreateSprayBookingFabClicked();
                if (getActivity() != null && NetworkUtils.isNetworkAvailable(getActivity())) {
                    startActivity(BookingSprayingCreateActivity.newIntent(getActivity()));
                } else if (getActivity() != null) {
                    MessageUtils.showSnackbar(getActivity(), getActivity().getString(R.string.snackbar_internet_unavailable), R.color.colorErrorRed);
                }
                break;
            case R.id.tv_daily:
                DatePickerDialog dialog = createDatePickerDialog();
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * The inflated root is returned without being attached, because the fragment manager adds it
     * to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate layout
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_report, container, false);
        return binding.getRoot();
    }

    /**
     * Only registered in setupReportControls() when the user may create bookings, so this toggling
     * never runs for other users.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (v.getId()) {
            case R.id.bdo_nested_scroll_view: {
                // getLocalVisibleRect overwrites the same rectangle with the label's visible part
                // and returns whether any of it is on screen; only that return value picks extend
                // or shrink.
                binding.bdoNestedScrollView.getHitRect(hitRect);
                // Toggle the fab depending on whether the current cycle text is visible
                if (binding.tvCurrentCycle.getLocalVisibleRect(hitRect)) {
                    binding.fabBooking.extend();
                } else {
                    binding.fabBooking.shrink();
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The locals shadow the fromDate and toDate fields, so showing the current cycle leaves the
     * report range untouched.
     */
    @SuppressLint("SetTextI18n")
    private void showCurrentCycle() {
        Long fromDate = DateUtils.getCurrentCycleFromDate();
        Long toDate = DateUtils.getCurrentCycleToDate();
        binding.tvCurrentCycle.setText(getString(R.string.current_cycle) + ": " + dateFormat.format(new Date(fromDate)) + " to " + dateFormat.format(new Date(toDate)));
    }

    /**
     * setupMonthlySpinner replaces this field with a new adapter during init, so an adapter set
     * earlier does not survive setup.
     */
    public void setMonthlyCycleAdapter(MonthlyCycleSpinnerAdapter monthlyCycleAdapter) {
        this.monthlyCycleAdapter = monthlyCycleAdapter;
    }

    /**
     * Only one date goes to the server, together with the period name. The progress dialog opened
     * here is closed when the matching reply arrives.
     */
    private void loadDashboardReport(Long employeeId, Long date, String type) {
        DialogUtils.showProgressDialog(getActivity(), getString(R.string.please_wait));
        // The call is stored before it is enqueued so that the callback can compare its own call
        // with the latest one by identity.
        dashboardReportCall = SessionRepository.getInstance().getDashboardReport(
                employeeId,
                date,
                type
        );
        dashboardReportCall.enqueue(dashboardCallback);
    }

    /**
     * One callback shared by every request; which request a reply belongs to is decided only by
     * comparing its call with dashboardReportCall.
     */
    private Callback<WeReportDashboard> dashboardCallback = new Callback<WeReportDashboard>() {
        @Override
        public void onResponse(Call<WeReportDashboard> call, Response<WeReportDashboard> response) {
            // A reply to an older request, for example a daily one overtaken by a monthly one, is
            // dropped before it can hide the dialog or overwrite the newer data.
            if (call != dashboardReportCall) return;
            DialogUtils.hideProgressDialog();
            // A successful response can still have an empty body. The empty view is shown then,
            // as for a failure.
            if (response.isSuccessful()) {
                onDashboardLoaded(response.body());
            } else {
                onDashboardFailed();
            }
        }

        @Override
        public void onFailure(Call<WeReportDashboard> call, Throwable t) {
            // Every failure is logged, even a stale one, but only the latest request goes on to
            // show the empty view.
            AppLogger.logErrorWithThrowable(TAG, "", t);
            if (call != dashboardReportCall) return;
            onDashboardFailed();
        }
    };


    /**
     * The number of year cycles offered comes from the configured display limit, and it uses the
     * same item layout and text view as the monthly spinner.
     */
    private YearCycleSpinnerAdapter createYearlyCycleAdapter() {
        return new YearCycleSpinnerAdapter(
                getActivity(),
                R.layout.item_monthly_cycle_spinner,
                R.id.tv_type,
                DateUtils.getYearCycles(ConfigProvider.getInstance().getYearlyCycleDisplayLimit())
        );
    }

    /**
     * Success shows the dashboard container and hides the empty card, and failure does the
     * reverse. The dialog is hidden here as well, so every outcome closes it.
     */
    private void renderDashboard(Boolean success, WeReportDashboard dashboard) throws Exception {
        DialogUtils.hideProgressDialog();
        if (success) {
            binding.itemEmptyView.emptyCard.setVisibility(View.GONE);
            binding.linDashboard.setVisibility(View.VISIBLE);

            bindDashboard(dashboard);
        } else {
            binding.itemEmptyView.emptyCard.setVisibility(View.VISIBLE);
            binding.linDashboard.setVisibility(View.GONE);
        }
        // The hint text is rewritten on every call, even when the empty card stays hidden, so it
        // always matches the current network state the next time the card appears.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            binding.itemEmptyView.emptyHintsText.setText(getString(R.string.error_report_data));
        } else {
            binding.itemEmptyView.emptyHintsText.setText(getString(R.string.snackbar_internet_unavailable));
        }
    }


    /**
     * The picker opens on the date shown in the daily label, so a second pick starts from the
     * first one.
     */
    public DatePickerDialog createDatePickerDialog() {

        Calendar calendar = Calendar.getInstance();
        // The label text is parsed back into milliseconds, so it must be in a form
        // DateUtils.parseDate accepts.
        calendar.setTimeInMillis(DateUtils.parseDate(binding.itemDashboardDateSwitch.tvDaily.getText().toString()));
        DatePickerDialog dialogDatePicker = new DatePickerDialog(
                getActivity(),
                R.style.MyDatePickerDialogTheme,
                (view, year, month, dayOfMonth) -> onDatePicked(view, year, month, dayOfMonth),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE)
        );

        // Caps the picker at the present moment, so no future day can be chosen.
        dialogDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());

        return dialogDatePicker;

    }

    /**
     * The picker reports a zero-based month (0 means January), and it is passed to
     * DateUtils.getTimeInMillis unchanged. The label is rewritten first because loadDailyReport
     * parses it.
     */
    private void onDatePicked(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        Long date = DateUtils.getTimeInMillis(dayOfMonth, monthOfYear, year);
        // The label uses the fragment's shared day-month-year pattern, which loadDailyReport then
        // parses right away.
        binding.itemDashboardDateSwitch.tvDaily.setText(dateFormat.format(new Date(date)));

        loadDailyReport();
    }

    /**
     * The request date comes from the label text, not from a stored field, so whatever the label
     * shows is what gets loaded.
     */
    private void loadDailyReport() {
        fromDate = DateUtils.parseDate(binding.itemDashboardDateSwitch.tvDaily.getText().toString());
        toDate = DateUtils.parseDate(binding.itemDashboardDateSwitch.tvDaily.getText().toString());

        loadDashboardReport(
                UserProvider.getInstance().getEmployeeServerId(),
                fromDate,
                "DAILY"
        );
    }

    /**
     * The cycle is read from the spinner's current position when the request is built.
     */
    private void loadMonthlyReport() {
        MonthCycle monthCycle = monthlyCycleAdapter.getItem(binding.itemDashboardDateSwitch.spinMonthly.getSelectedItemPosition());
        // A missing cycle, or a cycle with no from date, falls back to the current time so the
        // request still has a date.
        fromDate = (monthCycle == null || monthCycle.getFromDate() == null ? System.currentTimeMillis() : monthCycle.getFromDate());
        toDate = (monthCycle == null || monthCycle.getToDate() == null ? System.currentTimeMillis() : monthCycle.getToDate());

        loadDashboardReport(
                UserProvider.getInstance().getEmployeeServerId(),
                fromDate,
                "MONTHLY"
        );
    }

    /**
     * The request date is the selected year cycle's end date, converted to milliseconds by
     * DateUtils.toMillis.
     */
    private void loadYearlyReport() {
        YearCycle yearCycle = yearlyCycleAdapter.getItem(binding.itemDashboardDateSwitch.spinnerYear.getSelectedItemPosition());
        fromDate = DateUtils.toMillis(yearCycle.getToDate());
        toDate = DateUtils.toMillis(yearCycle.getToDate());

        loadDashboardReport(
                UserProvider.getInstance().getEmployeeServerId(),
                fromDate,
                "YEARLY"
        );
    }

    /**
     * Adapts the radio group listener signature to onPeriodSelected, ignoring the group.
     */
    private void onRadioChanged(RadioGroup radioGroup, int id) {
        onPeriodSelected(id);
    }

    /**
     * A new adapter is built and set every time, and each selection change loads the monthly
     * report for the newly selected cycle.
     */
    private void setupMonthlySpinner() {
        monthlyCycleAdapter = createMonthlyCycleAdapter();

        binding.itemDashboardDateSwitch.spinMonthly.setAdapter(monthlyCycleAdapter);
        // No reload happens when the selection is cleared, because onNothingSelected is empty.
        binding.itemDashboardDateSwitch.spinMonthly.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int pos, long l) {
                loadMonthlyReport();
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Same wiring as the monthly spinner, but for year cycles; each selection change loads the
     * yearly report.
     */
    private void setupYearlySpinner() {
        yearlyCycleAdapter = createYearlyCycleAdapter();

        binding.itemDashboardDateSwitch.spinnerYear.setAdapter(yearlyCycleAdapter);
        binding.itemDashboardDateSwitch.spinnerYear.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int pos, long l) {
                loadYearlyReport();
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * The daily label gets a date before setupReportControls() runs, because onPeriodSelected may
     * call loadDailyReport, which parses that label straight away.
     */
    private void init() {
        binding.itemDashboardDateSwitch.tvDaily.setText(DateUtils.formatDate(System.currentTimeMillis()));
        binding.itemDashboardDateSwitch.tvDaily.setOnClickListener(this);
        binding.itemDashboardEmployee.cvEmployee.setOnClickListener(this);
        binding.itemDashboardMachine.cvMachine.setOnClickListener(this);
        binding.itemDashboardSpraying.cvSpraying.setOnClickListener(this);

        // The manual spraying panel is always hidden on this dashboard.
        binding.itemDashboardSprayingManual.sprayingRoot.setVisibility(View.GONE);
        setupReportControls();
    }

    /**
     * Runs once from init. It loads the first report, then wires the controls and decides whether
     * the booking button is available.
     */
    private void setupReportControls() {
        // The first load is triggered directly because the change listener is registered only
        // afterwards and would not fire for the radio button that is already checked.
        onPeriodSelected(binding.itemDashboardDateSwitch.toggle.getCheckedRadioButtonId());
        binding.itemDashboardDateSwitch.toggle.setOnCheckedChangeListener((group, optionId) -> onRadioChanged(group, optionId));

        showCurrentCycle();
        // Rewrites the label with the fragment's own format after the first load, so later pickers
        // and daily reloads parse this text.
        binding.itemDashboardDateSwitch.tvDaily.setText(dateFormat.format(new Date(System.currentTimeMillis())));

        setupMonthlySpinner();
        setupYearlySpinner();

        // Without booking permission the button is hidden and gets neither a click listener nor
        // the scroll listener that toggles it.
        if (!AuthoritiesProvider.getInstance().canCreateSprayingBooking()) {
            binding.fabBooking.hide();
        } else {
            binding.fabBooking.show();
            binding.fabBooking.setOnClickListener(this);
            binding.bdoNestedScrollView.setOnScrollChangeListener(this);

        }
    }


    /**
     * A null body counts as failure. Any exception while binding is logged instead of being thrown
     * out of the network callback.
     */
    private void onDashboardLoaded(WeReportDashboard dashboard) {
        try {
            renderDashboard(dashboard != null, dashboard);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "", e);
        }
    }

    /**
     * Shows the empty view. As in onDashboardLoaded, an exception from rendering is only logged.
     */
    private void onDashboardFailed() {
        try {
            renderDashboard(false, null);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "", e);
        }
    }

//Display separate panels for each category
    private void bindDashboard(WeReportDashboard dashboard) throws Exception {
        // A null dashboard leaves every panel as it was. Panels without an else branch, such as
        // machine, spraying, expense and cash, also keep their earlier text when their section is
        // missing.
        if (dashboard != null) {
            //Display Team Data
            if (dashboard.getEmployeeAnalysisData() != null) {
                binding.itemDashboardEmployee.cvEmployee.setVisibility(View.VISIBLE);
                bindEmployeeAnalysis(dashboard);
            } else {
                binding.itemDashboardEmployee.cvEmployee.setVisibility(View.GONE);
            }

            // Each missing machine count is shown as "0" rather than left blank.
            if (dashboard.getMachineAnalysisData() != null) {
                binding.itemDashboardMachine.tvMachineActiveCount.setText(dashboard.getMachineAnalysisData().getTotalMachines() != null ? dashboard.getMachineAnalysisData().getTotalMachines().toString() : "0");
                binding.itemDashboardMachine.tvMachineSprayingCount.setText(dashboard.getMachineAnalysisData().getTotalMachinesForSpraying() != null ? dashboard.getMachineAnalysisData().getTotalMachinesForSpraying().toString() : "0");
                binding.itemDashboardMachine.tvMachineBreakdownOpenCount.setText(dashboard.getMachineAnalysisData().getTotalMachinesForBreakdownOpen() != null ? dashboard.getMachineAnalysisData().getTotalMachinesForBreakdownOpen().toString() : "0");
                binding.itemDashboardMachine.tvMachineBreakdownCloseCount.setText(dashboard.getMachineAnalysisData().getTotalMachinesForBreakdownClosed() != null ? dashboard.getMachineAnalysisData().getTotalMachinesForBreakdownClosed().toString() : "0");
            }

            // The booking card needs both view permission and a non-empty summary list. A new
            // adapter and layout manager are attached on every load.
            if (AuthoritiesProvider.getInstance().canViewBooking() && ListUtils.isNotEmpty(dashboard.getBookingSummaryList())) {
                binding.itemDashboardBooking.cvBooking.setVisibility(View.VISIBLE);
                BookingSummaryAdapter bookingSummaryAdapter = new BookingSummaryAdapter(dashboard.getBookingSummaryList());
                binding.itemDashboardBooking.rvBookingSummary.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.itemDashboardBooking.rvBookingSummary.setAdapter(bookingSummaryAdapter);
            } else {
                binding.itemDashboardBooking.cvBooking.setVisibility(View.GONE);
            }

            // Missing counts show "0". Missing collection amounts show the rupee-symbol string
            // followed by "0", so the card never has empty fields.
            if (dashboard.getSprayingAnalysisData() != null) {
                binding.itemDashboardSpraying.tvSprayingCount.setText(dashboard.getSprayingAnalysisData().getTotalSprayingCount() != null ? dashboard.getSprayingAnalysisData().getTotalSprayingCount().toString() : "0");
                binding.itemDashboardSpraying.tvOperatorCount.setText(dashboard.getSprayingAnalysisData().getTotalOperatorsWorked() != null ? dashboard.getSprayingAnalysisData().getTotalOperatorsWorked().toString() : "0");
                binding.itemDashboardSpraying.tvSprayingFarmer.setText(dashboard.getSprayingAnalysisData().getTotalFarmersServed() != null ? dashboard.getSprayingAnalysisData().getTotalFarmersServed().toString() : "0");
                // Acres and litres go through the optional-decimals format. Total collection below
                // uses TWO_DECIMAL_FORMAT, while reviewed collection uses the optional format.
                binding.itemDashboardSpraying.tvSprayingAcres.setText(dashboard.getSprayingAnalysisData().getAcres() != null ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(dashboard.getSprayingAnalysisData().getAcres()) : "0");
                binding.itemDashboardSpraying.tvSprayingLitre.setText(dashboard.getSprayingAnalysisData().getLitres() != null ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(dashboard.getSprayingAnalysisData().getLitres()) : "0");
                binding.itemDashboardSpraying.tvSprayingCollection.setText(dashboard.getSprayingAnalysisData().getTotalCollection() != null ? getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DECIMAL_FORMAT.format(dashboard.getSprayingAnalysisData().getTotalCollection()) : getString(R.string.indian_rupee_symbol) + "0");

                binding.itemDashboardSpraying.tvReviewedAcres.setText(dashboard.getSprayingAnalysisData().getReviewedAcres() != null ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(dashboard.getSprayingAnalysisData().getReviewedAcres()) : "0");
                binding.itemDashboardSpraying.tvReviewedLitre.setText(dashboard.getSprayingAnalysisData().getReviewedLitres() != null ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(dashboard.getSprayingAnalysisData().getReviewedLitres()) : "0");
                binding.itemDashboardSpraying.tvReviewedCollection.setText(dashboard.getSprayingAnalysisData().getReviewedCollection() != null ? getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(dashboard.getSprayingAnalysisData().getReviewedCollection()) : getString(R.string.indian_rupee_symbol) + "0");
            }

            // Expense amounts are printed with toString after the rupee-symbol string, with no
            // number format applied.
            if (dashboard.getExpenseAnalysisData() != null) {
                binding.itemDashboardExpense.tvExpensePending.setText(dashboard.getExpenseAnalysisData().getTotalExpensePending() != null ? getString(R.string.indian_rupee_symbol) + dashboard.getExpenseAnalysisData().getTotalExpensePending().toString() : getString(R.string.indian_rupee_symbol) + "0");
                binding.itemDashboardExpense.tvExpenseApproved.setText(dashboard.getExpenseAnalysisData().getTotalExpenseApproved() != null ? getString(R.string.indian_rupee_symbol) + dashboard.getExpenseAnalysisData().getTotalExpenseApproved().toString() : getString(R.string.indian_rupee_symbol) + "0");
            }

            // Only the total cash submission is shown; it is printed with toString after the
            // rupee-symbol string.
            if (dashboard.getCashSubmissionAnalysisData() != null) {
                binding.itemDashboardCashSubmission.tvCashApproved.setText(dashboard.getCashSubmissionAnalysisData().getTotalCashSubmission() != null ? getString(R.string.indian_rupee_symbol) + dashboard.getCashSubmissionAnalysisData().getTotalCashSubmission().toString() : getString(R.string.indian_rupee_symbol) + "0");
            }
        }
    }

    /**
     * Each role row is shown only for a count that is present and above zero. A count of 0 or null
     * hides the row, and a count of 5 shows the row with "5".
     */
    @SuppressLint("SetTextI18n")
    private void bindEmployeeAnalysis(WeReportDashboard dashboard) {

        // The Long is compared with the primitive 0L, so it is unboxed and compared by value,
        // after the null check keeps the unboxing from throwing.
        if (dashboard.getEmployeeAnalysisData().getTotalOperatorsMapped() != null && dashboard.getEmployeeAnalysisData().getTotalOperatorsMapped() != 0L) {
            binding.itemDashboardEmployee.trOperator.setVisibility(View.VISIBLE);
            binding.itemDashboardEmployee.tvOperatorCount.setText(dashboard.getEmployeeAnalysisData().getTotalOperatorsMapped().toString());
        } else {
            binding.itemDashboardEmployee.trOperator.setVisibility(View.GONE);
        }

        if (dashboard.getEmployeeAnalysisData().getTotalFieldOfficersMapped() != null && dashboard.getEmployeeAnalysisData().getTotalFieldOfficersMapped() != 0L) {
            binding.itemDashboardEmployee.trFo.setVisibility(View.VISIBLE);
            binding.itemDashboardEmployee.tvFoCount.setText(dashboard.getEmployeeAnalysisData().getTotalFieldOfficersMapped().toString());
        } else {
            binding.itemDashboardEmployee.trFo.setVisibility(View.GONE);
        }

        if (dashboard.getEmployeeAnalysisData().getTotalClusterInchargeMapped() != null && dashboard.getEmployeeAnalysisData().getTotalClusterInchargeMapped() != 0L) {
            binding.itemDashboardEmployee.trClusterManager.setVisibility(View.VISIBLE);
            binding.itemDashboardEmployee.tvClusterManagerCount.setText(dashboard.getEmployeeAnalysisData().getTotalClusterInchargeMapped().toString());
        } else {
            binding.itemDashboardEmployee.trClusterManager.setVisibility(View.GONE);
        }

        if (dashboard.getEmployeeAnalysisData().getTotalTerritoryManagerMapped() != null && dashboard.getEmployeeAnalysisData().getTotalTerritoryManagerMapped() != 0L) {
            binding.itemDashboardEmployee.trTerritoryManager.setVisibility(View.VISIBLE);
            binding.itemDashboardEmployee.tvTerritoryManagerCount.setText(dashboard.getEmployeeAnalysisData().getTotalTerritoryManagerMapped().toString());
        } else {
            binding.itemDashboardEmployee.trTerritoryManager.setVisibility(View.GONE);
        }

        if (dashboard.getEmployeeAnalysisData().getTotalZonalManagerSalesMapped() != null && dashboard.getEmployeeAnalysisData().getTotalZonalManagerSalesMapped() != 0L) {
            binding.itemDashboardEmployee.trZmSales.setVisibility(View.VISIBLE);
            binding.itemDashboardEmployee.tvZmSalesCount.setText(dashboard.getEmployeeAnalysisData().getTotalZonalManagerSalesMapped().toString());
        } else {
            binding.itemDashboardEmployee.trZmSales.setVisibility(View.GONE);
        }

        if (dashboard.getEmployeeAnalysisData().getTotalZonalManagerMarketingMapped() != null && dashboard.getEmployeeAnalysisData().getTotalZonalManagerMarketingMapped() != 0L) {
            binding.itemDashboardEmployee.trZmMarketing.setVisibility(View.VISIBLE);
            binding.itemDashboardEmployee.tvZmMarketingCount.setText(dashboard.getEmployeeAnalysisData().getTotalZonalManagerMarketingMapped().toString());
        } else {
            binding.itemDashboardEmployee.trZmMarketing.setVisibility(View.GONE);
        }

        if (dashboard.getEmployeeAnalysisData().getTotalZonalManagerServiceMapped() != null && dashboard.getEmployeeAnalysisData().getTotalZonalManagerServiceMapped() != 0L) {
            binding.itemDashboardEmployee.trZmService.setVisibility(View.VISIBLE);
            binding.itemDashboardEmployee.tvZmServiceCount.setText(dashboard.getEmployeeAnalysisData().getTotalZonalManagerServiceMapped().toString());
        } else {
            binding.itemDashboardEmployee.trZmService.setVisibility(View.GONE);
        }

        if (dashboard.getEmployeeAnalysisData().getTotalBDOMapped() != null && dashboard.getEmployeeAnalysisData().getTotalBDOMapped() != 0L) {
            binding.itemDashboardEmployee.trBdo.setVisibility(View.VISIBLE);
            binding.itemDashboardEmployee.tvBdoCount.setText(dashboard.getEmployeeAnalysisData().getTotalBDOMapped().toString());
        } else {
            binding.itemDashboardEmployee.trBdo.setVisibility(View.GONE);
        }

        if (dashboard.getEmployeeAnalysisData().getTotalSBUHeadMapped() != null && dashboard.getEmployeeAnalysisData().getTotalSBUHeadMapped() != 0L) {
            binding.itemDashboardEmployee.trSbu.setVisibility(View.VISIBLE);
            binding.itemDashboardEmployee.tvSbuCount.setText(dashboard.getEmployeeAnalysisData().getTotalSBUHeadMapped().toString());
        } else {
            binding.itemDashboardEmployee.trSbu.setVisibility(View.GONE);
        }
    }

    /**
     * The month cycles come from DateUtils, with no configured limit, unlike the yearly list.
     */
    private MonthlyCycleSpinnerAdapter createMonthlyCycleAdapter() {
        return new MonthlyCycleSpinnerAdapter(
                getActivity(),
                R.layout.item_monthly_cycle_spinner,
                R.id.tv_type,
                DateUtils.getMonthCycles()
        );
    }

    /**
     * Updates the results for the specified duration
     *
     * @param radioId Current duration
     */
    private void onPeriodSelected(int radioId) {
        // An id other than the three period buttons, such as -1 when nothing is checked, changes
        // no visibility and sends no request.
        switch (radioId) {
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
}
