/*
 * Background task that gathers the app's local state and sends it on. doInBackground runs these
 * steps in order: compress the logs, zip the database, the preferences file and the log archive,
 * upload that zip, send stored data packets in size-limited batches, then upload pending images
 * and trip location files. A failing step does not stop the later ones. The result is true only if
 * the zip is built and uploaded and every send and upload succeeds. The LoadingDialogListener is
 * called on the main thread before and after the work, but is not given the result.
 */
package com.rendalix.admin.utils;

import android.os.AsyncTask;
import android.os.Environment;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.remote.model.PacketDTO;
import com.rendalix.admin.data.remote.model.RawSQSData;
import com.rendalix.admin.data.repositories.AuthoritiesProvider;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.data.repositories.DataSyncRepository;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.elvishew.xlog.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import retrofit2.Response;

public class SyncDatabasesZipTask extends AsyncTask<Void, Void, Boolean> {
    private static final String TAG = "SyncDatabasesZip";
    /**
     * Database and preferences file paths, resolved against the platform data directory when
     * zipping.
     */
    private final String localDbName;
    private final String sharedPrefName;
    /**
     * Where the zip is written; its file name also forms the upload key.
     */
    private final String zipFilePath;
    private final SyncDatabasesZipTask.LoadingDialogListener loadingDialogListener;

    public SyncDatabasesZipTask(String localDbName, String sharedPrefName, String zipFilePath, LoadingDialogListener loadingDialogInterface) {
        this.localDbName = localDbName;
        this.sharedPrefName = sharedPrefName;
        this.zipFilePath = zipFilePath;
        this.loadingDialogListener = loadingDialogInterface;
    }

