/*
 * Room entity for the `aadharMedia` table that describes one media item by path, MIME type, size,
 * URL and role, on top of the `TableEntity` fields. It is `Parcelable`: `writeToParcel` writes the
 * base fields first and then these five fields, and the protected Parcel constructor reads them in
 * the same order. `size` is the only nullable numeric field, so it goes through
 * `writeValue`/`readValue` instead of a primitive write, which keeps a null size null after the
 * round trip.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "aadharMedia")
public class EMAadharMedia extends TableEntity implements Parcelable {
    private String path;
    private String mimeType;
    /**
     * Boxed `Long`, so an unknown size can be null rather than 0.
     */
    private Long size;
    private String url;
    private String role;

    public EMAadharMedia() {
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
        super.writeToParcel(dest, flags);
        dest.writeString(this.path);
        dest.writeString(this.mimeType);
        // `writeValue` tags the value's type and can write null, which a primitive `writeLong`
        // could not.
        dest.writeValue(this.size);
        dest.writeString(this.url);
        dest.writeString(this.role);
    }

    protected EMAadharMedia(Parcel in) {
        super(in);
        this.path = in.readString();
        this.mimeType = in.readString();
        // Reads back the tagged value written by `writeValue`; a null size returns null, and the
        // cast restores `Long`.
        this.size = (Long) in.readValue(Long.class.getClassLoader());
        this.url = in.readString();
        this.role = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EMAadharMedia> CREATOR = new Parcelable.Creator<EMAadharMedia>() {
        @Override
        public EMAadharMedia createFromParcel(Parcel source) {
            return new EMAadharMedia(source);
        }

        @Override
        public EMAadharMedia[] newArray(int size) {
            return new EMAadharMedia[size];
        }
    };
}
