package com.rendalix.admin.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's language code, chosen on the language screen and kept under "languageCode" in the
 * app's preference file ("languageId" holds the number the login stores). Read straight from the
 * file, because attachBaseContext runs before the Application sets SharedPrefs up. English until
 * a language is chosen.
 */
public class LocaleUtils {

    private static final String PREFS_NAME = "SharedPrefs";
    private static final String DEFAULT_LANGUAGE = "en";
    private static final String LANGUAGE_KEY = "languageCode";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getLanguage(Context context) {
        return prefs(context).getString(LANGUAGE_KEY, DEFAULT_LANGUAGE);
    }

    public static void setLanguage(Context context, String languageCode) {
        prefs(context).edit().putString(LANGUAGE_KEY, languageCode).commit();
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
