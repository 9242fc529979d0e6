/*
 * Holds one payment platform name as a row of the Room table upiPlatformMaster and makes it
 * Parcelable. The parcel form is the superclass part and then the platform string. The Parcel
 * constructor reads both in that order, and CREATOR lets Android rebuild instances.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "upiPlatformMaster")
public class EMPaymentType extends TableEntity implements Parcelable {
    private String paymentPlatform;
    public EMPaymentType() {
    }

    public String getPaymentPlatform() {
        return paymentPlatform;
    }

    public void setPaymentPlatform(String paymentPlatform) {
        this.paymentPlatform = paymentPlatform;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentPlatform);
    }

    /**
     * super(in) must run before the string is read, matching the order used in writeToParcel.
     */
    protected EMPaymentType(Parcel in) {
        super(in);
        this.paymentPlatform = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 signals that no file descriptors are in the parcel.
        return 0;
    }

    public static final Parcelable.Creator<EMPaymentType> CREATOR = new Parcelable.Creator<EMPaymentType>() {
        @Override
        public EMPaymentType createFromParcel(Parcel source) {
            return new EMPaymentType(source);
        }

        @Override
        public EMPaymentType[] newArray(int size) {
            return new EMPaymentType[size];
        }
    };
}
