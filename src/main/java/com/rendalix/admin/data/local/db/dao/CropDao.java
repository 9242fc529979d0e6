/*
 * Declares the mCrop queries: lookup by local id and by remoteId, all rows, rows whose active is
 * 1, and a bulk delete. batchInsert combines the remoteId lookup with the inherited single-row
 * writes. Copying the stored id before updateData makes the update hit the existing row; otherwise
 * it would match no row.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.EMCrop;

import java.util.List;

@Dao
public abstract class CropDao extends BaseDao<EMCrop> {

    @Query("SELECT * FROM mCrop WHERE id=:id")
    public abstract EMCrop getCropById(long id);

    @Query("SELECT * FROM mCrop WHERE remoteId=:remoteId")
    public abstract EMCrop getCropByRemoteId(Long remoteId);

    @Query("SELECT * FROM mCrop")
    public abstract List<EMCrop> getCropList();

    @Query("SELECT * FROM mCrop WHERE active = 1")
    public abstract List<EMCrop> getAllActiveCrop();

    @Query("DELETE FROM mCrop")
    public abstract void deleteAll();

    /**
     * Upserts by remoteId. Active entries insert, or update the stored row under its existing local
     * id. Inactive entries, including a null active, only delete a stored match.
     */
    @Transaction
    public void batchInsert(List<EMCrop> elements) {
        for (EMCrop element : elements) {
            // A null remoteId never matches, since remoteId = NULL is not true in SQL, so an
            // active element without a remoteId is inserted every time.
            EMCrop stored = getCropByRemoteId(element.getRemoteId());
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
