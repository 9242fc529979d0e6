/*
 * Loads employee progress metrics one page at a time and publishes both the combined data and a
 * status string through LiveData. fetchNextPage fills in the search DTO with the current page and
 * starts an async Retrofit call, which is tracked in callList. The callback sends a response that
 * has employees to handleNextPage, which appends them and moves to the next page. An empty
 * response goes to handleFirstPage, which ends paging. reset cancels any calls still in flight and
 * starts again from page zero.
 */
package com.rendalix.admin.ui.performance.employee_list

import androidx.lifecycle.MutableLiveData
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.fo_crm.ChildProgressMetricResponse
import com.rendalix.admin.data.remote.model.fo_crm.ChildProgressMetricResponseWrapper
import com.rendalix.admin.data.remote.model.search_dto.WeSearchDTO
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.data.repositories.UserProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeListRepository {

    /**
     * Carries one of the five status strings declared below.
     */
    val loadingStatus = MutableLiveData<String?>()
    val childSummaryMetric = MutableLiveData<ChildProgressMetricResponse>()

    /**
     * Keeps calls that are still in flight so reset can cancel them; each callback removes its own
     * call.
     */
    private val callList: MutableList<Call<ChildProgressMetricResponseWrapper>> =
        ArrayList<Call<ChildProgressMetricResponseWrapper>>()
    private val TAG = "EmployeeListRepository"
    private val LOADING = "LOADING"
    private val LOADED = "LOADED"
    private val COMPLETED = "COMPLETED"
    private val ERROR = "ERROR"
    private val NO_DATA = "NO_DATA"

    /**
     * Zero-based page index. It only advances after a page that contained employees.
     */
    private var page = 0
    private val SIZE = 10

    /**
     * This changes the caller's DTO. For example, after two non-empty pages, page is 2, so this
     * request sends pageNumber 2 with limit 10.
     */
    fun fetchNextPage(weSearchDTO: WeSearchDTO) {
        loadingStatus.postValue(LOADING)
        "fetchNextPageForAllEmployeesOnline: ".plus(page)


        weSearchDTO.employeeId = UserProvider.getInstance().employeeServerId
        weSearchDTO.limit = SIZE
        weSearchDTO.pageNumber = page

         val call = ApiClient.getApi().getAllFilteredEmployeesPaginated(
        SessionRepository.getInstance().headerToken,weSearchDTO
         )

callList.add(call)
        enqueueCall(call)

    }

    private fun enqueueCall(call: Call<ChildProgressMetricResponseWrapper>) {
        call.enqueue(object : Callback<ChildProgressMetricResponseWrapper> {
            override fun onFailure(call: Call<ChildProgressMetricResponseWrapper>, t: Throwable) {
                // remove the call
                callList.remove(call)

                // A call cancelled by reset also arrives here. Skipping it stops an ERROR from
                // overwriting the status after the reset.
                if (!call.isCanceled) {
                    loadingStatus.postValue(ERROR)
                } else {
                    TAG
                }
            }

            override fun onResponse(
                call: Call<ChildProgressMetricResponseWrapper>,
                response: Response<ChildProgressMetricResponseWrapper>
            ) {
                // remove the call
                callList.remove(call)
                if (!call.isCanceled) {
                    if (response.isSuccessful && response.body() != null) {
                        val body = response.body()
                        // A response with a null or empty employee list counts as the end of the
                        // data.
                        if (body!!.data?.employeeList?.isNotEmpty() == true)
                            handleNextPage(body)
                        else handleFirstPage(body)
                    } else loadingStatus.postValue(ERROR)
                } else {
                    TAG
                }
            }
        })
    }

    private fun handleFirstPage(response: ChildProgressMetricResponseWrapper?) {
        // If page is 0, the very first request found no employees, so only the title and summary
        // are published, with NO_DATA. If page is above 0, earlier pages already loaded, so the
        // data is left alone and the status becomes COMPLETED.
        if(page==0) {
            val currentData = childSummaryMetric.getValue()?: ChildProgressMetricResponse()

                if (currentData.employeeList.isNullOrEmpty()) {
                    currentData.employeeList = ArrayList()
                }

                if (currentData.summary.isNullOrEmpty()) {
                    currentData.summary = ArrayList()
                }
                currentData.title = response?.data?.title

                val summary = response?.data?.summary
                if (!summary.isNullOrEmpty()) {
                    // Assign existing summary
                    currentData.summary = summary
                } else {
                    // Create and assign an empty list
                    currentData.summary = ArrayList()
                }
                currentData.apply {
                    childSummaryMetric.postValue(this)

                }
            loadingStatus.postValue(NO_DATA)
        }else{
            loadingStatus.postValue(COMPLETED)
        }

    }



    private fun handleNextPage(response: ChildProgressMetricResponseWrapper?){

        loadingStatus.postValue(LOADED)
        // getValue returns the last value applied on the main thread. A value sent with postValue
        // that the main thread has not yet applied will not be seen here.
        val currentData = childSummaryMetric.getValue() ?: ChildProgressMetricResponse()

        // Initialize employeeList if needed
        if (currentData.employeeList.isNullOrEmpty()) {
            currentData.employeeList = ArrayList()
        }

        if (currentData.summary.isNullOrEmpty()) {
            currentData.summary = ArrayList()
        }
currentData.apply {

    title = response?.data?.title
}

        // Employees are added to the existing list object, so they build up across pages. The
        // title and summary, by contrast, are replaced with the latest response.
        response?.data?.employeeList.let { list ->
            if (!list.isNullOrEmpty()) {
                currentData.employeeList?.addAll(list)
            }
        }

        val summary = response?.data?.summary
        if (!summary.isNullOrEmpty()) {
            // Assign existing summary
            currentData.summary = summary
        } else {
            // Create and assign an empty list
            currentData.summary = ArrayList()
        }

   childSummaryMetric.postValue(currentData) // Assign the updated object
            // page is only incremented after the data is posted, so the next fetchNextPage asks
            // for the page that follows.
            page++


    }

    /**
     * setValue has to be called on the main thread. Setting a fresh, empty object means the next
     * page starts a new employee list instead of adding to the old one.
     */
    fun reset() {
        page = 0
        for (call in callList) call.cancel()
        childSummaryMetric.setValue(ChildProgressMetricResponse())
    }
}
