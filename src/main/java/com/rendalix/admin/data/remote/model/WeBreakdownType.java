/*
 * Holds a reason's id, key and value, parcelled as an optional id followed by the two strings. The
 * read order in the Parcel constructor must match writeToParcel.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One breakdown reason: key identifies it, value is the text shown.
 */
public class WeBreakdownType implements Parcelable {
    /**
     * WeBreakdownCategory's createTypedArrayList uses this creator to rebuild each nested reason.
     */
    public static final Creator<WeBreakdownType> CREATOR = new Creator<WeBreakdownType>() {
        @Override
        public WeBreakdownType createFromParcel(Parcel in) {
            return new WeBreakdownType(in);
        }

        @Override
        public WeBreakdownType[] newArray(int size) {
            return new WeBreakdownType[size];
        }
    };
    private Long id;
    private String key;
    private String value;

    public WeBreakdownType() {
    }

    public WeBreakdownType(Long id, String key, String value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }

    protected WeBreakdownType(Parcel in) {
        // A 0 byte marks a null id; any other byte is followed by the long.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        key = in.readString();
        value = in.readString();
    }

    public Long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 3, key "a" and value null write byte 1, long 3, then the two strings, and
        // read back as the same three values.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(key);
        dest.writeString(value);
    }
}
