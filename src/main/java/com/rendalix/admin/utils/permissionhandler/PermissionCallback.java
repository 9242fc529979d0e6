package com.rendalix.admin.utils.permissionhandler;

/**
 * Receives the outcome of a PermissionHandler request, called with the request code that was
 * passed to startRequest.
 */
public interface PermissionCallback {

    /**
     * If Permission is granted then this will be called
     *
     * @param requestCode
     *         to identify the permission request
     */
    void onPermissionGranted(int requestCode);

    /**
     * If Permission is denied then this will be called
     *
     * @param requestCode
     *         to identify the permission request
     */
    void onPermissionDenied(int requestCode);
}
