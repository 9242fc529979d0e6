/*
 * Shows the employees under one parent id in a searchable list, and opens the operator list for a
 * tapped row. onCreate sets the layout and calls init, which reads the id from the launch intent,
 * wires the toolbar, list and retry button, and asks FieldOfficerListPresenter to load. The
 * presenter answers through showLoading, showEmployees, showError and hideLoading. Search text
 * goes to FieldOfficerAdapter's filter on every change.
 */
package com.rendalix.admin.ui.assistant_admin_view_employees.field_officer_selection;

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
import com.rendalix.admin.ui.assistant_admin_view_employees.field_officer_selection.adapter.FieldOfficerAdapter;
import com.rendalix.admin.ui.assistant_admin_view_employees.operator_selection.OperatorListActivity;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.ViewUtils;

import java.util.List;

public class FOListActivity extends BaseActivity<FieldOfficerListPresenter> implements FieldOfficerListView,
    FieldOfficerAdapter.EmployeeClickListener, SearchView.OnQueryTextListener {

  private static final String TAG = FOListActivity.class.getSimpleName();

  private Toolbar toolbar;
  private FieldOfficerAdapter adapter;
  private RecyclerView employeeList;
  private LinearLayout retryLayout;
  private Long employeeId;

  /**
   * Builds the launch intent; the "employee_id" key must match the one init reads, or the list
   * loads for id 0.
   */
  public static Intent newIntent(Context context, Long employeeId) {
    Intent intent = new Intent(context, FOListActivity.class);
    intent.putExtra("employee_id", employeeId);
    return intent;
  }

  private void onNavigateUpClick(View view) {
    onBackPressed();
  }

  /**
   * Retry sends the same request again with the id read in init; the presenter calls showLoading
   * again before enqueuing.
   */
  private void onRetryClick(View view) {
    getPresenter().loadChildEmployees(employeeId);
  }

  @Override
  public void hideLoading() {
    DialogUtils.hideProgressDialog();
  }

  @Override
  public void onEmployeeClick(WeEmployee weEmployee) {
    // Passes the tapped row's server id on, so the next screen loads the employees under that one.
    startActivity(OperatorListActivity.newIntent(this, weEmployee.getServerId()));
  }

  @Override
  public void showLoading() {
    DialogUtils.showProgressBar(this, getString(R.string.please_wait), false);
  }

  @Override
  public void showEmployees(List<WeEmployee> weEmployees) {
    hideKeyboard();
    // A null or empty list counts as an error, so showError swaps in the retry layout. Because
    // showError returns its argument, the adapter is only updated when rows exist; an empty
    // response leaves the adapter's previous rows untouched but hidden.
    boolean error = (weEmployees == null || weEmployees.size() <= 0);

    if (!showError(error)) {
      adapter.setEmployees(weEmployees);
    }
  }

  @Override
  public boolean showError(boolean errorOccurred) {
    if (errorOccurred) {
      ViewUtils.setVisible(employeeList, false);
      ViewUtils.setVisible(retryLayout, true);
    } else {
      ViewUtils.setVisible(employeeList, true);
      ViewUtils.setVisible(retryLayout, false);
    }
    return errorOccurred;
  }

  @NonNull @Override
  public FieldOfficerListPresenter createPresenter(@Nullable Intent args) {
    return new FieldOfficerListPresenter();
  }

  @Override
  public void init() {
    // A missing extra yields 0.
    employeeId = getIntent().getLongExtra("employee_id", 0L);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(this::onNavigateUpClick);
    setTitle(getString(R.string.select_fo));

    retryLayout = findViewById(R.id.lnr_retry);
    employeeList  = findViewById(R.id.rv_employees);
    employeeList.setLayoutManager(new LinearLayoutManager(FOListActivity.this));

    adapter = new FieldOfficerAdapter(this);
    employeeList.setAdapter(adapter);
    employeeList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    getPresenter().loadChildEmployees(employeeId);
    ((Button) findViewById(R.id.btn_retry)).setOnClickListener(this::onRetryClick);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before init, because init's findViewById calls look up views in it.
    setContentView(R.layout.activity_employee_list);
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
    // Returning false leaves submit handling to the SearchView; filtering already happens as the
    // text changes.
    return false;
  }

  @Override public boolean onQueryTextChange(String newText) {
    // Each keystroke re-filters the adapter; an empty string brings back every loaded row.
    adapter.getFilter().filter(newText);
    return false;
  }
}
