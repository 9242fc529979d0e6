/*
 * Supplies fields shared by the entities that extend it: server and client ids, an active flag, a
 * version, an error and a resource id. Only serverId, clientId, active, version and resourceId go
 * into the parcel. A subclass such as WeBleDeviceDetail writes these first and reads them first
 * through super, so its own fields follow them.
 */
package com.rendalix.admin.data.remote.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.rendalix.admin.data.remote.model.error.WeError;

@Keep
public class WeBaseEntity implements Parcelable {
    protected Boolean active;
    protected Long clientId;
    protected Long serverId;
    protected Integer version;
    protected WeError error;
    protected String resourceId;

    public WeBaseEntity() {
    }

    public Boolean getActive() {
        return active;
    }

    public Long getClientId() {
        return clientId;
    }

    public WeError getError() {
        return error;
    }

    public String getResourceId() {
        return resourceId;
    }

    public Long getServerId() {
        return serverId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public void setError(WeError error) {
        this.error = error;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout: a presence byte plus a long for serverId and for clientId, one three-state byte
        // for active, a presence byte plus an int for version, then resourceId as a string.
        if (serverId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(serverId);
        }
        if (clientId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(clientId);
        }
        // Nullable boolean: 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (active == null ? 0 : active ? 1 : 2));
        if (version == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(version);
        }
        dest.writeString(resourceId);
    }

    /**
     * Sets only the ids and the active flag; version, error and resourceId stay null.
     */
    public WeBaseEntity(Long serverId, Long clientId, Boolean active) {
        this.serverId = serverId;
        this.clientId = clientId;
        this.active = active;
    }

    /**
     * Mirrors writeToParcel. For active, 0 becomes null, 1 becomes true and any other byte becomes
     * false, so the 2 written for false reads back as false. Subclass parcel constructors call
     * this first, so their own reads start where these end.
     */
    protected WeBaseEntity(Parcel in) {
        if (in.readByte() == 0) {
            serverId = null;
        } else {
            serverId = in.readLong();
        }
        if (in.readByte() == 0) {
            clientId = null;
        } else {
            clientId = in.readLong();
        }
        byte activeVal = in.readByte();
        active = activeVal == 0 ? null : activeVal == 1;
        if (in.readByte() == 0) {
            version = null;
        } else {
            version = in.readInt();
        }
        resourceId = in.readString();
    }

    public static final Creator<WeBaseEntity> CREATOR = new Creator<WeBaseEntity>() {
        @Override
        public WeBaseEntity createFromParcel(Parcel in) {
            return new WeBaseEntity(in);
        }

        @Override
        public WeBaseEntity[] newArray(int size) {
            return new WeBaseEntity[size];
        }
    };
}
