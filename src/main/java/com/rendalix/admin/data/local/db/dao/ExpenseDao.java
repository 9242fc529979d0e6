/*
 * Declares the Room queries over the expense table: lookups by local id, remote id or media id;
 * sums of amount or value filtered by employee, status, type and time range; joined
 * expense-with-employee lists; and media still flagged for upload. batchInsert reconciles a list
 * of incoming expenses with local rows by remoteId, using the inherited insertData, updateData and
 * deleteData. SQL SUM over no rows yields NULL, so callers of the Double-returning sums must
 * handle null.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.EExpense;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.List;

@Dao
public abstract class ExpenseDao extends BaseDao<EExpense> {

    /**
     * activityTime is in milliseconds, and dividing by 1000 gives Unix seconds. strftime formats
     * these in UTC as a day-month-year string with a two-digit day and month, so day must use that
     * same shape to match.
     */
    @Query("select sum(e.amount) from expense e where strftime('%d-%m-%Y', e.activityTime /1000,'unixepoch')=:day and e.expenseType='FUEL' and e.submittedBy=:employeeCode " +
            " and e.active=1 ")
    public abstract Double getFuelExpenseAmountForDayAndEmployee(String day, String employeeCode);

    @Query("select sum(e.value) from expense e where strftime('%d-%m-%Y', e.activityTime /1000,'unixepoch')=:day and e.expenseType='FUEL' and e.submittedBy=:employeeCode and e.active=1 ")
    public abstract Double getFuelExpenseValueForDayAndEmployee(String day, String employeeCode);


    @Query("select * from expense where id=:id")
    public abstract EExpense getExpenseById(long id);


    @Query("select * from expense where remoteId=:remoteId")
    public abstract EExpense getExpenseByRemoteId(long remoteId);

    @Query("select * from expense where mediaId=:mediaId")
    public abstract EExpense getExpenseByMediaId(long mediaId);

    /**
     * Runs as one transaction. An active expense is inserted when no local row has its remoteId;
     * otherwise it takes that row's id and overwrites it. An inactive or null-active expense
     * removes the local copy if there is one.
     */
    @Transaction
    public void batchInsert(List<EExpense> expenses){
        for(EExpense expense: expenses){
            EExpense prevExpenser = getExpenseByRemoteId(expense.getRemoteId());
            if(expense.getActive()!=null && expense.getActive()) {
                if (prevExpenser == null) {
                    insertData(expense);
                } else {
                    expense.setId(prevExpenser.getId());
                    updateData(expense);
                }
            }else{
                if(prevExpenser!=null)
                    deleteData(prevExpenser);
            }
        }
    }

    @Query("select * from expense")
    public abstract List<EExpense> getExpenses();

    @Query("DELETE FROM expense")
    public abstract void deleteAll();

    /**
     * BETWEEN includes both endpoints. Rows whose expenseStatus is NULL are also left out, because
     * NULL != 'REJECTED' is not true.
     */
    @Query("SELECT SUM(amount) FROM expense where activityTime BETWEEN :startDate AND :endDate  and active=1 AND expenseStatus!='REJECTED'")
    public abstract Double getExpenseTotal(Long startDate, Long endDate);



    /**
     * expenseStatus = :status evaluates to 1 or 0, so DESC lists expenses with that status first,
     * each group newest first. The inner join drops expenses with no employee of a matching code.
     */
    @Query("SELECT t1.*,t2.fullName, t2.mobileNumber FROM expense AS t1 JOIN employee AS t2 ON t1.submittedBy = t2.employeeCode  where t1.active=1 ORDER BY expenseStatus =:status DESC,activityTime DESC")
    public abstract List<ExpenseEmployee> getExpenseAcceptList(String status);

    @Query("SELECT t1.*,t2.fullName, t2.mobileNumber FROM expense AS t1 JOIN employee AS t2 ON t1.submittedBy = t2.employeeCode  where t1.active=1 and t1.submittedBy=:employeeCode ORDER BY expenseStatus =:status DESC,activityTime DESC")
    public abstract List<ExpenseEmployee> getExpenseAcceptListForEmployee(String employeeCode, String status);

    @Query("SELECT SUM(amount) FROM expense where submittedBy =:employeeCode AND expenseStatus =:expenseStatus AND expenseType =:expenseType AND activityTime BETWEEN :startDate AND :endDate  and active=1 ")
    public abstract double getExpenseCountByType(String employeeCode, String expenseStatus, String expenseType, Long startDate, Long endDate);

    @Query("SELECT sum(amount) from expense where active=1 and submittedBy=:employeeCode and expenseStatus=:status")
    public abstract Double getExpenseTotalForEmployeeAndStatus(String employeeCode, String status);

    @Query("SELECT sum(amount) from expense where active=1 and submittedBy=:employeeCode and expenseStatus!='REJECTED'")
    public abstract Double getExpenseTotalForEmployee(String employeeCode);

    @Query("select * from expense WHERE expenseType =:expenseType and active=1 order by activityTime desc")
    public abstract LiveData<List<EExpense>> getExpensesSortedByDate(String expenseType);

    @Query("SELECT SUM(amount) FROM expense where expenseStatus =:expenseStatus  AND active = 1 AND activityTime BETWEEN :startDate AND :endDate")
    public abstract Double getExpenseTotalByStatus(String expenseStatus, Long startDate, Long endDate);

    @Query("select m.* from expense e join media m where e.mediaId=m.id and m.toBeUploaded='1' and e.active=1 and m.active=1")
    public abstract List<Media> getAllMediaIdForExpense();


}
