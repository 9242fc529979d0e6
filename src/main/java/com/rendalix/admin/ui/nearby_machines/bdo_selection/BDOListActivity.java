/*
 * Screen that lists employees to pick from; tapping a row opens FOListActivity for that employee's
 * server id. onCreate reads the parent id from the intent, sets the layout, then init wires the
 * toolbar, retry button and RecyclerView and asks BDOPresenter to load. The presenter then calls
 * showLoading, showEmployees or showErrorState, and hideLoading. Text typed in the action bar's
 * SearchView goes to the adapter's filter on each keystroke, which narrows the rows without a new
 * request. showErrorState always shows exactly one of the list and the retry layout.
 */
package com.rendalix.admin.ui.nearby_machines.bdo_selection;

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
import com.rendalix.admin.ui.nearby_machines.bdo_selection.adapter.BDOAdapter;
import com.rendalix.admin.ui.nearby_machines.fo_selection.FOListActivity;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.ViewUtils;

import java.util.List;

public class BDOListActivity extends BaseActivity<BDOPresenter>
        implements BDOView, BDOAdapter.EmployeeClickListener, SearchView.OnQueryTextListener {

    private static final String TAG = "BDOListActivity";


    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private BDOAdapter adapter;
    private LinearLayout retryLayout;
    /**
     * Parent id from the launching intent, sent unchanged on the first load and on each retry; it
     * is 0 when the intent has no "employee_id" extra.
     */
    private Long employeeId;

    public BDOListActivity() {
    }

    /**
     * Create an intent that opens this activity
     *
     * @param context    Mandatory context variable
     * @param employeeId Id of the parent employee
     * @return Intent
     */
    public static Intent createIntent(Context context, Long employeeId) {
        Intent intent = new Intent(context, BDOListActivity.class);

        // The key must match the one read in onCreate, or every load would use the default of 0.
        intent.putExtra("employee_id", employeeId);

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
        // Sends the same request as init with the same id; the presenter shows the spinner again
        // and then fills the list or shows the retry layout.
        getPresenter().loadEmployees(employeeId);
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

        // This runs before the state check, so the keyboard closes for empty and non-empty results
        // alike.
        hideKeyboard();

        // showErrorState returns its argument, so the adapter is filled only for a non-empty list.
        // For null or an empty list the retry layout shows, and the adapter keeps its earlier rows
        // hidden.
        if (!showErrorState(weEmployees == null || weEmployees.size() <= 0)) {
            adapter.setEmployees(weEmployees);
        }
    }

    // Shows the retry layout instead of the list when state is true; returns the given state.
    @Override
    public boolean showErrorState(boolean state) {
        if (state) {
            ViewUtils.setVisible(recyclerView, false);
            ViewUtils.setVisible(retryLayout, true);
        } else {
            ViewUtils.setVisible(recyclerView, true);
            ViewUtils.setVisible(retryLayout, false);
        }
        return state;
    }

    @NonNull
    @Override
    public BDOPresenter createPresenter(@Nullable Intent intent) {
        return new BDOPresenter();
    }

    @Override
    public void onEmployeeClick(WeEmployee employee, View view) {
        // The tapped employee's server id becomes the next screen's BDO id.
        startActivity(FOListActivity.createIntent(this, employee.getServerId()));
    }

    @Override
    public void init() {
        // init runs from onCreate after setContentView, since every findViewById here needs the
        // inflated layout.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(view -> navigateBack(view));

        setTitle(getString(R.string.label_select_bdo));

        retryLayout = findViewById(R.id.lnr_retry);

        recyclerView = findViewById(R.id.rv_employees);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created and attached before loadEmployees starts the request, so
        // showEmployees has an adapter to fill when the response arrives.
        adapter = new BDOAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // loadEmployees calls showLoading at once, so the progress dialog is up while the rest of
        // init runs.
        getPresenter().loadEmployees(employeeId);

        Button btnRetry = findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(view -> retryLoad(view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bdo_list_nearby_machines);

        // employeeId must be set before init, because init starts the first load with it.
        employeeId = getIntent().getLongExtra("employee_id", 0);
        init();
    }

    /**
     * The SearchView comes from the action_search item of search_menu. It gets this activity's
     * searchable configuration and sends its text changes back here.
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
        // The filter searches the adapter's full copy of the last loaded list, so clearing the
        // text brings every row back. Returning false keeps the SearchView's default handling.
        adapter.getFilter().filter(newText); // Filter as user type each letter
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView run its default submit handling; the rows already
        // reflect the typed text.
        return false;
    }
}
