/*
 * Fetches a paged subordinate spraying report and merges every page into one report object in
 * reportLiveData, with progress in loadingStatus. loadSubordinateReport sends the current page
 * counter, the employee filter and the timestamp range. The callback then merges the page, or ends
 * paging with NO_DATA or COMPLETED when the employee list is empty, or sets ERROR. clear cancels
 * pending calls, resets the page and posts an empty report, so the next search begins from page
 * zero.
 */
package com.rendalix.admin.ui.booking_report_employee.fragment

import androidx.lifecycle.MutableLiveData

import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeSubordinateReport
import com.rendalix.admin.data.remote.model.search_dto.WeManualEntryReportSearchDTO
import com.rendalix.admin.data.repositories.SessionRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubordinateReportRepository {
    private var allCallList: ArrayList<Call<WeSubordinateReport>> = ArrayList()
    private val pageSize = 10
    private var page = 0
    private val tag = "EmployeeSprayingListRep"
    val loadingStatus: MutableLiveData<String> = MutableLiveData()
    var reportLiveData: MutableLiveData<WeSubordinateReport> = MutableLiveData()

    private fun postEmptyOrCompletedStatus() {
        if (this.page == 0) {
            loadingStatus.value = "NO_DATA"
        } else {
            loadingStatus.value = "COMPLETED"
        }
    }

    /**
     * Mutates the current report object and reassigns it so that observers fire. The acre and
     * litre totals are overwritten with the newest page's values, not summed, while employee rows
     * are appended. For example, a page of 10 employees followed by a page of 4 gives 14 rows and
     * the second page's totals.
     */
    private fun mergeReport(newReport: WeSubordinateReport) {
        loadingStatus.value = "LOADED"

        val  mergedReport: WeSubordinateReport = reportLiveData.value ?: WeSubordinateReport()
        // Makes sure there is a list to append into, since a new or cleared report may have none.
        if (mergedReport.employeeList.isNullOrEmpty()) {
            mergedReport.employeeList = ArrayList()
        }
        mergedReport.totalAcres = newReport.totalAcres
        mergedReport.totalLitres = newReport.totalLitres
        mergedReport.reviewedAcres = newReport.reviewedAcres
        mergedReport.reviewedLitres = newReport.reviewedLitres
        if (!newReport.employeeList.isNullOrEmpty()) {
            mergedReport.employeeList?.addAll(newReport.employeeList)
        }

        this.reportLiveData.value = mergedReport
        this.page++
    }


    private fun enqueueRequest(call: Call<WeSubordinateReport>) {
        call.enqueue(object : Callback<WeSubordinateReport> {
            override fun onFailure(call: Call<WeSubordinateReport>, t: Throwable) {
                allCallList.remove(call)
                // Skips calls cancelled by clear so they do not report ERROR.
                if (!call.isCanceled) {
                    loadingStatus.value = "ERROR"
                }
            }

            override fun onResponse(call: Call<WeSubordinateReport>, response: Response<WeSubordinateReport>) {
                allCallList.remove(call)
                if (!call.isCanceled) {
                    val body = response.body()
                    // A missing body or a null employeeList counts as ERROR, while an empty list
                    // is the normal end of paging.
                    if (response.isSuccessful && body != null && body.employeeList != null) {
                        if (body.employeeList!!.isNotEmpty()) {
                            mergeReport(body)
                        } else {
                            postEmptyOrCompletedStatus()
                        }
                    } else {
                        loadingStatus.value = "ERROR"
                    }
                }
            }
        })
    }

    fun loadSubordinateReport(searchQuery: String?, employeeId: Long?, startDate: Long?, endDate: Long?) {
        loadingStatus.value = "LOADING"
        // pageCount is the zero-based counter that only mergeReport advances. The employee id goes
        // out as appliedByEmployeeId, and the dates go out as the from and to timestamps.
        val searchParam = WeManualEntryReportSearchDTO(
                query = searchQuery,
                pageSize = this.pageSize,
                pageCount = this.page,
                appliedByEmployeeId = employeeId,
                fromTimeStamp = startDate,
                toTimeStamp = endDate
        )
        val call = ApiClient.getApi().getSubordinateSprayingReport(SessionRepository.getInstance().headerToken, searchParam)
        this.allCallList.add(call)
        enqueueRequest(call)

    }


    fun clear() {
        // Resetting page first makes the next load request page 0. The empty report is posted
        // rather than set directly.
        this.page = 0
        for (call in this.allCallList) {
            call.cancel()
        }
        this.reportLiveData.postValue(WeSubordinateReport())
    }

}
