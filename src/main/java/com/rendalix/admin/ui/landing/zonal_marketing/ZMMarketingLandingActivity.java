/*
 * Runs the landing screen for the zonal marketing role: a drawer with a menu list, a bottom bar
 * that swaps fragments into frame_container, a start/stop trip button and an uploadable profile
 * picture. onCreate sets the layout and calls init, which wires the views, builds the drawer list
 * and, once the "isSynced" preference is true, enables the bottom bar and shows the report
 * fragment. The trip flag lives in SharedPrefs under "isTripStart"; the button, the confirm
 * dialog, logout and tracking all read it, and the showMessage and showError overrides start or
 * stop LocationListenerService for a trip id. Two fields carry state between callbacks:
 * locationPermitted gates trip actions, and profilePicUploading keeps onResume from refetching the
 * picture during an upload.
 */
package com.rendalix.admin.ui.landing.zonal_marketing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.LandingActivity;
import com.rendalix.admin.utils.LocationUtils;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.NetworkUtils;
import com.rendalix.admin.utils.SimpleCallback;
import com.rendalix.admin.utils.ImagePickerHelper;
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

public class ZMMarketingLandingActivity extends LandingActivity implements NavigationView.OnNavigationItemSelectedListener, PermissionCallback {
    /**
     * Permission results with this code go to permissionManager and all other codes go to
     * imagePickerHelper, so the picker's own request codes must differ from 12 to reach it; a
     * result with code 12 ends in onPermissionGranted or onPermissionDenied below.
     */
    public static final int LOCATION_REQUEST_CODE = 12;
    private final String logTag = getClass().getSimpleName();
    private DrawerLayout drawerLayout;
    private ImagePickerHelper imagePickerHelper;
    private Dialog loadingDialog;
    private Button tripButton;
    private String employeeCode;
    private String employeeName;
    private TextView titleView;
    private ZMMarketingReportFragment reportFragment;
    private BottomNavigationView bottomNavigation;
    private ImageView profileImageView;
    /**
     * Set true just before the upload is enqueued; cleared by uploadCallback on a failure or a
     * non-2xx reply, and by fetchProfilePicture when the fetched data carries a picture URL.
     */
    private boolean profilePicUploading;
    private PermissionHandler permissionManager;
    /**
     * Starts false and changes only in onPermissionGranted and onPermissionDenied. Until a
     * location request is granted in this activity instance, the trip button asks for permission
     * instead of opening the confirm dialog, and onResume does not resume tracking.
     */
    private boolean locationPermitted;
    /**
     * Shared callback for the multipart upload started in onActivityResult. Both error paths clear
     * profilePicUploading and show a toast; success leaves the flag set and refetches, so the
     * fetch clears it. hideLoading runs on every path, closing the dialog opened by showLoading
     * before the upload.
     */
    Callback<ResponseBody> uploadCallback = new Callback<ResponseBody>() {
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            profilePicUploading = false;
            showUploadFailedToast();
            hideLoading();
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            // Retrofit counts only HTTP codes 200 to 299 as successful; for example, a 413 or 500
            // reply takes the else branch and shows the failure toast.
            if (response.isSuccessful()) {
                onProfilePicUploaded();
            } else {
                profilePicUploading = false;
                showUploadFailedToast();
            }
            hideLoading();
        }
    };

    private void showUploadFailedToast() {
        Toast.makeText(this, R.string.failed_to_update_profile_pic, Toast.LENGTH_SHORT).show();
    }

    private void onProfilePicUploaded() {
        Toast.makeText(this, R.string.employee_profile_pic_uploaded_successfully, Toast.LENGTH_SHORT).show();

        // Refetches through getIdCardData so the drawer image shows the copy the server now holds
        // rather than the picked local file.
        fetchProfilePicture(UserProvider.getInstance().getEmployeeServerId());
    }

    /**
     * Entry point from the trip button when location is not yet permitted; the result returns
     * through onRequestPermissionsResult under LOCATION_REQUEST_CODE.
     */
    public void requestLocationPermission() {
        permissionManager.startRequest(LOCATION_REQUEST_CODE);
    }

    /**
     * Called once from onCreate after setContentView, since every findViewById here needs the
     * inflated layout. Order matters: tripButton must be found before updateTripButton,
     * drawerLayout before populateNavigation hands it to the adapter, and reportFragment created
     * before refreshSyncedState may show it.
     */
    @Override
    public void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is read after setSupportActionBar so it returns the toolbar's bar;
        // the built-in title is hidden because tv_title shows the screen title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("");

        // Initialize image picker
        imagePickerHelper = new ImagePickerHelper(this);
        // One handler requests fine and coarse location together under
        // LOCATION_REQUEST_CODE. Results arrive through onPermissionGranted and
        // onPermissionDenied.
        permissionManager = PermissionBuilder.create()
                .withContext(this)
                .withLocationPermissions()
                .toCallbackStep()
                .withCallback(this)
                .withActivity(this)
                .build();

        titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.label_home);
        bottomNavigation = findViewById(R.id.navigation_bottom);

        // NavigationBar Initialization
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.navigation_layout);
        navigationView.setNavigationItemSelectedListener(this);
        profileImageView = navigationView.findViewById(R.id.imageView);
        // The activity is the click listener for both the drawer image and the trip button;
        // onClick below tells them apart by view id.
        profileImageView.setOnClickListener(this);

        tripButton = findViewById(R.id.btn_trip);
        tripButton.setOnClickListener(this);
        // Restores the label from the persisted flag; updateTripButton also writes the same value
        // back to SharedPrefs.
        updateTripButton(SharedPrefs.getInstance().getBoolean("isTripStart", false));

        // At this point employeeCode and employeeName are still null, so the adapter gets nulls;
        // refreshSyncedState fills them and rebuilds the list once data is synced.
        populateNavigation();

        //Show Security Document
        BaseApplication.showSecurityDocument(this, false);

        reportFragment = new ZMMarketingReportFragment();
        // Passing true places the report fragment only if already synced. showSyncedData calls the
        // same refresh with false, so the visible fragment is kept.
        refreshSyncedState(true);
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if an instance of this activity is already in the task, the
     * activities above it are finished and that instance is brought to the front.
     */
    public static Intent createClearTopIntent(Context context) {
        Intent intent = new Intent(context, ZMMarketingLandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ZMMarketingLandingActivity.class);
    }

    /**
     * Does nothing unless the "isSynced" preference is true. Then it loads code and name from the
     * presenter, rebuilds the drawer, redraws the options menu and sets up the bottom bar; the
     * report fragment is shown only when isLoadFragment is true. Any exception, including one from
     * unboxing a null argument, is logged at info level and swallowed, so a partial refresh can
     * leave some views unchanged.
     */
    private void refreshSyncedState(Boolean isLoadFragment) {
        try {
            Boolean isSynced = SharedPrefs.getInstance().getBoolean("isSynced", false);
            if (isSynced) {
                employeeCode = getPresenter().getEmployeeCode();
                employeeName = getPresenter().getEmployeeName();
                populateNavigation();

                //Reload menu to enable options
                invalidateOptionsMenu();

                // Enable and disable bottom navigation items
                setupBottomNavigation();

                // Load fragment
                if (isLoadFragment)
                    showFragment(reportFragment);
            }
        } catch (Exception e) {
            AppLogger.logInfo(logTag, e.toString());
        }
    }


    /**
     * replace drops whatever fragment sits in frame_container. commitAllowingStateLoss does not
     * throw when called after the state is saved, but such a commit may be lost if the activity is
     * later restored.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_container, fragment);
        ft.commitAllowingStateLoss();
    }

    private void setupBottomNavigation() {

        // A null employee or a null flag hides the performance tab; the null checks come first, so
        // the Boolean is never unboxed while null.
        WeEmployee weEmployee = UserProvider.getInstance().getEmployeeWebEntity();
        // Show the performance tab only when it is enabled for the employee
        bottomNavigation.getMenu().findItem(R.id.nav_bottom_performance).setVisible(weEmployee != null && weEmployee.getPerformanceAnalysisEnable() != null && weEmployee.getPerformanceAnalysisEnable());

        bottomNavigation.invalidate();

        // Handle bottom navigation selection
        bottomNavigation.setOnNavigationItemSelectedListener(item -> onBottomNavigationSelected(item));
    }

    /**
     * Sets the title, checks the tapped item and swaps the fragment. reportFragment is reused
     * across taps, while the other tabs get a new fragment each time; for example, tapping inbox
     * twice builds two BoardFragment instances. Ids not listed change nothing.
     */
    private boolean onBottomNavigationSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.nav_bottom_home:
                titleView.setText(R.string.label_home);
                item.setChecked(true);
                showFragment(reportFragment);
                break;
            case R.id.nav_bottom_performance:
                titleView.setText(R.string.label_performance);
                item.setChecked(true);
                showFragment(new PerformanceAnalysisFragment());
                break;
            case R.id.nav_bottom_inbox:
                titleView.setText(R.string.label_inbox);
                item.setChecked(true);
                showFragment(new BoardFragment());
                break;
            case R.id.navigation_id_card:
                titleView.setText(R.string.title_id_card);
                item.setChecked(true);
                showFragment(new UserIdCardFragment());
                break;

            case R.id.nav_bottom_spray_pattern:
                titleView.setText(R.string.title_service_pattern);
                item.setChecked(true);
                showFragment(new SprayingContainerFragment());
                break;
        }
        // Returning false tells BottomNavigationView not to select the item itself, which is why
        // each case calls setChecked(true).
        return false;
    }


    /**
     * Builds the drawer entries and a new adapter on each call. Of the entries, 25 are always
     * added and two depend on authorities, giving 25 to 27. The adapter receives drawerLayout,
     * employeeCode and employeeName as they are at call time.
     */
    private void populateNavigation() {

        TextView textViewName = findViewById(R.id.employee_name);
        TextView mobile_text = findViewById(R.id.employee_mobile);
        TextView tv_last_synced = findViewById(R.id.tv_last_synced);
        tv_last_synced.setVisibility(View.VISIBLE);
        textViewName.setText(getPresenter().getEmployeeName());
        mobile_text.setText(getPresenter().getEmployeeMobile());
        tv_last_synced.setText(getString(R.string.last_synced) + " : " + SessionRepository.getLastSyncedTimeStamp());

        List<NavigationListItem> mData = new ArrayList<>();
        mData.add(new NavigationListItem(getString(R.string.menu_item_home), R.id.dashboard, R.drawable.ic_home));
        if (AuthoritiesProvider.getInstance().canViewBooking()) {
            mData.add(new NavigationListItem(getString(R.string.bookings), R.id.booking, R.drawable.ic_booking_spraying));
        }
        mData.add(new NavigationListItem(getString(R.string.view_employees), R.id.view_employees, R.drawable.ic_onboarding));
        mData.add(new NavigationListItem(getString(R.string.label_machine_village_mapping), R.id.village_machine_mapping, R.drawable.ic_machine_falcon));
        mData.add(new NavigationListItem(getString(R.string.label_machine_transported), R.id.machine_transport, R.drawable.ic_machine_takeover));
        mData.add(new NavigationListItem(getString(R.string.activity_machine_info), R.id.machine_information, R.drawable.icon_machine_info));
        mData.add(new NavigationListItem(getString(R.string.machines_documents), R.id.machines_documents, R.drawable.ic_machine_document));
        mData.add(new NavigationListItem(getString(R.string.title_machine_track), R.id.machine_track, R.drawable.ic_track_machine));
        mData.add(new NavigationListItem(getString(R.string.title_near_by_machines), R.id.near_by_machines, R.drawable.ic_track_machine));
        mData.add(new NavigationListItem(getString(R.string.label_machine_inspection), R.id.machine_inspection, R.drawable.ic_machine_falcon));
        mData.add(new NavigationListItem(getString(R.string.label_reset_hmr), R.id.reset_hmr, R.drawable.ic_shape_reset_hmr));
        mData.add(new NavigationListItem(getString(R.string.title_machine_handover), R.id.machine_handover, R.drawable.ic_handover_key));
        mData.add(new NavigationListItem(getString(R.string.label_get_quotation), R.id.get_technician_quote, R.drawable.ic_estimate));
        mData.add(new NavigationListItem(getString(R.string.machine_breakdown), R.id.view_machine_breakdown, R.drawable.ic_machine_falcon_breakdown));
        mData.add(new NavigationListItem(getString(R.string.label_fo_meeting), R.id.fo_meeting, R.drawable.ic_people_green));
        mData.add(new NavigationListItem(getString(R.string.label_operator_meeting), R.id.operator_meeting, R.drawable.ic_operator_meeting));
        mData.add(new NavigationListItem(getString(R.string.label_other_meeting), R.id.other_meeting, R.drawable.ic_other_meeeting));
        mData.add(new NavigationListItem(getString(R.string.label_view_activities), R.id.view_activities, R.drawable.ic_view_activities));
        mData.add(new NavigationListItem(getString(R.string.select_language), R.id.select_language, R.drawable.ic_select_language));
        mData.add(new NavigationListItem(getString(R.string.label_reports), R.id.spraying_report, R.drawable.ic_reports));
        if (AuthoritiesProvider.getInstance().canViewManualReports()) {
            mData.add(new NavigationListItem(getString(R.string.label_manual_reports), R.id.manual_report, R.drawable.ic_manual_entry));
        }
        mData.add(new NavigationListItem(getString(R.string.title_handover), R.id.operator_handover, R.drawable.ic_operator_handover));
        mData.add(new NavigationListItem(getString(R.string.label_security_document), R.id.view_security_document, R.drawable.ic_security_document_01));
        mData.add(new NavigationListItem(getString(R.string.label_sync), R.id.sync_data, R.drawable.ic_sync));
        mData.add(new NavigationListItem(getString(R.string.help_videos), R.id.help_videos, R.drawable.ic_help_videos_01));
        mData.add(new NavigationListItem(getString(R.string.label_privacy_policy), R.id.privacy_policy, R.drawable.icon_machine_info));
        mData.add(new NavigationListItem(getString(R.string.about_us), R.id.about_us, R.drawable.ic_about_us));

        RecyclerView navigationItemRecyclerview = findViewById(R.id.navigation_recyclerview);

        NavigationListItemAdapter adapter = new NavigationListItemAdapter(mData, this, drawerLayout, employeeCode, employeeName);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        navigationItemRecyclerview.setLayoutManager(layoutManager);
        navigationItemRecyclerview.setItemAnimator(new DefaultItemAnimator());
        navigationItemRecyclerview.setFocusable(false);
        navigationItemRecyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //logout
        LinearLayout logoutLayout = findViewById(R.id.navigation_logout_layout);
        // Rebound on each rebuild; the previous listener is replaced.
        logoutLayout.setOnClickListener(view -> onLogoutClicked(view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bdolanding);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();
    }

    /**
     * Items of the NavigationView menu only close the drawer; returning true lets the view show
     * the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Back closes an open drawer first, and leaves the activity only from the home tab. From any
     * other tab it selects home, which, once the bottom listener is set, shows reportFragment. For
     * example, on inbox with the drawer shut, one back press returns to home and a second one
     * leaves. An exception is logged and the activity finished.
     */
    @Override
    public void onBackPressed() {
        try {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else if (bottomNavigation.getSelectedItemId() == R.id.nav_bottom_home) {
                super.onBackPressed();
            } else {
                bottomNavigation.setSelectedItemId(R.id.nav_bottom_home);
            }

        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(logTag, "", e);
            finish();
        }
    }

    /**
     * On each return to the screen, the picture is refetched, the trip label is reread from
     * SharedPrefs, and tracking resumes if permitted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This skips the refetch while an upload is in flight. The flag is cleared when a fetch
        // returns a picture URL or when the upload fails.
        if (!profilePicUploading) {

            fetchProfilePicture(UserProvider.getInstance().getEmployeeServerId());
        }

        updateTripButton(SharedPrefs.getInstance().getBoolean("isTripStart", false));

        if (locationPermitted) {
            resumeTripTracking();
        }
    }

    public void fetchProfilePicture(Long operatorId) {
        SessionRepository.getInstance().getIdCardData(operatorId).enqueue(new Callback<IdCardResponseDTO>() {
            @Override
            public void onResponse(Call<IdCardResponseDTO> call, Response<IdCardResponseDTO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && response.body().getData().getProfilePictureMediaDTO() != null) {
                    loadProfilePicture(response.body().getData().getProfilePictureMediaDTO().getUrl());
                    profilePicUploading = false;
                } else {
                    loadProfilePicture("file://");
                }
            }

            @Override
            public void onFailure(Call<IdCardResponseDTO> call, Throwable t) {
            }
        });
    }

    /**
     * placeholder and error use the same drawable, so loading and failure look alike; fit() scales
     * the image to the view's measured size.
     */
    private void loadProfilePicture(String url) {
        Picasso.get().load(url)
                .placeholder(R.drawable.profile_picture_placeholder_icon)
                .fit()
                .error(R.drawable.profile_picture_placeholder_icon)
                .into(profileImageView);
    }

    /**
     * Starts tracking only when location is permitted and a trip is flagged as started, using the
     * trip id stored under "currentTripUid". Exceptions are logged and swallowed.
     */
    private void resumeTripTracking() {
        try {
            if (locationPermitted && SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
                String tripId = SharedPrefs.getInstance().getString("currentTripUid", "");
                startLocationService(tripId);
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(logTag, "setLocation", e);
        }
    }

    /**
     * super.onClick runs first, then the two views wired in init are handled. The picture tap
     * needs a network because the chosen image is uploaded. Without permission, the trip tap only
     * requests it; a grant resumes tracking but does not open the dialog, so the user taps again.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imageView: {
                if (hasNetworkConnection()) {
                    showImagePicker();
                } else {
                    showErrorMessageRes(R.string.snackbar_internet_unavailable);
                }
            }
            break;
            case R.id.btn_trip: {
                if (locationPermitted) {
                    showTripConfirmDialog();
                } else {
                    requestLocationPermission();
                }
            }
            break;
        }

    }

    /**
     * Besides the label, this persists the flag under "isTripStart", so calling it is how trip
     * state is saved.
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

    /**
     * Records one location point for the trip before starting the service. The service is started
     * only if it is not already running, so repeated calls from onResume or showMessage do not
     * start it twice.
     */
    private void startLocationService(String tripUId) {
        TripLocationTracker.getInstance().saveLocation(tripUId, LocationUtils.getLocationModeName(this), LocationUtils.getCurrentLocation(this));
        Intent busIntent = new Intent(this, LocationListenerService.class);
        busIntent.putExtra("tripUid", tripUId);
        busIntent.putExtra("isTripStart", true);
        if (!LocationUtils.isServiceRunning(LocationListenerService.class, this)) {
            LocationListenerService.startLocationService(this, busIntent);
        }
    }

    /**
     * Title and button text follow the flag at the time the dialog opens, e.g. the stop label
     * while a trip is running.
     */
    private void showTripConfirmDialog() {
        String title = "";
        String positiveText = "";

        if (!SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
            title = getString(R.string.start_trip);
            positiveText = getString(R.string.start_trip);
        } else {
            title = getString(R.string.stop_trip);
            positiveText = getString(R.string.stop_trip);
        }

        String negativeText = getString(R.string.cancel);
        String message = getString(R.string.msg_want_to_continue);

        DialogUtils.showTwoOptionAlert(this, title, message, positiveText, negativeText, new SimpleCallback() {
            @Override
            public void onPositiveAction() {
                // The flag is read again at tap time, so the action toggles whatever state is
                // stored then.
                if (!SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
                    setTripState(true);
                } else {
                    setTripState(false);
                }
            }

            @Override
            public void onNegativeAction() {
            }
        });
    }


    /**
     * The presenter is told first; if toggleTrip throws, the exception skips updateTripButton, so
     * the label and the stored flag keep their old value.
     */
    private void setTripState(boolean isTripStart) {
        try {
            getPresenter().toggleTrip(isTripStart);
            if (isTripStart) {
                updateTripButton(true);
            } else {
                updateTripButton(false);
                onTripEnded();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(logTag, "addTripInfoDb: ", e);
        }
    }

    private void onTripEnded() {
    }

    /**
     * The dialog closes right after the request; the permission result comes back through
     * onRequestPermissionsResult to the helper.
     */
    private void onCameraClicked(Dialog dialog, View v) {
        imagePickerHelper.requestCameraPermission();
        dialog.dismiss();
    }

    private void onGalleryClicked(Dialog dialog, View v) {
        imagePickerHelper.requestGalleryPermission();
        dialog.dismiss();
    }

    /**
     * A new dialog is built on each tap, and touching outside cancels it. The camera and gallery
     * buttons each close it after asking the helper for permission.
     */
    public void showImagePicker() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_picker);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corners_dialog);
        }

        TextView btnCamera = dialog.findViewById(R.id.btn_camera);
        TextView btnGallery = dialog.findViewById(R.id.btn_gallery);

        btnCamera.setOnClickListener(view -> onCameraClicked(dialog, view));
        btnGallery.setOnClickListener(view -> onGalleryClicked(dialog, view));

        dialog.show();
    }

    /**
     * Logout is refused while a trip is flagged as started, and otherwise needs a network; in both
     * refusal cases the drawer is closed before the error shows.
     */
    private void onLogoutClicked(View view) {
        if (SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            showErrorMessageRes(R.string.error_end_trip);
        } else {
            if (NetworkUtils.isNetworkAvailable(this)) {
                BaseApplication.confirmLogout(this);
            } else {
                drawerLayout.closeDrawer(GravityCompat.START);
                showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        }
    }

    /**
     * Builds and shows the dialog only when none exists, so a second call while one is up does
     * nothing. The dialog is not cancelable, so only hideLoading closes it.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);
            ImageView loadingIv = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this)
                    .load(R.drawable.upl_logo)
                    .into(loadingIv);
            TextView textView = loadingDialog.findViewById(R.id.tv_message);
            textView.setText(R.string.please_wait);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * Clears the field even when the dialog was not showing, so the next showLoading builds a
     * fresh one.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Passes false, so the fragment on screen stays in place while the drawer and bottom bar
     * refresh.
     */
    @Override
    public void showSyncedData() {
        refreshSyncedState(false);
    }

    /**
     * After the base handling, starts tracking for the given trip id.
     */
    @Override
    public void showMessage(String tripUId) {
        super.showMessage(tripUId);

        startLocationService(tripUId);
    }


    /**
     * After the base handling, records a location point for the trip and stops the service if it
     * is running.
     */
    @Override
    public void showError(String tripUId) {
        super.showError(tripUId);

        TripLocationTracker.getInstance().saveLocation(tripUId, LocationUtils.getLocationModeName(this), LocationUtils.getCurrentLocation(this));
        Intent busIntent = new Intent(this, LocationListenerService.class);
        busIntent.putExtra("tripUid", tripUId);
        busIntent.putExtra("isTripStart", false);
        if (LocationUtils.isServiceRunning(LocationListenerService.class, this)) {
            stopService(busIntent);
        }
    }

    /**
     * Allows selection whatever errorOccurred is.
     */
    @Override
    public boolean isSelectionAllowed(boolean errorOccurred) {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            permissionManager.onRequestPermissionsResult(requestCode, grantResults);
        } else {
            imagePickerHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Results of the image picker
            if (requestCode == 1 || requestCode == 2) {
                try {
                    File file = imagePickerHelper.getImageFile(requestCode, resultCode, data);
                    if (file != null) {
                        // Create RequestBody instance from file
                        RequestBody requestFile =
                                RequestBody.create(
                                        MediaType.parse("image/*"),
                                        file);
                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        profilePicUploading = true;
                        showLoading();

                        SessionRepository.getInstance().uploadEmployeeProfilePicture(body, UserProvider.getInstance().getEmployeeServerId()).enqueue(uploadCallback);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showUploadFailedToast();
                }
            }
        }
    }

    /**
     * Only the location code is acted on: the flag is set, and tracking resumes if a trip was
     * already started.
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            locationPermitted = true;
            resumeTripTracking();
        }
    }

    /**
     * Every denial, whatever its code, clears locationPermitted, shows an error and calls
     * showSettingsPrompt.
     */
    @Override
    public void onPermissionDenied(int requestCode) {
        locationPermitted = false;
        showErrorMessageRes(R.string.permission_denied);
        PermissionUtils.INSTANCE.showSettingsPrompt(this);
    }

    /**
     * Sends the same request as requestLocationPermission.
     */
    public void retryLocationPermission() {
        permissionManager.startRequest(LOCATION_REQUEST_CODE);
    }

}
