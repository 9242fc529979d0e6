/*
 * Represents one named place with a code, a type, a uid, an optional service area and three on/off
 * flags, and carries it through parcels on top of WeBaseEntity. writeToParcel and the Parcel
 * constructor first hand the base fields to WeBaseEntity. They then handle name, code, type, uid,
 * the three flags and lastly the service area id, in the same order on both sides.
 * WeGeographyServiceable extends this layout by appending its own fields after these.
 */
package com.rendalix.admin.data.remote.model.geography;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeBaseEntity;

public class WeGeography extends WeBaseEntity implements Parcelable {

    private String geographyName;
    private String code;
    private WeGeographyType geoType;
    private String geographyUid;
    /**
     * Boxed so that absence can be told apart from 0; the parcel marks it with a leading byte.
     */
    private Long serviceAreaId;
    private boolean isLoader;
    private boolean isRetry;
    private boolean isSelected;

    public WeGeography() {
    }
    /**
     * The first argument is stored in the inherited serverId field, not in a field of this class;
     * code, type and the flags stay at their defaults.
     */
    public WeGeography(Long clientID, String geographyName, String uuid) {
        this.serverId = clientID;
        this.geographyName = geographyName;
        this.geographyUid = uuid;
    }

    public String getCode() {
        return code;
    }

    public WeGeographyType getGeoType() {
        return geoType;
    }

    public String getGeographyName() {
        return geographyName;
    }

    public String getGeographyUid() {
        return geographyUid;
    }

    public Long getServiceAreaId() {
        return serviceAreaId;
    }

    public boolean isLoader() {
        return isLoader;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGeoType(WeGeographyType geoType) {
        this.geoType = geoType;
    }

    public void setGeographyName(String geographyName) {
        this.geographyName = geographyName;
    }

    public void setGeographyUid(String geographyUid) {
        this.geographyUid = geographyUid;
    }

    public void setLoader(boolean loader) {
        isLoader = loader;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setServiceAreaId(Long serviceAreaId) {
        this.serviceAreaId = serviceAreaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.geographyName);
        dest.writeString(this.code);
        // The type is a nested WeGeographyType parcel, written with its class name or a null
        // marker.
        dest.writeParcelable(this.geoType, flags);
        dest.writeString(this.geographyUid);
        // Each flag goes as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isLoader ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRetry ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // The service area id comes last, written as a marker byte and then the long only when
        // present, so null costs one byte.
        if (serviceAreaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(serviceAreaId);
        }
    }

    /**
     * Reads in writeToParcel's order; any nonzero flag byte becomes true.
     */
    protected WeGeography(Parcel in) {
        super(in);
        this.geographyName = in.readString();
        this.code = in.readString();
        this.geoType = in.readParcelable(WeGeographyType.class.getClassLoader());
        this.geographyUid = in.readString();
        this.isLoader = in.readByte() != 0;
        this.isRetry = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
        // Marker 0 restores null; any other value reads the long that follows.
        if (in.readByte() == 0) {
            serviceAreaId = null;
        } else {
            serviceAreaId = in.readLong();
        }
    }

    public static final Creator<WeGeography> CREATOR = new Creator<WeGeography>() {
        @Override
        public WeGeography createFromParcel(Parcel in) {
            return new WeGeography(in);
        }

        @Override
        public WeGeography[] newArray(int size) {
            return new WeGeography[size];
        }
    };
}
