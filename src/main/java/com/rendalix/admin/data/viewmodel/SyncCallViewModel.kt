/*
 * Runs two repository calls off the main thread and publishes each call's state to its own
 * LiveData: first a loading result, then the repository's result. Overlapping calls each post
 * their own results as they finish.
 */
package com.rendalix.admin.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.data.repositories.SyncCallRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SyncCallViewModel : ViewModel() {

    //region REPOS
    private var repository = SyncCallRepository()
    //endregion

    //region VARS
    private val _tempSyncCallLiveData = MutableLiveData<DataResult<WeEmployee>>()
    val syncCallLiveData: LiveData<DataResult<WeEmployee>> get() = _tempSyncCallLiveData

    private val _tempExchangeOldTokenCallLiveData = MutableLiveData<DataResult<Void>>()
    val exchangeOldTokenCallLiveData: LiveData<DataResult<Void>> get() = _tempExchangeOldTokenCallLiveData
    //endregion

    fun executeExchangeOldTokenCall() {
        viewModelScope.launch {
            // Loading is posted before the work starts so observers can show progress. It carries
            // no data.
            _tempExchangeOldTokenCallLiveData.value = DataResult.loading(data = null)
            // Awaiting the IO-dispatched call resumes on viewModelScope's main dispatcher, where
            // assigning value directly is allowed.
            val response = async(Dispatchers.IO) {
                repository.executeExchangeOldTokenCall()
            }.await()

            _tempExchangeOldTokenCallLiveData.value = response
        }
    }

    fun executeSyncCall() {
        viewModelScope.launch {
            _tempSyncCallLiveData.value = DataResult.loading(data = null)
            val response = async(Dispatchers.IO) {
                repository.executeSyncCall()
            }.await()

            // The repository's result replaces the loading state unchanged.
            _tempSyncCallLiveData.value = response
        }
    }
}
