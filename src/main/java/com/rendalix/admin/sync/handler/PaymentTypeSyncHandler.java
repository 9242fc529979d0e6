/*
 * Syncs payment type master data under the key "upiPlatformMaster" into the local payment type
 * table. handleData passes downloaded JSON to the inherited handleArray. saveElements converts a
 * batch with PaymentTypeConvertor and inserts it in one batchInsert call, while saveEntity upserts
 * or deletes a single record matched on remote id. Neither acknowledgement callback changes local
 * data for this type.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.PaymentTypeConvertor;
import com.rendalix.admin.data.local.db.dao.PaymentTypeDao;
import com.rendalix.admin.data.local.db.entities.EMPaymentType;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WePaymentType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Typed on TableEntity, so saveEntity casts to EMPaymentType. Any other TableEntity subtype
 * throws ClassCastException.
 */
public class PaymentTypeSyncHandler extends BaseSyncHandler<TableEntity, WePaymentType> {



    public PaymentTypeSyncHandler() {
        super("upiPlatformMaster");
    }



    @Override
    void saveElements(List<WePaymentType> list) {
        // A null or empty batch returns before the convertor or DAO is created, so batchInsert is
        // never called with nothing.
        if(list==null || list.isEmpty())
            return ;

        List<EMPaymentType> entities = new ArrayList<>();
        PaymentTypeConvertor convertor = new PaymentTypeConvertor();
        for (WePaymentType web : list) {
            entities.add(convertor.convertToLocal(web));
        }
        PaymentTypeDao dao = BaseApplication.getInstance().getDatabase().getPaymentDao();
        dao.batchInsert(entities);
    }

    @Override
    public void handleData(String jsonData) {
        handleArray(jsonData, WePaymentType.class);
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity weBaseEntity) throws SQLException {

    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity weBaseEntity) {

    }

    @Override
    public void saveEntity(TableEntity local) {

        if(local==null)
            return;

        PaymentTypeDao dao = BaseApplication.getInstance().getDatabase().getPaymentDao();

        EMPaymentType entity;
        EMPaymentType emp = (EMPaymentType) local;
        entity = dao.getPaymentByRemoteId(local.getRemoteId());
        // A null active flag is treated like false. An active record with no match is inserted.
        // With a match, it takes the stored row's id so updateData overwrites that row. An
        // inactive record deletes the stored row found by remote id, and does nothing if there is
        // none.
        if (emp.getActive() != null && emp.getActive()) {
            if (entity == null)
                dao.insertData(emp);
            else {
                emp.setId(entity.getId());
                dao.updateData(emp);
            }
        } else {
            if (entity != null) {
                dao.deleteData(entity);
            }
        }
    }

}
