/*
 * Carries a reviewed acreage value together with either a server id or a booking and service id
 * pair, and is Parcelable. Each public constructor fills one of those two id sets and leaves the
 * other fields null. writeToParcel emits a presence byte for every field so the nulls survive, and
 * the protected constructor reached through CREATOR reads them back in the same order.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeReviewAcresRequest implements Parcelable {
    private Long serverId;
    private Long bookingId;
    private Long serviceId;
    private Double reviewedAcres;

    /**
     * Leaves bookingId and serviceId null. There is no no-argument constructor, so instances come
     * from one of these two constructors or from a parcel.
     */
    public WeReviewAcresRequest(Long serverId, Double reviewedAcres){
        this.serverId = serverId;
        this.reviewedAcres = reviewedAcres;
    }

    /**
     * Leaves serverId null; the setters can fill any field afterwards.
     */
    public WeReviewAcresRequest(Long bookingId, Long serviceId, Double reviewedAcres){
        this.bookingId = bookingId;
        this.serviceId = serviceId;
        this.reviewedAcres = reviewedAcres;
    }

    public Long getBookingId() {
        return bookingId;
    }

    public Double getReviewedAcres() {
        return reviewedAcres;
    }

    public Long getServerId() {
        return serverId;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setBookingId(Long bookingId) {
        this.bookingId = bookingId;
    }

    public void setReviewedAcres(Double reviewedAcres) {
        this.reviewedAcres = reviewedAcres;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Worked example: new WeReviewAcresRequest(5L, 2.5) writes 1, 5, 0, 0, 1, 2.5. That is
     * serverId present, bookingId and serviceId absent as lone 0 bytes, and reviewedAcres present.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.serverId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.serverId);
        }
        if (this.bookingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.bookingId);
        }
        if (this.serviceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.serviceId);
        }
        if (this.reviewedAcres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.reviewedAcres);
        }
    }

    /**
     * A 0 byte restores null without consuming a value. The reads must follow serverId, bookingId,
     * serviceId, reviewedAcres, the order writeToParcel uses.
     */
    protected WeReviewAcresRequest(Parcel in) {
        if (in.readByte() == 0) {
            this.serverId = null;
        } else {
            this.serverId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.bookingId = null;
        } else {
            this.bookingId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.serviceId = null;
        } else {
            this.serviceId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.reviewedAcres = null;
        } else {
            this.reviewedAcres = in.readDouble();
        }
    }

    public static final Creator<WeReviewAcresRequest> CREATOR = new Creator<WeReviewAcresRequest>() {
        @Override
        public WeReviewAcresRequest createFromParcel(Parcel source) {
            return new WeReviewAcresRequest(source);
        }

        @Override
        public WeReviewAcresRequest[] newArray(int size) {
            return new WeReviewAcresRequest[size];
        }
    };
}
