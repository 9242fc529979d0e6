/*
 * Stores one product receipt linked to a booking by bookingUid in the Room table
 * bookingProductReceipt, with an optional spraying sequence number and a local media reference.
 * Only productReceiptUid is set at construction; the rest arrive through setters. writeToParcel
 * writes base-class data, three strings, flagged sprayingSequence and localMediaId, then
 * localMediaPath, and the Parcel constructor reads that same sequence back.
 * BookingSprayingProductReceiptWrapper carries lists of these objects and rebuilds them through
 * CREATOR.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "bookingProductReceipt")
public class BookingProductReceipt extends TableEntity implements Parcelable {

    private String bookingUid;
    private String productReceiptUid;
    private String productReceiptCode;
    /**
     * Boxed so a receipt without a sequence keeps null, which is why it is flagged in the Parcel.
     */
    private Integer sprayingSequence;
    private Long localMediaId;
    private String localMediaPath;

    /**
     * Unlike the sign-up media and spraying sequence constructors, this one does not set the
     * inherited active flag.
     */
    public BookingProductReceipt(String productReceiptUid) {
        this.productReceiptUid = productReceiptUid;
    }

    public String getBookingUid() {
        return bookingUid;
    }

    public Long getLocalMediaId() {
        return localMediaId;
    }

    public String getLocalMediaPath() {
        return localMediaPath;
    }

    public String getProductReceiptCode() {
        return productReceiptCode;
    }

    public String getProductReceiptUid() {
        return productReceiptUid;
    }

    public Integer getSprayingSequence() {
        return sprayingSequence;
    }

    public void setBookingUid(String bookingUid) {
        this.bookingUid = bookingUid;
    }

    public void setLocalMediaId(Long localMediaId) {
        this.localMediaId = localMediaId;
    }

    public void setLocalMediaPath(String localMediaPath) {
        this.localMediaPath = localMediaPath;
    }

    public void setProductReceiptCode(String productReceiptCode) {
        this.productReceiptCode = productReceiptCode;
    }

    public void setSprayingSequence(Integer sprayingSequence) {
        this.sprayingSequence = sprayingSequence;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.bookingUid);
        dest.writeString(this.productReceiptUid);
        dest.writeString(this.productReceiptCode);
        // sprayingSequence uses writeInt after its flag and localMediaId uses writeLong. For
        // sequence 2 and media id 7, the values written are 1, 2, 1, 7, and the reader must call
        // readInt then readLong in that order.
        if (sprayingSequence == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sprayingSequence);
        }
        if (localMediaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(localMediaId);
        }
        dest.writeString(this.localMediaPath);
    }

    /**
     * Mirrors writeToParcel; super(in) runs first so the base-class data is consumed before
     * bookingUid.
     */
    protected BookingProductReceipt(Parcel in) {
        super(in);
        this.bookingUid = in.readString();
        this.productReceiptUid = in.readString();
        this.productReceiptCode = in.readString();
        if (in.readByte() == 0) {
            sprayingSequence = null;
        } else {
            sprayingSequence = in.readInt();
        }
        if (in.readByte() == 0) {
            localMediaId = null;
        } else {
            localMediaId = in.readLong();
        }
        this.localMediaPath = in.readString();
    }

    public static final Creator<BookingProductReceipt> CREATOR = new Creator<BookingProductReceipt>() {
        @Override
        public BookingProductReceipt createFromParcel(Parcel in) {
            return new BookingProductReceipt(in);
        }

        @Override
        public BookingProductReceipt[] newArray(int size) {
            return new BookingProductReceipt[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
