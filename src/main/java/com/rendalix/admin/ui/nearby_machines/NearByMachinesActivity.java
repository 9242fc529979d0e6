/*
 * Shows a map with markers for machines near the device's current location, for the field officer
 * id passed in the intent. onCreate binds the layout, reads the id, logs the screen event and
 * calls init, which sets up the toolbar and starts the location permission request. When
 * permission is granted, the current location is read and the map fragment is loaded
 * asynchronously. onMapReady configures the map, and only then are machines requested through the
 * presenter. The presenter answers through onMachinesLoaded, which draws markers and fits the
 * camera, or through onNoMachinesFound or onMachinesLoadFailed, each of which shows a toast and
 * closes the screen. permissionGranted links the permission callbacks to onMapReady.
 */
package com.rendalix.admin.ui.nearby_machines;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.NearestMachineResponse;
import com.rendalix.admin.data.remote.model.NearestMachineSearchDTO;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.databinding.ActivityNearByMachinesBinding;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.LocationUtils;
import com.rendalix.admin.utils.permissionhandler.PermissionBuilder;
import com.rendalix.admin.utils.permissionhandler.PermissionCallback;
import com.rendalix.admin.utils.permissionhandler.PermissionHandler;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class NearByMachinesActivity extends BaseActivity<NearByMachinesPresenter> implements NearByMachinesView,
        PermissionCallback, OnMapReadyCallback {

    /* permissions */
    public static final int LOCATION_REQUEST_CODE = 12;
    /**
     * Built in init; onRequestPermissionsResult hands the framework's results to it.
     */
    private PermissionHandler permissionHandler;
    private ActivityNearByMachinesBinding binding;
    private final String TAG = getClass().getSimpleName();

    private Dialog progressDialog;
    /**
     * Read from the "foId" extra, 0 when absent.
     */
    private Long fieldOfficerId;

    /**
     * Set when permission is granted; if it is null, loadNearbyMachines throws and the screen
     * closes.
     */
    private Location lastLocation;
    /**
     * Assigned in setupMap before any load starts; addMarkers draws on it.
     */
    private GoogleMap googleMap;

    @Override
    @NonNull
    public NearByMachinesPresenter createPresenter(@Nullable Intent intent) {
        return new NearByMachinesPresenter();
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Only the location request code leads to the map being loaded.
        if (requestCode == LOCATION_REQUEST_CODE) {
            permissionGranted = true;
            lastLocation = LocationUtils.getCurrentLocation(this);
            initMap();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        permissionGranted = false;
        showErrorAndFinish(R.string.permission_denied);
    }

    /**
     * A missing or mistyped map fragment throws here; the exception is only logged and the screen
     * stays open without a map.
     */
    private void initMap() {
        try {
            SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            fragment.getMapAsync(this);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "initMap: ", e);
        }
    }

    /**
     * setMyLocationEnabled throws SecurityException without location permission, which is why this
     * method declares Exception and the caller logs it.
     */
    private void setupMap(GoogleMap googleMap) throws Exception {
        this.googleMap = googleMap;
        this.googleMap.setBuildingsEnabled(true);
        this.googleMap.setTrafficEnabled(true);
        this.googleMap.setMyLocationEnabled(true);
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);

        // Loading starts only after googleMap is assigned, and addMarkers depends on that.
        loadNearbyMachines();
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    @Override
    public void init() {

        // getSupportActionBar is non-null here because setSupportActionBar has just been called.
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.title_near_by_machines));

        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        binding.toolbar.toolbar.setNavigationOnClickListener(NearByMachinesActivity.this::onNavigationClicked);

        permissionHandler = PermissionBuilder.create()
                .withContext(this)
                .withLocationPermissions()
                .toCallbackStep()
                .withCallback(this)
                .withActivity(this)
                .build();
        // The permission flow, and through it the whole map and load chain, starts from onCreate.
        requestLocationPermission();


    }

    public void requestLocationPermission() {
        permissionHandler.startRequest(
                LOCATION_REQUEST_CODE
        );
    }


    @Override
    public void loadNearbyMachines() {
        try {
            NearestMachineSearchDTO nearestMachineSearchDTO = new NearestMachineSearchDTO();
            nearestMachineSearchDTO.setLatitude(lastLocation.getLatitude());
            nearestMachineSearchDTO.setLongitude(lastLocation.getLongitude());
            nearestMachineSearchDTO.setFieldOfficerId(fieldOfficerId);
            // The presenter hides this dialog on every outcome.
            showLoading();
            getPresenter().fetchNearbyMachines(nearestMachineSearchDTO);
        } catch (Exception e) {
            // Any exception, such as a null lastLocation, shows the default error and closes the
            // screen.
            showErrorAndFinish(R.string.default_error);
        }
    }

    /**
     * Entries that are null, have empty coordinates or fail to parse are skipped silently; each
     * valid entry adds a fixed red marker titled with its machine number and widens the bounds.
     */
    private void addMarkers(List<NearestMachineResponse> nearestMachineResponseList) {
        try {

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (NearestMachineResponse nearestMachineResponse : nearestMachineResponseList) {

                if (nearestMachineResponse != null
                        && nearestMachineResponse.getLatitude() != null
                        && !nearestMachineResponse.getLatitude().isEmpty()
                        && nearestMachineResponse.getLongitude() != null
                        && !nearestMachineResponse.getLongitude().isEmpty()) {
                    try {
                        double latitude = Double.parseDouble(nearestMachineResponse.getLatitude());
                        double longitude = Double.parseDouble(nearestMachineResponse.getLongitude());
                        MarkerOptions markerOptions = new MarkerOptions();
                        LatLng position = new LatLng(latitude, longitude);
                        markerOptions.position(position);
                        markerOptions.draggable(false);
                        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                        markerOptions.title(nearestMachineResponse.getMachineNumber());
                        googleMap.addMarker(markerOptions);
                        builder.include(position);
                    } catch (Exception ignored) {
                    }
                }


                // This runs once per entry, but after the first call the dialog is null, so later
                // calls only reassign null.
                hideLoading();
            }

            // build() throws IllegalStateException when no position was included, and the outer
            // catch swallows it, so the camera does not move when no entry is valid.
            LatLngBounds bounds = builder.build();

            // Fits every marker into view with 250 pixels of padding.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 250));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void showLoading() {
        // A dialog is created only when none exists, so repeated calls never stack dialogs; it
        // cannot be cancelled by the user.
        if (progressDialog == null) {
            progressDialog = new Dialog(this, R.style.LoadingDialogTheme);
            progressDialog.setContentView(R.layout.progressbar);
            ImageView iv = progressDialog.findViewById(R.id.iv_loading_gif);
            com.bumptech.glide.Glide.with(this).load(R.drawable.upl_logo).into(iv);
            TextView tvText = progressDialog.findViewById(R.id.tv_message);
            tvText.setText(R.string.please_wait);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared so that the next showLoading builds a new dialog.
        progressDialog = null;
    }

    @Override
    public void onMachinesLoadFailed() {
        // Logs the failure event before the toast and finish.
        EventLoggingRepository.getInstance().logNearByMachinesFailedEvent();
        showErrorAndFinish(R.string.default_error);
    }

    @Override
    public void onNoMachinesFound() {
        // Logs the empty-result event, then closes with the not-found message.
        EventLoggingRepository.getInstance().logNoNearByMachinesEvent();
        showErrorAndFinish(R.string.error_machine_location_not_found);

    }

    @Override
    public void onMachinesLoaded(List<NearestMachineResponse> nearestMachineResponse) {
        EventLoggingRepository.getInstance().logNearByMachinesSuccessfulEvent();
        addMarkers(nearestMachineResponse);
    }

    /**
     * Written by the permission callbacks and read by onMapReady to choose between map setup and a
     * new request.
     */
    private boolean permissionGranted;

    private void showErrorAndFinish(@StringRes int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_near_by_machines);
        // The key must match the one written by createIntent.
        this.fieldOfficerId = getIntent().getLongExtra("foId", 0L);
        EventLoggingRepository.getInstance().logNearByMachinesScreenEvent();
        init();
    }


    /**
     * Stores the id under "foId", which onCreate reads back.
     */
    public static Intent createIntent(Context context, Long foServerId) {
        Intent intent = new Intent(context, NearByMachinesActivity.class);
        intent.putExtra("foId", foServerId);
        return intent;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Without a recorded grant, the map is not configured and permission is requested again.
        if (permissionGranted) {
            try {
                setupMap(googleMap);
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable(TAG, "onMapReady: ", e);
            }
        } else {
            requestLocationPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the results to the handler so it can report the outcome through the callback
        // registered in init.
        permissionHandler.onRequestPermissionsResult(
                requestCode,
                grantResults
        );
    }


}
