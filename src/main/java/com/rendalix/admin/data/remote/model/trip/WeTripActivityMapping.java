/*
 * Carries a trip activity's coordinates, type text and WeFarmer through a Parcel; the fields have
 * getters but no setters. writeToParcel and the Parcel constructor walk the same order: latitude,
 * longitude, tripActivityType, farmerDTO. Each nullable Double goes out as a presence byte,
 * followed by the value only when it is present.
 */
package com.rendalix.admin.data.remote.model.trip;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeFarmer;

public class WeTripActivityMapping implements Parcelable {
    public static final Creator<WeTripActivityMapping> CREATOR = new Creator<WeTripActivityMapping>() {
        @Override
        public WeTripActivityMapping createFromParcel(Parcel in) {
            return new WeTripActivityMapping(in);
        }

        @Override
        public WeTripActivityMapping[] newArray(int size) {
            return new WeTripActivityMapping[size];
        }
    };
    private Double latitude;
    private Double longitude;
    private String tripActivityType;
    private WeFarmer farmerDTO;

    public WeTripActivityMapping() {
    }

    /**
     * Reading out of step with writeToParcel would shift every later field, so a new field must go
     * at the same point in both methods.
     */
    protected WeTripActivityMapping(Parcel in) {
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
        tripActivityType = in.readString();
        // WeFarmer's class loader is used to rebuild the object from the class name that
        // writeParcelable stored.
        farmerDTO = in.readParcelable(WeFarmer.class.getClassLoader());
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getTripActivityType() {
        return tripActivityType;
    }

    public WeFarmer getFarmerDTO() {
        return farmerDTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A latitude of 12.5 writes byte 1 and then 12.5; a null latitude writes only byte 0 and
        // reads back as null.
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
        dest.writeString(tripActivityType);
        dest.writeParcelable(farmerDTO, flags);
    }
}
