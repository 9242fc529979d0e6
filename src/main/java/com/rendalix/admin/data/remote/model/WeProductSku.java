/*
 * Adds a material code and description to the WeBaseEntity fields and makes the combination
 * Parcelable. CREATOR hands each incoming parcel to the protected constructor, which lets the
 * superclass read its part through super(in) before the two strings are read.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeProductSku extends WeBaseEntity implements Parcelable {
    private String materialCode;
    private String materialDescription;

    public WeProductSku() {
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialDescription(String materialDescription) {
        this.materialDescription = materialDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor, which reads the base fields first,
        // then materialCode and materialDescription.
        super.writeToParcel(dest, flags);
        dest.writeString(this.materialCode);
        dest.writeString(this.materialDescription);
    }

    /**
     * Reached only through CREATOR. readString returns null for a string that was written as null,
     * so either field may be null after unparceling.
     */
    protected WeProductSku(Parcel in) {
        super(in);
        this.materialCode = in.readString();
        this.materialDescription = in.readString();
    }

    public static final Creator<WeProductSku> CREATOR = new Creator<WeProductSku>() {
        @Override
        public WeProductSku createFromParcel(Parcel source) {
            return new WeProductSku(source);
        }

        @Override
        public WeProductSku[] newArray(int size) {
            return new WeProductSku[size];
        }
    };
}
