/*
 * Runs a check on a background thread when the job fires. If the job extras mark a trip as started
 * and LocationListenerService is not running, it starts that service for the trip. Every branch
 * finishes the job without asking for a reschedule.
 */
package com.rendalix.admin.service.job.location_listener;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.LocationUtils;

public class CheckLocationService extends JobService {

    public static final String TAG = "CheckLocationService";
    boolean started = false, cancelled = false;

    public CheckLocationService() {
    }


    private void checkAndStartLocationService(JobParameters jobParameters) {
        // Requires non-null extras. Here isTripStart is an int flag where 1 means started, while
        // the service receives it as a boolean.
        if (jobParameters.getExtras().getInt("isTripStart", 0) == 1) {
            if (!LocationUtils.isServiceRunning(LocationListenerService.class, this)) {
                startLocationListener(jobParameters);
                jobFinished(jobParameters, false);
            } else {
                AppLogger.logInfo(TAG, "Location Job is running");
                jobFinished(jobParameters, false);
            }
        } else {
            AppLogger.logInfo(TAG, "Location Job is running");
            jobFinished(jobParameters, false);
        }

    }


    private void runCheck(JobParameters jobParameters) {
        checkAndStartLocationService(jobParameters);
    }

    private void startLocationListener(JobParameters jobParameters) {
        Intent intent = new Intent(this, LocationListenerService.class);
        // Passes the trip id on under "tripUid", the key the service reads. A missing
        // currentTripUid becomes "", which makes the service fall back to SharedPrefs.
        intent.putExtra("tripUid", jobParameters.getExtras().getString("currentTripUid", ""));
        intent.putExtra("isTripStart", true);
        LocationListenerService.startLocationService(this, intent);
    }


    private void startCheckThread(final JobParameters jobParametersParam) {
        new Thread(() -> runCheck(jobParametersParam)).start();
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        AppLogger.logDebug(TAG, "Location sync job started!");
        started = true;
        startCheckThread(jobParameters);
        return started;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        AppLogger.logDebug(TAG, "Job cancelled before being completed.");
        cancelled = true;
        boolean needsReschedule = started;
        jobFinished(jobParameters, false);
        return needsReschedule;
    }
}
