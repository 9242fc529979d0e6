/*
 * Lists the employees under one parent employee, lets the user filter them with a toolbar search
 * box, and opens the onboarding details of the one tapped. createIntent carries the parent id, and
 * init reads it, builds the toolbar and list, and asks OperatorListPresenter to load. The
 * presenter then calls showLoading, hideLoading and either showEmployees or showRetryLayout.
 * showList, showRetryLayout and showNoEntries each make exactly one of the list, retry and empty
 * layouts visible.
 */
package com.rendalix.admin.ui.view_onboarding_details.operator_selection;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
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
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.view_onboarding_details.ViewOnBoardingDetailsActivity;
import com.rendalix.admin.ui.view_onboarding_details.adapter.EmployeeListAdapter;
import com.rendalix.admin.utils.DialogUtils;

import java.util.List;

/**
 * Displays the list of child employees for the parent employee
 */
public class OperatorListActivity extends BaseActivity<OperatorListPresenter> implements OperatorListView, EmployeeListAdapter.OnEmployeeClickListener, SearchView.OnQueryTextListener {

    private static final String TAG = "OperatorListActivity";
    private Toolbar toolbar;
    private RecyclerView employeeList;
    private LinearLayout retryLayout;
    private LinearLayout noEntriesLayout;

    private Long employeeId;
    private EmployeeListAdapter employeeAdapter;

    /**
     * The "employee_id" key must match the one init reads; a missing extra falls back to 0 there.
     */
    public static Intent createIntent(final Context context, Long employeeId) {
        Intent intent = new Intent(context, OperatorListActivity.class);
        intent.putExtra("employee_id", employeeId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_list_onboarding);
        // init runs after setContentView because every findViewById in it needs the inflated
        // layout.
        init();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Retry repeats the load with the same parent id read in init.
     */
    private void onRetryClick(View view) {
        getPresenter().loadChildEmployees(employeeId);
    }

    @Override
    public void hideLoading() {
        DialogUtils.hideProgressDialog();
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressBar(this, getString(R.string.please_wait), false);
    }

    @Override
    public void showEmployees(List<WeEmployee> employees) {
        hideKeyboard();
        // A null or empty result shows the empty layout rather than an empty list; the keyboard is
        // hidden in either case.
        if (employees != null && !employees.isEmpty()) {
            showList();
            employeeAdapter.setEmployees(employees);
        } else {
            showNoEntries();
        }
    }

    @NonNull
    @Override
    public OperatorListPresenter createPresenter(@Nullable Intent intent) {
        return new OperatorListPresenter();
    }

    @Override
    public void onEmployeeClick(WeEmployee weEmployee, View holder) {
        // Opens the details screen for the tapped employee, passing the employee object itself.
        startActivity(ViewOnBoardingDetailsActivity.createIntent(this, weEmployee));
    }

    @Override
    public void showRetryLayout() {
        employeeList.setVisibility(View.GONE);
        retryLayout.setVisibility(View.VISIBLE);
        noEntriesLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoEntries() {
        employeeList.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        noEntriesLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void init() {
        // When the extra is absent the id defaults to 0, and that value is still sent in the
        // request.
        employeeId = getIntent().getLongExtra("employee_id", 0);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line above makes the toolbar the action bar, which is why
        // this call gets a non-null bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(view -> onBackClick(view));
        setTitle(getString(R.string.select_operator));
        retryLayout = findViewById(R.id.lnr_retry);
        employeeList = findViewById(R.id.rv_employees);
        noEntriesLayout = findViewById(R.id.lnr_no_entries);
        employeeList.setLayoutManager(new LinearLayoutManager(this));
        employeeAdapter = new EmployeeListAdapter(this);
        employeeList.setAdapter(employeeAdapter);
        employeeList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The request is enqueued here, and its results arrive later through the presenter's
        // callback.
        getPresenter().loadChildEmployees(employeeId);
        //Retry button
        Button btnRetry = findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(view -> onRetryClick(view));
    }

    @Override
    public void showList() {
        employeeList.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        noEntriesLayout.setVisibility(View.GONE);
    }

    /**
     * Initiate the Search View in the Menu Item of Action/ToolBar
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        // The SearchView comes from the inflated menu item; it is linked to this activity's
        // searchable configuration and reports text changes back here.
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(searchViewItem);
        final SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
        mSearchView.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
        mSearchView.setOnQueryTextListener(this);
        return true;
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering happens on
        // text change instead.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters the adapter on every keystroke; returning false lets the SearchView continue its
        // default handling.
        employeeAdapter.getFilter().filter(newText);
        return false;
    }


}
