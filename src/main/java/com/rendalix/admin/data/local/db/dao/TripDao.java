/*
 * Stores trips and reconciles server trips into the trip table by remoteId, keeping the local
 * primary key when a row is updated. Each batch method runs as one transaction.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.ETrip;

import java.util.List;

@Dao
public abstract class TripDao extends BaseDao<ETrip> {

    @Query("select * from trip where remoteId=:remoteId")
    public abstract ETrip getTripByRemoteId(long remoteId);

    @Query("select * from trip where id=:id")
    public abstract ETrip getTripById(long id);

    @Query("DELETE FROM trip")
    public abstract void deleteAll();

    @Query("SELECT * FROM trip WHERE tripUid =:tripUid")
    public abstract ETrip getTripByUid(String tripUid);

    @Transaction
    public void batchInsert(List<ETrip> elements) {
        for (ETrip trip : elements) {
            ETrip storedTrip = getTripByRemoteId(trip.getRemoteId());
            // An active trip is inserted when no stored row has its remoteId; otherwise it takes
            // the stored id and is updated in place. An inactive or unflagged trip deletes its
            // stored match.
            if (trip.getActive() != null && trip.getActive()) {
                if (storedTrip == null) {
                    insertData(trip);
                } else {
                    trip.setId(storedTrip.getId());
                    updateData(trip);
                }
            } else {
                if (storedTrip != null)
                    deleteData(storedTrip);
            }
        }
    }

    @Transaction
    public void batchUpdateLocation(List<ETrip> eTripLocation) {
        for (ETrip trip : eTripLocation) {
            trip.setSynced(true);
            updateData(trip);
        }
    }

    @Transaction
    public void batchDeleteLocation(List<ETrip> eTripLocation) {
        for (ETrip trip : eTripLocation) {
            trip.setSynced(true);
            deleteData(trip);
        }
    }

    /**
     * The one time value fills endTime, actualEndTime and updatedOn alike; a tripUid with no row
     * changes nothing.
     */
    @Query("UPDATE trip SET endTime =:time, actualEndTime =:time, updatedOn =:time, updatedBy =:employeeServerId, totalDistance =:distance,tripActivityStatus =:status WHERE tripUid =:tripUid")
    public abstract void endTrip(String tripUid, Long time, Long employeeServerId, String status, Double distance);

    /**
     * Returns the number of rows whose flag was set, 0 for an unknown tripUid.
     */
    @Query("UPDATE trip SET isSynced =:b WHERE tripUid =:tripUid")
    public abstract int updateEndTrip(String tripUid, boolean b);
}
