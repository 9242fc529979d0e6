/*
 * Records one earlier crop season, with its year, seeds, fertilizers, total yield and unit as free
 * text plus a nested WeCrop, and moves it through parcels. The parcel order is year, seeds,
 * fertilizers, crop, yield, unit, and writeToParcel and the Parcel constructor both follow it.
 */
package com.rendalix.admin.data.remote.model.farmer_registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeCrop;

public class PreviousCropObject implements Parcelable {
    private String cropUnit;
    private String fertilizersUsed;
    private String seedsUsed;
    /**
     * Kept as a String, so no numeric check or unit conversion happens in this class; cropUnit
     * names the unit separately.
     */
    private String totalYield;
    private String year;
    private WeCrop cropDetail;

    public WeCrop getCropDetail() {
        return cropDetail;
    }

    public String getCropUnit() {
        return cropUnit;
    }

    public String getFertilizersUsed() {
        return fertilizersUsed;
    }

    public String getSeedsUsed() {
        return seedsUsed;
    }

    public String getTotalYield() {
        return totalYield;
    }

    public String getYear() {
        return year;
    }

    public void setCropDetail(WeCrop cropDetail) {
        this.cropDetail = cropDetail;
    }

    public void setCropUnit(String cropUnit) {
        this.cropUnit = cropUnit;
    }

    public void setFertilizersUsed(String fertilizersUsed) {
        this.fertilizersUsed = fertilizersUsed;
    }

    public void setSeedsUsed(String seedsUsed) {
        this.seedsUsed = seedsUsed;
    }

    public void setTotalYield(String totalYield) {
        this.totalYield = totalYield;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.year);
        dest.writeString(this.seedsUsed);
        dest.writeString(this.fertilizersUsed);
        // writeParcelable stores the WeCrop's class name before its data, or a null marker, so a
        // missing crop comes back as null.
        dest.writeParcelable(this.cropDetail, flags);
        dest.writeString(this.totalYield);
        dest.writeString(this.cropUnit);
    }

    public PreviousCropObject() {
    }

    /**
     * Mirrors writeToParcel step by step; the WeCrop class loader is passed so the nested object's
     * class can be found when reading.
     */
    protected PreviousCropObject(Parcel in) {
        this.year = in.readString();
        this.seedsUsed = in.readString();
        this.fertilizersUsed = in.readString();
        this.cropDetail = in.readParcelable(WeCrop.class.getClassLoader());
        this.totalYield = in.readString();
        this.cropUnit = in.readString();
    }

    /**
     * Framework-facing factory; newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<PreviousCropObject> CREATOR = new Parcelable.Creator<PreviousCropObject>() {
        @Override
        public PreviousCropObject createFromParcel(Parcel source) {
            return new PreviousCropObject(source);
        }

        @Override
        public PreviousCropObject[] newArray(int size) {
            return new PreviousCropObject[size];
        }
    };
}
