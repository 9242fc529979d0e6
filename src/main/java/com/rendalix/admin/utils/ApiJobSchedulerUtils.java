/*
 * Schedules background jobs through the platform JobScheduler. Each method builds a JobInfo with a
 * fixed job id, a target service class and a requirement of any network connection. The
 * check-location and location-upload jobs are periodic and persisted across reboots. They take
 * their interval from ConfigProvider and carry the trip uid as extras, while the API job runs
 * once. Each method uses the application context from BaseApplication, so no activity is needed.
 * Each one only logs whether scheduling succeeded and never reports the result to its caller.
 */
package com.rendalix.admin.utils;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.service.job.TripLocationFileUploadJob;
import com.rendalix.admin.service.job.location_listener.CheckLocationService;
import com.rendalix.admin.ui.JobScheduler.ApiJobSchedulerService;

public class ApiJobSchedulerUtils {

    private static final String TAG = "ApiJobSchedulerUtils";

    /**
     * Scheduling again with job id 4 replaces the check-location job already scheduled, so only
     * one exists at a time, holding the newest trip uid and flag.
     */
    public static void scheduleCheckLocationJob(String currentTripUid, boolean isTripStart) {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("currentTripUid",currentTripUid);
        // The flag is stored as an int, 1 for a started trip and 0 otherwise, so the job has to
        // read it with getInt rather than getBoolean.
        bundle.putInt("isTripStart",isTripStart?1:0);
        Context context = BaseApplication.getInstance().getApplicationContext();
        ComponentName componentName = new ComponentName(context, CheckLocationService.class);
        JobInfo info = new JobInfo.Builder(4, componentName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(ConfigProvider.getInstance().getTripLocationSyncInterval().intValue())
                .setExtras(bundle)
                .setPersisted(true).build();

        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int resultCode = scheduler.schedule(info);
        if (resultCode == JobScheduler.RESULT_SUCCESS) {
            AppLogger.logDebug(TAG, "Check Location Service job scheduled!");
        } else {
            AppLogger.logDebug(TAG, "Check Location Service job not scheduled");
        }
    }

    public static void scheduleApiJob() {
        Context context = BaseApplication.getInstance().getApplicationContext();
        ComponentName componentName = new ComponentName(context, ApiJobSchedulerService.class);
        // Job id 0 has no periodic or persisted setting, so the job runs once when any network is
        // available and is not kept across a reboot.
        JobInfo info = new JobInfo.Builder(0, componentName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int resultCode = scheduler.schedule(info);
        if (resultCode == JobScheduler.RESULT_SUCCESS) {
            AppLogger.logDebug(TAG, "Job scheduled!");
        } else {
            AppLogger.logDebug(TAG, "Job not scheduled");
        }
    }

    public static void scheduleLocationUploadJob(String currentTripUid) {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("currentTripUid",currentTripUid);
        Context context = BaseApplication.getInstance().getApplicationContext();
        ComponentName componentName = new ComponentName(context, TripLocationFileUploadJob.class);
        // Job id 2 differs from the check-location job's id 4, so both periodic jobs can be
        // scheduled side by side, and a repeat call here replaces only the upload job.
        JobInfo info = new JobInfo.Builder(2, componentName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(ConfigProvider.getInstance().getTripLocationSyncInterval().intValue())
                .setExtras(bundle)
                .setPersisted(true)
                .build();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int resultCode = scheduler.schedule(info);
        if (resultCode == JobScheduler.RESULT_SUCCESS) {
            AppLogger.logDebug(TAG, "Location upload job scheduled!");
        } else {
            AppLogger.logDebug(TAG, "Location upload job not scheduled");
        }
    }
}
