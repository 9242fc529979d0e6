/*
 * Shows the terms and conditions in a fragment and lets the signed-in employee accept them. The
 * launching intent says whether the terms are already accepted and whether acceptance is
 * compulsory. These two flags decide the up arrow, the checkbox, the done menu item and whether
 * back may leave. Each onResume asks the presenter for the employee, who comes back through
 * showEmployee. Pressing done with the box ticked opens a confirm dialog, and its positive answer
 * marks the contract accepted and sends the update. Success stores a flag in SharedPrefs and
 * finishes with RESULT_OK. An error reported through onError also finishes the screen.
 */
package com.rendalix.admin.ui.terms_and_conditions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.terms_and_conditions.terms_conditions_fragment.TermsAndConditionsFragment;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.SimpleCallback;

public class TermsAndConditionsActivity extends BaseActivity<TermsAndConditionsPresenter> implements TermsAndConditionsView, SimpleCallback {

    private final String logTag = getClass().getSimpleName();

    /**
     * Set only by showEmployee after the fetch started in onResume. It stays null until that
     * answer arrives, a case onPositiveAction handles by recreating the screen.
     */
    private WeEmployee employee;
    private AppCompatCheckBox termsCheckBox;
    private boolean termsAccepted;
    private TermsAndConditionsFragment termsFragment;
    /**
     * Read from the intent in init. It defaults to true when the extra is absent, so a launch
     * without it blocks leaving until acceptance.
     */
    private boolean compulsory;

    /**
     * init reads both flags back under the same keys, so the keys here and there must stay
     * identical.
     */
    public static Intent createIntent(Context context, boolean termsAndConditionsAreAccepted, boolean isCompulsory) {
        Intent intent = new Intent(context, TermsAndConditionsActivity.class);
        intent.putExtra("termsAndCondtionsAreAccepted", termsAndConditionsAreAccepted);
        intent.putExtra("IS_COMPULSORY", isCompulsory);
        return intent;
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    /**
     * Passed to the single-option alert as its OK handler; it does nothing.
     */
    private static void onAlertOkClicked(DialogInterface di, int i) {
        // No Implementation is needed
    }

    private void showTermsNotAcceptedAlert() {
        DialogUtils.showSingleOptionAlert(this, (di, i) -> TermsAndConditionsActivity.onAlertOkClicked(di, i),
                getString(R.string.label_terms_conditions_alert_title), getString(R.string.error_agree_terms_conditions_alert_msg),
                getString(R.string.ok));
    }

    /**
     * The answer comes back through SimpleCallback. onPositiveAction sends the update, and
     * onNegativeAction does nothing.
     */
    private void confirmAcceptance(String str) {
        DialogUtils.showTwoOptionAlert(this, str, getString(R.string.msg_want_to_continue)
                , getString(R.string.accept), getString(R.string.cancel), this);
    }

    @Override
    public void onValidationError() throws IllegalArgumentException {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

        DialogUtils.hideProgressDialog();
    }

    @NonNull
    @Override
    public TermsAndConditionsPresenter createPresenter(@Nullable Intent intent) {
        return new TermsAndConditionsPresenter();
    }

    @Override
    public void onTermsAccepted() {
        AppLogger.logDebug(logTag, getString(R.string.terms_and_conditions_accepted_successfully));
        // The flag is saved before setResult and finish, so it is already stored when the result
        // reaches the caller.
        SharedPrefs.getInstance().addBoolean("IS_TERMS_OF_SERVICE_ACCEPTED", true);
        Toast.makeText(this, R.string.terms_and_conditions_accepted_successfully, Toast.LENGTH_LONG).show();
        Intent intent = new Intent();
        intent.putExtra("dataUpdated", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void showFragment(Fragment fragment) {
        // Each call replaces the frame content and adds a back stack entry. The tag is the
        // fragment's simple class name, which init uses to find a restored fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void init() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.label_terms_conditions_alert_title);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        mToolbar.setNavigationOnClickListener(this::onNavigationClicked);
        termsCheckBox = findViewById(R.id.cb_terms_and_conditions);

        // If the terms are already accepted, the checkbox is locked ticked and the up arrow set
        // above stays on. If they are compulsory and not yet accepted, the arrow is hidden.
        // Otherwise the arrow is shown. For example, accepted=false with compulsory=true hides the
        // arrow, and onBackPressed then shows the alert.
        if (getIntent() != null) {
            termsAccepted = getIntent().getBooleanExtra("termsAndCondtionsAreAccepted", false);
            compulsory = getIntent().getBooleanExtra("IS_COMPULSORY", true);
            if (termsAccepted) {
                termsCheckBox.setChecked(true);
                termsCheckBox.setClickable(false);
            } else if (compulsory) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        // A restored fragment is reused; a new one is shown only when none exists yet.
        Fragment existing = getSupportFragmentManager().findFragmentByTag(TermsAndConditionsFragment.class.getSimpleName());
        if (existing instanceof TermsAndConditionsFragment) {
            termsFragment = (TermsAndConditionsFragment) existing;
        } else {
            termsFragment = new TermsAndConditionsFragment();
            showFragment(termsFragment);
        }
    }

    @Override
    public void onError() {
        showErrorMessageRes(R.string.default_error);
        finish();
    }

    @Override
    public void onPositiveAction() {
        // With no employee loaded yet, recreating the screen runs onResume again, which refetches
        // the employee before the user retries.
        if (employee != null) {
            // Only this flag is changed here, and the whole fetched employee object is sent back
            // to the server.
            employee.setEmploymentContractStatus(true);
            getPresenter().updateFo(employee);
        } else {
            recreate();
            showToastRes(R.string.please_try_again_message);
        }
    }

    @Override
    public void onNegativeAction() {

    }

    @Override
    public void showEmployee(WeEmployee operatorDetailsModel) {
        this.employee = operatorDetailsModel;
    }

    @Override
    public void onBackPressed() {
        // Leaving is blocked only when acceptance is compulsory and not yet given. For example,
        // launched with accepted=false and compulsory=true, back shows the alert instead of
        // finishing.
        if (compulsory && !termsAccepted) {
            showTermsNotAcceptedAlert();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_submit, menu);
        // When the terms are already accepted, the done item is hidden, so this screen offers no
        // way to send the acceptance again.
        if (termsAccepted) {
            MenuItem item = menu.findItem(R.id.action_done);
            item.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done passes three checks in order: network first, then the ticked checkbox, then the
        // confirm dialog. The update request itself is sent only from onPositiveAction.
        if (item.getItemId() == R.id.action_done) {
            if (hasNetworkConnection()) {
                if (termsCheckBox.isChecked()) {
                    confirmAcceptance(getString(R.string.label_terms_conditions_alert_title));
                } else {
                    showTermsNotAcceptedAlert();
                }
            } else showErrorMessageRes(R.string.no_internet_connection);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, so returning to the screen refreshes the employee.
        // Without network the fetch is skipped and the employee keeps its last value, which may be
        // null.
        if (hasNetworkConnection()) {
            getPresenter().fetchFoDetails(UserProvider.getInstance().getEmployeeServerId());
        } else showErrorText(getString(R.string.snackbar_internet_unavailable));
    }
}
