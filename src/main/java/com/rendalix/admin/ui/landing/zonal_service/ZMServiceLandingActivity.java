/*
 * Drives the zonal-service landing screen: a drawer with employee details and a navigation list, a
 * bottom bar that swaps fragments into one container, a start/stop trip button, and
 * profile-picture picking and upload. The persisted "isTripStart" preference is shared state:
 * updateTripButton writes it, and init, onResume, logout, the trip dialog and location resume read
 * it. Location tracking depends on locationPermissionGranted, which only the permission callbacks
 * set; onResume either resumes tracking or asks for permission again. A picture upload runs from
 * onActivityResult through uploadCallback, and on success a refetch via fetchProfilePicture clears
 * profileUploading.
 */
package com.rendalix.admin.ui.landing.zonal_service;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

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
import com.rendalix.admin.utils.ImagePickerHelper;
import com.rendalix.admin.utils.LandingActivity;
import com.rendalix.admin.utils.LocationUtils;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.NetworkUtils;
import com.rendalix.admin.utils.SimpleCallback;
import com.rendalix.admin.utils.permissionhandler.PermissionBuilder;
import com.rendalix.admin.utils.permissionhandler.PermissionCallback;
import com.rendalix.admin.utils.permissionhandler.PermissionHandler;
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

/**
 * Drawer menu selections and permission results both arrive here, but the drawer's real entries
 * are handled by NavigationListItemAdapter; onNavigationItemSelected only closes the drawer.
 */
