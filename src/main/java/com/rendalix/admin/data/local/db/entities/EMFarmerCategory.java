/*
 * Holds one farmer category name as a row of the Room table farmerCategoryMaster and makes it
 * Parcelable. The parcel form is the superclass part followed by the single string. The Parcel
 * constructor reads them in that order before CREATOR hands the result back to Android.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "farmerCategoryMaster")
public class EMFarmerCategory extends TableEntity implements Parcelable {
    private String farmerCategory;

    public EMFarmerCategory() {
    }

    public String getFarmerCategory() {
        return farmerCategory;
    }

    public void setFarmerCategory(String farmerCategory) {
        this.farmerCategory = farmerCategory;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.farmerCategory);
    }

    /**
     * super(in) must come first so the string is read from the bytes written after the superclass
     * data.
     */
    protected EMFarmerCategory(Parcel in) {
        super(in);
        this.farmerCategory = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EMFarmerCategory> CREATOR = new Parcelable.Creator<EMFarmerCategory>() {
        @Override
        public EMFarmerCategory createFromParcel(Parcel source) {
            return new EMFarmerCategory(source);
        }

        @Override
        public EMFarmerCategory[] newArray(int size) {
            return new EMFarmerCategory[size];
        }
    };
}
