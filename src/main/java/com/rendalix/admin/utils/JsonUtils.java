/*
 * Tells whether a string parses as a JSON object; array text such as "[1]" gives false.
 */
package com.rendalix.admin.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static boolean isValidJson(String json) {
        try {
            new JSONObject(json);
        } catch (JSONException e) {
            return false;
        }
        return true;
    }
}
