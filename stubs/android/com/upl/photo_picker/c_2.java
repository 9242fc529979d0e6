// Stand-in for com.upl.photo_picker.c_2, the picker library's short name for PhotoPreview.
package com.upl.photo_picker;

public class c_2 {

    public static PhotoPreview.Builder a() {
        return PhotoPreview.builder();
    }
}
