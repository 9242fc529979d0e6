/*
 * Room entity for the `mConfig` table holding one key/value string pair on top of the
 * `TableEntity` fields. It can be built empty for Room, or with a remote id, key and value for app
 * code. It is parcelled by writing the base fields, then key, then value, and the Parcel
 * constructor reads them back in that order.
 */
package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;

@Entity(tableName = "mConfig")
public class Config extends TableEntity implements Parcelable {
    private String key;
    private String value;

    public Config() {
    }

    @Ignore
    public Config(Long remoteId, String key, String value) {
        this.remoteId = remoteId;
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Key is written before value; swapping these lines without swapping the reads below would
        // exchange the two fields on unparcelling.
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    protected Config(Parcel in) {
        // Reads must follow `writeToParcel`: base fields, then `key`, then `value`.
        super(in);
        this.key = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Config> CREATOR = new Parcelable.Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel source) {
            return new Config(source);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };
}
