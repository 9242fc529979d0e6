/*
 * A read-only tracked point. In the parcel, each boxed coordinate is a presence byte followed by
 * its double only when present, and the time text comes last.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tracked point of a machine. dateTime is the epoch-millisecond time as text.
 */
public class MachineLiveLocationTrackerDTO implements Parcelable {
    /**
     * Parcel finds this public static CREATOR to rebuild instances.
     */
    public static final Creator<MachineLiveLocationTrackerDTO> CREATOR = new Creator<MachineLiveLocationTrackerDTO>() {
        @Override
        public MachineLiveLocationTrackerDTO createFromParcel(Parcel in) {
            return new MachineLiveLocationTrackerDTO(in);
        }

        @Override
        public MachineLiveLocationTrackerDTO[] newArray(int size) {
            return new MachineLiveLocationTrackerDTO[size];
        }
    };
    private Double latitude;
    private Double longitude;
    private String dateTime;

    public MachineLiveLocationTrackerDTO() {
    }

    protected MachineLiveLocationTrackerDTO(Parcel in) {
        // A 0 byte means the value was null; any other byte means a double follows. Reads must
        // mirror the order writeToParcel uses.
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
        // dateTime is read last because writeToParcel writes it last; readString gives back null
        // for a string written as null.
        dateTime = in.readString();
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getDateTime() {
        return dateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: latitude 12.5 with longitude null writes byte 1, double 12.5, byte 0, and then
        // the dateTime string.
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(longitude);
        }
        dest.writeString(dateTime);
    }
}
