/*
 * Stores a material code and description in the Room table mProductSku. It also carries a
 * quantity, a barcode list and a selection flag, which Room does not store because they are marked
 * @Ignore. Those three exist only in memory and in the parcel. writeToParcel sends all five fields
 * after the superclass part, and the Parcel constructor reads them back in the same order.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.ArrayList;

@Entity(tableName = "mProductSku")
public class EMProductSku extends TableEntity implements Parcelable {
    private String materialCode;
    private String materialDescription;
    @Ignore
    private int quantity;
    /**
     * Starts as an empty list, so getProductBarcodes returns a list on a new instance. The setter
     * and the Parcel constructor replace this list object rather than filling it.
     */
    @Ignore
    private ArrayList<String> productBarcodes = new ArrayList<>();
    @Ignore
    private boolean isSelected;

    public EMProductSku() {
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public ArrayList<String> getProductBarcodes() {
        return productBarcodes;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialDescription(String materialDescription) {
        this.materialDescription = materialDescription;
    }

    public void setProductBarcodes(ArrayList<String> productBarcodes) {
        this.productBarcodes = productBarcodes;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.materialCode);
        dest.writeString(this.materialDescription);
        dest.writeInt(this.quantity);
        dest.writeStringList(this.productBarcodes);
        // The boolean is written as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected EMProductSku(Parcel in) {
        super(in);
        this.materialCode = in.readString();
        this.materialDescription = in.readString();
        this.quantity = in.readInt();
        // Replaces the default empty list with the list read from the parcel.
        this.productBarcodes = in.createStringArrayList();
        this.isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EMProductSku> CREATOR = new Parcelable.Creator<EMProductSku>() {
        @Override
        public EMProductSku createFromParcel(Parcel source) {
            return new EMProductSku(source);
        }

        @Override
        public EMProductSku[] newArray(int size) {
            return new EMProductSku[size];
        }
    };
}
