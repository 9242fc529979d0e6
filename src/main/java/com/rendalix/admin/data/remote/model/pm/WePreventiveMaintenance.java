/*
 * Carries a nullable id through a Parcel by writing a presence byte before the value, so a null id
 * comes back as null rather than 0.
 */
package com.rendalix.admin.data.remote.model.pm;

import android.os.Parcel;
import android.os.Parcelable;

public class WePreventiveMaintenance implements Parcelable {
    public static final Creator<WePreventiveMaintenance> CREATOR = new Creator<WePreventiveMaintenance>() {
        @Override
        public WePreventiveMaintenance createFromParcel(Parcel in) {
            return new WePreventiveMaintenance(in);
        }

        @Override
        public WePreventiveMaintenance[] newArray(int size) {
            return new WePreventiveMaintenance[size];
        }
    };
    private Long id;

    public WePreventiveMaintenance() {
    }

    protected WePreventiveMaintenance(Parcel in) {
        // Reads in the order writeToParcel wrote: the presence byte first, then the long only when
        // that byte is nonzero.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id writes only byte 0; an id of 7 writes byte 1 followed by 7L.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
    }
}
