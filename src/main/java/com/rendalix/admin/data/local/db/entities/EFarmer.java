/*
 * Holds one farmer record both as a Room row in the farmer table and as a Parcelable that carries
 * the record between Android components. Almost every value is a nullable string, grouped into ten
 * crop slots, ten land slots, and contact, village, profile and region fields. Each crop slot has
 * a name, sowing date and code, and each land slot has a plain value and a GeoJSON string. A few
 * values are boxed Long or Double so they can be absent. writeToParcel and the protected Parcel
 * constructor move every field in one fixed order after the superclass's part, and CREATOR exposes
 * that constructor to the platform.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;

@Entity(tableName = "farmer")

public class EFarmer extends TableEntity implements Parcelable {
    /**
     * Ten crop slots, each a triple of name, sowing date and code, all stored as text with no
     * format check. Slot 10 is declared right after slot 1, and the parcel uses this declaration
     * order, so reordering fields here means reordering both parcel methods too.
     */
    private String crop1;
    private String crop1Sowingdate;
    private String crop10;
    private String crop10Sowingdate;
    private String crop10Code;
    private String crop1Code;
    private String crop2;
    private String crop2Sowingdate;
    private String crop2Code;
    private String crop3;
    private String crop3Sowingdate;
    private String crop3Code;
    private String crop4;
    private String crop4Sowingdate;
    private String crop4Code;
    private String crop5;
    private String crop5Sowingdate;
    private String crop5Code;
    private String crop6;
    private String crop6Sowingdate;
    private String crop6Code;
    private String crop7;
    private String crop7Sowingdate;
    private String crop7Code;
    private String crop8;
    private String crop8Sowingdate;
    private String crop8Code;
    private String crop9;
    private String crop9Sowingdate;
    private String crop9Code;
    private String farmerGuid;
    private String farmerName;
    private String fatherName;
    /**
     * Ten land slots, each a plain value plus a GeoJSON string kept as raw text. Nothing in this
     * class parses or validates the GeoJSON, so malformed text is stored and parceled as it is.
     */
    private String landGeoLocation1;
    private String landGeoLocation10;
    private String landGeoLocation10Geojson;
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
    /**
     * Both numbers are free text with no format or length check, and either one may be null while
     * the other is set.
     */
    private String mobileNumber;
    private String mobileNumberAlternate;
    /**
     * Kept as a string, so 2.5 acres is stored as the text "2.5" and any arithmetic needs parsing
     * by the caller.
     */
    private String totalAcres;
    /**
     * The village coordinates are text, unlike latitude and longitude further down, which are
     * Double, so code reading both pairs must treat them differently.
     */
    private String villageGeoLocation;
    private String villageGeoLocationCode;
    private String villageGeoLocationLat;
    private String villageGeoLocationLong;

    /**
     * These profile values are text, so comparing or sorting them without parsing uses string
     * order, where "9" comes after "10".
     */
    private String annualIncome;
    private String dateOfBirth;
    private String comfortableLanguages;
    private String soilHealth;
    /**
     * Boxed Long so a missing value can be stored as null. Unboxing it into a long while it is
     * null throws a NullPointerException.
     */
    private Long activityTime;
    private String irrigationType;
    private String soilType;
    private String previousCropDetailsList;
    private String farmerCategory;
    private String upiPlatformMaster;
    /**
     * Room skips this field, so it never reaches the farmer table and a row loaded from the
     * database has it null. It survives only in memory and in the parcel.
     */
    @Ignore
    private String deletedLandGeojson;

    /**
     * Boxed like activityTime, so null means absent, and the parcel writes it behind a presence
     * byte.
     */
    private Long mediaId;
    private String farmerSource;
    private String tripUid;
    private String locationSource;
    /**
     * latitude, longitude and errorMargin are nullable Double values. Each is parceled behind its
     * own presence byte, so any one of them can be null independently of the others.
     */
    private Double latitude;
    private Double longitude;
    private Double errorMargin;
    private String locationName;
    /**
     * Region data comes as code and name pairs for state, district and tehsil. The two halves are
     * kept separately, and nothing checks that a code matches its name.
     */
    private String stateCode;
    private String state;
    private String districtCode;
    private String district;
    private String tehsilCode;
    private String tehsil;


    /**
     * Leaves every field null. Room can create a row object through this constructor and fill the
     * columns through the setters, since the Parcel constructor takes a parameter that is not a
     * column.
     */
    public EFarmer() {

    }


    /**
     * Returns the stored value unchanged, which may be null, so callers that unbox it must check
     * first.
     */
    public Long getActivityTime() {
        return activityTime;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public String getComfortableLanguages() {
        return comfortableLanguages;
    }

    /**
     * Crop getters return the slot's text as stored, or null for a slot never filled. Slots are
     * independent, so slot 3 may be filled while slot 2 is null.
     */
    public String getCrop1() {
        return crop1;
    }

    public String getCrop10() {
        return crop10;
    }

    public String getCrop10Code() {
        return crop10Code;
    }

    public String getCrop10Sowingdate() {
        return crop10Sowingdate;
    }

    public String getCrop1Code() {
        return crop1Code;
    }

    public String getCrop1Sowingdate() {
        return crop1Sowingdate;
    }

    public String getCrop2() {
        return crop2;
    }

    public String getCrop2Code() {
        return crop2Code;
    }

    public String getCrop2Sowingdate() {
        return crop2Sowingdate;
    }

    public String getCrop3() {
        return crop3;
    }

    public String getCrop3Code() {
        return crop3Code;
    }

    public String getCrop3Sowingdate() {
        return crop3Sowingdate;
    }

    public String getCrop4() {
        return crop4;
    }

    public String getCrop4Code() {
        return crop4Code;
    }

    public String getCrop4Sowingdate() {
        return crop4Sowingdate;
    }

    public String getCrop5() {
        return crop5;
    }

    public String getCrop5Code() {
        return crop5Code;
    }

    public String getCrop5Sowingdate() {
        return crop5Sowingdate;
    }

    public String getCrop6() {
        return crop6;
    }

    public String getCrop6Code() {
        return crop6Code;
    }

    public String getCrop6Sowingdate() {
        return crop6Sowingdate;
    }

    public String getCrop7() {
        return crop7;
    }

    public String getCrop7Code() {
        return crop7Code;
    }

    public String getCrop7Sowingdate() {
        return crop7Sowingdate;
    }

    public String getCrop8() {
        return crop8;
    }

    public String getCrop8Code() {
        return crop8Code;
    }

    public String getCrop8Sowingdate() {
        return crop8Sowingdate;
    }

    public String getCrop9() {
        return crop9;
    }

    public String getCrop9Code() {
        return crop9Code;
    }

    public String getCrop9Sowingdate() {
        return crop9Sowingdate;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * This value can only come from setDeletedLandGeojson or the Parcel constructor, because Room
     * does not load this field.
     */
    public String getDeletedLandGeojson() {
        return deletedLandGeojson;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    /**
     * Nullable like latitude and longitude; no range or unit is enforced here.
     */
    public Double getErrorMargin() {
        return errorMargin;
    }

    public String getFarmerCategory() {
        return farmerCategory;
    }

    public String getFarmerGuid() {
        return farmerGuid;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public String getFarmerSource() {
        return farmerSource;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getIrrigationType() {
        return irrigationType;
    }

    /**
     * Land getters return the slot's raw text. The GeoJSON companion with the same number is a
     * separate field and may be null even when the plain value is set.
     */
    public String getLandGeoLocation1() {
        return landGeoLocation1;
    }

    public String getLandGeoLocation10() {
        return landGeoLocation10;
    }

    public String getLandGeoLocation10Geojson() {
        return landGeoLocation10Geojson;
    }

    public String getLandGeoLocation1Geojson() {
        return landGeoLocation1Geojson;
    }

    public String getLandGeoLocation2() {
        return landGeoLocation2;
    }

    public String getLandGeoLocation2Geojson() {
        return landGeoLocation2Geojson;
    }

    public String getLandGeoLocation3() {
        return landGeoLocation3;
    }

    public String getLandGeoLocation3Geojson() {
        return landGeoLocation3Geojson;
    }

    public String getLandGeoLocation4() {
        return landGeoLocation4;
    }

    public String getLandGeoLocation4Geojson() {
        return landGeoLocation4Geojson;
    }

    public String getLandGeoLocation5() {
        return landGeoLocation5;
    }

    public String getLandGeoLocation5Geojson() {
        return landGeoLocation5Geojson;
    }

    public String getLandGeoLocation6() {
        return landGeoLocation6;
    }

    public String getLandGeoLocation6Geojson() {
        return landGeoLocation6Geojson;
    }

    public String getLandGeoLocation7() {
        return landGeoLocation7;
    }

    public String getLandGeoLocation7Geojson() {
        return landGeoLocation7Geojson;
    }

    public String getLandGeoLocation8() {
        return landGeoLocation8;
    }

    public String getLandGeoLocation8Geojson() {
        return landGeoLocation8Geojson;
    }

    public String getLandGeoLocation9() {
        return landGeoLocation9;
    }

    public String getLandGeoLocation9Geojson() {
        return landGeoLocation9Geojson;
    }

    /**
     * Returns null when no coordinate was set, for example after a database load of a null column
     * or after a parcel that carried presence byte 0 for this field.
     */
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

    /**
     * Nullable; unboxing a null result into a long throws.
     */
    public Long getMediaId() {
        return mediaId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMobileNumberAlternate() {
        return mobileNumberAlternate;
    }

    public String getPreviousCropDetailsList() {
        return previousCropDetailsList;
    }

    public String getSoilHealth() {
        return soilHealth;
    }

    public String getSoilType() {
        return soilType;
    }

    public String getState() {
        return state;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getTehsil() {
        return tehsil;
    }

    public String getTehsilCode() {
        return tehsilCode;
    }

    /**
     * Returns text, not a number, so callers must parse it before doing any arithmetic.
     */
    public String getTotalAcres() {
        return totalAcres;
    }

    public String getTripUid() {
        return tripUid;
    }

    public String getUpiPlatformMaster() {
        return upiPlatformMaster;
    }

    public String getVillageGeoLocation() {
        return villageGeoLocation;
    }

    public String getVillageGeoLocationCode() {
        return villageGeoLocationCode;
    }

    public String getVillageGeoLocationLat() {
        return villageGeoLocationLat;
    }

    public String getVillageGeoLocationLong() {
        return villageGeoLocationLong;
    }

    /**
     * Accepts null, which writeToParcel encodes as a single 0 byte with no long after it.
     */
    public void setActivityTime(Long activityTime) {
        this.activityTime = activityTime;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public void setComfortableLanguages(String comfortableLanguages) {
        this.comfortableLanguages = comfortableLanguages;
    }

    /**
     * Crop setters store the text as given, with no trimming, no format check and no link between
     * a slot's name, date and code.
     */
    public void setCrop1(String crop1) {
        this.crop1 = crop1;
    }

    public void setCrop10(String crop10) {
        this.crop10 = crop10;
    }

    public void setCrop10Code(String crop10Code) {
        this.crop10Code = crop10Code;
    }

    public void setCrop10Sowingdate(String crop10Sowingdate) {
        this.crop10Sowingdate = crop10Sowingdate;
    }

    public void setCrop1Code(String crop1Code) {
        this.crop1Code = crop1Code;
    }

    public void setCrop1Sowingdate(String crop1Sowingdate) {
        this.crop1Sowingdate = crop1Sowingdate;
    }

    public void setCrop2(String crop2) {
        this.crop2 = crop2;
    }

    public void setCrop2Code(String crop2Code) {
        this.crop2Code = crop2Code;
    }

    public void setCrop2Sowingdate(String crop2Sowingdate) {
        this.crop2Sowingdate = crop2Sowingdate;
    }

    public void setCrop3(String crop3) {
        this.crop3 = crop3;
    }

    public void setCrop3Code(String crop3Code) {
        this.crop3Code = crop3Code;
    }

    public void setCrop3Sowingdate(String crop3Sowingdate) {
        this.crop3Sowingdate = crop3Sowingdate;
    }

    public void setCrop4(String crop4) {
        this.crop4 = crop4;
    }

    public void setCrop4Code(String crop4Code) {
        this.crop4Code = crop4Code;
    }

    public void setCrop4Sowingdate(String crop4Sowingdate) {
        this.crop4Sowingdate = crop4Sowingdate;
    }

    public void setCrop5(String crop5) {
        this.crop5 = crop5;
    }

    public void setCrop5Code(String crop5Code) {
        this.crop5Code = crop5Code;
    }

    public void setCrop5Sowingdate(String crop5Sowingdate) {
        this.crop5Sowingdate = crop5Sowingdate;
    }

    public void setCrop6(String crop6) {
        this.crop6 = crop6;
    }

    public void setCrop6Code(String crop6Code) {
        this.crop6Code = crop6Code;
    }

    public void setCrop6Sowingdate(String crop6Sowingdate) {
        this.crop6Sowingdate = crop6Sowingdate;
    }

    public void setCrop7(String crop7) {
        this.crop7 = crop7;
    }

    public void setCrop7Code(String crop7Code) {
        this.crop7Code = crop7Code;
    }

    public void setCrop7Sowingdate(String crop7Sowingdate) {
        this.crop7Sowingdate = crop7Sowingdate;
    }

    public void setCrop8(String crop8) {
        this.crop8 = crop8;
    }

    public void setCrop8Code(String crop8Code) {
        this.crop8Code = crop8Code;
    }

    public void setCrop8Sowingdate(String crop8Sowingdate) {
        this.crop8Sowingdate = crop8Sowingdate;
    }

    public void setCrop9(String crop9) {
        this.crop9 = crop9;
    }

    public void setCrop9Code(String crop9Code) {
        this.crop9Code = crop9Code;
    }

    public void setCrop9Sowingdate(String crop9Sowingdate) {
        this.crop9Sowingdate = crop9Sowingdate;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * The value set here is kept in memory and in the parcel only; inserting or updating this
     * entity with Room does not store it.
     */
    public void setDeletedLandGeojson(String deletedLandGeojson) {
        this.deletedLandGeojson = deletedLandGeojson;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    /**
     * Accepts null. Any double, including NaN or an out-of-range value, is stored as given because
     * no check is made.
     */
    public void setErrorMargin(Double errorMargin) {
        this.errorMargin = errorMargin;
    }

    public void setFarmerCategory(String farmerCategory) {
        this.farmerCategory = farmerCategory;
    }

    public void setFarmerGuid(String farmerGuid) {
        this.farmerGuid = farmerGuid;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public void setFarmerSource(String farmerSource) {
        this.farmerSource = farmerSource;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setIrrigationType(String irrigationType) {
        this.irrigationType = irrigationType;
    }

    /**
     * Land setters store raw text. Setting the plain value does not touch the GeoJSON field of the
     * same slot, so the two can drift apart unless both are set.
     */
    public void setLandGeoLocation1(String landGeoLocation1) {
        this.landGeoLocation1 = landGeoLocation1;
    }

    public void setLandGeoLocation10(String landGeoLocation10) {
        this.landGeoLocation10 = landGeoLocation10;
    }

    public void setLandGeoLocation10Geojson(String landGeoLocation10Geojson) {
        this.landGeoLocation10Geojson = landGeoLocation10Geojson;
    }

    public void setLandGeoLocation1Geojson(String landGeoLocation1Geojson) {
        this.landGeoLocation1Geojson = landGeoLocation1Geojson;
    }

    public void setLandGeoLocation2(String landGeoLocation2) {
        this.landGeoLocation2 = landGeoLocation2;
    }

    public void setLandGeoLocation2Geojson(String landGeoLocation2Geojson) {
        this.landGeoLocation2Geojson = landGeoLocation2Geojson;
    }

    public void setLandGeoLocation3(String landGeoLocation3) {
        this.landGeoLocation3 = landGeoLocation3;
    }

    public void setLandGeoLocation3Geojson(String landGeoLocation3Geojson) {
        this.landGeoLocation3Geojson = landGeoLocation3Geojson;
    }

    public void setLandGeoLocation4(String landGeoLocation4) {
        this.landGeoLocation4 = landGeoLocation4;
    }

    public void setLandGeoLocation4Geojson(String landGeoLocation4Geojson) {
        this.landGeoLocation4Geojson = landGeoLocation4Geojson;
    }

    public void setLandGeoLocation5(String landGeoLocation5) {
        this.landGeoLocation5 = landGeoLocation5;
    }

    public void setLandGeoLocation5Geojson(String landGeoLocation5Geojson) {
        this.landGeoLocation5Geojson = landGeoLocation5Geojson;
    }

    public void setLandGeoLocation6(String landGeoLocation6) {
        this.landGeoLocation6 = landGeoLocation6;
    }

    public void setLandGeoLocation6Geojson(String landGeoLocation6Geojson) {
        this.landGeoLocation6Geojson = landGeoLocation6Geojson;
    }

    public void setLandGeoLocation7(String landGeoLocation7) {
        this.landGeoLocation7 = landGeoLocation7;
    }

    public void setLandGeoLocation7Geojson(String landGeoLocation7Geojson) {
        this.landGeoLocation7Geojson = landGeoLocation7Geojson;
    }

    public void setLandGeoLocation8(String landGeoLocation8) {
        this.landGeoLocation8 = landGeoLocation8;
    }

    public void setLandGeoLocation8Geojson(String landGeoLocation8Geojson) {
        this.landGeoLocation8Geojson = landGeoLocation8Geojson;
    }

    public void setLandGeoLocation9(String landGeoLocation9) {
        this.landGeoLocation9 = landGeoLocation9;
    }

    public void setLandGeoLocation9Geojson(String landGeoLocation9Geojson) {
        this.landGeoLocation9Geojson = landGeoLocation9Geojson;
    }

    /**
     * Accepts null. Latitude and longitude are set independently, so one can be present while the
     * other is null.
     */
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

    /**
     * Accepts null, in which case writeToParcel writes only the 0 presence byte for this field.
     */
    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMobileNumberAlternate(String mobileNumberAlternate) {
        this.mobileNumberAlternate = mobileNumberAlternate;
    }

    public void setPreviousCropDetailsList(String previousCropDetailsList) {
        this.previousCropDetailsList = previousCropDetailsList;
    }

    public void setSoilHealth(String soilHealth) {
        this.soilHealth = soilHealth;
    }

    public void setSoilType(String soilType) {
        this.soilType = soilType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public void setTehsilCode(String tehsilCode) {
        this.tehsilCode = tehsilCode;
    }

    /**
     * Stores the text unchanged; nothing checks that it holds a number.
     */
    public void setTotalAcres(String totalAcres) {
        this.totalAcres = totalAcres;
    }

    public void setTripUid(String tripUid) {
        this.tripUid = tripUid;
    }

    public void setUpiPlatformMaster(String upiPlatformMaster) {
        this.upiPlatformMaster = upiPlatformMaster;
    }

    public void setVillageGeoLocation(String villageGeoLocation) {
        this.villageGeoLocation = villageGeoLocation;
    }

    public void setVillageGeoLocationCode(String villageGeoLocationCode) {
        this.villageGeoLocationCode = villageGeoLocationCode;
    }

    public void setVillageGeoLocationLat(String villageGeoLocationLat) {
        this.villageGeoLocationLat = villageGeoLocationLat;
    }

    public void setVillageGeoLocationLong(String villageGeoLocationLong) {
        this.villageGeoLocationLong = villageGeoLocationLong;
    }


    /**
     * Returns 0, telling the platform that the flattened form holds no file descriptors, since
     * every field here is a string or a boxed number.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the record in a fixed order that the Parcel constructor reads back position by
     * position. Parcels carry no field names, so a write that is added, removed or moved here
     * without the same change in the constructor shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass's part goes first because the Parcel constructor calls super(in) before
        // reading anything of its own.
        super.writeToParcel(dest, flags);
        // writeString accepts null and readString returns it as null, so nullable strings need no
        // presence byte.
        dest.writeString(this.crop1);
        dest.writeString(this.crop1Sowingdate);
        // Slot 10 follows slot 1 here exactly as it does in the field declarations and in the
        // reader.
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
        dest.writeString(this.farmerGuid);
        dest.writeString(this.farmerName);
        dest.writeString(this.fatherName);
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
        // writeLong on a null Long would throw while unboxing, so a presence byte comes first: 0
        // alone for null, or 1 followed by the long. An activityTime of 1700 is written as 1 and
        // then 1700.
        if (this.activityTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.activityTime);
        }
        dest.writeString(this.irrigationType);
        dest.writeString(this.soilType);
        dest.writeString(this.previousCropDetailsList);
        dest.writeString(this.farmerCategory);
        dest.writeString(this.upiPlatformMaster);
        // Written even though Room ignores the field, so an unsaved value still reaches the
        // receiving component.
        dest.writeString(this.deletedLandGeojson);
        // Uses the same presence-byte scheme as activityTime.
        if (this.mediaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.mediaId);
        }
        dest.writeString(this.farmerSource);
        dest.writeString(this.tripUid);
        dest.writeString(this.locationSource);
        // Each Double gets its own flag. With latitude 12.5, longitude null and errorMargin 3.0,
        // this part of the stream is 1, 12.5, 0, 1, 3.0, and the reader consumes exactly those
        // five items.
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
        // The region values are written last: the location name, then state, district and tehsil,
        // each as code followed by name. The reader must finish with them in the same order.
        dest.writeString(this.locationName);
        dest.writeString(this.stateCode);
        dest.writeString(this.state);
        dest.writeString(this.districtCode);
        dest.writeString(this.district);
        dest.writeString(this.tehsilCode);
        dest.writeString(this.tehsil);
    }

    /**
     * Rebuilds a record from a parcel written by writeToParcel, reading each value at the position
     * where it was written. A parcel with any other layout yields misplaced values.
     */
    protected EFarmer(Parcel in) {
        // Lets the superclass read its own part first, matching super.writeToParcel at the start
        // of the write.
        super(in);
        this.crop1 = in.readString();
        this.crop1Sowingdate = in.readString();
        // Reads slot 10 right after slot 1's name and date, mirroring the write.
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
        this.farmerGuid = in.readString();
        this.farmerName = in.readString();
        this.fatherName = in.readString();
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
        // Reads the presence byte before the value. A 0 means null and no long follows, so nothing
        // more is consumed; any other byte means the next value is the long.
        if (in.readByte() == 0) {
            this.activityTime = null;
        } else {
            this.activityTime = in.readLong();
        }
        this.irrigationType = in.readString();
        this.soilType = in.readString();
        this.previousCropDetailsList = in.readString();
        this.farmerCategory = in.readString();
        this.upiPlatformMaster = in.readString();
        // Restores the field Room ignores, so it survives a round trip through a parcel but not
        // one through the database.
        this.deletedLandGeojson = in.readString();
        if (in.readByte() == 0) {
            this.mediaId = null;
        } else {
            this.mediaId = in.readLong();
        }
        this.farmerSource = in.readString();
        this.tripUid = in.readString();
        this.locationSource = in.readString();
        // The three Double fields are read with separate flags in the order latitude, longitude,
        // errorMargin, which is the order writeToParcel uses.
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
        // These final reads match the last seven writes, and the tehsil name is the last value
        // this class reads.
        this.locationName = in.readString();
        this.stateCode = in.readString();
        this.state = in.readString();
        this.districtCode = in.readString();
        this.district = in.readString();
        this.tehsilCode = in.readString();
        this.tehsil = in.readString();
    }

    /**
     * Required by Parcelable. The platform calls createFromParcel to rebuild an EFarmer and
     * newArray to create arrays of them when unparceling.
     */
    public static final Parcelable.Creator<EFarmer> CREATOR = new Parcelable.Creator<EFarmer>() {
        @Override
        public EFarmer createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which otherwise can only be reached from
            // subclasses and the package.
            return new EFarmer(source);
        }

        @Override
        public EFarmer[] newArray(int size) {
            // Allocates an array of the requested size with every element null.
            return new EFarmer[size];
        }
    };
}
