/*
 * Fetches booking status data for an employee, an optional date and a list of village ids with one
 * blocking Retrofit call, authenticated with the session header token. The outcome is wrapped in
 * DataResult. A non-2xx response, an empty body and any thrown exception all become a GenericError
 * with no data, so callers only need to check for success or error.
 */
package com.rendalix.admin.ui.performance.booking_created

import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.dataresult.ErrorType
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.fo_crm.WeBookingCreatedRequest
import com.rendalix.admin.data.remote.model.fo_crm.WeBookingCreatedResponseWrapper
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.utils.AppLogger
import retrofit2.Call

class BookingCreatedRepository {

    companion object {
        private const val TAG = "BookingCreatedRepository"
    }

    fun fetchBookingStatusList(empId: Long, requestDate : Long?, villageId: ArrayList<Long>): DataResult<WeBookingCreatedResponseWrapper> {

        return try {

            val requestBody = WeBookingCreatedRequest(empId,requestDate,villageId)

            val call: Call<WeBookingCreatedResponseWrapper> =
                ApiClient.getApi().getBookingStatusList(SessionRepository.getInstance().headerToken, requestBody)
            // execute blocks the current thread, so this method has to run off the main thread. On
            // Android a network call on the main thread throws, and the catch below turns that
            // into a GenericError.
            val response = call.execute()
            if (response.isSuccessful) {
                // A successful status with no body, such as a 204 response, is still reported as
                // an error.
                val responseData = response.body() ?:

                return (DataResult.error(ErrorType.GenericError(), null))

                return DataResult.success(responseData)
            } else {
                return (DataResult.error(ErrorType.GenericError(), null))
            }
        } catch (e: Exception) {
            // The exception is logged here and not passed on; callers only receive the generic
            // error.
            AppLogger.logErrorWithThrowable(TAG, "getResponse", e)
            DataResult.error(ErrorType.GenericError(), null)
        }
    }

}
