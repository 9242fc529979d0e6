package com.rendalix.admin.data.remote.model;

/**
 * A typed data element of a sync packet.
 * Wraps any class that extends {@link WeBaseEntity}.
 */

public class WeSyncPacketElement {

    private WeBaseEntity data;

    /**
     * Free-form label set alongside data. Nothing here checks that it agrees with data's actual
     * class.
     */
    private String type;



    public WeSyncPacketElement() {
    }
    public WeBaseEntity getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(WeBaseEntity data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public WeSyncPacketElement(String type, WeBaseEntity data) {
        this.type = type;
        this.data = data;
    }
}
