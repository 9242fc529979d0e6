/*
 * Loads one preventive-maintenance record by id with a blocking Retrofit call and unwraps it from
 * its response wrapper into a DataResult. It succeeds only when the response is 2xx and both the
 * wrapper and its data field are non-null. Every other outcome returns a GenericError built with
 * no arguments and a null value.
 */
package com.rendalix.admin.data.repositories

import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.dataresult.ErrorType
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.pm.PMDetailsWrapperDto
import com.rendalix.admin.data.remote.model.pm.WePreventiveMaintenance
import com.rendalix.admin.utils.AppLogger
import retrofit2.Call
import retrofit2.Response

class PMRepository {
    private val TAG: String = "PMRepository"

    fun getResponse(pmId: Long): DataResult<WePreventiveMaintenance> {
        try {
            val call: Call<PMDetailsWrapperDto?> = ApiClient.getApi()
                .viewServiceDetails(
                    SessionRepository.getInstance().getHeaderToken(),
                    pmId
                )
            // This is a blocking call, so it must run off the main thread. Only thrown exceptions
            // are logged; HTTP errors and empty payloads are not.
            val response: Response<PMDetailsWrapperDto?> = call.execute()
            if (response.isSuccessful()) {
                val responseWrapper: PMDetailsWrapperDto? = response.body()
                if (responseWrapper != null) {
                    val pmDetails: WePreventiveMaintenance? = responseWrapper.data
                    if (pmDetails != null) return DataResult.Companion.success(pmDetails)
                }
                return DataResult.Companion.error(ErrorType.GenericError(), null)
            } else {
                return DataResult.Companion.error(ErrorType.GenericError(), null)
            }
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG, "getResponse", e)
            return DataResult.Companion.error(ErrorType.GenericError(), null)
        }
    }
}
