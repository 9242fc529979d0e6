/*
 * Parcelable with no state: its parcel round trip writes and reads nothing, so unparceling yields
 * a new empty instance.
 */
package com.rendalix.admin.data.remote.model.pm;

import android.os.Parcel;
import android.os.Parcelable;

public class CtaDto implements Parcelable {
    public static final Creator<CtaDto> CREATOR = new Creator<CtaDto>() {
        @Override
        public CtaDto createFromParcel(Parcel in) {
            return new CtaDto(in);
        }

        @Override
        public CtaDto[] newArray(int size) {
            return new CtaDto[size];
        }
    };

    public CtaDto() {
    }

    protected CtaDto(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added later must be written here and read back in the Parcel constructor, in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
