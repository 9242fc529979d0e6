/*
 * Shows one operator's manual-entry report in two tabs, daily and monthly, each a
 * DateWiseOperatorListManualEntryFragment set up for its mode. init reads the launching intent's
 * extras, builds the pager and asks the presenter to load both reports: one with the dates passed
 * in, the other with default dates. The presenter answers through the view callbacks, which set
 * each fragment's date heading and then pass it the report or the error state. Retry buttons and
 * the daily date picker start new loads, and employee taps open ManualEntryListActivity. Pager
 * setup relies on the extras that init reads before calling it.
 */
package com.rendalix.admin.ui.manual_entry_reports.operator;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.WeManualEntryReport;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.bdo.adapter.MonthlyCycleSpinnerAdapter;
import com.rendalix.admin.ui.manual_entry_reports.manual_entry_list.ManualEntryListActivity;
import com.rendalix.admin.ui.manual_entry_reports.operator.adapter.OperatorManualEntryAdapter;
import com.rendalix.admin.ui.manual_entry_reports.operator.fragment.DateWiseOperatorListManualEntryFragment;
import com.rendalix.admin.utils.DateUtils;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.TabPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OperatorListManualEntryFragmentActivity extends BaseActivity<OperatorListManualEntryPresenter> implements
        OperatorListManualEntryView, OperatorManualEntryAdapter.OnEmployeeSelectedListener {


    private TabLayout tabLayout;
    private Toolbar toolbar;
    private TabPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private DateWiseOperatorListManualEntryFragment monthlyFragment;
    private DateWiseOperatorListManualEntryFragment dailyFragment;
    private LinearLayout loadingLayout;
    private Long fromDate;
    private Long toDate;
    private Long operatorId;
    private int spinnerPosition;
    private Boolean  isFromDailyFragment;
    /**
     * Shared by all instances; renders headings and labels as day, short month name and year.
     */
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd-MMM-yyyy");


    /**
     * Sends only the operator id, so init falls back to the daily tab, the default daily range and
     * spinner position 0.
     */
    public static Intent createIntent(Context context, Long employeeId) {

        Intent intent = new Intent(context, OperatorListManualEntryFragmentActivity.class);

        intent.putExtra("operatorId", employeeId);
        return intent;
    }

    /**
     * Reopens the screen on a chosen tab and range. When isFromDailyFragment is true, fromDate and
     * toDate go to the daily report; otherwise they go to the monthly report. The other tab gets
     * default dates.
     */
    public static Intent createIntentWithDates(Context context, Long employeeId, Boolean isFromDailyFragment, Long fromDate, Long toDate, int spinnerPosition) {
        Intent intent = new Intent(context, OperatorListManualEntryFragmentActivity.class);
        intent.putExtra("isFromDailyFragment", isFromDailyFragment);
        intent.putExtra("operatorId", employeeId);
        intent.putExtra("fromDate", fromDate);
        intent.putExtra("toDate", toDate);
        intent.putExtra("spinner_position", spinnerPosition);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator_list_manual_entry);

        init();
    }

    private void setupViewPager() {

        // After recreation the fragment manager may already hold the pager's fragments, so each is
        // first looked up by pager position (monthly at 1, daily at 0) and created only if
        // missing. These positions must match the addFragment order below.
        if (monthlyFragment == null) {
            monthlyFragment = (DateWiseOperatorListManualEntryFragment) TabPagerAdapter.restoredFragment(
                    getSupportFragmentManager(), R.id.viewpager, 1);
        }
        if (monthlyFragment == null) {
            monthlyFragment = new DateWiseOperatorListManualEntryFragment();
        }
        if (dailyFragment == null) {
            dailyFragment = (DateWiseOperatorListManualEntryFragment) TabPagerAdapter.restoredFragment(
                    getSupportFragmentManager(), R.id.viewpager, 0);
        }
        if (dailyFragment == null) {
            dailyFragment = new DateWiseOperatorListManualEntryFragment();
        }

        monthlyFragment.setMonthlyCycleAdapter(createMonthlySpinnerAdapter());
        monthlyFragment.setDailyFragment(false);
        monthlyFragment.setInitSpinnerPosition(spinnerPosition);
        monthlyFragment.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the range the monthly fragment currently holds, not the range the
                // screen was opened with.
                getPresenter().loadMonthlyReport(operatorId, monthlyFragment.getFromDate(), monthlyFragment.getToDate());
            }
        });

        dailyFragment.setDatePickerDialog(createDatePickerDialog());
        dailyFragment.setDailyFragment(true);
        dailyFragment.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().loadDailyReport(operatorId, dailyFragment.getFromDate(), dailyFragment.getToDate());
            }
        });

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);


        // The order of these calls fixes the positions used by the restore lookups above: daily is
        // 0 and monthly is 1.
        pagerAdapter.addFragment(dailyFragment, getString(R.string.label_daily));
        pagerAdapter.addFragment(monthlyFragment, getString(R.string.label_monthly));

        // The pager opens on position 0, the daily tab, so only the monthly case needs a switch.
        if (!isFromDailyFragment) {
            viewPager.setCurrentItem(1);
        }
    }

    @NonNull
    @Override
    public OperatorListManualEntryPresenter createPresenter(@Nullable Intent intent) {
        return new OperatorListManualEntryPresenter();
    }

    /**
     * The dialog starts on today and cannot go past it. A picked day becomes its start-of-day and
     * end-of-day millis; the daily heading updates at once, and a daily load starts for that
     * single day.
     */
    public DatePickerDialog createDatePickerDialog() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.MyDatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        Long newFromDate = DateUtils.getStartOfDayMillis(dayOfMonth, monthOfYear, year);

                        Long newToDate = DateUtils.getEndOfDayMillis(dayOfMonth, monthOfYear, year);

                        dailyFragment.setDateText(DATE_FORMAT.format(new Date(newFromDate)));
                        // load data here for showing
                        getPresenter().loadDailyReport(operatorId, newFromDate, newToDate);

                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));

        // c still holds the current time, so today is the last day that can be picked.
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());

        return datePickerDialog;
    }

    public MonthlyCycleSpinnerAdapter createMonthlySpinnerAdapter() {
        // The cycles come from DateUtils; setupViewPager sets the initial selection from
        // spinnerPosition.
        return new MonthlyCycleSpinnerAdapter(this, R.layout.item_monthly_cycle_spinner, R.id.tv_type, DateUtils.getMonthlyCycles());
    }

    @Override
    public void init() {

        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        loadingLayout = findViewById(R.id.lnr_loading);

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));

        setTitle(R.string.operator_list);

        if (getIntent().getExtras() != null) {
            operatorId = getIntent().getLongExtra("operatorId", 0L);
            // Each extra has its own fallback: the daily tab, the default daily range and spinner
            // position 0.
            isFromDailyFragment = getIntent().getBooleanExtra("isFromDailyFragment", true);
            fromDate = getIntent().getLongExtra("fromDate", DateUtils.getDefaultDailyFromDate());
            toDate = getIntent().getLongExtra("toDate", DateUtils.getDefaultDailyToDate());
            spinnerPosition = getIntent().getIntExtra("spinner_position", 0);
        }

        setupViewPager();

        // Both tabs load on open, so switching tabs needs no further request. The tab that was
        // given dates uses them; the other uses its default range.
        if (isFromDailyFragment) {
            getPresenter().loadDailyReport(operatorId, fromDate, toDate);
            getPresenter().loadMonthlyReport(operatorId, DateUtils.getDefaultMonthlyFromDate(), DateUtils.getDefaultMonthlyToDate());
        }
        else {
            getPresenter().loadDailyReport(operatorId, DateUtils.getDefaultDailyFromDate(), DateUtils.getDefaultDailyToDate());
            getPresenter().loadMonthlyReport(operatorId, fromDate, toDate);
        }
    }


    public ArrayAdapter<Integer> createSpinnerAdapter() {
        return new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item,
                DateUtils.getSpinnerItems());
    }


    private void onNavigationClick(View view) {

        onBackPressed();
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressBar(this, getString(R.string.please_wait), false);
    }

    @Override
    public void hideLoading() {
        DialogUtils.hideProgressDialog();
    }

    /**
     * Shows the failed day in the heading first, then lets the fragment apply its error state, and
     * returns the fragment's answer to the caller.
     */
    @Override
    public boolean onDailyLoadFailed(boolean failed,Long fromDate, Long toDate) {
        dailyFragment.setDateText(DATE_FORMAT.format(new Date(fromDate)));
        return dailyFragment.applyErrorState(failed, fromDate, toDate);
    }

    @Override
    public void showDailyReport(WeManualEntryReport entries, Long fromDate, Long toDate) {
        dailyFragment.setDateText(DATE_FORMAT.format(new Date(fromDate)));
        dailyFragment.showReport(entries, fromDate, toDate);
    }

    /**
     * The monthly heading shows both ends of the range, while the daily one shows only the start.
     */
    @Override
    public void showMonthlyReport(WeManualEntryReport entries, Long fromDate, Long toDate) {
        monthlyFragment.setDateText(DATE_FORMAT.format(new Date(fromDate)) + " to " + DATE_FORMAT.format(new Date(toDate)));
        monthlyFragment.showReport(entries, fromDate, toDate);
    }

    @Override
    public boolean onMonthlyLoadFailed(boolean failed,Long fromDate, Long toDate) {
        monthlyFragment.setDateText(DATE_FORMAT.format(new Date(fromDate)) + " to " + DATE_FORMAT.format(new Date(toDate)));
        return monthlyFragment.applyErrorState(failed, fromDate, toDate);
    }

    /**
     * The label passed on is a single date when both ends format to the same day, as with a daily
     * range from the start to the end of one day. Otherwise it reads "start to end", as with a
     * monthly range.
     */
    @Override
    public void onEmployeeSelected(WeEmployee weEmployee, Long fromDate, Long toDate) {
        startActivity(ManualEntryListActivity.createIntent(this,
                fromDate,
                toDate,
                DATE_FORMAT.format(new Date(fromDate)).equals(DATE_FORMAT.format(new Date(toDate))) ? DATE_FORMAT.format(new Date(fromDate)) : DATE_FORMAT.format(new Date(fromDate)) + " to " + DATE_FORMAT.format(new Date(toDate)),
                weEmployee));
    }

}
