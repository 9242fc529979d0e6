/*
 * Room entity for a recorded meeting in table eMeeting. It holds an attendee count, contact and
 * user details, a meeting type, crop and product text, a trip id, a position with its source,
 * error margin and name, a comment and an activity time. Every field is nullable and has a plain
 * getter and setter. writeToParcel and the Parcel constructor run through the superclass state and
 * then all sixteen fields in one fixed order, which both sides must keep in step.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "eMeeting")
public class EMeeting extends TableEntity implements Parcelable {

    private Integer numberOfAttendees;
    private String farmerMobile;
    private String userMobileNumber;
    private String userName;
    private String meetingType;
    private String employeeId;
    /**
     * crops and products are single Strings; any structure inside them is not parsed by this
     * class.
     */
    private String crops;
    private String products;
    private String tripUid;
    private String locationSource;
    /**
     * latitude, longitude and errorMargin are boxed Doubles, so a missing location stays null
     * instead of reading as 0.0.
     */
    private Double latitude;
    private Double longitude;
    private Double errorMargin;
    private String locationName;
    private String comment;
    /**
     * Boxed so that an unset time stays null; it is parcelled with a presence byte like the other
     * numbers.
     */
    private Long activityTime;

    public EMeeting() {
    }

    public Long getActivityTime() {
        return activityTime;
    }

    public String getComment() {
        return comment;
    }

    public String getCrops() {
        return crops;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public Double getErrorMargin() {
        return errorMargin;
    }

    public String getFarmerMobile() {
        return farmerMobile;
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

    public String getMeetingType() {
        return meetingType;
    }

    public Integer getNumberOfAttendees() {
        return numberOfAttendees;
    }

    public String getProducts() {
        return products;
    }

    public String getTripUid() {
        return tripUid;
    }

    public String getUserMobileNumber() {
        return userMobileNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setActivityTime(Long activityTime) {
        this.activityTime = activityTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCrops(String crops) {
        this.crops = crops;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setErrorMargin(Double errorMargin) {
        this.errorMargin = errorMargin;
    }

    public void setFarmerMobile(String farmerMobile) {
        this.farmerMobile = farmerMobile;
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

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public void setNumberOfAttendees(Integer numberOfAttendees) {
        this.numberOfAttendees = numberOfAttendees;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public void setTripUid(String tripUid) {
        this.tripUid = tripUid;
    }

    public void setUserMobileNumber(String userMobileNumber) {
        this.userMobileNumber = userMobileNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Numbers use a presence byte: 0 for null, or 1 followed by the value. For example,
     * numberOfAttendees 12 is written as byte 1 then int 12. The nine Strings between it and
     * latitude go straight through writeString, which accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state is written first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        if (numberOfAttendees == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberOfAttendees);
        }
        dest.writeString(farmerMobile);
        dest.writeString(userMobileNumber);
        dest.writeString(userName);
        dest.writeString(meetingType);
        dest.writeString(employeeId);
        dest.writeString(crops);
        dest.writeString(products);
        dest.writeString(tripUid);
        dest.writeString(locationSource);
        // The three coordinate values each get their own presence byte, so a null latitude with a
        // set longitude is restored exactly that way.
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
        if (errorMargin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(errorMargin);
        }
        dest.writeString(locationName);
        dest.writeString(comment);
        if (activityTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(activityTime);
        }
    }

    /**
     * Android finds this public static field to rebuild EMeeting objects; newArray only allocates
     * the array.
     */
    public static final Creator<EMeeting> CREATOR = new Creator<EMeeting>() {
        @Override
        public EMeeting createFromParcel(Parcel in) {
            return new EMeeting(in);
        }

        @Override
        public EMeeting[] newArray(int size) {
            return new EMeeting[size];
        }
    };

    /**
     * Mirrors writeToParcel step for step; inserting, removing or reordering a field on one side
     * only would make every later read take the wrong bytes.
     */
    protected EMeeting(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            numberOfAttendees = null;
        } else {
            numberOfAttendees = in.readInt();
        }
        farmerMobile = in.readString();
        userMobileNumber = in.readString();
        userName = in.readString();
        meetingType = in.readString();
        employeeId = in.readString();
        crops = in.readString();
        products = in.readString();
        tripUid = in.readString();
        locationSource = in.readString();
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
        if (in.readByte() == 0) {
            errorMargin = null;
        } else {
            errorMargin = in.readDouble();
        }
        locationName = in.readString();
        comment = in.readString();
        // activityTime is the last value, so its presence byte and long are the final data this
        // class reads.
        if (in.readByte() == 0) {
            activityTime = null;
        } else {
            activityTime = in.readLong();
        }
    }
}
