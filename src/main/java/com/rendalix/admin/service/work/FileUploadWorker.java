/*
 * Runs as a WorkManager job that rebuilds upload attributes and receiver data from the job's input
 * keys and hands them to FileUploadService through its start intent. doWork reports success as
 * soon as the service start is requested, so the job's result does not reflect how the upload
 * itself ends; onStopped only logs.
 */
package com.rendalix.admin.service.work;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.rendalix.admin.file_upload.FileUploadAttributes;
import com.rendalix.admin.file_upload.FileUploadReceiverData;
import com.rendalix.admin.service.FileUploadService;
import com.rendalix.admin.utils.AppLogger;

public class FileUploadWorker extends Worker {
    private static final String TAG = "FileUploadWorker";

    public FileUploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public void onStopped() {

        AppLogger.logInfo(TAG, "onStopwork: ");

    }

    /**
     * Reads the upload attributes and receiver data from the input data and starts
     * {@link FileUploadService} with them.
     */
    @NonNull
    @Override
    public Result doWork() {

        Data inputData = getInputData();

        // Data.getString returns null for a missing key, so any unset attribute stays null on the
        // objects passed to the service.
        FileUploadAttributes uploadAttributes = new FileUploadAttributes();
        uploadAttributes.setLocalFilePath(inputData.getString("upload_attribute_local_file_path"));
        uploadAttributes.setModule(inputData.getString("upload_attribute_module"));
        uploadAttributes.setFileName(inputData.getString("upload_attribute_fileName"));

        //receiver data
        FileUploadReceiverData receiverData = new FileUploadReceiverData();
        receiverData.setLocalFilePath(inputData.getString("receiver_data_local_file_path"));
        receiverData.setModuleType(inputData.getString("receiver_data_module_type"));
        // Data.getLong needs a default, and -1 marks a media id that was not put into the input
        // data.
        receiverData.setMediaId(inputData.getLong("receiver_data_media_id", -1L));

        AppLogger.logInfo(TAG, "onStartJob: " + uploadAttributes.getFileName() + " receiver data: " + receiverData + " work tag: " + getTags());

        // From Android O on, a background app must use startForegroundService, and the started
        // service then has to call startForeground promptly or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getApplicationContext().startForegroundService(FileUploadService.getStartIntent(getApplicationContext(), uploadAttributes, false, receiverData));
        } else {
            getApplicationContext().startService(FileUploadService.getStartIntent(getApplicationContext(), uploadAttributes, false, receiverData));
        }


        // Success is returned without waiting for the service, so WorkManager will not retry this
        // job when the upload later fails.
        return Result.success();

    }
}
