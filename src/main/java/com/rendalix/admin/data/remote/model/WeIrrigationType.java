/*
 * Wraps a single irrigation type name on top of the base entity and makes it Parcelable. The
 * superclass writes and reads its own fields first, then the one string follows.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeIrrigationType extends WeBaseEntity implements Parcelable {
    private String irrigationType;

    public WeIrrigationType() {
    }

    public String getIrrigationType() {
        return irrigationType;
    }

    public void setIrrigationType(String irrigationType) {
        this.irrigationType = irrigationType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written right after the base fields; the Parcel constructor reads it back at the same
        // position, and null round-trips as null.
        dest.writeString(this.irrigationType);
    }

    protected WeIrrigationType(Parcel in) {
        super(in);
        this.irrigationType = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<WeIrrigationType> CREATOR = new Parcelable.Creator<WeIrrigationType>() {
        @Override
        public WeIrrigationType createFromParcel(Parcel source) {
            return new WeIrrigationType(source);
        }

        @Override
        public WeIrrigationType[] newArray(int size) {
            return new WeIrrigationType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
