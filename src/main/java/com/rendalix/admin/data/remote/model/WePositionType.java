/*
 * Adds a position type name to WeBaseEntity and declares no Parcel code of its own.
 */
package com.rendalix.admin.data.remote.model;

public class WePositionType extends WeBaseEntity {
    private String positionTypeName;

    public WePositionType() {
    }

    public String getPositionTypeName() {
        return positionTypeName;
    }

    public void setPositionTypeName(String positionTypeName) {
        this.positionTypeName = positionTypeName;
    }
}
