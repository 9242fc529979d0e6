/*
 * Records one meeting history entry on top of WeBaseEntity: employee id, name, mobile and
 * designation, feedback, meeting id and type, activity time and location, plus two boolean flags.
 * writeToParcel and the protected Parcel constructor share one fixed layout with the base data
 * first. Any field change must therefore be made in both methods at the same position.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeMeetingHistory extends WeBaseEntity implements Parcelable {
    /**
     * A nullable Long whose null state is kept distinct from zero by a presence byte in the
     * Parcel. employeeId, meetingId and activityTime all follow this rule.
     */
    private Long employeeId;
    private String employeeName;
    private String employeeMobile;
    private String designation;
    private String feedback;
    private Long meetingId;
    private String meetingType;
    private Long activityTime;
    private String activityLocation;
    /**
     * Primitive flags start false and have no null state.
     */
    private boolean isLoader;
    private boolean isRetry;

    /**
     * Leaves every field null or false until setters fill it.
     */
    public WeMeetingHistory() {
    }

    public String getActivityLocation() {
        return activityLocation;
    }

    public Long getActivityTime() {
        return activityTime;
    }

    public String getDesignation() {
        return designation;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeMobile() {
        return employeeMobile;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getFeedback() {
        return feedback;
    }

    public Long getMeetingId() {
        return meetingId;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public boolean isLoader() {
        return isLoader;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setActivityLocation(String activityLocation) {
        this.activityLocation = activityLocation;
    }

    public void setActivityTime(Long activityTime) {
        this.activityTime = activityTime;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeMobile(String employeeMobile) {
        this.employeeMobile = employeeMobile;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setLoader(boolean loader) {
        isLoader = loader;
    }

    public void setMeetingId(Long meetingId) {
        this.meetingId = meetingId;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first because the constructor reads the base data through super(in) before
        // these fields.
        super.writeToParcel(dest, flags);
        // Example: employeeId 42 writes 1 and then the long 42, while null writes only 0.
        if (this.employeeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.employeeId);
        }
        dest.writeString(this.employeeName);
        dest.writeString(this.employeeMobile);
        dest.writeString(this.designation);
        dest.writeString(this.feedback);
        if (this.meetingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.meetingId);
        }
        dest.writeString(this.meetingType);
        if (this.activityTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.activityTime);
        }
        dest.writeString(this.activityLocation);
        // True is written as 1 and false as 0.
        dest.writeByte(this.isLoader ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRetry ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Any mismatch shifts the later
     * reads and corrupts their values.
     */
    protected WeMeetingHistory(Parcel in) {
        super(in);
        // A 0 byte means no long follows, so the next read is the employeeName string.
        if (in.readByte() == 0) {
            this.employeeId = null;
        } else {
            this.employeeId = in.readLong();
        }
        this.employeeName = in.readString();
        this.employeeMobile = in.readString();
        this.designation = in.readString();
        this.feedback = in.readString();
        if (in.readByte() == 0) {
            this.meetingId = null;
        } else {
            this.meetingId = in.readLong();
        }
        this.meetingType = in.readString();
        if (in.readByte() == 0) {
            this.activityTime = null;
        } else {
            this.activityTime = in.readLong();
        }
        this.activityLocation = in.readString();
        // Any nonzero byte is read as true.
        this.isLoader = in.readByte() != 0;
        this.isRetry = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild entries from a Parcel. newArray only allocates an array of
     * nulls.
     */
    public static final Creator<WeMeetingHistory> CREATOR = new Creator<WeMeetingHistory>() {
        @Override
        public WeMeetingHistory createFromParcel(Parcel source) {
            return new WeMeetingHistory(source);
        }

        @Override
        public WeMeetingHistory[] newArray(int size) {
            return new WeMeetingHistory[size];
        }
    };
}
