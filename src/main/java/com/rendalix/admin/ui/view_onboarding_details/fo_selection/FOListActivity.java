/*
 * Shows a searchable list of employees fetched for the id passed in the launching intent, and
 * opens a popup menu for each employee that is tapped. onCreate reads the id, then init sets up
 * the toolbar, list, adapter and retry button and asks the presenter to load. The presenter
 * reports back through showLoading, showEmployees, showRetryView and hideLoading. Each of
 * showContent, showRetryView and showEmptyView makes one of the list, retry and empty layouts
 * visible and hides the other two. Typing in the search field filters the adapter's current list
 * without a new request.
 */
package com.rendalix.admin.ui.view_onboarding_details.fo_selection;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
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
import com.rendalix.admin.ui.view_onboarding_details.operator_selection.OperatorListActivity;
import com.rendalix.admin.utils.DialogUtils;

import java.util.List;

public class FOListActivity extends BaseActivity<FOListPresenter> implements
        FOListView, EmployeeListAdapter.OnEmployeeClickListener, SearchView.OnQueryTextListener {

    /**
     * Intent extra key shared by createIntent and onCreate; both must use this same string for the
     * id to arrive.
     */
    private static final String KEY_BDO_ID = "bdoId";
    private static final String TAG = "FOListActivity";
    private RecyclerView recyclerView;
    private EmployeeListAdapter adapter;
    private LinearLayout retryLayout, noEntriesLayout;
    /**
     * Read once in onCreate, and 0 when the intent carried no extra; the first load and every
     * retry send this same value.
     */
    private Long bdoId;
    private Toolbar toolbar;

    /**
     * Entry point for other screens: the returned intent carries the id that this screen loads the
     * list for.
     */
    public static Intent createIntent(Context context, Long serverId) {
        Intent intent = new Intent(context, FOListActivity.class);
        intent.putExtra(KEY_BDO_ID, serverId);
        return intent;
    }

    /**
     * Builds the popup menu for an employee
     *
     * @param context  context of the activity
     * @param anchor   anchor view
     * @param employee employee details
     */
    @SuppressLint("RestrictedApi")
    public static MenuPopupHelper showEmployeeMenu(Context context, View anchor, WeEmployee employee) {
        // The popup is only built here and not shown, so the caller must call show(), as
        // onEmployeeClick does.
        MenuBuilder menuBuilder = new MenuBuilder(context);
        MenuInflater inflater = new MenuInflater(context);
        inflater.inflate(R.menu.onboarding_employee_click_dialog, menuBuilder);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, anchor);
        // Forces the menu icons to appear, which a popup would not do by default.
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            // Returning true marks the item as handled; any id not matched falls to default and
            // returns false.
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.pop_up_view_details:
                        context.startActivity(
                                ViewOnBoardingDetailsActivity.createIntent(context, employee));
                        return true;
                    // Opens the operator list keyed by this employee's server id, not by the id
                    // this screen was opened with.
                    case R.id.pop_up_view_employees:
                        context.startActivity(
                                OperatorListActivity.createIntent(context, employee.getServerId()));
                        return true;
                    default:
                        return false;
                }
            }

            // Required by MenuBuilder.Callback; mode changes need no handling here.
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });

        return optionsMenu;
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    /**
     * Retries with the same bdoId, and the presenter shows the progress dialog again before the
     * new request.
     */
    private void onRetryClicked(View view) {
        getPresenter().loadEmployees(bdoId);
    }


    @Override
    public void hideLoading() {
        DialogUtils.hideProgressDialog();
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressBar(FOListActivity.this, getString(R.string.please_wait), false);
    }

    /**
     * Hides the keyboard first, then treats a null or empty list the same way, by showing the
     * empty layout. Only a non-empty list replaces the adapter's data.
     */
    @Override
    public void showEmployees(List<WeEmployee> weEmployees) {
        hideKeyboard();
        if (weEmployees == null || weEmployees.isEmpty()) {
            showEmptyView();
        } else {
            showContent();
            adapter.setEmployees(weEmployees);
        }
    }

    @NonNull
    @Override
    public FOListPresenter createPresenter(@Nullable Intent intent) {
        return new FOListPresenter();
    }

    /**
     * Each click builds a new popup anchored to the clicked row's view and bound to that row's
     * employee.
     */
    @Override
    public void onEmployeeClick(WeEmployee weEmployee, View view) {
        showEmployeeMenu(this, view, weEmployee).show();
    }

    @Override
    public void showRetryView() {
        recyclerView.setVisibility(View.GONE);
        retryLayout.setVisibility(View.VISIBLE);
        noEntriesLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
        noEntriesLayout.setVisibility(View.VISIBLE);
    }

    /**
     * setSupportActionBar must run before getSupportActionBar, which otherwise returns no action
     * bar to enable the up arrow on. The list views and adapter are set up before the load starts,
     * because the response handler writes to them.
     */
    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        setTitle(getString(R.string.select_fo));
        retryLayout = findViewById(R.id.lnr_retry);
        noEntriesLayout = findViewById(R.id.lnr_no_entries);
        recyclerView = findViewById(R.id.rv_employees);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EmployeeListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        getPresenter().loadEmployees(bdoId);
        findViewById(R.id.btn_retry).setOnClickListener(this::onRetryClicked);
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        noEntriesLayout.setVisibility(View.GONE);
    }


    /**
     * The layout must be inflated before init runs its findViewById calls. bdoId must be read
     * before init, because init starts the load with it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_list_onboarding);
        bdoId = getIntent().getLongExtra(KEY_BDO_ID, 0L);
        init();
    }

    /**
     * Ties the search view to this activity's searchable configuration and routes text changes to
     * this class. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(this);
        return true;
    }

    /**
     * Every keystroke filters the adapter's current list. Returning false leaves the SearchView
     * free to do its default handling as well.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        adapter.getFilter().filter(newText);
        return false;
    }

    /**
     * Submitting is not handled here; returning false lets the SearchView perform its default
     * submit action.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
