/*
 * Stores trip location points and tracks which ones are unsynced through the isSynced flag; the
 * batch methods mark rows synced, then write or remove them in one transaction.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.ETripLocation;

import java.util.List;

@Dao
public abstract class TripLocationDao extends BaseDao<ETripLocation> {

    @Query("DELETE FROM tripLocation")
    public abstract void deleteAll();

    /**
     * Flags each location as synced and writes it back, so fetchAllActiveLocation stops returning
     * it.
     */
    @Transaction
    public void batchUpdateLocation(List<ETripLocation> eTripLocation) {
        for (ETripLocation tripLocation : eTripLocation) {
            tripLocation.setSynced(true);
            updateData(tripLocation);
        }
    }

    @Transaction
    public void batchDeleteLocation(List<ETripLocation> eTripLocation) {
        for (ETripLocation tripLocation : eTripLocation) {
            tripLocation.setSynced(true);
            deleteData(tripLocation);
        }
    }

    @Query("SELECT * FROM tripLocation WHERE isSynced = 0")
    public abstract List<ETripLocation> fetchAllActiveLocation();


    /**
     * Same unsynced filter, narrowed to one tripId, which is matched against the sprayingUid
     * argument.
     */
    @Query("SELECT * FROM tripLocation WHERE isSynced = 0 AND tripId =:sprayingUid ")
    public abstract List<ETripLocation> fetchAllActiveLocation(String sprayingUid);
}
