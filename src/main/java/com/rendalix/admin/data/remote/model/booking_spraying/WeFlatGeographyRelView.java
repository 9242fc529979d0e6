/*
 * Carries one flattened geography row and makes it Parcelable: an id, name and code for village,
 * tehsil, district and region, and an id and name for zone, which has no code field. writeToParcel
 * emits each level in village, tehsil, district, region, zone order as a flagged Long id followed
 * by its name, then the four codes; the Parcel constructor reads that same sequence back. The
 * fields are independent values: nothing checks that the ids, names and codes agree with one
 * another.
 */
package com.rendalix.admin.data.remote.model.booking_spraying;

import android.os.Parcel;
import android.os.Parcelable;

public class WeFlatGeographyRelView implements Parcelable {
    /**
     * Each Long id is boxed so it may be null, and writeToParcel marks its presence with a byte.
     */
    private Long villageId;
    private String villageName;
    private Long tehsilId;
    private String tehsilName;
    private Long districtId;
    private String districtName;
    private Long regionId;
    private String regionName;
    private Long zoneId;
    private String zoneName;
    /**
     * Codes are written after all ids and names, not next to their level, so their position in the
     * Parcel comes after the zone name.
     */
    private String villageCode;
    private String tehsilCode;
    private String districtCode;
    private String regionCode;

    /**
     * Starts with every field null; writeToParcel accepts that because ids are flagged and
     * writeString accepts null.
     */
    public WeFlatGeographyRelView() {
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public Long getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public Long getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getTehsilCode() {
        return tehsilCode;
    }

    public Long getTehsilId() {
        return tehsilId;
    }

    public String getTehsilName() {
        return tehsilName;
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

    public Long getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setTehsilCode(String tehsilCode) {
        this.tehsilCode = tehsilCode;
    }

    public void setTehsilId(Long tehsilId) {
        this.tehsilId = tehsilId;
    }

    public void setTehsilName(String tehsilName) {
        this.tehsilName = tehsilName;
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

    public void setZoneId(Long zoneId) {
        this.zoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * Returns 0, reporting no file descriptors in the flattened contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fourteen values in a fixed order that the Parcel constructor repeats; changing one
     * side alone shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null villageId writes only byte 0; an id of 7 writes byte 1 and then the long 7.
        if (this.villageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.villageId);
        }
        dest.writeString(this.villageName);
        if (this.tehsilId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.tehsilId);
        }
        dest.writeString(this.tehsilName);
        if (this.districtId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.districtId);
        }
        dest.writeString(this.districtName);
        if (this.regionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.regionId);
        }
        dest.writeString(this.regionName);
        if (this.zoneId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.zoneId);
        }
        dest.writeString(this.zoneName);
        // The four codes go out last, in village, tehsil, district, region order.
        dest.writeString(this.villageCode);
        dest.writeString(this.tehsilCode);
        dest.writeString(this.districtCode);
        dest.writeString(this.regionCode);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    protected WeFlatGeographyRelView(Parcel in) {
        // A non-zero flag means a long follows; 0 leaves the id null without reading further.
        if (in.readByte() == 0) {
            this.villageId = null;
        } else {
            this.villageId = in.readLong();
        }
        this.villageName = in.readString();
        if (in.readByte() == 0) {
            this.tehsilId = null;
        } else {
            this.tehsilId = in.readLong();
        }
        this.tehsilName = in.readString();
        if (in.readByte() == 0) {
            this.districtId = null;
        } else {
            this.districtId = in.readLong();
        }
        this.districtName = in.readString();
        if (in.readByte() == 0) {
            this.regionId = null;
        } else {
            this.regionId = in.readLong();
        }
        this.regionName = in.readString();
        if (in.readByte() == 0) {
            this.zoneId = null;
        } else {
            this.zoneId = in.readLong();
        }
        this.zoneName = in.readString();
        // The four code strings are read last to match the writer, and a null code comes back as
        // null.
        this.villageCode = in.readString();
        this.tehsilCode = in.readString();
        this.districtCode = in.readString();
        this.regionCode = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray only allocates an
     * empty array.
     */
    public static final Creator<WeFlatGeographyRelView> CREATOR = new Creator<WeFlatGeographyRelView>() {
        @Override
        public WeFlatGeographyRelView createFromParcel(Parcel source) {
            return new WeFlatGeographyRelView(source);
        }

        @Override
        public WeFlatGeographyRelView[] newArray(int size) {
            return new WeFlatGeographyRelView[size];
        }
    };
}
