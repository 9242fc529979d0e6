/*
 * Extends WeGeography with coordinates, an id named clinetId, a parent geography and a three-state
 * serviceable flag, and carries all of it through parcels. The parent is another instance of this
 * class, so writing one object also writes its parent, that parent's parent and so on until a
 * null. Both parcel methods run the WeGeography layout first and then append this class's fields
 * in a fixed order.
 */
package com.rendalix.admin.data.remote.model.geography;

import android.os.Parcel;
import android.os.Parcelable;

public class WeGeographyServiceable extends WeGeography implements Parcelable {
    /**
     * Coordinates are held as text, so no parsing or range check happens here.
     */
    private String geographyLongitude;
    private String geographyLatitude;
    private long clinetId;
    private long parentGeographyId;
    private String parentGeographyName;
    private String geoCoordinates;
    /**
     * Each instance may point to its parent, forming a chain upward that is parcelled in full.
     */
    private WeGeographyServiceable parentGeography;
    /**
     * Boxed to allow three states: true, false, and null for unknown.
     */
    private Boolean isServiceable;

    public WeGeographyServiceable() {

    }

    public long getClinetId() {
        return clinetId;
    }

    public String getGeoCoordinates() {
        return geoCoordinates;
    }

    public String getGeographyLatitude() {
        return geographyLatitude;
    }

    public String getGeographyLongitude() {
        return geographyLongitude;
    }

    public WeGeographyServiceable getParentGeography() {
        return parentGeography;
    }

    public long getParentGeographyId() {
        return parentGeographyId;
    }

    public String getParentGeographyName() {
        return parentGeographyName;
    }

    public Boolean getServiceable() {
        return isServiceable;
    }

    public void setClinetId(long clinetId) {
        this.clinetId = clinetId;
    }

    public void setGeoCoordinates(String geoCoordinates) {
        this.geoCoordinates = geoCoordinates;
    }

    public void setGeographyLatitude(String geographyLatitude) {
        this.geographyLatitude = geographyLatitude;
    }

    public void setGeographyLongitude(String geographyLongitude) {
        this.geographyLongitude = geographyLongitude;
    }

    public void setParentGeography(WeGeographyServiceable parentGeography) {
        this.parentGeography = parentGeography;
    }

    public void setParentGeographyId(long parentGeographyId) {
        this.parentGeographyId = parentGeographyId;
    }

    public void setParentGeographyName(String parentGeographyName) {
        this.parentGeographyName = parentGeographyName;
    }

    public void setServiceable(Boolean serviceable) {
        isServiceable = serviceable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent class fields go first, so a reader built on super(in) finds them where it
        // expects.
        super.writeToParcel(dest, flags);
        dest.writeString(this.geographyLongitude);
        dest.writeString(this.geographyLatitude);
        dest.writeLong(this.clinetId);
        dest.writeLong(this.parentGeographyId);
        dest.writeString(this.parentGeographyName);
        dest.writeString(this.geoCoordinates);
        // Writes the parent's class name and full content, recursing through its own parent, or a
        // null marker at the top of the chain.
        dest.writeParcelable(this.parentGeography, flags);
        // Encodes null as 0, true as 1 and false as 2 in one byte.
        dest.writeByte(this.isServiceable == null ? 0 : this.isServiceable ? (byte) 1 : (byte) 2);
    }

    protected WeGeographyServiceable(Parcel in) {
        super(in);
        this.geographyLongitude = in.readString();
        this.geographyLatitude = in.readString();
        this.clinetId = in.readLong();
        this.parentGeographyId = in.readLong();
        this.parentGeographyName = in.readString();
        this.geoCoordinates = in.readString();
        // Passing this class's loader lets the nested parent, and its parents in turn, be rebuilt.
        this.parentGeography = in.readParcelable(WeGeographyServiceable.class.getClassLoader());
        byte tmpIsServiceable = in.readByte();
        // Decodes 0 to null and 1 to true; every other byte, including 2, becomes false.
        this.isServiceable = tmpIsServiceable == 0 ? null : tmpIsServiceable == 1;
    }

    public static final Creator<WeGeographyServiceable> CREATOR = new Creator<WeGeographyServiceable>() {
        @Override
        public WeGeographyServiceable createFromParcel(Parcel in) {
            return new WeGeographyServiceable(in);
        }

        @Override
        public WeGeographyServiceable[] newArray(int size) {
            return new WeGeographyServiceable[size];
        }
    };
}
