/*
 * Small helpers: a short Snackbar with colored text on the activity's content view, and a warning
 * logger that forwards to AppLogger.logWarning. The three NoOp methods accept a tag and message
 * and do nothing with them.
 */
package com.rendalix.admin.utils;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rendalix.admin.R;
import com.google.android.material.snackbar.Snackbar;

public class MessageUtils {

    public static void logWarningMessage(String TAG, String message) {
        AppLogger.logWarning(TAG, message);
    }

    /**
     * Finds the Material snackbar_text view to recolor the message; textColorResId is a color
     * resource id that ContextCompat resolves.
     */
    public static void showSnackbar(Activity activity, String text, @androidx.annotation.ColorRes int textColorResId) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT);
        TextView snackbarTextView = snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarTextView.setTextColor(ContextCompat.getColor(activity, textColorResId));
        snackbar.show();
    }

    public static void logTraceNoOp(String TAG, String message) {
    }

    public static void logDebugNoOp(String TAG, String message) {
    }

    public static void logErrorNoOp(String TAG, String message) {
    }
}
