/*
 * Downloads a controller firmware archive in the background and saves it to the entity's local
 * path. It then confirms that each entry resolves inside the extraction folder and unpacks it
 * there. Finally it flags the entity as downloaded and updates it through the firmware DAO.
 * AsyncTask orders the callbacks: onStart comes before the work, then onFinished, followed by
 * onSuccess or onFailure depending on whether every step succeeded. The entity passed in is
 * changed in place.
 */
package com.rendalix.admin.asynctask;

import android.os.AsyncTask;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.EControllerFirmware;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.utils.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import okhttp3.ResponseBody;

public class FirmwareDownloadTask extends AsyncTask<Void, Void, Boolean> {
    private final DownloadCallback callback;
    private final EControllerFirmware firmware;
    /**
     * Simple name of the runtime class, so a subclass would log under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    public FirmwareDownloadTask(DownloadCallback downloadControllerFirmwareIntf, EControllerFirmware eControllerFirmware) {
        this.callback = downloadControllerFirmwareIntf;
        this.firmware = eControllerFirmware;
    }

    /**
     * Canonicalizes the folder and each entry's target, and rejects any target that is neither the
     * folder itself nor beneath it. Example with folder /data/fw: entry a/b.bin gives
     * /data/fw/a/b.bin and passes, while ../x gives /data/x and fails; an archive with no entries
     * passes.
     */
    private boolean entriesStayInFolder(ZipFile zipFile, String folderPath) throws Exception {
        String base = new File(folderPath).getCanonicalPath();
        // The added separator stops a sibling such as /data/fw2 from passing the prefix test
        // against /data/fw; endsWith avoids doubling it when the canonical path already ends with
        // one.
        String basePrefix = base.endsWith(File.separator) ? base : base + File.separator;
        for (Object header : zipFile.getFileHeaders()) {
            String target = new File(folderPath, ((FileHeader) header).getFileName()).getCanonicalPath();
            if (!target.equals(base) && !target.startsWith(basePrefix)) {
                return false;
            }
        }
        return true;
    }

    private boolean saveResponseToFile(String path, ResponseBody body) {
        InputStream in;
        FileOutputStream fos = null;
        in = body.byteStream();
        // byteStream above runs outside this try, so a failure there reaches doInBackground's
        // catch rather than returning false here.
        try {
            File mFile = new File(path);
            // Either branch leaves the write starting from an empty file: an existing file is
            // deleted, and the append-mode stream below recreates it.
            if (mFile.exists()) {
                mFile.delete();
            } else
                mFile.createNewFile();

            fos = new FileOutputStream(new File(path), true);
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                fos.write(buf, 0, n);
            }
            body.close();
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "Error in saving the zip " + e.getMessage(), e);
            return false;
        } finally {
            // Close failures are only logged; the result already decided above is kept.
            try {
                if (null != fos) {
                    fos.close();
                }
                if (null != in) {
                    in.close();
                }
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable(TAG, "Error in closing the zip stream " + e.getMessage(), e);
            }
        }
        return true;
    }

    @Override
    protected Boolean doInBackground(Void... objects) {
        try {
            File download = new File(firmware.getLocalFilePath());
            // A null body skips saving and extraction and falls through to return false.
            ResponseBody body = ApiClient.getOpenApi().downloadFile(firmware.getUrl()).execute().body();
            if (null != body) {
                AppLogger.logInfo(TAG, "doInBackground: Firmware Download Complete");
                if (saveResponseToFile(firmware.getLocalFilePath(), body)) {
                    //UnZip Archive
                    ZipFile zipFile = new ZipFile(download);
                    // Runs before extractAll, so a rejected archive leaves nothing extracted and
                    // the database unchanged.
                    if (!entriesStayInFolder(zipFile, firmware.getExtractedFolderPath())) {
                        AppLogger.logInfo(TAG, "doInBackground: Firmware archive entry outside extraction folder");
                        return false;
                    }
                    zipFile.extractAll(firmware.getExtractedFolderPath());
                    AppLogger.logInfo(TAG, "doInBackground: Firmware Unzip Complete");
                    // The flag is set before the DAO update; if that update throws, the catch
                    // returns false while the entity keeps the flag set.
                    firmware.setFileDownloaded(true);
                    //Update in Database
                    BaseApplication.getInstance().getDatabase().getControllerFirmwareDao().updateData(firmware);
                    return true;
                }
            }

        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "Error in downloading the firmware " + e.getMessage(), e);
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean flag) {
        // If the task is cancelled, AsyncTask calls onCancelled instead, so only onStart fires.
        // Otherwise onFinished always comes before the outcome callback.
        super.onPostExecute(flag);
        callback.onFinished();
        if (flag)
            callback.onSuccess();
        else
            callback.onFailure();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        callback.onStart();
    }


    public interface DownloadCallback {
        void onSuccess();

        void onFailure();

        void onFinished();

        void onStart();
    }

}
