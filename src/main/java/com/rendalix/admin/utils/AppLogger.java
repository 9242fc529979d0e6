/*
 * Sends each log call to three places in a fixed order: a Crashlytics breadcrumb of the form "TAG
 * : message", an XLog entry under the given tag, and AppLog.INSTANCE. Every method wraps all three
 * calls in one try block that swallows any Exception, so logging never throws to the caller. If an
 * earlier call fails, the calls after it are skipped for that message. The two WithThrowable
 * variants also record the throwable as a Crashlytics exception and pass it on to AppLog.
 */
package com.rendalix.admin.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class AppLogger {

    public static void logDebug(String TAG, String message) {
        try {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            // The breadcrumb joins tag and message with " : ", so tag "FileManager" and message
            // "done" are logged as "FileManager : done".
            firebaseCrashlytics.log(TAG + " : " + message);
            com.elvishew.xlog.XLog.tag(TAG).build().d(message);
            AppLog.INSTANCE.logDebug(TAG, message, null);
        } catch (Exception ignored) {

        }
    }

    /**
     * Records the throwable in Crashlytics next to the breadcrumb and hands it to AppLog, but XLog
     * receives only the message text.
     */
    public static void logDebugWithThrowable(String TAG, String message, Throwable throwable) {
        try {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.log(TAG + " : " + message);
            // Runs before the XLog call, so the exception is already recorded even if a later call
            // fails.
            firebaseCrashlytics.recordException(throwable);
            com.elvishew.xlog.XLog.tag(TAG).build().d(message);
            AppLog.INSTANCE.logDebug(TAG, message, throwable);
        } catch (Exception ignored) {

        }
    }

    public static void logInfo(String TAG, String message) {
        try {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.log(TAG + " : " + message);
            com.elvishew.xlog.XLog.tag(TAG).build().i(message);
            AppLog.INSTANCE.logError(TAG, message, null);
        } catch (Exception ignored) {

        }
    }

    /**
     * Unlike logDebugWithThrowable, this variant passes the throwable to XLog as well, at error
     * level.
     */
    public static void logErrorWithThrowable(String TAG, String message, Throwable throwable) {
        try {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.log(TAG + " : " + message);
            firebaseCrashlytics.recordException(throwable);
            com.elvishew.xlog.XLog.tag(TAG).build().e(message, throwable);
            AppLog.INSTANCE.logError(TAG, message, throwable);
        } catch (Exception ignored) {

        }
    }

    public static void logWarning(String TAG, String message) {
        try {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.log(TAG + " : " + message);
            com.elvishew.xlog.XLog.tag(TAG).build().w(message);
            AppLog.INSTANCE.logInfo(TAG, message, null);
        } catch (Exception ignored) {

        }
    }

    public static void logVerbose(String TAG, String message) {
        try {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.log(TAG + " : " + message);
            com.elvishew.xlog.XLog.tag(TAG).build().v(message);
            AppLog.INSTANCE.logVerbose(TAG, message, null);
        } catch (Exception ignored) {

        }
    }

    public static void logError(String TAG, String message) {
        try {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.log(TAG + " : " + message);
            com.elvishew.xlog.XLog.tag(TAG).build().e(message);
            AppLog.INSTANCE.logWarning(TAG, message, null);
        } catch (Exception ignored) {

        }
    }
}
