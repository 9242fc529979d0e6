/*
 * Syncs crop details. The handler is typed with the generic TableEntity, so saveEntity casts to
 * EMCrop. The array path instead converts each WeCrop with a new CropConvertor and batch inserts
 * the list. Acknowledgements need no local work.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.CropConvertor;
import com.rendalix.admin.data.local.db.dao.CropDao;
import com.rendalix.admin.data.local.db.entities.EMCrop;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeCrop;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CropDetailHandler extends BaseSyncHandler<TableEntity, WeCrop> {
    public CropDetailHandler() {
        super("cropDetail");
    }

    @Override
    public void saveEntity(TableEntity object) {
        if (object == null) {
            return;
        }
        CropDao cropDao = BaseApplication.getInstance().getDatabase().getCropDao();
        // An entity that is not an EMCrop throws ClassCastException here, before any lookup or
        // write.
        EMCrop element = (EMCrop) object;
        EMCrop remoteid = cropDao.getCropByRemoteId(object.getRemoteId());
        // Active TRUE upserts by remote id and keeps the stored local id on update. False or null
        // deletes the stored crop if one exists.
        if (element.getActive() != null && element.getActive()) {
            if (remoteid == null) {
                cropDao.insertData(element);
            } else {
                element.setId(remoteid.getId());
                cropDao.updateData(element);
            }
        } else if (remoteid != null) {
            cropDao.deleteData(remoteid);
        }
    }

    @Override
    void saveElements(List<WeCrop> elements) {
        if (elements == null || elements.isEmpty()) {
            return;
        }
        // Elements go straight into one batch, so prepareEntity, afterSave and the active check do
        // not run for them.
        List<EMCrop> crops = new ArrayList<>();
        CropConvertor cropConvertor = new CropConvertor();
        for (WeCrop e : elements) {
            crops.add(cropConvertor.convertToLocal(e));
        }
        BaseApplication.getInstance().getDatabase().getCropDao().batchInsert(crops);
    }


    @Override
    public void handleData(String object) {
        handleArray(object, WeCrop.class);
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity entity) {
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity entity) throws SQLException {

    }
}
