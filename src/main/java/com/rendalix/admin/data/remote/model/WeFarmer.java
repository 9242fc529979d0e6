/*
 * Holds one farmer record as a flat set of mutable fields and carries it between Android
 * components through a Parcel. The getters and setters only read and store values, with no checks,
 * copies or conversions, so a value is handed back exactly as it was set. The record has location
 * names and codes, up to ten land slots (each a value plus a GeoJSON string), up to ten crop slots
 * (each a name, code and sowing date), typed lookups such as soil, irrigation and category, lists,
 * and coordinates. writeToParcel flattens the inherited WeBaseEntity state and then every field
 * into a fixed sequence, and the protected Parcel constructor, reached through CREATOR, reads that
 * same sequence back. The two must stay in lockstep, because a Parcel keeps no field names and
 * each value is found only by its position.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.farmer_registration.PreviousCropObject;

import java.util.List;

/**
 * Inherits from WeBaseEntity, whose own Parcel data is written and read before any field of this
 * class, so the subclass sequence always starts right after the base class data.
 */
public class WeFarmer extends WeBaseEntity implements
        Parcelable {

    /**
     * Plain String fields hold identifiers, names and phone numbers as given, with no format
     * checks; any of them may be null, and a null String survives the Parcel round trip as null.
     */
    private String tripUid;
    private String farmerGuid;
    private String farmerGuidUrl;
    /**
     * Each place level (state, district, tehsil) is stored twice, as a code and as a display name,
     * and the two are set separately, so nothing here keeps them consistent.
     */
    private String stateCode;
    private String state;
    private String districtCode;
    private String district;
    private String tehsilCode;
    private String tehsil;
    private String farmerName;
    private String fatherName;
    private String mobileNumber;
    private String mobileNumberAlternate;
    /**
     * Ten numbered land slots, each a value paired with a GeoJSON string in its own field; the
     * class treats the twenty fields independently and never checks that a slot's two halves
     * match.
     */
    private String landGeoLocation1;
    private String landGeoLocation1Geojson;
    private String landGeoLocation2;
    private String landGeoLocation2Geojson;
    private String landGeoLocation3;
    private String landGeoLocation3Geojson;
    private String landGeoLocation4;
    private String landGeoLocation4Geojson;
    private String landGeoLocation5;
    private String landGeoLocation5Geojson;
    private String landGeoLocation6;
    private String landGeoLocation6Geojson;
    private String landGeoLocation7;
    private String landGeoLocation7Geojson;
    private String landGeoLocation8;
    private String landGeoLocation8Geojson;
    private String landGeoLocation9;
    private String landGeoLocation9Geojson;
    private String landGeoLocation10;
    private String landGeoLocation10Geojson;
    /**
     * The village is stored as a value plus a code, and its coordinates are kept separately as
     * Strings in villageGeoLocationLat and villageGeoLocationLong, not as numbers.
     */
    private String villageGeoLocation;
    private String villageGeoLocationCode;
    /**
     * Ten numbered crop slots, each with a name, a code and a sowing date, all Strings; the sowing
     * date is never parsed here, so any text is accepted.
     */
    private String crop1;
    private String crop1Code;
    private String crop1Sowingdate;
    private String crop2;
    private String crop2Code;
    private String crop2Sowingdate;
    private String crop3;
    private String crop3Code;
    private String crop3Sowingdate;
    private String crop4;
    private String crop4Code;
    private String crop4Sowingdate;
    private String crop5;
    private String crop5Code;
    private String crop5Sowingdate;
    private String crop6;
    private String crop6Code;
    private String crop6Sowingdate;
    private String crop7;
    private String crop7Code;
    private String crop7Sowingdate;
    private String crop8;
    private String crop8Code;
    private String crop8Sowingdate;
    private String crop9;
    private String crop9Code;
    private String crop9Sowingdate;
    private String crop10;
    private String crop10Code;
    private String crop10Sowingdate;
    private String soilHealth;
    /**
     * Soil type, farmer category, irrigation type and media are Parcelable objects that carry
     * their own class name in the Parcel, so each is read back with its own class loader.
     */
    private WeSoilType soilType;
    /**
     * The list getters and setters hand over the same List reference the caller supplied, so a
     * caller that later changes its list also changes this record.
     */
    private List<PreviousCropObject> previousCropDetailsList;
    /**
     * totalAcres is a String, so it is never summed or range-checked here, and an empty or
     * non-numeric value is kept unchanged.
     */
    private String totalAcres;
    private WeFarmerCategory farmerCategory;
    private WeIrrigationType irrigationType;
    private String profileImage;
    /**
     * Exposed through getFarmerMedia and setFarmerMedia instead of accessors named after the
     * field.
     */
    private WeMedia media;
    private String farmerSource;
    private String locationSource;
    /**
     * Boxed Double so that a missing coordinate or margin can be null; in the Parcel each one gets
     * a presence byte so null and 0.0 stay distinct.
     */
    private Double latitude;
    private Double longitude;
    private Double errorMargin;
    private String locationName;

    private String annualIncome;
    private String dateOfBirth;
    private String villageGeoLocationLat;
    private String villageGeoLocationLong;
    private String comfortableLanguages;

    /**
     * Boxed Long so that it can be null; its value is written after a presence byte, as with the
     * coordinates.
     */
    private Long activityTime;
    /**
     * Its setter and getter sit apart in the class, but both read and write this one field.
     */
    private String deletedLandGeojson;

    /**
     * A typed list of WePaymentType items; a null list and an empty list are both allowed and are
     * kept apart by the Parcel count marker.
     */
    private List<WePaymentType> upiPlatformMaster;

    //App Version
    private String bookingPackage;
    private String appVersion;
    /**
     * Boxed Long like activityTime, written after its own presence byte at the very end of the
     * Parcel data.
     */
    private Long lastAppOpened;

    /**
     * Primitive booleans default to false on a new record and are written to the Parcel as one
     * byte each, 1 for true and 0 for false.
     */
    private boolean isLoader;
    private boolean isRetry;

    /**
     * Leaves every reference field null and both flags false; it is needed because declaring the
     * Parcel constructor removes the implicit no-argument constructor.
     */
    public WeFarmer() {

    }

    /**
     * Returns the media field; the getter name differs from the field name.
     */
    public WeMedia getFarmerMedia() {
        return media;
    }

    /**
     * Stores the given object without a copy, so later changes to it show through this record.
     */
    public void setFarmerMedia(WeMedia farmerMedia) {
        this.media = farmerMedia;
    }

    public String getLandGeoLocation10() {
        return landGeoLocation10;
    }

    public void setLandGeoLocation10(String landGeoLocation10) {
        this.landGeoLocation10 = landGeoLocation10;
    }

    public String getLocationSource() {
        return locationSource;
    }

    public void setLocationSource(String locationSource) {
        this.locationSource = locationSource;
    }

    public String getFarmerSource() {
        return farmerSource;
    }

    public void setFarmerSource(String farmerSource) {
        this.farmerSource = farmerSource;
    }

    public String getTripUid() {
        return tripUid;
    }

    public void setTripUid(String tripUid) {
        this.tripUid = tripUid;
    }

    /**
     * Returns the stored list itself, or null if none was set; this class never puts an empty list
     * in its place.
     */
    public List<PreviousCropObject> getPreviousCropDetailsList() {
        return previousCropDetailsList;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setPreviousCropDetailsList(List<PreviousCropObject> previousCropDetailsList) {
        this.previousCropDetailsList = previousCropDetailsList;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getVillageGeoLocationCode() {
        return villageGeoLocationCode;
    }

    public void setVillageGeoLocationCode(String villageGeoLocationCode) {
        this.villageGeoLocationCode = villageGeoLocationCode;
    }

    /**
     * Pairs with getDeletedLandGeojson further down, which reads the same field.
     */
    public void setDeletedLandGeojson(String deletedLandGeojson) {
        this.deletedLandGeojson = deletedLandGeojson;
    }

    public Long getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(Long activityTime) {
        this.activityTime = activityTime;
    }

    /**
     * Returns the held list directly, so callers that change it change this record.
     */
    public List<WePaymentType> getUpiPlatformMaster() {
        return upiPlatformMaster;
    }

    public void setUpiPlatformMaster(List<WePaymentType> upiPlatformMaster) {
        this.upiPlatformMaster = upiPlatformMaster;
    }

    public WeFarmerCategory getFarmerCategory() {
        return farmerCategory;
    }

    public void setFarmerCategory(WeFarmerCategory farmerCategory) {
        this.farmerCategory = farmerCategory;
    }

    public WeIrrigationType getIrrigationType() {
        return irrigationType;
    }

    public void setIrrigationType(WeIrrigationType irrigationType) {
        this.irrigationType = irrigationType;
    }

    public WeSoilType getSoilType() {
        return soilType;
    }

    public void setSoilType(WeSoilType soilType) {
        this.soilType = soilType;
    }

    /**
     * Null means no margin was set; callers that unbox it without a check would throw on null.
     */
    public Double getErrorMargin() {
        return errorMargin;
    }

    public void setErrorMargin(Double errorMargin) {
        this.errorMargin = errorMargin;
    }

    /**
     * Returns null, not 0.0, when no latitude was set; the Parcel keeps that difference with its
     * presence byte.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getFarmerGuidUrl() {
        return farmerGuidUrl;
    }

    public void setFarmerGuidUrl(String farmerGuidUrl) {
        this.farmerGuidUrl = farmerGuidUrl;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTehsilCode() {
        return tehsilCode;
    }

    public void setTehsilCode(String tehsilCode) {
        this.tehsilCode = tehsilCode;
    }

    public String getTehsil() {
        return tehsil;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getVillageGeoLocationLat() {
        return villageGeoLocationLat;
    }

    public void setVillageGeoLocationLat(String villageGeoLocationLat) {
        this.villageGeoLocationLat = villageGeoLocationLat;
    }

    public String getVillageGeoLocationLong() {
        return villageGeoLocationLong;
    }

    public void setVillageGeoLocationLong(String villageGeoLocationLong) {
        this.villageGeoLocationLong = villageGeoLocationLong;
    }

    public String getFarmerGuid() {
        return farmerGuid;
    }

    public void setFarmerGuid(String farmerGuid) {
        this.farmerGuid = farmerGuid;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMobileNumberAlternate() {
        return mobileNumberAlternate;
    }

    public void setMobileNumberAlternate(String mobileNumberAlternate) {
        this.mobileNumberAlternate = mobileNumberAlternate;
    }

    public String getLandGeoLocation1() {
        return landGeoLocation1;
    }

    public void setLandGeoLocation1(String landGeoLocation1) {
        this.landGeoLocation1 = landGeoLocation1;
    }

    public String getLandGeoLocation1Geojson() {
        return landGeoLocation1Geojson;
    }

    public void setLandGeoLocation1Geojson(String landGeoLocation1Geojson) {
        this.landGeoLocation1Geojson = landGeoLocation1Geojson;
    }

    public String getLandGeoLocation2() {
        return landGeoLocation2;
    }

    public void setLandGeoLocation2(String landGeoLocation2) {
        this.landGeoLocation2 = landGeoLocation2;
    }

    public String getLandGeoLocation2Geojson() {
        return landGeoLocation2Geojson;
    }

    public void setLandGeoLocation2Geojson(String landGeoLocation2Geojson) {
        this.landGeoLocation2Geojson = landGeoLocation2Geojson;
    }

    public String getLandGeoLocation3() {
        return landGeoLocation3;
    }

    public void setLandGeoLocation3(String landGeoLocation3) {
        this.landGeoLocation3 = landGeoLocation3;
    }

    public String getLandGeoLocation3Geojson() {
        return landGeoLocation3Geojson;
    }

    public void setLandGeoLocation3Geojson(String landGeoLocation3Geojson) {
        this.landGeoLocation3Geojson = landGeoLocation3Geojson;
    }

    public String getLandGeoLocation4() {
        return landGeoLocation4;
    }

    public void setLandGeoLocation4(String landGeoLocation4) {
        this.landGeoLocation4 = landGeoLocation4;
    }

    public String getLandGeoLocation4Geojson() {
        return landGeoLocation4Geojson;
    }

    public void setLandGeoLocation4Geojson(String landGeoLocation4Geojson) {
        this.landGeoLocation4Geojson = landGeoLocation4Geojson;
    }

    public String getLandGeoLocation5() {
        return landGeoLocation5;
    }

    public void setLandGeoLocation5(String landGeoLocation5) {
        this.landGeoLocation5 = landGeoLocation5;
    }

    public String getLandGeoLocation5Geojson() {
        return landGeoLocation5Geojson;
    }

    public void setLandGeoLocation5Geojson(String landGeoLocation5Geojson) {
        this.landGeoLocation5Geojson = landGeoLocation5Geojson;
    }

    public String getLandGeoLocation6() {
        return landGeoLocation6;
    }

    public void setLandGeoLocation6(String landGeoLocation6) {
        this.landGeoLocation6 = landGeoLocation6;
    }

    public String getLandGeoLocation6Geojson() {
        return landGeoLocation6Geojson;
    }

    public void setLandGeoLocation6Geojson(String landGeoLocation6Geojson) {
        this.landGeoLocation6Geojson = landGeoLocation6Geojson;
    }

    public String getLandGeoLocation7() {
        return landGeoLocation7;
    }

    public void setLandGeoLocation7(String landGeoLocation7) {
        this.landGeoLocation7 = landGeoLocation7;
    }

    public String getLandGeoLocation7Geojson() {
        return landGeoLocation7Geojson;
    }

    public void setLandGeoLocation7Geojson(String landGeoLocation7Geojson) {
        this.landGeoLocation7Geojson = landGeoLocation7Geojson;
    }

    public String getLandGeoLocation8() {
        return landGeoLocation8;
    }

    public void setLandGeoLocation8(String landGeoLocation8) {
        this.landGeoLocation8 = landGeoLocation8;
    }

    public String getLandGeoLocation8Geojson() {
        return landGeoLocation8Geojson;
    }

    public void setLandGeoLocation8Geojson(String landGeoLocation8Geojson) {
        this.landGeoLocation8Geojson = landGeoLocation8Geojson;
    }

    public String getLandGeoLocation9() {
        return landGeoLocation9;
    }

    public void setLandGeoLocation9(String landGeoLocation9) {
        this.landGeoLocation9 = landGeoLocation9;
    }

    public String getLandGeoLocation9Geojson() {
        return landGeoLocation9Geojson;
    }

    public void setLandGeoLocation9Geojson(String landGeoLocation9Geojson) {
        this.landGeoLocation9Geojson = landGeoLocation9Geojson;
    }

    public String getLandGeoLocation10Geojson() {
        return landGeoLocation10Geojson;
    }

    public void setLandGeoLocation10Geojson(String landGeoLocation10Geojson) {
        this.landGeoLocation10Geojson = landGeoLocation10Geojson;
    }

    public String getVillageGeoLocation() {
        return villageGeoLocation;
    }

    public void setVillageGeoLocation(String villageGeoLocation) {
        this.villageGeoLocation = villageGeoLocation;
    }

    public String getCrop1() {
        return crop1;
    }

    public void setCrop1(String crop1) {
        this.crop1 = crop1;
    }

    public String getCrop1Code() {
        return crop1Code;
    }

    public void setCrop1Code(String crop1Code) {
        this.crop1Code = crop1Code;
    }

    public String getCrop1Sowingdate() {
        return crop1Sowingdate;
    }

    public void setCrop1Sowingdate(String crop1Sowingdate) {
        this.crop1Sowingdate = crop1Sowingdate;
    }

    public String getCrop2() {
        return crop2;
    }

    public void setCrop2(String crop2) {
        this.crop2 = crop2;
    }

    public String getCrop2Code() {
        return crop2Code;
    }

    public void setCrop2Code(String crop2Code) {
        this.crop2Code = crop2Code;
    }

    public String getCrop2Sowingdate() {
        return crop2Sowingdate;
    }

    public void setCrop2Sowingdate(String crop2Sowingdate) {
        this.crop2Sowingdate = crop2Sowingdate;
    }

    public String getCrop3() {
        return crop3;
    }

    public void setCrop3(String crop3) {
        this.crop3 = crop3;
    }

    public String getCrop3Code() {
        return crop3Code;
    }

    public void setCrop3Code(String crop3Code) {
        this.crop3Code = crop3Code;
    }

    public String getCrop3Sowingdate() {
        return crop3Sowingdate;
    }

    public void setCrop3Sowingdate(String crop3Sowingdate) {
        this.crop3Sowingdate = crop3Sowingdate;
    }

    public String getCrop4() {
        return crop4;
    }

    public void setCrop4(String crop4) {
        this.crop4 = crop4;
    }

    public String getCrop4Code() {
        return crop4Code;
    }

    public void setCrop4Code(String crop4Code) {
        this.crop4Code = crop4Code;
    }

    public String getCrop4Sowingdate() {
        return crop4Sowingdate;
    }

    public void setCrop4Sowingdate(String crop4Sowingdate) {
        this.crop4Sowingdate = crop4Sowingdate;
    }

    public String getCrop5() {
        return crop5;
    }

    public void setCrop5(String crop5) {
        this.crop5 = crop5;
    }

    public String getCrop5Code() {
        return crop5Code;
    }

    public void setCrop5Code(String crop5Code) {
        this.crop5Code = crop5Code;
    }

    public String getCrop5Sowingdate() {
        return crop5Sowingdate;
    }

    public void setCrop5Sowingdate(String crop5Sowingdate) {
        this.crop5Sowingdate = crop5Sowingdate;
    }

    public String getCrop6() {
        return crop6;
    }

    public void setCrop6(String crop6) {
        this.crop6 = crop6;
    }

    public String getCrop6Code() {
        return crop6Code;
    }

    public void setCrop6Code(String crop6Code) {
        this.crop6Code = crop6Code;
    }

    public String getCrop6Sowingdate() {
        return crop6Sowingdate;
    }

    public void setCrop6Sowingdate(String crop6Sowingdate) {
        this.crop6Sowingdate = crop6Sowingdate;
    }

    public String getCrop7() {
        return crop7;
    }

    public void setCrop7(String crop7) {
        this.crop7 = crop7;
    }

    public String getCrop7Code() {
        return crop7Code;
    }

    public void setCrop7Code(String crop7Code) {
        this.crop7Code = crop7Code;
    }

    public String getCrop7Sowingdate() {
        return crop7Sowingdate;
    }

    public void setCrop7Sowingdate(String crop7Sowingdate) {
        this.crop7Sowingdate = crop7Sowingdate;
    }

    public String getCrop8() {
        return crop8;
    }

    public void setCrop8(String crop8) {
        this.crop8 = crop8;
    }

    public String getCrop8Code() {
        return crop8Code;
    }

    public void setCrop8Code(String crop8Code) {
        this.crop8Code = crop8Code;
    }

    public String getCrop8Sowingdate() {
        return crop8Sowingdate;
    }

    public void setCrop8Sowingdate(String crop8Sowingdate) {
        this.crop8Sowingdate = crop8Sowingdate;
    }

    public String getCrop9() {
        return crop9;
    }

    public void setCrop9(String crop9) {
        this.crop9 = crop9;
    }

    public String getCrop9Code() {
        return crop9Code;
    }

    public void setCrop9Code(String crop9Code) {
        this.crop9Code = crop9Code;
    }

    public String getCrop9Sowingdate() {
        return crop9Sowingdate;
    }

    public void setCrop9Sowingdate(String crop9Sowingdate) {
        this.crop9Sowingdate = crop9Sowingdate;
    }

    public String getCrop10() {
        return crop10;
    }

    public void setCrop10(String crop10) {
        this.crop10 = crop10;
    }

    public String getCrop10Code() {
        return crop10Code;
    }

    public void setCrop10Code(String crop10Code) {
        this.crop10Code = crop10Code;
    }

    public String getCrop10Sowingdate() {
        return crop10Sowingdate;
    }

    public void setCrop10Sowingdate(String crop10Sowingdate) {
        this.crop10Sowingdate = crop10Sowingdate;
    }

    public String getSoilHealth() {
        return soilHealth;
    }

    public void setSoilHealth(String soilHealth) {
        this.soilHealth = soilHealth;
    }

    public String getTotalAcres() {
        return totalAcres;
    }

    public void setTotalAcres(String totalAcres) {
        this.totalAcres = totalAcres;
    }

    public String getComfortableLanguages() {
        return comfortableLanguages;
    }

    public void setComfortableLanguages(String comfortableLanguages) {
        this.comfortableLanguages = comfortableLanguages;
    }

    /**
     * Boolean accessors use the is-prefix form, and the flag itself is never part of any
     * comparison here.
     */
    public boolean isLoader() {
        return isLoader;
    }

    public void setLoader(boolean isLoader) {
        this.isLoader = isLoader;
    }

    public boolean isRetry() {
        return isRetry;
    }

    /**
     * The parameter is named retry, so the assignment needs no this qualifier to reach the isRetry
     * field.
     */
    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public String getDeletedLandGeojson() {
        return deletedLandGeojson;
    }

    public String getBookingPackage() {
        return bookingPackage;
    }

    public void setBookingPackage(String bookingPackage) {
        this.bookingPackage = bookingPackage;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Long getLastAppOpened() {
        return lastAppOpened;
    }

    public void setLastAppOpened(Long lastAppOpened) {
        this.lastAppOpened = lastAppOpened;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its own fields first, and the Parcel constructor calls super(in)
        // first, so both sides agree on where this class's data begins.
        super.writeToParcel(dest, flags);
        // Crop values are written in this exact order (crop1, its sowing date, then the three
        // crop10 values, then crop1Code, then crop2 to crop9 as name, sowing date, code), and the
        // constructor must read them in the same order or every later value shifts.
        dest.writeString(this.crop1);
        dest.writeString(this.crop1Sowingdate);
        dest.writeString(this.crop10);
        dest.writeString(this.crop10Sowingdate);
        dest.writeString(this.crop10Code);
        dest.writeString(this.crop1Code);
        dest.writeString(this.crop2);
        dest.writeString(this.crop2Sowingdate);
        dest.writeString(this.crop2Code);
        dest.writeString(this.crop3);
        dest.writeString(this.crop3Sowingdate);
        dest.writeString(this.crop3Code);
        dest.writeString(this.crop4);
        dest.writeString(this.crop4Sowingdate);
        dest.writeString(this.crop4Code);
        dest.writeString(this.crop5);
        dest.writeString(this.crop5Sowingdate);
        dest.writeString(this.crop5Code);
        dest.writeString(this.crop6);
        dest.writeString(this.crop6Sowingdate);
        dest.writeString(this.crop6Code);
        dest.writeString(this.crop7);
        dest.writeString(this.crop7Sowingdate);
        dest.writeString(this.crop7Code);
        dest.writeString(this.crop8);
        dest.writeString(this.crop8Sowingdate);
        dest.writeString(this.crop8Code);
        dest.writeString(this.crop9);
        dest.writeString(this.crop9Sowingdate);
        dest.writeString(this.crop9Code);
        // Identity and name Strings follow the crop block; writeString accepts null and the
        // matching readString returns null for it.
        dest.writeString(this.farmerGuid);
        dest.writeString(this.farmerName);
        dest.writeString(this.fatherName);
        // Land slots follow the same pattern as crops: slot 1, then both halves of slot 10, then
        // slot 1's GeoJSON, then slots 2 to 9 as value then GeoJSON.
        dest.writeString(this.landGeoLocation1);
        dest.writeString(this.landGeoLocation10);
        dest.writeString(this.landGeoLocation10Geojson);
        dest.writeString(this.landGeoLocation1Geojson);
        dest.writeString(this.landGeoLocation2);
        dest.writeString(this.landGeoLocation2Geojson);
        dest.writeString(this.landGeoLocation3);
        dest.writeString(this.landGeoLocation3Geojson);
        dest.writeString(this.landGeoLocation4);
        dest.writeString(this.landGeoLocation4Geojson);
        dest.writeString(this.landGeoLocation5);
        dest.writeString(this.landGeoLocation5Geojson);
        dest.writeString(this.landGeoLocation6);
        dest.writeString(this.landGeoLocation6Geojson);
        dest.writeString(this.landGeoLocation7);
        dest.writeString(this.landGeoLocation7Geojson);
        dest.writeString(this.landGeoLocation8);
        dest.writeString(this.landGeoLocation8Geojson);
        dest.writeString(this.landGeoLocation9);
        dest.writeString(this.landGeoLocation9Geojson);
        // Contact, acreage, village and profile Strings continue the fixed sequence; adding a
        // field means inserting its write and read at the same position on both sides.
        dest.writeString(this.mobileNumber);
        dest.writeString(this.mobileNumberAlternate);
        dest.writeString(this.totalAcres);
        dest.writeString(this.villageGeoLocation);
        dest.writeString(this.villageGeoLocationCode);
        dest.writeString(this.villageGeoLocationLat);
        dest.writeString(this.villageGeoLocationLong);
        dest.writeString(this.annualIncome);
        dest.writeString(this.dateOfBirth);
        dest.writeString(this.comfortableLanguages);
        dest.writeString(this.soilHealth);
        // A nullable Long cannot go straight to writeLong, because unboxing null throws, so a
        // presence byte comes first: 0 means null and nothing follows, 1 means eight bytes of long
        // follow.
        if (this.activityTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.activityTime);
        }
        // This String sits between activityTime and the Parcelable block, so its read must come
        // right after the activityTime presence check.
        dest.writeString(this.deletedLandGeojson);
        // writeParcelable records the object's class name before its contents, and a null object
        // is written as a null marker that reads back as null.
        dest.writeParcelable(this.irrigationType, flags);
        dest.writeParcelable(this.soilType, flags);
        // writeTypedList writes an element count and then each element; a null list is written as
        // a -1 count, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.previousCropDetailsList);
        dest.writeParcelable(this.farmerCategory, flags);
        // The payment list is written the same way as the previous crop list and is read with the
        // WePaymentType CREATOR.
        dest.writeTypedList(this.upiPlatformMaster);
        dest.writeString(this.profileImage);
        dest.writeParcelable(this.media, flags);
        dest.writeString(this.farmerSource);
        dest.writeString(this.tripUid);
        dest.writeString(this.locationSource);
        // Each nullable Double gets its own presence byte; for latitude 12.5 and longitude null
        // the Parcel gets byte 1, the double 12.5, then byte 0 with no double after it.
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
        // errorMargin follows the same presence-byte pattern, so it comes back as null rather than
        // 0.0 when it was never set.
        if (this.errorMargin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.errorMargin);
        }
        // The place name and code Strings come after the coordinates and before the two boolean
        // bytes.
        dest.writeString(this.locationName);
        dest.writeString(this.farmerGuidUrl);
        dest.writeString(this.stateCode);
        dest.writeString(this.state);
        dest.writeString(this.districtCode);
        dest.writeString(this.district);
        dest.writeString(this.tehsilCode);
        dest.writeString(this.tehsil);
        // Booleans are written as a single byte, and the reader treats any non-zero byte as true.
        dest.writeByte(this.isLoader ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRetry ? (byte) 1 : (byte) 0);
        dest.writeString(this.bookingPackage);
        dest.writeString(this.appVersion);
        // Last value in the sequence; a presence byte then eight bytes of long, or just the byte 0
        // when null.
        if (this.lastAppOpened == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.lastAppOpened);
        }
    }

    /**
     * Rebuilds a record from a Parcel made by writeToParcel; every read must match that method in
     * type and position, because a mismatch yields wrong values or a read past the end rather than
     * an error naming the field.
     */
    protected WeFarmer(Parcel in) {
        // Consumes the WeBaseEntity data first, so the next readString starts exactly where
        // writeToParcel began writing this class's fields.
        super(in);
        // Reads the crops in the same order they were written, including crop10 coming right after
        // crop1's sowing date and before crop1Code.
        this.crop1 = in.readString();
        this.crop1Sowingdate = in.readString();
        this.crop10 = in.readString();
        this.crop10Sowingdate = in.readString();
        this.crop10Code = in.readString();
        this.crop1Code = in.readString();
        this.crop2 = in.readString();
        this.crop2Sowingdate = in.readString();
        this.crop2Code = in.readString();
        this.crop3 = in.readString();
        this.crop3Sowingdate = in.readString();
        this.crop3Code = in.readString();
        this.crop4 = in.readString();
        this.crop4Sowingdate = in.readString();
        this.crop4Code = in.readString();
        this.crop5 = in.readString();
        this.crop5Sowingdate = in.readString();
        this.crop5Code = in.readString();
        this.crop6 = in.readString();
        this.crop6Sowingdate = in.readString();
        this.crop6Code = in.readString();
        this.crop7 = in.readString();
        this.crop7Sowingdate = in.readString();
        this.crop7Code = in.readString();
        this.crop8 = in.readString();
        this.crop8Sowingdate = in.readString();
        this.crop8Code = in.readString();
        this.crop9 = in.readString();
        this.crop9Sowingdate = in.readString();
        this.crop9Code = in.readString();
        // Identity and name Strings are read next, matching the write order after the crop block.
        this.farmerGuid = in.readString();
        this.farmerName = in.readString();
        this.fatherName = in.readString();
        // Land slot 10 is read right after slot 1's value and before slot 1's GeoJSON, mirroring
        // the write order.
        this.landGeoLocation1 = in.readString();
        this.landGeoLocation10 = in.readString();
        this.landGeoLocation10Geojson = in.readString();
        this.landGeoLocation1Geojson = in.readString();
        this.landGeoLocation2 = in.readString();
        this.landGeoLocation2Geojson = in.readString();
        this.landGeoLocation3 = in.readString();
        this.landGeoLocation3Geojson = in.readString();
        this.landGeoLocation4 = in.readString();
        this.landGeoLocation4Geojson = in.readString();
        this.landGeoLocation5 = in.readString();
        this.landGeoLocation5Geojson = in.readString();
        this.landGeoLocation6 = in.readString();
        this.landGeoLocation6Geojson = in.readString();
        this.landGeoLocation7 = in.readString();
        this.landGeoLocation7Geojson = in.readString();
        this.landGeoLocation8 = in.readString();
        this.landGeoLocation8Geojson = in.readString();
        this.landGeoLocation9 = in.readString();
        this.landGeoLocation9Geojson = in.readString();
        this.mobileNumber = in.readString();
        this.mobileNumberAlternate = in.readString();
        this.totalAcres = in.readString();
        this.villageGeoLocation = in.readString();
        this.villageGeoLocationCode = in.readString();
        this.villageGeoLocationLat = in.readString();
        this.villageGeoLocationLong = in.readString();
        this.annualIncome = in.readString();
        this.dateOfBirth = in.readString();
        this.comfortableLanguages = in.readString();
        this.soilHealth = in.readString();
        // Reads the presence byte first; only when it is non-zero is a long read, so a null
        // activityTime uses one byte in the Parcel and does not consume the next field.
        if (in.readByte() == 0) {
            this.activityTime = null;
        } else {
            this.activityTime = in.readLong();
        }
        this.deletedLandGeojson = in.readString();
        // Each Parcelable is read with the class loader of its own type so the class name stored
        // by writeParcelable can be resolved.
        this.irrigationType = in.readParcelable(WeIrrigationType.class.getClassLoader());
        this.soilType = in.readParcelable(WeSoilType.class.getClassLoader());
        // createTypedArrayList reads the count and builds each element through
        // PreviousCropObject.CREATOR, returning null when the count marks a null list.
        this.previousCropDetailsList = in.createTypedArrayList(PreviousCropObject.CREATOR);
        this.farmerCategory = in.readParcelable(WeFarmerCategory.class.getClassLoader());
        // Same count-then-elements read as the crop list, building items through
        // WePaymentType.CREATOR.
        this.upiPlatformMaster = in.createTypedArrayList(WePaymentType.CREATOR);
        this.profileImage = in.readString();
        this.media = in.readParcelable(WeMedia.class.getClassLoader());
        this.farmerSource = in.readString();
        this.tripUid = in.readString();
        this.locationSource = in.readString();
        // Latitude, longitude and error margin are read as three separate presence-byte pairs, in
        // that order, matching the writes; for the 12.5 and null example this gives latitude 12.5
        // and longitude null.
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
        // Place Strings are read in the write order: location name, GUID URL, state code and name,
        // district code and name, tehsil code and name.
        this.locationName = in.readString();
        this.farmerGuidUrl = in.readString();
        this.stateCode = in.readString();
        this.state = in.readString();
        this.districtCode = in.readString();
        this.district = in.readString();
        this.tehsilCode = in.readString();
        this.tehsil = in.readString();
        // Any non-zero byte becomes true, so the 1 written for true reads back as true and 0 reads
        // back as false.
        this.isLoader = in.readByte() != 0;
        this.isRetry = in.readByte() != 0;
        this.bookingPackage = in.readString();
        this.appVersion = in.readString();
        // The final presence byte decides whether a long follows; after this read the whole
        // sequence written by writeToParcel has been consumed.
        if (in.readByte() == 0) {
            this.lastAppOpened = null;
        } else {
            this.lastAppOpened = in.readLong();
        }
    }

    /**
     * The framework finds this Creator by the field name CREATOR when it unparcels a WeFarmer,
     * including inside lists or parent objects.
     */
    public static final Parcelable.Creator<WeFarmer> CREATOR = new Parcelable.Creator<WeFarmer>() {
        @Override
        public WeFarmer createFromParcel(Parcel source) {
            // Hands the Parcel to the protected constructor, which reads the base class and then
            // every field in order.
            return new WeFarmer(source);
        }

        @Override
        public WeFarmer[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when it unparcels arrays of this type.
            return new WeFarmer[size];
        }
    };
}
