/*
 * Runs a landing screen with a drawer menu, a bottom bar that swaps fragments in one container, a
 * trip button and an uploadable profile picture. onCreate calls init, which wires the views and
 * then calls loadSyncedData; the drawer list and bottom bar are filled only once the "isSynced"
 * preference is true. Trip state lives in the "isTripStart" and "currentTripUid" preferences: a
 * tap on the trip button asks for permissions, then opens a confirm dialog that toggles the trip
 * through the presenter, and granted permissions start the location service for a running trip. A
 * new photo goes from the picker dialog through onActivityResult to a multipart upload, and
 * uploadCallback then fetches the picture again.
 */
package com.rendalix.admin.ui.landing.territory_manager;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.model.IdCardResponseDTO;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TerritoryManagerLandingActivity extends LandingActivity
        implements NavigationView.OnNavigationItemSelectedListener, PermissionCallback {

    /**
     * Request code for the permission set built in init. onRequestPermissionsResult sends only
     * this code to permissionRequester, and onPermissionGranted reacts only to it.
     */
    public static final int TRIP_PERMISSION_REQUEST_CODE = 12;
    private final String logTag = this.getClass().getSimpleName();
    private ImageView profileImage;
    private Button tripButton;
    private DrawerLayout drawerLayout;
    private Dialog loadingDialog;
    /**
     * Set when an upload starts. It stops onResume from fetching the picture while the upload is
     * pending. onUploadFailed clears it, and so does a fetch that returns picture data.
     */
    private boolean isUploading;
    /**
     * Filled from the presenter in loadSyncedData and passed to the drawer adapter. They are still
     * null when init first calls setupNavigation.
     */
    private String employeeId, employeeName;
    /**
     * Created once in init and reused each time the home tab is picked. The other tabs build a new
     * fragment on every selection.
     */
    private TerritoryManagerReportFragment reportFragment;
    private BottomNavigationView bottomNavigation;
    private TextView titleText;
    private ImagePickerHelper imagePickerHelper;

    /**
     * Starts false on every new activity instance, so the first trip tap always goes through the
     * permission request. onPermissionGranted and onPermissionDenied are the only places that
     * change it.
     */
    private boolean locationPermissionGranted;

    private PermissionHandler permissionRequester;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if this activity is already in the task, the activities
     * above it are closed rather than a second copy being stacked.
     */
    public static Intent newClearTopIntent(Context context) {
        var intent = new Intent(context, TerritoryManagerLandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, TerritoryManagerLandingActivity.class);
    }

    /**
     * Sets the field to null even when the dialog was not showing, so the next showLoading builds
     * a fresh dialog.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        loadingDialog = null;
    }

    /**
     * Returns true for any argument, so every selection is allowed.
     */
    @Override
    public boolean isSelectionAllowed(boolean b) {
        return true;
    }

    /**
     * A grant for the trip code sets the flag and at once restarts location tracking if a trip is
     * already running. Grants for other codes are ignored here.
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == TRIP_PERMISSION_REQUEST_CODE) {
            locationPermissionGranted = true;
            resumeTripLocation();
        }
    }

    /**
     * Hands the permission step to imagePickerHelper and closes the picker dialog. The permission
     * result comes back through the non-trip branch of onRequestPermissionsResult.
     */
    private void openCamera(Dialog dialog, View v) {
        imagePickerHelper.requestCameraPermission();
        dialog.dismiss();
    }

    /**
     * Runs for any request code, so a denial from any request through this callback clears
     * locationPermissionGranted. The next trip tap then asks again instead of opening the confirm
     * dialog.
     */
    @Override
    public void onPermissionDenied(int requestCode) {
        locationPermissionGranted = false;
        showErrorMessageRes(R.string.permission_denied);
        PermissionUtils.INSTANCE.showSettingsPrompt(this);
    }

    @Override
    public void showLoading() {
        // Builds the dialog only when none exists, so repeated calls while it is up do not stack
        // dialogs.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);

            ImageView loadingImage = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this).load(R.drawable.upl_logo).into(loadingImage);

            TextView message = loadingDialog.findViewById(R.id.tv_message);
            message.setText(R.string.please_wait);

            // Not cancelable, so the user cannot dismiss it while an upload runs; only hideLoading
            // removes it.
            loadingDialog.setCancelable(false);

            loadingDialog.show();
        }
    }

    /**
     * Same pattern as openCamera, but asks the helper for gallery permission instead.
     */
    private void openGallery(Dialog dialog, View v) {
        imagePickerHelper.requestGalleryPermission();
        dialog.dismiss();
    }

    /**
     * Does nothing until the "isSynced" preference is true. Exceptions are only logged, so a
     * failure leaves the drawer and bottom menu as they were. init passes true to show the report
     * fragment; showSyncedData passes false so the current fragment stays.
     */
    private void loadSyncedData(Boolean isLoadFragment) {
        try {
            var isSynced = SharedPrefs.getInstance().getBoolean("isSynced", false);
            if (isSynced) {
                // These two fields are set before setupNavigation, which passes them to the drawer
                // adapter. Reversing the order would build the adapter with the old values.
                employeeId = getPresenter().getEmployeeCode();
                employeeName = getPresenter().getEmployeeName();
                setupNavigation();
                invalidateOptionsMenu();
                // setupBottomNavigation is called only from here, so the bottom bar has no item
                // listener until the synced flag is true.
                setupBottomNavigation();
                if (isLoadFragment) {
                    showFragment(reportFragment);
                }
            }
        } catch (Exception e) {
            AppLogger.logInfo(logTag, e.toString());
        }
    }

    /**
     * Ends tracking for the given trip. It first records one last location point through
     * TripLocationTracker, then stops LocationListenerService if it is running.
     */
    @Override
    public void showError(String tripUId) {
        super.showError(tripUId);
        TripLocationTracker.getInstance().saveLocation(tripUId,
                LocationUtils.getLocationModeName(this),
                LocationUtils.getCurrentLocation(this));

        // stopService matches the service by its component, so the extras put on this intent do
        // not decide which service is stopped.
        var intent = new Intent(this, LocationListenerService.class);
        intent.putExtra("tripUid", tripUId);
        intent.putExtra("isTripStart", false);
        if (LocationUtils.isServiceRunning(LocationListenerService.class, this)) {
            stopService(intent);
        }
    }

    @Override
    public void showSyncedData() {
        loadSyncedData(false);
    }

    /**
     * After the base handling, starts location tracking for the given trip uid.
     */
    @Override
    public void showMessage(String tripUId) {
        super.showMessage(tripUId);
        startLocationService(tripUId);
    }

    @Override
    public void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be the support action bar before the drawer toggle is built on it
        // below.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("");
        // The helper and the permission requester are created before any click listener is
        // attached, because both are used from the click handlers and from
        // onRequestPermissionsResult.
        imagePickerHelper = new ImagePickerHelper(this);
        // One request covers SMS, phone state, camera, contacts, location and storage. It reports
        // back to this activity through PermissionCallback under TRIP_PERMISSION_REQUEST_CODE.
        permissionRequester = PermissionBuilder.create()
                .withContext(this)
                .withPermission(android.Manifest.permission.RECEIVE_SMS)
                .withPermission(android.Manifest.permission.READ_PHONE_STATE)
                .withCameraPermission()
                .withPermission(android.Manifest.permission.READ_CONTACTS)
                .withLocationPermissions()
                .withStoragePermissions()
                .toCallbackStep()
                .withCallback(this)
                .withActivity(this)
                .build();
        titleText = findViewById(R.id.tv_title);
        titleText.setText(R.string.label_home);

        bottomNavigation = findViewById(R.id.navigation_bottom);

        drawerLayout = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.navigation_layout);
        navigationView.setNavigationItemSelectedListener(this);
        // The profile image sits inside the drawer header. Its clicks go to onClick, which opens
        // the picker only when there is a network connection.
        profileImage = navigationView.findViewById(R.id.imageView);
        profileImage.setOnClickListener(this);

        tripButton = findViewById(R.id.btn_trip);
        tripButton.setOnClickListener(this);
        // Restores the button label from the stored flag. setTripState writes the same value back,
        // so the preference and the label stay in step.
        var isTripStart = SharedPrefs.getInstance().getBoolean("isTripStart", false);
        setTripState(isTripStart);
        // This first build of the drawer runs before employeeId and employeeName are set.
        // loadSyncedData builds it again with real values once the data is synced.
        setupNavigation();
        BaseApplication.showSecurityDocument(this, false);
        // Must come before loadSyncedData(true), which shows this fragment when the data is
        // synced.
        reportFragment = new TerritoryManagerReportFragment();
        loadSyncedData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 1 and 2 with RESULT_OK are handled; these codes are passed on as they
        // are to imagePickerHelper.getImageFile.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            try {
                var imageFile = imagePickerHelper.getImageFile(requestCode, resultCode, data);
                if (imageFile != null) {
                    var requestBody = RequestBody.create(MediaType.parse("image/*"), imageFile);
                    var part = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);
                    // The flag is set before the call is queued, so an onResume that runs while
                    // the picker returns does not start a second fetch.
                    isUploading = true;
                    showLoading();
                    var sessionRepository = SessionRepository.getInstance();
                    var uploadCall = sessionRepository.uploadEmployeeProfilePicture(part, UserProvider.getInstance().getEmployeeServerId());
                    uploadCall.enqueue(uploadCallback);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while preparing or queuing the upload clears the flag through
                // onUploadFailed and shows the failure toast.
                onUploadFailed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The back press closes the drawer first. When the drawer is shut and another tab is
            // selected, it returns to the home tab. Only when the home tab is already selected
            // does it use the default back behaviour.
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else if (bottomNavigation.getSelectedItemId() == R.id.nav_bottom_home) {
                super.onBackPressed();
            } else {
                // setSelectedItemId calls the item-selected listener, so onBottomNavItemSelected
                // shows reportFragment and resets the title.
                bottomNavigation.setSelectedItemId(R.id.nav_bottom_home);
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(logTag, "", e);
            // If any step fails, for example when bottomNavigation is not yet set, the activity is
            // finished instead of being left in a broken state.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first. The switch below then acts only on the two view
        // ids this activity registered itself.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_trip:
                // Without a grant, the tap only starts the permission request. The confirm dialog
                // needs a second tap after onPermissionGranted sets the flag.
                if (locationPermissionGranted) {
                    showTripConfirmDialog();
                } else {
                    requestTripPermission();
                }
                break;

            case R.id.imageView:
                if (hasNetworkConnection())
                    showImagePickerDialog();
                else
                    showErrorMessageRes(R.string.snackbar_internet_unavailable);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before init, since init looks up every view by id.
        setContentView(R.layout.activity_bdolanding);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Drawer menu item clicks are handled by NavigationListItemAdapter. This listener only
        // closes the drawer and marks the item as handled.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The trip code goes to permissionRequester, which then calls onPermissionGranted or
        // onPermissionDenied. Every other code is assumed to belong to imagePickerHelper.
        if (requestCode == TRIP_PERMISSION_REQUEST_CODE) {
            permissionRequester.onRequestPermissionsResult(requestCode, grantResults);
        } else {
            imagePickerHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While an upload is pending, the profile picture is not refetched here. The flag is
        // cleared when the upload fails or when a later fetch returns picture data.
        if (!isUploading) {
            var employeeServerId = UserProvider.getInstance().getEmployeeServerId();
            loadEmployeeProfilePicture(employeeServerId);
        }
        // The trip label is read back from preferences on each resume, so a change made elsewhere
        // while the screen was hidden shows up here.
        var isTripStart = SharedPrefs.getInstance().getBoolean("isTripStart", false);
        setTripState(isTripStart);

        // Restarts tracking after a return to the screen, but only if permission was granted in
        // this activity instance.
        if (locationPermissionGranted) {
            resumeTripLocation();
        }
    }

    /**
     * Starts the combined permission request under the trip code. requestLocationPermission below
     * does the same thing.
     */
    public void requestTripPermission() {
        permissionRequester.startRequest(TRIP_PERMISSION_REQUEST_CODE);
    }

    public void loadEmployeeProfilePicture(Long employeeServerId) {
        var sessionRepository = SessionRepository.getInstance();
        sessionRepository.getIdCardData(employeeServerId).enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<IdCardResponseDTO> call, Response<IdCardResponseDTO> response) {
                // Each link of the chain is checked for null before the URL is read, so a missing
                // body, data or media object falls through to the else branch.
                if (response.isSuccessful()
                        && response.body() != null
                        && response.body().getData() != null
                        && response.body().getData().getProfilePictureMediaDTO() != null) {
                    loadProfilePicture(response.body().getData().getProfilePictureMediaDTO().getUrl());
                    // The upload flag is cleared only when picture data comes back. An empty reply
                    // leaves it as it was.
                    isUploading = false;
                } else {
                    // With no picture data, a bare file URL is loaded, so the view gets the
                    // placeholder and error drawables set in loadProfilePicture instead of a
                    // remote image.
                    loadProfilePicture("file://");
                }
            }

            @Override
            public void onFailure(Call<IdCardResponseDTO> call, Throwable t) {
            }
        });
    }

    private void loadProfilePicture(String url) {
        // fit() scales the image to the size of profileImage. The same drawable serves as
        // placeholder while loading and as the fallback on error.
        Picasso.get().load(url)
                .placeholder(R.drawable.profile_picture_placeholder_icon)
                .fit()
                .error(R.drawable.profile_picture_placeholder_icon)
                .into(profileImage);
    }

    private void resumeTripLocation() {
        try {
            // Two conditions are needed: a granted permission and a stored trip flag of true. The
            // trip uid comes from the "currentTripUid" preference, with "" as the default when it
            // is missing.
            if (locationPermissionGranted) {
                var isTripStart = SharedPrefs.getInstance().getBoolean("isTripStart", false);
                if (isTripStart)
                    startLocationService(SharedPrefs.getInstance().getString("currentTripUid", ""));
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(logTag, "setLocation", e);
        }
    }

    /**
     * Sets the button label and the stored "isTripStart" flag together. A true value shows the
     * stop label and stores true; a false value shows the start label and stores false.
     */
    private void setTripState(boolean isTripStart) {
        if (isTripStart) {
            tripButton.setText(getString(R.string.stop_trip));
            SharedPrefs.getInstance().addBoolean("isTripStart", true);
        } else {
            tripButton.setText(getString(R.string.start_trip));
            SharedPrefs.getInstance().addBoolean("isTripStart", false);
        }
    }

    private void resetTripState() {
    }

    /**
     * Rebuilds the whole drawer each time it is called, using the presenter values and the current
     * authorities. It can be called repeatedly, as init and loadSyncedData do.
     */
    public void setupNavigation() {

        var employeeNameTextView = (TextView) findViewById(R.id.employee_name);
        var employeeMobileTextView = (TextView) findViewById(R.id.employee_mobile);
        TextView tvLastSynced = findViewById(R.id.tv_last_synced);
        tvLastSynced.setVisibility(View.VISIBLE);

        employeeNameTextView.setText(getPresenter().getEmployeeName());
        employeeMobileTextView.setText(getPresenter().getEmployeeMobile());

        // The timestamp comes from SessionRepository as a static value, so it reflects the last
        // sync at the moment the drawer is built.
        tvLastSynced.setText(getString(R.string.last_synced) + " : " + SessionRepository.getLastSyncedTimeStamp());

        List<NavigationListItem> navigationItems = new ArrayList<>();
        navigationItems.add(new NavigationListItem(getString(R.string.menu_item_home),
                R.id.dashboard, R.drawable.ic_home));

        // Only two entries depend on authorities: bookings here and manual reports further down.
        // All the other entries are always added.
        if (AuthoritiesProvider.getInstance().canViewBooking())
            navigationItems.add(new NavigationListItem(getString(R.string.bookings), R.id.booking, R.drawable.ic_booking_spraying));

        navigationItems.add(new NavigationListItem(getString(R.string.view_employees), R.id.view_employees, R.drawable.ic_onboarding));
        navigationItems.add(new NavigationListItem(getString(R.string.label_machine_village_mapping), R.id.village_machine_mapping, R.drawable.ic_machine_falcon));
        navigationItems.add(new NavigationListItem(getString(R.string.label_machine_transported), R.id.machine_transport, R.drawable.ic_machine_takeover));
        navigationItems.add(new NavigationListItem(getString(R.string.activity_machine_info), R.id.machine_information, R.drawable.icon_machine_info));
        navigationItems.add(new NavigationListItem(getString(R.string.machines_documents), R.id.machines_documents, R.drawable.ic_machine_document));
        navigationItems.add(new NavigationListItem(getString(R.string.title_machine_track), R.id.machine_track, R.drawable.ic_track_machine));
        navigationItems.add(new NavigationListItem(getString(R.string.title_near_by_machines), R.id.near_by_machines, R.drawable.ic_track_machine));

        navigationItems.add(new NavigationListItem(getString(R.string.label_machine_inspection), R.id.machine_inspection, R.drawable.ic_machine_falcon));
        navigationItems.add(new NavigationListItem(getString(R.string.label_reset_hmr), R.id.reset_hmr, R.drawable.ic_shape_reset_hmr));

        navigationItems.add(new NavigationListItem(getString(R.string.title_machine_handover), R.id.machine_handover, R.drawable.ic_handover_key));
        navigationItems.add(new NavigationListItem(getString(R.string.label_get_quotation), R.id.get_technician_quote, R.drawable.ic_estimate));
        navigationItems.add(new NavigationListItem(getString(R.string.machine_breakdown), R.id.view_machine_breakdown, R.drawable.ic_machine_falcon_breakdown));
        navigationItems.add(new NavigationListItem(getString(R.string.label_fo_meeting), R.id.fo_meeting, R.drawable.ic_people_green));
        navigationItems.add(new NavigationListItem(getString(R.string.label_operator_meeting), R.id.operator_meeting, R.drawable.ic_operator_meeting));
        navigationItems.add(new NavigationListItem(getString(R.string.label_other_meeting), R.id.other_meeting, R.drawable.ic_other_meeeting));
        navigationItems.add(new NavigationListItem(getString(R.string.label_view_activities), R.id.view_activities, R.drawable.ic_view_activities));
        navigationItems.add(new NavigationListItem(getString(R.string.select_language), R.id.select_language, R.drawable.ic_select_language));
        navigationItems.add(new NavigationListItem(getString(R.string.label_reports), R.id.spraying_report, R.drawable.ic_reports));

        if (AuthoritiesProvider.getInstance().canViewManualReports())
            navigationItems.add(new NavigationListItem(getString(R.string.label_manual_reports), R.id.manual_report, R.drawable.ic_manual_entry));

        navigationItems.add(new NavigationListItem(getString(R.string.title_handover), R.id.operator_handover, R.drawable.ic_operator_handover));
        navigationItems.add(new NavigationListItem(getString(R.string.label_security_document), R.id.view_security_document, R.drawable.ic_security_document_01));

        navigationItems.add(new NavigationListItem(getString(R.string.label_sync), R.id.sync_data, R.drawable.ic_sync));
        navigationItems.add(new NavigationListItem(getString(R.string.help_videos), R.id.help_videos, R.drawable.ic_help_videos_01));

        navigationItems.add(new NavigationListItem(getString(R.string.label_privacy_policy), R.id.privacy_policy, R.drawable.icon_machine_info));

        navigationItems.add(new NavigationListItem(getString(R.string.about_us), R.id.about_us, R.drawable.ic_about_us));

        var recyclerView = (RecyclerView) findViewById(R.id.navigation_recyclerview);

        // The adapter gets the drawer layout and the employee id and name. Item clicks and closing
        // the drawer are handled inside it.
        RecyclerView.Adapter<NavigationListItemAdapter.NavigationItemViewHolder> adapter = new NavigationListItemAdapter(navigationItems, this, drawerLayout, employeeId, employeeName);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        // The adapter is new and already holds the full list, so this call just triggers a full
        // bind.
        adapter.notifyDataSetChanged();

        LinearLayout logoutLayout = findViewById(R.id.navigation_logout_layout);
        // The logout row is outside the RecyclerView, so its listener is attached here directly.
        logoutLayout.setOnClickListener(this::onLogoutClicked);
    }

    /**
     * Starts the same request under the same code as requestTripPermission, so its result also
     * goes through onPermissionGranted.
     */
    public void requestLocationPermission() {
        permissionRequester.startRequest(TRIP_PERMISSION_REQUEST_CODE);
    }

    public void showImagePickerDialog() {
        Dialog imagePickerDialog = new Dialog(this);
        imagePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        imagePickerDialog.setContentView(R.layout.dialog_image_picker);
        // The dialog closes on an outside touch. Each button also closes it after handing off to
        // imagePickerHelper.
        imagePickerDialog.setCanceledOnTouchOutside(true);
        if (imagePickerDialog.getWindow() != null)
            imagePickerDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corners_dialog);

        TextView buttonSelectCamera = imagePickerDialog.findViewById(R.id.btn_camera);
        TextView buttonSelectFromGallery = imagePickerDialog.findViewById(R.id.btn_gallery);

        buttonSelectCamera.setOnClickListener(v -> openCamera(imagePickerDialog, v));
        buttonSelectFromGallery.setOnClickListener(v -> openGallery(imagePickerDialog, v));

        imagePickerDialog.show();
    }

    private void onLogoutClicked(View view) {
        // Logout is blocked while a trip is running, and also when there is no network. In both
        // cases the drawer is closed so the error can be seen.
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
     * Sets the toolbar title and swaps the fragment in frame_container. The item is checked by
     * hand because the method returns false, which on a BottomNavigationView listener means the
     * view itself does not mark the item as selected.
     */
    private boolean onBottomNavItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.nav_bottom_home:
                titleText.setText(R.string.label_home);
                menuItem.setChecked(true);
                showFragment(reportFragment);
                break;

            case R.id.nav_bottom_inbox:
                titleText.setText(R.string.label_inbox);
                menuItem.setChecked(true);
                var boardFragment = new BoardFragment();
                showFragment(boardFragment);
                break;

            case R.id.nav_bottom_spray_pattern:
                titleText.setText(R.string.title_service_pattern);
                menuItem.setChecked(true);
                var sprayingFragment = new SprayingContainerFragment();
                showFragment(sprayingFragment);
                break;

            case R.id.navigation_id_card:
                titleText.setText(R.string.title_id_card);
                menuItem.setChecked(true);
                var userIdCardFragment = new UserIdCardFragment();
                showFragment(userIdCardFragment);
                break;

            case R.id.nav_bottom_performance:
                titleText.setText(R.string.label_performance);
                menuItem.setChecked(true);
                var performanceFragment = new PerformanceAnalysisFragment();
                showFragment(performanceFragment);
                break;
        }
        return false;
    }

    private void showTripConfirmDialog() {
        var message = getString(R.string.msg_want_to_continue);
        // The positive label is picked from the stored flag when the dialog opens: the start text
        // when no trip is running, the stop text otherwise.
        var positiveBtnText = !SharedPrefs.getInstance().getBoolean("isTripStart", false) ? getString(R.string.start_trip) : getString(R.string.stop_trip);
        var negativeBtnText = getString(R.string.cancel);
        DialogUtils.showTwoOptionAlert(this, positiveBtnText, message, positiveBtnText, negativeBtnText, new SimpleCallback() {
            @Override
            public void onPositiveAction() {
                // The flag is read again at click time, so the action always flips the trip to the
                // opposite of whatever is stored then.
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

    /**
     * Clears the flag so onResume fetches the picture again, and tells the user the update failed.
     */
    private void onUploadFailed() {
        isUploading = false;
        Toast.makeText(TerritoryManagerLandingActivity.this, R.string.failed_to_update_profile_pic, Toast.LENGTH_SHORT).show();
    }

    /**
     * isUploading stays set here. It is cleared only when the fetch below returns picture data.
     */
    private void onUploadSucceeded() {
        Toast.makeText(TerritoryManagerLandingActivity.this,
                R.string.employee_profile_pic_uploaded_successfully, Toast.LENGTH_SHORT).show();
        var employeeServerId = UserProvider.getInstance().getEmployeeServerId();
        loadEmployeeProfilePicture(employeeServerId);
    }

    private void toggleTrip(boolean tripStart) {
        try {
            // The presenter call runs first. If it throws, the catch skips setTripState, so the
            // button label and stored flag keep their old values.
            getPresenter().toggleTrip(tripStart);
            if (tripStart) {
                setTripState(true);
            } else {
                setTripState(false);
                resetTripState();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(logTag, "addTripInfoDb: ", e);
        }
    }

    /**
     * Uses replace and a plain commit. The fragment shown before is removed from the container and
     * is not added to the back stack.
     */
    private void showFragment(Fragment fragment) {
        var transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.commit();
    }

    private void setupBottomNavigation() {
        var employee = UserProvider.getInstance().getEmployeeWebEntity();
        // The performance tab is shown only when the employee entity exists and its flag is
        // Boolean true. The null checks keep a missing flag from throwing when it is unboxed.
        bottomNavigation.getMenu().findItem(R.id.nav_bottom_performance).setVisible(employee != null
                && employee.getPerformanceAnalysisEnable() != null
                && employee.getPerformanceAnalysisEnable());
        bottomNavigation.invalidate();
        bottomNavigation.setOnNavigationItemSelectedListener(item -> onBottomNavItemSelected(item));
    }

    /**
     * Records the current location for the trip before starting the service. The service starts
     * only if it is not already running, so repeated resumes during one trip do not start it
     * twice, although each call still saves a location point.
     */
    private void startLocationService(String tripUId) {
        TripLocationTracker.getInstance().saveLocation(tripUId,
                LocationUtils.getLocationModeName(this),
                LocationUtils.getCurrentLocation(this));
        var intent = new Intent(this, LocationListenerService.class);
        intent.putExtra("tripUid", tripUId);
        intent.putExtra("isTripStart", true);
        if (!LocationUtils.isServiceRunning(LocationListenerService.class, this))
            LocationListenerService.startLocationService(this, intent);
    }

    /**
     * Built when the activity is created and shared by every upload from onActivityResult. Both
     * outcomes end by calling hideLoading, so the blocking dialog is removed.
     */
    Callback<ResponseBody> uploadCallback = new Callback<>() {
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                // On success the picture is fetched again; loadEmployeeProfilePicture clears
                // isUploading once the new picture data comes back.
                onUploadSucceeded();
            } else {
                onUploadFailed();
            }
            hideLoading();
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A network or transport failure is handled the same way as an unsuccessful HTTP
            // response.
            onUploadFailed();
            hideLoading();
        }
    };
}
