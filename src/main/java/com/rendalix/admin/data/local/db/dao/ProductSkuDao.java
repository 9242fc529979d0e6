package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.EMProductSku;

import java.util.List;

@Dao
public abstract class ProductSkuDao extends BaseDao<EMProductSku> {

    @Query("SELECT * FROM mProductSku WHERE remoteId=:remoteId")
    public abstract EMProductSku getProductSkuByRemoteId(Long remoteId);

    @Query("SELECT materialDescription FROM mProductSku WHERE materialCode=:materialCode")
    public abstract String getProductSkuName(String materialCode);

    @Query("DELETE FROM mProductSku")
    public abstract void deleteAll();

    /**
     * Upserts by remoteId. Active entries insert, or update the stored row under its existing local
     * id. Inactive entries, including a null active, only delete a stored match.
     */
    @Transaction
    public void batchInsert(List<EMProductSku> elements) {
        for (EMProductSku element : elements) {
            EMProductSku stored = getProductSkuByRemoteId(element.getRemoteId());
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
