/*
 * Carries one location sample for a trip: coordinates, timestamp, accuracy, speed, battery,
 * connectivity flags, distance and detected activity, along with device and employee identifiers.
 * Every field is a wrapper type or a string, so a sample can be filled partly through the no-arg
 * constructor and setters, or fully through the eighteen-argument constructor. It can go through
 * Java serialization or be passed between Android components as a Parcelable. On the Parcelable
 * path, writeToParcel and the Parcel constructor must walk the fields in exactly the same order
 * and encoding.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Java serialization handles the fields directly, while the Parcelable path uses the hand-written
 * layout below. A new field has to be added to both writeToParcel and the Parcel constructor at
 * the same position to keep them in step.
 */
public class TripLocationModel implements Parcelable, Serializable {

    /**
     * Because every field is a wrapper, null means the value was never set; the parcel code keeps
     * that distinction instead of turning null into 0 or false.
     */
    private String tripUid;
    private Double latitude;
    private Double longitude;
    private Long locationTimestamp;
    private Long employeeCode;
    private String androidId;
    private Double errorMargin;
    private String locationSource;
    private Double speed;
    private Integer appVersion;
    private Integer batteryState;
    private Boolean isGps;
    private Boolean isInternet;
    private Boolean isValid;
    private Double distance;
    private String locationMode;
    private String activityType;
    private Long activityConfidence;

    public TripLocationModel() {
    }

