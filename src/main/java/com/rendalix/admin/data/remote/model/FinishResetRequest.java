/*
 * Carries the key and new password for finishing a password reset. It is built from the
 * two-argument constructor or rebuilt from a Parcel, which keeps the key-then-password order.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FinishResetRequest implements Parcelable {

    private String key;

    private String newPassword;

    /**
     * Leaves both fields null.
     */
    public FinishResetRequest() {

    }

    public FinishResetRequest(String key, String newPassword) {
        this.key = key;
        this.newPassword = newPassword;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(newPassword);
    }

    protected FinishResetRequest(Parcel in) {
        key = in.readString();
        newPassword = in.readString();
    }

    public static final Creator<FinishResetRequest> CREATOR = new Creator<FinishResetRequest>() {
        public FinishResetRequest createFromParcel(Parcel in) {
            return new FinishResetRequest(in);
        }

        public FinishResetRequest[] newArray(int size) {
            return new FinishResetRequest[size];
        }
    };
}
