/*
 * Declares the soilTypeMaster queries plus a batch that merges incoming soil types by remoteId.
 * The batch runs as one transaction over the inherited write methods.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.EMSoilType;

import java.util.List;

@Dao
public abstract class SoilTypeDao extends BaseDao<EMSoilType> {

    @Query("SELECT * FROM soilTypeMaster WHERE active = 1")
    public abstract List<EMSoilType> getAllActiveSoilType();

    @Query("SELECT * FROM soilTypeMaster where id=:id")
    public abstract EMSoilType getCropById(long id);

    /**
     * Takes a primitive long, so the remoteId passed in must not be null.
     */
    @Query("SELECT * FROM soilTypeMaster where remoteId=:remoteId")
    public abstract EMSoilType getSoilTypeByRemoteId(long remoteId);

    @Query("SELECT * FROM soilTypeMaster")
    public abstract List<EMSoilType> getSoilTypeList();

    @Query("DELETE FROM soilTypeMaster")
    public abstract void deleteAll();

    /**
     * Upserts by remoteId. Active entries insert, or update the stored row under its existing local
     * id. Inactive entries, including a null active, only delete a stored match.
     */
    @Transaction
    public void batchInsert(List<EMSoilType> elements) {
        for (EMSoilType element : elements) {
            EMSoilType stored = getSoilTypeByRemoteId(element.getRemoteId());
            if (element.getActive() != null && element.getActive()) {
                if (stored == null) {
                    insertData(element);
                } else {
                    // Copying the stored local id onto the element keeps the existing row's id
                    // instead of whatever id the incoming element carried.
                    element.setId(stored.getId());
                    updateData(element);
                }
            } else if (stored != null) {
                // Deletes the stored entity rather than the incoming one, because the stored
                // entity carries the row's local id.
                deleteData(stored);
            }
        }
    }
}
