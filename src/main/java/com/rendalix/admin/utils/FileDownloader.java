/*
 * Hands a URL to the system DownloadManager so the file lands under the public Downloads folder,
 * with a progress dialog while the request is built. The constructor starts the task at once, so
 * creating an instance is the whole call. onPreExecute shows the dialog, doInBackground checks
 * storage permission and enqueues the request, and onPostExecute hides the dialog and shows the
 * success toast only if the enqueue happened. The toast follows the enqueue, not the end of the
 * download, which DownloadManager carries on with afterwards.
 */
package com.rendalix.admin.utils;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.rendalix.admin.R;
import com.rendalix.admin.data.repositories.EventLoggingRepository;

import java.io.File;

public class FileDownloader {
    private static final String TAG = "Download Task";
    private Context context;
    private String downloadUrl = "";

    /**
     * AsyncTask.execute must be called on the main thread, so this constructor must be as well.
     */
    public FileDownloader(Context context, String downloadUrl) {
        this.context = context;
        this.downloadUrl = downloadUrl;
        new DownloadTask().execute();
    }

    private class DownloadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set on the worker thread and read in onPostExecute, which AsyncTask runs after
         * doInBackground returns.
         */
        private boolean enqueued;

        /**
         * Below API 23 this returns false, so there the request is never enqueued and the denied
         * toast shows.
         */
        private boolean hasStoragePermission() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }

        private void showPermissionDeniedToast() {
            Toast.makeText(context, context.getString(R.string.dont_have_permission_to_access_external_storage), Toast.LENGTH_SHORT).show();
        }

        private void showDownloadCompleteToast() {
            // Posted from onPostExecute rather than called directly, because the status becomes
            // FINISHED only after onPostExecute returns.
            if (getStatus() == Status.FINISHED) {
                Toast.makeText(context, context.getString(R.string.file_downloaded_successfully), Toast.LENGTH_LONG).show();
                EventLoggingRepository.getInstance().logMachineDocumentDownloadSuccessEvent();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if (hasStoragePermission()) {
                    Uri uri = Uri.parse(downloadUrl);
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // The File is used only to take the last path segment of the URL as the file
                    // name.
                    File file = new File(downloadUrl);

                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                    request.setAllowedOverRoaming(true);

                    request.setVisibleInDownloadsUi(true);
                    int dotIndex = downloadUrl.lastIndexOf(".");
                    String extension = dotIndex >= 0 ? downloadUrl.substring(dotIndex) : "";
                    String name = file.getName();
                    // "x.docx" keeps its name; only a name without the extension gets its first 3 letters.
                    if (!name.endsWith(extension)) {
                        name += extension.substring(0, Math.min(4, extension.length()));
                    }

                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/AFS Download//" + name);// Storage direcorty for Storing downloads.
                    DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    downloadManager.enqueue(request);
                    enqueued = true;
                } else {
                    // A Toast needs the main looper, so it is posted from the worker thread.
                    new Handler(Looper.getMainLooper()).post(() -> showPermissionDeniedToast());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, such as a URL the Request rejects, logs a failure event; enqueued
                // stays false, so no success toast follows.
                EventLoggingRepository.getInstance().logMachineDocumentDownloadFailureEvent();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            DialogUtils.hideProgressDialog();
            // The success toast is shown only when the request was enqueued.
            if (enqueued) {
                new Handler(Looper.getMainLooper()).post(() -> showDownloadCompleteToast());
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogUtils.showProgressBar(context, context.getString(R.string.download_please_wait), false);
        }
    }

}
