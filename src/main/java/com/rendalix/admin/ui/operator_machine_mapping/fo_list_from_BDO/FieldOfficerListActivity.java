/*
 * Screen listing the employees fetched for the current user's employee id, sorted by name, with a
 * search box in the toolbar. onCreate sets the layout and calls init, which builds the toolbar,
 * adapter and list and then asks the presenter to load. The presenter calls back into showLoading,
 * showEmployees and hideLoading. Each change of the search text goes to the adapter's filter, and
 * tapping a row opens ViewEmployeeListActivity for that employee once a network connection is
 * confirmed.
 */
package com.rendalix.admin.ui.operator_machine_mapping.fo_list_from_BDO;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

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
import com.rendalix.admin.ui.operator_machine_mapping.adapter.FieldOfficerAdapter;
import com.rendalix.admin.ui.trip_summary.view_employee.ViewEmployeeListActivity;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.NetworkUtils;

import java.util.Collections;
import java.util.List;

public class FieldOfficerListActivity extends BaseActivity<FieldOfficerListPresenter>
        implements FieldOfficerListView,
        FieldOfficerAdapter.OnForwardClickListener,
        SearchView.OnQueryTextListener {

    private final String tag = getClass().getSimpleName();
    private FieldOfficerAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Starts this screen with no extras.
     */
    public static Intent createIntent(Context mContext) {
        return new Intent(mContext, FieldOfficerListActivity.class);
    }

    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * Null names sort before any name and two nulls compare equal. Otherwise case is ignored:
     * "alpha" and "Alpha" compare as 0, and "beta" comes after "Alpha".
     */
    private static int compareByName(WeEmployee firstEmployee, WeEmployee secondEmployee) {
        String firstEmployeeName = firstEmployee.getFullName();
        String secondEmployeeName = secondEmployee.getFullName();
        if (firstEmployeeName == null || secondEmployeeName == null) {
            return firstEmployeeName == null ? (secondEmployeeName == null ? 0 : -1) : 1;
        }
        return firstEmployeeName.compareToIgnoreCase(secondEmployeeName);
    }

    @Override
    public void hideLoading() {
        DialogUtils.hideProgressDialog();
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressBar(
                this,
                getString(R.string.please_wait),
                false
        );
    }

    @Override
    public void showEmployees(List<WeEmployee> weEmployees) {
        // Sorts the given list in place before the adapter copies it, so the caller's list is
        // reordered too.
        sortEmployees(weEmployees);
        adapter.setEmployees(weEmployees);
    }

    @Override
    public void showEmptyState() throws IllegalArgumentException {

    }

    @Override
    public void onForwardClick(WeEmployee weEmployee) {
        // With no network the screen stays put and shows the offline message instead of opening
        // the next screen.
        if (NetworkUtils.isNetworkAvailable(this)) {
            Intent intent = ViewEmployeeListActivity.Companion.newIntent(
                    this,
                    weEmployee.getServerId()
            );
            startActivity(intent);
        } else {
            int resId = R.string.snackbar_internet_unavailable;
            showErrorMessageRes(resId);
        }
    }

    @Override
    @NonNull
    public FieldOfficerListPresenter createPresenter(@Nullable Intent intent) {
        return new FieldOfficerListPresenter();
    }

    public void sortEmployees(List<WeEmployee> employeeList) {
        // Collections.sort is stable, so employees whose names compare equal keep the order the
        // server sent.
        Collections.sort(
                employeeList,
                (firstEmployee, secondEmployee) -> compareByName(firstEmployee, secondEmployee)
        );
    }

    @Override
    public void init() {
        // The toolbar and list are looked up by id, which needs the content view set in onCreate
        // first.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.label_fos);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        adapter = new FieldOfficerAdapter(this);
        recyclerView = findViewById(R.id.fo_list_recycler_view);
        // 1 is the vertical orientation value, giving a divider line between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Runs last, after the adapter exists, because the response ends in showEmployees, which
        // writes into the adapter.
        getPresenter().loadFieldOfficers();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field_officers_list);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // The search item's action view is the SearchView from the menu layout.
        SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName())
        );
        // The activity handles the query itself, so every keystroke reaches onQueryTextChange.
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView's default handling; results already
        // update as the user types.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Filtering is asynchronous: the list changes later, when publishResults runs on the main
        // thread. The call is only safe once setEmployees has supplied data.
        adapter.getFilter().filter(s);
        return false;
    }
}
