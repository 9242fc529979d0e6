/*
 * Streams an HTTP response body into baseFolder/<filename>.zip and tells a ZipDownloadListener
 * whether the save worked, reporting percent progress along the way. The constructor fixes the
 * target path and reads the content length once. saveAndNotify then writes the file on the
 * caller's thread and reports through zipSavedSuccessfully or zipSavingFailed. writeResponseToFile
 * does the same write for any body and path, but reports nothing and returns the outcome instead.
 */
package com.rendalix.admin.sync;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.FileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Saves sync zipped file to local storage.
 */
public class ZipDownloader {
    private static final String LOG_TAG = "ParseAndSaveTask";
    private ResponseBody responseBody;

    private String filePath;


    /**
     * Read from the body once, when the downloader is built. OkHttp gives -1 when the length is
     * unknown, and that turns off progress reporting.
     */
    private long contentLength;

    /**
     * When executed, runs the same save-and-notify steps as saveAndNotify, but on a background
     * thread.
     */
    @SuppressLint("StaticFieldLeak")
    private AsyncTask<Void, Void, Void> saveTask = new AsyncTask<Void, Void, Void>() {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if (writeBodyToFile()) {
                    AppLogger.logDebug(LOG_TAG, "file saved");
                    listener.zipSavedSuccessfully();
                } else {
                    listener.zipSavingFailed();
                }
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable(LOG_TAG, "doInBackground: " + e.getMessage(), e);
                listener.zipSavingFailed();
            }
            return null;
        }
    };

    /**
     * The body must be non-null, since its length is read right away. filename becomes the zip's
     * base name under FileManager.baseFolder.
     */
    public ZipDownloader(ResponseBody responseBody, String filename, ZipDownloadListener listener) {
        this.listener = listener;
        this.responseBody = responseBody;
        this.contentLength = responseBody.contentLength();

        filePath = String.format("%s%s%s.zip", FileManager.baseFolder, File.separator, filename);
    }

    private ZipDownloadListener listener;

    /**
     * Method to save zip file to local storage. <br/>
     * Updates the progress  to the listener in form of percentage.
     */
    private boolean writeBodyToFile() {
        InputStream inputStream = responseBody.byteStream();
        FileOutputStream fileOutputStream = null;
        boolean isSuccessful = true;
        try {

            byte[] buffer = new byte[4096];
            long fileSize = 0;
            long fileSizeDownloaded = 0;
            int progressPercentage = 0;
            int readBytes = 0;

            // Any earlier file is removed first. The stream below is opened in append mode, so an
            // old file left in place would get the new bytes added after its content.
            File deleteFile = new File(filePath);
            if (deleteFile.exists()) {
                deleteFile.delete();
            }
            File file = new File(filePath);

            fileOutputStream = new FileOutputStream(file, true);

            fileSize = contentLength;
            while ((readBytes = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, readBytes);
                fileSizeDownloaded += readBytes;
                // Guarding on a positive size avoids dividing by zero or by -1. For example, 2048
                // of 8192 bytes gives 2048*100/8192 = 25 percent. The product is computed in long,
                // so large files do not overflow before the division.
                if (fileSize > 0) {
                    progressPercentage = (int) (fileSizeDownloaded * 100 / fileSize);
                    listener.updateProgress(progressPercentage);
                }
            }
            responseBody.close();
        } catch (Exception e) {
            // Any read or write failure reports false, and a partly written file is left at
            // filePath.
            AppLogger.logErrorWithThrowable(LOG_TAG, "Error in saving the zip " + e.getMessage(), e);
            isSuccessful = false;
        } finally {
            // Errors while closing are only logged and do not change the returned result.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                AppLogger.logErrorWithThrowable(LOG_TAG, "Error in closing the zip stream " + e.getMessage(), e);
            }
        }
        return isSuccessful;
    }


    /**
     * Listener for updating progress and zip save status
     */
    public interface ZipDownloadListener {

        /**
         * Called to show the status of downloading the zip.
         *
         * @param progress Number which represents the progress in percentage.
         */
        void updateProgress(int progress);

        /**
         * Called when zip is saved successfully.
         */
        void zipSavedSuccessfully();

        /**
         * Called when saving the zip fails for some reason.
         */
        void zipSavingFailed();
    }

    /**
     * Writes the body to filePath the same way as writeBodyToFile, replacing any existing file,
     * but makes no progress calls. Returns false if reading or writing throws.
     */
    public static boolean writeResponseToFile(ResponseBody responseBody, String filePath) {
        long contentLength = responseBody.contentLength();
        InputStream inputStream = responseBody.byteStream();
        FileOutputStream fileOutputStream = null;
        boolean isSuccessful = true;
        try {

            byte[] buffer = new byte[4096];
            long fileSize = 0;
            long fileSizeDownloaded = 0;
            int progressPercentage = 0;
            int readBytes = 0;

            File deleteFile = new File(filePath);
            if (deleteFile.exists()) {
                deleteFile.delete();
            }
            File file = new File(filePath);

            fileOutputStream = new FileOutputStream(file, true);

            fileSize = contentLength;
            while ((readBytes = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, readBytes);

            }
            responseBody.close();

        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(LOG_TAG, "Error in saving the zip " + e.getMessage(), e);
            isSuccessful = false;
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }

                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                AppLogger.logErrorWithThrowable(LOG_TAG, "Error in closing the zip stream " + e.getMessage(), e);
            }
        }
        return isSuccessful;
    }

    /**
     * Writes synchronously, so the listener callbacks run on whichever thread calls this. If
     * zipSavedSuccessfully itself throws, the catch also calls zipSavingFailed.
     */
    public void saveAndNotify() {
        try {
            if (writeBodyToFile()) {
                AppLogger.logDebug(LOG_TAG, "file saved");
                listener.zipSavedSuccessfully();
            } else {
                listener.zipSavingFailed();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(LOG_TAG, "doInBackground: " + e.getMessage(), e);
            listener.zipSavingFailed();
        }
    }

}
