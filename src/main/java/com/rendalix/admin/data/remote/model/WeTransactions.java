/*
 * Holds one money transaction on top of WeBaseEntity's data, with plain getters and setters and
 * Android Parcelable support. writeToParcel lets the superclass write its part first and then
 * appends this class's fields. The Parcel constructor calls super(in) first and reads the same
 * fields in the same order, so both sides share one layout. Strings carry their own null marker,
 * while the boxed amount and the two time values each sit behind a presence byte so that null
 * survives the round trip.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeTransactions extends WeBaseEntity implements Parcelable {


    private String transactionType;
    private String submittedBy;
    private String approvedBy;
    private String transactionId;
    /**
     * Boxed so that a missing amount stays null; unboxing it into a double without a check throws
     * a NullPointerException.
     */
    private Double amount;
    private String description;
    private String status;
    private String refNumber;
    private Long activityTime;
    private Long approvalTime;
    /**
     * Nested attachment, parcelled with writeParcelable and restored with WeMedia's class loader;
     * null is written and read back as null.
     */
    private WeMedia transactionMedia;

    public WeTransactions(){

    }

    /**
     * Static CREATOR that Android uses to rebuild the object; it forwards to the protected Parcel
     * constructor.
     */
    public static final Creator<WeTransactions> CREATOR = new Creator<WeTransactions>() {
        @Override
        public WeTransactions createFromParcel(Parcel in) {
            return new WeTransactions(in);
        }

        @Override
        public WeTransactions[] newArray(int size) {
            return new WeTransactions[size];
        }
    };

    public Long getActivityTime() {
        return activityTime;
    }

    public Double getAmount() {
        return amount;
    }

    public Long getApprovalTime() {
        return approvalTime;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public String getDescription() {
        return description;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmittedBy() {
        return submittedBy;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public WeMedia getTransactionMedia() {
        return transactionMedia;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setActivityTime(Long activityTime) {
        this.activityTime = activityTime;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setApprovalTime(Long approvalTime) {
        this.approvalTime = approvalTime;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionMedia(WeMedia transactionMedia) {
        this.transactionMedia = transactionMedia;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first: the constructor calls super(in) before reading anything, so the base
        // data has to lead the stream.
        super.writeToParcel(dest, flags);
        dest.writeString(transactionType);
        dest.writeString(submittedBy);
        dest.writeString(approvedBy);
        dest.writeString(transactionId);
        // Writes a presence byte, then the value. For example, amount 12.5 writes 1 then 12.5 and
        // reads back as 12.5, while null writes only 0.
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        dest.writeString(description);
        dest.writeString(status);
        dest.writeString(refNumber);
        if (activityTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(activityTime);
        }
        if (approvalTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(approvalTime);
        }
        dest.writeParcelable(transactionMedia, flags);
    }

    protected WeTransactions(Parcel in) {
        // Consumes the base class's part of the stream before this class's fields, mirroring the
        // first call in writeToParcel.
        super(in);
        transactionType = in.readString();
        submittedBy = in.readString();
        approvedBy = in.readString();
        transactionId = in.readString();
        // Only a 0 flag gives null; any other flag reads the double that follows.
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }
        description = in.readString();
        status = in.readString();
        refNumber = in.readString();
        if (in.readByte() == 0) {
            activityTime = null;
        } else {
            activityTime = in.readLong();
        }
        if (in.readByte() == 0) {
            approvalTime = null;
        } else {
            approvalTime = in.readLong();
        }
        transactionMedia = in.readParcelable(WeMedia.class.getClassLoader());
    }
}