    public Long getActivityConfidence() {
        return activityConfidence;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getAndroidId() {
        return androidId;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public Integer getBatteryState() {
        return batteryState;
    }

    public Double getDistance() {
        return distance;
    }

    public Long getEmployeeCode() {
        return employeeCode;
    }

    public Double getErrorMargin() {
        return errorMargin;
    }

    public Boolean getGps() {
        return isGps;
    }

    public Boolean getInternet() {
        return isInternet;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocationMode() {
        return locationMode;
    }

    public String getLocationSource() {
        return locationSource;
    }

    public Long getLocationTimestamp() {
        return locationTimestamp;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getSpeed() {
        return speed;
    }

    public String getTripUid() {
        return tripUid;
    }

    public Boolean getValid() {
        return isValid;
    }

    public void setActivityConfidence(Long activityConfidence) {
        this.activityConfidence = activityConfidence;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public void setBatteryState(Integer batteryState) {
        this.batteryState = batteryState;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setEmployeeCode(Long employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setErrorMargin(Double errorMargin) {
        this.errorMargin = errorMargin;
    }

    public void setGps(Boolean gps) {
        isGps = gps;
    }

    public void setInternet(Boolean internet) {
        isInternet = internet;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocationMode(String locationMode) {
        this.locationMode = locationMode;
    }

    public void setLocationSource(String locationSource) {
        this.locationSource = locationSource;
    }

    public void setLocationTimestamp(Long locationTimestamp) {
        this.locationTimestamp = locationTimestamp;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public void setTripUid(String tripUid) {
        this.tripUid = tripUid;
    }

    public void setValid(Boolean valid) {
        isValid = valid;
    }

    /**
     * Android calls createFromParcel when rebuilding the object from a parcel and newArray when it
     * needs a typed array; both simply delegate.
     */
    public static final Creator<TripLocationModel> CREATOR = new Creator<TripLocationModel>() {
        @Override
        public TripLocationModel createFromParcel(Parcel in) {
            return new TripLocationModel(in);
        }

        @Override
        public TripLocationModel[] newArray(int size) {
            return new TripLocationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boxed number is preceded by a presence byte: 0 for null, or 1 followed by the value.
     * For example, latitude 12.5 writes 1 and then the double, while a null longitude writes only
     * 0, so a real 0.0 stays distinct from absent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tripUid);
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
        if (locationTimestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(locationTimestamp);
        }
        if (employeeCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(employeeCode);
        }
        // Strings are written with writeString, which handles null by itself, so they take no
        // presence byte; readString in the Parcel constructor returns null for a null written
        // here.
        dest.writeString(androidId);
        if (errorMargin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(errorMargin);
        }
        // This is not the declaration order: after locationSource come appVersion, batteryState
        // and then speed, and the reader repeats exactly that sequence.
        dest.writeString(locationSource);
        if (appVersion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(appVersion);
        }
        if (batteryState == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(batteryState);
        }
        if (speed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(speed);
        }
        // Nullable booleans: 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isGps == null ? 0 : isGps ? 1 : 2));
        dest.writeByte((byte) (isInternet == null ? 0 : isInternet ? 1 : 2));
        dest.writeByte((byte) (isValid == null ? 0 : isValid ? 1 : 2));
        // distance, locationMode, activityType and activityConfidence close the layout, and the
        // Parcel constructor reads them last in the same order.
        if (distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distance);
        }
        dest.writeString(locationMode);
        dest.writeString(activityType);
        if (activityConfidence == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(activityConfidence);
        }
    }

    /**
     * Arguments follow the declaration order, with speed before appVersion, which differs from the
     * parcel order. Nothing is checked or defaulted, so null arguments stay null.
     */
    public TripLocationModel(String tripUid, Double latitude, Double longitude, Long locationTimestamp, Long employeeCode, String androidId, Double errorMargin, String locationSource, Double speed, Integer appVersion, Integer batteryState, Boolean isGps, Boolean isInternet, Boolean isValid, Double distance, String locationMode, String activityType, Long activityConfidence) {
        this.tripUid = tripUid;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationTimestamp = locationTimestamp;
        this.employeeCode = employeeCode;
        this.androidId = androidId;
        this.errorMargin = errorMargin;
        this.locationSource = locationSource;
        this.speed = speed;
        this.appVersion = appVersion;
        this.batteryState = batteryState;
        this.isGps = isGps;
        this.isInternet = isInternet;
        this.isValid = isValid;
        this.distance = distance;
        this.locationMode = locationMode;
        this.activityType = activityType;
        this.activityConfidence = activityConfidence;
    }

    /**
     * Reads the fields back in the exact sequence writeToParcel wrote them; a flag byte of 0 means
     * null, and any other value means a value follows. Reading out of order or with the wrong type
     * would shift every later read and fill fields with bytes meant for others.
     */
    protected TripLocationModel(Parcel in) {
        tripUid = in.readString();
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
            locationTimestamp = null;
        } else {
            locationTimestamp = in.readLong();
        }
        if (in.readByte() == 0) {
            employeeCode = null;
        } else {
            employeeCode = in.readLong();
        }
        androidId = in.readString();
        if (in.readByte() == 0) {
            errorMargin = null;
        } else {
            errorMargin = in.readDouble();
        }
        locationSource = in.readString();
        if (in.readByte() == 0) {
            appVersion = null;
        } else {
            appVersion = in.readInt();
        }
        if (in.readByte() == 0) {
            batteryState = null;
        } else {
            batteryState = in.readInt();
        }
        if (in.readByte() == 0) {
            speed = null;
        } else {
            speed = in.readDouble();
        }
        // For the booleans, 0 gives null, 1 gives true, and any other byte gives false. Tracing
        // false: the writer's 2 is not 0 and is not 1, so isGps becomes false.
        byte isGpsVal = in.readByte();
        isGps = isGpsVal == 0 ? null : isGpsVal == 1;
        byte isInternetVal = in.readByte();
        isInternet = isInternetVal == 0 ? null : isInternetVal == 1;
        byte isValidVal = in.readByte();
        isValid = isValidVal == 0 ? null : isValidVal == 1;
        if (in.readByte() == 0) {
            distance = null;
        } else {
            distance = in.readDouble();
        }
        locationMode = in.readString();
        activityType = in.readString();
        if (in.readByte() == 0) {
            activityConfidence = null;
        } else {
            activityConfidence = in.readLong();
        }
    }
}
