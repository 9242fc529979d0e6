/*
 * Holds a farmer's booking data and serializes it into an Android Parcel on top of the
 * WeBaseEntity fields. That data is contact strings, geo objects, location ids, a package and a
 * list of land entries. writeToParcel delegates to the superclass first and then writes its own
 * fields. The protected constructor calls super(in) first and then reads the same fields in the
 * same order, so a field that is added or moved must be changed in both methods together. The
 * three Long ids carry a presence byte because a Parcel long cannot hold null, and CREATOR is how
 * the framework rebuilds the object.
 */
package com.rendalix.admin.data.remote.model.booking_spraying;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeBaseEntity;

import java.util.List;

public class WeBookingFarmer extends WeBaseEntity implements Parcelable {
    private String mobileNumber;

    private String farmerName;

    private WeFarmerGeoJson bookingLand;

    private WeFlatGeographyRelView flatGeographyRelViewDTO;

    //farm id
    private Long bookingLandFarmId;

    private String villageCode;

    private Long villageId;

    private Long stateId;

    private WePackageDetails packageDetails;

    private List<WeLandDetails> landDetails;

    public WeBookingFarmer() {
    }

    public WeFarmerGeoJson getBookingLand() {
        return bookingLand;
    }

    public Long getBookingLandFarmId() {
        return bookingLandFarmId;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public WeFlatGeographyRelView getFlatGeographyRelViewDTO() {
        return flatGeographyRelViewDTO;
    }

    public List<WeLandDetails> getLandDetails() {
        return landDetails;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public WePackageDetails getPackageDetails() {
        return packageDetails;
    }

    public Long getStateId() {
        return stateId;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public Long getVillageId() {
        return villageId;
    }

    public void setBookingLand(WeFarmerGeoJson bookingLand) {
        this.bookingLand = bookingLand;
    }

    public void setBookingLandFarmId(Long bookingLandFarmId) {
        this.bookingLandFarmId = bookingLandFarmId;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public void setFlatGeographyRelViewDTO(WeFlatGeographyRelView flatGeographyRelViewDTO) {
        this.flatGeographyRelViewDTO = flatGeographyRelViewDTO;
    }

    public void setLandDetails(List<WeLandDetails> landDetails) {
        this.landDetails = landDetails;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPackageDetails(WePackageDetails packageDetails) {
        this.packageDetails = packageDetails;
    }

    public void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

    public void setVillageId(Long villageId) {
        this.villageId = villageId;
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields come first in the stream, and the constructor's super(in) call
        // consumes them before any field of this class is read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.farmerName);
        // Nested objects are written together with their class name so readParcelable can recreate
        // them, and a null reference reads back as null.
        dest.writeParcelable(this.bookingLand, flags);
        dest.writeParcelable(this.flatGeographyRelViewDTO, flags);
        // A null farm id writes only byte 0, while a value such as 7 writes byte 1 and then the
        // long 7. The reader's flag check therefore decides whether a long follows.
        if (this.bookingLandFarmId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.bookingLandFarmId);
        }
        dest.writeString(this.villageCode);
        if (this.villageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.villageId);
        }
        if (this.stateId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.stateId);
        }
        dest.writeParcelable(this.packageDetails, flags);
        // The list is written as a count followed by each element. A null list is written as count
        // -1 and createTypedArrayList returns null for it, while an empty list comes back empty.
        dest.writeTypedList(this.landDetails);
    }

    protected WeBookingFarmer(Parcel in) {
        super(in);
        this.mobileNumber = in.readString();
        this.farmerName = in.readString();
        this.bookingLand = in.readParcelable(WeFarmerGeoJson.class.getClassLoader());
        this.flatGeographyRelViewDTO = in.readParcelable(WeFlatGeographyRelView.class.getClassLoader());
        if (in.readByte() == 0) {
            this.bookingLandFarmId = null;
        } else {
            this.bookingLandFarmId = in.readLong();
        }
        this.villageCode = in.readString();
        if (in.readByte() == 0) {
            this.villageId = null;
        } else {
            this.villageId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.stateId = null;
        } else {
            this.stateId = in.readLong();
        }
        this.packageDetails = in.readParcelable(WePackageDetails.class.getClassLoader());
        // WeLandDetails.CREATOR builds each element, so that class must write and read its own
        // fields in matching order.
        this.landDetails = in.createTypedArrayList(WeLandDetails.CREATOR);
    }

    public static final Parcelable.Creator<WeBookingFarmer> CREATOR = new Parcelable.Creator<WeBookingFarmer>() {
        @Override
        public WeBookingFarmer createFromParcel(Parcel source) {
            return new WeBookingFarmer(source);
        }

        @Override
        public WeBookingFarmer[] newArray(int size) {
            return new WeBookingFarmer[size];
        }
    };
}
