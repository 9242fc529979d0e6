/*
 * Holds one spraying booking as a data model with getters and setters, and makes it Parcelable so
 * it can be passed between Android components. writeToParcel writes the base-class state first and
 * then each field in a fixed order. The Parcel constructor reads them back in exactly that order,
 * so the two methods must always change together. Nullable boxed numbers travel as a presence byte
 * followed by the value only when it is present. Nested models go through their own Parcelable
 * code, and the two boolean flags travel as single bytes.
 */
package com.rendalix.admin.data.remote.model.booking_spraying;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.BookingSpecDTO;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeCrop;
import com.rendalix.admin.data.remote.model.WeEmployee;

import java.util.List;

/**
 * Extends WeBaseEntity, whose Parcel constructor and writeToParcel run first in both directions,
 * so the inherited state always comes before this class's fields in the stream.
 */
public class WeBookingSpraying extends WeBaseEntity implements Parcelable {

    /**
     * Both this field and farmerDetails hold a WeBookingFarmer and are parceled on their own, so
     * one object set on both comes back as two separate instances after a round trip.
     */
    private WeBookingFarmer bookingFarmer;

    private WeBookingFarmer farmerDetails;

    private WeCrop cropDetail;

    /**
     * May be null: writeTypedList records a null list as length -1 and createTypedArrayList turns
     * that back into null, while an empty list comes back as an empty ArrayList.
     */
    private List<WeBookingService> serviceDTOS;

    private Long bookingId;

    private String trackingId;

    private Long creationTime;

    private String status;

    private String villageName;

    /**
     * Boxed so that an unset value (null) stays distinct from 0.0, and the presence byte in the
     * parcel code keeps that distinction across a round trip.
     */
    private Double acres;

    private Integer weekNumber;

    private String month;

    private Integer year;

    private Long slotStartTime;

    private Long slotEndTime;

    private String bookingType;

    private String createdByName;

    private String updatedByName;

    private String source;

    private String creatorActor;

    private String actorType;

    private Long updationTime;

    private String updatedActor;

    private String actorName;

    private Integer actorBookingCounterId;

    private Long bookingVersion;

    private Long createdTime;

    private String createdActor;

    private WeEmployee createdBy;

    private Long updatedTime;

    private WeEmployee updatedBy;

    /**
     * Primitive flags default to false and can never be null, so they need no presence byte and
     * are parceled as one byte each.
     */
    private boolean isLoader;

    private boolean isRetry;

    private BookingSpecDTO bookingSpecDTO;

    /**
     * Android reads this public static field to rebuild instances; createFromParcel delegates to
     * the protected Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<WeBookingSpraying> CREATOR = new Creator<WeBookingSpraying>() {
        @Override
        public WeBookingSpraying createFromParcel(Parcel in) {
            return new WeBookingSpraying(in);
        }

        @Override
        public WeBookingSpraying[] newArray(int size) {
            return new WeBookingSpraying[size];
        }
    };

    /**
     * Leaves every reference field null and both flags false; values come in only through the
     * setters.
     */
    public WeBookingSpraying() {
    }

    public Double getAcres() {
        return acres;
    }

    public Integer getActorBookingCounterId() {
        return actorBookingCounterId;
    }

    public String getActorName() {
        return actorName;
    }

    public String getActorType() {
        return actorType;
    }

    public WeBookingFarmer getBookingFarmer() {
        return bookingFarmer;
    }

    public Long getBookingId() {
        return bookingId;
    }

    public BookingSpecDTO getBookingSpecDTO() {
        return bookingSpecDTO;
    }

    public String getBookingType() {
        return bookingType;
    }

    public Long getBookingVersion() {
        return bookingVersion;
    }

    public String getCreatedActor() {
        return createdActor;
    }

