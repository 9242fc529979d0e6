/*
 * Holds one soil type name and an optional media id as a row of the Room table soilTypeMaster and
 * makes it Parcelable. After the superclass part, the string is written, then the media id behind
 * a presence byte. The Parcel constructor reads them in that order.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "soilTypeMaster")
public class EMSoilType extends TableEntity implements Parcelable {
    private String soilType;
    private Long mediaId;
    public EMSoilType() {
    }

    public Long getMediaId() {
        return mediaId;
    }

    public String getSoilType() {
        return soilType;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public void setSoilType(String soilType) {
        this.soilType = soilType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.soilType);
        // A null media id is written as the single byte 0. A value such as 12 is written as byte 1
        // followed by the long 12, and the constructor reads the long only when that byte is not
        // 0.
        if (this.mediaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.mediaId);
        }
    }

    protected EMSoilType(Parcel in) {
        super(in);
        this.soilType = in.readString();
        if (in.readByte() == 0) {
            this.mediaId = null;
        } else {
            this.mediaId = in.readLong();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EMSoilType> CREATOR = new Parcelable.Creator<EMSoilType>() {
        @Override
        public EMSoilType createFromParcel(Parcel source) {
            return new EMSoilType(source);
        }

        @Override
        public EMSoilType[] newArray(int size) {
            return new EMSoilType[size];
        }
    };
}
