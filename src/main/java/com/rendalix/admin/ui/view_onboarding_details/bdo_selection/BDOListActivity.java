/*
 * Lists the employees fetched by BDOListPresenter, lets the user narrow them with a toolbar
 * search, and opens FOListActivity for the tapped one. onCreate sets the layout and calls init,
 * which wires the toolbar, the adapter and the retry button and starts the first load. The
 * presenter reports back through showLoading, hideLoading, showEmployees and showErrorState, and
 * each change to the search text is passed on to the adapter's filter.
 */
package com.rendalix.admin.ui.view_onboarding_details.bdo_selection;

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
import com.rendalix.admin.ui.view_onboarding_details.bdo_selection.adapter.BdoEmployeeListAdapter;
import com.rendalix.admin.ui.view_onboarding_details.bdo_selection.adapter.BdoEmployeeListAdapter.BdoOnEmployeeClickListener;
import com.rendalix.admin.ui.view_onboarding_details.fo_selection.FOListActivity;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.ViewUtils;

import java.util.List;

public class BDOListActivity extends BaseActivity<BDOListPresenter>
        implements BDOListView, BdoOnEmployeeClickListener, SearchView.OnQueryTextListener {

    private static final String TAG = "BDOListActivity";
    private Toolbar toolbar;
    private RecyclerView employeeRecycler;
    private BdoEmployeeListAdapter employeeAdapter;


    private LinearLayout retryLayout;

    /**
     * Nothing is put in the intent; the list always comes from the presenter's request.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, BDOListActivity.class);
    }


    private void navigateBack(View v) {
        onBackPressed();
    }

    /**
     * Bound to the retry button; it reissues the same request, which brings the progress dialog
     * back.
     */
    private void retryLoad(View view) {
        getPresenter().loadEmployees();
    }

    @Override
    public void hideLoading() {
        DialogUtils.hideProgressDialog();
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressBar(BDOListActivity.this, getString(R.string.please_wait), false);
    }

    @Override
    public void showEmployees(List<WeEmployee> weEmployees) {
        hideKeyboard();
        // A null or empty list counts as an error: showErrorState(true) hides the list, shows the
        // retry layout and returns true, so setEmployees is skipped and the adapter keeps whatever
        // it held.
        if (!showErrorState(weEmployees == null || weEmployees.size() <= 0)) {
            employeeAdapter.setEmployees(weEmployees);
        }
    }

    @Override
    public boolean showErrorState(boolean errorOccured) {
        if (errorOccured) {
            ViewUtils.setVisible(employeeRecycler, false);
            ViewUtils.setVisible(retryLayout, true);
        } else {
            ViewUtils.setVisible(employeeRecycler, true);
            ViewUtils.setVisible(retryLayout, false);
        }

        return errorOccured;
    }

    @Override
    @NonNull
    public BDOListPresenter createPresenter(@Nullable Intent intent) {
        return new BDOListPresenter();
    }

    @Override
    public void onEmployeeClick(WeEmployee employee, View view) {
        // The tapped employee's server id goes into the intent so the next screen is scoped to
        // that employee.
        startActivity(FOListActivity.createIntent(BDOListActivity.this, employee.getServerId()));
    }

    @Override
    public void init() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(this::navigateBack);
        setTitle(getString(R.string.label_select_bdo));
        retryLayout = (LinearLayout) findViewById(R.id.lnr_retry);
        employeeRecycler = (RecyclerView) findViewById(R.id.rv_employees);
        employeeRecycler.setLayoutManager(new LinearLayoutManager(this));
        employeeAdapter = new BdoEmployeeListAdapter(this);
        employeeRecycler.setAdapter(employeeAdapter);
        employeeRecycler.addItemDecoration(new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL));
        // The adapter must already be attached here, because a successful response is delivered to
        // setEmployees.
        getPresenter().loadEmployees();
        Button retryButton = (Button) findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(this::retryLoad);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init, whose findViewById calls need this layout.
        setContentView(R.layout.activity_employee_list);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Ties the SearchView to this activity's searchable configuration from the SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to SearchView's default handling; the list was already
        // filtered as the text changed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String tag) {
        // Filters on every keystroke; the adapter exists from onCreate, before the options menu is
        // built.
        employeeAdapter.getFilter().filter(tag);
        return false;
    }
}
