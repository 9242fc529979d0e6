/*
 * Holds four booking counts (completed, cancelled, unassigned pending and assigned pending) as
 * nullable Long values and copies them through an Android Parcel. Parcel has no nullable long, so
 * each field is written as a one-byte presence flag, followed by the long only when the flag is 1.
 * The constructor reads them back in the same order. Adding or reordering a field means editing
 * both methods in step.
 */
package com.rendalix.admin.data.remote.model.report;

import android.os.Parcel;
import android.os.Parcelable;

public class WeBookingReport implements Parcelable {

    /**
     * Boxed Long so that an absent count stays null instead of defaulting to 0.
     */
    private Long totalBookingCompleted;
    private Long totalBookingCancelled;
    private Long totalBookingUnassignedPending;
    private Long totalBookingAssignedPending;

    public WeBookingReport() {}

    /**
     * Returns the boxed value, so callers must check for null before unboxing or doing arithmetic.
     */
    public Long getTotalBookingAssignedPending() {
        return totalBookingAssignedPending;
    }

    public Long getTotalBookingCancelled() {
        return totalBookingCancelled;
    }

    public Long getTotalBookingCompleted() {
        return totalBookingCompleted;
    }

    public Long getTotalBookingUnassignedPending() {
        return totalBookingUnassignedPending;
    }

    public void setTotalBookingAssignedPending(Long totalBookingAssignedPending) {
        this.totalBookingAssignedPending = totalBookingAssignedPending;
    }

    public void setTotalBookingCancelled(Long totalBookingCancelled) {
        this.totalBookingCancelled = totalBookingCancelled;
    }

    public void setTotalBookingCompleted(Long totalBookingCompleted) {
        this.totalBookingCompleted = totalBookingCompleted;
    }

    public void setTotalBookingUnassignedPending(Long totalBookingUnassignedPending) {
        this.totalBookingUnassignedPending = totalBookingUnassignedPending;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: completed = 12 and cancelled = null write byte 1 and long 12, then byte 0 with
        // no long, so the stream length depends on which counts are present.
        if (this.totalBookingCompleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalBookingCompleted);
        }
        if (this.totalBookingCancelled == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalBookingCancelled);
        }
        if (this.totalBookingUnassignedPending == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalBookingUnassignedPending);
        }
        if (this.totalBookingAssignedPending == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalBookingAssignedPending);
        }
    }

    protected WeBookingReport(Parcel in) {
        // A zero flag means no long follows; reading one here anyway would shift every later
        // field.
        if (in.readByte() == 0) {
            this.totalBookingCompleted = null;
        } else {
            // Any non-zero flag counts as present, which matches the 1 written above.
            this.totalBookingCompleted = in.readLong();
        }
        if (in.readByte() == 0) {
            this.totalBookingCancelled = null;
        } else {
            this.totalBookingCancelled = in.readLong();
        }
        if (in.readByte() == 0) {
            this.totalBookingUnassignedPending = null;
        } else {
            this.totalBookingUnassignedPending = in.readLong();
        }
        if (in.readByte() == 0) {
            this.totalBookingAssignedPending = null;
        } else {
            this.totalBookingAssignedPending = in.readLong();
        }
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<WeBookingReport> CREATOR = new Creator<WeBookingReport>() {
        @Override
        public WeBookingReport createFromParcel(Parcel source) {
            return new WeBookingReport(source);
        }

        @Override
        public WeBookingReport[] newArray(int size) {
            return new WeBookingReport[size];
        }
    };

}