public class ZMServiceLandingActivity extends LandingActivity
        implements NavigationView.OnNavigationItemSelectedListener, PermissionCallback {

    /**
     * Request code given to permissionHandler; onRequestPermissionsResult uses it to send results
     * to the handler and sends every other code to imagePicker.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 12;

    /**
     * Tag used for every AppLogger call in this activity, taken from the runtime class name.
     */
    private final String logTag = this.getClass().getSimpleName();
    /**
     * *******  UI component  *******
     */
    private DrawerLayout drawerLayout;
    /**
     * Header image inside the navigation drawer; clicks on it reach onClick, and
     * fetchProfilePicture and loadProfilePicture fill it.
     */
    private ImageView profileImageView;
    /**
     * Its listener is attached only in setupBottomNavigation, so before data is synced, taps on it
     * do not switch fragments.
     */
    private BottomNavigationView bottomNavigation;
    /**
     * A single instance, reused each time the home tab is shown, while the other tabs build a new
     * fragment on every tap.
     */
    private ZMServiceReportFragment reportFragment;
    /**
     * Label mirrors the persisted trip flag; updateTripButton is the one place that sets the text.
     */
    private Button tripButton;
    /**
     * Null whenever no loader is shown; showLoading builds it only when null, and hideLoading
     * resets it so the next call builds a fresh one.
     */
    private Dialog loadingDialog;
    /**
     * Custom toolbar title; the toolbar's own title is blanked in init so only this view shows
     * text.
     */
    private TextView titleView;

    /**
     * *******  Permission & location  *******
     */
    private PermissionHandler permissionHandler;
    /**
     * Starts false on each new activity instance, so onResume asks for location permission again
     * until a grant callback arrives.
     */
    private boolean locationPermissionGranted;

    /**
     * *******  Image handling  *******
     */
    private ImagePickerHelper imagePicker;
    /**
     * Set when an upload is queued and cleared after a profile fetch returns a picture URL or fails,
     * or when the upload fails.
     * While it is true, onResume does not refetch the picture.
     */
    private boolean profileUploading;

    /**
     * *******  User info  *******
     */
    private String employeeCode;
    /**
     * Both employee fields stay null until syncDashboard runs on synced data, so the first
     * bindEmployeeInfo call in init passes nulls to the adapter.
     */
    private String employeeName;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing instance of this activity in the task come to the
     * front, with the activities above it finished.
     */
    public static Intent createClearTopIntent(Context context) {
        Intent intent = new Intent(context, ZMServiceLandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ZMServiceLandingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bdolanding);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // init looks up views by id, so it must run after setContentView.
        init();
    }

    /**
     * Initialize permission, drawer, navigation, views and fragments
     */
    @Override
    public void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The default title is hidden because titleView carries the screen title.
        toolbar.setTitle("");

        imagePicker = new ImagePickerHelper(this);
        // Builds a handler for location permissions only; its grant or denial comes back through
        // onPermissionGranted or onPermissionDenied with the code passed to startRequest.
        permissionHandler = PermissionBuilder.create()
                .withContext(this)
                .withLocationPermissions()
                .toCallbackStep()
                .withCallback(this)
                .withActivity(this)
                .build();

        titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.label_home);
        bottomNavigation = findViewById(R.id.navigation_bottom);

        drawerLayout = findViewById(R.id.drawer_layout);
        androidx.appcompat.app.ActionBarDrawerToggle toggle =
                new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, toolbar,
                        R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.navigation_layout);
        navigationView.setNavigationItemSelectedListener(this);

        profileImageView = navigationView.findViewById(R.id.imageView);
        // Uses this activity as the listener, so taps go through the overridden onClick.
        profileImageView.setOnClickListener(this);

        tripButton = findViewById(R.id.btn_trip);
        tripButton.setOnClickListener(this);
        // Restores the button label from the persisted flag; updateTripButton also writes the same
        // value back.
        updateTripButton(SharedPrefs.getInstance().getBoolean("isTripStart", false));

        // First bind runs before the employee code and name are known; syncDashboard binds again
        // once data is synced.
        bindEmployeeInfo();

        BaseApplication.showSecurityDocument(this, false);
        reportFragment = new ZMServiceReportFragment();
        // The home fragment is loaded only if data is already synced. Otherwise the container
        // stays empty, because showSyncedData passes false and rebinds without loading a
        // fragment.
        syncDashboard(Boolean.TRUE);
    }

    /**
     * Sync dashboard data if required
     */
    private void syncDashboard(Boolean isLoadFragment) {
        // Nothing happens unless "isSynced" is set. An exception is logged and swallowed, so a
        // failure partway leaves later steps undone, for example the bottom bar with no listener.
        try {
            if (SharedPrefs.getInstance().getBoolean("isSynced", false)) {
                employeeCode = getPresenter().getEmployeeCode();
                employeeName = getPresenter().getEmployeeName();
                bindEmployeeInfo();
                // Asks the framework to rebuild the options menu now that employee data is
                // available.
                invalidateOptionsMenu();
                setupBottomNavigation();
                if (isLoadFragment) {
                    showFragment(reportFragment);
                }
            }
        } catch (Exception e) {
            AppLogger.logError(logTag, e.toString());
        }
    }

    /**
     * Shows the performance tab only when the employee entity exists and its flag is non-null and
     * true; a null entity or a null flag hides it.
     */
    private void setupBottomNavigation() {
        WeEmployee employee = UserProvider.getInstance().getEmployeeWebEntity();
        bottomNavigation.getMenu()
                .findItem(R.id.nav_bottom_performance)
                .setVisible(employee != null && employee.getPerformanceAnalysisEnable() != null
                        && employee.getPerformanceAnalysisEnable());
        bottomNavigation.invalidate();
        bottomNavigation.setOnNavigationItemSelectedListener(this::onBottomNavItemSelected);
    }

    /**
     * The listener returns false, so each branch marks its item checked itself. An id that matches
     * no branch leaves the title and fragment unchanged.
     */
    private boolean onBottomNavItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.nav_bottom_home) {
            titleView.setText(R.string.label_home);
            menuItem.setChecked(true);
            showFragment(reportFragment);
        } else if (id == R.id.nav_bottom_inbox) {
            titleView.setText(R.string.label_inbox);
            menuItem.setChecked(true);
            showFragment(new BoardFragment());
        } else if (id == R.id.nav_bottom_performance) {
            titleView.setText(R.string.label_performance);
            menuItem.setChecked(true);
            showFragment(new PerformanceAnalysisFragment());
        } else if (id == R.id.nav_bottom_spray_pattern) {
            titleView.setText(R.string.title_service_pattern);
            menuItem.setChecked(true);
            showFragment(new SprayingContainerFragment());
        } else if (id == R.id.navigation_id_card) {
            titleView.setText(R.string.title_id_card);
            menuItem.setChecked(true);
            showFragment(new UserIdCardFragment());
        }
        return false;
    }

    /**
     * replace drops whatever fragment is in the container. commitAllowingStateLoss lets the switch
     * run even after the activity state is saved, at the cost of losing it if that state is later
     * restored.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Bind employee info to UI components
     */
    public void bindEmployeeInfo() {
        // Rebuilds the whole drawer list on every call: 25 entries always, plus one each for
        // booking and manual reports when the authorities allow them, so 25 to 27 in total.
        TextView nameText = findViewById(R.id.employee_name);
        TextView mobileText = findViewById(R.id.employee_mobile);
        TextView lastSyncedText = findViewById(R.id.tv_last_synced);

        lastSyncedText.setVisibility(View.VISIBLE);
        nameText.setText(getPresenter().getEmployeeName());
        mobileText.setText(getPresenter().getEmployeeMobile());
        // The timestamp comes from SessionRepository as it stands at bind time; a new value shows
        // only after the next bind.
        lastSyncedText.setText(getString(R.string.last_synced) + " : " + SessionRepository.getLastSyncedTimeStamp());

        List<NavigationListItem> items = new ArrayList<>();
        items.add(new NavigationListItem(getString(R.string.menu_item_home), R.id.dashboard, R.drawable.ic_home));
        if (AuthoritiesProvider.getInstance().canViewBooking()) {
            items.add(new NavigationListItem(getString(R.string.bookings), R.id.booking, R.drawable.ic_booking_spraying));
        }
        items.add(new NavigationListItem(getString(R.string.view_employees), R.id.view_employees, R.drawable.ic_onboarding));
        items.add(new NavigationListItem(getString(R.string.label_machine_village_mapping), R.id.village_machine_mapping, R.drawable.ic_machine_falcon));
        items.add(new NavigationListItem(getString(R.string.label_machine_transported), R.id.machine_transport, R.drawable.ic_machine_takeover));
        items.add(new NavigationListItem(getString(R.string.activity_machine_info), R.id.machine_information, R.drawable.icon_machine_info));
        items.add(new NavigationListItem(getString(R.string.machines_documents), R.id.machines_documents, R.drawable.ic_machine_document));
        items.add(new NavigationListItem(getString(R.string.title_machine_track), R.id.machine_track, R.drawable.ic_track_machine));
        items.add(new NavigationListItem(getString(R.string.title_near_by_machines), R.id.near_by_machines, R.drawable.ic_track_machine));
        items.add(new NavigationListItem(getString(R.string.label_machine_inspection), R.id.machine_inspection, R.drawable.ic_machine_falcon));
        items.add(new NavigationListItem(getString(R.string.label_reset_hmr), R.id.reset_hmr, R.drawable.ic_shape_reset_hmr));
        items.add(new NavigationListItem(getString(R.string.title_machine_handover), R.id.machine_handover, R.drawable.ic_handover_key));
        items.add(new NavigationListItem(getString(R.string.label_get_quotation), R.id.get_technician_quote, R.drawable.ic_estimate));
        items.add(new NavigationListItem(getString(R.string.machine_breakdown), R.id.view_machine_breakdown, R.drawable.ic_machine_falcon_breakdown));
        items.add(new NavigationListItem(getString(R.string.label_fo_meeting), R.id.fo_meeting, R.drawable.ic_people_green));
        items.add(new NavigationListItem(getString(R.string.label_operator_meeting), R.id.operator_meeting, R.drawable.ic_operator_meeting));
        items.add(new NavigationListItem(getString(R.string.label_other_meeting), R.id.other_meeting, R.drawable.ic_other_meeeting));
        items.add(new NavigationListItem(getString(R.string.label_view_activities), R.id.view_activities, R.drawable.ic_view_activities));
        items.add(new NavigationListItem(getString(R.string.select_language), R.id.select_language, R.drawable.ic_select_language));
        items.add(new NavigationListItem(getString(R.string.label_reports), R.id.spraying_report, R.drawable.ic_reports));
        if (AuthoritiesProvider.getInstance().canViewManualReports()) {
            items.add(new NavigationListItem(getString(R.string.label_manual_reports), R.id.manual_report, R.drawable.ic_manual_entry));
        }
        items.add(new NavigationListItem(getString(R.string.title_handover), R.id.operator_handover, R.drawable.ic_operator_handover));
        items.add(new NavigationListItem(getString(R.string.label_security_document), R.id.view_security_document, R.drawable.ic_security_document_01));
        items.add(new NavigationListItem(getString(R.string.label_sync), R.id.sync_data, R.drawable.ic_sync));
        items.add(new NavigationListItem(getString(R.string.help_videos), R.id.help_videos, R.drawable.ic_help_videos_01));
        items.add(new NavigationListItem(getString(R.string.label_privacy_policy), R.id.privacy_policy, R.drawable.icon_machine_info));
        items.add(new NavigationListItem(getString(R.string.about_us), R.id.about_us, R.drawable.ic_about_us));

        RecyclerView recyclerView = findViewById(R.id.navigation_recyclerview);
        // The adapter gets the drawer and the employee code and name as they are now, so changes
        // to those fields reach it only through a new bind.
        RecyclerView.Adapter<NavigationListItemAdapter.NavigationItemViewHolder> adapter =
                new NavigationListItemAdapter(items, this, drawerLayout, employeeCode, employeeName);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The logout listener is set again on every bind; each call replaces the previous one.
        findViewById(R.id.navigation_logout_layout).setOnClickListener(this::onLogoutClicked);
    }

    /**
     * An active trip blocks logout before network is checked. Example: trip on and offline shows
     * the end-trip error, not the network one. Both refusals close the drawer first so the message
     * is visible.
     */
    private void onLogoutClicked(View view) {
        if (!SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                BaseApplication.logout(this, false);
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
    public void showLoading() {
        // Repeated calls while a loader exists do nothing, so dialogs never stack. The dialog
        // cannot be cancelled, so it stays until hideLoading runs.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);
            ImageView loader = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this).load(R.drawable.upl_logo).into(loader);
            TextView msg = loadingDialog.findViewById(R.id.tv_message);
            msg.setText(R.string.please_wait);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    public void showSyncedData() {
        // Passes false so data and navigation are rebound but the fragment on screen stays.
        syncDashboard(false);
    }

    @Override
    public void hideLoading() {
        // Sets the field to null even when the dialog was not showing, so showLoading always
        // starts from a new dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog = null;
    }

    /**
     * Update trip button state and persist it
     */
    private void updateTripButton(boolean isTripStart) {
        // Writes the flag as well as the label, which keeps logout, the confirm dialog and
        // onResume consistent with the button.
        if (isTripStart) {
            tripButton.setText(getString(R.string.stop_trip));
            SharedPrefs.getInstance().addBoolean("isTripStart", true);
        } else {
            tripButton.setText(getString(R.string.start_trip));
            SharedPrefs.getInstance().addBoolean("isTripStart", false);
        }
    }

    private void showTripConfirmDialog() {
        // The button label is chosen from the flag when the dialog opens; onPositiveAction reads
        // the flag again when tapped, so the action follows the stored state.
        String positiveButtonName = !SharedPrefs.getInstance().getBoolean("isTripStart", false)
                ? getString(R.string.start_trip)
                : getString(R.string.stop_trip);

        DialogUtils.showTwoOptionAlert(this, positiveButtonName,
                getString(R.string.msg_want_to_continue),
                positiveButtonName, getString(R.string.cancel),
                new SimpleCallback() {
                    @Override
                    public void onPositiveAction() {
                        if (!SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
                            toggleTrip(true);
                        } else {
                            toggleTrip(false);
                        }
                    }

                    @Override
                    public void onNegativeAction() { }
                });
    }

    /**
     * The presenter call runs first; if it throws, the flag and label stay unchanged and the error
     * is only logged.
     */
    private void toggleTrip(boolean isStart) {
        try {
            getPresenter().toggleTrip(isStart);
            if (isStart) {
                updateTripButton(true);
            } else {
                updateTripButton(false);
                onTripStopped();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(logTag, "addTripInfoDb: ", e);
        }
    }

    /**
     * Called when trip is stopped.
     */
    private void onTripStopped() {
    }

    /**
     * Records a location point for the trip first, then starts the service only if it is not
     * running, so a running service is not restarted with the new tripUid.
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
     * Permission & location
     */
    public void requestLocationPermission() {
        // Both request methods make the same call with the same code, so results follow one path
        // whichever is used.
        permissionHandler.startRequest(REQUEST_LOCATION_PERMISSION);
    }

    public void requestLocationPermissionOnResume() {
        permissionHandler.startRequest(REQUEST_LOCATION_PERMISSION);
    }

    @Override
    public void onPermissionGranted(int code) {
        // Only the location code sets the flag and resumes tracking; other codes are ignored here.
        if (code == REQUEST_LOCATION_PERMISSION) {
            locationPermissionGranted = true;
            resumeTripLocation();
        }
    }

    @Override
    public void onPermissionDenied(int code) {
        // Clears the flag for any denied code and shows a message, so the next trip-button tap
        // asks again.
        locationPermissionGranted = false;
        showErrorMessageRes(R.string.permission_denied);
    }

    private void resumeTripLocation() {
        try {
            // Tracking resumes only when permission is held and a trip is active, using the trip
            // uid stored in preferences.
            if (locationPermissionGranted &&
                    SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
                startLocationService(SharedPrefs.getInstance().getString("currentTripUid", ""));
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(logTag, "setLocation", e);
        }
    }

    @Override
    public boolean isSelectionAllowed(boolean enableChangeDate) {
        // Always allows selection, whatever enableChangeDate is.
        return true;
    }

    @Override
    public void showMessage(String tripUid) {
        // After the base handling, starts location tracking for the given trip uid.
        super.showMessage(tripUid);
        startLocationService(tripUid);
    }

    @Override
    public void showError(String tripUid) {
        // After the base handling, records one last location point for the trip, then stops the
        // location service if it is running.
        super.showError(tripUid);
        TripLocationTracker.getInstance().saveLocation(tripUid, LocationUtils.getLocationModeName(this), LocationUtils.getCurrentLocation(this));
        Intent intent = new Intent(this, LocationListenerService.class);
        intent.putExtra("tripUid", tripUid);
        intent.putExtra("isTripStart", false);
        if (LocationUtils.isServiceRunning(LocationListenerService.class, this)) {
            stopService(intent);
        }
    }

    /**
     * Image picker
     */
    private void pickFromCamera(Dialog dialog, View v) {
        // The permission request comes first; the picked image later arrives in onActivityResult,
        // which accepts request codes 1 and 2.
        imagePicker.requestCameraPermission();
        dialog.dismiss();
    }

    private void pickFromGallery(Dialog dialog, View v) {
        imagePicker.requestGalleryPermission();
        dialog.dismiss();
    }

    /**
     * A new dialog is built on each call; touching outside closes it without a pick.
     */
    public void showImagePickerDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_picker);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corners_dialog);
        }

        TextView cameraBtn = dialog.findViewById(R.id.btn_camera);
        TextView galleryBtn = dialog.findViewById(R.id.btn_gallery);

        cameraBtn.setOnClickListener(v -> pickFromCamera(dialog, v));
        galleryBtn.setOnClickListener(v -> pickFromGallery(dialog, v));

        dialog.show();
    }

    public void fetchProfilePicture(Long employeeId) {
        SessionRepository.getInstance().getIdCardData(employeeId)
                .enqueue(new Callback<IdCardResponseDTO>() {
                    @Override
                    public void onResponse(Call<IdCardResponseDTO> call, Response<IdCardResponseDTO> response) {
                        if (response.isSuccessful() && response.body() != null &&
                                response.body().getData() != null && response.body().getData().getProfilePictureMediaDTO() != null) {
                            loadProfilePicture(response.body().getData().getProfilePictureMediaDTO().getUrl());
                            profileUploading = false;
                        } else {
                            loadProfilePicture("file://");
                        }
                    }

                    @Override
                    public void onFailure(Call<IdCardResponseDTO> call, Throwable t) {
                        profileUploading = false;
                    }
                });
    }

    /**
     * fit() scales the image to the view; the same placeholder drawable shows while loading and
     * when loading fails.
     */
    private void loadProfilePicture(String url) {
        Picasso.get().load(url).placeholder(R.drawable.profile_picture_placeholder_icon).fit()
                .error(R.drawable.profile_picture_placeholder_icon).into(profileImageView);
    }

    // -------------------- Navigation & lifecycle --------------------
    @Override
    public void onBackPressed() {
        // Checked in order: close an open drawer, leave via the default back action from the home
        // tab, otherwise select home, which runs the bottom-bar listener and shows the report
        // fragment. Any exception is logged and the activity finishes.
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

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Returning true marks the menu item as selected; the drawer is closed in every case.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first so the base activity sees every click before the ids handled
        // here.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.btn_trip) {
            // Without permission the tap only starts a permission request; after a grant the user
            // taps again to get the confirm dialog.
            if (locationPermissionGranted) {
                showTripConfirmDialog();
            } else {
                requestLocationPermission();
            }
        } else if (id == R.id.imageView) {
            // Picking needs a connection because the chosen image is uploaded right away.
            if (hasNetworkConnection()) {
                showImagePickerDialog();
            } else {
                showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int reqCode, @NonNull String[] perms, @NonNull int[] grants) {
        // Location results go to the permission handler; any other request code goes to the image
        // picker.
        if (reqCode == REQUEST_LOCATION_PERMISSION) {
            permissionHandler.onRequestPermissionsResult(reqCode, grants);
        } else {
            imagePicker.onRequestPermissionsResult(reqCode, grants);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the refetch while an upload is pending, so the old picture does not overwrite the
        // view before the upload callback refetches it.
        if (!profileUploading) {
            fetchProfilePicture(UserProvider.getInstance().getEmployeeServerId());
        }
        // Syncs the button label with the stored flag each time the screen returns.
        updateTripButton(SharedPrefs.getInstance().getBoolean("isTripStart", false));
        // Each resume either restarts tracking for an active trip or asks for permission again.
        if (locationPermissionGranted) {
            resumeTripLocation();
        } else {
            requestLocationPermissionOnResume();
        }
    }

    /**
     * Both results dismiss the loader. On success, profileUploading stays true until the refetch
     * from onProfileUploadSuccess returns.
     */
    Callback<ResponseBody> uploadCallback = new Callback<ResponseBody>() {
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            showUploadError();
            hideLoading();
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                onProfileUploadSuccess();
            } else {
                showUploadError();
            }
            hideLoading();
        }
    };

    /**
     * Clears the pending flag so the next onResume fetches the picture again.
     */
    private void showUploadError() {
        profileUploading = false;
        Toast.makeText(this, R.string.failed_to_update_profile_pic, Toast.LENGTH_SHORT).show();
    }

    private void onProfileUploadSuccess() {
        Toast.makeText(this, R.string.employee_profile_pic_uploaded_successfully, Toast.LENGTH_SHORT).show();
        // Refetches from the server rather than showing the local file, so the view shows what was
        // stored.
        fetchProfilePicture(UserProvider.getInstance().getEmployeeServerId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 1 or 2 are handled; when the picker returns no
        // file, no loader is shown and nothing is sent.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            try {
                File file = imagePicker.getImageFile(requestCode, resultCode, data);
                if (file != null) {
                    RequestBody requestFileBody = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFileBody);
                    // The flag is set before the request is queued so an onResume during the
                    // upload does not start a refetch.
                    profileUploading = true;
                    showLoading();
                    Long employeeId = UserProvider.getInstance().getEmployeeServerId();
                    SessionRepository.getInstance().uploadEmployeeProfilePicture(filePart, employeeId).enqueue(uploadCallback);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while building or queueing the upload clears the pending flag and
                // shows the failure toast.
                showUploadError();
            }
        }
    }

}
