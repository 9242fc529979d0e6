/*
 * Carries one land record of thirty fields (coordinates, boundary and center strings, geography
 * ids, farmer, soil and crop data) and makes it Parcelable so Android can pass it between
 * components. Callers fill it through the no-argument constructor and setters. writeToParcel then
 * flattens every field into a Parcel in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order. Nullable Long and Double fields
 * travel behind a one-byte presence flag, while strings, lists and nested objects rely on Parcel's
 * own null handling, so the two methods together define one wire format.
 */
package com.rendalix.admin.data.remote.model.booking_spraying;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeCrop;
import com.rendalix.admin.data.remote.model.WeFarmerCategory;
import com.rendalix.admin.data.remote.model.WeIrrigationType;
import com.rendalix.admin.data.remote.model.WeSeedVariety;
import com.rendalix.admin.data.remote.model.WeSoilType;
import com.rendalix.admin.data.remote.model.farmer_registration.PreviousCropObject;

import java.util.List;

public class WeFarmerGeoJson implements Parcelable {

    /**
     * A plain int, so it has no null state: a fresh object holds 0, and it is written with
     * writeInt without a flag.
     */
    private int active;
    /**
     * Stored and copied through the Parcel as a raw string; this class never parses or checks it.
     */
    private String boundary;
    /**
     * centerLat and centerLong are Strings kept apart from the Double latitude and longitude;
     * nothing here converts between the two pairs.
     */
    private String centerLat;
    private String centerLong;
    /**
     * The list fields hold whatever reference the setter received, and a null list survives a
     * Parcel round trip as null.
     */
    private List<WeCrop> crops;
    private Long districtId;
    private WeFarmerCategory farmerCategoryDto;
    private Long farmerId;
    private String farmerMobileNumber;
    private String fenceName;
    private List<WeIrrigationType> irrigationTypeList;
    private String landAcre;
    private Long landNumber;
    private String landUUID;
    private String lastUpdateDetails;
    /**
     * Boxed Double so the value can be absent; writeToParcel marks presence with a byte before the
     * number.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Like the other Long fields, this may be null and is written behind a presence byte.
     */
    private Long modified;
    private Long modifiedBy;
    private List<PreviousCropObject> previousCropDetailsList;
    private List<WeSeedVariety> seedVariety;
    private Long serverId;
    private String soilHealth;
    private WeSoilType soilTypeDto;
    private Long sowingDate;
    private Long stateId;
    private Long tehsilId;
    private String villageCode;
    private Long villageId;
    private String villageName;

    /**
     * Leaves every reference field null and active at 0; writeToParcel accepts that state because
     * each nullable number is flagged and strings, lists and parcelables take null.
     */
    public WeFarmerGeoJson() {

    }


    public int getActive() {
        return active;
    }

    public String getBoundary() {
        return boundary;
    }

    public String getCenterLat() {
        return centerLat;
    }

