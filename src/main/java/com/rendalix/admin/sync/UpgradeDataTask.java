/*
 * Runs a data upgrade as a chain of asynchronous Retrofit callbacks: a request built from the
 * encrypted zip password, timestamp, acknowledgement time, sync token and stored upgrade keys,
 * then a download of the returned URL, a save through ZipDownloader and a parse through ZipParser.
 * It updates the isUpgradeRequired and minVersion preferences from the server's answer. Every
 * stage reports to an optional UpgradeListener and draws on one shared retryCount, so maxRetries
 * bounds retries across the whole chain. Builder.start creates the task and sends the first
 * request immediately.
 */
package com.rendalix.admin.sync;

import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.SyncDataResponse;
import com.rendalix.admin.data.remote.model.SyncRequest;
import com.rendalix.admin.data.repositories.AcknowledgementRepository;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.CryptoUtils;
import com.rendalix.admin.utils.GsonUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpgradeDataTask {

    /**
     * onComplete and onError end the chain; onStarted repeats on request retries and onZipSaved on
     * parse retries.
     */
    public interface UpgradeListener {
        void onStarted();
        void onProgress(int progress);
        void onZipSaved();
        void onComplete();
        void onError(Throwable t);
    }

    private static final String TAG = "UpgradeDataTask";

    private UpgradeListener listener;

    // when timestamp = 0L it is considered 1st time/full sync
    private static final long NO_TIMESTAMP = 0L;
    private static final int MODE_FULL_SYNC = 1;
    /**
     * MODE_DEFAULT equals MODE_FULL_SYNC, so both make the constructor zero the timestamp.
     */
    private static final int MODE_DEFAULT = 1, MODE_ZIP_ONLY = 2, MODE_DOWNLOAD_ONLY = 3;

    /**
     * Read only by the constructor; zipSavedSuccessfully parses whatever the mode.
     */
    private int mode;
    /**
     * Sent in the request, used in forUser's hash and passed as a string key to ZipDownloader and
     * ZipParser.
     */
    private long timestamp;
    private int maxRetries;
    /**
     * Shared by every stage and never reset after construction.
     */
    private int retryCount;
    private String zipPassword;
    private String deviceId;

    private void initiateUpgrade() {

        if(listener != null) {
            listener.onStarted();
        }

        // Acknowledgement time, sync token and upgradeKeys are re-read on each attempt, so a retry
        // sends current values.
        long acknowledgedTime = AcknowledgementRepository.getAcknowledgementTime();

        // zipPassword is userTag
        String rsaEncryptedPassword = CryptoUtils.rsaEncryptWithConfigKey(zipPassword);
        SyncRequest upgradeRequest = new SyncRequest(
                rsaEncryptedPassword, timestamp,
                acknowledgedTime,
                SessionRepository.getInstance().getSyncToken(),
                SharedPrefs.getInstance().getStringList("upgradeKeys")
        );
        ApiClient.getApi().upgradeDataService(
                SessionRepository.getInstance().getHeaderToken(),
                upgradeRequest
        ).enqueue(syncCallback);

    }

    private Callback<SyncDataResponse> syncCallback = new Callback<SyncDataResponse>() {
        @Override
        public void onFailure(Call<SyncDataResponse> call, Throwable t) {

            // With maxRetries 2, two transport failures each re-send the request and a third
            // reports the Throwable.
            if (retryCount < maxRetries) {
                retryCount++;
                initiateUpgrade();
            } else if (listener != null) {
                listener.onError(t);
            }
        }

        @Override
        public void onResponse(Call<SyncDataResponse> call, Response<SyncDataResponse> response) {

            // Any exception in case 200, such as a null body, is logged and falls through to the
            // 500/default retry branch.
            switch (response.code()) {
                case 200: // do next call for downloading zip
                    try {
                        // The upgrade flag and minVersion are cleared before the download starts,
                        // so they stay cleared even if a later stage fails.
                        SharedPrefs.getInstance().addBoolean("isUpgradeRequired", false);
                        SharedPrefs.getInstance().addInt("minVersion", 0);
                        if (response.body().getCurrentSeasonStartDate() != null) {
                            SharedPrefs.getInstance().addLong("CURRENT_SEASON_START_DATE", response.body().getCurrentSeasonStartDate());
                        }
                        if (response.body().getCurrentSeasonEndDate() != null) {
                            SharedPrefs.getInstance().addLong("CURRENT_SEASON_END_DATE", response.body().getCurrentSeasonEndDate());
                        }
                        downloadZip(
                                response.body().getUrl()
                        );
                        // Break is inside the try, so only the exception path reaches the next
                        // case.
                        break;
                    } catch (Exception e) {
                        AppLogger.logErrorWithThrowable(TAG, "onResponse: ", e);
                        // falls through to the retry below
                    }
                    case 500:
                default: // uh oh! some other exception

                    // Reached by 500, every unlisted code and a failed 200; exhausted retries
                    // report HttpStatusException with the response code.
                    if (retryCount < maxRetries) {
                        retryCount++;
                        initiateUpgrade();
                    } else if (listener != null) {
                        listener.onError(new HttpStatusException(response.code(), response.message()));
                    }
                    break;

                // 403 reports AccessDeniedException without retrying.
                case 403:
                    if (listener != null) {
                        listener.onError(new AccessDeniedException());
                    }
                    break;

                case 426:
                    // The flag is stored before the error body is read, so it is set even if
                    // parsing below fails.
                    SharedPrefs.getInstance().addBoolean("isUpgradeRequired", true);
                    try {
                        // The minimum version is read from the error body as JSON; on any
                        // exception the previous minVersion is kept.
                        int minVersion = GsonUtils.getGson().fromJson(response.errorBody().charStream(), SyncDataResponse.class).getMinimumSupportedVersion();
                        SharedPrefs.getInstance().addInt("minVersion", minVersion);
                        AppLogger.logInfo(TAG, "onResponse: minVersion " + minVersion);
                    } catch(Exception e) {
                        AppLogger.logErrorWithThrowable(TAG, "onResponse: ", e);
                    }
                    // 426 reports the same AccessDeniedException as 403; the stored flag tells
                    // them apart.
                    if (listener != null) {
                        listener.onError(new AccessDeniedException());
                    }
                    break;
            }
        }
    };

    private void downloadZip(String url) {
        ApiClient.getOpenApi().downloadFile(url).enqueue(downloadCallback);
    }

    private Callback<ResponseBody> downloadCallback = new Callback<ResponseBody>() {
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

            if (retryCount < maxRetries) {
                retryCount++;
                // Re-requests the same URL from the failed call.
                downloadZip(call.request().url().toString());

            } else if (listener != null) {
                listener.onError(t);
            }
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            // Only a 2xx body is handed to ZipDownloader; the return skips the retry below.
            if (response.isSuccessful()) {
                // call method to save file to storage
                new ZipDownloader(
                        response.body(),
                        String.valueOf(timestamp),
                        zipSaveListener
                ).saveAndNotify();
                return;
            }

            if (retryCount < maxRetries) {
                retryCount++;
                // Uses the raw OkHttp request's URL to repeat the same download.
                downloadZip(
                        response.raw().request().url().toString()
                );
            } else if (listener != null) {
                listener.onError(new HttpStatusException(response.code(), response.message()));
            }
        }
    };

    private ZipDownloader.ZipDownloadListener zipSaveListener = new ZipDownloader.ZipDownloadListener() {
        @Override
        public void updateProgress(int progress) {
            AppLogger.logDebug(TAG, "updateProgress: called");
            if(listener != null) {
                listener.onProgress(progress);
            }
        }

        @Override
        public void zipSavedSuccessfully() {
            AppLogger.logDebug(TAG, "zipSavedSuccessfully: called");

            // Unlike DataSyncTask there is no zip-only branch; every saved file is parsed.
            if (listener != null) {
                listener.onZipSaved();
            }

            // zipPassword is the userTag built in Builder.forUser
            ZipParser zp = new ZipParser(
                    String.valueOf(timestamp),
                    zipParseListener
            );
            AppLogger.logDebug(TAG, "zipSavedSuccessfully: unzipping with zip password");
            // A fresh ZipParser is created per call, so a parse retry starts over on the saved
            // file.
            zp.parseAsync(zipPassword);
        }

        @Override
        public void zipSavingFailed() {
            AppLogger.logDebug(TAG, "zipSavingFailed: called, retryCount: " + retryCount);
            // A failed save restarts from initiateUpgrade, sending a new request for a new URL.
            if (retryCount < maxRetries) {
                retryCount++;
                initiateUpgrade();

            } else if (listener != null) {
                listener.onError(new ZipSaveException());
            }
        }
    };

    private ZipParser.ZipParseListener zipParseListener = new ZipParser.ZipParseListener() {
        @Override
        public void onZipParsed() {

            AppLogger.logDebug(TAG, "onZipParsed: called");
            if (listener != null) {
                listener.onComplete();
            }
        }

        @Override
        public void onZipParsingFailed() {

            AppLogger.logDebug(TAG, "onZipParsingFailed: called, retryCount: " + retryCount);

            // Rerunning zipSavedSuccessfully repeats onZipSaved and parses again without a new
            // download.
            if(retryCount < maxRetries) {
                retryCount++;
                // retry parsing the saved zip
                zipSaveListener.zipSavedSuccessfully();
            } else if (listener != null) {
                listener.onError(new ZipParseException());
            }
        }
    };

    private UpgradeDataTask(Builder builder) {

        this.mode = builder.mode;
        // Example: fullSync() with sinceTimestamp(500) gives timestamp 0 here, though forUser may
        // already have hashed 500.
        this.timestamp = this.mode == MODE_FULL_SYNC ? NO_TIMESTAMP : builder.timestamp;

        // Zero becomes 1; a negative value stays and prevents every retry.
        if (builder.maxRetries != 0) {
            this.maxRetries = builder.maxRetries;
        } else {
            this.maxRetries = 1;
        }

        // Null unless forUser was called.
        this.zipPassword = builder.userTag;

        this.deviceId = builder.deviceId;

        this.listener = builder.listener;
        this.retryCount = 0;
    }

    public static class Builder {

        private int mode;
        private long timestamp;
        private int maxRetries;
        private String userTag;
        private String deviceId;
        private UpgradeListener listener;

        public Builder() {

        }

        public Builder fullSync() {
            mode = MODE_FULL_SYNC;
            return this;
        }

        public Builder sinceTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder withMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public Builder withListener(UpgradeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder forUser(String username) {
            // The hash uses the timestamp set so far, so sinceTimestamp must come before forUser
            // to affect the password; otherwise 0 is used.
            this.userTag = CryptoUtils.sha1OfUserAndTimestamp(username, this.timestamp);
            AppLogger.logInfo(TAG, "ofUser: userTag created");
            return this;
        }

        public void start() {
            // Returns nothing; progress and outcome are visible only through the listener.
            new UpgradeDataTask(this).initiateUpgrade();
        }

        public Builder zipOnly() {
            mode = MODE_ZIP_ONLY;
            return this;
        }

        public Builder downloadOnly() {
            mode = MODE_DOWNLOAD_ONLY;
            return this;
        }

        public Builder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }
    }

    public static class ZipParseException extends RuntimeException { }

    public static class ZipSaveException extends RuntimeException { }

    /**
     * Holds the status of the last failed response once retries are exhausted.
     */
    public static class HttpStatusException extends RuntimeException {

        private int statusCode;

        public HttpStatusException(int statusCode, String message) {
            super(message);
            this.statusCode = statusCode;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }

    /**
     * Signals both 403 and 426 responses.
     */
    public static class AccessDeniedException extends RuntimeException{ }

}
