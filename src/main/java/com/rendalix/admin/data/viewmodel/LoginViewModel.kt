/*
 * Runs the OTP login flow: a caller requests an OTP for a mobile number, then verifies the
 * received code. Each call first posts a loading state, then posts the repository's result to its
 * own LiveData. Network work runs on the IO dispatcher.
 */
package com.rendalix.admin.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.remote.auth_base.AuthResponse
import com.rendalix.admin.data.repositories.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    private var repository = LoginRepository()

    private val _tempGenerateOtpLiveData = MutableLiveData<DataResult<Long?>>()
    val generateOtpLiveData: LiveData<DataResult<Long?>> get() = _tempGenerateOtpLiveData

    private val _tempVerifyOtpLiveData = MutableLiveData<DataResult<AuthResponse?>>()
    val verifyOtpLiveData: LiveData<DataResult<AuthResponse?>> get() = _tempVerifyOtpLiveData

    fun hitServerToGenerateOtp(mobileNumber: String) {
        viewModelScope.launch {
            // viewModelScope launches on the main dispatcher, so setting value directly is allowed
            // here.
            _tempGenerateOtpLiveData.value = DataResult.loading(null)
            val response = async(context = Dispatchers.IO) { repository.generateOtp(mobileNumber) }
            // await resumes on the main thread before the result is posted. If the ViewModel is
            // cleared first, the coroutine is cancelled and no result arrives.
            _tempGenerateOtpLiveData.value = response.await()
        }
    }

    /**
     * loginTime is passed unchanged to the repository.
     */
    fun hitServerToVerifyOtp(mobileNumber: String, otp: String, loginTime: Long) {
        viewModelScope.launch {
            _tempVerifyOtpLiveData.value = DataResult.loading(null)
            val response =
                async(context = Dispatchers.IO) { repository.verifyOtp(mobileNumber, otp, loginTime) }
            _tempVerifyOtpLiveData.value = response.await()
        }
    }
}
