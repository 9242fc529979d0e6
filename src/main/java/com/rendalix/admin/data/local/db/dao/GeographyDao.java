package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.EGeography;

import java.util.List;

@Dao
public abstract class GeographyDao extends BaseDao<EGeography> {

    @Query("SELECT * FROM geography WHERE remoteId=:remoteId")
    public abstract EGeography getGeographyByRemoteId(Long remoteId);

    @Query("SELECT * FROM geography WHERE active = 1")
    public abstract List<EGeography> fetchAllActive();

    @Query("DELETE FROM geography")
    public abstract void deleteAll();

    /**
     * Upserts by remoteId. Active entries insert, or update the stored row under its existing local
     * id. Inactive entries, including a null active, only delete a stored match.
     */
    @Transaction
    public void batchInsert(List<EGeography> elements) {
        for (EGeography element : elements) {
            EGeography stored = getGeographyByRemoteId(element.getRemoteId());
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
