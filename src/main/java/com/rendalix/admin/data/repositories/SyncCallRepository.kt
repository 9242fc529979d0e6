/*
 * Runs the data sync with the server as a fixed chain of steps. executeSyncCall builds a key from
 * the employee code and the current time, encrypts it and posts it. On success it passes the
 * returned URL to initiateZipDownload, which hands the body to saveZipFile, which writes it to
 * disk and calls parseZipAndSave. The unencrypted key from that same call is used as the zip
 * password. Each step turns failures and exceptions into DataResult.error, and success carries no
 * employee value.
 */
package com.rendalix.admin.data.repositories

import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.dataresult.ErrorType
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.SyncDataResponse
import com.rendalix.admin.data.remote.model.SyncRequest
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.sync.ZipDownloader
import com.rendalix.admin.sync.ZipParser
import com.rendalix.admin.utils.AppLogger
import com.rendalix.admin.utils.CryptoUtils
import com.rendalix.admin.utils.DeviceIdUtils
import com.rendalix.admin.utils.FileManager
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.net.HttpURLConnection

class SyncCallRepository {

    /**
     * Sends the current header token to the auth API. A non-null body is stored as the new tokens
     * and gives success; a null body or any exception gives error.
     */
    fun executeExchangeOldTokenCall(): DataResult<Void> {
        return try {
            val response = ApiClient.getAuthApi().exchangeToken(
                SessionRepository.getInstance().headerToken
            ).execute().body()

            response?.also {
                SessionRepository.getInstance().storeTokens(it)
            }?.let { DataResult.success(null) } ?: DataResult.error()
        } catch (e: Exception) {
            return DataResult.error()
        }
    }

    fun executeSyncCall(): DataResult<WeEmployee> {
        val userParam = UserProvider.getInstance().getEmployeeCode()
        val timestamp = System.currentTimeMillis()
        // The unencrypted key is kept in sha1 because it later opens the downloaded zip; only the
        // RSA-encrypted form goes into the request.
        val sha1 = CryptoUtils.generateSyncKey(userParam, timestamp)
        val encrypted = CryptoUtils.rsaEncryptWithConfigKey(sha1)

        val requestBody = SyncRequest(encrypted, DeviceIdUtils.getDeviceId())

        // With the count at 1, the loop makes a single attempt. An exception is logged and the
        // loop continues instead of returning.
        for (attempt in 0 until DEFAULT_MAX_RETRY_COUNT) {
            try {
                val response: Response<SyncDataResponse> =
                    ApiClient.getApi().syncDataService(SessionRepository.getInstance().headerToken, requestBody)
                        .execute()

                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        val resp = response.body()
                        // A 200 without a URL, like any response code not handled below, falls out
                        // of the when and ends in the error after the loop.
                        if (resp?.url != null) {
                            // Store current season dates
                            if (response.body()?.currentSeasonStartDate != null) {
                                SharedPrefs.getInstance().addLong(
                                    "CURRENT_SEASON_START_DATE",
                                    response.body()!!.currentSeasonStartDate.toLong()
                                )
                            }
                            if (response.body()?.currentSeasonEndDate != null) {
                                SharedPrefs.getInstance().addLong(
                                    "CURRENT_SEASON_END_DATE",
                                    response.body()!!.currentSeasonEndDate.toLong()
                                )
                            }
                            return initiateZipDownload(response.body()!!.url!!, sha1)
                        }
                    }

                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        return DataResult.error()
                    }

                    // HTTP 426 Upgrade Required
                    426 -> {
                        SharedPrefs.getInstance()
                            .addBoolean("isUpgradeRequired", true)
                        val message = response.message()
                        AppLogger.logInfo(TAG, "onResponse: $message")
                        return DataResult.error(ErrorType.GenericError("UPGRADE_REQUIRED"))
                    }
                }
            } catch (e: Exception) {
                AppLogger.logErrorWithThrowable(TAG, "executeSyncCall: ", e)
            }
        }
        return DataResult.error()
    }

    // download zip call
    fun initiateZipDownload(
        url: String,
        zipPassword: String
    ): DataResult<WeEmployee> {
        return try {
            val response = ApiClient.getOpenApi().downloadFile(url).execute()
            // A null body throws here and is caught, so the method returns error.
            val body = response.body()!!
            return saveZipFile(body, zipPassword)
        } catch (e: Exception) {
            DataResult.error()
        }
    }

    // store zip file
    fun saveZipFile(
        responseBody: ResponseBody,
        zipPassword: String
    ): DataResult<WeEmployee> {
        // The name is made unique with the current time; for example, base folder /data and millis
        // 123 give /data/syncZip123.zip.
        val pathOfZipFile = String.format(
            "%s%s%s.zip",
            FileManager.baseFolder,
            File.separator,
            "syncZip" + System.currentTimeMillis()
        )

        return try {
            // A false from the writer means the file was not written, so parsing is skipped.
            if (ZipDownloader.writeResponseToFile(responseBody, pathOfZipFile)) {
                parseZipAndSave(File(pathOfZipFile), zipPassword)
            } else {
                DataResult.error()
            }
        } catch (e: Exception) {
            DataResult.error()
        }
    }

    private fun parseZipAndSave(
        file: File,
        sha1: String
    ): DataResult<WeEmployee> {
        return try {
            // The archive is deleted after parsing whether it succeeds or fails; success returns
            // null data.
            if (ZipParser.extractAndParse(sha1, file)) {
                file.delete()
                DataResult.success(null)
            } else {
                file.delete()
                DataResult.error()
            }
        } catch (e: Exception) {
            DataResult.error()
        }
    }

    companion object {
        private const val TAG = "SyncCallRepository"
        private const val DEFAULT_MAX_RETRY_COUNT: Int = 1
    }

}
