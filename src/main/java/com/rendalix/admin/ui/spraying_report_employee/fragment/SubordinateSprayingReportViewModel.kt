/*
 * Loads a subordinate spraying report one page at a time and collects it in reportLiveData, while
 * loadingStatus carries the strings LOADING, LOADED, ERROR, NO_DATA and COMPLETED.
 * fetchSubordinateReport requests page loadedPages and records the call in allCallList. When the
 * call ends, enqueueCallback removes it and then posts an error, publishes completion or passes
 * the body to mergeReport, which advances loadedPages. reset cancels pending calls and starts
 * again from page 0.
 */
package com.rendalix.admin.ui.spraying_report_employee.fragment

import androidx.lifecycle.MutableLiveData
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeSubordinateReport
import com.rendalix.admin.data.remote.model.search_dto.WeManualEntryReportSearchDTO
import com.rendalix.admin.data.repositories.SessionRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubordinateSprayingReportViewModel {

    var reportLiveData = MutableLiveData<WeSubordinateReport>()
    val loadingStatus = MutableLiveData<String>()
    private val tag = "EmployeeSprayingListRep"
    private val pageSize = 10
    /**
     * Sent as the page index, so once pages 0 and 1 are merged the next request asks for page 2.
     */
    private var loadedPages = 0
    private var allCallList = ArrayList<Call<WeSubordinateReport>>()

    private fun mergeReport(toBeAddedReport: WeSubordinateReport) {
        loadingStatus.postValue("LOADED")
        var cachedReport = reportLiveData.getValue()
        if (cachedReport == null) {
            cachedReport = WeSubordinateReport()
        }
        // A null or empty cached list is replaced with a new ArrayList before the page's employees
        // are appended.
        if (cachedReport.employeeList == null || cachedReport.employeeList.isEmpty()
        ) {
            cachedReport.employeeList = ArrayList()
        }
        // Each page's totals overwrite the cached ones instead of being summed; only the employee
        // lists accumulate.
        cachedReport.totalAcres = toBeAddedReport.totalAcres
        cachedReport.totalLitres = toBeAddedReport.totalLitres
        cachedReport.reviewedAcres = toBeAddedReport.reviewedAcres
        cachedReport.reviewedLitres = toBeAddedReport.reviewedLitres
        if (!(toBeAddedReport.employeeList.isNullOrEmpty())) {
            cachedReport.employeeList?.addAll(toBeAddedReport.employeeList)
        }
        reportLiveData.postValue(cachedReport)
        loadedPages++
    }

    private fun enqueueCallback(call: Call<WeSubordinateReport>) {
        call.enqueue(object : Callback<WeSubordinateReport> {
            override fun onFailure(call: Call<WeSubordinateReport>, t: Throwable) {
                allCallList.remove(call)
                // Calls cancelled by reset end here without posting ERROR.
                if (!call.isCanceled) {
                    loadingStatus.postValue("ERROR")
                }
            }

            override fun onResponse(
                call: Call<WeSubordinateReport>,
                response: Response<WeSubordinateReport>
            ) {
                // Removing the call first keeps a finished request from blocking later fetches.
                allCallList.remove(call)
                if (call.isCanceled) {
                    return
                } else {
                    // An error leaves loadedPages unchanged, so the next fetch retries the same
                    // page.
                    if (!response.isSuccessful || response.body() == null || response.body()!!.employeeList == null
                    ) {
                        loadingStatus.postValue("ERROR")
                        return
                    }
                    // An empty page means there is nothing more to load
                    if (response.body()!!.employeeList.isEmpty()) {
                        publishCompletionStatus()
                        return
                    }
                }
                mergeReport(response.body()!!)
            }
        })
    }

    private fun publishCompletionStatus() {
        // An empty first page gives NO_DATA; an empty page after merged ones gives COMPLETED.
        if (loadedPages == 0) {
            loadingStatus.postValue("NO_DATA")
        } else {
            loadingStatus.postValue("COMPLETED")
        }
    }

    fun fetchSubordinateReport(
        empId: String?, myId: Long?, startDate: Long?,endDate: Long?) {
        // A page still in flight holds the current position, so a second request would repeat it.
        if (allCallList.isNotEmpty()) {
            return
        }
        loadingStatus.postValue("LOADING")

        val searchDTO = WeManualEntryReportSearchDTO(
            empId, pageSize, loadedPages, myId,startDate,endDate
        )
        val call =
        ApiClient.getApi().getSubordinateSprayingReport( SessionRepository.getInstance()
        .headerToken, searchDTO)
        allCallList.add(call)
        enqueueCallback(call)
    }

    fun reset() {
        loadedPages = 0
        for (call in allCallList) {
            call.cancel()
        }
        allCallList.clear()
        // Unlike the postValue calls elsewhere, setValue updates at once but must be called on the
        // main thread.
        reportLiveData.setValue(WeSubordinateReport())
    }

}
