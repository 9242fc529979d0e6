/*
 * Loads the report one page at a time into a growing employee list. The call field is the
 * in-flight guard: fetchNextPage does nothing while it is set, and resetData cancels and clears
 * it, empties the list, publishes it and requests page 0. Each successful page is appended and a
 * copy of the whole list is published.
 */
package com.rendalix.admin.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.data.remote.model.WeManualEntryReport
import com.rendalix.admin.data.remote.model.search_dto.WeManualEntryReportSearchDTO
import com.rendalix.admin.data.repositories.SessionRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Day-wise manual entry report, loaded page by page. loadingStatusLiveData carries LOADING,
 * LOADED, COMPLETED, NO_DATA or ERROR; manualEntryReportListLiveData the employees loaded so far.
 */
class ManualEntryReportsViewModel : ViewModel() {

    val manualEntryReportListLiveData = MutableLiveData<List<WeEmployee>>()
    val loadingStatusLiveData = MutableLiveData<String>()

    private val pageSize = 10
    /**
     * Pages appended so far, which is also the zero-based page asked for next: after two pages it
     * is 2.
     */
    private var loadedPages = 0
    private val employees = ArrayList<WeEmployee>()
    private var call: Call<WeManualEntryReport>? = null

    fun resetData(employeeId: Long?, query: String?, fromDate: Long?, toDate: Long?) {
        // Cancel before clearing the field, so the old callback sees isCanceled and the guard lets
        // the new request through.
        call?.cancel()
        call = null
        loadedPages = 0
        employees.clear()
        manualEntryReportListLiveData.value = ArrayList(employees)
        fetchNextPage(employeeId, query, fromDate, toDate)
    }

    fun fetchNextPage(employeeId: Long?, query: String?, fromDate: Long?, toDate: Long?) {
        if (call != null) return
        loadingStatusLiveData.value = "LOADING"
        val searchDTO = WeManualEntryReportSearchDTO(query, pageSize, loadedPages, employeeId, fromDate, toDate)
        val newCall = ApiClient.getApi()
            .getManualEntryReportPaginated(SessionRepository.getInstance().headerToken, searchDTO)
        call = newCall
        newCall.enqueue(object : Callback<WeManualEntryReport> {
            override fun onResponse(call: Call<WeManualEntryReport>, response: Response<WeManualEntryReport>) {
                // Skipping cancelled calls stops a stale response from clearing a newer call's
                // guard or appending old rows.
                if (call.isCanceled) return
                this@ManualEntryReportsViewModel.call = null
                val page = response.body()?.employeeList
                if (!response.isSuccessful || page == null) {
                    // loadedPages stays unchanged here, so the next fetchNextPage asks for the
                    // same page again.
                    loadingStatusLiveData.value = "ERROR"
                    return
                }
                if (page.isEmpty()) {
                    // An empty first page gives NO_DATA; an empty page after three loaded pages
                    // gives COMPLETED.
                    loadingStatusLiveData.value = if (loadedPages == 0) "NO_DATA" else "COMPLETED"
                    return
                }
                loadedPages++
                employees.addAll(page)
                manualEntryReportListLiveData.value = ArrayList(employees)
                loadingStatusLiveData.value = "LOADED"
            }

            override fun onFailure(call: Call<WeManualEntryReport>, t: Throwable) {
                if (call.isCanceled) return
                this@ManualEntryReportsViewModel.call = null
                loadingStatusLiveData.value = "ERROR"
            }
        })
    }

    override fun onCleared() {
        call?.cancel()
    }
}
