/*
 * Stores one crop entry in the Room table mCrop and makes it Parcelable. Fields are parcelled
 * after the superclass part as three strings followed by the media id. The Parcel constructor
 * reads them back in exactly that order, and CREATOR lets Android invoke that constructor.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "mCrop")
public class EMCrop extends TableEntity implements Parcelable {
    private String imageName;
    private String keyEnglishName;
    private String name;
    /**
     * Primitive long, so there is no null case. It defaults to 0 and is parcelled directly with no
     * marker byte, unlike the boxed media ids in EExpense and EMSoilType.
     */
    private long mediaId;

    public EMCrop() {
    }

    public String getImageName() {
        return imageName;
    }

    public String getKeyEnglishName() {
        return keyEnglishName;
    }

    public long getMediaId() {
        return mediaId;
    }

    public String getName() {
        return name;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setKeyEnglishName(String keyEnglishName) {
        this.keyEnglishName = keyEnglishName;
    }


    public void setMediaId(long mediaId) {
        this.mediaId = mediaId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.imageName);
        dest.writeString(this.keyEnglishName);
        dest.writeString(this.name);
        dest.writeLong(this.mediaId);
    }

    protected EMCrop(Parcel in) {
        super(in);
        this.imageName = in.readString();
        this.keyEnglishName = in.readString();
        this.name = in.readString();
        // Read last because writeToParcel writes it last. Moving it in only one of the two methods
        // would shift it onto string data.
        this.mediaId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EMCrop> CREATOR = new Parcelable.Creator<EMCrop>() {
        @Override
        public EMCrop createFromParcel(Parcel source) {
            return new EMCrop(source);
        }

        @Override
        public EMCrop[] newArray(int size) {
            return new EMCrop[size];
        }
    };
}
