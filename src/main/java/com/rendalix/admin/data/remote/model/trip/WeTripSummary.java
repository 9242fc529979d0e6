/*
 * Describes one location entry in a trip summary: longitude and latitude, an error margin, a
 * location name and source, an activity type and an activity count. The object is filled through
 * setters and parcelled field by field. The write order is longitude, error margin, location name,
 * activity count, activity type, location source, latitude, and the Parcel constructor reads the
 * values in that same order. WeTrip parcels a list of these and rebuilds it through CREATOR.
 */
package com.rendalix.admin.data.remote.model.trip;

import android.os.Parcel;
import android.os.Parcelable;

public class WeTripSummary implements Parcelable {
    private Double longitude;
    private Double errorMargin;
    private String locationName;
    private Long activityCount;
    private String activityType;
    private String locationSource;
    private Double latitude;

    public Long getActivityCount() {
        return activityCount;
    }

    public String getActivityType() {
        return activityType;
    }

    public Double getErrorMargin() {
        return errorMargin;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationSource() {
        return locationSource;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setActivityCount(Long activityCount) {
        this.activityCount = activityCount;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setErrorMargin(Double errorMargin) {
        this.errorMargin = errorMargin;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLocationSource(String locationSource) {
        this.locationSource = locationSource;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public WeTripSummary() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Longitude is written first and latitude last, so any change must keep that order on both
        // the write and the read side. For example, longitude 77.5 and errorMargin null writes 1,
        // 77.5, 0, then the location name string.
        if (this.longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.longitude);
        }
        if (this.errorMargin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.errorMargin);
        }
        dest.writeString(this.locationName);
        // activityCount is a Long, so it uses writeLong, while longitude, error margin and
        // latitude use writeDouble. The reader must match each type.
        if (this.activityCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.activityCount);
        }
        // The two strings go out back to back with no presence bytes, since writeString encodes
        // null itself.
        dest.writeString(this.activityType);
        dest.writeString(this.locationSource);
        if (this.latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.latitude);
        }
    }

    protected WeTripSummary(Parcel in) {
        // Each nullable number is read as a presence byte first, where 0 means null and no value
        // follows. Reading the value without checking would consume the next field's bytes.
        if (in.readByte() == 0) {
            this.longitude = null;
        } else {
            this.longitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.errorMargin = null;
        } else {
            this.errorMargin = in.readDouble();
        }
        this.locationName = in.readString();
        if (in.readByte() == 0) {
            this.activityCount = null;
        } else {
            this.activityCount = in.readLong();
        }
        this.activityType = in.readString();
        this.locationSource = in.readString();
        // Latitude is read last to match its position in writeToParcel.
        if (in.readByte() == 0) {
            this.latitude = null;
        } else {
            this.latitude = in.readDouble();
        }
    }

    /**
     * WeTrip's Parcel constructor uses this CREATOR through createTypedArrayList to rebuild each
     * summary in its list.
     */
    public static final Creator<WeTripSummary> CREATOR = new Creator<WeTripSummary>() {
        @Override
        public WeTripSummary createFromParcel(Parcel source) {
            return new WeTripSummary(source);
        }

        @Override
        public WeTripSummary[] newArray(int size) {
            return new WeTripSummary[size];
        }
    };
}
