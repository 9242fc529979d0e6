/*
 * Shows the stored bank deposit transactions in a vertical list, swapping to an empty-state label
 * when the query returns nothing. initViews builds the list and its adapter, then init loads the
 * data. loadBankDeposits uses the fields set in initViews, so it needs initViews to have run
 * first.
 */
package com.rendalix.admin.ui.bank_deposit.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.ui.bank_deposit.adapter.TransactionAdapter;
import com.rendalix.admin.ui.base.BaseFragment;

import java.util.List;

/**
 * The bank deposits held in the local database, newest first.
 */
public class MyBankDepositsFragment extends BaseFragment implements TransactionAdapter.TransactionClickListener {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private TransactionAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_bank_deposits;
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv_bank_deposits);
        emptyView = view.findViewById(R.id.tv_no_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This fragment is passed as the adapter's click listener.
        adapter = new TransactionAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void init() {
        loadBankDeposits();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public void loadBankDeposits() {
        // The query is a plain synchronous call on the calling thread.
        List<ETransactions> deposits = BaseApplication.getInstance().getDatabase().getTransactionDao().getBankDepositByDate();
        // Exactly one of the label and the list is visible: an empty result shows the label and
        // hides the list, any other result does the reverse.
        emptyView.setVisibility(deposits.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(deposits.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter gets the list even when it is empty.
        adapter.setTransactions(deposits);
    }

    @Override
    public void onTransactionClicked(ETransactions transaction) {
    }
}
