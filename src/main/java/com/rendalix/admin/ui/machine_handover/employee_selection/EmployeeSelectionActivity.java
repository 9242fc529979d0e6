/*
 * Lets the user pick one employee from a paged, searchable list and hands the pick back as the
 * activity result. init finds the views, reads the preselected and other employee from the intent,
 * builds the list and then subscribes to the view model, whose first load uses the current query.
 * Loading status strings set three flags that the endless scroll listener reads, and decide which
 * footer row the adapter shows. Taps come back through onEmployeeSelected, and the done menu item
 * validates the pick before returning it under EMPLOYEE_ENTITY with RESULT_OK.
 */
package com.rendalix.admin.ui.machine_handover.employee_selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.viewmodel.EmployeeViewModel;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.machine_handover.employee_selection.adapter.EmployeeSelectionAdapter;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.EndlessScrollListener;

import java.util.List;

public class EmployeeSelectionActivity extends BaseActivity<EmployeeSelectionPresenter> implements EmployeeSelectionView,
    EmployeeSelectionAdapter.SelectionListener {

  public static final int REQUEST_CODE_EMPLOYEE_SELECTION = 123;
  public static final int REQUEST_CODE_OTHER_EMPLOYEE = 125;
  private static final String TAG = "EmployeeSelectionActivit";
  private Toolbar toolbar;
  private SearchView searchView;
  private RecyclerView recyclerView;
  private EmployeeSelectionAdapter adapter;
  private EmployeeViewModel viewModel;
  /**
   * Current pick: seeded from the intent, replaced on each adapter toggle (null after unchecking),
   * and returned by the done action.
   */
  private WeEmployee selectedEmployee;
  /**
   * Employee on the other side of the handover; used to reject choosing the same person and passed
   * on to the adapter.
   */
  private WeEmployee otherEmployee;
  private TextView noRecordView;
  /**
   * Paging flags read by the scroll listener; onLoadingStatusChanged rewrites all three at once,
   * so at most one is true.
   */
  private boolean isLoading = false;
  private boolean isCompleted = false;
  private boolean isError = false;

  /**
   * Removes a trailing loader, then a trailing retry row; each goes only if it is the last row at
   * that moment.
   */
  private void clearLoaderAndRetry() {
    adapter.hideLoader();
    adapter.hideRetry();
  }

  /**
   * Updates the paging flags from the loading status and shows the matching footer or state
   */
  private void onLoadingStatusChanged(String status) {
    // LOADED, NO_DATA, unknown and null statuses leave all three flags false.
    isLoading = status != null && status.equals("LOADING");
    isCompleted = status != null && status.equals("COMPLETED");
    isError = status != null && status.equals("ERROR");
    if (status != null) {
      switch (status) {
        case "LOADING":
          // Adapter changes are posted to the list's message queue so they run after the current
          // callback rather than inside it.
          recyclerView.post(this::showLoader);
          break;

        case "LOADED":
          recyclerView.post(this::hideLoader);
          break;
        case "COMPLETED":
          recyclerView.post(this::hideLoaderOnComplete);
          break;
        case "NO_DATA":
          showNoRecords();
          break;
        case "ERROR":
          recyclerView.post(this::showRetry);
          break;
        default:
          // Any other status counts as a failure: error message, list hidden, and both footer rows
          // cleared.
          showDefaultError();
          recyclerView.post(this::clearLoaderAndRetry);
          break;
      }
    } else {
      showDefaultError();
    }
  }


  public static Intent newIntent(Context context, WeEmployee selectedEmployee, WeEmployee otherEmployee) {
    Intent intent = new Intent(context, EmployeeSelectionActivity.class);
    intent.putExtra("EMPLOYEE_ENTITY", selectedEmployee);
    intent.putExtra("OTHER_EMPLOYEE_ENTITY", otherEmployee);
    return intent;
  }

  private void observeAllEmployees() {
    viewModel.getAllEmployeesOnlineLiveData().observe(this, pagedList -> {
      if (pagedList != null) {
        showEmployees(pagedList);
      } else {
        showDefaultError();
      }
    });
  }

  private void observeLoadingStatus() {
    viewModel.getLoadingAllEmployeesOnlineLiveData().observe(this, this::onLoadingStatusChanged);
  }


  private void setupRecyclerView() {
    LinearLayoutManager manager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(manager);
    recyclerView.clearOnScrollListeners();
    recyclerView.addOnScrollListener(new EndlessScrollListener(manager) {
      @Override
      public void onLoadMore() {
        // The next page is fetched for the text currently in the search box, so paging continues
        // the active filter.
        viewModel.fetchNextPage(searchView.getQuery().toString());
      }

      @Override
      public boolean isCompleted() {
        return EmployeeSelectionActivity.this.isCompleted;
      }

      @Override
      public boolean isError() {
        return EmployeeSelectionActivity.this.isError;
      }

      @Override
      public boolean isLoading() {
        return EmployeeSelectionActivity.this.isLoading;
      }
    });
    // The adapter casts this activity to its SelectionListener, so the activity must keep
    // implementing that interface.
    adapter = new EmployeeSelectionAdapter(this);
    recyclerView.setAdapter(adapter);

  }

  private void onNavigationClick(View view) {
    onBackPressed();
  }

  private void showLoader() {
    adapter.showLoader();
  }

  private void hideLoader() {
    adapter.hideLoader();
  }

  private void hideLoaderOnComplete() {
    adapter.hideLoader();
  }

  /**
   * The loader is removed first so the retry row becomes the last row, the only position the
   * adapter's footer checks inspect.
   */
  private void showRetry() {
    adapter.hideLoader();
    adapter.showRetry();
  }

  @Override
  public void hideLoading() {
    DialogUtils.hideProgressDialog();
  }

  /**
   * Replaces the whole adapter list, dropping any footer row, and passes both employees so rows
   * are re-checked against the current pick.
   */
  public void showEmployees(List<WeEmployee> employees) {
    recyclerView.setVisibility(View.VISIBLE);
    noRecordView.setVisibility(View.GONE);
    adapter.setData(employees, selectedEmployee, otherEmployee);
  }

  @Override
  public void showLoading() {
    DialogUtils.showProgressBar(this, getString(R.string.please_wait), false);
  }

  /**
   * Called from the retry row: the retry footer is removed before refetching with the current
   * query; offline, a message is shown and the retry row stays.
   */
  @Override
  public void onLoadMore() {
    if (hasNetworkConnection()) {
      adapter.hideRetry();
      viewModel.fetchNextPage(searchView.getQuery().toString());
    } else {
      showErrorMessageRes(R.string.no_internet_connection);
    }

  }

  @Override
  public void validateSelection() throws IllegalArgumentException {
    if (selectedEmployee == null) {
      throw new IllegalArgumentException(getString(R.string.error_select_employee_receiving_the_machine));
    } else if (otherEmployee != null && selectedEmployee.getServerId() != null && otherEmployee.getServerId() != null && otherEmployee.getServerId().equals(selectedEmployee.getServerId())) {
      throw new IllegalArgumentException(getString(R.string.error_from_and_to_employees_same));
    }
  }

  public void showDefaultError() {
    showErrorMessageRes(R.string.default_error);
    recyclerView.setVisibility(View.GONE);
    noRecordView.setVisibility(View.GONE);
  }

  public void showNoRecords() {
    recyclerView.setVisibility(View.GONE);
    noRecordView.setVisibility(View.VISIBLE);
  }

  @Override
  public void init() {
    // Order matters: views must be found and the intent read before setupRecyclerView and
    // setupViewModel, which use the search box, the list and the adapter.
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    getSupportActionBar().setTitle(getString(R.string.select_employee));
    searchView = findViewById(R.id.search_view);
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        // Every text change calls resetData with the new query, the same call used for the first
        // load.
        viewModel.resetData(newText);
        return true;
      }
    });
    recyclerView = findViewById(R.id.rv_employee);
    noRecordView = findViewById(R.id.tv_no_record);
    if (getIntent().getExtras() != null) {
      selectedEmployee = getIntent().getParcelableExtra("EMPLOYEE_ENTITY");
      otherEmployee = getIntent().getParcelableExtra("OTHER_EMPLOYEE_ENTITY");
    }
    setupRecyclerView();
    setupViewModel();
  }

  @Override
  public void onEmployeeSelected(WeEmployee employee) {
    selectedEmployee = employee;
  }

  @NonNull
  @Override
  public EmployeeSelectionPresenter createPresenter(@Nullable Intent intent) {
    return new EmployeeSelectionPresenter();
  }

  /**
   * Finishes without setResult, so the caller gets RESULT_CANCELED and the pick is dropped.
   */
  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_employee_selection_handover);
    init();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_submit, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Done returns the pick only when validateSelection passes; otherwise its message is shown and
    // the screen stays open.
    if (item.getItemId() == R.id.action_done) {
      try {
        validateSelection();
        Intent data = new Intent();
        data.putExtra("EMPLOYEE_ENTITY", selectedEmployee);
        setResult(RESULT_OK, data);
        finish();
      } catch (IllegalArgumentException e) {
        showErrorText(e.getMessage());
      }
    }
    return super.onOptionsItemSelected(item);
  }

  public void setupViewModel() {
    viewModel = ViewModelProviders.of(this).get(EmployeeViewModel.class);
    observeAllEmployees();
    observeLoadingStatus();
    viewModel.resetData(searchView.getQuery().toString());
  }
}
