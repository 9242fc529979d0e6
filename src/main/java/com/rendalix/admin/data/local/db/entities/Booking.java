/*
 * Holds one booking row for the Room table booking and flattens it into an Android Parcel so it
 * can be passed between components. writeToParcel lets the base class write its data first, then
 * writes this class's fields in a fixed order. The Parcel constructor, reached through CREATOR,
 * reads them back in exactly that order. Boxed numbers travel as a presence byte followed by the
 * value, while strings go through writeString, which carries null itself.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

/**
 * Room maps rows of the booking table onto instances of this class.
 */
@Entity(tableName = "booking")
public class Booking extends TableEntity implements Parcelable {

    /**
     * Numeric fields are boxed so each can be null; writeToParcel and the Parcel constructor keep
     * that null with a presence byte.
     */
    private Long farmerId;
    private String farmerMobileNumber;
    private String farmerName;
    private String status;
    private String bookingUid;
    private String bookingType;
    private Double advanceCash;
    private String kitDeliveryStatus;
    /**
     * deliveryDate and bookingCreatedDate are plain Long values with no unit fixed in this class;
     * both are parcelled with writeLong.
     */
    private Long deliveryDate;
    private Long bookingCreatedDate;
    private Long kitMediaLocalId;
    private Double geoTaggingLatitude;
    private Double geoTaggingLongitude;
    private Long packageTypeServerId;
    private String packageTypeName;
    private String tripUid;
    private String bookingActivityStatus;

    /**
     * Leaves every field null; values arrive only through the setters below.
     */
    public Booking() {
    }

    public Double getAdvanceCash() {
        return advanceCash;
    }

    public String getBookingActivityStatus() {
        return bookingActivityStatus;
    }

