/*
 * Room entity for a seed variety row in table seedVarietyMaster, carrying the variety name with a
 * crop id and a crop name. It parcels the superclass state, then seedVariety, crop_id and
 * crop_name, and reads them back in that order.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "seedVarietyMaster")
public class ESeedVariety extends TableEntity implements Parcelable {

    private String seedVariety;
    private Long crop_id;
    private String crop_name;

    public ESeedVariety() {
    }

    public Long getCrop_id() {
        return crop_id;
    }

    public String getCrop_name() {
        return crop_name;
    }

    public String getSeedVariety() {
        return seedVariety;
    }

    public void setCrop_id(Long crop_id) {
        this.crop_id = crop_id;
    }

    public void setCrop_name(String crop_name) {
        this.crop_name = crop_name;
    }

    public void setSeedVariety(String seedVariety) {
        this.seedVariety = seedVariety;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(seedVariety);
        // crop_id is written as byte 0 when null, or as byte 1 followed by the long; for example,
        // 3 becomes 1 then 3.
        if (crop_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(crop_id);
        }
        dest.writeString(crop_name);
    }

    public static final Creator<ESeedVariety> CREATOR = new Creator<ESeedVariety>() {
        @Override
        public ESeedVariety createFromParcel(Parcel in) {
            return new ESeedVariety(in);
        }

        @Override
        public ESeedVariety[] newArray(int size) {
            return new ESeedVariety[size];
        }
    };

    protected ESeedVariety(Parcel in) {
        super(in);
        seedVariety = in.readString();
        if (in.readByte() == 0) {
            crop_id = null;
        } else {
            crop_id = in.readLong();
        }
        crop_name = in.readString();
    }
}
