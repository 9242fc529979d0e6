/*
 * Hosts the landing screen for this admin role: a toolbar, a side drawer whose menu is a
 * RecyclerView list, and a bottom bar that swaps fragments into one container. onCreate calls
 * init, which wires the views and permission handler, then refreshSyncedData fills in employee
 * data and the home fragment once a sync has been recorded in SharedPrefs. A trip button reads and
 * writes the "isTripStart" preference. It is gated on location permission, which the
 * PermissionCallback methods record in locationPermissionGranted. The location service starts
 * through startLocationService and stops in showError. The profile picture flows from a picker
 * dialog through onActivityResult to a multipart upload, then a refetch, and the
 * profilePicturePending flag stops onResume from overwriting a fresh upload.
 */
package com.rendalix.admin.ui.landing.assistant_admin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PermissionCallback, so permissionHelper reports location permission results back
 * through onPermissionGranted and onPermissionDenied.
 */
public class AssistantAdminLandingActivity extends LandingActivity implements NavigationView.OnNavigationItemSelectedListener, PermissionCallback {
    /**
     * Passed to permissionHelper when requesting, and used in onPermissionGranted and
     * onRequestPermissionsResult to filter results, so both sides must keep the same value.
     */
    public static final int PERMISSION_REQUEST_CODE = 12;
    private static final String TAG = "AssistantAdminLandingAc";
    private DrawerLayout drawerLayout;
    private AssistantAdminReportFragment homeFragment;
    private Dialog loadingDialog;
    private ImageView profileImageView;
    private BottomNavigationView bottomNavigation;
    private TextView titleView;
    private ImagePickerHelper imagePickerHelper;
    private PermissionHandler permissionHelper;
    /**
     * Starts false on every new instance and is changed only by the permission callbacks, so the
     * first trip button tap after a restart always goes through requestTripPermission.
     */
    private boolean locationPermissionGranted;

    private String employeeName;
    private String employeeUid;

    private Button tripButton;
    /**
     * Read only in onResume; it is set to true only in onActivityResult, just before an upload is
     * enqueued.
     */
    private boolean profilePicturePending = false;

