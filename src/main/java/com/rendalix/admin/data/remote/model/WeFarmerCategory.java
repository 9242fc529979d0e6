/*
 * Wraps a single farmer category name on top of the base entity and makes it Parcelable. The
 * superclass writes and reads its own fields first, then the one string follows.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeFarmerCategory extends WeBaseEntity implements Parcelable {
    private String farmerCategory;

    public WeFarmerCategory() {
    }

    public String getFarmerCategory() {
        return farmerCategory;
    }

    public void setFarmerCategory(String farmerCategory) {
        this.farmerCategory = farmerCategory;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields; the Parcel constructor reads it at the same position, and
        // a null name round-trips as null.
        dest.writeString(this.farmerCategory);
    }

    protected WeFarmerCategory(Parcel in) {
        super(in);
        this.farmerCategory = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<WeFarmerCategory> CREATOR = new Parcelable.Creator<WeFarmerCategory>() {
        @Override
        public WeFarmerCategory createFromParcel(Parcel source) {
            return new WeFarmerCategory(source);
        }

        @Override
        public WeFarmerCategory[] newArray(int size) {
            return new WeFarmerCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
