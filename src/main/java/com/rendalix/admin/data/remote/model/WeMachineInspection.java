/*
 * Holds one machine inspection record and passes it between Android components as a Parcel. The
 * id, time and rating fields are nullable boxed values, each written behind a presence byte.
 * Nested employee, machine and media objects travel as their own parcelables. The check-point list
 * can be set directly or parsed from a JSON string through ObjectToString. writeToParcel and the
 * Parcel constructor must visit fields in the same order, starting with the WeBaseEntity part,
 * because a Parcel carries no field names.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.convertor.ObjectToString;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class WeMachineInspection extends WeBaseEntity implements Parcelable {

    /**
     * Nullable, and parcelled behind a presence byte, so an unset time comes back as null rather
     * than 0.
     */
    private Long inspectionTime;
    private Long operatorId;
    private Long machineId;
    /**
     * Answers to the inspection questions; may be null, which
     * setInspectionQuestionAnswerDTOsFromString also produces for blank or unparseable JSON.
     */
    private List<WeMachineInspectionCheckPoint> inspectionQuestionAnswerDTOs;
    /**
     * The operator and assistant admin signatures are separate nullable parcelables written back
     * to back, so their relative order matters when reading.
     */
    private WeMedia operatorSignatureMediaDTO;
    private WeMedia assistantAdminSignatureMediaDTO;
    private String comments;
    /**
     * Boxed Float so an absent rating stays null; it is parcelled as a presence byte plus
     * writeFloat.
     */
    private Float rating;
    private WeEmployee operatorDTO;
    private WeEmployee afsEmployeeDTO;
    private WeMachine machineDTO;
    private List<WeMedia> inspectionMediaList;
    /**
     * isLoader and isRetry are parcelled as single bytes (1 for true, 0 for false) after every
     * other field.
     */
    private boolean isLoader;
    private boolean isRetry;

    public WeMachineInspection() {
    }

    public WeEmployee getAfsEmployeeDTO() {
        return afsEmployeeDTO;
    }

    public WeMedia getAssistantAdminSignatureMediaDTO() {
        return assistantAdminSignatureMediaDTO;
    }

    public String getComments() {
        return comments;
    }

    public List<WeMedia> getInspectionMediaList() {
        return inspectionMediaList;
    }

    public List<WeMachineInspectionCheckPoint> getInspectionQuestionAnswerDTOs() {
        return inspectionQuestionAnswerDTOs;
    }

    public Long getInspectionTime() {
        return inspectionTime;
    }

    public WeMachine getMachineDTO() {
        return machineDTO;
    }

    public Long getMachineId() {
        return machineId;
    }

    public WeEmployee getOperatorDTO() {
        return operatorDTO;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public WeMedia getOperatorSignatureMediaDTO() {
        return operatorSignatureMediaDTO;
    }

    public Float getRating() {
        return rating;
    }

    public boolean isLoader() {
        return isLoader;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setAfsEmployeeDTO(WeEmployee afsEmployeeDTO) {
        this.afsEmployeeDTO = afsEmployeeDTO;
    }

    public void setAssistantAdminSignatureMediaDTO(WeMedia assistantAdminSignatureMediaDTO) {
        this.assistantAdminSignatureMediaDTO = assistantAdminSignatureMediaDTO;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setInspectionMediaList(List<WeMedia> inspectionMediaList) {
        this.inspectionMediaList = inspectionMediaList;
    }

    public void setInspectionQuestionAnswerDTOs(List<WeMachineInspectionCheckPoint> inspectionQuestionAnswerDTOs) {
        this.inspectionQuestionAnswerDTOs = inspectionQuestionAnswerDTOs;
    }

    /**
     * Parses a JSON array into the check-point list. Null or empty input sets the list to null.
     * Any exception thrown while parsing is caught and also sets the list to null, so a null
     * result covers both cases and nothing propagates to the caller.
     */
    public void setInspectionQuestionAnswerDTOsFromString(String inspectionQuestionAnswerStringDTOs) {
        try {
            if (inspectionQuestionAnswerStringDTOs != null && !inspectionQuestionAnswerStringDTOs.isEmpty()) {
                // The anonymous TypeToken subclass keeps the generic element type, which a plain
                // List.class would lose to erasure, so fromJson receives the full List of
                // WeMachineInspectionCheckPoint type.
                Type type = new TypeToken<List<WeMachineInspectionCheckPoint>>() {
                }.getType();
                this.inspectionQuestionAnswerDTOs = ObjectToString.fromJson(inspectionQuestionAnswerStringDTOs, type);
            } else {
                this.inspectionQuestionAnswerDTOs = null;

            }
        } catch (Exception e) {
            this.inspectionQuestionAnswerDTOs = null;
        }
    }

    public void setInspectionTime(Long inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public void setLoader(boolean loader) {
        isLoader = loader;
    }

    public void setMachineDTO(WeMachine machineDTO) {
        this.machineDTO = machineDTO;
    }

    public void setMachineId(Long machineId) {
        this.machineId = machineId;
    }

    public void setOperatorDTO(WeEmployee operatorDTO) {
        this.operatorDTO = operatorDTO;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorSignatureMediaDTO(WeMedia operatorSignatureMediaDTO) {
        this.operatorSignatureMediaDTO = operatorSignatureMediaDTO;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base entity's fields go first; the Parcel constructor calls super(in) first to read
        // them back from the same position.
        super.writeToParcel(dest, flags);
        // Each nullable number is written as a flag byte: 0 for null, or 1 followed by the value.
        // For example, operatorId 42 becomes byte 1 then long 42, while a null operatorId writes
        // only the 0.
        if (this.inspectionTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.inspectionTime);
        }
        if (this.operatorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.operatorId);
        }
        if (this.machineId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.machineId);
        }
        // writeTypedList accepts a null list, and the matching createTypedArrayList restores it as
        // null rather than empty.
        dest.writeTypedList(this.inspectionQuestionAnswerDTOs);
        // writeParcelable also records the object's class, so readParcelable can rebuild it using
        // the class loader passed on the read side.
        dest.writeParcelable(this.operatorSignatureMediaDTO, flags);
        dest.writeParcelable(this.assistantAdminSignatureMediaDTO, flags);
        dest.writeString(this.comments);
        if (this.rating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.rating);
        }
        dest.writeParcelable(this.operatorDTO, flags);
        dest.writeParcelable(this.afsEmployeeDTO, flags);
        dest.writeParcelable(this.machineDTO, flags);
        dest.writeTypedList(this.inspectionMediaList);
        dest.writeByte(this.isLoader ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRetry ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field in one method without the other shifts every later read.
     */
    protected WeMachineInspection(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            this.inspectionTime = null;
        } else {
            this.inspectionTime = in.readLong();
        }
        if (in.readByte() == 0) {
            this.operatorId = null;
        } else {
            this.operatorId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.machineId = null;
        } else {
            this.machineId = in.readLong();
        }
        // Uses the check-point CREATOR, so each element is rebuilt through
        // WeMachineInspectionCheckPoint's Parcel constructor and its own layout must stay stable.
        this.inspectionQuestionAnswerDTOs = in.createTypedArrayList(WeMachineInspectionCheckPoint.CREATOR);
        this.operatorSignatureMediaDTO = in.readParcelable(WeMedia.class.getClassLoader());
        this.assistantAdminSignatureMediaDTO = in.readParcelable(WeMedia.class.getClassLoader());
        this.comments = in.readString();
        if (in.readByte() == 0) {
            this.rating = null;
        } else {
            this.rating = in.readFloat();
        }
        this.operatorDTO = in.readParcelable(WeEmployee.class.getClassLoader());
        this.afsEmployeeDTO = in.readParcelable(WeEmployee.class.getClassLoader());
        this.machineDTO = in.readParcelable(WeMachine.class.getClassLoader());
        this.inspectionMediaList = in.createTypedArrayList(WeMedia.CREATOR);
        // Any non-zero byte counts as true, matching the 1 written for true.
        this.isLoader = in.readByte() != 0;
        this.isRetry = in.readByte() != 0;
    }

    /**
     * Used by the Android framework and by readParcelable in other models, such as
     * WeMachineInspectionImage, to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<WeMachineInspection> CREATOR = new Parcelable.Creator<WeMachineInspection>() {
        @Override
        public WeMachineInspection createFromParcel(Parcel source) {
            return new WeMachineInspection(source);
        }

        @Override
        public WeMachineInspection[] newArray(int size) {
            return new WeMachineInspection[size];
        }
    };
}
