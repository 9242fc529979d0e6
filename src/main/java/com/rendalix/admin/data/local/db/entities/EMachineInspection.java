/*
 * Room entity for a machine inspection record, stored in table machineInspection and passed
 * between Android components as a Parcelable. The checkpoint answers are not kept as rows here.
 * They are kept as one string in inspectionQuestionAnswerDTOs, built by the two
 * setInspectionQuestionAnswerStringFrom... methods from either local EMachineInspectionCheckPoint
 * objects (converted first) or WeMachineInspectionCheckPoint objects. writeToParcel and the Parcel
 * constructor must write and read the TableEntity state and then these fields in exactly the same
 * order, since Parcel data carries no field names.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

import com.rendalix.admin.data.convertor.MachineInspectionCheckpointsConvertor;
import com.rendalix.admin.data.convertor.ObjectToString;
import com.rendalix.admin.data.remote.model.WeMachineInspectionCheckPoint;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "machineInspection")
public class EMachineInspection extends TableEntity implements Parcelable {

    private Long inspectionTime;
    private Long operatorId;
    private Long machineId;
    /**
     * Holds the checkpoint list as serialized by ObjectToString.covertObjectToString; null stands
     * for a null list, an empty list or a failed conversion alike.
     */
    private String inspectionQuestionAnswerDTOs;
    private Long operatorSignatureMediaId;
    private Long assistantAdminSignatureMediaId;
    private String comments;
    private Float rating;

    public EMachineInspection() {
    }


    public Long getAssistantAdminSignatureMediaId() {
        return assistantAdminSignatureMediaId;
    }

    public String getComments() {
        return comments;
    }

    public String getInspectionQuestionAnswerDTOs() {
        return inspectionQuestionAnswerDTOs;
    }

    public Long getInspectionTime() {
        return inspectionTime;
    }

    public Long getMachineId() {
        return machineId;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public Long getOperatorSignatureMediaId() {
        return operatorSignatureMediaId;
    }

    public Float getRating() {
        return rating;
    }

    public void setAssistantAdminSignatureMediaId(Long assistantAdminSignatureMediaId) {
        this.assistantAdminSignatureMediaId = assistantAdminSignatureMediaId;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setInspectionQuestionAnswerDTOs(String inspectionQuestionAnswerDTOs) {
        this.inspectionQuestionAnswerDTOs = inspectionQuestionAnswerDTOs;
    }
    /**
     * Converts each local checkpoint to its WeMachineInspectionCheckPoint form with
     * MachineInspectionCheckpointsConvertor, keeping input order, then stores the whole list as
     * one string. A null or empty list stores null rather than an empty serialized list. Any
     * exception during conversion or serialization also leaves the field null, so a failure cannot
     * be told apart from empty input by the field alone.
     */
    public void setInspectionQuestionAnswerStringFromLocalList(List<EMachineInspectionCheckPoint> eMachineInspectionCheckPointList) {
        try {
            if (eMachineInspectionCheckPointList != null && !eMachineInspectionCheckPointList.isEmpty()) {
                MachineInspectionCheckpointsConvertor convertor = new MachineInspectionCheckpointsConvertor();
                List<WeMachineInspectionCheckPoint> weMachineInspectionCheckPointList = new ArrayList<>();
                for (EMachineInspectionCheckPoint eMachineInspectionCheckPoint : eMachineInspectionCheckPointList) {
                    weMachineInspectionCheckPointList.add(convertor.convertToWe(eMachineInspectionCheckPoint));
                }

                this.setInspectionQuestionAnswerDTOs(ObjectToString.covertObjectToString(weMachineInspectionCheckPointList));
            } else {
                this.setInspectionQuestionAnswerDTOs(null);
            }
        }

        catch(Exception e){
            this.setInspectionQuestionAnswerDTOs(null);
        }
    }

    /**
     * Same storage rule as the local-list variant, but the list is already in
     * WeMachineInspectionCheckPoint form and is serialized as is; null, empty and any thrown
     * exception all leave the field null.
     */
    public void setInspectionQuestionAnswerStringFromWebList(List<WeMachineInspectionCheckPoint> weMachineInspectionCheckPointList) {
        try {
            if (weMachineInspectionCheckPointList != null && !weMachineInspectionCheckPointList.isEmpty()) {
                this.setInspectionQuestionAnswerDTOs(ObjectToString.covertObjectToString(weMachineInspectionCheckPointList));
            }
            else {
                this.setInspectionQuestionAnswerDTOs(null);
            }
        }

        catch(Exception e){
            this.setInspectionQuestionAnswerDTOs(null);
        }
    }

    public void setInspectionTime(Long inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public void setMachineId(Long machineId) {
        this.machineId = machineId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorSignatureMediaId(Long operatorSignatureMediaId) {
        this.operatorSignatureMediaId = operatorSignatureMediaId;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    /**
     * Returns 0 because none of the parcelled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each nullable number is written as a presence byte: 0 for null, or 1 followed by the value.
     * For example, operatorId 42 becomes byte 1 then long 42, while a null rating is only byte 0.
     * Strings go straight through writeString, which accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first, so super(in) in the Parcel constructor must consume exactly
        // what this call writes before the fields below are read.
        super.writeToParcel(dest, flags);
        if (inspectionTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(inspectionTime);
        }
        if (operatorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(operatorId);
        }
        if (machineId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(machineId);
        }
        dest.writeString(inspectionQuestionAnswerDTOs);
        if (operatorSignatureMediaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(operatorSignatureMediaId);
        }
        if (assistantAdminSignatureMediaId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(assistantAdminSignatureMediaId);
        }
        dest.writeString(comments);
        if (rating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(rating);
        }
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<EMachineInspection> CREATOR = new Creator<EMachineInspection>() {
        @Override
        public EMachineInspection createFromParcel(Parcel in) {
            return new EMachineInspection(in);
        }

        @Override
        public EMachineInspection[] newArray(int size) {
            return new EMachineInspection[size];
        }
    };

    /**
     * Reads the superclass state, then each field in writeToParcel's order; a presence byte of 0
     * restores null, and any other value is followed by the stored number.
     */
    protected EMachineInspection(Parcel in) {
        super(in);
        if (in.readByte() == 0) {
            inspectionTime = null;
        } else {
            inspectionTime = in.readLong();
        }
        if (in.readByte() == 0) {
            operatorId = null;
        } else {
            operatorId = in.readLong();
        }
        if (in.readByte() == 0) {
            machineId = null;
        } else {
            machineId = in.readLong();
        }
        inspectionQuestionAnswerDTOs = in.readString();
        if (in.readByte() == 0) {
            operatorSignatureMediaId = null;
        } else {
            operatorSignatureMediaId = in.readLong();
        }
        if (in.readByte() == 0) {
            assistantAdminSignatureMediaId = null;
        } else {
            assistantAdminSignatureMediaId = in.readLong();
        }
        comments = in.readString();
        if (in.readByte() == 0) {
            rating = null;
        } else {
            rating = in.readFloat();
        }
    }
}
