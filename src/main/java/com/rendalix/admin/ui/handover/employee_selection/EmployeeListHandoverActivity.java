/*
 * Lists the current user's child employees, filters them by search text, and opens a handover for
 * the one picked. init wires up the toolbar, the list and the retry button, then asks
 * EmployeeListPresenter to load; the presenter calls back through showLoading, showEmployees or
 * showErrorState, and hideLoading. An employee whose handover is done opens ViewHandoverActivity,
 * and any other opens HandoverActivity for a result. Returning from HandoverActivity reloads the
 * list. The loading dialog lives in a field so that showLoading and hideLoading pair up.
 */
package com.rendalix.admin.ui.handover.employee_selection;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.handover.HandoverActivity;
import com.rendalix.admin.ui.handover.employee_selection.adapter.EmployeeSelectionAdapter;
import com.rendalix.admin.ui.handover.view_handover_activity.ViewHandoverActivity;
import com.rendalix.admin.utils.ViewUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class EmployeeListHandoverActivity extends BaseActivity<EmployeeListPresenter> implements
        EmployeeListView, EmployeeSelectionAdapter.OnEmployeeClickListener
        , SearchView.OnQueryTextListener {
    private static final String TAG = "EmployeeListHandoverAct";
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private EmployeeSelectionAdapter adapter;
    private LinearLayout retryLayout;
    /**
     * Null whenever no loading dialog is showing; showLoading builds one only when it is null, so
     * repeated calls do not stack dialogs.
     */
    private Dialog loadingDialog;

    public static Intent createIntent(Context context) {
        return new Intent(context, EmployeeListHandoverActivity.class);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Reset so that the next showLoading builds a fresh dialog.
        loadingDialog = null;
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);
            ImageView loadingGif = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this)
                    .load(R.drawable.upl_logo)
                    .into(loadingGif);
            TextView message = loadingDialog.findViewById(R.id.tv_message);
            message.setText(R.string.please_wait);
            // Stays up until hideLoading, so the back key cannot dismiss it mid-request.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    public void onEmployeeSelected(WeEmployee weEmployee) {
        // handoverDone is a Boolean; null counts as not done and opens the handover screen.
        if (weEmployee.getHandoverDone() != null && weEmployee.getHandoverDone()) {
            startActivity(ViewHandoverActivity.createIntent(this, weEmployee));
        } else {
            // the list is reloaded when the handover screen returns with this request code
            startActivityForResult(HandoverActivity.createIntent(this, weEmployee), 241);
        }
    }

    @Override
    public void showEmployees(List<WeEmployee> employees) {
        hideKeyboard();
        // showErrorState returns its argument, so the adapter gets the list only when it is
        // non-null and non-empty; an empty result shows the retry layout and leaves the adapter's
        // previous contents in place.
        if (!showErrorState(employees == null || employees.size() <= 0)) {
            adapter.setEmployees(employees);
        }
    }

    @Override
    public boolean showErrorState(boolean isError) {
        if (isError) {
            ViewUtils.setVisible(recyclerView, false);
            ViewUtils.setVisible(retryLayout, true);
        } else {
            ViewUtils.setVisible(recyclerView, true);
            ViewUtils.setVisible(retryLayout, false);
        }
        return isError;
    }

    @Override
    @NonNull
    public EmployeeListPresenter createPresenter(@Nullable Intent intent) {
        // A new presenter is created whatever the intent holds.
        return new EmployeeListPresenter();
    }

    public void reloadEmployees() {
        // Loads the employees under the logged-in user's server id; the result arrives
        // asynchronously through showEmployees or showErrorState.
        getPresenter().loadChildEmployees(UserProvider.getInstance().getEmployeeServerId());
    }

    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
        setTitle(getString(R.string.select_operator));
        retryLayout = findViewById(R.id.lnr_retry);
        recyclerView = findViewById(R.id.rv_employees);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EmployeeSelectionAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Called after the adapter is attached, so showEmployees always has an adapter to fill.
        reloadEmployees();
        findViewById(R.id.btn_retry).setOnClickListener(v -> onRetryClicked(v));
    }
    private void onRetryClicked(View v) {
        reloadEmployees();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the resultCode, so a cancelled handover also refreshes the list.
        if (requestCode == 241) {
            reloadEmployees();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before init, because init looks up views in it.
        setContentView(R.layout.activity_employee_list);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);

        // The menu item's action view must be the appcompat SearchView, or this cast fails.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the default handling; filtering already happens on
        // every change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on each keystroke; the adapter's filter decides which employees match.
        adapter.getFilter().filter(newText);
        return false;
    }
}
