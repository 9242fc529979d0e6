/*
 * Fetches performance metrics for one employee over an optional time window and wraps the outcome
 * in a DataResult. The Retrofit call uses execute(), so it blocks the calling thread until the
 * response arrives.
 */
package com.rendalix.admin.ui.performance.performance

import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.dataresult.ErrorType
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.fo_crm.WePerformanceMetricRequest
import com.rendalix.admin.data.remote.model.fo_crm.WePerformanceMetricResponseWrapper
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.utils.AppLogger

import retrofit2.Response

class PerformanceAnalysisRepository {

    companion object {
        private const val TAG = "PerformanceAnalysisRepository"
    }

    fun fetchPerformanceAnalysis(
        employeeId: Long,
        startTime: Long?,
        endTime: Long?
    ): DataResult<WePerformanceMetricResponseWrapper> {
        // Any exception is logged and returned as a generic error instead of propagating. This
        // includes a null api hitting the !! assertion.
        try {
            val request = WePerformanceMetricRequest(employeeId, startTime, endTime)
            val response: Response<WePerformanceMetricResponseWrapper> =
                ApiClient.getApi()!!.getPerformanceAnalysisList(
                    SessionRepository.getInstance().headerToken,
                    request
                ).execute()
            if (response.isSuccessful) {
                // A successful status with no body yields the same generic error as a non-2xx
                // response.
                val list = response.body() ?: return DataResult.error(ErrorType.GenericError(), null)
                return DataResult.success(list)
            } else {
                return DataResult.error(ErrorType.GenericError(), null)
            }
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG, "getResponse", e)
            return DataResult.error(ErrorType.GenericError(), null)
        }
    }
}
