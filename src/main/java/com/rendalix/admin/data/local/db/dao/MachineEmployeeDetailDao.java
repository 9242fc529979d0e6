/*
 * Reads machineEmployeeDetail rows and syncs incoming ones, keying batchInsert's lookup-then-write
 * loop on machineId rather than on a remote id.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.EMachineEmployeeDetail;

import java.util.List;

@Dao
public abstract class MachineEmployeeDetailDao extends BaseDao<EMachineEmployeeDetail> {

    /**
     * Lists only rows stored with active = 1; rows whose active is 0 or NULL are left out.
     */
    @Query("SELECT * FROM machineEmployeeDetail where active=1")
    public abstract List<EMachineEmployeeDetail> getAllMachineEmployeeDetails();

    @Query("SELECT * FROM machineEmployeeDetail where id=:id")
    public abstract EMachineEmployeeDetail getMachineEmployeeDetailsByClientId(long id);

    /**
     * batchInsert uses this lookup to find the stored row for a machine. A null machineId binds
     * NULL and matches nothing, so that element is handled as new.
     */
    @Query("SELECT * FROM machineEmployeeDetail where machineId=:machineId")
    public abstract EMachineEmployeeDetail getMachineEmployeeDetailsByMachineId(Long machineId);

    @Query("DELETE FROM machineEmployeeDetail")
    public abstract void deleteAll();

    /**
     * Upserts by machineId, one row per machine. Active entries insert, or update the stored row
     * under its existing local id. Inactive entries, including a null active, only delete a stored
     * match.
     */
    @Transaction
    public void batchInsert(List<EMachineEmployeeDetail> elements) {
        for (EMachineEmployeeDetail element : elements) {
            EMachineEmployeeDetail stored = getMachineEmployeeDetailsByMachineId(element.getMachineId());
            if (element.getActive() != null && element.getActive()) {
                if (stored == null) {
                    insertData(element);
                } else {
                    // Copies the stored local id onto the caller's element so the update hits the
                    // existing row; this also changes the element inside the passed list.
                    element.setId(stored.getId());
                    updateData(element);
                }
            } else if (stored != null) {
                // Deletes through the stored row, because its local id is known while the incoming
                // element may not carry one.
                deleteData(stored);
            }
        }
    }
}
