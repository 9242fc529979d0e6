package com.rendalix.admin.utils;

/**
 * Answer of a two-button dialog (DialogUtils.showConfirmDialog, showTwoOptionAlert).
 */
public interface SimpleCallback {

    void onPositiveAction();

    void onNegativeAction();
}
