/*
 * Hosts the operator details form in a fragment and turns it into either a register or an update
 * request, depending on the "profileStartActivity" extra that init reads. createIntentWithInfo
 * packs that mode string, an employee and a server id, and init forwards the matching values to
 * the fragment as arguments before showing it. On submit, the fragment's validated employee goes
 * to the presenter, and a progress dialog stays up until the presenter reports back. The success
 * callbacks then log an event, show a toast and finish. In update mode, back and toolbar
 * navigation finish at once; otherwise they ask for confirmation first.
 */
package com.rendalix.admin.ui.operator_registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.rendalix.admin.R;
import com.rendalix.admin.data.convertor.ObjectToString;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.operator_registration.operator_registration_fragment.OperatorRegistrationFragment;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.SimpleCallback;
import com.rendalix.admin.utils.StringUtils;

public class OperatorRegistrationActivity extends BaseActivity<OperatorRegistrationPresenter> implements OperatorRegistrationView, SimpleCallback {
    private final String logTag = getClass().getSimpleName();
    private Toolbar toolbar;
    private OperatorRegistrationFragment fragment;
    private AppCompatButton submitButton;
    private String activityType;
    WeEmployee employee;
    public final static int REQUEST_CODE = 0b101010; //42

    public static Intent createIntent(Context mContext) {
        return new Intent(mContext, OperatorRegistrationActivity.class);
    }

    /**
     * These keys are the ones init reads back: the employee is used only in update mode, and the
     * server id only in the register-by-BDO mode.
     */
    public static Intent createIntentWithInfo(Context mContext, String info, WeEmployee employeeEntity, Long foServerId) {
        Intent intent = new Intent(mContext, OperatorRegistrationActivity.class);
        intent.putExtra("profileStartActivity", info);
        intent.putExtra("EMPLOYEE_ENTITY", employeeEntity);
        intent.putExtra("FO_SERVER_ID", foServerId);
        return intent;
    }

    private void onToolbarNavigationClicked(View view){
        showExitConfirmation();
    }

    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    private void onSubmitClicked(View view) {
        // A null result means the form failed validation, so nothing is sent and no dialog
        // appears.
        employee = fragment.getValidatedEmployee();
        if (employee != null){
            showLoading();
            // Any mode other than the update string, including no mode at all, registers a new
            // operator; the presenter's callbacks, not this method, hide the loading dialog.
            if (StringUtils.isNotNullOrEmpty(activityType) && activityType.equals("UPDATE_PERSONAL_INFO_ACTIVITY_TYPE")) {
                getPresenter().updateOperator(employee);
            } else {
                getPresenter().registerOperator(employee);
            }
        }
    }

    @Override
    public void onPositiveAction() {
    }

    @Override
    public void onNegativeAction() {
    }

    private void showExitConfirmation(){
        // Only the negative action finishes the activity; the positive action is empty, so
        // choosing it leaves the user on the form.
        DialogUtils.showConfirmDialog(this, getString(R.string.msg_want_to_continue), getString(R.string.confirm), getString(R.string.cancel), false, new SimpleCallback() {
            @Override
            public void onPositiveAction() {
            }

            @Override
            public void onNegativeAction() {
                OperatorRegistrationActivity.this.finish();
            }
        });
    }

    @Override
    public void hideLoading() {
        DialogUtils.hideProgressDialog();
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressBar(this, getString(R.string.please_wait), false);
    }

    @NonNull
    @Override
    public OperatorRegistrationPresenter createPresenter(@Nullable Intent args) {
        return new OperatorRegistrationPresenter();
    }

    @Override
    public void init() {
        EventLoggingRepository.getInstance().logFoOperatorRegistrationScreenEvent();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        fragment = new OperatorRegistrationFragment();
        toolbar.setTitle(R.string.operator_registration);
        setSupportActionBar(toolbar);
        // This runs after setSupportActionBar, so it returns the action bar backed by this
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(this::onToolbarNavigationClicked);
        Intent intentData = getIntent();
        // The assignment inside the condition stores the mode in activityType for onSubmitClicked
        // and onBackPressed; with no extra it stays null, the fragment gets no arguments, and the
        // screen works in register mode.
        if (intentData != null && StringUtils.isNotNullOrEmpty(activityType = intentData.getStringExtra("profileStartActivity"))) {
            Bundle bundle = new Bundle();
            bundle.putString("profileStartActivity", activityType);
            if (activityType.equals("UPDATE_PERSONAL_INFO_ACTIVITY_TYPE")) {
                toolbar.setTitle(R.string.update_personal_info);
                // In update mode the navigation icon goes through onBackPressed, which finishes
                // without asking for confirmation.
                toolbar.setNavigationOnClickListener(this::onBackButtonClicked);
                WeEmployee weEmployee = intentData.getParcelableExtra("EMPLOYEE_ENTITY");
                if (weEmployee != null) {
                    employee = weEmployee;
                    bundle.putParcelable("EMPLOYEE_ENTITY", weEmployee);
                    AppLogger.logDebug(logTag, ObjectToString.covertObjectToString(weEmployee));
                }
            }
            if (activityType.equals("REGISTER_OPERATOR_BY_BDO_ACTIVITY_TYPE")){
                // getLongExtra falls back to 0 when the extra is absent, so the fragment then
                // receives 0 as the server id.
                bundle.putLong("FO_SERVER_ID", intentData.getLongExtra("FO_SERVER_ID", 0));
            }
            fragment.setArguments(bundle);
        }
        submitButton = (AppCompatButton) findViewById(R.id.btn_submit);
        employee = new WeEmployee();
        submitButton.setOnClickListener(this::onSubmitClicked);
        showFragment(fragment);
    }

    public void showFragment(Fragment fragment){
        // The transaction is added to the back stack, but onBackPressed never calls super, so the
        // back key does not pop it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // The constant is on the left of equals, so a null activityType simply falls through to
        // the confirmation dialog.
        if ("UPDATE_PERSONAL_INFO_ACTIVITY_TYPE".equals(activityType)){
            finish();
            return;
        }
        showExitConfirmation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator_registration);
        init();
    }

    @Override
    public void onOperatorUpdated() {
        EventLoggingRepository.getInstance().logFoOperatorOnboardingPersonalInfoUpdate();
        AppLogger.logDebug(logTag, getString(R.string.operator_updated_successfully));
        Toast.makeText(OperatorRegistrationActivity.this, R.string.operator_updated_successfully, Toast.LENGTH_LONG).show();
        Intent intent = new Intent();
        // Only the update path returns RESULT_OK with a dataUpdated flag; registration finishes
        // without setting a result.
        intent.putExtra("dataUpdated", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onOperatorRegistered() {
        EventLoggingRepository.getInstance().logFoOperatorRegistrationEvent();
        AppLogger.logDebug(logTag, getString(R.string.operator_registered_successfully));
        Toast.makeText(OperatorRegistrationActivity.this, R.string.operator_registered_successfully, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onArgumentError() throws IllegalArgumentException {

    }
}
