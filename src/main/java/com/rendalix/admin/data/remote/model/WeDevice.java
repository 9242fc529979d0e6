/*
 * Groups descriptive fields for a device and its installed app on top of the base entity's fields,
 * such as app name, device type, language, model, OS, push token, unique id and version name.
 * Apart from the version code, every field starts as null until a setter fills it.
 */
package com.rendalix.admin.data.remote.model;

import com.rendalix.admin.BuildConfig;

public class WeDevice extends WeBaseEntity {
    private String appName;
    private String deviceType;
    private String languageCode;
    private String model;
    /**
     * Filled at construction from the build's VERSION_CODE, so each instance carries the version
     * code of the app build it runs in; no method here reads or replaces it.
     */
    private int versionCode = BuildConfig.VERSION_CODE;
    private String os;
    private String pushToken;
    private String uniqueId;
    private String versionName;

    public String getAppName() {
        return appName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getModel() {
        return model;
    }

    public String getOs() {
        return os;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
