/*
 * Declares the Room data access for the farmer table on top of BaseDao. Its lookups match by id,
 * mediaId, remoteId or a mobile number, and batchInsert reconciles a list against stored rows
 * keyed by remoteId.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.EFarmer;

import java.util.List;

@Dao
public abstract class FarmerDao extends BaseDao<EFarmer> {

    @Query("SELECT * FROM farmer WHERE id=:id")
    public abstract EFarmer getFarmerById(Long id);

    @Query("select * from farmer where mediaId=:mediaId")
    public abstract EFarmer getFarmerByMediaId(long mediaId);

    /**
     * One number is checked against both the primary and the alternate column; with several
     * matches only one row comes back.
     */
    @Query("SELECT * FROM farmer WHERE mobileNumber =:mobileNumber OR mobileNumberAlternate =:mobileNumber")
    public abstract EFarmer getFarmerByMobileNumber(String mobileNumber);

    @Query("SELECT * FROM farmer WHERE remoteId=:remoteId")
    public abstract EFarmer getFarmerByRemoteId(Long remoteId);

    /**
     * Runs the same query as getFarmerById.
     */
    @Query("SELECT * FROM farmer WHERE id =:farmerId")
    public abstract EFarmer getLandEntry(Long farmerId);

    /**
     * Sets the guid on every row where either number column matches, not just one row.
     */
    @Query("UPDATE farmer SET farmerGuid =:farmerGuid WHERE mobileNumber =:mobileNumber OR mobileNumberAlternate =:mobileNumber")
    public abstract void updateFarmerGuid(String mobileNumber, String farmerGuid);

    @Query("DELETE FROM farmer")
    public abstract void deleteAll();

    /**
     * Upserts by remoteId. Active entries insert, or update the stored row under its existing local
     * id. Inactive entries, including a null active, only delete a stored match.
     */
    @Transaction
    public void batchInsert(List<EFarmer> elements) {
        for (EFarmer element : elements) {
            // A null remoteId never matches in SQL, so such an element is treated as new.
            EFarmer stored = getFarmerByRemoteId(element.getRemoteId());
            if (element.getActive() != null && element.getActive()) {
                if (stored == null) {
                    insertData(element);
                } else {
                    // Copies the stored local id onto the incoming element, so the update targets
                    // the existing row.
                    element.setId(stored.getId());
                    updateData(element);
                }
            } else if (stored != null) {
                deleteData(stored);
            }
        }
    }
}
