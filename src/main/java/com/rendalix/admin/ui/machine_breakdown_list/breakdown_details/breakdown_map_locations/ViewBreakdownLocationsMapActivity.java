/*
 * Shows a breakdown's recorded locations on a Google map as a black route with flag markers.
 * onCreate reads the breakdown id from the intent, and init sets up the toolbar and asks for
 * location permission. Once permission is granted, the map fragment loads asynchronously.
 * onMapReady then configures the map and calls loadBreakdownLocations, which shows a loading
 * dialog and asks the presenter to fetch. The reply returns through showBreakdownLocations, which
 * draws onto the map field stored in setupMap, or through onNoLocationsFound. A denied permission
 * or an empty result closes the screen.
 */
package com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_map_locations;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.BreakdownLocationMarkerModel;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.LocationUtils;
import com.rendalix.admin.utils.permissionhandler.PermissionBuilder;
import com.rendalix.admin.utils.permissionhandler.PermissionCallback;
import com.rendalix.admin.utils.permissionhandler.PermissionHandler;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.GeoApiContext;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ViewBreakdownLocationsMapActivity extends BaseActivity<BreakdownLocationsPresenter> implements BreakdownLocationsView, OnMapReadyCallback, PermissionCallback {

    /**
     * Request code handed to the permission handler. onPermissionGranted acts only when the result
     * matches it.
     */
    public static final int LOCATION_PERMISSION_REQUEST = 12;
    private static final String TAG = "ViewBreakdownLocationsM";
    private Toolbar toolbar;
    private GoogleMap map;
    private PermissionHandler permissionHandler;
    /**
     * Set by the permission callbacks and read by onMapReady to decide whether the map may be
     * configured.
     */
    private boolean permissionGranted;
    private Long machineBreakdownId;
    /**
     * Null means no dialog is up. showLoading builds one only when this is null, and hideLoading
     * nulls it so the next showLoading builds a fresh one.
     */
    private Dialog loadingDialog;


    /**
     * The three lists are parallel: index i gives the position, title and snippet of one marker.
     * The title and time lists must be at least as long as the position list, or get throws.
     */
    private void addMarkers(List<LatLng> mActivityLatLng, List<String> mActivityTitle, List<String> mActivityTime, GoogleMap mMap) {
        for (int i = 0; i < mActivityLatLng.size(); i++) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(mActivityLatLng.get(i));
            markerOptions.draggable(false);
            markerOptions.icon(LocationUtils.vectorToFixedSizeIcon(this, R.drawable.ic_flag_map_marker));
            markerOptions.title(mActivityTitle.get(i));
            markerOptions.snippet(mActivityTime.get(i));
            mMap.addMarker(markerOptions);
            hideLoading();
        }

    }

    /**
     * With at least one point, the route is drawn in black. An empty route shows a message but
     * does not close the screen, and the caller goes on to add markers, of which there are none.
     */
    private void drawRoute(List<LatLng> sourcePoints) throws Exception {

        // An empty list must stop here, because drawPolyline bounds the camera by the points and
        // building bounds from none throws.
        if (sourcePoints == null || sourcePoints.size() == 0) {
            showErrorMessageRes(R.string.error_breakdown_locations_not_found);
            return;
        }
        drawPolyline(sourcePoints, Color.BLACK);
    }

    /**
     * The line is 15 px wide. Geodesic segments follow the curve of the earth rather than straight
     * lines on the projection.
     */
    private void drawPolyline(List<LatLng> result, int color) throws Exception {
        PolylineOptions polyOptions = new PolylineOptions();

        polyOptions.addAll(result);
        polyOptions.width(15f);
        polyOptions.clickable(true);
        polyOptions.geodesic(true);
        polyOptions.color(color);
        map.addPolyline(polyOptions);
        // Every point of the route bounds the camera, so the whole route stays on screen. The 12
        // passed below is padding in pixels.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : result) {
            builder.include(point);
        }
        LatLngBounds bounds = builder.build();
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 12));

        hideLoading();
    }

    /**
     * Builds a Google Maps services client keyed from resources and limited to 3 queries per
     * second. A timeout of zero seconds means the underlying HTTP client never times out.
     */
    private GeoApiContext createGeoApiContext() {
        return new GeoApiContext.Builder().queryRateLimit(3)
                .apiKey(getString(R.string.google_map_key))
                .connectTimeout(0L, TimeUnit.SECONDS)
                .readTimeout(0L, TimeUnit.SECONDS)
                .writeTimeout(0L, TimeUnit.SECONDS)
                .build();


    }

    public static Intent newIntent(Context context, Long machineBreakdownId) {
        Intent intent = new Intent(context, ViewBreakdownLocationsMapActivity.class);
        // The key must match the one read in onCreate. A null id passes a null extra, which
        // getLongExtra then reads as 0.
        intent.putExtra("MACHINE_BREAKDOWN_ID", machineBreakdownId);
        return intent;
    }

    private void initMapFragment() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The fragment must exist in the layout set in onCreate. When the map is ready, the map
        // calls onMapReady on this activity.
        mapFragment.getMapAsync(this);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Draws the route first, then the markers, then installs the info window adapter. A null model
     * skips all three but still clears the loading dialog.
     */
    private void showMarkerModel(GoogleMap googleMap, BreakdownLocationMarkerModel markerModel) throws Exception {
        if (markerModel != null) {
            drawRoute(markerModel.getRouteLatLng());
            addMarkers(markerModel.getActivityLatLng(), markerModel.getTitle(), markerModel.getTime(), googleMap);
            map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    // Returning null keeps the default window frame, and the map then asks
                    // getInfoContents for the body.
                    return null;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    // A vertical stack: the bold, centred title (the location's status) above the
                    // grey snippet (its formatted time).
                    LinearLayout info = new LinearLayout(ViewBreakdownLocationsMapActivity.this);
                    info.setOrientation(LinearLayout.VERTICAL);

                    TextView title = new TextView(ViewBreakdownLocationsMapActivity.this);
                    title.setTextColor(Color.BLACK);
                    title.setGravity(Gravity.CENTER);
                    title.setTypeface(null, Typeface.BOLD);
                    title.setText(marker.getTitle());

                    TextView snippet = new TextView(ViewBreakdownLocationsMapActivity.this);
                    snippet.setTextColor(Color.GRAY);
                    snippet.setText(marker.getSnippet());

                    info.addView(title);
                    info.addView(snippet);

                    return info;
                }
            });
        }
        hideLoading();
    }


    /**
     * setMyLocationEnabled needs location permission. This method is reached only from onMapReady
     * once permissionGranted is true.
     */
    @SuppressLint("MissingPermission")
    private void setupMap(GoogleMap mMap) throws Exception {

        // Stored before the fetch starts, because drawRoute, drawPolyline and showMarkerModel draw
        // on this field rather than on the parameter.
        this.map = mMap;
        mMap.setBuildingsEnabled(true);
        mMap.setIndoorEnabled(true);
        mMap.setTrafficEnabled(true);
        mMap.setMyLocationEnabled(true);
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);
        // The fetch starts only after the map is configured, so any reply has a map to draw on.
        loadBreakdownLocations(machineBreakdownId);

    }

    /**
     * Can be called any number of times. After the first call the field is null and nothing more
     * happens.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        loadingDialog = null;
    }

    @Override
    public void onPermissionGranted(int result) {
        // Results for other request codes are ignored.
        if (result == LOCATION_PERMISSION_REQUEST) {
            permissionGranted = true;
            initMapFragment();
        }
    }

    @Override
    public void showBreakdownLocations(BreakdownLocationMarkerModel markerModel) {
        // Any exception from drawing is caught here, so it is logged and the dialog closed instead
        // of escaping the network callback.
        try {
            showMarkerModel(map, markerModel);
        } catch (Exception e) {
            hideLoading();
            AppLogger.logErrorWithThrowable(TAG, "", e);

        }
    }

    @Override
    public void onPermissionDenied(int result) {
        // Denial shows a toast and closes the screen, since the map is never set up without the
        // permission.
        permissionGranted = false;
        DialogUtils.showToast(this, getString(R.string.permission_denied));
        finish();
    }

    @Override
    public void showLoading() {
        // Only one dialog exists at a time. It cannot be cancelled, so it stays up until a result
        // path calls hideLoading.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);
            ImageView ivLoading = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this).load(R.drawable.upl_logo).into(ivLoading);

            TextView textView = loadingDialog.findViewById(R.id.tv_message);
            textView.setText(R.string.please_wait);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @NonNull
    @Override
    public BreakdownLocationsPresenter createPresenter(@Nullable Intent intent) {
        // The presenter needs nothing from the intent, because the breakdown id is held by the
        // activity.
        return new BreakdownLocationsPresenter();
    }

    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.label_view_breakdown_locations));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        // The callback is this activity, so results come back as onPermissionGranted or
        // onPermissionDenied.
        permissionHandler = PermissionBuilder.create()
                .withContext(this)
                .withLocationPermissions()
                .toCallbackStep()
                .withCallback(this)
                .withActivity(this)
                .build();

        // This request starts the whole chain: permission, then map, then fetch.
        requestLocationPermission();


    }

    @Override
    public void onNoLocationsFound() {
        // Closes the dialog before finishing so it is not left over the closing screen.
        hideLoading();
        Toast.makeText(this, R.string.error_breakdown_locations_not_found, Toast.LENGTH_SHORT).show();
        finish();
    }

    public void requestLocationPermission() {
        permissionHandler.startRequest(LOCATION_PERMISSION_REQUEST);

    }

    @Override
    public void onRequestsLoaded(List<WeMachineBreakdownRequest> breakdownRequests) {
        // Only clears the loading dialog. The requests are not shown on this screen.
        hideLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_breakdown_locations_map);
        // A missing extra gives 0, which is then sent to the presenter as the id.
        this.machineBreakdownId = getIntent().getLongExtra("MACHINE_BREAKDOWN_ID", 0);

        // Runs after setContentView, because init looks up the toolbar in that layout.
        init();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Without permission the map is left unconfigured and permission is asked for again. A
        // later grant calls initMapFragment, which brings the map back here.
        if (permissionGranted) {
            try {
                setupMap(googleMap);
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable(TAG, "", e);
            }

        } else {
            requestLocationPermission();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to the handler so it can report them through this class's permission
        // callbacks.
        permissionHandler.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void loadBreakdownLocations(Long machineBreakdownId) {
        String logMessage = "onLoadList: " + machineBreakdownId;
        // The dialog goes up before the request, and every presenter outcome leads to hideLoading.
        showLoading();
        getPresenter().fetchBreakdownLocations(machineBreakdownId);
    }
}
