/*
 * Room entity that links a machine inspection to a locally stored media item through two nullable
 * ids, stored in table machineInspectionImage. writeToParcel and the Parcel constructor keep one
 * order: superclass state, then machineInspectionId, then localMediaId.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "machineInspectionImage")
public class EMachineInspectionImage extends TableEntity implements Parcelable {


    /**
     * Id of the related inspection record; no Room foreign key is declared on this entity, so the
     * link holds only through the values that callers set.
     */
    private Long machineInspectionId;
    private Long localMediaId;

    public EMachineInspectionImage() {
    }


    public Long getLocalMediaId() {
        return localMediaId;
    }

    public Long getMachineInspectionId() {
        return machineInspectionId;
    }

    public void setLocalMediaId(Long localMediaId) {
        this.localMediaId = localMediaId;
    }

    public void setMachineInspectionId(Long machineInspectionId) {
        this.machineInspectionId = machineInspectionId;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each id is written as byte 0 when null, or as byte 1 followed by the long; for example,
        // localMediaId 7 becomes 1 then 7.
        super.writeToParcel(dest, flags);
        if (machineInspectionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(machineInspectionId);
        }
        if (localMediaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(localMediaId);
        }
    }

    public static final Creator<EMachineInspectionImage> CREATOR = new Creator<EMachineInspectionImage>() {
        @Override
        public EMachineInspectionImage createFromParcel(Parcel in) {
            return new EMachineInspectionImage(in);
        }

        @Override
        public EMachineInspectionImage[] newArray(int size) {
            return new EMachineInspectionImage[size];
        }
    };

    /**
     * The presence byte must be read before each long; skipping one would shift every later value.
     */
    protected EMachineInspectionImage(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            machineInspectionId = null;
        } else {
            machineInspectionId = in.readLong();
        }
        if (in.readByte() == 0) {
            localMediaId = null;
        } else {
            localMediaId = in.readLong();
        }
    }
}
