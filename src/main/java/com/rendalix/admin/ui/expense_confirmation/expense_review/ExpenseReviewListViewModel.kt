/*
 * Exposes the repository's loading status, expense list and single-expense LiveData to the UI, and
 * keeps its own LiveData for the summary. Loading the list is handed to the repository's loadPage.
 * A refresh resets the repository first. The summary is fetched in viewModelScope on the IO
 * dispatcher.
 */
package com.rendalix.admin.ui.expense_confirmation.expense_review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.remote.model.WeExpense
import com.rendalix.admin.data.remote.model.WeExpenseSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExpenseReviewListViewModel : ViewModel() {

    private val repository = ExpenseReviewListRepository()

    val loadingStatusLiveData: LiveData<String> =
        repository.loadingStatus

    val expenseReviewList: LiveData<ArrayList<WeExpense>> =
        repository.allExpenseList

    val expenseLiveData: LiveData<WeExpense> =
        repository.expenseLiveData

    /**
     * Omitting statusList requests only PENDING expenses, while an explicit null is passed on
     * unchanged.
     */
    fun fetchExpenseReviewList(
        employeeId: Long?,
        statusList: List<String>? = mutableListOf("PENDING")
    ) {
        repository.loadPage(employeeId, statusList)
    }

    fun refreshExpenseReviewList(
        employeeId: Long?,
        statusList: List<String>? = mutableListOf("PENDING")
    ) {
        // The reset runs before the fetch, so the load that follows starts from the repository's
        // reset state.
        repository.reset()
        fetchExpenseReviewList(employeeId, statusList)
    }


    private val _summaryLiveData =
        MutableLiveData<DataResult<WeExpenseSummary>>()

    val summaryLiveData: LiveData<DataResult<WeExpenseSummary>> =
        _summaryLiveData


    /**
     * Prevents multiple simultaneous summary calls
     */
    fun fetchOperatorExpenseSummary(employeeId: Long?) {

        viewModelScope.launch {

            // This check and the LOADING set below run on the main thread before any suspension,
            // so a call made while a fetch is running returns early.
            if (_summaryLiveData.value?.status == DataResult.Status.LOADING) return@launch

            _summaryLiveData.value = DataResult.loading()

            val result =
                withContext(Dispatchers.IO) {
                    repository.fetchExpenseSummary(employeeId)
                }

            _summaryLiveData.postValue(result)
        }
    }

    fun reviewExpense(weExpense: WeExpense) {
        repository.updateExpense(weExpense)
    }
}
