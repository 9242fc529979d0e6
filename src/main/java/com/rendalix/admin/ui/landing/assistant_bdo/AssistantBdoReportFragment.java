/*
 * Shows a report dashboard for the logged-in employee, with a daily, monthly or yearly period
 * chosen through a radio group. Each period change reaches a load method through selectReportType
 * or a picker listener. That method sets fromDate and toDate and calls loadDashboard, which
 * enqueues one request and keeps it in reportCall. The shared reportCallback drops any result
 * whose call is no longer reportCall, and renderDashboard then either fills the cards through
 * bindDashboard and bindEmployeeCounts or shows the empty card. Tapping a card opens a detail
 * screen, and a booking button that shrinks when the cycle header scrolls away is shown only to
 * users allowed to create bookings.
 */
package com.rendalix.admin.ui.landing.assistant_bdo;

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
import com.rendalix.admin.ui.manual_entry_reports.generic.GenericManualEntryReportFragmentActivity;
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
 * Acts as the click listener for the date label, the cards and the booking button, and as the
 * scroll listener that resizes that button, so the views only need this fragment registered.
 */
public class AssistantBdoReportFragment extends Fragment implements View.OnClickListener,
        NestedScrollView.OnScrollChangeListener {

    /**
     * Set in onCreateView and read by every method that touches the views, so none of them may run
     * before the view exists.
     */
    FragmentDashboardReportBinding binding;
    private static final String TAG = "AssistantBdoReportFragm";
    /**
     * Pattern of the daily label, which init and onDateSet write and DateUtils.parseDate must read
     * back: a two-digit day, a short month name and a four-digit year, joined by hyphens.
     */
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MMM-yyyy");

    private MonthlyCycleSpinnerAdapter monthlyCycleAdapter;
    private YearCycleSpinnerAdapter yearCycleAdapter;

    /**
     * Bounds of the last requested period; only fromDate goes into the request, together with the
     * period type string.
     */
    private Long fromDate;
    private Long toDate;
    /**
     * The most recent request; reportCallback compares each finished call with it and ignores
     * older ones.
     */
    private Call<WeReportDashboard> reportCall;

    /**
     * Reused by onScrollChange so scrolling does not allocate a new Rect for each event.
     */
    private Rect visibleRect = new Rect();

    /**
     * Assigns reportCall before enqueueing so that the callback for this request finds it current;
     * a load started later replaces it, and the earlier result is then dropped. The progress bar
     * shown here is hidden again in onResponse and in renderDashboard.
     */
    private void loadDashboard(final Long employeeServerId, final Long date, final String type) {
        DialogUtils.showProgressBar(getActivity(), getString(R.string.please_wait), false);
        reportCall = SessionRepository.getInstance()
                .getDashboardReport(employeeServerId, date, type);
        reportCall.enqueue(reportCallback);
    }

    /**
     * Builds the year list cut to the configured display limit; loadYearlyReport indexes into this
     * list by the spinner's selected position.
     */
    private YearCycleSpinnerAdapter createYearCycleAdapter() {
        return new YearCycleSpinnerAdapter(getActivity(), R.layout.item_monthly_cycle_spinner, R.id.tv_type,
                DateUtils.getYearCycles(ConfigProvider.getInstance().getYearlyCycleDisplayLimit()));
    }

    /**
     * Hides the progress bar, then shows either the dashboard cards or the empty card. The empty
     * card's hint is set on every call from the current network state, so it reads as a report
     * error when online and as no connection when offline. isDataAvailable is unboxed, so callers
     * must pass a plain true or false; the declared Exception comes from bindDashboard and is
     * caught by both callers.
     */
    private void renderDashboard(final Boolean isDataAvailable, final WeReportDashboard report) throws Exception {
        DialogUtils.hideProgressDialog();
        if (isDataAvailable) {
            binding.itemEmptyView.emptyCard.setVisibility(View.GONE);
            binding.linDashboard.setVisibility(View.VISIBLE);
            bindDashboard(report);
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
     * Writes the picked day into the label in DATE_FORMAT and then reloads, because
     * loadDailyReport reads the day only from that text. The month argument is zero-based, as
     * DatePicker gives it, and is passed on unchanged to DateUtils.getDateInMillis.
     */
    private void onDateSet(final DatePicker datePicker, final int year, final int month, final int day) {
        binding.itemDashboardDateSwitch.tvDaily.setText(DATE_FORMAT.format(new Date(DateUtils.getDateInMillis(day, month, year))));
        loadDailyReport();
    }

    /**
     * Forwards each radio change, so switching the type both swaps the visible picker and reloads
     * the report.
     */
    private void onRadioChanged(final RadioGroup radioGroup, final int selectedId) {
        selectReportType(selectedId);
    }

    /**
     * A successful response with an empty body arrives here as null and is shown as no data; an
     * exception thrown while binding is logged rather than passed up.
     */
    private void showDashboard(final WeReportDashboard report) {
        try {
            renderDashboard(report != null, report);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "", e);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateCurrentCycleText() {
        // Fills the header with the current cycle's start and end in DATE_FORMAT, read as the
        // cycle label, a colon, the start, "to" and the end; onScrollChange watches this header to
        // size the booking button.
        Long startDate = DateUtils.getCurrentCycleStartDate();
        Long endDate = DateUtils.getCurrentCycleEndDate();
        binding.tvCurrentCycle.setText(getString(R.string.current_cycle) + ": " +
                DATE_FORMAT.format(new Date(startDate)) +  " to " + DATE_FORMAT.format(new Date(endDate)));
    }

    private void loadDailyReport() {
        // The label text is the only place the chosen day is kept. This method and
        // createDatePickerDialog both parse it back, so anything written to tvDaily must stay in a
        // format DateUtils.parseDate accepts.
        fromDate = DateUtils.parseDate(binding.itemDashboardDateSwitch.tvDaily.getText().toString());
        toDate = DateUtils.parseDate(binding.itemDashboardDateSwitch.tvDaily.getText().toString());
        // Both bounds hold the same day, and only fromDate is sent, with the DAILY type.
        loadDashboard(UserProvider.getInstance().getEmployeeServerId(), fromDate, "DAILY");
    }

    /**
     * Fills each card from its section of the report. Sections behave differently when their data
     * is null: the employee and booking cards are hidden, while the machine, spraying, expense and
     * cash cards have no else branch and keep their visibility and earlier texts. Inside a present
     * section, each null number is shown as 0, with the rupee sign in front for money.
     */
    private void bindDashboard(final WeReportDashboard report) throws Exception {

        // showDashboard sends a null body to the empty view, so a null report is not expected
        // here.
        if (report == null) {
            return;
        }

        // The card is shown again on each report that has employee data, and bindEmployeeCounts
        // then decides each row on its own.
        if (report.getEmployeeAnalysisData() != null) {
            binding.itemDashboardEmployee.cvEmployee.setVisibility(View.VISIBLE);
            bindEmployeeCounts(report);
        } else {
            // The employee card is hidden here and shown again above when a later report has
            // employee data.
            binding.itemDashboardEmployee.cvEmployee.setVisibility(View.GONE);
        }

        if (report.getMachineAnalysisData() != null) {
            // Counts are printed with toString; for example, a total of 14 shows as 14 and a
            // missing total as 0.
            binding.itemDashboardMachine.tvMachineActiveCount.setText(report.getMachineAnalysisData().getTotalMachines() != null
                    ? report.getMachineAnalysisData().getTotalMachines().toString() : "0" );
            binding.itemDashboardMachine.tvMachineSprayingCount.setText(report.getMachineAnalysisData().getTotalMachinesForSpraying() != null
                    ? report.getMachineAnalysisData().getTotalMachinesForSpraying().toString() : "0");
            binding.itemDashboardMachine.tvMachineBreakdownOpenCount.setText(report.getMachineAnalysisData().getTotalMachinesForBreakdownOpen() != null
                    ? report.getMachineAnalysisData().getTotalMachinesForBreakdownOpen().toString() : "0");
            binding.itemDashboardMachine.tvMachineBreakdownCloseCount.setText(report.getMachineAnalysisData().getTotalMachinesForBreakdownClosed() != null
                    ? report.getMachineAnalysisData().getTotalMachinesForBreakdownClosed().toString() : "0");
        }

        // The card needs both the booking permission and a non-empty list. A fresh adapter and
        // layout manager are set on every bind, so the list always reflects the latest report.
        if (AuthoritiesProvider.getInstance().canViewBooking() &&
                ListUtils.isNotEmpty(report.getBookingSummaryList())) {
            binding.itemDashboardBooking.cvBooking.setVisibility(View.VISIBLE);
            final BookingSummaryAdapter bookingSummaryAdapter = new BookingSummaryAdapter(report.getBookingSummaryList());
            binding.itemDashboardBooking.rvBookingSummary
                    .setLayoutManager(new LinearLayoutManager(getContext()));
            binding.itemDashboardBooking.rvBookingSummary.setAdapter(bookingSummaryAdapter);
        } else {
            binding.itemDashboardBooking.cvBooking.setVisibility(View.GONE);
        }

        if (report.getSprayingAnalysisData() != null) {
            binding.itemDashboardSpraying.tvSprayingCount.setText(report.getSprayingAnalysisData().getTotalSprayingCount() != null
                    ? report.getSprayingAnalysisData().getTotalSprayingCount().toString() : "0");
            binding.itemDashboardSpraying.tvOperatorCount.setText(report.getSprayingAnalysisData().getTotalOperatorsWorked() != null
                    ? report.getSprayingAnalysisData().getTotalOperatorsWorked().toString() : "0");
            binding.itemDashboardSpraying.tvSprayingFarmer.setText(report.getSprayingAnalysisData().getTotalFarmersServed() != null
                    ? report.getSprayingAnalysisData().getTotalFarmersServed().toString() : "0");

            // Acres and litres use TWO_DIGIT_OPTIONAL_FORMAT, while the total collection below
            // uses TWO_DECIMAL_FORMAT after the rupee sign; a missing collection shows as the
            // rupee sign followed by 0.
            binding.itemDashboardSpraying.tvSprayingAcres.setText(report.getSprayingAnalysisData().getAcres() != null
                    ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(report.getSprayingAnalysisData().getAcres()) :"0");
            binding.itemDashboardSpraying.tvSprayingLitre.setText(report.getSprayingAnalysisData().getLitres() != null
                    ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(report.getSprayingAnalysisData().getLitres()) :"0");
            binding.itemDashboardSpraying.tvSprayingCollection.setText(report.getSprayingAnalysisData().getTotalCollection() != null
                    ? getString(R.string.indian_rupee_symbol)+ AppConstants.TWO_DECIMAL_FORMAT.format(report.getSprayingAnalysisData().getTotalCollection()) : getString(R.string.indian_rupee_symbol) + "0");


            binding.itemDashboardSpraying.tvReviewedAcres.setText(report.getSprayingAnalysisData().getReviewedAcres() != null
                    ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(report.getSprayingAnalysisData().getReviewedAcres()) : "0");
            binding.itemDashboardSpraying.tvReviewedLitre.setText(report.getSprayingAnalysisData().getReviewedLitres() != null
                    ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(report.getSprayingAnalysisData().getReviewedLitres()) : "0");

            binding.itemDashboardSpraying.tvReviewedCollection.setText(report.getSprayingAnalysisData().getReviewedCollection() != null
                    ? getString(R.string.indian_rupee_symbol)+ AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(report.getSprayingAnalysisData().getReviewedCollection()) : getString(R.string.indian_rupee_symbol) + "0");
        }

        // Visibility here depends only on the permission, so with permission and no manual
        // analysis the section stays visible and keeps its earlier values.
        if (AuthoritiesProvider.getInstance().canViewManualReports()) {
            binding.itemDashboardSprayingManual.sprayingRoot.setVisibility(View.VISIBLE);
            if (report.getManualReportAnalysis() != null) {
                binding.itemDashboardSprayingManual.acres.setText(report.getManualReportAnalysis().getTotalFOSubmittedAcres() != null
                        ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(report.getManualReportAnalysis().getTotalFOSubmittedAcres()) : "0");
                binding.itemDashboardSprayingManual.litre.setText(report.getManualReportAnalysis().getTotalFOSubmittedLitres() != null
                        ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(report.getManualReportAnalysis().getTotalFOSubmittedLitres()) : "0");
                binding.itemDashboardSprayingManual.collection.setText(report.getManualReportAnalysis().getTotalCollection() != null
                        ? getString(R.string.indian_rupee_symbol)+ AppConstants.TWO_DECIMAL_FORMAT.format(report.getManualReportAnalysis().getTotalCollection()) : getString(R.string.indian_rupee_symbol) + "0");
            }
        } else {
            binding.itemDashboardSprayingManual.sprayingRoot.setVisibility(View.GONE);
        }

        // Expense and cash amounts are printed with toString after the rupee sign rather than
        // through one of the AppConstants formats.
        if (report.getExpenseAnalysisData() != null) {
            binding.itemDashboardExpense.tvExpensePending.setText(report.getExpenseAnalysisData().getTotalExpensePending() != null
                    ? getString(R.string.indian_rupee_symbol)+ report.getExpenseAnalysisData().getTotalExpensePending().toString(): getString(R.string.indian_rupee_symbol) + "0");
            binding.itemDashboardExpense.tvExpenseApproved.setText(report.getExpenseAnalysisData().getTotalExpenseApproved() != null
                    ? getString(R.string.indian_rupee_symbol)+ report.getExpenseAnalysisData().getTotalExpenseApproved().toString(): getString(R.string.indian_rupee_symbol) + "0");
        }

        if (report.getCashSubmissionAnalysisData() != null) {
            binding.itemDashboardCashSubmission.tvCashApproved.setText(report.getCashSubmissionAnalysisData().getTotalCashSubmission() != null
                    ? getString(R.string.indian_rupee_symbol)+ report.getCashSubmissionAnalysisData().getTotalCashSubmission().toString(): getString(R.string.indian_rupee_symbol) + "0");
        }
    }

    /**
     * Called only when employee analysis data is present, so each getter chain below starts from a
     * non-null object. For example, 12 mapped operators sets the operator text to 12 and shows its
     * row, while 0 hides that row and leaves its text as it was.
     */
    @SuppressLint("SetTextI18n")
    private void bindEmployeeCounts(final WeReportDashboard report) {

        // A count that is null or 0 hides its row, and a nonzero count shows the row again.
        if (report.getEmployeeAnalysisData().getTotalOperatorsMapped() != null && report.getEmployeeAnalysisData().getTotalOperatorsMapped() != 0L) {
            binding.itemDashboardEmployee.tvOperatorCount.setText(report.getEmployeeAnalysisData().getTotalOperatorsMapped().toString());
            binding.itemDashboardEmployee.trOperator.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trOperator.setVisibility(View.GONE);
        }

        if (report.getEmployeeAnalysisData().getTotalFieldOfficersMapped() != null && report.getEmployeeAnalysisData().getTotalFieldOfficersMapped() != 0L) {
            binding.itemDashboardEmployee.tvFoCount.setText(report.getEmployeeAnalysisData().getTotalFieldOfficersMapped().toString());
            binding.itemDashboardEmployee.trFo.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trFo.setVisibility(View.GONE);
        }

        if (report.getEmployeeAnalysisData().getTotalClusterInchargeMapped() != null && report.getEmployeeAnalysisData().getTotalClusterInchargeMapped() != 0L) {
            binding.itemDashboardEmployee.tvClusterManagerCount.setText(report.getEmployeeAnalysisData().getTotalClusterInchargeMapped().toString());
            binding.itemDashboardEmployee.trClusterManager.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trClusterManager.setVisibility(View.GONE);
        }

        if (report.getEmployeeAnalysisData().getTotalTerritoryManagerMapped() != null && report.getEmployeeAnalysisData().getTotalTerritoryManagerMapped() != 0L) {
            binding.itemDashboardEmployee.tvTerritoryManagerCount.setText(report.getEmployeeAnalysisData().getTotalTerritoryManagerMapped().toString());
            binding.itemDashboardEmployee.trTerritoryManager.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trTerritoryManager.setVisibility(View.GONE);
        }

        if (report.getEmployeeAnalysisData().getTotalZonalManagerSalesMapped() != null && report.getEmployeeAnalysisData().getTotalZonalManagerSalesMapped() != 0L) {
            binding.itemDashboardEmployee.tvZmSalesCount.setText(report.getEmployeeAnalysisData().getTotalZonalManagerSalesMapped().toString());
            binding.itemDashboardEmployee.trZmSales.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trZmSales.setVisibility(View.GONE);
        }

        if (report.getEmployeeAnalysisData().getTotalZonalManagerMarketingMapped() != null && report.getEmployeeAnalysisData().getTotalZonalManagerMarketingMapped() != 0L) {
            binding.itemDashboardEmployee.tvZmMarketingCount.setText(report.getEmployeeAnalysisData().getTotalZonalManagerMarketingMapped().toString());
            binding.itemDashboardEmployee.trZmMarketing.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trZmMarketing.setVisibility(View.GONE);
        }

        if (report.getEmployeeAnalysisData().getTotalZonalManagerServiceMapped() != null && report.getEmployeeAnalysisData().getTotalZonalManagerServiceMapped() != 0L) {
            binding.itemDashboardEmployee.tvZmServiceCount.setText(report.getEmployeeAnalysisData().getTotalZonalManagerServiceMapped().toString());
            binding.itemDashboardEmployee.trZmService.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trZmService.setVisibility(View.GONE);
        }

        if (report.getEmployeeAnalysisData().getTotalBDOMapped() != null && report.getEmployeeAnalysisData().getTotalBDOMapped() != 0L) {
            binding.itemDashboardEmployee.tvBdoCount.setText(report.getEmployeeAnalysisData().getTotalBDOMapped().toString());
            binding.itemDashboardEmployee.trBdo.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trBdo.setVisibility(View.GONE);
        }

        if (report.getEmployeeAnalysisData().getTotalSBUHeadMapped() != null && report.getEmployeeAnalysisData().getTotalSBUHeadMapped() != 0L) {
            binding.itemDashboardEmployee.tvSbuCount.setText(report.getEmployeeAnalysisData().getTotalSBUHeadMapped().toString());
            binding.itemDashboardEmployee.trSbu.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trSbu.setVisibility(View.GONE);
        }
    }

    private void loadMonthlyReport() {
        // Reads the cycle at the spinner's selected position from monthlyCycleAdapter, so that
        // adapter must hold the same list the spinner shows.
        final MonthCycle selectedCycle = monthlyCycleAdapter.getItem(binding.itemDashboardDateSwitch.spinMonthly
                .getSelectedItemPosition());
        // A missing cycle or a missing bound falls back to the current time; for example, a cycle
        // without a from-date makes the MONTHLY request use now.
        fromDate = selectedCycle != null && selectedCycle.getFromDate() != null
                ? selectedCycle.getFromDate() : System.currentTimeMillis();
        toDate = selectedCycle != null && selectedCycle.getToDate() != null
                ? selectedCycle.getToDate() : System.currentTimeMillis();
        loadDashboard(UserProvider.getInstance().getEmployeeServerId(), fromDate, "MONTHLY");
    }

    private void setupMonthlySpinner() {
        // loadMonthlyReport reads from this same adapter by the spinner's position, so the two
        // stay in step as long as only this method sets both.
        monthlyCycleAdapter = createMonthlyCycleAdapter();
        binding.itemDashboardDateSwitch.spinMonthly.setAdapter(monthlyCycleAdapter);
        // A Spinner reports its initial selection once it is laid out, so this listener also fires
        // once without user input. The listener loads only while the monthly type is checked, so
        // that extra call sends nothing when another report type is checked.
        binding.itemDashboardDateSwitch.spinMonthly.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int i, final long l) {
                // The check reads the radio group at the moment of selection, so a spinner change
                // while daily or yearly is checked sends no request.
                if (binding.itemDashboardDateSwitch.toggle.getCheckedRadioButtonId() == R.id.rb_monthly) {
                    loadMonthlyReport();
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {

            }
        });
    }

    private void loadYearlyReport() {
        // Unlike the monthly path there is no null fallback, so the spinner must have a selected
        // position that exists in yearCycleAdapter.
        final YearCycle selectedCycle = yearCycleAdapter.getItem(binding.itemDashboardDateSwitch.spinnerYear
                .getSelectedItemPosition());
        // Both bounds come from the selected cycle's to-date, converted by
        // DateUtils.toTimeInMillis, and only fromDate is sent with YEARLY.
        fromDate = DateUtils.toTimeInMillis(selectedCycle.getToDate());
        toDate = DateUtils.toTimeInMillis(selectedCycle.getToDate());
        loadDashboard(UserProvider.getInstance().getEmployeeServerId(), fromDate, "YEARLY");
    }

    private void setupYearlySpinner() {
        // Follows the same pattern as the monthly spinner: loadYearlyReport indexes into this
        // adapter by the spinner's position.
        yearCycleAdapter = createYearCycleAdapter();
        binding.itemDashboardDateSwitch.spinnerYear.setAdapter(yearCycleAdapter);
        // This fires once after layout for the initial selection, just like the monthly listener,
        // and loads only while the yearly type is checked.
        binding.itemDashboardDateSwitch.spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int i, final long l) {
                if (binding.itemDashboardDateSwitch.toggle.getCheckedRadioButtonId() == R.id.rb_yearly) {
                    loadYearlyReport();
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Wires all listeners and runs the first load; it needs binding, which is why
     * onActivityCreated calls it only after onCreateView.
     */
    private void init() {
        binding.itemDashboardDateSwitch.tvDaily.setText(DateUtils.formatDate(System.currentTimeMillis()));
        binding.itemDashboardDateSwitch.tvDaily.setOnClickListener(this);
        binding.itemDashboardEmployee.cvEmployee.setOnClickListener(this);
        binding.itemDashboardMachine.cvMachine.setOnClickListener(this);
        binding.itemDashboardSpraying.cvSpraying.setOnClickListener(this);
        binding.itemDashboardSprayingManual.sprayingCard.setOnClickListener(this);
        binding.itemDashboardCashSubmission.cvCashSubmit.setOnClickListener(this);
        binding.itemDashboardExpense.cvExpense.setOnClickListener(this);
        // Shows the picker for the type checked in the layout and loads its report right away; the
        // change listener attached next reacts only to later switches.
        selectReportType(binding.itemDashboardDateSwitch.toggle.getCheckedRadioButtonId());
        binding.itemDashboardDateSwitch.toggle.setOnCheckedChangeListener((group, checkedId) -> onRadioChanged(group, checkedId));
        updateCurrentCycleText();
        // This replaces the text written by DateUtils.formatDate above with the DATE_FORMAT form.
        // From here on, daily reloads parse this text.
        binding.itemDashboardDateSwitch.tvDaily.setText(DATE_FORMAT.format(new Date(System.currentTimeMillis())));
        // When monthly or yearly is checked at start, the matching spinner set up here also
        // reports its initial selection after layout and loads a second time. The newer call
        // replaces reportCall, so only its result reaches the screen.
        setupMonthlySpinner();
        setupYearlySpinner();

        // The scroll listener exists only to resize the button, so it is attached only when the
        // button is shown.
        if (AuthoritiesProvider.getInstance().canCreateSprayingBooking()) {
            binding.fabBooking.show();
            binding.fabBooking.setOnClickListener(this);
            binding.bdoNestedScrollView.setOnScrollChangeListener(this);
        } else {
            binding.fabBooking.hide();
        }
    }

    /**
     * Shares the empty-view path with a null body and is used for failed calls and unsuccessful
     * replies.
     */
    private void showDashboardError() {
        try {
            renderDashboard(false, null);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "", e);
        }
    }

    /**
     * Each case shows only the matching picker and loads that period at once; an id matching no
     * case, such as no checked button, changes nothing and loads nothing.
     */
    private void selectReportType(final int checkedId) {
        switch (checkedId) {
            case R.id.rb_monthly:
                binding.itemDashboardDateSwitch.tvDaily.setVisibility(View.GONE);
                binding.itemDashboardDateSwitch.spinMonthly.setVisibility(View.VISIBLE);
                binding.itemDashboardDateSwitch.spinnerYear.setVisibility(View.GONE);
                loadMonthlyReport();
                break;
            case R.id.rb_daily:
                binding.itemDashboardDateSwitch.tvDaily.setVisibility(View.VISIBLE);
                binding.itemDashboardDateSwitch.spinMonthly.setVisibility(View.GONE);
                binding.itemDashboardDateSwitch.spinnerYear.setVisibility(View.GONE);
                loadDailyReport();
                break;
            case R.id.rb_yearly:
                binding.itemDashboardDateSwitch.tvDaily.setVisibility(View.GONE);
                binding.itemDashboardDateSwitch.spinMonthly.setVisibility(View.GONE);
                binding.itemDashboardDateSwitch.spinnerYear.setVisibility(View.VISIBLE);
                loadYearlyReport();
            default:
                break;
        }
    }

    private MonthlyCycleSpinnerAdapter createMonthlyCycleAdapter() {
        // Month cycles come from DateUtils.getMonthCycles with no display limit, unlike the year
        // list.
        return new MonthlyCycleSpinnerAdapter(getActivity(), R.layout.item_monthly_cycle_spinner, R.id.tv_type,
                DateUtils.getMonthCycles());
    }

    // Extends the booking FAB while the current-cycle header is on screen and shrinks it once scrolled away.
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the dashboard's own scroll view is handled, so any other view sharing this listener
        // is ignored.
        if (v.getId() == R.id.bdo_nested_scroll_view) {
            binding.bdoNestedScrollView.getHitRect(visibleRect);

            // getLocalVisibleRect refills visibleRect with the header's visible part and returns
            // true while any of it is on screen; scrolling the header fully out of view makes it
            // false and shrinks the button.
            if (binding.tvCurrentCycle.getLocalVisibleRect(visibleRect)) {
                binding.fabBooking.extend();
            } else {
                binding.fabBooking.shrink();
            }
        }
    }

    /**
     * Replaces only the adapter that loadMonthlyReport reads from. The spinner keeps the adapter
     * set in setupMonthlySpinner, so a replacement must list the same cycles in the same order.
     */
    public void setMonthlyCycleAdapter(MonthlyCycleSpinnerAdapter monthlyCycleAdapter) {
        this.monthlyCycleAdapter = monthlyCycleAdapter;
    }

    /**
     * Shared by every request. Each method first checks the finished call against reportCall, so
     * results of superseded loads never overwrite the screen.
     */
    private Callback<WeReportDashboard> reportCallback = new Callback<WeReportDashboard>() {
        @Override
        public void onFailure(Call<WeReportDashboard> call, Throwable t) {
            // The error is logged even for a superseded call; only the current call reaches the
            // empty view.
            AppLogger.logErrorWithThrowable(TAG, "", t);
            if (call != reportCall) return;
            showDashboardError();
        }

        @Override
        public void onResponse(Call<WeReportDashboard> call, Response<WeReportDashboard> response) {
            if (call != reportCall) return;
            // Hides the progress bar before branching, so both a successful and an unsuccessful
            // reply clear it.
            DialogUtils.hideProgressDialog();
            // isSuccessful is true only for HTTP 2xx codes; any other code shows the empty view,
            // the same as a network failure.
            if (response.isSuccessful()) {
                showDashboard(response.body());
            } else {
                showDashboardError();
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void onClick(View v) {
        // Each card opens its detail screen, passing the logged-in employee's id to the screens
        // that take one; the machine screen takes none.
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
                startActivity(GenericSprayingReportActivity.newIntent(getActivity(),
                        UserProvider.getInstance().getEmployeeServerId()));
                break;
            case R.id.cv_spraying_manual:
                startActivity(GenericManualEntryReportFragmentActivity.newIntent
                        (getActivity(), UserProvider.getInstance().getEmployeeServerId()));
                break;
            case R.id.fab_booking:
                // The tap is logged before the network check, so offline taps are counted too.
                // Without a connection the booking screen is not opened and an error-colored
                // snackbar says the internet is unavailable.
                EventLoggingRepository.getInstance().logCreateSprayBookingFabClicked();
                if (getActivity() != null && NetworkUtils.isNetworkAvailable(getActivity())) {
                    startActivity(BookingSprayingCreateActivity.newIntent(getActivity()));
                } else if (getActivity() != null) {
                    MessageUtils.showSnackbar(getActivity(), getActivity().getString(R.string.snackbar_internet_unavailable),
                            R.color.colorErrorRed);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_report, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens at the day currently in the label, parsed back with DateUtils.parseDate, so the label
     * must already hold a parseable date. Calendar.MONTH is zero-based, which matches what
     * DatePickerDialog expects, and the chosen day comes back through onDateSet.
     */
    public DatePickerDialog createDatePickerDialog(){
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils.parseDate(binding.itemDashboardDateSwitch.tvDaily.getText().toString()));
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),R.style.MyDatePickerDialogTheme,
                (datePicker, year, month, day) -> onDateSet(datePicker, year, month, day),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // Caps the picker at the current moment so future days cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return datePickerDialog;
    }
}
