/*
 * Holds season-level totals as strings and parcels them after the fields of WeBaseEntity.
 * writeToParcel first calls the superclass writer and then appends the eight totals. The Parcel
 * constructor calls super(in) first and reads the totals back in the same order, and CREATOR
 * exposes that constructor to the framework.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeSeasonReport extends WeBaseEntity implements Parcelable {

    /**
     * Every total is kept as a string, so no numeric parsing or range check happens here, and a
     * missing total is simply null.
     */
    private String totalAcres;
    private String totalLitres;
    private String totalSprayingCount;
    private String totalDemoCount;
    private String totalOperatorCount;
    private String totalFOCount;
    private String totalBDOCount;
    private String totalServiceRevenue;

    public WeSeasonReport() {
    }

    public String getTotalAcres() {
        return totalAcres;
    }

    public String getTotalBDOCount() {
        return totalBDOCount;
    }

    public String getTotalDemoCount() {
        return totalDemoCount;
    }

    public String getTotalFOCount() {
        return totalFOCount;
    }

    public String getTotalLitres() {
        return totalLitres;
    }

    public String getTotalOperatorCount() {
        return totalOperatorCount;
    }

    public String getTotalServiceRevenue() {
        return totalServiceRevenue;
    }

    public String getTotalSprayingCount() {
        return totalSprayingCount;
    }

    public void setTotalAcres(String totalAcres) {
        this.totalAcres = totalAcres;
    }

    public void setTotalBDOCount(String totalBDOCount) {
        this.totalBDOCount = totalBDOCount;
    }

    public void setTotalDemoCount(String totalDemoCount) {
        this.totalDemoCount = totalDemoCount;
    }

    public void setTotalFOCount(String totalFOCount) {
        this.totalFOCount = totalFOCount;
    }

    public void setTotalLitres(String totalLitres) {
        this.totalLitres = totalLitres;
    }

    public void setTotalOperatorCount(String totalOperatorCount) {
        this.totalOperatorCount = totalOperatorCount;
    }

    public void setTotalServiceRevenue(String totalServiceRevenue) {
        this.totalServiceRevenue = totalServiceRevenue;
    }

    public void setTotalSprayingCount(String totalSprayingCount) {
        this.totalSprayingCount = totalSprayingCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.totalAcres);
        dest.writeString(this.totalLitres);
        dest.writeString(this.totalSprayingCount);
        dest.writeString(this.totalDemoCount);
        dest.writeString(this.totalOperatorCount);
        dest.writeString(this.totalFOCount);
        dest.writeString(this.totalBDOCount);
        dest.writeString(this.totalServiceRevenue);
    }

    /**
     * Reads in the exact order of writeToParcel. All eight fields share one type, so swapping two
     * readString calls would raise no error and would put, for example, the litres value into
     * totalAcres.
     */
    protected WeSeasonReport(Parcel in) {
        super(in);
        this.totalAcres = in.readString();
        this.totalLitres = in.readString();
        this.totalSprayingCount = in.readString();
        this.totalDemoCount = in.readString();
        this.totalOperatorCount = in.readString();
        this.totalFOCount = in.readString();
        this.totalBDOCount = in.readString();
        this.totalServiceRevenue = in.readString();
    }

    /**
     * Lets the framework rebuild a report from a Parcel through the protected constructor and
     * allocate typed arrays.
     */
    public static final Creator<WeSeasonReport> CREATOR = new Creator<WeSeasonReport>() {
        @Override
        public WeSeasonReport createFromParcel(Parcel source) {
            return new WeSeasonReport(source);
        }

        @Override
        public WeSeasonReport[] newArray(int size) {
            return new WeSeasonReport[size];
        }
    };
}
