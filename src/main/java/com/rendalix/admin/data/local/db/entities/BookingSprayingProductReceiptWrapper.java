/*
 * Groups the product receipts for one spraying number with a verification date and a collapsed
 * flag. It is not a Room entity and does not extend TableEntity, so it parcels only its own
 * fields. writeToParcel writes the number, a flagged date, the receipt list and the flag. The
 * Parcel constructor reads them back in that order, rebuilding each receipt through
 * BookingProductReceipt.CREATOR.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BookingSprayingProductReceiptWrapper implements Parcelable {

    private int sprayingNumber;
    private Long verificationDate;
    private List<BookingProductReceipt> bookingProductReceipts;
    /**
     * Primitive, so it defaults to false and travels as a single byte, 1 for true.
     */
    private boolean isCollapsed;

    /**
     * Sets only the spraying number; the receipt list and verification date stay null and
     * isCollapsed stays false until the setters run.
     */
    public BookingSprayingProductReceiptWrapper(int sprayingNumber) {
        this.sprayingNumber = sprayingNumber;
    }

    public List<BookingProductReceipt> getBookingProductReceipts() {
        return bookingProductReceipts;
    }

    public int getSprayingNumber() {
        return sprayingNumber;
    }

    public Long getVerificationDate() {
        return verificationDate;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public void setBookingProductReceipts(List<BookingProductReceipt> bookingProductReceipts) {
        this.bookingProductReceipts = bookingProductReceipts;
    }

    public void setCollapsed(boolean collapsed) {
        isCollapsed = collapsed;
    }

    public void setSprayingNumber(int sprayingNumber) {
        this.sprayingNumber = sprayingNumber;
    }

    public void setVerificationDate(Long verificationDate) {
        this.verificationDate = verificationDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sprayingNumber);
        if (verificationDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(verificationDate);
        }
        // writeTypedList calls each receipt's own writeToParcel. A null list is written as a
        // marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.bookingProductReceipts);
        dest.writeByte((byte) (this.isCollapsed ? 1 : 0));
    }

    protected BookingSprayingProductReceiptWrapper(Parcel in) {
        this.sprayingNumber = in.readInt();
        if (in.readByte() == 0) {
            verificationDate = null;
        } else {
            verificationDate = in.readLong();
        }
        // createTypedArrayList builds a new ArrayList, so the list read here is not the object
        // that was written.
        this.bookingProductReceipts = in.createTypedArrayList(BookingProductReceipt.CREATOR);
        // Any nonzero byte reads as true, matching the 1 or 0 written above.
        this.isCollapsed = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BookingSprayingProductReceiptWrapper> CREATOR = new Parcelable.Creator<BookingSprayingProductReceiptWrapper>() {
        @Override
        public BookingSprayingProductReceiptWrapper createFromParcel(Parcel source) {
            return new BookingSprayingProductReceiptWrapper(source);
        }

        @Override
        public BookingSprayingProductReceiptWrapper[] newArray(int size) {
            return new BookingSprayingProductReceiptWrapper[size];
        }
    };
}
