/*
 * Loads one preventive maintenance record for observers: getPMDetails posts a loading state,
 * fetches through the repository on the IO dispatcher, then posts the repository's result to the
 * read-only LiveData.
 */
package com.rendalix.admin.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.remote.model.pm.WePreventiveMaintenance
import com.rendalix.admin.data.repositories.PMRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PMViewModel : ViewModel() {
    private var repository = PMRepository()
    private val _tempPreventiveMaintenanceLiveData = MutableLiveData<DataResult<WePreventiveMaintenance>>()
    val preventiveMaintenanceLiveData: LiveData<DataResult<WePreventiveMaintenance>>
        get() =_tempPreventiveMaintenanceLiveData

    fun getPMDetails(pmId: Long){
        viewModelScope.launch{
            // This is set before the fetch starts, so observers see loading first.
            _tempPreventiveMaintenanceLiveData.value = DataResult.loading(null)
            val response = async(Dispatchers.IO) {
                repository.getResponse(pmId)
            }
            // Assigning value is on the main thread because await resumes in viewModelScope's main
            // dispatcher.
            _tempPreventiveMaintenanceLiveData.value = response.await()
        }
    }

}
