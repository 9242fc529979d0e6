/*
 * Keeps the local expense table in step with the server under the sync key "expenseActivity". Text
 * from the server comes in through handleData, which passes it to the base handler's handleArray
 * with WeExpense as the element type. saveElements converts a list of WeExpense into EExpense rows
 * and inserts them as one batch. saveEntity inserts, updates or deletes a single row, matched by
 * remote id. A successful acknowledgement writes the server id onto the local row as its remote
 * id, and that is the key saveEntity matches on.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.ExpenseConvertor;
import com.rendalix.admin.data.local.db.dao.ExpenseDao;
import com.rendalix.admin.data.local.db.entities.EExpense;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeExpense;
import com.rendalix.admin.utils.AppLogger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ExpenseSyncHandler extends BaseSyncHandler<EExpense, WeExpense> {

    private static final String TAG = "ExpenseSyncHandler";

    public ExpenseSyncHandler() {
        super("expenseActivity");
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity baseEntity) {
        // An error is only logged, so the local row keeps whatever remote id it already had.
        AppLogger.logInfo(TAG, "handleAcknowledgeError: ");
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity weBaseEntity) throws SQLException {
        ExpenseDao expenseDao = BaseApplication.getInstance().getDatabase().getExpenseDao();
        // The acknowledgement's client id is the local row id; if that row is gone, nothing is
        // written.
        EExpense tableEntity = expenseDao.getExpenseById(weBaseEntity.getClientId());
        if(tableEntity!=null){
            tableEntity.setRemoteId(weBaseEntity.getServerId());
            expenseDao.updateData(tableEntity);
        }
    }


    @Override
    void saveElements(List<WeExpense> elements) {
        // Null or empty input returns before any DAO is fetched, so no empty batch insert runs.
        if(elements== null || elements.isEmpty())
            return;

        List<EExpense> expenses=new ArrayList<>();
        ExpenseConvertor convertor=new ExpenseConvertor();
        for (WeExpense weExpense: elements){
            expenses.add(convertor.convertToLocal(weExpense));
        }

        BaseApplication.getInstance().getDatabase().getExpenseDao().batchInsert(expenses);
    }

    @Override
    public void handleData(String response) {
        handleArray(response, WeExpense.class);
    }

    @Override
    public void saveEntity(EExpense element) {
        if(element!=null){
            ExpenseDao dao=BaseApplication.getInstance().getDatabase().getExpenseDao();
            // An existing row is found by remote id, not local id, because the incoming element's
            // local id may not match the stored one.
            EExpense entity=dao.getExpenseByRemoteId(element.getRemoteId());
            // A null active flag counts as inactive. Example: remote id 42 with active true and a
            // stored row with id 7 gets id 7 and is updated in place. With active false, that
            // stored row is deleted.
            if(null!=element.getActive()&&element.getActive()){
                if(entity==null) {
                    dao.insertData(element);
                }else {
                    // Copying the stored id makes the update hit the existing row instead of
                    // leaving a second copy.
                    element.setId(entity.getId());
                    dao.updateData(element);
                }
            }else{
                if(entity!=null) {
                    dao.deleteData(entity);
                }
            }
        }
    }



}
