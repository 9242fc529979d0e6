/*
 * An IntentService that uploads one local file per start intent through FileUploadUtils.uploadToS3
 * and reports progress and outcome through NotificationHelper. Callers build the intent with
 * getStartIntent; onHandleIntent checks the attributes extra, drops the job when no network is
 * available, then calls uploadFile. uploadFile loads the Media row named by the receiver data and
 * passes the result to FileUploadResultHandler as success or failure. Intents are handled one at a
 * time on the worker thread, and on Android O and later the service first enters the foreground
 * with a fixed notification.
 */
package com.rendalix.admin.service;

import android.app.IntentService;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.file_upload.FileUploadAttributes;
import com.rendalix.admin.file_upload.FileUploadReceiverData;
import com.rendalix.admin.file_upload.FileUploadResultHandler;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.FileUploadUtils;
import com.rendalix.admin.utils.NetworkUtils;
import com.rendalix.admin.utils.NotificationHelper;
import com.rendalix.admin.utils.ProgressRequestBody;

public class FileUploadService extends IntentService {

    private static final String logTag = "FileUploadService";
    private static final String extraAttributes = "attributes";
    private static final String extraConfig = "config";
    private static final String extraReceiverData = "receiver_data";
    /**
     * Only onProgress acts: each percentage reported during the upload goes to the progress
     * notification, while start and finish are covered by uploadFile's own notifications.
     */
    private ProgressRequestBody.UploadListener progressListener = new ProgressRequestBody.UploadListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int percentage) {
            NotificationHelper.updateProgress(getApplicationContext(), percentage);
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Set from each handled intent; uploadFile and the result handlers take the receiver data as a
     * parameter rather than reading this field.
     */
    private FileUploadReceiverData receiverData;

    public FileUploadService() {
        super(FileUploadService.class.getSimpleName());
    }

    private void handleUploadFailure(FileUploadReceiverData receiverData){

        FileUploadResultHandler.handleFileUploadFailed(getApplicationContext(), receiverData);
        NotificationHelper.onUploadFailed(getApplicationContext());
    }

    private void handleUploadSuccess(FileUploadReceiverData receiverData, Media media, WeMedia weMedia){


        FileUploadResultHandler.handleFileUploadSuccessful(receiverData.getModuleType(), media, weMedia);
        NotificationHelper.onFileUploaded(getApplicationContext());
        AppLogger.logInfo(logTag, "onHandleIntent: File upload Successfull");

    }

    /**
     * onHandleIntent reads the attributes and receiver data back with getParcelableExtra and
     * throws when the attributes extra is absent, so intents for this service should come from
     * here.
     */
    public static Intent getStartIntent(Context context, FileUploadAttributes fileUploadAttributes, boolean enableRetries, FileUploadReceiverData fileUploadReceiverData) {

        Intent intent = new Intent(context, FileUploadService.class);
        intent.putExtra(extraAttributes, fileUploadAttributes);
        intent.putExtra(extraConfig, enableRetries);
        intent.putExtra(extraReceiverData, fileUploadReceiverData);

        return intent;
    }

    private void uploadFile(FileUploadAttributes fileUploadAttributes, FileUploadReceiverData receiverData){

        // Progress is reset to 0 before the Media lookup, even when that lookup finds nothing.
        NotificationHelper.updateProgress(getApplicationContext(), 0);
        Media media = BaseApplication.getInstance().getDatabase().getMediaDao().getMediaById(receiverData.getMediaId());

        // When no Media row matches the id, neither success nor failure handling runs, so the
        // notification stays at its started state.
        if(media != null){
            try {
                // The MIME type comes from the stored Media row; a null result and a thrown
                // exception both end in handleUploadFailure, and only the exception is logged.
                WeMedia weMedia = FileUploadUtils.uploadToS3(fileUploadAttributes.getLocalFilePath(), fileUploadAttributes.getModule(), media.getMimetype(), progressListener);
                if (weMedia != null) {
                    handleUploadSuccess(receiverData, media, weMedia);
                } else {
                    handleUploadFailure(receiverData);
                }
            } catch (Exception e) {

                AppLogger.logErrorWithThrowable(logTag, "onHandleIntent: File upload failed", e);
                handleUploadFailure(receiverData);
            }

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // startForeground runs only on Android O and later, posting notification id 1 on channel
        // s3-file-upload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int notifyId = 1;
            String channelId = "s3-file-upload";

            Notification notification =
                    new NotificationCompat.Builder(this, channelId)
                            .setContentTitle(getString(R.string.app_name))
                            .setContentText(getApplicationContext().getString(R.string.message_image_upload_started))
                            .build();

            startForeground(notifyId, notification);
        }
    }

    @Override
    protected void onHandleIntent(@NonNull Intent intent) {
        AppLogger.logDebug(logTag, "onHandleIntent: called");

        // An intent without the attributes extra ends in the RuntimeException below.
        if (intent != null && intent.getParcelableExtra(extraAttributes) != null) {

            FileUploadReceiverData receiverData = intent.getParcelableExtra(FileUploadService.extraReceiverData);
            this.receiverData = receiverData;
            // With no network the intent is dropped after logging: no failure handler runs and
            // nothing is retried here.
            if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                AppLogger.logDebug(logTag, "onHandleIntent: no Internet available");
                return;
            }

            NotificationHelper.showUploadStarted(getApplicationContext(), getApplicationContext().getString(R.string.message_image_upload_started));

            FileUploadAttributes fileUploadAttributes = intent.getParcelableExtra(FileUploadService.extraAttributes);
            AppLogger.logInfo(logTag, "onHandleIntent: file: " + fileUploadAttributes.getLocalFilePath());
            uploadFile(fileUploadAttributes, receiverData);
            AppLogger.logDebug(logTag, "onHandleIntent: completed");


        } else {
            throw new RuntimeException("Start service using FileUploadService#getStartIntent() method");
        }
    }


}
