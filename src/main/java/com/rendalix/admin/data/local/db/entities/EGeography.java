/*
 * Maps one geography record, made of a name, a code and a type name, to the Room table geography
 * and makes it Parcelable. All three fields are strings and are parcelled after the superclass
 * fields in the order name, code, type name. The Parcel constructor reads them back in that same
 * order, and CREATOR lets Android call it.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "geography")
public class EGeography extends TableEntity implements Parcelable {
    private String geographyName;
    private String code;
    private String geoTypeName;

    public EGeography() {
    }

    public String getCode() {
        return code;
    }

    public String getGeoTypeName() {
        return geoTypeName;
    }

    public String getGeographyName() {
        return geographyName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGeoTypeName(String geoTypeName) {
        this.geoTypeName = geoTypeName;
    }

    public void setGeographyName(String geographyName) {
        this.geographyName = geographyName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first so that the constructor's super(in) reads the matching bytes
        // before the three strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.geographyName);
        dest.writeString(this.code);
        dest.writeString(this.geoTypeName);
    }

    protected EGeography(Parcel in) {
        super(in);
        this.geographyName = in.readString();
        this.code = in.readString();
        this.geoTypeName = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<EGeography> CREATOR = new Parcelable.Creator<EGeography>() {
        @Override
        public EGeography createFromParcel(Parcel source) {
            return new EGeography(source);
        }

        @Override
        public EGeography[] newArray(int size) {
            return new EGeography[size];
        }
    };
}
