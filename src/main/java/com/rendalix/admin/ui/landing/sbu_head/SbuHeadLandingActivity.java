/*
 * Runs the landing screen for one user role: a toolbar, a side drawer and bottom navigation that
 * swap fragments into one container, plus trip tracking and profile-picture upload. onCreate
 * inflates the layout and calls init, which builds the permission handler and image picker, wires
 * listeners, restores the trip button and, once data is synced, fills the drawer and shows the
 * home fragment. Trip state lives in the "isTripStart" shared preference, which the button, the
 * confirm dialog, logout and onResume all read. Starting a trip launches LocationListenerService
 * with the trip uid. A picked image is uploaded as multipart through Retrofit, then the ID card
 * data is refetched so Picasso can show the new picture, and isUploadingProfilePicture stops
 * onResume from refetching while the upload is in flight.
 */
package com.rendalix.admin.ui.landing.sbu_head;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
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
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.model.IdCardResponseDTO;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.landing.NavigationListItem;
import com.rendalix.admin.data.repositories.AuthoritiesProvider;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.service.job.location_listener.LocationListenerService;
import com.rendalix.admin.service.job.location_listener.TripLocationTracker;
import com.rendalix.admin.ui.landing.adapter.NavigationListItemAdapter;
import com.rendalix.admin.ui.notice_board.BoardFragment;
import com.rendalix.admin.ui.performance.performance.PerformanceAnalysisFragment;
import com.rendalix.admin.ui.spraying_pattern.SprayingContainerFragment;
import com.rendalix.admin.ui.user_id_card.UserIdCardFragment;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SbuHeadLandingActivity extends LandingActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        PermissionCallback {

    /**
     * Request code passed to permissionHelper.startRequest. onRequestPermissionsResult sends only
     * this code to the permission handler and every other code to the image picker, so picker
     * request codes must differ from 12.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 12;

    /**
     * Log tag for AppLogger. It is taken from the runtime class, so a subclass logs under its own
     * name.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public void showLoading() {
        // The null check makes a second call a no-op while a dialog exists. hideLoading resets the
        // field to null, so the next call builds a fresh dialog.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);
            ImageView ivLoadingGif = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this)
                    .load(R.drawable.upl_logo)
                    .into(ivLoadingGif);
            TextView tvMessage = loadingDialog.findViewById(R.id.tv_message);
            tvMessage.setText(R.string.please_wait);
            // The dialog cannot be cancelled, so back or an outside tap won't close it; only
            // hideLoading does.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    public void showError(String message) {
        // After the base handling, records a location point keyed by the message string and stops
        // the location service if it is running.
        super.showError(message);
        TripLocationTracker.getInstance().saveLocation(message, LocationUtils.getLocationModeName(this),
                LocationUtils.getCurrentLocation(this));
        // stopService matches the service by component, so these extras do not change which
        // service is stopped.
        Intent intent = new Intent(SbuHeadLandingActivity.this, LocationListenerService.class);
        intent.putExtra("tripUid", message);
        intent.putExtra("isTripStart", false);
        if (LocationUtils.isServiceRunning(LocationListenerService.class, this)) {
            SbuHeadLandingActivity.this.stopService(intent);
        }
    }

    @Override
    public void showSyncedData() {
        // Passing false refreshes the drawer and bottom navigation without replacing the fragment
        // now on screen.
        refreshSyncedData(false);
    }

    @Override
    public void init() {
        // The order matters: the toolbar must be set before the drawer toggle uses it, tripButton
        // must be found before updateTripButton, and homeFragment must exist before
        // refreshSyncedData(true) shows it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("");
        imagePickerHelper = new ImagePickerHelper(this);
        // Asks for one bundle of storage, location, write-settings, notification, camera and
        // media-image permissions. Results come back through onPermissionGranted and
        // onPermissionDenied on this activity.
        permissionHelper = PermissionBuilder.create()
                .withContext(this)
                .withStoragePermissions()
                .withLocationPermissions()
                .withPermission(android.Manifest.permission.WRITE_SETTINGS)
                .withPermission(android.Manifest.permission.POST_NOTIFICATIONS)
                .withCameraPermission()
                .withPermission(android.Manifest.permission.READ_MEDIA_IMAGES)
                .toCallbackStep()
                .withCallback(this)
                .withActivity(this)
                .build();
        titleTextView = findViewById(R.id.tv_title);
        titleTextView.setText(R.string.label_home);
        bottomNavigationView = findViewById(R.id.navigation_bottom);
        drawerLayout = findViewById(R.id.drawer_layout);

        // The toggle ties the toolbar's navigation icon to the drawer. syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(SbuHeadLandingActivity.this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.navigation_layout);
        navigationView.setNavigationItemSelectedListener(this);
        profileImageView = navigationView.findViewById(R.id.imageView);
        profileImageView.setOnClickListener(this);
        tripButton = findViewById(R.id.btn_trip);
        tripButton.setOnClickListener(this);
        // Restores the button label from the stored trip flag. updateTripButton also writes that
        // same value back.
        updateTripButton(SharedPrefs.getInstance().getBoolean("isTripStart", false));
        // Runs before refreshSyncedData assigns employeeId and employeeName, so this first adapter
        // gets whatever those fields hold now. refreshSyncedData rebuilds the list once data is
        // synced.
        populateNavigationHeader();
        BaseApplication.showSecurityDocument(this, false);
        homeFragment = new SBUHeadReportFragment();
        refreshSyncedData(true);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Every selection here just closes the drawer and reports it as handled. The real drawer
        // entries come from the RecyclerView adapter built in populateNavigationHeader.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void showMessage(String tripUId) {
        super.showMessage(tripUId);
        // The value passed in is treated as a trip uid and used to start location tracking after
        // the base handling.
        startLocationService(tripUId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request codes 1 and 2 that came back with RESULT_OK are treated as
        // picked images. Anything else goes only to super.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            try {
                File uploadedFile = imagePickerHelper.getImageFile(requestCode, resultCode, data);
                // A null file does nothing: no loading dialog, no upload and the flag stays
                // unchanged.
                if (uploadedFile != null) {
                    // Wrap the picked image as a multipart form part
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), uploadedFile);
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", uploadedFile.getName(), fileBody);
                    // Set before the upload starts so onResume does not refetch and overwrite the
                    // picture while the upload is in flight. It is cleared when a later fetch
                    // returns a picture URL or the upload fails.
                    isUploadingProfilePicture = true;
                    showLoading();
                    // uploadCallback handles the result and always hides the loading dialog.
                    SessionRepository.getInstance().uploadEmployeeProfilePicture(filePart, UserProvider.getInstance().getEmployeeServerId()).enqueue(uploadCallback);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from reading the file or building the request shows the error
                // toast, which also clears the upload flag.
                showProfilePicUploadError();
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back closes an open drawer first. On the home tab it falls back to the default
            // behaviour; on any other tab it returns to home.
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START); // Close drawer
            } else if (bottomNavigationView.getSelectedItemId() == R.id.nav_bottom_home) {
                super.onBackPressed();
            } else {
                // setSelectedItemId fires the bottom-navigation listener, so
                // onBottomNavItemSelected shows the home fragment and sets the title.
                bottomNavigationView.setSelectedItemId(R.id.nav_bottom_home);
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "", e);
            // If anything in the back handling throws, the error is logged and the activity
            // finishes rather than staying in an unknown state.
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.btn_trip) {
            // The flag starts false and is set only in onPermissionGranted. So the first tap in
            // each activity instance requests permission before the trip dialog can appear.
            if (isLocationPermissionGranted) {
                showTripConfirmDialog();
            } else {
                requestLocationPermission();
            }
        } else if (id == R.id.imageView) {
            // A network check comes before the picker, because a picked image is uploaded straight
            // away.
            if (hasNetworkConnection()) {
                showImagePickerDialog();
            } else {
                showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bdolanding);
        // init runs after setContentView because it looks up views from this layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Location results go to the permission handler; all other codes are assumed to belong
            // to the image picker.
            permissionHelper.onRequestPermissionsResult(requestCode, grantResults);
        } else {
            imagePickerHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the refetch while an upload is in flight, so an older picture cannot overwrite the
        // one being uploaded.
        if (!isUploadingProfilePicture) {
            fetchProfilePicture(UserProvider.getInstance().getEmployeeServerId());
        }
        // The preference is read again on every resume, so a trip state changed elsewhere shows on
        // the button.
        updateTripButton(SharedPrefs.getInstance().getBoolean("isTripStart", false));
        if (isLocationPermissionGranted) {
            resumeLocationTrackingIfActive();
        }
    }

    /**
     * Asks for camera permission through the picker helper, then closes the chooser dialog.
     */
    private void onCameraOptionClicked(Dialog dialog, View view) {
        imagePickerHelper.requestCameraPermission();
        dialog.dismiss();
    }

    /**
     * Asks for gallery permission through the picker helper, then closes the chooser dialog.
     */
    private void onGalleryOptionClicked(Dialog dialog, View view) {
        imagePickerHelper.requestGalleryPermission();
        dialog.dismiss();
    }

    private void refreshSyncedData(Boolean isLoadFragment) {
        try {
            // Nothing happens until "isSynced" is true: no header refresh, no bottom-navigation
            // setup and no home fragment.
            if (SharedPrefs.getInstance().getBoolean("isSynced", false)) {
                employeeId = getPresenter().getEmployeeCode();
                employeeName = getPresenter().getEmployeeName();
                populateNavigationHeader();
                // Invalidating the options menu makes the toolbar menu rebuild for the now-synced
                // employee.
                invalidateOptionsMenu();
                setupBottomNavigation();
                if (isLoadFragment) {
                    showFragment(homeFragment);
                }
            }
        } catch (Exception e) {
            // Exceptions are logged at info level and swallowed, so a failed refresh leaves the
            // screen as it was.
            AppLogger.logInfo(TAG, e.toString());
        }
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.frame_container, fragment);
        // commitAllowingStateLoss lets the swap run even after state has been saved, for example
        // from a network callback. The cost is that this change can be lost if the activity is
        // restored.
        fragmentManager.commitAllowingStateLoss();
    }

    private void loadProfilePicture(String imagePath) {
        // The same drawable is used as placeholder and as error image. fit() scales the image to
        // the view's measured size, and Picasso waits for layout before loading.
        Picasso.get()
                .load(imagePath)
                .placeholder(R.drawable.profile_picture_placeholder_icon)
                .fit()
                .error(R.drawable.profile_picture_placeholder_icon)
                .into(profileImageView);
    }

    /**
     * Set to true when an upload starts. It is cleared only when a fetch returns a picture URL or
     * the upload fails; if the post-upload fetch brings no picture, it stays true and onResume
     * keeps skipping refetches.
     */
    private boolean isUploadingProfilePicture;

    /**
     * On an HTTP success it shows a toast and refetches the picture. A non-2xx response or a
     * transport failure shows the error toast and clears the upload flag. Both paths hide the
     * loading dialog.
     */
    Callback<ResponseBody> uploadCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                onProfilePicUploaded();
            } else {
                showProfilePicUploadError();
            }
            hideLoading();
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            showProfilePicUploadError();
            hideLoading();
        }
    };

    private String employeeId, employeeName;
    private ImageView profileImageView;
    private DrawerLayout drawerLayout;
    private Button tripButton;
    private BottomNavigationView bottomNavigationView;
    private ImagePickerHelper imagePickerHelper;
    private boolean isLocationPermissionGranted;
    private PermissionHandler permissionHelper;
    private Dialog loadingDialog;
    private TextView titleTextView;
    private SBUHeadReportFragment homeFragment;

    private void resumeLocationTrackingIfActive() {
        try {
            // Resumes only when permission has been granted and a trip is marked as started, using
            // the trip uid stored under "currentTripUid".
            if (isLocationPermissionGranted && SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
                startLocationService(SharedPrefs.getInstance().getString(
                        "currentTripUid", ""));
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "setLocation", e);
        }
    }

    /**
     * The only writer of "isTripStart" in this class: it sets the label and saves the flag
     * together, so they cannot disagree after a call.
     */
    private void updateTripButton(boolean isTripStart) {
        if (isTripStart) {
            tripButton.setText(getString(R.string.stop_trip));
            SharedPrefs.getInstance().addBoolean("isTripStart", true);
        } else {
            tripButton.setText(getString(R.string.start_trip));
            SharedPrefs.getInstance().addBoolean("isTripStart", false);
        }
    }

    private void startLocationService(String tripUId) {
        // A location point is recorded on every call, even when the service is already running.
        TripLocationTracker.getInstance().saveLocation(tripUId, LocationUtils.getLocationModeName(SbuHeadLandingActivity.this), LocationUtils.getCurrentLocation(this));
        Intent intent = new Intent(SbuHeadLandingActivity.this, LocationListenerService.class);
        intent.putExtra("tripUid", tripUId);
        intent.putExtra("isTripStart", true);
        // The running check stops onResume and showMessage from starting a second instance. A
        // service that is already running keeps the extras it was started with.
        if (!LocationUtils.isServiceRunning(LocationListenerService.class, SbuHeadLandingActivity.this)) {
            LocationListenerService.startLocationService(SbuHeadLandingActivity.this, intent);
        }
    }

    private void showTripConfirmDialog() {
        // The label shows the action the user can take: with no trip started it reads start,
        // otherwise stop.
        String tripAction = !SharedPrefs.getInstance().getBoolean("isTripStart", false) ?
                getString(R.string.start_trip) : getString(R.string.stop_trip);

        DialogUtils.showTwoOptionAlert(this,
                tripAction, getString(R.string.msg_want_to_continue),
                tripAction,
                getString(R.string.cancel),
                new SimpleCallback() {
                    @Override
                    public void onPositiveAction() {
                        // The flag is read again when the user confirms, not when the dialog was
                        // built.
                        if (!SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
                            toggleTrip(true);
                        } else {
                            toggleTrip(false);
                        }
                    }

                    @Override
                    public void onNegativeAction() {
                    }
                });
    }

    private void showProfilePicUploadError() {
        // Clearing the flag here lets onResume refetch the server picture after a failed upload.
        isUploadingProfilePicture = false;
        Toast.makeText(this, R.string.failed_to_update_profile_pic,
                Toast.LENGTH_SHORT).show();
    }

    private void onProfilePicUploaded() {
        Toast.makeText(this, R.string.employee_profile_pic_uploaded_successfully,
                Toast.LENGTH_SHORT).show();
        // Refetching loads the new picture and, if a URL comes back, clears the upload flag.
        fetchProfilePicture(UserProvider.getInstance().getEmployeeServerId());
    }

    private void toggleTrip(boolean isTrip) {
        try {
            // The presenter runs first. If it throws, the button and the stored flag stay
            // unchanged and the error is only logged.
            getPresenter().toggleTrip(isTrip);
            if (isTrip) {
                updateTripButton(true);
            } else {
                updateTripButton(false);
                clearTripState();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "addTripInfoDb: ", e);
        }
    }

    private void setupBottomNavigation() {
        WeEmployee weEmployee = UserProvider.getInstance().getEmployeeWebEntity();
        Menu bottomNavMenu = bottomNavigationView.getMenu();
        // The performance tab shows only when the employee entity exists and its flag is a
        // non-null true. The null checks prevent an unboxing NullPointerException.
        bottomNavMenu.findItem(R.id.nav_bottom_performance).setVisible(weEmployee != null && weEmployee.getPerformanceAnalysisEnable() != null && weEmployee.getPerformanceAnalysisEnable());
        bottomNavigationView.invalidate();
        // The listener is attached after the menu is set up and replaces any previous one, so
        // calling this again is harmless.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> onBottomNavItemSelected(item));
    }

    public static Intent createClearTopIntent(Context context) {
        Intent intent = new Intent(context, SbuHeadLandingActivity.class);
        // With CLEAR_TOP, if this activity already exists in the task, the activities above it are
        // finished and that instance is brought forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SbuHeadLandingActivity.class);}

    /**
     * Each case sets the title, checks the item itself and swaps the fragment. Home reuses the
     * single homeFragment, while the other tabs create a new fragment on every tap. Returning
     * false means the library does not mark the item selected, so setChecked does that; unknown
     * ids do nothing.
     */
    private boolean onBottomNavItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case (R.id.navigation_id_card): {
                titleTextView.setText(R.string.title_id_card);
                item.setChecked(true);
                showFragment(new UserIdCardFragment());
                break;
            }
            case (R.id.nav_bottom_home): {
                titleTextView.setText(R.string.label_home);
                item.setChecked(true);
                showFragment(homeFragment);
                break;
            }
            case (R.id.nav_bottom_spray_pattern): {
                titleTextView.setText(R.string.title_service_pattern);
                item.setChecked(true);
                showFragment(new SprayingContainerFragment());
                break;
            }
            case (R.id.nav_bottom_inbox): {
                titleTextView.setText(R.string.label_inbox);
                item.setChecked(true);
                showFragment(new BoardFragment());
                break;
            }
            case (R.id.nav_bottom_performance): {
                titleTextView.setText(R.string.label_performance);
                item.setChecked(true);
                showFragment(new PerformanceAnalysisFragment());
                break;
            }
        }
        return false;
    }

    private void onLogoutClicked(View view) {
        // Logout is blocked while a trip is in progress and needs a network connection. Both error
        // paths close the drawer first so the message is visible.
        if (!SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
            if (NetworkUtils.isNetworkAvailable(SbuHeadLandingActivity.this)) {
                BaseApplication.confirmLogout(SbuHeadLandingActivity.this);
            } else {
                drawerLayout.closeDrawer(GravityCompat.START);
                showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        } else {
            drawerLayout.closeDrawer(GravityCompat.START);
            showErrorMessageRes(R.string.error_end_trip);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Resetting to null lets showLoading's null check build a new dialog next time.
        loadingDialog = null; // Release reference
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Only the location request sets the flag and restarts tracking for a trip that is already
        // active.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            isLocationPermissionGranted = true;
            resumeLocationTrackingIfActive();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // A denial of any request clears the location flag, shows an error and opens the settings
        // prompt.
        isLocationPermissionGranted = false;
        showErrorMessageRes(R.string.permission_denied);
        PermissionUtils.INSTANCE.showSettingsPrompt(this);
    }

    public void requestLocationPermission() {
        // Results arrive through onRequestPermissionsResult and then onPermissionGranted or
        // onPermissionDenied.
        permissionHelper.startRequest(LOCATION_PERMISSION_REQUEST_CODE);
    }

    public void fetchProfilePicture(Long employeeID) {
        SessionRepository.getInstance().getIdCardData(employeeID).enqueue(new Callback<IdCardResponseDTO>() {
            @Override
            public void onResponse(Call<IdCardResponseDTO> call, Response<IdCardResponseDTO> response) {
                // Each level of the response is null-checked before the URL is read, so a missing
                // body, data object or media object goes to the fallback branch.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && response.body().getData().getProfilePictureMediaDTO() != null) {
                    loadProfilePicture(response.body().getData().getProfilePictureMediaDTO().getUrl());
                    // The flag is cleared only here, when the server has returned a picture URL.
                    isUploadingProfilePicture = false;
                } else {
                    // Without a picture, a fixed path is loaded, and Picasso shows the placeholder
                    // drawable while loading and if the load fails.
                    loadProfilePicture("file://");
                }
            }

            // A transport failure leaves the image view and the upload flag as they were.
            @Override
            public void onFailure(Call<IdCardResponseDTO> call, Throwable t) {
            }
        });
    }

    /**
     * Rebuilds the whole drawer on each call: header text from the presenter, the last sync time,
     * and a new adapter and list. So the list reflects the current authorities, employee fields
     * and drawerLayout.
     */
    public void populateNavigationHeader() {
        TextView UserName = findViewById(R.id.employee_name);
        TextView UserNumber = findViewById(R.id.employee_mobile);
        TextView lastSync = findViewById(R.id.tv_last_synced);
        lastSync.setVisibility(View.VISIBLE);
        UserName.setText(getPresenter().getEmployeeName());
        UserNumber.setText(getPresenter().getEmployeeMobile());
        String date = SessionRepository.getLastSyncedTimeStamp();
        lastSync.setText(getString(R.string.last_synced) + " : " + date);
        List<NavigationListItem> navigationListItemList = new ArrayList<>();
        navigationListItemList.add(new NavigationListItem(getString(R.string.menu_item_home), R.id.dashboard, R.drawable.ic_home));
        // The bookings entry is added only when the current authorities allow viewing bookings.
        if (AuthoritiesProvider.getInstance().canViewBooking()) {
            navigationListItemList.add(new NavigationListItem(getString(R.string.bookings), R.id.booking, R.drawable.ic_booking_spraying));
        }
        navigationListItemList.add(new NavigationListItem(getString(R.string.view_employees), R.id.view_employees, R.drawable.ic_onboarding));
        navigationListItemList.add(new NavigationListItem(getString(R.string.label_machine_village_mapping), R.id.village_machine_mapping, R.drawable.ic_machine_falcon));
        navigationListItemList.add(new NavigationListItem(getString(R.string.label_machine_transported), R.id.machine_transport, R.drawable.ic_machine_takeover));
        navigationListItemList.add(new NavigationListItem(getString(R.string.activity_machine_info), R.id.machine_information, R.drawable.icon_machine_info));
        navigationListItemList.add(new NavigationListItem(getString(R.string.machines_documents), R.id.machines_documents, R.drawable.ic_machine_document));
        navigationListItemList.add(new NavigationListItem(getString(R.string.title_machine_track), R.id.machine_track, R.drawable.ic_track_machine));
        navigationListItemList.add(new NavigationListItem(getString(R.string.title_near_by_machines), R.id.near_by_machines, R.drawable.ic_track_machine));
        navigationListItemList.add(new NavigationListItem(getString(R.string.label_machine_inspection), R.id.machine_inspection, R.drawable.ic_machine_falcon));
        navigationListItemList.add(new NavigationListItem(getString(R.string.label_reset_hmr), R.id.reset_hmr, R.drawable.ic_shape_reset_hmr));
        navigationListItemList.add(new NavigationListItem(getString(R.string.title_machine_handover), R.id.machine_handover, R.drawable.ic_handover_key));
        navigationListItemList.add(new NavigationListItem(getString(R.string.label_get_quotation), R.id.get_technician_quote, R.drawable.ic_estimate));
        navigationListItemList.add(new NavigationListItem(getString(R.string.machine_breakdown), R.id.view_machine_breakdown, R.drawable.ic_machine_falcon_breakdown));
        navigationListItemList.add(new NavigationListItem(getString(R.string.label_fo_meeting), R.id.fo_meeting, R.drawable.ic_people_green));
        navigationListItemList.add(new NavigationListItem(getString(R.string.label_operator_meeting), R.id.operator_meeting, R.drawable.ic_operator_meeting));
        navigationListItemList.add(new NavigationListItem(getString(R.string.label_other_meeting), R.id.other_meeting, R.drawable.ic_other_meeeting));
        navigationListItemList.add(new NavigationListItem(getString(R.string.label_view_activities), R.id.view_activities, R.drawable.ic_view_activities));
        navigationListItemList.add(new NavigationListItem(getString(R.string.select_language), R.id.select_language, R.drawable.ic_select_language));
        navigationListItemList.add(new NavigationListItem(getString(R.string.label_reports), R.id.spraying_report, R.drawable.ic_reports));
        // The manual reports entry is added only when the current authorities allow it.
        if (AuthoritiesProvider.getInstance().canViewManualReports()) {
            navigationListItemList.add(new NavigationListItem(getString(R.string.label_manual_reports), R.id.manual_report, R.drawable.ic_manual_entry));
        }
        navigationListItemList.add(new NavigationListItem(getString(R.string.title_handover), R.id.operator_handover, R.drawable.ic_operator_handover));
        navigationListItemList.add(new NavigationListItem(getString(R.string.label_security_document), R.id.view_security_document, R.drawable.ic_security_document_01));
        navigationListItemList.add(new NavigationListItem(getString(R.string.label_sync), R.id.sync_data, R.drawable.ic_sync));
        navigationListItemList.add(new NavigationListItem(getString(R.string.help_videos), R.id.help_videos, R.drawable.ic_help_videos_01));
        navigationListItemList.add(new NavigationListItem(getString(R.string.label_privacy_policy), R.id.privacy_policy, R.drawable.icon_machine_info));
        navigationListItemList.add(new NavigationListItem(getString(R.string.about_us), R.id.about_us, R.drawable.ic_about_us));
        RecyclerView recyclerView = findViewById(R.id.navigation_recyclerview);
        RecyclerView.Adapter<NavigationListItemAdapter.NavigationItemViewHolder> adapter =
                new NavigationListItemAdapter(navigationListItemList, this, drawerLayout, employeeId, employeeName);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        LinearLayout navLogout = findViewById(R.id.navigation_logout_layout);
        // The logout listener is set again on each rebuild; the new one replaces the old.
        navLogout.setOnClickListener(view -> onLogoutClicked(view));
    }

    public void requestTripPermission() {
        // Starts the same location permission request as requestLocationPermission, so results
        // take the same path.
        permissionHelper.startRequest(LOCATION_PERMISSION_REQUEST_CODE);
    }

    @Override
    public boolean isSelectionAllowed(boolean flag) {
        // Always returns true, whatever flag is passed in.
        return true;
    }

    private void clearTripState() {
    }

    public void showImagePickerDialog() {
        // Builds a new chooser dialog on each call. It closes on an outside tap, and each option
        // closes it after asking for its permission.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_picker);
        dialog.setCanceledOnTouchOutside(true);
        // The window is checked for null before the rounded background is applied.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corners_dialog);
        }
        TextView btnCamera = dialog.findViewById(R.id.btn_camera);
        TextView btnGallery = dialog.findViewById(R.id.btn_gallery);
        btnCamera.setOnClickListener(view -> onCameraOptionClicked(dialog, view));
        btnGallery.setOnClickListener(view -> onGalleryOptionClicked(dialog, view));
        dialog.show();
    }
}
