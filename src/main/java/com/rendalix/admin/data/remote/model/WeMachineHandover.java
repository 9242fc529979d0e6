/*
 * Records one machine handover: when it happened, machine hours, vehicle registration, comments,
 * old and new location, the employee who took the machine and the one who handed it over, the
 * machine itself, a signature media item, further media and inspection answers. Like WeMachine,
 * equality and hashing depend only on the inherited server id. Parceling nests WeEmployee,
 * WeMachine and WeMedia objects with writeParcelable, and lists through their CREATORs, so each
 * nested type must read back its own layout correctly for this one to read back.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class WeMachineHandover extends WeBaseEntity implements Parcelable {

    /**
     * A nullable Long, parceled with a presence byte so a handover without a time stays null.
     */
    private Long handOverMilliseconds;
    /**
     * A nullable Double, parceled the same way: a 0 byte for null, or 1 followed by the double.
     */
    private Double machineHours;
    private String vehicleRegistrationNumber;
    private String comments;
    private String location;
    private String newLocation;
    private WeEmployee takenByEmployee;
    private WeMachine machineDTO;
    private WeEmployee handOverEmployee;
    private WeMedia handOverByEmployeeSignatureDTO;
    private List<WeMedia> medias;
    private List<WeHandoverCheckPoints> inspectionQuestionAnswerDTOs;

    public WeMachineHandover() {
    }

    /**
     * Handovers match only by server id through Objects.equals, so two handovers with null ids
     * count as equal whatever their other contents.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WeMachineHandover)) return false;
        WeMachineHandover that = (WeMachineHandover) o;
        return Objects.equals(getServerId(), that.getServerId());
    }

    /**
     * Hashes only the server id, matching equals.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(getServerId());
    }

    public String getComments() {
        return comments;
    }

    public WeMedia getHandOverByEmployeeSignatureDTO() {
        return handOverByEmployeeSignatureDTO;
    }

    public WeEmployee getHandOverEmployee() {
        return handOverEmployee;
    }

    public Long getHandOverMilliseconds() {
        return handOverMilliseconds;
    }

    public List<WeHandoverCheckPoints> getInspectionQuestionAnswerDTOs() {
        return inspectionQuestionAnswerDTOs;
    }

    public String getLocation() {
        return location;
    }

    public WeMachine getMachineDTO() {
        return machineDTO;
    }

    public Double getMachineHours() {
        return machineHours;
    }

    /**
     * Returns the stored list reference itself, not a copy.
     */
    public List<WeMedia> getMedias() {
        return medias;
    }

    public String getNewLocation() {
        return newLocation;
    }

    public WeEmployee getTakenByEmployee() {
        return takenByEmployee;
    }

    public String getVehicleRegistrationNumber() {
        return vehicleRegistrationNumber;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setHandOverByEmployeeSignatureDTO(WeMedia handOverByEmployeeSignatureDTO) {
        this.handOverByEmployeeSignatureDTO = handOverByEmployeeSignatureDTO;
    }

    public void setHandOverEmployee(WeEmployee handOverEmployee) {
        this.handOverEmployee = handOverEmployee;
    }

    public void setHandOverMilliseconds(Long handOverMilliseconds) {
        this.handOverMilliseconds = handOverMilliseconds;
    }

    public void setInspectionQuestionAnswerDTOs(List<WeHandoverCheckPoints> inspectionQuestionAnswerDTOs) {
        this.inspectionQuestionAnswerDTOs = inspectionQuestionAnswerDTOs;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMachineDTO(WeMachine machineDTO) {
        this.machineDTO = machineDTO;
    }

    public void setMachineHours(Double machineHours) {
        this.machineHours = machineHours;
    }

    public void setMedias(List<WeMedia> medias) {
        this.medias = medias;
    }

    public void setNewLocation(String newLocation) {
        this.newLocation = newLocation;
    }

    public void setTakenByEmployee(WeEmployee takenByEmployee) {
        this.takenByEmployee = takenByEmployee;
    }

    public void setVehicleRegistrationNumber(String vehicleRegistrationNumber) {
        this.vehicleRegistrationNumber = vehicleRegistrationNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base entity fields come first and are read back by super(in).
        super.writeToParcel(dest, flags);
        if (this.handOverMilliseconds == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.handOverMilliseconds);
        }
        // The presence byte comes before the double; reading it back as a long would misread every
        // later field.
        if (this.machineHours == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.machineHours);
        }
        dest.writeString(this.vehicleRegistrationNumber);
        dest.writeString(this.comments);
        dest.writeString(this.location);
        dest.writeString(this.newLocation);
        // The two WeEmployee fields are told apart only by position: taken-by is written before
        // the machine and hand-over after it, and the constructor must keep that order.
        dest.writeParcelable(this.takenByEmployee, flags);
        dest.writeParcelable(this.machineDTO, flags);
        dest.writeParcelable(this.handOverEmployee, flags);
        // The signature is a single WeMedia written with its class name; the other media travel
        // separately in the typed list below.
        dest.writeParcelable(this.handOverByEmployeeSignatureDTO, flags);
        // Each null list is written as a -1 length and comes back as null from
        // createTypedArrayList.
        dest.writeTypedList(this.medias);
        dest.writeTypedList(this.inspectionQuestionAnswerDTOs);
    }

    /**
     * Restores a handover by reading every value in writeToParcel's order: optional time, optional
     * hours, four strings, four nested parcelables, then two typed lists.
     */
    protected WeMachineHandover(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            this.handOverMilliseconds = null;
        } else {
            this.handOverMilliseconds = in.readLong();
        }
        if (in.readByte() == 0) {
            this.machineHours = null;
        } else {
            this.machineHours = in.readDouble();
        }
        this.vehicleRegistrationNumber = in.readString();
        this.comments = in.readString();
        this.location = in.readString();
        this.newLocation = in.readString();
        // Each readParcelable call gets the class loader of the expected type so the class name
        // stored in the parcel can be resolved.
        this.takenByEmployee = in.readParcelable(WeEmployee.class.getClassLoader());
        this.machineDTO = in.readParcelable(WeMachine.class.getClassLoader());
        this.handOverEmployee = in.readParcelable(WeEmployee.class.getClassLoader());
        this.handOverByEmployeeSignatureDTO = in.readParcelable(WeMedia.class.getClassLoader());
        // The CREATORs of WeMedia and WeHandoverCheckPoints build the list elements, matching the
        // writeTypedList calls.
        this.medias = in.createTypedArrayList(WeMedia.CREATOR);
        this.inspectionQuestionAnswerDTOs = in.createTypedArrayList(WeHandoverCheckPoints.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing here writes a file descriptor.
        return 0;
    }

    /**
     * Public static CREATOR required by Parcelable; Android uses it to rebuild handovers and
     * arrays of them.
     */
    public static final Parcelable.Creator<WeMachineHandover> CREATOR = new Parcelable.Creator<WeMachineHandover>() {
        @Override
        public WeMachineHandover createFromParcel(Parcel source) {
            return new WeMachineHandover(source);
        }

        @Override
        public WeMachineHandover[] newArray(int size) {
            return new WeMachineHandover[size];
        }
    };
}
