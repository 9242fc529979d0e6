package com.rendalix.admin.data.local.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The app's key-value settings, one preference file ("SharedPrefs", the path FileManager backs
 * up). initialize must run once, from the Application, before any getInstance().
 */
public class SharedPrefs {

    private static final String PREFS_NAME = "SharedPrefs";
    /** The server address ApiClient reads; a setting of the install, not of the session. */
    private static final String BASE_URL_KEY = "base_url";

    private static SharedPrefs instance;

    private final SharedPreferences preferences;

    private SharedPrefs(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void initialize(Context context) {
        instance = new SharedPrefs(context);
    }

    public static SharedPrefs getInstance() {
        return instance;
    }

    public void addString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void addBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void addInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void addLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * Stored as JSON so that the order of the entries is kept.
     */
    public void addStringList(String key, List<String> list) {
        addString(key, new Gson().toJson(list));
    }

    /**
     * Null when nothing is stored under the key.
     */
    public List<String> getStringList(String key) {
        String json = preferences.getString(key, null);
        return json == null ? null : new Gson().<List<String>>fromJson(json, new TypeToken<List<String>>() { }.getType());
    }

    /**
     * Clears everything the session stored (logout); the server address stays, so the next login
     * reaches the same server.
     */
    public void clearSharedPreferences() {
        String baseUrl = preferences.getString(BASE_URL_KEY, null);
        SharedPreferences.Editor editor = preferences.edit().clear();
        if (baseUrl != null) {
            editor.putString(BASE_URL_KEY, baseUrl);
        }
        editor.commit();
    }
}
