/*
 * Holds a booking reason as four strings (a display text, an enum name, a type and a key) and
 * moves them through an Android Parcel. writeToParcel and the Parcel constructor handle the
 * strings in one fixed sequence: display reason, enum name, type, key. Both sides must be changed
 * together, or values land in the wrong fields.
 */
package com.rendalix.admin.data.remote.model.reason;

import android.os.Parcel;
import android.os.Parcelable;

public class WeBookingReason implements Parcelable {

    private String displayReason;
    private String bookingReasonEnumName;
    private String bookingReasonType;
    private String bookingReasonKey;

    public WeBookingReason() {}

    public String getBookingReasonEnumName() {
        return bookingReasonEnumName;
    }

    public String getBookingReasonKey() {
        return bookingReasonKey;
    }

    public String getBookingReasonType() {
        return bookingReasonType;
    }

    public String getDisplayReason() {
        return displayReason;
    }

    public void setBookingReasonEnumName(String bookingReasonEnumName) {
        this.bookingReasonEnumName = bookingReasonEnumName;
    }

    public void setBookingReasonKey(String bookingReasonKey) {
        this.bookingReasonKey = bookingReasonKey;
    }

    public void setBookingReasonType(String bookingReasonType) {
        this.bookingReasonType = bookingReasonType;
    }

    public void setDisplayReason(String displayReason) {
        this.displayReason = displayReason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so any of the four fields may be unset and still round-trip as
        // null.
        dest.writeString(this.displayReason);
        dest.writeString(this.bookingReasonEnumName);
        dest.writeString(this.bookingReasonType);
        dest.writeString(this.bookingReasonKey);
    }

    protected WeBookingReason(Parcel in) {
        // Each readString consumes the next string in the stream, so this order must match
        // writeToParcel exactly.
        this.displayReason = in.readString();
        this.bookingReasonEnumName = in.readString();
        this.bookingReasonType = in.readString();
        this.bookingReasonKey = in.readString();
    }

    /**
     * The framework uses this to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Creator<WeBookingReason> CREATOR = new Creator<WeBookingReason>() {
        @Override
        public WeBookingReason createFromParcel(Parcel source) {
            return new WeBookingReason(source);
        }

        @Override
        public WeBookingReason[] newArray(int size) {
            return new WeBookingReason[size];
        }
    };

}
