/*
 * Runs a two-step phone login on one screen: the user enters a number, the view model is asked to
 * generate an OTP, and the screen then switches to an OTP field and verification. The
 * isOtpGenerated flag is the shared mode switch; it decides which field validateInput checks, what
 * onSubmit sends and what the back button does. Results come back through two LiveData streams
 * observed in observeLiveData, which toggle the loading state and send success to onSuccessfulOtp
 * or onSuccessfulLogin. An SMS Retriever receiver, registered in onResume and unregistered in
 * onPause, can fill in the OTP and submit it without a tap. After a login succeeds, tokens and
 * flags are stored and the screen hands off to PreLandingActivity.
 */
package com.rendalix.admin.ui.login

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.rendalix.admin.R
import com.rendalix.admin.data.dataresult.DataResult
import com.rendalix.admin.data.dataresult.ErrorType
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs
import com.rendalix.admin.data.remote.auth_base.AuthResponse
import com.rendalix.admin.data.repositories.EventLoggingRepository
import com.rendalix.admin.data.repositories.SessionRepository
import com.rendalix.admin.data.viewmodel.LoginViewModel
import com.rendalix.admin.ui.base.BaseActivityKotlin
import com.rendalix.admin.ui.landing.PreLandingActivity
import com.rendalix.admin.utils.AppLogger
import com.rendalix.admin.utils.SMSReceiver
import com.rendalix.admin.utils.permissionhandler.PermissionBuilder
import com.rendalix.admin.utils.permissionhandler.PermissionCallback
import com.rendalix.admin.utils.permissionhandler.PermissionHandler
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.HashMap

