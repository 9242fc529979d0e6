/*
 * Stores a string payload tied to a trip id as a row of the Room table "tripLocation", with a sync
 * flag and a creation time. The entity is parceled after its TableEntity part, and the reader
 * mirrors the writer's order.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "tripLocation")
public class ETripLocation extends TableEntity implements Parcelable {
    public static final Creator<ETripLocation> CREATOR = new Creator<ETripLocation>() {
        @Override
        public ETripLocation createFromParcel(Parcel in) {
            return new ETripLocation(in);
        }

        @Override
        public ETripLocation[] newArray(int size) {
            return new ETripLocation[size];
        }
    };
    private String tripId;
    private String data;

    private boolean isSynced = false;

    /**
     * This is stamped with epoch milliseconds on every construction. Unparceling then overwrites
     * it, possibly with null.
     */
    private Long created = System.currentTimeMillis();

    public ETripLocation() {
    }

    public Long getCreated() {
        return created;
    }

    public String getData() {
        return data;
    }

    public String getTripId() {
        return tripId;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.tripId);
        dest.writeString(this.data);
        // Here the sync flag is written before created, and the constructor reads it in that same
        // position.
        dest.writeByte(this.isSynced ? (byte) 1 : (byte) 0);
        // created is nullable, so it takes a flag: 0 alone for null, or 1 followed by the long.
        if (this.created == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.created);
        }
    }

    /**
     * Mirrors writeToParcel field for field. The superclass part must be read first because it was
     * written first.
     */
    protected ETripLocation(Parcel in) {
        super(in);
        this.tripId = in.readString();
        this.data = in.readString();
        this.isSynced = in.readByte() != 0;
        if (in.readByte() == 0) {
            this.created = null;
        } else {
            this.created = in.readLong();
        }
    }
}