    /**
     * Shared by every profile picture upload. Both outcomes dismiss the loading dialog, and
     * success triggers a refetch rather than loading the local file.
     */
    Callback<ResponseBody> uploadCallback = new Callback<ResponseBody>() {
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
            showProfilePicUpdateFailed();
            hideLoading();
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful())
                showProfilePicUploaded();
            else
                showProfilePicUpdateFailed();
            hideLoading();
        }
    };

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android close any activities above an existing instance of
     * this activity in the task, instead of stacking a second copy.
     */
    public static Intent createClearTopIntent(Context context) {
        Intent intent = new Intent(context, AssistantAdminLandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, AssistantAdminLandingActivity.class);
    }

    /**
     * The view argument is unused; it exists so the method fits the click lambda in
     * showImagePickerDialog. The dialog is dismissed after the permission request has been
     * started.
     */
    private void onCameraSelected(Dialog dialog, View view) {
        imagePickerHelper.requestCameraPermission();
        dialog.dismiss();
    }

    private void onGallerySelected(Dialog dialog, View view) {
        imagePickerHelper.requestGalleryPermission();
        dialog.dismiss();
    }

    /**
     * Does nothing until the "isSynced" preference is true; its default of false means a fresh
     * install keeps the bare drawer built in init. The employee code and name must be stored
     * before setupNavigationDrawer runs, because the drawer adapter receives them. Any exception
     * is logged at info level, and the remaining steps are skipped.
     */
    private void refreshSyncedData(Boolean isLoadFragment) {
        try {
            if (SharedPrefs.getInstance().getBoolean("isSynced", false)) {
                employeeUid = getPresenter().getEmployeeCode();
                employeeName = getPresenter().getEmployeeName();
                setupNavigationDrawer();
                invalidateOptionsMenu();
                setupBottomNavigation();
                // init passes TRUE so the first load shows homeFragment. showSyncedData passes
                // FALSE so that a later sync refreshes the drawer and bottom bar without resetting
                // the fragment on screen.
                if (isLoadFragment)
                    replaceFragment(homeFragment);
            }
        } catch (Exception e) {
            AppLogger.logInfo(TAG, e.toString());
        }
    }

    /**
     * commitAllowingStateLoss lets this run after the instance state has been saved, for example
     * from an asynchronous callback, without an IllegalStateException. The cost is that the change
     * can be lost if the activity is later restored.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The same drawable is used as the placeholder and the error image, so a failed or empty load
     * leaves the placeholder icon showing. fit() makes Picasso wait until profileImageView has
     * been measured.
     */
    private void loadProfilePicture(String imageUrl) {
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.profile_picture_placeholder_icon)
                .fit()
                .error(R.drawable.profile_picture_placeholder_icon)
                .into(profileImageView);
    }

    /**
     * Both conditions must hold: a permission grant seen in this instance, and a trip marked as
     * started in preferences. The trip id comes from "currentTripUid", defaulting to an empty
     * string.
     */
    private void startLocationUpdates() {
        try {
            if (locationPermissionGranted && SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
                startLocationService(SharedPrefs.getInstance().getString("currentTripUid", ""));
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "setLocation", e);
        }
    }

    /**
     * Updates both the label and the "isTripStart" preference, so the button text and the stored
     * trip state stay in step. onResume and init pass the stored value back in, which rewrites the
     * same value.
     */
    private void updateTripButton(boolean isStartTrip) {
        if (isStartTrip) {
            tripButton.setText(getString(R.string.stop_trip));
            SharedPrefs.getInstance().addBoolean("isTripStart", true);
        } else {
            tripButton.setText(getString(R.string.start_trip));
            SharedPrefs.getInstance().addBoolean("isTripStart", false);
        }
    }

    /**
     * A location fix is saved for the trip on every call. The service is started only when
     * LocationUtils reports it is not already running, so repeated calls from onResume do not
     * start a second copy.
     */
    private void startLocationService(String tripUId) {
        TripLocationTracker.getInstance().saveLocation(tripUId, LocationUtils.getLocationModeName(this), LocationUtils.getCurrentLocation(this));
        Intent intent = new Intent(this, LocationListenerService.class);
        intent.putExtra("tripUid", tripUId);
        intent.putExtra("isTripStart", true);
        if (!LocationUtils.isServiceRunning(LocationListenerService.class, this))
            LocationListenerService.startLocationService(this, intent);
    }

    private void clearTripState() {
    }

    /**
     * The title and positive label are computed from the preference when the dialog opens. The
     * positive action reads the preference again at tap time and flips the trip to the opposite
     * state.
     */
    private void showTripConfirmDialog() {
        String tripActionLabel = !SharedPrefs.getInstance().getBoolean("isTripStart", false)
                ? getString(R.string.start_trip)
                : getString(R.string.stop_trip);
        DialogUtils.showTwoOptionAlert(this,
                tripActionLabel,
                getString(R.string.msg_want_to_continue),
                tripActionLabel,
                getString(R.string.cancel), new SimpleCallback() {
                    @Override
                    public void onPositiveAction() {
                        if (!SharedPrefs.getInstance().getBoolean("isTripStart", false))
                            setTripState(true);
                        else
                            setTripState(false);
                    }

                    @Override
                    public void onNegativeAction() {

                    }
                });
    }

    /**
     * Clearing the pending flag lets the next onResume fetch the server picture again after a
     * failed upload.
     */
    private void showProfilePicUpdateFailed() {
        profilePicturePending = false;
        Toast.makeText(this, R.string.failed_to_update_profile_pic, Toast.LENGTH_SHORT).show();
    }

    /**
     * Rather than showing the local file, it refetches from the server. The pending flag is
     * cleared only if that fetch returns a picture URL.
     */
    private void showProfilePicUploaded() {
        Toast.makeText(this, R.string.employee_profile_pic_uploaded_successfully, Toast.LENGTH_SHORT).show();
        fetchProfilePicture(UserProvider.getInstance().getEmployeeServerId());
    }

    /**
     * The presenter is told first. If toggleTrip throws, the button and the "isTripStart"
     * preference keep their old values and the error is only logged.
     */
    private void setTripState(boolean isOn) {
        try {
            getPresenter().toggleTrip(isOn);
            if (isOn)
                updateTripButton(true);
            else {
                updateTripButton(false);
                clearTripState();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "addTripInfoDb: ", e);
        }
    }

    private void setupBottomNavigation() {
        WeEmployee employeeWebEntity = UserProvider.getInstance().getEmployeeWebEntity();
        // The performance tab shows only when the employee entity exists and its flag is non-null
        // and true. The null checks prevent an unboxing NullPointerException on a missing Boolean.
        bottomNavigation.getMenu().findItem(R.id.nav_bottom_performance).setVisible(employeeWebEntity != null && employeeWebEntity.getPerformanceAnalysisEnable() != null && employeeWebEntity.getPerformanceAnalysisEnable());
        bottomNavigation.invalidate();
        BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener =
                this::onBottomNavItemSelected;
        // Sets the listener again on each call; refreshSyncedData can call this several times, and
        // each call replaces the previous listener.
        bottomNavigation.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
    }

    /**
     * Each matched branch sets its title, checks its item itself and swaps the fragment. Home
     * reuses the single homeFragment, while the other tabs create a new fragment on each tap.
     * Every path returns false, and an unknown id changes nothing.
     */
    private boolean onBottomNavItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_bottom_home:
                titleView.setText(R.string.label_home);
                item.setChecked(true);
                replaceFragment(homeFragment);
                return false;
            case R.id.nav_bottom_spray_pattern:
                titleView.setText(R.string.title_service_pattern);
                item.setChecked(true);
                replaceFragment(new SprayingContainerFragment());
                return false;
            case R.id.nav_bottom_inbox:
                titleView.setText(R.string.label_inbox);
                item.setChecked(true);
                replaceFragment(new BoardFragment());
                return false;
            case R.id.navigation_id_card:
                titleView.setText(R.string.title_id_card);
                item.setChecked(true);
                replaceFragment(new UserIdCardFragment());
                return false;
            case R.id.nav_bottom_performance:
                titleView.setText(R.string.label_performance);
                item.setChecked(true);
                replaceFragment(new PerformanceAnalysisFragment());
                return false;
        }
        return false;
    }

    /**
     * Logout requires that no trip is running and that the network is available; trip state is
     * checked first. In both error cases the drawer is closed before the message is shown, so the
     * message is not hidden behind it.
     */
    private void onLogoutClicked(View view) {

        if (!SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
            if (NetworkUtils.isNetworkAvailable(this))
                BaseApplication.confirmLogout(this);
            else {
                drawerLayout.closeDrawer(Gravity.START);
                showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        } else {
            drawerLayout.closeDrawer(Gravity.START);
            showErrorMessageRes(R.string.error_end_trip);
        }
    }

    /**
     * Always allows selection, whatever errorOccurred is.
     */
    @Override
    public boolean isSelectionAllowed(boolean errorOccurred) {
        return true;
    }

    /**
     * Nulling the field after dismissing lets showLoading build a new dialog next time. Calling
     * this twice, or with no dialog shown, is harmless.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();

        loadingDialog = null;
    }

    /**
     * Only the location request code counts; other codes leave the flag unchanged. A grant starts
     * location updates right away if a trip is already marked as started.
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            locationPermissionGranted = true;
            startLocationUpdates();
        }
    }

    /**
     * Tapping outside cancels without choosing. Each option dismisses the dialog after it asks
     * imagePickerHelper for camera or gallery permission.
     */
    public void showImagePickerDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_picker);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corners_dialog);
        }

        TextView cameraText = dialog.findViewById(R.id.btn_camera);
        TextView galleryText = dialog.findViewById(R.id.btn_gallery);

        cameraText.setOnClickListener(albumView -> onCameraSelected(dialog, albumView));
        galleryText.setOnClickListener(albumView -> onGallerySelected(dialog, albumView));

        dialog.show();
    }

    /**
     * Unlike onPermissionGranted, this clears the flag for any request code, shows an error, and
     * then offers a prompt to open settings.
     */
    @Override
    public void onPermissionDenied(int requestCode) {
        locationPermissionGranted = false;
        showErrorMessageRes(R.string.permission_denied);
        PermissionUtils.INSTANCE.showSettingsPrompt(this);
    }

    /**
     * At most one loading dialog exists at a time; while one is held, further calls do nothing. It
     * cannot be cancelled by the user, so it stays until hideLoading runs.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);
            ImageView imageView = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this).load(R.drawable.upl_logo).into(imageView);
            TextView message = loadingDialog.findViewById(R.id.tv_message);
            message.setText(R.string.please_wait);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * After the superclass handling, it records one last location fix for the trip. It then stops
     * LocationListenerService if it is running; the extras on the intent do not affect
     * stopService, which matches by component.
     */
    @Override
    public void showError(String tripUId) {
        super.showError(tripUId);
        TripLocationTracker.getInstance().saveLocation(tripUId, LocationUtils.getLocationModeName(this), LocationUtils.getCurrentLocation(this));
        Intent intent = new Intent(this, LocationListenerService.class);
        intent.putExtra("tripUid", tripUId);
        intent.putExtra("isTripStart", false);
        if (LocationUtils.isServiceRunning(LocationListenerService.class, this))
            stopService(intent);

    }

    @Override
    public void showSyncedData() {
        // Passes FALSE so the visible fragment is kept (see refreshSyncedData).
        refreshSyncedData(Boolean.FALSE);
    }

    /**
     * Order matters here: the toolbar must be set before the drawer toggle that uses it, both
     * helpers must exist before any click can reach them, and homeFragment must be created before
     * refreshSyncedData(TRUE) replaces the container with it.
     */
    @Override
    public void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with a
        // toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("");
        imagePickerHelper = new ImagePickerHelper(this);
        permissionHelper = PermissionBuilder.create()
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
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.navigation_layout);
        navigationView.setNavigationItemSelectedListener(this);

        profileImageView = navigationView.findViewById(R.id.imageView);
        // The activity itself is the click listener; onClick tells this view apart from the trip
        // button by id.
        profileImageView.setOnClickListener(this);

        tripButton = findViewById(R.id.btn_trip);
        tripButton.setOnClickListener(this);
        updateTripButton(SharedPrefs.getInstance().getBoolean("isTripStart", false));

        // On a fresh instance employeeUid and employeeName are still null here. The drawer is
        // rebuilt with real values by refreshSyncedData, but only when a sync has been recorded.
        setupNavigationDrawer();
        BaseApplication.showSecurityDocument(this, false);

        homeFragment = new AssistantAdminReportFragment();
        refreshSyncedData(Boolean.TRUE);
    }

    /**
     * Starts the location service for the given trip after the superclass handling, mirroring
     * showError, which stops it.
     */
    @Override
    public void showMessage(String tripUId) {
        super.showMessage(tripUId);
        startLocationService(tripUId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results with request codes 1 or 2 are handled. They are passed to
        // imagePickerHelper, which turns them into a file; any other result is ignored apart from
        // the superclass handling.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            try {
                File imageFile = imagePickerHelper.getImageFile(requestCode, resultCode, intent);
                if (imageFile != null) {
                    // Uses the okhttp3 RequestBody.create(MediaType, File) form, which streams the
                    // file when the request is sent rather than reading it here.
                    RequestBody requestFile = RequestBody.create(
                            MediaType.parse("image/*"),
                            imageFile
                    );

                    // The multipart field is named "file" and keeps the picked file's name.
                    MultipartBody.Part body = MultipartBody.Part.createFormData(
                            "file",
                            imageFile.getName(),
                            requestFile
                    );

                    // Set before the upload so that onResume, which runs right after this result
                    // is delivered, skips fetching the old picture over the new one. A fetch
                    // that returns a picture URL clears it, and so does a failed upload.
                    profilePicturePending = true;
                    showLoading();
                    // enqueue runs the upload off the main thread; Retrofit on Android delivers
                    // uploadCallback on the main thread, so its toasts and dialog dismissal run
                    // there.
                    SessionRepository.getInstance().uploadEmployeeProfilePicture(body, UserProvider.getInstance().getEmployeeServerId()).enqueue(uploadCallback);
                }
            } catch (Exception e) {
                // Any exception, including one from getImageFile, ends in the failure toast and
                // clears the pending flag.
                e.printStackTrace();
                showProfilePicUpdateFailed();
            }

        }

    }

    /**
     * Back first closes an open drawer, then returns a non-home tab to home, and only on the home
     * tab leaves the activity. setSelectedItemId goes through onBottomNavItemSelected, so the home
     * fragment and title are restored. Any exception is logged and the activity finishes.
     */
    @Override
    public void onBackPressed() {
        try {
            if (drawerLayout.isDrawerOpen(Gravity.START))
                drawerLayout.closeDrawer(Gravity.START);
            else if (bottomNavigation.getSelectedItemId() == R.id.nav_bottom_home) {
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
    public void onClick(View view) {
        // The superclass handles the click first; the id checks below then act only on the trip
        // button and the profile image.
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.btn_trip) {
            // Without a grant in this instance the tap only asks for permission; a grant does not
            // open the dialog, so the user must tap again to start or stop the trip.
            if (locationPermissionGranted)
                showTripConfirmDialog();
            else
                requestTripPermission();
        } else if (viewId == R.id.imageView) {
            // Picking a picture needs a connection up front because the chosen image is uploaded
            // straight away in onActivityResult.
            if (hasNetworkConnection())
                showImagePickerDialog();
            else
                showErrorMessageRes(R.string.snackbar_internet_unavailable);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, which looks up all its views by id.
        setContentView(R.layout.activity_assistant_admin_landing);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();
    }

    /**
     * Items from the drawer's NavigationView menu only close the drawer; the drawer list in the
     * RecyclerView is handled by NavigationListItemAdapter.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The superclass is not called, and other request codes are dropped. Matching results go
        // to permissionHelper, which was built with this activity as its callback.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            permissionHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    /**
     * Runs after onActivityResult when a picker result is delivered, so the pending check skips
     * refetching the old picture during an upload. The trip button is then synced with the stored
     * state, and updates restart only if permission was granted earlier in this instance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!profilePicturePending)
            fetchProfilePicture(UserProvider.getInstance().getEmployeeServerId());
        updateTripButton(SharedPrefs.getInstance().getBoolean("isTripStart", false));
        if (locationPermissionGranted) startLocationUpdates();
    }

    /**
     * Starts the same request as requestPermissionAgain, so both lead to the same callbacks.
     */
    public void requestTripPermission() {
        permissionHelper.startRequest(PERMISSION_REQUEST_CODE);
    }

    public void fetchProfilePicture(Long userId) {

        SessionRepository.getInstance().getIdCardData(userId).enqueue(new Callback<IdCardResponseDTO>() {
            @Override
            public void onResponse(@NonNull Call<IdCardResponseDTO> call, @NonNull Response<IdCardResponseDTO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && response.body().getData().getProfilePictureMediaDTO() != null) {
                    loadProfilePicture(response.body().getData().getProfilePictureMediaDTO().getUrl());
                    profilePicturePending = false;
                } else
                    loadProfilePicture("file://");
            }

            @Override
            public void onFailure(@NonNull Call<IdCardResponseDTO> call, @NonNull Throwable throwable) {

            }
        });
    }

    /**
     * Fills the drawer header and rebuilds the whole item list and adapter on every call, so it
     * can be called repeatedly as employee data changes. The list has 24 fixed entries, plus
     * bookings when AuthoritiesProvider allows viewing them.
     */
    public void setupNavigationDrawer() {
        TextView textView_name = findViewById(R.id.employee_name);
        TextView textView_mobile = findViewById(R.id.employee_mobile);
        TextView textView_lastSynced = findViewById(R.id.tv_last_synced);
        // The last-synced line is always made visible; its text joins the label, " : " and the
        // stored timestamp as returned.
        textView_lastSynced.setVisibility(View.VISIBLE);

        textView_name.setText(getPresenter().getEmployeeName());
        textView_mobile.setText(getPresenter().getEmployeeMobile());
        textView_lastSynced.setText(getString(R.string.last_synced) + " : " + SessionRepository.getLastSyncedTimeStamp());

        List<NavigationListItem> navigationListItems = new ArrayList<>();
        navigationListItems.add(new NavigationListItem(getString(R.string.menu_item_home), R.id.dashboard, R.drawable.ic_home));
        // Bookings is the only entry that depends on authorities, and it stays second in the list,
        // right after home.
        if (AuthoritiesProvider.getInstance().canViewBooking())
            navigationListItems.add(new NavigationListItem(getString(R.string.bookings), R.id.booking, R.drawable.ic_booking_spraying));

        navigationListItems.add(new NavigationListItem(getString(R.string.view_employees), R.id.view_employees, R.drawable.ic_onboarding));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_machine_village_mapping), R.id.village_machine_mapping, R.drawable.ic_machine_falcon));

        navigationListItems.add(new NavigationListItem(getString(R.string.title_near_by_machines), R.id.near_by_machines, R.drawable.ic_track_machine));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_machine_inspection), R.id.machine_inspection, R.drawable.ic_machine_falcon));
        navigationListItems.add(new NavigationListItem(getString(R.string.label_machine_transported), R.id.machine_transport, R.drawable.ic_machine_takeover));

        navigationListItems.add(new NavigationListItem(getString(R.string.activity_machine_info), R.id.machine_information, R.drawable.icon_machine_info));
        navigationListItems.add(new NavigationListItem(getString(R.string.machines_documents), R.id.machines_documents, R.drawable.ic_machine_document));

        navigationListItems.add(new NavigationListItem(getString(R.string.title_machine_track), R.id.machine_track, R.drawable.ic_track_machine));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_reset_hmr), R.id.reset_hmr, R.drawable.ic_shape_reset_hmr));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_get_quotation), R.id.get_technician_quote, R.drawable.ic_estimate));
        navigationListItems.add(new NavigationListItem(getString(R.string.machine_breakdown), R.id.view_machine_breakdown, R.drawable.ic_machine_falcon_breakdown));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_fo_meeting), R.id.fo_meeting, R.drawable.ic_people_green));
        navigationListItems.add(new NavigationListItem(getString(R.string.label_operator_meeting), R.id.operator_meeting, R.drawable.ic_operator_meeting));
        navigationListItems.add(new NavigationListItem(getString(R.string.label_other_meeting), R.id.other_meeting, R.drawable.ic_other_meeeting));
        navigationListItems.add(new NavigationListItem(getString(R.string.label_view_activities), R.id.view_activities, R.drawable.ic_view_activities));
        navigationListItems.add(new NavigationListItem(getString(R.string.select_language), R.id.select_language, R.drawable.ic_select_language));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_reports), R.id.spraying_report, R.drawable.ic_reports));

        navigationListItems.add(new NavigationListItem(getString(R.string.title_handover), R.id.operator_handover, R.drawable.ic_operator_handover));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_security_document), R.id.view_security_document, R.drawable.ic_security_document_01));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_sync), R.id.sync_data, R.drawable.ic_sync));

        navigationListItems.add(new NavigationListItem(getString(R.string.help_videos), R.id.help_videos, R.drawable.ic_help_videos_01));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_privacy_policy), R.id.privacy_policy, R.drawable.icon_machine_info));
        navigationListItems.add(new NavigationListItem(getString(R.string.about_us), R.id.about_us, R.drawable.ic_about_us));

        RecyclerView recyclerView = findViewById(R.id.navigation_recyclerview);
        // Each rebuild creates a new adapter that captures the current employeeUid and
        // employeeName, which are null until refreshSyncedData sets them.
        RecyclerView.Adapter<NavigationListItemAdapter.NavigationItemViewHolder> adapter = new NavigationListItemAdapter(navigationListItems, this, drawerLayout, employeeUid, employeeName);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        LinearLayout logout_button_layout = findViewById(R.id.navigation_logout_layout);
        // The logout row's listener is set again on each rebuild and replaces the previous one.
        logout_button_layout.setOnClickListener(this::onLogoutClicked);
    }

    /**
     * Same request as requestTripPermission; the result arrives through onPermissionGranted or
     * onPermissionDenied.
     */
    public void requestPermissionAgain() {
        permissionHelper.startRequest(PERMISSION_REQUEST_CODE);
    }
}
