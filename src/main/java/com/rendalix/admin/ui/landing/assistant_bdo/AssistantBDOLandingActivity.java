/*
 * Runs the landing screen for this role: a toolbar, a side drawer whose entries are a RecyclerView
 * list, a bottom bar that swaps fragments into one frame container, profile picture upload, and
 * trip location tracking. init builds everything once, then refreshSyncedState fills in employee
 * data, the bottom bar and the home report fragment, but only after the "isSynced" preference is
 * true. Trip state lives in the "isTripStart" and "currentTripUid" preferences together with the
 * hasLocationPermission flag. The trip button asks for location permission, then a confirm dialog,
 * then presenter.toggleTrip. The overridden showMessage and showError take a trip uid as their
 * message and start or stop the location service with it.
 */
package com.rendalix.admin.ui.landing.assistant_bdo;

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

public class AssistantBDOLandingActivity extends LandingActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        PermissionCallback {

    private static final String TAG = "AsssitantBDOLandingActi";
    private DrawerLayout drawerLayout;
    private Button tripButton;
    private ImageView profileImageView;
    private ImagePickerHelper imagePickerHelper;
    /**
     * Permission results with this code go to permissionHandler; every other code goes to
     * imagePickerHelper in onRequestPermissionsResult.
     */
    public static final int TRIP_PERMISSION_REQUEST_CODE = 12;
    private PermissionHandler permissionHandler;
    /**
     * Set true just before a picture upload is enqueued, and it stops onResume from reloading the
     * ID card. It is cleared when a card load returns a picture, when a card load fails, or when
     * the upload fails. A successful upload leaves it set until the reload it triggers returns.
     */
    private boolean isProfileUploading;
    /**
     * Null while no loading dialog exists. showLoading only builds a dialog when this is null, so
     * repeated calls never stack dialogs, and hideLoading sets it back to null.
     */
    private Dialog loadingDialog;
    /**
     * Filled from the presenter only once data is synced. init first builds the drawer adapter
     * while this and employeeName are still null, and refreshSyncedState rebuilds it with the real
     * values.
     */
    private String employeeCode;
    private String employeeName;
    private BottomNavigationView bottomNavigation;
    private TextView titleView;
    /**
     * One instance, created in init before refreshSyncedState needs it, and reused each time the
     * home tab or a synced refresh loads it.
     */
    private AssistantBdoReportFragment reportFragment;
    /**
     * Starts false in every new activity instance and becomes true only in onPermissionGranted for
     * the trip code, so the first tap on the trip button always goes through the permission
     * request.
     */
    private boolean hasLocationPermission;

    /**
     * Returns true whatever argument is passed.
     */
    @Override
    public boolean isSelectionAllowed(boolean isSelectionAllowed) {
        return true;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance in the task and clears the activities
     * above it, unlike createIntent, which sets no flags.
     */
    public static Intent createLaunchIntent(Context context) {
        Intent intent = new Intent(context, AssistantBDOLandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, AssistantBDOLandingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistant_bdo_landing);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();
    }

    @Override
    public void showSyncedData() {
        // Passes false so the header, options menu and bottom bar refresh while the fragment
        // already on screen stays in place.
        refreshSyncedState(false);
    }

    @Override
    public void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's own title is hidden because titleView shows the section name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("");

        imagePickerHelper = new ImagePickerHelper(this);

        // Builds a handler for location permissions that reports back to this activity's
        // onPermissionGranted and onPermissionDenied.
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

        // Ties the toolbar's navigation icon to the drawer, and syncState makes the icon match the
        // drawer's current open or closed state.
        androidx.appcompat.app.ActionBarDrawerToggle mDrawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.navigation_layout);
        navigationView.setNavigationItemSelectedListener(this);
        profileImageView = navigationView.findViewById(R.id.imageView);
        // The profile image and the trip button both go to onClick, which tells them apart by view
        // id.
        profileImageView.setOnClickListener(this);
        tripButton = findViewById(R.id.btn_trip);
        tripButton.setOnClickListener(this);
        // Restores the button text from the stored flag; updateTripButton also writes the same
        // value back.
        updateTripButton(SharedPrefs.getInstance().getBoolean("isTripStart", false));

