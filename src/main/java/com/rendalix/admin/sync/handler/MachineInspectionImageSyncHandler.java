/*
 * Syncs machine inspection images under the key "machineInspectionImage". handleData passes the
 * server text to the base handler's handleArray with WeMachineInspectionImage as the element type.
 * saveElements converts the list into local rows and inserts them in one batch, while saveEntity
 * upserts or deletes one row matched by remote id. A successful acknowledgement copies the server
 * id onto the local row found by client id. An acknowledgement error changes nothing.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.MachineInspectionImageConvertor;
import com.rendalix.admin.data.local.db.dao.MachineInspectionImageDao;
import com.rendalix.admin.data.local.db.entities.EMachineInspectionImage;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeMachineInspectionImage;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MachineInspectionImageSyncHandler extends BaseSyncHandler<EMachineInspectionImage, WeMachineInspectionImage> {

    public MachineInspectionImageSyncHandler() {
        super("machineInspectionImage");
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity weBaseEntity) throws SQLException {
        MachineInspectionImageDao machineInspectionImageDao = BaseApplication.getInstance().getDatabase().getMachineInspectionImageDao();
        // The client id in the acknowledgement is the key of the local row. A missing row means
        // the acknowledgement is ignored.
        EMachineInspectionImage tableEntity = machineInspectionImageDao.getMachineInspectionImageByClientId(weBaseEntity.getClientId());
        if(tableEntity!=null){
            // Setting the remote id lets saveEntity match this row when the same record comes back
            // from the server.
            tableEntity.setRemoteId(weBaseEntity.getServerId());
            machineInspectionImageDao.updateData(tableEntity);
        }
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity baseEntity) {
    }

    @Override
    void saveElements(List<WeMachineInspectionImage> elements) {
        // An empty or null list returns before any conversion or insert.
        if(elements== null || elements.isEmpty())
            return;

        List<EMachineInspectionImage> images=new ArrayList<>();
        MachineInspectionImageConvertor convertor=new MachineInspectionImageConvertor();
        for (WeMachineInspectionImage weMachineInspectionImage: elements){
            images.add(convertor.convertToLocal(weMachineInspectionImage));
        }

        BaseApplication.getInstance().getDatabase().getMachineInspectionImageDao().batchInsert(images);
    }



    @Override
    public void handleData(String response) {
        handleArray(response, WeMachineInspectionImage.class);
    }

    @Override
    public void saveEntity(EMachineInspectionImage element) {
        if (element != null) {
            MachineInspectionImageDao dao= BaseApplication.getInstance().getDatabase().getMachineInspectionImageDao();
            EMachineInspectionImage entity = dao.getMachineInspectionImageByRemoteId(element.getRemoteId());
            // A null active flag counts as false, so the stored row with this remote id is deleted
            // if present.
            if(null!=element.getActive()&&element.getActive()){
                if (entity==null) {
                    dao.insertData(element);
                }
                else {
                    // The stored local id is copied so the update writes over the matched row. For
                    // example, remote id 15 stored as id 2 is updated as id 2.
                    element.setId(entity.getId());
                    dao.updateData(element);
                }
            }else{
                if (entity!=null) {
                    dao.deleteData(entity);
                }
            }
        }
    }
}
