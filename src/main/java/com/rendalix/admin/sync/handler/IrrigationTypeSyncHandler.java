/*
 * Mirrors irrigation types from the server under the key "irrigationTypeMaster". handleData passes
 * the response text to the base handler's handleArray with WeIrrigationType as the element type.
 * saveElements converts the list into EMIrrigationType rows for a single batch insert through the
 * irrigation DAO. saveEntity upserts or deletes one row matched by remote id, and the
 * acknowledgement callbacks change nothing.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.IrrigationTypeConvertor;
import com.rendalix.admin.data.local.db.dao.IrrigationTypeDao;
import com.rendalix.admin.data.local.db.entities.EMIrrigationType;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeIrrigationType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Typed on TableEntity, so saveEntity must cast. A non-EMIrrigationType element fails with
 * ClassCastException.
 */
public class IrrigationTypeSyncHandler extends BaseSyncHandler<TableEntity, WeIrrigationType> {

    public IrrigationTypeSyncHandler() {
        super("irrigationTypeMaster");
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity baseEntity) {
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity weBaseEntity) throws SQLException {
    }


    @Override
    public void saveEntity(TableEntity element) {
        if (element != null) {
            // This handler reads and writes through getIrrigationDao.
            IrrigationTypeDao dao= BaseApplication.getInstance().getDatabase().getIrrigationDao();
            EMIrrigationType irrigation=(EMIrrigationType)element;
            // The remote id comes from the untyped reference, but it is the same object as
            // irrigation.
            EMIrrigationType entity = dao.getIrrigationByRemoteId(element.getRemoteId());
            // A null active flag takes the delete branch. A stored row is deleted only when one
            // exists for this remote id.
            if(null!=irrigation.getActive()&&irrigation.getActive()){
                if (entity==null) {
                    dao.insertData(irrigation);
                }
                else {
                    // The matched row's local id is put on the incoming object so the update
                    // overwrites that row.
                    irrigation.setId(entity.getId());
                    dao.updateData(irrigation);
                }
            }else{
                if (entity!=null) {
                    dao.deleteData(entity);
                }
            }
        }
    }

    @Override
    void saveElements(List<WeIrrigationType> elements) {
        // Null or empty lists return at once, so no empty batch is sent.
        if(elements== null || elements.isEmpty())
            return;
        List<EMIrrigationType> types=new ArrayList<>();
        IrrigationTypeConvertor convertor=new IrrigationTypeConvertor();
        // Each remote element becomes one local row through a single shared convertor, in input
        // order.
        for (WeIrrigationType weFarmerType: elements){
            types.add(convertor.convertToLocal(weFarmerType));
        }

        BaseApplication.getInstance().getDatabase().getIrrigationDao().batchInsert(types);
    }

    @Override
    public void handleData(String response) {
        handleArray(response, WeIrrigationType.class);
    }

}