    public Long getBookingCreatedDate() {
        return bookingCreatedDate;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getBookingUid() {
        return bookingUid;
    }

    public Long getDeliveryDate() {
        return deliveryDate;
    }

    public Long getFarmerId() {
        return farmerId;
    }

    public String getFarmerMobileNumber() {
        return farmerMobileNumber;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public Double getGeoTaggingLatitude() {
        return geoTaggingLatitude;
    }

    public Double getGeoTaggingLongitude() {
        return geoTaggingLongitude;
    }

    public String getKitDeliveryStatus() {
        return kitDeliveryStatus;
    }

    public Long getKitMediaLocalId() {
        return kitMediaLocalId;
    }

    public String getPackageTypeName() {
        return packageTypeName;
    }

    public Long getPackageTypeServerId() {
        return packageTypeServerId;
    }

    public String getStatus() {
        return status;
    }

    public String getTripUid() {
        return tripUid;
    }

    public void setAdvanceCash(Double advanceCash) {
        this.advanceCash = advanceCash;
    }

    public void setBookingActivityStatus(String bookingActivityStatus) {
        this.bookingActivityStatus = bookingActivityStatus;
    }

    public void setBookingCreatedDate(Long bookingCreatedDate) {
        this.bookingCreatedDate = bookingCreatedDate;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setBookingUid(String bookingUid) {
        this.bookingUid = bookingUid;
    }

    public void setDeliveryDate(Long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setFarmerId(Long farmerId) {
        this.farmerId = farmerId;
    }

    public void setFarmerMobileNumber(String farmerMobileNumber) {
        this.farmerMobileNumber = farmerMobileNumber;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public void setGeoTaggingLatitude(Double geoTaggingLatitude) {
        this.geoTaggingLatitude = geoTaggingLatitude;
    }

    public void setGeoTaggingLongitude(Double geoTaggingLongitude) {
        this.geoTaggingLongitude = geoTaggingLongitude;
    }

    public void setKitDeliveryStatus(String kitDeliveryStatus) {
        this.kitDeliveryStatus = kitDeliveryStatus;
    }

    public void setKitMediaLocalId(Long kitMediaLocalId) {
        this.kitMediaLocalId = kitMediaLocalId;
    }

    public void setPackageTypeName(String packageTypeName) {
        this.packageTypeName = packageTypeName;
    }

    public void setPackageTypeServerId(Long packageTypeServerId) {
        this.packageTypeServerId = packageTypeServerId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTripUid(String tripUid) {
        this.tripUid = tripUid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class data must come first because the Parcel constructor calls super(in) before
        // reading anything else, so both sides start at the same position.
        super.writeToParcel(dest, flags);
        // Presence-byte pattern: farmerId = 42 writes 1 then 42, while null writes only 0 and the
        // reader skips the long. Every boxed field below repeats this. The writes must match the
        // reads in the Parcel constructor field for field, or each later value is read from the
        // wrong bytes.
        if (farmerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(farmerId);
        }
        // writeString accepts null and readString returns it, so strings need no presence byte.
        dest.writeString(this.farmerMobileNumber);
        dest.writeString(this.farmerName);
        dest.writeString(this.status);
        dest.writeString(this.bookingUid);
        dest.writeString(this.bookingType);
        // Doubles use the same flag but writeDouble, so the reader must use readDouble at the same
        // point.
        if (advanceCash == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(advanceCash);
        }
        dest.writeString(this.kitDeliveryStatus);
        if (deliveryDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(deliveryDate);
        }
        if (bookingCreatedDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(bookingCreatedDate);
        }
        if (kitMediaLocalId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(kitMediaLocalId);
        }
        // Latitude and longitude are flagged separately, so one can be null while the other is
        // set.
        if (geoTaggingLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(geoTaggingLatitude);
        }
        if (geoTaggingLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(geoTaggingLongitude);
        }
        if (packageTypeServerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(packageTypeServerId);
        }
        dest.writeString(this.packageTypeName);
        dest.writeString(this.tripUid);
        dest.writeString(this.bookingActivityStatus);
    }

    /**
     * Rebuilds a Booking from data produced by writeToParcel and is called by
     * CREATOR.createFromParcel. super(in) consumes the base-class data before any field here is
     * read.
     */
    protected Booking(Parcel in) {
        super(in);
        // A 0 flag means the writer sent no value; any other byte means a long follows and must be
        // read now.
        if (in.readByte() == 0) {
            farmerId = null;
        } else {
            farmerId = in.readLong();
        }
        this.farmerMobileNumber = in.readString();
        this.farmerName = in.readString();
        this.status = in.readString();
        this.bookingUid = in.readString();
        this.bookingType = in.readString();
        if (in.readByte() == 0) {
            advanceCash = null;
        } else {
            advanceCash = in.readDouble();
        }
        this.kitDeliveryStatus = in.readString();
        if (in.readByte() == 0) {
            deliveryDate = null;
        } else {
            deliveryDate = in.readLong();
        }
        if (in.readByte() == 0) {
            bookingCreatedDate = null;
        } else {
            bookingCreatedDate = in.readLong();
        }
        if (in.readByte() == 0) {
            kitMediaLocalId = null;
        } else {
            kitMediaLocalId = in.readLong();
        }
        if (in.readByte() == 0) {
            geoTaggingLatitude = null;
        } else {
            geoTaggingLatitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            geoTaggingLongitude = null;
        } else {
            geoTaggingLongitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            packageTypeServerId = null;
        } else {
            packageTypeServerId = in.readLong();
        }
        this.packageTypeName = in.readString();
        this.tripUid = in.readString();
        this.bookingActivityStatus = in.readString();
    }

    /**
     * Android requires this public static field to rebuild Booking objects from a Parcel. newArray
     * supplies typed arrays when bookings are parcelled in bulk.
     */
    public static final Creator<Booking> CREATOR = new Creator<Booking>() {
        @Override
        public Booking createFromParcel(Parcel in) {
            return new Booking(in);
        }

        @Override
        public Booking[] newArray(int size) {
            return new Booking[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the flattened data holds no file descriptors.
        return 0;
    }
}
