/*
 * Shows a screen for editing an existing employee record. It reads the employee parcel from its
 * launch intent and hands it to a form fragment. On submit it asks that fragment for a validated
 * employee and passes it to the presenter for the network update. The presenter answers through
 * onUpdateSuccess or error messages. A successful update returns RESULT_OK with a "dataUpdated"
 * flag to the launching screen, then finishes.
 */
package com.rendalix.admin.ui.on_boarding_journey.fo_registration;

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
import com.rendalix.admin.ui.on_boarding_journey.fo_registration.fragment.FOUpdateFragment;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.SimpleCallback;

public class FOUpdateActivity extends BaseActivity<FOUpdatePresenter> implements FOUpdateView, SimpleCallback {

    /**
     * Tag for debug logs, taken from the runtime class name.
     */
    private final String logTag = getClass().getSimpleName();
    private Toolbar toolbar;
    private FOUpdateFragment fragment;
    private AppCompatButton submitButton;
    /**
     * Holds the employee most recently built by the form; the submit path overwrites it with the
     * fragment's result.
     */
    WeEmployee employee;
    /**
     * The fragment also uses this value as the request code for its microphone permission request.
     */
    public static final int UPDATE_REQUEST_CODE=42;
    /**
     * The "EMPLOYEE_ENTITY" key written here must match the key init reads back and passes to the
     * fragment.
     */
    public static Intent newIntent(Context mContext, WeEmployee employee, Long foServerId) {
        Intent intent = new Intent(mContext, FOUpdateActivity.class);
        intent.putExtra("EMPLOYEE_ENTITY", employee);
        intent.putExtra("FO_SERVER_ID", foServerId);
        return intent;
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void onSubmitClick(View view) {
        // The fragment returns null when a required field is missing, and it has already shown the
        // error itself, so nothing is sent. Otherwise the progress dialog stays up until the
        // presenter's callback hides it.
        employee = fragment.validateAndBuildEmployee();
        if (employee != null) {
            showLoading();
            getPresenter().updateFO(employee);
        }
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
    public FOUpdatePresenter createPresenter(@Nullable Intent intent) {
        return new FOUpdatePresenter();
    }

    /**
     * Replaces whatever is in frame_layout, tags the fragment with its simple class name and
     * records the transaction on the back stack.
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, fragment, fragment.getClass()
                        .getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void init() {
        EventLoggingRepository.getInstance().logFoUpdateScreenEvent();
        toolbar = findViewById(R.id.toolbar);
        fragment = new FOUpdateFragment();

        toolbar.setTitle(R.string.update_personal_info);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        Intent intent = getIntent();
        if (intent != null) {
            // The bundle is attached even when the intent has no employee. The fragment then finds
            // no parcel, shows an error and closes this activity.
            Bundle bundle = new Bundle();
            WeEmployee entity = intent.getParcelableExtra("EMPLOYEE_ENTITY");
            if (entity != null) {
                employee = entity;
                bundle.putParcelable("EMPLOYEE_ENTITY", entity);
                AppLogger.logDebug(logTag, ObjectToString.covertObjectToString(entity));
            }
            // Arguments must be in place before showFragment commits, because the fragment reads
            // them when it builds its views.
            fragment.setArguments(bundle);
        }

        submitButton = findViewById(R.id.btn_submit);
        employee = new WeEmployee();

        submitButton.setOnClickListener(this::onSubmitClick);

        showFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of popping the fragment back stack, so both the back key and
        // the toolbar arrow leave the screen at once.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, which looks up the toolbar, the submit button and
        // the frame_layout container.
        setContentView(R.layout.activity_fo_registration);
        init();
    }

    @Override
    public void onUpdateSuccess() {
        EventLoggingRepository.getInstance().logFoUpdateEvent();
        AppLogger.logDebug(logTag, getString(R.string.fo_updated_successfully));
        Toast.makeText(this, R.string.fo_updated_successfully, Toast.LENGTH_LONG).show();
        // The result intent is delivered to the launching screen; "dataUpdated" set to true marks
        // that the record changed on the server.
        Intent intent = new Intent();
        intent.putExtra("dataUpdated", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPositiveAction() {

    }

    @Override
    public void onNegativeAction() {

    }
}
