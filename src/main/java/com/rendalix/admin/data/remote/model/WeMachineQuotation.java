/*
 * Read-only record of one machine quotation, filled by deserialization or by the Parcel
 * constructor. It covers the quoted machine and quotation type, the pmId and breakdownId links,
 * five charge figures and a total, spare parts and a PDF url. For raising, approval, rejection and
 * deletion it keeps who acted, when, and any comments and media. writeToParcel and the Parcel
 * constructor share one field order: a presence byte before each boxed number, nested parcelables
 * for the type, the machine and the employees, and typed lists for parts, media and earlier
 * quotations. The earlier quotations recurse through this same CREATOR.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.machine_breakdown.WeSparePart;

import java.util.ArrayList;

/**
 * A machine maintenance quotation with its charges, spare parts, media and the people and times
 * of each review step. previousQuotations holds the earlier versions of the same quotation.
 */
public class WeMachineQuotation implements Parcelable {
    /**
     * createTypedArrayList also uses this creator for previousQuotations, so nested quotations
     * unparcel through it too.
     */
    public static final Creator<WeMachineQuotation> CREATOR = new Creator<WeMachineQuotation>() {
        @Override
        public WeMachineQuotation createFromParcel(Parcel in) {
            return new WeMachineQuotation(in);
        }

        @Override
        public WeMachineQuotation[] newArray(int size) {
            return new WeMachineQuotation[size];
        }
    };
    /**
     * Fields are boxed throughout, so any number, time or id may be null and must be null-checked
     * before unboxing.
     */
    private Long id;
    private String status;
    private WeQuotationType quotationTypeDTO;
    private WeMachine machineDTO;
    /**
     * pmId and breakdownId are independent boxed links; nothing here requires either one or
     * forbids both.
     */
    private Long pmId;
    private Long breakdownId;
    /**
     * Each charge is a separate boxed double; a missing charge stays null rather than 0.
     */
    private Double transportationCharges;
    private Double labourCharges;
    private Double miscellaneousCharges;
    private Double engineOverhaulingCharges;
    private Double machineOverhaulingCharges;
    /**
     * totalAmount is stored as received; nothing in this class adds up the charges above.
     */
    private Double totalAmount;
    private ArrayList<WeSparePart> machineQuotationSparePartDTOList;
    private String quotationMediaPdfUrl;
    private String comments;
    /**
     * Each review step keeps its own employee, time, comments and media; raising uses the comments
     * and creationTime fields.
     */
    private WeEmployee raisedBy;
    private Long creationTime;
    private ArrayList<WeMedia> quotationRaisedMediaDTOs;
    /**
     * The verified media has no matching employee or time field.
     */
    private ArrayList<WeMedia> quotationVerifiedMediaDTOs;
    private WeEmployee approvedBy;
    private Long approvalTime;
    /**
     * approvalComments, rejectionComments and deletionComments are kept apart from the raiser's
     * comments field.
     */
    private String approvalComments;
    private ArrayList<WeMedia> quotationApprovedMediaDTOs;
    private WeEmployee rejectedBy;
    private Long rejectionTime;
    private String rejectionComments;
    private ArrayList<WeMedia> quotationRejectedMediaDTOs;
    private WeEmployee deletedBy;
    private Long deletionTime;
    private String deletionComments;
    /**
     * Holds quotations of the same type, and each of them may carry its own previousQuotations
     * when parcelled.
     */
    private ArrayList<WeMachineQuotation> previousQuotations;

    public WeMachineQuotation() {
    }

