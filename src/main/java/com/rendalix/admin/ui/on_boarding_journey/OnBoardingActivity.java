/*
 * Hosts the onboarding flow in a single fragment container and keeps the user on this screen until
 * the KYC state is complete. init reads the initial completion flag from the launching intent,
 * shows FOOnBoardingFragment for FO logins, and asks OnBoardingPresenter for the profile, or exits
 * with a toast when offline. Profile results come back through onProfileLoaded or onProfileFailed,
 * which recompute the completion flag and pass the employee to the fragment. When that fragment
 * reports an update, the profile is fetched again.
 */
package com.rendalix.admin.ui.on_boarding_journey;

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
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.AuthoritiesProvider;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.on_boarding_journey.fragments.FOOnBoardingFragment;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.StringUtils;
import com.bumptech.glide.Glide;

public class OnBoardingActivity extends BaseActivity<OnBoardingPresenter> implements OnBoardingView, FOOnBoardingFragment.ProfileUpdateListener {
    private static final String TAG = "OnBoardingActivity";
    /**
     * Remains null unless the user has an FO login, in which case it is the fragment that receives
     * bindEmployee.
     */
    private Fragment currentFragment;
    /**
     * Starts from the intent extra and is replaced by onProfileLoaded; onBackPressed reads it to
     * decide whether leaving is allowed.
     */
    private boolean isKycComplete;
    private Dialog loadingDialog;

    public static Intent createIntent(Context context, boolean isPrimaryOnBoardingDataSubmitted) {
        Intent intent = new Intent(context, OnBoardingActivity.class);
        // init reads this key back as the starting value of isKycComplete.
        intent.putExtra("IS_PRIMARY_ONBOARDING_DATA_SUBMITTED", isPrimaryOnBoardingDataSubmitted);
        return intent;
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    public void replaceFragment(Fragment f) {
        try {
            // The transaction is skipped once the activity is finishing; any exception from it is
            // logged rather than thrown.
            if (!isFinishing()) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frame_layout, f, f.getClass().getSimpleName())
                        .addToBackStack(null)
                        .commit();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "replaceFragment", e);
        }
    }

    @Override
    public void showLoading() {
        // Builds and shows a dialog only when none exists, so repeated calls do not stack dialogs;
        // hideLoading sets the field back to null so the next call creates a fresh one.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);
            ImageView iv_loading_gif = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this).load(R.drawable.upl_logo).into(iv_loading_gif);
            TextView tv_message = (TextView) loadingDialog.findViewById(R.id.tv_message);
            tv_message.setText(R.string.please_wait);
            // The dialog cannot be cancelled by the user, so only hideLoading closes it.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves while KYC is incomplete: it shows an alert and stores IS_KYC_DONE as
        // false. Once complete, it stores true and finishes.
        if (!isKycComplete) {
            showKycDialog();
            SharedPrefs.getInstance().addBoolean("IS_KYC_DONE", false);
        } else {
            SharedPrefs.getInstance().addBoolean("IS_KYC_DONE", true);
            finish();
        }
    }

    private void showKycDialog() {
        DialogUtils.showMessageAlert(this, getString(R.string.kyc_and_terms_of_service), getString(R.string.upload_kyc_terms_of_service), getString(R.string.ok));
    }

    @Override
    public void onProfileUpdated() {
        // Refreshes the profile after the fragment saves changes, so bindEmployee receives the
        // updated data.
        getPresenter().fetchFoDetails(UserProvider.getInstance().getEmployeeServerId());
    }

    @Override
    public void init() {
        if (getIntent() != null) {
            // Without the extra the flag defaults to false, which keeps back navigation blocked
            // until a profile result arrives.
            isKycComplete = getIntent().getBooleanExtra("IS_PRIMARY_ONBOARDING_DATA_SUBMITTED", false);
        }
        if (AuthoritiesProvider.getInstance().hasFOLogin()) {
            currentFragment = new FOOnBoardingFragment();
        }
        findViewById(R.id.back_icon_image_view).setOnClickListener(this::onBackClick);
        // Runs before the network check, so the fragment is added even when the activity then
        // finishes for lack of connection.
        replaceFragment(currentFragment);
        // Offline, the activity shows a toast and closes without fetching anything.
        if (hasNetworkConnection()) {
            if (AuthoritiesProvider.getInstance().hasFOLogin()) {
                getPresenter().fetchFoDetails(UserProvider.getInstance().getEmployeeServerId());
            }
        } else {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            finish();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);

        init();
    }

    @Override
    @NonNull
    public OnBoardingPresenter createPresenter(@Nullable Intent intent) {
        return new OnBoardingPresenter();
    }

    @Override
    public void onSubmitComplete() throws IllegalArgumentException {

    }

    @Override
    public void onProfileLoaded(WeEmployee weUser) {
        hideLoading();
        EventLoggingRepository.getInstance().logOperatorOnBoardingEvent();
        // && binds tighter than ||, so an FO login alone marks KYC complete. Otherwise the
        // contract status must be true, DL media and a non-empty DL number must exist, and PAN
        // media and a non-empty PAN number must exist; one missing item, for example a null PAN
        // media, leaves it false.
        isKycComplete = AuthoritiesProvider.getInstance().hasFOLogin() || weUser.getEmploymentContractStatus() != null && weUser.getEmploymentContractStatus() && weUser.getDlMedia() != null && StringUtils.isNotNullOrEmpty(weUser.getDlNumber()) && weUser.getPanMedia() != null && StringUtils.isNotNullOrEmpty(weUser.getPanNo());
        // Only an FO onboarding fragment receives the loaded employee.
        if (currentFragment instanceof FOOnBoardingFragment) {
            ((FOOnBoardingFragment) currentFragment).bindEmployee(weUser);
        }
    }

    @Override
    public void onProfileFailed() {
        EventLoggingRepository.getInstance().logOperatorOnBoardingGetProfileFailedEvent();
        hideLoading();
        // Reports the failure with the generic error string.
        showErrorMessageRes(R.string.default_error);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Reset even when the dialog is not showing, so a later showLoading always builds a new
        // dialog.
        loadingDialog = null;
    }
}