    /**
     * Compresses the logs path into the temporary log zip path through LogUtils; a true result
     * makes zipDatabases add logs.zip.
     */
    private boolean generateLogZip() {
        try {
            LogUtils.compress(
                    FileManager.getLogsPath(),
                    FileManager.getTempLogZipPath()
            );
            AppLogger.logInfo(TAG, "generateLogZip: LogUtil Zip generated");
            return true;
        } catch (IOException e) {
            AppLogger.logErrorWithThrowable(TAG, "generateLogZip: " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Takes its packets from getAllPacketDtoList when data flush is enabled, else from
     * getUnsyncedPacketDtoList, and sends them batch by batch, calling markDataAsSent after each
     * accepted batch. It stops at the first rejected batch, so earlier batches stay marked and the
     * rest stay pending. The service calls are synchronous, so this must run off the main thread;
     * any exception, a network error included, gives false.
     */
    public static boolean sendBatchedPacketsToServer() {
        try {
            List<PacketDTO> allPacketDtoList;
            if (AuthoritiesProvider.getInstance().isDataFlushEnabled())
                allPacketDtoList = DataSyncRepository.getInstance().getAllPacketDtoList();
            else
                allPacketDtoList = DataSyncRepository.getInstance().getUnsyncedPacketDtoList();

            // A copy, so sent batches can be removed without touching allPacketDtoList, whose size
            // the logs report as the total.
            List<PacketDTO> pendingData = new ArrayList<>(allPacketDtoList);
            int batch = 0;
            while (!pendingData.isEmpty()) {
                // Each packet counts its data's byte length plus one, on a base of one. Example
                // with a limit of 100 and three 40-byte packets: the running size goes 42, 83,
                // then 124, so the batch holds two and the third goes in the next batch.
                long dataSize = 1;
                List<PacketDTO> tempList = new ArrayList<>();
                for (PacketDTO dto : pendingData) {
                    dataSize += dto.getData().toString().getBytes().length + 1;
                    // A batch ends at the first packet that would pass the limit, so packets keep
                    // their stored order across batches; an oversized first packet is sent alone.
                    if (dataSize > ConfigProvider.getInstance().getMaxSyncRequestSize() && !tempList.isEmpty()) {
                        AppLogger.logInfo(TAG, "sendBatchedPacketsToServer: Batch element count:" + tempList.size());
                        break;
                    }
                    tempList.add(dto);
                }
                RawSQSData rawSQSData = new RawSQSData(tempList, SessionRepository.getInstance().getRawHeaderToken());
                Response<String> manualServiceResponse = SessionRepository.getInstance().manualUpdateServiceURL(rawSQSData).execute();
                batch = batch + 1;
                if (!manualServiceResponse.isSuccessful()) {
                    AppLogger.logInfo(TAG, "sendBatchedPacketsToServer: Batch:" + batch + " Manual Service call Failed");
                    AppLogger.logInfo(TAG, "sendBatchedPacketsToServer: Total:" + allPacketDtoList.size());
                    AppLogger.logInfo(TAG, "sendBatchedPacketsToServer: Pending:" + pendingData.size());
                    return false;
                } else {
                    // Removing the sent packets from the pending copy lets the while loop end once
                    // every batch has been accepted.
                    pendingData.removeAll(tempList);
                    DataSyncRepository.getInstance().markDataAsSent(rawSQSData);
                    AppLogger.logInfo(TAG, "sendBatchedPacketsToServer: Batch:" + batch + " Manual Service call Successful");
                    AppLogger.logInfo(TAG, "sendBatchedPacketsToServer: Total:" + allPacketDtoList.size());
                    AppLogger.logInfo(TAG, "sendBatchedPacketsToServer: Pending:" + pendingData.size());
                }
            }
            return true;
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "sendBatchedPacketsToServer: ", e);
            return false;
        }
    }

    private boolean uploadLocationFilesToS3() {
        boolean success = false;
        File[] sortedFiles = new File[0];
        try {
            sortedFiles = FileStorageManager.getSortedFiles();
            // Stays true only while every file uploads; one failure makes the result false.
            success = true;
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "", e);
        }
        for (File file : sortedFiles) {
            File uploadFile = new File(file.getAbsolutePath());
            String fileUri = String.format("%s/%s/%s", "location_module", UserProvider.getInstance().getEmployeeServerId(), uploadFile.getName());
            try {
                FileUploadUtils.uploadFileOrFail(ConfigProvider.getInstance().getS3TripLocationBucketName(), fileUri, uploadFile);
                AppLogger.logInfo(TAG, "uploadToS3: file uploaded " + uploadFile.getName());
                if (uploadFile.delete()) {
                    AppLogger.logInfo(TAG, "uploadToS3: file deleted " + uploadFile.getName());
                }
            } catch (Exception exception) {
                AppLogger.logErrorWithThrowable(TAG, "uploadToS3: file upload failed " + uploadFile.getName(), exception);
                success = false;
            }
        }
        return success;
    }

    /**
     * Runs BaseApplication.uploadPendingImages and, only if it succeeds, runs the packet batching
     * again, so the result is false if either part fails.
     */
    private boolean uploadPendingMedia() {
        AppLogger.logInfo(TAG, "uploadPendingMedia: started");
        if (BaseApplication.uploadPendingImages()) {
            AppLogger.logInfo(TAG, "uploadPendingMedia: Successful");
            return sendBatchedPacketsToServer();
        }
        AppLogger.logInfo(TAG, "uploadPendingMedia: Failed");
        return false;
    }

    /**
     * Uploads the zip to the client bucket under <employee id>/<zip file name>, then deletes the
     * local zip. A failed delete still returns true, while a failed upload keeps the file and
     * returns false.
     */
    private boolean uploadZipToS3() {
        File uploadFile = new File(zipFilePath);
        String fileUri = String.format("%s/%s", UserProvider.getInstance().getEmployeeServerId(), uploadFile.getName());
        try {
            FileUploadUtils.uploadFileOrFail(ConfigProvider.getInstance().getS3ClientBucketName(), fileUri, uploadFile);
            AppLogger.logInfo(TAG, "uploadToS3: file uploaded " + uploadFile.getName());
            if (uploadFile.delete()) {
                AppLogger.logInfo(TAG, "uploadToS3: file deleted " + uploadFile.getName());
            }
            return true;
        } catch (Exception exception) {
            AppLogger.logErrorWithThrowable(TAG, "uploadToS3: file upload failed " + uploadFile.getName(), exception);
        }
        return false;
    }

    /**
     * Writes up to three entries with fixed names, local.sqlite, sharedpref.xml and logs.zip,
     * whatever the source file names. A missing source is skipped, so the zip may hold fewer
     * entries.
     */
    private boolean zipDatabases(boolean isLogsEnable) {
        ZipOutputStream out = null;
        BufferedInputStream origin = null;
        try {
            File sd = Environment.getDataDirectory();
            FileOutputStream dest = new FileOutputStream(zipFilePath);
            final int BUFFER = 2048;
            out = new ZipOutputStream(new BufferedOutputStream(dest));
            byte[] data = new byte[BUFFER];

            File mainDb = new File(sd, localDbName);
            if (mainDb.exists()) {
                AppLogger.logInfo(TAG, "zip: Adding Main Database");
                FileInputStream fi = new FileInputStream(mainDb);
                origin = new BufferedInputStream(fi, BUFFER);
                ZipEntry entry = new ZipEntry("local.sqlite");
                out.putNextEntry(entry);
                int count;
                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            }

            data = new byte[BUFFER];
            File sharedPref = new File(sd, sharedPrefName);
            if (sharedPref.exists()) {
                AppLogger.logInfo(TAG, "zip: Adding SharedPrefs");
                FileInputStream fi = new FileInputStream(sharedPref);
                origin = new BufferedInputStream(fi, BUFFER);
                ZipEntry entry = new ZipEntry("sharedpref.xml");
                out.putNextEntry(entry);
                int count;
                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            }
            // The log archive is added only when generateLogZip succeeded, and it is deleted once
            // copied into the zip.
            if (isLogsEnable) {
                data = new byte[BUFFER];
                File customLogsZip = new File(sd, FileManager.tempLogZipPath);
                if (customLogsZip.exists()) {
                    AppLogger.logInfo(TAG, "zip: Adding Logs Zip");
                    FileInputStream fi = new FileInputStream(customLogsZip);
                    origin = new BufferedInputStream(fi, BUFFER);
                    ZipEntry entry = new ZipEntry("logs.zip");
                    out.putNextEntry(entry);
                    int count;
                    while ((count = origin.read(data, 0, BUFFER)) != -1) {
                        out.write(data, 0, count);
                    }
                    origin.close();
                    customLogsZip.delete();
                }
            }
            // Closing here writes the zip's central directory; the finally block closes again only
            // for the exception paths and ignores errors on close.
            out.close();
            return true;
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, e.getMessage(), e);
        } finally {
            closeQuietly(origin);
            closeQuietly(out);
        }
        return false;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // A failed log compression only leaves logs out of the zip; it does not count against the
        // result.
        boolean isLogsZipGenerated = generateLogZip();
        boolean zipCreated = zipDatabases(isLogsZipGenerated);
        boolean uploadedToS3 = false;
        // The upload is skipped when zipping failed, and the packet, media and location steps run
        // anyway.
        if (zipCreated) {
            uploadedToS3 = uploadZipToS3();
        }
        boolean isPacketsSent = sendBatchedPacketsToServer();
        boolean isImagesSent = uploadPendingMedia();
        boolean isLocationSent = uploadLocationFilesToS3();
        return zipCreated && uploadedToS3 && isPacketsSent && isImagesSent && isLocationSent;
    }


    @Override
    protected void onPostExecute(Boolean isSuccess) {
        // Runs on the main thread; the listener hears that loading ended whatever the outcome.
        loadingDialogListener.onLoadingFinished();
        super.onPostExecute(isSuccess);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before doInBackground starts, so the listener can show loading
        // first.
        loadingDialogListener.onLoadingStarted();
    }

    public interface LoadingDialogListener {
        void onLoadingFinished();

        void onLoadingStarted();
    }
}
