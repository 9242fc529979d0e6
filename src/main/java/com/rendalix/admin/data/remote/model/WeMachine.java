/*
 * Holds one machine record (identity, type, location and assigned-location details, IMEI, document
 * list, BLE device detail and three boolean flags) and lets Android pass it between components as
 * a Parcel. Equality and hashing use only the inherited server id, so list and set lookups match
 * records by that id alone. writeToParcel and the Parcel constructor must handle fields in exactly
 * the same order, starting with the base entity's fields via super, because a Parcel stores values
 * by position, not by name. isMachineConfigured derives readiness from the nested BLE detail
 * rather than from a stored field.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.ui.machine_documents.model.WeMachineDocument;
import com.rendalix.admin.utils.StringUtils;

import java.util.List;
import java.util.Objects;

public class WeMachine extends WeBaseEntity implements Parcelable {

    private String machineId;
    private String machineType;
    private Long machineTypeId;
    /**
     * A Boolean wrapper so it can also be null; the parcel code keeps all three states apart.
     */
    private Boolean isHmrApplicable;
    private String location;
    private String locationArea;
    private String assignedLocation;
    private String assignedLocationCode;
    private String assignedLocationLatitude;
    private String assignedLocationLongitude;
    private String imeiNumber;
    /**
     * The setter stores and the getter returns this same list reference, so a caller that changes
     * the list changes this machine's documents too.
     */
    private List<WeMachineDocument> machineDocumentDTos;
    private WeBleDeviceDetail bleDeviceDetail;
    private boolean isLoader;
    private boolean isRetry;
    private boolean isSelected;
    private String state;
    private String district;

    public WeMachine() {
    }


    /**
     * Two machines are equal when Objects.equals holds for their server ids, which includes both
     * ids being null; every other field is ignored, so an edited copy still matches the original.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WeMachine)) return false;
        WeMachine machine = (WeMachine) o;
        return Objects.equals(getServerId(), machine.getServerId());
    }

    /**
     * Hashes the same server id that equals compares, so equal machines share a hash code; a null
     * id hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(getServerId());
    }

    public String getAssignedLocation() {
        return assignedLocation;
    }

    public String getAssignedLocationCode() {
        return assignedLocationCode;
    }

    public String getAssignedLocationLatitude() {
        return assignedLocationLatitude;
    }

    public String getAssignedLocationLongitude() {
        return assignedLocationLongitude;
    }

    public WeBleDeviceDetail getBleDeviceDetail() {
        return bleDeviceDetail;
    }

    public String getDistrict() {
        return district;
    }

    public Boolean getHmrApplicable() {
        return isHmrApplicable;
    }

    public String getImeiNumber() {
        return imeiNumber;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationArea() {
        return locationArea;
    }

    public List<WeMachineDocument> getMachineDocumentDTos() {
        return machineDocumentDTos;
    }

    public String getMachineId() {
        return machineId;
    }

    public String getMachineType() {
        return machineType;
    }

    public Long getMachineTypeId() {
        return machineTypeId;
    }

    public String getState() {
        return state;
    }

    public boolean isLoader() {
        return isLoader;
    }

    public boolean isMachineConfigured() {
        // True only when a BLE detail is attached and its address passes
        // StringUtils.isNotNullOrEmpty; the null check runs first so a missing detail returns
        // false instead of throwing.
        return bleDeviceDetail != null && StringUtils.isNotNullOrEmpty(bleDeviceDetail.getBleAddress());
    }

    public boolean isRetry() {
        return isRetry;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAssignedLocation(String assignedLocation) {
        this.assignedLocation = assignedLocation;
    }

    public void setAssignedLocationCode(String assignedLocationCode) {
        this.assignedLocationCode = assignedLocationCode;
    }

    public void setAssignedLocationLatitude(String assignedLocationLatitude) {
        this.assignedLocationLatitude = assignedLocationLatitude;
    }

    public void setAssignedLocationLongitude(String assignedLocationLongitude) {
        this.assignedLocationLongitude = assignedLocationLongitude;
    }

    public void setBleDeviceDetail(WeBleDeviceDetail bleDeviceDetail) {
        this.bleDeviceDetail = bleDeviceDetail;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setHmrApplicable(Boolean hmrApplicable) {
        isHmrApplicable = hmrApplicable;
    }

    public void setImeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

    public void setLoader(boolean loader) {
        isLoader = loader;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationArea(String locationArea) {
        this.locationArea = locationArea;
    }

    public void setMachineDocumentDTos(List<WeMachineDocument> machineDocumentDTos) {
        this.machineDocumentDTos = machineDocumentDTos;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setMachineTypeId(Long machineTypeId) {
        this.machineTypeId = machineTypeId;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base entity's fields go first, so the constructor must call super(in) before reading
        // anything here.
        super.writeToParcel(dest, flags);
        dest.writeString(this.machineId);
        dest.writeString(this.machineType);
        // A nullable Long is written as a presence byte (0 means null, 1 means a long follows) so
        // the reader knows whether to consume eight more bytes.
        if (this.machineTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.machineTypeId);
        }
        // Encodes null as 0, true as 1 and false as 2; for example, false writes 2, which the
        // constructor reads as not 0 and not 1, giving false.
        dest.writeByte((byte) (this.isHmrApplicable == null ? 0 : this.isHmrApplicable ? 1 : 2));
        dest.writeString(this.location);
        dest.writeString(this.locationArea);
        dest.writeString(this.assignedLocation);
        dest.writeString(this.assignedLocationCode);
        dest.writeString(this.assignedLocationLatitude);
        dest.writeString(this.assignedLocationLongitude);
        dest.writeString(this.imeiNumber);
        // A null list is written as a -1 length, which createTypedArrayList turns back into null
        // rather than an empty list.
        dest.writeTypedList(this.machineDocumentDTos);
        dest.writeByte((byte) (this.isLoader ? 1 : 0));
        dest.writeByte((byte) (this.isRetry ? 1 : 0));
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
        // writeParcelable writes the class name before the contents, and a null detail is written
        // so it reads back as null.
        dest.writeParcelable(this.bleDeviceDetail, flags);
        dest.writeString(this.state);
        dest.writeString(this.district);
    }

    /**
     * Rebuilds a machine from a Parcel by reading each value in the order writeToParcel wrote it;
     * moving, adding or removing a field on only one side shifts every later read.
     */
    protected WeMachine(Parcel in) {
        super(in);
        this.machineId = in.readString();
        this.machineType = in.readString();
        if (in.readByte() == 0) {
            this.machineTypeId = null;
        } else {
            this.machineTypeId = in.readLong();
        }
        byte tmpIsHmrApplicable = in.readByte();
        // Only 1 maps to true, so any other non-zero byte decodes as false.
        this.isHmrApplicable = tmpIsHmrApplicable == 0 ? null : tmpIsHmrApplicable == 1;
        this.location = in.readString();
        this.locationArea = in.readString();
        this.assignedLocation = in.readString();
        this.assignedLocationCode = in.readString();
        this.assignedLocationLatitude = in.readString();
        this.assignedLocationLongitude = in.readString();
        this.imeiNumber = in.readString();
        // Uses WeMachineDocument.CREATOR to build each element, matching the writeTypedList call
        // in writeToParcel.
        this.machineDocumentDTos = in.createTypedArrayList(WeMachineDocument.CREATOR);
        this.isLoader = in.readByte() != 0;
        this.isRetry = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
        // The class loader lets readParcelable find WeBleDeviceDetail from the class name written
        // by writeParcelable.
        this.bleDeviceDetail = in.readParcelable(WeBleDeviceDetail.class.getClassLoader());
        this.state = in.readString();
        this.district = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR; other classes, such as
     * WeMachineHandover, rely on it when they read a nested WeMachine.
     */
    public static final Parcelable.Creator<WeMachine> CREATOR = new Parcelable.Creator<WeMachine>() {
        @Override
        public WeMachine createFromParcel(Parcel source) {
            return new WeMachine(source);
        }

        @Override
        public WeMachine[] newArray(int size) {
            return new WeMachine[size];
        }
    };
}
