/*
 * Holds one trip as a row of the Room table "trip" and lets it travel between Android components
 * as a Parcel. Most fields are boxed, so a column can be absent. writeToParcel and the Parcel
 * constructor encode each boxed field as a presence byte followed by its value. Both must walk the
 * fields in the same order, after the TableEntity part that the superclass writes and reads. A new
 * instance starts unsynced, with createdOn stamped from the device clock, and callers fill the
 * rest through the setters.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "trip")
public class ETrip extends TableEntity implements Parcelable {
    /**
     * Android rebuilds parceled trips through this public static field. createFromParcel hands the
     * Parcel to the protected constructor, so the read order is defined there.
     */
    public static final Creator<ETrip> CREATOR = new Creator<ETrip>() {
        @Override
        public ETrip createFromParcel(Parcel in) {
            return new ETrip(in);
        }

        @Override
        public ETrip[] newArray(int size) {
            return new ETrip[size];
        }
    };
    private String tripUid;
    private Long startTime;
    private Long endTime;
    private Long actualStartTime;
    private Long actualEndTime;
    private String tripActivityStatus;
    private Long employeeId;
    private Long createdBy;
    private Long updatedBy;
    private Long updatedOn;
    /**
     * The two nullable distances are stored side by side. Nothing in this class reconciles them,
     * and each is parceled behind its own presence byte.
     */
    private Double totalDistance;
    private Double serverTotalDistance;
    private Long tripTotalTime;
    /**
     * This initializer runs on every construction, including through the Parcel constructor, where
     * the parceled value then replaces it. A fresh object holds epoch milliseconds from
     * System.currentTimeMillis.
     */
    private Long createdOn = System.currentTimeMillis();

    /**
     * New trips start unsynced. Within this class, only setSynced and unparceling change the flag.
     */
    private boolean isSynced = false;

    /**
     * Room and callers use this no-argument constructor. Every boxed field except createdOn starts
     * as null.
     */
    public ETrip() {
    }

    public Long getActualEndTime() {
        return actualEndTime;
    }

    public Long getActualStartTime() {
        return actualStartTime;
    }

    public Long getCreatedBy() {
        return createdBy;
    }

    public Long getCreatedOn() {
        return createdOn;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Double getServerTotalDistance() {
        return serverTotalDistance;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Double getTotalDistance() {
        return totalDistance;
    }

    public String getTripActivityStatus() {
        return tripActivityStatus;
    }

    public Long getTripTotalTime() {
        return tripTotalTime;
    }

    public String getTripUid() {
        return tripUid;
    }

    public Long getUpdatedBy() {
        return updatedBy;
    }

    public Long getUpdatedOn() {
        return updatedOn;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setActualEndTime(Long actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public void setActualStartTime(Long actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(Long createdOn) {
        this.createdOn = createdOn;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setServerTotalDistance(Double serverTotalDistance) {
        this.serverTotalDistance = serverTotalDistance;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public void setTotalDistance(Double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTripActivityStatus(String tripActivityStatus) {
        this.tripActivityStatus = tripActivityStatus;
    }

    public void setTripTotalTime(Long tripTotalTime) {
        this.tripTotalTime = tripTotalTime;
    }

    public void setTripUid(String tripUid) {
        this.tripUid = tripUid;
    }

    public void setUpdatedBy(Long updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedOn(Long updatedOn) {
        this.updatedOn = updatedOn;
    }

    @Override
    public int describeContents() {
        // Zero means the parceled form carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first because the constructor reads it first with super(in). No
        // field of this class may be written before this call.
        super.writeToParcel(dest, flags);
        dest.writeString(this.tripUid);
        // Each nullable number is written as a flag, 0 for null and 1 for present, followed by the
        // value only when present. A startTime of 1700 gives 1 then the long 1700; a null gives
        // the single 0.
        if (this.startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.startTime);
        }
        if (this.endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.endTime);
        }
        if (this.actualStartTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.actualStartTime);
        }
        if (this.actualEndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.actualEndTime);
        }
        // Strings go straight through writeString, which records null itself, so they need no
        // flag.
        dest.writeString(this.tripActivityStatus);
        if (this.employeeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.employeeId);
        }
        if (this.createdBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createdBy);
        }
        if (this.createdOn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createdOn);
        }
        if (this.updatedBy == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.updatedBy);
        }
        if (this.updatedOn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.updatedOn);
        }
        // Distances use the same flag scheme with writeDouble. The reader must pair them with
        // readDouble, or every later field shifts.
        if (this.totalDistance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.totalDistance);
        }
        if (this.serverTotalDistance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.serverTotalDistance);
        }
        if (this.tripTotalTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.tripTotalTime);
        }
        // The primitive sync flag comes last and is always present, 1 for true and 0 for false,
        // with no presence flag before it.
        dest.writeByte((byte) (this.isSynced ? 1 : 0));
    }

    /**
     * Reads back exactly the sequence that writeToParcel produces. Adding, removing or reordering
     * a field in one method without the other misaligns every field after it.
     */
    protected ETrip(Parcel in) {
        super(in);
        // This value is provisional. The flag read at the end of the Parcel replaces it.
        this.isSynced = false;
        this.tripUid = in.readString();
        // A flag of 0 means the writer had null, so no long follows and the next read belongs to
        // the next field.
        if (in.readByte() == 0) {
            this.startTime = null;
        } else {
            this.startTime = in.readLong();
        }
        if (in.readByte() == 0) {
            this.endTime = null;
        } else {
            this.endTime = in.readLong();
        }
        if (in.readByte() == 0) {
            this.actualStartTime = null;
        } else {
            this.actualStartTime = in.readLong();
        }
        if (in.readByte() == 0) {
            this.actualEndTime = null;
        } else {
            this.actualEndTime = in.readLong();
        }
        this.tripActivityStatus = in.readString();
        if (in.readByte() == 0) {
            this.employeeId = null;
        } else {
            this.employeeId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.createdBy = null;
        } else {
            this.createdBy = in.readLong();
        }
        if (in.readByte() == 0) {
            // A parceled null here overrides the clock default, so an unparceled trip can have a
            // null createdOn even though a freshly built one starts with the clock value.
            this.createdOn = null;
        } else {
            this.createdOn = in.readLong();
        }
        if (in.readByte() == 0) {
            this.updatedBy = null;
        } else {
            this.updatedBy = in.readLong();
        }
        if (in.readByte() == 0) {
            this.updatedOn = null;
        } else {
            this.updatedOn = in.readLong();
        }
        if (in.readByte() == 0) {
            this.totalDistance = null;
        } else {
            this.totalDistance = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.serverTotalDistance = null;
        } else {
            this.serverTotalDistance = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.tripTotalTime = null;
        } else {
            this.tripTotalTime = in.readLong();
        }
        this.isSynced = in.readByte() != 0;
    }
}
