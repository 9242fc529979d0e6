/*
 * Models a trip record parcelled between Android components. It holds planned and actual start and
 * end times, a locally kept and a server-side total distance, a status string, audit ids and
 * timestamps, a total time, a list of per-location summaries and two UI flags. Fields from
 * WeBaseEntity are written first by super.writeToParcel and read first by super(in), then the
 * fields here follow in one fixed order. Every nullable number is preceded by a presence byte, so
 * writeToParcel and the Parcel constructor must change together field by field, or every later
 * value shifts into the wrong field.
 */
package com.rendalix.admin.data.remote.model.trip;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeBaseEntity;

import java.util.List;

public class WeTrip extends WeBaseEntity implements Parcelable {

    private String tripUid;               //uid for trip
    private Long startTime;
    private Long endTime;
    private Long actualStartTime;
    private Long actualEndTime;
    private Double totalDistance;
    private Double serverTotalDistance;
    private String tripActivityStatus;
    private Long employeeId;
    private Long createdBy;
    /**
     * Starts as the current time in milliseconds whenever an instance is built. The Parcel
     * constructor then overwrites it with the stored value, which is null if a null was written.
     */
    private Long createdOn = System.currentTimeMillis();
    private Long updatedBy;
    private Long updatedOn;
    private Long tripTotalTime;
    private List<WeTripSummary> listTripSummaryDTO;
    /**
     * Defaults to true on construction, but a parcelled null stays null after reading, so this
     * field and getValidDistance can hold null.
     */
    private Boolean isValidDistance = true;
    /**
     * These plain booleans default to false and are parcelled as the last two bytes, with no
     * presence byte.
     */
    private boolean isLoader, isRetry;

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

    public List<WeTripSummary> getListTripSummaryDTO() {
        return listTripSummaryDTO;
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

    /**
     * Returns the boxed value, so a caller that unboxes it directly fails when the field is null.
     */
    public Boolean getValidDistance() {
        return isValidDistance;
    }

    public boolean isLoader() {
        return isLoader;
    }

    public boolean isRetry() {
        return isRetry;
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

    public void setListTripSummaryDTO(List<WeTripSummary> listTripSummaryDTO) {
        this.listTripSummaryDTO = listTripSummaryDTO;
    }

    public void setLoader(boolean loader) {
        isLoader = loader;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setServerTotalDistance(Double serverTotalDistance) {
        this.serverTotalDistance = serverTotalDistance;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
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

    public void setValidDistance(Boolean validDistance) {
        isValidDistance = validDistance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must come first, because the Parcel constructor calls super(in)
        // before reading anything declared here.
        super.writeToParcel(dest, flags);
        dest.writeString(this.tripUid);
        // Each nullable Long is written as a presence byte followed by the value only when the
        // byte is 1. For example, startTime 1000 and endTime null writes 1, 1000, 0, and the next
        // write is actualStartTime's presence byte.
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
        // The two distances use writeDouble rather than writeLong, and the reader must use
        // readDouble for the same two fields, or the bytes are misread.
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
        // No presence byte is needed for strings because writeString records a null itself.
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
        if (this.tripTotalTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.tripTotalTime);
        }
        // Each summary is written through WeTripSummary.writeToParcel. The reader rebuilds the
        // list with WeTripSummary.CREATOR, and a null list comes back as null.
        dest.writeTypedList(this.listTripSummaryDTO);
        // Packs the nullable Boolean into three states: 0 for null, 1 for true and 2 for false.
        dest.writeByte((byte) (this.isValidDistance == null ? 0 : this.isValidDistance ? 1 : 2));
        dest.writeByte((byte) (this.isLoader ? 1 : 0));
        dest.writeByte((byte) (this.isRetry ? 1 : 0));
    }

    /**
     * Leaves every field null or false except createdOn, which holds the current time, and
     * isValidDistance, which is true.
     */
    public WeTrip() {
    }

    /**
     * Reads the exact sequence writeToParcel produces: the parent's fields, the uid, then six
     * presence-guarded numbers, the status, six more guarded Longs, the summary list and three
     * flag bytes.
     */
    protected WeTrip(Parcel in) {
        super(in);
        this.tripUid = in.readString();
        // A 0 byte means no value was written, so the field becomes null and the next read is the
        // following field's presence byte.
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
            this.tripTotalTime = null;
        } else {
            this.tripTotalTime = in.readLong();
        }
        this.listTripSummaryDTO = in.createTypedArrayList(WeTripSummary.CREATOR);
        byte tmpIsValidDistance = in.readByte();
        // Only 0 gives null and only 1 gives true, so 2, or any other byte, decodes to false.
        this.isValidDistance = tmpIsValidDistance == 0 ? null : tmpIsValidDistance == 1;
        // Any nonzero byte reads as true for both flags.
        this.isLoader = in.readByte() != 0;
        this.isRetry = in.readByte() != 0;
    }

    public static final Creator<WeTrip> CREATOR = new Creator<WeTrip>() {
        @Override
        public WeTrip createFromParcel(Parcel source) {
            return new WeTrip(source);
        }

        @Override
        public WeTrip[] newArray(int size) {
            return new WeTrip[size];
        }
    };
}
