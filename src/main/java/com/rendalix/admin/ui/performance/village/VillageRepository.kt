/*
 * Pages through an employee's villages ten at a time, collecting the results in villagesLiveData
 * while loadingStatus reports progress as strings. loadVillages sends the current page
 * asynchronously. Its callback either appends the elements and advances the page, or ends paging
 * when an empty page arrives. reset cancels the calls still pending, rewinds to page zero and
 * clears the list.
 */
package com.rendalix.admin.ui.performance.village

import androidx.lifecycle.MutableLiveData

import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.fo_crm.VillageListWrapper
import com.rendalix.admin.data.remote.model.geography.WeGeography
import com.rendalix.admin.data.remote.model.search_dto.WeSearchDTO
import com.rendalix.admin.data.repositories.SessionRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VillageRepository {

    /**
     * Index of the next page to request; it grows only when a non-empty page is appended.
     */
    private var page = 0
    val loadingStatus = MutableLiveData<String>()
    var villagesLiveData = MutableLiveData<MutableList<WeGeography>>()
    private val allCallList = ArrayList<Call<VillageListWrapper>>()

    private val TAG = "VillagesRepository"
    private val limit = 10

    private fun postCompletionStatus() {
        // An empty first page means no results (NO_DATA), while an empty later page means the list
        // is exhausted. For example, after two full pages page is 2, so an empty third page posts
        // COMPLETED.
        if (page == 0) {
            loadingStatus.postValue("NO_DATA")
        } else {
            loadingStatus.postValue("COMPLETED")
        }
    }

    private fun appendVillages(weVillages: ArrayList<WeGeography>) {
        loadingStatus.postValue("LOADED")
        var list = villagesLiveData.getValue()
        if (list == null) list = ArrayList()
        // Mutates the current list in place, then posts that same instance so observers are
        // notified.
        list.addAll(weVillages)
        villagesLiveData.postValue(list)
        page++
    }

    private fun enqueueRequest(call: Call<VillageListWrapper>) {
        call.enqueue(object : Callback<VillageListWrapper> {
            override fun onFailure(call: Call<VillageListWrapper>, t: Throwable) {
                // Finished calls leave tracking, so reset cancels only the calls still pending.
                allCallList.remove(call)
                // A cancelled request leaves the status untouched
                if (!call.isCanceled) {
                    loadingStatus.postValue("ERROR")
                }
            }

            override fun onResponse(
                call: Call<VillageListWrapper>,
                response: Response<VillageListWrapper>
            ) {
                allCallList.remove(call)
                if (!call.isCanceled) {
                    // A missing body, data or elements counts as ERROR, whereas an empty elements
                    // list ends paging normally.
                    if (response.isSuccessful && response.body()?.data?.elements != null) {
                        val elements = response.body()?.data?.elements
                        if (elements != null && elements.isNotEmpty()) appendVillages(elements) else postCompletionStatus()
                    } else {
                        loadingStatus.postValue("ERROR")
                    }
                }
            }
        })
    }


    fun loadVillages(
        searchQuery: String?,
        employeeId: Long?,
        requestDate: Long?
    ) {
        loadingStatus.postValue("LOADING")
        val weSearchDTO = WeSearchDTO()
        weSearchDTO.searchString = searchQuery
        weSearchDTO.employeeId = employeeId
        weSearchDTO.requestDate = requestDate
        weSearchDTO.pageNumber = page
        weSearchDTO.limit = limit
        val call: Call<VillageListWrapper> = ApiClient.getApi()!!.getVillagesForEmployee(
            SessionRepository.getInstance().headerToken, weSearchDTO

        )
        // Tracked before enqueueing so reset can cancel it while in flight.
        allCallList.add(call)
        enqueueRequest(call)
    }

    fun reset() {
        page = 0
        for (call in allCallList) {
            call.cancel()
        }
        // setValue clears the list at once, so reset must run on the main thread. Cancelled
        // callbacks post nothing because they check isCanceled.
        villagesLiveData.setValue(ArrayList())
    }

}
