/*
 * Lists transactions and handles their deletion. initViews sets up the list, the adapter and a
 * fragment-scoped TransactionViewModel. init and the activity's onSubmitSucceeded both call
 * loadTransactions, which observes the view model's LiveData and switches between the list and an
 * empty message. Tapping a row's delete control asks for confirmation and checks the network; it
 * then marks the transaction inactive locally and queues that change for upload.
 */
package com.rendalix.admin.ui.cash_submission.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.data.repositories.DataSyncRepository;
import com.rendalix.admin.data.viewmodel.TransactionViewModel;
import com.rendalix.admin.ui.base.BaseFragment;
import com.rendalix.admin.ui.cash_submission.CashSubmissionActivity;
import com.rendalix.admin.ui.cash_submission.adapter.CashSubmissionAdapter;
import com.rendalix.admin.utils.ApiJobSchedulerUtils;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.MessageException;
import com.rendalix.admin.utils.NetworkUtils;
import com.rendalix.admin.utils.SimpleCallback;

import java.util.List;

public class CashHistoryFragment  extends BaseFragment implements CashSubmissionAdapter.OnTransactionClickListener {
    private static final String TAG = "CashHistoryFragment";

    private CashSubmissionAdapter adapter;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private CashSubmissionActivity activity;
    private TransactionViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cash_history;
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv_cash_history);
        emptyView = view.findViewById(R.id.tv_no_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // This fragment receives the delete clicks from the rows.
        adapter = new CashSubmissionAdapter(getActivity(),this);
        recyclerView.setAdapter(adapter);
        // Scoped to this fragment, so the view model lasts as long as the fragment, not the
        // activity.
        viewModel = ViewModelProviders.of(this).get(TransactionViewModel.class);
    }

    @Override
    public void setPresenter(Object presenterObject) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void init() {
        // Performs the first load; later reloads come from the hosting activity.
        loadTransactions();
    }

    @Override
    public void onTransactionClick(ETransactions transaction) {
        // Deletion runs from onPositiveAction. onNegativeAction does nothing.
        DialogUtils.showTwoOptionAlert(getContext(),
                getString(R.string.title_delete_cash_submission),
                getString(R.string.msg_want_to_delete_cash_submission),
                getString(R.string.confirm), getString(R.string.cancel), new SimpleCallback() {
                    @Override
                    public void onNegativeAction() {

                    }

                    @Override
                    public void onPositiveAction() {
                        // When offline, nothing is changed and only the no-internet message
                        // appears.
                        if (NetworkUtils.isNetworkAvailable(getContext())) {
                            deleteTransaction(transaction);
                        } else {
                            showNoInternetMessage();
                        }
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void deleteTransaction(ETransactions transaction) {
        transaction.setActive(false);
        BaseApplication.getInstance().getDatabase().getTransactionDao().updateData(transaction);
        try {
            DataSyncRepository.getInstance().pushData(transaction, "transactionActivity");
            ApiJobSchedulerUtils.scheduleApiJob();
        } catch (MessageException e) {
            AppLogger.logErrorWithThrowable(TAG, "deleteTransaction: ", e);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void loadTransactions() {
        // Each call registers another observer tied to this fragment's lifecycle, so updates are
        // delivered only while the fragment is started.
        viewModel.getTransactionByDate().observe(this, new Observer<List<ETransactions>>() {
            @Override
            public void onChanged(@Nullable List<ETransactions> eTransactions) {
                // A null or empty result shows the no-record text and hides the list; the adapter
                // keeps its previous rows, which simply are not visible.
                if (eTransactions != null && eTransactions.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setTransactions(eTransactions);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Set by the hosting activity in setupTabs.
     */
    public void setActivity(CashSubmissionActivity activity) {
        this.activity = activity;
    }
}
