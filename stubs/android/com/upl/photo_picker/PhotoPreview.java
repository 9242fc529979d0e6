// Stand-in for com.upl.photo_picker.PhotoPreview: starts PhotoPreviewActivity on the given
// pictures (file paths or URLs) at the given one; with the delete button shown, the pictures kept
// come back under PhotoPicker.KEY_SELECTED_PHOTOS.
package com.upl.photo_picker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreview {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private ArrayList<String> photos = new ArrayList<>();
        private int currentItem;
        private boolean showDeleteButton;

        public Builder setPhotos(List<String> photos) {
            this.photos = photos == null ? new ArrayList<>() : new ArrayList<>(photos);
            return this;
        }

        public Builder setCurrentItem(int item) {
            currentItem = item;
            return this;
        }

        public Builder setShowDeleteButton(boolean show) {
            showDeleteButton = show;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(PhotoPreviewActivity.intent(activity, photos, currentItem, showDeleteButton), requestCode);
        }

        public void start(Activity activity) {
            activity.startActivity(PhotoPreviewActivity.intent(activity, photos, currentItem, showDeleteButton));
        }
    }
}
