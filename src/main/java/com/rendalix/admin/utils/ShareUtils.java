package com.rendalix.admin.utils;

import android.app.Activity;
import android.content.Intent;

public class ShareUtils {

    /**
     * Offers the file's link to any app that takes text, through the system chooser.
     */
    public static void shareFile(Activity activity, String fileUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, fileUrl);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
