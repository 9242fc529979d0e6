/*
 * Carries one meeting record on top of WeBaseEntity: attendee count, farmer and user contact
 * details, meeting type, crops and products text, trip and meeting identifiers, a position with an
 * error margin, comments, and activity, sowing and follow-up values held as Long. It also holds
 * nested employee, farmer and land objects, a list of crop image entries and two boolean flags.
 * writeToParcel writes the base data and then each field in a fixed sequence, and the protected
 * Parcel constructor reads that exact sequence back. The two methods therefore form one format and
 * must change together.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.local.model.FarmerLandGeoJson;
import com.rendalix.admin.data.remote.model.meeting.WeMeetingCropImagesDTO;

import java.util.List;

public class WeMeeting extends WeBaseEntity implements Parcelable {
    /**
     * Boxed Integer, Double and Long fields may be null. Each is written behind a presence byte,
     * so null survives the Parcel round trip as distinct from zero.
     */
    private Integer numberOfAttendees;
    private String farmerMobile;
    private String userMobileNumber;
    private String userName;
    private String meetingType;
    private String employeeId;
    private String crops;
    private String products;
    private String tripUid;
    private String locationSource;
    private Double latitude;
    private Double longitude;
    private Double errorMargin;
    private String locationName;
    private String comment;
    private Long activityTime;

    /**
     * Nested Parcelable objects are written with writeParcelable, which records the concrete class
     * so the reader can build it with the given class loader. A null reference comes back as null.
     */
    private WeEmployee employeeDetails;
    private WeFarmer farmersDetails;
    /**
     * These two values are plain Strings, so the Parcel carries them as text with writeString and
     * never parses them.
     */
    private String harvestDetailsDTO;
    private String cropInputDetailsDTO;
    /**
     * Primitive flags default to false and are written as 1 or 0. Unlike the boxed fields, they
     * have no null state.
     */
    private boolean isLoader;
    private boolean isRetry;
    private String meetingUid;
    /**
     * The list is written as a typed list and recreated through WeMeetingCropImagesDTO.CREATOR. A
     * null list is written as a count of -1 and read back as null.
     */
    private List<WeMeetingCropImagesDTO> farmerOneToOneActivityCropImagesDTO;

    private String farmerName;
    private FarmerLandGeoJson farmerLandGeoJson;
    private Long sowingDate;
    private String farmerComment;
    private Long followUpDate;
    private String followUpDescription;

    /**
     * Leaves every reference null and both flags false; callers fill the fields with setters.
     */
    public WeMeeting() {
    }

    public Long getActivityTime() {
        return activityTime;
    }

    public String getComment() {
        return comment;
    }

    public String getCropInputDetailsDTO() {
        return cropInputDetailsDTO;
    }

    public String getCrops() {
        return crops;
    }

    public WeEmployee getEmployeeDetails() {
        return employeeDetails;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public Double getErrorMargin() {
        return errorMargin;
    }

    public String getFarmerComment() {
        return farmerComment;
    }

    public FarmerLandGeoJson getFarmerLandGeoJson() {
        return farmerLandGeoJson;
    }

    public String getFarmerMobile() {
        return farmerMobile;
    }

    public String getFarmerName() {
        return farmerName;
    }

    /**
     * Returns the stored list itself, so any change made through it also changes this meeting.
     */
    public List<WeMeetingCropImagesDTO> getFarmerOneToOneActivityCropImagesDTO() {
        return farmerOneToOneActivityCropImagesDTO;
    }

    public WeFarmer getFarmersDetails() {
        return farmersDetails;
    }

    public Long getFollowUpDate() {
        return followUpDate;
    }

    public String getFollowUpDescription() {
        return followUpDescription;
    }

    public String getHarvestDetailsDTO() {
        return harvestDetailsDTO;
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

    public String getMeetingUid() {
        return meetingUid;
    }

    public Integer getNumberOfAttendees() {
        return numberOfAttendees;
    }

    public String getProducts() {
        return products;
    }

    public Long getSowingDate() {
        return sowingDate;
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

    public boolean isLoader() {
        return isLoader;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setActivityTime(Long activityTime) {
        this.activityTime = activityTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCropInputDetailsDTO(String cropInputDetailsDTO) {
        this.cropInputDetailsDTO = cropInputDetailsDTO;
    }

    public void setCrops(String crops) {
        this.crops = crops;
    }

    public void setEmployeeDetails(WeEmployee employeeDetails) {
        this.employeeDetails = employeeDetails;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setErrorMargin(Double errorMargin) {
        this.errorMargin = errorMargin;
    }

    public void setFarmerComment(String farmerComment) {
        this.farmerComment = farmerComment;
    }

    public void setFarmerLandGeoJson(FarmerLandGeoJson farmerLandGeoJson) {
        this.farmerLandGeoJson = farmerLandGeoJson;
    }

    public void setFarmerMobile(String farmerMobile) {
        this.farmerMobile = farmerMobile;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public void setFarmerOneToOneActivityCropImagesDTO(List<WeMeetingCropImagesDTO> farmerOneToOneActivityCropImagesDTO) {
        this.farmerOneToOneActivityCropImagesDTO = farmerOneToOneActivityCropImagesDTO;
    }

    public void setFarmersDetails(WeFarmer farmersDetails) {
        this.farmersDetails = farmersDetails;
    }

    public void setFollowUpDate(Long followUpDate) {
        this.followUpDate = followUpDate;
    }

    public void setFollowUpDescription(String followUpDescription) {
        this.followUpDescription = followUpDescription;
    }

    public void setHarvestDetailsDTO(String harvestDetailsDTO) {
        this.harvestDetailsDTO = harvestDetailsDTO;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLoader(boolean loader) {
        isLoader = loader;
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

    public void setMeetingUid(String meetingUid) {
        this.meetingUid = meetingUid;
    }

    public void setNumberOfAttendees(Integer numberOfAttendees) {
        this.numberOfAttendees = numberOfAttendees;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setSowingDate(Long sowingDate) {
        this.sowingDate = sowingDate;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class data goes first because the constructor calls super(in) before it reads
        // anything else.
        super.writeToParcel(dest, flags);
        // Example: numberOfAttendees 12 writes 1 and then the int 12, while null writes only 0 and
        // no int.
        if (this.numberOfAttendees == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.numberOfAttendees);
        }
        dest.writeString(this.farmerMobile);
        dest.writeString(this.userMobileNumber);
        dest.writeString(this.userName);
        dest.writeString(this.meetingType);
        dest.writeString(this.employeeId);
        dest.writeString(this.crops);
        dest.writeString(this.products);
        dest.writeString(this.tripUid);
        dest.writeString(this.locationSource);
        // Latitude, longitude and errorMargin are encoded independently, so one may be null while
        // the others hold values.
        if (this.latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.latitude);
        }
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
        dest.writeString(this.comment);
        if (this.activityTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.activityTime);
        }
        // The flags argument is passed on to each nested object's own writeToParcel.
        dest.writeParcelable(this.employeeDetails, flags);
        dest.writeParcelable(this.farmersDetails, flags);
        dest.writeString(this.harvestDetailsDTO);
        dest.writeString(this.cropInputDetailsDTO);
        // Example: isLoader true and isRetry false write 1 and then 0.
        dest.writeByte(this.isLoader ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRetry ? (byte) 1 : (byte) 0);
        dest.writeString(this.meetingUid);
        // Writes a count, then each element's own data without a class name, which is why the
        // reader needs the element type's CREATOR.
        dest.writeTypedList(this.farmerOneToOneActivityCropImagesDTO);
        dest.writeString(this.farmerName);
        // Written after farmerName and before sowingDate; the constructor reads it back at that
        // same point.
        dest.writeParcelable(this.farmerLandGeoJson, flags);
        if (this.sowingDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.sowingDate);
        }
        dest.writeString(this.farmerComment);
        if (this.followUpDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.followUpDate);
        }
        dest.writeString(this.followUpDescription);
    }

    /**
     * Reads in the exact order writeToParcel writes. Adding, removing or reordering a field on one
     * side only shifts every later read and gives wrong values or a read failure.
     */
    protected WeMeeting(Parcel in) {
        super(in);
        // A 0 byte means no int follows, so the next read is the farmerMobile string.
        if (in.readByte() == 0) {
            this.numberOfAttendees = null;
        } else {
            this.numberOfAttendees = in.readInt();
        }
        this.farmerMobile = in.readString();
        this.userMobileNumber = in.readString();
        this.userName = in.readString();
        this.meetingType = in.readString();
        this.employeeId = in.readString();
        this.crops = in.readString();
        this.products = in.readString();
        this.tripUid = in.readString();
        this.locationSource = in.readString();
        if (in.readByte() == 0) {
            this.latitude = null;
        } else {
            this.latitude = in.readDouble();
        }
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
        this.comment = in.readString();
        if (in.readByte() == 0) {
            this.activityTime = null;
        } else {
            this.activityTime = in.readLong();
        }
        // Each class loader is used to find the concrete class named in the Parcel, so it must be
        // able to load WeEmployee and WeFarmer respectively.
        this.employeeDetails = in.readParcelable(WeEmployee.class.getClassLoader());
        this.farmersDetails = in.readParcelable(WeFarmer.class.getClassLoader());
        this.harvestDetailsDTO = in.readString();
        this.cropInputDetailsDTO = in.readString();
        // Any nonzero byte reads as true, which matches the 1 written for true.
        this.isLoader = in.readByte() != 0;
        this.isRetry = in.readByte() != 0;
        this.meetingUid = in.readString();
        // Uses the element type's CREATOR because writeTypedList stored no class names.
        this.farmerOneToOneActivityCropImagesDTO = in.createTypedArrayList(WeMeetingCropImagesDTO.CREATOR);
        this.farmerName = in.readString();
        this.farmerLandGeoJson = in.readParcelable(FarmerLandGeoJson.class.getClassLoader());
        // sowingDate and followUpDate use the same presence-byte scheme as the other boxed Longs.
        if (in.readByte() == 0) {
            this.sowingDate = null;
        } else {
            this.sowingDate = in.readLong();
        }
        this.farmerComment = in.readString();
        if (in.readByte() == 0) {
            this.followUpDate = null;
        } else {
            this.followUpDate = in.readLong();
        }
        this.followUpDescription = in.readString();
    }

    /**
     * The Parcelable entry point Android uses to rebuild a WeMeeting. It delegates to the
     * protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<WeMeeting> CREATOR = new Creator<WeMeeting>() {
        @Override
        public WeMeeting createFromParcel(Parcel source) {
            return new WeMeeting(source);
        }

        @Override
        public WeMeeting[] newArray(int size) {
            return new WeMeeting[size];
        }
    };
}
