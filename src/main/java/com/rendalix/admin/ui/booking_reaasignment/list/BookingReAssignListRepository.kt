/*
 * Loads booking re-assignment results page by page into a growing list in allBookingList, with
 * progress as a status string in loadingStatus. loadBookings sends the current page counter and
 * picks an API version from the user's authorities. The callback either appends a non-empty page
 * and advances the counter, or ends paging with NO_DATA, COMPLETED or ERROR. clear cancels pending
 * calls and resets paging so a new search starts from page zero.
 */
package com.rendalix.admin.ui.booking_reaasignment.list

import androidx.lifecycle.MutableLiveData

import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingSpraying
import com.rendalix.admin.data.remote.model.search_dto.WeBookingReAssignSearchDto
import com.rendalix.admin.data.repositories.AuthoritiesProvider
import com.rendalix.admin.data.repositories.SessionRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookingReAssignListRepository {
    companion object {
    }

    var allBookingList: MutableLiveData<ArrayList<WeBookingSpraying>> = MutableLiveData()
    var loadingStatus: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds calls still in flight. Each call is removed when its callback runs, so clear cancels
     * only pending ones.
     */
    private val allCallList: ArrayList<Call<ArrayList<WeBookingSpraying>>> = ArrayList()
    private val pageSize = 10
    private var page = 0
    private val tag = "BookingReAssignListRep"

    /**
     * Appends to the existing list and then reassigns it so that observers fire. A null list still
     * sets LOADED and advances the page.
     */
    private fun onPageLoaded(list: ArrayList<WeBookingSpraying>?) {
        loadingStatus.value = "LOADED"
        val requestedList = this.allBookingList.value ?: ArrayList()
        list?.let { requestedList.addAll(it) }
        this.allBookingList.value = requestedList
        this.page++
    }

    private fun postEmptyOrCompletedStatus() {
        // For example, a first page of 10 items sets page to 1, so an empty second reply gives
        // COMPLETED. An empty first reply gives NO_DATA.
        if (this.page == 0) {
            loadingStatus.value = "NO_DATA"
        } else {
            loadingStatus.value = "COMPLETED"
        }

    }

    private fun enqueueRequest(call: Call<ArrayList<WeBookingSpraying>>) {
        call.enqueue(object : Callback<ArrayList<WeBookingSpraying>> {
            override fun onFailure(call: Call<ArrayList<WeBookingSpraying>>, t: Throwable) {
                allCallList.remove(call)
                // Calls cancelled by clear arrive here too and must not overwrite the status with
                // ERROR.
                if (!call.isCanceled) {
                    loadingStatus.value = "ERROR"
                }
            }

            override fun onResponse(call: Call<ArrayList<WeBookingSpraying>>, response: Response<ArrayList<WeBookingSpraying>>) {
                allCallList.remove(call)
                if (!call.isCanceled) {
                    // A non-successful response ends as ERROR.
                    if (!response.isSuccessful) {
                        loadingStatus.value = "ERROR"
                    } else if (!response.body().isNullOrEmpty()) {
                        onPageLoaded(response.body())
                    } else {
                        postEmptyOrCompletedStatus()
                    }
                }
            }
        })
    }

    fun loadBookings(employeeId: Long?, searchQuery: String?,serviceStatusList:List<String>?) {
        loadingStatus.value = "LOADING"
        // pageCount carries the zero-based counter, which only a loaded page advances.
        val searchParam = WeBookingReAssignSearchDto(
            query = searchQuery,
            pageSize = this.pageSize,
            pageCount = this.page,
            employeeId = employeeId,
            serviceStatusList=serviceStatusList
        )
        val version =  if (AuthoritiesProvider.getInstance().canViewBookingV2()){
                     "V2"
                 } else {
                     "V1"
                 }
        val call= ApiClient.getApi().getBookingReAssignList(SessionRepository.getInstance().headerToken,version, searchParam)
        this.allCallList.add(call)
        enqueueRequest(call)
    }


    fun clear() {
        // Resetting page makes the next load start again from page 0. postValue empties the list
        // that observers see.
        this.page = 0
        for (call in this.allCallList) {
            call.cancel()
        }
        this.allBookingList.postValue(ArrayList())
    }
}
