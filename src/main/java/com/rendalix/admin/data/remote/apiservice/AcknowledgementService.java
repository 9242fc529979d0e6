/*
 * Runs one acknowledgement exchange with the server and handles what comes back. initiateCall
 * sends the RSA-encrypted zip password, the last acknowledgement time and the sync token. A 200
 * reply stores season dates and downloads a zip from the returned URL, while a 426 records that an
 * upgrade is needed and the minimum version. The zip is saved by ZipDownloader as
 * "<timestamp>-acknowledgement" and unpacked by ZipParser with the clear password. The repository
 * is marked done after parsing ends or saving fails. Settings come from Builder's static fields,
 * so a Builder must be configured before initiateCall. The static helpers pass acknowledged
 * packets to per-type handlers and push media again for dependency errors.
 */
package com.rendalix.admin.data.remote.apiservice;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.AcknowledgementRequest;
import com.rendalix.admin.data.remote.model.SyncDataResponse;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeDependencyFieldError;
import com.rendalix.admin.data.remote.model.WeSyncPacketElement;
import com.rendalix.admin.data.repositories.AcknowledgementRepository;
import com.rendalix.admin.data.repositories.DataSyncRepository;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.sync.ZipDownloader;
import com.rendalix.admin.sync.ZipParser;
import com.rendalix.admin.sync.handler.BaseAcknowledgementHandler;
import com.rendalix.admin.utils.ApiJobSchedulerUtils;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.CryptoUtils;
import com.rendalix.admin.utils.GsonUtils;
import com.rendalix.admin.utils.MessageException;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.List;

import okhttp3.ResponseBody;

