/*
 * Syncs seed varieties under the key "seedVariety" into the local seed variety table. handleData
 * hands downloaded JSON to the inherited handleArray. saveElements converts a batch with
 * SeedVarietyConvertor and inserts it in one call, and saveEntity inserts, updates or deletes one
 * record matched by remote id. Neither acknowledgement callback changes local data.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.SeedVarietyConvertor;
import com.rendalix.admin.data.local.db.dao.SeedVarietyDao;
import com.rendalix.admin.data.local.db.entities.ESeedVariety;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeSeedVariety;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SeedVaritySyncHandler extends BaseSyncHandler<ESeedVariety, WeSeedVariety> {

    public SeedVaritySyncHandler() {
        super("seedVariety");
    }



    @Override
    void saveElements(List<WeSeedVariety> list) {
        // Returning early on a null or empty list means neither the convertor nor the DAO is
        // created for an empty download.
        if(list==null || list.isEmpty())
            return ;

        List<ESeedVariety> entities = new ArrayList<>();
        SeedVarietyConvertor convertor = new SeedVarietyConvertor();
        for (WeSeedVariety web : list) {
            entities.add(convertor.convertToLocal(web));
        }
        SeedVarietyDao dao = BaseApplication.getInstance().getDatabase().getSeedVarietyDao();
        dao.batchInsert(entities);
    }

    @Override
    public void handleData(String jsonData) {
        handleArray(jsonData, WeSeedVariety.class);
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity weBaseEntity) throws SQLException {

    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity weBaseEntity) {

    }

    @Override
    public void saveEntity(ESeedVariety local) {
        if(local==null)
            return;

        SeedVarietyDao dao = BaseApplication.getInstance().getDatabase().getSeedVarietyDao();

        ESeedVariety entity;
        entity = dao.getSeedVarietyByRemoteId(local.getRemoteId());
        // A null active flag falls to the delete branch. When a stored row shares the remote id,
        // its id is first copied onto the incoming object, so updateData targets that stored row.
        if (local.getActive() != null && local.getActive()) {
            if (entity == null)
                dao.insertData(local);
            else {
                local.setId(entity.getId());
                dao.updateData(local);
            }
        } else {
            if (entity != null) {
                dao.deleteData(entity);
            }
        }
    }

}
