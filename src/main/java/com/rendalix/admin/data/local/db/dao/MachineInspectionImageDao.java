/*
 * Room DAO for machine inspection image rows. It offers single-row lookups by local id, remote id
 * or linked media id, a join that lists media still waiting to upload, and a table wipe. Its batch
 * sync decides for each element whether to insert, update or delete, using the remote-id lookup
 * and the base insert, update and delete methods.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.EMachineInspectionImage;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.List;

@Dao
public abstract class MachineInspectionImageDao extends BaseDao<EMachineInspectionImage> {

    @Query("SELECT * FROM machineInspectionImage WHERE id=:id")
    public abstract EMachineInspectionImage getMachineInspectionImageByClientId(Long id);

    @Query("SELECT * FROM machineInspectionImage WHERE remoteId=:remoteId")
    public abstract EMachineInspectionImage getMachineInspectionImageByRemoteId(Long remoteId);

    @Query("SELECT * FROM machineInspectionImage WHERE localMediaId=:localMediaId")
    public abstract EMachineInspectionImage getMachineInspectionImageByLocalMediaId(Long localMediaId);

    /**
     * The join conditions keep only rows where both sides are active and the media is flagged for
     * upload; a media row linked by several image rows is returned once per link.
     */
    @Query("select m.* from machineInspectionImage mi join media m on mi.localMediaId=m.id and m.toBeUploaded=1 and mi.active=1 and m.active=1")
    public abstract List<Media> getAllPendingMachineInspectionImageMedia();

    @Query("DELETE FROM machineInspectionImage")
    public abstract void deleteAll();

    /**
     * Upserts by remoteId. Active entries insert, or update the stored row under its existing local
     * id. Inactive entries, including a null active, only delete a stored match.
     */
    @Transaction
    public void batchInsert(List<EMachineInspectionImage> elements) {
        for (EMachineInspectionImage element : elements) {
            // A null remoteId matches no row, so such an element never updates or deletes a stored
            // row.
            EMachineInspectionImage stored = getMachineInspectionImageByRemoteId(element.getRemoteId());
            if (element.getActive() != null && element.getActive()) {
                if (stored == null) {
                    insertData(element);
                } else {
                    // Copying the stored id makes the update, which matches on id, overwrite that
                    // row instead of missing it.
                    element.setId(stored.getId());
                    updateData(element);
                }
            } else if (stored != null) {
                deleteData(stored);
            }
        }
    }
}
