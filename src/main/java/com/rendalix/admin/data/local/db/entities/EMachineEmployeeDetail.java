/*
 * Stores a machine together with its operator, fo and bdo contacts in the Room table
 * machineEmployeeDetail and makes it Parcelable. Device information is kept as a JSON string in
 * bleDeviceDetail. getBleDeviceDetailDto parses it on each call, and the three configured checks
 * build on that result. The selected flag is marked @Ignore, so Room does not store it, but it is
 * still sent through the parcel. writeToParcel and the Parcel constructor must keep the same field
 * order, with presence bytes before each boxed Long and a three-state byte for the Boolean.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.rendalix.admin.data.convertor.ObjectToString;
import com.rendalix.admin.data.remote.model.WeBleDeviceDetail;
import com.rendalix.admin.utils.StringUtils;
import com.google.gson.reflect.TypeToken;

@Entity(tableName = "machineEmployeeDetail")
public class EMachineEmployeeDetail extends TableEntity implements Parcelable {
    private Long machineId;
    private String machineNumber;
    private String machineType;
    /**
     * Boxed so it can be unknown as well as true or false. The parcel encodes those three states
     * in one byte.
     */
    private Boolean isHmrApplicable;
    private String location;
    private String imeiNumber;
    /**
     * Raw JSON text for a WeBleDeviceDetail. It is stored as a string column and only turned into
     * an object by getBleDeviceDetailDto.
     */
    private String bleDeviceDetail;
    private Long operatorId;
    private String operatorName;
    private String operatorMobile;
    private Long foId;
    private String foName;
    private String foMobile;
    private Long bdoId;
    private String bdoName;
    private String bdoMobile;
    @Ignore
    private boolean selected;
    public EMachineEmployeeDetail() {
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

    public String getBleDeviceDetail() {
        return bleDeviceDetail;
    }

    public WeBleDeviceDetail getBleDeviceDetailDto() {
        try {
            // Returns null when the string fails the not-null-or-empty check, and also when
            // parsing throws, so callers see malformed JSON the same way as no device.
            if (StringUtils.isNotNullOrEmpty(bleDeviceDetail)) {
                return (WeBleDeviceDetail) ObjectToString.fromJson(bleDeviceDetail, new TypeToken<WeBleDeviceDetail>() {
                }.getType());
            }
        } catch (Exception ex) {
            // unparsable device detail is treated as absent
        }
        return null;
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

    public boolean getSelected() {
        return selected;
    }

    public boolean isHMIMachineConfigured() {
        boolean isConfigured = false;
        WeBleDeviceDetail bleDeviceDetail = getBleDeviceDetailDto();
        // Needs a parsed detail with a non-empty address and a type exactly equal to "HMI". equals
        // is case-sensitive, so "hmi" or "Non HMI" give false, and putting the constant on the
        // left keeps a null type from throwing.
        if (bleDeviceDetail != null && StringUtils.isNotNullOrEmpty(bleDeviceDetail.getBleAddress()) && "HMI".equals(bleDeviceDetail.getBleType())) {
            isConfigured = true;
        }
        return isConfigured;
    }
    public boolean isMachineConfigured() {
        boolean isConfigured = false;
        WeBleDeviceDetail bleDeviceDetail = getBleDeviceDetailDto();
        // Checks only the address, so it is true for HMI, Non HMI or any other type, as long as
        // the JSON parses and the address is non-empty.
        if (bleDeviceDetail != null && StringUtils.isNotNullOrEmpty(bleDeviceDetail.getBleAddress())) {
            isConfigured = true;
        }
        return isConfigured;
    }
    public boolean isNonHMIMachineConfigured() {
        boolean isConfigured = false;
        WeBleDeviceDetail bleDeviceDetail = getBleDeviceDetailDto();
        // Works like the HMI check, but the type must equal "Non HMI" exactly, including the
        // space. Each of these checks parses the JSON again.
        if (bleDeviceDetail != null && StringUtils.isNotNullOrEmpty(bleDeviceDetail.getBleAddress()) && "Non HMI".equals(bleDeviceDetail.getBleType())) {
            isConfigured = true;
        }
        return isConfigured;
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

    public void setBleDeviceDetail(String bleDeviceDetail) {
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

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each boxed Long is written as a presence byte, 0 for null or 1 followed by the long, and
        // is read back the same way in the Parcel constructor.
        if (this.machineId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.machineId);
        }
        dest.writeString(this.machineNumber);
        dest.writeString(this.machineType);
        // Three-state encoding: null becomes 0, true becomes 1 and false becomes 2.
        dest.writeByte((byte) (this.isHmrApplicable == null ? 0 : this.isHmrApplicable ? 1 : 2));
        dest.writeString(this.location);
        dest.writeString(this.imeiNumber);
        dest.writeString(this.bleDeviceDetail);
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
        // Sent even though Room ignores the field, so the selection survives the parcel round
        // trip.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read in exactly the order writeToParcel writes, starting with super(in). A mismatch
     * shifts every later read onto the wrong bytes.
     */
    protected EMachineEmployeeDetail(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            this.machineId = null;
        } else {
            this.machineId = in.readLong();
        }
        this.machineNumber = in.readString();
        this.machineType = in.readString();
        byte tmpIsHmrApplicable = in.readByte();
        // 0 restores null, 1 restores true, and any other byte, normally 2, restores false.
        this.isHmrApplicable = tmpIsHmrApplicable == 0 ? null : tmpIsHmrApplicable == 1;
        this.location = in.readString();
        this.imeiNumber = in.readString();
        this.bleDeviceDetail = in.readString();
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
        if (in.readByte() == 0) {
            this.bdoId = null;
        } else {
            this.bdoId = in.readLong();
        }
        this.bdoName = in.readString();
        this.bdoMobile = in.readString();
        // Any nonzero byte reads as true.
        this.selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<EMachineEmployeeDetail> CREATOR = new Parcelable.Creator<EMachineEmployeeDetail>() {
        @Override
        public EMachineEmployeeDetail createFromParcel(Parcel source) {
            return new EMachineEmployeeDetail(source);
        }

        @Override
        public EMachineEmployeeDetail[] newArray(int size) {
            return new EMachineEmployeeDetail[size];
        }
    };
}
