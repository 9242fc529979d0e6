/*
 * Sends the launch to the login screen or to PreLanding, depending on whether a session exists,
 * then finishes so Back does not return here. A notification payload passed in through
 * createIntent is forwarded to whichever screen comes next.
 */
package com.rendalix.admin.ui.splash_screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rendalix.admin.R
import com.rendalix.admin.app.BaseApplication
import com.rendalix.admin.ui.landing.PreLandingActivity
import com.rendalix.admin.ui.login.LoginActivity

/**
 * Launcher: with no session it opens the login screen, otherwise PreLanding, which sends the
 * employee on to their role's landing. Notification extras ride along to either.
 */
class SplashScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actv_splash)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val data = intent.getSerializableExtra(NOTIFICATION_DATA) as HashMap<String, String>?
        val next = if (BaseApplication.isLoggedIn()) {
            // The WithData variant is used only when a payload was put in, since createIntent
            // leaves the extra off for a null map.
            if (data == null) PreLandingActivity.newIntent(this) else PreLandingActivity.newIntentWithData(this, data)
        } else {
            if (data == null) LoginActivity.newIntent(this) else LoginActivity.newIntentWithData(this, data)
        }
        startActivity(next)
        finish()
    }

    companion object {
        private const val NOTIFICATION_DATA = "NOTIFICATION_DATA"

        fun newIntent(context: Context): Intent = Intent(context, SplashScreenActivity::class.java)

        fun createIntent(context: Context, dataMap: HashMap<String, String>? = null): Intent =
            newIntent(context).apply {
                // Leaving the extra off for null lets onCreate read null and pick the plain
                // intents.
                if (dataMap != null) putExtra(NOTIFICATION_DATA, dataMap)
            }
    }
}
