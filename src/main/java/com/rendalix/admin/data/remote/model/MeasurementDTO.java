/*
 * Carries a set of numeric totals, hour readings and three strings between Android components as a
 * Parcelable. The parcel constructor and writeToParcel mirror each other: writeToParcel writes the
 * fields in declaration order and the constructor reads them back in that same order, so the two
 * must always change together. Every boxed number is sent after a one-byte presence flag, so null
 * survives the round trip, while the three String fields go straight through writeString and
 * readString. The accessors only read and assign fields, and no value is derived from another.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MeasurementDTO implements Parcelable {
    /**
     * Counts are Integer and amounts are Double rather than primitives, so an absent value stays
     * null instead of becoming 0, and both parcel methods keep that null.
     */
    private Integer totalSpraying;
    private Integer totalDemo;
    private Double totalAcres;
    private Double totalLiters;
    private Double totalReviewedAcres;
    private Double totalReviewedLiters;
    private Double totalCashReceived;
    private Double totalCashDeposit;
    private Double totalReviewedCollection;
    private Double totalMaintenance;

    private Double totalFuelExpense;
    private Double totalFuelLitres;
    private Double totalFuelConsumed;

    /**
     * Nothing in this class computes netHours from startHmr and endHmr; each of the three is set
     * and read on its own.
     */
    private Double startHmr;
    private Double endHmr;
    private Double netHours;
    /**
     * Held as a String, unlike the numeric hour fields above, so it is parceled with writeString
     * and has no presence byte.
     */
    private String totalEngineRunningHours;

    /**
     * The only Long field. It is parceled with writeLong and readLong, so changing its type means
     * changing both sides.
     */
    private Long totalNoSpraying;

    private String noSprayingComment;
    private String noSprayingReason;

    /**
     * Rebuilds an instance from a parcel written by writeToParcel and is reached through CREATOR.
     * Each block reads a presence byte and reads the value only if that byte is non-zero. For
     * example, bytes [1][int 12] give totalSpraying = 12, while a lone [0] leaves it null and the
     * next read starts at totalDemo. The reads must follow writeToParcel's order exactly, because
     * skipping or reordering one shifts every later field onto the wrong bytes.
     */
    protected MeasurementDTO(Parcel in) {
        if (in.readByte() == 0) {
            totalSpraying = null;
        } else {
            totalSpraying = in.readInt();
        }
        if (in.readByte() == 0) {
            totalDemo = null;
        } else {
            totalDemo = in.readInt();
        }
        if (in.readByte() == 0) {
            totalAcres = null;
        } else {
            totalAcres = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalLiters = null;
        } else {
            totalLiters = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalReviewedAcres = null;
        } else {
            totalReviewedAcres = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalReviewedLiters = null;
        } else {
            totalReviewedLiters = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalCashReceived = null;
        } else {
            totalCashReceived = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalCashDeposit = null;
        } else {
            totalCashDeposit = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalReviewedCollection = null;
        } else {
            totalReviewedCollection = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalMaintenance = null;
        } else {
            totalMaintenance = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalFuelExpense = null;
        } else {
            totalFuelExpense = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalFuelLitres = null;
        } else {
            totalFuelLitres = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalFuelConsumed = null;
        } else {
            totalFuelConsumed = in.readDouble();
        }
        if (in.readByte() == 0) {
            startHmr = null;
        } else {
            startHmr = in.readDouble();
        }
        if (in.readByte() == 0) {
            endHmr = null;
        } else {
            endHmr = in.readDouble();
        }
        if (in.readByte() == 0) {
            netHours = null;
        } else {
            netHours = in.readDouble();
        }
        // No presence byte here: readString itself returns null when writeString was given null.
        totalEngineRunningHours = in.readString();
        // Read as a long because it was written with writeLong; reading it as an int would
        // misalign the two strings that follow.
        if (in.readByte() == 0) {
            totalNoSpraying = null;
        } else {
            totalNoSpraying = in.readLong();
        }
        noSprayingComment = in.readString();
        noSprayingReason = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it must stay
     * public, static and keep that name.
     */
    public static final Creator<MeasurementDTO> CREATOR = new Creator<MeasurementDTO>() {
        @Override
        public MeasurementDTO createFromParcel(Parcel in) {
            return new MeasurementDTO(in);
        }

        @Override
        public MeasurementDTO[] newArray(int size) {
            // Allocates an array of the given size with every slot null.
            return new MeasurementDTO[size];
        }
    };

    /**
     * Each accessor returns the stored field as is, which may be null when the parceled value was
     * absent.
     */
    public Double getEndHmr() {
        return endHmr;
    }

    public Double getNetHours() {
        return netHours;
    }

    public String getNoSprayingComment() {
        return noSprayingComment;
    }

    public String getNoSprayingReason() {
        return noSprayingReason;
    }

    public Double getStartHmr() {
        return startHmr;
    }

    public Double getTotalAcres() {
        return totalAcres;
    }

    public Double getTotalCashDeposit() {
        return totalCashDeposit;
    }

    public Double getTotalCashReceived() {
        return totalCashReceived;
    }

    public Integer getTotalDemo() {
        return totalDemo;
    }

    public String getTotalEngineRunningHours() {
        return totalEngineRunningHours;
    }

    public Double getTotalFuelConsumed() {
        return totalFuelConsumed;
    }

    public Double getTotalFuelExpense() {
        return totalFuelExpense;
    }

    public Double getTotalFuelLitres() {
        return totalFuelLitres;
    }

    public Double getTotalLiters() {
        return totalLiters;
    }

    public Double getTotalMaintenance() {
        return totalMaintenance;
    }

    public Long getTotalNoSpraying() {
        return totalNoSpraying;
    }

    public Double getTotalReviewedAcres() {
        return totalReviewedAcres;
    }

    public Double getTotalReviewedCollection() {
        return totalReviewedCollection;
    }

    public Double getTotalReviewedLiters() {
        return totalReviewedLiters;
    }

    public Integer getTotalSpraying() {
        return totalSpraying;
    }

    /**
     * Setters assign without validation, so null or negative values are accepted and are parceled
     * exactly as given.
     */
    public void setEndHmr(Double endHmr) {
        this.endHmr = endHmr;
    }

    public void setNetHours(Double netHours) {
        this.netHours = netHours;
    }

    public void setNoSprayingComment(String noSprayingComment) {
        this.noSprayingComment = noSprayingComment;
    }

    public void setNoSprayingReason(String noSprayingReason) {
        this.noSprayingReason = noSprayingReason;
    }

    public void setStartHmr(Double startHmr) {
        this.startHmr = startHmr;
    }

    public void setTotalAcres(Double totalAcres) {
        this.totalAcres = totalAcres;
    }

    public void setTotalCashDeposit(Double totalCashDeposit) {
        this.totalCashDeposit = totalCashDeposit;
    }

    public void setTotalCashReceived(Double totalCashReceived) {
        this.totalCashReceived = totalCashReceived;
    }

    public void setTotalDemo(Integer totalDemo) {
        this.totalDemo = totalDemo;
    }

    public void setTotalEngineRunningHours(String totalEngineRunningHours) {
        this.totalEngineRunningHours = totalEngineRunningHours;
    }

    public void setTotalFuelConsumed(Double totalFuelConsumed) {
        this.totalFuelConsumed = totalFuelConsumed;
    }

    public void setTotalFuelExpense(Double totalFuelExpense) {
        this.totalFuelExpense = totalFuelExpense;
    }

    public void setTotalFuelLitres(Double totalFuelLitres) {
        this.totalFuelLitres = totalFuelLitres;
    }

    public void setTotalLiters(Double totalLiters) {
        this.totalLiters = totalLiters;
    }

    public void setTotalMaintenance(Double totalMaintenance) {
        this.totalMaintenance = totalMaintenance;
    }

    public void setTotalNoSpraying(Long totalNoSpraying) {
        this.totalNoSpraying = totalNoSpraying;
    }

    public void setTotalReviewedAcres(Double totalReviewedAcres) {
        this.totalReviewedAcres = totalReviewedAcres;
    }

    public void setTotalReviewedCollection(Double totalReviewedCollection) {
        this.totalReviewedCollection = totalReviewedCollection;
    }

    public void setTotalReviewedLiters(Double totalReviewedLiters) {
        this.totalReviewedLiters = totalReviewedLiters;
    }

    public void setTotalSpraying(Integer totalSpraying) {
        this.totalSpraying = totalSpraying;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Flattens the fields in declaration order, with totalEngineRunningHours after netHours and
     * before totalNoSpraying, matching the reading constructor. flags goes unused because nothing
     * nested is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The null check must come before writeInt, because unboxing a null Integer throws
        // NullPointerException. A non-null value gets flag 1, so totalDemo = 3 writes [1][3].
        if (totalSpraying == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalSpraying);
        }
        if (totalDemo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalDemo);
        }
        if (totalAcres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalAcres);
        }
        if (totalLiters == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalLiters);
        }
        if (totalReviewedAcres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalReviewedAcres);
        }
        if (totalReviewedLiters == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalReviewedLiters);
        }
        if (totalCashReceived == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalCashReceived);
        }
        if (totalCashDeposit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalCashDeposit);
        }
        if (totalReviewedCollection == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalReviewedCollection);
        }
        if (totalMaintenance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalMaintenance);
        }
        if (totalFuelExpense == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalFuelExpense);
        }
        if (totalFuelLitres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalFuelLitres);
        }
        if (totalFuelConsumed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalFuelConsumed);
        }
        if (startHmr == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(startHmr);
        }
        if (endHmr == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(endHmr);
        }
        if (netHours == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(netHours);
        }
        // Written raw: writeString accepts null and the reader gets null back.
        dest.writeString(totalEngineRunningHours);
        if (totalNoSpraying == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(totalNoSpraying);
        }
        // These two strings close the parcel and must stay last, matching the final two reads in
        // the constructor.
        dest.writeString(noSprayingComment);
        dest.writeString(noSprayingReason);
    }
}
