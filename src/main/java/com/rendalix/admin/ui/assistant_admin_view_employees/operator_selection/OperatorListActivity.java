/*
 * Lists the employees under one parent id, chosen on the field officer screen, with search and a
 * three-way view state. init reads the id, wires the toolbar, list, retry button and adapter, then
 * asks OperatorListPresenter to load. The presenter reports back through showLoading, hideLoading,
 * showEmployees and showErrorState, and showEmployees picks between the list and the empty layout.
 * Unlike the field officer screen, an empty result gets its own layout instead of the retry one.
 */
package com.rendalix.admin.ui.assistant_admin_view_employees.operator_selection;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.assistant_admin_view_employees.operator_selection.adapter.EmployeeSelectionAdapter;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.utils.DialogUtils;

import java.util.List;

public class OperatorListActivity extends BaseActivity<OperatorListPresenter> implements OperatorListView,
    EmployeeSelectionAdapter.EmployeeSelectionListener, SearchView.OnQueryTextListener {

  private static final String TAG = OperatorListActivity.class.getSimpleName();

  private Toolbar toolbar;
  private EmployeeSelectionAdapter adapter;
  private RecyclerView employeeList;
  private LinearLayout retryLayout;
  private Long employeeId;
  private LinearLayout emptyLayout;

  /**
   * The "employee_id" key must match the one init reads; a missing extra loads for id 0.
   */
  public static Intent newIntent(Context context, Long foId) {
    Intent intent = new Intent(context, OperatorListActivity.class);
    intent.putExtra("employee_id", foId);
    return intent;
  }

  private void onNavigateUpClick(View view) {
    onBackPressed();
  }

  /**
   * Requests again with the same id; the presenter calls showLoading first.
   */
  private void onRetryClick(View view) {
    getPresenter().loadChildEmployees(employeeId);
  }

  @Override public void hideLoading() {
    DialogUtils.hideProgressDialog();
  }

  @Override public void showLoading() {
    DialogUtils.showProgressBar(this, getString(R.string.please_wait), false);
  }

  @Override public void showEmployees(List<WeEmployee> weEmployees) {
    hideKeyboard();
    // Null and empty both lead to the empty layout, so the adapter keeps whatever rows it had;
    // only a non-empty list is shown and handed over.
    if (weEmployees == null || weEmployees.isEmpty()) {
      showEmptyState();
    } else {
      showList();
      adapter.setEmployees(weEmployees);
    }
  }

  @NonNull @Override public OperatorListPresenter createPresenter(@Nullable Intent args) {
    return new OperatorListPresenter();
  }

  @Override public void onArrowClicked(WeEmployee weEmployee, View view) {
  }

  /**
   * showErrorState, showEmptyState and showList each make exactly one of the list, retry layout
   * and empty layout visible; change them together to keep that rule.
   */
  @Override public void showErrorState() {
    employeeList.setVisibility(View.GONE);
    retryLayout.setVisibility(View.VISIBLE);
    emptyLayout.setVisibility(View.GONE);
  }

  @Override public void showEmptyState() {
    employeeList.setVisibility(View.GONE);
    retryLayout.setVisibility(View.GONE);
    emptyLayout.setVisibility(View.VISIBLE);
  }

  @Override public void init() {
    employeeId = getIntent().getLongExtra("employee_id", 0L);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(this::onNavigateUpClick);
    setTitle(getString(R.string.select_operator));

    retryLayout = findViewById(R.id.lnr_retry);
    employeeList  = findViewById(R.id.rv_employees);
    // lnr_no_entries must exist in activity_employee_list_onboarding, the layout set in onCreate,
    // because the three state methods use emptyLayout directly.
    emptyLayout = findViewById(R.id.lnr_no_entries);
    employeeList.setLayoutManager(new LinearLayoutManager(OperatorListActivity.this));

    adapter = new EmployeeSelectionAdapter(this);
    employeeList.setAdapter(adapter);
    employeeList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    getPresenter().loadChildEmployees(employeeId);
    ((Button) findViewById(R.id.btn_retry)).setOnClickListener(this::onRetryClick);
  }

  @Override public void showList() {
    employeeList.setVisibility(View.VISIBLE);
    retryLayout.setVisibility(View.GONE);
    emptyLayout.setVisibility(View.GONE);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set before init, whose findViewById calls depend on this layout.
    setContentView(R.layout.activity_employee_list_onboarding);
    init();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater menuInflater = getMenuInflater();
    menuInflater.inflate(R.menu.search_menu, menu);
    MenuItem searchItem = menu.findItem(R.id.action_search);
    SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

    SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
    searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

    searchView.setOnQueryTextListener(this);
    return true;
  }

  @Override public boolean onQueryTextSubmit(String query) {
    // False leaves submit to the SearchView's default handling; filtering happens on each
    // keystroke below.
    return false;
  }

  @Override public boolean onQueryTextChange(String newText) {
    // Every text change re-filters the adapter with the new query.
    adapter.getFilter().filter(newText);
    return false;
  }
}
