/*
 * Carries one type string and is parcelled by writing and reading only that string, so it can pass
 * through an Android Parcel.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeQuotationType implements Parcelable {
    public static final Creator<WeQuotationType> CREATOR = new Creator<WeQuotationType>() {
        @Override
        public WeQuotationType createFromParcel(Parcel in) {
            return new WeQuotationType(in);
        }

        @Override
        public WeQuotationType[] newArray(int size) {
            return new WeQuotationType[size];
        }
    };
    private String type;

    public WeQuotationType() {
    }

    /**
     * Must read fields in the same order that writeToParcel writes them; with one string, that
     * order is just type.
     */
    protected WeQuotationType(Parcel in) {
        type = in.readString();
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
    }
}
