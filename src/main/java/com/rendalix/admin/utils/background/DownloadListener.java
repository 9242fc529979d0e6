package com.rendalix.admin.utils.background;

/**
 * Receives the result of a completed download from DownloadReceiver.
 */
public interface DownloadListener {

    /**
     * @param status
     *         1 when the download succeeded, 0 otherwise
     * @param filePath
     *         path of the downloaded file, empty on failure
     */
    void onDownloadResult(int status, String filePath);
}
