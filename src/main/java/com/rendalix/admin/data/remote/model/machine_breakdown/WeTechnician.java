/*
 * Holds a technician record with its geographies, flat geography rel views and machines, and keeps
 * three display strings built from those lists. Each list setter rebuilds its matching builder,
 * joining geography names, village names or machine ids with a trailing ", " after every entry.
 * writeToParcel and the Parcel constructor move the data after the base entity's own fields and
 * must keep one field order. The three builders are not parcelled, so on an unparcelled or newly
 * built object their getters return null until a list setter runs.
 */
package com.rendalix.admin.data.remote.model.machine_breakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.remote.model.geography.WeGeography;

import java.util.List;

public class WeTechnician extends WeBaseEntity implements Parcelable {

    private String fullName;
    private String mobileNumber;
    private List<WeGeography> geographies;
    private List<WeFlatGeographyRelViews> flatGeographyRelViews;
    private List<WeMachine> machineDTOs;
    /**
     * Nullable; writeToParcel puts a 0/1 presence byte before it, since a null Long can't go
     * through writeLong.
     */
    private Long reportingTo;
    private String reportingToName;
    private String employeeCode;

    public WeTechnician(){
        super();
    }

    public String getEmployeeCode() {
        return employeeCode;
    }


    public List<WeFlatGeographyRelViews> getFlatGeographyRelViews() {
        return flatGeographyRelViews;
    }

    public String getFullName() {
        return fullName;
    }

    public List<WeGeography> getGeographies() {
        return geographies;
    }

    public List<WeMachine> getMachineDTOs() {
        return machineDTOs;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public Long getReportingTo() {
        return reportingTo;
    }

    public String getReportingToName() {
        return reportingToName;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    /**
     * Returns the builder itself, not a copy, so appending to it changes what later callers read.
     */
    public StringBuilder getSelectedGeography() {
        return mSelectedGeography;
    }

    public StringBuilder getSelectedMachines() {
        return mSelectedMachines;
    }

    public StringBuilder getSelectedVillage() {
        return mSelectedVillage;
    }

    /**
     * Derived from the lists by the setSelected methods and left out of the parcel.
     */
    private StringBuilder mSelectedVillage;
    private StringBuilder mSelectedGeography;
    private StringBuilder mSelectedMachines;

    public void setFlatGeographyRelViews(List<WeFlatGeographyRelViews> flatGeographyRelViews) {
        this.flatGeographyRelViews = flatGeographyRelViews;
        // Keeps mSelectedVillage in step with the list just stored.
        setSelectedVillage(flatGeographyRelViews);
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGeographies(List<WeGeography> geographies) {
        this.geographies = geographies;
        setSelectedGeography(geographies);
    }

    public void setMachineDTOs(List<WeMachine> machineDTOs) {
        this.machineDTOs = machineDTOs;
        setSelectedMachines(machineDTOs);
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setReportingTo(Long reportingTo) {
        this.reportingTo = reportingTo;
    }

    public void setReportingToName(String reportingToName) {
            this.reportingToName = reportingToName;
    }

    /**
     * Starts a new builder on each call, so earlier text is dropped rather than added to. A null
     * or empty list leaves it empty; geographies named A and B give "A, B, ", and the caller has
     * to trim the last separator if it is shown.
     */
    public void setSelectedGeography(List<WeGeography> geographyList) {
        mSelectedGeography = new StringBuilder();
        if (geographyList != null && geographyList.size() != 0){
            for (WeGeography geography : geographyList){
                mSelectedGeography.append(geography.getGeographyName() + ", ");
            }
        }
    }

    /**
     * Same pattern as setSelectedGeography but with machine ids: ids 7 and 9 give "7, 9, ".
     */
    public void setSelectedMachines(List<WeMachine> machinesList) {
        mSelectedMachines = new StringBuilder();
        if (machinesList != null && machinesList.size() != 0){
            for (WeMachine machine : machinesList){
                mSelectedMachines.append(machine.getMachineId() + ", ");
            }
        }
    }

    /**
     * Checks only for null; an empty list simply runs no loop and leaves the builder empty,
     * matching the other two methods.
     */
    public void setSelectedVillage(List<WeFlatGeographyRelViews> geographies) {
        mSelectedVillage = new StringBuilder();
        if (geographies != null){
            for (WeFlatGeographyRelViews rel : geographies){
                mSelectedVillage.append(rel.getVillageName() + ", ");
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base entity data goes first, matching super(in) as the first read in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.fullName);
        dest.writeString(this.mobileNumber);
        // A null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.geographies);
        dest.writeTypedList(this.flatGeographyRelViews);
        dest.writeTypedList(this.machineDTOs);
        if (this.reportingTo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.reportingTo);
        }
        dest.writeString(this.reportingToName);
        dest.writeString(this.employeeCode);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
     * every later read.
     */
    protected WeTechnician(Parcel in) {
        super(in);
        this.fullName = in.readString();
        this.mobileNumber = in.readString();
        this.geographies = in.createTypedArrayList(WeGeography.CREATOR);
        this.flatGeographyRelViews = in.createTypedArrayList(WeFlatGeographyRelViews.CREATOR);
        this.machineDTOs = in.createTypedArrayList(WeMachine.CREATOR);
        if (in.readByte() == 0) {
            this.reportingTo = null;
        } else {
            this.reportingTo = in.readLong();
        }
        this.reportingToName = in.readString();
        this.employeeCode = in.readString();
    }

    public static final Parcelable.Creator<WeTechnician> CREATOR = new Parcelable.Creator<WeTechnician>() {
        @Override
        public WeTechnician createFromParcel(Parcel source) {
            return new WeTechnician(source);
        }

        @Override
        public WeTechnician[] newArray(int size) {
            return new WeTechnician[size];
        }
    };
}
