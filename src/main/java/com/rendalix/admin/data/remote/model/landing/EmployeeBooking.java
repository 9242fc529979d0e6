/*
 * Groups the bookings of one operator with that operator's employee code, full name and mobile
 * number, and passes them between Android components as a Parcelable. The public constructor
 * starts with an empty booking list that addBookingToList appends to. CREATOR rebuilds an instance
 * through the Parcel constructor, which reads the four fields back in the order writeToParcel
 * writes them.
 */
package com.rendalix.admin.data.remote.model.landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.local.db.entities.Booking;

import java.util.ArrayList;
import java.util.List;

public class EmployeeBooking implements Parcelable {
    public static final Creator<EmployeeBooking> CREATOR = new Creator<EmployeeBooking>() {
        @Override
        public EmployeeBooking createFromParcel(Parcel in) {
            return new EmployeeBooking(in);
        }

        @Override
        public EmployeeBooking[] newArray(int size) {
            return new EmployeeBooking[size];
        }
    };
    private List<Booking> mBookings = new ArrayList<>();
    private String mOperatorEmployeeCode;
    private String mOperatorFullName;
    private String mOperatorMobileNumber;

    public EmployeeBooking(String employeeCode, String fullName,
        String mobileNumber) {
        mOperatorEmployeeCode = employeeCode;
        mOperatorFullName = fullName;
        mOperatorMobileNumber = mobileNumber;
    }

    /**
     * Reads the name, the mobile number, the employee code and then the booking list. A Parcel
     * carries no field names, so swapping any two reads here or in writeToParcel would put values
     * into the wrong fields.
     */
    protected EmployeeBooking(Parcel in) {
        mOperatorFullName = in.readString();
        mOperatorMobileNumber = in.readString();
        mOperatorEmployeeCode = in.readString();
        // Replaces the initial empty list. If null was written, this gives null, otherwise a new
        // list rebuilt through Booking.CREATOR.
        mBookings = in.createTypedArrayList(Booking.CREATOR);
    }

    public void addBookingToList(Booking booking) {
        this.mBookings.add(booking);
    }

    public List<Booking> getBookings() {
        // Returns the stored list itself, not a copy, so a caller that changes it changes this
        // object.
        return mBookings;
    }

    public String getOperatorEmployeeCode() {
        return mOperatorEmployeeCode;
    }

    public String getOperatorFullName() {
        return mOperatorFullName;
    }

    public String getOperatorMobileNumber() {
        return mOperatorMobileNumber;
    }

    public void setBookings(List<Booking> bookings) {
        // Keeps the given reference. After a null argument, addBookingToList throws
        // NullPointerException.
        this.mBookings = bookings;
    }

    public void setOperatorEmployeeCode(String mOperatorEmployeeCode) {
        this.mOperatorEmployeeCode = mOperatorEmployeeCode;
    }

    public void setOperatorFullName(String mOperatorFullName) {
        this.mOperatorFullName = mOperatorFullName;
    }

    public void setOperatorMobileNumber(String mobileNumber) {
        this.mOperatorMobileNumber = mobileNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mOperatorFullName);
        dest.writeString(mOperatorMobileNumber);
        dest.writeString(mOperatorEmployeeCode);
        dest.writeTypedList(mBookings);
    }
}
