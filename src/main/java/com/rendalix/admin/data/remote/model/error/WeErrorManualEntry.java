/*
 * Carries two optional limits, acres and litres, alongside whatever WeError holds, and moves them
 * through Android parcels. writeToParcel and the Parcel constructor share one layout. For each
 * limit there is a marker byte, 0 for null or 1 for present, followed by the double only when it
 * is present, with acres first and then litres.
 */
package com.rendalix.admin.data.remote.model.error;

import android.os.Parcel;
import android.os.Parcelable;

public class WeErrorManualEntry extends WeError implements Parcelable {
    /**
     * Null means no acre limit was given, and the parcel keeps that distinct from 0.0 through its
     * marker byte.
     */
    private Double maxAcresAllowed;
    private Double maxLitresAllowed;

    public WeErrorManualEntry() {
    }

    public Double getMaxAcresAllowed() {
        return maxAcresAllowed;
    }

    public Double getMaxLitresAllowed() {
        return maxLitresAllowed;
    }

    public void setMaxAcresAllowed(Double maxAcresAllowed) {
        this.maxAcresAllowed = maxAcresAllowed;
    }

    public void setMaxLitresAllowed(Double maxLitresAllowed) {
        this.maxLitresAllowed = maxLitresAllowed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (maxAcresAllowed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(maxAcresAllowed);
        }
        if (maxLitresAllowed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(maxLitresAllowed);
        }
    }

    /**
     * Reads in the exact order writeToParcel wrote: for example, bytes 1, 2.5, 0 give
     * maxAcresAllowed 2.5 and maxLitresAllowed null.
     */
    protected WeErrorManualEntry(Parcel in) {
        if (in.readByte() == 0) {
            maxAcresAllowed = null;
        } else {
            maxAcresAllowed = in.readDouble();
        }
        if (in.readByte() == 0) {
            maxLitresAllowed = null;
        } else {
            maxLitresAllowed = in.readDouble();
        }
    }

    /**
     * Parcel-reading entry point that the Android framework looks up by this field name.
     */
    public static final Creator<WeErrorManualEntry> CREATOR = new Creator<WeErrorManualEntry>() {
        @Override
        public WeErrorManualEntry createFromParcel(Parcel in) {
            return new WeErrorManualEntry(in);
        }

        @Override
        public WeErrorManualEntry[] newArray(int size) {
            return new WeErrorManualEntry[size];
        }
    };
}