    public WeEmployee getCreatedBy() {
        return createdBy;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public Long getCreationTime() {
        return creationTime;
    }

    public String getCreatorActor() {
        return creatorActor;
    }

    public WeCrop getCropDetail() {
        return cropDetail;
    }

    public WeBookingFarmer getFarmerDetails() {
        return farmerDetails;
    }

    public String getMonth() {
        return month;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object and in anything parceled from it afterwards.
     */
    public List<WeBookingService> getServiceDTOS() {
        return serviceDTOS;
    }

    public Long getSlotEndTime() {
        return slotEndTime;
    }

    public Long getSlotStartTime() {
        return slotStartTime;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public String getUpdatedActor() {
        return updatedActor;
    }

    public WeEmployee getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedByName() {
        return updatedByName;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public Long getUpdationTime() {
        return updationTime;
    }

    public String getVillageName() {
        return villageName;
    }

    public Integer getWeekNumber() {
        return weekNumber;
    }

    public Integer getYear() {
        return year;
    }

    public boolean isLoader() {
        return isLoader;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setAcres(Double acres) {
        this.acres = acres;
    }

    public void setActorBookingCounterId(Integer actorBookingCounterId) {
        this.actorBookingCounterId = actorBookingCounterId;
    }

    public void setActorName(String actorName) {
        this.actorName = actorName;
    }

    public void setActorType(String actorType) {
        this.actorType = actorType;
    }

    public void setBookingFarmer(WeBookingFarmer bookingFarmer) {
        this.bookingFarmer = bookingFarmer;
    }

    public void setBookingId(Long bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingSpecDTO(BookingSpecDTO bookingSpecDTO) {
        this.bookingSpecDTO = bookingSpecDTO;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setBookingVersion(Long bookingVersion) {
        this.bookingVersion = bookingVersion;
    }

    public void setCreatedActor(String createdActor) {
        this.createdActor = createdActor;
    }

    public void setCreatedBy(WeEmployee createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreationTime(Long creationTime) {
        this.creationTime = creationTime;
    }

    public void setCreatorActor(String creatorActor) {
        this.creatorActor = creatorActor;
    }

    public void setCropDetail(WeCrop cropDetail) {
        this.cropDetail = cropDetail;
    }

    public void setFarmerDetails(WeBookingFarmer farmerDetails) {
        this.farmerDetails = farmerDetails;
    }

    public void setLoader(boolean loader) {
        isLoader = loader;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setServiceDTOS(List<WeBookingService> serviceDTOS) {
        this.serviceDTOS = serviceDTOS;
    }

    public void setSlotEndTime(Long slotEndTime) {
        this.slotEndTime = slotEndTime;
    }

    public void setSlotStartTime(Long slotStartTime) {
        this.slotStartTime = slotStartTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setUpdatedActor(String updatedActor) {
        this.updatedActor = updatedActor;
    }

    public void setUpdatedBy(WeEmployee updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedByName(String updatedByName) {
        this.updatedByName = updatedByName;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUpdationTime(Long updationTime) {
        this.updationTime = updationTime;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public void setWeekNumber(Integer weekNumber) {
        this.weekNumber = weekNumber;
    }

    public void setYear(Integer year) {
        this.year = year;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first, because the Parcel constructor calls super(in) before it reads any
        // field of this class.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.bookingFarmer, flags);
        dest.writeParcelable(this.farmerDetails, flags);
        dest.writeParcelable(this.cropDetail, flags);
        // Relies on WeBookingService being Parcelable; the reader rebuilds each element with
        // WeBookingService.CREATOR.
        dest.writeTypedList(this.serviceDTOS);
        // A null bookingId writes only the byte 0, while bookingId 42 writes the byte 1 and then
        // the long 42, so the reader knows whether a long follows. Every nullable number below
        // uses the same pattern.
        if (this.bookingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.bookingId);
        }
        dest.writeString(this.trackingId);
        if (this.creationTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.creationTime);
        }
        dest.writeString(this.status);
        dest.writeString(this.villageName);
        // Same presence-byte pattern, followed by a double instead of a long.
        if (this.acres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.acres);
        }
        // Integer fields follow the pattern with writeInt, and the reader must use readInt at the
        // same point.
        if (this.weekNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.weekNumber);
        }
        dest.writeString(this.month);
        if (this.year == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.year);
        }
        if (this.slotStartTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.slotStartTime);
        }
        if (this.slotEndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.slotEndTime);
        }
        dest.writeString(this.bookingType);
        dest.writeString(this.createdByName);
        dest.writeString(this.updatedByName);
        dest.writeString(this.source);
        dest.writeString(this.creatorActor);
        dest.writeString(this.actorType);
        if (this.updationTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.updationTime);
        }
        dest.writeString(this.updatedActor);
        dest.writeString(this.actorName);
        if (this.actorBookingCounterId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.actorBookingCounterId);
        }
        if (this.bookingVersion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.bookingVersion);
        }
        if (this.createdTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createdTime);
        }
        dest.writeString(this.createdActor);
        // The two WeEmployee models are split around updatedTime, so their positions here and in
        // the constructor must stay in step.
        dest.writeParcelable(this.createdBy, flags);
        if (this.updatedTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.updatedTime);
        }
        dest.writeParcelable(this.updatedBy, flags);
        // True is written as 1 and false as 0.
        dest.writeByte(this.isLoader ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRetry ? (byte) 1 : (byte) 0);
        // This is the last item written. A new field has to be added at the same position in both
        // this method and the constructor, or every read after it shifts.
        dest.writeParcelable(this.bookingSpecDTO, flags);
    }

    /**
     * Rebuilds an instance by reading values in the exact order writeToParcel wrote them. Reading
     * an item out of order, or skipping a presence byte, misaligns every later read and yields
     * wrong values or a failed read.
     */
    protected WeBookingSpraying(Parcel in) {
        super(in);
        // Each nested model is read with its own class's loader so readParcelable can find its
        // CREATOR, and a null that was written comes back as null.
        this.bookingFarmer = in.readParcelable(WeBookingFarmer.class.getClassLoader());
        this.farmerDetails = in.readParcelable(WeBookingFarmer.class.getClassLoader());
        this.cropDetail = in.readParcelable(WeCrop.class.getClassLoader());
        // Returns null when the writer stored a null list, so callers of getServiceDTOS must
        // handle null as well as empty.
        this.serviceDTOS = in.createTypedArrayList(WeBookingService.CREATOR);
        // A 0 byte means the writer stored null and no long follows; any other byte means the next
        // value is the long.
        if (in.readByte() == 0) {
            bookingId = null;
        } else {
            bookingId = in.readLong();
        }
        this.trackingId = in.readString();
        if (in.readByte() == 0) {
            creationTime = null;
        } else {
            creationTime = in.readLong();
        }
        this.status = in.readString();
        this.villageName = in.readString();
        if (in.readByte() == 0) {
            acres = null;
        } else {
            // Must be readDouble to match the writeDouble on the write side; a readLong here would
            // take the right number of bytes but give a different value.
            acres = in.readDouble();
        }
        if (in.readByte() == 0) {
            weekNumber = null;
        } else {
            weekNumber = in.readInt();
        }
        this.month = in.readString();
        if (in.readByte() == 0) {
            year = null;
        } else {
            year = in.readInt();
        }
        if (in.readByte() == 0) {
            slotStartTime = null;
        } else {
            slotStartTime = in.readLong();
        }
        if (in.readByte() == 0) {
            slotEndTime = null;
        } else {
            slotEndTime = in.readLong();
        }
        this.bookingType = in.readString();
        this.createdByName = in.readString();
        this.updatedByName = in.readString();
        this.source = in.readString();
        this.creatorActor = in.readString();
        this.actorType = in.readString();
        if (in.readByte() == 0) {
            updationTime = null;
        } else {
            updationTime = in.readLong();
        }
        this.updatedActor = in.readString();
        this.actorName = in.readString();
        if (in.readByte() == 0) {
            actorBookingCounterId = null;
        } else {
            actorBookingCounterId = in.readInt();
        }
        if (in.readByte() == 0) {
            bookingVersion = null;
        } else {
            bookingVersion = in.readLong();
        }
        if (in.readByte() == 0) {
            createdTime = null;
        } else {
            createdTime = in.readLong();
        }
        this.createdActor = in.readString();
        this.createdBy = in.readParcelable(WeEmployee.class.getClassLoader());
        // updatedTime sits between the two WeEmployee reads, mirroring the write side.
        if (in.readByte() == 0) {
            updatedTime = null;
        } else {
            updatedTime = in.readLong();
        }
        this.updatedBy = in.readParcelable(WeEmployee.class.getClassLoader());
        // Any nonzero byte counts as true, which matches the 1 or 0 that was written.
        this.isLoader = in.readByte() != 0;
        this.isRetry = in.readByte() != 0;
        // The final read matches the final write of bookingSpecDTO.
        this.bookingSpecDTO = in.readParcelable(BookingSpecDTO.class.getClassLoader());
    }
}
