/*
 * Syncs machine inspection checkpoints under the key "operatorMachineInspectionQuestionMaster".
 * handleData passes the server text to the base handler's handleArray with
 * WeMachineInspectionCheckPoint as the element type. saveElements converts the list and
 * batch-inserts it, and saveEntity upserts or deletes one row by remote id. A successful
 * acknowledgement finds the local row by client id and stores the server id as its remote id, the
 * key that saveEntity matches on. An acknowledgement error does nothing.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.MachineInspectionCheckpointsConvertor;
import com.rendalix.admin.data.local.db.dao.MachineInspectionCheckpointDao;
import com.rendalix.admin.data.local.db.entities.EMachineInspectionCheckPoint;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeMachineInspectionCheckPoint;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MachineInspectionCheckPointSyncHandler extends BaseSyncHandler<EMachineInspectionCheckPoint, WeMachineInspectionCheckPoint> {

    public MachineInspectionCheckPointSyncHandler() {
        super("operatorMachineInspectionQuestionMaster");
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity weBaseEntity) throws SQLException {
        MachineInspectionCheckpointDao machineInspectionCheckpointDao = BaseApplication.getInstance().getDatabase().getMachineInspectionCheckpointDao();
        // The acknowledgement's client id selects the local row. If there is no such row, the
        // server id is dropped without error.
        EMachineInspectionCheckPoint tableEntity = machineInspectionCheckpointDao.getEMachineInspectionCheckPointByClientId(weBaseEntity.getClientId());
        if(tableEntity!=null){
            // After this update the row can be found by remote id, so a later saveEntity for the
            // same record updates or deletes it instead of inserting a second one.
            tableEntity.setRemoteId(weBaseEntity.getServerId());
            machineInspectionCheckpointDao.updateData(tableEntity);
        }
    }


    @Override
    protected void handleAcknowledgeError(WeBaseEntity baseEntity) {
    }

    @Override
    void saveElements(List<WeMachineInspectionCheckPoint> elements) {
        // Null or empty input stops here without fetching the DAO.
        if(elements== null || elements.isEmpty())
            return;

        List<EMachineInspectionCheckPoint> details=new ArrayList<>();
        MachineInspectionCheckpointsConvertor convertor=new MachineInspectionCheckpointsConvertor();
        for (WeMachineInspectionCheckPoint weMachineInspection: elements){
            details.add(convertor.convertToLocal(weMachineInspection));
        }

        BaseApplication.getInstance().getDatabase().getMachineInspectionCheckpointDao().batchInsert(details);

    }

    @Override
    public void handleData(String response) {
        handleArray(response, WeMachineInspectionCheckPoint.class);
    }


    @Override
    public void saveEntity(EMachineInspectionCheckPoint element) {
        if (element != null) {
            MachineInspectionCheckpointDao dao= BaseApplication.getInstance().getDatabase().getMachineInspectionCheckpointDao();
            // Matching is by the remote id carried on the incoming element.
            EMachineInspectionCheckPoint entity = dao.getEMachineInspectionCheckPointsByRemoteId(element.getRemoteId());
            // Only an explicit true keeps the checkpoint. Null or false deletes the matched row,
            // or does nothing when no row matches.
            if(null!=element.getActive()&&element.getActive()){
                if (entity==null) {
                    dao.insertData(element);
                }
                else {
                    // Example: incoming remote id 9 matching stored local id 4 is saved as id 4,
                    // which replaces that row rather than adding one.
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
