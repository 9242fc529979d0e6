/*
 * Performs one tick of a path replay. While the shared iterator has points, it appends the next
 * point to the growing path list and asks the activity to draw the newest segment. Once the
 * iterator is exhausted, it stops the replay timer, fits the camera to the full point list and
 * shows a completion toast.
 */
package com.rendalix.admin.ui.spraying_pattern.selected_machine_pattern;

import android.widget.Toast;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.MachineLiveLocationTrackerDTO;
import com.rendalix.admin.utils.AppLogger;

class ReplayStepRunnable implements Runnable {
    final ReplayTask replayTask;

    ReplayStepRunnable(final ReplayTask replayTask) {
        this.replayTask = replayTask;
    }

    @Override
    public void run() {
        if (replayTask.iterator != null && replayTask.iterator.hasNext()) {
            replayTask.pathCoordinatesList.add((MachineLiveLocationTrackerDTO) replayTask.iterator.next());
            replayTask.activity.drawLiveTrackSegment(replayTask.pathCoordinatesList);
        } else {
            AppLogger.logInfo(replayTask.activity.tag,"No coordinates to add.");
            replayTask.activity.stopReplayTimer();
            replayTask.activity.fitCameraToCoordinates(replayTask.coordinatesList);
            Toast.makeText(replayTask.activity, replayTask.activity.getString(R.string.msg_service_complete), Toast.LENGTH_SHORT).show();
        }
    }

}
