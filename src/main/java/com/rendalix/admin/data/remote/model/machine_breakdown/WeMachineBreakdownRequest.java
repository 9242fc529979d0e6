/*
 * Holds one machine breakdown request as a mutable data object and lets Android pass it between
 * components through a Parcel. The base entity's fields come first in the parcel. Then each field
 * of this class is written in a fixed sequence by writeToParcel and read back in that same
 * sequence by the Parcel constructor, so the two methods must always change together. Nullable
 * numbers use a presence byte, and nullable Booleans use a three-state byte. cloneBreakdown builds
 * a shallow copy that keeps the same server id, so equals and hashCode treat the copy and the
 * original as the same request.
 */
package com.rendalix.admin.data.remote.model.machine_breakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.local.db.entities.Config;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeBreakdownCategory;
import com.rendalix.admin.data.remote.model.WeBreakdownType;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.remote.model.WeMachineQuotation;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.data.remote.model.WeQuotationType;
import com.rendalix.admin.data.remote.model.pm.CtaDto;

import java.util.List;
import java.util.Objects;

/**
 * Inherits serverId, clientId, active, version, error and resourceId from WeBaseEntity.
 * cloneBreakdown assigns those directly, and equals and hashCode depend only on the server id.
 */
public class WeMachineBreakdownRequest extends WeBaseEntity implements Parcelable {
    /**
     * Nested objects are sent as Parcelables and may be null. writeParcelable and readParcelable
     * carry null through unchanged.
     */
    private WeMachine machine;
    private WeEmployee raisedBy;
    private WeTechnician technician;

    /**
     * A single quotation and a list of quotations are held side by side. In the parcel the single
     * one goes first and the list follows it.
     */
    private WeMachineQuotation machineMaintenanceQuotationDTO;
    private List<WeMachineQuotation> machineMaintenanceQuotationDTOs;
    private List<WeMedia> medias;
    private String requestDescription;
    /**
     * These timestamps are boxed Longs, so null is a different state from 0. In the parcel each
     * one is preceded by a byte that says whether a value follows.
     */
    private Long createdRequestTime;
    private Long attendedRequestTime;
    private Long tentativeEndDate;
    private Long fixedDate;
    private Long closedDate;
    private Long technicianLeftTime;
    private Long technicianReachedTime;
    private String requestBy;
    private String remarks;
    /**
     * Coordinates are boxed Doubles so an unknown position can stay null. They use the same
     * presence-byte scheme as the timestamps.
     */
    private Double latitude;
    private Double longitude;
    private String status;

    /**
     * Expense and consumed quantities are kept as text. Nothing in this class parses them, so any
     * format the caller supplies is stored and sent unchanged.
     */
    private String expense;
    private String consumeQtyLitreEngineOil;
    private String consumeQtyLitreHydraulicOil;
    private String consumeQtyLitreGearOil;
    private String consumeQtyLitreCoolantOil;
    private String consumeQtyKgGrease;
    private String hmrValue;
    private List<WeSparePart> sparePartDTOs;

    private List<WeBreakdownCheckPoints> jobCardCheckPointDTOList;
    /**
     * These are primitive flags, so they default to false and cannot be null. Each is sent as a
     * single 0 or 1 byte.
     */
    private boolean isLoader;
    private boolean isRetry;
    private String location;
    private String district;
    private String state;

    /**
     * Each signature exists both as a media object and as a separate path string (see the fields
     * further down). The two are parceled independently and are not kept in sync here.
     */
    private WeMedia operatorSignature;
    private WeMedia technicianSignature;

    private Double totalAmount;
    private String breakdownPdfUrl;

    /**
     * Nullable Boolean with three states: null, true or false. It is parceled as one byte, unlike
     * the primitive flags above.
     */
    private Boolean isControllerMapped;
    private Long machineMaintenanceQuotationId;
    private String operatorSignaturePath;
    private String technicianSignaturePath;
    private String invoiceNumber;
    private Long invoiceTimestamp;
    private Double invoiceAmount;
    private WeBreakdownType breakdownType;
    private WeBreakdownCategory categoryDTO;
    private WeQuotationType quotationTypeDTO;
    /**
     * Diagnostic entries reuse the local database Config entity. They are rebuilt from the parcel
     * with Config.CREATOR.
     */
    private List<Config> diagnosticData;
    private List<CtaDto> ctas;
    private WeEmployee contactInformation;

