/*
 * Holds a booking's farmer and location details as plain strings, plus a list of land entries and
 * a package, and serializes them into an Android Parcel after the WeBaseEntity fields.
 * writeToParcel writes the superclass part and then each field in a fixed order. The protected
 * constructor reads the superclass part through super(in) and then reads the same fields in the
 * same order. Every field here is a String, a list or a Parcelable, so unlike WeBookingFarmer no
 * presence bytes are needed.
 */
package com.rendalix.admin.data.remote.model.booking_spraying;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeBaseEntity;

import java.util.List;

public class WeBookingLandDetails extends WeBaseEntity implements Parcelable {

    private String mobileNumber;

    private String farmerName;

    private String villageCode;

    private String state;

    private String stateCode;

    private String district;

    private String districtCode;

    private String village;

    private List<WeLandDetails> landDetails;

    private WePackageDetails packageDetails;

    public WeBookingLandDetails() {

    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getFarmerName() {
        return farmerName;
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

    public String getState() {
        return state;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getVillage() {
        return village;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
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

    public void setState(String state) {
        this.state = state;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This call must stay first, because the constructor's super(in) reads the base fields
        // before this class's strings, and moving it would shift every later read.
        super.writeToParcel(dest, flags);
        // writeString accepts null and readString returns it as null, so these eight strings need
        // no flags. Their order, from mobileNumber through village, must match the reads in the
        // constructor.
        dest.writeString(this.mobileNumber);
        dest.writeString(this.farmerName);
        dest.writeString(this.villageCode);
        dest.writeString(this.state);
        dest.writeString(this.stateCode);
        dest.writeString(this.district);
        dest.writeString(this.districtCode);
        dest.writeString(this.village);
        // Here the land list comes before the package, the reverse of WeBookingFarmer's order.
        // Each class pairs only with its own constructor, so the two orders need not agree.
        dest.writeTypedList(this.landDetails);
        dest.writeParcelable(this.packageDetails, flags);
    }

    protected WeBookingLandDetails(Parcel in) {
        super(in);
        this.mobileNumber = in.readString();
        this.farmerName = in.readString();
        this.villageCode = in.readString();
        this.state = in.readString();
        this.stateCode = in.readString();
        this.district = in.readString();
        this.districtCode = in.readString();
        this.village = in.readString();
        // A list written as null reads back as null rather than empty, so callers of
        // getLandDetails may receive null.
        this.landDetails = in.createTypedArrayList(WeLandDetails.CREATOR);
        this.packageDetails = in.readParcelable(WePackageDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<WeBookingLandDetails> CREATOR = new Parcelable.Creator<WeBookingLandDetails>() {
        @Override
        public WeBookingLandDetails createFromParcel(Parcel source) {
            return new WeBookingLandDetails(source);
        }

        @Override
        public WeBookingLandDetails[] newArray(int size) {
            return new WeBookingLandDetails[size];
        }
    };
}
