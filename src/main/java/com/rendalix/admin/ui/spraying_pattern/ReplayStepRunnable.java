/*
 * Runs one replay step on the thread of the fragment's handler. It moves the next recorded point
 * into the shared two-point window and has the fragment draw it, or ends the replay once the
 * points run out.
 */
package com.rendalix.admin.ui.spraying_pattern;

import android.widget.Toast;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.MachineLiveLocationTrackerDTO;
import com.rendalix.admin.utils.AppLogger;

class ReplayStepRunnable implements Runnable {
    final ReplayTask task;

    ReplayStepRunnable(ReplayTask task) {
        this.task = task;

    }

    public void run() {

        // A null or exhausted iterator ends the replay: the timer stops, the camera frames the
        // full path and a toast reports completion.
        if (task.iterator != null && task.iterator.hasNext()) {
            task.pathCoordinates.add((MachineLiveLocationTrackerDTO) task.iterator.next());
            task.fragment.drawLivePath(task.pathCoordinates);
        } else {
            AppLogger.logInfo(SprayingPatternFragment.TAG, "No coordinates to add.");
            task.fragment.cancelReplayTimer();
            task.fragment.fitCameraToCoordinates(task.coordinates);
            if (task.fragment.context != null) {
                Toast.makeText(task.fragment.context, task.fragment.getString(R.string.msg_service_complete), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
