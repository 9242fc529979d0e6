/*
 * Syncs product SKU records under the key "productDetail" into the local product SKU table.
 * Downloaded JSON goes through handleData to the inherited handleArray. saveElements converts a
 * whole batch with ProductSkuConvertor and stores it with one batchInsert, and saveEntity applies
 * one record by remote id. Neither acknowledgement callback touches local data.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.ProductSkuConvertor;
import com.rendalix.admin.data.local.db.dao.ProductSkuDao;
import com.rendalix.admin.data.local.db.entities.EMProductSku;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeProductSku;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ProductSkuSyncHandler extends BaseSyncHandler<EMProductSku, WeProductSku> {

    public ProductSkuSyncHandler() {
        super("productDetail");
    }



    @Override
    void saveElements(List<WeProductSku> list) {
        if(list==null || list.isEmpty())
            return ;

        List<EMProductSku> entities = new ArrayList<>();
        ProductSkuConvertor convertor = new ProductSkuConvertor();
        for (WeProductSku web : list) {
            entities.add(convertor.convertToLocal(web));
        }
        ProductSkuDao dao = BaseApplication.getInstance().getDatabase().getProductSkuDao();
        dao.batchInsert(entities);
    }

    @Override
    public void handleData(String jsonData) {
        handleArray(jsonData, WeProductSku.class);
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity weBaseEntity) throws SQLException {

    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity weBaseEntity) {

    }

    @Override
    public void saveEntity(EMProductSku local) {

        if(local==null)
            return;

        ProductSkuDao dao = BaseApplication.getInstance().getDatabase().getProductSkuDao();

        EMProductSku entity;
        entity = dao.getProductSkuByRemoteId(local.getRemoteId());
        // Only a non-null true active flag keeps the record. Example: for remoteId 15 with active
        // true and stored row id 3 holding remoteId 15, the incoming object gets id 3 and
        // updateData replaces row 3. With active false or null, row 3 is deleted instead.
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
