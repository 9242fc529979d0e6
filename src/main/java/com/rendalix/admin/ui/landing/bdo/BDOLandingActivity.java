/*
 * Runs the landing screen with a toolbar drawer toggle, a navigation drawer whose list is built in
 * code, a bottom bar that swaps fragments into one container, a trip button and a tappable profile
 * picture. onCreate calls init, which wires the views and the permission handler and then calls
 * loadSyncedData(true); that refreshes the menus and shows the home fragment only when the
 * "isSynced" pref is set. Trip state lives in the "isTripStart" pref: the button needs a location
 * grant, a confirm dialog toggles the trip through the presenter, and the showMessage, showError
 * and resume paths start or stop the location service. Picking a picture uploads it as multipart,
 * and the upload callback clears the in-flight flag and refetches the picture on success.
 */
package com.rendalix.admin.ui.landing.bdo;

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
import com.rendalix.admin.ui.notice_board.BoardFragment;
import com.rendalix.admin.ui.performance.performance.PerformanceAnalysisFragment;
import com.rendalix.admin.ui.spraying_pattern.SprayingContainerFragment;
import com.rendalix.admin.ui.user_id_card.UserIdCardFragment;
import com.rendalix.admin.ui.landing.adapter.NavigationListItemAdapter;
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
 * Drawer selections and permission results come in through the two interfaces. Clicks on the
 * profile image and trip button arrive in onClick, where the superclass handles them first.
 */
public class BDOLandingActivity extends LandingActivity implements NavigationView.OnNavigationItemSelectedListener, PermissionCallback {
  /**
   * Built from getClass(), so a subclass logs under its own simple name.
   */
  private final String TAG = this.getClass().getSimpleName();
  private ImageView profileImageView;
  private Button tripButton;
  private TextView titleView;

  private DrawerLayout drawerLayout;
  private Dialog loadingDialog;
  private BottomNavigationView bottomNavigationView;
  /**
   * True from the moment an upload is enqueued until its callback or catch block runs. A
   * successful picture fetch also clears it.
   */
  private boolean profilePictureUploading;
  /**
   * Created once in init and reused every time the home tab is chosen, so the same instance is
   * swapped back in rather than a new one.
   */
  private BdoReportFragment homeFragment;

  private PermissionHandler permissionHandler;
  /**
   * Only the permission callbacks change this. It starts false, so onResume asks for permissions
   * on each resume until a grant arrives.
   */
  private boolean locationPermissionGranted;
  /**
   * Stays null until loadSyncedData sees the sync flag. The first populateNavigationMenu call from
   * init therefore hands null id and name to the adapter.
   */
  private String employeeId;
  private String employeeName;
  /**
   * Owns the camera and gallery permission flows. onRequestPermissionsResult forwards every
   * request code except PERMISSION_REQUEST_CODE to it.
   */
  private ImagePickerHelper imagePickerHelper;

  /**
   * Starts the camera path through the helper and closes the picker dialog. The picked result
   * comes back later through onActivityResult.
   */
  private void onCameraOptionClicked(Dialog dialog, View view) {
    imagePickerHelper.requestCameraPermission();
    dialog.dismiss();
  }

  private void onGalleryOptionClicked(Dialog dialog, View view) {
    imagePickerHelper.requestGalleryPermission();
    dialog.dismiss();
  }

  //update navigation ui once data is synced
  private void loadSyncedData(Boolean isLoadFragment) {

    // Nothing changes while the "isSynced" flag is absent or false. Any exception thrown while
    // refreshing is logged and swallowed, so the screen keeps whatever steps already ran.
    try {
      SharedPrefs prefs = SharedPrefs.getInstance();
      boolean isSynced = prefs.getBoolean("isSynced", false);
      if (isSynced) {
        // Cached before populateNavigationMenu so the rebuilt adapter gets the synced id and name.
        employeeId = getPresenter().getEmployeeCode();
        employeeName = getPresenter().getEmployeeName();
        populateNavigationMenu();
        // Makes the framework rebuild the options menu against the freshly synced data.
        invalidateOptionsMenu();
        setupBottomNavigation();
        // Only the initial load swaps in the home fragment. A later refresh through showSyncedData
        // updates the menus without replacing the visible fragment.
        if (isLoadFragment) {
          replaceFragment(homeFragment);
        }
      }
    } catch (Exception e) {
      AppLogger.logInfo(TAG, e.toString());
    }

  }

