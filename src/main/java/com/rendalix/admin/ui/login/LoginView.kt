package com.rendalix.admin.ui.login

/**
 * The two-step login screen (phone number, then OTP) as LoginActivity implements it.
 */
interface LoginView {
    fun resetErrors()

    fun requestOtp()

    fun verifyOtp()

    fun updateSubmitButton()

    /**
     * Throws IllegalArgumentException when the field of the current step is not complete.
     */
    @Throws(IllegalArgumentException::class)
    fun validateInput()

    fun onOtpGenerated(otpTimestamp: Long)

    fun showOtpField()

    fun navigateToLanding()

    fun showContactSupportDialog()

    fun isInputValid(): Boolean = try {
        validateInput()
        true
    } catch (e: IllegalArgumentException) {
        false
    }

    /**
     * The form shows what is missing by keeping submit disabled.
     */
    fun showFormValidationErrors() = updateSubmitButton()
}
