/*
 * Room entity for the `authorities` table that adds one `authority` string to the fields inherited
 * from `TableEntity`. It is also `Parcelable`: `writeToParcel` and the protected Parcel
 * constructor must read and write fields in the same order.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

@Entity(tableName = "authorities")
public class Authorities extends TableEntity implements Parcelable {
    private String authority;

    public Authorities() {
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first and `authority` after them; the Parcel constructor reads
        // in exactly this sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.authority);
    }

    /**
     * Used by `CREATOR`; it reads the superclass fields, then `authority`, mirroring
     * `writeToParcel`.
     */
    protected Authorities(Parcel in) {
        super(in);
        this.authority = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Authorities> CREATOR = new Parcelable.Creator<Authorities>() {
        @Override
        public Authorities createFromParcel(Parcel source) {
            return new Authorities(source);
        }

        @Override
        public Authorities[] newArray(int size) {
            return new Authorities[size];
        }
    };
}
