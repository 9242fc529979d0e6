/*
 * A booking service record that Android can pass between components through a Parcel. It holds
 * identifiers, audit data, the allotted actor and machine, requested, scheduled and serviced
 * areas, time slots and quantities, products, a status, and three permission flags. writeToParcel
 * first writes the superclass data and then writes every field in a fixed order. The protected
 * Parcel constructor calls the superclass constructor and then reads the fields back in the same
 * order. CREATOR gives the framework access to that constructor. Getters and setters only read and
 * assign fields, with no validation and no defaults.
 */
package com.rendalix.admin.data.remote.model.booking_spraying;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeAllottedMachineDTO;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.remote.model.WeProductSku;
import com.rendalix.admin.data.remote.model.WeSprayingActivity;

import java.util.List;

/**
 * Parcelable support sits on top of WeBaseEntity: that superclass writes its own part of the
 * parcel before this class writes its fields, and reads it back first.
 */
public class WeBookingService extends WeBaseEntity implements Parcelable {
    /**
     * Every field is a reference type, so any of them can be null. The parcel code keeps null
     * distinct from zero, false or empty for each one.
     */
    private String serviceType;
    /**
     * The three Long identifiers are written to the parcel as a presence byte followed by a long.
     * A null id comes back as null, not as 0.
     */
    private Long bookingId;
    private Long serviceId;
    private Long trackingId;
    /**
     * The created and updated times are raw Long values. The class never formats or compares them.
     */
    private Long createdTime;
    private String createdActor;
    private WeEmployee createdBy;
    private Long updatedTime;
    private WeEmployee updatedBy;
    private WeAllottedActorDTO allottedTo;
    private String updatedActor;
    private WeAllottedMachineDTO allottedMachine;
    /**
     * The serviced, scheduled and requested areas are three independent Doubles. Nothing here
     * derives one from another or keeps them in step.
     */
    private Double servicedAreaAcres;
    private Double scheduledServiceAreaAcres;
    private Double requestedServiceAreaAcres;
    private String villageName;
    private Long serviceAreaId;
    /**
     * Each slot is stored twice: as a Long bound and as a preformatted String. They are set
     * separately, so changing the Long does not change its formatted twin.
     */
    private Long scheduledSlotStartTime;
    private Long scheduledSlotEndTime;
    private String scheduledSlotStartTimeFormatted;
    private String scheduledSlotEndTimeFormatted;
    private Long requestedSlotStartTime;
    private Long requestedSlotEndTime;
    private String requestedSlotStartTimeFormatted;
    private String requestedSlotEndTimeFormatted;
    /**
     * The serviced start and end bounds are parcelled as nullable longs, the same way as the slot
     * bounds.
     */
    private Long servicedStartTime;
    private Long servicedEndTime;
    /**
     * The product list is held by reference. Both the getter and the setter share the caller's
     * list instance rather than copying it.
     */
    private List<WeProductSku> products;
    private String status;
    private String releaseTag;
    /**
     * The three permission flags are nullable Booleans. In the parcel each one takes a single byte
     * that encodes three states.
     */
    private Boolean canReassign;
    private Boolean canReview;
    private Boolean canSpray;
    private Double reviewedAcres;
    private String reviewExpiryMessage;
    private WeSprayingActivity sprayingDto;
    private String serviceTypeDisplayName;
    /**
     * Requested, scheduled and serviced amounts each come as a unit String plus a Double quantity.
     * reviewedUnit has no quantity field of its own here.
     */
    private String requestedUnit;
    private Double requestedQuantity;
    private String scheduledUnit;
    private Double scheduledQuantity;
    private String servicedUnit;
    private Double servicedQuantity;
    private String reviewedUnit;
    private Double iotComputedAcres;
    private String productScanStatus;

    /**
     * No-argument constructor. It leaves every field of this class null, including the product
     * list and all flags.
     */
    public WeBookingService() {
    }

    public WeAllottedMachineDTO getAllottedMachine() {
        return allottedMachine;
    }

    public WeAllottedActorDTO getAllottedTo() {
        return allottedTo;
    }

    public Long getBookingId() {
        return bookingId;
    }

    public Boolean getCanReassign() {
        return canReassign;
    }

    public Boolean getCanReview() {
        return canReview;
    }

    public Boolean getCanSpray() {
        return canSpray;
    }

    public String getCreatedActor() {
        return createdActor;
    }

