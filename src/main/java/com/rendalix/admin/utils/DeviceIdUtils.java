/*
 * Supplies an identifier string for the device. getDeviceId reads the platform ANDROID_ID through
 * the application instance once, caches it in a static field, and is synchronized so concurrent
 * first calls share one lookup. Two other sources are kept: the Play services advertising ID,
 * which falls back to ANDROID_ID, and a random UUID stored in private shared preferences.
 */
package com.rendalix.admin.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.rendalix.admin.app.BaseApplication;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

/**
 * Provides identifiers for this device.
 */

public class DeviceIdUtils {
  /**
   * Set by the first getDeviceId call and reused afterwards.
   */
  private static String cachedDeviceId = null;
  private static final String PREF_KEY_UNIQUE_ID = "PREF_UNIQUE_ID";

  private static String getAdvertisingId(Context context) {
    try {
      return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException exception) {
      // Any of these Play services or I/O failures yields ANDROID_ID instead.
      return getAndroidId(context);
    }
  }

  private static String getAndroidId(Context context) {
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  private static String getOrCreateUniqueId(Context context) {
    SharedPreferences sharedPrefs = context.getSharedPreferences(
        PREF_KEY_UNIQUE_ID, Context.MODE_PRIVATE);
    String uniqueId = sharedPrefs.getString(PREF_KEY_UNIQUE_ID, null);

    // A UUID is only created when none is stored, so later calls return the persisted value.
    if (uniqueId == null) {
      uniqueId = UUID.randomUUID().toString();
      SharedPreferences.Editor editor = sharedPrefs.edit();
      editor.putString(PREF_KEY_UNIQUE_ID, uniqueId);
      editor.apply();
    }
    return uniqueId;
  }

  public static synchronized String getDeviceId() {
      // If ANDROID_ID comes back null, the cache stays empty and the next call queries again.
      if (cachedDeviceId == null) {
          cachedDeviceId = getAndroidId(BaseApplication.getInstance());
      }
    return cachedDeviceId;
  }

}
