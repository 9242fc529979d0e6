/*
 * Holds one entry under a collection: an amount, a description, a time, who collected and from
 * whom, plus a reference to the parent WeCollection. writeToParcel and the Parcel constructor
 * handle the same fields in the same order. That order is the nested collection, then amount,
 * description, activityTime, collectedBy and collectedFrom. Nullable numbers use the same
 * presence-byte scheme as WeCollection.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeCollectionDetails extends WeBaseEntity implements Parcelable {

    public static final Creator<WeCollectionDetails> CREATOR = new Creator<WeCollectionDetails>() {
        @Override
        public WeCollectionDetails createFromParcel(Parcel in) {
            return new WeCollectionDetails(in);
        }

        @Override
        public WeCollectionDetails[] newArray(int size) {
            return new WeCollectionDetails[size];
        }
    };
    private WeCollection collection;
    /**
     * Boxed so that an absent amount is null rather than 0.
     */
    private Double amount;
    private String description;
    private Long activityTime;
    private String collectedBy;
    private String collectedFrom;

    public WeCollectionDetails() {
    }

    public Long getActivityTime() {
        return activityTime;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCollectedBy() {
        return collectedBy;
    }

    public String getCollectedFrom() {
        return collectedFrom;
    }

    public String getDescription() {
        return description;
    }

    public WeCollection getWeCollection() {
        return collection;
    }

    public void setActivityTime(Long activityTime) {
        this.activityTime = activityTime;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCollectedBy(String collectedBy) {
        this.collectedBy = collectedBy;
    }

    public void setCollectedFrom(String collectedFrom) {
        this.collectedFrom = collectedFrom;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWeCollection(WeCollection weCollection) {
        this.collection = weCollection;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent collection is written inside this parcel, and its own writeToParcel brings
        // its fields and nested spraying activity along with it.
        dest.writeParcelable(collection, flags);
        // Writes byte 0 and no double for a null amount, or byte 1 followed by the value.
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        dest.writeString(description);
        if (activityTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(activityTime);
        }
        dest.writeString(collectedBy);
        dest.writeString(collectedFrom);
    }

    protected WeCollectionDetails(Parcel in) {
        super();
        // WeCollection's class loader is passed so the nested object's CREATOR can be found when
        // it is rebuilt.
        collection = in.readParcelable(WeCollection.class.getClassLoader());
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }
        description = in.readString();
        // Second presence byte; if it reads 0, no long is consumed and the next string read is
        // collectedBy.
        if (in.readByte() == 0) {
            activityTime = null;
        } else {
            activityTime = in.readLong();
        }
        collectedBy = in.readString();
        collectedFrom = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
