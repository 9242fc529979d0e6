/*
 * Shows the activities recorded on a single trip, with a search field that narrows the list as the
 * user types. init reads the trip uid, start time and distance from the launch intent and asks the
 * presenter to load that uid. The presenter answers through showTrips or showError. Both go
 * through updateViewState, which hides the progress dialog and keyboard and switches between the
 * list and the empty-state text.
 */
package com.rendalix.admin.ui.trip_activity.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.trip_activity.TripListModel;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.trip_activity.adapter.TripSummaryAdapter;
import com.rendalix.admin.utils.DialogUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

public class TripListActivity extends BaseActivity<TripListPresenter>
        implements TripListMvpView, TextWatcher {

  private TextView noRecordView;

  private TextInputEditText searchBar;

  private RecyclerView recyclerView;

  private Toolbar toolbar;

  private TripSummaryAdapter adapter;
  /**
   * Taken from the adapter at the end of view setup. The text listener is attached before this is
   * assigned, so onTextChanged checks it for null.
   */
  private Filter filter;
  private String tripUid;
  private String tripTime;
  private Double tripDistance;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_trip_list);
    init();
  }

  /**
   * The extra keys written here must match the ones init reads back. The start time and distance
   * travel with the uid, but only the uid drives loading.
   */
  public static Intent createIntent(Context context, String tripUid, String startTime, Double distance) {
    Intent intent = new Intent(context, TripListActivity.class);
    intent.putExtra("tripUid", tripUid);
    intent.putExtra("tripTime", startTime);
    intent.putExtra("tripDistance", distance);
    return intent;
  }

  /**
   * true shows the search bar and list, and false shows only the no-record text. The text is
   * chosen on every call, whatever isVisible is: the internet-unavailable message when offline,
   * otherwise the no-records message.
   */
  private void updateViewState(boolean isVisible) {

    hideLoading();
    hideKeyboard();
    if (isVisible) {
      noRecordView.setVisibility(View.GONE);
      searchBar.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.VISIBLE);
    } else {
      searchBar.setVisibility(View.GONE);
      recyclerView.setVisibility(View.GONE);
      noRecordView.setVisibility(View.VISIBLE);
    }

    if (hasNetworkConnection()) {
      noRecordView.setText(getString(R.string.no_records_found));
    } else {
      noRecordView.setText(getString(R.string.snackbar_internet_unavailable));
    }
  }

  private void onNavigationClicked(final View view) {
    onBackPressed();
  }

  @Override
  public void hideLoading() {
    DialogUtils.hideProgressDialog();
  }

  @Override
  public void showLoading() {
    DialogUtils.showProgressBar(this, getString(R.string.please_wait), false);
  }

  @NonNull
  @Override
  public TripListPresenter createPresenter(@Nullable Intent intent) {
    return new TripListPresenter();
  }

  @Override
  public void init() {
    setSupportActionBar(toolbar = (Toolbar) findViewById(R.id.toolbar));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setTitle(getString(R.string.label_trip_summary));
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(v -> onNavigationClicked(v));
    searchBar = (TextInputEditText) findViewById(R.id.search_bar);
    searchBar.addTextChangedListener(this);
    recyclerView = (RecyclerView) findViewById(R.id.rv_trip_activity);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    noRecordView = (TextView) findViewById(R.id.tv_no_record);
    adapter = new TripSummaryAdapter(this);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    filter = adapter.getFilter();
    // With no extras, tripUid stays null and loadTrips below still runs with null.
    if (getIntent().getExtras() != null) {
      tripUid= getIntent().getStringExtra("tripUid");
      tripDistance = getIntent().getDoubleExtra("tripDistance",0);
      tripTime= getIntent().getStringExtra("tripTime");
    }
    loadTrips(tripUid);
  }

  @Override
  public void showError() {
    updateViewState(false);
  }

  @Override
  public void loadTrips(String uid) {
    // The progress dialog shown here is dismissed by updateViewState, whichever of showTrips or
    // showError arrives.
    showLoading();
    getPresenter().loadTrips(uid);
  }

  @Override
  public void showTrips(List<TripListModel> trips) {
    // Only a null list counts as no data. An empty list still shows the list and search bar,
    // unlike the trip summary screen, which treats empty as no records.
    if (trips != null) {
      updateViewState(true);
      adapter.setTrips(trips);
    } else {
      updateViewState(false);
    }
  }

  @Override
  public void afterTextChanged(final Editable s) {

  }

  @Override
  public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    // Do nothing
  }

  @Override
  public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    // The whole current text is passed on each keystroke, so typing "ab" filters first with "a"
    // and then with "ab".
    if (filter != null) {
      filter.filter(s.toString());
    }
  }
}
