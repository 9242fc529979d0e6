/*
 * Adds a single string, dataPacket, to the fields inherited from WeBaseEntity and makes the result
 * Parcelable. writeToParcel lets the superclass write first and then appends the string. The
 * protected Parcel constructor mirrors that by calling super(in) before readString, so the two
 * must keep the same order.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeReverseController extends WeBaseEntity implements Parcelable {
    private String dataPacket;

    public WeReverseController() {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.dataPacket);
    }

    protected WeReverseController(Parcel in) {
        super(in);
        this.dataPacket = in.readString();
    }

    public static final Creator<WeReverseController> CREATOR = new Creator<WeReverseController>() {
        @Override
        public WeReverseController createFromParcel(Parcel source) {
            return new WeReverseController(source);
        }

        @Override
        public WeReverseController[] newArray(int size) {
            return new WeReverseController[size];
        }
    };
}
