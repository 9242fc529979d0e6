/*
 * Looks up machineInspectionCheckPoint rows by remote or local id, and syncs incoming checkpoints
 * into the table by remoteId.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.EMachineInspectionCheckPoint;

import java.util.List;

@Dao
public abstract class MachineInspectionCheckpointDao extends BaseDao<EMachineInspectionCheckPoint> {

    /**
     * batchInsert uses this lookup. A null remoteId matches no row, so an active element without a
     * remoteId is always inserted as new.
     */
    @Query("SELECT * FROM machineInspectionCheckPoint WHERE remoteId=:remoteId")
    public abstract EMachineInspectionCheckPoint getEMachineInspectionCheckPointsByRemoteId(Long remoteId);

    /**
     * Looks a row up by local id; returns null when no row has that id.
     */
    @Query("SELECT * FROM machineInspectionCheckPoint WHERE id=:id")
    public abstract EMachineInspectionCheckPoint getEMachineInspectionCheckPointByClientId(Long id);

    @Query("DELETE FROM machineInspectionCheckPoint")
    public abstract void deleteAll();

    /**
     * Upserts by remoteId. Active entries insert, or update the stored row under its existing local
     * id. Inactive entries, including a null active, only delete a stored match.
     */
    @Transaction
    public void batchInsert(List<EMachineInspectionCheckPoint> elements) {
        for (EMachineInspectionCheckPoint element : elements) {
            EMachineInspectionCheckPoint stored = getEMachineInspectionCheckPointsByRemoteId(element.getRemoteId());
            if (element.getActive() != null && element.getActive()) {
                if (stored == null) {
                    insertData(element);
                } else {
                    // The stored local id is written onto the incoming object so the update
                    // targets the existing row; without it the WHERE on id could match nothing.
                    element.setId(stored.getId());
                    updateData(element);
                }
            } else if (stored != null) {
                // The stored copy is deleted because this loop never sets the incoming element's
                // local id.
                deleteData(stored);
            }
        }
    }
}