import registry.ConverterRegistry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcknowledgementService {

    private static final String TAG = AcknowledgementService.class.getSimpleName();
    private static final String ACK_FILE_EXTENSION = "-acknowledgement";
    /**
     * One counter covers the call, download and parse retries; with maxRetry 3, one failed call
     * and two failed downloads leave a single parse retry.
     */
    private int retryCount;
    private String zipPassword;
    /**
     * Copied from Builder.maxRetry on each initiateCall, so retries before the first call see 0
     * and are never made.
     */
    private int maxRetry;
    private int task;
    private String authorizationToken;
    private long timestampOne;

    private AcknowledgementService(String authorizationToken) {
        this.authorizationToken = authorizationToken;
    }

    /**
     * Each call builds a new service, so retryCount starts again at 0 for every instance.
     */
    public static AcknowledgementService getInstance(String authorizationToken) {
        AcknowledgementService acknowledgementService = new AcknowledgementService(authorizationToken);
        acknowledgementService.setAuthorizationToken(authorizationToken);
        return acknowledgementService;
    }

    private Callback<SyncDataResponse> acknowledgementCallback = new Callback<SyncDataResponse>() {
        @Override
        public void onResponse(Call<SyncDataResponse> call, Response<SyncDataResponse> response) {
            AppLogger.logInfo(TAG, "onResponse: code: " + response.code());
            int respCode = response.code();
            // Three cases: 200 carries on, 426 records a forced upgrade, and any other code
            // retries the whole request.
            switch (respCode) {
                case HttpURLConnection.HTTP_OK:
                    try {
                        // A successful reply clears any upgrade flag and minimum version left by
                        // an earlier 426.
                        SharedPrefs.getInstance().addBoolean("isUpgradeRequired", false);
                        SharedPrefs.getInstance().addInt("minVersion", 0);
                        // Season dates are written only when present; a missing one keeps the
                        // previously stored value.
                        if (response.body().getCurrentSeasonStartDate() != null) {
                            SharedPrefs.getInstance().addLong("CURRENT_SEASON_START_DATE", response.body().getCurrentSeasonStartDate());
                        }
                        if (response.body().getCurrentSeasonEndDate() != null) {
                            SharedPrefs.getInstance().addLong("CURRENT_SEASON_END_DATE", response.body().getCurrentSeasonEndDate());
                        }
                        // A null body throws inside this try and is only logged, so no download
                        // starts and the repository state is unchanged.
                        initiateZipDownload(response.body().getUrl());

                    } catch (Exception e) {
                        AppLogger.logErrorWithThrowable(TAG, "onResponse: ", e);
                    }
                    break;
                case 426: //Force update required
                    SharedPrefs.getInstance().addBoolean("isUpgradeRequired", true);
                    try {
                        // With 426 the payload is in errorBody; if it cannot be parsed, the
                        // upgrade flag stays true but minVersion keeps its old value.
                        int minVersion = GsonUtils.getGson().fromJson(response.errorBody().charStream(), SyncDataResponse.class).getMinimumSupportedVersion();
                        SharedPrefs.getInstance().addInt("minVersion", minVersion);
                        AppLogger.logInfo(TAG, "onResponse: minVersion " + minVersion);

                    } catch (Exception e) {
                        AppLogger.logErrorWithThrowable(TAG, "onResponse: ", e);
                    }
                    break;
                default:
                    // With maxRetry 2 the request goes out at most three times: the first call,
                    // then retries at retryCount 0 and 1.
                    if (retryCount < maxRetry) {
                        retryCount++;
                        initiateCall();
                    }
            }
        }

        // Network failures of the acknowledgement call are not retried and leave the repository
        // state untouched.
        @Override
        public void onFailure(Call<SyncDataResponse> call, Throwable t) {
            // no action.
        }
    };

    public void initiateCall() {
        AppLogger.logInfo(TAG, "initiateCall");
        // Needs Builder.ofUser to have set the password; the encrypted form goes to the server,
        // and the clear one is kept to unpack the zip.
        String pw = CryptoUtils.rsaEncryptWithConfigKey(Builder.zipPassword);
        maxRetry = Builder.maxRetry;
        AppLogger.logInfo(TAG, "initiateCall: encryted pw: " + pw);
        long lastSyncTime = AcknowledgementRepository.getAcknowledgementTime();
        AcknowledgementRequest acknowledgementRequest = new AcknowledgementRequest(pw, lastSyncTime, SessionRepository.getInstance().getSyncToken());
        ApiClient.getApi().performAcknowledgement(authorizationToken, acknowledgementRequest).enqueue(acknowledgementCallback);
    }

    private ZipDownloader.ZipDownloadListener saveSyncDataListener = new ZipDownloader.ZipDownloadListener() {
        @Override
        public void zipSavedSuccessfully() {
            AppLogger.logDebug(TAG, "zipSavedSuccessfully: called" + Builder.timestamp);
            // The name must equal the one ZipDownloader saved under, so Builder.timestamp must not
            // change between download and parse.
            ZipParser zipParser = new ZipParser(Builder.timestamp + ACK_FILE_EXTENSION, parseZipSaveToDbTaskListener);
            AppLogger.logDebug(TAG, "zipSavedSuccessfully: unzipping");
            zipParser.parseAsync(Builder.zipPassword);
        }

        @Override
        public void zipSavingFailed() {
            // A failed save is not retried; the exchange is simply marked done.
            AcknowledgementRepository.setAcknowledgementDone();
        }

        @Override
        public void updateProgress(int progress) {

        }
    };

    private ZipParser.ZipParseListener parseZipSaveToDbTaskListener = new ZipParser.ZipParseListener() {

        @Override
        public void onZipParsed() {
            AppLogger.logInfo(TAG, "onZipParsed: successful");
            AcknowledgementRepository.setAcknowledgementDone();
        }

        @Override
        public void onZipParsingFailed() {
            AppLogger.logDebug(TAG, "onZipParsingFailed: called, retryCount: " + retryCount);
            if (retryCount < maxRetry) {
                retryCount++;
                // Parses the already saved file again by re-entering the save callback; nothing is
                // downloaded again.
                saveSyncDataListener.zipSavedSuccessfully();
            } else {
                AcknowledgementRepository.setAcknowledgementDone();
            }
        }
    };

    private Callback<ResponseBody> zipDownloadCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            AppLogger.logInfo(TAG, "onResponse: of zipdownload callback" + response.isSuccessful());
            if (response.isSuccessful()) {
                ZipDownloader zipDownloader = new ZipDownloader(response.body(), Builder.timestamp + ACK_FILE_EXTENSION, saveSyncDataListener);
                zipDownloader.saveAndNotify();
                AcknowledgementRepository.setAcknowledgementInProgress();

            } else {
                // A non-2xx reply is retried with the URL taken from the request that failed.
                if (retryCount < maxRetry) {
                    retryCount++;
                    initiateZipDownload(response.raw().request().url().toString());
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            AppLogger.logInfo(TAG, "onFailure: of zip download call back");

            // A network failure is retried with the same URL while retries remain; once they run
            // out nothing marks the exchange done.
            if (retryCount < maxRetry) {
                retryCount++;
                initiateZipDownload(call.request().url().toString());

            }

        }
    };

    private void initiateZipDownload(String url) {
        AppLogger.logInfo(TAG, "initiateZipDownload: " + url);
        Call<ResponseBody> call = ApiClient.getOpenApi().downloadFile(url);
        call.enqueue(zipDownloadCallback);
    }

    /**
     * timestamp, zipPassword and maxRetry are static, so all Builders and services share them and the last
     * values set win.
     */
    public static class Builder {

        private static long timestamp;
        private int serviceTask;
        private static int maxRetry;
        private static String zipPassword;

        public Builder() {
            // required constructor
        }

        /**
         * Call this before ofUser, because the password is hashed from the timestamp.
         */
        public Builder forTimeStamp(long timeStamp) {
            timestamp = timeStamp;
            return this;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public Builder ofUser(String employeeCode) {
            // Hashes the code with the current static timestamp; if forTimeStamp has not been
            // called, the earlier or default 0 value is used.
            zipPassword = CryptoUtils.sha1OfUserAndTimestamp(employeeCode, timestamp);
            return this;
        }

        public Builder havingRetryPolicy(int maxRetry) {
            // The parameter hides the static field, so the class name is needed to assign it.
            Builder.maxRetry = maxRetry;
            return this;
        }
    }

    public static void parseAckFile(String ackFileData) {
        AppLogger.logInfo(TAG, "parseAckFile: " + ackFileData);
        // Expects a JSON array of sync packet elements; each is then handled as in
        // updateResourceIdsAndHandleErrors.
        List<WeSyncPacketElement> dataSyncResponses = GsonUtils.getGson().fromJson(ackFileData.toString(),
                new TypeToken<List<WeSyncPacketElement>>() {
                }.getType());

        updateResourceIdsAndHandleErrors(dataSyncResponses);
    }

    public static void updateResourceIdsAndHandleErrors(List<WeSyncPacketElement> dataSyncResponses) {
        // Process response
        for (WeSyncPacketElement dataSyncResponse : dataSyncResponses) {
            WeBaseEntity data = dataSyncResponse.getData();
            if (data.getClientId() > 0) {
                BaseAcknowledgementHandler ackHandler = ConverterRegistry.getAcknowledgementHandler(dataSyncResponse.getType());
                if (ackHandler != null) {
                    ackHandler.handleAcknowledgement(data, dataSyncResponse.getType());

                } else {
                    AppLogger.logInfo(TAG, " Could not find acknowledgementHandler for data type : " + dataSyncResponse.getType());
                }
            } else {
                AppLogger.logInfo(TAG, " Client id sent by server is not valid :" + data.getClientId() + "  For data type : " + dataSyncResponse.getType() + "  server res id : " + data.getServerId());
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void processDependentError(List<WeDependencyFieldError> errors) {
        for (WeDependencyFieldError error : errors) {
            // Only code 4034 is handled; other codes are ignored.
            switch (error.getCode()) {
                case 4034:
                    // Media is found by client ID and pushed only when it is not already flagged
                    // for upload; the job schedule then sends the push.
                    Media media = BaseApplication.getInstance().getDatabase().getMediaDao().getMediaById(error.getClientId());
                    if (!media.isToBeUploaded()) {
                        try {
                            DataSyncRepository.getInstance().pushData(media, "media");
                            ApiJobSchedulerUtils.scheduleApiJob();
                        } catch (MessageException e) {
                            // A failed push is logged and the loop carries on with the next error.
                            AppLogger.logErrorWithThrowable(TAG, "Media dependency sync failed", e);
                        }
                    }
                    break;
            }
        }
    }

    private void setAuthorizationToken(String authorizationToken) {
        this.authorizationToken = authorizationToken;
    }
}
