/*
 * Holds the state of a machine breakdown form in LiveData fields and submits the finished request.
 * Screens observe and set the selection fields, while submitBreakdown runs the repository call on
 * the IO dispatcher and publishes its outcome through createBreakdownLiveData, which starts empty
 * and then moves from a loading result to the repository's result.
 */
package com.rendalix.admin.ui.machine_breakdown

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.local.model.BreakdownStepDTO
import com.rendalix.admin.data.remote.model.WeBreakdownCategory
import com.rendalix.admin.data.remote.model.WeBreakdownType
import com.rendalix.admin.data.remote.model.WeMachine
import com.rendalix.admin.data.remote.model.WeMachineQuotation
import com.rendalix.admin.data.remote.model.machine_breakdown.WeMachineBreakdownRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MachineBreakdownViewModel : ViewModel() {

    /**
     * One repository instance is created with the ViewModel and reused by every submit.
     */
    val repository = MachineBreakdownRepository()

    var refreshSubmitLabelLivedata = MutableLiveData(false)

    var breakdownStepsLiveData = MutableLiveData<MutableList<BreakdownStepDTO>>(mutableListOf())

    var selectedMachineLiveData = MutableLiveData<WeMachine?>(null)

    var selectedQuotationLiveData = MutableLiveData<WeMachineQuotation?>(null)

    var enteredHmrValueLiveData = MutableLiveData<String?>(null)

    var selectedBreakdownTypeLiveData = MutableLiveData<WeBreakdownType?>(null)

    var selectedBreakdownCategoryLiveData = MutableLiveData<WeBreakdownCategory?>(null)

    var canSprayLiveData = MutableLiveData<Boolean?>(null)

    var selectedImagesLiveData = MutableLiveData<MutableList<String>>(mutableListOf())

    var enteredCommentsLiveData = MutableLiveData<String?>(null)

    private var _createBreakdownLiveData = MutableLiveData<DataResult<Long>>()
    /**
     * Exposed read-only, so only submitBreakdown can change the submit result.
     */
    val createBreakdownLiveData: LiveData<DataResult<Long>> get() = _createBreakdownLiveData

    fun submitBreakdown(weMachineBreakdownRequest: WeMachineBreakdownRequest, photos: MutableList<String>) {
        viewModelScope.launch {
            // Ignore a new submit while the previous one is still loading
            if (_createBreakdownLiveData.value?.status == DataResult.Status.LOADING)
                return@launch

            // Set before switching to IO, so a second tap that arrives while the request runs sees
            // LOADING and returns early.
            _createBreakdownLiveData.value = DataResult.loading(null)
            val result = withContext(Dispatchers.IO) {
                repository.submitBreakdown(weMachineBreakdownRequest, photos)
            }
            // Back on viewModelScope's main dispatcher here, so value can be set directly,
            // replacing the loading state with the repository's result.
            _createBreakdownLiveData.value = result
        }
    }
}
