package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.EMIrrigationType;

import java.util.List;

@Dao
public abstract class IrrigationTypeDao extends BaseDao<EMIrrigationType> {

    @Query("SELECT * FROM irrigationTypeMaster WHERE remoteId=:remoteId")
    public abstract EMIrrigationType getIrrigationByRemoteId(Long remoteId);

    @Query("DELETE FROM irrigationTypeMaster")
    public abstract void deleteAll();

    /**
     * Upserts by remoteId. Active entries insert, or update the stored row under its existing local
     * id. Inactive entries, including a null active, only delete a stored match.
     */
    @Transaction
    public void batchInsert(List<EMIrrigationType> elements) {
        for (EMIrrigationType element : elements) {
            EMIrrigationType stored = getIrrigationByRemoteId(element.getRemoteId());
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
