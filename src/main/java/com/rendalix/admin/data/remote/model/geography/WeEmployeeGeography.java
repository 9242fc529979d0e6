/*
 * Describes where an employee sits in a place hierarchy of village, tehsil, district, region and
 * zone, with an id and name for each level and a code for the first four. The WeBaseEntity part is
 * written and read first, then this class's fields, so both parcel methods depend on the base
 * class using the same order on both sides. Its only constructor reads from a Parcel, so in this
 * code instances come from CREATOR, and the setters then change individual levels.
 */
package com.rendalix.admin.data.remote.model.geography;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeBaseEntity;

public class WeEmployeeGeography extends WeBaseEntity implements Parcelable {
    /**
     * Ids are primitive ints, so an unset level reads as 0 rather than null.
     */
    private int villageId;
    private String villageName;
    private int tehsilId;
    private String tehsilName;
    private int districtId;
    private String districtName;
    private int regionId;
    private String regionName;
    private int zoneId;
    private String zoneName;
    /**
     * The codes come after all ids and names in the parcel, and there is no zone code.
     */
    private String villageCode;
    private String tehsilCode;
    private String districtCode;
    private String regionCode;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base entity's fields must come before this class's, matching super(in) in the
        // constructor.
        super.writeToParcel(dest, flags);
        // Each level writes its id and then its name, from village up to zone, and the reading
        // constructor must take them in that same order.
        dest.writeInt(this.villageId);
        dest.writeString(this.villageName);
        dest.writeInt(this.tehsilId);
        dest.writeString(this.tehsilName);
        dest.writeInt(this.districtId);
        dest.writeString(this.districtName);
        dest.writeInt(this.regionId);
        dest.writeString(this.regionName);
        dest.writeInt(this.zoneId);
        dest.writeString(this.zoneName);
        dest.writeString(this.villageCode);
        dest.writeString(this.tehsilCode);
        dest.writeString(this.districtCode);
        dest.writeString(this.regionCode);
    }

    /**
     * Calls super(in) first so the base fields are consumed before this class reads its own; a
     * string read in place of an int would shift every later value.
     */
    protected WeEmployeeGeography(Parcel in) {
        super(in);
        this.villageId = in.readInt();
        this.villageName = in.readString();
        this.tehsilId = in.readInt();
        this.tehsilName = in.readString();
        this.districtId = in.readInt();
        this.districtName = in.readString();
        this.regionId = in.readInt();
        this.regionName = in.readString();
        this.zoneId = in.readInt();
        this.zoneName = in.readString();
        this.villageCode = in.readString();
        this.tehsilCode = in.readString();
        this.districtCode = in.readString();
        this.regionCode = in.readString();
    }

    /**
     * Rebuilds the object through the protected constructor, which is the only way to make one
     * here.
     */
    public static final Creator<WeEmployeeGeography> CREATOR = new Creator<WeEmployeeGeography>() {
        @Override
        public WeEmployeeGeography createFromParcel(Parcel in) {
            return new WeEmployeeGeography(in);
        }

        @Override
        public WeEmployeeGeography[] newArray(int size) {
            return new WeEmployeeGeography[size];
        }
    };

    public String getDistrictCode() {
        return districtCode;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getTehsilCode() {
        return tehsilCode;
    }

    public int getTehsilId() {
        return tehsilId;
    }

    public String getTehsilName() {
        return tehsilName;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public int getVillageId() {
        return villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public int getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setTehsilCode(String tehsilCode) {
        this.tehsilCode = tehsilCode;
    }

    public void setTehsilId(int tehsilId) {
        this.tehsilId = tehsilId;
    }

    public void setTehsilName(String tehsilName) {
        this.tehsilName = tehsilName;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

    public void setVillageId(int villageId) {
        this.villageId = villageId;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