    public String getCenterLong() {
        return centerLong;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this object; the
     * other list getters behave the same way.
     */
    public List<WeCrop> getCrops() {
        return crops;
    }

    public Long getDistrictId() {
        return districtId;
    }

    public WeFarmerCategory getFarmerCategoryDto() {
        return farmerCategoryDto;
    }

    public Long getFarmerId() {
        return farmerId;
    }

    public String getFarmerMobileNumber() {
        return farmerMobileNumber;
    }

    public String getFenceName() {
        return fenceName;
    }

    public List<WeIrrigationType> getIrrigationTypeList() {
        return irrigationTypeList;
    }

    public String getLandAcre() {
        return landAcre;
    }

    public Long getLandNumber() {
        return landNumber;
    }

    public String getLandUUID() {
        return landUUID;
    }

    public String getLastUpdateDetails() {
        return lastUpdateDetails;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Long getModified() {
        return modified;
    }

    public Long getModifiedBy() {
        return modifiedBy;
    }

    public List<PreviousCropObject> getPreviousCropDetailsList() {
        return previousCropDetailsList;
    }

    public List<WeSeedVariety> getSeedVariety() {
        return seedVariety;
    }

    public Long getServerId() {
        return serverId;
    }

    public String getSoilHealth() {
        return soilHealth;
    }

    public WeSoilType getSoilTypeDto() {
        return soilTypeDto;
    }

    public Long getSowingDate() {
        return sowingDate;
    }

    public Long getStateId() {
        return stateId;
    }

    public Long getTehsilId() {
        return tehsilId;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public Long getVillageId() {
        return villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setBoundary(String boundary) {
        this.boundary = boundary;
    }

    public void setCenterLat(String centerLat) {
        this.centerLat = centerLat;
    }

    public void setCenterLong(String centerLong) {
        this.centerLong = centerLong;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here and in any
     * later writeToParcel.
     */
    public void setCrops(List<WeCrop> crops) {
        this.crops = crops;
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public void setFarmerCategoryDto(WeFarmerCategory farmerCategoryDto) {
        this.farmerCategoryDto = farmerCategoryDto;
    }

    public void setFarmerId(Long farmerId) {
        this.farmerId = farmerId;
    }

    public void setFarmerMobileNumber(String farmerMobileNumber) {
        this.farmerMobileNumber = farmerMobileNumber;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public void setIrrigationTypeList(List<WeIrrigationType> irrigationTypeList) {
        this.irrigationTypeList = irrigationTypeList;
    }

    public void setLandAcre(String landAcre) {
        this.landAcre = landAcre;
    }

    public void setLandNumber(Long landNumber) {
        this.landNumber = landNumber;
    }

    public void setLandUUID(String landUUID) {
        this.landUUID = landUUID;
    }

    public void setLastUpdateDetails(String lastUpdateDetails) {
        this.lastUpdateDetails = lastUpdateDetails;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setModified(Long modified) {
        this.modified = modified;
    }

    public void setModifiedBy(Long modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setPreviousCropDetailsList(List<PreviousCropObject> previousCropDetailsList) {
        this.previousCropDetailsList = previousCropDetailsList;
    }

    public void setSeedVariety(List<WeSeedVariety> seedVariety) {
        this.seedVariety = seedVariety;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setSoilHealth(String soilHealth) {
        this.soilHealth = soilHealth;
    }

    public void setSoilTypeDto(WeSoilType soilTypeDto) {
        this.soilTypeDto = soilTypeDto;
    }

    public void setSowingDate(Long sowingDate) {
        this.sowingDate = sowingDate;
    }

    public void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    public void setTehsilId(Long tehsilId) {
        this.tehsilId = tehsilId;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

    public void setVillageId(Long villageId) {
        this.villageId = villageId;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    /**
     * Returns 0, reporting no file descriptors in the flattened contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the thirty fields in a fixed order that differs from declaration order; the Parcel
     * constructor must read the same types in the same sequence, or every later field would be
     * read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence flag pattern: a null latitude writes only byte 0, while 12.5 writes byte 1 and
        // then the double 12.5; the reader consumes the flag first and reads the double only when
        // it is non-zero.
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
        if (this.serverId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.serverId);
        }
        // active needs no flag because an int cannot be null.
        dest.writeInt(this.active);
        // writeString accepts null, and readString returns it as null, so String fields need no
        // flag.
        dest.writeString(this.boundary);
        dest.writeString(this.centerLat);
        dest.writeString(this.centerLong);
        dest.writeString(this.farmerMobileNumber);
        dest.writeString(this.fenceName);
        dest.writeString(this.landAcre);
        if (this.landNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.landNumber);
        }
        if (this.villageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.villageId);
        }
        dest.writeString(this.villageCode);
        dest.writeString(this.villageName);
        dest.writeString(this.landUUID);
        if (this.modified == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.modified);
        }
        if (this.modifiedBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.modifiedBy);
        }
        // writeTypedList writes the element count, or a null marker for a null list, then each
        // element's fields without a class name, so the reader must supply WeCrop.CREATOR.
        dest.writeTypedList(this.crops);
        // writeParcelable writes the object's class name before its contents and handles null,
        // which is why the reader passes a class loader.
        dest.writeParcelable(this.soilTypeDto, flags);
        if (this.sowingDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.sowingDate);
        }
        // The irrigation and seed lists follow the same typed-list format as crops, each needing
        // its matching CREATOR on read.
        dest.writeTypedList(this.irrigationTypeList);
        dest.writeString(this.lastUpdateDetails);
        dest.writeTypedList(this.seedVariety);
        // farmerId and the three geography ids at the end use the same flag-then-long layout as
        // serverId.
        if (this.farmerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.farmerId);
        }
        dest.writeParcelable(this.farmerCategoryDto, flags);
        dest.writeString(this.soilHealth);
        dest.writeTypedList(this.previousCropDetailsList);
        if (this.stateId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.stateId);
        }
        if (this.districtId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.districtId);
        }
        if (this.tehsilId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.tehsilId);
        }
    }

    /**
     * Rebuilds the object by mirroring writeToParcel step for step; adding, removing or moving a
     * field in one method without the other shifts every read that follows.
     */
    protected WeFarmerGeoJson(Parcel in) {
        // Any non-zero flag counts as present; 0 means the writer stored null and skipped the
        // value.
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
            this.serverId = null;
        } else {
            this.serverId = in.readLong();
        }
        // Read as a bare int because writeToParcel wrote active without a flag.
        this.active = in.readInt();
        this.boundary = in.readString();
        this.centerLat = in.readString();
        this.centerLong = in.readString();
        this.farmerMobileNumber = in.readString();
        this.fenceName = in.readString();
        this.landAcre = in.readString();
        if (in.readByte() == 0) {
            this.landNumber = null;
        } else {
            this.landNumber = in.readLong();
        }
        if (in.readByte() == 0) {
            this.villageId = null;
        } else {
            this.villageId = in.readLong();
        }
        this.villageCode = in.readString();
        this.villageName = in.readString();
        this.landUUID = in.readString();
        if (in.readByte() == 0) {
            this.modified = null;
        } else {
            this.modified = in.readLong();
        }
        if (in.readByte() == 0) {
            this.modifiedBy = null;
        } else {
            this.modifiedBy = in.readLong();
        }
        // createTypedArrayList builds a new ArrayList through WeCrop.CREATOR, or returns null when
        // the writer marked the list as null.
        this.crops = in.createTypedArrayList(WeCrop.CREATOR);
        // The class loader lets readParcelable resolve the class name that writeParcelable stored
        // ahead of the WeSoilType contents.
        this.soilTypeDto = in.readParcelable(WeSoilType.class.getClassLoader());
        if (in.readByte() == 0) {
            this.sowingDate = null;
        } else {
            this.sowingDate = in.readLong();
        }
        this.irrigationTypeList = in.createTypedArrayList(WeIrrigationType.CREATOR);
        this.lastUpdateDetails = in.readString();
        this.seedVariety = in.createTypedArrayList(WeSeedVariety.CREATOR);
        if (in.readByte() == 0) {
            this.farmerId = null;
        } else {
            this.farmerId = in.readLong();
        }
        // Same class-name lookup as soilTypeDto, here for the WeFarmerCategory object.
        this.farmerCategoryDto = in.readParcelable(WeFarmerCategory.class.getClassLoader());
        this.soilHealth = in.readString();
        this.previousCropDetailsList = in.createTypedArrayList(PreviousCropObject.CREATOR);
        if (in.readByte() == 0) {
            this.stateId = null;
        } else {
            this.stateId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.districtId = null;
        } else {
            this.districtId = in.readLong();
        }
        // tehsilId is the last value written, so this flag and long end the record.
        if (in.readByte() == 0) {
            this.tehsilId = null;
        } else {
            this.tehsilId = in.readLong();
        }
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<WeFarmerGeoJson> CREATOR = new Creator<WeFarmerGeoJson>() {
        @Override
        public WeFarmerGeoJson createFromParcel(Parcel source) {
            return new WeFarmerGeoJson(source);
        }

        @Override
        public WeFarmerGeoJson[] newArray(int size) {
            return new WeFarmerGeoJson[size];
        }
    };
}
