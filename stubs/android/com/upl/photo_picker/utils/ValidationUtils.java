// Stand-in for com.upl.photo_picker.utils.ValidationUtils: a name is valid when it has text
// other than blanks.
package com.upl.photo_picker.utils;

public class ValidationUtils {

    public static boolean isValid(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
