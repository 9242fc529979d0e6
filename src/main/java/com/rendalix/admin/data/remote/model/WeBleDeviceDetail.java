/*
 * Describes a BLE device record with a name, type, address, manufacturer, reference id and numeric
 * id on top of the base entity fields. Its parcel form is the base layout written by
 * super.writeToParcel, followed by a presence-flagged id and five strings. The Parcel constructor
 * reads them in that order after super(in).
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeBleDeviceDetail extends WeBaseEntity implements Parcelable {

    private String bleName;
    private String bleType;
    private String bleAddress;
    private String manufacturer;
    private String referenceId;
    private Long id;

    public WeBleDeviceDetail() {
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public String getBleName() {
        return bleName;
    }

    public String getBleType() {
        return bleType;
    }

    public Long getId() {
        return id;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public void setBleType(String bleType) {
        this.bleType = bleType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must come first because super(in) in the Parcel constructor consumes
        // them before id is read; writing the subclass fields first would misalign every read.
        super.writeToParcel(dest, flags);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(bleAddress);
        dest.writeString(bleName);
        dest.writeString(bleType);
        dest.writeString(manufacturer);
        dest.writeString(referenceId);
    }

    protected WeBleDeviceDetail(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        // Strings are read in the order address, name, type, manufacturer, reference id, matching
        // the writes rather than the field declarations.
        bleAddress = in.readString();
        bleName = in.readString();
        bleType = in.readString();
        manufacturer = in.readString();
        referenceId = in.readString();
    }

    /**
     * Its own CREATOR lets a parcel rebuild a WeBleDeviceDetail with its extra fields, instead of
     * falling back to WeBaseEntity's creator.
     */
    public static final Creator<WeBleDeviceDetail> CREATOR = new Creator<WeBleDeviceDetail>() {
        @Override
        public WeBleDeviceDetail createFromParcel(Parcel in) {
            return new WeBleDeviceDetail(in);
        }

        @Override
        public WeBleDeviceDetail[] newArray(int size) {
            return new WeBleDeviceDetail[size];
        }
    };
}
