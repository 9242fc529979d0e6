package com.rendalix.admin.data.convertor;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Thin Gson helpers; each call builds a new Gson with default settings.
 */
public class ObjectToString {
    public static String covertObjectToString(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * The result takes the type the caller assigns it to; pass a generic Type to get typed lists.
     */
    public static <T> T fromJson(String json, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }
}
