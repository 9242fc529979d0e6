/*
 * Shows a machine's spraying route on a satellite map, either for one record passed in the intent
 * or for records fetched by machine number and date span. onMapReady picks the mode from flags
 * read in init. drawSprayingPattern draws the route in grey, fills infoValues for the marker
 * window and starts a Timer whose ReplayTask posts ReplayStepRunnable steps to handler; each step
 * adds a point and calls drawLiveTrackSegment to paint a green segment and move the marker. In
 * list mode, currentIndex picks the record and the arrows change it, stopping the replay and
 * clearing the map first.
 */
package com.rendalix.admin.ui.spraying_pattern.selected_machine_pattern;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.MachineLiveLocationTrackerDTO;
import com.rendalix.admin.data.remote.model.SprayingPatternDTO;
import com.rendalix.admin.data.remote.model.WeFarmer;
import com.rendalix.admin.data.remote.model.spraying_pattern.ActiveMachineData;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.databinding.ActivitySelectedMachineSprayingOnMapBinding;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DateUtils;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.NetworkUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectedMachineSprayingOnMapActivity extends BaseActivity<SelectedMachinePatternPresenter> implements
        OnMapReadyCallback, GoogleMap.OnMarkerClickListener, View.OnClickListener {
    private ActivitySelectedMachineSprayingOnMapBinding binding;
    private SupportMapFragment mapFragment;
    private SprayingPatternDTO sprayHistoryDto;
    private ActiveMachineData activeMachineData;
    /**
     * Package-visible so that ReplayStepRunnable can log under the same tag.
     */
    final String tag = this.getClass().getSimpleName();
    private Timer replayTimer;
    private boolean fromSprayHistory = false;
    private boolean fromSpraySummary = false;
    private boolean mapReady = false;
    private GoogleMap map = null;
    /**
     * Created together with the activity, so it is bound to the main thread's looper. ReplayTask
     * posts replay steps here so that map calls leave the Timer thread.
     */
    Handler handler = new Handler();
    /**
     * Marker that follows the replay. Null means the next drawn segment creates a new marker,
     * which is why it is reset whenever the map is cleared.
     */
    private Marker currentMarker;
    /**
     * Values shown by MarkerInfoWindowAdapter, keyed machine_name, acre_app, acre_controller,
     * timestamp and farmer_name/mobile/location. drawSprayingPattern refills it, and
     * drawLiveTrackSegment advances timestamp as the replay moves.
     */
    private Hashtable<String, String> infoValues = new Hashtable<>();
    /**
     * Server records with more than two location points, kept in response order; filled only in
     * summary mode.
     */
    private List<SprayingPatternDTO> sprayingPatternList = new ArrayList<>();
    /**
     * Index into sprayingPatternList of the record currently on screen.
     */
    private int currentIndex = 0;
    /**
     * When true, the info adapter returns null so the map falls back to its default contents.
     */
    private boolean hideInfoWindow = false;

    /**
     * Draws only when the list holds exactly two points, then drops the older one, so each step
     * pairs the newest point with the one before it. Trace: the first step adds P0, the size is 1,
     * so nothing is drawn or removed. The second adds P1, draws P0–P1 in green, creates the marker
     * at P1 and removes P0. The third adds P2 and draws P1–P2. A pair with a missing coordinate
     * draws nothing but still slides. If map is null, drawing is skipped but the window still
     * slides.
     */
    final void drawLiveTrackSegment(List<MachineLiveLocationTrackerDTO> pathCoordinateList) {

        if (pathCoordinateList.size() == 2 && map != null) {
            // With exactly two points this loop runs once, for i = 0.
            for (int i = 0; i < pathCoordinateList.size() - 1; i++) {
                if (pathCoordinateList.get(i).getLatitude()!= null && pathCoordinateList.get(i).getLongitude()!=null
                && pathCoordinateList.get(i+1).getLatitude()!= null && pathCoordinateList.get(i+1).getLongitude()!=null) {
                    LatLng latLngStart = new LatLng(pathCoordinateList.get(i).getLatitude(),
                            pathCoordinateList.get(i).getLongitude());

                    LatLng latLngEnd = new LatLng(pathCoordinateList.get(i + 1).getLatitude(),
                            pathCoordinateList.get(i + 1).getLongitude());

                    map.addPolyline(new PolylineOptions()
                            .add(new LatLng(latLngStart.latitude, latLngStart.longitude),
                                    new LatLng(latLngEnd.latitude, latLngEnd.longitude))
                            .width(10)
                            .color(Color.GREEN)
                            .geodesic(true));

                    // An existing marker moves to the segment end and its info window is shown
                    // again, which re-asks any set adapter for contents so the new timestamp
                    // appears. That timestamp is taken from the segment's start point.
                    if (currentMarker != null) {
                        currentMarker.setPosition(latLngEnd);
                        if (pathCoordinateList.get(i).getDateTime() != null
                                && !pathCoordinateList.get(i).getDateTime().isEmpty()) {
                           infoValues.put("timestamp", pathCoordinateList.get(i).getDateTime());
                        }

                        currentMarker.showInfoWindow();

                    } else {
                        // The first drawn segment creates the marker without opening its info
                        // window.
                        currentMarker = map.addMarker(new MarkerOptions()
                                .position(latLngEnd)
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                    }
                }

            }
        } else {
            AppLogger.logInfo(tag, "list size != 2");
        }
        if (pathCoordinateList.size() == 2) {
            pathCoordinateList.remove(0);
        }

    }

    //set up toolbar
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        //display the back button on toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_service_pattern));
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }


    private void showSprayingPattern(final List<SprayingPatternDTO> selectedMachineSprayingPreviewList) {
        if(map != null) {
            map.clear();
            binding.previousNextContainer.setVisibility(View.VISIBLE);
            binding.activeSpraySummary.setVisibility(View.VISIBLE);
            if(currentIndex < sprayingPatternList.size() && currentIndex >= 0) {
                SprayingPatternDTO singleSprayingPatternDTO = selectedMachineSprayingPreviewList.get(currentIndex);
                bindPatternDetails(singleSprayingPatternDTO);
                drawSprayingPattern(singleSprayingPatternDTO);

            }
        }
    }

    /**
     * A new Timer replaces the field without cancelling an older one, so the redraw paths stop the
     * previous replay first. The iterator walks coordinatesList, while pathCoordinatesList starts
     * empty and serves as the two-point window that drawLiveTrackSegment trims.
     */
    private void startReplayTimer(List<MachineLiveLocationTrackerDTO> coordinatesList) {
        replayTimer = new Timer();

        List<MachineLiveLocationTrackerDTO> pathCoordinatesList = new ArrayList<>();
        ListIterator<MachineLiveLocationTrackerDTO> iterator = coordinatesList.listIterator();

        // Schedule a task to add a new coordinate and redraw the polyline every 200 ms
        ReplayTask replayTask = new ReplayTask( this, iterator, pathCoordinatesList, coordinatesList);

        // The first step runs after 500 ms, then one every 200 ms. For 10 points, the last point
        // is added at 500 + 9 × 200 = 2300 ms, and the finishing step that stops the timer runs at
        // 2500 ms.
        replayTimer.schedule(replayTask, 500, 200);

    }

    /**
     * Cancelling discards the Timer's scheduled tasks, but steps already posted to handler can
     * still run; onDestroy clears those separately. A cancelled Timer cannot be scheduled again,
     * so startReplayTimer always builds a new one.
     */
    final void stopReplayTimer() {
        if (replayTimer != null) {
            replayTimer.cancel();
            replayTimer.purge();
        }

    }

    /**
     * Builds bounds from every point that has both coordinates, skipping incomplete ones, and
     * animates to them once the map reports it has loaded. Setting a new OnMapLoadedCallback
     * replaces the earlier one, so only the latest request applies. Called both when a route is
     * drawn and when its replay ends.
     */
    final void fitCameraToCoordinates(List<MachineLiveLocationTrackerDTO> coordinatesList) {
        // Fit the camera to show all the coordinates
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean included = false;
        for (int i = 0; i <= coordinatesList.size() - 1; i++) {
            if (coordinatesList.get(i).getLatitude() != null && coordinatesList.get(i).getLongitude() != null) {
                builder.include(new LatLng(coordinatesList.get(i).getLatitude(), coordinatesList.get(i).getLongitude()));
                included = true;
            }
        }
        // LatLngBounds.Builder.build() throws when no point was included, hence the included check.
        if (included && map != null) {
            LatLngBounds bounds = builder.build();
            int padding = 30; // Offset from the edges of the map in pixels

            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    map.animateCamera(cu);
                }
            });
        } else {
            AppLogger.logInfo(tag, "List empty");
        }
    }


    /**
     * Fills the summary panel from one record. Each field is prefixed with ": " and shows "-" when
     * the value is null, so a null acres value renders as ": -". The machine name is set as is,
     * with no prefix or fallback.
     */
    private void bindPatternDetails(SprayingPatternDTO singleSprayingPatternDTO) {
        binding.machineName.setText(singleSprayingPatternDTO.getMachineNumber());
        binding.date.setText(String.format("%s%s", ": ",
                                singleSprayingPatternDTO.getActivityDate() != null?
                                        DateUtils.formatDate(singleSprayingPatternDTO
                        .getActivityDate()) : "-"));
        binding.acreApp.setText(String.format("%s%s", ": ",
                singleSprayingPatternDTO.getTotalAcresByApp() != null? singleSprayingPatternDTO.getTotalAcresByApp()
                .toString() : "-"));
        // Farmer fields show "-" when farmer data is missing.
        if(singleSprayingPatternDTO.getFarmersDTO() != null) {
            binding.farmerName.setText(String.format("%s%s", ": ", singleSprayingPatternDTO.getFarmersDTO().getFarmerName()!=null?
                    singleSprayingPatternDTO.getFarmersDTO().getFarmerName() : "-"));
            binding.farmerMobile.setText(String.format("%s%s", ": ", singleSprayingPatternDTO.getFarmersDTO().getMobileNumber()!=
            null ? singleSprayingPatternDTO.getFarmersDTO().getMobileNumber() : "-"));
            binding.farmerLocation.setText(String.format("%s%s", ": ", singleSprayingPatternDTO.getFarmersDTO().getVillageGeoLocation()!=
            null ? singleSprayingPatternDTO.getFarmersDTO().getVillageGeoLocation() : "-"));
        } else {
            binding.farmerName.setText(String.format("%s%s", ": ", "-"));
            binding.farmerMobile.setText(String.format("%s%s", ": ", "-"));
            binding.farmerLocation.setText(String.format("%s%s", ": ", "-"));
        }
        binding.activeSpraySummary.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the whole route as grey segments, fills infoValues for the info window, and starts the
     * green replay over the same points. The points come from a new ArrayList copy, so the replay
     * iterates a list separate from the record's own. Segment i joins point i to point i+1, so n
     * points give n−1 segments; a segment whose start lacks a coordinate is skipped and logged.
     */
    private void drawSprayingPattern(SprayingPatternDTO sprayingPatternDTO) {
        List<MachineLiveLocationTrackerDTO> tempList = new ArrayList<>(sprayingPatternDTO.getMachineLocationPoints());
        fitCameraToCoordinates(tempList);

        // The bound uses the original list's size, which equals tempList's because it was just
        // copied.
        for (int i = 0; i < sprayingPatternDTO.getMachineLocationPoints().size() - 1; i++) {
            if (tempList.get(i).getLatitude() != null
                    && tempList.get(i).getLongitude() != null && map != null) {
                LatLng start = new LatLng(tempList.get(i).getLatitude(),
                       tempList.get(i).getLongitude());

                LatLng end;
                // If the next point lacks a coordinate, the segment ends at its start and has zero
                // length.
                if ( tempList.get(i + 1).getLatitude() == null
                        || tempList.get(i + 1).getLongitude() == null) {
                    end = new LatLng(tempList.get(i).getLatitude(),
                            tempList.get(i).getLongitude());
                } else {
                    end = new LatLng(tempList.get(i + 1).getLatitude(),
                            tempList.get(i + 1).getLongitude());
                }

                map.addPolyline(new PolylineOptions()
                        .add(new LatLng(start.latitude, start.longitude),
                                new LatLng(end.latitude, end.longitude))
                        .width(10)
                        .color(ContextCompat.getColor(this, R.color.grey_b0b0b0))
                        .geodesic(true));
            } else {
                AppLogger.logInfo(tag, "Lat-Long are null");
            }
        }

        // Cleared first so that values from the previously shown record do not linger in the info
        // window when the new record lacks them.
        infoValues.clear();
        if (sprayingPatternDTO.getMachineNumber() != null) {
            infoValues.put("machine_name", sprayingPatternDTO.getMachineNumber());
        }
        if (sprayingPatternDTO.getTotalAcresByApp() != null) {
            infoValues.put("acre_app", sprayingPatternDTO.getTotalAcresByApp().toString());
        }
        if(sprayingPatternDTO.getTotalAcresByController()!=null) {
        infoValues.put("acre_controller", sprayingPatternDTO.getTotalAcresByController().toString());
    }
        // get(0) relies on a non-empty point list, which the history checks (non-empty) and the
        // summary filter (more than two points) ensure. The timestamp starts at the first point's
        // time and is then advanced during the replay.
        if(sprayingPatternDTO.getMachineLocationPoints()!=null &&
                sprayingPatternDTO.getMachineLocationPoints().get(0).getDateTime()!=null) {
            infoValues.put("timestamp", sprayingPatternDTO.getMachineLocationPoints().get(0).getDateTime());
        }
        WeFarmer weFarmers = sprayingPatternDTO.getFarmersDTO();
        if (weFarmers != null) {
            infoValues.put("farmer_name", weFarmers.getFarmerName() != null ? weFarmers.getFarmerName() :"-");
            infoValues.put("farmer_mobile", weFarmers.getMobileNumber() != null ?
                    weFarmers.getMobileNumber() : "-");
            infoValues.put("farmer_location",
                    weFarmers.getVillageGeoLocation() != null ? weFarmers.getVillageGeoLocation() : "-");
        }
        // The replay iterates tempList, the same points just drawn in grey.
        startReplayTimer(tempList);
    }

    /**
     * Moves to the next record only when one exists and the map is ready. It stops the running
     * replay, drops the marker reference because map.clear removes the marker, then redraws and
     * updates the arrows. With 3 records, going 0→1 shows the previous arrow and 1→2 hides the
     * next arrow; pressing again at index 2 only shows a toast.
     */
    private void showNextSpray() {
        if (currentIndex + 1 < sprayingPatternList.size() && map!=null) {
            stopReplayTimer();
            currentMarker = null;
            currentIndex = currentIndex + 1;
            map.clear();
            SprayingPatternDTO sprayingPatternDTO = sprayingPatternList.get(currentIndex);
            bindPatternDetails(sprayingPatternDTO);
            drawSprayingPattern(sprayingPatternDTO);

            if(currentIndex == sprayingPatternList.size() - 1) {
                binding.viewNextSpray.setVisibility(View.GONE);
                binding.viewPrevSpray.setVisibility(View.VISIBLE);
            } else if (currentIndex != 0) {
                binding.viewPrevSpray.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(this, getString(R.string.msg_no_more_next_service), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Mirror of showNextSpray. With 3 records, going 2→1 shows the next arrow and 1→0 hides the
     * previous arrow; pressing again at index 0 only shows a toast.
     */
    private void showPreviousSpray() {
        if (currentIndex > 0 && currentIndex < sprayingPatternList.size() && map!=null) {
            stopReplayTimer();
            currentMarker = null;
            currentIndex--;
            map.clear();
            SprayingPatternDTO sprayingPatternDTO = sprayingPatternList.get(currentIndex);
            bindPatternDetails(sprayingPatternDTO);
            drawSprayingPattern(sprayingPatternDTO);

            if(currentIndex == 0) {
                binding.viewPrevSpray.setVisibility(View.GONE);
                binding.viewNextSpray.setVisibility(View.VISIBLE);
            } else if(currentIndex != sprayingPatternList.size() - 1) {
                binding.viewNextSpray.setVisibility(View.VISIBLE);
            }
        }else {
            Toast.makeText(this, getString(R.string.msg_no_more_previous_service), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The extra keys here must match those read by readSprayHistoryExtras, which reads the record
     * back with getParcelableExtra.
     */
    public static Intent createSprayHistoryIntent(Context context,
                                                  SprayingPatternDTO  mSprayHistoryDto) {
        Intent intent = new Intent(context, SelectedMachineSprayingOnMapActivity.class);
        intent.putExtra("isFromSprayHistory", true);
        intent.putExtra("sprayData", mSprayHistoryDto);
        return intent;
    }

    /**
     * The extra keys here must match those read by readSpraySummaryExtras.
     */
    public static Intent createSpraySummaryIntent(Context context,
                                                  ActiveMachineData mActiveMachineData) {
        Intent intent = new Intent(context, SelectedMachineSprayingOnMapActivity.class);
        intent.putExtra("isFromSpraySummary", true);
        intent.putExtra("machineSprayPreviewData", mActiveMachineData);
        return intent;
    }

    /**
     * Fetches the machine's records for the selected date span and shows the one at currentIndex.
     * The list is cleared before the request, so earlier results are dropped. Without a network
     * connection, only an error message is shown and no request is made.
     */
    private void loadSprayingDetails(ActiveMachineData mActiveMachineData) {
        sprayingPatternList.clear();

        String selectedMachineNumber = mActiveMachineData.getSelectedMachine();
        //check Internet connectivity
        if (NetworkUtils.isNetworkAvailable(SelectedMachineSprayingOnMapActivity.this)) {

            //showing progress dialog
            DialogUtils.showProgressBar(SelectedMachineSprayingOnMapActivity.this, getString(R.string.please_wait), false);

            // The dates are widened to whole days: fromDate gets " 00:00:00" appended and toDate
            // gets " 23:59:59", so a span whose two dates are equal covers that full day.
            Call<List<SprayingPatternDTO>> call = ApiClient.getApi()
                    .getSprayingDetailsAgainstMachineNumber(SessionRepository.getInstance().getHeaderToken(),selectedMachineNumber,
                            mActiveMachineData.getFromDate()+" 00:00:00", mActiveMachineData.getToDate()+
                                    " 23:59:59");

            //enqueue the call
            call.enqueue(new Callback<List<SprayingPatternDTO>>() {
                // Retrofit delivers this callback on the Android main thread, so views and the map
                // are updated directly. An unsuccessful or empty response only logs.
                @Override
                public void onResponse(@NonNull Call<List<SprayingPatternDTO>> call, @NonNull Response<List<SprayingPatternDTO>> response) {
                    //hiding progress dialog
                    DialogUtils.hideProgressDialog();
                    AppLogger.logInfo(tag, ""+response.body());
                    if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                        for (SprayingPatternDTO sprayingPatternDTO : response.body()) {

                            // Only records with more than two points are kept. For example, a
                            // record with exactly two points is logged and skipped, and if no
                            // record remains, a toast names the machine.
                            if ((sprayingPatternDTO != null) && (sprayingPatternDTO.getMachineLocationPoints()!=null) &&
                                    (sprayingPatternDTO.getMachineLocationPoints().size() > 2)) {
                                sprayingPatternList.add(sprayingPatternDTO);
                            } else {
                                AppLogger.logInfo(tag, "null lat-long values");
                            }
                        }
                        if(!sprayingPatternList.isEmpty()) {
                            // With a single record there is nothing to page through, so both
                            // arrows are hidden.
                            if(sprayingPatternList.size() == 1) {
                                binding.viewPrevSpray.setVisibility(View.GONE);
                                binding.viewNextSpray.setVisibility(View.GONE);
                            }
                            showSprayingPattern(sprayingPatternList);
                        } else {
                            Toast.makeText(SelectedMachineSprayingOnMapActivity.this,
                                    getString(R.string.msg_no_service_on_machine)
                                                    + selectedMachineNumber,
                                    Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        if (response.body() == null || response.body().size() == 0) {
                            AppLogger.logInfo(tag, "Fail response machines");
                        }
                    }
                }

                // A network or conversion failure only closes the dialog and logs; nothing is
                // drawn.
                @Override
                public void onFailure(@NonNull Call<List<SprayingPatternDTO>> call, @NonNull Throwable t) {
                    DialogUtils.hideProgressDialog();
                    AppLogger.logInfo(tag, "onFailure");
                }
            });

        } else {
            showErrorMessageRes(R.string.snackbar_internet_unavailable);

        }
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * Sets fromSprayHistory and the record from the intent. onMapReady tests this flag before the
     * summary flag.
     */
    private void readSprayHistoryExtras() {
        if (getIntent().getExtras() != null) {
            fromSprayHistory = getIntent().getBooleanExtra("isFromSprayHistory", false);
            if(fromSprayHistory) {
                sprayHistoryDto = getIntent().getParcelableExtra("sprayData");
            } else {
                AppLogger.logInfo(tag, "Not from spray history");
            }
        } else {
            AppLogger.logInfo(tag, "Do Nothing");
        }
    }

    /**
     * Reads the summary flag and its query data, which onMapReady later uses to start the server
     * fetch.
     */
    private void readSpraySummaryExtras() {
        if (getIntent().getExtras() != null) {
            fromSpraySummary = getIntent().getBooleanExtra("isFromSpraySummary", false);
            if(fromSpraySummary) {
                activeMachineData = getIntent().getParcelableExtra("machineSprayPreviewData");
            } else {
                AppLogger.logInfo(tag, "Not from spray history");
            }
        } else {
            AppLogger.logInfo(tag, "Do Nothing");
        }
    }

    @NonNull
    @Override
    public SelectedMachinePatternPresenter createPresenter(@Nullable Intent intent) {
        return new SelectedMachinePatternPresenter();
    }

    /**
     * Called from onCreate once the binding exists. The map is requested asynchronously, and
     * onMapReady reads the mode flags and data set by the last two calls.
     */
    @Override
    public void init() {
        binding.replay.setOnClickListener(this);
        binding.viewNextSpray.setOnClickListener(this);
        binding.viewPrevSpray.setOnClickListener(this);
        //set up toolbar
        setupToolbar();
        initMapFragment();
        readSprayHistoryExtras();
        readSpraySummaryExtras();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Replay acts only in spray-history mode with a ready map. It clears the map and
            // marker reference, stops the old timer, then restarts the grey draw and green replay
            // from the first point.
            case R.id.ib_replay:
                if(map != null) {
                    map.clear();
                    currentMarker = null;
                    if (mapReady && fromSprayHistory) {

                        if (sprayHistoryDto != null && sprayHistoryDto.getMachineLocationPoints() != null
                                && !sprayHistoryDto.getMachineLocationPoints().isEmpty()) {
                            stopReplayTimer();
                            drawSprayingPattern(sprayHistoryDto);
                        }
                    }
                }
                break;
            case R.id.iv_view_next_spray:
                showNextSpray();
                break;
            case R.id.iv_view_prev_spray:
                showPreviousSpray();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selected_machine_spraying_on_map);
        init();
    }

    /**
     * The timer is stopped first so no new steps get posted. Pending posted steps are then removed
     * so none runs against the destroyed activity's map.
     */
    @Override
    protected void onDestroy() {
        stopReplayTimer();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * map is set before any drawing, since every drawing path checks it for null. History mode
     * draws the record directly, while summary mode needs the date span and machine number before
     * it fetches. The fixed starting view at zoom 4 stays until fitCameraToCoordinates animates to
     * the route.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(28.6139,
                77.2090), 4));
        mapReady = true;
        map = googleMap;
        if (fromSprayHistory) {
            binding.backReplyContainer.setVisibility(View.VISIBLE);
            if (sprayHistoryDto != null && sprayHistoryDto.getMachineLocationPoints() != null
                    && !sprayHistoryDto.getMachineLocationPoints().isEmpty()) {
                bindPatternDetails(sprayHistoryDto);
                drawSprayingPattern(sprayHistoryDto);
            } else {
                AppLogger.logInfo(tag, "mSprayingPatternDTO = null or list is null");
            }
        } else if (fromSpraySummary) {
            if(activeMachineData != null && activeMachineData.getFromDate()!= null && activeMachineData.getToDate()!= null
                    && activeMachineData.getSelectedMachine()!= null) {
                binding.previousNextContainer.setVisibility(View.VISIBLE);
                binding.activeSpraySummary.setVisibility(View.VISIBLE);
                loadSprayingDetails(activeMachineData);
            } else {
                AppLogger.logInfo(tag, "mActiveMachineData = null or some of the param is null");
            }
        } else {
            AppLogger.logInfo(tag, "mActiveMachineData = null or some of the param is null");
        }
        googleMap.setOnMarkerClickListener(this);
    }

    /**
     * Installs the custom info adapter when the replay marker exists and its window is hidden.
     * Returning false keeps the map's default click handling, which moves the camera to the marker
     * and opens its info window.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {


        MarkerInfoWindowAdapter markerInfoWindowAdapter = new MarkerInfoWindowAdapter(this);

        if(currentMarker !=null && !currentMarker.isInfoWindowShown() && map !=null) {

            map.setInfoWindowAdapter(markerInfoWindowAdapter);
        }

        return false;
    }

    /**
     * Builds info window contents from infoValues. Views whose key is absent or empty keep
     * whatever text they already hold.
     */
    class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        private Context context;
        private View infoView;

        /**
         * Inflates its view only once, so repeated getInfoContents calls update the same views.
         */
        public MarkerInfoWindowAdapter(Context context) {
            this.context = context;
            infoView = getLayoutInflater().inflate(R.layout.custom_info_window_layout, null);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // use the default window frame with custom contents
            return null;
        }

        @Override
        public View getInfoContents(final Marker marker) {
            final TextView title = infoView.findViewById(R.id.tv_info_window_title);
            final TextView tvDate = infoView.findViewById(R.id.tv_info_window_date);
            final TextView tvAcreApp = infoView.findViewById(R.id.tv_info_window_acre_app);
            final TextView tvAcreController = infoView.findViewById(R.id.tv_info_window_acre_controller);
            final TextView tvFarmerName = infoView.findViewById(R.id.tv_info_window_farmer_name);
            final TextView tvFarmerMobile = infoView.findViewById(R.id.tv_info_window_farmer_mobile);
            final TextView tvFarmerLocation = infoView.findViewById(R.id.tv_info_window_farmer_location);

            if (infoValues.get("machine_name") != null && !Objects.requireNonNull(infoValues.get("machine_name")).isEmpty()) {
                title.setText(infoValues.get("machine_name"));
            }
            // timestamp must hold a value that Long.parseLong accepts; a non-numeric value throws
            // NumberFormatException here.
            if (infoValues.get("timestamp") != null && !Objects.requireNonNull(infoValues.get("timestamp")).isEmpty()) {
                tvDate.setText(" : "+DateUtils.formatDate(Long.parseLong(Objects.requireNonNull(infoValues.get("timestamp")))));
            }

            if (infoValues.get("acre_app") != null && !Objects.requireNonNull(infoValues.get("acre_app")).isEmpty()) {
                tvAcreApp.setText(" : "+infoValues.get("acre_app"));
            }

            if (infoValues.get("acre_controller") != null && !Objects.requireNonNull(infoValues.get("acre_controller")).isEmpty()) {
                tvAcreController.setText(" : "+infoValues.get("acre_controller"));
            }
            if (infoValues.get("farmer_name") != null && !Objects.requireNonNull(infoValues.get("farmer_name")).isEmpty()) {
                tvFarmerName.setText(" : "+infoValues.get("farmer_name"));
            }

            if (infoValues.get("farmer_mobile") != null && !Objects.requireNonNull(infoValues.get("farmer_mobile")).isEmpty()) {
                tvFarmerMobile.setText(" : "+infoValues.get("farmer_mobile"));
            }

            if (infoValues.get("farmer_location") != null && !Objects.requireNonNull(infoValues.get("farmer_location")).isEmpty()) {
                tvFarmerLocation.setText(" : "+infoValues.get("farmer_location"));
            }

            if (hideInfoWindow) {

                return null;
            } else {
                return infoView;
            }
        }
    }

    /**
     * initializes map fragment
     */
    public void initMapFragment() {
        // A missing fragment or one of the wrong type is caught and logged. The map then never
        // becomes ready and nothing is drawn.
        try {
            mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.spraying_map_multiple);
            mapFragment.getMapAsync(this);

        } catch (Exception ex) {
            AppLogger.logErrorWithThrowable(tag, "initMapFragment: ", ex);
        }

    }
}
