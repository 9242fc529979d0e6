/*
 * Describes one media item on top of the WeBaseEntity fields: path, MIME type, size, URL, role, a
 * local flag and an attribute string. It round-trips the item through a Parcel. writeToParcel and
 * the Parcel constructor each handle the base class first, then the same seven fields in the same
 * order.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeMedia extends WeBaseEntity implements Parcelable {

    private String path;
    private String mimeType;
    private long size;
    private String url;
    private String role;
    /**
     * Has three states: null, true and false. The Parcel encodes them as 0, 1 and 2.
     */
    private Boolean isLocalEntity;
    private String attributeDTOList;

    public WeMedia() {
    }

    public String getAttributeDTOList() {
        return attributeDTOList;
    }

    public Boolean getLocalEntity() {
        return isLocalEntity;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getRole() {
        return role;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public void setAttributeDTOList(String attributeDTOList) {
        this.attributeDTOList = attributeDTOList;
    }

    public void setLocalEntity(Boolean localEntity) {
        isLocalEntity = localEntity;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data must come first because the constructor calls super(in) before it reads any of
        // these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.path);
        dest.writeString(this.mimeType);
        dest.writeLong(this.size);
        dest.writeString(this.url);
        dest.writeString(this.role);
        // Example: null writes 0, Boolean.TRUE writes 1 and Boolean.FALSE writes 2.
        dest.writeByte(this.isLocalEntity == null ? (byte) 0 : this.isLocalEntity ? (byte) 1 : (byte) 2);
        dest.writeString(this.attributeDTOList);
    }

    protected WeMedia(Parcel in) {
        super(in);
        this.path = in.readString();
        this.mimeType = in.readString();
        this.size = in.readLong();
        this.url = in.readString();
        this.role = in.readString();
        byte tmpIsLocalEntity = in.readByte();
        // A 0 byte restores null and a 1 restores true. Any other byte, including the 2 written
        // for false, restores false.
        this.isLocalEntity = tmpIsLocalEntity == 0 ? null : tmpIsLocalEntity == 1;
        this.attributeDTOList = in.readString();
    }

    public static final Creator<WeMedia> CREATOR = new Creator<WeMedia>() {
        @Override
        public WeMedia createFromParcel(Parcel source) {
            return new WeMedia(source);
        }

        @Override
        public WeMedia[] newArray(int size) {
            return new WeMedia[size];
        }
    };
}
