/*
 * Parcelable without fields: both parcel sides are empty, so a round trip yields a fresh empty
 * instance.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ServicePaymentDto implements Parcelable {
    public static final Creator<ServicePaymentDto> CREATOR = new Creator<ServicePaymentDto>() {
        @Override
        public ServicePaymentDto createFromParcel(Parcel in) {
            return new ServicePaymentDto(in);
        }

        @Override
        public ServicePaymentDto[] newArray(int size) {
            return new ServicePaymentDto[size];
        }
    };

    public ServicePaymentDto() {
    }

    /**
     * Reads nothing; any field added later must be read here in the order writeToParcel writes it.
     */
    protected ServicePaymentDto(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
