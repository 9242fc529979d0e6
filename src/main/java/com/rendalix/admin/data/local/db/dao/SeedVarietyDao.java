package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.ESeedVariety;

import java.util.List;

@Dao
public abstract class SeedVarietyDao extends BaseDao<ESeedVariety> {

    @Query("SELECT * FROM seedVarietyMaster WHERE remoteId=:remoteId")
    public abstract ESeedVariety getSeedVarietyByRemoteId(Long remoteId);

    @Query("DELETE FROM seedVarietyMaster")
    public abstract void deleteAll();

    /**
     * Upserts by remoteId. Active entries insert, or update the stored row under its existing local
     * id. Inactive entries, including a null active, only delete a stored match.
     */
    @Transaction
    public void batchInsert(List<ESeedVariety> elements) {
        for (ESeedVariety element : elements) {
            ESeedVariety stored = getSeedVarietyByRemoteId(element.getRemoteId());
            if (element.getActive() != null && element.getActive()) {
                if (stored == null) {
                    insertData(element);
                } else {
                    element.setId(stored.getId());
                    updateData(element);
                }
            } else if (stored != null) {
                deleteData(stored);
            }
        }
    }
}
