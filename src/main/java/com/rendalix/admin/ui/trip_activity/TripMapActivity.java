/*
 * Shows one trip on a map. createIntent packs the trip extras and init reads them into the summary
 * views, starts the location permission request and asks for the map asynchronously. Map setup
 * runs only once both the map and the permission grant have arrived, in either order, with
 * pendingMap bridging the gap. setupMap then asks the presenter for the route, which comes back
 * through showTripMarkers: it draws the route polyline with start and end markers, then one flag
 * marker per activity with a two-line info window. The directions and road-snapping helpers reuse
 * drawPolyline and share one lazily built GeoApiContext.
 */
package com.rendalix.admin.ui.trip_activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.TripMarkerModel;
import com.rendalix.admin.data.remote.model.trip.WeTripActivityMapping;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.LocationUtils;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.permissionhandler.PermissionBuilder;
import com.rendalix.admin.utils.permissionhandler.PermissionCallback;
import com.rendalix.admin.utils.permissionhandler.PermissionHandler;
import com.google.android.gms.maps.CameraUpdate;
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
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.maps.DirectionsApi;
import com.google.maps.GeoApiContext;
import com.google.maps.android.PolyUtil;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.TravelMode;
import com.google.maps.model.Unit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View half of the presenter pairing created by createPresenter; it also receives map readiness
 * and permission results as callbacks.
 */
