/*
 * Declares how syncTable rows are read and written through Room. The abstract methods map to
 * single statements. Two concrete methods build on them and each run as one transaction:
 * batchInsert adds many rows, and batchMarkAsSent moves rows from the 'NOT_SENT' status read by
 * getUnsyncedData to "SENT".
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.rendalix.admin.data.local.db.entities.SyncTable;
import com.rendalix.admin.data.remote.model.PacketDTO;
import com.rendalix.admin.data.remote.model.RawSQSData;

import java.util.List;

@Dao
public abstract class SyncTableDao {
    @Insert
    public abstract long insertData(SyncTable entity);

    @Query("SELECT * FROM syncTable")
    public abstract List<SyncTable> getAllData();

    @Query("SELECT * FROM syncTable WHERE syncStatus='NOT_SENT'")
    public abstract List<SyncTable> getUnsyncedData();

    @Query("SELECT * FROM syncTable where clientId=:clientId and dataType=:type and resourceId=:resourceId")
    public abstract SyncTable getSyncDataByClientIdTypeResourceId(Long clientId,String type, String resourceId);

    @Query("SELECT * FROM syncTable where resourceId=:resourceId")
    public abstract SyncTable getSyncDataByResourceId(String resourceId);

    @Update
    public abstract int updateData(SyncTable entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertOrUpdate(SyncTable entity);

    @Delete
    public abstract int deleteData(SyncTable entity);

    @Transaction
    public void batchInsert(List<SyncTable> elements) {
        // Each element goes through insertData; under @Transaction, a throw partway through keeps
        // none of the earlier inserts.
        for (SyncTable sync : elements) {
            insertData(sync);
        }
    }

    @Transaction
    public void batchMarkAsSent(RawSQSData rawSQSData) {
        // Each packet's resourceId selects one row, which is set to "SENT" so getUnsyncedData
        // stops returning it; packets with no matching row are skipped, and if several rows share
        // a resourceId, only the one returned is updated.
        for (PacketDTO packet : rawSQSData.getRawPacket()) {
            SyncTable syncTable = getSyncDataByResourceId(packet.getResourceId());
            if (syncTable != null) {
                syncTable.setSyncStatus("SENT");
                updateData(syncTable);
            }
        }
    }

    @Query("DELETE FROM syncTable")
    public abstract void deleteAll();
}
