/*
 * Describes one firmware-over-the-air command: an actual and an expected firmware version, a
 * Bluetooth address and type, a bucket name, key and URL for the firmware file, a machine number
 * and a reference id. It moves between components as a Parcelable, writing and reading its nine
 * strings in declaration order.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FotaCommandDTO implements Parcelable {

    /**
     * Every field is a string, versions and address included, and this class does not compare
     * actualFirmwareVersion with expectedFirmwareVersion.
     */
    private String actualFirmwareVersion;
    private String bleAddress;
    private String bleType;
    private String bucketName;
    private String expectedFirmwareVersion;
    private String machineNumber;
    private String referenceId;
    private String s3Key;
    private String url;

    /**
     * Leaves every field null until a setter assigns it.
     */
    public FotaCommandDTO() {

    }

    public String getActualFirmwareVersion() {
        return actualFirmwareVersion;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public String getBleType() {
        return bleType;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getExpectedFirmwareVersion() {
        return expectedFirmwareVersion;
    }

    public String getMachineNumber() {
        return machineNumber;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getS3Key() {
        return s3Key;
    }

    public String getUrl() {
        return url;
    }

    public void setActualFirmwareVersion(String actualFirmwareVersion) {
        this.actualFirmwareVersion = actualFirmwareVersion;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public void setBleType(String bleType) {
        this.bleType = bleType;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setExpectedFirmwareVersion(String expectedFirmwareVersion) {
        this.expectedFirmwareVersion = expectedFirmwareVersion;
    }

    public void setMachineNumber(String machineNumber) {
        this.machineNumber = machineNumber;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setS3Key(String s3Key) {
        this.s3Key = s3Key;
    }
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The nine writes follow field declaration order, and the Parcel constructor reads the same
     * nine in the same order. A new field has to go at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actualFirmwareVersion);
        dest.writeString(bleAddress);
        dest.writeString(bleType);
        dest.writeString(bucketName);
        dest.writeString(expectedFirmwareVersion);
        dest.writeString(machineNumber);
        dest.writeString(referenceId);
        dest.writeString(s3Key);
        dest.writeString(url);
    }

    /**
     * Fills the version, Bluetooth, storage, machine and reference fields from the arguments of
     * matching names.
     */
    public FotaCommandDTO(String actualFirmwareVersion, String bleAddress, String bleType, String bucketName, String expectedFirmwareVersion, String machineNumber, String referenceId, String s3Key, String localFilePath, String extractedFolderPath) {
        this.actualFirmwareVersion = actualFirmwareVersion;
        this.bleAddress = bleAddress;
        this.bleType = bleType;
        this.bucketName = bucketName;
        this.expectedFirmwareVersion = expectedFirmwareVersion;
        this.machineNumber = machineNumber;
        this.referenceId = referenceId;
        this.s3Key = s3Key;
    }

    /**
     * A null written by writeString comes back as null from readString, so a field left unset
     * before parceling is still null after.
     */
    protected FotaCommandDTO(Parcel in) {
        actualFirmwareVersion = in.readString();
        bleAddress = in.readString();
        bleType = in.readString();
        bucketName = in.readString();
        expectedFirmwareVersion = in.readString();
        machineNumber = in.readString();
        referenceId = in.readString();
        s3Key = in.readString();
        url = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of the
     * requested size with every slot null.
     */
    public static final Parcelable.Creator<FotaCommandDTO> CREATOR = new Parcelable.Creator<FotaCommandDTO>() {
        @Override
        public FotaCommandDTO createFromParcel(Parcel in) {
            return new FotaCommandDTO(in);
        }

        @Override
        public FotaCommandDTO[] newArray(int size) {
            return new FotaCommandDTO[size];
        }
    };
}
