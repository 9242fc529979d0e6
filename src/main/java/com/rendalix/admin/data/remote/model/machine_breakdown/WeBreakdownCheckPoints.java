/*
 * Holds one breakdown checklist answer across a Parcel: an optional id, the question text, a
 * nullable ok flag and free-text remarks. writeToParcel and the Parcel constructor use the same
 * field order and the same encodings. Any new field has to go in at the same position in both.
 */
package com.rendalix.admin.data.remote.model.machine_breakdown;

import android.os.Parcel;
import android.os.Parcelable;

public class WeBreakdownCheckPoints implements Parcelable {
    public static final Creator<WeBreakdownCheckPoints> CREATOR = new Creator<WeBreakdownCheckPoints>() {
        @Override
        public WeBreakdownCheckPoints createFromParcel(Parcel in) {
            return new WeBreakdownCheckPoints(in);
        }

        @Override
        public WeBreakdownCheckPoints[] newArray(int size) {
            return new WeBreakdownCheckPoints[size];
        }
    };

    private Long id;
    private String checkPointQuestion;
    private Boolean isOk;
    private String remarks;


    protected WeBreakdownCheckPoints(Parcel in) {
        // A marker byte says whether the Long id follows. 0 means the id was null and no long is
        // read. Any other value means the next value is the id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        checkPointQuestion = in.readString();
        byte tmpIsOk = in.readByte();
        // Three-state decode: 0 gives null, 1 gives true, and anything else, including the 2
        // written for false, gives false.
        isOk = tmpIsOk == 0 ? null : tmpIsOk == 1;
        remarks = in.readString();
    }

    public String getCheckPointQuestion() {
        return checkPointQuestion;
    }

    public Long getId() {
        return id;
    }

    public Boolean getOk() {
        return isOk;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setCheckPointQuestion(String checkPointQuestion) {
        this.checkPointQuestion = checkPointQuestion;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOk(Boolean ok) {
        isOk = ok;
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
        // Writing a marker before the long lets a null id round-trip. Calling writeLong on a null
        // id would unbox it and throw NullPointerException.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(checkPointQuestion);
        // null is written as 0, true as 1 and false as 2, matching the decode in the constructor.
        dest.writeByte((byte) (isOk == null ? 0 : isOk ? 1 : 2));
        dest.writeString(remarks);
    }
}