    private String deliveryChallanNumber;

    private String jobCardNumber;

    /**
     * Both permission flags are nullable Booleans, so null means no value was given. Callers that
     * unbox them into boolean will throw a NullPointerException when they are null.
     */
    private Boolean canMarkDone;

    private Boolean canSpray;

    /**
     * Boxed, so it can be null. It is parceled with a presence byte, like the other nullable
     * numbers.
     */
    private Long parkingSpaceId;

    /**
     * Returns a new request whose fields point at the same objects as this one. No nested object
     * or list is duplicated, only the references are copied.
     */
    public WeMachineBreakdownRequest cloneBreakdown() {
        // Uses the public no-argument constructor, so every field not assigned below keeps its
        // Java default in the copy.
        WeMachineBreakdownRequest clone = new WeMachineBreakdownRequest();
        // The base-entity fields are copied first. Because serverId is copied,
        // original.equals(clone) is true and both produce the same hashCode.
        clone.serverId = serverId;
        clone.clientId = clientId;
        clone.active = active;
        clone.version = version;
        clone.error = error;
        clone.resourceId = resourceId;
        clone.machine = machine;
        clone.raisedBy = raisedBy;
        clone.technician = technician;
        // The list reference is shared, not copied. Adding or removing an item through the clone
        // also changes the original's list.
        clone.medias = medias;
        clone.requestDescription = requestDescription;
        clone.createdRequestTime = createdRequestTime;
        clone.attendedRequestTime = attendedRequestTime;
        clone.tentativeEndDate = tentativeEndDate;
        clone.fixedDate = fixedDate;
        clone.closedDate = closedDate;
        clone.technicianLeftTime = technicianLeftTime;
        clone.technicianReachedTime = technicianReachedTime;
        clone.requestBy = requestBy;
        clone.remarks = remarks;
        clone.latitude = latitude;
        clone.longitude = longitude;
        clone.status = status;
        clone.expense = expense;
        clone.consumeQtyLitreEngineOil = consumeQtyLitreEngineOil;
        clone.consumeQtyLitreHydraulicOil = consumeQtyLitreHydraulicOil;
        clone.consumeQtyLitreGearOil = consumeQtyLitreGearOil;
        clone.consumeQtyLitreCoolantOil = consumeQtyLitreCoolantOil;
        clone.consumeQtyKgGrease = consumeQtyKgGrease;
        clone.hmrValue = hmrValue;
        // Spare parts and check points are shared lists too, so edits to their items show up in
        // both requests.
        clone.sparePartDTOs = sparePartDTOs;
        clone.jobCardCheckPointDTOList = jobCardCheckPointDTOList;
        clone.isLoader = isLoader;
        clone.isRetry = isRetry;
        clone.location = location;
        clone.district = district;
        clone.state = state;
        // Signature media objects are shared by reference as well.
        clone.operatorSignature = operatorSignature;
        clone.technicianSignature = technicianSignature;
        clone.totalAmount = totalAmount;
        clone.breakdownPdfUrl = breakdownPdfUrl;

        clone.machineMaintenanceQuotationId = machineMaintenanceQuotationId;
        clone.operatorSignaturePath = operatorSignaturePath;
        clone.technicianSignaturePath = technicianSignaturePath;
        clone.invoiceNumber = invoiceNumber;
        clone.invoiceTimestamp = invoiceTimestamp;
        clone.invoiceAmount = invoiceAmount;
        clone.breakdownType = breakdownType;
        // The quotation object is shared, so changing its state through either request affects the
        // other.
        clone.machineMaintenanceQuotationDTO = machineMaintenanceQuotationDTO;
        clone.diagnosticData = diagnosticData;
        clone.deliveryChallanNumber = deliveryChallanNumber;
        clone.jobCardNumber = jobCardNumber;
        return clone;
    }

