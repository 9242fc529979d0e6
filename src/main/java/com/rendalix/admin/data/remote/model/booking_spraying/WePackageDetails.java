/*
 * Holds a package id and name and makes them Parcelable. writeToParcel writes a presence byte,
 * then the id if present, then the name, and the Parcel constructor reads the same steps back in
 * that order.
 */
package com.rendalix.admin.data.remote.model.booking_spraying;

import android.os.Parcel;
import android.os.Parcelable;

public class WePackageDetails implements Parcelable {
    private Long packageId;
    private String packageName;

    public WePackageDetails() {

    }

    public Long getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id writes only byte 0; an id of 42 writes byte 1 and then 42, and the reader
        // takes the long only after seeing a non-zero flag.
        if (this.packageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.packageId);
        }
        dest.writeString(this.packageName);
    }

    protected WePackageDetails(Parcel in) {
        if (in.readByte() == 0) {
            this.packageId = null;
        } else {
            this.packageId = in.readLong();
        }
        // The name is read after the id, matching the write order, and a null name comes back as
        // null.
        this.packageName = in.readString();
    }

    public static final Creator<WePackageDetails> CREATOR = new Creator<WePackageDetails>() {
        @Override
        public WePackageDetails createFromParcel(Parcel source) {
            return new WePackageDetails(source);
        }

        @Override
        public WePackageDetails[] newArray(int size) {
            return new WePackageDetails[size];
        }
    };
}