public class TripMapActivity extends BaseActivity<TripMapPresenter>
        implements TripMapView, OnMapReadyCallback, PermissionCallback {

    /**
     * Passed to the permission handler when the request starts; the same code returns through
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE = 12;
    /**
     * The int 0 widens to 0.0 when used as the getDoubleExtra default, so a missing distance reads
     * as 0.0.
     */
    private static final int DEFAULT_VALUE = 0;
    /**
     * Set only inside setupMap, so it stays null until setup has run; onPermissionGranted relies
     * on that to avoid setting up twice.
     */
    private GoogleMap map;
    /**
     * tripStatus must be present whenever extras are: init and drawPolyline both call
     * equalsIgnoreCase on it.
     */
    private String tripUid, tripTime, tripStatus;
    private Double tripDistance;
    /**
     * Boxed Boolean that init unboxes when choosing between the distance text and the error text.
     */
    private Boolean validTripDistance;
    private TextView distanceView, durationView, progressView;
    private String logTag = TripMapActivity.class.getSimpleName();
    private Toolbar toolbar;
    private PermissionHandler permissionHandler;
    /**
     * Together with pendingMap, this decides whether onMapReady can set up at once or must wait
     * for the grant.
     */
    private boolean permissionGranted;
    private GoogleMap pendingMap;
    /**
     * Null until first needed, and reset to null in onDestroy after shutdown.
     */
    private GeoApiContext geoApiContext;

    /**
     * The extra keys written here must match the ones init reads back; weTripSummaryServer, for
     * example, is stored as "tripTime" and shown in the duration view.
     */
    public static Intent createIntent(Context context, String weTripId, String weTripSummaryServer,
                                      Double totalTripDistance, Boolean isValidTripDistance,
                                      String status) {
        Intent intent = new Intent(context, TripMapActivity.class);
        intent.putExtra("tripUid", weTripId);
        intent.putExtra("tripTime", weTripSummaryServer);
        intent.putExtra("tripDistance", totalTripDistance);
        intent.putExtra("validTripDistance", isValidTripDistance);
        intent.putExtra("status", status);
        return intent;
    }

    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.label_trip_summary));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(this::navigateBack);

        distanceView = findViewById(R.id.tvDistance);
        durationView = findViewById(R.id.tvDuration);
        progressView = findViewById(R.id.tv_trip_progress);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Returns at once; the map arrives later in onMapReady, possibly before or after the
        // permission answer.
        mapFragment.getMapAsync(this);

        permissionHandler = PermissionBuilder.create()
                .withContext(this)
                .withLocationPermissions()
                .toCallbackStep()
                .withCallback(this)
                .withActivity(this)
                .build();
        // Runs before the extras are read, but the answer arrives asynchronously, so setup never
        // sees half-read fields.
        requestPermissions();

        // With no extras every trip field stays null and the views keep their layout defaults.
        if (getIntent().getExtras() != null) {
            tripUid = getIntent().getStringExtra("tripUid");
            tripDistance = getIntent().getDoubleExtra("tripDistance", DEFAULT_VALUE);
            // A missing flag defaults to true, so the numeric distance is shown.
            validTripDistance = getIntent().getBooleanExtra("validTripDistance", true);
            tripTime = getIntent().getStringExtra("tripTime");
            durationView.setText(tripTime);
            tripStatus = getIntent().getStringExtra("status");
            // A finished trip shows distance and duration; any other status hides both and shows
            // only the progress view.
            if (tripStatus.equalsIgnoreCase("END")) {
                progressView.setVisibility(View.GONE);
                distanceView.setVisibility(View.VISIBLE);
                durationView.setVisibility(View.VISIBLE);
                if (validTripDistance) {
                    // A distance of 12.5 becomes "12.5", a space, and the km label.
                    distanceView.setText(tripDistance + " " + getString(R.string.label_km));
                } else {
                    // Removes every compound drawable so the error text appears without the
                    // distance icon.
                    distanceView.setCompoundDrawables(null, null, null, null);
                    distanceView.setText(getString(R.string.error_km));
                }
            } else {
                progressView.setVisibility(View.VISIBLE);
                distanceView.setVisibility(View.GONE);
                durationView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Has the View-parameter signature so it can serve as the toolbar's click listener by method
     * reference.
     */
    private void navigateBack(View view) {
        onBackPressed();
    }
    @Override
    public void showTripMarkers(TripMarkerModel tripActivityLatLng) {
        try {
            renderTripMarkers(map, tripActivityLatLng);
        } catch (Exception e) {
            hideLoading();
            AppLogger.logErrorWithThrowable(logTag, "", e);
        }
    }


    /**
     * The route is drawn first, which also moves the camera and adds the start and end markers,
     * then the activity markers, then the info window adapter. A null model draws nothing but
     * still hides the dialog.
     */
    private void renderTripMarkers(GoogleMap mMap, TripMarkerModel tripMarkerModel) throws Exception {
        if (tripMarkerModel != null) {
            drawSourceRoute(tripMarkerModel.getRouteLatLng(), tripMarkerModel.getActivityLatLng(), tripMarkerModel, mMap);
            addMarkers(tripMarkerModel.getActivityLatLng(),tripMarkerModel.getTitle(),tripMarkerModel.getName(),tripMarkerModel.getMobile(),tripMarkerModel.getTime(), mMap);
            // Returning null from getInfoWindow keeps the default frame and fills it with
            // getInfoContents, a bold centred title over a grey snippet showing the multi-line
            // text built in addMarkers.
            this.map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker arg0) {
                    return null;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    LinearLayout info = new LinearLayout(TripMapActivity.this);
                    info.setOrientation(LinearLayout.VERTICAL);
                    TextView title = new TextView(TripMapActivity.this);
                    title.setTextColor(Color.BLACK);
                    title.setGravity(Gravity.CENTER);
                    title.setTypeface(null, Typeface.BOLD);

                    title.setText(marker.getTitle());
                    TextView snippet = new TextView(TripMapActivity.this);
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
     * The five lists are read in parallel by index, so title, name, mobile and time must each be
     * at least as long as the position list. For meeting types, the name entry is shown under the
     * attendees label.
     */
    private void addMarkers(List<LatLng> mActivityLatLng, List<String> title , List<String> name ,  List<String> mobile, List<String> time,  GoogleMap mMap) {

        for (int i = 0; i < mActivityLatLng.size(); i++) {
            MarkerOptions markerTabletPoint = new MarkerOptions();
            markerTabletPoint.position(mActivityLatLng.get(i));
            markerTabletPoint.draggable(false);
            markerTabletPoint.icon(LocationUtils.vectorToFixedSizeIcon(TripMapActivity.this, R.drawable.ic_flag_map_marker));
            // A String switch throws NullPointerException on a null title. A title matching no
            // case still gets a flag marker, but with no title or snippet.
            switch (title.get(i)) {
                case "DEMO_MEETING_TYPE":
                    markerTabletPoint.title(getString(R.string.label_demo_meeting));
                    markerTabletPoint.snippet(getString(R.string.mobile_number) + " : " + mobile.get(i) + "\n" +
                            getString(R.string.label_time) + " : " + time.get(i) + "\n");
                    break;
                case "SCHEDULED_MEETING_TYPE":
                    markerTabletPoint.title(getString(R.string.label_scheduled_meeting));
                    markerTabletPoint.snippet(getString(R.string.label_no_of_attendees) + " : " + name.get(i) + "\n" +
                            getString(R.string.label_time) + " : " + time.get(i) + "\n");
                    break;
                case "FARMER_MEETING_TYPE":
                    markerTabletPoint.title(getString(R.string.title_meeting_farmer));
                    markerTabletPoint.snippet(getString(R.string.mobile_number) + " : " + mobile.get(i) + "\n" +
                            getString(R.string.label_time) + " : " + time.get(i) + "\n");
                    break;
                case "GROUP_MEETING_TYPE":
                    markerTabletPoint.title(getString(R.string.label_group_meeting));
                    markerTabletPoint.snippet(getString(R.string.label_no_of_attendees) + " : " + name.get(i) + "\n" +
                            getString(R.string.label_time) + " : " + time.get(i) + "\n");
                    break;
                case "OTHER_MEETING_TYPE":
                    markerTabletPoint.title(getString(R.string.label_other_meeting));
                    markerTabletPoint.snippet(getString(R.string.label_no_of_attendees) + " : " + name.get(i) + "\n" +
                            getString(R.string.label_time) + " : " + time.get(i) + "\n");
                    break;
                case "UNSCHEDULED_MEETING_TYPE":
                    markerTabletPoint.title(getString(R.string.label_unscheduled_meeting));
                    markerTabletPoint.snippet(getString(R.string.label_no_of_attendees) + " : " + name.get(i) + "\n" +
                            getString(R.string.label_time) + " : " + time.get(i) + "\n");
                    break;
                // The only case whose snippet uses name, mobile and time together, giving three
                // lines.
                case "FARMERREGISTRATION":
                    markerTabletPoint.title(getString(R.string.title_farmer));
                    markerTabletPoint.snippet(getString(R.string.label_name) + " : " + name.get(i) + "\n" +
                            getString(R.string.mobile_number) + " : " + mobile.get(i) + "\n" +
                            getString(R.string.label_time) + " : " + time.get(i) + "\n");
                    break;
            }
            mMap.addMarker(markerTabletPoint);
            // Hides the dialog after each marker. With an empty list the loop never runs and
            // renderTripMarkers hides it instead.
            hideLoading();
        }
    }

    /**
     * Only the recorded route list is drawn; the activity list and model are accepted but not
     * read. A null or empty route shows the no-data error and adds no start or end markers.
     */
    private void drawSourceRoute(List<LatLng> mSourceLatLng, List<LatLng> mActivityLatLng, TripMarkerModel result, GoogleMap mMap) throws Exception {

        if (mSourceLatLng != null && mSourceLatLng.size() != 0) {
            drawPolyline(mSourceLatLng, Color.BLACK);
        } else {
            showErrorMessageRes(R.string.error_trip_no_data);
        }

    }


    /**
     * Needs a non-empty list: get(0) and LatLngBounds.Builder.build both fail on an empty one. The
     * camera is fitted to every point with zero padding, moved at once and then animated to the
     * same bounds.
     */
    private void drawPolyline(List<LatLng> lstLatLngRoute, int color) throws Exception {
        PolylineOptions polyLineOptions = new PolylineOptions();
        polyLineOptions.addAll(lstLatLngRoute);
        polyLineOptions.width(15);
        polyLineOptions.clickable(true);
        polyLineOptions.geodesic(true);
        polyLineOptions.color(color);
        map.addPolyline(polyLineOptions);
        LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
        for (LatLng latLngPoint : lstLatLngRoute) {
            latLngBuilder.include(latLngPoint);
        }
        LatLngBounds latLngBounds = latLngBuilder.build();
        CameraUpdate track = CameraUpdateFactory.newLatLngBounds(latLngBounds, 0);
        map.moveCamera(track);
        map.animateCamera(track);

        // The start marker always sits on the first point; the end marker on the last point is
        // added only for a trip whose status is END.
        map.addMarker(new MarkerOptions().position(lstLatLngRoute.get(0)).title(getString(R.string.start_trip)).icon(LocationUtils.vectorToFixedSizeIcon(TripMapActivity.this, R.drawable.ic_place_start_24dp)));
        if (tripStatus.equalsIgnoreCase("END")) {
            map.addMarker(new MarkerOptions().position(lstLatLngRoute.get(lstLatLngRoute.size() - 1)).title(getString(R.string.stop_trip)).icon(LocationUtils.vectorToFixedSizeIcon(TripMapActivity.this, R.drawable.ic_place_end_24dp)));
        }
        hideLoading();
    }

    /**
     * Stores the map before anything else so drawPolyline and the adapter code can use the field.
     * Ends by asking for the route, so markers are never drawn on an unconfigured map.
     */
    private void setupMap(GoogleMap mMap) throws Exception {
        this.map = mMap;
        mMap.setBuildingsEnabled(true);
        mMap.setIndoorEnabled(true);
        mMap.setTrafficEnabled(true);

        // Enabling the my-location layer requires location permission, which is why setup waits
        // for the grant.
        mMap.setMyLocationEnabled(true);

        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);

        loadTripRoute(tripUid);
    }

    /**
     * One context is shared by all directions requests and shut down in onDestroy.
     */
    private synchronized GeoApiContext buildGeoApiContext() {
        // Synchronized on the activity, the same monitor onDestroy uses, so a build cannot
        // interleave with a shutdown. queryRateLimit(3) caps requests per second across every
        // caller sharing this context.
        if (geoApiContext == null) {
            geoApiContext = new GeoApiContext.Builder()
                    .queryRateLimit(3)
                    .apiKey(getString(R.string.google_map_key))
                    .connectTimeout(0, TimeUnit.SECONDS)
                    .readTimeout(0, TimeUnit.SECONDS)
                    .writeTimeout(0, TimeUnit.SECONDS)
                    .build();
        }
        return geoApiContext;
    }

    /**
     * Asks for a driving route from the first to the last recorded point through the given
     * waypoints, which the service may reorder. The first route is then drawn in blue and its
     * distance shown. A failure, including a result with no routes, is logged and the dialog
     * hidden.
     */
    private void loadDirections(List<LatLng> mSourceLatLng, com.google.maps.model.LatLng... wayPoints) {
        try {

            // await blocks until the Directions API answers.
            DirectionsResult result = DirectionsApi.newRequest(buildGeoApiContext())
                    .mode(TravelMode.DRIVING)
                    .origin(new com.google.maps.model.LatLng(mSourceLatLng.get(0).latitude, mSourceLatLng.get(0).longitude)).destination(new com.google.maps.model.LatLng(mSourceLatLng.get(mSourceLatLng.size() - 1).latitude, mSourceLatLng.get(mSourceLatLng.size() - 1).longitude)).waypoints(wayPoints).units(Unit.METRIC).optimizeWaypoints(true).await();

            // Encoded overview polyline of the first route.
            String polyline = result.routes[0].overviewPolyline.getEncodedPath();

            // Decode the individual path components into a list of lat/lng coordinates.
            List<LatLng> decodedDirections = PolyUtil.decode(polyline);
            drawPolyline(decodedDirections, Color.BLUE);
            showDistance(result);
            hideLoading();
        } catch (Exception e) {
            hideLoading();
            AppLogger.logErrorWithThrowable(logTag, "getDirectionsDetails", e);
        }
    }

    /**
     * Reads only the first leg, which runs from the origin to the first waypoint when waypoints
     * are given. Failures are logged rather than rethrown.
     */
    private void showDistance(DirectionsResult results) throws Exception {
        try {
            distanceView.setText("" + results.routes[0].legs[0].distance.humanReadable);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(logTag, "getDistance", e);
        }
    }

    /**
     * Like showDistance, but writes the first leg's readable duration into the duration view.
     */
    private void showDuration(DirectionsResult results) throws Exception {
        try {
            durationView.setText(results.routes[0].legs[0].duration.humanReadable);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(logTag, "getDistance", e);
        }
    }


    public void requestPermissions() {
        permissionHandler.startRequest(REQUEST_CODE);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        permissionGranted = true;
        if (pendingMap != null && map == null) {
            try {
                setupMap(pendingMap);
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable(logTag, "", e);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The answer to requestPermissions reaches onPermissionGranted or onPermissionDenied
        // through the handler.
        permissionHandler.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        permissionGranted = false;
        DialogUtils.showToast(this, getString(R.string.permission_denied));
        finish();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The request started in init may still be pending when the map becomes ready. In that
        // case the map is kept and setup runs on the grant; a second request would be cancelled.
        if (permissionGranted) {
            try {
                setupMap(googleMap);
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable(logTag, "", e);
            }
        } else {
            pendingMap = googleMap;
        }
    }

    @Override
    public void loadTripRoute(String tripUid) {
        showLoading();
        getPresenter().loadTripRoute(tripUid);
    }

    @Override
    public void showLoading() {
        // The false argument is passed through to DialogUtils together with the wait message.
        DialogUtils.showProgressBar(TripMapActivity.this, getString(R.string.please_wait), false);
    }

    @Override
    public void hideLoading() {
        DialogUtils.hideProgressDialog();
    }

    @Override
    public void showNoTripData() {
        hideLoading();
        showErrorText(getString(R.string.error_trip_no_data));
    }

    @Override
    public void showActivities(List<WeTripActivityMapping> activities) {
        hideLoading();
    }

    @Override
    @NonNull
    public TripMapPresenter createPresenter(@Nullable Intent intent) {
        return new TripMapPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_map);
        // Runs after setContentView because init looks up views by id and needs the layout
        // inflated.
        init();
    }

    @Override
    protected void onDestroy() {
        // Holds the same lock as buildGeoApiContext. Nulling the field lets a later call build a
        // fresh context instead of using a shut-down one.
        synchronized (this) {
            if (geoApiContext != null) {
                geoApiContext.shutdown();
                geoApiContext = null;
            }
        }
        super.onDestroy();
    }

    /**
     * Sends the path to the Roads snapToRoads endpoint on a background thread, then draws the
     * snapped points in black on the main thread.
     */
    private class SnapToRoadsTask extends AsyncTask<List<LatLng>, Void, List<LatLng>> {
        /**
         * Expects a non-empty path. Two points give "path=a,b|c,d" once the trailing pipe is
         * removed, followed by interpolate and the key.
         */
        private String buildSnapUrl(List<LatLng> path) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append("https://roads.googleapis.com/v1/snapToRoads?path=");
            for (LatLng coord : path) {
                // "%.5f" keeps five decimal places, so 12.345678 is sent as "12.34568".
                urlBuilder.append(String.format(Locale.US, "%.5f", coord.latitude));
                urlBuilder.append(",");
                urlBuilder.append(String.format(Locale.US, "%.5f", coord.longitude));
                urlBuilder.append("|");
            }
            // Remove last pipe
            urlBuilder.delete(urlBuilder.length() - 1, urlBuilder.length());
            urlBuilder.append("&interpolate=true");
            urlBuilder.append(String.format("&key=%s",
                    getString(R.string.google_map_key)));
            return urlBuilder.toString();
        }

        @NonNull
        private List<LatLng> fetchSnappedPoints(List<LatLng> path) {
            List<LatLng> snappedPoints = new ArrayList<>();
            HttpURLConnection urlConnection = null;
            BufferedReader reader = null;
            try {
                List<List<LatLng>> chunks = LocationUtils.partitionList(path, 99);
                reader = null;
                for (int i = 0; i < chunks.size(); i++) {
                    URL url = new URL(buildSnapUrl(chunks.get(i)));
                    urlConnection = (HttpURLConnection)
                            FirebasePerfUrlConnection.instrument(url.openConnection());
                    urlConnection.setRequestMethod("GET");
                    urlConnection.connect();
                    InputStream stream = urlConnection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(
                            stream));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    // Rebuilds the whole response body line by line before any JSON parsing.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                        sb.append("\n");
                    }
                    // Closing and nulling here, after each chunk, keeps the finally block from
                    // closing the same reader or connection twice.
                    reader.close();
                    reader = null;
                    urlConnection.disconnect();
                    urlConnection = null;
                    JSONObject obj = new JSONObject(sb.toString());
                    // A response without a snappedPoints array raises JSONException, which ends
                    // the loop and is logged below.
                    JSONArray snappedPointsArray = obj.getJSONArray("snappedPoints");
                    for (int n = 0; n < snappedPointsArray.length(); n++) {
                        JSONObject point = (JSONObject) snappedPointsArray.get(n);
                        JSONObject locationObj = point
                                .getJSONObject("location");
                        double latitude = locationObj.getDouble("latitude");
                        double longitude = locationObj.getDouble("longitude");
                        snappedPoints.add(new LatLng(latitude, longitude));
                    }
                }
            } catch (MalformedURLException e) {
                AppLogger.logErrorWithThrowable(logTag, "getSnappedPointsAsyncTask : MalformedURLException", e);
            } catch (IOException e) {
                AppLogger.logErrorWithThrowable(logTag, "getSnappedPointsAsyncTask : IOException", e);
            } catch (JSONException e) {
                AppLogger.logErrorWithThrowable(logTag, "getSnappedPointsAsyncTask : JSONException", e);
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (final IOException e) {
                        AppLogger.logErrorWithThrowable(logTag, "getSnappedPointsAsyncTask: finally", e);
                    }
                }
            }
            return snappedPoints;
        }

        @Override
        protected List<LatLng> doInBackground(List<LatLng>... path) {
            // Only the first vararg list is snapped.
            return fetchSnappedPoints(path[0]);
        }

        @Override
        protected void onPostExecute(List<LatLng> snappedPoints) {
            // The dialog is hidden first so it closes even when nothing is drawn; an empty result
            // leaves the map unchanged.
            hideLoading();
            super.onPostExecute(snappedPoints);
            try {
                if (snappedPoints != null && snappedPoints.size() != 0) {
                    drawPolyline(snappedPoints, Color.BLACK);
                }
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable(logTag, "onPostExecute", e);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Splits the route into chunks of 10 and, for each chunk, requests a driving route from its
     * first to its last point through its middle point. The decoded overview polylines are joined
     * into one list. A chunk whose request fails is logged and skipped, leaving that stretch out
     * of the joined line.
     */
    private class DirectionsTask extends AsyncTask<TripMarkerModel, Void, List<LatLng>> {
        /**
         * Both fields are reused per task instance: markerModel is replaced in doInBackground and
         * decodedPoints collects every chunk's points.
         */
        TripMarkerModel markerModel = new TripMarkerModel();
        List<LatLng> decodedPoints = new ArrayList<>();
        @Override
        protected List<LatLng> doInBackground(TripMarkerModel... tripMarkerModels) {
            markerModel = tripMarkerModels[0];
            List<List<LatLng>> chunks = LocationUtils.partitionList(markerModel.getRouteLatLng(), 10);
            List<List<Long>> timestampChunks = LocationUtils.partitionList(markerModel.getLocationTimestamp(), 10);

            for (int i = 0; i<chunks.size(); i++){
                try {
                    // The middle point of each chunk is used as a waypoint.
                    com.google.maps.model.LatLng[] waypoints = new com.google.maps.model.LatLng[1];
                    // size/2 picks the middle index, so a chunk of 10 uses its sixth point and a
                    // chunk of 3 its second.
                    waypoints[0] = new com.google.maps.model.LatLng(chunks.get(i).get(chunks.get(i).size()/2).latitude, chunks.get(i).get(chunks.get(i).size()/2).longitude);
                    DirectionsResult results = DirectionsApi.newRequest(buildGeoApiContext())
                            .mode(TravelMode.DRIVING)
                            .origin(new com.google.maps.model.LatLng(chunks.get(i).get(0).latitude, chunks.get(i).get(0).longitude))
                            .destination(new com.google.maps.model.LatLng(chunks.get(i).get(chunks.get(i).size() - 1).latitude, chunks.get(i).get(chunks.get(i).size() - 1).longitude))
                            .waypoints(waypoints)
                            .alternatives(true)
                            .await();

                    // Alternatives are requested, but only the first route's overview polyline is
                    // used.
                    String polyline = results.routes[0].overviewPolyline.getEncodedPath();

                    // Decode the individual path components into a list of lat/lng coordinates.
                   List<LatLng> tempList = PolyUtil.decode(polyline);
                    decodedPoints.addAll(tempList);

                } catch (Exception e) {
                    AppLogger.logErrorWithThrowable(logTag, "", e);
                }
            }
            return decodedPoints;
        }

        @Override
        protected void onPostExecute(List<LatLng> decodedPoints) {
            super.onPostExecute(decodedPoints);
            try {
                // If every chunk failed, the list is empty and drawPolyline throws; the catch
                // still hides the dialog and logs.
                drawPolyline(decodedPoints, Color.BLUE);
                hideLoading();
            } catch (Exception e) {
                hideLoading();
                AppLogger.logErrorWithThrowable(logTag, "", e);
            }
        }
    }

}
