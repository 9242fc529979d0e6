/*
 * Three read-only values with no setters, filled only by deserialization; each is boxed and is
 * null when absent.
 */
package com.rendalix.admin.data.remote.model;

/**
 * App version limits read from the remote config JSON.
 */
public class AppVersionConfig {
    private Long currentAppVersion;
    private Long minAppVersion;
    /**
     * Unboxing a null here throws, so compare it with Boolean.TRUE.
     */
    private Boolean forceUpgradeRequired;

    public Long getCurrentAppVersion() {
        return currentAppVersion;
    }

    public Long getMinAppVersion() {
        return minAppVersion;
    }

    public Boolean getForceUpgradeRequired() {
        return forceUpgradeRequired;
    }
}
