/*
 * Queries the transactions table for totals, lists and single-row lookups, and reconciles a batch
 * of server records into it. The SUM queries return null instead of 0 when no row matches, and
 * their BETWEEN ranges include both ends. batchInsert looks up each incoming record by remoteId,
 * then inserts, updates or deletes it through the inherited write methods, all inside one
 * transaction.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.List;

@Dao
public abstract class TransactionDao extends BaseDao<ETransactions> {

    /**
     * Counts only rows whose status is ACCEPTED, whereas getTotalTransactionAmountForCash counts
     * every status except REJECTED.
     */
    @Query("SELECT SUM(amount) FROM transactions where transaction_type in ('SUBMISSION','VERIFICATION') AND activity_time BETWEEN :startDate AND :endDate and status='ACCEPTED'  and active=1 ")
    public abstract Double getAcceptedTransactionAmountForCash(Long startDate, Long endDate);

    @Query("SELECT * FROM transactions where active='1' order by activity_time desc")
    public abstract LiveData<List<ETransactions>> getTransactionByDate();

    @Query("SELECT * FROM transactions where active = '1' and (transaction_type='BANK_SUBMISSION' or transaction_type='BANK_VERIFICATION') order by activity_time desc")
    public abstract List<ETransactions> getBankDepositByDate();

    @Query("DELETE FROM transactions")
    public abstract void deleteAll();

    /**
     * Returns whole media rows, not just ids, for active transactions whose linked active media
     * still has toBeUploaded set.
     */
    @Query("select m.* from transactions t join media m on t.mediaId=m.id and m.toBeUploaded='1'  and t.active=1  and m.active=1 ")
    public abstract List<Media> getAllMediaIdForTransactions();

    @Query("select * from transactions where remoteId=:remoteId")
    public abstract ETransactions getTransactionByRemoteId(Long remoteId);

    /**
     * Runs as one transaction, so a failure partway through leaves none of the batch applied.
     */
    @Transaction
    public void batchInsert(List<ETransactions> elements) {
        for (ETransactions eTransactions : elements) {
            // A record with a null remoteId matches no stored row and is inserted as new; a later
            // duplicate in the same batch finds the row the earlier one inserted and updates it.
            ETransactions dbTrans = getTransactionByRemoteId(eTransactions.getRemoteId());
            // A null or false active flag means the record is removed locally; if no stored row
            // matches, nothing happens for it.
            if (eTransactions.getActive() != null && eTransactions.getActive()) {
                if (dbTrans == null) {
                    insertData(eTransactions);
                } else {
                    // Copies the local primary key so updateData targets the stored row instead of
                    // matching nothing, and the row's own media link, which the server's record
                    // does not carry.
                    eTransactions.setId(dbTrans.getId());
                    eTransactions.setMediaId(dbTrans.getMediaId());
                    updateData(eTransactions);
                }
            } else {
                if (dbTrans != null)
                    deleteData(dbTrans);
            }
        }
    }

    @Query("select * from transactions where id=:id")
    public abstract ETransactions getTransactionByLocalId(Long id);

    @Query("select * from transactions where mediaId=:mediaId")
    public abstract ETransactions getTransactionByMediaId(Long mediaId);


    /**
     * The term status = :status is 1 for matching rows, so with ACCEPTED those rows come first and
     * each group is ordered newest first; the inner join drops transactions whose submitted_by
     * matches no employee.
     */
    @Query("SELECT t1.*,t2.mobileNumber,t2.fullName FROM transactions AS t1 INNER JOIN employee AS t2 ON t1.submitted_by = t2.employeeCode where t1.active=1  ORDER BY status =:status DESC, activity_time DESC")
    public abstract List<TransactionsEmployee> getCashAcceptList(String status);


    @Query("SELECT SUM(amount) FROM transactions where transaction_type in ('SUBMISSION' ,'VERIFICATION') AND activity_time BETWEEN :startDate AND :endDate AND status !='REJECTED'  and active=1 ")
    public abstract Double getTotalTransactionAmountForCash(Long startDate, Long endDate);

    @Query("SELECT SUM(amount) FROM transactions where transaction_type=:type AND activity_time BETWEEN :startDate AND :endDate  and active=1 ")
    public abstract Double getTotalTransactionAmountForType(String type, Long startDate, Long endDate);

    @Query("SELECT SUM(amount) FROM transactions where transaction_type in ('BANK_SUBMISSION' ,'BANK_VERIFICATION') AND activity_time BETWEEN :startDate AND :endDate  and active=1 ")
    public abstract Double getTotalTransactionAmountForBank(Long startDate, Long endDate);

    /**
     * Sums amount rather than counting rows, for one employee and every status other than the one
     * given.
     */
    @Query("SELECT SUM(amount) FROM transactions WHERE submitted_by =:employeeCode  and active=1 AND status !=:status AND activity_time BETWEEN :startDate AND :endDate")
    public abstract Double getCashSubmissionCount(String employeeCode, String status, Long startDate, Long endDate);

    @Query("SELECT SUM(amount) FROM transactions where transaction_type=:transaction_type  and active=1 and status=:status  AND activity_time BETWEEN :startDate AND :endDate")
    public abstract Double getTotalTransactionAmountForTypeAndStatus(String transaction_type, String status, Long startDate, Long endDate);
}
