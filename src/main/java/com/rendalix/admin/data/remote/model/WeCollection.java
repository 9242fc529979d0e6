/*
 * Models a collection record: who collected, from whom, the total, the type, the time, the status
 * and a linked spraying activity. writeToParcel and the Parcel constructor mirror each other field
 * for field, with the base class's part handled first. Because of this, any field added or
 * reordered must change in both places. The nullable Double and Long fields are written with a
 * presence byte ahead of the value, so a missing value survives the trip as null rather than 0.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeCollection extends WeBaseEntity implements Parcelable {

    public static final Creator<WeCollection> CREATOR = new Creator<WeCollection>() {
        @Override
        public WeCollection createFromParcel(Parcel in) {
            return new WeCollection(in);
        }

        @Override
        public WeCollection[] newArray(int size) {
            return new WeCollection[size];
        }
    };
    private WeSprayingActivity sprayingActiviy;
    private String collectedBy;
    private String collectedFrom;
    /**
     * Boxed so that an unknown total stays null, which is distinct from a total of 0.
     */
    private Double totalAmount;
    private String collectionType;
    /**
     * Boxed so that a missing time stays null rather than becoming 0.
     */
    private Long activityTime;
    private String status;

    public WeCollection() {
    }

    public Long getActivityTime() {
        return activityTime;
    }

    public String getCollectedBy() {
        return collectedBy;
    }

    public String getCollectedFrom() {
        return collectedFrom;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public String getStatus() {
        return status;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public WeSprayingActivity getWeSprayingActivity() {
        return sprayingActiviy;
    }

    public void setActivityTime(Long activityTime) {
        this.activityTime = activityTime;
    }

    public void setCollectedBy(String collectedBy) {
        this.collectedBy = collectedBy;
    }

    public void setCollectedFrom(String collectedFrom) {
        this.collectedFrom = collectedFrom;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWeSprayingActivity(WeSprayingActivity weSprayingActivity) {
        this.sprayingActiviy = weSprayingActivity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base entity's fields first; the constructor reads them first with super(in)
        // to keep both sides aligned.
        super.writeToParcel(dest, flags);
        // The nested activity goes in with writeParcelable, which also accepts null; the
        // constructor reads it back with WeSprayingActivity's class loader.
        dest.writeParcelable(sprayingActiviy, flags);
        dest.writeString(collectedBy);
        dest.writeString(collectedFrom);
        // Presence byte: 0 means null and nothing follows, 1 means a double follows. For example,
        // 12.5 is written as byte 1 then 12.5, while null is written only as byte 0.
        if (totalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalAmount);
        }
        dest.writeString(collectionType);
        // Same presence-byte scheme for the time: byte 0 for null, or byte 1 followed by the long.
        if (activityTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(activityTime);
        }
        dest.writeString(status);
    }

    protected WeCollection(Parcel in) {
        super(in);
        sprayingActiviy = in.readParcelable(WeSprayingActivity.class.getClassLoader());
        collectedBy = in.readString();
        collectedFrom = in.readString();
        // The presence byte decides whether a double follows. Reading a double without checking it
        // would shift every later read by one position.
        if (in.readByte() == 0) {
            totalAmount = null;
        } else {
            totalAmount = in.readDouble();
        }
        collectionType = in.readString();
        if (in.readByte() == 0) {
            activityTime = null;
        } else {
            activityTime = in.readLong();
        }
        status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
