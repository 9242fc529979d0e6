/*
 * Owns the card result stream and drives each load. getCardInfo posts a loading state and then
 * moves to the IO dispatcher. Online, it posts a loading state carrying the cached employee,
 * followed by the repository's result. Offline, it posts the cached employee as a success. Because
 * postValue keeps only the latest value pending, the intermediate loading states can be replaced
 * before the main thread delivers them.
 */
package com.rendalix.admin.ui.user_id_card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendalix.admin.app.BaseApplication
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.remote.model.WeEmployee
import com.rendalix.admin.data.repositories.UserProvider
import com.rendalix.admin.utils.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserIdCardViewModel : ViewModel() {

    private var repository = UserIdCardRepository()
    private val _tempIdCardLiveData = MutableLiveData<DataResult<WeEmployee>>()

    fun getCardInfo() {
        viewModelScope.launch {
            _tempIdCardLiveData.postValue(DataResult.loading(null))
            // Both the connectivity check and the blocking repository call run on IO, away from
            // the main thread.
            withContext(Dispatchers.IO) {
                if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance().applicationContext)) {
                    _tempIdCardLiveData.postValue(
                        DataResult.loading(UserProvider.getInstance().employeeWebEntity))
                    _tempIdCardLiveData.postValue(repository.fetchEmployee(UserProvider.getInstance().getEmployeeServerId()))
                } else {
                    _tempIdCardLiveData.postValue(DataResult.success(UserProvider.getInstance().employeeWebEntity))
                }
            }
        }
    }

    /**
     * This exposes the mutable stream as read-only, so only this class can post results.
     */
    val idCardLiveData: LiveData<DataResult<WeEmployee>>
        get() = _tempIdCardLiveData
}
