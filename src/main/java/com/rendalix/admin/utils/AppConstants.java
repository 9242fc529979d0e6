/*
 * Holds shared constants used across the app: a topic name, broadcast action names, key names, a
 * database URL, a profile path, a screen name and small integers. All are public static final, so
 * they are compile-time constants inlined wherever used.
 */
package com.rendalix.admin.utils;

public class AppConstants {

    public static final String
            GLOBAL_TOPIC = "global",

    ACTION_REGISTRATION_COMPLETE = "registrationComplete",
            ACTION_PUSH_NOTIFICATION = "pushNotification",

    KEY_FIREBASE_REG_ID = "firebase_reg_id",
            KEY_FD_USER_REF_ID = "fd_user_ref_id",
            KEY_FIREBASE_ID_SAVED = "IsFirebaseIdSaveOnServer",
            KEY_CLICK_ACTION = "click_action",

    FIREBASE_DATABASE_URL = "https://<FIREBASE_PROJECT_ID>.firebaseio.com/",

    EMPTY_STRING = "",
            PROFILE_PATH = "ExampleApp/Profile",

    SCREEN_SIGN_UP = "sign_up";

    public static final int TYPE_NONE = 0;
    public static final int NUMBER_ELEVEN = 11;
    public static final int NUMBER_ONE = 1;
    public static final int NUMBER_TWO = 2;
    public static final int NUMBER_THREE = 3;
}
