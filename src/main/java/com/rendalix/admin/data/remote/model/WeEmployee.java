/*
 * Holds one employee record as a mutable set of mostly nullable fields with plain getters and
 * setters, and lets it move between Android components as a Parcelable. The superclass writes and
 * reads its own part of the parcel first. writeToParcel then appends this class's fields, and the
 * Parcel constructor reads them back in the same fixed order, so the two methods share one layout.
 * Nullable boxed values carry a leading marker byte, nested objects use their own Parcelable code,
 * and lists are rebuilt through the element type's CREATOR. addGeography is the only method with
 * logic beyond storing or returning a field.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.rendalix.admin.data.remote.model.geography.WeGeography;
import com.rendalix.admin.data.remote.model.machine_breakdown.WeFlatGeographyRelViews;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends WeBaseEntity, whose parcel section comes before every field declared here. A subclass
 * that adds fields must call this class's Parcel constructor and writeToParcel first, then append
 * its own fields after them, or the layout falls out of step.
 */
public class WeEmployee extends WeBaseEntity implements Parcelable {
    private String employeeCode;
    private String login;
    private String mobileNumber;
    /**
     * Protected, like bankName, accountNumber, ifscCode, upiAddress, imageUrl and internal, so
     * subclasses and classes in this package can assign it without the setter. Direct writes are
     * still parceled, because writeToParcel reads the field itself.
     */
    protected String fullName;
    private String firstName;
    private String positionType;
    private String machineName;
    /**
     * Boxed so that an absent value stays distinct from zero. The parcel code writes a presence
     * byte before the long, and reportingTo, sprayedValue and defaultPackageTypeId follow the same
     * scheme.
     */
    private Long machineCount;
    /**
     * Three-state flag: null, true or false, parceled as the bytes 0, 1 and 2; every other Boolean
     * field here is handled the same way. Unboxing it in a condition throws NullPointerException
     * while it is null.
     */
    private Boolean machinebreakDownStatus;
    private Boolean isBookingEnabled;
    private Boolean isOperator;
    private String guid;
    /**
     * Two getter/setter pairs reach this one field: getMeasurement/setMeasurement and
     * getMeasurementDTOS/setMeasurementDTOS.
     */
    private @Nullable MeasurementDTO measurement;
    private @Nullable WeManualEntrySummary manualEntrySummary;
    private @Nullable WeMedia panMedia;
    private @Nullable WeMedia aadharMedia;
    private @Nullable WeMedia dlMedia;
    private String panKey;
    private String aadharKey;
    private String dlKey;
    private String panNo;
    private String aadharNo;
    protected String bankName;
    protected String accountNumber;
    protected String ifscCode;
    protected String upiAddress;
    private Boolean employmentContractStatus;
    private @Nullable WeMedia bankCheque1DTO;
    private @Nullable WeMedia bankCheque2DTO;
    private @Nullable WeMedia bankCheque3DTO;
    private WeMedia topPerformerMedia;
    private String bankCheque1Key;
    private String bankCheque2Key;
    private String bankCheque3Key;
    private WeProfilePictureMediaDTO profilePictureMediaDTO;
    private WeFlatGeographyRelViews flatGeographyRelView;
    private String fatherName;
    private String dateOfBirth;
    private String address;
    private String qualification;
    private String bloodGroup;
    private String dateOfJoining;
    protected String imageUrl;
    private Long reportingTo;
    private WeMachine machine;
    private List<WeGeography> geographies;
    private String displayGeographyName;
    private String designation;
    private Boolean isHandoverDone;
    /**
     * Primitive, so it starts as false and is parceled as a bare 0 or 1 byte with no null state;
     * isRetry and isSelected behave the same.
     */
    private boolean isLoader;
    private boolean isRetry;
    private boolean isSelected;
    private String role;
    private Double sprayedValue;
    private String otp;
    private Boolean hasChildEmployees;
    private Long defaultPackageTypeId;
    private String displayString;

    /**
     * Leaves every reference field null and every primitive false, so getters for reference fields
     * return null until a setter, addGeography or the Parcel constructor fills them.
     */
    public WeEmployee() {

    }

    /**
     * Makes geographyDTO the single entry of the list instead of appending to it. The list is
     * created on first use and otherwise cleared in place. Example: with two geographies already
     * present, one call leaves a list of size one holding only the argument. A null argument is
     * stored as a null element. Because the existing list object is reused, a reference taken
     * earlier from getGeographies sees the change.
     */
    public void addGeography(WeGeography geographyDTO) {
        if (geographies == null) {
            geographies = new ArrayList<>();
        } else {
            geographies.clear();
        }
        geographies.add(geographyDTO);
    }

