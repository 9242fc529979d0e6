/*
 * Runs two independent requests, each launched in viewModelScope. Each switches to the IO
 * dispatcher for the repository call and then publishes back on the main thread. Each LiveData
 * first gets a loading value and then the repository's result. Repeated calls overlap, and
 * whichever request finishes last leaves its value. Work still running is cancelled when the
 * ViewModel is cleared.
 */
package com.rendalix.admin.ui.machine_breakdown.breakdown_reasons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.remote.model.WeBreakdownCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the breakdown reason categories and checks a chosen reason against the machine's open
 * breakdowns, each result in its own LiveData.
 */
class BreakdownReasonsViewModel : ViewModel() {

    private val repository = SelectBreakdownReasonsRepository()

    private val _categoriesResult = MutableLiveData<DataResult<List<WeBreakdownCategory>>>()
    val categoriesResult: LiveData<DataResult<List<WeBreakdownCategory>>> get() = _categoriesResult

    private val _submitResult = MutableLiveData<DataResult<Void?>>()
    val submitResult: LiveData<DataResult<Void?>> get() = _submitResult

    fun loadCategories() {
        viewModelScope.launch {
            // Observers see loading, with no data, before the IO work starts; setting value
            // directly works because viewModelScope runs on the main thread.
            _categoriesResult.value = DataResult.loading(null)
            _categoriesResult.value = withContext(Dispatchers.IO) { repository.fetchBreakdownCategories() }
        }
    }

    fun submitBreakdown(category: String?, subCategory: String?, machineId: Long) {
        viewModelScope.launch {
            _submitResult.value = DataResult.loading(null)
            // The published value is whatever DataResult the repository returns, error results
            // included; a null category or subCategory is passed on unchanged.
            _submitResult.value = withContext(Dispatchers.IO) {
                repository.checkExistingBreakdown(category, subCategory, machineId)
            }
        }
    }
}
