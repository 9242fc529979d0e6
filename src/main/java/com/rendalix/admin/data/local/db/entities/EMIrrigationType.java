/*
 * Holds one irrigation type name as a row of the Room table irrigationTypeMaster and makes it
 * Parcelable. writeToParcel puts the superclass part first and then the single string. The Parcel
 * constructor reads them back in that order, and CREATOR is how Android reaches that constructor.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "irrigationTypeMaster")
public class EMIrrigationType extends TableEntity implements Parcelable {
    private String irrigationType;
    public EMIrrigationType() {
    }

    public String getIrrigationType() {
        return irrigationType;
    }

    public void setIrrigationType(String irrigationType) {
        this.irrigationType = irrigationType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.irrigationType);
    }

    /**
     * Reading order mirrors writeToParcel, so a field added to one method must be added at the
     * same position in the other.
     */
    protected EMIrrigationType(Parcel in) {
        super(in);
        this.irrigationType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EMIrrigationType> CREATOR = new Parcelable.Creator<EMIrrigationType>() {
        @Override
        public EMIrrigationType createFromParcel(Parcel source) {
            return new EMIrrigationType(source);
        }

        @Override
        public EMIrrigationType[] newArray(int size) {
            return new EMIrrigationType[size];
        }
    };
}
