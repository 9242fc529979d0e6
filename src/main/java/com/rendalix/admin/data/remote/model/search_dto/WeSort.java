/*
 * Pairs a sort key with a nullable Boolean value and carries both through a Parcel, the key as a
 * string and the value as one tri-state byte.
 */
package com.rendalix.admin.data.remote.model.search_dto;

import android.os.Parcel;
import android.os.Parcelable;

public class WeSort implements Parcelable {
    private String key;
    private Boolean value;

    public WeSort() {
    }

    public String getKey() {
        return this.key;
    }

    public Boolean getValue() {
        return this.value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        // 0 stands for null, 1 for true and 2 for false; the reader maps 0 to null and any other
        // byte to whether it equals 1, so a written false (2) comes back false.
        dest.writeByte((byte) (this.value == null ? 0 : this.value ? 1 : 2));
    }

    protected WeSort(Parcel in) {
        this.key = in.readString();
        byte tmpValue = in.readByte();
        this.value = tmpValue == 0 ? null : tmpValue == 1;
    }

    public static final Creator<WeSort> CREATOR = new Creator<WeSort>() {
        @Override
        public WeSort createFromParcel(Parcel source) {
            return new WeSort(source);
        }

        @Override
        public WeSort[] newArray(int size) {
            return new WeSort[size];
        }
    };
}