    /**
     * Reads fields strictly in writeToParcel's order; moving or adding a field on one side only
     * shifts every later read onto the wrong bytes.
     */
    protected WeMachineQuotation(Parcel in) {
        // Byte 0 means null; otherwise the long follows. The same check comes before each boxed
        // Long and Double below.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        status = in.readString();
        // readParcelable reads the class name that writeParcelable stored, then the object, and
        // returns null if null was written; the class loader lets it find that class.
        quotationTypeDTO = in.readParcelable(WeQuotationType.class.getClassLoader());
        machineDTO = in.readParcelable(WeMachine.class.getClassLoader());
        if (in.readByte() == 0) {
            pmId = null;
        } else {
            pmId = in.readLong();
        }
        if (in.readByte() == 0) {
            breakdownId = null;
        } else {
            breakdownId = in.readLong();
        }
        // Example: transportationCharges 250.0 and labourCharges null are written as byte 1,
        // double 250.0, byte 0, and read back as 250.0 and null.
        if (in.readByte() == 0) {
            transportationCharges = null;
        } else {
            transportationCharges = in.readDouble();
        }
        if (in.readByte() == 0) {
            labourCharges = null;
        } else {
            labourCharges = in.readDouble();
        }
        if (in.readByte() == 0) {
            miscellaneousCharges = null;
        } else {
            miscellaneousCharges = in.readDouble();
        }
        if (in.readByte() == 0) {
            engineOverhaulingCharges = null;
        } else {
            engineOverhaulingCharges = in.readDouble();
        }
        if (in.readByte() == 0) {
            machineOverhaulingCharges = null;
        } else {
            machineOverhaulingCharges = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalAmount = null;
        } else {
            totalAmount = in.readDouble();
        }
        // WeSparePart.CREATOR rebuilds each part; a null list comes back null and an empty one
        // comes back empty.
        machineQuotationSparePartDTOList = in.createTypedArrayList(WeSparePart.CREATOR);
        quotationMediaPdfUrl = in.readString();
        comments = in.readString();
        raisedBy = in.readParcelable(WeEmployee.class.getClassLoader());
        if (in.readByte() == 0) {
            creationTime = null;
        } else {
            creationTime = in.readLong();
        }
        // The raised media are read first, then the verified media, matching writeToParcel.
        quotationRaisedMediaDTOs = in.createTypedArrayList(WeMedia.CREATOR);
        quotationVerifiedMediaDTOs = in.createTypedArrayList(WeMedia.CREATOR);
        approvedBy = in.readParcelable(WeEmployee.class.getClassLoader());
        if (in.readByte() == 0) {
            approvalTime = null;
        } else {
            approvalTime = in.readLong();
        }
        // Comment strings come back through readString, which gives null when null was written.
        approvalComments = in.readString();
        quotationApprovedMediaDTOs = in.createTypedArrayList(WeMedia.CREATOR);
        rejectedBy = in.readParcelable(WeEmployee.class.getClassLoader());
        if (in.readByte() == 0) {
            rejectionTime = null;
        } else {
            rejectionTime = in.readLong();
        }
        rejectionComments = in.readString();
        quotationRejectedMediaDTOs = in.createTypedArrayList(WeMedia.CREATOR);
        // Deletion has an employee, a time and comments but no media list, so after
        // deletionComments the only list read is previousQuotations.
        deletedBy = in.readParcelable(WeEmployee.class.getClassLoader());
        if (in.readByte() == 0) {
            deletionTime = null;
        } else {
            deletionTime = in.readLong();
        }
        deletionComments = in.readString();
        // Recurses through this class's CREATOR for every earlier quotation, reading the full
        // layout of each in turn.
        previousQuotations = in.createTypedArrayList(WeMachineQuotation.CREATOR);
    }

    public Long getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public WeQuotationType getQuotationTypeDTO() {
        return quotationTypeDTO;
    }

    public WeMachine getMachineDTO() {
        return machineDTO;
    }

    public Long getPmId() {
        return pmId;
    }

    public Long getBreakdownId() {
        return breakdownId;
    }

    public Double getTransportationCharges() {
        return transportationCharges;
    }

    public Double getLabourCharges() {
        return labourCharges;
    }

    public Double getMiscellaneousCharges() {
        return miscellaneousCharges;
    }

    public Double getEngineOverhaulingCharges() {
        return engineOverhaulingCharges;
    }

