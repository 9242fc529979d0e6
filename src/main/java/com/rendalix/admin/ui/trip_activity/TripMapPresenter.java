/*
 * Fetches a trip's recorded route and activity points, turns them into a TripMarkerModel and
 * passes it to the attached TripMapView. loadTripRoute enqueues the request, routeCallback checks
 * the response, and buildTripMarkers filters GPS points by accuracy and merges three kinds of
 * activity into one set of marker lists. Each outcome ends in either showTripMarkers or
 * showNoTripData, sometimes followed by an error message. While a view is attached, the presenter
 * is registered with StateMachine; detachView unregisters it.
 */
package com.rendalix.admin.ui.trip_activity;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.model.TripLocationModel;
import com.rendalix.admin.data.remote.model.TripMarkerModel;
import com.rendalix.admin.data.remote.model.WeFarmer;
import com.rendalix.admin.data.remote.model.WeMeeting;
import com.rendalix.admin.data.remote.model.WeTripRouteDto;
import com.rendalix.admin.data.remote.model.trip.WeTripActivityMapping;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.rendalix.admin.utils.DateUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TripMapPresenter extends MvpPresenter<TripMapView> implements StateMachine.StateChangeListener {

    private String TAG = "TripMapPresenter";

    /**
     * One shared callback serves every loadTripRoute call. If the view has detached by the time a
     * reply arrives, the reply is dropped.
     */
    Callback<WeTripRouteDto> routeCallback = new Callback<WeTripRouteDto>() {
        @Override
        public void onResponse(Call<WeTripRouteDto> call, Response<WeTripRouteDto> response) {
            if (getView() == null) {
                return;
            }
            // A trip counts as having data only when its location list is non-empty. An empty
            // route therefore shows the no-data state even if activities or meetings came back.
            if (response.isSuccessful() && response.body() != null && response.body().getListAfsLocationTrackerDTO() != null && !response.body().getListAfsLocationTrackerDTO().isEmpty()) {
                try {
                    buildTripMarkers(response.body());
                } catch (Exception e) {
                    // Any exception while building the markers, such as a null nested DTO or a
                    // null meeting type reaching the switch, falls back to the no-data state
                    // instead of crashing.
                    getView().showNoTripData();
                }
            } else {
                getView().showNoTripData();
            }
        }

        @Override
        public void onFailure(Call<WeTripRouteDto> call, Throwable t) {
            if (getView() == null) {
                return;
            }
            getView().showNoTripData();

            // The no-data state is always shown first. Malformed JSON or a refused connection then
            // gets the generic error, and any other failure, such as a timeout, gets the
            // internet-unavailable message.
            if (t instanceof MalformedJsonException || t instanceof ConnectException) {
                getView().showErrorMessageRes(R.string.default_error);
            } else {
                getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
            }
        }
    };

    public void loadTripRoute(String tripUid) {
        // The result reaches the screen only if a view is still attached when the call completes.
        SessionRepository.getInstance().getTripGeoActivity(tripUid).enqueue(routeCallback);
    }

    /**
     * Fills two sets of parallel lists. The route set (points, timestamps, distances) and the
     * marker set (positions, titles, names, times, mobiles) are each meant to be read by index, so
     * entry i of every list in a set describes one point or marker. Markers are appended in a
     * fixed order: trip activities, then farmer registrations, then meetings.
     */
    private void buildTripMarkers(WeTripRouteDto response) throws Exception {
        List<LatLng> routeList = new ArrayList<>();
        List<Long> timestampList = new ArrayList<>();
        List<Double> distanceList = new ArrayList<>();
        List<LatLng> activityList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        List<String> timelist = new ArrayList<>();
        List<String> mobileTitleList = new ArrayList<>();

        // count is the index of the last location, so the final point can be kept regardless of
        // its accuracy.
        int count = response.getListAfsLocationTrackerDTO().size() - 1;
        // Building Route for the trip
        if (response.getListAfsLocationTrackerDTO() != null && response.getListAfsLocationTrackerDTO().size() != 0) {
            // isAdded stays false until the first point is kept. Worked example: with an accuracy
            // limit of 20 and error margins 50, 30, 10, 40, index 0 is kept as the first point,
            // index 1 (30) is dropped, index 2 (10) is kept, and index 3 is kept as the last
            // point, giving a three-point route.
            boolean isAdded = false;
            int index = 0;
            for (TripLocationModel item : response.getListAfsLocationTrackerDTO()) {
                // If it is the first or the last point, set add forcefully. A point without an
                // error margin is kept.
                if (isAdded == false || index == count || item.getErrorMargin() == null
                        || item.getErrorMargin() <= ConfigProvider.getInstance().getLocationAccuracy()) {
                    // Add the latitude and longitude to list that builds the route
                    routeList.add(new LatLng(item.getLatitude(), item.getLongitude()));
                    // Add the timestamp and distance of the point
                    timestampList.add(item.getLocationTimestamp());
                    distanceList.add(item.getDistance());
                    isAdded = true;
                }
                index++;
            }
        }
        // Adding trip activity location marker displays
        if (response.getListTripActivityDTO() != null && response.getListTripActivityDTO().size() != 0) {
            for (WeTripActivityMapping tripActivity : response.getListTripActivityDTO()) {
                LatLng latLng = new LatLng(tripActivity.getLatitude(), tripActivity.getLongitude());
                titleList.add(tripActivity.getTripActivityType());
                mobileTitleList.add(tripActivity.getFarmerDTO().getMobileNumber());
                nameList.add(tripActivity.getFarmerDTO().getFarmerName());
                // Activity times reach the marker lists already formatted by DateUtils.formatTime.
                timelist.add(DateUtils.formatTime(tripActivity.getFarmerDTO().getActivityTime()));
                activityList.add(latLng);
            }
        }

        // Adding farmer registration location display
        if (response.getFarmersDTO() != null && response.getFarmersDTO().size() != 0) {
            for (WeFarmer farmer : response.getFarmersDTO()) {
                LatLng latLng = new LatLng(farmer.getLatitude(), farmer.getLongitude());
                // Registrations carry no activity type of their own, so the fixed title
                // FARMERREGISTRATION marks them in titleList.
                titleList.add("FARMERREGISTRATION");
                mobileTitleList.add(farmer.getMobileNumber());
                nameList.add(farmer.getFarmerName());
                timelist.add(DateUtils.formatTime(farmer.getActivityTime()));
                activityList.add(latLng);
            }
        }

        // Adding Meeting activity location display
        if (response.getListMeetingActivityDTO() != null && response.getListMeetingActivityDTO().size() != 0) {
            for (WeMeeting meeting : response.getListMeetingActivityDTO()) {
                LatLng latLng = new LatLng(meeting.getLatitude(), meeting.getLongitude());
                titleList.add(meeting.getMeetingType());
                mobileTitleList.add(meeting.getFarmerMobile());
                timelist.add(DateUtils.formatTime(meeting.getActivityTime()));
                // For farmer and other meetings the name slot is blank. Operator and field-officer
                // meetings put the attendee count there as text, so 12 attendees gives "12".
                switch (meeting.getMeetingType()) {
                    case "FARMER_MEETING_TYPE":
                    case "OTHER_MEETING_TYPE":
                        nameList.add("");
                        break;

                    case "OPERATOR_MEETING_TYPE":
                    case "FIELD_OFFICER_MEETING_TYPE":
                        nameList.add(meeting.getNumberOfAttendees() + "");
                        break;
                }
                activityList.add(latLng);
            }
        }

        TripMarkerModel model = new TripMarkerModel();
        model.setRouteLatLng(routeList);
        model.setLocationTimestamp(timestampList);
        model.setDistance(distanceList);
        model.setActivityLatLng(activityList);
        model.setTitle(titleList);
        model.setName(nameList);
        model.setTime(timelist);
        model.setMobile(mobileTitleList);

        // Runs inside onResponse after its getView() null check, so a view is attached here.
        getView().showTripMarkers(model);
    }


    @Override
    protected void attachView(TripMapView mvpView) {
        super.attachView(mvpView);
        // Registration is paired with attach and removal with detach, so StateMachine holds this
        // presenter only while a view is attached.
        StateMachine.registerListener(this);
    }

    @Override
    protected void detachView() {
        super.detachView();
        StateMachine.unregisterListener(this);
    }

    @Override
    public void onApplicationStateChange(int state) {
    }

}
