package com.upl.photo_picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the photo picker library's PhotoPreview (its builder only): start() shows the photo
 * at the current index in the device's image viewer, since the library's own preview screen is not
 * available. The delete button setting is kept but has nothing to act on there.
 */
public class PhotoPreview {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final List<String> photos = new ArrayList<>();
        private int currentItem;
        private boolean showDeleteButton = true;

        public Builder setPhotos(List<String> photos) {
            this.photos.clear();
            this.photos.addAll(photos);
            return this;
        }

        public Builder setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
            return this;
        }

        public Builder setShowDeleteButton(boolean showDeleteButton) {
            this.showDeleteButton = showDeleteButton;
            return this;
        }

        public void start(Activity activity) {
            start(activity, 666);
        }

        public void start(Activity activity, int requestCode) {
            if (currentItem < 0 || currentItem >= photos.size()) {
                return;
            }
            String photo = photos.get(currentItem);
            Uri uri = photo.startsWith("/") ? Uri.fromFile(new java.io.File(photo)) : Uri.parse(photo);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "image/*");
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
