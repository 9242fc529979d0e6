/*
 * Describes a crop with an image name, an English key name, a display name, an optional photo and
 * an optional media id. It is sent through a Parcel after the base entity's fields. Equality and
 * hashing depend only on the server id from the base class. As a result, two crops with the same
 * server id count as one in sets and maps, even when their names or photos differ.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Objects;

public class WeCrop extends WeBaseEntity implements Parcelable {
    public static final Creator<WeCrop> CREATOR = new Creator<WeCrop>() {
        @Override
        public WeCrop createFromParcel(Parcel in) {
            return new WeCrop(in);
        }

        @Override
        public WeCrop[] newArray(int size) {
            return new WeCrop[size];
        }
    };
    private String imageName;
    private String keyEnglishName;
    private String name;
    private WeMedia photo;
    /**
     * Nullable; it is parceled with a presence byte so that null is preserved.
     */
    private Long mediaId;

    protected WeCrop(Parcel in) {
        // Reads the base fields first, matching the super.writeToParcel call at the start of
        // writeToParcel.
        super(in);
        imageName = in.readString();
        keyEnglishName = in.readString();
        name = in.readString();
        photo = in.readParcelable(WeMedia.class.getClassLoader());
        // Byte 0 means the id was null and no long follows; any other value means a long follows.
        if (in.readByte() == 0) {
            mediaId = null;
        } else {
            mediaId = in.readLong();
        }
    }

    /**
     * Two crops whose server ids are both null are also equal, because Objects.equals treats two
     * nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WeCrop)) return false;
        WeCrop crop = (WeCrop) o;
        return Objects.equals(getServerId(), crop.getServerId());
    }

    @Override
    public int hashCode() {
        // Hashes only the server id, to stay consistent with equals; a null id hashes to 0.
        return Objects.hashCode(getServerId());
    }

    public String getImageName() {
        return imageName;
    }

    public String getKeyEnglishName() {
        return keyEnglishName;
    }

    @Nullable
    public Long getMediaId() {
        return mediaId;
    }

    public String getName() {
        return name;
    }

    public WeMedia getPhoto() {
        return photo;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setKeyEnglishName(String keyEnglishName) {
        this.keyEnglishName = keyEnglishName;
    }

    public void setMediaId(@Nullable Long mediaId) {
        this.mediaId = mediaId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(WeMedia photo) {
        this.photo = photo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(imageName);
        dest.writeString(keyEnglishName);
        dest.writeString(name);
        dest.writeParcelable(photo, flags);
        // Writes byte 0 for a missing media id, or byte 1 followed by the long, mirroring the
        // check in the constructor.
        if (mediaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mediaId);
        }
    }

    public WeCrop() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
