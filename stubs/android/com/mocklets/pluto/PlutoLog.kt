// Stand-in for com.mocklets.pluto's PlutoLog: writes each entry to the Android log.
package com.mocklets.pluto

import android.util.Log

/**
 * Entries only reach logcat here; Pluto's PlutoLog also shows them in its inspector.
 */
object PlutoLog {
    @JvmStatic
    fun d(tag: String, message: String?, tr: Throwable? = null) {
        Log.d(tag, message.orEmpty(), tr)
    }

    @JvmStatic
    fun e(tag: String, message: String?, tr: Throwable? = null) {
        Log.e(tag, message.orEmpty(), tr)
    }

    @JvmStatic
    fun i(tag: String, message: String?, tr: Throwable? = null) {
        Log.i(tag, message.orEmpty(), tr)
    }

    @JvmStatic
    fun v(tag: String, message: String?, tr: Throwable? = null) {
        Log.v(tag, message.orEmpty(), tr)
    }

    @JvmStatic
    fun w(tag: String, message: String?, tr: Throwable? = null) {
        Log.w(tag, message.orEmpty(), tr)
    }
}
