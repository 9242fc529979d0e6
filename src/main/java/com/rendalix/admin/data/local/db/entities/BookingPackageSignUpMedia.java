/*
 * Records a local media file tied to a booking by its booking uid, stored in the Room table
 * bookingPackageSignUpMedia and passed between components as a Parcel. writeToParcel writes the
 * base-class data, then bookingUid, a flagged localMediaId and localMediaPath. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "bookingPackageSignUpMedia")
public class BookingPackageSignUpMedia extends TableEntity implements Parcelable {

    private String bookingUid;
    private Long localMediaId;
    private String localMediaPath;

    /**
     * Creates a row already marked active by setting the inherited active flag to TRUE. The three
     * values are stored as given, without checks.
     */
    public BookingPackageSignUpMedia(String bookingUid, Long localMediaId, String localMediaPath) {
        this.bookingUid = bookingUid;
        this.localMediaId = localMediaId;
        this.localMediaPath = localMediaPath;
        this.active = Boolean.TRUE;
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

    public void setBookingUid(String bookingUid) {
        this.bookingUid = bookingUid;
    }

    public void setLocalMediaId(Long localMediaId) {
        this.localMediaId = localMediaId;
    }

    public void setLocalMediaPath(String localMediaPath) {
        this.localMediaPath = localMediaPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.bookingUid);
        // localMediaId is written as 1 plus the long, or as 0 alone, so null survives the round
        // trip. The read in the Parcel constructor must stay in step with this.
        if (localMediaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(localMediaId);
        }
        dest.writeString(this.localMediaPath);
    }

    /**
     * super(in) consumes the base-class data first, matching the write order.
     */
    protected BookingPackageSignUpMedia(Parcel in) {
        super(in);
        this.bookingUid = in.readString();
        if (in.readByte() == 0) {
            localMediaId = null;
        } else {
            localMediaId = in.readLong();
        }
        this.localMediaPath = in.readString();
    }

    public static final Creator<BookingPackageSignUpMedia> CREATOR = new Creator<BookingPackageSignUpMedia>() {
        @Override
        public BookingPackageSignUpMedia createFromParcel(Parcel in) {
            return new BookingPackageSignUpMedia(in);
        }

        @Override
        public BookingPackageSignUpMedia[] newArray(int size) {
            return new BookingPackageSignUpMedia[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are in the flattened data.
        return 0;
    }
}