    public WeEmployee getCreatedBy() {
        return createdBy;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public Double getIotComputedAcres() {
        return iotComputedAcres;
    }

    public String getProductScanStatus() {
        return productScanStatus;
    }

    /**
     * The returned list is the stored instance, so a caller that changes it changes this object's
     * products.
     */
    public List<WeProductSku> getProducts() {
        return products;
    }

    public String getReleaseTag() {
        return releaseTag;
    }

    public Double getRequestedQuantity() {
        return requestedQuantity;
    }

    public Double getRequestedServiceAreaAcres() {
        return requestedServiceAreaAcres;
    }

    public Long getRequestedSlotEndTime() {
        return requestedSlotEndTime;
    }

    public String getRequestedSlotEndTimeFormatted() {
        return requestedSlotEndTimeFormatted;
    }

    public Long getRequestedSlotStartTime() {
        return requestedSlotStartTime;
    }

    public String getRequestedSlotStartTimeFormatted() {
        return requestedSlotStartTimeFormatted;
    }

    public String getRequestedUnit() {
        return requestedUnit;
    }

    public String getReviewExpiryMessage() {
        return reviewExpiryMessage;
    }

    public Double getReviewedAcres() {
        return reviewedAcres;
    }

    public String getReviewedUnit() {
        return reviewedUnit;
    }

    public Double getScheduledQuantity() {
        return scheduledQuantity;
    }

    public Double getScheduledServiceAreaAcres() {
        return scheduledServiceAreaAcres;
    }

    public Long getScheduledSlotEndTime() {
        return scheduledSlotEndTime;
    }

    public String getScheduledSlotEndTimeFormatted() {
        return scheduledSlotEndTimeFormatted;
    }

    public Long getScheduledSlotStartTime() {
        return scheduledSlotStartTime;
    }

    public String getScheduledSlotStartTimeFormatted() {
        return scheduledSlotStartTimeFormatted;
    }

    public String getScheduledUnit() {
        return scheduledUnit;
    }

    public Long getServiceAreaId() {
        return serviceAreaId;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeDisplayName() {
        return serviceTypeDisplayName;
    }

    public Double getServicedAreaAcres() {
        return servicedAreaAcres;
    }

    public Long getServicedEndTime() {
        return servicedEndTime;
    }

    public Double getServicedQuantity() {
        return servicedQuantity;
    }

    public Long getServicedStartTime() {
        return servicedStartTime;
    }

    public String getServicedUnit() {
        return servicedUnit;
    }

    public WeSprayingActivity getSprayingDto() {
        return sprayingDto;
    }

    public String getStatus() {
        return status;
    }

    public Long getTrackingId() {
        return trackingId;
    }

    public String getUpdatedActor() {
        return updatedActor;
    }

    public WeEmployee getUpdatedBy() {
        return updatedBy;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setAllottedMachine(WeAllottedMachineDTO allocatedMachine) {
        this.allottedMachine = allocatedMachine;
    }

    public void setAllottedTo(WeAllottedActorDTO allottedTo) {
        this.allottedTo = allottedTo;
    }

    public void setBookingId(Long bookingId) {
        this.bookingId = bookingId;
    }

    public void setCanReassign(Boolean canReassign) {
        this.canReassign = canReassign;
    }

    public void setCanReview(Boolean canReview) {
        this.canReview = canReview;
    }

    public void setCanSpray(Boolean canSpray) {
        this.canSpray = canSpray;
    }

    public void setCreatedActor(String createdActor) {
        this.createdActor = createdActor;
    }

    public void setCreatedBy(WeEmployee createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public void setIotComputedAcres(Double iotComputedAcres) {
        this.iotComputedAcres = iotComputedAcres;
    }

    public void setProductScanStatus(String productScanStatus) {
        this.productScanStatus = productScanStatus;
    }

    /**
     * Stores the given list reference as is. Null is accepted and survives a parcel round trip as
     * null.
     */
    public void setProducts(List<WeProductSku> products) {
        this.products = products;
    }

    public void setReleaseTag(String releaseTag) {
        this.releaseTag = releaseTag;
    }

    public void setRequestedQuantity(Double requestedQuantity) {
        this.requestedQuantity = requestedQuantity;
    }

    public void setRequestedServiceAreaAcres(Double requestedServiceAreaAcres) {
        this.requestedServiceAreaAcres = requestedServiceAreaAcres;
    }

    public void setRequestedSlotEndTime(Long requestedSlotEndTime) {
        this.requestedSlotEndTime = requestedSlotEndTime;
    }

    public void setRequestedSlotEndTimeFormatted(String requestedSlotEndTimeFormatted) {
        this.requestedSlotEndTimeFormatted = requestedSlotEndTimeFormatted;
    }

    public void setRequestedSlotStartTime(Long requestedSlotStartTime) {
        this.requestedSlotStartTime = requestedSlotStartTime;
    }

    public void setRequestedSlotStartTimeFormatted(String requestedSlotStartTimeFormatted) {
        this.requestedSlotStartTimeFormatted = requestedSlotStartTimeFormatted;
    }

    public void setRequestedUnit(String requestedUnit) {
        this.requestedUnit = requestedUnit;
    }

    public void setReviewExpiryMessage(String reviewExpiryMessage) {
        this.reviewExpiryMessage = reviewExpiryMessage;
    }

    public void setReviewedAcres(Double reviewedAcres) {
        this.reviewedAcres = reviewedAcres;
    }

    public void setReviewedUnit(String reviewedUnit) {
        this.reviewedUnit = reviewedUnit;
    }

    public void setScheduledQuantity(Double scheduledQuantity) {
        this.scheduledQuantity = scheduledQuantity;
    }

    public void setScheduledServiceAreaAcres(Double scheduledServiceAreaAcres) {
        this.scheduledServiceAreaAcres = scheduledServiceAreaAcres;
    }

    public void setScheduledSlotEndTime(Long scheduledSlotEndTime) {
        this.scheduledSlotEndTime = scheduledSlotEndTime;
    }

    public void setScheduledSlotEndTimeFormatted(String scheduledSlotEndTimeFormatted) {
        this.scheduledSlotEndTimeFormatted = scheduledSlotEndTimeFormatted;
    }

    public void setScheduledSlotStartTime(Long scheduledSlotStartTime) {
        this.scheduledSlotStartTime = scheduledSlotStartTime;
    }

    public void setScheduledSlotStartTimeFormatted(String scheduledSlotStartTimeFormatted) {
        this.scheduledSlotStartTimeFormatted = scheduledSlotStartTimeFormatted;
    }

    public void setScheduledUnit(String scheduledUnit) {
        this.scheduledUnit = scheduledUnit;
    }

    public void setServiceAreaId(Long serviceAreaId) {
        this.serviceAreaId = serviceAreaId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeDisplayName(String serviceTypeDisplayName) {
        this.serviceTypeDisplayName = serviceTypeDisplayName;
    }

    public void setServicedAreaAcres(Double servicedAreaAcres) {
        this.servicedAreaAcres = servicedAreaAcres;
    }

    public void setServicedEndTime(Long servicedEndTime) {
        this.servicedEndTime = servicedEndTime;
    }

    public void setServicedQuantity(Double servicedQuantity) {
        this.servicedQuantity = servicedQuantity;
    }

    public void setServicedStartTime(Long servicedStartTime) {
        this.servicedStartTime = servicedStartTime;
    }

    public void setServicedUnit(String servicedUnit) {
        this.servicedUnit = servicedUnit;
    }

    public void setSprayingDto(WeSprayingActivity sprayingDto) {
        this.sprayingDto = sprayingDto;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrackingId(Long trackingId) {
        this.trackingId = trackingId;
    }

    public void setUpdatedActor(String updatedActor) {
        this.updatedActor = updatedActor;
    }

    public void setUpdatedBy(WeEmployee updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    /**
     * Returning 0 means no field of this object is marked as carrying a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass must write first, because the Parcel constructor calls super(in) first.
        // If the two orders differ, every later read lands on the wrong bytes.
        super.writeToParcel(dest, flags);
        dest.writeString(this.serviceType);
        // Nullable numbers use a presence byte. For example, bookingId 42 writes byte 1 and then
        // long 42. A null bookingId writes only byte 0, so the reader must not try to read a long
        // after it.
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
        if (this.trackingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.trackingId);
        }
        if (this.createdTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createdTime);
        }
        // writeString handles null itself, and readString gives null back. So String fields need
        // no presence byte.
        dest.writeString(this.createdActor);
        // Nested Parcelable objects are written with their class information. A null object is
        // written as a null marker, and readParcelable later gives null for it.
        dest.writeParcelable(this.createdBy, flags);
        if (this.updatedTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.updatedTime);
        }
        dest.writeParcelable(this.updatedBy, flags);
        // The allotted actor is written right after updatedBy and before updatedActor. The
        // constructor reads in that same order.
        dest.writeParcelable(this.allottedTo, flags);
        dest.writeString(this.updatedActor);
        dest.writeParcelable(this.allottedMachine, flags);
        // Area values use the same presence-byte scheme as the ids, but with doubles. For example,
        // 2.5 acres writes byte 1 and then 2.5.
        if (this.servicedAreaAcres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.servicedAreaAcres);
        }
        if (this.scheduledServiceAreaAcres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.scheduledServiceAreaAcres);
        }
        if (this.requestedServiceAreaAcres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.requestedServiceAreaAcres);
        }
        dest.writeString(this.villageName);
        if (this.serviceAreaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.serviceAreaId);
        }
        if (this.scheduledSlotStartTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.scheduledSlotStartTime);
        }
        if (this.scheduledSlotEndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.scheduledSlotEndTime);
        }
        // Both formatted slot strings follow right after the two Long slot bounds. The reader
        // takes them in the same start-then-end order.
        dest.writeString(this.scheduledSlotStartTimeFormatted);
        dest.writeString(this.scheduledSlotEndTimeFormatted);
        if (this.requestedSlotStartTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.requestedSlotStartTime);
        }
        if (this.requestedSlotEndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.requestedSlotEndTime);
        }
        dest.writeString(this.requestedSlotStartTimeFormatted);
        dest.writeString(this.requestedSlotEndTimeFormatted);
        if (this.servicedStartTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.servicedStartTime);
        }
        if (this.servicedEndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.servicedEndTime);
        }
        // writeTypedList writes the list length and then each element through its own
        // writeToParcel. A null list is written as a marker that createTypedArrayList turns back
        // into null.
        dest.writeTypedList(this.products);
        dest.writeString(this.status);
        dest.writeString(this.releaseTag);
        // The tri-state Boolean encoding maps null to 0, true to 1 and false to 2. For example,
        // canSpray false writes 2. On reading, 2 is not 0, and 2 == 1 is false, so the flag comes
        // back as false rather than null.
        dest.writeByte((byte) (this.canReassign == null ? 0 : this.canReassign ? 1 : 2));
        dest.writeByte((byte) (this.canReview == null ? 0 : this.canReview ? 1 : 2));
        dest.writeByte((byte) (this.canSpray == null ? 0 : this.canSpray ? 1 : 2));
        if (this.reviewedAcres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.reviewedAcres);
        }
        // reviewExpiryMessage and sprayingDto come after reviewedAcres. Their position must match
        // the read sequence exactly.
        dest.writeString(this.reviewExpiryMessage);
        dest.writeParcelable(this.sprayingDto, flags);
        dest.writeString(this.serviceTypeDisplayName);
        // Each unit string is written just before its quantity. The quantity uses a presence byte
        // so a missing amount stays null.
        dest.writeString(this.requestedUnit);
        if (this.requestedQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.requestedQuantity);
        }
        dest.writeString(this.scheduledUnit);
        if (this.scheduledQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.scheduledQuantity);
        }
        dest.writeString(this.servicedUnit);
        if (this.servicedQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.servicedQuantity);
        }
        dest.writeString(this.reviewedUnit);
        if (this.iotComputedAcres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.iotComputedAcres);
        }
        // productScanStatus is the last value written. A new field must be appended here and read
        // at the same point at the end of the constructor.
        dest.writeString(this.productScanStatus);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. It must consume exactly the
     * same sequence of values, in the same order and with the same types.
     */
    protected WeBookingService(Parcel in) {
        // The superclass reads its part first, matching the super.writeToParcel call at the start
        // of writeToParcel.
        super(in);
        this.serviceType = in.readString();
        // A 0 byte means the writer stored null and wrote no long after it. Any other byte means a
        // long follows.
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
            this.trackingId = null;
        } else {
            this.trackingId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.createdTime = null;
        } else {
            this.createdTime = in.readLong();
        }
        this.createdActor = in.readString();
        // Nested objects need a class loader to resolve their Parcelable class. Here the loader of
        // the expected type is passed in.
        this.createdBy = in.readParcelable(WeEmployee.class.getClassLoader());
        if (in.readByte() == 0) {
            this.updatedTime = null;
        } else {
            this.updatedTime = in.readLong();
        }
        // updatedBy and allottedTo are read in the same sequence they were written, between
        // updatedTime and updatedActor.
        this.updatedBy = in.readParcelable(WeEmployee.class.getClassLoader());
        this.allottedTo = in.readParcelable(WeAllottedActorDTO.class.getClassLoader());
        this.updatedActor = in.readString();
        this.allottedMachine = in.readParcelable(WeMachine.class.getClassLoader());
        // Doubles follow the same presence-byte rule as longs. A 0 byte restores null, so the
        // field is not set to 0.0.
        if (in.readByte() == 0) {
            this.servicedAreaAcres = null;
        } else {
            this.servicedAreaAcres = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.scheduledServiceAreaAcres = null;
        } else {
            this.scheduledServiceAreaAcres = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.requestedServiceAreaAcres = null;
        } else {
            this.requestedServiceAreaAcres = in.readDouble();
        }
        this.villageName = in.readString();
        if (in.readByte() == 0) {
            this.serviceAreaId = null;
        } else {
            this.serviceAreaId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.scheduledSlotStartTime = null;
        } else {
            this.scheduledSlotStartTime = in.readLong();
        }
        if (in.readByte() == 0) {
            this.scheduledSlotEndTime = null;
        } else {
            this.scheduledSlotEndTime = in.readLong();
        }
        // The formatted strings are read immediately after the two slot bounds, in the order they
        // were written.
        this.scheduledSlotStartTimeFormatted = in.readString();
        this.scheduledSlotEndTimeFormatted = in.readString();
        if (in.readByte() == 0) {
            this.requestedSlotStartTime = null;
        } else {
            this.requestedSlotStartTime = in.readLong();
        }
        if (in.readByte() == 0) {
            this.requestedSlotEndTime = null;
        } else {
            this.requestedSlotEndTime = in.readLong();
        }
        this.requestedSlotStartTimeFormatted = in.readString();
        this.requestedSlotEndTimeFormatted = in.readString();
        if (in.readByte() == 0) {
            this.servicedStartTime = null;
        } else {
            this.servicedStartTime = in.readLong();
        }
        if (in.readByte() == 0) {
            this.servicedEndTime = null;
        } else {
            this.servicedEndTime = in.readLong();
        }
        // The list elements are rebuilt through WeProductSku.CREATOR. A null list marker gives a
        // null field, not an empty list.
        this.products = in.createTypedArrayList(WeProductSku.CREATOR);
        this.status = in.readString();
        this.releaseTag = in.readString();
        byte tmpCanReassign = in.readByte();
        // This decodes the tri-state byte. 0 restores null, 1 gives true, and any other value,
        // including the 2 used for false, gives false.
        this.canReassign = tmpCanReassign == 0 ? null : tmpCanReassign == 1;
        byte tmpCanReview = in.readByte();
        this.canReview = tmpCanReview == 0 ? null : tmpCanReview == 1;
        byte tmpCanSpray = in.readByte();
        this.canSpray = tmpCanSpray == 0 ? null : tmpCanSpray == 1;
        if (in.readByte() == 0) {
            this.reviewedAcres = null;
        } else {
            this.reviewedAcres = in.readDouble();
        }
        this.reviewExpiryMessage = in.readString();
        // sprayingDto is read between reviewExpiryMessage and serviceTypeDisplayName, mirroring
        // the write order.
        this.sprayingDto = in.readParcelable(WeSprayingActivity.class.getClassLoader());
        this.serviceTypeDisplayName = in.readString();
        this.requestedUnit = in.readString();
        // requestedQuantity is read after requestedUnit. This keeps the unit-then-quantity pairing
        // of the writer.
        if (in.readByte() == 0) {
            this.requestedQuantity = null;
        } else {
            this.requestedQuantity = in.readDouble();
        }
        this.scheduledUnit = in.readString();
        if (in.readByte() == 0) {
            this.scheduledQuantity = null;
        } else {
            this.scheduledQuantity = in.readDouble();
        }
        this.servicedUnit = in.readString();
        if (in.readByte() == 0) {
            this.servicedQuantity = null;
        } else {
            this.servicedQuantity = in.readDouble();
        }
        this.reviewedUnit = in.readString();
        if (in.readByte() == 0) {
            this.iotComputedAcres = null;
        } else {
            this.iotComputedAcres = in.readDouble();
        }
        // This final read must match the final write. If the orders differ, the bytes shift and
        // this and earlier values are misread or the parcel runs out.
        this.productScanStatus = in.readString();
    }

    /**
     * This public static field named CREATOR is the Parcelable entry point. The framework and
     * typed parcel reads use it to rebuild instances.
     */
    public static final Parcelable.Creator<WeBookingService> CREATOR = new Parcelable.Creator<WeBookingService>() {
        @Override
        public WeBookingService createFromParcel(Parcel source) {
            // It delegates to the Parcel constructor, so the reading order is defined only there.
            return new WeBookingService(source);
        }

        @Override
        public WeBookingService[] newArray(int size) {
            // It returns an array of the requested size with every slot null. The framework fills
            // the slots when it unparcels arrays.
            return new WeBookingService[size];
        }
    };
}