    public Double getMachineOverhaulingCharges() {
        return machineOverhaulingCharges;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    /**
     * The list getters return the held lists themselves, not copies, so changes made through them
     * alter this quotation.
     */
    public ArrayList<WeSparePart> getMachineQuotationSparePartDTOList() {
        return machineQuotationSparePartDTOList;
    }

    public String getQuotationMediaPdfUrl() {
        return quotationMediaPdfUrl;
    }

    public String getComments() {
        return comments;
    }

    public WeEmployee getRaisedBy() {
        return raisedBy;
    }

    public Long getCreationTime() {
        return creationTime;
    }

    public ArrayList<WeMedia> getQuotationRaisedMediaDTOs() {
        return quotationRaisedMediaDTOs;
    }

    public ArrayList<WeMedia> getQuotationVerifiedMediaDTOs() {
        return quotationVerifiedMediaDTOs;
    }

    public WeEmployee getApprovedBy() {
        return approvedBy;
    }

    public Long getApprovalTime() {
        return approvalTime;
    }

    public String getApprovalComments() {
        return approvalComments;
    }

    public ArrayList<WeMedia> getQuotationApprovedMediaDTOs() {
        return quotationApprovedMediaDTOs;
    }

    public WeEmployee getRejectedBy() {
        return rejectedBy;
    }

    public Long getRejectionTime() {
        return rejectionTime;
    }

    public String getRejectionComments() {
        return rejectionComments;
    }

    public ArrayList<WeMedia> getQuotationRejectedMediaDTOs() {
        return quotationRejectedMediaDTOs;
    }

    public WeEmployee getDeletedBy() {
        return deletedBy;
    }

    public Long getDeletionTime() {
        return deletionTime;
    }

    public String getDeletionComments() {
        return deletionComments;
    }

    public ArrayList<WeMachineQuotation> getPreviousQuotations() {
        return previousQuotations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the layout the Parcel constructor reads: numbers behind presence bytes, strings,
     * nested parcelables with the same flags, and typed lists.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(status);
        // writeParcelable stores the class name before the object so the reader can find it; a
        // null type or machine writes only a null name.
        dest.writeParcelable(quotationTypeDTO, flags);
        dest.writeParcelable(machineDTO, flags);
        if (pmId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(pmId);
        }
        if (breakdownId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(breakdownId);
        }
        if (transportationCharges == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(transportationCharges);
        }
        if (labourCharges == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(labourCharges);
        }
        if (miscellaneousCharges == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(miscellaneousCharges);
        }
        if (engineOverhaulingCharges == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(engineOverhaulingCharges);
        }
        if (machineOverhaulingCharges == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(machineOverhaulingCharges);
        }
        // totalAmount is written after the five charges with the same presence byte, and readers
        // must take it in that position.
        if (totalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalAmount);
        }
        // writeTypedList writes the size and then each part through its own writeToParcel; a null
        // list writes a size of -1.
        dest.writeTypedList(machineQuotationSparePartDTOList);
        dest.writeString(quotationMediaPdfUrl);
        dest.writeString(comments);
        // The raiser's employee and time follow the comments, mirroring the order on the read
        // side.
        dest.writeParcelable(raisedBy, flags);
        if (creationTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(creationTime);
        }
        dest.writeTypedList(quotationRaisedMediaDTOs);
        dest.writeTypedList(quotationVerifiedMediaDTOs);
        dest.writeParcelable(approvedBy, flags);
        if (approvalTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(approvalTime);
        }
        dest.writeString(approvalComments);
        dest.writeTypedList(quotationApprovedMediaDTOs);
        dest.writeParcelable(rejectedBy, flags);
        if (rejectionTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(rejectionTime);
        }
        dest.writeString(rejectionComments);
        dest.writeTypedList(quotationRejectedMediaDTOs);
        dest.writeParcelable(deletedBy, flags);
        if (deletionTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(deletionTime);
        }
        dest.writeString(deletionComments);
        // Written last, so each nested quotation's whole layout, including its own previous
        // quotations, ends the parcel.
        dest.writeTypedList(previousQuotations);
    }
}
