/*
 * Shows the current user's child employees as a searchable list and opens the next selection
 * screen for the one tapped. onCreate inflates the layout and calls init, which wires the toolbar,
 * retry button and RecyclerView, then asks BDOListPresenter to load. The presenter answers through
 * showLoading, hideLoading, showEmployees and setErrorState. Text typed in the toolbar search box
 * goes to the adapter's filter, and a row tap reaches onEmployeeClick, which starts FOListActivity
 * with that employee's server id.
 */
package com.rendalix.admin.ui.assistant_admin_view_employees.bdo_selection;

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
import com.rendalix.admin.ui.assistant_admin_view_employees.bdo_selection.adapter.EmployeeListAdapter;
import com.rendalix.admin.ui.assistant_admin_view_employees.field_officer_selection.FOListActivity;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.ViewUtils;

import java.util.List;

public class BDOListActivity extends BaseActivity<BDOListPresenter> implements BDOListView,
        EmployeeListAdapter.OnEmployeeClickListener, SearchView.OnQueryTextListener {

    private static final String TAG = "BDOListActivity";

    private RecyclerView recyclerView;
    private EmployeeListAdapter adapter;
    private Toolbar toolbar;
    private LinearLayout retryLayout;

    public static Intent newIntent(Context context) {
        return new Intent(context, BDOListActivity.class);
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    /**
     * Bound to the retry button; repeats the same request that init makes.
     */
    private void onRetryClick(View view){
        getPresenter().loadEmployees();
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
    public void showEmployees(List<WeEmployee> weEmployees) {
        hideKeyboard();

        // A null or empty list switches to the retry view and leaves the adapter's current rows as
        // they are; for example a list of size 0 gives error true and returns before setEmployees.
        if (setErrorState(weEmployees == null || weEmployees.size() <= 0)) {
            return;
        }

        adapter.setEmployees(weEmployees);
    }

    /**
     * Shows either the list or the retry layout, never both, and returns its argument so
     * showEmployees can test and switch in one expression.
     */
    @Override
    public boolean setErrorState(boolean error) {
        if (error) {
            // show error notice
            ViewUtils.setVisible(recyclerView, false);
            ViewUtils.setVisible(retryLayout, true);
        } else {
            // show employee list
            ViewUtils.setVisible(recyclerView, true);
            ViewUtils.setVisible(retryLayout, false);
            // hide error
        }
        return error;
    }

    @NonNull
    @Override
    public BDOListPresenter createPresenter(@Nullable Intent intent) {
        return new BDOListPresenter();
    }

    @Override
    public void onEmployeeClick(WeEmployee weEmployee, View viewClicked) {
        // Only the server id is passed on to FOListActivity.
        startActivity(FOListActivity.newIntent(this, weEmployee.getServerId()));
    }

    @Override
    public void init() {
        //setup toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar above, so these two lines
        // must keep this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener((v) -> navigateBack(v));
        setTitle(getString(R.string.label_select_bdo));

        retryLayout = findViewById(R.id.lnr_retry);

        recyclerView = findViewById(R.id.rv_employees);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter casts its context to OnEmployeeClickListener, which is why this activity
        // implements that interface and receives row taps.
        adapter = new EmployeeListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The request is asynchronous, and the views and adapter assigned above are already in
        // place before any callback reaches showEmployees or setErrorState.
        getPresenter().loadEmployees();

        Button btnRetry = (Button) findViewById(R.id.btn_retry);

        btnRetry.setOnClickListener((v) -> onRetryClick(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_list);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // The search box is the action view of the action_search item in search_menu; its
        // searchable info comes from this activity's component.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets SearchView run its default submit action; filtering already happens
        // on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters as the user types, by name or mobile-number prefix.
        adapter.getFilter().filter(newText);
        return false;
    }
}
