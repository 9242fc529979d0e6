/*
 * Parcelable holding no state: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so unparceling yields an empty instance.
 */
package com.rendalix.admin.data.remote.model.search_dto;

import android.os.Parcel;
import android.os.Parcelable;

public class WeFilter implements Parcelable {
    public static final Creator<WeFilter> CREATOR = new Creator<WeFilter>() {
        @Override
        public WeFilter createFromParcel(Parcel in) {
            return new WeFilter(in);
        }

        @Override
        public WeFilter[] newArray(int size) {
            return new WeFilter[size];
        }
    };

    public WeFilter() {
    }

    protected WeFilter(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * New fields must be written here and read in the Parcel constructor in matching order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
