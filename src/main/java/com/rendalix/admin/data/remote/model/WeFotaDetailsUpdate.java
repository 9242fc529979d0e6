/*
 * Carries BLE device details (address, name, type, firmware version and a reference id) on top of
 * the base entity, and makes them Parcelable. The superclass writes and reads its fields first.
 * The five strings then follow in a fixed order that the Parcel constructor reads back
 * identically. The active flag is not declared here; it is inherited from WeBaseEntity and only
 * exposed through the accessors below.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeFotaDetailsUpdate extends WeBaseEntity implements Parcelable {
    private String bleAddress;
    private String bleName;
    private String bleType;
    private String firmwareVersion;
    private String referenceId;

    public WeFotaDetailsUpdate() {
    }

    /**
     * Reads the active field inherited from WeBaseEntity; this class adds no state of its own for
     * it.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public String getBleType() {
        return bleType;
    }

    public void setBleType(String bleType) {
        this.bleType = bleType;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then the five strings in declaration order; each string may be null
        // and reads back as null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.bleAddress);
        dest.writeString(this.bleName);
        dest.writeString(this.bleType);
        dest.writeString(this.firmwareVersion);
        dest.writeString(this.referenceId);
    }

    /**
     * Consumes the base fields through super(in), then the strings in the order writeToParcel
     * wrote them; changing one side alone shifts every later field.
     */
    protected WeFotaDetailsUpdate(Parcel in) {
        super(in);
        this.bleAddress = in.readString();
        this.bleName = in.readString();
        this.bleType = in.readString();
        this.firmwareVersion = in.readString();
        this.referenceId = in.readString();
    }

    /**
     * CREATOR that Android uses to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<WeFotaDetailsUpdate> CREATOR = new Parcelable.Creator<WeFotaDetailsUpdate>() {
        @Override
        public WeFotaDetailsUpdate createFromParcel(Parcel source) {
            return new WeFotaDetailsUpdate(source);
        }

        @Override
        public WeFotaDetailsUpdate[] newArray(int size) {
            return new WeFotaDetailsUpdate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
