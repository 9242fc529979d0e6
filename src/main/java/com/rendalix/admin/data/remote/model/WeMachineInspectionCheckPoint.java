/*
 * Holds one inspection question with a three-state answer (yes, no or unanswered) and remarks. It
 * is parcelled after its WeBaseEntity part so it can travel inside WeMachineInspection's
 * check-point list.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeMachineInspectionCheckPoint extends WeBaseEntity implements Parcelable {

    private String question;
    /**
     * Null means the question has not been answered, and parcelling keeps that state distinct from
     * false.
     */
    private Boolean answerBoolean;
    private String remarks;

    public WeMachineInspectionCheckPoint() {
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
        dest.writeString(this.question);
        // Encodes the three states in one byte: null as 0, true as 1 and false as 2.
        dest.writeByte(this.answerBoolean == null ? (byte) 0 : this.answerBoolean ? (byte) 1 : (byte) 2);
        dest.writeString(this.remarks);
    }

    protected WeMachineInspectionCheckPoint(Parcel in) {
        super(in);
        this.question = in.readString();
        byte tmpAnswerBoolean = in.readByte();
        // Reverses that encoding: 0 gives null, 1 gives true, and 2 (or any other non-zero byte)
        // gives false.
        this.answerBoolean = tmpAnswerBoolean == 0 ? null : tmpAnswerBoolean == 1;
        this.remarks = in.readString();
    }

    public static final Creator<WeMachineInspectionCheckPoint> CREATOR = new Creator<WeMachineInspectionCheckPoint>() {
        @Override
        public WeMachineInspectionCheckPoint createFromParcel(Parcel source) {
            return new WeMachineInspectionCheckPoint(source);
        }

        @Override
        public WeMachineInspectionCheckPoint[] newArray(int size) {
            return new WeMachineInspectionCheckPoint[size];
        }
    };
}
