// Stand-in for com.upl.photo_picker.PhotoPicker (the maker's own picker library, never fetched):
// starts PhotoPickerActivity, which adds one picture taken with the camera or chosen from the
// gallery, saved as a JPEG file of the app, to the caller's selection and hands the paths back
// under KEY_SELECTED_PHOTOS. The builder answers to the names the app calls it by.
package com.upl.photo_picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class PhotoPicker {

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int maxImageCount = Integer.MAX_VALUE;
        private int maxSelectionLimit = Integer.MAX_VALUE;
        private boolean showCamera = true;
        private ArrayList<String> selected = new ArrayList<>();

        public Builder setMaxImageCount(int count) {
            maxImageCount = count;
            return this;
        }

        public Builder maxCount(int count) {
            return setMaxImageCount(count);
        }

        public Builder setMaxSelectionLimit(int limit) {
            maxSelectionLimit = limit;
            return this;
        }

        public Builder columns(int limit) {
            return setMaxSelectionLimit(limit);
        }

        public Builder setShowCamera(boolean show) {
            showCamera = show;
            return this;
        }

        public Builder allowCamera(boolean allow) {
            return setShowCamera(allow);
        }

        /** Gifs, videos and the preview step do not change what this picker offers. */
        public Builder setShowGif(boolean show) {
            return this;
        }

        public Builder showGif(boolean show) {
            return this;
        }

        public Builder showVideo(boolean show) {
            return this;
        }

        public Builder setPreviewEnabled(boolean enabled) {
            return this;
        }

        public Builder selectedPhotos(ArrayList<String> photos) {
            selected = photos == null ? new ArrayList<>() : new ArrayList<>(photos);
            return this;
        }

        Intent intent(Context context) {
            return PhotoPickerActivity.intent(context, selected, Math.min(maxImageCount, maxSelectionLimit), showCamera, -1);
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent(activity), requestCode);
        }

        public void start(Context context, Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent(context), requestCode);
        }
    }
}
