/*
 * Carries one sales order as a mutable bean and moves it between Android components as a Parcel.
 * Callers fill it through the no-argument constructor and the setters, or receive it rebuilt by
 * CREATOR, which calls the protected Parcel constructor. A Parcel is read back by position, so
 * writeToParcel and that constructor must handle the fields in exactly the same order and with the
 * same widths. Nullable numbers carry a leading presence byte. The nested products, farmer and
 * signature objects are written and read through their own Parcelable code.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every numeric field is a boxed type, so an order with an unknown amount or count can be told
 * apart from one whose value is zero, and the parcel code keeps that difference.
 */
public class WeSalesOrder implements Parcelable {

    private String trueposSalesBillId;
    private String onlineRefNo;
    private String createdAt;
    private String status;
    /**
     * Quantities, totals, charges, counts and ids stored as Long hold whole numbers only; unlike
     * the Double tax, discount, cash and packing fields, they cannot keep a fractional part.
     */
    private Long totalQuantity;
    private Long totalFreeQty;
    private Long totalAmount;
    private String paymentMode;
    private Double totalTaxAmount;
    private Double totalDiscountAmount;
    private String shippingId;
    private String shippingName;
    private String shippingAddress1;
    private String shippingAddress2;
    private String shippingPlace;
    private String shippingState;
    private String shippingCountry;
    private String shippingPincode;
    private String shippingMobile;
    private String outletId;
    private String shippingEmail;
    private Long shippingCharge;
    private String shippingMethod;
    private Long shipmentItems;
    private Long shipmentWeight;
    private String saleDate;
    private String billType;
    private Long paymentAmount;
    private Integer totalProducts;
    private String userId;
    private Double cashAmount;
    private String registerName;
    private String clientUID;
    private Long locationId;
    private Double sgstAmount;
    private Double cgstAmount;
    private Double igstAmount;
    private Double cessAmount;
    private String taxType;
    private Double packingCharge;
    private Double totalBillDiscountAmount;
    private Double totalBillDiscountPercentage;
    private Double totalItemDiscountAmount;
    /**
     * Holds the reference passed to setProducts. After a round trip through a Parcel it becomes a
     * fresh ArrayList whose elements are rebuilt by WeProducts.CREATOR, so it is no longer the
     * caller's list.
     */
    private List<WeProducts> products;
    /**
     * Nested Parcelable object, written together with its class name and read back with the
     * WeFarmer class loader, so a null farmer comes back as null.
     */
    private WeFarmer farmer;
    private String customerAddress;
    private Long createdAtMilliseconds;
    /**
     * Handled like farmer, but read back with the WeMedia class loader.
     */
    private WeMedia farmerSignature;
    private String invoiceUrl;

    /**
     * Unlike the data fields these are primitives, so they start false and cannot be absent; they
     * travel as the last two bytes of the parcel.
     */
    private boolean isLoader;
    private boolean isRetry;

    /**
     * Leaves every reference field null and both flags false; the Parcel constructor further down
     * is the other way an instance is created.
     */
    public WeSalesOrder() {

    }
    public String getBillType() {
        return billType;
    }

    public Double getCashAmount() {
        return cashAmount;
    }

    public Double getCessAmount() {
        return cessAmount;
    }

    public Double getCgstAmount() {
        return cgstAmount;
    }