    /**
     * Two requests are equal when their server ids are equal, whatever their other fields hold.
     * Two requests that both have a null server id also compare equal, because
     * Objects.equals(null, null) is true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument fails the instanceof test and returns false. Instances of subclasses
        // pass the test.
        if (!(o instanceof WeMachineBreakdownRequest)) return false;
        // The cast is only needed so that getServerId can be called on the other object.
        WeBaseEntity that = (WeMachineBreakdownRequest) o;
        // Example: server ids 42 and 42 give true. Server ids 42 and null give false.
        return Objects.equals(getServerId(), that.getServerId());
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing only the server id. A null server id hashes to 0.
        return Objects.hashCode(getServerId());
    }

    public Long getAttendedRequestTime() {
        return attendedRequestTime;
    }

    public String getBreakdownPdfUrl() {
        return breakdownPdfUrl;
    }

    public WeBreakdownType getBreakdownType() {
        return breakdownType;
    }

    /**
     * May return null. The parcel keeps null apart from false, so callers should not assume a
     * value is present.
     */
    public Boolean getCanMarkDone() {
        return canMarkDone;
    }

    public Boolean getCanSpray() {
        return canSpray;
    }

    public WeBreakdownCategory getCategoryDTO() {
        return categoryDTO;
    }

    public Long getClosedDate() {
        return closedDate;
    }

    public String getConsumeQtyKgGrease() {
        return consumeQtyKgGrease;
    }

    public String getConsumeQtyLitreCoolantOil() {
        return consumeQtyLitreCoolantOil;
    }

    public String getConsumeQtyLitreEngineOil() {
        return consumeQtyLitreEngineOil;
    }

    public String getConsumeQtyLitreGearOil() {
        return consumeQtyLitreGearOil;
    }

    public String getConsumeQtyLitreHydraulicOil() {
        return consumeQtyLitreHydraulicOil;
    }

    public WeEmployee getContactInformation() {
        return contactInformation;
    }

    /**
     * Both this getter and isControllerMapped read the same field. setControllerMapped and
     * setIsControllerMapped both write it.
     */
    public Boolean getControllerMapped() {
        return isControllerMapped;
    }

    public Long getCreatedRequestTime() {
        return createdRequestTime;
    }

    public List<CtaDto> getCtas() {
        return ctas;
    }

    public String getDeliveryChallanNumber() {
        return deliveryChallanNumber;
    }

    public List<Config> getDiagnosticData() {
        return diagnosticData;
    }

    public String getDistrict() {
        return district;
    }

    public String getExpense() {
        return expense;
    }

    public Long getFixedDate() {
        return fixedDate;
    }

    public String getHmrValue() {
        return hmrValue;
    }

    public Double getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public Long getInvoiceTimestamp() {
        return invoiceTimestamp;
    }

    public List<WeBreakdownCheckPoints> getJobCardCheckPointDTOList() {
        return jobCardCheckPointDTOList;
    }

