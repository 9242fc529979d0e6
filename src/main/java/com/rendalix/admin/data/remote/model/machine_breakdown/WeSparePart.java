/*
 * Models one spare part on a breakdown job: codes, price and quantities, warranty, approval and
 * replacement flags, a status with its list of options, remarks, a reason, and quotation media as
 * both local paths and WeMedia objects. It moves between Android components as a Parcelable, where
 * writeToParcel and the Parcel constructor share one field order and one encoding per type for
 * nullable values. Equality and hashing depend only on id, so two instances with the same id match
 * in equals and in hash-based collections. A part whose id is null is never equal to anything, not
 * even itself.
 */
package com.rendalix.admin.data.remote.model.machine_breakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeMedia;

import java.util.ArrayList;

public class WeSparePart implements Parcelable {
    public static final Creator<WeSparePart> CREATOR = new Creator<WeSparePart>() {
        @Override
        public WeSparePart createFromParcel(Parcel in) {
            return new WeSparePart(in);
        }

        @Override
        public WeSparePart[] newArray(int size) {
            return new WeSparePart[size];
        }
    };
    private Long id;
    private String spareCode;
    private String sparePartDescription;
    private String hsnCode;
    private Boolean nonWarrantyPart;
    private Double netPrice;
    private Long quantity;
    private Long collectedQuantity;
    private Long consumedQuantity;
    /**
     * Primitive, so it cannot be null. It is written as a plain 0 or 1 byte with no null case.
     */
    private boolean isSelected;
    private String remarks;
    private ArrayList<String> quotationMediaLocalPathList;
    private ArrayList<WeMedia> quotationMediaDTOs;

    private ArrayList<String> statusList;
    private String status;
    private Boolean isApproved;
    private Boolean replaced;
    private String reason;

    /**
     * Reads fields in exactly the order writeToParcel writes them. collectedQuantity and
     * consumedQuantity come last, after reason, not next to quantity where they are declared.
     */
    protected WeSparePart(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        spareCode = in.readString();
        sparePartDescription = in.readString();
        hsnCode = in.readString();
        byte tmpNonWarrantyPart = in.readByte();
        // 0 decodes to null, 1 to true, and any other byte, such as the 2 written for false, to
        // false.
        nonWarrantyPart = tmpNonWarrantyPart == 0 ? null : tmpNonWarrantyPart == 1;
        if (in.readByte() == 0) {
            netPrice = null;
        } else {
            // After its marker, netPrice uses readDouble, while the Long fields use readLong.
            // Mixing these would misread the stream.
            netPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readLong();
        }
        // Any nonzero byte means true, because this field has no null state.
        isSelected = in.readByte() != 0;
        remarks = in.readString();
        // Each of these three lists comes back as null if null was written, otherwise as a new
        // list. createTypedArrayList rebuilds each WeMedia through its CREATOR.
        quotationMediaLocalPathList = in.createStringArrayList();
        quotationMediaDTOs = in.createTypedArrayList(WeMedia.CREATOR);
        statusList = in.createStringArrayList();
        status = in.readString();
        byte tmpIsApproved = in.readByte();
        isApproved = tmpIsApproved == 0 ? null : tmpIsApproved == 1;
        byte tmpReplace = in.readByte();
        // Same three-state decode as isApproved: 0 gives null, 1 gives true, and anything else
        // gives false.
        replaced = tmpReplace == 0 ? null : tmpReplace == 1;
        reason = in.readString();
        if (in.readByte() == 0) {
            collectedQuantity = null;
        } else {
            collectedQuantity = in.readLong();
        }

        if (in.readByte() == 0) {
            consumedQuantity = null;
        } else {
            consumedQuantity = in.readLong();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof WeSparePart)) {
            return false;
        }

        WeSparePart sparePart = (WeSparePart) obj;

        // If either id is null the result is false, so two parts with no id never match, even when
        // obj is this same instance.
        if (this.id == null || sparePart.getId() == null) {
            return false;
        }

