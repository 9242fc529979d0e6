/*
 * Shows a report dashboard for the logged-in employee's server id over a chosen day, monthly cycle
 * or yearly cycle, and opens detail screens when its cards are tapped. The cards cover employee,
 * machine, booking, spraying, manual report, expense and cash figures. A radio toggle picks the
 * period. Each pick reads the daily date text or the selected spinner item, stores fromDate and
 * toDate, and requests the report through SessionRepository. The request uses one shared Retrofit
 * callback, which ignores replies from any call other than the one last stored in dashboardCall,
 * then either binds the body into the cards or shows the empty card. init needs binding, which
 * onCreateView sets before onActivityCreated runs. A booking FAB, shown only when the user may
 * create spraying bookings, extends while the current-cycle label is on screen and shrinks once it
 * scrolls away.
 */
package com.rendalix.admin.ui.landing.bdo;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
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
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BdoReportFragment extends Fragment implements View.OnClickListener, NestedScrollView.OnScrollChangeListener {
    private static final String TAG = "BdoReportFragment";

    /**
     * Shared formatter for both the daily date text and the current-cycle label. Its output must
     * stay parseable by DateUtils.parseDate, because the daily text is read back from the view
     * whenever a daily report or the date picker needs the date.
     */
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MMM-yyyy");

    /**
     * Set in onCreateView. Every method that touches a view goes through it, so none of them may
     * run before the view is created.
     */
    FragmentDashboardReportBinding binding;

    private MonthlyCycleSpinnerAdapter monthlyCycleAdapter;
    /**
     * One Rect reused on every scroll event. onScrollChange first fills it with the scroll view's
     * hit rectangle and then hands it to getLocalVisibleRect, which overwrites it.
     */
    private Rect hitRect = new Rect();
    private YearCycleSpinnerAdapter yearlyCycleAdapter;
    /**
     * fromDate and toDate hold the bounds computed by the most recent load. Only fromDate is sent
     * with the request.
     */
    private Long fromDate;
    private Long toDate;
    /**
     * The most recent dashboard request. The callback compares each reply's call against this
     * field, so a reply from an earlier selection cannot replace the data of a newer one.
     */
    private Call<WeReportDashboard> dashboardCall;

    private Callback<WeReportDashboard> dashboardCallback = new Callback<WeReportDashboard>() {
        @Override
        public void onResponse(Call<WeReportDashboard> call, Response<WeReportDashboard> response) {
            // Identity check against the latest call. For example, if the user switches from daily
            // to monthly before the daily reply arrives, dashboardCall already points to the
            // monthly call and the daily reply is dropped here, leaving the progress dialog for
            // the monthly reply to hide.
            if (call != dashboardCall) return;
            DialogUtils.hideProgressDialog();
            // A non-2xx status shows the empty card. A successful reply with a null body also ends
            // there, through displayDashboard.
            if (response.isSuccessful()) {
                displayDashboard(response.body());
            } else {
                showDashboardError();
            }
        }

        @Override
        public void onFailure(Call<WeReportDashboard> call, Throwable t) {
            // Every failure is logged, even one belonging to a call that has since been replaced,
            // because logging happens before the staleness check.
            AppLogger.logErrorWithThrowable(TAG, "", t);
            if (call != dashboardCall) return;
            showDashboardError();
        }
    };

    /**
     * The field is replaced before enqueue, so by the time any reply arrives the callback already
     * treats this call as the current one. The earlier call is not cancelled; its reply is simply
     * ignored by the identity check.
     */
    private void loadDashboardReport(Long cabEmployeeId, Long date, String periodInput) {
        DialogUtils.showProgressBar(getActivity(), getString(R.string.please_wait), false);
        dashboardCall = SessionRepository.getInstance().getDashboardReport(cabEmployeeId, date, periodInput);
        dashboardCall.enqueue(dashboardCallback);
    }

    private YearCycleSpinnerAdapter createYearlyCycleAdapter() {
        // The number of years offered in the spinner comes from ConfigProvider's yearly cycle
        // display limit, which DateUtils turns into the list of YearCycle items.
        List<YearCycle> cycleTypeList = DateUtils.getYearlyCycles(ConfigProvider.getInstance().getYearlyCycleDisplayLimit());

        return new YearCycleSpinnerAdapter(getActivity(), R.layout.item_monthly_cycle_spinner, R.id.tv_type, cycleTypeList);
    }


    /**
     * Switches between the dashboard container and the empty card, then sets the empty card's
     * hint. The hint is set in both branches, so it is already current whenever the empty card is
     * shown later.
     */
    private void showDashboard(Boolean success, WeReportDashboard weReportDashboard) throws Exception {
        DialogUtils.hideProgressDialog();
        if (success) {
            binding.itemEmptyView.emptyCard.setVisibility(View.GONE);
            binding.linDashboard.setVisibility(View.VISIBLE);
            bindDashboardData(weReportDashboard);
        } else {
            binding.itemEmptyView.emptyCard.setVisibility(View.VISIBLE);
            binding.linDashboard.setVisibility(View.GONE);
        }
        // Connectivity is checked when the reply is handled. This lets the hint tell a missing
        // connection apart from a report the server could not supply.
        if(NetworkUtils.isNetworkAvailable(getActivity())) {
            binding.itemEmptyView.emptyHintsText.setText(getString(R.string.error_report_data));
        } else {
            binding.itemEmptyView.emptyHintsText.setText(getString(R.string.snackbar_internet_unavailable));
        }
    }

    private void onDatePicked(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based in the same way as Calendar, and
        // DateUtils.getDateInMillis receives it together with the day and year. The result is
        // written as text, and loadDailyReport then parses that text back, so the visible text is
        // the only place the chosen daily date is kept.
        binding.itemDashboardDateSwitch.tvDaily.setText(DATE_FORMAT.format(new Date(DateUtils.getDateInMillis(dayOfMonth, month, year))));
        loadDailyReport();
    }

    /**
     * Adapts the RadioGroup listener signature to onReportTypeSelected, passing along only the
     * checked id.
     */
    private void onReportTypeChecked(RadioGroup radioGroup, int i) {
        onReportTypeSelected(i);
    }

    private void loadYearlyReport() {
        // The spinner's selected position indexes the yearly adapter. The cycle's to-date is
        // converted with DateUtils.getCycleMillis and sent as the report date with the period
        // string "YEARLY".
        YearCycle yearCycle = yearlyCycleAdapter.getItem(binding.itemDashboardDateSwitch.spinnerYear.getSelectedItemPosition());
        fromDate = DateUtils.getCycleMillis(yearCycle.getToDate());
        toDate = DateUtils.getCycleMillis(yearCycle.getToDate());
        loadDashboardReport(UserProvider.getInstance().getEmployeeServerId(), fromDate, "YEARLY");
    }

    private void loadDailyReport() {
        // Both bounds come from parsing the same text, so a daily report spans the single day
        // shown in tvDaily. The request carries the period string "DAILY".
        fromDate = DateUtils.parseDate(binding.itemDashboardDateSwitch.tvDaily.getText().toString());
        toDate = DateUtils.parseDate(binding.itemDashboardDateSwitch.tvDaily.getText().toString());
        loadDashboardReport(UserProvider.getInstance().getEmployeeServerId(), fromDate, "DAILY");
    }

    /**
     * A null body shows the empty view instead of the dashboard with its previous values.
     */
    private void displayDashboard(WeReportDashboard weReportDashboard) {
        try {
            // A non-null body counts as success. A null body goes to the empty card, so the
            // dashboard never keeps showing the previous values beside a blank reply.
            showDashboard(weReportDashboard != null, weReportDashboard);
        } catch (Exception e) {
            // Exceptions thrown while binding are logged and go no further than the Retrofit
            // callback. Cards bound before the exception keep their new values.
            AppLogger.logErrorWithThrowable(TAG, "", e);
        }
    }

    /**
     * The label shows the start and end of the current cycle from DateUtils, both formatted with
     * DATE_FORMAT.
     */
    @SuppressLint("SetTextI18n")
    private void updateCurrentCycleLabel() {
        // The current cycle bounds in milliseconds. The label reads as the current_cycle string, a
        // colon, the start date, "to", and the end date.
        Long start = DateUtils.getCurrentCycleStartDate();
        Long end = DateUtils.getCurrentCycleEndDate();
        binding.tvCurrentCycle.setText(getString(R.string.current_cycle) +
            ": " + DATE_FORMAT.format(new Date(start)) + " to " + DATE_FORMAT.format(new Date(end)));
    }

    /**
     * Each section of the model is bound on its own, so one missing section does not stop the
     * others from updating. Among the sections, only the employee card has its visibility tied to
     * whether its data is present.
     */
    private void bindDashboardData(WeReportDashboard bdoDashboardModel) throws Exception{
        if (bdoDashboardModel != null) {
            if(bdoDashboardModel.getEmployeeAnalysisData()!=null) {
                binding.itemDashboardEmployee.cvEmployee.setVisibility(View.VISIBLE);
                bindEmployeeAnalysis(bdoDashboardModel);
            } else {
                binding.itemDashboardEmployee.cvEmployee.setVisibility(View.GONE);
            }

            if(bdoDashboardModel.getMachineAnalysisData() != null) {
                // Every count here follows the same rule: a null value is shown as "0", otherwise
                // its toString.
                binding.itemDashboardMachine.tvMachineActiveCount.setText(bdoDashboardModel.getMachineAnalysisData().getTotalMachines() != null ?
                        bdoDashboardModel.getMachineAnalysisData().getTotalMachines().toString() : "0");
                binding.itemDashboardMachine.tvMachineSprayingCount.setText(bdoDashboardModel.getMachineAnalysisData().getTotalMachinesForSpraying() != null ?
                    bdoDashboardModel.getMachineAnalysisData().getTotalMachinesForSpraying().toString() : "0");

                binding.itemDashboardMachine.tvMachineBreakdownOpenCount.setText(bdoDashboardModel.getMachineAnalysisData().getTotalMachinesForBreakdownOpen() != null ?
                        bdoDashboardModel.getMachineAnalysisData().getTotalMachinesForBreakdownOpen().toString() : "0");

                binding.itemDashboardMachine.tvMachineBreakdownCloseCount.setText(bdoDashboardModel.getMachineAnalysisData().getTotalMachinesForBreakdownClosed() != null ?
                        bdoDashboardModel.getMachineAnalysisData().getTotalMachinesForBreakdownClosed().toString() : "0");
            }

            // The booking card needs both the booking authority and a non-empty summary list. A
            // new adapter and layout manager are attached on each reply, so the list always
            // reflects the latest report.
            if (AuthoritiesProvider.getInstance().canViewBooking() && ListUtils.isNotEmpty(bdoDashboardModel.getBookingSummaryList())) {
                binding.itemDashboardBooking.cvBooking.setVisibility(View.VISIBLE);
                BookingSummaryAdapter adapter = new BookingSummaryAdapter(bdoDashboardModel.getBookingSummaryList());
                binding.itemDashboardBooking.rvBookingSummary.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.itemDashboardBooking.rvBookingSummary.setAdapter(adapter);
            } else {
                binding.itemDashboardBooking.cvBooking.setVisibility(View.GONE);
            }

            if(bdoDashboardModel.getSprayingAnalysisData()!=null) {
                binding.itemDashboardSpraying.tvSprayingCount.setText(bdoDashboardModel.getSprayingAnalysisData().getTotalSprayingCount() != null ?
                        bdoDashboardModel.getSprayingAnalysisData().getTotalSprayingCount().toString() : "0");

                binding.itemDashboardSpraying.tvOperatorCount.setText(bdoDashboardModel.getSprayingAnalysisData().getTotalOperatorsWorked() != null ?
                        bdoDashboardModel.getSprayingAnalysisData().getTotalOperatorsWorked().toString() : "0");

                binding.itemDashboardSpraying.tvSprayingFarmer.setText(bdoDashboardModel.getSprayingAnalysisData().getTotalFarmersServed() != null ?
                        bdoDashboardModel.getSprayingAnalysisData().getTotalFarmersServed().toString() : "0");

                // Acres and litres are formatted with TWO_DIGIT_OPTIONAL_FORMAT. Money values get
                // the rupee string resource as a prefix, and a null amount becomes that symbol
                // followed by "0".
                binding.itemDashboardSpraying.tvSprayingAcres.setText(bdoDashboardModel.getSprayingAnalysisData().getAcres() != null ?
                        AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(bdoDashboardModel.getSprayingAnalysisData().getAcres()) : "0");

                binding.itemDashboardSpraying.tvSprayingLitre.setText(bdoDashboardModel.getSprayingAnalysisData().getLitres() != null ?
                        AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(bdoDashboardModel.getSprayingAnalysisData().getLitres()) : "0");

                binding.itemDashboardSpraying.tvSprayingCollection.setText(bdoDashboardModel.getSprayingAnalysisData().getTotalCollection() != null ?
                        getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DECIMAL_FORMAT.format(bdoDashboardModel.getSprayingAnalysisData().getTotalCollection()) : getString(R.string.indian_rupee_symbol) + "0");

                binding.itemDashboardSpraying.tvReviewedAcres.setText(bdoDashboardModel.getSprayingAnalysisData().getReviewedAcres() != null ?
                        AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(bdoDashboardModel.getSprayingAnalysisData().getReviewedAcres()) : "0");

                binding.itemDashboardSpraying.tvReviewedLitre.setText(bdoDashboardModel.getSprayingAnalysisData().getReviewedLitres() != null ?
                        AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(bdoDashboardModel.getSprayingAnalysisData().getReviewedLitres()) : "0");

                binding.itemDashboardSpraying.tvReviewedCollection.setText(bdoDashboardModel.getSprayingAnalysisData().getReviewedCollection() != null ?
                        getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(bdoDashboardModel.getSprayingAnalysisData().getReviewedCollection()) : getString(R.string.indian_rupee_symbol) + "0");
            }

            // The visibility of the manual section depends only on the authority. Its three values
            // are rewritten only when the manual analysis is present in the reply.
            if(AuthoritiesProvider.getInstance().canViewManualReports()) {
                binding.itemDashboardSprayingManual.sprayingRoot.setVisibility(View.VISIBLE);

                if (bdoDashboardModel.getManualReportAnalysis() != null) {
                    binding.itemDashboardSprayingManual.acres.setText(
                            bdoDashboardModel.getManualReportAnalysis().getTotalFOSubmittedAcres() != null
                                    ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(bdoDashboardModel.getManualReportAnalysis().getTotalFOSubmittedAcres())
                                    : "0");

                    binding.itemDashboardSprayingManual.litre.setText(
                            bdoDashboardModel.getManualReportAnalysis().getTotalFOSubmittedLitres() != null
                                    ? AppConstants.TWO_DIGIT_OPTIONAL_FORMAT.format(bdoDashboardModel.getManualReportAnalysis().getTotalFOSubmittedLitres())
                                    : "0");

                    binding.itemDashboardSprayingManual.collection.setText(
                            bdoDashboardModel.getManualReportAnalysis().getTotalCollection() != null
                                    ? getString(R.string.indian_rupee_symbol) + AppConstants.TWO_DECIMAL_FORMAT.format(bdoDashboardModel.getManualReportAnalysis().getTotalCollection())
                                    : getString(R.string.indian_rupee_symbol) + "0");
                }
            } else {
                binding.itemDashboardSprayingManual.sprayingRoot.setVisibility(View.GONE);
            }

            if(bdoDashboardModel.getExpenseAnalysisData()!=null) {
                // Expense amounts are shown with toString after the rupee symbol, without a
                // decimal formatter.
                binding.itemDashboardExpense.tvExpensePending.setText(bdoDashboardModel.getExpenseAnalysisData().getTotalExpensePending() != null ?
                        getString(R.string.indian_rupee_symbol) + bdoDashboardModel.getExpenseAnalysisData().getTotalExpensePending().toString() : getString(R.string.indian_rupee_symbol) + "0");

                binding.itemDashboardExpense.tvExpenseApproved.setText(bdoDashboardModel.getExpenseAnalysisData().getTotalExpenseApproved() != null ?
                        getString(R.string.indian_rupee_symbol) + bdoDashboardModel.getExpenseAnalysisData().getTotalExpenseApproved().toString() : getString(R.string.indian_rupee_symbol) + "0");
            }

            if(bdoDashboardModel.getCashSubmissionAnalysisData()!=null) {
                // The cash submission total follows the same rupee-prefixed toString pattern as
                // the expense amounts.
                binding.itemDashboardCashSubmission.tvCashApproved.setText(bdoDashboardModel.getCashSubmissionAnalysisData().getTotalCashSubmission() != null ?
                        getString(R.string.indian_rupee_symbol) + bdoDashboardModel.getCashSubmissionAnalysisData().getTotalCashSubmission().toString() : getString(R.string.indian_rupee_symbol) + "0");
            }
        }
    }

    /**
     * Called only from bindDashboardData after it has checked that getEmployeeAnalysisData is
     * non-null, so the repeated getter calls below never see a null analysis object. For example,
     * a count of 3 operators shows "3" and reveals the operator row, while both 0 and null hide
     * the row.
     */
    @SuppressLint("SetTextI18n")
    private void bindEmployeeAnalysis(WeReportDashboard bdoDashboardModel){
        // Each role row is hidden when nobody of that role is mapped
        if(bdoDashboardModel.getEmployeeAnalysisData().getTotalOperatorsMapped() !=null
                && bdoDashboardModel.getEmployeeAnalysisData().getTotalOperatorsMapped()!=0) {
            binding.itemDashboardEmployee.tvOperatorCount.setText(
                    bdoDashboardModel.getEmployeeAnalysisData().getTotalOperatorsMapped().toString());
            binding.itemDashboardEmployee.trOperator.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trOperator.setVisibility(View.GONE);
        }

        if(bdoDashboardModel.getEmployeeAnalysisData().getTotalFieldOfficersMapped() !=null
                && bdoDashboardModel.getEmployeeAnalysisData().getTotalFieldOfficersMapped()!=0) {
            binding.itemDashboardEmployee.tvFoCount.setText(
                    bdoDashboardModel.getEmployeeAnalysisData().getTotalFieldOfficersMapped().toString());
            binding.itemDashboardEmployee.trFo.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trFo.setVisibility(View.GONE);
        }

        if(bdoDashboardModel.getEmployeeAnalysisData().getTotalClusterInchargeMapped() !=null
                && bdoDashboardModel.getEmployeeAnalysisData().getTotalClusterInchargeMapped()!=0) {
            binding.itemDashboardEmployee.tvClusterManagerCount.setText(
                    bdoDashboardModel.getEmployeeAnalysisData().getTotalClusterInchargeMapped().toString());
            binding.itemDashboardEmployee.trClusterManager.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trClusterManager.setVisibility(View.GONE);
        }

        if(bdoDashboardModel.getEmployeeAnalysisData().getTotalTerritoryManagerMapped() !=null
                && bdoDashboardModel.getEmployeeAnalysisData().getTotalTerritoryManagerMapped()!=0) {
            binding.itemDashboardEmployee.tvTerritoryManagerCount.setText(
                    bdoDashboardModel.getEmployeeAnalysisData().getTotalTerritoryManagerMapped().toString());
            binding.itemDashboardEmployee.trTerritoryManager.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trTerritoryManager.setVisibility(View.GONE);
        }

        if(bdoDashboardModel.getEmployeeAnalysisData().getTotalZonalManagerSalesMapped() !=null &&
                bdoDashboardModel.getEmployeeAnalysisData().getTotalZonalManagerSalesMapped()!=0) {
            binding.itemDashboardEmployee.tvZmSalesCount.setText(
                    bdoDashboardModel.getEmployeeAnalysisData().getTotalZonalManagerSalesMapped().toString());
            binding.itemDashboardEmployee.trZmSales.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trZmSales.setVisibility(View.GONE);
        }

        if(bdoDashboardModel.getEmployeeAnalysisData().getTotalZonalManagerMarketingMapped() !=null
                && bdoDashboardModel.getEmployeeAnalysisData().getTotalZonalManagerMarketingMapped()!=0) {
            binding.itemDashboardEmployee.tvZmMarketingCount.setText(
                    bdoDashboardModel.getEmployeeAnalysisData().getTotalZonalManagerMarketingMapped().toString());
            binding.itemDashboardEmployee.trZmMarketing.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trZmMarketing.setVisibility(View.GONE);
        }

        if(bdoDashboardModel.getEmployeeAnalysisData().getTotalZonalManagerServiceMapped() !=null
                && bdoDashboardModel.getEmployeeAnalysisData().getTotalZonalManagerServiceMapped()!=0) {
            binding.itemDashboardEmployee.tvZmServiceCount.setText(
                    bdoDashboardModel.getEmployeeAnalysisData().getTotalZonalManagerServiceMapped().toString());
            binding.itemDashboardEmployee.trZmService.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trZmService.setVisibility(View.GONE);
        }

        if(bdoDashboardModel.getEmployeeAnalysisData().getTotalBDOMapped() !=null
                && bdoDashboardModel.getEmployeeAnalysisData().getTotalBDOMapped()!=0) {
            binding.itemDashboardEmployee.tvBdoCount.setText(
                    bdoDashboardModel.getEmployeeAnalysisData().getTotalBDOMapped().toString());
            binding.itemDashboardEmployee.trBdo.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trBdo.setVisibility(View.GONE);
        }

        if(bdoDashboardModel.getEmployeeAnalysisData().getTotalSBUHeadMapped() !=null
                && bdoDashboardModel.getEmployeeAnalysisData().getTotalSBUHeadMapped()!=0) {
            binding.itemDashboardEmployee.tvSbuCount.setText(
                    bdoDashboardModel.getEmployeeAnalysisData().getTotalSBUHeadMapped().toString());
            binding.itemDashboardEmployee.trSbu.setVisibility(View.VISIBLE);
        } else {
            binding.itemDashboardEmployee.trSbu.setVisibility(View.GONE);
        }

    }

    private void loadMonthlyReport() {
        MonthCycle cycleType = monthlyCycleAdapter.getItem(binding.itemDashboardDateSwitch.spinMonthly.getSelectedItemPosition());
        // A missing cycle, or a cycle with a null bound, falls back to the current time for that
        // bound.
        fromDate = cycleType != null && cycleType.getFromDate() != null ?
                cycleType.getFromDate() : System.currentTimeMillis();
        toDate = cycleType != null && cycleType.getToDate() != null ?
                cycleType.getToDate() : System.currentTimeMillis();
        // Only fromDate is sent, with the period string "MONTHLY". toDate is stored for the
        // fragment's own use.
        loadDashboardReport(UserProvider.getInstance().getEmployeeServerId(), fromDate, "MONTHLY");
    }

    private void setupMonthlySpinner() {
        monthlyCycleAdapter = createMonthlyCycleAdapter();
        // The adapter is attached before the listener, and every selection calls
        // loadMonthlyReport, which reads the position straight from the spinner.
        binding.itemDashboardDateSwitch.spinMonthly.setAdapter(monthlyCycleAdapter);
        binding.itemDashboardDateSwitch.spinMonthly.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                loadMonthlyReport();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void setupYearlySpinner() {
        yearlyCycleAdapter = createYearlyCycleAdapter();
        // Same pattern as the monthly spinner: the adapter is attached first, and every selection
        // triggers loadYearlyReport, which reads the spinner's current position.
        binding.itemDashboardDateSwitch.spinnerYear.setAdapter(yearlyCycleAdapter);
        binding.itemDashboardDateSwitch.spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                loadYearlyReport();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void init() {
        binding.itemDashboardDateSwitch.tvDaily.setText(DateUtils.formatDate(System.currentTimeMillis()));

        // The daily date and all the cards route through onClick, which tells them apart by view
        // id.
        binding.itemDashboardDateSwitch.tvDaily.setOnClickListener(this);
        binding.itemDashboardEmployee.cvEmployee.setOnClickListener(this);

        binding.itemDashboardMachine.cvMachine.setOnClickListener(this);
        binding.itemDashboardSpraying.cvSpraying.setOnClickListener(this);
        binding.itemDashboardSprayingManual.sprayingCard.setOnClickListener(this);

        binding.itemDashboardCashSubmission.cvCashSubmit.setOnClickListener(this);
        binding.itemDashboardExpense.cvExpense.setOnClickListener(this);

        // This runs before the check-change listener is attached on the next statement, so the
        // first load is not requested twice. At this point tvDaily still holds the text set by
        // DateUtils.formatDate above, not DATE_FORMAT.
        onReportTypeSelected(binding.itemDashboardDateSwitch.toggle.getCheckedRadioButtonId());

        binding.itemDashboardDateSwitch.toggle.setOnCheckedChangeListener((group, checkedId) -> {
            onReportTypeChecked(group, checkedId);
        });

        // The current-cycle label also marks the scroll position that drives the FAB's extend and
        // shrink in onScrollChange.
        updateCurrentCycleLabel();
        // This overwrites the daily text with DATE_FORMAT after the first report has already been
        // requested. createDatePickerDialog and loadDailyReport read it back through
        // DateUtils.parseDate.
        binding.itemDashboardDateSwitch.tvDaily.setText(DATE_FORMAT.format(new Date(System.currentTimeMillis())));
        setupMonthlySpinner();
        setupYearlySpinner();

        // The scroll listener is registered only together with the FAB. Without the authority,
        // onScrollChange is never called and the hidden FAB is never resized.
        if (AuthoritiesProvider.getInstance().canCreateSprayingBooking()) {
            binding.fabBooking.show();
            binding.fabBooking.setOnClickListener(this);
            binding.bdoNestedScrollView.setOnScrollChangeListener(this);
        } else {
            binding.fabBooking.hide();
        }
    }

    /**
     * Reuses showDashboard's failure branch, so an HTTP error and a network failure produce the
     * same empty card.
     */
    private void showDashboardError() {
        try {
            showDashboard(false, null);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "", e);
        }
    }

    /**
     * Each case shows only its own date input, hides the other two, and reloads the report for
     * that period. An id that matches no case, such as the -1 RadioGroup reports when nothing is
     * checked, changes nothing and loads nothing.
     */
    private void onReportTypeSelected(int selectedType) {
        switch (selectedType) {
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

    private MonthlyCycleSpinnerAdapter createMonthlyCycleAdapter() {
        // The monthly spinner lists the cycles returned by DateUtils.getMonthlyCycles, shown in
        // the same item layout as the yearly spinner.
        return new MonthlyCycleSpinnerAdapter(getActivity(),
                R.layout.item_monthly_cycle_spinner, R.id.tv_type, DateUtils.getMonthlyCycles());
    }

    @Override
    public void onScrollChange(NestedScrollView view, int x, int y, int oldX, int oldY) {
        // The id guard keeps the FAB logic tied to this one scroll view even though the fragment
        // is the listener.
        if (view.getId() == R.id.bdo_nested_scroll_view) {
            binding.bdoNestedScrollView.getHitRect(hitRect);
            // getLocalVisibleRect reports whether any part of the label is visible. The FAB is
            // therefore extended while the label is on screen and shrunk once the label scrolls
            // fully out of view.
            boolean isTvCurrentCycleVisible = binding.tvCurrentCycle.getLocalVisibleRect(hitRect);
            if (isTvCurrentCycleVisible) {
                binding.fabBooking.extend();
            } else {
                binding.fabBooking.shrink();
            }
        }
    }

    /**
     * Only the field changes. The spinner keeps the adapter it was given in setupMonthlySpinner,
     * and loadMonthlyReport indexes whichever adapter is stored here using the spinner's selected
     * position.
     */
    public void setMonthlyCycleAdapter(MonthlyCycleSpinnerAdapter monthlyCycleAdapter) {
        this.monthlyCycleAdapter = monthlyCycleAdapter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point onCreateView has already run, so binding is set before init wires
        // listeners and requests the first report.
        init();
    }

    @Override
    public void onClick(View v) {
        // Each card opens its detail screen. The employee, spraying and manual-entry screens
        // receive the logged-in employee's server id, while the machine screen needs only the
        // activity.
        switch (v.getId()) {
            case R.id.tv_daily:
                DatePickerDialog dpd = createDatePickerDialog();
                dpd.show();
                break;
            case R.id.cv_employee:
                startActivity(
                        ViewEmployeeListActivity.newIntent(getActivity(),
                                UserProvider.getInstance().getEmployeeServerId()));
                break;
            case R.id.cv_machine:
                startActivity(MachineBreakdownListActivity.Companion.createIntent(getActivity()));
                break;
            case R.id.cv_spraying:
                startActivity(GenericSprayingReportActivity.newIntent(getActivity(),
                        UserProvider.getInstance().getEmployeeServerId()));
                break;

            case R.id.cv_spraying_manual:
                startActivity(GenericManualEntryReportFragmentActivity.Companion.newIntent(getActivity(),
                        UserProvider.getInstance().getEmployeeServerId()));
                break;
            case R.id.fab_booking:
                // The tap is logged before the network check, so it is recorded whether or not the
                // booking screen opens.
                EventLoggingRepository.getInstance().logCreateSprayBookingFabClicked();
                // Opening the booking screen needs both an attached activity and a network
                // connection. With no connection, a red snackbar explains why; with no activity,
                // nothing is shown.
                if (getActivity() != null && NetworkUtils.isNetworkAvailable(getActivity())) {
                    Intent createSprayingIntent = BookingSprayingCreateActivity.newIntent(getActivity());
                    startActivity(createSprayingIntent);
                } else {
                    if (getActivity() != null)
                        MessageUtils.showSnackbar(getActivity(), getActivity()
                                        .getString(R.string.snackbar_internet_unavailable),
                                R.color.colorErrorRed);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself and the
        // container adds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_report, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a picker opened on the date currently shown. Picking a date rewrites tvDaily and
     * reloads the daily report through onDatePicked.
     */
    public DatePickerDialog createDatePickerDialog() {
        final Calendar calendar = Calendar.getInstance();
        // The picker opens on the date currently shown, which means the tvDaily text must stay in
        // a form that DateUtils.parseDate accepts.
        calendar.setTimeInMillis(DateUtils.parseDate(binding.itemDashboardDateSwitch.tvDaily.getText().toString()));
        // Calendar.MONTH is zero-based, the form DatePickerDialog expects, so the value goes in
        // unchanged. For example, March is passed as 2.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog dpd = new DatePickerDialog(getActivity(),
                R.style.MyDatePickerDialogTheme,
                (view, pickedYear, monthOfYear, dayOfMonth) -> {
                    onDatePicked(view, pickedYear, monthOfYear, dayOfMonth);
                }, year, month, day);
        // Caps selection at the current moment, so today is the latest day that can be picked and
        // no report is requested for a future day.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        return dpd;
    }
}
