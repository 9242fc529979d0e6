/*
 * Shows field machines and their spraying routes on a Google map. After the view is created, init
 * attaches a map child fragment and requests the machine list for a date range. That response
 * fills the counts and plots green markers for active machines and red ones for inactive machines;
 * onMapReady plots them again if the map arrives later. Tapping the active-machine panel opens
 * SprayingSummaryActivity, and its result triggers a request for the chosen machine's spraying
 * patterns, shown one at a time with next and previous buttons. Each shown pattern is drawn at
 * once as a grey path and then replayed in green by a Timer whose ticks are posted to the handler,
 * sharing infoWindowData with the marker info window.
 */
package com.rendalix.admin.ui.spraying_pattern;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.MachineLiveLocationTrackerDTO;
import com.rendalix.admin.data.remote.model.MachineStateDTO;
import com.rendalix.admin.data.remote.model.MachineStateResponse;
import com.rendalix.admin.data.remote.model.SprayingPatternDTO;
import com.rendalix.admin.data.remote.model.WeFarmer;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.remote.model.spraying_pattern.ActiveMachineData;
import com.rendalix.admin.data.remote.model.spraying_pattern.MachineMarkerData;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.databinding.SprayingPatternBinding;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.utils.DateUtils;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.AppLogger;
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
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SprayingPatternFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnPolylineClickListener,
        View.OnClickListener, GoogleMap.OnMarkerClickListener {

    private SprayingPatternBinding binding;
    private SupportMapFragment mapFragment;
    /**
     * Becomes true once onMapReady runs; the replay button checks it before redrawing.
     */
    private boolean mapReady = false;
    /**
     * Null until onMapReady; the drawing methods that check it do nothing while it is null.
     */
    private GoogleMap googleMap = null;
    final static String TAG = SprayingPatternFragment.class.getSimpleName();
    /**
     * Timer driving the current replay. A cancelled Timer cannot schedule again, so scheduleReplay
     * creates a new one each time, and between replays this field still points at the cancelled
     * one.
     */
    private Timer replayTimer;
    private DateFormat dateFormat;
    /**
     * Markers from the last plotMachineMarkers call, index-aligned with its null-free copy of the
     * list; a slot stays null when that entry had no LatLng.
     */
    private Marker[] machineMarkers;
    /**
     * Moving marker of the replay, created on the first drawn replay segment. It is set back to
     * null whenever the map is cleared for a new draw, because clearing removes it from the map.
     */
    private Marker pathMarker;
    /**
     * Set to the host activity in init; used for toasts, dialogs and pickers, and cast to
     * BaseActivity for offline messages.
     */
    Context context;
    /**
     * Bound to the looper of the thread that constructed the fragment; replay steps posted here
     * run on that thread.
     */
    Handler handler = new Handler();
    /**
     * Rebuilt on each machine-list response and kept so onMapReady can plot it when the response
     * came before the map.
     */
    private List<MachineMarkerData> machineMarkerList;
    /**
     * False for the date-range tab and true for any other tab; set through selectTab and read by
     * init and loadMachineStates.
     */
    private boolean allMachinesMode = false;
    /**
     * Text for the replay marker's info window, keyed by machine_name, timestamp, acre_app,
     * acre_controller and the three farmer keys. drawSprayingPath and drawLivePath write it;
     * MarkerInfoWindowAdapter reads it.
     */
    private Hashtable<String, String> infoWindowData = new Hashtable<String, String>();
    /**
     * Becomes true once any machine marker is placed and is never set back to false in this class.
     * From then on the custom adapter returns null, so the map's default info window is used.
     */
    private boolean markersAdded = false;
    /**
     * Active machines from the last response that have a non-empty id and both assigned
     * coordinates; handed to SprayingSummaryActivity.
     */
    private List<WeMachine> activeMachines = new ArrayList<>();
    private boolean isSprayingPatternMode = false;
    private boolean isActiveMachineMode = false;
    private boolean isPreviewMode = false;
    /**
     * Pattern drawn by onMapReady and the replay button when isSprayingPatternMode is set.
     */
    private SprayingPatternDTO selectedSprayingPattern = null;
    private ActiveMachineData activeMachineData = null;
    /**
     * Starts true and turns false only when a response yields a usable active machine. While it is
     * true, tapping the active panel only shows a toast.
     */
    private boolean noActiveMachines = true;
    /**
     * Patterns with more than two points for the machine chosen in SprayingSummaryActivity;
     * currentIndex points into it.
     */
    private List<SprayingPatternDTO> sprayingPatternList = new ArrayList<>();
    /**
     * Index of the pattern on screen. The next and previous buttons move it by one, only while the
     * new index stays inside the list.
     */
    private int currentIndex = 0;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs binding, which onCreateView has set before this callback.
        init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spraying_pattern, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removes the map child fragment while the activity still exists; commitAllowingStateLoss
        // lets the removal go through even after the state has been saved.
        if (getActivity() != null) {
            FragmentManager fmFrgmt = getChildFragmentManager();
            mapFragment = (SupportMapFragment) fmFrgmt.findFragmentById(R.id.spraying_map_multiple);
            if (mapFragment != null) {
                fmFrgmt.beginTransaction().remove(mapFragment).commitAllowingStateLoss();
            }
        }
        // Stops the replay timer so it posts no more steps for a view that is going away.
        cancelReplayTimer();
        super.onDestroyView();
    }

    /**
     * cancel stops future ticks and purge drops the cancelled tasks from the timer's queue. A
     * second cancel on the same Timer has no further effect, so callers may call this freely.
     */
    void cancelReplayTimer() {
        if (replayTimer != null) {
            replayTimer.cancel();
            replayTimer.purge();
        }
    }

    /**
     * Fits the camera to every point with 30 px padding. Points with a null latitude or longitude
     * are skipped.
     */
    void fitCameraToCoordinates(List<MachineLiveLocationTrackerDTO> coordinatesList) {
        /*
        setting up bounds to fit the area
         */
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // LatLngBounds.Builder.build throws when nothing was included, so the camera update is
        // made only when at least one point passed the null checks.
        boolean hasPoints = false;
        for (int i = 0; i <= coordinatesList.size() - 1; i++) {
            if (coordinatesList.get(i).getLatitude() == null || coordinatesList.get(i).getLongitude() == null) {
                continue;
            }
            // Both values go through floatValue, so the bounds are built at float precision.
            builder.include(new LatLng(coordinatesList.get(i).getLatitude().floatValue(), coordinatesList.get(i).getLongitude().floatValue()));
            hasPoints = true;
        }

        if (hasPoints && googleMap != null) {
            final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 30);
            // The animation waits until the map finishes loading. A later call sets a new callback
            // in place of this one, so only the latest bounds are applied.
            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    googleMap.animateCamera(cu);
                }
            });
        } else {
            // Reached when no point had both coordinates or the map is not ready; the camera stays
            // where it is.
            AppLogger.logInfo(TAG, "List empty");
        }
    }

    /**
     * Fills the summary panel. Each field shows ": value", or ": -" when the value is null. With
     * no farmer, the farmer fields show ": -".
     */
    private void showSprayingInfo(SprayingPatternDTO singleSprayingPatternDTO) {

        // The machine number is set as it is, without the ": " prefix the other fields get.
        binding.machineNameText.setText(singleSprayingPatternDTO.getMachineNumber());
        // Example: a null activity date shows ": -"; otherwise the prefix is followed by the time
        // formatted by DateUtils.formatTimestamp.
        binding.dateText.setText(String.format("%s%s", ": ", singleSprayingPatternDTO.getActivityDate() != null
                ? DateUtils.formatTimestamp(singleSprayingPatternDTO.getActivityDate()) : "-"));
        binding.acreAppText.setText(String.format("%s%s", ": ", singleSprayingPatternDTO.getTotalAcresByApp() != null
                ? singleSprayingPatternDTO.getTotalAcresByApp().toString() : "-"));

        if (singleSprayingPatternDTO.getFarmersDTO() != null) {
            binding.farmerNameText.setText(String.format("%s%s", ": ", singleSprayingPatternDTO.getFarmersDTO().getFarmerName() != null
                    ? singleSprayingPatternDTO.getFarmersDTO().getFarmerName() : "-"));
            binding.farmerMobileText.setText(String.format("%s%s", ": ", singleSprayingPatternDTO.getFarmersDTO().getMobileNumber() != null
                    ? singleSprayingPatternDTO.getFarmersDTO().getMobileNumber() : "-"));
            binding.farmerLocationText.setText(String.format("%s%s", ": ", singleSprayingPatternDTO.getFarmersDTO().getVillageGeoLocation() != null
                    ? singleSprayingPatternDTO.getFarmersDTO().getVillageGeoLocation() : "-"));
        } else {
            binding.farmerNameText.setText(String.format("%s%s", ": ", "-"));
            binding.farmerMobileText.setText(String.format("%s%s", ": ", "-"));
            binding.farmerLocationText.setText(String.format("%s%s", ": ", "-"));
        }
        // The panel becomes visible only after every field is filled.
        binding.activeSpraySummary.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the whole pattern as grey segments, fits the camera to it, fills infoWindowData for
     * the marker info window, and then starts the green replay over the same points. Does nothing
     * while the map is null. Callers that may have a replay running cancel it first, because
     * scheduleReplay overwrites replayTimer.
     */
    private void drawSprayingPath(SprayingPatternDTO sprayingPatternDTO) {
        if (googleMap != null) {
            // The replay iterates this copy, so the DTO's own list is not the one the running
            // timer walks.
            List<MachineLiveLocationTrackerDTO> coordinatesList = new ArrayList<>(sprayingPatternDTO.getMachineLocationPoints());

            fitCameraToCoordinates(coordinatesList);

            // One segment per consecutive pair, so n points give up to n-1 segments. Example with
            // A, then B lacking a latitude, then C: i=0 draws A to A, a zero-length segment; i=1
            // skips B and logs, so no segment reaches C.
            for (int i = 0; i < sprayingPatternDTO.getMachineLocationPoints().size() - 1; i++) {
                if (coordinatesList.get(i).getLatitude() != null && coordinatesList.get(i).getLongitude() != null) {
                    LatLng startingPoint = new LatLng(coordinatesList.get(i).getLatitude().floatValue(), coordinatesList.get(i).getLongitude().floatValue());

                    LatLng endingPoint;

                    /*
                    falling back to the current point when the next point has no lat-long
                     */
                    if (coordinatesList.get(i + 1).getLatitude() != null && coordinatesList.get(i + 1).getLongitude() != null) {
                        endingPoint = new LatLng(coordinatesList.get(i + 1).getLatitude().floatValue(), coordinatesList.get(i + 1).getLongitude().floatValue());
                    } else {
                        endingPoint = new LatLng(coordinatesList.get(i).getLatitude().floatValue(), coordinatesList.get(i).getLongitude().floatValue());
                    }

                    // Static grey path, 10 px wide, drawn in full before the replay draws green
                    // segments over it.
                    googleMap.addPolyline(new PolylineOptions()
                            .add(new LatLng(startingPoint.latitude, startingPoint.longitude), new LatLng(endingPoint.latitude, endingPoint.longitude))
                            .width(10)
                            .color(ContextCompat.getColor(getActivity(), R.color.grey_b0b0b0))
                            .geodesic(true));
                } else {
                    AppLogger.logInfo(TAG, "Lat-Long are null");
                }
            }

            // These keys are read by MarkerInfoWindowAdapter. The table is cleared first, so a
            // key this pattern lacks does not keep the previous pattern's value.
            infoWindowData.clear();
            if (sprayingPatternDTO.getMachineNumber() != null) {
                infoWindowData.put("machine_name", sprayingPatternDTO.getMachineNumber());
            }

            if (sprayingPatternDTO.getTotalAcresByApp() != null) {
                infoWindowData.put("acre_app", sprayingPatternDTO.getTotalAcresByApp().toString());
            }

            if (sprayingPatternDTO.getTotalAcresByController() != null) {
                infoWindowData.put("acre_controller", sprayingPatternDTO.getTotalAcresByController().toString());
            }

            if (sprayingPatternDTO.getMachineLocationPoints() != null) {
                // The timestamp starts as the first point's time, and drawLivePath replaces it as
                // the replay advances. get(0) needs a non-empty list, which the
                // more-than-two-points filter in fetchSprayingDetails provides for patterns that
                // came through it.
                if (sprayingPatternDTO.getMachineLocationPoints().get(0).getDateTime() != null) {
                    infoWindowData.put("timestamp", sprayingPatternDTO.getMachineLocationPoints().get(0).getDateTime());
                }
            }

            WeFarmer machineFarmer = sprayingPatternDTO.getFarmersDTO();
            if (machineFarmer != null) {
                infoWindowData.put("farmer_name", machineFarmer.getFarmerName());
                infoWindowData.put("farmer_mobile", machineFarmer.getMobileNumber());
                infoWindowData.put("farmer_location", machineFarmer.getVillageGeoLocation());
            }
            // The replay starts only after the static path and the info data are in place.
            scheduleReplay(coordinatesList);
        }
    }

    @Override
    public void onPolylineClick(@NonNull Polyline polyline) {
    }

    /**
     * Moves to the following pattern, redraws it from scratch and updates the buttons. Example
     * with three patterns: going from index 0 to 1 shows the previous button, and going from 1 to
     * 2 hides the next button. At the last pattern, or before the map is ready, it only shows a
     * toast.
     */
    private void showNextPattern() {
        if (currentIndex + 1 < sprayingPatternList.size() && googleMap != null) {
            // The old replay must stop before the map is cleared; otherwise its ticks would keep
            // drawing the old path over the new pattern.
            cancelReplayTimer();
            // clear removes the old marker from the map, so the reference is dropped and
            // drawLivePath creates a new marker.
            pathMarker = null;
            currentIndex = currentIndex + 1;
            googleMap.clear();
            SprayingPatternDTO spraying_pattern = sprayingPatternList.get(currentIndex);
            showSprayingInfo(spraying_pattern);
            drawSprayingPath(spraying_pattern);

            if (currentIndex == sprayingPatternList.size() - 1) {
                binding.viewNextSprayButton.setVisibility(View.GONE);
                binding.viewPrevSprayButton.setVisibility(View.VISIBLE);
            } else if (currentIndex != 0) {
                binding.viewPrevSprayButton.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(context, getString(R.string.msg_no_more_next_service), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirror of showNextPattern. Example with three patterns: going from index 2 to 1 shows the
     * next button, and going from 1 to 0 hides the previous button.
     */
    private void showPreviousPattern() {
        if (currentIndex > 0 && currentIndex < sprayingPatternList.size() && googleMap != null) {
            cancelReplayTimer();
            pathMarker = null;
            currentIndex = currentIndex - 1;
            googleMap.clear();
            SprayingPatternDTO spraying_pattern = sprayingPatternList.get(currentIndex);
            showSprayingInfo(spraying_pattern);
            drawSprayingPath(spraying_pattern);

            if (currentIndex == 0) {
                binding.viewPrevSprayButton.setVisibility(View.GONE);
                binding.viewNextSprayButton.setVisibility(View.VISIBLE);
            } else if (currentIndex != sprayingPatternList.size() - 1) {
                binding.viewNextSprayButton.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(context, getString(R.string.msg_no_more_previous_service), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests active and inactive machines for the given employee and time range. The response
     * rebuilds activeMachines and machineMarkerList, updates the count and acre texts, and plots
     * the markers. Retrofit delivers this callback on the Android main thread, which is why it can
     * touch views directly.
     */
    private void fetchMachinesUnderFieldOfficer(MachineStateDTO machineStateStatusDTO) {
        // Cleared before the request, so the list is empty while the call is in flight and after a
        // failure.
        activeMachines.clear();

        DialogUtils.showProgressBar(getActivity(), getString(R.string.please_wait), false);

        ApiClient.getApi().getMachinesUnderFieldOfficer(SessionRepository.getInstance().getHeaderToken(), machineStateStatusDTO).enqueue(new Callback<MachineStateResponse>() {
            @Override
            public void onResponse(@NonNull Call<MachineStateResponse> call, @NonNull Response<MachineStateResponse> response) {
                DialogUtils.hideProgressDialog();
                AppLogger.logInfo(TAG, "" + response.body());

                List<WeMachine> activeMachineList = null;
                List<WeMachine> inactiveMachineList = null;
                int isCounterActive = 0;
                int isCounterInActive = 0;
                // A new list for each response; onMapReady plots whichever list the latest
                // response produced.
                machineMarkerList = new ArrayList<>();

                if (response.isSuccessful() && response.body() != null && response.body().getActiveMachineList() != null && !response.body().getActiveMachineList().isEmpty()) {
                    activeMachineList = new ArrayList<>(response.body().getActiveMachineList());
                    for (WeMachine machine : activeMachineList) {
                        // Active machines need a non-empty id and both coordinates as non-empty
                        // strings; the others are left out of activeMachines and get no marker.
                        if (machine.getMachineId() != null && !machine.getMachineId().isEmpty()
                                && machine.getAssignedLocationLatitude() != null && !machine.getAssignedLocationLatitude().isEmpty()
                                && machine.getAssignedLocationLongitude() != null && !machine.getAssignedLocationLongitude().isEmpty()) {
                            activeMachines.add(machine);
                        }
                    }

                    // If none of the returned active machines passes the filter, noActiveMachines
                    // keeps its previous value.
                    if (activeMachines.size() > 0) {
                        noActiveMachines = false;
                    }

                    for (int i = 0; i < activeMachines.size(); i++) {
                        if (activeMachines != null && activeMachines.get(i).getMachineId() != null
                                && activeMachines.get(i).getAssignedLocationLatitude() != null && !activeMachines.get(i).getAssignedLocationLatitude().isEmpty()
                                && activeMachines.get(i).getAssignedLocationLongitude() != null && !activeMachines.get(i).getAssignedLocationLongitude().isEmpty()) {

                            MachineMarkerData machineMarkerData = new MachineMarkerData();
                            // Coordinates arrive as strings and are parsed into doubles here.
                            machineMarkerData.setLatLng(new LatLng(Double.parseDouble(activeMachines.get(i).getAssignedLocationLatitude()), Double.parseDouble(activeMachines.get(i).getAssignedLocationLongitude())));
                            machineMarkerData.setMachineActive(true);
                            machineMarkerData.setMachineId(activeMachines.get(i).getMachineId());
                            machineMarkerList.add(machineMarkerData);
                            isCounterActive++;
                        } else {
                            AppLogger.logInfo(TAG, "Active machine assigned lat-long are null");
                        }
                    }
                    // The inactive count is reset to 0 here and overwritten below when inactive
                    // machines exist.
                    binding.activeMachineCountText.setText(new StringBuilder().append(isCounterActive));
                    binding.inactiveMachineCountText.setText(new StringBuilder().append(0));
                } else {
                    noActiveMachines = true;
                    AppLogger.logInfo(TAG, "Active machine list is null or empty.");
                }

                // Inactive machines need a non-null id (not necessarily non-empty) plus both
                // coordinates as non-empty strings; they are plotted in red.
                if (response.isSuccessful() && response.body() != null && response.body().getInActiveMachineList() != null && !response.body().getInActiveMachineList().isEmpty()) {
                    inactiveMachineList = new ArrayList<>(response.body().getInActiveMachineList());
                    for (int i = 0; i < inactiveMachineList.size(); i++) {

                        if (inactiveMachineList.get(i).getMachineId() != null && inactiveMachineList.get(i).getAssignedLocationLatitude() != null
                                && !inactiveMachineList.get(i).getAssignedLocationLatitude().isEmpty() && inactiveMachineList.get(i).getAssignedLocationLongitude() != null
                                && !inactiveMachineList.get(i).getAssignedLocationLongitude().isEmpty()) {

                            MachineMarkerData machineMarkerData = new MachineMarkerData();
                            machineMarkerData.setLatLng(new LatLng(Double.parseDouble(inactiveMachineList.get(i).getAssignedLocationLatitude()), Double.parseDouble(inactiveMachineList.get(i).getAssignedLocationLongitude())));
                            machineMarkerData.setMachineActive(false);
                            machineMarkerData.setMachineId(inactiveMachineList.get(i).getMachineId());
                            machineMarkerList.add(machineMarkerData);
                            isCounterInActive++;
                        } else {
                            AppLogger.logInfo(TAG, "Inactive machine assigned lat-long are null");
                        }
                    }

                    // Writes the active count again, so when the active list was empty this shows
                    // 0 instead of an older value.
                    binding.activeMachineCountText.setText(new StringBuilder().append(isCounterActive));
                    binding.inactiveMachineCountText.setText(new StringBuilder().append(isCounterInActive));
                } else {
                    AppLogger.logInfo(TAG, "Inactive machine list is null or empty.");
                }

                // The acres text comes straight from the body and is "-" when absent.
                if (response.body() != null && response.body().getAcres() != null) {
                    binding.totalAcresByAppCountText.setText(response.body().getAcres());
                } else {
                    binding.totalAcresByAppCountText.setText("-");
                }

                // Any successful response with a body is plotted, even one with no markers, which
                // clears earlier markers from the map.
                if (response.isSuccessful() && response.body() != null) {
                    plotMachineMarkers(machineMarkerList);
                } else {
                    AppLogger.logInfo(TAG, "Cannot plot marker null or empty.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<MachineStateResponse> call, @NonNull Throwable t) {
                // On failure only the progress dialog is hidden; the counts and markers keep their
                // previous values.
                DialogUtils.hideProgressDialog();
                AppLogger.logInfo(TAG, "Response fail");
            }
        });
    }

    /**
     * Builds the first machine-state request. In all-machines mode the range runs from midnight
     * today, formatted with dateFormat, to the current time. Otherwise the date inputs are first
     * filled with the DateUtils defaults, and the range runs from 00:00:00 of the from-date to
     * 23:59:59 of the to-date.
     */
    private void loadMachineStates() {
        MachineStateDTO machineStateDTO = new MachineStateDTO();
        machineStateDTO.setEmployeeId(UserProvider.getInstance().getEmployeeServerId());
        if (allMachinesMode) {
            machineStateDTO.setStartTime(DateUtils.toMillis(dateFormat.format(new Date()) + " 00:00:00"));
            machineStateDTO.setEndTime(Calendar.getInstance().getTimeInMillis());
        } else {
            binding.fromDateInput.setText(DateUtils.getDefaultFromDate());
            binding.toDateInput.setText(DateUtils.getDefaultToDate());
            if (!binding.fromDateInput.getText().toString().isEmpty() && !binding.toDateInput.getText().toString().isEmpty()) {
                machineStateDTO.setStartTime(DateUtils.toMillis(binding.fromDateInput.getText().toString() + " 00:00:00"));
                machineStateDTO.setEndTime(DateUtils.toMillis(binding.toDateInput.getText().toString() + " 23:59:59"));
            }
        }

        if (!allMachinesMode) {
            // In date mode the request needs an employee id and at least one filled date; the
            // all-machines request has no such check.
            if (UserProvider.getInstance().getEmployeeServerId() != null && (!binding.fromDateInput.getText().toString().isEmpty() || !binding.toDateInput.getText().toString().isEmpty())) {
                fetchMachinesUnderFieldOfficer(machineStateDTO);
            }
        } else {
            fetchMachinesUnderFieldOfficer(machineStateDTO);
        }
    }

    /**
     * Wires the controls, attaches the map and starts the first load. context and dateFormat are
     * set before loadMachineStates uses them. The map request and the machine request may finish
     * in either order, which machinesPlotted covers.
     */
    private void init() {
        context = getActivity();
        // The date inputs are shown only in date-range mode, so selectTab affects this only if it
        // is called before init.
        if (!allMachinesMode) {
            binding.datesContainer.setVisibility(View.VISIBLE);
        }
        dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        binding.fromDateInput.setOnClickListener(this);
        binding.toDateInput.setOnClickListener(this);
        binding.playSprayPatternButton.setOnClickListener(this);
        binding.replayButton.setOnClickListener(this);
        binding.goBackButton.setOnClickListener(this);
        binding.goBackFromSummaryPreviewButton.setOnClickListener(this);
        binding.activeMachinesContainer.setOnClickListener(this);
        binding.viewNextSprayButton.setOnClickListener(this);
        binding.viewPrevSprayButton.setOnClickListener(this);

        // Reuses a map child fragment that is already attached and creates a new one only when
        // none is found.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.spraying_map_multiple);
        FragmentManager fmFrgmt = getChildFragmentManager();
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            fmFrgmt.beginTransaction().replace(R.id.spraying_map_multiple, mapFragment).commit();
            // executePendingTransactions runs the commit now, so the map fragment is attached
            // before getMapAsync is called on it.
            fmFrgmt.executePendingTransactions();
        }
        // The map arrives later through onMapReady.
        mapFragment.getMapAsync(this);
        // Without a network the host activity is cast to BaseActivity to show the error, so the
        // host must be one.
        if (NetworkUtils.isNetworkAvailable(context)) {
            loadMachineStates();
        } else {
            ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
        }
    }

    /**
     * Requests the chosen machine's spraying patterns between 00:00:00 of the from-date and
     * 23:59:59 of the to-date. It keeps the patterns with more than two location points and
     * previews the one at currentIndex.
     */
    private void fetchSprayingDetails(ActiveMachineData activeMachineData) {
        // Emptied before the request. After a failure, or when nothing passes the filter, the list
        // stays empty and the next and previous buttons only show toasts.
        sprayingPatternList.clear();
        String selectedMachine = activeMachineData.getSelectedMachine();
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            DialogUtils.showProgressBar(getActivity(), getString(R.string.please_wait), false);
            ApiClient.getApi().getSprayingDetailsAgainstMachineNumber(SessionRepository.getInstance().getHeaderToken(), selectedMachine, activeMachineData.getFromDate() + " 00:00:00", activeMachineData.getToDate() + " 23:59:59")
                    .enqueue(new Callback<List<SprayingPatternDTO>>() {
                        @Override
                        public void onResponse(@NonNull Call<List<SprayingPatternDTO>> call, @NonNull Response<List<SprayingPatternDTO>> response) {
                            DialogUtils.hideProgressDialog();
                            AppLogger.logInfo(TAG, "" + response.body());

                            if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                                for (SprayingPatternDTO sprayingPatternDTO : response.body()) {
                                    // A pattern needs at least three points; one with two or fewer
                                    // is logged and skipped.
                                    if (sprayingPatternDTO != null && sprayingPatternDTO.getMachineLocationPoints() != null && sprayingPatternDTO.getMachineLocationPoints().size() > 2) {
                                        sprayingPatternList.add(sprayingPatternDTO);
                                    } else {
                                        AppLogger.logInfo(TAG, "null lat-long values");
                                    }
                                }

                                if (!sprayingPatternList.isEmpty()) {
                                    // With a single pattern there is nothing to step to, so both
                                    // buttons are hidden.
                                    if (sprayingPatternList.size() == 1) {
                                        binding.viewPrevSprayButton.setVisibility(View.GONE);
                                        binding.viewNextSprayButton.setVisibility(View.GONE);
                                    }
                                    showSprayingPreview(sprayingPatternList);
                                } else {
                                    Toast.makeText(context, getString(R.string.msg_no_service_pattern), Toast.LENGTH_SHORT).show();
                                }
                            } else if (response.body() == null || response.body().size() == 0) {
                                Toast.makeText(context, getString(R.string.msg_service_details_not_found), Toast.LENGTH_SHORT).show();
                                AppLogger.logInfo(TAG, "Fail response machines");
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<List<SprayingPatternDTO>> call, @NonNull Throwable t) {
                            // A failure only hides the dialog, and sprayingPatternList stays
                            // empty.
                            DialogUtils.hideProgressDialog();
                            AppLogger.logInfo(TAG, "onFailure");
                        }
                    });
        } else {
            ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
        }
    }

    /**
     * Installs a fresh info window adapter on a tap while the replay marker exists with its window
     * closed. Returning false keeps the map's default handling, which centres the marker and opens
     * its info window.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        MarkerInfoWindowAdapter adapter = new MarkerInfoWindowAdapter(getActivity());
        if (pathMarker != null && (!pathMarker.isInfoWindowShown())) {
            if (googleMap != null) {
                googleMap.setInfoWindowAdapter(adapter);
            }
        }
        return false;
    }

    /**
     * Builds the replay marker's info window from infoWindowData. getInfoWindow returns null, so
     * the map draws its default frame around whatever getInfoContents returns.
     */
    class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        private View infoView;
        private Context context;

        public MarkerInfoWindowAdapter(Context ctx) {
            context = ctx;
            // One view per adapter, inflated without a parent and reused for every window. A key
            // missing from infoWindowData leaves that TextView with its earlier or layout text.
            infoView = getLayoutInflater().inflate(R.layout.custom_info_window_layout, null);
        }

        @Override
        public View getInfoContents(Marker marker) {
            TextView machineName = infoView.findViewById(R.id.tv_info_window_title);
            TextView date_time = infoView.findViewById(R.id.tv_info_window_date);
            TextView acre_app = infoView.findViewById(R.id.tv_info_window_acre_app);
            TextView acre_controller = infoView.findViewById(R.id.tv_info_window_acre_controller);
            TextView farmer_name = infoView.findViewById(R.id.tv_info_window_farmer_name);
            TextView farmer_mobile = infoView.findViewById(R.id.tv_info_window_farmer_mobile);
            TextView farmer_location = infoView.findViewById(R.id.tv_info_window_farmer_location);

            if (infoWindowData.get("machine_name") != null && !infoWindowData.get("machine_name").isEmpty()) {
                machineName.setText(infoWindowData.get("machine_name"));
            }
            if (infoWindowData.get("timestamp") != null && !infoWindowData.get("timestamp").isEmpty()) {
                // The stored timestamp is parsed as a long before DateUtils.formatTimestamp
                // formats it.
                date_time.setText(" : " + DateUtils.formatTimestamp(Long.parseLong(infoWindowData.get("timestamp"))));
            }
            if (infoWindowData.get("acre_app") != null && !infoWindowData.get("acre_app").isEmpty()) {
                acre_app.setText(" : " + infoWindowData.get("acre_app"));
            }
            if (infoWindowData.get("acre_controller") != null && !infoWindowData.get("acre_controller").isEmpty()) {
                acre_controller.setText(" : " + infoWindowData.get("acre_controller"));
            }
            if (infoWindowData.get("farmer_name") != null && !infoWindowData.get("farmer_name").isEmpty()) {
                farmer_name.setText(" : " + infoWindowData.get("farmer_name"));
            }
            if (infoWindowData.get("farmer_mobile") != null && !infoWindowData.get("farmer_mobile").isEmpty()) {
                farmer_mobile.setText(" : " + infoWindowData.get("farmer_mobile"));
            }
            if (infoWindowData.get("farmer_location") != null && !infoWindowData.get("farmer_location").isEmpty()) {
                farmer_location.setText(" : " + infoWindowData.get("farmer_location"));
            }

            // Once any machine marker has been plotted, null is returned and the map falls back to
            // its default window showing the marker title.
            if (markersAdded) {
                return null;
            } else {
                return infoView;
            }
        }

        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

    }

    /**
     * Replaces all map content with one marker per entry that has a LatLng, titled and tagged with
     * the machine id. It then fits the camera to those markers with 40 px padding.
     */
    private void plotMachineMarkers(List<MachineMarkerData> machineMarkerList) {
        // Set before the map check, so onMapReady plots the list when the response arrives before
        // the map.
        machinesPlotted = true;
        if (googleMap != null) {
            // clear removes every marker and path, including a drawn spraying pattern and its
            // replay.
            googleMap.clear();
            List<MachineMarkerData> machineMarkerLists = new ArrayList<>(machineMarkerList);
            List<LatLng> machinesLatLng = new ArrayList<>();
            // Null entries are removed from the copy, so machineMarkers indexes match the copy
            // rather than the argument.
            machineMarkerLists.removeAll(Collections.singleton(null));

            if (machineMarkers != null && machineMarkers.length > 0) {
                for (int i = 0; i < machineMarkers.length; i++) {
                    machineMarkers[i].remove();
                }
            }

            // Sized to the copy; an entry without a LatLng leaves its slot null, and the bounds
            // loop below skips null slots.
            machineMarkers = new Marker[machineMarkerLists.size()];
            if (!machineMarkerLists.isEmpty()) {
                for (int i = 0; i < machineMarkerLists.size(); i++) {

                    if (machineMarkerLists.get(i) != null && machineMarkerLists.get(i).getLatLng() != null) {
                        LatLng machineLatLng = machineMarkerLists.get(i).getLatLng();
                        machinesLatLng.add(machineLatLng);
                        if (machineLatLng != null) {
                            // Example: an active entry gets HUE_GREEN and an inactive one gets
                            // HUE_RED.
                            machineMarkers[i] = googleMap.addMarker(new MarkerOptions().position(machineLatLng).title(machineMarkerLists.get(i).getMachineId())
                                    .icon(machineMarkerLists.get(i).isMachineActive() ? BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN) : BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));

                            machineMarkers[i].setTag(machineMarkerLists.get(i).getMachineId());
                            markersAdded = true;
                        }
                    } else {
                        AppLogger.logInfo(TAG, "Assigned Lat-Long may be null inside");
                    }
                }
            }

            /*
            update bounds as per existing location of machines in current group
             */
            if (!machinesLatLng.isEmpty()) {
                // A non-empty machinesLatLng means at least one marker was placed, so build below
                // has a point to include.
                final LatLngBounds.Builder builder = new LatLngBounds.Builder();

                for (Marker markerElement : machineMarkers) {
                    if (markerElement != null && markerElement.getPosition() != null) {
                        builder.include(new LatLng(markerElement.getPosition().latitude, markerElement.getPosition().longitude));
                    } else {
                        AppLogger.logInfo(TAG, "Assigned Lat-Long may be null");
                    }
                }

                // 40 px padding; the animation runs from the map-loaded callback.
                final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 40);
                googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        googleMap.animateCamera(cu);
                    }
                });
            }
            machinesLatLng.clear();
        }
    }

    /**
     * Draws one replay step from a window of points that grows by one on each tick. With one point
     * it draws nothing and keeps the point. With two, it draws a green segment from the first
     * point to the second, puts the replay marker on the second and removes the first. Example:
     * points A, B, C give segment A-B on the second tick and B-C on the third.
     */
    void drawLivePath(List<MachineLiveLocationTrackerDTO> pathCoordinateList) {
        if (pathCoordinateList.size() == 2 && googleMap != null) {
            // With exactly two points the loop runs once, for i = 0.
            for (int i = 0; i < pathCoordinateList.size() - 1; i++) {
                LatLng startingPoint, endingPoint;
                // If either point lacks coordinates, no segment is drawn and the marker stays put,
                // but the first point is still removed below.
                if (pathCoordinateList.get(i).getLatitude() != null && pathCoordinateList.get(i).getLongitude() != null) {
                    startingPoint = new LatLng(pathCoordinateList.get(i).getLatitude().floatValue(), pathCoordinateList.get(i).getLongitude().floatValue());
                    if (pathCoordinateList.get(i + 1).getLatitude() != null && pathCoordinateList.get(i + 1).getLongitude() != null) {
                        endingPoint = new LatLng(pathCoordinateList.get(i + 1).getLatitude().floatValue(), pathCoordinateList.get(i + 1).getLongitude().floatValue());
                        googleMap.addPolyline(new PolylineOptions()
                                .add(new LatLng(startingPoint.latitude, startingPoint.longitude), new LatLng(endingPoint.latitude, endingPoint.longitude))
                                .width(10)
                                .color(Color.GREEN)
                                .geodesic(true));

                        if (pathMarker != null) {
                            // The marker moves to the end point while the timestamp comes from the
                            // start point. The info window is then opened again so it shows the
                            // new time.
                            pathMarker.setPosition(endingPoint);
                            if (pathCoordinateList.get(i).getDateTime() != null && !pathCoordinateList.get(i).getDateTime().isEmpty()) {
                                infoWindowData.put("timestamp", pathCoordinateList.get(i).getDateTime());
                            }
                            pathMarker.showInfoWindow();
                        } else {
                            // The first drawn step creates the marker without opening an info
                            // window; the window appears on the next step or on a tap.
                            pathMarker = googleMap.addMarker(new MarkerOptions().position(endingPoint).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
                        }
                    }
                }
            }
        } else {
            AppLogger.logInfo(TAG, "list size != 2");
        }

        // Dropping the older point leaves one point between ticks, so the next tick brings the
        // window back to two.
        if (pathCoordinateList.size() == 2) {
            pathCoordinateList.remove(0);
        }
    }

    /**
     * Handles taps on the date inputs, the back buttons, replay, next, previous and the
     * active-machine panel, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        // minDate starts at now and is moved back 30 days for the minimum date. maxDate stays at now
        // as the maximum. Both pickers only offer the last 30 days up to today.
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        int mYear = minDate.get(Calendar.YEAR); // current year
        int mMonth = minDate.get(Calendar.MONTH); // current month
        int mDay = minDate.get(Calendar.DAY_OF_MONTH); // current day

        switch (v.getId()) {
            case R.id.et_fromDate:
                DatePickerDialog mDatePickerDialog = new DatePickerDialog(context, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        String date;
                        // monthOfYear is zero-based, hence the + 1, and the numbers are not
                        // zero-padded. Example: dayOfMonth 5 and monthOfYear 2 give "5-3-"
                        // followed by the year.
                        date = +dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        binding.fromDateInput.setText(date);
                        // The new date triggers a machine refetch only when both dates are filled.
                        reloadOnDateChange();
                    }
                }, mYear, mMonth, mDay);
                minDate.add(Calendar.DATE, -30);
                mDatePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                mDatePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
                mDatePickerDialog.show();
                break;
            case R.id.et_toDate:
                // Choosing a to-date stops any replay and empties the info window data before the
                // picker opens.
                cancelReplayTimer();
                if (infoWindowData != null && !infoWindowData.isEmpty()) {
                    infoWindowData.clear();
                }
                DatePickerDialog dpd = new DatePickerDialog(context, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        String date;
                        date = +dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        binding.toDateInput.setText(date);
                        reloadOnDateChange();
                    }
                }, mYear, mMonth, mDay);
                dpd.show();
                minDate.add(Calendar.DATE, -30);
                dpd.getDatePicker().setMinDate(minDate.getTimeInMillis());
                dpd.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
                break;
            case R.id.ib_go_back:
                // Both back buttons go through the activity's back handling.
                getActivity().onBackPressed();
                break;
            case R.id.ib_go_back_from_summary_preview:
                getActivity().onBackPressed();
                break;
            case R.id.ib_replay:
                if (googleMap != null) {
                    // Clears the map and the marker reference, then redraws the selected pattern
                    // only when every required value is present; otherwise the map stays empty.
                    googleMap.clear();
                    pathMarker = null;
                    // checking all the required fields
                    if (mapReady && isSprayingPatternMode && selectedSprayingPattern != null && selectedSprayingPattern.getMachineLocationPoints() != null && !selectedSprayingPattern.getMachineLocationPoints().isEmpty()) {
                        // Stops the running replay before drawSprayingPath starts a new one.
                        cancelReplayTimer();
                        drawSprayingPath(selectedSprayingPattern);
                    }
                }
                break;
            case R.id.iv_view_prev_spray:
                showPreviousPattern();
                break;
            case R.id.iv_view_next_spray:
                showNextPattern();
                break;
            case R.id.ll_active_machines:
                // Opens the summary screen with the trimmed dates and the usable active machines;
                // its result returns to onActivityResult under request code 1000.
                if (!noActiveMachines) {
                    ActiveMachineData activeMachineData = new ActiveMachineData();
                    activeMachineData.setFromDate(binding.fromDateInput.getText().toString().trim());
                    activeMachineData.setToDate(binding.toDateInput.getText().toString().trim());
                    activeMachineData.setActiveMachineList(activeMachines);

                    Intent intent = SprayingSummaryActivity.createIntent(getActivity(), activeMachineData);
                    startActivityForResult(intent, 1000);
                } else {
                    Toast.makeText(context, getString(R.string.msg_no_active_machines), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * For request code 1000 with RESULT_OK, reads the machine chosen in SprayingSummaryActivity
     * from the extra "weMachineOnMap" and fetches its spraying patterns. Any other result code
     * does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                ActiveMachineData selectedActiveMachine = data.getParcelableExtra("weMachineOnMap");
                final LatLngBounds.Builder builder = new LatLngBounds.Builder();
                AppLogger.logInfo(TAG, "selectedActiveMachine" + selectedActiveMachine);
                fetchSprayingDetails(selectedActiveMachine);
            }
        }
    }

    /**
     * Refetches machines for the dates now in the inputs. Unlike loadMachineStates in date mode,
     * it needs both dates filled and does not reset them to the defaults.
     */
    private void reloadOnDateChange() {
        MachineStateDTO machineStateDTO = new MachineStateDTO();
        machineStateDTO.setEmployeeId(UserProvider.getInstance().getEmployeeServerId());
        if (!binding.fromDateInput.getText().toString().isEmpty() && !binding.toDateInput.getText().toString().isEmpty()) {
            machineStateDTO.setStartTime(DateUtils.toMillis(binding.fromDateInput.getText().toString() + " 00:00:00"));
            machineStateDTO.setEndTime(DateUtils.toMillis(binding.toDateInput.getText().toString() + " 23:59:59"));
        }
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (UserProvider.getInstance().getEmployeeServerId() != null && !binding.fromDateInput.getText().toString().isEmpty() && !binding.toDateInput.getText().toString().isEmpty()) {
                fetchMachinesUnderFieldOfficer(machineStateDTO);
            }
        } else {
            ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
        }
    }

    /**
     * Becomes true once plotMachineMarkers has run, so onMapReady can plot markers whose response
     * arrived before the map.
     */
    private boolean machinesPlotted = false;

    /**
     * Stores the map, plots any pending markers and sets up the layout for the mode flags. The
     * drawing methods that check googleMap for null draw nothing until this has run.
     */
    @Override
    public void onMapReady(GoogleMap gmaps) {
        gmaps.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        // Starting camera at zoom 4 over fixed coordinates, kept until markers or a path set the
        // bounds.
        gmaps.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(28.6139, 77.2090), 4));
        mapReady = true;
        // Assigned before the plotting below, which needs a non-null map.
        googleMap = gmaps;

        if (machinesPlotted) {
            plotMachineMarkers(machineMarkerList);
        }

        // Spraying-pattern mode hides the date, count and acre panels, shows the back and replay
        // controls, and draws the selected pattern.
        if (isSprayingPatternMode) {
            binding.datesContainer.setVisibility(View.GONE);
            binding.activeInactiveContainer.setVisibility(View.GONE);
            binding.horizontalDividerLine.setVisibility(View.GONE);
            binding.backReplyContainer.setVisibility(View.VISIBLE);
            binding.horizontalDividerLine2.setVisibility(View.GONE);
            binding.totalAcresByAppContainer.setVisibility(View.GONE);
            if (selectedSprayingPattern != null && selectedSprayingPattern.getMachineLocationPoints() != null && !selectedSprayingPattern.getMachineLocationPoints().isEmpty()) {
                showSprayingInfo(selectedSprayingPattern);
                drawSprayingPath(selectedSprayingPattern);
            } else {
                AppLogger.logInfo(TAG, "mSprayingPatternDTO = null or list is null");
            }
        } else if (isActiveMachineMode) {
            // Active-machine mode fetches patterns only when activeMachineData has both dates and
            // a selected machine.
            if (activeMachineData != null && activeMachineData.getFromDate() != null && activeMachineData.getToDate() != null && activeMachineData.getSelectedMachine() != null) {
                binding.activeSpraySummary.setVisibility(View.VISIBLE);
                binding.previousNextContainer.setVisibility(View.VISIBLE);
                binding.datesContainer.setVisibility(View.GONE);
                binding.activeInactiveContainer.setVisibility(View.GONE);
                binding.horizontalDividerLine.setVisibility(View.GONE);
                binding.horizontalDividerLine2.setVisibility(View.GONE);
                binding.totalAcresByAppContainer.setVisibility(View.GONE);
                fetchSprayingDetails(activeMachineData);
            } else {
                AppLogger.logInfo(TAG, "mActiveMachineData = null or some of the param is null");
            }
        } else {
            AppLogger.logInfo(TAG, "mActiveMachineData = null or some of the param is null");
        }

        // Listeners are set last, after any drawing above.
        googleMap.setOnPolylineClickListener(this);
        googleMap.setOnMarkerClickListener(this);
    }

    /**
     * Starts a replay on a new Timer, with the first tick after 500 ms and then one every 200 ms.
     * Example with 5 points: the ticks at 500, 700, 900, 1100 and 1300 ms add them, segments
     * appear from 700 ms on, and the tick at 1500 ms finds no point left and ends the replay.
     */
    private void scheduleReplay(final List<MachineLiveLocationTrackerDTO> coordinatesList) {
        replayTimer = new Timer();
        // The iterator walks coordinatesList, the new empty list becomes the two-point window, and
        // coordinatesList itself is used for the final camera fit.
        ReplayTask replayTask = new ReplayTask(SprayingPatternFragment.this,coordinatesList.listIterator(),new ArrayList<MachineLiveLocationTrackerDTO>(), coordinatesList);
        replayTimer.schedule(replayTask, 500, 200);
    }

    /**
     * Position 0 selects date-range mode and any other position selects all-machines mode; init
     * and loadMachineStates read the flag.
     */
    public void selectTab(int position) {
        if (position == 0) {
            allMachinesMode = false;
        } else {
            allMachinesMode = true;
        }
    }

    /**
     * Switches the screen to the pattern preview layout and shows the pattern at currentIndex,
     * with its grey path and replay. Does nothing while the map is null.
     */
    private void showSprayingPreview(List<SprayingPatternDTO> selectedMachineSprayingPreviewList) {
        if (googleMap != null) {
            googleMap.clear();
            isPreviewMode = true;
            binding.previousNextContainer.setVisibility(View.VISIBLE);
            binding.activeSpraySummary.setVisibility(View.VISIBLE);
            binding.datesContainer.setVisibility(View.GONE);
            binding.activeInactiveContainer.setVisibility(View.GONE);
            binding.horizontalDividerLine.setVisibility(View.GONE);
            binding.horizontalDividerLine2.setVisibility(View.GONE);
            binding.totalAcresByAppContainer.setVisibility(View.GONE);
            // The index is checked against sprayingPatternList while the element is read from the
            // argument; the only caller passes that same list.
            if (currentIndex < sprayingPatternList.size()) {
                if (currentIndex >= 0) {
                    SprayingPatternDTO spraying_pattern = selectedMachineSprayingPreviewList.get(currentIndex);
                    showSprayingInfo(spraying_pattern);
                    drawSprayingPath(spraying_pattern);
                }
            }
        }
    }
}