        // Compares by value with Long.equals, so two separate Long objects both holding 7 are
        // equal, which == would not guarantee outside the small cached range.
        return sparePart.getId().equals(this.id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. Equal ids give equal hashes, which keeps the equals contract,
        // since only parts with non-null ids can be equal.
        return id == null ? 0 : id.hashCode();
    }

    public Boolean getApproved() {
        return isApproved;
    }

    public Long getCollectedQuantity() {
        return collectedQuantity;
    }

    public Long getConsumedQuantity() {
        return consumedQuantity;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public Long getId() {
        return id;
    }

    public Double getNetPrice() {
        return netPrice;
    }

    public Boolean getNonWarrantyPart() {
        return nonWarrantyPart;
    }

    public Long getQuantity() {
        return quantity;
    }

    public ArrayList<WeMedia> getQuotationMediaDTOs() {
        // Returns the stored list itself, so changes made by a caller show up in this object and
        // in the next writeToParcel.
        return quotationMediaDTOs;
    }

    public ArrayList<String> getQuotationMediaLocalPathList() {
        return quotationMediaLocalPathList;
    }

    public String getReason() {
        return reason;
    }

    public String getRemarks() {
        return remarks;
    }

    public Boolean getReplaced() {
        return replaced;
    }

    public String getSpareCode() {
        return spareCode;
    }

    public String getSparePartDescription() {
        return sparePartDescription;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<String> getStatusList() {
        return statusList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setApproved(Boolean isApproved) {
        this.isApproved = isApproved;
    }

    public void setCollectedQuantity(Long collectedQuantity) {
        this.collectedQuantity = collectedQuantity;
    }

    public void setConsumedQuantity(Long consumedQuantity) {
        this.consumedQuantity = consumedQuantity;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNetPrice(Double netPrice) {
        this.netPrice = netPrice;
    }

    public void setNonWarrantyPart(Boolean isNonWarranty) {
        this.nonWarrantyPart = isNonWarranty;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public void setQuotationMediaDTOs(
        ArrayList<WeMedia> quotationMediaDTOs) {
        this.quotationMediaDTOs = quotationMediaDTOs;
    }

    public void setQuotationMediaLocalPathList(ArrayList<String> quotationMediaLocalPathList) {
        this.quotationMediaLocalPathList = quotationMediaLocalPathList;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReplaced(Boolean isReplaced) {
        this.replaced = isReplaced;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSpareCode(String spareCode) {
        this.spareCode = spareCode;
    }

    public void setSparePartDescription(String sparePartDescription) {
        this.sparePartDescription = sparePartDescription;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusList(ArrayList<String> statusList) {
        this.statusList = statusList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(spareCode);
        dest.writeString(sparePartDescription);
        dest.writeString(hsnCode);
        // The nested ternary tests null first, so a null Boolean is never unboxed. It writes 0 for
        // null, 1 for true and 2 for false.
        dest.writeByte((byte) (nonWarrantyPart == null ? 0 : nonWarrantyPart ? 1 : 2));
        if (netPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(netPrice);
        }
        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(quantity);
        }
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(remarks);
        // For null lists, writeStringList and writeTypedList write a null marker, which the
        // constructor turns back into null instead of an empty list.
        dest.writeStringList(quotationMediaLocalPathList);
        dest.writeTypedList(quotationMediaDTOs);
        dest.writeStringList(statusList);
        dest.writeString(status);
        dest.writeByte((byte) (isApproved == null ? 0 : isApproved ? 1 : 2));
        dest.writeByte((byte) (replaced == null ? 0 : replaced ? 1 : 2));
        dest.writeString(reason);
        // The collected and consumed quantity blocks must stay last here and last in the
        // constructor, or every value after a moved field would be read from the wrong position.
        if (collectedQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(collectedQuantity);
        }

        if (consumedQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(consumedQuantity);
        }
    }
}
