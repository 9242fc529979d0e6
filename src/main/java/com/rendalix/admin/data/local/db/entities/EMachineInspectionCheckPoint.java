/*
 * Room entity for one inspection question with its yes/no answer and remarks, stored in table
 * machineInspectionCheckPoint. It is parcelled after the TableEntity state, in the same order it
 * is read back.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "machineInspectionCheckPoint")
public class EMachineInspectionCheckPoint extends TableEntity implements Parcelable {

    private String question;
    /**
     * Boxed so that an unanswered question can stay null, distinct from false.
     */
    private Boolean answerBoolean;
    private String remarks;

    public EMachineInspectionCheckPoint() {
    }

    public Boolean getAnswerBoolean() {
        return answerBoolean;
    }

    public String getQuestion() {
        return question;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setAnswerBoolean(Boolean answerBoolean) {
        this.answerBoolean = answerBoolean;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(question);
        // Encodes the three states in one byte: null as 0, true as 1, false as 2.
        dest.writeByte(answerBoolean == null ? (byte) 0 : answerBoolean ? (byte) 1 : (byte) 2);
        dest.writeString(remarks);
    }

    public static final Creator<EMachineInspectionCheckPoint> CREATOR = new Creator<EMachineInspectionCheckPoint>() {
        @Override
        public EMachineInspectionCheckPoint createFromParcel(Parcel in) {
            return new EMachineInspectionCheckPoint(in);
        }

        @Override
        public EMachineInspectionCheckPoint[] newArray(int size) {
            return new EMachineInspectionCheckPoint[size];
        }
    };

    protected EMachineInspectionCheckPoint(Parcel in) {
        super(in);
        question = in.readString();
        byte tmpAnswerBoolean = in.readByte();
        // Reverses the byte code: 0 gives null, 1 gives true, and any other value, such as 2,
        // gives false.
        answerBoolean = tmpAnswerBoolean == 0 ? null : tmpAnswerBoolean == 1;
        remarks = in.readString();
    }
}
