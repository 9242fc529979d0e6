/*
 * Backs the operator reassignment screen: it loads reassign reasons, pages through employees with
 * the operator role, looks up a booking's operators with a blocking call, and submits the
 * reassignment, publishing results through LiveData fields. Paging shares page, allEmployees and
 * employeeCallList. fetchEmployeesByRole requests the current page, a non-empty response appends
 * to allEmployees and advances page, and an empty or failed response ends loading with NO_DATA or
 * COMPLETED. Calling reset before a new search restarts at page zero, cancels calls still in
 * flight and clears the list.
 */
package com.rendalix.admin.ui.fo_dashboard.reassignment_operator_list

import androidx.lifecycle.MutableLiveData

import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.dataresult.ErrorType
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.BookingReassignOperatorsRequest
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingRequest
import com.rendalix.admin.data.remote.model.reason.WeBookingReason
import com.rendalix.admin.data.remote.model.search_dto.WeEmployeeByRoleSearchDTO
import com.rendalix.admin.data.repositories.EventLoggingRepository
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.utils.AppLogger

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.net.HttpURLConnection

class ReassignOperatorViewModel {

    /**
     * page is the zero-based index of the next page to request, and it only advances after a
     * successful, non-empty response.
     */
    private val pageSize = 10
    private var page = 0

    var loadingStatus = MutableLiveData<String>()
    var allEmployees = MutableLiveData<ArrayList<WeEmployee>>()
    /**
     * Holds the employee calls that are still in flight so that reset can cancel them, and each
     * call removes itself when it finishes.
     */
    private val employeeCallList = ArrayList<Call<ArrayList<WeEmployee>>>()
    var bookingReasons = MutableLiveData<ArrayList<WeBookingReason>>()

    fun fetchBookingReasons(language: String?) {
        ApiClient.getApi().getBookingReAssignReasonList(
            SessionRepository.getInstance().headerToken, language, "V2"
        ).enqueue(object : Callback<ArrayList<WeBookingReason>> {
            override fun onFailure(call: Call<ArrayList<WeBookingReason>>, t: Throwable) {
                AppLogger.logErrorWithThrowable(TAG, "onFailure: ", t)
            }
            override fun onResponse(call: Call<ArrayList<WeBookingReason>>, response: Response<ArrayList<WeBookingReason>>) {
                // A successful but empty body leaves bookingReasons unchanged and logs nothing,
                // and only HTTP failures are logged.
                if (response.isSuccessful && !response.body().isNullOrEmpty()) bookingReasons.postValue(response.body())
                else if (!response.isSuccessful) EventLoggingRepository.getInstance().logBookingReAssignReasonListFailureEvent(response.toString())
            }
        })
    }

    /**
     * Fetches the operators available for a booking. Blocks until the request completes.
     */
    fun getOperatorsForBooking(fsId: Long, bookingSpecId: Long?): DataResult<List<WeEmployee>> {
        return try {
            val request = BookingReassignOperatorsRequest(fsId, bookingSpecId)
            val response = ApiClient.getApi().getOperatorsForBookingByFo(
                SessionRepository.getInstance().headerToken, request
            ).execute()

            // Non-2xx codes, a null body and thrown exceptions all become GenericError with no
            // data, so callers cannot tell these cases apart.
            if (response.isSuccessful) {
                response.body()?.let { DataResult.success(it) }
                    ?: DataResult.error(ErrorType.GenericError(), null)
            } else {
                DataResult.error(ErrorType.GenericError(), null)
            }
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG, "getResponse", e)
            DataResult.error(ErrorType.GenericError(), null)
        }
    }

    private fun appendEmployees(weEmployees: ArrayList<WeEmployee>?) {
        loadingStatus.postValue("LOADED")

        // The fallback list covers the first page after construction, before allEmployees has any
        // value.
        val currentEmployees = if (allEmployees.value != null) allEmployees.value else ArrayList()
        if (weEmployees != null && currentEmployees != null) {
            currentEmployees.addAll(weEmployees)
        }
        allEmployees.postValue(currentEmployees)
        // For example, after the first page loads page goes from 0 to 1, so the next
        // fetchEmployeesByRole asks for page 1.
        page++
    }

    private fun updateCompletionStatus() {
        // page 0 means no page was ever appended, so the result is NO_DATA. After two loaded
        // pages, an empty third page gives COMPLETED.
        if (page == 0) loadingStatus.postValue("NO_DATA")
        else loadingStatus.postValue("COMPLETED")
    }

    private fun enqueueEmployeeRequest(call: Call<ArrayList<WeEmployee>>) {
        call.enqueue(object : Callback<ArrayList<WeEmployee>> {
            override fun onFailure(call: Call<ArrayList<WeEmployee>>, t: Throwable) {
                employeeCallList.remove(call)
                // Calls cancelled by reset end up here, and they are kept from reporting ERROR.
                if (!call.isCanceled) loadingStatus.postValue("ERROR")
            }

            override fun onResponse(
                call: Call<ArrayList<WeEmployee>>, response: Response<ArrayList<WeEmployee>>
            ) {
                employeeCallList.remove(call)
                // Late responses to calls that reset cancelled are dropped, so old results are not
                // appended to the cleared list.
                if (call.isCanceled) {
                    return
                }

                if (!response.isSuccessful || response.body().isNullOrEmpty()) {
                    if (!response.isSuccessful) EventLoggingRepository.getInstance().logBookingReAssignOperatorListFailureEvent(response.toString())
                    updateCompletionStatus()
                    return
                }

                appendEmployees(response.body())
            }
        })
    }

    fun fetchEmployeesByRole(fsId: Long?, searchQuery: String?) {
        loadingStatus.postValue("LOADING")
        val request = WeEmployeeByRoleSearchDTO(searchQuery, pageSize, page, fsId, "role_operator")
        val call = ApiClient.getApi().getEmployeeListByRole(
            SessionRepository.getInstance().headerToken, request
        )
        employeeCallList.add(call)
        enqueueEmployeeRequest(call)
    }

    fun reset() {
        page = 0
        for (call in employeeCallList) {
            call.cancel()
        }
        // setValue runs synchronously and, as LiveData requires, must run on the main thread,
        // unlike the postValue calls elsewhere.
        allEmployees.setValue(ArrayList())
    }

    fun submitReAssign(request: WeBookingRequest?) {
        // Only that exact release tag selects the V2 endpoint. Any other tag, or a null request,
        // uses V1.
        val endPoint = if ("RELEASE_TAG_2020_08_01" == request?.releaseTag) "V2" else "V1"
        ApiClient.getApi().submitBookingReAssign(
            SessionRepository.getInstance().headerToken, endPoint, request
        ).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                // Network failures are reported as HTTP 500, so observers handle them the same way
                // as server errors.
                reAssignStatus.postValue(HttpURLConnection.HTTP_INTERNAL_ERROR)
            }
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) reAssignStatus.postValue(response.code())
                else {
                    reAssignStatus.postValue(response.code())
                    EventLoggingRepository.getInstance().logReAssignBookingFailureEvent(response.toString())
                }
            }
        })
    }

    /**
     * Holds the HTTP status code of the latest submitReAssign result, or 500 when the request
     * itself failed.
     */
    var reAssignStatus = MutableLiveData<Int>()

    companion object {
        val TAG = "BookingReAssignRep"
    }
}
