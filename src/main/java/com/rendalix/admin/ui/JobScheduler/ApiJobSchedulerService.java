/*
 * Runs a background sync as a scheduled job. onStartJob stores the job parameters in a field and
 * starts a worker thread. That thread reads unsynced data from DataSyncRepository, turns it into
 * JSON with Gson and posts it through SessionRepository. The request's callbacks decide how the
 * job ends: a response or failure finishes it with a reschedule request and marks the data as sent
 * only on success, while no data finishes it without one. jobParams must be set before the thread
 * starts, since syncData and its callbacks read that field rather than their own argument.
 */
package com.rendalix.admin.ui.JobScheduler;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.rendalix.admin.data.remote.model.RawSQSData;
import com.rendalix.admin.data.repositories.DataSyncRepository;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.utils.AppLogger;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiJobSchedulerService extends JobService {
    private static final String TAG = ApiJobSchedulerService.class.getSimpleName();
    /**
     * Set to true in onStartJob and returned from both onStartJob and onStopJob.
     */
    boolean isRunning = false;
    boolean isCancelled = false;

    private JobParameters jobParams;

    private void syncData(JobParameters params) {

        RawSQSData rawSQSData = DataSyncRepository.getInstance().getUnsyncedData();

        Gson gson = new Gson();
        String data = gson.toJson(rawSQSData);

        if (rawSQSData != null) {
            SessionRepository.getInstance().updateServiceURL(data).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        AppLogger.logDebug(TAG, "onResponse: Sync Data Successful using rest API");
                        // mark the data as sent
                        DataSyncRepository.getInstance().markDataAsSent(rawSQSData);
                        // A successful send still asks for a reschedule, so the job runs again
                        // later.
                        jobFinished(jobParams, true);

                    } else {
                        AppLogger.logDebug(TAG, "onResponse: Sync Data Failed using rest API");
                        jobFinished(jobParams, true);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    AppLogger.logInfo(TAG, "onFailure: Sync Data Failed using rest API");
                    jobFinished(jobParams, true);
                }
            });
        } else {
            // No unsynced data, so the job ends and asks not to be rescheduled.
            jobFinished(jobParams, false);
        }
    }

    private void startSyncThread(final JobParameters params) {
        Thread sendDataThread = new Thread(new Runnable() {
            @Override
            public void run() {
                syncData(jobParams);
            }
        });
        sendDataThread.start();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        AppLogger.logDebug(TAG, "Job started!");
        isRunning = true;
        jobParams = params;
        startSyncThread(params);

        // Return true as there are further work to-do. ie. we are using another thread to do our work
        return isRunning;
    }

    // Receive callbacks from the JobScheduler. If job runs to completion on its own, this method is not called
    @Override
    public boolean onStopJob(JobParameters params) {
        AppLogger.logDebug(TAG, "Job cancelled before being completed.");
        isCancelled = true;

        // Return true to indicate that the job should be rescheduled.
        boolean needsReschedule = isRunning;
        jobFinished(params, true);

        return needsReschedule;
    }
}
