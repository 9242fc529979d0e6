/*
 * Names a kind of geography and carries that name through parcels after the WeBaseEntity fields.
 * WeGeography nests it as its type, so both parcel methods here must keep the base fields first
 * and the name last.
 */
package com.rendalix.admin.data.remote.model.geography;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeBaseEntity;

public class WeGeographyType extends WeBaseEntity implements Parcelable {

    private String geoTypeName;

    public WeGeographyType() {

    }

    public String getGeoTypeName() {
        return geoTypeName;
    }

    public void setGeoTypeName(String geoTypeName) {
        this.geoTypeName = geoTypeName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.geoTypeName);
    }

    /**
     * super(in) must run before the name is read, matching the order writeToParcel used.
     */
    protected WeGeographyType(Parcel in) {
        super(in);
        this.geoTypeName = in.readString();
    }

    public static final Creator<WeGeographyType> CREATOR = new Creator<WeGeographyType>() {
        @Override
        public WeGeographyType createFromParcel(Parcel in) {
            return new WeGeographyType(in);
        }

        @Override
        public WeGeographyType[] newArray(int size) {
            return new WeGeographyType[size];
        }
    };
}
