/*
 * Loads employees page by page from a remote search and publishes the growing list and a status
 * string through LiveData. loadEmployees posts LOADING, sends the query with the current page
 * index and a page size of 10, and keeps the call in allCallList. When the call returns, a
 * non-empty page is appended and the page index advances. An empty page posts NO_DATA or
 * COMPLETED, and a failure posts ERROR. reset cancels pending calls and clears the list so that
 * paging starts again from page 0.
 */
package com.rendalix.admin.ui.trip_summary.view_employee

import androidx.lifecycle.MutableLiveData
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.data.remote.model.search_dto.WeEmployeeSearchDTO
import com.rendalix.admin.data.repositories.SessionRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeListLoader {

    companion object {

    }

    var loadingStatus: MutableLiveData<String> = MutableLiveData()

    var allEmployeeList: MutableLiveData<ArrayList<WeEmployee>> = MutableLiveData()

    private val allCallList: ArrayList<Call<ArrayList<WeEmployee>>> = ArrayList()

    private val pageSize = 10

    private val logTag = "EmployeeListRep"

    private var currentPage = 0

    /**
     * Appends the fetched page to the list already published, starting a new list if none exists.
     * It republishes the list and advances currentPage so the next request asks for the following
     * page. For example, after two full pages of 10 the list holds 20 and currentPage is 2.
     */
    private fun addToList(list: ArrayList<WeEmployee>?) {
        loadingStatus.postValue("LOADED")
        var al = allEmployeeList.value
        if (al == null) {
            al = ArrayList()
        }
        if (list != null) {
            al.addAll(list)
        }
        allEmployeeList.postValue(al)
        currentPage++
    }

    fun loadEmployees(employeeId: Long, searchQuery: String) {
        loadingStatus.postValue("LOADING")
        // currentPage is read here and only moves on when a non-empty response reaches addToList.
        val reqBody = WeEmployeeSearchDTO(searchQuery, pageSize, currentPage, employeeId)
        val call: Call<ArrayList<WeEmployee>> =
            ApiClient.getApi().getAllChildEmployees(SessionRepository.getInstance().getHeaderToken(), reqBody)
        // Kept so that reset can cancel it; each callback removes its own call.
        allCallList.add(call)
        call.enqueue(object : Callback<ArrayList<WeEmployee>> {
            override fun onFailure(call: Call<ArrayList<WeEmployee>>, t: Throwable) {
                allCallList.remove(call)
                // Calls canceled by reset end silently rather than posting ERROR.
                if (!call.isCanceled) {
                    loadingStatus.postValue("ERROR")
                }
            }

            override fun onResponse(call: Call<ArrayList<WeEmployee>>, response: Response<ArrayList<WeEmployee>>) {
                allCallList.remove(call)
                if (!call.isCanceled) {
                    // A successful response with a null body is treated like a failed status and
                    // posts ERROR.
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.isNotEmpty()) {
                            addToList(response.body())
                        } else {
                            publishEndStatus()
                        }
                    } else {
                        loadingStatus.postValue("ERROR")
                    }
                }
            }
        })
    }

    // An empty first page means no matches; an empty later page means paging is done.
    private fun publishEndStatus() {
        if (currentPage == 0)
            loadingStatus.postValue("NO_DATA")
        else
            loadingStatus.postValue("COMPLETED")
    }

    /**
     * setValue clears the list at once, which LiveData only allows on the main thread;
     * loadingStatus keeps its last value.
     */
    fun reset() {
        currentPage = 0
        for (task in allCallList) {
            task.cancel()
        }
        allEmployeeList.setValue(ArrayList())
    }
}
