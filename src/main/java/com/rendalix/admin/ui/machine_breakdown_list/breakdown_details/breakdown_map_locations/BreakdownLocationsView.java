/*
 * Contract between the map screen and its presenter. The presenter pushes either a built marker
 * model or a no-locations signal, and loadBreakdownLocations starts the fetch for one breakdown
 * id.
 */
package com.rendalix.admin.ui.machine_breakdown_list.breakdown_details.breakdown_map_locations;

import com.rendalix.admin.data.remote.model.BreakdownLocationMarkerModel;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface BreakdownLocationsView extends MvpView<BreakdownLocationsPresenter> {

    void showBreakdownLocations(BreakdownLocationMarkerModel markerModel);

    void onNoLocationsFound();

    void onRequestsLoaded(List<WeMachineBreakdownRequest> breakdownRequests);

    void loadBreakdownLocations(Long machineBreakdownId);
}
