/*
 * Wraps a list of WeSalesOrder items so the whole list can travel as one Parcelable. Each element
 * is flattened by its own writeToParcel and rebuilt through WeSalesOrder.CREATOR.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WePurchaseHistory implements Parcelable {
    private List<WeSalesOrder> elements;

    public WePurchaseHistory() {
    }

    public List<WeSalesOrder> getElements() {
        return elements;
    }

    public void setElements(List<WeSalesOrder> elements) {
        this.elements = elements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records the size before the elements and writes -1 for a null list, which
        // createTypedArrayList turns back into null, so an unset list stays null.
        dest.writeTypedList(this.elements);
    }

    protected WePurchaseHistory(Parcel in) {
        this.elements = in.createTypedArrayList(WeSalesOrder.CREATOR);
    }

    public static final Creator<WePurchaseHistory> CREATOR = new Creator<WePurchaseHistory>() {
        @Override
        public WePurchaseHistory createFromParcel(Parcel source) {
            return new WePurchaseHistory(source);
        }

        @Override
        public WePurchaseHistory[] newArray(int size) {
            return new WePurchaseHistory[size];
        }
    };
}
