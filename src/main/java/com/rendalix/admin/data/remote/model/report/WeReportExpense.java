/*
 * Holds two nullable expense totals, pending and approved, which Gson maps from their named JSON
 * keys, and copies them through an Android Parcel. Each total is written as a presence byte
 * followed by a double only when present, pending first and approved second. The Parcel
 * constructor reads them back in that same order.
 */
package com.rendalix.admin.data.remote.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeReportExpense implements Parcelable {

    /**
     * Boxed Double lets a missing JSON value stay null rather than becoming 0.0.
     */
    @Expose
    @SerializedName(value = "totalExpensePending")
    private Double totalExpensePending;

    @Expose
    @SerializedName(value = "totalExpenseApproved")
    private Double totalExpenseApproved;

    public WeReportExpense() {}

    public Double getTotalExpenseApproved() {
        return totalExpenseApproved;
    }

    public Double getTotalExpensePending() {
        return totalExpensePending;
    }

    public void setTotalExpenseApproved(Double totalExpenseApproved) {
        this.totalExpenseApproved = totalExpenseApproved;
    }

    public void setTotalExpensePending(Double totalExpensePending) {
        this.totalExpensePending = totalExpensePending;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pending is written before approved, even though the getters list approved first; the
        // constructor must keep this order.
        if (this.totalExpensePending == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalExpensePending);
        }
        // Example: pending = null and approved = 250.0 write byte 0, then byte 1 and 250.0.
        if (this.totalExpenseApproved == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalExpenseApproved);
        }
    }

    protected WeReportExpense(Parcel in) {
        // Reads pending first, matching the write order above.
        if (in.readByte() == 0) {
            this.totalExpensePending = null;
        } else {
            this.totalExpensePending = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalExpenseApproved = null;
        } else {
            this.totalExpenseApproved = in.readDouble();
        }
    }

    /**
     * The framework calls this to rebuild instances from a Parcel.
     */
    public static final Creator<WeReportExpense> CREATOR = new Creator<WeReportExpense>() {
        @Override
        public WeReportExpense createFromParcel(Parcel source) {
            return new WeReportExpense(source);
        }

        @Override
        public WeReportExpense[] newArray(int size) {
            return new WeReportExpense[size];
        }
    };

}
