/*
 * Room entity for a transaction record in table transactions. It holds a type, an id, submitter,
 * approver, amount, description, status, reference number, approval time, activity time and a
 * media id. Most columns get explicit snake_case names through @ColumnInfo; mediaId has none and
 * keeps its field name. Parcelling writes the superclass state and then the eleven fields in
 * declaration order, and the Parcel constructor reads them back in that same order.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "transactions")
public class ETransactions extends TableEntity implements Parcelable {

    @ColumnInfo(name = "transaction_type")
    private String transactionType;
    @ColumnInfo(name = "transaction_id")
    private String transactionId;
    @ColumnInfo(name = "submitted_by")
    private String submittedBy;
    @ColumnInfo(name = "approved_by")
    private String approvedBy;
    @ColumnInfo(name = "amount")
    private Double amount;
    @ColumnInfo(name = "description")
    private String description;
    @ColumnInfo(name = "status")
    private String status;
    @ColumnInfo(name = "ref_number")
    private String refNumber;
    @ColumnInfo(name = "approval_time")
    private Long approvalTime;
    /**
     * Unlike the other numbers, activityTime is a primitive long: it is never null, is 0 in a new
     * object and is parcelled without a presence byte.
     */
    @ColumnInfo(name = "activity_time")
    private long activityTime;
    private Long mediaId;

    public ETransactions() {
    }

    /**
     * Static accessor that returns the same CREATOR instance that Android uses for this class.
     */
    public static Creator<ETransactions> getCREATOR() {
        return CREATOR;
    }

    public long getActivityTime() {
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

    public Long getMediaId() {
        return mediaId;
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

    public String getTransactionType() {
        return transactionType;
    }

    public void setActivityTime(long activityTime) {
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

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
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

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nullable numbers use a presence byte: 0 for null, or 1 followed by the value. For example,
     * amount 250.5 becomes byte 1 then double 250.5, and a null approvalTime becomes byte 0 alone.
     * Strings use writeString, which accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(transactionType);
        dest.writeString(transactionId);
        dest.writeString(submittedBy);
        dest.writeString(approvedBy);
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        dest.writeString(description);
        dest.writeString(status);
        dest.writeString(refNumber);
        if (approvalTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(approvalTime);
        }
        // Written bare, so the reader takes the long here with no flag before it; adding a flag on
        // one side only would misalign mediaId.
        dest.writeLong(activityTime);
        if (mediaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mediaId);
        }
    }

    public static final Creator<ETransactions> CREATOR = new Creator<ETransactions>() {
        @Override
        public ETransactions createFromParcel(Parcel in) {
            return new ETransactions(in);
        }

        @Override
        public ETransactions[] newArray(int size) {
            return new ETransactions[size];
        }
    };

    /**
     * Reads in writeToParcel's order, superclass state first; a 0 presence byte restores null, and
     * otherwise the value that follows is read.
     */
    protected ETransactions(Parcel in) {
        super(in);
        transactionType = in.readString();
        transactionId = in.readString();
        submittedBy = in.readString();
        approvedBy = in.readString();
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }
        description = in.readString();
        status = in.readString();
        refNumber = in.readString();
        if (in.readByte() == 0) {
            approvalTime = null;
        } else {
            approvalTime = in.readLong();
        }
        // There is no presence byte to read here, because activityTime was written without one.
        activityTime = in.readLong();
        if (in.readByte() == 0) {
            mediaId = null;
        } else {
            mediaId = in.readLong();
        }
    }
}
