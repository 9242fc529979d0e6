/*
 * Flattens one geography chain into a single object: id and name pairs for state, zone, region,
 * district, tehsil and village, plus a village code, on top of whatever WeBaseEntity holds. As a
 * Parcelable, writeToParcel first lets the superclass write its fields, then writes this class's
 * own. The Parcel constructor calls super(in) before reading them back the same way. The stream
 * order is district, region, tehsil, village, state, zone and then village code, which is not the
 * declaration order, so both methods must be edited together.
 */
package com.rendalix.admin.data.remote.model.machine_breakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeBaseEntity;

public class WeFlatGeographyRelViews extends WeBaseEntity implements Parcelable {

    /**
     * Lets Android rebuild instances, and arrays of them, through the protected Parcel
     * constructor.
     */
    public static final Creator<WeFlatGeographyRelViews> CREATOR = new Creator<WeFlatGeographyRelViews>() {
        @Override
        public WeFlatGeographyRelViews createFromParcel(Parcel in) {
            return new WeFlatGeographyRelViews(in);
        }

        @Override
        public WeFlatGeographyRelViews[] newArray(int size) {
            return new WeFlatGeographyRelViews[size];
        }
    };

    private Long districtId;
    private String districtName;
    private Long regionId;
    private String regionName;
    private Long stateId;
    private String stateName;
    private Long tehsilId;
    private String tehsilName;
    private String villageCode;
    private Long villageId;
    private String villageName;
    private Long zoneId;
    private String zoneName;

    /**
     * Leaves every field of this class null. It is declared explicitly because declaring the
     * Parcel constructor removes the implicit no-argument one.
     */
    public WeFlatGeographyRelViews() {
    }

    public Long getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public Long getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public Long getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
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

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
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

    @Override
    public int describeContents() {
        // Reports no special contents, and this override applies to the whole object, superclass
        // part included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields must come first in the stream, because the constructor reads them
        // through super(in) before anything else. Moving this call would shift every later read.
        super.writeToParcel(dest, flags);
        // Each nullable Long is written as a marker byte, 0 for null and 1 for present, with the
        // long following only when present. For example, districtId 42 writes 1 and then 42, while
        // a null districtId writes only 0.
        if (districtId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(districtId);
        }
        dest.writeString(districtName);
        if (regionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(regionId);
        }
        dest.writeString(regionName);
        if (tehsilId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tehsilId);
        }
        dest.writeString(tehsilName);
        if (villageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(villageId);
        }
        dest.writeString(villageName);
        if (stateId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(stateId);
        }
        dest.writeString(stateName);
        if (zoneId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(zoneId);
        }
        dest.writeString(zoneName);
        // villageCode goes last even though it is declared among the village fields, and the
        // constructor also reads it last.
        dest.writeString(villageCode);
    }

    protected WeFlatGeographyRelViews(Parcel in) {
        // Must run first so the superclass takes its part of the Parcel before this class reads
        // its own fields.
        super(in);
        // Marker 0 means the id was null and no long follows. Any other marker means the next
        // value is the long id.
        if (in.readByte() == 0) {
            districtId = null;
        } else {
            districtId = in.readLong();
        }
        districtName = in.readString();
        if (in.readByte() == 0) {
            regionId = null;
        } else {
            regionId = in.readLong();
        }
        regionName = in.readString();
        if (in.readByte() == 0) {
            tehsilId = null;
        } else {
            tehsilId = in.readLong();
        }
        tehsilName = in.readString();
        if (in.readByte() == 0) {
            villageId = null;
        } else {
            villageId = in.readLong();
        }
        villageName = in.readString();
        // State and zone come after the village fields, matching the write order rather than the
        // field order.
        if (in.readByte() == 0) {
            stateId = null;
        } else {
            stateId = in.readLong();
        }
        stateName = in.readString();
        if (in.readByte() == 0) {
            zoneId = null;
        } else {
            zoneId = in.readLong();
        }
        zoneName = in.readString();
        // Read last, as in writeToParcel. Any field added later must be appended after this read
        // and after the matching write.
        villageCode = in.readString();
    }
}
