/*
 * Screen that lists the employees under one selected BDO and opens NearByMachinesActivity for the
 * employee tapped. onCreate reads the BDO id from the intent, and init sets up the toolbar, retry
 * button and RecyclerView, then asks FOPresenter to load the children of that id. The presenter
 * drives three states through showList, showEmptyState and showRetryState; after any of them
 * exactly one of the list, the empty layout or the retry layout is visible. Text typed in the
 * action bar's SearchView filters the adapter's rows without a new request.
 */
package com.rendalix.admin.ui.nearby_machines.fo_selection;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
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
import com.rendalix.admin.ui.nearby_machines.NearByMachinesActivity;
import com.rendalix.admin.ui.nearby_machines.fo_selection.adapter.EmployeeAdapter;
import com.rendalix.admin.utils.DialogUtils;

import java.util.List;

public class FOListActivity extends BaseActivity<FOPresenter>
        implements FOView, EmployeeAdapter.EmployeeActionListener, SearchView.OnQueryTextListener {

    private static final String TAG = "FOListActivity";


    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private EmployeeAdapter adapter;
    private LinearLayout retryLayout, emptyLayout;
    /**
     * Holds the BDO id from the "bdoId" extra, or 0 when that extra is absent.
     */
    private Long employeeId;

    public FOListActivity() {
    }

    /**
     * Create an intent that opens this activity
     *
     * @param context    Mandatory context variable
     * @param bdoId      Id of the selected BDO
     * @return Intent
     */
    public static Intent createIntent(Context context, Long bdoId) {
        Intent intent = new Intent(context, FOListActivity.class);

        // The key must match the one read in onCreate.
        intent.putExtra("bdoId", bdoId);

        return intent;
    }

    /**
     * Navigate to the previous screen
     *
     * @param view View
     */
    private void navigateBack(View view) {
        onBackPressed();
    }

    /**
     * Try loading data again
     *
     * @param view View
     */
    private void retryLoad(View view) {
        // Repeats the first request for the same BDO; the spinner shows again and the presenter
        // picks the resulting state.
        getPresenter().loadEmployees(employeeId); // BDO Id
    }

    /**
     * Hiding the custom spinner
     *
     */
    @Override
    public void hideLoading() {
        DialogUtils.hideProgressDialog();
    }

    /**
     * showing the custom spinner
     *
     */
    @Override
    public void showLoading() {
        DialogUtils.showProgressBar(this, getString(R.string.please_wait), false);
    }

    /**
     * Display the list of employees.
     *
     * @param weEmployees List of employees
     */
    @Override
    public void showEmployees(List<WeEmployee> weEmployees) {

        hideKeyboard();

        // Null or empty results show the empty layout rather than the retry layout, which keeps
        // "no entries" apart from failed requests.
        if (weEmployees == null || weEmployees.isEmpty()) {
            showEmptyState();
        } else {
            // The list is made visible before the adapter is filled, and setEmployees replaces any
            // earlier rows.
            showList();
            adapter.setEmployees(weEmployees);
        }
    }

    @NonNull
    @Override
    public FOPresenter createPresenter(@Nullable Intent intent) {
        return new FOPresenter();
    }

    @Override
    public void onArrowClick(WeEmployee weEmployee, View view) {
        // The tapped employee's server id becomes the machines screen's FO id.
        startActivity(NearByMachinesActivity.createIntent(this, weEmployee.getServerId())); // FO Id
    }

    @Override
    public void showRetryState() {
        // Each state method sets all three views, so whichever runs last decides what is visible.
        recyclerView.setVisibility(View.GONE);
        retryLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(view -> navigateBack(view));

        setTitle(getString(R.string.select_fo));

        retryLayout = findViewById(R.id.lnr_retry);
        emptyLayout = findViewById(R.id.lnr_no_entries);

        recyclerView = findViewById(R.id.rv_employees);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EmployeeAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The request starts after the adapter is attached, so the response has an adapter to
        // fill.
        getPresenter().loadEmployees(employeeId);

        Button btnRetry = findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(view -> retryLoad(view));
    }

    @Override
    public void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fo_list);

        // This must be read before init, which passes it to the first load.
        employeeId = getIntent().getLongExtra("bdoId", 0);
        init();
    }

    /**
     * Same search wiring as the BDO screen: the SearchView gets this activity's searchable
     * configuration and sends text changes here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate menu to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke refilters the adapter's current data; no request is made.
        adapter.getFilter().filter(newText); // Filter as user type each letter
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView handle submit by its default behaviour.
        return false;
    }
}
