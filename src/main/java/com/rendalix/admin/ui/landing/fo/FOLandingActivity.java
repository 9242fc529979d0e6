/*
 * Runs the FO landing screen: a navigation drawer whose list is built in code, a bottom bar that
 * swaps fragments into frame_container, a trip start/stop button and a profile picture upload.
 * onCreate calls init, which wires the views, builds the drawer, runs the once-a-day onboarding
 * check, loads synced data and then acts on any notification payload in the launch intent. Trip
 * state is kept in SharedPrefs under "isTripStart"; the button, the confirmation dialog, logout
 * and onResume all read it. The presenter's toggleTrip and the showMessage and showError overrides
 * start or stop LocationListenerService. Onboarding status and the picture upload go through
 * SessionRepository with Retrofit callbacks.
 */
package com.rendalix.admin.ui.landing.fo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.constant.AppConstants;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.landing.CardData;
import com.rendalix.admin.data.remote.model.landing.NavigationListItem;
import com.rendalix.admin.data.remote.model.landing.OnboardingDetails;
import com.rendalix.admin.data.remote.model.pm.WePreventiveMaintenance;
import com.rendalix.admin.data.repositories.AuthoritiesProvider;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.service.job.location_listener.LocationListenerService;
import com.rendalix.admin.service.job.location_listener.TripLocationTracker;
import com.rendalix.admin.ui.fo_dashboard.FOBookingSummaryFragment;
import com.rendalix.admin.ui.landing.adapter.NavigationListItemAdapter;
import com.rendalix.admin.ui.machine_breakdown_list.fragment.BreakdownPaginatedListFragment;
import com.rendalix.admin.ui.machine_village_mapping.MachineVillageMappingFragment;
import com.rendalix.admin.ui.on_boarding_journey.OnBoardingActivity;
import com.rendalix.admin.ui.performance.performance.PerformanceAnalysisFragment;
import com.rendalix.admin.ui.preventive_maintenance.PMNavigation;
import com.rendalix.admin.ui.terms_and_conditions.TermsAndConditionsActivity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.ImagePickerHelper;
import com.rendalix.admin.utils.LandingActivity;
import com.rendalix.admin.utils.LocationUtils;
import com.rendalix.admin.utils.NetworkUtils;
import com.rendalix.admin.utils.SimpleCallback;
import com.rendalix.admin.utils.permissionhandler.PermissionBuilder;
import com.rendalix.admin.utils.permissionhandler.PermissionCallback;
import com.rendalix.admin.utils.permissionhandler.PermissionHandler;
import com.rendalix.admin.utils.permissionhandler.PermissionUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both the trip button and the profile image register this activity as their click listener, so
 * onClick below handles both. Drawer menu items and permission results come in through the two
 * implemented interfaces.
 */
public class FOLandingActivity extends LandingActivity implements NavigationView.OnNavigationItemSelectedListener, PermissionCallback {

    /**
     * Built from the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * One code is used for both OnBoardingActivity and TermsAndConditionsActivity.
     * onActivityResult re-runs showNavigationMenuItems for it whatever the result code, so the
     * onboarding state is checked again after either screen closes.
     */
    private static final int requestCodeOnboarding = 243;
    /**
     * Passed to the permission handler and compared in onRequestPermissionsResult and
     * onPermissionGranted. Results with any other code are routed to the image picker.
     */
    public static final int requestCodeLocation = 12;
    private DrawerLayout drawerLayout;
    private ImageView profileImageView;
    private String employeeCode;
    private String employeeName;
    private ImagePickerHelper imagePicker;
    private PermissionHandler permissionHelper;
    /**
     * Starts false in every new instance and becomes true only in onPermissionGranted. The first
     * trip-button tap after the activity is created therefore always goes through
     * requestTripPermission.
     */
    private boolean isLocationPermissionGranted;
    private TextView listHeaderTitle;
    /**
     * Set while an upload is in flight so that onResume does not reload the old picture over it.
     * It is cleared by a failed upload, a failed fetch, or a successful fetch that returns a media
     * URL.
     */
    private boolean isProfilePictureUploading;
    /**
     * Null whenever no loading dialog exists. showLoading builds one only in that case, so
     * repeated calls never stack dialogs.
     */
    private Dialog loadingDialog;
    private BottomNavigationView bottomNavigationView;
    private TextView toolbarTitle;
    /**
     * A single instance reused every time the home tab is shown. It is created in init before
     * loadSyncedData(true) needs it.
     */
    private FOBookingSummaryFragment bookingSummaryFragment;
    private Button tripButton;
    private List<CardData> cardList = new ArrayList<>();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");


