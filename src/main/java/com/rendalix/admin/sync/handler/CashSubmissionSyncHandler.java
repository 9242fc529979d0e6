/*
 * Syncs transaction records under the "transactionActivity" keyword. Downloaded arrays are
 * converted with a new CashSubmissionConverter and batch inserted in one call. Acknowledgements
 * for locally created transactions write the server id back to the row found by client id, and
 * errors are only logged. saveEntity holds the usual remote-id upsert/delete rule for single
 * entities.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.CashSubmissionConverter;
import com.rendalix.admin.data.local.db.dao.TransactionDao;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeTransactions;
import com.rendalix.admin.utils.AppLogger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CashSubmissionSyncHandler extends BaseSyncHandler<ETransactions, WeTransactions> {

    private static final String TAG = "CashSubmissionSyncHandl";

    public CashSubmissionSyncHandler() {
        super("transactionActivity");
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity entity) {
        // Only a log line: the failing transaction is neither changed nor resent by this method.
        AppLogger.logInfo(TAG, "handleAcknowledgeError: ");
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity entity) throws SQLException {
        TransactionDao eTransactionsDAO = BaseApplication.getInstance().getDatabase().getTransactionDao();
        // The client id sent up with the transaction identifies the local row. When none matches,
        // nothing is updated here.
        ETransactions transally = eTransactionsDAO.getTransactionByLocalId(entity.getClientId());
        if (transally != null) {
            transally.setRemoteId(entity.getServerId());
            eTransactionsDAO.updateData(transally);
        }
    }

    @Override
    void saveElements(List<WeTransactions> elements) {
        if (elements == null || elements.isEmpty()) {
            return;
        }
        // The inherited per-entity loop and its hooks are bypassed. Every element is converted and
        // written together, with no active-flag filtering.
        List<ETransactions> mETransactions = new ArrayList<>();
        CashSubmissionConverter eCashSubmissionConverter = new CashSubmissionConverter();
        for (WeTransactions e : elements) {
            mETransactions.add(eCashSubmissionConverter.convertToLocal(e));
        }
        BaseApplication.getInstance().getDatabase().getTransactionDao().batchInsert(mETransactions);
    }

    @Override
    public void handleData(String object) {

        handleArray(object, WeTransactions.class);
    }

    @Override
    public void saveEntity(ETransactions object) {
        if (object == null) {
            return;
        }
        TransactionDao eTransactionsDAO = BaseApplication.getInstance().getDatabase().getTransactionDao();
        // Active TRUE inserts when the row is new, otherwise it reuses the stored local id so
        // updateData overwrites that row. Null or false deletes the stored row if there is one.
        ETransactions Localtransalallies = eTransactionsDAO.getTransactionByRemoteId(object.getRemoteId());
        if (object.getActive() != null && object.getActive()) {
            if (Localtransalallies == null) {
                eTransactionsDAO.insertData(object);
            } else {
                object.setId(Localtransalallies.getId());
                eTransactionsDAO.updateData(object);
            }
        } else if (Localtransalallies != null) {
            eTransactionsDAO.deleteData(Localtransalallies);
        }
    }

}
