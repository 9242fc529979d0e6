package com.rendalix.admin.data.local.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.PrimaryKey;

/**
 * Common header of every table entity: the local auto-generated id, the server's id (remoteId)
 * and the active flag. Subclasses write these first in their parcels through super.
 */
public abstract class TableEntity implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    protected Long id;
    protected Long remoteId;
    protected Boolean active;

    public TableEntity() {
    }

    protected TableEntity(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.remoteId = (Long) in.readValue(Long.class.getClassLoader());
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(Long remoteId) {
        this.remoteId = remoteId;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.remoteId);
        dest.writeValue(this.active);
    }
}