  /**
   * commitAllowingStateLoss lets the swap run even after the activity state has been saved. The
   * trade-off is that the change can be lost if the activity is recreated.
   */
  private void replaceFragment(Fragment fragment) {
    FragmentTransaction xfragmentTransaction = getSupportFragmentManager().beginTransaction();
    xfragmentTransaction.replace(R.id.frame_container, fragment);
    xfragmentTransaction.commitAllowingStateLoss();
  }

  /**
   * The same drawable serves as placeholder and error image, so a failed load looks the same as a
   * pending one. fit() scales the image to the view's measured size.
   */
  private void loadProfilePicture(String profilePictureUrl) {
    Picasso.get()
        .load(profilePictureUrl)
        .placeholder(R.drawable.profile_picture_placeholder_icon)
        .fit()
        .error(R.drawable.profile_picture_placeholder_icon)
        .into(profileImageView);
  }

  @Override
  public void onPermissionGranted(int requestCode) {
    // Only PERMISSION_REQUEST_CODE counts as the location grant. If a trip is already marked as
    // started, tracking restarts right away.
    switch (requestCode) {
      case PERMISSION_REQUEST_CODE:
        locationPermissionGranted = true;
        resumeTripLocation();
        break;
      default:
        break;
    }
  }

  @Override
  public void onPermissionDenied(int requestCode) {
    // Any denial clears the flag, whatever the request code. The next trip-button tap or resume
    // then asks again.
    locationPermissionGranted = false;
    showErrorMessageRes(R.string.permission_denied);
  }

  private void resumeTripLocation() {
    try {
      // Both the grant and the persisted "isTripStart" flag are needed. This restarts tracking for
      // a trip that was started earlier and recorded in prefs, using the trip uid stored in
      // "currentTripUid".
      if (locationPermissionGranted && SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
        String tripUid = SharedPrefs.getInstance().getString("currentTripUid", "");
        startLocationService(tripUid);
      }
    } catch (Exception e) {
      AppLogger.logErrorWithThrowable(TAG, "setLocation", e);
    }

  }

  /**
   * Writes the pref as well as the label. The confirm dialog, logout and resume paths all read
   * this pref, so it must change together with the button text.
   */
  private void updateTripButton(boolean isTripStarted) {
    if (isTripStarted) {
      tripButton.setText(getString(R.string.stop_trip));
      SharedPrefs.getInstance().addBoolean("isTripStart", true);
    } else {
      tripButton.setText(getString(R.string.start_trip));
      SharedPrefs.getInstance().addBoolean("isTripStart", false);
    }
  }

  @Override
  public void showLoading() {
    // Builds a dialog only when none is held, so repeated calls never stack dialogs. hideLoading
    // nulls the field so that the next call creates a fresh one.
    if (loadingDialog == null) {
      loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
      loadingDialog.setContentView(R.layout.progressbar);
      ImageView imgLoader = loadingDialog.findViewById(R.id.iv_loading_gif);
      Glide.with(this)
          .load(R.drawable.upl_logo)
          .into(imgLoader);
      TextView tvMessage = loadingDialog.findViewById(R.id.tv_message);
      tvMessage.setText(R.string.please_wait);
      // Not cancelable, so the back key cannot dismiss it during an upload; only hideLoading
      // closes it.
      loadingDialog.setCancelable(false);
      loadingDialog.show();
    }
  }

