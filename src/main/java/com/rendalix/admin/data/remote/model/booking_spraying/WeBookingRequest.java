/*
 * Carries a booking request and flattens it into an Android Parcel. It holds booking, creator,
 * operator, service, machine and farmer ids, allotment ids, status and time strings, product
 * codes, redemption and billing data, update reasons and a nested WeBookingFarmer. writeToParcel
 * and the protected Parcel constructor walk the fields in one shared order, and CREATOR hands the
 * constructor to the framework when a parcel is read back. Every Long uses a presence byte and the
 * Boolean uses a three-valued byte, so null survives the round trip. Any change to field order or
 * type has to be made in both methods at once.
 */
package com.rendalix.admin.data.remote.model.booking_spraying;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.reason.WeBookingReason;

import java.util.List;

public class WeBookingRequest implements Parcelable {

    private Long bookingId;

    private Long creatorId;

    private String creatorActor;

    private String status;

    /**
     * Written as a nested Parcelable and rebuilt through the WeBookingFarmer class loader, so its
     * superclass and own fields follow its own write order inside this stream.
     */
    private WeBookingFarmer farmersDTO;

    private String bookingRequestTime;

    private String scheduledRequestTime;

    /**
     * Written with writeStringList and read with createStringArrayList, so a null list stays null
     * and an empty list stays empty.
     */
    private List<String> productCodes;

    private Long operatorId;

    private Long serviceId;

    private Long serviceToken;

    private String bookingSource;

    private String bookingType;

    private String serviceType;

    private Long operatorAllotmentId;

    private Long machineAllotmentId;

    private Long operatorAllotedActorId;

    private Long machineAllotedActorId;

    private String bookingUpdateReason;

    private String serviceUpdateReason;

    /**
     * Kept as a Boolean so that an unset value (null) stays distinct from false; writeToParcel
     * encodes it as 0, 1 or 2.
     */
    private Boolean redemptionOpted;

    private Long walletRedemptionPoints;

    private String billingDetails;

    private Long reassignmentDate;

    /**
     * Elements are rebuilt with WeBookingReason.CREATOR, which must read exactly what each
     * element's writeToParcel wrote.
     */
    private List<WeBookingReason> updateReasons;

    private String updateComment;

    private Long farmerId;

    private String releaseTag;

