/*
 * Pairs a land record with its geography row and a booking-done flag, and makes the group
 * Parcelable. writeToParcel stores the two nested objects with writeParcelable and then the flag
 * as one byte; the Parcel constructor reads them back in that order, passing each nested class's
 * loader.
 */
package com.rendalix.admin.data.remote.model.booking_spraying;

import android.os.Parcel;
import android.os.Parcelable;

public class WeLandDetails implements Parcelable {
    private WeFarmerGeoJson bookingLand;
    private WeFlatGeographyRelView flatGeographyRelViewDTO;
    private boolean bookingDone;

    public WeLandDetails() {

    }

    public boolean getBookingDone() {
        return bookingDone;
    }

    public WeFarmerGeoJson getBookingLand() {
        return bookingLand;
    }

    public WeFlatGeographyRelView getFlatGeographyRelViewDTO() {
        return flatGeographyRelViewDTO;
    }

    public void setBookingDone(boolean bookingDone) {
        this.bookingDone = bookingDone;
    }

    public void setBookingLand(WeFarmerGeoJson bookingLand) {
        this.bookingLand = bookingLand;
    }

    public void setFlatGeographyRelViewDTO(WeFlatGeographyRelView flatGeographyRelViewDTO) {
        this.flatGeographyRelViewDTO = flatGeographyRelViewDTO;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes each class name before its contents and handles null, so a
        // missing land record or geography row reads back as null.
        dest.writeParcelable(this.bookingLand, flags);
        dest.writeParcelable(this.flatGeographyRelViewDTO, flags);
        // true goes out as byte 1 and false as 0; on read any non-zero byte becomes true.
        dest.writeByte(this.bookingDone ? (byte) 1 : (byte) 0);
    }

    protected WeLandDetails(Parcel in) {
        // Each class loader resolves the class name stored by writeParcelable; the reads must stay
        // in the write order.
        this.bookingLand = in.readParcelable(WeFarmerGeoJson.class.getClassLoader());
        this.flatGeographyRelViewDTO = in.readParcelable(WeFlatGeographyRelView.class.getClassLoader());
        this.bookingDone = in.readByte() != 0;
    }

    public static final Creator<WeLandDetails> CREATOR = new Creator<WeLandDetails>() {
        @Override
        public WeLandDetails createFromParcel(Parcel source) {
            return new WeLandDetails(source);
        }

        @Override
        public WeLandDetails[] newArray(int size) {
            return new WeLandDetails[size];
        }
    };
}
