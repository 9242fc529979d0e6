/*
 * Backs the screen for accepting or rejecting a breakdown completion by running repository calls
 * on the IO dispatcher and posting each outcome through LiveData, first as loading and then as the
 * returned DataResult. Each call is skipped while its LiveData still shows LOADING, which stops
 * duplicate requests. The photo and comment holders are public mutable LiveData that callers fill
 * in.
 */
package com.rendalix.admin.ui.machine_breakdown.reject_completion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.remote.model.machine_breakdown.BreakdownClosureRejectionReason
import com.rendalix.admin.data.remote.model.machine_breakdown.WeBreakdownCompletionAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RejectBreakdownCompletionViewModel : ViewModel() {

	val repository = RejectCompletionRepository()

	private var _completeBreakdownLiveData = MutableLiveData<DataResult<Any?>>()
	private var _rejectionReasons = MutableLiveData<DataResult<MutableList<BreakdownClosureRejectionReason>>>()

	val completeBreakdownLiveData: LiveData<DataResult<Any?>>
		get() = _completeBreakdownLiveData

	val rejectionReasons: LiveData<DataResult<MutableList<BreakdownClosureRejectionReason>>>
		get() = _rejectionReasons

	var rejectionImagesLiveData = MutableLiveData<MutableList<String>>(mutableListOf())

	var rejectionCommentsLiveData = MutableLiveData<String?>(null)


	fun acceptOrRejectBreakdownCompletion(breakdownCompletionRequest: WeBreakdownCompletionAction, photos: MutableList<String>? = null) {
		viewModelScope.launch {
			// The check and the loading assignment both run on the main thread before the
			// coroutine suspends, so a second tap sees LOADING and sends nothing.
			if (_completeBreakdownLiveData.value?.status != DataResult.Status.LOADING) {
				_completeBreakdownLiveData.value = DataResult.loading(null)
				// The repository result replaces LOADING on the main thread, which allows the next
				// request.
				_completeBreakdownLiveData.value = withContext(Dispatchers.IO) {
					repository.acceptOrRejectCompletion(breakdownCompletionRequest, photos)
				}
			}
		}
	}


	fun getRejectionReasons() {
		viewModelScope.launch {
			if (_rejectionReasons.value?.status != DataResult.Status.LOADING) {
				_rejectionReasons.value = DataResult.loading(null)
				_rejectionReasons.value = withContext(Dispatchers.IO) {
					repository.getRejectionReasons()
				}
			}
		}
	}
}
