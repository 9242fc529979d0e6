/*
 * Manages booking package types with a full wipe, a lookup by remote id, a list of rows whose
 * active column is 1, and a transactional sync. The sync reuses the inherited insert, update and
 * delete with the same rule as the other DAOs: active items are inserted or updated by remote id,
 * and inactive ones remove the stored row.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.BookingPackageType;

import java.util.List;

@Dao
public abstract class BookingPackageDao extends BaseDao<BookingPackageType> {
    @Query("DELETE FROM bookingPackageType")
    public abstract void deleteAll();

    @Query("SELECT * FROM bookingPackageType where remoteId=:remoteId")
    public abstract BookingPackageType getBookingPackageById(Long remoteId);

    /**
     * Rows with a NULL active value are excluded along with those stored as 0.
     */
    @Query("SELECT * FROM bookingPackageType where active = 1")
    public abstract List<BookingPackageType> getAllActive();

    // Inserts or updates active rows matched by remote id, deletes the stored row of inactive ones.
    @Transaction
    public void batchInsert(List<BookingPackageType> packageTypes) {
        for (BookingPackageType packageType : packageTypes) {
            // A null remote id binds NULL, which matches no row, so an active item without a
            // remote id is always inserted as new.
            BookingPackageType storedPackageType=getBookingPackageById(packageType.getRemoteId());
            if(packageType.getActive()!=null&&packageType.getActive()){
                if(storedPackageType==null){
                    insertData(packageType);
                }
                else{
                    // Copying the local id lets the update overwrite the stored row instead of
                    // matching nothing.
                    packageType.setId(storedPackageType.getId());
                    updateData(packageType);
                }
            }
            else{
                if(storedPackageType!=null){
                    deleteData(storedPackageType);
                }
            }
        }
    }
}