        updateEmployeeInfo();
        BaseApplication.showSecurityDocument(this, false);
        // The fragment must exist before refreshSyncedState(true) tries to load it.
        reportFragment = new AssistantBdoReportFragment();
        refreshSyncedState(true);
    }

    /**
     * The performance tab is shown only when the employee exists and its flag is a non-null true,
     * so a null Boolean counts as disabled. The selection listener is attached here, which means
     * the bottom bar has no custom listener until synced data arrives.
     */
    private void setupBottomNavigation() {
        WeEmployee employee = UserProvider.getInstance().getEmployeeWebEntity();

        Menu menu = bottomNavigation.getMenu();
        boolean isPerformanceEnabled = (employee != null &&
                employee.getPerformanceAnalysisEnable() != null &&
                employee.getPerformanceAnalysisEnable());

        menu.findItem(R.id.nav_bottom_performance).setVisible(isPerformanceEnabled);
        bottomNavigation.invalidate();

        bottomNavigation.setOnNavigationItemSelectedListener(this::onBottomNavigationSelected);
    }

    /**
     * Each known item sets its own title and checks itself before its fragment is loaded. Home
     * reuses reportFragment, while every other tab gets a new fragment on each selection. An
     * unknown id changes nothing, and the listener always returns false.
     */
    private boolean onBottomNavigationSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_bottom_home:
                titleView.setText(R.string.label_home);
                item.setChecked(true);
                loadFragment(reportFragment);
                break;
            case R.id.nav_bottom_inbox:
                titleView.setText(R.string.label_inbox);
                item.setChecked(true);
                loadFragment(new BoardFragment());
                break;
            case R.id.navigation_id_card:
                titleView.setText(R.string.title_id_card);
                item.setChecked(true);
                loadFragment(new UserIdCardFragment());
                break;
            case R.id.nav_bottom_spray_pattern:
                titleView.setText(R.string.title_service_pattern);
                item.setChecked(true);
                loadFragment(new SprayingContainerFragment());
                break;
            case R.id.nav_bottom_performance:
                titleView.setText(R.string.label_performance);
                item.setChecked(true);
                loadFragment(new PerformanceAnalysisFragment());
                break;
        }
        return false;
    }

    /**
     * Does nothing until "isSynced" is true. Any exception is logged at info level and swallowed,
     * so a failure partway through can leave the header updated but the bottom bar not set up. For
     * example, init passes true and the report fragment is loaded, while showSyncedData passes
     * false and the current fragment is left alone.
     */
    private void refreshSyncedState(Boolean isLoadFragment) {
        try {
            boolean isSynced = SharedPrefs.getInstance().getBoolean("isSynced", false);
            if (isSynced) {
                employeeCode = getPresenter().getEmployeeCode();
                employeeName = getPresenter().getEmployeeName();
                updateEmployeeInfo();
                invalidateOptionsMenu();
                setupBottomNavigation();
                if (isLoadFragment) {
                    loadFragment(reportFragment);
                }
            }
        } catch (Exception e) {
            AppLogger.logInfo(TAG, e.toString());
        }

    }

    /**
     * replace removes whatever fragment is in the container, and no back stack entry is added, so
     * Back is handled by onBackPressed instead. commitAllowingStateLoss lets the call run even
     * after state has been saved, at the cost of losing the change if the activity is restored.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);

            ImageView iv_loading_gif = loadingDialog.findViewById(R.id.iv_loading_gif);

            // Glide loads the drawable into the dialog's image view.
            Glide.with(this).load(R.drawable.upl_logo).into(iv_loading_gif);

            TextView tv_message = loadingDialog.findViewById(R.id.tv_message);
            tv_message.setText(R.string.please_wait);

            // The dialog cannot be dismissed by the user; it closes only through hideLoading.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Checking isShowing avoids dismissing a dialog that is already gone, and the field is
        // cleared either way so the next showLoading builds a fresh one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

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
            AppLogger.logErrorWithThrowable(TAG, "", e);
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();

        // Changing the picture needs a connection, because the picked file is uploaded right away
        // in onActivityResult.
        if (id == R.id.imageView) {

            if (hasNetworkConnection()) {
                showImagePickerDialog();
            } else {
                showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }

        } else if (id == R.id.btn_trip) {
            // Without permission the tap only starts the permission request. The dialog opens on a
            // later tap, once onPermissionGranted has set the flag.
            if (hasLocationPermission) {
                showTripDialog();
            } else {
                //request permission
                requestTripPermission();
            }
        }

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        drawerLayout.closeDrawer(GravityCompat.START);

        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == TRIP_PERMISSION_REQUEST_CODE) {
            permissionHandler.onRequestPermissionsResult(requestCode, grantResults);
        } else {
            imagePickerHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }


    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == TRIP_PERMISSION_REQUEST_CODE) {
            hasLocationPermission = true;
            restoreTripLocation();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        hasLocationPermission = false;
        showErrorMessageRes(R.string.permission_denied);
        PermissionUtils.INSTANCE.showSettingsPrompt(this);
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen: the ID card is reloaded unless an upload is pending,
        // the button text is synced with the stored flag, and tracking is restored when permission
        // is held.
        super.onResume();
        // While an upload is pending the ID card is not reloaded; the flag is cleared when a card
        // load returns a picture or fails, or when the upload fails.
        if (!isProfileUploading) {
            loadIdCard(UserProvider.getInstance().getEmployeeServerId());
        }

        updateTripButton(SharedPrefs.getInstance().getBoolean("isTripStart", false));
        if (hasLocationPermission) {
            restoreTripLocation();
        }
    }

    // Restarts location tracking for a trip that is still marked as started
    private void restoreTripLocation() {
        try {

            if (!hasLocationPermission) return;

            boolean isTripStart = SharedPrefs.getInstance().getBoolean("isTripStart", false);

            if (isTripStart) {
                String tripUid = SharedPrefs.getInstance().getString("currentTripUid", "");
                startTripService(tripUid);
            }
        } catch (Exception e){
            AppLogger.logErrorWithThrowable(TAG, "setLocation", e);
        }

    }

    @Override
    public void showError(String message) {
        super.showError(message);
        String tripUid = message;

        TripLocationTracker.getInstance().saveLocation(tripUid, LocationUtils.getLocationModeName(this),
                LocationUtils.getCurrentLocation(this));

        Intent intent = new Intent(this, LocationListenerService.class);
        intent.putExtra("tripUid", tripUid);
        intent.putExtra("isTripStart", false);
        if (LocationUtils.isServiceRunning(LocationListenerService.class, this)) {
            stopService(intent);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        String tripUid = message;
        startTripService(tripUid);

    }

    /**
     * A location point is saved every time, but the service starts only when it is not already
     * running. Calling this again, from onResume for example, therefore adds a point without
     * starting a second service.
     */
    private void startTripService(String tripUid) {
        TripLocationTracker.getInstance().saveLocation(tripUid, LocationUtils.getLocationModeName(this),
                LocationUtils.getCurrentLocation(this));

        Intent intent = new Intent(this, LocationListenerService.class);
        intent.putExtra("tripUid", tripUid);
        intent.putExtra("isTripStart", true);
        if (!LocationUtils.isServiceRunning(LocationListenerService.class, this)) {
            LocationListenerService.startLocationService(this, intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1 || requestCode == 2) {

                try {
                    File imageFile = imagePickerHelper.getImageFile(requestCode, resultCode, data);
                    if (imageFile != null) {
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);
                        isProfileUploading = true;
                        showLoading();
                        SessionRepository.getInstance().uploadEmployeeProfilePicture(body, UserProvider.getInstance().getEmployeeServerId()).enqueue(uploadCallback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showProfileUpdateFailure();
                }
            }
        }
    }

    /**
     * Both outcomes close the loading dialog. Only a successful response goes on to reload the ID
     * card, which shows the new picture and clears isProfileUploading.
     */
    Callback<ResponseBody> uploadCallback = new Callback<ResponseBody>() {

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                showProfileUpdateSuccess();
            } else {
                showProfileUpdateFailure();
            }
            hideLoading();
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            showProfileUpdateFailure();
            hideLoading();

        }
    };


    /**
     * Starts the location permission request with the trip code, so the result comes back through
     * permissionHandler.
     */
    public void requestTripPermission() {
        permissionHandler.startRequest(TRIP_PERMISSION_REQUEST_CODE);
    }

    /**
     * Clears the pending flag so onResume reloads the card again.
     */
    private void showProfileUpdateFailure() {
        isProfileUploading = false;
        Toast.makeText(this, R.string.failed_to_update_profile_pic, Toast.LENGTH_SHORT).show();
    }

    private void showProfileUpdateSuccess() {
        Toast.makeText(this, R.string.employee_profile_pic_uploaded_successfully, Toast.LENGTH_SHORT).show();
        loadIdCard(UserProvider.getInstance().getEmployeeServerId());
    }

    private void clearTripState() {
    }

    private void loadProfileImage(String url) {
        // The same placeholder drawable is used while loading and on error, and fit() scales the
        // image to the bounds of profileImageView.
        Picasso.get().load(url).placeholder(R.drawable.profile_picture_placeholder_icon)
                .fit().error(R.drawable.profile_picture_placeholder_icon).into(profileImageView);

    }

    private void updateTripState(boolean isTripStart) {
        // The presenter is asked to toggle first. If it throws, the error is logged and the button
        // and stored flag stay as they were. Otherwise the button text and the "isTripStart"
        // preference follow the new state.
        try {

            getPresenter().toggleTrip(isTripStart);

            if (isTripStart) {
                updateTripButton(true);
            } else {
                updateTripButton(false);
                clearTripState();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "addTripInfoDb: ", e);
        }
    }

    /**
     * Writes the "isTripStart" preference on each call as well as setting the text, so the button
     * and the stored flag always change together.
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

    public void loadIdCard(Long operatorId) {
        SessionRepository.getInstance().getIdCardData(operatorId).enqueue(new Callback<IdCardResponseDTO>() {
            @Override
            public void onResponse(Call<IdCardResponseDTO> call, Response<IdCardResponseDTO> response) {
                if (response.isSuccessful() && response.body() != null
                        && response.body().getData() != null && response.body().getData().getProfilePictureMediaDTO() != null) {
                    loadProfileImage(response.body().getData().getProfilePictureMediaDTO().getUrl());
                    isProfileUploading = false;
                } else {
                    loadProfileImage("file://");
                }
            }

            @Override
            public void onFailure(Call<IdCardResponseDTO> call, Throwable t) {
                AppLogger.logErrorWithThrowable(TAG, "loadIdCard", t);
                isProfileUploading = false;
            }
        });
    }

    /**
     * Tapping outside the dialog closes it. Either option asks for its permission and dismisses
     * the dialog, and the picked image comes back through onRequestPermissionsResult and
     * onActivityResult.
     */
    public void showImagePickerDialog() {
        final Dialog dialog = new Dialog(AssistantBDOLandingActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_picker);
        dialog.setCanceledOnTouchOutside(true);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corners_dialog);
        }

        TextView btn_camera = dialog.findViewById(R.id.btn_camera);
        TextView btn_gallery = dialog.findViewById(R.id.btn_gallery);

        btn_camera.setOnClickListener(clickedView -> {
            onCameraOption(dialog, clickedView);
        });

        btn_gallery.setOnClickListener(clickedView -> {
            onGalleryOption(dialog, clickedView);
        });

        dialog.show();
    }

    private void onGalleryOption(Dialog dialog, View view) {
        imagePickerHelper.requestGalleryPermission();
        dialog.dismiss();
    }

    private void onCameraOption(Dialog dialog, View view) {
        imagePickerHelper.requestCameraPermission();
        dialog.dismiss();
    }


    /**
     * The drawer list is rebuilt from scratch on each call, and the list order is the order shown
     * in the drawer. Bookings and manual reports are added only when AuthoritiesProvider allows
     * them. The adapter receives the current employeeCode and employeeName, which are null before
     * the first synced refresh.
     */
    public void updateEmployeeInfo() {
        TextView name = findViewById(R.id.employee_name);
        TextView mobile = findViewById(R.id.employee_mobile);
        TextView lastSyncedTextView = findViewById(R.id.tv_last_synced);
        // The last-synced line is made visible and set from the repository's stored timestamp on
        // each call.
        lastSyncedTextView.setVisibility(View.VISIBLE);

        name.setText(getPresenter().getEmployeeName());
        mobile.setText(getPresenter().getEmployeeMobile());
        lastSyncedTextView
                .setText(getString(R.string.last_synced) + " : " + SessionRepository.getLastSyncedTimeStamp());

        List<NavigationListItem> navigationListItems = new ArrayList<>();

        navigationListItems.add(new NavigationListItem(getString(R.string.menu_item_home), R.id.dashboard, R.drawable.ic_home));

        if (AuthoritiesProvider.getInstance().canViewBooking()){
            navigationListItems.add(new NavigationListItem(getString(R.string.bookings), R.id.booking, R.drawable.ic_booking_spraying));
        }

        navigationListItems
                .add(new NavigationListItem(getString(R.string.view_employees), R.id.view_employees, R.drawable.ic_onboarding));
        navigationListItems.add(new NavigationListItem(getString(R.string.label_view_employee_onboarding_status), R.id.view_employee_onboarding,
                R.drawable.ic_onboarding));


        navigationListItems
                .add(new NavigationListItem(getString(R.string.label_machine_village_mapping), R.id.village_machine_mapping,
                        R.drawable.ic_machine_falcon));
        navigationListItems
                .add(new NavigationListItem(getString(R.string.label_machine_transported), R.id.machine_transport,
                        R.drawable.ic_machine_takeover));
        navigationListItems.add(new NavigationListItem(getString(R.string.machines_documents), R.id.machines_documents, R.drawable.ic_machine_document));
        navigationListItems.add(new NavigationListItem(getString(R.string.title_machine_track), R.id.machine_track, R.drawable.ic_track_machine));

        navigationListItems.add(
                new NavigationListItem(getString(R.string.activity_machine_info), R.id.machine_information, R.drawable.icon_machine_info));

        navigationListItems.add(new NavigationListItem(getString(R.string.title_near_by_machines), R.id.near_by_machines, R.drawable.ic_track_machine));

        navigationListItems
                .add(new NavigationListItem(getString(R.string.label_machine_inspection), R.id.machine_inspection, R.drawable.ic_machine_falcon));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_reset_hmr), R.id.reset_hmr, R.drawable.ic_shape_reset_hmr));



        navigationListItems.add(new NavigationListItem(getString(R.string.title_machine_handover), R.id.machine_handover, R.drawable.ic_handover_key));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_get_quotation), R.id.get_technician_quote, R.drawable.ic_estimate));
        navigationListItems
                .add(new NavigationListItem(getString(R.string.machine_breakdown), R.id.view_machine_breakdown, R.drawable.ic_machine_falcon_breakdown));

        navigationListItems
                .add(new NavigationListItem(getString(R.string.operator_registration), R.id.operator_registration, R.drawable.ic_operator_registration_01));
        navigationListItems.add(new NavigationListItem(getString(R.string.label_fos), R.id.operator_deactivation_bdo, R.drawable.ic_register_operator_red));
        navigationListItems.add(new NavigationListItem(getString(R.string.label_fo_meeting), R.id.fo_meeting, R.drawable.ic_people_green));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_operator_meeting), R.id.operator_meeting, R.drawable.ic_operator_meeting));
        navigationListItems.add(new NavigationListItem(getString(R.string.label_other_meeting), R.id.other_meeting, R.drawable.ic_other_meeeting));
        navigationListItems.add(new NavigationListItem(getString(R.string.label_view_activities), R.id.view_activities, R.drawable.ic_view_activities));

        navigationListItems
                .add(new NavigationListItem(getString(R.string.select_language), R.id.select_language, R.drawable.ic_select_language));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_reports), R.id.spraying_report, R.drawable.ic_reports));

        if (AuthoritiesProvider.getInstance().canViewManualReports()){
            navigationListItems.add(new NavigationListItem(getString(R.string.label_manual_reports), R.id.manual_report, R.drawable.ic_manual_entry));
        }

        navigationListItems.add(new NavigationListItem(getString(R.string.title_handover), R.id.operator_handover, R.drawable.ic_operator_handover));

        navigationListItems
                .add(new NavigationListItem(getString(R.string.label_security_document), R.id.view_security_document, R.drawable.ic_security_document_01));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_sync), R.id.sync_data, R.drawable.ic_sync));

        navigationListItems.add(new NavigationListItem(getString(R.string.help_videos), R.id.help_videos, R.drawable.ic_help_videos_01));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_privacy_policy), R.id.privacy_policy, R.drawable.icon_machine_info));

        navigationListItems.add(new NavigationListItem(getString(R.string.about_us), R.id.about_us, R.drawable.ic_about_us));

        RecyclerView recyclerView = findViewById(R.id.navigation_recyclerview);
        RecyclerView.Adapter<NavigationListItemAdapter.NavigationItemViewHolder> adapter = new NavigationListItemAdapter(navigationListItems, this,
                drawerLayout, employeeCode, employeeName);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The logout row's listener is attached again on each rebuild.
        View logoutLayout = findViewById(R.id.navigation_logout_layout);
        logoutLayout.setOnClickListener(view -> onLogoutClicked(view));
    }


    /**
     * Logout needs the trip to be stopped first and a network connection; otherwise the drawer
     * closes and the matching error is shown.
     */
    private void onLogoutClicked(View view) {
        boolean isTripStarted = SharedPrefs.getInstance().getBoolean("isTripStart", false);
        if (!isTripStarted) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                BaseApplication.confirmLogout(this);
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
     * The title and button label come from the stored flag. The positive action reads the flag
     * again, so it toggles from the state at the moment of confirming rather than when the dialog
     * opened.
     */
    private void showTripDialog() {

        boolean isTripStart = SharedPrefs.getInstance().getBoolean("isTripStart", false);

        String title = !isTripStart ? getString(R.string.start_trip) : getString(R.string.stop_trip);
        DialogUtils.showTwoOptionAlert(this, title, getString(R.string.msg_want_to_continue),
                title, getString(R.string.cancel), new SimpleCallback() {
                    @Override
                    public void onPositiveAction() {
                        boolean isTripStart = SharedPrefs.getInstance().getBoolean("isTripStart", false);
                        if (!isTripStart) {
                            updateTripState(true);
                        } else {
                            updateTripState(false);
                        }
                    }

                    @Override
                    public void onNegativeAction() {

                    }
                });

    }

    /**
     * Same request as requestTripPermission, using the trip code.
     */
    public void requestPermissionAgain() {
        permissionHandler.startRequest(TRIP_PERMISSION_REQUEST_CODE);
    }
}