class LoginActivity : BaseActivityKotlin(),  LoginView, View.OnClickListener,
    TextWatcher, View.OnFocusChangeListener, PermissionCallback {

    private var permissionHandler: PermissionHandler? = null
    /**
     * Set from the generate-OTP response and sent back with the code in verifyOtp, which asserts
     * it is non-null.
     */
    private var otpTimestamp: Long? = null
    /**
     * Mode flag: false means phone entry and true means OTP entry. It is set in onOtpGenerated and
     * cleared by onBackPressed and onCreate.
     */
    private var isOtpGenerated: Boolean = false
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Built in setupSmsRetriever and used only to register the receiver in onResume.
     */
    private var intentFilter: IntentFilter? = null
    private var smsReceiver: SMSReceiver? = null



    override fun resetErrors() {
    }


    /**
     * Reads the number from the et_email field. Any exception thrown along the way is reduced to
     * the default error message.
     */
    override fun requestOtp() {
        try {
            hideKeyboard()
            resetErrors()
            if (isInputValid()) {
                val phoneNumber = findViewById<EditText>(R.id.et_email).text.toString()
                viewModel.hitServerToGenerateOtp(phoneNumber)
            } else {
                showFormValidationErrors()
            }
        } catch (e: Exception) {
            showMessage(R.string.default_error)
        }
    }

    override fun verifyOtp() {
        try {
            hideKeyboard()
            resetErrors()
            if (isInputValid()) {
                // If no OTP was generated yet, the !! throws, and the catch below turns that into
                // the default error message.
                viewModel.hitServerToVerifyOtp(findViewById<EditText>(R.id.et_email).text.toString(),findViewById<EditText>(R.id.et_otp_edittext).text.toString(),otpTimestamp!!)
            } else {
                showFormValidationErrors()
            }
        } catch (e: Exception) {
            showMessage(R.string.default_error)
        }
    }

    /**
     * validateInput reports failure by throwing from require, so the button is enabled exactly
     * when it returns normally. For example, "98765" has length 5, which is less than 10, so the
     * button is disabled.
     */
    override fun updateSubmitButton() {
        try {
            validateInput()
            findViewById<Button>(R.id.btn_submit).isEnabled = true
        } catch (e: IllegalArgumentException) {
            findViewById<Button>(R.id.btn_submit).isEnabled = false
        }
    }

    @Throws(IllegalArgumentException::class)
    override fun validateInput() {
        // Only lower bounds are checked. Phone mode needs at least 10 characters, and OTP mode
        // needs at least 6, so "123456" passes.
        if(!isOtpGenerated) {
            require(findViewById<EditText>(R.id.et_email).text.length >= 10)
        }else
        {
            require(findViewById<EditText>(R.id.et_otp_edittext).text.length >= 6)
        }
    }


    override fun onOtpGenerated(otpTimestamp: Long) {
        this.otpTimestamp = otpTimestamp
        isOtpGenerated = true
    }

    override fun showOtpField() {
        findViewById<EditText>(R.id.et_email).visibility =View.GONE
        findViewById<EditText>(R.id.et_otp_edittext).visibility =View.VISIBLE
        findViewById<Button>(R.id.btn_submit).setText(R.string.sign_in)
        // The mode has just switched, so validation now looks at the OTP field, and the button
        // stays disabled until six characters are typed.
        updateSubmitButton()
    }

    override fun init() {
        findViewById<FrameLayout>(R.id.login_screen_layout).setOnClickListener(this)
        resetErrors()
        // Runs while isOtpGenerated is still false, so the button starts disabled until a
        // valid-length number is entered.
        updateSubmitButton()
        findViewById<EditText>(R.id.et_email).addTextChangedListener(this)
        findViewById<EditText>(R.id.et_otp_edittext).addTextChangedListener(this)
        findViewById<Button>(R.id.btn_submit).setOnClickListener(this)
        findViewById<Button>(R.id.btn_submit).setText(R.string.message_generate_otp)
        observeLiveData()
        // startSmsRetrieval starts listening for the SMS. setupSmsRetriever only builds the
        // receiver, and registration happens later in onResume.
        startSmsRetrieval()
        setupSmsRetriever()
    }

    private fun setupSmsRetriever() {
        intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = SMSReceiver()
        // setText fires onTextChanged, which revalidates. onSubmit then verifies when in OTP mode,
        // or requests a new OTP if the mode has been reset.
        smsReceiver!!.setOtpListener(object : SMSReceiver.OtpListener {
            override fun onOtpReceived(otp: String?) {
                findViewById<EditText>(R.id.et_otp_edittext).setText(otp)
                onSubmit()
            }
        })
    }

    private fun onSubmit() {
        if(isOtpGenerated)
        {
            verifyOtp()
        }else
        {
            requestOtp()
        }
    }

    private fun startSmsRetrieval() {
        val client = SmsRetriever.getClient(this)
        client.startSmsRetriever()
    }

    private fun observeLiveData() {
        // LOADING disables the inputs. A SUCCESS that carries no data falls back to
        // showError(null), which shows the default message.
        viewModel.generateOtpLiveData.observe(this) { result ->
            when (result.status) {
                DataResult.Status.LOADING -> showLoading()
                DataResult.Status.ERROR -> {
                    hideLoading()
                    showError(result.errorType)
                }
                DataResult.Status.SUCCESS -> {
                    hideLoading()
                    result.data?.let { onSuccessfulOtp(it) } ?: showError()
                }
            }
        }

        // Errors go through showAuthError, which has no BackendError branch, so backend failures
        // here show a message rather than the contact-support dialog.
        viewModel.verifyOtpLiveData.observe(this) { result ->
            when (result.status) {
                DataResult.Status.LOADING -> showLoading()
                DataResult.Status.ERROR -> {
                    hideLoading()
                    showAuthError(result.errorType)
                }
                DataResult.Status.SUCCESS -> {
                    hideLoading()
                    result.data?.let { onSuccessfulLogin(it) } ?: showAuthError()
                }
            }
        }
    }

    /**
     * BackendError opens the support dialog, and GenericError shows its own message or the
     * default. Null and any other type also show the default.
     */
    private fun showError(errorType: ErrorType? = null) {
        when (errorType) {
            is ErrorType.BackendError -> {
                showContactSupportDialog()
            }
            is ErrorType.GenericError -> {
                val errorMessage = errorType.message ?: getString(R.string.default_error)
                showMessage(errorMessage)
            }
            else -> {
                showMessage(R.string.default_error)
            }
        }
    }

    private fun showAuthError(errorType: ErrorType? = null) {
        when (errorType) {
            is ErrorType.GenericError -> {
                val errorMessage = errorType.message ?: getString(R.string.default_error)
                showMessage(errorMessage)
            }
            else -> {
                showMessage(R.string.default_error)
            }
        }
    }

    /**
     * Stores the tokens first, then languageId = 1 and isLoggedIn = true. onCreate reads
     * isLoggedIn on later launches to skip this form entirely.
     */
    private fun onSuccessfulLogin(user: AuthResponse) {
        SessionRepository.getInstance().storeTokens(user)
        SharedPrefs.getInstance().addLong(
            "languageId",
            1L
        )
        SharedPrefs.getInstance().addBoolean(
            "isLoggedIn",
            true
        )
        EventLoggingRepository.getInstance().logLoginEvent()
        try {
            // A navigation failure is only logged, and the stored session and flags remain.
            navigateToLanding()
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG,"onSuccessfulLogin: ", e)
        }
    }

    /**
     * The Long from the response becomes otpTimestamp, and the screen then switches to OTP entry.
     */
    private fun onSuccessfulOtp(otp:Long) {
        try {
            onOtpGenerated(otp)
            showOtpField()
        } catch (e: Exception) {
            AppLogger.logErrorWithThrowable(TAG,"onSuccessfulOtp: ", e)
        }
    }

    override fun navigateToLanding() {
        // Forwards the NOTIFICATION_DATA map placed by newIntentWithData, if present. finish()
        // removes login from the back stack.
        val data = intent.getSerializableExtra("NOTIFICATION_DATA") as HashMap<String, String>?
        startActivity(if(data == null) PreLandingActivity.newIntent(this) else PreLandingActivity.newIntentWithData(this, data))
        finish()
    }

    override fun showContactSupportDialog() {
        // The dialog cannot be cancelled by back or an outside tap; only OK dismisses it.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.message_contact_support))
            .setTitle(R.string.label_contact_support)
            .setCancelable(false)
            .setPositiveButton(
                getString(
                    android.R.string.ok
                )
            ) { di: DialogInterface, _: Int -> di.dismiss() }.show()
    }

    /**
     * In OTP mode, back returns to phone entry instead of leaving. The flag is cleared before
     * setText(""), so the resulting revalidation checks the phone field. otpTimestamp is kept
     * until the next generation overwrites it.
     */
    override fun onBackPressed() {
        if (isOtpGenerated) {
            isOtpGenerated = false
            findViewById<EditText>(R.id.et_email).visibility = View.VISIBLE
            findViewById<EditText>(R.id.et_otp_edittext).visibility = View.GONE
            findViewById<EditText>(R.id.et_otp_edittext).setText("")
            findViewById<Button>(R.id.btn_submit).setText(R.string.message_generate_otp)
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_submit -> onSubmit()
            // Tapping the background hides the keyboard.
            R.id.login_screen_layout -> hideKeyboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actv_login)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // init runs before the logged-in check, so the observers and the SMS retrieval are set up
        // even when the activity navigates away immediately.
        init()

        isOtpGenerated = false

        if (SharedPrefs.getInstance().getBoolean("isLoggedIn", false)) {
            navigateToLanding()
            return
        }

        // Requests location and storage permissions with request code 12. A denial only shows a
        // message, and login continues either way.
        permissionHandler = PermissionBuilder
            .create()
            .withContext(this)
            .withLocationPermissions().withStoragePermissions()
            .toCallbackStep()
            .withCallback(this)
            .withActivity(this)
            .build()

        // Start permission request
        permissionHandler?.startRequest(12)
    }

    override fun onDestroy() {
        super.onDestroy()
        smsReceiver = null
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) = resetErrors()

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the receiver is registered only while the activity is in the
        // foreground.
        unregisterReceiver(smsReceiver)
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(smsReceiver, intentFilter)
    }

    override fun onPermissionGranted(requestCode: Int) {}

    override fun onPermissionDenied(requestCode: Int) {
        showMessage(R.string.permission_denied)
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    /**
     * Every keystroke in either field re-runs validation to update the submit button.
     */
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        resetErrors()
        updateSubmitButton()
    }

    override fun afterTextChanged(editable: Editable) {}

    /**
     * Disables both fields and the button while a request is in flight.
     */
    override fun showLoading() {
        findViewById<ProgressBar>(R.id.pb_loading_indicator).visibility = View.VISIBLE
        findViewById<EditText>(R.id.et_email).isEnabled = false
        findViewById<EditText>(R.id.et_otp_edittext).isEnabled = false
        findViewById<Button>(R.id.btn_submit).isEnabled = false
    }

    /**
     * Re-enables all three controls, the submit button included, without re-running validateInput.
     */
    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.pb_loading_indicator).visibility = View.GONE
        findViewById<EditText>(R.id.et_email).isEnabled = true
        findViewById<EditText>(R.id.et_otp_edittext).isEnabled = true
        findViewById<Button>(R.id.btn_submit).isEnabled = true
    }

    companion object IntentFactory {
        /**
         * Log tag used by AppLogger in the success handlers.
         */
        private const val TAG = "LoginActivity"

        fun newIntent(context: Context?): Intent =
            Intent(context, LoginActivity::class.java)

        /**
         * NEW_TASK with CLEAR_TASK starts login in a fresh task, dropping any activities already
         * in it.
         */
        fun newIntentClearTop(context: Context?): Intent =
            newIntent(context).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

        /**
         * Carries a notification map that navigateToLanding later forwards to PreLandingActivity.
         */
        fun newIntentWithData(context: Context?, data: HashMap<String, String>?): Intent =
            newIntent(context).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("NOTIFICATION_DATA",data)
            }
    }
}
