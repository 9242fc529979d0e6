/*
 * Runs the zonal sales landing screen: a drawer menu, a bottom navigation bar that swaps fragments
 * into one container, a start/stop trip button, and a profile picture that can be uploaded.
 * onCreate inflates the layout and calls init, which wires the views and loads the report fragment
 * once the "isSynced" preference is true. Trip state lives in the shared preference "isTripStart",
 * which the button, the logout guard and the resume logic all read, while location tracking runs
 * in LocationListenerService and starts only after the location permission is granted. The profile
 * picture is fetched on every resume, unless an upload is in flight.
 */
package com.rendalix.admin.ui.landing.zonal_sales;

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

/**
 * Implements the drawer's item listener and the permission callback, and overrides the view hooks
 * of LandingActivity, such as showLoading, showMessage and showError, that its presenter drives.
 */
public class ZMSalesLandingActivity extends LandingActivity
        implements
            NavigationView.OnNavigationItemSelectedListener, PermissionCallback {

    /**
     * Request code shared by permissionManager and onRequestPermissionsResult; results with this
     * code go to permissionManager and all others go to imagePicker.
     */
    public static final int TRIP_PERMISSION_REQUEST_CODE = 12;


    /**
     * Built in init for the location permissions, with this activity as the callback that receives
     * grant or denial for TRIP_PERMISSION_REQUEST_CODE.
     */
    private PermissionHandler permissionManager;
    private TextView titleText;

    private DrawerLayout drawerLayout;

    private BottomNavigationView bottomNavigation;
    /**
     * Created once in init and reused, so going back to the home tab shows the same report
     * fragment instance rather than a new one.
     */
    private ZMSalesReportFragment reportFragment;

    /**
     * Null whenever no loading dialog is shown; showLoading creates it only when null, and
     * hideLoading resets it to null so the next call builds a fresh dialog.
     */
    private Dialog loadingDialog;
    /**
     * Read from the presenter in loadSyncedData and passed to the drawer adapter; they stay null
     * until the synced-data path has run.
     */
    private String employeeId, employeeName;
    private final String tag = this.getClass().getSimpleName();

    private ImagePickerHelper imagePicker;

    private ImageView profileImage;
    private Button tripButton;
    /**
     * True while a picture upload is in flight, so onResume skips its refetch and does not replace
     * the picture with the old server copy. It is cleared when a fetch returns a picture or the
     * upload fails.
     */
    private boolean profileUploadPending = false;
    /**
     * Starts false on each new activity instance and is set only by the permission callbacks, so
     * the first trip button tap on a new instance always goes through the permission request.
     */
    private boolean locationPermissionGranted = false;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android finish the activities above an existing instance of
     * this screen in the task and bring that instance forward, rather than stacking a new copy on
     * top.
     */
    public static Intent createClearTopIntent(Context context) {
        Intent intent = new Intent(context, ZMSalesLandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ZMSalesLandingActivity.class);
    }

    /**
     * Starts the camera permission request and closes the picker dialog; the capture result comes
     * back through onRequestPermissionsResult and onActivityResult.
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
     * Does nothing until the "isSynced" preference is true. When it is, it refreshes the employee
     * fields, rebuilds the drawer and the options menu, and sets up the bottom bar. Any exception
     * is only logged, so a failure here leaves the screen partly set up but does not crash it.
     */
    private void loadSyncedData(Boolean isLoadFragment) {
        try {
            if (SharedPrefs.getInstance().getBoolean("isSynced", false)) {
                employeeId = getPresenter().getEmployeeCode();
                employeeName = getPresenter().getEmployeeName();
                // Runs after employeeId and employeeName are set, so the drawer adapter built here
                // gets the synced values instead of the nulls it got from init.
                populateNavigationMenu();
                invalidateOptionsMenu();
                setupBottomNavigation();
                // Only init passes true. showSyncedData passes false, so a refresh after sync does
                // not replace the fragment on screen.
                if (isLoadFragment) {
                    showFragment(reportFragment);
                }

            }
        } catch (Exception e) {
            AppLogger.logInfo(tag,e.toString());
        }
    }

    /**
     * All screens share frame_container. commitAllowingStateLoss lets this run even after the
     * activity state has been saved, at the cost that the change may be lost if the activity is
     * later restored from that state.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The placeholder shows while loading and is also used as the error image, so a bad or
     * unreachable URL leaves the placeholder visible. fit() scales the image to the view's
     * measured size.
     */
    private void loadProfilePicture(String url) {
        Picasso.get().load(url)
                .placeholder(R.drawable.profile_picture_placeholder_icon)
                .fit()
                .error(R.drawable.profile_picture_placeholder_icon)
                .into(profileImage);
    }

    /**
     * Restarts tracking after a resume or a permission grant. It acts only when permission is
     * granted and the preference says a trip is running, and it uses the trip uid stored under
     * "currentTripUid".
     */
    private void resumeTripTracking() {
        try {
            if (locationPermissionGranted) {
                if (SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
                    String tripUId = SharedPrefs.getInstance().getString("currentTripUid", "");
                    startLocationService(tripUId);
                }
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(tag, "setLocation", e);
        }
    }

    /**
     * Sets the button label and also writes the preference. The preference drives the confirm
     * dialog, the logout guard and resumeTripTracking, so the button text and the stored state
     * always change together.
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
     * Records the current location for the trip first, then starts the service only if it is not
     * already running. This keeps repeated calls from onResume or showMessage from starting a
     * second service. The intent carries the trip uid and isTripStart=true.
     */
    private void startLocationService(String tripUId) {
        TripLocationTracker.getInstance().saveLocation(tripUId, LocationUtils.getLocationModeName(this),
                LocationUtils.getCurrentLocation(this));
        Intent serviceIntent = new Intent(this, LocationListenerService.class);
        serviceIntent.putExtra("tripUid", tripUId);
        serviceIntent.putExtra("isTripStart", true);
        if (!LocationUtils.isServiceRunning(LocationListenerService.class, this)) {
            LocationListenerService.startLocationService(this, serviceIntent);
        }
    }

    /**
     * The title and the positive button read "start" or "stop" from the current preference. The
     * positive action reads the preference again and toggles to its opposite, so the result
     * follows the stored state at the moment of the tap. Cancel does nothing.
     */
    private void showTripConfirmDialog() {
        String title = !SharedPrefs.getInstance().getBoolean("isTripStart", false)
                ? getString(R.string.start_trip)
                : getString(R.string.stop_trip);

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
                            toggleTrip(true);
                        } else {
                            toggleTrip(false);
                        }
                    }

                    @Override
                    public void onNegativeAction() {
                    }
                }
        );
    }

    /**
     * Clears the pending flag, so the next onResume fetches the server picture again after a
     * failed upload.
     */
    private void showUploadError() {
        profileUploadPending = false;
        Toast.makeText(this, R.string.failed_to_update_profile_pic, Toast.LENGTH_SHORT).show();
    }

    /**
     * Refetches the URL rather than showing the local file, so the image on screen is the server's
     * copy. The pending flag is cleared only when that fetch returns a picture.
     */
    private void onUploadSuccess() {
        Toast.makeText(
                this,
                R.string.employee_profile_pic_uploaded_successfully,
                Toast.LENGTH_SHORT
        ).show();

        fetchProfilePictureUrl(UserProvider.getInstance().getEmployeeServerId());
    }

    /**
     * The presenter is called first. If it throws, the exception is logged and neither the button
     * nor the preference changes, so the stored trip state stays as it was.
     */
    private void toggleTrip(boolean isTrip) {
        try {
            getPresenter().toggleTrip(isTrip);
            if (isTrip) {
                updateTripButton(true);
            } else {
                updateTripButton(false);
                resetTripState();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(tag, "addTripInfoDb: ", e);
        }
    }

    /**
     * The performance tab is shown only when the employee entity exists and its flag is non-null;
     * its Boolean value then decides visibility, and any null hides the tab. The selection
     * listener is attached only here, so bottom taps do nothing until the synced-data path has
     * run.
     */
    private void setupBottomNavigation() {
        WeEmployee employeeWebEntity = UserProvider.getInstance().getEmployeeWebEntity();
        MenuItem performanceItem = bottomNavigation.getMenu()
                .findItem(R.id.nav_bottom_performance);
        if (employeeWebEntity != null && employeeWebEntity.getPerformanceAnalysisEnable() != null) {
            performanceItem.setVisible(employeeWebEntity.getPerformanceAnalysisEnable());
        } else {
            performanceItem.setVisible(false);
        }

        bottomNavigation.invalidate();
        bottomNavigation.setOnNavigationItemSelectedListener(
                this::onBottomNavigationItemSelected);
    }

    /**
     * Each case sets the toolbar title, checks its own item and shows a fragment. Only home reuses
     * reportFragment; every other tab gets a new fragment on each tap. Returning false means the
     * bar does not mark the item itself, which is why each case calls setChecked. Unknown ids fall
     * through with no change.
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
                PerformanceAnalysisFragment performanceAnalysisFragment = new PerformanceAnalysisFragment();
                showFragment(performanceAnalysisFragment);
                break;
            case R.id.nav_bottom_inbox:
                titleText.setText(R.string.label_inbox);
                item.setChecked(true);
                BoardFragment boardFragment = new BoardFragment();
                showFragment(boardFragment);
                break;
            case R.id.navigation_id_card:
                titleText.setText(R.string.title_id_card);
                item.setChecked(true);
                UserIdCardFragment userIdCardFragment = new UserIdCardFragment();
                showFragment(userIdCardFragment);
                break;
            case R.id.nav_bottom_spray_pattern:
                titleText.setText(R.string.title_service_pattern);
                item.setChecked(true);
                SprayingContainerFragment sprayingContainerFragment = new SprayingContainerFragment();
                showFragment(sprayingContainerFragment);
                break;
        }
        return false;
    }

    /**
     * Logout is refused while a trip is running and the user is shown the end-trip error. With no
     * trip, it also needs a network connection before BaseApplication shows the logout
     * confirmation. In both refusal cases the drawer is closed so the error message can be seen.
     */
    private void onLogoutClicked(View v) {
        if (!SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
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
     * Safe to call when no dialog exists; it always clears the field afterwards.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Only the trip request code flips the flag, then any running trip's tracking is resumed right
     * away.
     */
    @Override
    public void onPermissionGranted(int permissionId) {
        if (permissionId == TRIP_PERMISSION_REQUEST_CODE) {
            locationPermissionGranted = true;
            resumeTripTracking();
        }
    }

    /**
     * A titleless dialog with camera and gallery buttons. Each button closes the dialog after
     * starting its permission request. The window background is set only when the dialog has a
     * window.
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

        btnCamera.setOnClickListener(v -> onCameraClicked(dialog, v));
        btnGallery.setOnClickListener(v -> onGalleryClicked(dialog, v));

        dialog.show();
    }

    /**
     * Any denial resets the flag, shows an error and opens the settings prompt, so a later trip
     * tap asks again.
     */
    @Override
    public void onPermissionDenied(int permissionId) {
        locationPermissionGranted = false;
        showErrorMessageRes(R.string.permission_denied);
        PermissionUtils.INSTANCE.showSettingsPrompt(this);
    }

    /**
     * Creates and shows a non-cancelable dialog with an animated logo only when none exists. A
     * second call while one is showing is ignored rather than stacking dialogs.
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
     * After the base handling, it records the location for the given trip and stops
     * LocationListenerService if it is running. The intent passed to stopService carries
     * isTripStart=false.
     */
    @Override
    public void showError(String tripUId) {
        super.showError(tripUId);
        TripLocationTracker.getInstance().saveLocation(tripUId, LocationUtils.getLocationModeName(this),
                LocationUtils.getCurrentLocation(this));
        Intent serviceIntent = new Intent(this, LocationListenerService.class);
        serviceIntent.putExtra("tripUid", tripUId);
        serviceIntent.putExtra("isTripStart", false);
        if (LocationUtils.isServiceRunning(LocationListenerService.class, this)) {
            stopService(serviceIntent);
        }
    }

    /**
     * Passes false so a sync refresh updates the menus and bottom bar without replacing the
     * fragment the user is viewing.
     */
    @Override
    public void showSyncedData() {
        loadSyncedData(false);
    }



    /**
     * Must run after setContentView, since every view here is looked up by id. The trip button
     * label is restored from the preference before anything else reads it. reportFragment has to
     * exist before loadSyncedData(true), which shows it when data is already synced.
     */
    @Override
    public void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is used right after setSupportActionBar, which is what makes it
        // non-null here. The title is hidden because the custom titleText view shows it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("");

        imagePicker = new ImagePickerHelper(this);
        permissionManager = PermissionBuilder.create()
                .withContext(this)
                .withLocationPermissions()
                .toCallbackStep()
                .withCallback(this)
                .withActivity(this)
                .build();

        titleText = findViewById(R.id.tv_title);
        titleText.setText(R.string.label_home);
        bottomNavigation = findViewById(R.id.navigation_bottom);
        drawerLayout = findViewById(R.id.drawer_layout);
        androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.navigation_layout);
        navigationView.setNavigationItemSelectedListener(this);
        profileImage = navigationView.findViewById(R.id.imageView);
        // The activity's onClick handles both the profile picture and the trip button by their
        // view ids.
        profileImage.setOnClickListener(this);
        tripButton = findViewById(R.id.btn_trip);
        tripButton.setOnClickListener(this);
        updateTripButton(SharedPrefs.getInstance().getBoolean("isTripStart", false));
        // This first build runs before loadSyncedData, so the adapter receives null employeeId and
        // employeeName unless the synced path rebuilds it.
        populateNavigationMenu();
        BaseApplication.showSecurityDocument(this, false);
        reportFragment = new ZMSalesReportFragment();
        loadSyncedData(true);

    }

    /**
     * Presenter hook carrying a trip uid; after the base handling it starts location tracking for
     * that trip.
     */
    @Override
    public void showMessage(String tripUId) {
        super.showMessage(tripUId);
        startLocationService(tripUId);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored. Only request codes 1 and 2 are treated as image
        // results, and imagePicker turns them into a file.
        if (resultCode != RESULT_OK) return;

        if (requestCode == 1
                || requestCode == 2) {

            try {
                File file = imagePicker.getImageFile(
                        requestCode, resultCode, data);

                if (file == null) return;

                // The part is named "file" and keeps the picked file's name. The flag is set
                // before showLoading and the request, so an onResume during the upload will not
                // overwrite the picture.
                RequestBody requestFile = RequestBody.create(
                        MediaType.parse("image/*"), file);

                MultipartBody.Part body = MultipartBody.Part.createFormData(
                        "file",
                        file.getName(),
                        requestFile
                );

                profileUploadPending = true;
                showLoading();

                SessionRepository.getInstance()
                        .uploadEmployeeProfilePicture(body, UserProvider.getInstance().getEmployeeServerId())
                        .enqueue(uploadCallback);

            } catch (Exception e) {
                e.printStackTrace();
                showUploadError();
            }
        }
    }

    /**
     * Both paths dismiss the loading dialog. On success the URL is fetched again, which clears
     * profileUploadPending only if the server returns a picture. A failure clears the flag, so
     * the next onResume refetches.
     */
    Callback<ResponseBody> uploadCallback =
            new Callback<ResponseBody>() {

                @Override
                public void onResponse(
                        @NonNull Call<ResponseBody> call,
                        @NonNull Response<ResponseBody> response) {

                    if (response.isSuccessful()) {
                        onUploadSuccess();
                    } else {
                        showUploadError();
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showUploadError();
                    hideLoading();
                }
            };

    /**
     * Back closes an open drawer first. On a non-home tab it selects home, which runs the bottom
     * listener and shows reportFragment. Only on the home tab does it leave the activity. If
     * anything throws, the error is logged and the activity finishes.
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
            AppLogger.logErrorWithThrowable(tag,"",e);
            finish();
        }
    }

    /**
     * super.onClick runs first for any click handling in LandingActivity. The trip button asks for
     * location permission until the flag is true, and only then opens the confirm dialog.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_trip) {
            if (locationPermissionGranted) {
                showTripConfirmDialog();
            } else {
                requestTripPermission();
            }
        }
        else if (id == R.id.imageView) {
            if (hasNetworkConnection()) {
                showImagePicker();
            } else {
                showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        }
    }

    /**
     * The keyboard is kept hidden when the screen opens. init depends on the layout set just
     * before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bdolanding);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();
    }

    /**
     * Drawer menu items only close the drawer here and report the item as handled; the entries
     * come from the recycler adapter built in populateNavigationMenu.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == TRIP_PERMISSION_REQUEST_CODE) {
            permissionManager.onRequestPermissionsResult(requestCode, grantResults);
        } else {
            imagePicker.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    /**
     * Skips the picture fetch while an upload is pending. The trip button is resynced from the
     * preference, since another screen or the service may have changed it, and tracking resumes
     * only once permission was granted in this instance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!profileUploadPending) {
            fetchProfilePictureUrl(UserProvider.getInstance().getEmployeeServerId());
        }
        updateTripButton(SharedPrefs.getInstance().getBoolean("isTripStart", false));
        if (locationPermissionGranted) {
            resumeTripTracking();
        }
    }

    public void requestTripPermission() {
        permissionManager.startRequest(TRIP_PERMISSION_REQUEST_CODE);
    }

    /**
     * Always allows selection, whatever errorOccurred is.
     */
    @Override
    public boolean isSelectionAllowed(boolean errorOccurred) {
        return true;
    }

    public void fetchProfilePictureUrl(final Long operatorId) {
        SessionRepository.getInstance()
                .getIdCardData(operatorId)
                .enqueue(new Callback<IdCardResponseDTO>() {
                    @Override
                    public void onResponse(Call<IdCardResponseDTO> call,
                                           Response<IdCardResponseDTO> response) {
                        if (response.isSuccessful()
                                && response.body() != null
                                && response.body().getData() != null
                                && response.body().getData().getProfilePictureMediaDTO() != null) {

                            loadProfilePicture(response.body().getData().getProfilePictureMediaDTO().getUrl());
                            profileUploadPending = false;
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
     * Rebuilds the drawer header and the full item list each time it is called, and creates a new
     * adapter each time. The booking and manual report entries are added only when
     * AuthoritiesProvider allows them. The order of items here is the order shown in the drawer.
     */
    public void populateNavigationMenu() {
        TextView name = findViewById(R.id.employee_name);
        TextView number = findViewById(R.id.employee_mobile);
        TextView tvLastSynced = findViewById(R.id.tv_last_synced);
        tvLastSynced.setVisibility(View.VISIBLE);
        name.setText(getPresenter().getEmployeeName());
        number.setText(getPresenter().getEmployeeMobile());
        tvLastSynced.setText(getString(R.string.last_synced) + " : " + SessionRepository.getLastSyncedTimeStamp());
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
        final RecyclerView listView = findViewById(R.id.navigation_recyclerview);
        // The adapter gets the drawer layout and the current employeeId and employeeName, so it
        // sees whatever values those fields hold when this method runs.
        RecyclerView.Adapter<NavigationListItemAdapter.NavigationItemViewHolder> adapter = new NavigationListItemAdapter(items, this, drawerLayout, employeeId, employeeName);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        LinearLayout logout = findViewById(R.id.navigation_logout_layout);
        // Re-registering the logout listener on each rebuild replaces the previous one, so
        // repeated calls do not stack handlers.
        logout.setOnClickListener(v -> onLogoutClicked(v));
    }

    /**
     * Same request as requestTripPermission, under the same request code, so its result is routed
     * the same way.
     */
    public void retryTripPermission() {
        permissionManager.startRequest(TRIP_PERMISSION_REQUEST_CODE);
    }

    private void resetTripState() {}

}
