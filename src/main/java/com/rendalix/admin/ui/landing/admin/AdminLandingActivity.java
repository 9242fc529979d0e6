/*
 * Hosts the admin landing screen: a toolbar with a navigation drawer, a bottom navigation bar that
 * swaps fragments into one container, and a profile picture the user can replace from camera or
 * gallery. Once the shared isSynced preference is true, refreshSyncedData pulls employee details
 * from the presenter and rebuilds the drawer list and the bottom bar. The bottom bar's listener is
 * attached only on that path. A new picture comes back through onActivityResult, is sent as a
 * multipart upload, and on success is read again through fetchProfilePicture. The
 * profileUpdatePending flag is shared by the upload callbacks, the fetch and onResume, and keeps
 * onResume from refetching while an upload is in flight.
 */
package com.rendalix.admin.ui.landing.admin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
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
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.landing.adapter.YearCycleSpinnerAdapter;
import com.rendalix.admin.ui.landing.adapter.NavigationListItemAdapter;
import com.rendalix.admin.ui.notice_board.BoardFragment;
import com.rendalix.admin.ui.performance.performance.PerformanceAnalysisFragment;
import com.rendalix.admin.ui.spraying_pattern.SprayingContainerFragment;
import com.rendalix.admin.ui.user_id_card.UserIdCardFragment;
import com.rendalix.admin.utils.LandingActivity;
import com.rendalix.admin.utils.DateUtils;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.NetworkUtils;
import com.rendalix.admin.utils.ImagePickerHelper;
import com.rendalix.admin.utils.permissionhandler.PermissionBuilder;
import com.rendalix.admin.utils.permissionhandler.PermissionCallback;
import com.rendalix.admin.utils.permissionhandler.PermissionHandler;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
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

@SuppressWarnings({"ConstantConditions"})
public class AdminLandingActivity extends LandingActivity implements NavigationView.OnNavigationItemSelectedListener, PermissionCallback {

    private DrawerLayout drawerLayout;
    private BottomNavigationView bottomNavigationView;
    private ImageView profileImageView;
    private TextView titleView;
    private String employeeCode;
    private String employeeName;
    // Resolved with getClass at runtime, so log entries carry the concrete class name.
    private final String tag = getClass().getSimpleName();
    // Created once in init and reused every time Home is shown, while the other tabs get a new
    // fragment on each selection.
    private AdminReportFragment reportFragment;
    private ImagePickerHelper imagePickerHelper;
    private PermissionHandler permissionHandler;
    // Results carrying this code go to permissionHandler in onRequestPermissionsResult; every
    // other code goes to imagePickerHelper.
    public static final int PERMISSION_REQUEST_CODE = 12;
    // Set to true when an upload starts, and stays true until an upload fails or a later fetch
    // returns a picture; while it is true, onResume skips its fetch.
    private boolean profileUpdatePending;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");

    // Does nothing unless the isSynced preference is true. init passes true to put the report
    // fragment in the container, and showSyncedData passes false so the visible fragment stays.
    // Any exception is only logged, so a refresh that stops partway leaves the later steps undone.
    private void refreshSyncedData(Boolean isLoadFragment) {
        try {

            boolean isSynced = SharedPrefs.getInstance().getBoolean("isSynced", false);
            if (isSynced) {
                employeeCode = getPresenter().getEmployeeCode();
                employeeName = getPresenter().getEmployeeName();
                // Rebuilt here because employeeCode and employeeName have just been set, and the
                // drawer adapter takes them when it is constructed.
                setupNavigationDrawer();
                invalidateOptionsMenu();
                setupBottomNavigation();
                if (isLoadFragment) {
                    replaceFragment(reportFragment);
                }
            }
        } catch (Exception e) {
            AppLogger.logInfo(tag, e.toString());
        }
    }

