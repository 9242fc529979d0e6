/*
 * Fetches the recorded locations of one machine breakdown over the network and turns them into a
 * marker model for the map view. fetchBreakdownLocations sends an asynchronous Retrofit call
 * carrying the session header token. A successful, non-empty reply goes to buildMarkerModel, which
 * walks the list once and fills parallel lists, so index i in each list describes the same
 * location. An unsuccessful reply, a null or empty body, and any transport failure all end in
 * onNoLocationsFound. The callbacks use getView() directly, so a view must still be attached when
 * the reply arrives.
 */
package com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_map_locations;

import androidx.annotation.NonNull;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.BreakdownLocationMarkerModel;
import com.rendalix.admin.data.remote.model.WeBreakdownLocation;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BreakdownLocationsPresenter extends MvpPresenter<BreakdownLocationsView> {

    private static final String TAG = "ViewBreakdownLocationsM";
    /**
     * Day/month/year, then a 12-hour clock with no leading zero on the hour and an AM/PM marker,
     * using the default locale and time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy h:mm a");

    /**
     * The lists are built in reply order, so the route runs from the first location to the last.
     * Markers and route vertices are the same points.
     */
    private void buildMarkerModel(List<WeBreakdownLocation> weTripRouteDto) {
        List<LatLng> routeLatLng = new ArrayList<>();
        List<Long> locationTimestamp = new ArrayList<>();
        List<LatLng> activityLatLng = new ArrayList<>();
        List<String> title = new ArrayList<>();
        List<String> time = new ArrayList<>();
        for (WeBreakdownLocation location : weTripRouteDto) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            routeLatLng.add(latLng);
            // The same LatLng goes into both lists, so every route vertex also gets a flag marker.
            activityLatLng.add(latLng);
            locationTimestamp.add(location.getEventTime());
            title.add(location.getStatus());
            // format(Object) takes the Long as epoch milliseconds, so this list lines up index for
            // index with locationTimestamp.
            time.add(dateFormat.format(location.getEventTime()));
        }
        BreakdownLocationMarkerModel model = new BreakdownLocationMarkerModel();
        model.setRouteLatLng(routeLatLng);
        model.setLocationTimestamp(locationTimestamp);
        model.setActivityLatLng(activityLatLng);
        model.setTitle(title);
        model.setTime(time);
        getView().showBreakdownLocations(model);
    }

    @Override
    protected void detachView() {
        super.detachView();
    }

    @Override
    protected void attachView(BreakdownLocationsView view) {
        super.attachView(view);

    }

    void fetchBreakdownLocations(Long machineBreakdownId) {

        Call<List<WeBreakdownLocation>> call = ApiClient.getApi().getMachineBreakdownLocations(SessionRepository.getInstance().getHeaderToken(), machineBreakdownId);
        call.enqueue(new Callback<List<WeBreakdownLocation>>() {
            @Override
            public void onResponse(@NonNull Call<List<WeBreakdownLocation>> call, @NonNull Response<List<WeBreakdownLocation>> response) {
                // An empty list is treated like a failure, because the view cannot bound a camera
                // over zero points.
                if (response.isSuccessful() && response.body()!=null && !response.body().isEmpty()) {

                    buildMarkerModel(response.body());
                } else {
                    getView().onNoLocationsFound();
                }


            }

            @Override
            public void onFailure(@NonNull Call<List<WeBreakdownLocation>> call, @NonNull Throwable t) {
                // The view is told there are no locations before the message is chosen, so every
                // failure closes the screen as well as showing a message.
                getView().onNoLocationsFound();
                // A malformed body or a refused connection gets the generic error. Any other
                // throwable, such as a timeout, gets the no-internet message.
                if(t instanceof MalformedJsonException || t instanceof ConnectException){
                    getView().showErrorMessageRes(R.string.default_error);
                }
                else{
                    getView().showErrorMessageRes(R.string.snackbar_internet_unavailable);
                }

            }
        });
    }
}
