/*
 * Lists one employee's trips for a chosen date range. init reads the employee id, labels the range
 * as today and loads today's trips. Tapping the date text opens a range calendar dialog;
 * confirming turns the first and last selected dates into start and end timestamps, reloads and
 * relabels. The presenter answers through showTrips or showError, which switch between the list
 * and the empty-state text.
 */
package com.rendalix.admin.ui.trip_summary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.trip.WeTrip;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.trip_summary.adapter.TripSummaryAdapter;
import com.rendalix.admin.utils.DateUtils;
import com.rendalix.admin.utils.DialogUtils;
import com.savvi.rangedatepicker.CalendarPickerView;

import java.text.SimpleDateFormat;
import java.util.List;

public class TripSummaryActivity extends BaseActivity<TripSummaryPresenter>
        implements TripSummaryMvpView, View.OnClickListener {

  private static final String TAG = "TripSummaryActivity";
  private Toolbar toolbar;

  private TextView noRecordView;

  private RecyclerView recyclerView;

  private TextView dateView;

  private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
  private TripSummaryAdapter adapter;
  private Long startDate;
  private Long employeeId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_trip_summary);
    init();
  }

  public static Intent createIntent(Context context, Long employeeId) {
    Intent intent = new Intent(context, TripSummaryActivity.class);
    intent.putExtra("employee_id", employeeId);
    return intent;
  }

  /**
   * Same switching as the trip list screen, but without a search bar. When offline, the
   * empty-state text becomes the internet-unavailable message.
   */
  private void updateViewState(boolean isVisible) {

    hideLoading();
    hideKeyboard();
    if (isVisible) {
      noRecordView.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.GONE);
      noRecordView.setVisibility(View.VISIBLE);
    }

    if (hasNetworkConnection()) {
      noRecordView.setText(getString(R.string.no_records));
    } else {
      noRecordView.setText(getString(R.string.snackbar_internet_unavailable));
    }
  }

  private void onNavigationClicked(final View view) {
    onBackPressed();
  }

  /**
   * Cancel just closes the dialog. The label and the loaded range stay as they were.
   */
  private static void dismissDialog(Dialog dialog, View view) {
    dialog.dismiss();
  }

  /**
   * Only the first and last selected dates matter. With three dates selected, get(0) gives the
   * start and get(2) the end. With one date selected, both bounds come from that same day.
   */
  private void onDateRangeConfirmed(CalendarPickerView calendarView, Dialog dialog, View view) {
    int size = calendarView.getSelectedDates().size();
    loadTripSummary(DateUtils.getStartTimestamp(calendarView.getSelectedDates().get(0).getTime()), DateUtils.getEndTimestamp(calendarView.getSelectedDates().get(size - 1).getTime()));
    showDateRange(calendarView.getSelectedDates().get(0).getTime(), calendarView.getSelectedDates().get(size - 1).getTime());
    dialog.dismiss();
  }

  @SuppressLint("SetTextI18n")
  private void showDateRange(Long startDate, Long endDate) {
    // Shows both bounds as "start - end", each formatted by DateUtils.formatDate.
    dateView.setText(DateUtils.formatDate(startDate) + " - " + DateUtils.formatDate(endDate));
  }

  @Override
  public void hideLoading() {
    DialogUtils.hideProgressDialog();
  }

  @Override
  public void loadTripSummary(Long startDate, Long endDate) {
    if (hasNetworkConnection()) {
      showLoading();
      getPresenter().fetchTripSummary(startDate, endDate, employeeId);
    } else {
      showErrorMessageRes(R.string.snackbar_internet_unavailable);
    }
  }

  @Override
  public void showLoading() {
    DialogUtils.showProgressBar(this, getString(R.string.please_wait), false);
  }

  @NonNull
  @Override
  public TripSummaryPresenter createPresenter(@Nullable Intent intent) {
    return new TripSummaryPresenter();
  }

  @Override
  public void init() {
    // A missing extra gives 0, which is still sent as the user id.
    employeeId = getIntent().getLongExtra("employee_id", 0L);
    setSupportActionBar(toolbar = (Toolbar) findViewById(R.id.toolbar));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setTitle(getString(R.string.label_trip_summary));
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(v -> onNavigationClicked(v));
    recyclerView = (RecyclerView) findViewById(R.id.rv_trip_activity);
    dateView = (TextView) findViewById(R.id.tv_date);
    dateView.setOnClickListener(this);
    noRecordView = findViewById(R.id.tv_no_record);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new TripSummaryAdapter(this);
    recyclerView.setAdapter(adapter);
    // The label and the first request both start from today, so the screen matches its initial
    // label.
    showDateRange(DateUtils.getToday().getTime(), DateUtils.getToday().getTime());
    loadTripSummary(DateUtils.getStartTimestamp(DateUtils.getToday().getTime()), DateUtils.getEndTimestamp(DateUtils.getToday().getTime()));
  }

  @Override
  public void showError() {
    updateViewState(false);
  }

  /**
   * Hides the progress dialog itself as well as through updateViewState. Null and empty lists both
   * show the empty state, and the adapter is only updated with a non-empty list.
   */
  @Override
  public void showTrips(List<WeTrip> trips) {
    hideLoading();
    if (trips != null && trips.size() != 0) {
      adapter.setTrips(trips);
      updateViewState(true);
    } else {
      updateViewState(false);
    }
  }

  /**
   * Builds a plain Dialog from the inflated range layout. The calendar is limited to the DateUtils
   * min and max dates, set to range mode and preselects today. The context is cast to Activity to
   * change its soft input mode, so callers must pass an Activity, as onClick does.
   */
  public void showDatePicker(final Context context) {

    // Create Dialog and set content view

    final Dialog dialog = new Dialog(context);
    LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    @SuppressLint("InflateParams") final View view = factory.inflate(R.layout.fragment_date_range, null, false);
    CalendarPickerView calendarView = view.findViewById(R.id.calendar_view);
    TextView confirm = view.findViewById(R.id.btn_ok);
    TextView cancel = view.findViewById(R.id.btn_cancel);
    calendarView.init(DateUtils.getMinDate().getTime(), DateUtils.getMaxDate().getTime())
            .inMode(CalendarPickerView.SelectionMode.RANGE)
            .withSelectedDate(DateUtils.getToday());

    cancel.setOnClickListener(v -> dismissDialog(dialog, v));
    confirm.setOnClickListener(v -> onDateRangeConfirmed(calendarView, dialog, v));

    ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    dialog.setContentView(view);
    dialog.show();
  }

  @Override
  public void onClick(View view) {
    // Only the date label is handled; clicks on other views do nothing.
    switch (view.getId()) {
      case R.id.tv_date:
        showDatePicker(TripSummaryActivity.this);
        break;
    }
  }
}
