/*
 * Parcels to zero bytes: writeToParcel writes nothing and the Parcel constructor reads nothing, so
 * each unparcelled copy is a new empty instance.
 */
package com.rendalix.admin.data.local.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The land outline a meeting carries (WeMeeting.farmerLandGeoJson). Nothing reads its content, so
 * it holds no fields.
 */
public class FarmerLandGeoJson implements Parcelable {

    public FarmerLandGeoJson() {
    }

    protected FarmerLandGeoJson(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel looks up this public static CREATOR field by name to rebuild instances.
     */
    public static final Creator<FarmerLandGeoJson> CREATOR = new Creator<FarmerLandGeoJson>() {
        @Override
        public FarmerLandGeoJson createFromParcel(Parcel in) {
            return new FarmerLandGeoJson(in);
        }

        @Override
        public FarmerLandGeoJson[] newArray(int size) {
            return new FarmerLandGeoJson[size];
        }
    };
}
