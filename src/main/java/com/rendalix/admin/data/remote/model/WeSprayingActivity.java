/*
 * Models one spraying activity as a mutable bean that Android can move between components through
 * a Parcel: its ids, farmer and booking links, costs, acreage, review state and payment lines. The
 * getters and setters only store and return fields. writeToParcel and the protected Parcel
 * constructor form one serialisation format. Both start with the base entity's data and then visit
 * the same fields in the same order, so a field added to one must be added at the same spot in the
 * other. CREATOR is what rebuilds instances from that format.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.booking_spraying.WeBookingService;

import java.util.List;

public class WeSprayingActivity extends WeBaseEntity implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild objects from a Parcel;
     * createFromParcel hands the stream to the protected constructor, and newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<WeSprayingActivity> CREATOR = new Creator<WeSprayingActivity>() {
        @Override
        public WeSprayingActivity createFromParcel(Parcel in) {
            return new WeSprayingActivity(in);
        }

        @Override
        public WeSprayingActivity[] newArray(int size) {
            return new WeSprayingActivity[size];
        }
    };
    /**
     * All text fields travel through the Parcel as plain strings, and writeString/readString keep
     * a null as null.
     */
    private String sprayingUid, employeeCode, machineId, mobileNumber, farmerGuid, customerType, sprayingType,
            inputQuantity, inputType, comment, reason, status, collectionType, reviewExpiryMessage, reviewedAcreColor;
    /**
     * Boxed Long and Double fields may be null, so writeToParcel puts a presence byte before each
     * value and null survives the round trip.
     */
    private Long bookingServiceId, cropId, activityTime, bookingId, serviceId;
    private Double costPerUnit, collectionTotal, discountAmount, originalAmount, totalAcres, totalDistance, reviewedAcres, iotComputedAcres;
    private Integer sprayingTime;
    /**
     * Primitive flags default to false and are sent as a single byte each: 1 for true and 0 for
     * false.
     */
    private boolean isLoader, isRetry;
    /**
     * Boxed so it can hold three states (null, true or false), which the parcel encodes as 0, 1
     * and 2.
     */
    private Boolean canReview;

    /**
     * Both list element types must be Parcelable with a CREATOR, since the lists go through
     * writeTypedList and createTypedArrayList.
     */
    private List<ProductSkuWe> productSKUList;
    private WeFarmer farmerDTO;
    private WeBookingService service;
    private List<ServicePaymentDto> servicePaymentDTO;

    /**
     * Leaves every reference field null and both primitive flags false until setters fill them.
     */
    public WeSprayingActivity() {
    }

    public Long getActivityTime() {
        return activityTime;
    }

    public Long getBookingId() {
        return bookingId;
    }

    public Long getBookingServiceId() {
        return bookingServiceId;
    }

    public Boolean getCanReview() {
        return canReview;
    }

    public Double getCollectionTotal() {
        return collectionTotal;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public String getComment() {
        return comment;
    }

    public Double getCostPerUnit() {
        return costPerUnit;
    }

    public Long getCropId() {
        return cropId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public WeFarmer getFarmerDTO() {
        return farmerDTO;
    }

    public String getFarmerGuid() {
        return farmerGuid;
    }

    public String getInputQuantity() {
        return inputQuantity;
    }

    public String getInputType() {
        return inputType;
    }

    public Double getIotComputedAcres() {
        return iotComputedAcres;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Double getOriginalAmount() {
        return originalAmount;
    }

    public List<ProductSkuWe> getProductSKUList() {
        return productSKUList;
    }

    public String getReason() {
        return reason;
    }

    public String getReviewExpiryMessage() {
        return reviewExpiryMessage;
    }

    public String getReviewedAcreColor() {
        return reviewedAcreColor;
    }

    public Double getReviewedAcres() {
        return reviewedAcres;
    }

    public WeBookingService getService() {
        return service;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public List<ServicePaymentDto> getServicePaymentDTO() {
        return servicePaymentDTO;
    }

    public Integer getSprayingTime() {
        return sprayingTime;
    }

    public String getSprayingType() {
        return sprayingType;
    }

    public String getSprayingUid() {
        return sprayingUid;
    }

    public String getStatus() {
        return status;
    }

    public Double getTotalAcres() {
        return totalAcres;
    }

    public Double getTotalDistance() {
        return totalDistance;
    }

    public boolean isLoader() {
        return isLoader;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setActivityTime(Long activityTime) {
        this.activityTime = activityTime;
    }

    public void setBookingId(Long bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingServiceId(Long bookingServiceId) {
        this.bookingServiceId = bookingServiceId;
    }

    public void setCanReview(Boolean canReview) {
        this.canReview = canReview;
    }

    public void setCollectionTotal(Double collectionTotal) {
        this.collectionTotal = collectionTotal;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCostPerUnit(Double costPerUnit) {
        this.costPerUnit = costPerUnit;
    }

    public void setCropId(Long cropId) {
        this.cropId = cropId;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setFarmerDTO(WeFarmer farmerDTO) {
        this.farmerDTO = farmerDTO;
    }

    public void setFarmerGuid(String farmerGuid) {
        this.farmerGuid = farmerGuid;
    }

    public void setInputQuantity(String inputQuantity) {
        this.inputQuantity = inputQuantity;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setIotComputedAcres(Double iotComputedAcres) {
        this.iotComputedAcres = iotComputedAcres;
    }

    /**
     * setLoader and setRetry write fields named isLoader and isRetry, while the accessors drop the
     * prefix.
     */
    public void setLoader(boolean loader) {
        isLoader = loader;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOriginalAmount(Double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setProductSKUList(List<ProductSkuWe> productSKUList) {
        this.productSKUList = productSKUList;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setReviewExpiryMessage(String reviewExpiryMessage) {
        this.reviewExpiryMessage = reviewExpiryMessage;
    }

    public void setReviewedAcreColor(String reviewedAcreColor) {
        this.reviewedAcreColor = reviewedAcreColor;
    }

    public void setReviewedAcres(Double reviewedAcres) {
        this.reviewedAcres = reviewedAcres;
    }

    public void setService(WeBookingService service) {
        this.service = service;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServicePaymentDTO(List<ServicePaymentDto> servicePaymentDTO) {
        this.servicePaymentDTO = servicePaymentDTO;
    }

    public void setSprayingTime(Integer sprayingTime) {
        this.sprayingTime = sprayingTime;
    }

    public void setSprayingType(String sprayingType) {
        this.sprayingType = sprayingType;
    }

    public void setSprayingUid(String sprayingUid) {
        this.sprayingUid = sprayingUid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAcres(Double totalAcres) {
        this.totalAcres = totalAcres;
    }

    public void setTotalDistance(Double totalDistance) {
        this.totalDistance = totalDistance;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base entity's data goes first because the Parcel constructor calls super(in) before
        // reading anything else.
        super.writeToParcel(dest, flags);
        dest.writeString(this.sprayingUid);
        dest.writeString(this.employeeCode);
        dest.writeString(this.machineId);
        // Nullable numbers use a marker byte: 0 means null with nothing after it, and 1 means the
        // value follows. For bookingServiceId 42 the stream holds byte 1 then long 42; for null it
        // holds only byte 0.
        if (bookingServiceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(bookingServiceId);
        }
        dest.writeString(this.mobileNumber);
        dest.writeString(this.farmerGuid);
        dest.writeString(this.customerType);
        if (cropId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(cropId);
        }
        if (costPerUnit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(costPerUnit);
        }
        dest.writeString(this.sprayingType);
        // writeTypedList stores the list length and then each element via its own writeToParcel; a
        // null list is written as length -1 and read back as null.
        dest.writeTypedList(this.productSKUList);
        if (activityTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(activityTime);
        }
        dest.writeString(this.inputQuantity);
        dest.writeString(this.inputType);
        // collectionTotal, discountAmount and originalAmount follow the same marker-then-double
        // pattern, so a zero amount (byte 1, then 0.0) stays distinct from a missing one (byte 0).
        if (collectionTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(collectionTotal);
        }
        if (discountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(discountAmount);
        }
        if (originalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(originalAmount);
        }
        // sprayingTime is an Integer, so after the marker it is written with writeInt, not
        // writeLong, and must be read back with readInt.
        if (sprayingTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sprayingTime);
        }
        if (totalAcres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalAcres);
        }
        if (totalDistance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalDistance);
        }
        dest.writeString(this.comment);
        dest.writeString(this.reason);
        dest.writeString(this.status);
        dest.writeString(this.collectionType);
        // writeParcelable stores the class name with the object, which is why the reader passes a
        // class loader to find it.
        dest.writeParcelable(this.farmerDTO, flags);
        // These flags need no marker byte because primitives cannot be null.
        dest.writeByte(this.isLoader ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRetry ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.service, flags);
        if (bookingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(bookingId);
        }
        if (serviceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(serviceId);
        }
        if (reviewedAcres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(reviewedAcres);
        }
        // Three-state encoding: null becomes 0, true becomes 1 and false becomes 2, so false is
        // never confused with absent.
        dest.writeByte((byte) (canReview == null ? 0 : canReview ? 1 : 2));
        dest.writeString(this.reviewExpiryMessage);
        dest.writeString(this.reviewedAcreColor);
        if (iotComputedAcres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(iotComputedAcres);
        }
        // Last item of the stream; anything written after it must also be read after
        // servicePaymentDTO in the constructor.
        dest.writeTypedList(this.servicePaymentDTO);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a read out of step would take
     * bytes meant for a neighbouring field and leave every later value wrong.
     */
    protected WeSprayingActivity(Parcel in) {
        super(in);
        this.sprayingUid = in.readString();
        this.employeeCode = in.readString();
        this.machineId = in.readString();
        // The marker byte must be read even when the value was null, since writeToParcel always
        // emits it; only a non-zero marker is followed by the long.
        if (in.readByte() == 0) {
            bookingServiceId = null;
        } else {
            bookingServiceId = in.readLong();
        }
        this.mobileNumber = in.readString();
        this.farmerGuid = in.readString();
        this.customerType = in.readString();
        if (in.readByte() == 0) {
            cropId = null;
        } else {
            cropId = in.readLong();
        }
        if (in.readByte() == 0) {
            costPerUnit = null;
        } else {
            costPerUnit = in.readDouble();
        }
        this.sprayingType = in.readString();
        // ProductSkuWe.CREATOR rebuilds each element; a stored length of -1 yields a null list
        // rather than an empty one.
        this.productSKUList = in.createTypedArrayList(ProductSkuWe.CREATOR);
        if (in.readByte() == 0) {
            activityTime = null;
        } else {
            activityTime = in.readLong();
        }
        this.inputQuantity = in.readString();
        this.inputType = in.readString();
        if (in.readByte() == 0) {
            collectionTotal = null;
        } else {
            collectionTotal = in.readDouble();
        }
        if (in.readByte() == 0) {
            discountAmount = null;
        } else {
            discountAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            originalAmount = null;
        } else {
            originalAmount = in.readDouble();
        }
        // Read with readInt to match the writeInt used for this Integer field.
        if (in.readByte() == 0) {
            sprayingTime = null;
        } else {
            sprayingTime = in.readInt();
        }
        if (in.readByte() == 0) {
            totalAcres = null;
        } else {
            totalAcres = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalDistance = null;
        } else {
            totalDistance = in.readDouble();
        }
        this.comment = in.readString();
        this.reason = in.readString();
        this.status = in.readString();
        this.collectionType = in.readString();
        this.farmerDTO = in.readParcelable(WeFarmer.class.getClassLoader());
        // Any non-zero byte counts as true, matching the 1 written for true.
        this.isLoader = in.readByte() != 0;
        this.isRetry = in.readByte() != 0;
        // readParcelable returns null when null was written, so farmerDTO and service may be null
        // after a round trip.
        this.service = in.readParcelable(WeBookingService.class.getClassLoader());
        if (in.readByte() == 0) {
            bookingId = null;
        } else {
            bookingId = in.readLong();
        }
        if (in.readByte() == 0) {
            serviceId = null;
        } else {
            serviceId = in.readLong();
        }
        if (in.readByte() == 0) {
            reviewedAcres = null;
        } else {
            reviewedAcres = in.readDouble();
        }
        // The byte is kept in a local because it is tested twice: 0 gives null, 1 gives true, and
        // 2, like any other non-zero value, gives false.
        byte tmpCanReview = in.readByte();
        canReview = tmpCanReview == 0 ? null : tmpCanReview == 1;
        this.reviewExpiryMessage = in.readString();
        this.reviewedAcreColor = in.readString();
        if (in.readByte() == 0) {
            iotComputedAcres = null;
        } else {
            iotComputedAcres = in.readDouble();
        }
        // ServicePaymentDto.CREATOR rebuilds the payment entries, mirroring the final
        // writeTypedList.
        this.servicePaymentDTO = in.createTypedArrayList(ServicePaymentDto.CREATOR);
    }
}
