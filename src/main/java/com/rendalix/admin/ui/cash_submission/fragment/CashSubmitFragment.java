/*
 * Collects an amount and submits it as a pending cash transaction. A tap on submit validates the
 * field and, if it passes, opens a confirm dialog with this fragment as the callback. Confirming
 * builds the transaction and saves it through the activity's presenter. On success, the activity
 * refreshes the history and clears the form.
 */
package com.rendalix.admin.ui.cash_submission.fragment;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.base.BaseFragment;
import com.rendalix.admin.ui.cash_submission.CashSubmissionActivity;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.SimpleCallback;

public class CashSubmitFragment extends BaseFragment implements View.OnClickListener, SimpleCallback {
    private EditText amountInput;
    private AppCompatButton submitButton;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cash_submit;
    }

    @Override
    public void initViews(View view) {
        // Logged each time the view is built, so a recreated view logs the screen again.
        EventLoggingRepository.getInstance().logCashSubmissionScreenEvent();
        submitButton = view.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        amountInput = view.findViewById(R.id.ed_amount);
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

    }

    @Override
    public void onClick(View view) {
        // Other clicks, or an invalid amount, do nothing beyond the field error that
        // validateAmount sets.
        if (view.getId() == R.id.btn_submit && validateAmount()) {
            DialogUtils.showTwoOptionAlert(getContext(),
                    getString(R.string.cash_submissions),
                    getString(R.string.msg_want_to_continue),
                    getString(R.string.confirm),
                    getString(R.string.cancel), this);
        }
    }

    private boolean validateAmount() {
        boolean isValid = true;
        try {
            // Blank and non-positive input is rejected: "0" and "-3" fail here, "12.5" passes, and
            // text such as "abc" throws and is caught below with the same error.
            if (amountInput.getText().toString().trim().isEmpty() || Double.parseDouble(amountInput.getText().toString()) <= 0.0) {
                amountInput.setError(getString(R.string.error_message_cash_submission));
                isValid = false;
            }
        } catch (NumberFormatException e) {
            amountInput.setError(getString(R.string.error_message_cash_submission));
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void onNegativeAction() {

    }

    /**
     * Performs the actual submission. onNegativeAction above does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPositiveAction() {
        // The amount is parsed again from the field, which validateAmount checked before the
        // dialog opened.
        ETransactions transaction = new ETransactions();
        transaction.setTransactionType("SUBMISSION");
        transaction.setSubmittedBy(UserProvider.getInstance().getEmployeeCode());
        transaction.setAmount(Double.parseDouble(amountInput.getText().toString()));
        transaction.setStatus("PENDING");
        transaction.setActive(true);
        transaction.setActivityTime(System.currentTimeMillis());
        // The cast requires this fragment to be hosted by CashSubmissionActivity.
        CashSubmissionActivity activity=(CashSubmissionActivity) getActivity();
        // A failed save has shown its error; the amount stays for another try.
        if (!(activity).getPresenter().saveTransaction(transaction))
            return;
        activity.onSubmitSucceeded();
        // Reached only after a successful save, so the submission event is logged only for saved
        // transactions.
        EventLoggingRepository.getInstance().logCashSubmissionEvent();
    }

    /**
     * Called by the activity after a save; initViews must have run so that the field exists.
     */
    public void clearAmount() {
        amountInput.setText("");
    }
}
