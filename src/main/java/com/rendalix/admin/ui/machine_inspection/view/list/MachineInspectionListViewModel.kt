/*
 * Loads pages of machine inspections for one employee from the remote API and exposes them through
 * LiveData. loadingStatus carries the states LOADING, LOADED, NO_DATA, COMPLETED or ERROR, and
 * inspectionList gathers every page fetched so far. fetchByEmployee requests the current page, ten
 * items at a time, and records the call in pendingCalls. The callbacks then drop that call and
 * ignore it if it was cancelled. Otherwise they append a non-empty body and advance the page,
 * report the end for an empty or null body, or report ERROR. reset cancels in-flight calls,
 * returns to page 0 and clears the list so a new search starts over.
 */
package com.rendalix.admin.ui.machine_inspection.view.list

import androidx.lifecycle.MutableLiveData

import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeMachineInspection
import com.rendalix.admin.data.remote.model.search_dto.WeSearchDTO
import com.rendalix.admin.data.repositories.SessionRepository

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MachineInspectionListViewModel() {

    var loadingStatus = MutableLiveData<String>()
    var inspectionList = MutableLiveData<ArrayList<WeMachineInspection>>()
    private var page = 0
    /**
     * Records in-flight calls so that reset can cancel them. Each callback removes its own call.
     */
    private var pendingCalls = arrayListOf<Call<ArrayList<WeMachineInspection>>>()
    private val pageSize: Int = 10
    private val tag = "MachineInspectionRep"

    companion object

    fun fetchByEmployee(employeeId: Long, searchString: String) {
        loadingStatus.postValue("LOADING")
        // page is a zero-based index. After two non-empty responses it is 2, so the next request
        // asks for the third page.
        val weSearchDTO = WeSearchDTO(searchString, pageSize, page, employeeId)

        val atCall = ApiClient.getApi().getMachineInspectionsByEmployee(SessionRepository.getInstance().headerToken, weSearchDTO)
        pendingCalls.add(atCall)
        enqueueCall(atCall)
    }

    private fun enqueueCall(atCall: Call<ArrayList<WeMachineInspection>>) {

        atCall.enqueue(object : Callback<ArrayList<WeMachineInspection>> {
            override fun onFailure(call: Call<ArrayList<WeMachineInspection>>, t: Throwable) {
                pendingCalls.remove(call)
                // Cancelling a call reports it here as a failure, and this check keeps reset from
                // surfacing ERROR.
                if (!call.isCanceled) {
                    loadingStatus.postValue("ERROR")
                }
            }

            override fun onResponse(call: Call<ArrayList<WeMachineInspection>>, response: Response<ArrayList<WeMachineInspection>>) {
                pendingCalls.remove(call)
                if (!call.isCanceled) {
                    if (response.isSuccessful && response.body() != null) {
                        if (!response.body().isNullOrEmpty()) {
                            appendResults(response.body() as ArrayList<WeMachineInspection>)
                        } else {
                            reportEndState()
                        }
                    } else if (response.isSuccessful) {
                        reportEndState()
                    } else {
                        loadingStatus.postValue("ERROR")
                    }
                }
            }
        })
    }

    private fun appendResults(response: ArrayList<WeMachineInspection>) {
        loadingStatus.postValue("LOADED")
        // The existing list is reused, so pages accumulate: 10 items followed by 4 more gives 14.
        val list = if (inspectionList.getValue() != null) inspectionList.getValue() else arrayListOf()
        list?.addAll(response)
        inspectionList.postValue(list)
        // The page advances only after a non-empty result, so an empty response never skips a
        // page.
        page++
    }

    private fun reportEndState() {
        // A page of 0 means nothing was ever loaded, which gives NO_DATA. Otherwise the end of the
        // list was reached.
        if (page == 0) {
            loadingStatus.postValue("NO_DATA")
        } else {
            loadingStatus.postValue("COMPLETED")
        }
    }

    fun reset() {
        page = 0
        for (call in pendingCalls) {
            call.cancel()
        }
        // setValue updates immediately, unlike postValue, and must be called on the main thread.
        inspectionList.setValue(arrayListOf())
    }
}
