/*
 * Models one row of a notice board list, which may carry a type string, a target summary and an
 * employee, along with five flags marking header, performer, target, loader and retry rows. Each
 * flag setter touches only its own field, so nothing stops several flags from being true at once.
 * The row is parcelled as the type, then the two nested parcelables, then the five flags, in a
 * fixed order that the Parcel constructor mirrors.
 */
package com.rendalix.admin.data.remote.model.notice_board;

import android.os.Parcel;
import android.os.Parcelable;

import com.rendalix.admin.data.remote.model.WeEmployee;

public class WeNoticeBoard implements Parcelable{
    private String type;
    /**
     * Both nested objects may be null; writeParcelable and readParcelable carry null through.
     */
    private WeNoticeBoardTarget mWeNoticeBoardTarget;
    private WeEmployee mWeEmployee;

    public boolean isHeader() {
        return isHeader;
    }

    private boolean isHeader;

    public boolean isPerformer() {
        return isPerformer;
    }

    private boolean isPerformer;

    public boolean isTarget() {
        return isTarget;
    }

    private boolean isTarget;
    public boolean isLoader() {
        return isLoader;
    }
    private boolean isLoader;
    public boolean isRetry() {
        return isRetry;
    }
    private boolean isRetry;

    public String getType() {
        return type;
    }

    public WeEmployee getWeEmployee() {
        return mWeEmployee;
    }

    public WeNoticeBoardTarget getWeNoticeBoardTarget() {
        return mWeNoticeBoardTarget;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setLoader(boolean loader) {
        isLoader = loader;
    }

    public void setPerformer(boolean performer) {
        isPerformer = performer;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setTarget(boolean target) {
        isTarget = target;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeEmployee(WeEmployee weEmployee) {
        mWeEmployee = weEmployee;
    }

    public void setWeNoticeBoardTarget(WeNoticeBoardTarget weNoticeBoardTarget) {
        mWeNoticeBoardTarget = weNoticeBoardTarget;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeParcelable(this.mWeNoticeBoardTarget, flags);
        dest.writeParcelable(this.mWeEmployee, flags);
        // Each boolean takes one byte, 1 for true and 0 for false, written in the order header,
        // performer, target, loader, retry.
        dest.writeByte(this.isHeader ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPerformer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTarget ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLoader ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRetry ? (byte) 1 : (byte) 0);
    }

    public WeNoticeBoard() {
    }

    protected WeNoticeBoard(Parcel in) {
        this.type = in.readString();
        // The class loaders let readParcelable find the nested classes whose names writeParcelable
        // stored.
        this.mWeNoticeBoardTarget = in.readParcelable(WeNoticeBoardTarget.class.getClassLoader());
        this.mWeEmployee = in.readParcelable(WeEmployee.class.getClassLoader());
        // Any non-zero byte reads back as true, so only 0 gives false.
        this.isHeader = in.readByte() != 0;
        this.isPerformer = in.readByte() != 0;
        this.isTarget = in.readByte() != 0;
        this.isLoader = in.readByte() != 0;
        this.isRetry = in.readByte() != 0;
    }

    /**
     * Entry point Android uses to rebuild rows from a Parcel.
     */
    public static final Parcelable.Creator<WeNoticeBoard> CREATOR = new Parcelable.Creator<WeNoticeBoard>() {
        @Override
        public WeNoticeBoard createFromParcel(Parcel source) {
            return new WeNoticeBoard(source);
        }

        @Override
        public WeNoticeBoard[] newArray(int size) {
            return new WeNoticeBoard[size];
        }
    };
}
