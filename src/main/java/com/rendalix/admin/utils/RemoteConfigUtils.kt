/*
 * Keeps one lazily created FirebaseRemoteConfig and reads the app version settings from it as JSON
 * under AdminConstants.configKey, parsed with Gson into AppVersionConfig. The version getters
 * return 0 and shouldForceUpgrade returns false whenever the config is absent or cannot be parsed,
 * so getRemoteConfig must be called first to get real values.
 */
package com.rendalix.admin.utils

import com.rendalix.admin.R
import com.rendalix.admin.constant.AdminConstants
import com.rendalix.admin.data.remote.model.AppVersionConfig
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

/**
 * Utility functions for fetching app version config from remote config.
 */
object RemoteConfigUtils {
    private const val TAG = "RemoteConfigUtils"

    private var remoteConfig: FirebaseRemoteConfig? = null

    // Reads only an already created config; returns null until getRemoteConfig() has been called.
    fun getAppVersionConfig(): AppVersionConfig? {
        val configJson = remoteConfig?.getString(AdminConstants.configKey)
        // Malformed JSON throws inside Gson and becomes null here instead of propagating.
        return try {
            GsonUtils.getGson().fromJson(configJson, AppVersionConfig::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    fun getCurrentAppVersion(): Long {
        return getAppVersionConfig()?.currentAppVersion ?: 0L
    }

    fun getRemoteConfig(): FirebaseRemoteConfig {
        // The first call creates the instance and starts its fetch, and later calls return that
        // same object.
        if (remoteConfig == null) {
            remoteConfig = createRemoteConfig()
        }
        return remoteConfig!!
    }

    fun getMinAppVersion(): Long {
        return getAppVersionConfig()?.minAppVersion ?: 0L
    }

    fun shouldForceUpgrade(): Boolean {
        return getAppVersionConfig()?.forceUpgradeRequired ?: false
    }

    private fun createRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings {
            // Fetched values are reused for up to 3600 seconds before another fetch is sent to the
            // server.
            minimumFetchIntervalInSeconds = 60 * 60L // 1 hour
        }
        // R.xml.firebase_config_defaults holds the in-app default values.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.firebase_config_defaults)
        // Returns before the fetch completes, so reads made right after creation see defaults or
        // earlier activated values.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task -> onFetchComplete(task) }
        return remoteConfig
    }

    // The fetch result is not used.
    private fun onFetchComplete(task: Task<Boolean>) {
    }
}
