/*
 * Carries one url string and can cross Android component boundaries as a Parcelable, writing and
 * reading just that string.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeProfilePictureMediaDTO implements Parcelable {
    /**
     * Rebuilds instances from a Parcel through the protected constructor, as Android requires of
     * Parcelable types.
     */
    public static final Creator<WeProfilePictureMediaDTO> CREATOR = new Creator<WeProfilePictureMediaDTO>() {
        @Override
        public WeProfilePictureMediaDTO createFromParcel(Parcel in) {
            return new WeProfilePictureMediaDTO(in);
        }

        @Override
        public WeProfilePictureMediaDTO[] newArray(int size) {
            return new WeProfilePictureMediaDTO[size];
        }
    };
    private String url;

    public WeProfilePictureMediaDTO() {
    }

    protected WeProfilePictureMediaDTO(Parcel in) {
        // Reads the single string that writeToParcel wrote; a null url comes back as null.
        url = in.readString();
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
}
