// Stand-in for com.upl.photo_picker.b_2, the picker library's short name for PhotoPicker.
package com.upl.photo_picker;

public class b_2 {

    public static PhotoPicker.Builder a() {
        return PhotoPicker.builder();
    }
}
