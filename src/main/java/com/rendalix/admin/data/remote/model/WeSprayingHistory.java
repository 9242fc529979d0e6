/*
 * Holds one spraying record as a data object. Gson maps JSON keys onto the @SerializedName fields,
 * and callers read and change those fields through plain getters and setters. The Parcelable half
 * lets Android copy the whole record between components. writeToParcel and the Parcel constructor
 * walk the fields in one fixed order, so together they form a single binary layout that must
 * change in both places at once. Numbers are boxed so that a missing value stays null rather than
 * zero. In the Parcel, each nullable number travels behind a presence byte, while strings, the
 * string list, the typed list and nested parcelables carry their own null markers. The two flags
 * isLoader and isRetry have no JSON mapping and exist only in memory and in the Parcel.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeSprayingHistory implements Parcelable {

    /**
     * Has three states: null when the key is absent or null in the JSON, otherwise true or false.
     * The Parcel keeps all three apart with a one-byte code.
     */
    @Expose
    @SerializedName("active")
    private Boolean active;
    @Expose
    @SerializedName("activityTime")
    private Long activityTime;
    @Expose
    @SerializedName("bookingServiceId")
    private Long bookingServiceId;
    @Expose
    @SerializedName("clientId")
    private Long clientId;
    @Expose
    @SerializedName("collectionTotal")
    private Long collectionTotal;
    @Expose
    @SerializedName("collectionType")
    private String collectionType;
    @Expose
    @SerializedName("comment")
    private String comment;
    /**
     * Boxed Double, so an absent cost stays null. Callers that unbox it into a double must check
     * for null first or get a NullPointerException.
     */
    @Expose
    @SerializedName("costPerUnit")
    private Double costPerUnit;
    /**
     * Nested object parsed from the cropDetailDTO key. In the Parcel it is written with
     * writeParcelable and read back with WeCrop's class loader, so WeCrop has to be Parcelable.
     */
    @Expose
    @SerializedName("cropDetailDTO")
    private WeCrop cropDetailDTO;
    @Expose
    @SerializedName("cropId")
    private Long cropId;
    @Expose
    @SerializedName("customerType")
    private String customerType;
    @Expose
    @SerializedName("employeeCode")
    private String employeeCode;
    /**
     * Handled the same way as cropDetailDTO, with WeFarmer's class loader on the read side.
     */
    @Expose
    @SerializedName("farmerDTO")
    private WeFarmer farmerDTO;
    @Expose
    @SerializedName("inputQuantity")
    private String inputQuantity;
    @Expose
    @SerializedName("inputType")
    private String inputType;
    @Expose
    @SerializedName("invoiceLink")
    private String invoiceLink;
    @Expose
    @SerializedName("iotComputedAcres")
    private Long iotComputedAcres;
    @Expose
    @SerializedName("iotSprayingPattern")
    private String iotSprayingPattern;
    @Expose
    @SerializedName("iotSprayingPolygon")
    private String iotSprayingPolygon;
    /**
     * Starts as null, not as an empty list, so a record whose JSON lacks this key returns null
     * from getListOfProducts. Callers must guard before iterating.
     */
    @Expose
    @SerializedName("listOfProducts")
    private List<String> listOfProducts = null;
    @Expose
    @SerializedName("machineId")
    private String machineId;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("operatorFullName")
    private String operatorFullName;
    @Expose
    @SerializedName("operatorMobileNumber")
    private String operatorMobileNumber;
    /**
     * Stays null unless the JSON supplies it. Each element is parcelled through
     * WeProductSku.CREATOR, so the far side rebuilds the list from new objects.
     */
    @Expose
    @SerializedName("productSKUList")
    private List<WeProductSku> productSKUList = null;
    @Expose
    @SerializedName("reason")
    private String reason;
    @Expose
    @SerializedName("serverId")
    private Long serverId;
    @Expose
    @SerializedName("sprayingArea")
    private String sprayingArea;
    @Expose
    @SerializedName("sprayingTime")
    private Long sprayingTime;
    @Expose
    @SerializedName("sprayingType")
    private String sprayingType;
    @Expose
    @SerializedName("sprayingUid")
    private String sprayingUid;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("totalAcres")
    private Long totalAcres;
    @Expose
    @SerializedName("totalDistance")
    private Long totalDistance;

    private boolean isLoader;

    /**
     * Treated like isLoader: it is not mapped for JSON, and it survives a Parcel round trip as the
     * last byte written.
     */
    private boolean isRetry;

    /**
     * Leaves every boxed and reference field null and both flags false; values arrive later
     * through the setters or JSON mapping.
     */
    public WeSprayingHistory() {

    }

    /**
     * May return null as well as true or false. Unboxing it straight into a boolean throws when
     * the record carried no active value.
     */
    public Boolean getActive() {
        return active;
    }

    public Long getActivityTime() {
        return activityTime;
    }

    public Long getBookingServiceId() {
        return bookingServiceId;
    }

    public Long getClientId() {
        return clientId;
    }

    public Long getCollectionTotal() {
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

    public WeCrop getCropDetailDTO() {
        return cropDetailDTO;
    }

    public Long getCropId() {
        return cropId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public WeFarmer getFarmerDTO() {
        return farmerDTO;
    }

    public String getInputQuantity() {
        return inputQuantity;
    }

    public String getInputType() {
        return inputType;
    }

    public String getInvoiceLink() {
        return invoiceLink;
    }

    public Long getIotComputedAcres() {
        return iotComputedAcres;
    }

    public String getIotSprayingPattern() {
        return iotSprayingPattern;
    }

    public String getIotSprayingPolygon() {
        return iotSprayingPolygon;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * record and in any later Parcel write.
     */
    public List<String> getListOfProducts() {
        return listOfProducts;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOperatorFullName() {
        return operatorFullName;
    }

    public String getOperatorMobileNumber() {
        return operatorMobileNumber;
    }

    public List<WeProductSku> getProductSKUList() {
        return productSKUList;
    }

    public String getReason() {
        return reason;
    }

    public Long getServerId() {
        return serverId;
    }

    public String getSprayingArea() {
        return sprayingArea;
    }

    public Long getSprayingTime() {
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

    public Long getTotalAcres() {
        return totalAcres;
    }

    public Long getTotalDistance() {
        return totalDistance;
    }

    public boolean isLoader() {
        return isLoader;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setActivityTime(Long activityTime) {
        this.activityTime = activityTime;
    }

    public void setBookingServiceId(Long bookingServiceId) {
        this.bookingServiceId = bookingServiceId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public void setCollectionTotal(Long collectionTotal) {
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

    public void setCropDetailDTO(WeCrop cropDetailDTO) {
        this.cropDetailDTO = cropDetailDTO;
    }

    public void setCropId(Long cropId) {
        this.cropId = cropId;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setFarmerDTO(WeFarmer farmerDTO) {
        this.farmerDTO = farmerDTO;
    }

    public void setInputQuantity(String inputQuantity) {
        this.inputQuantity = inputQuantity;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setInvoiceLink(String invoiceLink) {
        this.invoiceLink = invoiceLink;
    }

    public void setIotComputedAcres(Long iotComputedAcres) {
        this.iotComputedAcres = iotComputedAcres;
    }

    public void setIotSprayingPattern(String iotSprayingPattern) {
        this.iotSprayingPattern = iotSprayingPattern;
    }

    public void setIotSprayingPolygon(String iotSprayingPolygon) {
        this.iotSprayingPolygon = iotSprayingPolygon;
    }

    public void setListOfProducts(List<String> listOfProducts) {
        this.listOfProducts = listOfProducts;
    }

    /**
     * The setter names drop the field's "is" prefix: setLoader writes isLoader and pairs with the
     * isLoader() getter.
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

    public void setOperatorFullName(String operatorFullName) {
        this.operatorFullName = operatorFullName;
    }

    public void setOperatorMobileNumber(String operatorMobileNumber) {
        this.operatorMobileNumber = operatorMobileNumber;
    }

    public void setProductSKUList(List<WeProductSku> productSKUList) {
        this.productSKUList = productSKUList;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setSprayingArea(String sprayingArea) {
        this.sprayingArea = sprayingArea;
    }

    public void setSprayingTime(Long sprayingTime) {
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

    public void setTotalAcres(Long totalAcres) {
        this.totalAcres = totalAcres;
    }

    public void setTotalDistance(Long totalDistance) {
        this.totalDistance = totalDistance;
    }

    /**
     * Android looks up this static CREATOR field to rebuild records from a Parcel.
     * createFromParcel hands the Parcel to the protected constructor, and newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Creator<WeSprayingHistory> CREATOR = new Creator<WeSprayingHistory>() {
        @Override
        public WeSprayingHistory createFromParcel(Parcel in) {
            return new WeSprayingHistory(in);
        }

        @Override
        public WeSprayingHistory[] newArray(int size) {
            return new WeSprayingHistory[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back step for step.
     * Inserting, removing or reordering one write without the matching read shifts every later
     * value and corrupts the record. For example, active set to false is written as byte 2, and
     * the reader turns 2 into false because it is neither 0 nor 1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (active == null ? 0 : active ? 1 : 2));
        // Each nullable number uses a presence byte: a lone 0 for null, or 1 followed by the
        // value. For example, activityTime 1500 writes 1 then 1500, and the reader sees the
        // nonzero flag and reads 1500.
        if (activityTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(activityTime);
        }
        if (bookingServiceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(bookingServiceId);
        }
        if (clientId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(clientId);
        }
        if (collectionTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(collectionTotal);
        }
        // writeString records null itself, so string fields need no presence byte and come back
        // null when they were null.
        dest.writeString(collectionType);
        dest.writeString(comment);
        if (costPerUnit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(costPerUnit);
        }
        // writeParcelable stores the class name before the contents, or a null marker when
        // cropDetailDTO is null, which readParcelable turns back into null.
        dest.writeParcelable(cropDetailDTO, flags);
        if (cropId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(cropId);
        }
        dest.writeString(customerType);
        dest.writeString(employeeCode);
        dest.writeParcelable(farmerDTO, flags);
        dest.writeString(inputQuantity);
        dest.writeString(inputType);
        dest.writeString(invoiceLink);
        if (iotComputedAcres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(iotComputedAcres);
        }
        dest.writeString(iotSprayingPattern);
        dest.writeString(iotSprayingPolygon);
        // A null list is written as a null marker, so createStringArrayList on the read side
        // returns null rather than an empty list.
        dest.writeStringList(listOfProducts);
        dest.writeString(machineId);
        dest.writeString(mobileNumber);
        dest.writeString(operatorFullName);
        dest.writeString(operatorMobileNumber);
        // writeTypedList writes only each element's own data, not its class, so the reader must
        // name WeProductSku.CREATOR to rebuild the elements.
        dest.writeTypedList(productSKUList);
        dest.writeString(reason);
        if (serverId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(serverId);
        }
        dest.writeString(sprayingArea);
        if (sprayingTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(sprayingTime);
        }
        dest.writeString(sprayingType);
        dest.writeString(sprayingUid);
        dest.writeString(status);
        if (totalAcres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(totalAcres);
        }
        if (totalDistance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(totalDistance);
        }
        // The two flags close the layout, written as 1 for true and 0 for false.
        dest.writeByte((byte) (isLoader ? 1 : 0));
        dest.writeByte((byte) (isRetry ? 1 : 0));
    }

    /**
     * Reads in exactly the order writeToParcel writes. Every presence byte is consumed before its
     * value, so a skipped read would make each later field read the wrong bytes.
     */
    protected WeSprayingHistory(Parcel in) {
        byte tmpActive = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value, including
        // 2, gives false.
        active = tmpActive == 0 ? null : tmpActive == 1;
        // Only 0 means null; any other flag byte counts as present, and the long that follows is
        // read.
        if (in.readByte() == 0) {
            activityTime = null;
        } else {
            activityTime = in.readLong();
        }
        if (in.readByte() == 0) {
            bookingServiceId = null;
        } else {
            bookingServiceId = in.readLong();
        }
        if (in.readByte() == 0) {
            clientId = null;
        } else {
            clientId = in.readLong();
        }
        if (in.readByte() == 0) {
            collectionTotal = null;
        } else {
            collectionTotal = in.readLong();
        }
        collectionType = in.readString();
        comment = in.readString();
        if (in.readByte() == 0) {
            costPerUnit = null;
        } else {
            costPerUnit = in.readDouble();
        }
        // WeCrop's class loader lets readParcelable resolve the class name that writeParcelable
        // stored.
        cropDetailDTO = in.readParcelable(WeCrop.class.getClassLoader());
        if (in.readByte() == 0) {
            cropId = null;
        } else {
            cropId = in.readLong();
        }
        customerType = in.readString();
        employeeCode = in.readString();
        farmerDTO = in.readParcelable(WeFarmer.class.getClassLoader());
        inputQuantity = in.readString();
        inputType = in.readString();
        invoiceLink = in.readString();
        if (in.readByte() == 0) {
            iotComputedAcres = null;
        } else {
            iotComputedAcres = in.readLong();
        }
        iotSprayingPattern = in.readString();
        iotSprayingPolygon = in.readString();
        listOfProducts = in.createStringArrayList();
        machineId = in.readString();
        mobileNumber = in.readString();
        operatorFullName = in.readString();
        operatorMobileNumber = in.readString();
        // Rebuilds each element with WeProductSku.CREATOR, and returns null when a null list was
        // written.
        productSKUList = in.createTypedArrayList(WeProductSku.CREATOR);
        reason = in.readString();
        if (in.readByte() == 0) {
            serverId = null;
        } else {
            serverId = in.readLong();
        }
        sprayingArea = in.readString();
        if (in.readByte() == 0) {
            sprayingTime = null;
        } else {
            sprayingTime = in.readLong();
        }
        sprayingType = in.readString();
        sprayingUid = in.readString();
        status = in.readString();
        if (in.readByte() == 0) {
            totalAcres = null;
        } else {
            totalAcres = in.readLong();
        }
        if (in.readByte() == 0) {
            totalDistance = null;
        } else {
            totalDistance = in.readLong();
        }
        // Any nonzero byte reads as true, matching the 1 or 0 written for each flag.
        isLoader = in.readByte() != 0;
        isRetry = in.readByte() != 0;
    }
}
