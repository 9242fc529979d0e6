/*
 * Carries one manually reported activity for an employee and machine (hours, area, fuel, money,
 * crops, remarks and an attached error object) and passes it between Android components as a
 * Parcel. It does not extend WeBaseEntity, so its parcel holds only its own fields with no base
 * section. writeToParcel and the Parcel constructor walk the same fixed sequence: three strings,
 * eight flagged numbers, four strings around a crop list, and two nested parcelables. Any change
 * must be made in both.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.error.WeErrorManualEntry;

import java.util.List;

public class WeManualEntry implements Parcelable {

    private String employeeGuid;
    private String machineNumber;
    /**
     * location and totalCollection are protected, unlike the other fields, so subclasses and
     * classes in this package can reach them without the accessors.
     */
    protected String location;
    /**
     * The Double fields are parcelled with writeDouble/readDouble, and totalCollection,
     * fuelPurchasedRupees and otherCost are Long and use writeLong/readLong. Mixing these up would
     * misalign every later read.
     */
    private Double acresCovered;
    protected Long totalCollection;
    private Double fuelPurchasedLitre;
    private Long fuelPurchasedRupees;
    /**
     * startingHour, closingHour and engineRunHour are stored independently; nothing in this class
     * derives engineRunHour from the other two.
     */
    private Double startingHour;
    private Double closingHour;
    private Double engineRunHour;
    private Long otherCost;
    /**
     * expense and machineRent are strings, not numbers, so they go through writeString with no
     * presence byte; a null string comes back as null.
     */
    private String expense;
    private String machineRent;
    private List<WeCrop> cropDetails;
    private String remarks;
    /**
     * Kept as a plain string; this class does no parsing or format checking on it.
     */
    private String activityDate;
    private WeMachine machineDTO;
    /**
     * Error details attached to this entry. Passing it to writeParcelable requires
     * WeErrorManualEntry to be Parcelable.
     */
    private WeErrorManualEntry manualReportingErrorDTO;


    public WeManualEntry() {
    }

    public Double getAcresCovered() {
        return acresCovered;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public Double getClosingHour() {
        return closingHour;
    }

    public List<WeCrop> getCropDetails() {
        return cropDetails;
    }

    public String getEmployeeGuid() {
        return employeeGuid;
    }

    public Double getEngineRunHour() {
        return engineRunHour;
    }

    public String getExpense() {
        return expense;
    }

    public Double getFuelPurchasedLitre() {
        return fuelPurchasedLitre;
    }

    public Long getFuelPurchasedRupees() {
        return fuelPurchasedRupees;
    }

    public String getLocation() {
        return location;
    }

    public WeMachine getMachineDTO() {
        return machineDTO;
    }

    public String getMachineNumber() {
        return machineNumber;
    }

    public String getMachineRent() {
        return machineRent;
    }

    public WeErrorManualEntry getManualReportingErrorDTO() {
        return manualReportingErrorDTO;
    }

    public Long getOtherCost() {
        return otherCost;
    }

    public String getRemarks() {
        return remarks;
    }

    public Double getStartingHour() {
        return startingHour;
    }

    public Long getTotalCollection() {
        return totalCollection;
    }

    public void setAcresCovered(Double acresCovered) {
        this.acresCovered = acresCovered;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public void setClosingHour(Double closingHour) {
        this.closingHour = closingHour;
    }

    public void setCropDetails(List<WeCrop> cropDetails) {
        this.cropDetails = cropDetails;
    }

    public void setEmployeeGuid(String employeeGuid) {
        this.employeeGuid = employeeGuid;
    }

    public void setEngineRunHour(Double engineRunHour) {
        this.engineRunHour = engineRunHour;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public void setFuelPurchasedLitre(Double fuelPurchasedLitre) {
        this.fuelPurchasedLitre = fuelPurchasedLitre;
    }

    public void setFuelPurchasedRupees(Long fuelPurchasedRupees) {
        this.fuelPurchasedRupees = fuelPurchasedRupees;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMachineDTO(WeMachine machine) {
        this.machineDTO = machine;
    }

    public void setMachineNumber(String machineNumber) {
        this.machineNumber = machineNumber;
    }

    public void setMachineRent(String machineRent) {
        this.machineRent = machineRent;
    }

    public void setManualReportingErrorDTO(WeErrorManualEntry manualReportingErrorDTO) {
        this.manualReportingErrorDTO = manualReportingErrorDTO;
    }

    public void setOtherCost(Long otherCost) {
        this.otherCost = otherCost;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStartingHour(Double startingHour) {
        this.startingHour = startingHour;
    }

    public void setTotalCollection(Long totalCollection) {
        this.totalCollection = totalCollection;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back by position. Strings
     * go out directly because writeString handles null, while each boxed number is preceded by a
     * flag byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.employeeGuid);
        dest.writeString(this.machineNumber);
        dest.writeString(this.location);
        // A flag of 0 on its own stands for null, and a flag of 1 is followed by the value. For
        // example, acresCovered 2.5 writes byte 1 then double 2.5.
        if (this.acresCovered == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.acresCovered);
        }
        // totalCollection is a Long and so uses writeLong. Writing it as a double would make the
        // constructor's readLong misread this and every later field.
        if (this.totalCollection == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.totalCollection);
        }
        if (this.fuelPurchasedLitre == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.fuelPurchasedLitre);
        }
        if (this.fuelPurchasedRupees == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.fuelPurchasedRupees);
        }
        if (this.startingHour == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.startingHour);
        }
        if (this.closingHour == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.closingHour);
        }
        if (this.engineRunHour == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.engineRunHour);
        }
        if (this.otherCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.otherCost);
        }
        dest.writeString(this.expense);
        dest.writeString(this.machineRent);
        // A null crop list is written as a null marker and read back as null, not as an empty
        // list.
        dest.writeTypedList(this.cropDetails);
        dest.writeString(this.remarks);
        dest.writeString(this.activityDate);
        dest.writeParcelable(this.machineDTO, flags);
        dest.writeParcelable(this.manualReportingErrorDTO, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * There is no super call because the class has no parcelable parent; each field read mirrors
     * one write in writeToParcel.
     */
    protected WeManualEntry(Parcel in) {
        this.employeeGuid = in.readString();
        this.machineNumber = in.readString();
        this.location = in.readString();
        // Reads the flag byte first: 0 restores null, and any other value means a number follows.
        if (in.readByte() == 0) {
            this.acresCovered = null;
        } else {
            this.acresCovered = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalCollection = null;
        } else {
            this.totalCollection = in.readLong();
        }
        if (in.readByte() == 0) {
            this.fuelPurchasedLitre = null;
        } else {
            this.fuelPurchasedLitre = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.fuelPurchasedRupees = null;
        } else {
            this.fuelPurchasedRupees = in.readLong();
        }
        if (in.readByte() == 0) {
            this.startingHour = null;
        } else {
            this.startingHour = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.closingHour = null;
        } else {
            this.closingHour = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.engineRunHour = null;
        } else {
            this.engineRunHour = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.otherCost = null;
        } else {
            this.otherCost = in.readLong();
        }
        this.expense = in.readString();
        this.machineRent = in.readString();
        // Relies on WeCrop.CREATOR, so WeCrop's own parcel layout must stay stable as well.
        this.cropDetails = in.createTypedArrayList(WeCrop.CREATOR);
        this.remarks = in.readString();
        this.activityDate = in.readString();
        this.machineDTO = in.readParcelable(WeMachine.class.getClassLoader());
        // Read last because it was written last. The class loader lets readParcelable locate
        // WeErrorManualEntry's CREATOR.
        this.manualReportingErrorDTO = in.readParcelable(WeErrorManualEntry.class.getClassLoader());
    }

    /**
     * Lets the framework rebuild entries from a Parcel and create typed arrays of them.
     */
    public static final Parcelable.Creator<WeManualEntry> CREATOR = new Parcelable.Creator<WeManualEntry>() {
        @Override
        public WeManualEntry createFromParcel(Parcel source) {
            return new WeManualEntry(source);
        }

        @Override
        public WeManualEntry[] newArray(int size) {
            return new WeManualEntry[size];
        }
    };
}
