/*
 * Sends debug, error, info, verbose and warning calls to the matching PlutoLog level, passing the
 * tag, nullable message and optional throwable straight through.
 */
package com.rendalix.admin.utils

import com.mocklets.pluto.PlutoLog

object AppLog {
    /**
     * The throwable defaults to null, so callers may leave it out.
     */
    fun logDebug(tag: String, message: String?, tr: Throwable? = null) {
        PlutoLog.d(tag, message, tr)
    }

    fun logError(tag: String, message: String?, tr: Throwable? = null) {
        PlutoLog.e(tag, message, tr)
    }

    fun logInfo(tag: String, message: String?, tr: Throwable? = null) {
        PlutoLog.i(tag, message, tr)
    }

    fun logVerbose(tag: String, message: String?, tr: Throwable? = null) {
        PlutoLog.v(tag, message, tr)
    }

    fun logWarning(tag: String, message: String?, tr: Throwable? = null) {
        PlutoLog.w(tag, message, tr)
    }
}
