/*
 * Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so unparcelling gives a new empty object.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BookingSpecDTO implements Parcelable {
    public static final Creator<BookingSpecDTO> CREATOR = new Creator<BookingSpecDTO>() {
        @Override
        public BookingSpecDTO createFromParcel(Parcel in) {
            return new BookingSpecDTO(in);
        }

        @Override
        public BookingSpecDTO[] newArray(int size) {
            return new BookingSpecDTO[size];
        }
    };

    public BookingSpecDTO() {
    }

    /**
     * Any field added later must be written in writeToParcel and read here in the same order.
     */
    protected BookingSpecDTO(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
