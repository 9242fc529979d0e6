/*
 * Room entity for the reverse_controller table that keeps a single string in the data_packet
 * column, alongside the TableEntity state, and carries both through a Parcel.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "reverse_controller")
public class EReverseController extends TableEntity implements Parcelable {

    @ColumnInfo(name = "data_packet")
    private String dataPacket;

    public EReverseController() {
    }

    public String getDataPacket() {
        return dataPacket;
    }

    public void setDataPacket(String dataPacket) {
        this.dataPacket = dataPacket;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The TableEntity fields first, then dataPacket.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null, so an unset dataPacket round-trips as null without a separate
        // presence byte.
        dest.writeString(dataPacket);
    }

    public static final Creator<EReverseController> CREATOR = new Creator<EReverseController>() {
        @Override
        public EReverseController createFromParcel(Parcel in) {
            return new EReverseController(in);
        }

        @Override
        public EReverseController[] newArray(int size) {
            return new EReverseController[size];
        }
    };

    /**
     * Reads back what writeToParcel wrote, the TableEntity fields first.
     */
    protected EReverseController(Parcel in) {
        super(in);
        dataPacket = in.readString();
    }
}
