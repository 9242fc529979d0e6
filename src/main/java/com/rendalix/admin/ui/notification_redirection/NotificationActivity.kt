package com.rendalix.admin.ui.notification_redirection

import android.app.Activity
import android.os.Bundle
import com.rendalix.admin.ui.splash_screen.SplashScreenActivity

/**
 * Opened by a tap on a plain notification (the daily alarm, or a push without data): opens the app
 * through its splash screen, which takes the user to the login or their landing.
 */
class NotificationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(SplashScreenActivity.createIntent(this))
        finish()
    }
}