    public String getJobCardNumber() {
        return jobCardNumber;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public Double getLongitude() {
        return longitude;
    }

    public WeMachine getMachine() {
        return machine;
    }

    public WeMachineQuotation getMachineMaintenanceQuotationDTO() {
        return machineMaintenanceQuotationDTO;
    }

    public List<WeMachineQuotation> getMachineMaintenanceQuotationDTOs() {
        return machineMaintenanceQuotationDTOs;
    }

    public Long getMachineMaintenanceQuotationId() {
        return machineMaintenanceQuotationId;
    }

    public List<WeMedia> getMedias() {
        return medias;
    }

    public WeMedia getOperatorSignature() {
        return operatorSignature;
    }

    public String getOperatorSignaturePath() {
        return operatorSignaturePath;
    }

    public long getParkingSpaceId() {
        return parkingSpaceId;
    }

    public WeQuotationType getQuotationTypeDTO() {
        return quotationTypeDTO;
    }

    public WeEmployee getRaisedBy() {
        return raisedBy;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRequestBy() {
        return requestBy;
    }

    public String getRequestDescription() {
        return requestDescription;
    }

    public List<WeSparePart> getSparePartDTOs() {
        return sparePartDTOs;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public WeTechnician getTechnician() {
        return technician;
    }

    public Long getTechnicianLeftTime() {
        return technicianLeftTime;
    }

    public Long getTechnicianReachedTime() {
        return technicianReachedTime;
    }

    public WeMedia getTechnicianSignature() {
        return technicianSignature;
    }

    public String getTechnicianSignaturePath() {
        return technicianSignaturePath;
    }

    public Long getTentativeEndDate() {
        return tentativeEndDate;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Same field as getControllerMapped, exposed under a second name.
     */
    public Boolean isControllerMapped() {
        return isControllerMapped;
    }

    /**
     * A primitive flag that is false unless set. It survives parceling as a 0/1 byte.
     */
    public boolean isLoader() {
        return isLoader;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setAttendedRequestTime(Long attendedRequestTime) {
        this.attendedRequestTime = attendedRequestTime;
    }

    public void setBreakdownPdfUrl(String breakdownPdfUrl) {
        this.breakdownPdfUrl = breakdownPdfUrl;
    }

    public void setBreakdownType(WeBreakdownType breakdownType) {
        this.breakdownType = breakdownType;
    }

    public void setCanMarkDone(Boolean canMarkDone) {
        this.canMarkDone = canMarkDone;
    }

    public void setCanSpray(Boolean canSpray) {
        this.canSpray = canSpray;
    }

    public void setCategoryDTO(WeBreakdownCategory categoryDTO) {
        this.categoryDTO = categoryDTO;
    }

    public void setClosedDate(Long closedDate) {
        this.closedDate = closedDate;
    }

    public void setConsumeQtyKgGrease(String consumeQtyKgGrease) {
        this.consumeQtyKgGrease = consumeQtyKgGrease;
    }

    public void setConsumeQtyLitreCoolantOil(String consumeQtyLitreCoolantOil) {
        this.consumeQtyLitreCoolantOil = consumeQtyLitreCoolantOil;
    }

    public void setConsumeQtyLitreEngineOil(String consumeQtyLitreEngineOil) {
        this.consumeQtyLitreEngineOil = consumeQtyLitreEngineOil;
    }

    public void setConsumeQtyLitreGearOil(String consumeQtyLitreGearOil) {
        this.consumeQtyLitreGearOil = consumeQtyLitreGearOil;
    }

    public void setConsumeQtyLitreHydraulicOil(String consumeQtyLitreHydraulicOil) {
        this.consumeQtyLitreHydraulicOil = consumeQtyLitreHydraulicOil;
    }

    public void setContactInformation(WeEmployee contactInformation) {
        this.contactInformation = contactInformation;
    }

    /**
     * Writes the same field as setIsControllerMapped. Either one may be used.
     */
    public void setControllerMapped(Boolean controllerMapped) {
        isControllerMapped = controllerMapped;
    }

    public void setCreatedRequestTime(Long createdRequestTime) {
        this.createdRequestTime = createdRequestTime;
    }

    public void setCtas(List<CtaDto> ctas) {
        this.ctas = ctas;
    }

    public void setDeliveryChallanNumber(String deliveryChallanNumber) {
        this.deliveryChallanNumber = deliveryChallanNumber;
    }

    public void setDiagnosticData(List<Config> diagnosticData) {
        this.diagnosticData = diagnosticData;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public void setFixedDate(Long fixedDate) {
        this.fixedDate = fixedDate;
    }

    public void setHmrValue(String hmrValue) {
        this.hmrValue = hmrValue;
    }

    public void setInvoiceAmount(Double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setInvoiceTimestamp(Long invoiceTimestamp) {
        this.invoiceTimestamp = invoiceTimestamp;
    }

    /**
     * Second setter for the same field as setControllerMapped.
     */
    public void setIsControllerMapped(Boolean isControllerMapped) {
        this.isControllerMapped = isControllerMapped;
    }

    public void setJobCardCheckPointDTOList(List<WeBreakdownCheckPoints> jobCardCheckPointDTOList) {
        this.jobCardCheckPointDTOList = jobCardCheckPointDTOList;
    }

    public void setJobCardNumber(String jobCardNumber) {
        this.jobCardNumber = jobCardNumber;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * Plain assignment, with no effect on other fields.
     */
    public void setLoader(boolean loader) {
        isLoader = loader;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMachine(WeMachine machine) {
        this.machine = machine;
    }

    public void setMachineMaintenanceQuotationDTO(WeMachineQuotation machineMaintenanceQuotationDTO) {
        this.machineMaintenanceQuotationDTO = machineMaintenanceQuotationDTO;
    }

    public void setMachineMaintenanceQuotationDTOs(List<WeMachineQuotation> machineMaintenanceQuotationDTOs) {
        this.machineMaintenanceQuotationDTOs = machineMaintenanceQuotationDTOs;
    }

    public void setMachineMaintenanceQuotationId(Long machineMaintenanceQuotationId) {
        this.machineMaintenanceQuotationId = machineMaintenanceQuotationId;
    }

    public void setMedias(List<WeMedia> medias) {
        this.medias = medias;
    }

    public void setOperatorSignature(WeMedia operatorSignature) {
        this.operatorSignature = operatorSignature;
    }

    public void setOperatorSignaturePath(String operatorSignaturePath) {
        this.operatorSignaturePath = operatorSignaturePath;
    }

    public void setParkingSpaceId(long parkingSpaceId) {
        this.parkingSpaceId = parkingSpaceId;
    }

    public void setQuotationTypeDTO(WeQuotationType quotationTypeDTO) {
        this.quotationTypeDTO = quotationTypeDTO;
    }

    public void setRaisedBy(WeEmployee raisedBy) {
        this.raisedBy = raisedBy;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRequestBy(String requestBy) {
        this.requestBy = requestBy;
    }

    public void setRequestDescription(String requestDescription) {
        this.requestDescription = requestDescription;
    }

    /**
     * Plain assignment. The value travels in the parcel right after the loader flag.
     */
    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setSparePartDTOs(List<WeSparePart> sparePartDTOs) {
        this.sparePartDTOs = sparePartDTOs;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTechnician(WeTechnician technician) {
        this.technician = technician;
    }

    public void setTechnicianLeftTime(Long technicianLeftTime) {
        this.technicianLeftTime = technicianLeftTime;
    }

    public void setTechnicianReachedTime(Long technicianReachedTime) {
        this.technicianReachedTime = technicianReachedTime;
    }

    public void setTechnicianSignature(WeMedia technicianSignature) {
        this.technicianSignature = technicianSignature;
    }

    public void setTechnicianSignaturePath(String technicianSignaturePath) {
        this.technicianSignaturePath = technicianSignaturePath;
    }

    public void setTentativeEndDate(Long tentativeEndDate) {
        this.tentativeEndDate = tentativeEndDate;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel, and newArray when it
     * needs an array of this type. Both live in this static field, which the framework reads.
     */
    public static final Creator<WeMachineBreakdownRequest> CREATOR = new Creator<WeMachineBreakdownRequest>() {
        @Override
        public WeMachineBreakdownRequest createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads fields in the same order
            // writeToParcel wrote them.
            return new WeMachineBreakdownRequest(in);
        }

        @Override
        public WeMachineBreakdownRequest[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new WeMachineBreakdownRequest[size];
        }
    };

    /**
     * Writes the base entity first and then every field of this class. Any field added here must
     * be read at the matching position in the Parcel constructor, or every later read would pick
     * up the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must come before this class's fields, because the constructor calls
        // super(in) before reading anything else.
        super.writeToParcel(dest, flags);
        // A null nested object is written as a null marker, so readParcelable returns null for it.
        dest.writeParcelable(machine, flags);
        dest.writeParcelable(raisedBy, flags);
        dest.writeParcelable(technician, flags);
        dest.writeParcelable(machineMaintenanceQuotationDTO, flags);
        // writeTypedList records a null list with a negative length, and createTypedArrayList
        // turns that back into null. An empty list comes back as an empty list.
        dest.writeTypedList(machineMaintenanceQuotationDTOs);
        dest.writeTypedList(medias);
        // writeString keeps null distinct from an empty string on the way back through readString.
        dest.writeString(requestDescription);
        // Presence byte: 0 means null and nothing else is written. 1 means a long follows. For
        // example, 1700 is written as byte 1 followed by long 1700, and null is written as byte 0
        // only.
        if (createdRequestTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createdRequestTime);
        }
        if (attendedRequestTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(attendedRequestTime);
        }
        if (tentativeEndDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tentativeEndDate);
        }
        if (fixedDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(fixedDate);
        }
        if (closedDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(closedDate);
        }
        if (technicianLeftTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(technicianLeftTime);
        }
        if (technicianReachedTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(technicianReachedTime);
        }
        // Strings need no presence byte because writeString records null itself.
        dest.writeString(requestBy);
        dest.writeString(remarks);
        // Doubles follow the same scheme as the Longs: a byte first, then writeDouble only when a
        // value is present.
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(latitude);
        }
        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(longitude);
        }
        dest.writeString(status);
        dest.writeString(expense);
        dest.writeString(consumeQtyLitreEngineOil);
        dest.writeString(consumeQtyLitreHydraulicOil);
        dest.writeString(consumeQtyLitreGearOil);
        dest.writeString(consumeQtyLitreCoolantOil);
        dest.writeString(consumeQtyKgGrease);
        dest.writeString(hmrValue);
        // The element types are written through their own writeToParcel, so their layout must
        // match their CREATOR.
        dest.writeTypedList(sparePartDTOs);
        dest.writeTypedList(jobCardCheckPointDTOList);
        // Primitive booleans cannot be null, so a plain 1 or 0 is enough.
        dest.writeByte((byte) (isLoader ? 1 : 0));
        dest.writeByte((byte) (isRetry ? 1 : 0));
        dest.writeString(location);
        dest.writeString(district);
        dest.writeString(state);
        // Signature media objects are written as nested Parcelables, and their paths are written
        // separately further down.
        dest.writeParcelable(operatorSignature, flags);
        dest.writeParcelable(technicianSignature, flags);
        // The same presence-byte pattern applies to the total amount.
        if (totalAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalAmount);
        }
        dest.writeString(breakdownPdfUrl);
        // Nullable booleans: 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isControllerMapped == null ? 0 : isControllerMapped ? 1 : 2));
        // The quotation id is written separately from the quotation object written earlier, so the
        // two can differ.
        if (machineMaintenanceQuotationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(machineMaintenanceQuotationId);
        }
        dest.writeString(operatorSignaturePath);
        dest.writeString(technicianSignaturePath);
        dest.writeString(invoiceNumber);
        // The invoice timestamp and amount each get their own presence byte, so either can be null
        // independently.
        if (invoiceTimestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(invoiceTimestamp);
        }
        if (invoiceAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(invoiceAmount);
        }
        // Type, category and quotation type are written in this order. The constructor reads them
        // back in the same order with matching class loaders.
        dest.writeParcelable(breakdownType, flags);
        dest.writeParcelable(categoryDTO, flags);
        dest.writeParcelable(quotationTypeDTO, flags);
        // Diagnostic data and call-to-action lists use typed-list encoding, so null and empty stay
        // distinct.
        dest.writeTypedList(diagnosticData);
        dest.writeTypedList(ctas);
        dest.writeParcelable(contactInformation, flags);
        dest.writeString(deliveryChallanNumber);
        dest.writeString(jobCardNumber);
        // Example: canMarkDone = Boolean.FALSE is written as 2, and canSpray = null is written as
        // 0.
        dest.writeByte((byte) (canMarkDone == null ? 0 : canMarkDone ? 1 : 2));
        dest.writeByte((byte) (canSpray == null ? 0 : canSpray ? 1 : 2));
        // The last value in the parcel. A null is written as byte 0 and nothing follows it.
        if (parkingSpaceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(parkingSpaceId);
        }
    }

    /**
     * Rebuilds a request from a Parcel. It reads each value in the same order writeToParcel wrote
     * it, and every presence byte is consumed before the value it guards.
     */
    protected WeMachineBreakdownRequest(Parcel in) {
        // Reads the base entity fields first, mirroring super.writeToParcel.
        super(in);
        // Each readParcelable call passes the class loader of the expected type so the nested
        // object can be recreated.
        machine = in.readParcelable(WeMachine.class.getClassLoader());
        raisedBy = in.readParcelable(WeEmployee.class.getClassLoader());
        technician = in.readParcelable(WeTechnician.class.getClassLoader());
        machineMaintenanceQuotationDTO = in.readParcelable(WeMachineQuotation.class.getClassLoader());
        // Uses the element type's CREATOR to rebuild each item. A list written as null comes back
        // as null.
        machineMaintenanceQuotationDTOs = in.createTypedArrayList(WeMachineQuotation.CREATOR);
        medias = in.createTypedArrayList(WeMedia.CREATOR);
        requestDescription = in.readString();
        // A 0 byte means null and no long follows. Any other byte means a long is read next. If
        // this byte were skipped, the long would be misread as the next field's marker.
        if (in.readByte() == 0) {
            createdRequestTime = null;
        } else {
            createdRequestTime = in.readLong();
        }
        if (in.readByte() == 0) {
            attendedRequestTime = null;
        } else {
            attendedRequestTime = in.readLong();
        }
        if (in.readByte() == 0) {
            tentativeEndDate = null;
        } else {
            tentativeEndDate = in.readLong();
        }
        if (in.readByte() == 0) {
            fixedDate = null;
        } else {
            fixedDate = in.readLong();
        }
        if (in.readByte() == 0) {
            closedDate = null;
        } else {
            closedDate = in.readLong();
        }
        if (in.readByte() == 0) {
            technicianLeftTime = null;
        } else {
            technicianLeftTime = in.readLong();
        }
        if (in.readByte() == 0) {
            technicianReachedTime = null;
        } else {
            technicianReachedTime = in.readLong();
        }
        requestBy = in.readString();
        remarks = in.readString();
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
        status = in.readString();
        expense = in.readString();
        consumeQtyLitreEngineOil = in.readString();
        consumeQtyLitreHydraulicOil = in.readString();
        consumeQtyLitreGearOil = in.readString();
        consumeQtyLitreCoolantOil = in.readString();
        consumeQtyKgGrease = in.readString();
        hmrValue = in.readString();
        sparePartDTOs = in.createTypedArrayList(WeSparePart.CREATOR);
        jobCardCheckPointDTOList = in.createTypedArrayList(WeBreakdownCheckPoints.CREATOR);
        // Any non-zero byte becomes true, so the 1 written for true reads back as true.
        isLoader = in.readByte() != 0;
        isRetry = in.readByte() != 0;
        location = in.readString();
        district = in.readString();
        state = in.readString();
        operatorSignature = in.readParcelable(WeMedia.class.getClassLoader());
        technicianSignature = in.readParcelable(WeMedia.class.getClassLoader());
        if (in.readByte() == 0) {
            totalAmount = null;
        } else {
            totalAmount = in.readDouble();
        }
        breakdownPdfUrl = in.readString();
        // The byte is held in a local variable so it is read exactly once and then tested twice.
        byte controllerMappedByte = in.readByte();
        // Maps 0 to null, 1 to true, and any other value to false. For example, a stored 2 reads
        // back as Boolean.FALSE.
        isControllerMapped = controllerMappedByte == 0 ? null : controllerMappedByte == 1;
        if (in.readByte() == 0) {
            machineMaintenanceQuotationId = null;
        } else {
            machineMaintenanceQuotationId = in.readLong();
        }
        operatorSignaturePath = in.readString();
        technicianSignaturePath = in.readString();
        invoiceNumber = in.readString();
        if (in.readByte() == 0) {
            invoiceTimestamp = null;
        } else {
            invoiceTimestamp = in.readLong();
        }
        if (in.readByte() == 0) {
            invoiceAmount = null;
        } else {
            invoiceAmount = in.readDouble();
        }
        // The same class-loader approach restores the type, category and quotation type in write
        // order.
        breakdownType = in.readParcelable(WeBreakdownType.class.getClassLoader());
        categoryDTO = in.readParcelable(WeBreakdownCategory.class.getClassLoader());
        quotationTypeDTO = in.readParcelable(WeQuotationType.class.getClassLoader());
        // Config.CREATOR rebuilds the diagnostic entries, and CtaDto.CREATOR rebuilds the actions
        // on the next line.
        diagnosticData = in.createTypedArrayList(Config.CREATOR);
        ctas = in.createTypedArrayList(CtaDto.CREATOR);
        contactInformation = in.readParcelable(WeEmployee.class.getClassLoader());
        deliveryChallanNumber = in.readString();
        jobCardNumber = in.readString();
        byte canMarkDoneByte = in.readByte();
        // The same three-state decoding as isControllerMapped. A byte of 0 leaves canMarkDone
        // null.
        canMarkDone = canMarkDoneByte == 0 ? null : canMarkDoneByte == 1;
        byte canSprayByte = in.readByte();
        // canSpray is decoded the same way. It is read after canMarkDone because it was written
        // after it.
        canSpray = canSprayByte == 0 ? null : canSprayByte == 1;
        // Reads the final presence byte and, only if that byte is non-zero, the parking space id
        // after it.
        if (in.readByte() == 0) {
            parkingSpaceId = null;
        } else {
            parkingSpaceId = in.readLong();
        }
    }

    /**
     * The no-argument constructor leaves every field at its Java default. cloneBreakdown starts
     * from it.
     */
    public WeMachineBreakdownRequest() {}

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
