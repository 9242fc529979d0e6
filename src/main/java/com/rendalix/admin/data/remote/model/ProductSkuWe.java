/*
 * Describes a product SKU with an id, unit price, quantity, barcodes and material text, and
 * parcels itself on top of WeBaseEntity. Both the parcel constructor and writeToParcel hand the
 * parcel to the superclass first, so the superclass data comes before this class's fields, and
 * both sides must keep the same order. Nullable numbers are sent after a one-byte presence flag,
 * while strings and the barcode list go through Parcel's own null-aware methods.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProductSkuWe extends WeBaseEntity implements Parcelable {
    private Long id;
    private String productSkuId;
    private Double productSkuUnitPrice;
    private Integer quantity;
    /**
     * Starts as an empty list for objects built with the no-arg constructor. The parcel
     * constructor replaces it with whatever was written, which is null if a null list was
     * parceled, and setProductBarcode can also set null.
     */
    private ArrayList<String> productBarcodes = new ArrayList<>();
    private String materialDescription;
    private String materialCode;
    private String productName;

    public ProductSkuWe() {
    }

    protected ProductSkuWe(Parcel in) {
        // Must come first, because writeToParcel writes the superclass data before anything else;
        // reading this class's fields earlier would consume the superclass bytes.
        super(in);
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        productSkuId = in.readString();
        if (in.readByte() == 0) {
            productSkuUnitPrice = null;
        } else {
            productSkuUnitPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
        // Reads the length-prefixed list written by writeStringList into a new ArrayList.
        productBarcodes = in.createStringArrayList();
        materialDescription = in.readString();
        materialCode = in.readString();
        productName = in.readString();
    }

    public static final Creator<ProductSkuWe> CREATOR = new Creator<ProductSkuWe>() {
        @Override
        public ProductSkuWe createFromParcel(Parcel in) {
            return new ProductSkuWe(in);
        }

        @Override
        public ProductSkuWe[] newArray(int size) {
            return new ProductSkuWe[size];
        }
    };

    public Long getId() {
        return id;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    /**
     * Returns the field itself, so a caller's changes to the list show up in this object and in
     * the next parcel.
     */
    public ArrayList<String> getProductBarcode() {
        return productBarcodes;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSkuId() {
        return productSkuId;
    }

    public Double getProductSkuUnitPrice() {
        return productSkuUnitPrice;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialDescription(String materialDescription) {
        this.materialDescription = materialDescription;
    }

    public void setProductBarcode(ArrayList<String> productBarcode) {
        this.productBarcodes = productBarcode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setProductSkuUnitPrice(Double productSkuUnitPrice) {
        this.productSkuUnitPrice = productSkuUnitPrice;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, mirroring super(in) in the parcel constructor.
        super.writeToParcel(dest, flags);
        // Writes flag byte 1 and then the value, or 0 alone for null; for example, id = 42 writes
        // [1][42L].
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(productSkuId);
        if (productSkuUnitPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(productSkuUnitPrice);
        }
        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quantity);
        }
        dest.writeStringList(productBarcodes);
        dest.writeString(materialDescription);
        dest.writeString(materialCode);
        dest.writeString(productName);
    }
}
