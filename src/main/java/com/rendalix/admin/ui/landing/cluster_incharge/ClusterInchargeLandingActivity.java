/*
 * Hosts the landing screen for one user role. It combines a toolbar, a side drawer with a
 * permission-filtered navigation list, a bottom tab bar that swaps fragments into one container,
 * and a trip button that starts and stops background location tracking. The stored "isTripStart"
 * flag in SharedPrefs is shared state: the trip button, logout, back handling and location resume
 * all read it, and updateTripButton writes it back. Location permission is held in memory only, so
 * each new instance must be granted again through permissionManager before a trip can be toggled
 * or resumed. Profile-picture upload runs through imagePickerHelper, onActivityResult and
 * uploadCallback, then reloads the picture from the server.
 */
package com.rendalix.admin.ui.landing.cluster_incharge;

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

public class ClusterInchargeLandingActivity
        extends LandingActivity
        implements NavigationView.OnNavigationItemSelectedListener, PermissionCallback {
    /**
     * Location requests are started with this code, and onRequestPermissionsResult uses it to send
     * results to permissionManager; any other code goes to imagePickerHelper.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 12;
    private final String TAG = this.getClass().getSimpleName();
    private DrawerLayout drawerLayout;
    private Button tripButton;
    private String employeeUid, employeeName;
    private ImagePickerHelper imagePickerHelper;
    private ImageView profileImage;
    private TextView titleText;
    /**
     * isUploadingPicture stops onResume from reloading the picture while an upload is pending.
     * hasLocationPermission starts false and becomes true only in onPermissionGranted.
     */
    private boolean isUploadingPicture, hasLocationPermission;
    private Dialog loadingDialog;
    private BottomNavigationView bottomNavigation;
    /**
     * A single instance is created in init and reused for the home tab, while the other tabs get a
     * new fragment on each selection.
     */
    private ClusterInchargeReportFragment reportFragment;
    private PermissionHandler permissionManager;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing instance in the task come forward with the
     * activities above it finished, instead of stacking a new copy.
     */
    public static Intent newClearTopIntent(Context context) {
        Intent intent = new Intent(context, ClusterInchargeLandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ClusterInchargeLandingActivity.class);
    }

    /**
     * The listener returns false, which tells BottomNavigationView not to select the item by
     * itself, so each case marks its item checked by hand. Unknown ids fall through and change
     * nothing. It is attached only in setupBottomNavigation, so tabs do not respond until the
     * synced state has been applied.
     */
    private boolean onBottomNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_bottom_home:
                titleText.setText(R.string.label_home);
                item.setChecked(true);
                showFragment(reportFragment);
                break;
            case R.id.nav_bottom_performance:
                titleText.setText(R.string.label_performance);
                item.setChecked(true);
                showFragment(new PerformanceAnalysisFragment());
                break;
            case R.id.nav_bottom_spray_pattern:
                titleText.setText(R.string.title_service_pattern);
                item.setChecked(true);
                showFragment(new SprayingContainerFragment());
                break;
            case R.id.nav_bottom_inbox:
                titleText.setText(R.string.label_inbox);
                item.setChecked(true);
                showFragment(new BoardFragment());
                break;
            case R.id.navigation_id_card:
                titleText.setText(R.string.title_id_card);
                item.setChecked(true);
                showFragment(new UserIdCardFragment());
                break;

        }
        // Returning true here would let the view do the selection, which the explicit setChecked
        // calls already do.
        return false;
    }

    /**
     * Logout is blocked in two cases, each closing the drawer and showing a message: a trip is
     * still running according to the stored flag, or there is no network. Only with no trip and a
     * connection does the confirmation from BaseApplication appear.
     */
    private void onLogoutClicked(View view) {
        boolean isTripStart = SharedPrefs.getInstance().getBoolean("isTripStart", false);
        if (!isTripStart) {
            if (NetworkUtils.isNetworkAvailable(ClusterInchargeLandingActivity.this)) {
                BaseApplication.confirmLogout(ClusterInchargeLandingActivity.this);
            } else {
                drawerLayout.closeDrawer(GravityCompat.START);
                showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        } else {
            drawerLayout.closeDrawer(GravityCompat.START);
            showErrorMessageRes(R.string.error_end_trip);
        }
    }

    /**
     * Sets loadingDialog to null even when it was not showing, so the next showLoading builds a
     * new dialog.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Only the location request code is handled. After a grant, a trip that was already running
     * resumes at once, but the trip dialog does not open; the user has to tap the button again.
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            hasLocationPermission = true;
            resumeTripLocation();
        }
    }

    /**
     * Each option asks imagePickerHelper for the matching permission and closes the dialog. The
     * chosen image then comes back through onRequestPermissionsResult, in its non-location branch,
     * and onActivityResult.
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

        btnCamera.setOnClickListener(view -> onCameraOptionClicked(dialog, view));
        btnGallery.setOnClickListener(view -> onGalleryOptionClicked(dialog, view));

        dialog.show();
    }

    private void onCameraOptionClicked(Dialog dialog, View view) {
        imagePickerHelper.requestCameraPermission();
        dialog.dismiss();
    }

    private void onGalleryOptionClicked(Dialog dialog, View view) {
        imagePickerHelper.requestGalleryPermission();
        dialog.dismiss();
    }

    /**
     * Runs for any request code, so an image permission denial also clears hasLocationPermission.
     * The user is then pointed to system settings.
     */
    @Override
    public void onPermissionDenied(int requestCode) {
        hasLocationPermission = false;
        showErrorMessageRes(R.string.permission_denied);
        PermissionUtils.INSTANCE.showSettingsPrompt(this);
    }

    /**
     * Creates the dialog only while loadingDialog is null, so repeated calls show one dialog. It
     * cannot be dismissed by the user and stays until hideLoading runs.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);
            ImageView ivLoadingGif = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this).load(R.drawable.upl_logo).into(ivLoadingGif);
            TextView tvMessage = loadingDialog.findViewById(R.id.tv_message);
            tvMessage.setText(R.string.please_wait);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * Runs after the base handling. It records one more location fix for the trip, then stops
     * LocationListenerService only if it is running. The intent carries the trip id with the trip
     * flag set to false.
     */
    @Override
    public void showError(String tripUId) {
        super.showError(tripUId);
        TripLocationTracker.getInstance()
                .saveLocation(tripUId,
                        LocationUtils.getLocationModeName(this),
                        LocationUtils.getCurrentLocation(this));
        Intent serviceIntent = new Intent(ClusterInchargeLandingActivity.this, LocationListenerService.class);
        serviceIntent.putExtra("tripUid", tripUId);
        serviceIntent.putExtra("isTripStart", false);
        if (LocationUtils.isServiceRunning(LocationListenerService.class, this))
            stopService(serviceIntent);
    }

    /**
     * Passes false so the details and the bottom bar are rebuilt without replacing the fragment
     * now on screen.
     */
    @Override
    public void showSyncedData() {
        refreshSyncedState(false);
    }

    /**
     * Must run after setContentView, since every view here is looked up by id. reportFragment is
     * created before refreshSyncedState(true) because that call may show it right away.
     * bindEmployeeDetails runs here with employeeUid and employeeName still unset. When the sync
     * flag is true, refreshSyncedState runs it again with values from the presenter.
     */
    @Override
    public void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("");
        imagePickerHelper = new ImagePickerHelper(this);
        // Fine and coarse location are requested together under
        // LOCATION_PERMISSION_REQUEST_CODE. The result arrives in onPermissionGranted or
        // onPermissionDenied.
        permissionManager = PermissionBuilder.create()
                .withContext(this)
                .withLocationPermissions()
                .toCallbackStep()
                .withCallback(this)
                .withActivity(this)
                .build();
        titleText = findViewById(R.id.tv_title);
        titleText.setText(R.string.label_home);
        bottomNavigation = findViewById(
                R.id.navigation_bottom);
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.navigation_layout);
        navigationView.setNavigationItemSelectedListener(this);

        profileImage = navigationView.findViewById(R.id.imageView);
        profileImage.setOnClickListener(this);
        tripButton = findViewById(R.id.btn_trip);
        tripButton.setOnClickListener(this);
        // Sets the button text from the stored flag and writes the same value back.
        updateTripButton(SharedPrefs.getInstance().getBoolean("isTripStart", false));
        bindEmployeeDetails();
        BaseApplication.showSecurityDocument(ClusterInchargeLandingActivity.this, false);
        reportFragment = new ClusterInchargeReportFragment();
        refreshSyncedState(true);
    }

    /**
     * After the base handling, starts location tracking for the given trip id.
     */
    @Override
    public void showMessage(String tripUId) {
        super.showMessage(tripUId);
        startLocationService(tripUId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && (requestCode == 1
                || requestCode == 2)) {
            try {
                File file = imagePickerHelper.getImageFile(requestCode, resultCode,
                        data);
                if(file!=null) {
                    // The image goes in a multipart form part named "file" with the file's own
                    // name. The flag is set and the loader shown before the call is enqueued, so
                    // onResume will not overwrite the picture while the upload is in flight.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    isUploadingPicture = true;
                    showLoading();
                    SessionRepository.getInstance().uploadEmployeeProfilePicture(imagePart,
                            UserProvider.getInstance().getEmployeeServerId())
                            .enqueue(uploadCallback);
                }
            } catch (Exception e) {
                e.printStackTrace();
                isUploadingPicture = false;
                showUploadFailedToast();
            }
        }

    }

    /**
     * Created with the activity and shared by every upload. Each outcome hides the loader. On
     * success the flag stays set until the reload in loadEmployeePicture clears it.
     */
    Callback<ResponseBody> uploadCallback = new Callback<ResponseBody>() {
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            isUploadingPicture = false;
            showUploadFailedToast();
            hideLoading();
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call,
                               @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                onProfilePicUploaded();
            } else {
                isUploadingPicture = false;
                showUploadFailedToast();
            }
            hideLoading();
        }
    };

    /**
     * Back steps in order: close the open drawer, else leave from the home tab, else switch to the
     * home tab. setSelectedItemId calls the bottom listener, which shows reportFragment. If any
     * step throws, the error is logged and the activity finishes.
     */
    @Override
    public void onBackPressed() {
        try {
            if (drawerLayout.isDrawerOpen(GravityCompat.START))
                drawerLayout.closeDrawer(GravityCompat.START);
            else if (bottomNavigation.getSelectedItemId() == R.id.nav_bottom_home)
                super.onBackPressed();
            else
                bottomNavigation.setSelectedItemId(R.id.nav_bottom_home);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "", e);
            finish();
        }
    }

    /**
     * super.onClick runs first for any clicks the base class handles. The profile image opens the
     * picker only with a network connection. The trip button opens the confirm dialog once
     * permission is held; otherwise it asks for permission.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imageView:
                if (hasNetworkConnection()) showImagePicker();
                else showErrorMessageRes(R.string.snackbar_internet_unavailable);
                break;
            case R.id.btn_trip:
                if (hasLocationPermission)
                    showTripConfirmDialog();
                else requestTripPermission();
                break;
        }
    }

    /**
     * Replaces whatever is in frame_container. commitAllowingStateLoss lets the change go through
     * even after state has been saved, at the cost that it may be lost on restore.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bdolanding);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            permissionManager.onRequestPermissionsResult(requestCode, grantResults);
        } else {
            imagePickerHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    /**
     * Reloads the profile picture unless an upload is pending, and refreshes the trip button from
     * storage. It resumes location tracking only if permission was already granted in this
     * instance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isUploadingPicture) {
            loadEmployeePicture(UserProvider.getInstance().getEmployeeServerId());
        }
        updateTripButton(SharedPrefs.getInstance().getBoolean("isTripStart", false));
        if (hasLocationPermission) {
            resumeTripLocation();
        }
    }

    /**
     * Asks the server for ID card data. The returned profile picture URL is loaded only when the
     * response, its body, its data and its media entry are all non-null. Every callback path
     * clears isUploadingPicture, so this call also ends the upload state.
     */
    public void loadEmployeePicture(Long operatorId) {
        SessionRepository.getInstance().getIdCardData(operatorId)
                .enqueue(new Callback<IdCardResponseDTO>() {
                    @Override
                    public void onResponse(Call<IdCardResponseDTO> call,
                                           Response<IdCardResponseDTO> response) {
                        if (response.isSuccessful() && (response.body() != null) && (response.body().getData() != null) && response.body().getData().getProfilePictureMediaDTO() != null) {
                            loadProfilePicture(response.body().getData().getProfilePictureMediaDTO().getUrl());
                            isUploadingPicture = false;
                        } else {
                            // With no URL, a fixed file path is loaded. If that load fails,
                            // Picasso shows the placeholder set as the error image.
                            loadProfilePicture("file://");
                            isUploadingPicture = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<IdCardResponseDTO> call, Throwable t) {
                        // On failure the current image is left as it is.
                        isUploadingPicture = false;
                    }
                });
    }

    /**
     * The same placeholder is shown while loading and on error. fit() scales the image to
     * profileImage's size.
     */
    private void loadProfilePicture(String path) {
        Picasso.get()
                .load(path)
                .placeholder(R.drawable.profile_picture_placeholder_icon)
                .fit()
                .error(R.drawable.profile_picture_placeholder_icon)
                .into(profileImage);
    }

    /**
     * Tracking restarts only when permission is held and the stored flag says a trip is running.
     * The trip id comes from the "currentTripUid" preference. Any exception is logged and
     * swallowed.
     */
    private void resumeTripLocation() {
        try {
            if (hasLocationPermission && SharedPrefs.getInstance()
                    .getBoolean("isTripStart", false)) {
                startLocationService(SharedPrefs.getInstance()
                        .getString("currentTripUid", ""));
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "setLocation", e);
        }
    }

    /**
     * Builds a new menu list on each call. Bookings and manual reports are added only when
     * AuthoritiesProvider allows them, so the list and the adapter positions change with the
     * user's authorities.
     */
    public void bindEmployeeDetails() {
        // This local TextView is named employeeName and hides the String field of the same name,
        // so the field is reached below as this.employeeName.
        TextView employeeName = findViewById(R.id.employee_name);
        TextView employeeMobile = findViewById(R.id.employee_mobile);
        TextView tvLastSynced = findViewById(R.id.tv_last_synced);

        tvLastSynced.setVisibility(View.VISIBLE);

        employeeName.setText(getPresenter().getEmployeeName());
        employeeMobile.setText(getPresenter().getEmployeeMobile());
        tvLastSynced.setText(getString(R.string.last_synced)+" : "+SessionRepository.getLastSyncedTimeStamp());
        List<NavigationListItem> menuList = new ArrayList<>();

        menuList.add(new NavigationListItem(getString(R.string.menu_item_home),
                R.id.dashboard,
                R.drawable.ic_home));
        if (AuthoritiesProvider.getInstance().canViewBooking()) {
            menuList.add(new NavigationListItem(getString(R.string.bookings),
                    R.id.booking,
                    R.drawable.ic_booking_spraying));
        }
        menuList.add(new NavigationListItem(getString(R.string.view_employees),
                R.id.view_employees,
                R.drawable.ic_onboarding));
        menuList.add(new NavigationListItem(getString(R.string.label_machine_village_mapping),
                R.id.village_machine_mapping,
                R.drawable.ic_machine_falcon));
        menuList.add(new NavigationListItem(getString(R.string.label_machine_transported),
                R.id.machine_transport,
                R.drawable.ic_machine_takeover));
        menuList.add(new NavigationListItem(getString(R.string.activity_machine_info),
                R.id.machine_information,
                R.drawable.icon_machine_info));
        menuList.add(new NavigationListItem(getString(R.string.machines_documents),
                R.id.machines_documents,
                R.drawable.ic_machine_document));
        menuList.add(new NavigationListItem(getString(R.string.title_machine_track),
                R.id.machine_track,
                R.drawable.ic_track_machine));
        menuList.add(new NavigationListItem(getString(R.string.title_near_by_machines),
                R.id.near_by_machines,
                R.drawable.ic_track_machine));
        menuList.add(new NavigationListItem(getString(R.string.label_machine_inspection),
                R.id.machine_inspection,
                R.drawable.ic_machine_falcon));
        menuList.add(new NavigationListItem(getString(R.string.label_reset_hmr),
                R.id.reset_hmr,
                R.drawable.ic_shape_reset_hmr));
        menuList.add(new NavigationListItem(getString(R.string.title_machine_handover),
                R.id.machine_handover,
                R.drawable.ic_handover_key));
        menuList.add(new NavigationListItem(getString(R.string.label_get_quotation),
                R.id.get_technician_quote,
                R.drawable.ic_estimate));
        menuList.add(new NavigationListItem(getString(R.string.machine_breakdown),
                R.id.view_machine_breakdown,
                R.drawable.ic_machine_falcon_breakdown));
        menuList.add(new NavigationListItem(getString(R.string.label_fo_meeting),
                R.id.fo_meeting,
                R.drawable.ic_people_green));
        menuList.add(new NavigationListItem(getString(R.string.label_operator_meeting),
                R.id.operator_meeting,
                R.drawable.ic_operator_meeting));
        menuList.add(new NavigationListItem(getString(R.string.label_other_meeting),
                R.id.other_meeting,
                R.drawable.ic_other_meeeting));
        menuList.add(new NavigationListItem(getString(R.string.label_view_activities),
                R.id.view_activities,
                R.drawable.ic_view_activities));
        menuList.add(new NavigationListItem(getString(R.string.select_language),
                R.id.select_language,
                R.drawable.ic_select_language));
        menuList.add(new NavigationListItem(getString(R.string.label_reports),
                R.id.spraying_report,
                R.drawable.ic_reports));
        if (AuthoritiesProvider.getInstance().canViewManualReports()) {
            menuList.add(new NavigationListItem(getString(R.string.label_manual_reports),
                    R.id.manual_report,
                    R.drawable.ic_manual_entry));
        }
        menuList.add(new NavigationListItem(getString(R.string.title_handover),
                R.id.operator_handover,
                R.drawable.ic_operator_handover));
        menuList.add(new NavigationListItem(getString(R.string.label_security_document),
                R.id.view_security_document,
                R.drawable.ic_security_document_01));
        menuList.add(new NavigationListItem(getString(R.string.label_sync),
                R.id.sync_data,
                R.drawable.ic_sync));
        menuList.add(new NavigationListItem(getString(R.string.help_videos),
                R.id.help_videos,
                R.drawable.ic_help_videos_01));
        menuList.add(new NavigationListItem(getString(R.string.label_privacy_policy),
                R.id.privacy_policy,
                R.drawable.icon_machine_info));
        menuList.add(new NavigationListItem(getString(R.string.about_us),
                R.id.about_us,
                R.drawable.ic_about_us));
        // The adapter gets drawerLayout and the current employeeUid and employeeName fields, so it
        // sees whatever values refreshSyncedState has set at the time of this call.
        RecyclerView navigationRecyclerView = findViewById(R.id.navigation_recyclerview);
        RecyclerView.Adapter<NavigationListItemAdapter.NavigationItemViewHolder> mAdapter = new NavigationListItemAdapter(menuList, this,
                drawerLayout, employeeUid, this.employeeName);
        navigationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        navigationRecyclerView.setItemAnimator(new DefaultItemAnimator());
        navigationRecyclerView.setFocusable(false);
        navigationRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // The logout row is wired again on each rebind, which replaces the earlier listener.
        LinearLayout logout = findViewById(R.id.navigation_logout_layout);
        logout.setOnClickListener(this::onLogoutClicked);
    }

    /**
     * Starts the same location request as requestTripPermission, under the same code.
     */
    public void requestLocationPermission() {
        permissionManager.startRequest(LOCATION_PERMISSION_REQUEST_CODE);
    }

    @Override
    public boolean isSelectionAllowed(boolean errorOccurred) {
        return true;
    }

    public void requestTripPermission() {
        permissionManager.startRequest(LOCATION_PERMISSION_REQUEST_CODE);
    }

    /**
     * Keeps the button label and the stored "isTripStart" flag in step. True shows the stop label
     * and stores true; false shows the start label and stores false.
     */
    private void updateTripButton(boolean isTripStart) {
        if (isTripStart) {
            tripButton.setText(getString(R.string.stop_trip));
            SharedPrefs.getInstance().addBoolean(
                    "isTripStart",
                    true);
        } else {
            tripButton.setText(getString(R.string.start_trip));
            SharedPrefs.getInstance().addBoolean(
                    "isTripStart",
                    false);
        }
    }

  /**
   * The title is picked from the stored flag when the dialog opens. The toggle runs in
   * onPositiveAction and reads the flag again at tap time, so it flips whatever is stored then.
   * onNegativeAction does nothing.
   */
  private void showTripConfirmDialog() {
        boolean isTripStarted = SharedPrefs.getInstance()
                .getBoolean("isTripStart", false);

        String title =
                !isTripStarted
                        ? getString(R.string.start_trip)
                        : getString(R.string.stop_trip);

        // The same label is used for both the dialog title and the positive button.
        DialogUtils.showTwoOptionAlert(
                this,
                title,
                getString(R.string.msg_want_to_continue),
                title,
                getString(R.string.cancel),
                new SimpleCallback() {
                    @Override
                    public void onPositiveAction() {
                        if (!SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
                            setTripState(true);
                        } else {
                            setTripState(false);
                        }
                    }

                    @Override
                    public void onNegativeAction() {
                        // nothing to do
                    }
                });
    }

    private void showUploadFailedToast() {
        Toast.makeText(
                ClusterInchargeLandingActivity.this,
                R.string.failed_to_update_profile_pic,
                Toast.LENGTH_SHORT
        ).show();
    }

    /**
     * After the toast, reloading the picture from the server shows the new image and clears
     * isUploadingPicture.
     */
    private void onProfilePicUploaded() {
        Toast.makeText(
                ClusterInchargeLandingActivity.this,
                R.string.employee_profile_pic_uploaded_successfully,
                Toast.LENGTH_SHORT
        ).show();

        loadEmployeePicture(UserProvider.getInstance().getEmployeeServerId());
    }

    /**
     * The presenter toggle runs first. If it throws, the button and the stored flag are not
     * updated, and the error is only logged.
     */
    private void setTripState(boolean isTrip) {
        try {
            getPresenter().toggleTrip(
                    isTrip
            );

            if (isTrip) {
                updateTripButton(true);
            } else {
                updateTripButton(false);
                onTripEnded();
            }

        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(
                    TAG,
                    "addTripInfoDb: ",
                    e
            );
        }
    }

    private void onTripEnded() {
    }

    /**
     * Does nothing unless the stored "isSynced" flag is true. Otherwise it loads the employee code
     * and name from the presenter, rebuilds the drawer, refreshes the options menu and the bottom
     * bar, and shows the home fragment only when isLoadFragment is true. Exceptions are logged at
     * info level.
     */
    private void refreshSyncedState(Boolean isLoadFragment) {
        try {

            boolean syncedState = SharedPrefs.getInstance().getBoolean("isSynced", false);
            if (syncedState) {
                employeeUid = getPresenter().getEmployeeCode();
                employeeName = getPresenter().getEmployeeName();
                bindEmployeeDetails();
                invalidateOptionsMenu();
                setupBottomNavigation();
                if (isLoadFragment) {
                    showFragment(reportFragment);
                }
            }
        } catch (Exception e) {
            AppLogger.logInfo(TAG, e.toString());
        }

    }

    /**
     * A location fix is saved each time this is called. The service is started only if it is not
     * already running, so repeated calls from onResume do not start a second instance.
     */
    private void startLocationService(String tripUId) {
        TripLocationTracker.getInstance()
                .saveLocation(tripUId,
                        LocationUtils.getLocationModeName(this),
                        LocationUtils.getCurrentLocation(this));
        Intent serviceIntent = new Intent(ClusterInchargeLandingActivity.this, LocationListenerService.class);
        serviceIntent.putExtra("tripUid", tripUId);
        serviceIntent.putExtra("isTripStart", true);
        if (!LocationUtils.isServiceRunning(LocationListenerService.class, this))
            LocationListenerService.startLocationService(ClusterInchargeLandingActivity.this, serviceIntent);
    }

    /**
     * The performance tab is shown only when the employee entity exists and its flag is non-null
     * and true. A missing employee or a null flag hides it. The selection listener is attached
     * here, so tabs react only once this has run.
     */
    private void setupBottomNavigation() {
        boolean performanceVisible = false;

        WeEmployee employee =
                UserProvider.getInstance().getEmployeeWebEntity();

        if (employee != null &&
                employee.getPerformanceAnalysisEnable() != null) {

            performanceVisible =
                    employee.getPerformanceAnalysisEnable();
        }

        Menu menu = bottomNavigation.getMenu();

        MenuItem performanceItem =
                menu.findItem(R.id.nav_bottom_performance);

        performanceItem.setVisible(performanceVisible);

        bottomNavigation.invalidate();

        bottomNavigation.setOnNavigationItemSelectedListener(
                this::onBottomNavigationItemSelected);
    }
}
