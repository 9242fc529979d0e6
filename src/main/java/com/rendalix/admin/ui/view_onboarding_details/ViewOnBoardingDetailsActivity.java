/*
 * Shows onboarding details for one employee passed in the intent, using a fragment chosen by the
 * employee's designation. init picks the operator or field officer fragment and shows it. When
 * online, init then asks the presenter to fetch that role's details by server id. The presenter
 * answers through showEmployee, which forwards the data to the kept fragment, or through
 * showError, which closes the screen. An unknown role, a missing employee or no connection also
 * closes the screen with a toast.
 */
package com.rendalix.admin.ui.view_onboarding_details;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.view_onboarding_details.fragments.ViewFOOnBoardingFragment;
import com.rendalix.admin.ui.view_onboarding_details.fragments.ViewOperatorOnBoardingFragment;
import com.bumptech.glide.Glide;

public class ViewOnBoardingDetailsActivity extends BaseActivity<OnBoardingDetailsPresenter> implements OnBoardingDetailsView {
    private static final String TAG = ViewOnBoardingDetailsActivity.class.getSimpleName();
    private Dialog loadingDialog;
    private WeEmployee employee;
    private Fragment currentFragment;

    public static Intent createIntent(Context context, WeEmployee weEmployee) {
        Intent intent = new Intent(context, ViewOnBoardingDetailsActivity.class);
        intent.putExtra("EMPLOYEE_ENTITY", weEmployee);
        return intent;
    }

    @Override
    @NonNull
    public OnBoardingDetailsPresenter createPresenter(@Nullable Intent args) {
        return new OnBoardingDetailsPresenter();
    }

    /**
     * Replaces whatever is in frame_layout, tagged by the fragment class's simple name. The entry
     * goes on the back stack, but onBackPressed finishes the activity rather than popping it.
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
    }


    @Override
    public void init() {
        employee = getIntent().getParcelableExtra("EMPLOYEE_ENTITY");
        if (employee != null && employee.getDesignation() != null) {
            // Role strings are compared case-insensitively, so ROLE_OPERATOR also matches.
            if (employee.getDesignation().equalsIgnoreCase("role_operator")) {
                currentFragment = new ViewOperatorOnBoardingFragment();
            } else if (employee.getDesignation().equalsIgnoreCase("role_fo")) {
                currentFragment = new ViewFOOnBoardingFragment();
            } else {
                Toast.makeText(this, R.string.default_error, Toast.LENGTH_SHORT).show();
                // finish does not return from init, so the rest still runs; with no fragment
                // chosen, nothing is shown and no fetch starts.
                finish();
            }
        } else {
            Toast.makeText(this, R.string.default_error, Toast.LENGTH_SHORT).show();
            finish();
        }

        ImageView backImageView = findViewById(R.id.back_icon_image_view);
        backImageView.setOnClickListener(this::onBackIconClicked);

        if (currentFragment != null) {
            showFragment(currentFragment);
        }

        // When offline, init shows one toast and finishes before any request, so a fragment that
        // was shown never receives data.
        if (hasNetworkConnection()) {
            if (employee != null && employee.getDesignation() != null) {
                if (employee.getDesignation().equalsIgnoreCase("role_operator")) {
                    getPresenter().fetchOperatorDetails(employee.getServerId());
                } else if (employee.getDesignation().equalsIgnoreCase("role_fo")) {
                    getPresenter().fetchFoDetails(employee.getServerId());
                }
            }
        } else {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    private void onBackIconClicked(View view) {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_onboarding_details);
        init();
    }

    @Override
    public void showNoData() throws IllegalArgumentException {

    }

    @Override
    public void showEmployee(WeEmployee weUser) {
        hideLoading();
        // Uses the fragment kept from init; operator fragments take the data through setEmployee
        // and field officer fragments through bindEmployee.
        if (currentFragment instanceof ViewOperatorOnBoardingFragment) {
            ((ViewOperatorOnBoardingFragment) currentFragment).setEmployee(weUser);
        } else if (currentFragment instanceof ViewFOOnBoardingFragment) {
            ((ViewFOOnBoardingFragment) currentFragment).bindEmployee(weUser);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void showError() {
        // The presenter's onFailure calls hideLoading again after this; with the dialog already
        // null, that second call does nothing.
        hideLoading();
        Toast.makeText(this, R.string.default_error, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showLoading() {
        // Builds at most one dialog at a time and loads a drawable into the dialog's image with
        // Glide. The user cannot cancel the dialog, so only hideLoading removes it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);
            ImageView imageView = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this)
                    .load(R.drawable.upl_logo)
                    .into(imageView);
            TextView messageTextView = loadingDialog.findViewById(R.id.tv_message);
            messageTextView.setText(R.string.please_wait);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }
}