    public String getClientUID() {
        return clientUID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Long getCreatedAtMilliseconds() {
        return createdAtMilliseconds;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public WeFarmer getFarmer() {
        return farmer;
    }

    public WeMedia getFarmerSignature() {
        return farmerSignature;
    }

    public Double getIgstAmount() {
        return igstAmount;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public Long getLocationId() {
        return locationId;
    }

    public String getOnlineRefNo() {
        return onlineRefNo;
    }

    public String getOutletId() {
        return outletId;
    }

    public Double getPackingCharge() {
        return packingCharge;
    }

    public Long getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this order's
     * products.
     */
    public List<WeProducts> getProducts() {
        return products;
    }

    public String getRegisterName() {
        return registerName;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public Double getSgstAmount() {
        return sgstAmount;
    }

    public Long getShipmentItems() {
        return shipmentItems;
    }

    public Long getShipmentWeight() {
        return shipmentWeight;
    }

    public String getShippingAddress1() {
        return shippingAddress1;
    }

    public String getShippingAddress2() {
        return shippingAddress2;
    }

    public Long getShippingCharge() {
        return shippingCharge;
    }

    public String getShippingCountry() {
        return shippingCountry;
    }

    public String getShippingEmail() {
        return shippingEmail;
    }

    public String getShippingId() {
        return shippingId;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getShippingMobile() {
        return shippingMobile;
    }

    public String getShippingName() {
        return shippingName;
    }

    public String getShippingPincode() {
        return shippingPincode;
    }

    public String getShippingPlace() {
        return shippingPlace;
    }

    public String getShippingState() {
        return shippingState;
    }

    public String getStatus() {
        return status;
    }

    public String getTaxType() {
        return taxType;
    }

    public Long getTotalAmount() {
        return totalAmount;
    }

    public Double getTotalBillDiscountAmount() {
        return totalBillDiscountAmount;
    }

    public Double getTotalBillDiscountPercentage() {
        return totalBillDiscountPercentage;
    }

    public Double getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public Long getTotalFreeQty() {
        return totalFreeQty;
    }

    public Double getTotalItemDiscountAmount() {
        return totalItemDiscountAmount;
    }

    public Integer getTotalProducts() {
        return totalProducts;
    }

    public Long getTotalQuantity() {
        return totalQuantity;
    }

    public Double getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public String getTrueposSalesBillId() {
        return trueposSalesBillId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLoader() {
        return isLoader;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setCashAmount(Double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setCessAmount(Double cessAmount) {
        this.cessAmount = cessAmount;
    }

    public void setCgstAmount(Double cgstAmount) {
        this.cgstAmount = cgstAmount;
    }

    public void setClientUID(String clientUID) {
        this.clientUID = clientUID;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedAtMilliseconds(Long createdAtMilliseconds) {
        this.createdAtMilliseconds = createdAtMilliseconds;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setFarmer(WeFarmer farmer) {
        this.farmer = farmer;
    }

    public void setFarmerSignature(WeMedia farmerSignature) {
        this.farmerSignature = farmerSignature;
    }

    public void setIgstAmount(Double igstAmount) {
        this.igstAmount = igstAmount;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setLoader(boolean loader) {
        isLoader = loader;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public void setOnlineRefNo(String onlineRefNo) {
        this.onlineRefNo = onlineRefNo;
    }

    public void setOutletId(String outletId) {
        this.outletId = outletId;
    }

    public void setPackingCharge(Double packingCharge) {
        this.packingCharge = packingCharge;
    }

    public void setPaymentAmount(Long paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    /**
     * Stores the given list by reference; null is accepted and travels through the parcel as an
     * absent list.
     */
    public void setProducts(List<WeProducts> products) {
        this.products = products;
    }

    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public void setSgstAmount(Double sgstAmount) {
        this.sgstAmount = sgstAmount;
    }

    public void setShipmentItems(Long shipmentItems) {
        this.shipmentItems = shipmentItems;
    }

    public void setShipmentWeight(Long shipmentWeight) {
        this.shipmentWeight = shipmentWeight;
    }

    public void setShippingAddress1(String shippingAddress1) {
        this.shippingAddress1 = shippingAddress1;
    }

    public void setShippingAddress2(String shippingAddress2) {
        this.shippingAddress2 = shippingAddress2;
    }

    public void setShippingCharge(Long shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public void setShippingCountry(String shippingCountry) {
        this.shippingCountry = shippingCountry;
    }

    public void setShippingEmail(String shippingEmail) {
        this.shippingEmail = shippingEmail;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setShippingMobile(String shippingMobile) {
        this.shippingMobile = shippingMobile;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public void setShippingPincode(String shippingPincode) {
        this.shippingPincode = shippingPincode;
    }

    public void setShippingPlace(String shippingPlace) {
        this.shippingPlace = shippingPlace;
    }

    public void setShippingState(String shippingState) {
        this.shippingState = shippingState;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalBillDiscountAmount(Double totalBillDiscountAmount) {
        this.totalBillDiscountAmount = totalBillDiscountAmount;
    }

    public void setTotalBillDiscountPercentage(Double totalBillDiscountPercentage) {
        this.totalBillDiscountPercentage = totalBillDiscountPercentage;
    }

    public void setTotalDiscountAmount(Double totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public void setTotalFreeQty(Long totalFreeQty) {
        this.totalFreeQty = totalFreeQty;
    }

    public void setTotalItemDiscountAmount(Double totalItemDiscountAmount) {
        this.totalItemDiscountAmount = totalItemDiscountAmount;
    }

    public void setTotalProducts(Integer totalProducts) {
        this.totalProducts = totalProducts;
    }

    public void setTotalQuantity(Long totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setTotalTaxAmount(Double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public void setTrueposSalesBillId(String trueposSalesBillId) {
        this.trueposSalesBillId = trueposSalesBillId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 because none of the parcelled fields holds a file descriptor.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Serializes every field, including the two flags, in a fixed order that the Parcel
     * constructor replays step by step. Strings are written directly because writeString accepts
     * null. Each boxed number is preceded by a marker byte: 0 means null and nothing follows, 1
     * means the value follows. For example, a null totalQuantity writes only 0, while a
     * totalQuantity of 12 writes 1 and then the long 12. The flags argument is passed on to the
     * nested Parcelables.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trueposSalesBillId);
        dest.writeString(this.onlineRefNo);
        dest.writeString(this.createdAt);
        dest.writeString(this.status);
        // The marker is needed because unboxing a null Long for writeLong would throw a
        // NullPointerException.
        if (this.totalQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalQuantity);
        }
        if (this.totalFreeQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalFreeQty);
        }
        if (this.totalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalAmount);
        }
        dest.writeString(this.paymentMode);
        // Double fields use the same marker pattern but write with writeDouble, so the reader must
        // call readDouble at this position.
        if (this.totalTaxAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalTaxAmount);
        }
        if (this.totalDiscountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalDiscountAmount);
        }
        dest.writeString(this.shippingId);
        dest.writeString(this.shippingName);
        dest.writeString(this.shippingAddress1);
        dest.writeString(this.shippingAddress2);
        dest.writeString(this.shippingPlace);
        dest.writeString(this.shippingState);
        dest.writeString(this.shippingCountry);
        dest.writeString(this.shippingPincode);
        dest.writeString(this.shippingMobile);
        dest.writeString(this.outletId);
        dest.writeString(this.shippingEmail);
        if (this.shippingCharge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.shippingCharge);
        }
        dest.writeString(this.shippingMethod);
        if (this.shipmentItems == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.shipmentItems);
        }
        if (this.shipmentWeight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.shipmentWeight);
        }
        dest.writeString(this.saleDate);
        dest.writeString(this.billType);
        if (this.paymentAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.paymentAmount);
        }
        // totalProducts is the only Integer field, so it is written as a 4-byte int. The
        // constructor must read it with readInt, because reading a long here would shift every
        // later field.
        if (this.totalProducts == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalProducts);
        }
        dest.writeString(this.userId);
        if (this.cashAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.cashAmount);
        }
        dest.writeString(this.registerName);
        dest.writeString(this.clientUID);
        if (this.locationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.locationId);
        }
        if (this.sgstAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.sgstAmount);
        }
        if (this.cgstAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.cgstAmount);
        }
        if (this.igstAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.igstAmount);
        }
        if (this.cessAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.cessAmount);
        }
        dest.writeString(this.taxType);
        if (this.packingCharge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.packingCharge);
        }
        if (this.totalBillDiscountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalBillDiscountAmount);
        }
        if (this.totalBillDiscountPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalBillDiscountPercentage);
        }
        if (this.totalItemDiscountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalItemDiscountAmount);
        }
        // writeTypedList writes the element count and then each WeProducts through its own
        // writeToParcel, without class names, so the reader has to name WeProducts.CREATOR.
        dest.writeTypedList(this.products);
        // writeParcelable records the concrete class name before the object's contents, which lets
        // readParcelable restore the object, or restore null.
        dest.writeParcelable(this.farmer, flags);
        dest.writeString(this.customerAddress);
        if (this.createdAtMilliseconds == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createdAtMilliseconds);
        }
        dest.writeParcelable(this.farmerSignature, flags);
        dest.writeString(this.invoiceUrl);
        // Each flag is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isLoader ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRetry ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an order from a Parcel produced by writeToParcel, reading fields in the identical
     * order; it is protected and reached through CREATOR. Adding, removing or reordering a field
     * on only one side misaligns every read after that point, so both methods must change
     * together.
     */
    protected WeSalesOrder(Parcel in) {
        this.trueposSalesBillId = in.readString();
        this.onlineRefNo = in.readString();
        this.createdAt = in.readString();
        this.status = in.readString();
        // A 0 marker restores null without consuming a value, and any other marker means a long
        // follows. This mirrors the 0 or 1 byte that writeToParcel emits, so null and zero stay
        // different after the round trip.
        if (in.readByte() == 0) {
            this.totalQuantity = null;
        } else {
            this.totalQuantity = in.readLong();
        }
        if (in.readByte() == 0) {
            this.totalFreeQty = null;
        } else {
            this.totalFreeQty = in.readLong();
        }
        if (in.readByte() == 0) {
            this.totalAmount = null;
        } else {
            this.totalAmount = in.readLong();
        }
        this.paymentMode = in.readString();
        if (in.readByte() == 0) {
            this.totalTaxAmount = null;
        } else {
            this.totalTaxAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalDiscountAmount = null;
        } else {
            this.totalDiscountAmount = in.readDouble();
        }
        this.shippingId = in.readString();
        this.shippingName = in.readString();
        this.shippingAddress1 = in.readString();
        this.shippingAddress2 = in.readString();
        this.shippingPlace = in.readString();
        this.shippingState = in.readString();
        this.shippingCountry = in.readString();
        this.shippingPincode = in.readString();
        this.shippingMobile = in.readString();
        this.outletId = in.readString();
        this.shippingEmail = in.readString();
        if (in.readByte() == 0) {
            this.shippingCharge = null;
        } else {
            this.shippingCharge = in.readLong();
        }
        this.shippingMethod = in.readString();
        if (in.readByte() == 0) {
            this.shipmentItems = null;
        } else {
            this.shipmentItems = in.readLong();
        }
        if (in.readByte() == 0) {
            this.shipmentWeight = null;
        } else {
            this.shipmentWeight = in.readLong();
        }
        this.saleDate = in.readString();
        this.billType = in.readString();
        if (in.readByte() == 0) {
            this.paymentAmount = null;
        } else {
            this.paymentAmount = in.readLong();
        }
        if (in.readByte() == 0) {
            this.totalProducts = null;
        } else {
            // Read as an int to match the writeInt used for totalProducts.
            this.totalProducts = in.readInt();
        }
        this.userId = in.readString();
        if (in.readByte() == 0) {
            this.cashAmount = null;
        } else {
            this.cashAmount = in.readDouble();
        }
        this.registerName = in.readString();
        this.clientUID = in.readString();
        if (in.readByte() == 0) {
            this.locationId = null;
        } else {
            this.locationId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.sgstAmount = null;
        } else {
            this.sgstAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.cgstAmount = null;
        } else {
            this.cgstAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.igstAmount = null;
        } else {
            this.igstAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.cessAmount = null;
        } else {
            this.cessAmount = in.readDouble();
        }
        this.taxType = in.readString();
        if (in.readByte() == 0) {
            this.packingCharge = null;
        } else {
            this.packingCharge = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalBillDiscountAmount = null;
        } else {
            this.totalBillDiscountAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalBillDiscountPercentage = null;
        } else {
            this.totalBillDiscountPercentage = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalItemDiscountAmount = null;
        } else {
            this.totalItemDiscountAmount = in.readDouble();
        }
        // createTypedArrayList reads the count written by writeTypedList and builds each element
        // with WeProducts.CREATOR; a list written as null comes back as null.
        this.products = in.createTypedArrayList(WeProducts.CREATOR);
        // The WeFarmer class loader is passed so that the class name recorded by writeParcelable
        // can be resolved.
        this.farmer = in.readParcelable(WeFarmer.class.getClassLoader());
        this.customerAddress = in.readString();
        if (in.readByte() == 0) {
            this.createdAtMilliseconds = null;
        } else {
            this.createdAtMilliseconds = in.readLong();
        }
        // Read after customerAddress and createdAtMilliseconds to match the write order; the
        // WeMedia class loader resolves the recorded class.
        this.farmerSignature = in.readParcelable(WeMedia.class.getClassLoader());
        this.invoiceUrl = in.readString();
        // Any nonzero byte is taken as true. These two reads must stay last because the flags were
        // written last.
        this.isLoader = in.readByte() != 0;
        this.isRetry = in.readByte() != 0;
    }

    /**
     * The framework calls createFromParcel to rebuild an order when unparcelling, and newArray to
     * allocate typed arrays of orders.
     */
    public static final Creator<WeSalesOrder> CREATOR = new Creator<WeSalesOrder>() {
        @Override public WeSalesOrder createFromParcel(Parcel source) {
            return new WeSalesOrder(source);
        }

        @Override public WeSalesOrder[] newArray(int size) {
            return new WeSalesOrder[size];
        }
    };
}
