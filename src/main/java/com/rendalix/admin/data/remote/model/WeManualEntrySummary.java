/*
 * Holds six optional running totals (acres, collection, fuel litres, fuel rupees, other cost and
 * engine run hours) and carries them across an Android Parcel. writeToParcel and the Parcel
 * constructor share one layout: for each field in a fixed order, a presence byte, then the value
 * only when that byte is 1. Getters and setters read and replace fields directly with no checks,
 * so any total may be null.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeManualEntrySummary implements Parcelable {
    /**
     * Boxed types let each total be null, meaning absent, as distinct from zero, and the Parcel
     * format keeps that distinction.
     */
    private Double totalAcresCovered;
    private Long totalCollection;
    private Double totalFuelPurchasedLitre;
    private Long totalFuelPurchasedRupees;
    private Long totalOtherCost;
    private Double totalEngineRunHour;

    /**
     * The only constructor declared here. It must read fields in exactly the order writeToParcel
     * writes them: acres, collection, fuel litres, fuel rupees, other cost, then engine hours.
     * Reading out of order would shift every later read and give wrong values or a failed read.
     */
    protected WeManualEntrySummary(Parcel in) {
        // A 0 byte means the writer put no value after it, so nothing more is read for this field
        // and the next byte belongs to totalCollection.
        if (in.readByte() == 0) {
            totalAcresCovered = null;
        } else {
            totalAcresCovered = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalCollection = null;
        } else {
            totalCollection = in.readLong();
        }
        if (in.readByte() == 0) {
            totalFuelPurchasedLitre = null;
        } else {
            totalFuelPurchasedLitre = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalFuelPurchasedRupees = null;
        } else {
            totalFuelPurchasedRupees = in.readLong();
        }
        if (in.readByte() == 0) {
            totalOtherCost = null;
        } else {
            totalOtherCost = in.readLong();
        }
        if (in.readByte() == 0) {
            totalEngineRunHour = null;
        } else {
            totalEngineRunHour = in.readDouble();
        }
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR. It rebuilds an instance
     * through the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<WeManualEntrySummary> CREATOR = new Creator<WeManualEntrySummary>() {
        @Override
        public WeManualEntrySummary createFromParcel(Parcel in) {
            return new WeManualEntrySummary(in);
        }

        @Override
        public WeManualEntrySummary[] newArray(int size) {
            return new WeManualEntrySummary[size];
        }
    };

    public Double getTotalAcresCovered() {
        return totalAcresCovered;
    }

    public Long getTotalCollection() {
        return totalCollection;
    }

    public Double getTotalEngineRunHour() {
        return totalEngineRunHour;
    }

    public Double getTotalFuelPurchasedLitre() {
        return totalFuelPurchasedLitre;
    }

    public Long getTotalFuelPurchasedRupees() {
        return totalFuelPurchasedRupees;
    }

    public Long getTotalOtherCost() {
        return totalOtherCost;
    }

    public void setTotalAcresCovered(Double totalAcresCovered) {
        this.totalAcresCovered = totalAcresCovered;
    }

    public void setTotalCollection(Long totalCollection) {
        this.totalCollection = totalCollection;
    }

    public void setTotalEngineRunHour(Double totalEngineRunHour) {
        this.totalEngineRunHour = totalEngineRunHour;
    }

    public void setTotalFuelPurchasedLitre(Double totalFuelPurchasedLitre) {
        this.totalFuelPurchasedLitre = totalFuelPurchasedLitre;
    }

    public void setTotalFuelPurchasedRupees(Long totalFuelPurchasedRupees) {
        this.totalFuelPurchasedRupees = totalFuelPurchasedRupees;
    }

    public void setTotalOtherCost(Long totalOtherCost) {
        this.totalOtherCost = totalOtherCost;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so there are no special content flags
        // to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a null total writes only the byte 0, while a totalCollection of 1500 writes 1
        // and then the long 1500.
        if (totalAcresCovered == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalAcresCovered);
        }
        if (totalCollection == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(totalCollection);
        }
        if (totalFuelPurchasedLitre == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalFuelPurchasedLitre);
        }
        if (totalFuelPurchasedRupees == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(totalFuelPurchasedRupees);
        }
        if (totalOtherCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(totalOtherCost);
        }
        if (totalEngineRunHour == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalEngineRunHour);
        }
    }
}