    /**
     * Fields declared here, after addGeography, are still part of the parcel layout; they are
     * written and read last, after displayString.
     */
    private ArrayList<String> actionList;
    private Boolean performanceAnalysisEnable;
    private ArrayList<WeMachine> machineList;
    protected  Boolean internal;
    private String dlNumber;


    public String getAadharKey() {
        return aadharKey;
    }

    public @Nullable WeMedia getAadharMedia() {
        return aadharMedia;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object and what
     * writeToParcel later writes.
     */
    public ArrayList<String> getActionList() {
        return actionList;
    }

    public String getAddress() {
        return address;
    }

    public @Nullable WeMedia getBankCheque1DTO() {
        return bankCheque1DTO;
    }

    public String getBankCheque1Key() {
        return bankCheque1Key;
    }

    public @Nullable WeMedia getBankCheque2DTO() {
        return bankCheque2DTO;
    }

    public String getBankCheque2Key() {
        return bankCheque2Key;
    }

    public @Nullable WeMedia getBankCheque3DTO() {
        return bankCheque3DTO;
    }

    public String getBankCheque3Key() {
        return bankCheque3Key;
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

    public String getDesignation() {
        return designation;
    }

    public String getDisplayGeographyName() {
        return displayGeographyName;
    }

    public String getDisplayString() {
        return displayString;
    }

    public String getDlKey() {
        return dlKey;
    }

    public @Nullable WeMedia getDlMedia() {
        return dlMedia;
    }

    public String getDlNumber() {
        return dlNumber;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public Boolean getEmploymentContractStatus() {
        return employmentContractStatus;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFirstName() {
        return firstName;
    }

    public WeFlatGeographyRelViews getFlatGeographyRelView() {
        return flatGeographyRelView;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Null until addGeography runs or a parcel supplies a list; the returned list is the live
     * field, not a copy made here.
     */
    public List<WeGeography> getGeographies() {
        return geographies;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Returns the boxed flag, which may be null; the getter name drops the "is" prefix that the
     * field carries.
     */
    public Boolean getHandoverDone() {
        return isHandoverDone;
    }

    public Boolean getHasChildEmployees() {
        return hasChildEmployees;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getInternal() {
        return internal;
    }

    public String getLogin() {
        return login;
    }

    public WeMachine getMachine() {
        return machine;
    }

    public Long getMachineCount() {
        return machineCount;
    }

    public ArrayList<WeMachine> getMachineList() {
        return machineList;
    }

    public String getMachineName() {
        return machineName;
    }

    /**
     * Reads the same field as isMachinebreakDownStatus; both return the boxed value and may yield
     * null.
     */
    public Boolean getMachinebreakDownStatus() {
        return machinebreakDownStatus;
    }

    public @Nullable WeManualEntrySummary getManualEntrySummary() {
        return manualEntrySummary;
    }

    public @Nullable MeasurementDTO getMeasurement() {
        return measurement;
    }

    public MeasurementDTO getMeasurementDTOS() {
        return measurement;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOtp() {
        return otp;
    }

    public String getPanKey() {
        return panKey;
    }

    public @Nullable WeMedia getPanMedia() {
        return panMedia;
    }

    public String getPanNo() {
        return panNo;
    }

    public Boolean getPerformanceAnalysisEnable() {
        return performanceAnalysisEnable;
    }

    public String getPositionType() {
        return positionType;
    }

    public WeProfilePictureMediaDTO getProfilePictureMediaDTO() {
        return profilePictureMediaDTO;
    }

    public String getQualification() {
        return qualification;
    }

    public Long getReportingTo() {
        return reportingTo;
    }

    public String getRole() {
        return role;
    }

    public Double getSprayedValue() {
        return sprayedValue;
    }

    public WeMedia getTopPerformerMedia() {
        return topPerformerMedia;
    }

    public String getUpiAddress() {
        return upiAddress;
    }

    /**
     * Returns Boolean, not boolean. Null means the flag was never set, or it arrived as absent
     * through a parcel.
     */
    public Boolean isBookingEnabled() {
        return isBookingEnabled;
    }

    public boolean isLoader() {
        return isLoader;
    }

    public Boolean isMachinebreakDownStatus() {
        return machinebreakDownStatus;
    }

    public Boolean isOperator() {
        return isOperator;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAadharKey(String aadharKey) {
        this.aadharKey = aadharKey;
    }

    public void setAadharMedia(@Nullable WeMedia aadharMedia) {
        this.aadharMedia = aadharMedia;
    }

    public void setAadharNo(String aadharNo) {
        this.aadharNo = aadharNo;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActionList(ArrayList<String> actionList) {
        this.actionList = actionList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankCheque1DTO(@Nullable WeMedia bankCheque1DTO) {
        this.bankCheque1DTO = bankCheque1DTO;
    }

    public void setBankCheque1Key(String bankCheque1Key) {
        this.bankCheque1Key = bankCheque1Key;
    }

    public void setBankCheque2DTO(@Nullable WeMedia bankCheque2DTO) {
        this.bankCheque2DTO = bankCheque2DTO;
    }

    public void setBankCheque2Key(String bankCheque2Key) {
        this.bankCheque2Key = bankCheque2Key;
    }

    public void setBankCheque3DTO(@Nullable WeMedia bankCheque3DTO) {
        this.bankCheque3DTO = bankCheque3DTO;
    }

    public void setBankCheque3Key(String bankCheque3Key) {
        this.bankCheque3Key = bankCheque3Key;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setBookingEnabled(Boolean bookingEnabled) {
        isBookingEnabled = bookingEnabled;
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

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDisplayGeographyName(String geographyName) {
        this.displayGeographyName = geographyName;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public void setDlKey(String dlKey) {
        this.dlKey = dlKey;
    }

    public void setDlMedia(@Nullable WeMedia dlMedia) {
        this.dlMedia = dlMedia;
    }

    public void setDlNumber(String dlNumber) {
        this.dlNumber = dlNumber;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setEmploymentContractStatus(Boolean employmentContractStatus) {
        this.employmentContractStatus = employmentContractStatus;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFlatGeographyRelView(WeFlatGeographyRelViews flatGeographyRelView) {
        this.flatGeographyRelView = flatGeographyRelView;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHandoverDone(Boolean handoverDone) {
        isHandoverDone = handoverDone;
    }

    public void setHasChildEmployees(Boolean hasChildEmployees) {
        this.hasChildEmployees = hasChildEmployees;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInternal(Boolean internal) {
        this.internal = internal;
    }

    /**
     * Named setIsOperator, while the getter is isOperator; it accepts null.
     */
    public void setIsOperator(Boolean operator) {
        isOperator = operator;
    }

    public void setLoader(boolean loader) {
        isLoader = loader;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setMachine(WeMachine machine) {
        this.machine = machine;
    }

    public void setMachineCount(Long machineCount) {
        this.machineCount = machineCount;
    }

    public void setMachineList(ArrayList<WeMachine> machineList) {
        this.machineList = machineList;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public void setMachinebreakDownStatus(Boolean machinebreakDownStatus) {
        this.machinebreakDownStatus = machinebreakDownStatus;
    }

    public void setManualEntrySummary(@Nullable WeManualEntrySummary manualEntrySummary) {
        this.manualEntrySummary = manualEntrySummary;
    }

    public void setMeasurement(@Nullable MeasurementDTO measurement) {
        this.measurement = measurement;
    }

    /**
     * Writes the same field as setMeasurement, so whichever of the two runs last decides the
     * value.
     */
    public void setMeasurementDTOS(MeasurementDTO measurement) {
        this.measurement = measurement;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPanKey(String panKey) {
        this.panKey = panKey;
    }

    public void setPanMedia(@Nullable WeMedia panMedia) {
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

    public void setProfilePictureMediaDTO(WeProfilePictureMediaDTO profilePictureMediaDTO) {
        this.profilePictureMediaDTO = profilePictureMediaDTO;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public void setReportingTo(Long reportingTo) {
        this.reportingTo = reportingTo;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSprayedValue(Double sprayedValue) {
        this.sprayedValue = sprayedValue;
    }

    public void setTopPerformerMedia(WeMedia topPerformerMedia) {
        this.topPerformerMedia = topPerformerMedia;
    }

    public void setUpiAddress(String upiAddress) {
        this.upiAddress = upiAddress;
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel. super(in) must run first
     * because the superclass section sits at the front of the parcel. Each later read must match
     * the write order and type exactly, since a Parcel carries no field names and one misplaced
     * read shifts every value after it.
     */
    protected WeEmployee(Parcel in) {
        super(in);
        employeeCode = in.readString();
        login = in.readString();
        mobileNumber = in.readString();
        fullName = in.readString();
        firstName = in.readString();
        positionType = in.readString();
        machineName = in.readString();
        // Presence byte: 0 means the writer had null and no long follows; any other value means a
        // long follows.
        if (in.readByte() == 0) {
            machineCount = null;
        } else {
            machineCount = in.readLong();
        }
        byte tmpMachinebreakDownStatus = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false (the writer uses 2 for false).
        machinebreakDownStatus = tmpMachinebreakDownStatus == 0 ? null : tmpMachinebreakDownStatus == 1;
        byte tmpIsBookingEnabled = in.readByte();
        isBookingEnabled = tmpIsBookingEnabled == 0 ? null : tmpIsBookingEnabled == 1;
        byte tmpIsOperator = in.readByte();
        isOperator = tmpIsOperator == 0 ? null : tmpIsOperator == 1;
        guid = in.readString();
        // The class loader of the expected type lets the framework resolve the class named in the
        // parcel. A null written by writeParcelable comes back as null.
        measurement = in.readParcelable(MeasurementDTO.class.getClassLoader());
        manualEntrySummary = in.readParcelable(WeManualEntrySummary.class.getClassLoader());
        panMedia = in.readParcelable(WeMedia.class.getClassLoader());
        aadharMedia = in.readParcelable(WeMedia.class.getClassLoader());
        dlMedia = in.readParcelable(WeMedia.class.getClassLoader());
        panKey = in.readString();
        aadharKey = in.readString();
        dlKey = in.readString();
        panNo = in.readString();
        aadharNo = in.readString();
        bankName = in.readString();
        accountNumber = in.readString();
        ifscCode = in.readString();
        upiAddress = in.readString();
        byte tmpEmploymentContractStatus = in.readByte();
        employmentContractStatus = tmpEmploymentContractStatus == 0 ? null : tmpEmploymentContractStatus == 1;
        bankCheque1DTO = in.readParcelable(WeMedia.class.getClassLoader());
        bankCheque2DTO = in.readParcelable(WeMedia.class.getClassLoader());
        bankCheque3DTO = in.readParcelable(WeMedia.class.getClassLoader());
        topPerformerMedia = in.readParcelable(WeMedia.class.getClassLoader());
        bankCheque1Key = in.readString();
        bankCheque2Key = in.readString();
        bankCheque3Key = in.readString();
        profilePictureMediaDTO = in.readParcelable(WeProfilePictureMediaDTO.class.getClassLoader());
        flatGeographyRelView = in.readParcelable(WeFlatGeographyRelViews.class.getClassLoader());
        fatherName = in.readString();
        dateOfBirth = in.readString();
        address = in.readString();
        qualification = in.readString();
        bloodGroup = in.readString();
        dateOfJoining = in.readString();
        imageUrl = in.readString();
        if (in.readByte() == 0) {
            reportingTo = null;
        } else {
            reportingTo = in.readLong();
        }
        machine = in.readParcelable(WeMachine.class.getClassLoader());
        // Builds each element with WeGeography.CREATOR; a list written as null comes back as null,
        // not as an empty list.
        geographies = in.createTypedArrayList(WeGeography.CREATOR);
        displayGeographyName = in.readString();
        designation = in.readString();
        byte tmpIsHandoverDone = in.readByte();
        isHandoverDone = tmpIsHandoverDone == 0 ? null : tmpIsHandoverDone == 1;
        // Primitive flags have no null state: any non-zero byte reads as true.
        isLoader = in.readByte() != 0;
        isRetry = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        role = in.readString();
        if (in.readByte() == 0) {
            sprayedValue = null;
        } else {
            sprayedValue = in.readDouble();
        }
        otp = in.readString();
        byte tmpHasChildEmployees = in.readByte();
        hasChildEmployees = tmpHasChildEmployees == 0 ? null : tmpHasChildEmployees == 1;
        if (in.readByte() == 0) {
            defaultPackageTypeId = null;
        } else {
            defaultPackageTypeId = in.readLong();
        }
        displayString = in.readString();
        // Pairs with writeStringList in writeToParcel; a null list comes back as null.
        actionList = in.createStringArrayList();
        byte tmpPerformanceAnalysisEnable = in.readByte();
        performanceAnalysisEnable = tmpPerformanceAnalysisEnable == 0 ? null : tmpPerformanceAnalysisEnable == 1;
        machineList = in.createTypedArrayList(WeMachine.CREATOR);
        byte tmpInternal = in.readByte();
        internal = tmpInternal == 0 ? null : tmpInternal == 1;
        dlNumber = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a parcel;
     * createFromParcel hands the work to the Parcel constructor.
     */
    public static final Creator<WeEmployee> CREATOR = new Creator<WeEmployee>() {
        @Override
        public WeEmployee createFromParcel(Parcel in) {
            return new WeEmployee(in);
        }

        @Override
        public WeEmployee[] newArray(int size) {
            // Allocates an array of the requested size whose slots are all null; Parcel uses it
            // when reading arrays of this type.
            return new WeEmployee[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Superclass fields go first, matching super(in) in the Parcel constructor. The flags
        // argument i is passed on to each nested writeParcelable.
        super.writeToParcel(parcel, i);
        parcel.writeString(employeeCode);
        parcel.writeString(login);
        parcel.writeString(mobileNumber);
        parcel.writeString(fullName);
        parcel.writeString(firstName);
        parcel.writeString(positionType);
        parcel.writeString(machineName);
        // Writes marker byte 0 for null, or 1 followed by the long, and the reader uses the marker
        // to decide whether to read a long. Example: machineCount 5 writes byte 1 and then long 5,
        // while null writes only byte 0.
        if ( machineCount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(machineCount);
        }
        // Encodes null as 0, true as 1 and false as 2, which keeps false distinct from absent. The
        // reader maps 0 to null and compares anything else with 1.
        parcel.writeByte((byte) (machinebreakDownStatus == null ? 0 : machinebreakDownStatus ? 1 : 2));
        parcel.writeByte((byte) (isBookingEnabled == null ? 0 : isBookingEnabled ? 1 : 2));
        parcel.writeByte((byte) (isOperator == null ? 0 : isOperator ? 1 : 2));
        parcel.writeString(guid);
        parcel.writeParcelable(measurement, i);
        parcel.writeParcelable(manualEntrySummary, i);
        parcel.writeParcelable(panMedia, i);
        parcel.writeParcelable(aadharMedia, i);
        parcel.writeParcelable(dlMedia, i);
        parcel.writeString(panKey);
        parcel.writeString(aadharKey);
        parcel.writeString(dlKey);
        parcel.writeString(panNo);
        parcel.writeString(aadharNo);
        parcel.writeString(bankName);
        parcel.writeString(accountNumber);
        parcel.writeString(ifscCode);
        parcel.writeString(upiAddress);
        parcel.writeByte((byte) (employmentContractStatus == null ? 0 : employmentContractStatus ? 1 : 2));
        parcel.writeParcelable(bankCheque1DTO, i);
        parcel.writeParcelable(bankCheque2DTO, i);
        parcel.writeParcelable(bankCheque3DTO, i);
        parcel.writeParcelable(topPerformerMedia, i);
        parcel.writeString(bankCheque1Key);
        parcel.writeString(bankCheque2Key);
        parcel.writeString(bankCheque3Key);
        parcel.writeParcelable(profilePictureMediaDTO, i);
        parcel.writeParcelable(flatGeographyRelView, i);
        parcel.writeString(fatherName);
        parcel.writeString(dateOfBirth);
        parcel.writeString(address);
        parcel.writeString(qualification);
        parcel.writeString(bloodGroup);
        parcel.writeString(dateOfJoining);
        parcel.writeString(imageUrl);
        if (reportingTo == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(reportingTo);
        }
        parcel.writeParcelable(machine, i);
        // Writes the size and then each element through its own writeToParcel. A null list is
        // written with a marker that makes createTypedArrayList return null.
        parcel.writeTypedList(geographies);
        parcel.writeString(displayGeographyName);
        parcel.writeString(designation);
        parcel.writeByte((byte) (isHandoverDone == null ? 0 : isHandoverDone ? 1 : 2));
        // Primitive flags take one byte, 1 or 0, with no null state.
        parcel.writeByte((byte) (isLoader ? 1 : 0));
        parcel.writeByte((byte) (isRetry ? 1 : 0));
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        parcel.writeString(role);
        if (sprayedValue == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            // Uses the same presence byte as the Long fields but writes a double, so the reader
            // must call readDouble at this position.
            parcel.writeDouble(sprayedValue);
        }
        parcel.writeString(otp);
        parcel.writeByte((byte) (hasChildEmployees == null ? 0 : hasChildEmployees ? 1 : 2));
        if (defaultPackageTypeId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(defaultPackageTypeId);
        }
        parcel.writeString(displayString);
        // The fields from actionList to dlNumber are declared after addGeography and must stay
        // last, in this order, to match the end of the Parcel constructor.
        parcel.writeStringList(actionList);
        parcel.writeByte((byte) (performanceAnalysisEnable == null ? 0 : performanceAnalysisEnable ? 1 : 2));
        parcel.writeTypedList(machineList);
        parcel.writeByte((byte) (internal == null ? 0 : internal ? 1 : 2));
        // Last item written; a field appended after it must also be read last in the Parcel
        // constructor.
        parcel.writeString(dlNumber);
    }
}
