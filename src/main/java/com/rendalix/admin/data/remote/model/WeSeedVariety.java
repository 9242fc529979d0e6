/*
 * Describes a seed variety linked to a crop by id and name, parcelled after the WeBaseEntity
 * fields: the superclass part is written and read first, then seedVariety, cropId and cropName in
 * that order.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeSeedVariety extends WeBaseEntity implements Parcelable {
    private String seedVariety;
    private Long cropId;
    private String cropName;

    public WeSeedVariety() {

    }

    public Long getCropId() {
        return cropId;
    }

    public String getCropName() {
        return cropName;
    }

    public String getSeedVariety() {
        return seedVariety;
    }

    public void setCropId(Long cropId) {
        this.cropId = cropId;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setSeedVariety(String seedVariety) {
        this.seedVariety = seedVariety;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.seedVariety);
        // cropId is a nullable Long, so a marker byte of 0 stands for null, and 1 is followed by
        // the long value.
        if (this.cropId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.cropId);
        }
        dest.writeString(this.cropName);
    }

    protected WeSeedVariety(Parcel in) {
        super(in);
        this.seedVariety = in.readString();
        // A zero marker means cropId was null. The read must follow the writer's byte-then-long
        // layout, or cropName would be read from the wrong position.
        if (in.readByte() == 0) {
            this.cropId = null;
        } else {
            this.cropId = in.readLong();
        }
        this.cropName = in.readString();
    }

    public static final Creator<WeSeedVariety> CREATOR = new Creator<WeSeedVariety>() {
        @Override public WeSeedVariety createFromParcel(Parcel source) {
            return new WeSeedVariety(source);
        }

        @Override public WeSeedVariety[] newArray(int size) {
            return new WeSeedVariety[size];
        }
    };
}
