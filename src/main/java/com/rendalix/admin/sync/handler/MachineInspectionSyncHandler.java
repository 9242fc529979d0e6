/*
 * Syncs machine inspections under the key "machineInspection". handleData passes the server text
 * to the base handler's handleArray with WeMachineInspection as the element type. saveElements
 * converts the list into EMachineInspection rows for one batch insert, and saveEntity upserts or
 * deletes one row keyed on remote id. A successful acknowledgement stores the server id on the
 * local row found by client id, which links that row to the remote id that saveEntity matches on.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.MachineInspectionConvertor;
import com.rendalix.admin.data.local.db.dao.MachineInspectionDao;
import com.rendalix.admin.data.local.db.entities.EMachineInspection;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeMachineInspection;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MachineInspectionSyncHandler extends BaseSyncHandler<EMachineInspection, WeMachineInspection> {
    public MachineInspectionSyncHandler() {
        super("machineInspection");
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity weBaseEntity) throws SQLException {
        MachineInspectionDao machineInspectionDao = BaseApplication.getInstance().getDatabase().getMachineInspectionDao();
        // Looked up by client id because the acknowledgement refers to a row created locally. If
        // no row matches, nothing is written.
        EMachineInspection tableEntity = machineInspectionDao.getEMachineInspectionByClientId(weBaseEntity.getClientId());
        if(tableEntity!=null){
            // The server id becomes the remote id, the key saveEntity uses for later updates and
            // deletes of this inspection.
            tableEntity.setRemoteId(weBaseEntity.getServerId());
            machineInspectionDao.updateData(tableEntity);
        }
    }


    @Override
    protected void handleAcknowledgeError(WeBaseEntity baseEntity) {
    }

    @Override
    void saveElements(List<WeMachineInspection> elements) {
        // Null or empty input returns early, so batchInsert is never called without rows.
        if(elements== null || elements.isEmpty())
            return;

        List<EMachineInspection> details=new ArrayList<>();
        MachineInspectionConvertor convertor=new MachineInspectionConvertor();
        for (WeMachineInspection weMachineInspection: elements){
            details.add(convertor.convertToLocal(weMachineInspection));
        }

        BaseApplication.getInstance().getDatabase().getMachineInspectionDao().batchInsert(details);

    }

    @Override
    public void handleData(String response) {
        handleArray(response, WeMachineInspection.class);
    }


    @Override
    public void saveEntity(EMachineInspection element) {
        if (element != null) {
            MachineInspectionDao dao= BaseApplication.getInstance().getDatabase().getMachineInspectionDao();
            EMachineInspection entity = dao.getEMachineInspectionsByRemoteId(element.getRemoteId());
            // Example: active true and no stored match inserts the element. Active true with a
            // stored match updates it. Active null or false deletes the stored match, if any.
            if(null!=element.getActive()&&element.getActive()){
                if (entity==null) {
                    dao.insertData(element);
                }
                else {
                    // The matched row's id goes onto the incoming object so the update targets
                    // that row.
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
