/*
 * Works for either an activity or a fragment, whichever constructor was used, and sends the
 * permission request, the picker intent and its result through that owner so the answers reach its
 * callbacks. Each entry point checks the permission and opens the picker at once when it is
 * granted. Otherwise it asks, using the picker's request code as the permission request code, so
 * onRequestPermissionsResult can open the same picker. getImageFile then writes the returned image
 * into a new cache file named by the current time.
 */
package com.rendalix.admin.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the camera or picks one from the gallery, asking for the permission
 * first. The result comes back to the screen's onActivityResult with request code 1 (camera) or
 * 2 (gallery), and getImageFile turns it into a file of the app's cache. Permission answers must
 * be handed to onRequestPermissionsResult.
 */
public class ImagePickerHelper {

    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_GALLERY = 2;

    /**
     * Exactly one of these two is non-null, and every branch that checks them tests fragment
     * first.
     */
    private final Activity activity;
    private final Fragment fragment;

    public ImagePickerHelper(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public ImagePickerHelper(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * A fragment's context is fetched on each call with requireContext, which throws if the
     * fragment is not attached.
     */
    private Context context() {
        return fragment != null ? fragment.requireContext() : activity;
    }

    /**
     * Android 13 (API 33) and later grant image access through READ_MEDIA_IMAGES, while older
     * versions need READ_EXTERNAL_STORAGE.
     */
    private static String galleryPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public void requestCameraPermission() {
        requestThenOpen(Manifest.permission.CAMERA, REQUEST_CAMERA);
    }

    public void requestGalleryPermission() {
        requestThenOpen(galleryPermission(), REQUEST_GALLERY);
    }

    private void requestThenOpen(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED) {
            open(requestCode);
        } else if (fragment != null) {
            fragment.requestPermissions(new String[]{permission}, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    /**
     * Opens the camera or the gallery once its permission is granted.
     */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Only the first grant result is checked because each request asks for a single
        // permission; a denial, or an empty result from a cancelled dialog, opens nothing.
        if ((requestCode == REQUEST_CAMERA || requestCode == REQUEST_GALLERY)
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            open(requestCode);
        }
    }

    private void open(int requestCode) {
        Intent intent;
        if (requestCode == REQUEST_CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            // ACTION_PICK on the external images collection; any request code other than the
            // camera's lands here.
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The picked or taken image as a JPEG/copied file of the cache; null when the result is not
     * a picture (cancelled, no data, another request code).
     */
    public File getImageFile(int requestCode, int resultCode, Intent data) throws IOException {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        File file = new File(context().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        if (requestCode == REQUEST_CAMERA) {
            Bundle extras = data.getExtras();
            // Without an output URI the camera returns only a small thumbnail bitmap in the "data"
            // extra, which is re-encoded here as JPEG at quality 90.
            Bitmap bitmap = extras == null ? null : (Bitmap) extras.get("data");
            if (bitmap == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            // The gallery image is streamed byte for byte into the cache file, so it keeps its
            // original encoding whatever the .jpg name says.
            try (InputStream in = context().getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } else {
            return null;
        }
        return file;
    }
}
