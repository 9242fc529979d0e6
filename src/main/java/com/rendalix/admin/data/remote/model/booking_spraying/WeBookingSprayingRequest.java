/*
 * Holds a spraying booking request with a farmer model, source, type, service type, request time,
 * creator actor and an optional booking id, and makes it Parcelable. Source, type and service type
 * start with fixed default strings that new instances keep unless a setter replaces them. Both
 * parcel methods handle the base-class state first and then the fields in one shared order, with
 * bookingId preceded by a presence byte.
 */
package com.rendalix.admin.data.remote.model.booking_spraying;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeBaseEntity;

public class WeBookingSprayingRequest extends WeBaseEntity implements Parcelable {

    private WeBookingFarmer farmersDTO;
    /**
     * These defaults apply only to objects made with the no-argument constructor. The Parcel
     * constructor overwrites them with whatever was written, so a null that was parceled comes
     * back as null rather than the default.
     */
    private String bookingSource = "NO_BOOKING_SOURCE";

    private String bookingType = "FARM_SERVICE";

    private String serviceType = "SPRAYING";

    /**
     * Kept as a String, and this class neither parses nor checks its format.
     */
    private String bookingRequestTime;

    private String creatorActor;

    private Long bookingId;

    public static final Creator<WeBookingSprayingRequest> CREATOR = new Creator<WeBookingSprayingRequest>() {
        @Override
        public WeBookingSprayingRequest createFromParcel(Parcel in) {
            return new WeBookingSprayingRequest(in);
        }

        @Override
        public WeBookingSprayingRequest[] newArray(int size) {
            return new WeBookingSprayingRequest[size];
        }
    };

    public WeBookingSprayingRequest() {
    }

    public Long getBookingId() {
        return bookingId;
    }

    public String getBookingRequestTime() {
        return bookingRequestTime;
    }

    public String getBookingSource() {
        return bookingSource;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getCreatorActor() {
        return creatorActor;
    }

    public WeBookingFarmer getFarmersDTO() {
        return farmersDTO;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setBookingId(Long bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingRequestTime(String bookingRequestTime) {
        this.bookingRequestTime = bookingRequestTime;
    }

    public void setBookingSource(String bookingSource) {
        this.bookingSource = bookingSource;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setCreatorActor(String creatorActor) {
        this.creatorActor = creatorActor;
    }

    public void setFarmersDTO(WeBookingFarmer farmersDTO) {
        this.farmersDTO = farmersDTO;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.farmersDTO, flags);
        dest.writeString(this.bookingSource);
        dest.writeString(this.bookingType);
        dest.writeString(this.serviceType);
        dest.writeString(this.bookingRequestTime);
        dest.writeString(this.creatorActor);
        // A null bookingId writes only the byte 0; a value such as 7 writes the byte 1 and then
        // the long 7.
        if (this.bookingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.bookingId);
        }
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them, after the base-class state.
     * Field initializers run before these assignments, so the parceled values always replace the
     * defaults.
     */
    protected WeBookingSprayingRequest(Parcel in) {
        super(in);
        this.farmersDTO = in.readParcelable(WeBookingFarmer.class.getClassLoader());
        this.bookingSource = in.readString();
        this.bookingType = in.readString();
        this.serviceType = in.readString();
        this.bookingRequestTime = in.readString();
        this.creatorActor = in.readString();
        if (in.readByte() == 0) {
            bookingId = null;
        } else {
            bookingId = in.readLong();
        }
    }

}
