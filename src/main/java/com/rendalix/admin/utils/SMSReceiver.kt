/*
 * Receives SMS Retriever broadcasts and hands the first number in a successfully retrieved message
 * to a registered listener. The listener must be set through setOtpListener before the message
 * arrives; otherwise the code is found but dropped.
 */
package com.rendalix.admin.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Matcher
import java.util.regex.Pattern

class SMSReceiver : BroadcastReceiver() {

    /**
     * Interface to execute on OTP received.
     */
    interface OtpListener {
        fun onOtpReceived(otp: String?)
    }

    private var otpListener: OtpListener? = null

    fun setOtpListener(otpListener: OtpListener?) {
        this.otpListener = otpListener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION) {
            val bundle = intent.extras
            // Extras must be present or this throws, and any status other than SUCCESS ends
            // handling without a callback.
            val status: Status =
                bundle!!.get(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS) as Status
            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                val smsMessage: String? =
                    bundle.get(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                if (smsMessage != null) {
                    // For "Code 4821, expires in 10 min" the first match is 4821; a message with
                    // no digits triggers nothing.
                    val p: Pattern = Pattern.compile("\\d+")
                    val m: Matcher = p.matcher(smsMessage)
                    if (m.find()) {
                        // First run of digits in the message is taken as the OTP
                        otpListener?.onOtpReceived(m.group())
                    }

                }
            }
        }
    }
}
