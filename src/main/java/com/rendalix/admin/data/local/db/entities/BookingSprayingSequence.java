/*
 * Stores one spraying round of a booking in the Room table bookingSprayingSequence, keyed by
 * bookingUid and a sequence number, with an optional verification date, and makes it Parcelable.
 * writeToParcel writes the base-class data, then bookingUid and two flagged numbers. The Parcel
 * constructor, reached through CREATOR, reads them in the same order.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "bookingSprayingSequence")
public class BookingSprayingSequence extends TableEntity implements Parcelable {

    private String bookingUid;
    private Integer sprayingSequence;
    private Long verificationDate;

    /**
     * Marks the row active by setting the inherited active flag to TRUE. verificationDate stays
     * null until setVerificationDate is called.
     */
    public BookingSprayingSequence(String bookingUid, Integer sprayingSequence) {
        this.bookingUid = bookingUid;
        this.sprayingSequence = sprayingSequence;
        this.active = Boolean.TRUE;
    }

    public String getBookingUid() {
        return bookingUid;
    }

    public Integer getSprayingSequence() {
        return sprayingSequence;
    }

    public Long getVerificationDate() {
        return verificationDate;
    }

    public void setBookingUid(String bookingUid) {
        this.bookingUid = bookingUid;
    }

    public void setSprayingSequence(Integer sprayingSequence) {
        this.sprayingSequence = sprayingSequence;
    }

    public void setVerificationDate(Long verificationDate) {
        this.verificationDate = verificationDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.bookingUid);
        // Each boxed value goes out as a flag byte and, only when non-null, the value itself.
        // Sequence 3 with no date writes 1, 3, 0, and the reader must check the flags in that
        // order.
        if (sprayingSequence == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sprayingSequence);
        }
        if (verificationDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(verificationDate);
        }
    }

    /**
     * super(in) reads the base-class data before bookingUid, matching super.writeToParcel.
     */
    protected BookingSprayingSequence(Parcel in) {
        super(in);
        this.bookingUid = in.readString();
        if (in.readByte() == 0) {
            sprayingSequence = null;
        } else {
            sprayingSequence = in.readInt();
        }
        if (in.readByte() == 0) {
            verificationDate = null;
        } else {
            verificationDate = in.readLong();
        }
    }

    public static final Creator<BookingSprayingSequence> CREATOR = new Creator<BookingSprayingSequence>() {
        @Override
        public BookingSprayingSequence createFromParcel(Parcel in) {
            return new BookingSprayingSequence(in);
        }

        @Override
        public BookingSprayingSequence[] newArray(int size) {
            return new BookingSprayingSequence[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
