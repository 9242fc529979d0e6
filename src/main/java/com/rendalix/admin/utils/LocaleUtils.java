package com.rendalix.admin.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.rendalix.admin.constant.PreferenceKeys;

import java.util.Locale;

/**
 * The app's language, chosen on the language screen and kept under "languageId" in the app's
 * preference file. Read straight from the file, because attachBaseContext runs before the
 * Application sets SharedPrefs up. English until a language is chosen.
 */
public class LocaleUtils {

    private static final String PREFS_NAME = "SharedPrefs";
    private static final String DEFAULT_LANGUAGE = "en";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getLanguage(Context context) {
        return prefs(context).getString(PreferenceKeys.LANGUAGE_ID_KEY, DEFAULT_LANGUAGE);
    }

    public static void setLanguage(Context context, String languageCode) {
        prefs(context).edit().putString(PreferenceKeys.LANGUAGE_ID_KEY, languageCode).commit();
        applyLocale(context);
    }

    /**
     * Puts the chosen language into the context's resources and returns a context whose
     * resources use it.
     */
    @SuppressWarnings("deprecation")
    public static Context applyLocale(Context context) {
        Locale locale = new Locale(getLanguage(context));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
