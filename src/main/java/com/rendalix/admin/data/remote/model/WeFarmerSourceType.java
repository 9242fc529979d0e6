/*
 * Holds a source type and a source reference type on top of the base entity and makes them
 * Parcelable. The superclass handles its own fields first; this class then writes sourceType
 * before sourceRefType.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeFarmerSourceType extends WeBaseEntity implements Parcelable {
    public WeFarmerSourceType() {
    }

    private String sourceRefType;
    private String sourceType;

    public String getSourceRefType() {
        return sourceRefType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceRefType(String sourceRefType) {
        this.sourceRefType = sourceRefType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order here is sourceType then sourceRefType, not declaration order; the constructor
        // must read them in this same order or the two values swap.
        dest.writeString(this.sourceType);
        dest.writeString(this.sourceRefType);
    }

    protected WeFarmerSourceType(Parcel in) {
        super(in);
        // Mirrors writeToParcel exactly: base fields via super, then sourceType, then
        // sourceRefType.
        this.sourceType = in.readString();
        this.sourceRefType = in.readString();
    }

    /**
     * Static CREATOR that Android uses to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<WeFarmerSourceType> CREATOR = new Parcelable.Creator<WeFarmerSourceType>() {
        @Override
        public WeFarmerSourceType createFromParcel(Parcel source) {
            return new WeFarmerSourceType(source);
        }

        @Override
        public WeFarmerSourceType[] newArray(int size) {
            return new WeFarmerSourceType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
