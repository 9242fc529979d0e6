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

/**
 * Controller class for sync operation. This class performs the following tasks:
 * <ul>
 * <li> Sends a differential data request to the server to get the sync zip link</li>
 * <li> Downloads zip file from the link fetched in above step</li>
 * <li> Saves the zip file to local storage using {@link ZipDownloader} class</li>
 * <li> Once saved, it parses the zip and hands its contents to the sync handlers using {@link ZipParser}</li>
 * </ul>
 * <p>
 * Use {@link Builder} to get to use this.
 */
public class SyncController {

    private static final String LOG_TAG = "SyncController";

    /**
     * Only MODE_FULL_SYNC changes behaviour in this class, by forcing the timestamp to 0.
     * Incremental and timestamp modes are handled the same way here.
     */
    private static final int MODE_FULL_SYNC = 1;
    private static final int MODE_INCREMENTAL = 2;
    private static final int MODE_TIMESTAMP = 3;

    private static final long NO_TIMESTAMP = 0L;

    private static final int DEFAULT_MAX_TRIES = 1;

    /**
     * One counter shared by every stage: request, download, save and parse retries all draw from
     * the same maxTries budget, and it is never reset during a sync.
     */
    private int retryCount;

    private String deviceId;

    private String password;

    private SyncListener listener;

    private int syncMode;

    private long timestamp;

    private int maxTries;

    private SyncController(Builder builder) {
        this.syncMode = builder.syncMode;
        // Full sync always sends 0, even if setTimestamp was called. The zip file name below also
        // comes from this field, so a full sync saves "0.zip".
        this.timestamp = syncMode == MODE_FULL_SYNC ? NO_TIMESTAMP : builder.timestamp;
        // 0 means unset and becomes 1. Retries run while retryCount < maxTries, so maxTries = 1
        // gives one attempt plus one retry, and a negative value gives no retry.
        this.maxTries = builder.maxTries != 0 ? builder.maxTries : DEFAULT_MAX_TRIES;
        this.password = builder.password;
        this.deviceId = builder.deviceId;
        this.listener = builder.listener;
        this.retryCount = 0;
    }

    /**
     * Starts the sync request
     */
    private void requestSyncData() {

        // Every retry reaches this method again, so onSyncStarted fires once per attempt, not once
        // per sync.
        if (listener != null) {
            listener.onSyncStarted();
        }

        // Acknowledgement time and tokens are read fresh on each attempt, not cached from the
        // first one.
        long acknowledgementTime = AcknowledgementRepository.getAcknowledgementTime();

        //needs RSA encryption
        String rsaEncryptedPassword = CryptoUtils.rsaEncryptWithConfigKey(password);
        SyncRequest syncRequest = new SyncRequest(rsaEncryptedPassword, timestamp, acknowledgementTime, SessionRepository.getInstance().getSyncToken());


        final Call<SyncDataResponse> getFullSyncDataCall = ApiClient.getApi().differentialDataService(SessionRepository.getInstance().getHeaderToken(),
                syncRequest);

        getFullSyncDataCall.enqueue(responseCallback);

    }

