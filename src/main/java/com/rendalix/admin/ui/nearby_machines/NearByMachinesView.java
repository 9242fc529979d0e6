/*
 * Callbacks the presenter uses to report a nearby-machine search, plus the method that starts the
 * search.
 */
package com.rendalix.admin.ui.nearby_machines;

import com.rendalix.admin.data.remote.model.NearestMachineResponse;
import com.rendalix.admin.ui.base.MvpView;

import java.util.List;

public interface NearByMachinesView extends MvpView<NearByMachinesPresenter> {
    void loadNearbyMachines();

    void onMachinesLoadFailed();

    void onNoMachinesFound();

    void onMachinesLoaded(List<NearestMachineResponse> nearestMachineResponse);
}
