/*
 * Adds a resource state version and a list of sync packet elements to the base entity fields; the
 * list is kept by reference, and the version is a primitive long that defaults to 0.
 */
package com.rendalix.admin.data.remote.model;

import java.util.List;

public class WeAcknowledgment extends WeBaseEntity {
    private long resourceStateVersion;
    private List<WeSyncPacketElement> syncPackets;

    public long getResourceStateVersion() {
        return resourceStateVersion;
    }

    public List<WeSyncPacketElement> getSyncPackets() {
        return syncPackets;
    }

    public void setResourceStateVersion(long resourceStateVersion) {
        this.resourceStateVersion = resourceStateVersion;
    }

    public void setSyncPackets(List<WeSyncPacketElement> syncPackets) {
        this.syncPackets = syncPackets;
    }
}
