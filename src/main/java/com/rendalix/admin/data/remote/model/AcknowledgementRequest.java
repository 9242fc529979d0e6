/*
 * Builds the request for an acknowledgement call from a zip password secret, the last
 * acknowledgement time and a sync token, and stamps the build's version code when constructed.
 * Only the time and the secret have accessors here.
 */
package com.rendalix.admin.data.remote.model;

import com.rendalix.admin.BuildConfig;

public class AcknowledgementRequest {

    private Long lastAcknowledgmentTime;

    private Long lastDifferentialTime;

    private String syncToken;

    private int appVersion;

    private String uniqueDeviceId;

    private String zipPasswordSecret;

    /**
     * appVersion is fixed to BuildConfig.VERSION_CODE of the running build at construction, and no
     * setter changes it afterwards, so every request built by one installed build carries the same
     * value.
     */
    public AcknowledgementRequest(String zipPasswordSecret, Long lastAcknowledgmentTime, String syncToken) {
        this.zipPasswordSecret = zipPasswordSecret;
        this.lastAcknowledgmentTime = lastAcknowledgmentTime;
        this.syncToken = syncToken;
        this.appVersion = BuildConfig.VERSION_CODE;
    }

    public Long getLastAcknowledgmentTime() {
        return lastAcknowledgmentTime;
    }
    public String getZipPasswordSecret() {
        return zipPasswordSecret;
    }

    public void setLastAcknowledgmentTime(Long lastAcknowledgmentTime) {
        this.lastAcknowledgmentTime = lastAcknowledgmentTime;
    }
    public void setZipPasswordSecret(String zipPasswordSecret) {
        this.zipPasswordSecret = zipPasswordSecret;
    }
}
