/*
 * Holds one expense record as a row of the Room table expense and lets it travel between Android
 * components as a Parcelable. Getters and setters only store and return fields. writeToParcel and
 * the Parcel constructor must write and read the same fields in the same order, starting with the
 * superclass part, or every later field is read from the wrong bytes. CREATOR is how Android
 * reaches that constructor when a parcel is unpacked.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "expense")
public class EExpense extends TableEntity implements Parcelable {
    private String expenseType;
    private String submittedBy;
    private String approvedBy;
    private String machineCode;
    /**
     * Boxed, so an expense can have no amount. A null is carried through the parcel by a marker
     * byte rather than as a number.
     */
    private Double amount;
    private String expenseStatus;
    private Double value;
    private Long mediaId;
    /**
     * Primitive, so it is never null and defaults to 0 on a new instance. It is parcelled without
     * a marker byte.
     */
    private long activityTime;
    private String description;
    /**
     * Nullable, unlike activityTime. The parcel keeps a null here with its own marker byte.
     */
    private Long approvalTime;
    private String transactionType;

    public EExpense() {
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

    public String getExpenseStatus() {
        return expenseStatus;
    }

    public String getExpenseType() {
        return expenseType;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public String getSubmittedBy() {
        return submittedBy;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public Double getValue() {
        return value;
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

    public void setExpenseStatus(String expenseStatus) {
        this.expenseStatus = expenseStatus;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first, and the Parcel constructor calls super(in) first
        // to match.
        super.writeToParcel(dest, flags);
        dest.writeString(this.expenseType);
        dest.writeString(this.submittedBy);
        dest.writeString(this.approvedBy);
        dest.writeString(this.machineCode);
        // Each nullable number is written as a presence byte, then the value only if present. An
        // amount of 250.0 gives byte 1 and then the double 250.0, while a null amount gives the
        // single byte 0.
        if (this.amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.amount);
        }
        dest.writeString(this.expenseStatus);
        if (this.value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.value);
        }
        if (this.mediaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.mediaId);
        }
        // Written unconditionally because the field is primitive.
        dest.writeLong(this.activityTime);
        dest.writeString(this.description);
        if (this.approvalTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.approvalTime);
        }
        dest.writeString(this.transactionType);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field needs the same change in both methods.
     */
    protected EExpense(Parcel in) {
        super(in);
        this.expenseType = in.readString();
        this.submittedBy = in.readString();
        this.approvedBy = in.readString();
        this.machineCode = in.readString();
        // A marker byte of 0 means the writer had null and no value follows, so nothing more is
        // read for this field. Any other byte means a double follows.
        if (in.readByte() == 0) {
            this.amount = null;
        } else {
            this.amount = in.readDouble();
        }
        this.expenseStatus = in.readString();
        if (in.readByte() == 0) {
            this.value = null;
        } else {
            this.value = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.mediaId = null;
        } else {
            this.mediaId = in.readLong();
        }
        this.activityTime = in.readLong();
        this.description = in.readString();
        if (in.readByte() == 0) {
            this.approvalTime = null;
        } else {
            this.approvalTime = in.readLong();
        }
        this.transactionType = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild an EExpense from a parcel or to allocate
     * an array of them.
     */
    public static final Parcelable.Creator<EExpense> CREATOR = new Parcelable.Creator<EExpense>() {
        @Override
        public EExpense createFromParcel(Parcel source) {
            return new EExpense(source);
        }

        @Override
        public EExpense[] newArray(int size) {
            return new EExpense[size];
        }
    };
}
