/*
 * Holds a group's key, display value, image url, sequence and id, plus its list of WeBreakdownType
 * reasons. It is built by either constructor and passed along as a Parcelable. The nested reasons
 * are parcelled through their own CREATOR, and the boxed sequence and id each carry a presence
 * byte so that null survives.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A breakdown reason group and the reasons (subCategories) under it.
 */
public class WeBreakdownCategory implements Parcelable {
    public static final Creator<WeBreakdownCategory> CREATOR = new Creator<WeBreakdownCategory>() {
        @Override
        public WeBreakdownCategory createFromParcel(Parcel in) {
            return new WeBreakdownCategory(in);
        }

        @Override
        public WeBreakdownCategory[] newArray(int size) {
            return new WeBreakdownCategory[size];
        }
    };
    private String key;
    private String value;
    private ArrayList<WeBreakdownType> subCategories;
    private String imageUrl;
    private Integer sequence;
    private Long id;

    public WeBreakdownCategory() {
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to that list show through
     * getSubCategories.
     */
    public WeBreakdownCategory(String key, String value, ArrayList<WeBreakdownType> subCategories, String imageUrl, Integer sequence, Long id) {
        this.key = key;
        this.value = value;
        this.subCategories = subCategories;
        this.imageUrl = imageUrl;
        this.sequence = sequence;
        this.id = id;
    }

    protected WeBreakdownCategory(Parcel in) {
        key = in.readString();
        value = in.readString();
        // Rebuilds each reason through WeBreakdownType.CREATOR; a list written as null comes back
        // null, and an empty one comes back as an empty list.
        subCategories = in.createTypedArrayList(WeBreakdownType.CREATOR);
        imageUrl = in.readString();
        // Byte 0 means sequence was null; otherwise an int follows. The same pattern then covers
        // id with a long.
        if (in.readByte() == 0) {
            sequence = null;
        } else {
            sequence = in.readInt();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public ArrayList<WeBreakdownType> getSubCategories() {
        return subCategories;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getSequence() {
        return sequence;
    }

    public Long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeTypedList(subCategories);
        dest.writeString(imageUrl);
        // Example: sequence null and id 7 write byte 0, then byte 1 and long 7; reading back gives
        // null and 7.
        if (sequence == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sequence);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
    }
}
