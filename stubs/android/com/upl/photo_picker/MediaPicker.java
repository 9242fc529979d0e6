// Stand-in for com.upl.photo_picker.MediaPicker: replaces the picture at one position of the
// caller's selection with a new one taken or chosen (PhotoPickerActivity), handing the whole
// selection back under PhotoPicker.KEY_SELECTED_PHOTOS.
package com.upl.photo_picker;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class MediaPicker {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private ArrayList<String> selected = new ArrayList<>();
        private int position;
        private boolean showCamera = true;

        public Builder selectedList(ArrayList<String> photos) {
            selected = photos == null ? new ArrayList<>() : new ArrayList<>(photos);
            return this;
        }

        public Builder position(int position) {
            this.position = position;
            return this;
        }

        public Builder showCamera(boolean show) {
            showCamera = show;
            return this;
        }

        public void start(Context context, Fragment fragment, int requestCode) {
            fragment.startActivityForResult(
                    PhotoPickerActivity.intent(context, selected, Integer.MAX_VALUE, showCamera, position), requestCode);
        }
    }
}
