/*
 * Holds one checklist question with its answer and remarks, and makes it Parcelable without a base
 * entity. The answer is kept twice, as a nullable Boolean and as display text. setOk is the only
 * method that updates both, so they stay in step. Both forms are parcelled, so the text is
 * restored directly rather than rebuilt from the Boolean.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeHandoverCheckPoints implements Parcelable {

    private Long id;
    private String question;
    private String answer;
    private Boolean answerBoolean;
    private String remarks;

    public Long getId() {
        return id;
    }

    /**
     * Returns the Boolean form of the answer; there is no getter for the text form.
     */
    public Boolean getOk() {
        return this.answerBoolean;
    }

    public String getQuestion() {
        return question;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * true sets the text to Ok, false sets it to Not Ok, and null clears both, so the three states
     * stay distinguishable.
     */
    public void setOk(Boolean ok) {
        this.answerBoolean = ok;
        if (ok != null) {
            if (ok) {
                this.answer = "Ok";
            } else {
                this.answer = "Not Ok";
            }
        } else {
            this.answer = null;
        }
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
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.question);
        // Tri-state byte: 0 for null, 1 for true, 2 for false; for answerBoolean = false this
        // writes 2.
        dest.writeByte((byte) (this.answerBoolean == null ? 0 : this.answerBoolean ? 1 : 2));
        dest.writeString(this.answer);
        dest.writeString(this.remarks);
    }

    protected WeHandoverCheckPoints(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.question = in.readString();
        byte tmpOk = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value, such as 2,
        // gives false.
        this.answerBoolean = tmpOk == 0 ? null : tmpOk == 1;
        this.answer = in.readString();
        this.remarks = in.readString();
    }

    public static final Parcelable.Creator<WeHandoverCheckPoints> CREATOR = new Parcelable.Creator<WeHandoverCheckPoints>() {
        @Override
        public WeHandoverCheckPoints createFromParcel(Parcel source) {
            return new WeHandoverCheckPoints(source);
        }

        @Override
        public WeHandoverCheckPoints[] newArray(int size) {
            return new WeHandoverCheckPoints[size];
        }
    };

}
