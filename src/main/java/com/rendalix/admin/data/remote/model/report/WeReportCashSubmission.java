/*
 * Carries one nullable cash submission total, mapped by Gson from the JSON key
 * "totalCashSubmission" and passed through an Android Parcel as a presence byte plus a double.
 * WeReportDashboard holds it as one of its parcelled sections.
 */
package com.rendalix.admin.data.remote.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeReportCashSubmission implements Parcelable {

    @Expose
    @SerializedName(value = "totalCashSubmission")
    private Double totalCashSubmission;

    public WeReportCashSubmission() {}

    public Double getTotalCashSubmission() {
        return totalCashSubmission;
    }

    public void setTotalCashSubmission(Double totalCashSubmission) {
        this.totalCashSubmission = totalCashSubmission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null total writes only the 0 byte; otherwise byte 1 then the double, so 1500.5 is
        // written as 1 followed by 1500.5.
        if (this.totalCashSubmission == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalCashSubmission);
        }
    }

    protected WeReportCashSubmission(Parcel in) {
        // Mirrors writeToParcel: the double is read only after a non-zero flag.
        if (in.readByte() == 0) {
            this.totalCashSubmission = null;
        } else {
            this.totalCashSubmission = in.readDouble();
        }
    }

    public static final Creator<WeReportCashSubmission> CREATOR = new Creator<WeReportCashSubmission>() {
        @Override
        public WeReportCashSubmission createFromParcel(Parcel source) {
            return new WeReportCashSubmission(source);
        }

        @Override
        public WeReportCashSubmission[] newArray(int size) {
            return new WeReportCashSubmission[size];
        }
    };

}
