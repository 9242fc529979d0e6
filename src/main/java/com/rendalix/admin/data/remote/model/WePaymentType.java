/*
 * Holds a payment platform name on top of WeBaseEntity and round-trips it through a Parcel,
 * writing the base data first and then the name as one string.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WePaymentType extends WeBaseEntity implements Parcelable {
    private String paymentPlatform;

    public WePaymentType() {
    }

    public String getPaymentPlatform() {
        return this.paymentPlatform;
    }

    public void setPaymentPlatform(String paymentPlatform) {
        this.paymentPlatform = paymentPlatform;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first to match the super(in) call in the constructor that reads it back.
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentPlatform);
    }

    protected WePaymentType(Parcel in) {
        super(in);
        // Read right after the base data, at the same point where writeToParcel wrote it. A null
        // name comes back as null.
        this.paymentPlatform = in.readString();
    }

    public static final Creator<WePaymentType> CREATOR = new Creator<WePaymentType>() {
        @Override
        public WePaymentType createFromParcel(Parcel source) {
            return new WePaymentType(source);
        }

        @Override
        public WePaymentType[] newArray(int size) {
            return new WePaymentType[size];
        }
    };
}