  @Override
  public void hideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    // Cleared even when the dialog was not showing, so showLoading never reuses a dismissed
    // instance.
    loadingDialog = null;
  }

  /**
   * The argument is used as a trip uid. The current location is saved for that trip, then the
   * location service is stopped with an intent that carries the uid and isTripStart=false.
   */
  @Override
  public void showError(String tripUId) {
    super.showError(tripUId);
    TripLocationTracker.getInstance().saveLocation(tripUId, LocationUtils.getLocationModeName(this), LocationUtils.getCurrentLocation(this));
    Intent intent = new Intent(this, LocationListenerService.class);
    intent.putExtra("tripUid", tripUId);
    intent.putExtra("isTripStart", false);
    // stopService is only called when the service is reported as running.
    if (LocationUtils.isServiceRunning(LocationListenerService.class, this))
      stopService(intent);
  }

  /**
   * Saves the current location for the trip first. The intent carries the uid and
   * isTripStart=true, and the start is skipped if the service already runs, so repeated resumes
   * don't start it twice.
   */
  private void startLocationService(String tripUId) {
    TripLocationTracker.getInstance().saveLocation(tripUId, LocationUtils.getLocationModeName(this), LocationUtils.getCurrentLocation(this));
    Intent intent = new Intent(this, LocationListenerService.class);
    intent.putExtra("tripUid", tripUId);
    intent.putExtra("isTripStart", true);
    if (!LocationUtils.isServiceRunning(LocationListenerService.class, this))
      LocationListenerService.startLocationService(this, intent);
  }

  /**
   * One instance is shared by every upload. Both outcomes clear the uploading flag and hide the
   * loading dialog, and on success showUploadSuccess triggers a fresh picture fetch.
   */
  Callback<ResponseBody> uploadCallback = new Callback<ResponseBody>() {
    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
      if (response.isSuccessful()) {
        showUploadSuccess();
      } else {
        showUploadFailed();
      }
      profilePictureUploading = false;
      hideLoading();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
      profilePictureUploading = false;
      showUploadFailed();
      hideLoading();
    }
  };

  /**
   * The argument is treated as a trip uid. Once the superclass has handled it, location tracking
   * for that trip starts.
   */
  @Override
  public void showMessage(String tripUId) {
    super.showMessage(tripUId);

    startLocationService(tripUId);
  }

  private void showTripConfirmDialog() {
    // When the pref says no trip is running, the title and the positive button both read the start
    // label; otherwise they read the stop label. The positive action reads the pref again at click
    // time.
    String title = !SharedPrefs.getInstance().getBoolean("isTripStart", false) ? getString(R.string.start_trip) : getString(R.string.stop_trip);
    DialogUtils.showTwoOptionAlert(this, title, getString(R.string.msg_want_to_continue), title, getString(R.string.cancel), new SimpleCallback() {
      @Override
      public void onPositiveAction() {
        if (!SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
          toggleTrip(true);
        } else
          toggleTrip(false);
      }

      @Override
      public void onNegativeAction() {

      }
    });
  }

  private void showUploadFailed() {
    Toast.makeText(this, R.string.failed_to_update_profile_pic, Toast.LENGTH_SHORT).show();
  }

  private void showUploadSuccess() {
    Toast.makeText(this, R.string.employee_profile_pic_uploaded_successfully, Toast.LENGTH_SHORT).show();
    fetchProfilePicture(UserProvider.getInstance().getEmployeeServerId());
  }

  /**
   * The presenter is told first. If it throws, the button and pref stay unchanged and the error is
   * only logged.
   */
  private void toggleTrip(boolean isTripStart) {
    try {
      getPresenter().toggleTrip(isTripStart);
      if (isTripStart) {
        updateTripButton(true);
      } else {
        updateTripButton(false);
        onTripEnded();
      }
    } catch (Exception e) {
      AppLogger.logErrorWithThrowable(TAG, "addTripInfoDb: ", e);
    }
  }

  private void onTripEnded() {
  }

  public void requestTripPermission() {
    // Uses the same request code as the resume path, so the grant arrives through
    // onPermissionGranted either way.
    permissionHandler.startRequest(PERMISSION_REQUEST_CODE);
  }

  public void fetchProfilePicture(Long employeeId) {
    SessionRepository.getInstance().getIdCardData(employeeId).enqueue(new Callback<IdCardResponseDTO>() {
      @Override
      public void onResponse(Call<IdCardResponseDTO> call, Response<IdCardResponseDTO> response) {
        if (response.isSuccessful() && response.body() != null && response.body().getData() != null
            && response.body().getData().getProfilePictureMediaDTO() != null) {
          String url = response.body().getData().getProfilePictureMediaDTO().getUrl();
          loadProfilePicture(url);
          // Only a successful fetch clears the flag here. The else branch leaves it as it was.
          profilePictureUploading = false;
        } else {
          loadProfilePicture("file://");
        }
      }

      @Override
      public void onFailure(Call<IdCardResponseDTO> call, Throwable t) {

      }
    });
  }

  private void setupBottomNavigation() {
    WeEmployee weEmployee = UserProvider.getInstance().getEmployeeWebEntity();
    // The performance tab is visible only when the employee entity exists and its flag is
    // Boolean.TRUE; a null flag hides it.
    bottomNavigationView.getMenu().findItem(R.id.nav_bottom_performance).setVisible(weEmployee != null && weEmployee.getPerformanceAnalysisEnable() != null && weEmployee.getPerformanceAnalysisEnable());
    bottomNavigationView.invalidate();
    // The listener is set only here. Because this runs only from loadSyncedData after a sync, the
    // bottom bar has no listener from this class before then.
    bottomNavigationView.setOnNavigationItemSelectedListener(
        this::onBottomNavigationItemSelected);
  }

  @Override
  public void showSyncedData() {
    loadSyncedData(false);
  }

  @Override
  public void init() {
    // Order matters: the toolbar becomes the action bar before the drawer toggle is built, and the
    // handlers exist before any click. homeFragment is created just before loadSyncedData(true),
    // which may place it.
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    toolbar.setTitle("");
    imagePickerHelper = new ImagePickerHelper(this);
    permissionHandler = PermissionBuilder.create()
        .withContext(this)
        .withCameraPermission()
        .withStoragePermissions()
        .withLocationPermissions()
        .toCallbackStep()
        .withCallback(this)
        .withActivity(this)
        .build();

    titleView = findViewById(R.id.tv_title);
    titleView.setText(R.string.label_home);
    bottomNavigationView = findViewById(R.id.navigation_bottom);
    drawerLayout = findViewById(R.id.drawer_layout);
    ActionBarDrawerToggle drawerToggle =
        new ActionBarDrawerToggle(this, drawerLayout, toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close);
    drawerLayout.addDrawerListener(drawerToggle);
    drawerToggle.syncState();
    NavigationView navigationView = findViewById(R.id.navigation_layout);
    navigationView.setNavigationItemSelectedListener(this);
    profileImageView = navigationView.findViewById(R.id.imageView);
    // Both this view and the trip button route to this activity's onClick.
    profileImageView.setOnClickListener(this);

    tripButton = findViewById(R.id.btn_trip);
    tripButton.setOnClickListener(this);
    SharedPrefs prefs = SharedPrefs.getInstance();
    // Restores the label from the persisted trip state, so a trip started earlier still shows the
    // stop label.
    updateTripButton(prefs.getBoolean("isTripStart", false));

    // Built here with whatever the presenter returns before sync. loadSyncedData rebuilds it with
    // the employee id and name once the sync flag is set.
    populateNavigationMenu();

    BaseApplication.showSecurityDocument(this, false);
    homeFragment = new BdoReportFragment();
    loadSyncedData(true);

  }

  @Override
  public boolean isSelectionAllowed(boolean isSelection) {
    // Returns true whatever the argument is.
    return  true ;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK results for request codes 1 or 2 reach the upload. The helper turns the
    // result into a file, and a null file skips the upload silently.
    if (resultCode == RESULT_OK && (requestCode == 1 ||
        requestCode == 2)) {

      try {
        File file = imagePickerHelper.getImageFile(requestCode, resultCode, data);
        if (file != null) {
          RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
          // Sent as a multipart form part named "file" that keeps the file's own name. It is
          // uploaded against the current employee's server id.
          MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
          // Set before the upload starts so that onResume skips its own fetch. It is cleared once
          // the upload call succeeds, fails or errors out.
          profilePictureUploading = true;
          showLoading();
          SessionRepository.getInstance().uploadEmployeeProfilePicture(filePart, UserProvider.getInstance().getEmployeeServerId())
              .enqueue(uploadCallback);
        }
      } catch (Exception e) {
        // A failure while building or enqueueing the request clears the flag and shows the failure
        // toast. Unlike the callback paths, it does not hide the loading dialog.
        e.printStackTrace();
        profilePictureUploading = false;
        showUploadFailed();
      }
    }
  }

  /**
   * A new dialog is built on each call. Each option requests its permission through the helper and
   * closes the dialog.
   */
  public void showImagePicker() {
    Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.dialog_image_picker);
    dialog.setCanceledOnTouchOutside(true);
    if (dialog.getWindow() != null)
      dialog.getWindow().setBackgroundDrawableResource(R.drawable.rounded_corners_dialog);

    TextView btnCamera = dialog.findViewById(R.id.btn_camera);
    TextView btnGallery = dialog.findViewById(R.id.btn_gallery);
    btnCamera.setOnClickListener(v -> {
      onCameraOptionClicked(dialog, v);
    });

    btnGallery.setOnClickListener(v -> {
      onGalleryOptionClicked(dialog, v);
    });
    dialog.show();
  }

  @Override
  public void onClick(View v) {
    // The superclass sees every click before this switch; ids not listed here are left to it.
    super.onClick(v);

    switch (v.getId()) {
      case R.id.imageView:
        // Checks the network before the picker opens, so an upload is never started offline from
        // this path.
        if (hasNetworkConnection()) {
          showImagePicker();
        } else {
          showErrorMessageRes(R.string.snackbar_internet_unavailable);
        }
        break;
      case R.id.btn_trip:
        // Without a grant the tap asks for permissions instead of opening the dialog. The user
        // taps again after granting.
        if (locationPermissionGranted)
          showTripConfirmDialog();
        else
          requestTripPermission();
        break;
    }
  }

  @Override
  public void onBackPressed() {
    try {
      // Back closes an open drawer first and otherwise returns to the home tab. Only from the home
      // tab does it leave the activity. If anything throws, the error is logged and the activity
      // finishes.
      if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
        drawerLayout.closeDrawer(GravityCompat.START);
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

  public static Intent createIntent(Context context) {
    return new Intent(context, BDOLandingActivity.class);
  }

  /**
   * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance in the task and removes the activities
   * above it.
   */
  public static Intent createClearTopIntent(Context context) {
    Intent intent = new Intent(context, BDOLandingActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bdolanding);
    // Keeps the soft keyboard hidden when the screen opens.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    init();
  }

  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem item) {
    // Drawer entries come from the RecyclerView adapter. This listener only closes the drawer and
    // reports the item as handled.
    drawerLayout.closeDrawer(GravityCompat.START);
    return true;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // PERMISSION_REQUEST_CODE goes to the permission handler, which then fires onPermissionGranted
    // or onPermissionDenied. Every other code goes to the image picker helper.
    if (requestCode == PERMISSION_REQUEST_CODE) {
      permissionHandler.onRequestPermissionsResult(requestCode, grantResults);
    } else {
      imagePickerHelper.onRequestPermissionsResult(requestCode, grantResults);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Skipped while an upload is in flight; the upload's success path fetches the picture itself.
    if (!profilePictureUploading) {
      fetchProfilePicture(UserProvider.getInstance().getEmployeeServerId());
    }
    SharedPrefs prefs = SharedPrefs.getInstance();
    updateTripButton(prefs.getBoolean("isTripStart", false));
    // The grant flag is false until a callback sets it, so each resume without a grant asks again.
    if (locationPermissionGranted) {
      resumeTripLocation();
    } else {
      requestPermissionOnResume();
    }
  }

  public void requestPermissionOnResume() {
    permissionHandler.startRequest(PERMISSION_REQUEST_CODE);
  }

  /**
   * Checked in onRequestPermissionsResult and onPermissionGranted. The trip button and the resume
   * path both use it.
   */
  public static final int PERMISSION_REQUEST_CODE = 12;


  /**
   * Rebuilds the header text, the whole list and a new adapter on each call. The add order is the
   * display order. Bookings and manual reports depend on authorities, and every other entry is
   * always present.
   */
  public void populateNavigationMenu() {
    TextView staffName = findViewById(R.id.employee_name);
    TextView staffUserName = findViewById(R.id.employee_mobile);
    TextView syncedAt = findViewById(R.id.tv_last_synced);
    syncedAt.setVisibility(View.VISIBLE);
    staffName.setText(getPresenter().getEmployeeName());
    staffUserName.setText(getPresenter().getEmployeeMobile());
    // Shows the stored last-sync timestamp next to the label and makes the row visible.
    syncedAt.setText(getString(R.string.last_synced) + " : " + SessionRepository.getLastSyncedTimeStamp());
    List<NavigationListItem> menuListItem = new ArrayList<>();
    menuListItem.add(new NavigationListItem(getString(R.string.menu_item_home),
        R.id.dashboard, R.drawable.ic_home));

    if (AuthoritiesProvider.getInstance().canViewBooking()) {
      menuListItem.add(new NavigationListItem(getString(R.string.bookings),
          R.id.booking, R.drawable.ic_booking_spraying));

    }

    menuListItem.add(new NavigationListItem(getString(R.string.view_employees),
        R.id.view_employees, R.drawable.ic_onboarding));
    menuListItem.add(new NavigationListItem(getString(R.string.label_view_employee_onboarding_status),
        R.id.view_employee_onboarding, R.drawable.ic_onboarding));
    menuListItem.add(new NavigationListItem(getString(R.string.label_machine_village_mapping),
        R.id.village_machine_mapping, R.drawable.ic_machine_falcon));
    menuListItem.add(new NavigationListItem(getString(R.string.label_machine_transported),
        R.id.machine_transport, R.drawable.ic_machine_takeover));
    menuListItem.add(new NavigationListItem(getString(R.string.activity_machine_info),
        R.id.machine_information, R.drawable.icon_machine_info));
    menuListItem.add(new NavigationListItem(getString(R.string.machines_documents),
        R.id.machines_documents, R.drawable.ic_machine_document));
    menuListItem.add(new NavigationListItem(getString(R.string.title_machine_track),
        R.id.machine_track, R.drawable.ic_track_machine));
    menuListItem.add(new NavigationListItem(getString(R.string.title_near_by_machines),
        R.id.near_by_machines, R.drawable.ic_track_machine));
    menuListItem.add(new NavigationListItem(getString(R.string.label_machine_inspection),
        R.id.machine_inspection, R.drawable.ic_machine_falcon));
    menuListItem.add(new NavigationListItem(getString(R.string.label_reset_hmr),
        R.id.reset_hmr, R.drawable.ic_shape_reset_hmr));
    menuListItem.add(new NavigationListItem(getString(R.string.title_machine_handover),
        R.id.machine_handover, R.drawable.ic_handover_key));
    menuListItem.add(new NavigationListItem(getString(R.string.label_get_quotation),
        R.id.get_technician_quote, R.drawable.ic_estimate));
    menuListItem.add(new NavigationListItem(getString(R.string.machine_breakdown),
        R.id.view_machine_breakdown, R.drawable.ic_machine_falcon_breakdown));

    menuListItem.add(new NavigationListItem(getString(R.string.operator_registration),
        R.id.operator_registration, R.drawable.ic_operator_registration_01));
    menuListItem.add(new NavigationListItem(getString(R.string.label_fos),
        R.id.operator_deactivation_bdo, R.drawable.ic_register_operator_red));
    menuListItem.add(new NavigationListItem(getString(R.string.label_fo_meeting),
        R.id.fo_meeting, R.drawable.ic_people_green));
    menuListItem.add(new NavigationListItem(getString(R.string.label_operator_meeting),
        R.id.operator_meeting, R.drawable.ic_operator_meeting));
    menuListItem.add(new NavigationListItem(getString(R.string.label_other_meeting),
        R.id.other_meeting, R.drawable.ic_other_meeeting));
    menuListItem.add(new NavigationListItem(getString(R.string.label_view_activities),
        R.id.view_activities, R.drawable.ic_view_activities));
    menuListItem.add(new NavigationListItem(getString(R.string.select_language),
        R.id.select_language, R.drawable.ic_select_language));
    menuListItem.add(new NavigationListItem(getString(R.string.label_reports),
        R.id.spraying_report, R.drawable.ic_reports));
    if (AuthoritiesProvider.getInstance().canViewManualReports()) {
      menuListItem.add(new NavigationListItem(getString(R.string.label_manual_reports),
          R.id.manual_report, R.drawable.ic_manual_entry));
    }
    menuListItem.add(new NavigationListItem(getString(R.string.title_handover),
        R.id.operator_handover, R.drawable.ic_operator_handover));
    menuListItem.add(new NavigationListItem(getString(R.string.label_security_document),
        R.id.view_security_document, R.drawable.ic_security_document_01));
    menuListItem.add(new NavigationListItem(getString(R.string.label_sync),
        R.id.sync_data, R.drawable.ic_sync));

    menuListItem.add(new NavigationListItem(getString(R.string.help_videos),
        R.id.help_videos, R.drawable.ic_help_videos_01));
    menuListItem.add(new NavigationListItem(getString(R.string.label_privacy_policy),
        R.id.privacy_policy, R.drawable.icon_machine_info));

    menuListItem.add(new NavigationListItem(getString(R.string.about_us),
        R.id.about_us, R.drawable.ic_about_us));

    RecyclerView navigationRecyclerView = findViewById(R.id.navigation_recyclerview);
    // The adapter gets this activity, the drawer and the cached employee id and name. Item clicks
    // are handled inside it.
    RecyclerView.Adapter<NavigationListItemAdapter.NavigationItemViewHolder> adapter = new NavigationListItemAdapter(menuListItem, this, drawerLayout, employeeId, employeeName);
    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
    navigationRecyclerView.setLayoutManager(mLayoutManager);
    navigationRecyclerView.setItemAnimator(new DefaultItemAnimator());
    navigationRecyclerView.setFocusable(false);
    navigationRecyclerView.setAdapter(adapter);
    adapter.notifyDataSetChanged();

    LinearLayout logOutLayout = findViewById(R.id.navigation_logout_layout);
    // The logout row's listener is set again on each rebuild.
    logOutLayout.setOnClickListener(v -> {
      onLogoutClicked(v);
    });
  }

  private void onLogoutClicked(View v) {
    // Logout is blocked while a trip is running and when offline. In both cases the drawer closes
    // before the error message is shown.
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

  private boolean onBottomNavigationItemSelected(@NonNull MenuItem item) {
    // Each tab sets the title, checks its item and swaps the fragment. Home reuses homeFragment;
    // the others get a new instance each time. Unknown ids do nothing. The return value is false;
    // selection is marked by the explicit setChecked calls.
    switch (item.getItemId()) {

      case R.id.nav_bottom_spray_pattern:
        titleView.setText(R.string.title_service_pattern);
        item.setChecked(true);
        replaceFragment(new SprayingContainerFragment());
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

      case R.id.nav_bottom_home:
        titleView.setText(R.string.label_home);
        item.setChecked(true);
        replaceFragment(homeFragment);
        break;
      case R.id.nav_bottom_performance:
        titleView.setText(R.string.label_performance);
        item.setChecked(true);
        replaceFragment(new PerformanceAnalysisFragment());
        break;
    }
    return false;
  }
}
