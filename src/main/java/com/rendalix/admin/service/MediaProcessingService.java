/*
 * Prepares a captured media file and hands its upload to WorkManager. Each intent carries a source
 * path, a destination path, a media id and a module name; for first-time images the source is
 * decoded and written to the destination as JPEG at quality 25, while retries and audio skip this
 * and use the destination file as it is. It then enqueues a FileUploadWorker that runs only with a
 * network connection, passing paths, module, file name and id as input data, with the media id as
 * the unique work name. Intents are handled one at a time on the IntentService worker thread.
 */
package com.rendalix.admin.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.rendalix.admin.service.work.FileUploadWorker;
import com.rendalix.admin.utils.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MediaProcessingService extends IntentService {

    private static final String logTag = "MediaProcessingService";

    public MediaProcessingService() {
        super("MediaProcessingService");
    }

    /**
     * isRetry false makes onHandleIntent compress the source into the destination before
     * enqueueing.
     */
    public static Intent createIntent(Context context, String sourceImagePath, String destinationImagePath, long mediaId, String imageModule) {

        Intent intent = new Intent(context, MediaProcessingService.class);
        intent.putExtra("sourceImagePath", sourceImagePath);
        intent.putExtra("destinationImagePath", destinationImagePath);
        intent.putExtra("mediaId", mediaId);
        intent.putExtra("imageModule", imageModule);
        intent.putExtra("isRetry", false);

        return intent;
    }

     /**
      * Sets IS_AUDIO and no isRetry, so compression is skipped and whatever file is at the
      * destination path is uploaded.
      */
     public static Intent createAudioIntent(Context context, String sourceImagePath, String destinationImagePath, long mediaId, String imageModule) {
        Intent intent = new Intent(context, MediaProcessingService.class);
        intent.putExtra("sourceImagePath", sourceImagePath);
        intent.putExtra("destinationImagePath", destinationImagePath);
        intent.putExtra("mediaId", mediaId);
        intent.putExtra("IS_AUDIO", true);
        intent.putExtra("imageModule", imageModule);
        return intent;
    }

    /**
     * Retry intents skip compression and enqueue the upload of the destination file already
     * written.
     */
    public static Intent createRetryIntent(Context context, String sourceImagePath, String destinationImagePath, long mediaId, String imageModule) {


        Intent intent = new Intent(context, MediaProcessingService.class);
        intent.putExtra("sourceImagePath", sourceImagePath);
        intent.putExtra("destinationImagePath", destinationImagePath);
        intent.putExtra("mediaId", mediaId);
        intent.putExtra("isRetry", true);
        intent.putExtra("imageModule", imageModule);

        return intent;
    }


    @Override
    protected void onHandleIntent(@NonNull Intent intent) {

        AppLogger.logInfo(logTag, "onHandleIntent: ");
        String sourceImagePath = intent.getStringExtra("sourceImagePath");
        String destinationImagePath = intent.getStringExtra("destinationImagePath");
        String imageModule = intent.getStringExtra("imageModule");
        boolean isRetry = intent.getBooleanExtra("isRetry", false);
        boolean isAudio = intent.getBooleanExtra("IS_AUDIO", false);
        // A missing mediaId defaults to -1, which the check below rejects along with 0.
        long mediaId = intent.getLongExtra("mediaId", -1);


        // Invalid input is dropped after the first log line: nothing is compressed or enqueued.
        if (sourceImagePath == null || sourceImagePath.isEmpty() ||
                destinationImagePath == null || destinationImagePath.isEmpty() ||
                mediaId <= 0 ||
                imageModule == null || imageModule.isEmpty()) {
            //invalid parameters provided
            return;
        }

        AppLogger.logInfo(logTag, "onHandleIntent: Starting Processing ");

        try {
            File destinationImageFile = new File(destinationImagePath);
            String filename = destinationImageFile.getName();


            if (!isRetry && !isAudio) {

                AppLogger.logInfo(logTag, "onHandleIntent: Not Retry");
                Bitmap imageBitmap = BitmapFactory.decodeFile(sourceImagePath);
                // A null bitmap means decoding failed; throwing IOException sends it to the catch
                // below, so no upload is enqueued.
                if (imageBitmap == null) {
                    throw new IOException("Unable to decode image: " + sourceImagePath);
                }
                try (OutputStream outputStream = new FileOutputStream(destinationImageFile)) {
                    // The bitmap is decoded at full size and written at quality 25 on the 0 to 100
                    // scale.
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 25, outputStream);
                    outputStream.flush();
                    outputStream.close();
                }
            }

            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            // Both key groups carry the destination path and module; renaming a key here changes
            // what FileUploadWorker receives under that key.
            Data data = new Data.Builder()
                    .putString("receiver_data_local_file_path", destinationImagePath)
                    .putString("receiver_data_module_type", imageModule)
                    .putLong("receiver_data_media_id", mediaId)
                    .putString("upload_attribute_local_file_path", destinationImagePath)
                    .putString("upload_attribute_module", imageModule)
                    .putString("upload_attribute_fileName", filename)
                    .build();

            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(FileUploadWorker.class)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build();

            // With KEEP, a request for a media id whose work is still pending or running is
            // ignored; for example, a retry for media 42 while the first upload of 42 is queued
            // adds nothing.
            WorkManager.getInstance(this).enqueueUniqueWork(
                    Long.toString(mediaId),
                    ExistingWorkPolicy.KEEP,
                    workRequest
            );



        } catch (IOException ignored) {
            // Only IOExceptions, such as an undecodable image or an unwritable destination, are
            // caught and logged; other runtime exceptions leave onHandleIntent.
            AppLogger.logErrorWithThrowable(logTag, "onHandleIntent: ", ignored);

        }


    }

}
