/*
 * Pages through expenses for review, collects them into LiveData, fetches a per-employee summary
 * and submits single expense updates. loadPage sends a request for the current page and records
 * the call. Its callback either appends a non-empty page and advances the page counter, or posts a
 * final status. reset cancels the recorded calls and returns to page 0, and callbacks for
 * cancelled calls return early. Progress is reported through loadingStatus as LOADING, LOADED,
 * COMPLETED, NO_DATA or ERROR.
 */
package com.rendalix.admin.ui.expense_confirmation.expense_review

import androidx.lifecycle.MutableLiveData
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.remote.client.ApiClient
import com.rendalix.admin.data.remote.model.WeExpense
import com.rendalix.admin.data.remote.model.WeExpenseSummary
import com.rendalix.admin.data.remote.model.search_dto.WeExpenseSearchDTO
import com.rendalix.admin.data.repositories.EventLoggingRepository
import com.rendalix.admin.data.repositories.SessionRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExpenseReviewListRepository {
    /**
     * Each status string is posted asynchronously, so observers may see only the latest of several
     * quick posts.
     */
    var loadingStatus: MutableLiveData<String> = MutableLiveData<String>()
    var allExpenseList: MutableLiveData<ArrayList<WeExpense>> = MutableLiveData<ArrayList<WeExpense>>()
    /**
     * Index of the next page to request. It advances only when a non-empty page is appended, so
     * after two loaded pages the next request asks for page 2 with size 10.
     */
    private var page = 0
    /**
     * In-flight page calls kept so reset can cancel them; each callback removes its own call.
     */
    private var allCallList = ArrayList<Call<List<WeExpense>>>()
    private fun publishCompletionStatus() {
        // A page still at 0 means nothing was appended since the last reset, so the result is
        // reported as empty rather than finished.
        if (page == 0) {
            loadingStatus.postValue("NO_DATA")
        } else {
            loadingStatus.postValue("COMPLETED")
        }
    }

    private fun appendExpenses(list: List<WeExpense>?) {
        loadingStatus.postValue("LOADED")
        // Adds to the list instance the LiveData already holds, then reposts it so observers are
        // notified.
        val oldList = allExpenseList.value ?: ArrayList()
        if (list != null) {
            oldList.addAll(list)
        }
        allExpenseList.postValue(oldList)
        page++
    }

    private fun enqueuePageRequest(call: Call<List<WeExpense>>) {
        call.enqueue(object : Callback<List<WeExpense>> {
            override fun onResponse(call: Call<List<WeExpense>>, response: Response<List<WeExpense>>) {
                allCallList.remove(call)
                // A call cancelled by reset can still reach its callback; returning here keeps old
                // pages out of the cleared list.
                if (call.isCanceled) return
                val curr = response.body()
                val isNonEmptyResponse = curr != null && curr.isNotEmpty()
                // A failed or empty page ends the loading.
                if (response.isSuccessful && isNonEmptyResponse) {
                    appendExpenses(curr)
                } else {
                    publishCompletionStatus()
                }
            }

            override fun onFailure(call: Call<List<WeExpense>>, t: Throwable) {
                allCallList.remove(call)
                if (call.isCanceled) return
                loadingStatus.postValue("ERROR")
            }
        })
    }

    fun loadPage(employeeId: Long?, statusList: List<String>?) {
        loadingStatus.postValue("LOADING")
        val weExpenseSearchDTO =
            WeExpenseSearchDTO("", SIZE, page, employeeId, null, statusList)
        val call = ApiClient.getApi().getAllExpensesPaginated(
            SessionRepository.getInstance().getHeaderToken(),
            weExpenseSearchDTO
        )
        allCallList.add(call)
        enqueuePageRequest(call)
    }

    /**
     * Runs the request synchronously on the caller's thread. A null body or any exception yields
     * DataResult.error().
     */
    fun fetchExpenseSummary(employeeId: Long?): DataResult<WeExpenseSummary> {
        return try {
            val body = ApiClient.getApi().getOperatorExpenseSummary(
                SessionRepository.getInstance().getHeaderToken(),employeeId,null,null
            ).execute().body()
            if (body == null) DataResult.error()
            else DataResult.success<WeExpenseSummary>(body)
        } catch (e: Exception) {
            DataResult.error()
        }
    }

    fun reset() {
        page = 0
        for (call in allCallList) {
            call.cancel()
        }
        // setValue rather than postValue, so this must run on the main thread and clears the list
        // immediately.
        allExpenseList.setValue(ArrayList())
    }

    /**
     * Receives the saved expense on success or null on any failure.
     */
    val expenseLiveData: MutableLiveData<WeExpense> = MutableLiveData<WeExpense>()
    fun updateExpense(weExpense: WeExpense?) {
        ApiClient.getApi().createUpdateExpense(
            SessionRepository.getInstance().getHeaderToken(), weExpense
        )
            .enqueue(object : Callback<WeExpense> {
                override fun onResponse(call: Call<WeExpense>, response: Response<WeExpense>
                ) {
                    // A successful response with no body is treated as a failure.
                    if (response.body() == null || !response.isSuccessful) {
                        expenseLiveData.postValue(null)
                        // The logged event depends on the submitted status, not the response;
                        // statuses other than ACCEPTED and REJECTED log nothing.
                        if (weExpense?.expenseStatus == "ACCEPTED") {
                            EventLoggingRepository.getInstance().logOperatorExpenseAcceptFailed()
                        } else if (weExpense?.expenseStatus == "REJECTED") {
                            EventLoggingRepository.getInstance().logOperatorExpenseRejectFailed()
                        }
                        return
                    }
                    expenseLiveData.postValue(response.body())
                    if (weExpense?.expenseStatus == "ACCEPTED") {
                        EventLoggingRepository.getInstance().logOperatorExpenseAccepted()
                    } else if (weExpense?.expenseStatus == "REJECTED") {
                        EventLoggingRepository.getInstance().logOperatorExpenseRejected()
                    }
                }

                override fun onFailure(call: Call<WeExpense>, t: Throwable) {
                    expenseLiveData.postValue(null)
                    if (weExpense?.expenseStatus == "ACCEPTED") {
                        EventLoggingRepository.getInstance().logOperatorExpenseAcceptFailed()
                    } else if (weExpense?.expenseStatus == "REJECTED") {
                        EventLoggingRepository.getInstance().logOperatorExpenseRejectFailed()
                    }
                }
            })
    }

    companion object {
        private const val TAG = "ExpenseReviewListRepo"
        private const val SIZE = 10
    }
}
