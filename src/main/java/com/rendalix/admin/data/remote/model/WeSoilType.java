/*
 * Holds a soil type name and its media, and carries both across Android Parcels. writeToParcel and
 * the protected Parcel constructor must stay in lockstep. Each starts with the base entity's data.
 * Each then handles the name, the media, and the inherited server id, client id, active flag,
 * version and error, in that same order.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.error.WeError;

public class WeSoilType extends WeBaseEntity implements Parcelable {
    private String soilType;
    private WeMedia media;

    public WeSoilType() {
    }

    public WeMedia getMedia() {
        return media;
    }

    public String getSoilType() {
        return soilType;
    }

    public void setMedia(WeMedia photo) {
        this.media = photo;
    }

    public void setSoilType(String soilType) {
        this.soilType = soilType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written in exactly the order the Parcel constructor reads them; moving or
        // adding one write without the matching read shifts every later field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.soilType);
        dest.writeParcelable(this.media, flags);
        dest.writeValue(this.serverId);
        dest.writeValue(this.clientId);
        dest.writeValue(this.active);
        dest.writeValue(this.version);
        dest.writeSerializable(this.error);
    }

    protected WeSoilType(Parcel in) {
        super(in);
        this.soilType = in.readString();
        this.media = in.readParcelable(WeMedia.class.getClassLoader());
        // readValue relies on the type tag that writeValue stored, so a null id, flag or version
        // comes back as null rather than a default.
        this.serverId = (Long) in.readValue(Long.class.getClassLoader());
        this.clientId = (Long) in.readValue(Long.class.getClassLoader());
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.version = (Integer) in.readValue(Integer.class.getClassLoader());
        this.error = (WeError) in.readSerializable();
    }

    public static final Creator<WeSoilType> CREATOR = new Creator<WeSoilType>() {
        @Override
        public WeSoilType createFromParcel(Parcel source) {
            return new WeSoilType(source);
        }

        @Override
        public WeSoilType[] newArray(int size) {
            return new WeSoilType[size];
        }
    };
}
