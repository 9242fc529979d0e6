/*
 * Room entity for table syncTable, one row per queued packet: the packet as a string, plus its
 * client id, data type, sync status and resource id, each with a plain getter and setter.
 */
package com.rendalix.admin.data.local.db.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One queued sync packet. Unlike the other tables it has no remoteId or active column, so it does
 * not extend TableEntity.
 */
@Entity(tableName = "syncTable")
public class SyncTable {
    /**
     * The id is a boxed Long with autoGenerate, so leave it null before insert and Room assigns
     * the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String dataPacket;
    private Long clientId;
    private String dataType;
    /**
     * The status is free text; nothing here limits which values it may hold.
     */
    private String syncStatus;
    private String resourceId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDataPacket() {
        return dataPacket;
    }

    public void setDataPacket(String dataPacket) {
        this.dataPacket = dataPacket;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
