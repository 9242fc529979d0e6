/*
 * Loads an operator's bookings from the API one page of ten at a time and exposes the growing list
 * and a text loading status as LiveData. Each loadBookings call sends the current page index and
 * keeps the pending Retrofit call. Its callback either appends the results and moves to the next
 * page, or sets a final status. reset cancels pending calls and starts again from page zero. The
 * two setters let an owner swap in its own LiveData objects, which must be done before loading so
 * that the callbacks write to them.
 */
package com.rendalix.admin.ui.fo_dashboard.operator_booking_list

import androidx.lifecycle.MutableLiveData
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.OperatorBookingsWrapperDTO
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSpraying
import com.rendalix.admin.data.remote.model.search_dto.WeBookingReAssignSearchDto
import com.rendalix.admin.data.repositories.SessionRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OperatorBookingListRepository {

    private var loadingStatus = MutableLiveData<String>()
    private var allBookingList = MutableLiveData<ArrayList<WeBookingSpraying>>()
    /**
     * Calls still in flight, kept so that reset can cancel them; each callback removes its own
     * call.
     */
    private var allCallList = arrayListOf<Call<OperatorBookingsWrapperDTO>>()
    /**
     * Zero-based index of the next page to request; it only grows when a page with at least one
     * booking arrives.
     */
    private var page = 0

    private fun setCompletionStatus() {
        // An empty or failed reply on the first page means there is nothing to show, while the
        // same reply after, say, two loaded pages (page is 2) means the end of the list was
        // reached.
        if (page == 0) {
            loadingStatus.value = "NO_DATA"
        } else {
            loadingStatus.value = "COMPLETED"
        }
    }

    private fun appendLoadedBookings(responseList: ArrayList<WeBookingSpraying>?) {
        loadingStatus.value = "LOADED"
        // Earlier pages stay in this list and the new page's items go on the end.
        val tempList = allBookingList.value ?: arrayListOf()
        responseList?.let { tempList.addAll(it) }
        allBookingList.value = tempList
        page += 1
    }

    private fun enqueueBookingCall(call: Call<OperatorBookingsWrapperDTO>) {
        call.enqueue(object : Callback<OperatorBookingsWrapperDTO> {
            override fun onFailure(call: Call<OperatorBookingsWrapperDTO>, t: Throwable) {
                allCallList.remove(call)
                // A call cancelled by reset also ends up here, and reporting it would show an
                // error just after a fresh start.
                if (call.isCanceled.not()) {
                    loadingStatus.value = "ERROR"
                }
            }

            override fun onResponse(
                call: Call<OperatorBookingsWrapperDTO>,
                response: Response<OperatorBookingsWrapperDTO>
            ) {
                allCallList.remove(call)
                if (call.isCanceled.not()) {
                    // A non-2xx reply takes the same path as an empty page, so it yields NO_DATA
                    // or COMPLETED rather than ERROR.
                    if (response.isSuccessful && response.body()?.getDataList()
                            .isNullOrEmpty()
                            .not()
                    ) {
                        appendLoadedBookings(response.body()?.getDataList())
                    } else {
                        setCompletionStatus()
                    }
                }
            }
        })
    }

    /*
    * Function to load booking list according to the params provided
    * */
    fun loadBookings(
        employeeId: Long?,
        searchQuery: String?,
        serviceStatusList: List<String>?
    ) {
        loadingStatus.value = "LOADING"

        val request = WeBookingReAssignSearchDto(
            searchQuery,
            SIZE,
            page,
            employeeId,
            serviceStatusList
        )

        // The request uses the page value read now, so two loads started before the first one
        // answers both ask for the same page.
        val bookingList = ApiClient.getApi()
            .getOperatorBookings(
                SessionRepository.getInstance().getHeaderToken(),
                request
            )
        allCallList.add(bookingList)
        enqueueBookingCall(bookingList)
    }

    fun getAllBookingList() = allBookingList

    fun getLoadingStatus() = loadingStatus

    fun reset() {
        page = 0
        allCallList.forEach {
            it.cancel()
        }
        // postValue applies the empty list later on the main thread, while the page reset and the
        // cancellations take effect at once.
        allBookingList.postValue(arrayListOf())
    }

    fun setAllBookingList(allBookingList: MutableLiveData<ArrayList<WeBookingSpraying>>) {
        this.allBookingList = allBookingList
    }

    fun setLoadingStatus(loadingStatus: MutableLiveData<String>) {
        this.loadingStatus = loadingStatus
    }

    companion object {
        private const val TAG = "OperatorBookingListRepo"
        private const val SIZE = 10
    }
}
