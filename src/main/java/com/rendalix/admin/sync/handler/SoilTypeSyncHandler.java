/*
 * Syncs soil type master data under the key "soilTypeMaster" into the local soil type table.
 * Downloaded JSON goes from handleData to the inherited handleArray with WeSoilType. saveElements
 * turns a batch into EMSoilType rows via SoilTypeConvertor and stores them in one batchInsert, and
 * saveEntity upserts or removes a single record keyed by remote id. Neither acknowledgement
 * callback changes local data.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.SoilTypeConvertor;
import com.rendalix.admin.data.local.db.dao.SoilTypeDao;
import com.rendalix.admin.data.local.db.entities.EMSoilType;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeSoilType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Typed on TableEntity, so saveEntity casts to EMSoilType. Any other TableEntity subtype throws
 * ClassCastException.
 */
public class SoilTypeSyncHandler extends BaseSyncHandler<TableEntity, WeSoilType> {


    public SoilTypeSyncHandler() {
        super("soilTypeMaster");
    }



    @Override
    public void saveEntity(TableEntity local) {

        if(local==null)
            return;

        SoilTypeDao dao = BaseApplication.getInstance().getDatabase().getSoilTypeDao();

        EMSoilType entity;
        EMSoilType emp = (EMSoilType) local;
        // The lookup reads the remote id from the uncast argument, while the active check and
        // every write go through the cast EMSoilType. Example: with active true and stored row id
        // 9, emp takes id 9 and updateData rewrites row 9. If the record is inactive and a stored
        // row exists, that row is deleted. If it is inactive and no stored row exists, nothing
        // happens.
        entity = dao.getSoilTypeByRemoteId(local.getRemoteId());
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

    @Override
    void saveElements(List<WeSoilType> list) {
        if(list==null || list.isEmpty())
            return ;

        List<EMSoilType> entities = new ArrayList<>();
        SoilTypeConvertor convertor = new SoilTypeConvertor();
        for (WeSoilType web : list) {
            entities.add(convertor.convertToLocal(web));
        }
        SoilTypeDao dao = BaseApplication.getInstance().getDatabase().getSoilTypeDao();
        dao.batchInsert(entities);
    }

    @Override
    public void handleData(String jsonData) {
        handleArray(jsonData, WeSoilType.class);
    }


    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity weBaseEntity) throws SQLException {

    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity weBaseEntity) {

    }
}
