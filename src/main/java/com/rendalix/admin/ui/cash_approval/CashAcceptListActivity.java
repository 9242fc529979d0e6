/*
 * Shows cash submission transactions by status in a RecyclerView, with a search box and a status
 * filter dialog. onCreate sets the layout and calls init, which binds the views, attaches the
 * CashAcceptAdapter and its Filter, refreshes one row if a position came in the intent, and loads
 * the PENDING list. Choosing a status in the dialog reloads the list from CashSubmissionProvider.
 * Each keystroke in the search box runs the adapter's filter. Tapping a pending row opens
 * CashConfirmationActivity.
 */
package com.rendalix.admin.ui.cash_approval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.db.dao.TransactionsEmployee;
import com.rendalix.admin.data.repositories.CashSubmissionProvider;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.cash_approval.adapter.CashAcceptAdapter;
import com.rendalix.admin.ui.cash_approval.cash_confirmation.CashConfirmationActivity;
import com.rendalix.admin.utils.FilterDialogFragmentUtil;
import com.rendalix.admin.utils.ViewUtils;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

public class CashAcceptListActivity extends BaseActivity<CashAcceptListPresenter> implements TextWatcher, View.OnClickListener, FilterDialogFragmentUtil.OnFilterSelectedListener, CashAcceptAdapter.OnItemClickListener {


    /**
     * Simple class name of this activity, kept as a tag value.
     */
    private final String simpleName = this.getClass().getSimpleName();

    private Toolbar toolbar;
    private View searchBar;
    private TextInputEditText searchInput;
    private TextView noRecordView;
    private RecyclerView recyclerView;
    private CashAcceptAdapter adapter;
    private ImageView filterButton;
    /**
     * Index into arr_alert_cash_filter. It is handed to the dialog so that the current choice is
     * preselected, and it starts at 0.
     */
    private int selectedFilterPosition = 0;
    /**
     * Taken from the adapter once in init and reused for every search keystroke.
     */
    private Filter filter;


    public static Intent createIntent(Context context) {
        return new Intent(context, CashAcceptListActivity.class);
    }

    /**
     * CLEAR_TOP clears activities stacked above an existing instance. The position extra is read
     * by init, which refreshes that row of the adapter.
     */
    public static Intent createIntentWithPosition(Context context, Integer position) {
        Intent intent = new Intent(context, CashAcceptListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("transactionsPosition", position);
        return intent;
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onFilterSelected(int position) {
        hideKeyboard();
        selectedFilterPosition = position;
        // The array entry itself is used as the status string passed to the provider. Position 0
        // passes the first entry.
        String status = getResources().getStringArray(R.array.arr_alert_cash_filter)[position];
        loadCashList(status);
    }

    @Override
    public void onItemClick(int position, TransactionsEmployee eTransactions) {
        hideKeyboard();
        // Only transactions whose status is PENDING, in any letter case, open the confirmation
        // screen. Other rows ignore the tap.
        if (eTransactions.mTransactions.getStatus().equalsIgnoreCase("PENDING")) {
            // The first employee linked to the transaction is passed along with the list position
            // that it can later be sent back with.
            startActivity(CashConfirmationActivity.newIntent(this, eTransactions.mTransactions, eTransactions.mEmployees.get(0), position));
        }
    }

    @Override
    public @NonNull
    CashAcceptListPresenter createPresenter(@Nullable Intent intent) {
        return new CashAcceptListPresenter();
    }

    public void loadCashList(String status) {
        hideKeyboard();
        // The provider singleton returns the transactions for the given status.
        List<TransactionsEmployee> list = CashSubmissionProvider.getInstance().getCashAcceptList(status);
        // A null or empty result hides the list, search and filter controls and shows the
        // no-record text. The adapter keeps its previous data in that case.
        if (list != null && list.size() > 0) {
            ViewUtils.setVisible(noRecordView, false);
            ViewUtils.setVisible(recyclerView, true);
            ViewUtils.setVisible(searchBar, true);
            ViewUtils.setVisible(searchInput, true);
            ViewUtils.setVisible(filterButton, true);
            adapter.setTransactions(list);
        } else {
            ViewUtils.setVisible(noRecordView, true);
            ViewUtils.setVisible(recyclerView, false);
            ViewUtils.setVisible(searchBar, false);
            ViewUtils.setVisible(searchInput, false);
            ViewUtils.setVisible(filterButton, false);
        }
    }

    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        searchBar = findViewById(R.id.search_bar);
        searchInput = findViewById(R.id.tie_search);
        // The text listener is attached before the filter is assigned further down, which is why
        // onTextChanged checks the filter for null.
        searchInput.addTextChangedListener(this);
        noRecordView = findViewById(R.id.tv_no_record);
        recyclerView = findViewById(R.id.rv_cash_accept);
        filterButton = findViewById(R.id.iv_filter);
        filterButton.setOnClickListener(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CashAcceptAdapter(this);
        recyclerView.setAdapter(adapter);
        filter = adapter.getFilter();
        // A default of -1 means that no position was sent, so no row is refreshed.
        if (getIntent() != null) {
            int transactionsPosition = getIntent().getIntExtra("transactionsPosition", -1);
            if (transactionsPosition != -1) {
                // This row refresh runs before loadCashList gives the adapter its data.
                adapter.refreshItem(transactionsPosition);
            }
        }
        // The screen always opens on pending transactions.
        loadCashList("PENDING");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_filter) {
            hideKeyboard();
            FragmentManager fm = getSupportFragmentManager();
            // The dialog lists the same status array that onFilterSelected reads, and it reports
            // the picked index back through onFilterSelected.
            FilterDialogFragmentUtil filterDialogFragmentUtil = new FilterDialogFragmentUtil(getResources().getStringArray(R.array.arr_alert_cash_filter), this);
            Bundle arg = new Bundle();
            arg.putInt("position", selectedFilterPosition);
            filterDialogFragmentUtil.setArguments(arg);
            filterDialogFragmentUtil.show(fm, "Choose");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_accept_list);
        init();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (filter != null) {
            // The whole current text is lowercased and filtered on every change, not just the
            // changed characters.
            filter.filter(searchInput.getText().toString().toLowerCase());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
