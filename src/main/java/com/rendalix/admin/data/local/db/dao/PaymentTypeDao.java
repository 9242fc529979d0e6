/*
 * Declares Room queries on the upiPlatformMaster table, including a lookup by platform name, and a
 * transactional batchInsert that merges a downloaded list of payment types by remote id.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.EMPaymentType;

import java.util.List;

@Dao
public abstract class PaymentTypeDao extends BaseDao<EMPaymentType> {
    @Query("SELECT * FROM upiPlatformMaster where remoteId=:remoteId")
    public abstract EMPaymentType getPaymentByRemoteId(long remoteId);

    @Query("SELECT * FROM upiPlatformMaster WHERE active = 1")
    public abstract List<EMPaymentType> getAllActivePayment();

    @Query("SELECT * FROM upiPlatformMaster where id=:id")
    public abstract EMPaymentType getPaymentById(long id);

    /**
     * Returns a single entity, so if several rows share the platform name Room returns the first
     * one it reads.
     */
    @Query("SELECT * FROM upiPlatformMaster where paymentPlatform=:paymentPlatform")
    public abstract EMPaymentType getPaymentPlatform(String paymentPlatform);

    @Query("SELECT * FROM upiPlatformMaster")
    public abstract List<EMPaymentType> getPaymentList();

    @Query("DELETE FROM upiPlatformMaster")
    public abstract void deleteAll();

    // Active payment types are inserted or updated by remote id; inactive ones are removed locally.
    @Transaction
    public void batchInsert(List<EMPaymentType> list) {
        for (EMPaymentType paymentType : list) {
          EMPaymentType storedPaymentType = getPaymentByRemoteId(paymentType.getRemoteId());
            // A null or false active flag removes the stored row if there is one, and a new
            // inactive entry is never inserted.
            if (paymentType.getActive() == null || !paymentType.getActive()) {
                if (storedPaymentType != null) deleteData(storedPaymentType);
            } else {
                if (storedPaymentType == null) {
                    insertData(paymentType);
                } else {
                    // The stored id is copied onto the incoming entity so updateData rewrites that
                    // row. Without it the update would match on the incoming entity's own id.
                    paymentType.setId(storedPaymentType.getId());
                    updateData(paymentType);
                }
            }
        }
    }
}