    // Swaps whatever sits in frame_container without adding a back stack entry, so Back is handled
    // by onBackPressed rather than by popping fragments.
    private void replaceFragment(Fragment fragmentToReplace) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, fragmentToReplace);
        fragmentTransaction.commit();
    }

    // The same placeholder drawable shows while loading and when loading fails; fit scales the
    // image to the view's measured size.
    private void loadProfilePicture(String imageUrl) {
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.profile_picture_placeholder_icon)
                .fit()
                .error(R.drawable.profile_picture_placeholder_icon)
                .into(profileImageView);
    }

    private void showProfileUploadError() {
        Toast.makeText(AdminLandingActivity.this, R.string.failed_to_update_profile_pic, Toast.LENGTH_SHORT).show();
    }

    // Refetches so the drawer shows the stored picture; profileUpdatePending stays true until that
    // fetch returns one.
    private void showProfileUploadSuccess() {
        Toast.makeText(AdminLandingActivity.this, R.string.employee_profile_pic_uploaded_successfully, Toast.LENGTH_SHORT).show();
        fetchProfilePicture(UserProvider.getInstance().getEmployeeServerId());
    }

    /**
     * Handles the result of the employee profile picture upload.
     */
    Callback<ResponseBody> profileUploadCallback = new Callback<ResponseBody>() {
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A network failure clears profileUpdatePending, so the next onResume refetches.
            profileUpdatePending = false;
            showProfileUploadError();
            hideLoading();
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            // A successful status keeps profileUpdatePending set and leaves the refetch in
            // showProfileUploadSuccess to clear it; any other status clears it at once.
            if (response.isSuccessful()) {
                showProfileUploadSuccess();
            } else {
                profileUpdatePending = false;
                showProfileUploadError();
            }
            // Runs on both branches, so the loading indicator started in onActivityResult ends
            // with every response.
            hideLoading();
        }
    };

    // The performance tab shows only when the employee entity exists and its flag is a non-null
    // true; a null entity or a null flag hides it.
    private void setupBottomNavigation() {
        WeEmployee employeeResponseDTO = UserProvider.getInstance().getEmployeeWebEntity();
        MenuItem performanceItem = bottomNavigationView.getMenu().findItem(R.id.nav_bottom_performance);
        boolean isPerformanceEnabled = employeeResponseDTO != null
                && employeeResponseDTO.getPerformanceAnalysisEnable() != null
                && employeeResponseDTO.getPerformanceAnalysisEnable();
        performanceItem.setVisible(isPerformanceEnabled);
        bottomNavigationView.invalidate();
        // This is the only place the bottom bar listener is set, and it runs only from
        // refreshSyncedData after sync.
        bottomNavigationView.setOnNavigationItemSelectedListener(this::onBottomNavigationItemSelected);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, AdminLandingActivity.class);
    }

    /**
     * @return an intent for this activity that clears the activities above it.
     */
    public static Intent newClearTopIntent(Context context) {
        Intent intent = new Intent(context, AdminLandingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    // Each case sets the title, checks the item itself and swaps the fragment. The listener
    // returns false, so the checked state comes from the explicit setChecked calls rather than
    // from the bottom bar. Ids not listed change nothing.
    private boolean onBottomNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_bottom_home:
                titleView.setText(R.string.label_home);
                item.setChecked(true);
                replaceFragment(reportFragment);
                break;
            case R.id.nav_bottom_inbox:
                titleView.setText(R.string.label_inbox);
                item.setChecked(true);
                replaceFragment(new BoardFragment());
                break;
            case R.id.navigation_id_card:
                titleView.setText(R.string.title_id_card);
                item.setChecked(true);
                replaceFragment(new UserIdCardFragment());
                break;
            case R.id.nav_bottom_spray_pattern:
                titleView.setText(R.string.title_service_pattern);
                item.setChecked(true);
                replaceFragment(new SprayingContainerFragment());
                break;
            case R.id.nav_bottom_performance:
                titleView.setText(R.string.label_performance);
                item.setChecked(true);
                replaceFragment(new PerformanceAnalysisFragment());
                break;
        }
        return false;
    }

    // Logout is confirmed only with a network connection; when offline, the drawer closes and an
    // error message shows instead.
    private void onLogoutClicked(View view) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            BaseApplication.confirmLogout(AdminLandingActivity.this);
        } else {
            drawerLayout.closeDrawer(GravityCompat.START);
            showErrorMessageRes(R.string.snackbar_internet_unavailable);
        }
    }

    // The dialog is dismissed only after the permission request has started.
    private void onCameraSelected(Dialog dialog, View view) {
        imagePickerHelper.requestCameraPermission();
        dialog.dismiss();
    }

    private void onGallerySelected(Dialog dialog, View view) {
        imagePickerHelper.requestGalleryPermission();
        dialog.dismiss();
    }

    /**
     * Show Image picker dialog with options for the user to pick from.
     */
    public void showImagePickerDialog() {
        // Touching outside cancels the dialog; the rounded background is set only when the dialog
        // has a window.
        final Dialog imagePickerDialog = new Dialog(this);
        imagePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        imagePickerDialog.setContentView(R.layout.dialog_image_picker);
        imagePickerDialog.setCanceledOnTouchOutside(true);
        if (imagePickerDialog.getWindow() != null) {
            imagePickerDialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corners_dialog);
        }
        TextView camera = imagePickerDialog.findViewById(R.id.btn_camera);
        TextView gallery = imagePickerDialog.findViewById(R.id.btn_gallery);
        camera.setOnClickListener(view -> onCameraSelected(imagePickerDialog, view));
        gallery.setOnClickListener(view -> onGallerySelected(imagePickerDialog, view));
        imagePickerDialog.show();
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        showErrorMessageRes(R.string.permission_denied);
    }

    @Override
    public void showSyncedData() {
        // Passes false so a sync refresh updates the drawer and bottom bar without replacing the
        // fragment the user is viewing.
        refreshSyncedData(false);
    }

    @Override
    public void init() {
        // The toolbar must be the support action bar before the drawer toggle is built on it; its
        // own title is cleared because tv_title carries the screen title.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("");

        imagePickerHelper = new ImagePickerHelper(this);
        permissionHandler = PermissionBuilder.create()
                .withContext(this)
                .toCallbackStep()
                .withCallback(this)
                .withActivity(this)
                .build();

        titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.label_home);
        bottomNavigationView = findViewById(R.id.navigation_bottom);

        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);

        // Draws the toggle icon for the drawer's current open or closed state.
        drawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.navigation_layout);
        navigationView.setNavigationItemSelectedListener(this);
        profileImageView = navigationView.findViewById(R.id.imageView);
        // Passing the activity as listener routes taps on the profile image to onClick.
        profileImageView.setOnClickListener(this);
        // Built here while employeeCode and employeeName are still null; refreshSyncedData
        // rebuilds the drawer with values once data is synced.
        setupNavigationDrawer();
        BaseApplication.showSecurityDocument(this, false);
        // Must exist before refreshSyncedData(true), which places it in the container.
        reportFragment = new AdminReportFragment();
        refreshSyncedData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and all other request codes are ignored.
        if (resultCode == RESULT_OK) {
            // 1 = camera, 2 = gallery
            if (requestCode == 1 || requestCode == 2) {
                try {
                    // A null file skips the upload, so neither the loading indicator nor the flag
                    // is touched.
                    File imageFile = imagePickerHelper.getImageFile(requestCode, resultCode, data);
                    if (imageFile != null) {
                        // Create RequestBody instance from file
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);
                        // Upload image and receive response.
                        profileUpdatePending = true;
                        // onActivityResult runs before onResume, so the onResume that follows the
                        // return from the picker already sees the flag as true and does not fetch
                        // the old picture over the upload.
                        showLoading();
                        SessionRepository.getInstance().uploadEmployeeProfilePicture(body, UserProvider.getInstance().getEmployeeServerId())
                                .enqueue(profileUploadCallback);
                    }
                } catch (Exception e) {
                    // Any exception in this block shows the failure toast.
                    e.printStackTrace();
                    showProfileUploadError();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back first closes an open drawer, then returns any other tab to Home, and leaves the
            // activity only from Home. setSelectedItemId goes through the bottom bar listener,
            // which puts reportFragment back. If anything throws, the error is logged and the
            // activity finishes.
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else if (bottomNavigationView.getSelectedItemId() == R.id.nav_bottom_home) {
                super.onBackPressed();
            } else {
                bottomNavigationView.setSelectedItemId(R.id.nav_bottom_home);
            }
        } catch (Exception ex) {
            AppLogger.logErrorWithThrowable(tag, "", ex);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The parent handler runs first. The picker then opens for the profile image only with a
        // network connection, since the picked image is uploaded right away.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.imageView) {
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
        // The layout must be set before init, which looks up its views.
        setContentView(R.layout.activity_adminlanding);
        init();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Drawer menu items only close the drawer here; the visible list comes from the
        // RecyclerView adapter built in setupNavigationDrawer.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super is not called, so only these two handlers see the results.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            permissionHandler.onRequestPermissionsResult(requestCode, grantResults);
        } else {
            imagePickerHelper.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume unless an upload is still waiting for its new picture.
        if (!profileUpdatePending) {
            fetchProfilePicture(UserProvider.getInstance().getEmployeeServerId());
        }
    }

    // Spinner adapter over the yearly cycle list from DateUtils, whose length is bounded by the
    // configured display limit.
    public YearCycleSpinnerAdapter createYearCycleAdapter() {
        return new YearCycleSpinnerAdapter(this, R.layout.item_monthly_cycle_spinner,
                R.id.tv_type, DateUtils.getYearlyCycleList(ConfigProvider.getInstance().getYearlyCycleDisplayLimit()));
    }

    public void fetchProfilePicture(Long operatorId) {
        SessionRepository.getInstance().getIdCardData(operatorId).enqueue(new Callback<IdCardResponseDTO>() {
            @Override
            public void onResponse(Call<IdCardResponseDTO> call, Response<IdCardResponseDTO> response) {
                // The URL is loaded only when the whole chain is present: a successful response,
                // its body, its data and the media DTO. A missing link anywhere falls to the else
                // branch, which leaves the flag as it was.
                if (response.isSuccessful()
                        && response.body() != null
                        && response.body().getData() != null
                        && response.body().getData().getProfilePictureMediaDTO() != null) {
                    loadProfilePicture(response.body().getData().getProfilePictureMediaDTO().getUrl());
                    // Apart from a failed upload, this is the only place the flag is cleared. A
                    // response without a picture leaves it set, and onResume keeps skipping the fetch
                    // until a later fetch returns a picture.
                    profileUpdatePending = false;
                } else {
                    loadProfilePicture("file://");
                }
            }

            // A failed call leaves the current image and profileUpdatePending unchanged.
            @Override
            public void onFailure(Call<IdCardResponseDTO> call, Throwable t) {

            }
        });
    }

    // Nothing runs when a permission is granted; only denial is reported.
    @Override
    public void onPermissionGranted(int requestCode) {

    }

    // Rebuilds the whole drawer list and a fresh adapter on each call. Eighteen entries are always
    // added, and booking and manual reports depend on authorities, so the list holds 18 to 20
    // items; for example, 19 when only booking is allowed.
    public void setupNavigationDrawer() {

        TextView employeeNameTextView = findViewById(R.id.employee_name);
        TextView employeeMobileTextView = findViewById(R.id.employee_mobile);

        employeeNameTextView.setText(getPresenter().getEmployeeName());
        employeeMobileTextView.setText(getPresenter().getEmployeeMobile());

        List<NavigationListItem> navigationListItems = new ArrayList<>();

        navigationListItems.add(new NavigationListItem(getString(R.string.menu_item_home), R.id.dashboard, R.drawable.ic_home));

        // Booking goes in second, right after Home, and only for users allowed to view bookings.
        if (AuthoritiesProvider.getInstance().canViewBooking()) {
            navigationListItems.add(new NavigationListItem(getString(R.string.bookings), R.id.booking, R.drawable.ic_booking_spraying));
        }

        navigationListItems.add(new NavigationListItem(getString(R.string.view_employees), R.id.view_employees, R.drawable.ic_onboarding));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_machine_transported), R.id.machine_transport, R.drawable.ic_machine_takeover));

        navigationListItems.add(new NavigationListItem(getString(R.string.activity_machine_info), R.id.machine_information, R.drawable.icon_machine_info));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_machine_village_mapping), R.id.village_machine_mapping, R.drawable.ic_machine_falcon));

        navigationListItems.add(new NavigationListItem(getString(R.string.machines_documents), R.id.machines_documents, R.drawable.ic_machine_document));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_get_quotation), R.id.get_technician_quote, R.drawable.ic_estimate));

        navigationListItems.add(new NavigationListItem(getString(R.string.machine_breakdown), R.id.view_machine_breakdown, R.drawable.ic_machine_falcon_breakdown));

        navigationListItems.add(new NavigationListItem(getString(R.string.title_machine_track), R.id.machine_track, R.drawable.ic_person_pin_circle_24dp));

        navigationListItems.add(new NavigationListItem(getString(R.string.title_near_by_machines), R.id.near_by_machines, R.drawable.ic_track_machine));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_machine_inspection), R.id.machine_inspection, R.drawable.ic_machine_falcon));

        navigationListItems.add(new NavigationListItem(getString(R.string.title_handover), R.id.operator_handover, R.drawable.ic_survey));

        navigationListItems.add(new NavigationListItem(getString(R.string.select_language), R.id.select_language, R.drawable.ic_select_language));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_reports), R.id.spraying_report, R.drawable.ic_reports));

        // Manual reports follow Reports, and only for users allowed to view them.
        if (AuthoritiesProvider.getInstance().canViewManualReports()) {
            navigationListItems.add(new NavigationListItem(getString(R.string.label_manual_reports), R.id.manual_report, R.drawable.ic_manual_reports));
        }

        navigationListItems.add(new NavigationListItem(getString(R.string.label_security_document), R.id.view_security_document, R.drawable.ic_security_document_01));

        navigationListItems.add(new NavigationListItem(getString(R.string.help_videos), R.id.help_videos, R.drawable.ic_help_videos_01));

        navigationListItems.add(new NavigationListItem(getString(R.string.label_privacy_policy), R.id.privacy_policy, R.drawable.icon_machine_info));

        navigationListItems.add(new NavigationListItem(getString(R.string.about_us), R.id.about_us, R.drawable.ic_about_us));

        RecyclerView recyclerView = findViewById(R.id.navigation_recyclerview);
        // The adapter receives the drawer and the current employeeCode and employeeName, which
        // stay null until a synced refresh sets them.
        NavigationListItemAdapter navigationListItemAdapter = new NavigationListItemAdapter(navigationListItems, this, drawerLayout, employeeCode, employeeName);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(navigationListItemAdapter);
        navigationListItemAdapter.notifyDataSetChanged();

        // The logout row is bound again on each rebuild, and its click goes through
        // onLogoutClicked.
        findViewById(R.id.navigation_logout_layout).setOnClickListener(this::onLogoutClicked);
    }

    public void startPermissionRequest() {
        // Uses code 12, so onRequestPermissionsResult sends the result back to permissionHandler.
        permissionHandler.startRequest(PERMISSION_REQUEST_CODE);
    }

    @Override
    public boolean isSelectionAllowed(boolean errorOccurred) {
        return true;
    }
}
