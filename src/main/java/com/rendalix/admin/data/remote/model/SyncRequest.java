/*
 * Holds the fields sent for a sync call: a zip password value, the last differential and
 * acknowledgment times, a sync token, a device id and an optional list of enum names. Callers pick
 * a constructor by what they have at hand, each one fills appVersion from BuildConfig, and any
 * field a constructor does not take stays null until a setter runs.
 */
package com.rendalix.admin.data.remote.model;

import java.util.List;

import com.rendalix.admin.BuildConfig;

/**
 * Request body for a sync call. Every constructor sets appVersion to BuildConfig.VERSION_CODE (66),
 * so the request carries 66 unless setAppVersion changes it.
 */
public class SyncRequest {
    private int appVersion;
    /**
     * Boxed Long, so an absent time stays null rather than becoming 0; only the four- and
     * five-argument constructors set it.
     */
    private Long lastAcknowledgmentTime;
    private Long lastDifferentialTime;
    private String syncToken;
    private String uniqueDeviceId;
    private String zipPasswordSecret;



    private List<String> enumNames;

    /**
     * Sets only the password value and the device id; both times, the token and enumNames stay
     * null.
     */
    public SyncRequest(String zipPasswordSecret, String uniqueDeviceId) {
        this.zipPasswordSecret = zipPasswordSecret;
        this.uniqueDeviceId = uniqueDeviceId;
        // All three constructors set the same BuildConfig.VERSION_CODE (66).
        appVersion = BuildConfig.VERSION_CODE;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public List<String> getEnumNames() {
        return enumNames;
    }

    public Long getLastDifferentialTime() {
        return lastDifferentialTime;
    }

    public String getZipPasswordSecret() {
        return zipPasswordSecret;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setEnumNames(List<String> enumNames) {
        this.enumNames = enumNames;
    }

    public void setLastDifferentialTime(Long lastDifferentialTime) {
        this.lastDifferentialTime = lastDifferentialTime;
    }

    public void setZipPasswordSecret(String zipPasswordSecret) {
        this.zipPasswordSecret = zipPasswordSecret;
    }

    /**
     * Takes both times and the token but leaves uniqueDeviceId and enumNames null.
     */
    public SyncRequest(String zipPasswordSecret, Long lastDifferentialTime, Long lastAcknowledgmentTime, String syncToken) {
        this.zipPasswordSecret = zipPasswordSecret;
        this.lastDifferentialTime = lastDifferentialTime;
        this.lastAcknowledgmentTime = lastAcknowledgmentTime;
        this.syncToken = syncToken;
        appVersion = BuildConfig.VERSION_CODE;
    }

    /**
     * Same as the four-argument constructor plus enumNames; the list reference is stored as given,
     * so later changes the caller makes to that list show up in this request.
     */
    public SyncRequest(String zipPasswordSecret, Long lastDifferentialTime, Long lastAcknowledgmentTime, String syncToken, List<String> enumNames) {
        this.zipPasswordSecret = zipPasswordSecret;
        this.lastDifferentialTime = lastDifferentialTime;
        this.lastAcknowledgmentTime = lastAcknowledgmentTime;
        this.syncToken = syncToken;
        appVersion = BuildConfig.VERSION_CODE;
        this.enumNames = enumNames;

    }
}
