/*
 * Holds the state of one replay (activity, point iterator, growing path list, full point list). On
 * each Timer tick it posts a ReplayStepRunnable to the activity's handler, which moves map and
 * view work off the Timer's background thread.
 */
package com.rendalix.admin.ui.spraying_pattern.selected_machine_pattern;

import java.util.List;
import java.util.ListIterator;
import java.util.TimerTask;

class ReplayTask extends TimerTask {
    final SelectedMachineSprayingOnMapActivity activity;
    final ListIterator iterator;
    final List pathCoordinatesList;
    final List coordinatesList;

    ReplayTask(final SelectedMachineSprayingOnMapActivity activity, final ListIterator iterator, final List pathCoordinatesList, final List coordinatesList) {
        this.activity = activity;
        this.iterator = iterator;
        this.pathCoordinatesList = pathCoordinatesList;
        this.coordinatesList = coordinatesList;
    }

    @Override
    public void run() {
        this.activity.handler.post(new ReplayStepRunnable(this));
    }

}
