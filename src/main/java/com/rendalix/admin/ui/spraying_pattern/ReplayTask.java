/*
 * Carries replay state between timer ticks: an iterator over the full path, the growing point
 * window, and the full list used for the final camera fit.
 */
package com.rendalix.admin.ui.spraying_pattern;

import java.util.List;
import java.util.ListIterator;
import java.util.TimerTask;

class ReplayTask extends TimerTask {

    final ListIterator iterator;
    final List pathCoordinates;
    final SprayingPatternFragment fragment;
    final List coordinates;

    ReplayTask(SprayingPatternFragment fragment, ListIterator iterator, List pathCoordinates , List coordinates) {
        this.fragment = fragment;
        this.iterator = iterator;
        this.pathCoordinates = pathCoordinates;
        this.coordinates = coordinates;
    }

    @Override
    public void run() {
        // The Timer thread only posts here; the step itself runs on the handler's thread.
        fragment.handler.post(new ReplayStepRunnable(this));
    }
}
