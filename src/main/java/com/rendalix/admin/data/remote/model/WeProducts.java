/*
 * Carries one product row (prices, tax amounts and percentages, stock, supplier and location ids,
 * cart and list-state flags) and lets Android pass it between components as a Parcelable. Values
 * enter through the setters after the no-argument constructor and leave through the getters.
 * writeToParcel flattens every field into one fixed sequence, and the protected Parcel
 * constructor, reached via CREATOR, reads that same sequence back. Nullable numbers travel as a
 * presence byte plus value, nullable Booleans as one three-state byte, and the two primitive flags
 * as one byte each, so both methods must list fields in identical order.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeProducts implements Parcelable {
    private Long id;
    private String name;
    private String skuNo;
    private String expiryDate;
    private Long quantity;
    private Double price;
    private Double itemTaxAmount;
    private Double amount;
    private Long verticalType;
    private Long supplierId;
    private Long rowNo;
    private Double itemTaxPercentage;
    private Double taxAmount;
    private Boolean isInclusiveTax;
    private Long locationId;
    private Double itemGross;
    private Double mrp;
    private Double subTotal;
    private String remark;
    private Long taxId;
    private String offlineRegisterName;
    private Double originalPrice;
    private Double sgstAmount;
    private Double cgstAmount;
    private Double igstAmount;
    private Double cessAmount;
    private Double sgstPercentage;
    private Double cgstPercentage;
    private Double igstPercentage;
    private Double cessPercentage;
    private Long stock;
    private String gstCalculationBasedOn;
    private Long gstCode;
    /**
     * Starts as false for objects built with the no-argument constructor. The Parcel constructor
     * overwrites it, and a parceled null comes back as null, so callers of getProductAddedToCart()
     * must still handle null.
     */
    private Boolean isProductAddedToCart = false;
    /**
     * Primitive flags, so they default to false and can never be null. Each is parceled as a
     * single 1 or 0 byte, unlike the three-state Boolean fields.
     */
    private boolean isLoader;
    private boolean isRetry;

    public WeProducts() {
    }

    /**
     * Getters return the boxed values as stored, so any field never set, or parceled as null,
     * comes back null and throws NullPointerException if unboxed.
     */
    public Double getAmount() {
        return amount;
    }

    public Double getCessAmount() {
        return cessAmount;
    }

    public Double getCessPercentage() {
        return cessPercentage;
    }

    public Double getCgstAmount() {
        return cgstAmount;
    }

    public Double getCgstPercentage() {
        return cgstPercentage;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getGstCalculationBasedOn() {
        return gstCalculationBasedOn;
    }

    public Long getGstCode() {
        return gstCode;
    }

    public Long getId() {
        return id;
    }

    public Double getIgstAmount() {
        return igstAmount;
    }

    public Double getIgstPercentage() {
        return igstPercentage;
    }

    /**
     * Getter for isInclusiveTax. It returns the stored Boolean, which may be null, so using it
     * directly in a condition throws when unset.
     */
    public Boolean getInclusiveTax() {
        return isInclusiveTax;
    }

    public Double getItemGross() {
        return itemGross;
    }

    public Double getItemTaxAmount() {
        return itemTaxAmount;
    }

    public Double getItemTaxPercentage() {
        return itemTaxPercentage;
    }

    public Long getLocationId() {
        return locationId;
    }

    public Double getMrp() {
        return mrp;
    }

    public String getName() {
        return name;
    }

    public String getOfflineRegisterName() {
        return offlineRegisterName;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public Double getPrice() {
        return price;
    }

    public Boolean getProductAddedToCart() {
        return isProductAddedToCart;
    }

    public Long getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public Long getRowNo() {
        return rowNo;
    }

    public Double getSgstAmount() {
        return sgstAmount;
    }

    public Double getSgstPercentage() {
        return sgstPercentage;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public Long getStock() {
        return stock;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public Long getTaxId() {
        return taxId;
    }

    public Long getVerticalType() {
        return verticalType;
    }

    public boolean isLoader() {
        return isLoader;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCessAmount(Double cessAmount) {
        this.cessAmount = cessAmount;
    }

    public void setCessPercentage(Double cessPercentage) {
        this.cessPercentage = cessPercentage;
    }

    public void setCgstAmount(Double cgstAmount) {
        this.cgstAmount = cgstAmount;
    }

    public void setCgstPercentage(Double cgstPercentage) {
        this.cgstPercentage = cgstPercentage;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setGstCalculationBasedOn(String gstCalculationBasedOn) {
        this.gstCalculationBasedOn = gstCalculationBasedOn;
    }

    public void setGstCode(Long gstCode) {
        this.gstCode = gstCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIgstAmount(Double igstAmount) {
        this.igstAmount = igstAmount;
    }

    public void setIgstPercentage(Double igstPercentage) {
        this.igstPercentage = igstPercentage;
    }

    public void setInclusiveTax(Boolean inclusiveTax) {
        isInclusiveTax = inclusiveTax;
    }

    public void setItemGross(Double itemGross) {
        this.itemGross = itemGross;
    }

    public void setItemTaxAmount(Double itemTaxAmount) {
        this.itemTaxAmount = itemTaxAmount;
    }

    public void setItemTaxPercentage(Double itemTaxPercentage) {
        this.itemTaxPercentage = itemTaxPercentage;
    }

    public void setLoader(boolean loader) {
        isLoader = loader;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfflineRegisterName(String offlineRegisterName) {
        this.offlineRegisterName = offlineRegisterName;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductAddedToCart(Boolean productAddedToCart) {
        isProductAddedToCart = productAddedToCart;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setRowNo(Long rowNo) {
        this.rowNo = rowNo;
    }

    public void setSgstAmount(Double sgstAmount) {
        this.sgstAmount = sgstAmount;
    }

    public void setSgstPercentage(Double sgstPercentage) {
        this.sgstPercentage = sgstPercentage;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public void setStock(Long stock) {
        this.stock = stock;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxId(Long taxId) {
        this.taxId = taxId;
    }

    public void setVerticalType(Long verticalType) {
        this.verticalType = verticalType;
    }

    /**
     * 0 declares that the parcel holds no file descriptors; every field here is a number, string
     * or boolean.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one-for-one. This
     * order follows neither the declaration order nor the getter order, so adding, removing or
     * moving a field means changing both methods at the same point, or every later field is read
     * from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable Long pattern used throughout: a lone 0 byte for null, otherwise a 1 byte
        // followed by the 8-byte value. For example rowNo = 3 writes 1 then 3, while rowNo = null
        // writes only 0. rowNo goes first here even though it is declared after supplierId.
        if (this.rowNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.rowNo);
        }
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        // Strings need no presence byte because Parcel.writeString records null itself and
        // readString returns it as null.
        dest.writeString(this.name);
        dest.writeString(this.skuNo);
        dest.writeString(this.expiryDate);
        if (this.quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.quantity);
        }
        // Doubles use the same presence-byte scheme as the Longs, with writeDouble for the value:
        // price = 12.5 writes 1 then 12.5, price = null writes only 0.
        if (this.price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.price);
        }
        if (this.itemTaxAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.itemTaxAmount);
        }
        if (this.amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.amount);
        }
        if (this.verticalType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.verticalType);
        }
        if (this.supplierId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.supplierId);
        }
        if (this.itemTaxPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.itemTaxPercentage);
        }
        if (this.taxAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.taxAmount);
        }
        // Three-state encoding for a nullable Boolean: 0 means null, 1 means true, 2 means false.
        // One byte is enough because the value fits in the flag itself, unlike the numbers, which
        // need a separate value after the flag.
        dest.writeByte(this.isInclusiveTax == null ? (byte) 0 : this.isInclusiveTax ? (byte) 1 : (byte) 2);
        if (this.locationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.locationId);
        }
        if (this.itemGross == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.itemGross);
        }
        if (this.mrp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.mrp);
        }
        if (this.subTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.subTotal);
        }
        // remark sits between subTotal and taxId in this sequence, and the reader takes it at
        // exactly that position.
        dest.writeString(this.remark);
        if (this.taxId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.taxId);
        }
        // offlineRegisterName is written between taxId and originalPrice; the reader matches this
        // slot.
        dest.writeString(this.offlineRegisterName);
        if (this.originalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.originalPrice);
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
        if (this.sgstPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.sgstPercentage);
        }
        if (this.cgstPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.cgstPercentage);
        }
        if (this.igstPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.igstPercentage);
        }
        if (this.cessPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.cessPercentage);
        }
        // gstCalculationBasedOn follows the four percentage fields and precedes gstCode in both
        // methods.
        dest.writeString(this.gstCalculationBasedOn);
        if (this.gstCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.gstCode);
        }
        // stock is written after gstCode even though it is declared before gstCalculationBasedOn;
        // the reader uses this same order.
        if (this.stock == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.stock);
        }
        // Same 0/1/2 encoding as isInclusiveTax, so a null cart flag survives the round trip as
        // null instead of falling back to the field's false default.
        dest.writeByte(this.isProductAddedToCart == null ? (byte) 0 : this.isProductAddedToCart ? (byte) 1 : (byte) 2);
        // The trailing layout is therefore cart byte, loader byte, retry byte, with the last two
        // plain 1 or 0.
        dest.writeByte(this.isLoader ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRetry ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading the bytes in exactly the order writeToParcel wrote them. A
     * parcel written with a different field order would shift every later read and misassign
     * values without any error.
     */
    protected WeProducts(Parcel in) {
        // A 0 flag means null and no value follows. Any other byte is treated as present, and the
        // next 8 bytes are read as the long.
        if (in.readByte() == 0) {
            this.rowNo = null;
        } else {
            this.rowNo = in.readLong();
        }
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.name = in.readString();
        this.skuNo = in.readString();
        this.expiryDate = in.readString();
        if (in.readByte() == 0) {
            this.quantity = null;
        } else {
            this.quantity = in.readLong();
        }
        if (in.readByte() == 0) {
            this.price = null;
        } else {
            this.price = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.itemTaxAmount = null;
        } else {
            this.itemTaxAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.amount = null;
        } else {
            this.amount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.verticalType = null;
        } else {
            this.verticalType = in.readLong();
        }
        if (in.readByte() == 0) {
            this.supplierId = null;
        } else {
            this.supplierId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.itemTaxPercentage = null;
        } else {
            this.itemTaxPercentage = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.taxAmount = null;
        } else {
            this.taxAmount = in.readDouble();
        }
        // Decodes the three-state byte: 0 gives null, 1 gives true, and anything else, including
        // the 2 written for false, gives false. Example: a stored 2 makes tmpIsInclusiveTax == 1
        // false, so the field becomes Boolean false.
        byte tmpIsInclusiveTax = in.readByte();
        this.isInclusiveTax = tmpIsInclusiveTax == 0 ? null : tmpIsInclusiveTax == 1;
        if (in.readByte() == 0) {
            this.locationId = null;
        } else {
            this.locationId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.itemGross = null;
        } else {
            this.itemGross = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.mrp = null;
        } else {
            this.mrp = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.subTotal = null;
        } else {
            this.subTotal = in.readDouble();
        }
        this.remark = in.readString();
        if (in.readByte() == 0) {
            this.taxId = null;
        } else {
            this.taxId = in.readLong();
        }
        this.offlineRegisterName = in.readString();
        if (in.readByte() == 0) {
            this.originalPrice = null;
        } else {
            this.originalPrice = in.readDouble();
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
        if (in.readByte() == 0) {
            this.sgstPercentage = null;
        } else {
            this.sgstPercentage = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.cgstPercentage = null;
        } else {
            this.cgstPercentage = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.igstPercentage = null;
        } else {
            this.igstPercentage = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.cessPercentage = null;
        } else {
            this.cessPercentage = in.readDouble();
        }
        this.gstCalculationBasedOn = in.readString();
        if (in.readByte() == 0) {
            this.gstCode = null;
        } else {
            this.gstCode = in.readLong();
        }
        if (in.readByte() == 0) {
            this.stock = null;
        } else {
            this.stock = in.readLong();
        }
        // This assignment replaces the false initializer, which has already run before this
        // constructor body, so a parceled null is restored as null.
        byte tmpIsProductAddedToCart = in.readByte();
        this.isProductAddedToCart = tmpIsProductAddedToCart == 0 ? null : tmpIsProductAddedToCart == 1;
        // Any non-zero byte reads as true, matching the 1 or 0 written for these primitive flags.
        this.isLoader = in.readByte() != 0;
        this.isRetry = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR when unparceling. createFromParcel delegates to the
     * protected constructor, and newArray returns an array of the requested size with every slot
     * null.
     */
    public static final Creator<WeProducts> CREATOR = new Creator<WeProducts>() {
        @Override
        public WeProducts createFromParcel(Parcel source) {
            return new WeProducts(source);
        }

        @Override
        public WeProducts[] newArray(int size) {
            return new WeProducts[size];
        }
    };
}
