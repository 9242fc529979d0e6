/*
 * Holds a single package type name in the Room table bookingPackageType and makes it Parcelable.
 * The base class writes and reads its data first, then packageType follows as one string, and the
 * Parcel constructor used by CREATOR reads them in the same order.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "bookingPackageType")
public class BookingPackageType extends TableEntity implements Parcelable {

    private String packageType;

    /**
     * Leaves packageType null until setPackageType is called.
     */
    public BookingPackageType() {
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.packageType);
    }

    protected BookingPackageType(Parcel in) {
        super(in);
        this.packageType = in.readString();
    }

    /**
     * Android uses this static factory to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<com.rendalix.admin.data.local.db.entities.BookingPackageType> CREATOR = new Creator<com.rendalix.admin.data.local.db.entities.BookingPackageType>() {
        @Override
        public com.rendalix.admin.data.local.db.entities.BookingPackageType createFromParcel(Parcel in) {
            return new BookingPackageType(in);
        }

        @Override
        public BookingPackageType[] newArray(int size) {
            return new BookingPackageType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