    public static Intent createIntent(Context context) {
        return new Intent(context, FOLandingActivity.class);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance in the task,
     * instead of leaving them on the back stack.
     */
    public static Intent createClearTopIntent(Context context) {
        Intent intent = new Intent(context, FOLandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Sets the toolbar title, checks the item itself and replaces the fragment. It returns false,
     * so the bar does not apply its own selection; the explicit setChecked does that. The home tab
     * reuses bookingSummaryFragment, but every other tab builds a new fragment on each tap, so
     * their state is not kept between taps. Ids not listed here do nothing.
     */
    private boolean onBottomNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_bottom_home:
                toolbarTitle.setText(R.string.label_home);
                item.setChecked(true);
                showFragment(bookingSummaryFragment);
                break;

            case R.id.nav_bottom_machine_breakdown:
                toolbarTitle.setText(R.string.title_machine_breakdown);
                item.setChecked(true);
                showFragment(new BreakdownPaginatedListFragment());
                break;
                case R.id.nav_bottom_performance:
                toolbarTitle.setText(R.string.label_performance);
                item.setChecked(true);
                showFragment(new PerformanceAnalysisFragment());
                break;

            case R.id.nav_bottom_village_mapping:
                toolbarTitle.setText(R.string.label_village_mapping);
                item.setChecked(true);
                showFragment(new MachineVillageMappingFragment());
                break;
        }
        return false;
    }

    /**
     * Logout is refused while a trip is marked started, and it also needs a network. In both
     * refusal paths the drawer is closed first so the message is not hidden behind it.
     */
    private void onLogoutClicked(View v) {
        if (SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
            drawerLayout.closeDrawer(Gravity.START);
            showErrorMessageRes(R.string.error_end_trip);
        } else {
            if (NetworkUtils.isNetworkAvailable(this)) {
                BaseApplication.confirmLogout(this);
            } else {
                drawerLayout.closeDrawer(Gravity.START);
                showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        }
    }

    /**
     * The dialog is dismissed after the permission request is issued. The picked image comes back
     * through onActivityResult with request code 1 or 2.
     */
    private void onCameraClicked(Dialog dialog, View v) {
        imagePicker.requestCameraPermission();
        dialog.dismiss();
    }

    private void onGalleryClicked(Dialog dialog, View v) {
        imagePicker.requestGalleryPermission();
        dialog.dismiss();
    }

    /**
     * Opens onboarding for a result under requestCodeOnboarding, so the onboarding check runs
     * again when the user returns. With no network only an error is shown and the dialog stays
     * dismissed.
     */
    private void onKycDialogConfirmed(DialogInterface dialog, int which) {
        if (hasNetworkConnection()) {
            startActivityForResult(OnBoardingActivity.createIntent(FOLandingActivity.this, true),
                    requestCodeOnboarding);
        } else {
            showErrorMessageRes(R.string.no_internet_connection);
        }
    }

    private void onNotificationCtaClicked(String dataType, String id, String ctaKey, View v) {
        handleNotificationAction(dataType, id, ctaKey);
    }

    private void onTripCleanup() {
    }

    /**
     * Does nothing until the "isSynced" flag is true. Employee code and name are read before
     * populateNavigationMenu because the navigation adapter receives them. On the first pass from
     * init the menu was built with these fields still unset. isLoadFragment is true from init and
     * false from showSyncedData, so a sync refresh leaves the current tab in place. Any exception
     * is only logged.
     */
    private void loadSyncedData(Boolean isLoadFragment) {
        try {
            if (SharedPrefs.getInstance().getBoolean("isSynced", false)) {
                this.employeeCode = getPresenter().getEmployeeCode();
                this.employeeName = getPresenter().getEmployeeName();
                populateNavigationMenu();
                invalidateOptionsMenu();
                setupBottomNavigation();
                if (isLoadFragment) {
                    showFragment(bookingSummaryFragment);
                }
            }
        } catch (Exception e) {
            AppLogger.logInfo(TAG, e.toString());
        }

    }

    /**
     * replace removes whatever fragment sits in frame_container. commit schedules the change, so
     * it runs asynchronously rather than before this method returns.
     */
    private void showFragment(Fragment fragment) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.commit();
    }

    /**
     * Only the "preventive_maintenance" type is acted on. A stub object carrying just the parsed
     * id is passed on, for example id "57" becomes 57L. A non-numeric id throws in Long.valueOf,
     * the catch absorbs it and the tap has no effect.
     */
    private void handleNotificationAction(String dataType, String id, String ctaKey) {
        try {
            switch (dataType) {
                case "preventive_maintenance": {
                    WePreventiveMaintenance serviceDetails = new WePreventiveMaintenance();
                    serviceDetails.setId(Long.valueOf(id));
                    PMNavigation.Companion.openPmDetails(ctaKey, serviceDetails, this, true);
                    break;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Picasso shows the placeholder while loading and the same drawable on error. fit() waits
     * until the view has been measured before resizing.
     */
    private void loadProfileImage(String filePath) {
        Picasso.get().load(filePath).placeholder(R.drawable.profile_picture_placeholder_icon).fit().error(R.drawable.profile_picture_placeholder_icon).into(profileImageView);
    }

    /**
     * Acts only when permission was granted in this instance and a trip is marked started. It
     * reads the stored trip uid and hands it to startLocationService, which also saves a location
     * point on every call.
     */
    private void updateTripLocation() {
        try {
            if (isLocationPermissionGranted) {
                if (SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
                    String tripUid = SharedPrefs.getInstance().getString("currentTripUid", "");
                    startLocationService(tripUid);
                }
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "setLocation", e);
        }
    }

    /**
     * The label and the persisted flag are always written together, so every later read of
     * "isTripStart" matches what the button shows.
     */
    private void updateTripState(boolean isTripStart) {
        if (isTripStart) {
            tripButton.setText(getString(R.string.stop_trip));
            SharedPrefs.getInstance().addBoolean("isTripStart", true);
        } else {
            tripButton.setText(getString(R.string.start_trip));
            SharedPrefs.getInstance().addBoolean("isTripStart", false);
        }
    }

    /**
     * Decides what follows the onboarding fetch. If the terms are accepted and KYC is explicitly
     * false, it records the time and shows the KYC dialog. If the terms are accepted and KYC is
     * true or null, it shows the security document. If the terms are false or null, it opens terms
     * and conditions and records the time. The recorded time is what showNavigationMenuItems
     * compares against, so that fetch is skipped until ONE_DAY_MILLIS has passed.
     */
    Callback<OnboardingDetails> onboardingCallback = new Callback<OnboardingDetails>() {
        @Override
        public void onResponse(@NonNull Call<OnboardingDetails> call, @NonNull Response<OnboardingDetails> response) {
            if (response.isSuccessful()) {
                OnboardingDetails onboardingDetails = response.body();
                if (onboardingDetails != null) {
                    // The null check comes first because the Boolean is unboxed; a null terms flag
                    // takes the else branch and sends the user to terms and conditions.
                    if (onboardingDetails.getTermsOfServiceAccepted() != null
                            && onboardingDetails.getTermsOfServiceAccepted()) {
                        SharedPrefs.getInstance().addBoolean("IS_TERMS_OF_SERVICE_ACCEPTED", true);
                        // Only an explicit false counts as incomplete KYC. A null value falls to
                        // the else branch and shows the security document.
                        if (onboardingDetails.getKYCCompleted() != null && !onboardingDetails.getKYCCompleted()) {
                            Calendar calendar = Calendar.getInstance();
                            SharedPrefs.getInstance().addLong("KYC_DOCUMENT_ALERT_LAST_DISPLAYED_TIME", calendar.getTimeInMillis());
                            showKycDialog();
                            // This return, and the one in the terms branch, skip the hideLoading
                            // call at the end of the method.
                            return;
                        } else {
                            BaseApplication.showSecurityDocument(FOLandingActivity.this, false);
                        }
                    } else {
                        showTermsAndConditions();
                        Calendar calendar = Calendar.getInstance();
                        SharedPrefs.getInstance().addLong("KYC_DOCUMENT_ALERT_LAST_DISPLAYED_TIME", calendar.getTimeInMillis());
                        return;
                    }
                }
            }
            // Reached after the security-document branch, and also when the response is
            // unsuccessful or the body is null; those last two cases show nothing else.
            hideLoading();
        }

        @Override
        public void onFailure(Call<OnboardingDetails> call, Throwable t) {
            // On a network failure the flow goes straight to the security document, without the
            // KYC or terms checks.
            AppLogger.logDebug(TAG, "Didn't get response from API");
            hideLoading();
            BaseApplication.showSecurityDocument(FOLandingActivity.this, false);
        }
    };

    /**
     * The single OK button calls onKycDialogConfirmed.
     */
    private void showKycDialog() {
        DialogUtils.showSingleOptionAlert(this, this::onKycDialogConfirmed,
                getString(R.string.kyc_documents),
                getString(R.string.upload_kyc_details_alert_msg),
                getString(R.string.ok));
    }

    /**
     * The dialog is shown only when id, dataType, body, ctaKey and ctaTitle are all present; if
     * any is missing the payload is ignored without a message. The image depends on the type, and
     * the CTA button routes through onNotificationCtaClicked to handleNotificationAction.
     */
    private void handleNotificationData(HashMap<String, String> hashMap) {
        String id = hashMap.get("id");
        String dataType = hashMap.get("dataType");
        String title = hashMap.get("title");
        String message = hashMap.get("body");
        String ctaKey = hashMap.get("ctaKey");
        String ctaTitle = hashMap.get("ctaTitle");
        if (id != null && dataType != null && message != null && ctaKey != null && ctaTitle != null) {
            int drawableId;
            if ("preventive_maintenance".equals(dataType)) {
                drawableId = R.drawable.ic_service_details_popup;
            } else {
                drawableId = R.drawable.ic_service_details;
            }
            DialogUtils.showAlertWithImageTitle(this, message,
                    null,
                    ctaTitle, drawableId, false, v -> onNotificationCtaClicked(dataType, id, ctaKey, v));
        }
    }

    /**
     * Launched with requestCodeOnboarding, so the onboarding check runs again when the user
     * returns, whatever the result.
     */
    private void showTermsAndConditions() {
        Toast.makeText(this, getString(R.string.please_agree_terms_and_conditions_of_afs), Toast.LENGTH_LONG).show();
        Intent iTermsAndConditions = TermsAndConditionsActivity.createIntent(getApplicationContext(), false, false);
        startActivityForResult(iTermsAndConditions, requestCodeOnboarding);
    }

    /**
     * A location point is saved on every call. The service is started only if it is not already
     * running, so calls from onResume, a permission grant or showMessage do not start a second
     * copy. The intent carries the trip uid with isTripStart set to true.
     */
    private void startLocationService(String tripUid) {
        TripLocationTracker.getInstance().saveLocation(tripUid, LocationUtils.getLocationModeName(this), LocationUtils.getCurrentLocation(this));
        Intent intent = new Intent(this, LocationListenerService.class);
        intent.putExtra("tripUid", tripUid);
        intent.putExtra("isTripStart", true);
        if (!LocationUtils.isServiceRunning(LocationListenerService.class, this)) {
            LocationListenerService.startLocationService(this, intent);
        }
    }

    /**
     * The title is chosen from the flag when the dialog opens, and onPositiveAction reads the flag
     * again when confirmed, then asks for the opposite state. Example: the flag is false, so the
     * title is start_trip, and confirming calls handleTripToggle(true). Cancel does nothing.
     */
    private void showTripConfirmation() {
        String tripTitle = !SharedPrefs.getInstance().getBoolean("isTripStart", false) ? getString(R.string.start_trip) : getString(R.string.stop_trip);
        DialogUtils.showTwoOptionAlert(this, tripTitle, getString(R.string.msg_want_to_continue), tripTitle,
                getString(R.string.cancel), new SimpleCallback() {
                    @Override
                    public void onPositiveAction() {
                        if (!SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
                            handleTripToggle(true);
                        } else {
                            handleTripToggle(false);
                        }
                    }

                    @Override
                    public void onNegativeAction() {
                    }
                });
    }

    private void showProfilePictureError() {
        Toast.makeText(this, R.string.failed_to_update_profile_pic, Toast.LENGTH_SHORT).show();
    }

    /**
     * The upload flag stays true here; it is cleared only when the reload below returns a picture
     * URL or fails.
     */
    private void onProfilePictureUploaded() {
        Toast.makeText(this, R.string.employee_profile_pic_uploaded_successfully, Toast.LENGTH_SHORT).show();
        loadProfilePicture(UserProvider.getInstance().getEmployeeServerId());
    }

    /**
     * The presenter is called first. If toggleTrip throws, the catch skips updateTripState, so the
     * button label and the stored flag keep their previous value.
     */
    private void handleTripToggle(boolean isTripStart) {
        try {
            getPresenter().toggleTrip(isTripStart);
            if (isTripStart) {
                updateTripState(true);
            } else {
                updateTripState(false);
                onTripCleanup();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "addTripInfoDb: ", e);
        }
    }

    /**
     * Uses the same request code as requestTripPermission. The result arrives in
     * onPermissionGranted or onPermissionDenied.
     */
    public void retryTripPermission() {
        permissionHelper.startRequest(requestCodeLocation);
    }

    /**
     * Runs for any request code. It clears the grant flag, so the next trip tap asks for
     * permission again, and then points the user to system settings.
     */
    @Override
    public void onPermissionDenied(int requestCode) {
        isLocationPermissionGranted = false;
        showErrorMessageRes(R.string.permission_denied);
        PermissionUtils.INSTANCE.showSettingsPrompt(this);
    }

    /**
     * The performance tab is visible only when the employee entity exists and its flag is exactly
     * true; a null flag hides it. This method is called only from loadSyncedData, so the bottom
     * bar listener and the tab's visibility are not set before the "isSynced" flag is true.
     */
    private void setupBottomNavigation() {
        WeEmployee wpFo = UserProvider.getInstance().getEmployeeWebEntity();
        MenuItem menuItem = bottomNavigationView.getMenu().findItem(R.id.nav_bottom_performance);
         menuItem.setVisible(wpFo != null
                 && wpFo.getPerformanceAnalysisEnable() != null
                 && wpFo.getPerformanceAnalysisEnable());
        bottomNavigationView.invalidate();
        bottomNavigationView.setOnNavigationItemSelectedListener(this::onBottomNavigationItemSelected);
    }

    /**
     * The dialog cannot be cancelled by the user; it stays until hideLoading dismisses it.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);

            ImageView loadingImageView = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this)
                    .load(R.drawable.upl_logo)
                    .into(loadingImageView);

            TextView messageTextView = loadingDialog.findViewById(R.id.tv_message);
            messageTextView.setText(R.string.please_wait);

            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * The field is reset to null even when no dialog was showing, so the next showLoading always
     * builds a fresh one.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }


    /**
     * Only the location request code is acted on. It resumes trip tracking at once if a trip is
     * already marked started.
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == requestCodeLocation) {
            isLocationPermissionGranted = true;
            updateTripLocation();
        }
    }

    /**
     * Shows the server's profile picture URL when the response has one. A failed call only clears
     * the upload flag and leaves the current image in place.
     */
    public void loadProfilePicture(Long employeeServerId) {
        SessionRepository.getInstance().getFODetails(employeeServerId).enqueue(new Callback<WeEmployee>() {
            @Override
            public void onResponse(Call<WeEmployee> call, Response<WeEmployee> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getProfilePictureMediaDTO() != null) {
                    loadProfileImage(response.body().getProfilePictureMediaDTO().getUrl());
                    isProfilePictureUploading = false;
                } else {
                    // Without a media URL the image is loaded from a file URI with no path, so the
                    // view falls back to the placeholder or error drawable set in
                    // loadProfileImage.
                    loadProfileImage("file://");
                }
            }

            @Override
            public void onFailure(Call<WeEmployee> call, Throwable t) {
                isProfilePictureUploading = false;
            }
        });
    }

    /**
     * Rebuilds the whole drawer on every call, from init and again from loadSyncedData. The order
     * in which items are added is the order shown. Bookings needs canViewBooking, manual entry and
     * manual reports both need canCreateManualEntry, and every other item is always added.
     */
    public void populateNavigationMenu() {
        final TextView navigationName = findViewById(R.id.employee_name);
        final TextView navigationMobile = findViewById(R.id.employee_mobile);

        final TextView tvLastSynced = findViewById(R.id.tv_last_synced);
        tvLastSynced.setVisibility(View.VISIBLE);

        navigationName.setText(getPresenter().getEmployeeName());
        navigationMobile.setText(getPresenter().getEmployeeMobile());
        // The last-synced label is made visible and filled on every rebuild, even before any sync
        // has happened.
        tvLastSynced.setText(getString(R.string.last_synced) + " : " + SessionRepository.getLastSyncedTimeStamp());

        final List<NavigationListItem> navigationListItemArrayList = new ArrayList<>();

        //Create your navigation menu here
        NavigationListItem dashboard = new NavigationListItem(getString(R.string.menu_item_home),
                R.id.dashboard, R.drawable.ic_home);
        navigationListItemArrayList.add(dashboard);

        if (AuthoritiesProvider.getInstance().canViewBooking()) {
            NavigationListItem booking = new NavigationListItem(getString(R.string.bookings),
                    R.id.booking, R.drawable.ic_booking_spraying);
            navigationListItemArrayList.add(booking);
        }

        NavigationListItem foIdCard = new NavigationListItem(getString(R.string.title_id_card),
                R.id.id_card, R.drawable.icon_id_card);
        navigationListItemArrayList.add(foIdCard);

        NavigationListItem foOnBoarding = new NavigationListItem(getString(R.string.fo_on_boarding),
                R.id.fo_on_boarding, R.drawable.ic_fo_onboarding);
        navigationListItemArrayList.add(foOnBoarding);

        NavigationListItem viewEmployeeOnboarding = new NavigationListItem(getString(R.string.label_view_employee_onboarding_status),
                R.id.view_employee_onboarding, R.drawable.ic_emp_onboarding_status);
        navigationListItemArrayList.add(viewEmployeeOnboarding);

        NavigationListItem preventiveMaintenance = new NavigationListItem(getString(R.string.label_pm_details),
                R.id.view_service_details, R.drawable.ic_service_details);
        navigationListItemArrayList.add(preventiveMaintenance);

        NavigationListItem sprayingReport = new NavigationListItem(getString(R.string.label_reports),
                R.id.spraying_report, R.drawable.ic_reports);
        navigationListItemArrayList.add(sprayingReport);

        if (AuthoritiesProvider.getInstance().canCreateManualEntry()) {
            NavigationListItem manualEntry = new NavigationListItem(getString(R.string.manual_entry),
                    R.id.manual_entry, R.drawable.ic_manual_entry);
            navigationListItemArrayList.add(manualEntry);

            NavigationListItem manualReportsList = new NavigationListItem(getString(R.string.label_manual_reports),
                    R.id.manual_reports_fo, R.drawable.ic_manual_reports);
            navigationListItemArrayList.add(manualReportsList);
        }

        NavigationListItem inbox = new NavigationListItem(getString(R.string.label_inbox),
                R.id.inbox, R.drawable.ic_announcement);
        navigationListItemArrayList.add(inbox);

        NavigationListItem machineTransport = new NavigationListItem(getString(R.string.label_machine_transported),
                R.id.machine_transport, R.drawable.ic_machine_takeover);
        navigationListItemArrayList.add(machineTransport);

        NavigationListItem cashSubmitted = new NavigationListItem(getString(R.string.cash_submissions),
                R.id.cash_submitted, R.drawable.ic_cash_submitted);
        navigationListItemArrayList.add(cashSubmitted);

        NavigationListItem bankDeposit = new NavigationListItem(getString(R.string.label_bank_deposits),
                R.id.bank_deposit, R.drawable.ic_bank_deposit);
        navigationListItemArrayList.add(bankDeposit);

        NavigationListItem machineInfo = new NavigationListItem(getString(R.string.activity_machine_info),
                R.id.machine_information, R.drawable.icon_machine_info);
        navigationListItemArrayList.add(machineInfo);

        NavigationListItem machineHandover = new NavigationListItem(getString(R.string.title_machine_handover),
                R.id.machine_handover, R.drawable.ic_handover_key);
        navigationListItemArrayList.add(machineHandover);

        NavigationListItem technicianQuotation = new NavigationListItem(getString(R.string.label_get_quotation),
                R.id.get_technician_quote, R.drawable.ic_estimate);
        navigationListItemArrayList.add(technicianQuotation);

        NavigationListItem machineTrack = new NavigationListItem(getString(R.string.title_machine_track),
                R.id.machine_track, R.drawable.ic_track_machine);
        navigationListItemArrayList.add(machineTrack);

        NavigationListItem nearByMachines = new NavigationListItem(getString(R.string.title_near_by_machines),
                R.id.near_by_machines, R.drawable.ic_track_machine);
        navigationListItemArrayList.add(nearByMachines);

        NavigationListItem sprayPattern = new NavigationListItem(getString(R.string.service_pattern),
                R.id.spray_pattern, R.drawable.spraying_pattern_120_96);
        navigationListItemArrayList.add(sprayPattern);

        NavigationListItem machineInspection = new NavigationListItem(getString(R.string.label_machine_inspection),
                R.id.machine_inspection, R.drawable.ic_machine_falcon);
        navigationListItemArrayList.add(machineInspection);

        NavigationListItem resetHmr = new NavigationListItem(getString(R.string.label_reset_hmr),
                R.id.reset_hmr, R.drawable.ic_shape_reset_hmr);
        navigationListItemArrayList.add(resetHmr);

        NavigationListItem machinesDocuments = new NavigationListItem(getString(R.string.machines_documents),
                R.id.machines_documents, R.drawable.ic_machine_document);
        navigationListItemArrayList.add(machinesDocuments);

        NavigationListItem operatorRegistration = new NavigationListItem(getString(R.string.operator_registration),
                R.id.operator_registration, R.drawable.ic_operator_registration_01);
        navigationListItemArrayList.add(operatorRegistration);

        NavigationListItem viewEmployees = new NavigationListItem(getString(R.string.label_operators),
                R.id.view_employees, R.drawable.ic_operator_01);
        navigationListItemArrayList.add(viewEmployees);

        NavigationListItem operatorMeeting = new NavigationListItem(getString(R.string.label_operator_meeting),
                R.id.operator_meeting, R.drawable.ic_operator_meeting);
        navigationListItemArrayList.add(operatorMeeting);

        NavigationListItem otherMeeting = new NavigationListItem(getString(R.string.label_other_meeting),
                R.id.other_meeting, R.drawable.ic_other_meeeting);
        navigationListItemArrayList.add(otherMeeting);

        NavigationListItem viewActivities = new NavigationListItem(getString(R.string.label_view_activities),
                R.id.view_activities, R.drawable.ic_view_activities);
        navigationListItemArrayList.add(viewActivities);

        NavigationListItem selectLanguage = new NavigationListItem(getString(R.string.select_language),
                R.id.select_language, R.drawable.ic_select_language);
        navigationListItemArrayList.add(selectLanguage);

        NavigationListItem operatorHandover = new NavigationListItem(getString(R.string.title_handover),
                R.id.operator_handover, R.drawable.ic_operator_handover);

        navigationListItemArrayList.add(operatorHandover);

        NavigationListItem securityDocument = new NavigationListItem(getString(R.string.label_security_document),
                R.id.view_security_document, R.drawable.ic_security_document_01);
        navigationListItemArrayList.add(securityDocument);

        NavigationListItem syncData = new NavigationListItem(getString(R.string.label_sync),
                R.id.sync_data, R.drawable.ic_sync);
        navigationListItemArrayList.add(syncData);

        NavigationListItem helpVideos = new NavigationListItem(getString(R.string.help_videos),
                R.id.help_videos, R.drawable.ic_help_videos_01);
        navigationListItemArrayList.add(helpVideos);

        NavigationListItem privacyPolicy = new NavigationListItem(getString(R.string.label_privacy_policy),
                R.id.privacy_policy, R.drawable.icon_machine_info);
        navigationListItemArrayList.add(privacyPolicy);

        NavigationListItem aboutUs = new NavigationListItem(getString(R.string.about_us),
                R.id.about_us, R.drawable.ic_about_us);
        navigationListItemArrayList.add(aboutUs);

        // Recycler view
        final RecyclerView navigationRecyclerView = findViewById(R.id.navigation_recyclerview);
        final RecyclerView.Adapter<NavigationListItemAdapter.NavigationItemViewHolder> navigationItemAdapter = new NavigationListItemAdapter(navigationListItemArrayList,
                FOLandingActivity.this, drawerLayout, employeeCode, employeeName);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(FOLandingActivity.this);
        navigationRecyclerView.setLayoutManager(layoutManager);
        navigationRecyclerView.setItemAnimator(new DefaultItemAnimator());
        navigationRecyclerView.setFocusable(false);
        navigationRecyclerView.setAdapter(navigationItemAdapter);
        navigationItemAdapter.notifyDataSetChanged();

        LinearLayout tvLogout = findViewById(R.id.navigation_logout_layout);
        // The logout row sits outside the recycler list, so its listener is set here separately
        // and is replaced on each rebuild.
        tvLogout.setOnClickListener(this::onLogoutClicked);
    }

    /**
     * The onboarding API is called only with a network and when more than ONE_DAY_MILLIS has
     * passed since the stored KYC alert time; otherwise the security document is shown directly.
     * Example: with no stored time, the default 0 makes the difference equal to the current epoch
     * milliseconds, so the fetch runs.
     */
    public void showNavigationMenuItems() {
        Calendar calendar = Calendar.getInstance();
        long kycDocumentAlertLastDisplayedTime = SharedPrefs.getInstance()
                .getLong("KYC_DOCUMENT_ALERT_LAST_DISPLAYED_TIME", 0);

        long currentTimeInMillis = calendar.getTimeInMillis();
        long cacheDuration = AppConstants.ONE_DAY_MILLIS;
        if (hasNetworkConnection() && (currentTimeInMillis - kycDocumentAlertLastDisplayedTime > cacheDuration)) {
            SessionRepository.getInstance().getOnboardingDetails().enqueue(onboardingCallback);
        } else {
            BaseApplication.showSecurityDocument(FOLandingActivity.this, false);
        }
    }

    /**
     * After the base handling it saves a final location point for the trip. It then stops
     * LocationListenerService if it is running, sending an intent that carries the uid with
     * isTripStart set to false.
     */
    @Override
    public void showError(String tripUID) {
        super.showError(tripUID);
        TripLocationTracker.getInstance().saveLocation(tripUID, LocationUtils.getLocationModeName(this),
                LocationUtils.getCurrentLocation(this));
        Intent intent = new Intent(this, LocationListenerService.class);
        intent.putExtra("tripUid", tripUID);
        intent.putExtra("isTripStart", false);
        if (LocationUtils.isServiceRunning(LocationListenerService.class, this)) {
            stopService(intent);
        }

    }

    /**
     * A titleless dialog that closes on an outside touch. The rounded background is applied only
     * when the window exists. Each button requests its permission and then dismisses the dialog.
     */
    public void showImagePickerDialog() {
        Dialog dialog = new Dialog(FOLandingActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_picker);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corners_dialog);
        }
        TextView camera = dialog.findViewById(R.id.btn_camera);
        TextView gallery = dialog.findViewById(R.id.btn_gallery);
        camera.setOnClickListener(v -> onCameraClicked(dialog, v));
        gallery.setOnClickListener(v -> onGalleryClicked(dialog, v));
        dialog.show();
    }

    /**
     * After the base handling it starts or refreshes location tracking for the trip uid it
     * receives.
     */
    @Override
    public void showMessage(String tripUid) {

        super.showMessage(tripUid);

        startLocationService(tripUid);


    }

    /**
     * Passes false so that a finished sync refreshes the drawer and bottom bar without replacing
     * the fragment on screen.
     */
    @Override
    public void showSyncedData() {
        loadSyncedData(false);
    }

    /**
     * The order matters. tripButton must be found before updateTripState writes its label.
     * bookingSummaryFragment must exist before loadSyncedData(true) shows it. The notification
     * payload is handled last, once the views and the permission helper are ready.
     */
    @Override
    public void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("");
        imagePicker = new ImagePickerHelper(this);
        permissionHelper = PermissionBuilder.create()
                .withContext(this)
                .withLocationPermissions()
                .toCallbackStep()
                .withCallback(this)
                .withActivity(this)
                .build();
        toolbarTitle = findViewById(R.id.tv_title);
        toolbarTitle.setText(R.string.label_home);
        bottomNavigationView = findViewById(R.id.navigation_bottom);
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer. syncState sets the icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle togle = new ActionBarDrawerToggle(this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );

        drawerLayout.addDrawerListener(togle);

        togle.syncState();

        NavigationView navigationView = findViewById(R.id.navigation_layout);
        navigationView.setNavigationItemSelectedListener(this);
        profileImageView = navigationView.findViewById(R.id.imageView);
        profileImageView.setOnClickListener(FOLandingActivity.this);
        listHeaderTitle = findViewById(R.id.list_header_title);
        tripButton = findViewById(R.id.btn_trip);
        tripButton.setOnClickListener(this);
        // The button label is restored from the persisted flag, so a trip started earlier still
        // shows the stop label.
        updateTripState(SharedPrefs.getInstance().getBoolean("isTripStart", false));

        populateNavigationMenu();
        showNavigationMenuItems();
        bookingSummaryFragment = new FOBookingSummaryFragment();
        loadSyncedData(true);

        // The extra is cast without a check to a string map. It is null when absent, and an empty
        // map is ignored.
        HashMap<String, String> hashMap = (HashMap<String, String>) getIntent().getSerializableExtra("NOTIFICATION_DATA");
        if (hashMap != null && !hashMap.isEmpty()) {
            handleNotificationData(hashMap);
        }
    }

    /**
     * Request codes 1 and 2 are the image picker's. A picked file is sent as a multipart part
     * named "file" for the current employee. The loading dialog and the upload flag are set before
     * the call is queued. Any exception while reading or packing the file shows the failure toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 || requestCode == 2) {
                try {
                    File imageFile = imagePicker.getImageFile(requestCode, resultCode, data);
                    if (imageFile != null) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
                        MultipartBody.Part fileMultipart = MultipartBody.Part.createFormData("file",
                                imageFile.getName(),
                                requestFile
                        );

                        showLoading();
                        isProfilePictureUploading = true;
                        SessionRepository.getInstance().uploadEmployeeProfilePicture(fileMultipart,
                                UserProvider.getInstance().getEmployeeServerId()).enqueue(profilePictureUploadCallback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showProfilePictureError();
                }

            }

        }

        // Checked outside the RESULT_OK test, so cancelling onboarding or terms still re-runs the
        // onboarding check.
        if (requestCode == requestCodeOnboarding) {
            showNavigationMenuItems();
        }

    }


    /**
     * On success it shows a toast and reloads the picture from the server. On an error response or
     * a failure it clears the upload flag and shows the failure toast. The loading dialog is
     * hidden in every path.
     */
    Callback<ResponseBody> profilePictureUploadCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {

                onProfilePictureUploaded();
            } else {
                isProfilePictureUploading = false;
                showProfilePictureError();
            }
            hideLoading();
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            isProfilePictureUploading = false;
            showProfilePictureError();
            hideLoading();
        }
    };

    /**
     * Back first closes an open drawer. On the home tab it performs the default back; on any other
     * tab it switches to home instead of leaving. If an exception is thrown, the activity is
     * finished.
     */
    @Override
    public void onBackPressed() {
        try {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else if (bottomNavigationView.getSelectedItemId() == R.id.nav_bottom_home) {
                super.onBackPressed();
            } else {
                bottomNavigationView.setSelectedItemId(R.id.nav_bottom_home);
            }

        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "", e);
            finish();
        }

    }

    /**
     * The base handling runs first. The trip button needs location permission granted in this
     * instance, otherwise it asks for it. The profile image needs a network before the picker
     * dialog opens.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_trip:
                if (isLocationPermissionGranted) {
                    showTripConfirmation();
                } else {
                    requestTripPermission();
                }
                break;
            case R.id.imageView:
                if (hasNetworkConnection()) {
                    showImagePickerDialog();
                } else {
                    showErrorMessageRes(R.string.snackbar_internet_unavailable);
                }

                break;
        }
    }

    /**
     * The layout must be set before init, because init looks up every view by id. The soft
     * keyboard is kept hidden on entry.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folanding);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();

    }

    /**
     * Drawer menu selections only close the drawer. The items themselves are the recycler list
     * built in populateNavigationMenu.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        drawerLayout.closeDrawer(Gravity.START);

        return true;
    }

    /**
     * Results with the location code go to the permission handler. Every other code, including the
     * camera and gallery requests, goes to the image picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == requestCodeLocation) {
            permissionHelper.onRequestPermissionsResult(requestCode, grantResults);
        } else {
            imagePicker.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    /**
     * The picture is reloaded unless an upload is in progress. The trip label is re-read from
     * prefs in case the trip changed while the activity was paused, and tracking resumes if
     * permission was granted in this instance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isProfilePictureUploading) {
            loadProfilePicture(UserProvider.getInstance().getEmployeeServerId());
        }
        updateTripState(SharedPrefs.getInstance().getBoolean("isTripStart", false));
        if (isLocationPermissionGranted) {
            updateTripLocation();
        }
    }

    /**
     * The result arrives through onRequestPermissionsResult and then onPermissionGranted or
     * onPermissionDenied.
     */
    public void requestTripPermission() {
        permissionHelper.startRequest(requestCodeLocation);
    }
}