    private Long machineId;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Long ids use a null-flag scheme. Byte 0 means absent and nothing more is written, while
        // byte 1 is followed by the long value. For bookingId = 1001 the stream gets 1 and then
        // 1001; for null it gets just 0.
        if (this.bookingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.bookingId);
        }
        if (this.creatorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.creatorId);
        }
        // Strings need no flag, because writeString records null itself and readString returns
        // null for it.
        dest.writeString(this.creatorActor);
        dest.writeString(this.status);
        dest.writeParcelable(this.farmersDTO, flags);
        dest.writeString(this.bookingRequestTime);
        dest.writeString(this.scheduledRequestTime);
        dest.writeStringList(this.productCodes);
        if (this.operatorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.operatorId);
        }
        if (this.serviceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.serviceId);
        }
        if (this.serviceToken == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.serviceToken);
        }
        dest.writeString(this.bookingSource);
        dest.writeString(this.bookingType);
        dest.writeString(this.serviceType);
        // The four allotment and allotted-actor ids follow in a fixed sequence: operator, machine,
        // operator, machine. Swapping any two here without swapping them in the constructor would
        // give the values to the wrong fields, since all of them are Longs with identical
        // encoding.
        if (this.operatorAllotmentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.operatorAllotmentId);
        }
        if (this.machineAllotmentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.machineAllotmentId);
        }
        if (this.operatorAllotedActorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.operatorAllotedActorId);
        }
        if (this.machineAllotedActorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.machineAllotedActorId);
        }
        dest.writeString(this.bookingUpdateReason);
        dest.writeString(this.serviceUpdateReason);
        // Encodes the Boolean in one byte: null as 0, true as 1 and false as 2. The constructor
        // treats 0 as null and yields true only for 1, so false (2) reads back as false.
        dest.writeByte(this.redemptionOpted == null ? (byte) 0 : this.redemptionOpted ? (byte) 1 : (byte) 2);
        if (this.walletRedemptionPoints == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.walletRedemptionPoints);
        }
        dest.writeString(this.billingDetails);
        if (this.reassignmentDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.reassignmentDate);
        }
        // A null list is written as count -1 and read back as null; otherwise each WeBookingReason
        // writes itself after the count.
        dest.writeTypedList(this.updateReasons);
        dest.writeString(this.updateComment);
        if (this.farmerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.farmerId);
        }
        dest.writeString(this.releaseTag);
        // machineId is the last value in the stream, so a field appended here must be read after
        // machineId at the end of the constructor.
        if (this.machineId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.machineId);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each readByte consumes one flag,
     * and a long is read only when that flag is non-zero, so a mismatch in any flag shifts every
     * later read.
     */
    protected WeBookingRequest(Parcel in) {
        if (in.readByte() == 0) {
            this.bookingId = null;
        } else {
            this.bookingId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.creatorId = null;
        } else {
            this.creatorId = in.readLong();
        }
        this.creatorActor = in.readString();
        this.status = in.readString();
        // The nested farmer is read as a Parcelable using its class loader, and a null farmer
        // written earlier reads back as null.
        this.farmersDTO = in.readParcelable(WeBookingFarmer.class.getClassLoader());
        this.bookingRequestTime = in.readString();
        this.scheduledRequestTime = in.readString();
        this.productCodes = in.createStringArrayList();
        if (in.readByte() == 0) {
            this.operatorId = null;
        } else {
            this.operatorId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.serviceId = null;
        } else {
            this.serviceId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.serviceToken = null;
        } else {
            this.serviceToken = in.readLong();
        }
        this.bookingSource = in.readString();
        this.bookingType = in.readString();
        this.serviceType = in.readString();
        if (in.readByte() == 0) {
            this.operatorAllotmentId = null;
        } else {
            this.operatorAllotmentId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.machineAllotmentId = null;
        } else {
            this.machineAllotmentId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.operatorAllotedActorId = null;
        } else {
            this.operatorAllotedActorId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.machineAllotedActorId = null;
        } else {
            this.machineAllotedActorId = in.readLong();
        }
        this.bookingUpdateReason = in.readString();
        this.serviceUpdateReason = in.readString();
        // Reads the three-valued byte back: 0 gives null, 1 gives true, and 2 (or any other
        // non-zero value) gives false.
        byte tmpRedemptionOpted = in.readByte();
        this.redemptionOpted = tmpRedemptionOpted == 0 ? null : tmpRedemptionOpted == 1;
        if (in.readByte() == 0) {
            this.walletRedemptionPoints = null;
        } else {
            this.walletRedemptionPoints = in.readLong();
        }
        this.billingDetails = in.readString();
        if (in.readByte() == 0) {
            this.reassignmentDate = null;
        } else {
            this.reassignmentDate = in.readLong();
        }
        // createTypedArrayList returns null when the written count was -1, and otherwise builds
        // each reason with WeBookingReason.CREATOR.
        this.updateReasons = in.createTypedArrayList(WeBookingReason.CREATOR);
        this.updateComment = in.readString();
        if (in.readByte() == 0) {
            this.farmerId = null;
        } else {
            this.farmerId = in.readLong();
        }
        this.releaseTag = in.readString();
        if (in.readByte() == 0) {
            this.machineId = null;
        } else {
            this.machineId = in.readLong();
        }
    }

    /**
     * The framework looks up this static field by the name CREATOR to rebuild instances, and
     * newArray sizes arrays when arrays of this type are parcelled.
     */
    public static final Creator<WeBookingRequest> CREATOR = new Creator<WeBookingRequest>() {
        @Override
        public WeBookingRequest createFromParcel(Parcel source) {
            return new WeBookingRequest(source);
        }

        @Override
        public WeBookingRequest[] newArray(int size) {
            return new WeBookingRequest[size];
        }
    };

    /**
     * Returning 0 reports no special content flags for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field null, so a fresh request parcels as a run of 0 flag bytes, null strings
     * and -1 list counts.
     */
    public WeBookingRequest() {

    }

    public String getBillingDetails() {
        return billingDetails;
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

    public String getBookingUpdateReason() {
        return bookingUpdateReason;
    }

    public String getCreatorActor() {
        return creatorActor;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public Long getFarmerId() {
        return farmerId;
    }

    public WeBookingFarmer getFarmersDTO() {
        return farmersDTO;
    }

    public Long getMachineAllotedActorId() {
        return machineAllotedActorId;
    }

    public Long getMachineAllotmentId() {
        return machineAllotmentId;
    }

    public Long getMachineId() {
        return machineId;
    }

    public Long getOperatorAllotedActorId() {
        return operatorAllotedActorId;
    }

    public Long getOperatorAllotmentId() {
        return operatorAllotmentId;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    /**
     * Returns the stored list itself, so changes made through it appear in the next writeToParcel.
     */
    public List<String> getProductCodes() {
        return productCodes;
    }

    public Long getReassignmentDate() {
        return reassignmentDate;
    }

    /**
     * May return null as well as true or false; unboxing the result straight into a boolean throws
     * NullPointerException when it is null.
     */
    public Boolean getRedemptionOpted() {
        return redemptionOpted;
    }

    public String getReleaseTag() {
        return releaseTag;
    }

    public String getScheduledRequestTime() {
        return scheduledRequestTime;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public Long getServiceToken() {
        return serviceToken;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceUpdateReason() {
        return serviceUpdateReason;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateComment() {
        return updateComment;
    }

    public List<WeBookingReason> getUpdateReasons() {
        return updateReasons;
    }

    public Long getWalletRedemptionPoints() {
        return walletRedemptionPoints;
    }

    public void setBillingDetails(String billingDetails) {
        this.billingDetails = billingDetails;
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

    public void setBookingUpdateReason(String bookingUpdateReason) {
        this.bookingUpdateReason = bookingUpdateReason;
    }

    public void setCreatorActor(String creatorActor) {
        this.creatorActor = creatorActor;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public void setFarmerId(Long farmerId) {
        this.farmerId = farmerId;
    }

    public void setFarmersDTO(WeBookingFarmer farmersDTO) {
        this.farmersDTO = farmersDTO;
    }

    public void setMachineAllotedActorId(Long machineAllotedActorId) {
        this.machineAllotedActorId = machineAllotedActorId;
    }

    public void setMachineAllotmentId(Long machineAllotmentId) {
        this.machineAllotmentId = machineAllotmentId;
    }

    public void setMachineId(Long machineId) {
        this.machineId = machineId;
    }

    public void setOperatorAllotedActorId(Long operatorAllotedActorId) {
        this.operatorAllotedActorId = operatorAllotedActorId;
    }

    public void setOperatorAllotmentId(Long operatorAllotmentId) {
        this.operatorAllotmentId = operatorAllotmentId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    /**
     * Stores the caller's list reference without copying, and that same list is later written by
     * writeStringList.
     */
    public void setProductCodes(List<String> productCodes) {
        this.productCodes = productCodes;
    }

    public void setReassignmentDate(Long reassignmentDate) {
        this.reassignmentDate = reassignmentDate;
    }

    public void setRedemptionOpted(Boolean redemptionOpted) {
        this.redemptionOpted = redemptionOpted;
    }

    public void setReleaseTag(String releaseTag) {
        this.releaseTag = releaseTag;
    }

    public void setScheduledRequestTime(String scheduledRequestTime) {
        this.scheduledRequestTime = scheduledRequestTime;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceToken(Long serviceToken) {
        this.serviceToken = serviceToken;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceUpdateReason(String serviceUpdateReason) {
        this.serviceUpdateReason = serviceUpdateReason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateComment(String updateComment) {
        this.updateComment = updateComment;
    }

    /**
     * The list reference is kept as given, and a null value is allowed and is parcelled as count
     * -1.
     */
    public void setUpdateReasons(List<WeBookingReason> updateReasons) {
        this.updateReasons = updateReasons;
    }

    /**
     * A null value is kept and parcelled as the single flag byte 0, so it comes back null rather
     * than 0.
     */
    public void setWalletRedemptionPoints(Long walletRedemptionPoints) {
        this.walletRedemptionPoints = walletRedemptionPoints;
    }
}
