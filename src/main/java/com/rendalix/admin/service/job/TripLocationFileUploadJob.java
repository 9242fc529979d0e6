package com.rendalix.admin.service.job;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.data.repositories.TripLocationProvider;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.FileStorage;
import com.rendalix.admin.utils.FileStorageManager;
import com.rendalix.admin.utils.FileUploadUtils;

import java.io.File;

public class TripLocationFileUploadJob extends JobService {
    private static final String TAG = "TLFileUploadJob";
    /**
     * started sets the reschedule answer that onStopJob returns; cancelled is only ever set.
     */
    boolean started = false, cancelled = false;

    public TripLocationFileUploadJob() {
    }

    private void uploadTripLocations(JobParameters jobParameters) {
        try {
            if (jobParameters.getExtras() != null) {
                // The snapshot step runs only when the job was scheduled with a currentTripUid
                // extra.
                if (jobParameters.getExtras().getString("currentTripUid") != null) {
                    saveTripLocations(jobParameters.getExtras().getString("currentTripUid"));
                }
            }
            File[] files = FileStorageManager.getSortedFiles();
            // jobFinished is called on both the no-files path and after the uploads.
            if (files == null || files.length == 0) {
                AppLogger.logInfo(TAG, "Trip locations not found.");
                jobFinished(jobParameters, false);
            } else {
                uploadFiles(jobParameters, files);
                jobFinished(jobParameters, false);
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "doWork:", e);
            // Any exception finishes the job and asks the system to reschedule it.
            jobFinished(jobParameters, true);
        }
    }

    private void runWork(JobParameters jobParameters) {
        uploadTripLocations(jobParameters);
    }

    private void startWorkThread(final JobParameters jobParametersParam) {
        new Thread(() -> runWork(jobParametersParam)).start();
    }

    /**
     * fetchAllActiveLocation returns a JSON array string, and an empty array "[]" writes no file.
     * Example name: trip "T1", employee 42, time 1000 gives "T1_42_1000.json".
     */
    public void saveTripLocations(String currentTripUid) {
        String locationJson = TripLocationProvider.getInstance().fetchAllActiveLocation(currentTripUid);
        if (!locationJson.equalsIgnoreCase("[]")) {
            String filename = String.format("%s_%s_%s.json", currentTripUid, UserProvider.getInstance().getEmployeeServerId(), System.currentTimeMillis());
            FileStorage.writeJsonFile(locationJson, filename);
        }
    }

    /**
     * Each file's failure is caught and logged, and the loop continues with the next file. A file
     * that uploads but cannot be deleted is sent again on the next run. Example key:
     * "location_module/42/T1_42_1000.json".
     */
    public void uploadFiles(JobParameters jobParameters, File[] files) throws Exception {
        for (File f : files) {
            File file = new File(f.getAbsolutePath());
            String basePath = "location_module";
            String key = String.format("%s/%s/%s", basePath, UserProvider.getInstance().getEmployeeServerId(), file.getName());
            try {
                FileUploadUtils.uploadFileOrFail(ConfigProvider.getInstance().getS3TripLocationBucketName(), key, file);
                AppLogger.logInfo(TAG, "uploadToS3: file uploaded " + file.getName());
                if (file.delete()) {
                    AppLogger.logInfo(TAG, "uploadToS3: file deleted " + file.getName());
                }
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable(TAG, "uploadToS3: file upload failed " + file.getName(), e);
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        AppLogger.logDebug(TAG, "Location sync job started!");
        started = true;
        startWorkThread(jobParameters);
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
