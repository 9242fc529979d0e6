/*
 * Describes one controller firmware entry in the Room table controllerFirmware. It holds string
 * locations (bucket name, S3 key, url, local file path and extracted folder path), a downloaded
 * flag, and the manufacturer and controller type. Values come in through setters after the
 * no-argument constructor. writeToParcel writes the base-class data, then the nine fields in
 * declaration order, and the Parcel constructor reached through CREATOR reads them in that same
 * order.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "controllerFirmware")
public class EControllerFirmware extends TableEntity implements Parcelable {

    private String versionNumber;
    private String s3Key;
    private String bucketName;
    private String localFilePath;
    private String extractedFolderPath;
    /**
     * Primitive boolean, so it is false on a new instance and can never be null.
     */
    private boolean isFileDownloaded;
    private String manufacturer;
    private String controllerType;
    private String url;

    /**
     * Leaves every string null and isFileDownloaded false.
     */
    public EControllerFirmware() {
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getControllerType() {
        return controllerType;
    }

    public String getExtractedFolderPath() {
        return extractedFolderPath;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getS3Key() {
        return s3Key;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public boolean isFileDownloaded() {
        return isFileDownloaded;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setControllerType(String controllerType) {
        this.controllerType = controllerType;
    }

    public void setExtractedFolderPath(String extractedFolderPath) {
        this.extractedFolderPath = extractedFolderPath;
    }

    public void setFileDownloaded(boolean fileDownloaded) {
        isFileDownloaded = fileDownloaded;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setS3Key(String s3Key) {
        this.s3Key = s3Key;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class data goes first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // Every string goes through writeString, which carries null, so no presence bytes are
        // needed.
        dest.writeString(this.versionNumber);
        dest.writeString(this.s3Key);
        dest.writeString(this.bucketName);
        dest.writeString(this.localFilePath);
        dest.writeString(this.extractedFolderPath);
        // The boolean is written as 1 or 0 and read back as true for any nonzero byte. Moving this
        // line without moving its read would shift every string after it.
        dest.writeByte((byte) (this.isFileDownloaded ? 1 : 0));
        dest.writeString(this.manufacturer);
        dest.writeString(this.controllerType);
        dest.writeString(this.url);
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; any reordering on one side
     * must be copied to the other.
     */
    protected EControllerFirmware(Parcel in) {
        super(in);
        this.versionNumber = in.readString();
        this.s3Key = in.readString();
        this.bucketName = in.readString();
        this.localFilePath = in.readString();
        this.extractedFolderPath = in.readString();
        this.isFileDownloaded = in.readByte() != 0;
        this.manufacturer = in.readString();
        this.controllerType = in.readString();
        this.url = in.readString();
    }

    public static final Creator<EControllerFirmware> CREATOR = new Creator<EControllerFirmware>() {
        @Override
        public EControllerFirmware createFromParcel(Parcel in) {
            return new EControllerFirmware(in);
        }

        @Override
        public EControllerFirmware[] newArray(int size) {
            return new EControllerFirmware[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
