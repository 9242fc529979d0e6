/*
 * Runs one data sync as a chain of asynchronous Retrofit callbacks: a request carrying the
 * RSA-encrypted zip password and device id, a download of the URL the server returns, a save
 * through ZipDownloader and, unless the mode is zip-only, an unzip and parse through ZipParser.
 * Every stage reports to an optional SyncListener and shares one retryCount, so maxRetries caps
 * retries across the whole task, not per stage. A task exists only through Builder.start, which
 * builds it and fires the first request at once.
 */
package com.rendalix.admin.sync;

import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.SyncDataResponse;
import com.rendalix.admin.data.remote.model.SyncRequest;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.CryptoUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataSyncTask {

    /**
     * onSyncComplete and onSyncFailed end the chain; onSyncRequestStarted can repeat on request
     * retries and onSyncZipSaved on parse retries.
     */
    public interface SyncListener {

        void onSyncRequestStarted();
        void onSyncDownloadProgress(int progress);
        void onSyncZipSaved();
        void onSyncComplete();
        void onSyncFailed(Throwable t);

    }

    private static final String TAG = "DataSyncTask";

    private SyncListener listener;

    // when timestamp = 0L it is considered 1st time/full sync
    private static final long NO_TIMESTAMP = 0L;
    /**
     * MODE_FULL_SYNC and MODE_DEFAULT share the value 1, so both make the constructor use
     * NO_TIMESTAMP; a Builder with no mode call leaves mode 0 and keeps its sinceTimestamp value.
     */
    private static final int MODE_FULL_SYNC = 1;

    private static final int MODE_DEFAULT = 1,
            MODE_ZIP_ONLY = 2,
            MODE_DOWNLOAD_ONLY = 3;
    /**
     * Read only by the constructor and by zipSavedSuccessfully, where MODE_ZIP_ONLY alone skips
     * parsing; MODE_DOWNLOAD_ONLY parses like the default.
     */
    private int mode;

    /**
     * Passed as its decimal string to both ZipDownloader and ZipParser, for example "0" on a full
     * sync, so saver and parser get the same key.
     */
    private long timestamp;
    private int maxRetries;
    /**
     * One counter for request, download, save and parse retries; nothing resets it after the
     * constructor.
     */
    private int retryCount;
    /**
     * The same string is sent RSA-encrypted in the request and passed unencrypted to ZipParser to
     * open the zip.
     */
    private String zipPassword;
    private String deviceId;

    /**
     * Runs again on every request retry and after a failed save, so onSyncRequestStarted can fire more than
     * once per task.
     */
    private void initiateCall() {

        if(listener != null) {
            listener.onSyncRequestStarted();
        }

        // zipPassword is userTag
        AppLogger.logDebug(TAG, "initiateCall: zip password set");
        // Encryption and the header token lookup below run again on every attempt, not once per
        // task.
        String rsaEncryptedPassword = CryptoUtils.rsaEncryptWithConfigKey(zipPassword);
        AppLogger.logDebug(TAG, "initiateCall: password encrypted");

        SyncRequest syncRequest = new SyncRequest(rsaEncryptedPassword, deviceId);

        ApiClient.getApi().syncDataService(
                SessionRepository.getInstance().getHeaderToken(),
                syncRequest
        ).enqueue(syncCallback);

    }

    private Callback<SyncDataResponse> syncCallback = new Callback<SyncDataResponse>() {
        @Override
        public void onFailure(Call<SyncDataResponse> call, Throwable t) {

            // With maxRetries 1, the first transport failure re-sends the request and the second
            // reports the Throwable unchanged.
            if (retryCount < maxRetries) {
                retryCount++;
                initiateCall();
            } else if (listener != null) {
                listener.onSyncFailed(t);
            }
        }

        @Override
        public void onResponse(Call<SyncDataResponse> call, Response<SyncDataResponse> response) {

            // Case 200 falls through into the retry branch when the body or its URL is null,
            // because its break sits inside the if.
            switch (response.code()) {
                case 200: // do next call for downloading zip
                    if (response.body() != null && response.body().getUrl() != null) {

                        // Each season date is stored only when present, so a missing one leaves
                        // the previously stored value in place.
                        if (response.body().getCurrentSeasonStartDate() != null) {
                            SharedPrefs.getInstance().addLong("CURRENT_SEASON_START_DATE", response.body().getCurrentSeasonStartDate());
                        }
                        if (response.body().getCurrentSeasonEndDate() != null) {
                            SharedPrefs.getInstance().addLong("CURRENT_SEASON_END_DATE", response.body().getCurrentSeasonEndDate());
                        }

                        // The download goes through getOpenApi with the bare URL; no header token
                        // is passed to it.
                        downloadZip(
                                response.body().getUrl()
                        );
                        break;
                    }
                    // if the flow reaches here, it means the response was successful
                    // but u being unlucky, the data from the response was missing
                    // so just treat it as normal failure

                case 304:

                case 500:
                default: // uh oh! some other exception

                    // Reached by 304, 500, any unlisted code, and a 200 missing its body or URL;
                    // once retries run out the listener gets HttpStatusException with that code
                    // and message.
                    if (retryCount < maxRetries) {
                        retryCount++;
                        initiateCall();
                    } else if (listener != null) {
                        listener.onSyncFailed(new HttpStatusException(response.code(), response.message()));
                    }
                    break;

                // 403 is never retried and reports AccessDeniedException at once.
                case 403:
                    if (listener != null) {
                        listener.onSyncFailed(new AccessDeniedException());
                    }
                    break;

                // 426 also reports AccessDeniedException, so a listener can tell it apart from 403
                // only through the isUpgradeRequired preference.
                case 426:
                    // The flag is stored before onSyncFailed runs.
                    SharedPrefs.getInstance().addBoolean("isUpgradeRequired", true);
                    String errorMessage = response.message();
                    AppLogger.logInfo(TAG, "onResponse: " + errorMessage);
                    if (listener != null) {
                        listener.onSyncFailed(new AccessDeniedException());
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
                // Retries the same URL taken from the failed call, using the shared retry budget.
                downloadZip(call.request().url().toString());

            } else if (listener != null) {
                listener.onSyncFailed(t);
            }
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            // Only a 2xx body reaches ZipDownloader, with zipSaveListener as its callback; the
            // return keeps the retry code below from running.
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
                // The URL comes from the raw OkHttp request, since a non-2xx Response carries no
                // call.
                downloadZip(
                        response.raw().request().url().toString()
                );
            } else if (listener != null) {
                listener.onSyncFailed(new HttpStatusException(response.code(), response.message()));
            }
        }
    };

    private ZipDownloader.ZipDownloadListener zipSaveListener = new ZipDownloader.ZipDownloadListener() {
        @Override
        public void updateProgress(int progress) {
            AppLogger.logDebug(TAG, "updateProgress: called");
            if(listener != null) {
                listener.onSyncDownloadProgress(progress);
            }
        }

        @Override
        public void zipSavedSuccessfully() {
            AppLogger.logDebug(TAG, "zipSavedSuccessfully: called");
            // Zip-only mode ends the task once the file is saved.
            if (mode == MODE_ZIP_ONLY) {
                if (listener != null) {
                    listener.onSyncComplete();
                }
            } else {
                if (listener != null) {
                    listener.onSyncZipSaved();
                }

                // zipPassword is the userTag built in Builder.forUser
                ZipParser zp = new ZipParser(String.valueOf(timestamp), zipParseListener);
                AppLogger.logDebug(TAG, "zipSavedSuccessfully: unzipping with zip password");
                // A new ZipParser is made on every call, so each parse retry starts fresh on the
                // saved file.
                zp.parseAsync(zipPassword);
            }
        }

        @Override
        public void zipSavingFailed() {
            AppLogger.logDebug(TAG, "zipSavingFailed: called, retryCount: " + retryCount);
            // A failed save restarts from initiateCall, so a new request is sent and a fresh URL
            // fetched rather than re-downloading the old one.
            if (retryCount < maxRetries) {
                retryCount++;
                initiateCall();

            } else if (listener != null) {
                listener.onSyncFailed(new ZipSaveException());
            }
        }
    };

    private ZipParser.ZipParseListener zipParseListener = new ZipParser.ZipParseListener() {
        @Override
        public void onZipParsed() {

            AppLogger.logDebug(TAG, "onZipParsed: called");
            if (listener != null) {
                listener.onSyncComplete();
            }
        }

        @Override
        public void onZipParsingFailed() {

            AppLogger.logDebug(TAG, "onZipParsingFailed: called, retryCount: " + retryCount);

            // Retrying reruns zipSavedSuccessfully, which fires onSyncZipSaved again and parses
            // again without downloading.
            if(retryCount < maxRetries) {
                retryCount++;
                // retry parsing the saved zip
                zipSaveListener.zipSavedSuccessfully();
            } else if (listener != null) {
                listener.onSyncFailed(new ZipParseException());
            }
        }
    };

    private DataSyncTask(Builder builder) {

        this.mode = builder.mode;
        // Example: fullSync() with sinceTimestamp(500) still yields timestamp 0, while zipOnly()
        // keeps 500.
        this.timestamp = this.mode == MODE_FULL_SYNC ? NO_TIMESTAMP : builder.timestamp;

        // Zero, the unset default, becomes 1; a negative value is kept, and since retryCount
        // starts at 0 no retry is ever made.
        if (builder.maxRetries != 0) {
            this.maxRetries = builder.maxRetries;
        } else {
            this.maxRetries = 1;
        }

        // Null if forUser was never called.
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
        private DataSyncTask.SyncListener listener;
        private String deviceId;

        public Builder() {

        }

        public DataSyncTask.Builder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public DataSyncTask.Builder fullSync() {
            mode = MODE_FULL_SYNC;
            return this;
        }

        public DataSyncTask.Builder zipOnly() {
            mode = MODE_ZIP_ONLY;
            return this;
        }

        public DataSyncTask.Builder sinceTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public DataSyncTask.Builder withMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public DataSyncTask.Builder forUser(String username) {
            // The tag mixes the username with the current time, so each Builder that calls forUser
            // gets a different zip password.
            this.userTag = CryptoUtils.sha1OfUserAndTimestamp(username, System.currentTimeMillis());
            AppLogger.logInfo(TAG, "ofUser: userTag created");
            return this;
        }

        public DataSyncTask.Builder withListener(DataSyncTask.SyncListener listener) {
            this.listener = listener;
            return this;
        }

        public DataSyncTask.Builder downloadOnly() {
            mode = MODE_DOWNLOAD_ONLY;
            return this;
        }

        public void start() {
            // The DataSyncTask is not returned, so callers follow it only through the listener.
            new DataSyncTask(this).initiateCall();
        }
    }

    public static class ZipParseException extends RuntimeException { }

    public static class ZipSaveException extends RuntimeException { }

    /**
     * Carries the HTTP code of the last failed response, after retries ran out, alongside its
     * message.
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
     * Used for both 403 and 426 responses.
     */
    public static class AccessDeniedException extends RuntimeException{ }

}
