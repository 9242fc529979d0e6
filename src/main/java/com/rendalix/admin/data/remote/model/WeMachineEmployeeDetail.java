/*
 * Combines a machine's summary (numeric id, number, type, HMR flag, location, IMEI, BLE detail)
 * with the id, name and mobile of three linked people (operator, fo and bdo) and carries them
 * through an Android Parcel. It has no equals or hashCode of its own, so comparisons use whatever
 * WeBaseEntity inherits. Each Long id is written as a presence byte followed by the value, and
 * writeToParcel and the Parcel constructor must follow one shared field order after the base
 * entity's own fields.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.utils.StringUtils;

public class WeMachineEmployeeDetail extends WeBaseEntity implements Parcelable {

    /**
     * Here the machine id is a Long, while WeMachine keeps machineId as a String; values are not
     * converted between the two classes.
     */
    private Long machineId;
    private String machineNumber;
    private String machineType;
    /**
     * Nullable Boolean, kept as three states when parceled.
     */
    private Boolean isHmrApplicable;
    private String location;
    private String imeiNumber;
    private WeBleDeviceDetail bleDeviceDetail;

    private Long operatorId;
    private String operatorName;
    private String operatorMobile;

    private Long foId;
    private String foName;
    private String foMobile;

    private Long bdoId;
    private String bdoName;
    private String bdoMobile;

    public WeMachineEmployeeDetail() {
    }

    public Long getBdoId() {
        return bdoId;
    }

    public String getBdoMobile() {
        return bdoMobile;
    }

    public String getBdoName() {
        return bdoName;
    }

    public WeBleDeviceDetail getBleDeviceDetail() {
        return bleDeviceDetail;
    }

    public Long getFoId() {
        return foId;
    }

    public String getFoMobile() {
        return foMobile;
    }

    public String getFoName() {
        return foName;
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

    public Long getMachineId() {
        return machineId;
    }

    public String getMachineNumber() {
        return machineNumber;
    }

    public String getMachineType() {
        return machineType;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public String getOperatorMobile() {
        return operatorMobile;
    }

    public String getOperatorName() {
        return operatorName;
    }

    /**
     * Uses the same rule as WeMachine: configured only when a BLE detail exists and its address
     * passes StringUtils.isNotNullOrEmpty, with the null check guarding the address call.
     */
    public boolean isMachineConfigured() {
        return bleDeviceDetail != null && StringUtils.isNotNullOrEmpty(bleDeviceDetail.getBleAddress());
    }

    public void setBdoId(Long bdoId) {
        this.bdoId = bdoId;
    }

    public void setBdoMobile(String bdoMobile) {
        this.bdoMobile = bdoMobile;
    }

    public void setBdoName(String bdoName) {
        this.bdoName = bdoName;
    }

    public void setBleDeviceDetail(WeBleDeviceDetail bleDeviceDetail) {
        this.bleDeviceDetail = bleDeviceDetail;
    }

    public void setFoId(Long foId) {
        this.foId = foId;
    }

    public void setFoMobile(String foMobile) {
        this.foMobile = foMobile;
    }

    public void setFoName(String foName) {
        this.foName = foName;
    }

    public void setHmrApplicable(Boolean hmrApplicable) {
        isHmrApplicable = hmrApplicable;
    }

    public void setImeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMachineId(Long machineId) {
        this.machineId = machineId;
    }

    public void setMachineNumber(String machineNumber) {
        this.machineNumber = machineNumber;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorMobile(String operatorMobile) {
        this.operatorMobile = operatorMobile;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base entity fields are written first; the constructor reads them back through super(in).
        super.writeToParcel(dest, flags);
        // Writes 0 for a null id, or 1 followed by the long, so a null id costs one byte and a set
        // id costs nine.
        if (this.machineId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.machineId);
        }
        dest.writeString(this.machineNumber);
        dest.writeString(this.machineType);
        // Tri-state byte: 0 is null, 1 is true, 2 is false.
        dest.writeByte((byte) (this.isHmrApplicable == null ? 0 : this.isHmrApplicable ? 1 : 2));
        dest.writeString(this.location);
        dest.writeString(this.imeiNumber);
        // The BLE detail sits between the machine fields and the operator block, so the reader
        // must call readParcelable at the same point.
        dest.writeParcelable(this.bleDeviceDetail, flags);
        // The operator, fo and bdo blocks share one layout (presence byte plus optional long id,
        // then name, then mobile), repeated in that fixed order.
        if (this.operatorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.operatorId);
        }
        dest.writeString(this.operatorName);
        dest.writeString(this.operatorMobile);
        if (this.foId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.foId);
        }
        dest.writeString(this.foName);
        dest.writeString(this.foMobile);
        if (this.bdoId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.bdoId);
        }
        dest.writeString(this.bdoName);
        dest.writeString(this.bdoMobile);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a change on one side only would
     * shift every later read and corrupt the ids and strings that follow.
     */
    protected WeMachineEmployeeDetail(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            this.machineId = null;
        } else {
            this.machineId = in.readLong();
        }
        this.machineNumber = in.readString();
        this.machineType = in.readString();
        byte tmpIsHmrApplicable = in.readByte();
        // A stored false comes back as 2, which is neither 0 nor 1, so it decodes to false.
        this.isHmrApplicable = tmpIsHmrApplicable == 0 ? null : tmpIsHmrApplicable == 1;
        this.location = in.readString();
        this.imeiNumber = in.readString();
        // The class loader lets readParcelable resolve the WeBleDeviceDetail class named in the
        // parcel; a null detail reads back as null.
        this.bleDeviceDetail = in.readParcelable(WeBleDeviceDetail.class.getClassLoader());
        if (in.readByte() == 0) {
            this.operatorId = null;
        } else {
            this.operatorId = in.readLong();
        }
        this.operatorName = in.readString();
        this.operatorMobile = in.readString();
        if (in.readByte() == 0) {
            this.foId = null;
        } else {
            this.foId = in.readLong();
        }
        this.foName = in.readString();
        this.foMobile = in.readString();
        // Same presence-byte decoding as the operator and fo ids: a 0 byte leaves bdoId null
        // without consuming a long.
        if (in.readByte() == 0) {
            this.bdoId = null;
        } else {
            this.bdoId = in.readLong();
        }
        this.bdoName = in.readString();
        this.bdoMobile = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Required public static CREATOR through which Android rebuilds instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<WeMachineEmployeeDetail> CREATOR = new Parcelable.Creator<WeMachineEmployeeDetail>() {
        @Override
        public WeMachineEmployeeDetail createFromParcel(Parcel source) {
            return new WeMachineEmployeeDetail(source);
        }

        @Override
        public WeMachineEmployeeDetail[] newArray(int size) {
            return new WeMachineEmployeeDetail[size];
        }
    };
}
