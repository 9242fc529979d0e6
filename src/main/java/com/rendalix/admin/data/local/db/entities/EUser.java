/*
 * Holds a user profile as a row of the Room table "user": identity, contact, banking and document
 * fields, nearly all of them strings. It carries the profile across Android components as a
 * Parcel. writeToParcel and the Parcel constructor walk the fields in one fixed order after the
 * TableEntity part. Strings go through writeString, while the two Long fields use a presence flag.
 * The Boolean flag is reduced to a single byte, so its null state does not survive a round trip.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "user")
public class EUser  extends TableEntity implements Parcelable {

    /**
     * The Android framework looks up this public static factory to rebuild users. It delegates to
     * the protected Parcel constructor.
     */
    public static final Creator<EUser> CREATOR = new Creator<EUser>() {
        @Override
        public EUser createFromParcel(Parcel in) {
            return new EUser(in);
        }

        @Override
        public EUser[] newArray(int size) {
            return new EUser[size];
        }
    };
    private String employeeCode;
    private String login;
    /**
     * fullName and imageUrl are protected rather than private, so subclasses and classes in this
     * package can reach them without the setters.
     */
    protected String fullName;
    protected  String imageUrl;
    private String positionType;
    private String mobileNumber;
    private String dateOfJoining;
    private String bankName;
    private String accountNumber;
    private String ifscCode;
    private String aadharNo;
    /**
     * This is one of only two Long fields. Because it is nullable, it is parceled behind a flag
     * rather than written directly.
     */
    private Long reportingTo;
    private String dlNumber;
    private String guid;
    private String panMedia;
    private String aadharMedia;
    private String dlMedia;
    private String fatherName;
    private String dateOfBirth;

    private String address;
    private String qualification;
    private String bloodGroup;
    private String panNo;
    private String upiAddress;
    private Long defaultPackageTypeId;
    /**
     * Boxed, so it can be null in memory, but parceling keeps only true or false.
     */
    private Boolean performanceAnalysisEnable;

    /**
     * Leaves every field null. Room and callers fill them through the setters.
     */
    public EUser() {
    }

    public String getAadharMedia() {
        return aadharMedia;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateOfJoining() {
        return dateOfJoining;
    }

    public Long getDefaultPackageTypeId() {
        return defaultPackageTypeId;
    }

    public String getDlMedia() {
        return dlMedia;
    }

    public String getDlNumber() {
        return dlNumber;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGuid() {
        return guid;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLogin() {
        return login;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPanMedia() {
        return panMedia;
    }

    public String getPanNo() {
        return panNo;
    }

    public String getPositionType() {
        return positionType;
    }

    public String getQualification() {
        return qualification;
    }

    public Long getReportingTo() {
        return reportingTo;
    }

    public String getUpiAddress() {
        return upiAddress;
    }

    /**
     * Returns the boxed value as stored, so callers must handle null before unboxing it to a
     * boolean.
     */
    public Boolean isPerformanceAnalysisEnable() {
        return performanceAnalysisEnable;
    }

    public void setAadharMedia(String aadharMedia) {
        this.aadharMedia = aadharMedia;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDateOfJoining(String dateOfJoining) {
        this.dateOfJoining = dateOfJoining;
    }

    public void setDefaultPackageTypeId(Long defaultPackageTypeId) {
        this.defaultPackageTypeId = defaultPackageTypeId;
    }

    public void setDlMedia(String dlMedia) {
        this.dlMedia = dlMedia;
    }

    public void setDlNumber(String dlNumber) {
        this.dlNumber = dlNumber;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPanMedia(String panMedia) {
        this.panMedia = panMedia;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public void setPerformanceAnalysisEnable(Boolean performanceAnalysisEnable) {
        this.performanceAnalysisEnable = performanceAnalysisEnable;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setReportingTo(Long reportingTo) {
        this.reportingTo = reportingTo;
    }

    public void setUpiAddress(String upiAddress) {
        this.upiAddress = upiAddress;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The TableEntity part must lead, because the constructor's super(in) consumes it before
        // reading any field declared here.
        super.writeToParcel(dest, flags);
        // writeString encodes null on its own, so no flag precedes the strings. Their order here
        // is the order the constructor reads them in.
        dest.writeString(this.employeeCode);
        dest.writeString(this.login);
        dest.writeString(this.fullName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.positionType);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.dateOfJoining);
        dest.writeString(this.bankName);
        dest.writeString(this.accountNumber);
        dest.writeString(this.ifscCode);
        dest.writeString(this.aadharNo);
        // A nullable long is written as flag 0 when null, or flag 1 followed by the long. For
        // example, a reportingTo of 42 becomes 1 then 42.
        if (this.reportingTo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.reportingTo);
        }
        dest.writeString(this.dlNumber);
        dest.writeString(this.guid);
        dest.writeString(this.panMedia);
        dest.writeString(this.aadharMedia);
        dest.writeString(this.dlMedia);
        dest.writeString(this.fatherName);
        dest.writeString(this.dateOfBirth);
        dest.writeString(this.address);
        dest.writeString(this.qualification);
        dest.writeString(this.bloodGroup);
        dest.writeString(this.panNo);
        dest.writeString(this.upiAddress);
        if (this.defaultPackageTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.defaultPackageTypeId);
        }
        // Boolean.TRUE.equals treats null like false, so null and false both write 0 without any
        // unboxing. A parceled null therefore comes back as false.
        dest.writeByte(Boolean.TRUE.equals(this.performanceAnalysisEnable) ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Moving a line in one method without the
     * other shifts every later field onto the wrong member.
     */
    protected EUser(Parcel in) {
        super(in);
        this.employeeCode = in.readString();
        this.login = in.readString();
        this.fullName = in.readString();
        this.imageUrl = in.readString();
        this.positionType = in.readString();
        this.mobileNumber = in.readString();
        this.dateOfJoining = in.readString();
        this.bankName = in.readString();
        this.accountNumber = in.readString();
        this.ifscCode = in.readString();
        this.aadharNo = in.readString();
        // A flag of 0 means no long follows, so the next read is already dlNumber.
        if (in.readByte() == 0) {
            this.reportingTo = null;
        } else {
            this.reportingTo = in.readLong();
        }
        this.dlNumber = in.readString();
        this.guid = in.readString();
        this.panMedia = in.readString();
        this.aadharMedia = in.readString();
        this.dlMedia = in.readString();
        this.fatherName = in.readString();
        this.dateOfBirth = in.readString();
        this.address = in.readString();
        this.qualification = in.readString();
        this.bloodGroup = in.readString();
        this.panNo = in.readString();
        this.upiAddress = in.readString();
        // The same flag check applies to defaultPackageTypeId. It must stay just before the final
        // boolean byte.
        if (in.readByte() == 0) {
            this.defaultPackageTypeId = null;
        } else {
            this.defaultPackageTypeId = in.readLong();
        }
        // Any nonzero byte gives true. Because the writer never encodes null, this field is always
        // non-null after unparceling.
        this.performanceAnalysisEnable = in.readByte() != 0;
    }
}