    /**
     * Handles the zip download response and hands the body to {@link ZipDownloader}.
     */
    private Callback<ResponseBody> downloadCallback = new Callback<ResponseBody>() {
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (retryCount < maxTries) {
                retryCount++;
                // Repeats only the download, without asking the server for sync data again.
                downloadZip(call.request().url().toString());
            } else {
                if (listener != null) {
                    listener.onDiffSyncFailed(t);
                }
            }
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            if (response.isSuccessful()) {
                //server returned response
                new ZipDownloader(response.body(), String.valueOf(timestamp), zipDownloadListener).saveAndNotify();
            } else {
                //response was not successful
                if (retryCount < maxTries) {
                    retryCount++;
                    downloadZip(response.raw().request().url().toString());
                } else {

                    if (listener != null) {
                        listener.onDiffSyncFailed(new ServerException(response.code(), response.message()));
                    }
                }
            }
        }
    };

    private Callback<SyncDataResponse> responseCallback = new Callback<SyncDataResponse>() {

        @Override
        public void onFailure(Call<SyncDataResponse> call, Throwable t) {

            if (retryCount < maxTries) {
                retryCount++;
                requestSyncData();
            } else {
                if (listener != null) {
                    listener.onDiffSyncFailed(t);
                }
            }
        }

        @Override
        public void onResponse(Call<SyncDataResponse> call, Response<SyncDataResponse> response) {
            // 200 with a URL starts the download and returns. 200 without a body or URL, or with
            // an exception, breaks out to the retry/error code below, as does any unlisted code.
            switch (response.code()) {
                case 200:
                    try {
                        // The upgrade flags are cleared on every 200, before the body is checked.
                        SharedPrefs.getInstance().addBoolean("isUpgradeRequired", false);
                        SharedPrefs.getInstance().addInt("minVersion", 0);

                        if (response.body() != null && response.body().getUrl() != null) {
                            if (response.body().getCurrentSeasonStartDate() != null) {
                                SharedPrefs.getInstance().addLong("CURRENT_SEASON_START_DATE", response.body().getCurrentSeasonStartDate());
                            }
                            if (response.body().getCurrentSeasonEndDate() != null) {
                                SharedPrefs.getInstance().addLong("CURRENT_SEASON_END_DATE", response.body().getCurrentSeasonEndDate());
                            }
                            downloadZip(response.body().getUrl());
                        } else {
                            break;
                        }


                    } catch (Exception e) {
                        AppLogger.logErrorWithThrowable(LOG_TAG, "onResponse: ", e);
                        break;
                    }
                    return;

                // 403 is reported as UpgradeRequiredException without setting the upgrade flag. It
                // is never retried.
                case 403:
                    if (listener != null) {
                        listener.onDiffSyncFailed(new UpgradeRequiredException());
                    }
                    return;
                case 426:
                    // The flag is set before the body is read, so it stays true even if reading
                    // the minimum version fails. In that case minVersion keeps its previous value.
                    SharedPrefs.getInstance().addBoolean("isUpgradeRequired", true);
                    try {
                        int minimumSupportedVersion = GsonUtils.getGson().fromJson(response.errorBody().charStream(), SyncDataResponse.class).getMinimumSupportedVersion();
                        SharedPrefs.getInstance().addInt("minVersion", minimumSupportedVersion);
                        AppLogger.logInfo(LOG_TAG, "onResponse: minVersion " + minimumSupportedVersion);
                    } catch (Exception ex) {
                        AppLogger.logErrorWithThrowable(LOG_TAG, "onResponse: ", ex);
                    }
                    if (listener != null) {
                        listener.onDiffSyncFailed(new UpgradeRequiredException());
                    }
                    return;
                default:
                    break;
            }
            if (retryCount < maxTries) {
                retryCount++;
                requestSyncData();
            } else {
                if (listener != null) {
                    listener.onDiffSyncFailed(new ServerException(response.code(), response.message()));
                }
            }
        }

    };

    /**
     * Downloads the sync zip from the given url, handled by {@link #downloadCallback}
     */
    private void downloadZip(String url) {
        // Uses getOpenApi and passes only the URL, unlike the data request, which sends the header
        // token.
        ApiClient.getOpenApi().downloadFile(url).enqueue(downloadCallback);
    }


    /**
     * Receives the save progress and result from {@link ZipDownloader}
     *
     * @see ZipDownloader.ZipDownloadListener
     */
    private ZipDownloader.ZipDownloadListener zipDownloadListener = new ZipDownloader.ZipDownloadListener() {
        @Override
        public void updateProgress(int progress) {
            AppLogger.logDebug(LOG_TAG, "updateProgress: called");
            if (listener != null) {
                listener.onDiffDownloadProgress(progress);
            }
        }

        @Override
        public void zipSavedSuccessfully() {

            AppLogger.logDebug(LOG_TAG, "zipSavedSuccessfully: called");
            if (listener != null) {
                listener.onDiffZipSaved();
            }

            //zip saved, parse zip
            ZipParser parser = new ZipParser(String.valueOf(timestamp), zipParseListener);
            AppLogger.logDebug(LOG_TAG, "zipSavedSuccessfully: starting zip parsing");
            // This is the password derived in Builder.forUser. It is used only to open the zip
            // when the zip is encrypted.
            parser.parseAsync(password);

        }

        @Override
        public void zipSavingFailed() {
            AppLogger.logDebug(LOG_TAG, "zipSavingFailed: called, retryCount: " + retryCount);
            // A save failure restarts the whole sync from the data request, not just the download.
            if (retryCount < maxTries) {
                retryCount++;
                requestSyncData();
            } else {
                if (listener != null) {
                    listener.onDiffSyncFailed(new ZipSaveException());
                }
            }
        }
    };

    /**
     * Called when zip file is parsed by {@link ZipParser} class
     *
     * @see ZipParser.ZipParseListener
     */
    private ZipParser.ZipParseListener zipParseListener = new ZipParser.ZipParseListener() {
        @Override
        public void onZipParsed() {
            AppLogger.logDebug(LOG_TAG, "onZipParsed: called");
            if (listener != null) {
                listener.onDiffZipParsed();
            }
        }

        @Override
        public void onZipParsingFailed() {
            AppLogger.logDebug(LOG_TAG, "onZipParsingFailed: called, retryCount: " + retryCount);
            if (retryCount < maxTries) {
                retryCount++;
                // Re-parses the zip already on disk, which ZipParser keeps after a failed parse.
                // This also calls onDiffZipSaved on the listener again.
                zipDownloadListener.zipSavedSuccessfully();
            } else {
                if (listener != null) {
                    listener.onDiffSyncFailed(new ZipParseException());
                }
            }
        }
    };

    /**
     * Listener methods to handle different events of sync operations.
     */
    public interface SyncListener {
        /**
         * Called when the sync request is made to the server.
         */
        void onSyncStarted();

        /**
         * Called when zip file has downloaded and saved to local storage by {@link ZipDownloader}
         *
         * @see #downloadCallback
         * @see ZipDownloader
         */
        void onDiffZipSaved();

        /**
         * Called when zip file is parsed.
         *
         * @see ZipParser
         */
        void onDiffZipParsed();

        /**
         * Notifies the listener about the error during different stages of sync.
         * Checkout specific exceptions thrown here:
         *
         * @param error Error object
         * @see ServerException
         * @see ZipParseException
         * @see ZipSaveException
         * @see UpgradeRequiredException
         */
        void onDiffSyncFailed(Throwable error);

        /**
         * Updates the progress of zip file download.
         *
         * @param percent integer value which shows the progress in percentage.
         */
        void onDiffDownloadProgress(int percent);
    }

    /**
     * Use this class to make new sync request.
     * <p>
     * Configure the request:
     * 1. Specify sync mode ({@link #useFullSync()}, {@link #useIncrementalSync()} or {@link #useTimestampSync()})
     * 2. Specify a timestamp ({@link #setTimestamp(long)})
     * 3. Specify user's identity ({@link #forUser(String)})
     * 4. Specify how many times the SyncController should try when the request fails({@link #setMaxTries(int)})
     * 5. Set the listener ({@link #setListener(SyncListener)})
     * <p>
     * Make the request:
     * {@link #start()}
     */
    public static class Builder {
        private int syncMode;
        private long timestamp;
        private int maxTries;
        private String password;
        private SyncListener listener;
        private String deviceId;

        /**
         * Set sync mode to full sync. Full sync request sends 0 as timestamp to server.
         */
        public Builder useFullSync() {
            this.syncMode = MODE_FULL_SYNC;
            return this;
        }

        /**
         * Set sync mode to incremental sync.
         */
        public Builder useIncrementalSync() {
            this.syncMode = MODE_INCREMENTAL;
            return this;
        }

        /**
         * Set sync mode to timestamp based sync. Timestamp base sync request sends the timestamp provided
         * through {@link #setTimestamp(long)}.
         */
        public Builder useTimestampSync() {
            this.syncMode = MODE_TIMESTAMP;
            return this;
        }

        /**
         * Sets the timestamp for sync request. The timestamp is not sent for full sync.
         *
         * @param timestamp Timestamp long value
         */
        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Sets how many times the SyncController should attempt to get sync zip,
         * download zip for saving to local storage and parsing it.
         *
         * @param maxTries Number of maximum tries
         */
        public Builder setMaxTries(int maxTries) {
            this.maxTries = maxTries;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Set the listener for different events of sync.
         *
         * @param listener SyncController.SyncListener object
         */
        public Builder setListener(SyncListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Derives the zip password from the user and the timestamp set so far
         *
         * @param username Id of the user
         */
        public Builder forUser(String username) {
            // Reads the timestamp at call time, so setTimestamp must be called before forUser.
            // Otherwise the password is derived from 0.
            this.password = CryptoUtils.sha1OfUserAndTimestamp(username, timestamp);

            AppLogger.logInfo(LOG_TAG, "ofUser: called");

            return this;
        }

        /**
         * Creates a SyncController instance and calls {@link #requestSyncData()}
         */
        public void start() {
            // Each call builds a new controller with retryCount 0, so one builder can start
            // several independent syncs.
            SyncController syncController = new SyncController(this);
            syncController.requestSyncData();
        }

    }

    public static class ZipParseException extends RuntimeException {
    }

    public static class ZipSaveException extends RuntimeException {
    }

    /**
     * Carries the HTTP status of a response that was still unsuccessful after the retries ran out.
     */
    public static class ServerException extends RuntimeException {

        private int statusCode;

        public ServerException(int statusCode, String message) {
            super(message);
            this.statusCode = statusCode;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }

    public static class UpgradeRequiredException extends RuntimeException {
    }
}
