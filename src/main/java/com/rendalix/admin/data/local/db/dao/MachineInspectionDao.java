/*
 * Room data access for machine inspection rows. It offers single-row lookups by remote id, local
 * id and either signature media id, two joins that list signature media waiting for upload, a full
 * delete, and a sync by remoteId in batchInsert. batchInsert calls
 * getEMachineInspectionsByRemoteId before each write, and that lookup decides whether it inserts,
 * updates or deletes.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.EMachineInspection;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.List;

@Dao
public abstract class MachineInspectionDao extends BaseDao<EMachineInspection> {

    @Query("SELECT * FROM machineInspection WHERE remoteId=:remoteId")
    public abstract EMachineInspection getEMachineInspectionsByRemoteId(Long remoteId);

    @Query("SELECT * FROM machineInspection WHERE id=:id")
    public abstract EMachineInspection getEMachineInspectionByClientId(Long id);

    @Query("SELECT * FROM machineInspection WHERE operatorSignatureMediaId=:mediaId")
    public abstract EMachineInspection getMachineInspectionByOperatorSignatureMediaId(Long mediaId);

    @Query("SELECT * FROM machineInspection WHERE assistantAdminSignatureMediaId=:mediaId")
    public abstract EMachineInspection getMachineInspectionByAssistantAdminSignatureMediaId(Long mediaId);

    @Query("select m.* from machineInspection mi join media m on mi.operatorSignatureMediaId=m.id and m.toBeUploaded=1 and mi.active=1 and m.active=1")
    public abstract List<Media> getAllOperatorSignatureMediaIdForSpraying();

    @Query("select m.* from machineInspection mi join media m on mi.assistantAdminSignatureMediaId=m.id and m.toBeUploaded=1 and mi.active=1 and m.active=1")
    public abstract List<Media> getAllAssistantAdminSignatureMediaIdForSpraying();

    @Query("DELETE FROM machineInspection")
    public abstract void deleteAll();

    /**
     * Upserts by remoteId. Active entries insert, or update the stored row under its existing local
     * id. Inactive entries, including a null active, only delete a stored match.
     */
    @Transaction
    public void batchInsert(List<EMachineInspection> elements) {
        for (EMachineInspection element : elements) {
            // A null remoteId is bound as SQL NULL, and remoteId=NULL matches no row. So an active
            // element without a remote id is always inserted as a new row.
            EMachineInspection stored = getEMachineInspectionsByRemoteId(element.getRemoteId());
            if (element.getActive() != null && element.getActive()) {
                if (stored == null) {
                    insertData(element);
                } else {
                    // Copying the stored local id is what makes the update reach the stored row.
                    // updateData matches on WHERE id, so a null id here would change no row at
                    // all.
                    element.setId(stored.getId());
                    updateData(element);
                }
            } else if (stored != null) {
                deleteData(stored);
            }
        }
    }
}
