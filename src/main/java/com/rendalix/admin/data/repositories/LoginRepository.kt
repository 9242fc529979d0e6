/*
 * Runs the two login steps, OTP request and then OTP verification, as blocking Retrofit calls and
 * wraps each outcome in a DataResult instead of throwing. generateOtp returns the server's
 * loginTime, which the caller hands back to verifyOtp together with the same mobile number and the
 * entered OTP. Both methods go through SessionRepository and map selected HTTP codes to specific
 * ErrorType values. Any other failure, or any exception, becomes the default error.
 */
package com.rendalix.admin.data.repositories

import com.rendalix.admin.R
import com.rendalix.admin.app.BaseApplication
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.dataresult.ErrorType
import com.rendalix.admin.data.remote.auth_base.AuthResponse
import com.rendalix.admin.data.remote.model.VerificationDTO
import retrofit2.Call
import retrofit2.Response
import java.net.HttpURLConnection

class LoginRepository {

    /**
     * execute() blocks the calling thread, so this must run off the Android main thread. For
     * example, a 400 yields a GenericError with the invalid-mobile message, a 412 yields
     * BackendError, and a 500 yields the plain default error.
     */
    fun generateOtp(mobileNumber: String): DataResult<Long?> {
        return try {
            val call: Call<VerificationDTO> = SessionRepository.getInstance().requestOTP(mobileNumber)
            val authResponse: Response<VerificationDTO> = call.execute()
            // A 2xx with a null body also counts as failure; its code matches neither case, so it
            // reaches the else branch.
            if (authResponse.isSuccessful && authResponse.body() != null) {
                DataResult.Companion.success(authResponse.body()!!.loginTime)
            } else {
                when (authResponse.code()) {
                    HttpURLConnection.HTTP_PRECON_FAILED -> {
                        DataResult.Companion.error(
                            ErrorType.BackendError(),
                            null
                        )
                    }

                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        DataResult.Companion.error(
                            ErrorType.GenericError(BaseApplication.getInstance().getString(R.string.error_message_mobile_invalid)),
                            null
                        )
                    }

                    else -> {
                        DataResult.Companion.error()
                    }
                }
            }
        } catch (e: Exception) {
            DataResult.Companion.error()
        }
    }

    fun verifyOtp(mobileNumber: String, otp: String, loginTime: Long): DataResult<AuthResponse?> {
        return try {
            val call: Call<AuthResponse?> = SessionRepository.getInstance().authenticateUser(
                mobileNumber,
                otp,
                loginTime
            )
            val authResponse: Response<AuthResponse?> = call.execute()
            if (authResponse.isSuccessful && authResponse.body() != null) {
                // A different user is logging in, so drop the stored data
                if (UserProvider.getInstance().employeeMobile != mobileNumber) {
                    BaseApplication.clearAllData()
                }
                DataResult.Companion.success(authResponse.body())
            } else {
                when (authResponse.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        DataResult.Companion.error(
                            ErrorType.GenericError(BaseApplication.getInstance().getString(R.string.error_message_otp_invalid)),
                            null
                        )
                    }

                    else -> {
                        DataResult.Companion.error()
                    }
                }
            }
        } catch (e: Exception) {
            DataResult.Companion.error()
        }
    }

    companion object {
        private const val TAG = "LoginRepository"
    }
}
