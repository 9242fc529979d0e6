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
     * Only dataPacket is written. No TableEntity fields go through the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
     * Reads just the one string written above. The superclass part keeps its no-argument
     * constructor state.
     */
    protected EReverseController(Parcel in) {
        dataPacket = in.readString();
    }
}
