/*
 * Shows one cash submission with the submitter's name, mobile and amount, all taken from the
 * extras that newIntent sets. Accept or Reject stamps the status, the approver's employee code and
 * the time. It then saves the record locally, queues it for sync and schedules the API job.
 * Finally it opens the list with the row position and closes; a failed sync push is logged and the
 * screen still moves on.
 */
package com.rendalix.admin.ui.cash_approval.cash_confirmation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.data.local.db.entities.Employee;
import com.rendalix.admin.data.repositories.CashSubmissionProvider;
import com.rendalix.admin.data.repositories.DataSyncRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.cash_approval.CashAcceptListActivity;
import com.rendalix.admin.ui.cash_approval.CashAcceptListPresenter;
import com.rendalix.admin.ui.cash_approval.CashAcceptListView;
import com.rendalix.admin.utils.ApiJobSchedulerUtils;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.MessageException;

import java.text.DecimalFormat;

/**
 * One pending cash submission and who made it: accepting or rejecting it stores the new status
 * in the local database (the sync sends it on) and goes back to the list.
 */
public class CashConfirmationActivity extends BaseActivity<CashAcceptListPresenter> implements CashAcceptListView {

    /**
     * Read from the intent in init and changed in place by review.
     */
    private ETransactions transaction;
    /**
     * The row position from the list, or -1 when it is missing; it is handed back when returning
     * to the list.
     */
    private int position;

    /**
     * These extra keys must match the ones read in init.
     */
    public static Intent newIntent(Context context, ETransactions transaction, Employee employee, int position) {
        Intent intent = new Intent(context, CashConfirmationActivity.class);
        intent.putExtra("transaction", transaction);
        intent.putExtra("employee", employee);
        intent.putExtra("position", position);
        return intent;
    }

    @NonNull
    @Override
    public CashAcceptListPresenter createPresenter(@Nullable Intent intent) {
        // The presenter takes nothing from the intent.
        return new CashAcceptListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_confirmation);
        // init runs after setContentView because it looks up views in that layout.
        init();
    }

    @Override
    public void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.cash_submissions);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Both parcelable extras are expected to be present, since the fields below read them
        // directly.
        transaction = getIntent().getParcelableExtra("transaction");
        Employee employee = getIntent().getParcelableExtra("employee");
        position = getIntent().getIntExtra("position", -1);
        ((TextView) findViewById(R.id.tv_name)).setText(employee.getFullName());
        ((TextView) findViewById(R.id.tv_mobile)).setText(employee.getMobileNumber());
        ((TextView) findViewById(R.id.tv_amount)).setText(new DecimalFormat("#.##").format(transaction.getAmount()));
        findViewById(R.id.btn_accept).setOnClickListener(v -> review("ACCEPTED"));
        findViewById(R.id.btn_reject).setOnClickListener(v -> review("REJECTED"));
    }

    private void review(String status) {
        // Status, approver code and time are all set before saving, so the stored record and the
        // pushed record carry the same values.
        transaction.setStatus(status);
        transaction.setApprovedBy(UserProvider.getInstance().getEmployeeCode());
        transaction.setApprovalTime(System.currentTimeMillis());
        // The local save comes first and stands even if the push below throws.
        CashSubmissionProvider.getInstance().update(transaction);
        try {
            // Scheduling comes after the push inside the same try, so it is skipped when the push
            // throws.
            DataSyncRepository.getInstance().pushData(transaction, "transactionActivity");
            ApiJobSchedulerUtils.scheduleApiJob();
        } catch (MessageException e) {
            AppLogger.logErrorWithThrowable("CashConfirmationActivity", "review: ", e);
        }
        // Returns to the list with the position whether or not the push succeeded.
        startActivity(CashAcceptListActivity.createIntentWithPosition(this, position));
        finish();
    }
}
