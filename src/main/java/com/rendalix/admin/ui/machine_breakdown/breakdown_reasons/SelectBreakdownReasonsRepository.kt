package com.rendalix.admin.ui.machine_breakdown.breakdown_reasons

import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.dataresult.ErrorType
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeBreakdownCategory
import com.rendalix.admin.data.repositories.EventLoggingRepository
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.utils.AppLogger
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * Repository class for handling operations related to the selection of breakdown reasons and categories
 * for machine breakdowns. It interacts with the backend to fetch reasons for
 * machine breakdowns, check existing breakdown entries, and log relevant events for analytics.
 */
class SelectBreakdownReasonsRepository {

    companion object {
        private const val TAG = "SelectBreakdownReasonsRepository"
    }


    /**
     * Checks for an existing breakdown reason entry based on provided category, subcategory, and optional
     * IDs for machine and breakdown. This method performs a synchronous API call to check for existing
     * breakdown reasons and handles different response scenarios.
     *
     * @param category     The main category of the breakdown reason.
     * @param subCategory  The subcategory of the breakdown reason.
     * @param machineId    Optional. The identifier of the machine associated with the breakdown.
     * @param breakdownId  Optional. The identifier of an existing breakdown reason entry.
     * @return A [DataResult] indicating the success or failure of the operation. Returns success if no
     * existing entry is found, and an error if a breakdown with the selected type already exists (HTTP 400).
     * Returns failure as well for any other unsuccessful response or if an error occurs during the operation.
     */
    fun checkExistingBreakdown(category: String?, subCategory: String?, machineId: Long? = null, breakdownId: Long? = null): DataResult<Void?> {


        return try {
            // Blocking Retrofit call that must run off the main thread. machineId and breakdownId
            // may be null and are passed on unchanged.
            val checkForReasonResp: Response<Void> = ApiClient.getApi().checkForExistingBreakdownWithType(SessionRepository.getInstance().headerToken, category, subCategory, breakdownId, machineId).execute()
            // Any 2xx counts as "no existing entry". The body is never read.
            if (checkForReasonResp.isSuccessful) {
                DataResult.success(null)
            } else if (checkForReasonResp.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                EventLoggingRepository.getInstance().logMachineBreakdownExistingTypeSelectedEvent(category, subCategory)
                DataResult.error(ErrorType.GenericError("errorBreakdownAlreadyRaisedWithSelectedType"), null)
            } else {
                DataResult.error(ErrorType.GenericError(), null)
            }
        } catch (ex: Exception) {
            // Network and parsing exceptions both become a generic error, so callers cannot tell
            // them apart from a server rejection.
            AppLogger.logErrorWithThrowable(TAG, "getResponse", ex)
            DataResult.error(ErrorType.GenericError(), null)
        }
    }


    /**
     * Fetches a list of breakdown categories from the backend. This method performs a synchronous API call.
     *
     * @return A [DataResult] containing a list of [WeBreakdownCategory] if the fetch operation is
     * successful. Returns failure if there's a network issue or if an error occurs during the operation.
     */
    fun fetchBreakdownCategories(): DataResult<List<WeBreakdownCategory>> {
        try {
            val response = ApiClient.getApi().getBreakdownReasonsList(SessionRepository.getInstance().headerToken).execute()

            return if (response.isSuccessful) {
                // A 2xx response with no body is treated as a failure, not as an empty list.
                val data = response.body() ?: return DataResult.error(ErrorType.GenericError(), null)
                DataResult.success(data)
            } else {
                DataResult.error(ErrorType.GenericError(), null)
            }
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG, "getResponse", e)
            return DataResult.error(ErrorType.GenericError(), null)
        }
    }

}
