/*
 * Sets view visibility: setVisible maps false to GONE, freeing the layout space, while
 * setInvisible hides and keeps it.
 */
package com.rendalix.admin.utils;

import android.view.View;

public class ViewUtils {

    public static void setVisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void setInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
