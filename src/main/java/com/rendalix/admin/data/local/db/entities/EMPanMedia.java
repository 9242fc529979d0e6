/*
 * Room entity for table panMedia that holds one media item's path, MIME type, size, url and role,
 * on top of the id, remoteId and active header it inherits from TableEntity. Room fills it through
 * the no-arg constructor and the setters. It is also Parcelable: the parcel holds the header
 * first, then these five fields in a fixed order that the Parcel constructor reads back in the
 * same sequence.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "panMedia")
public class EMPanMedia extends TableEntity implements Parcelable {
    private String path;
    private String mimeType;
    private Long size;
    private String url;
    private String role;

    public EMPanMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header goes first because the Parcel constructor starts with super(in), which reads
        // the header back before these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.path);
        dest.writeString(this.mimeType);
        // writeValue tags the type, so a null size survives the round trip; the read side casts
        // readValue back to Long.
        dest.writeValue(this.size);
        dest.writeString(this.url);
        dest.writeString(this.role);
    }

    protected EMPanMedia(Parcel in) {
        super(in);
        this.path = in.readString();
        this.mimeType = in.readString();
        this.size = (Long) in.readValue(Long.class.getClassLoader());
        this.url = in.readString();
        this.role = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EMPanMedia> CREATOR = new Parcelable.Creator<EMPanMedia>() {
        @Override
        public EMPanMedia createFromParcel(Parcel source) {
            return new EMPanMedia(source);
        }

        @Override
        public EMPanMedia[] newArray(int size) {
            return new EMPanMedia[size];
        }
    };
}
