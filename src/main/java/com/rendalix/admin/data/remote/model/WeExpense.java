/*
 * Holds one expense record and carries it between Android components as a Parcel. The base
 * entity's fields are written first through super.writeToParcel and read back by super(in). This
 * class's fields then follow in a fixed order, which the Parcel constructor reads in the same
 * sequence. Each nullable number (amount, value, approvalTime) is preceded by a presence byte,
 * while activityTime and the two boolean flags are always written. CREATOR is the entry point
 * Android uses to rebuild instances from a Parcel.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeExpense extends WeBaseEntity implements Parcelable {

    private String expenseType;
    private String submitedBy;
    private String approvedBy;
    /**
     * Boxed so that an absent amount stays null; writeToParcel marks that case with a 0 byte
     * instead of writing a double.
     */
    private Double amount;
    private String expenseStatus;
    private String machineCode;
    private Double value;
    /**
     * Primitive, so it is 0 when never set and is parcelled without a presence byte.
     */
    private long activityTime;
    private String description;
    private WeMedia expenseMedia;
    private String transactionType;
    /**
     * Nullable unlike activityTime; a null value survives a parcel round trip through its presence
     * byte.
     */
    private Long approvalTime;
    /**
     * isLoader and isRetry are plain flags stored with the record and carried through the parcel
     * as one byte each; nothing in this class reads them.
     */
    private boolean isLoader;
    private boolean isRetry;

    public WeExpense() {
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

    public WeMedia getExpenseMedia() {
        return expenseMedia;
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

    public String getSubmitedBy() {
        return submitedBy;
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

    public void setExpenseMedia(WeMedia expenseMedia) {
        this.expenseMedia = expenseMedia;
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

    public void setSubmitedBy(String submitedBy) {
        this.submitedBy = submitedBy;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public boolean isLoader() {
        return isLoader;
    }

    public void setLoader(boolean loader) {
        isLoader = loader;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first; the Parcel constructor calls super(in) first so it consumes them
        // at the same position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.expenseType);
        dest.writeString(this.submitedBy);
        dest.writeString(this.approvedBy);
        // Presence byte is 0 for null, or 1 followed by the double. For amount 12.5 this writes 1
        // then 12.5; for null it writes only 0.
        if (this.amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.amount);
        }
        dest.writeString(this.expenseStatus);
        dest.writeString(this.machineCode);
        if (this.value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.value);
        }
        dest.writeLong(this.activityTime);
        dest.writeString(this.description);
        // The nested media object is written with its class name so readParcelable can rebuild it;
        // a null expenseMedia reads back as null.
        dest.writeParcelable(this.expenseMedia, flags);
        dest.writeString(this.transactionType);
        if (this.approvalTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.approvalTime);
        }
        // Booleans are stored as 1 or 0; the constructor treats any non-zero byte as true.
        dest.writeByte(this.isLoader ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRetry ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding, removing or reordering a
     * field on one side without the other shifts every later read.
     */
    protected WeExpense(Parcel in) {
        super(in);
        this.expenseType = in.readString();
        this.submitedBy = in.readString();
        this.approvedBy = in.readString();
        // A 0 presence byte means no double follows, so nothing more is read for this field.
        if (in.readByte() == 0) {
            this.amount = null;
        } else {
            this.amount = in.readDouble();
        }
        this.expenseStatus = in.readString();
        this.machineCode = in.readString();
        if (in.readByte() == 0) {
            this.value = null;
        } else {
            this.value = in.readDouble();
        }
        this.activityTime = in.readLong();
        this.description = in.readString();
        // The WeMedia class loader is passed so the nested parcelable's class can be found while
        // unmarshalling.
        this.expenseMedia = in.readParcelable(WeMedia.class.getClassLoader());
        this.transactionType = in.readString();
        if (in.readByte() == 0) {
            this.approvalTime = null;
        } else {
            this.approvalTime = in.readLong();
        }
        this.isLoader = in.readByte() != 0;
        this.isRetry = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild WeExpense objects and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<WeExpense> CREATOR = new Parcelable.Creator<WeExpense>() {
        @Override
        public WeExpense createFromParcel(Parcel source) {
            return new WeExpense(source);
        }

        @Override
        public WeExpense[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new WeExpense[size];
        }
    };
}
