/*
 * Copies machine inspection checkpoint data between the local EMachineInspectionCheckPoint entity
 * and the WeMachineInspectionCheckPoint model, in both directions and field by field. The model's
 * server id maps to the entity's remote id, and the remote id maps back to the server id. Neither
 * direction carries the local row id: convertToLocal leaves the entity id unset, and convertToWe
 * sends no client id. updateElementWithEntity stamps an ElementRecord with the entity's local id
 * and the fixed type key operatorMachineInspectionQuestionMaster.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.EMachineInspectionCheckPoint;
import com.rendalix.admin.data.remote.model.WeMachineInspectionCheckPoint;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class MachineInspectionCheckpointsConvertor extends AbstractEntityConvertor<EMachineInspectionCheckPoint, WeMachineInspectionCheckPoint> {
    @NotNull
    @Override
    public EMachineInspectionCheckPoint convertToLocal(@NotNull WeMachineInspectionCheckPoint webEntity) {
        // Nothing here reads or writes the database; the entity is only built in memory and
        // returned.
        EMachineInspectionCheckPoint eMachineInspectionCheckpoint = new EMachineInspectionCheckPoint();

        eMachineInspectionCheckpoint.setActive(webEntity.getActive());
        // The server id lands in remoteId, and the entity's own id is not touched.
        eMachineInspectionCheckpoint.setRemoteId(webEntity.getServerId());
        eMachineInspectionCheckpoint.setQuestion(webEntity.getQuestion());
        eMachineInspectionCheckpoint.setAnswerBoolean(webEntity.getAnswerBoolean());
        eMachineInspectionCheckpoint.setRemarks(webEntity.getRemarks());

        return eMachineInspectionCheckpoint;
    }

    @NotNull
    @Override
    public WeMachineInspectionCheckPoint convertToWe(@NotNull EMachineInspectionCheckPoint localEntity) {
        WeMachineInspectionCheckPoint weMachineInspectionCheckPoint = new WeMachineInspectionCheckPoint();

        weMachineInspectionCheckPoint.setActive(localEntity.getActive());
        weMachineInspectionCheckPoint.setServerId(localEntity.getRemoteId());
        weMachineInspectionCheckPoint.setQuestion(localEntity.getQuestion());
        weMachineInspectionCheckPoint.setAnswerBoolean(localEntity.getAnswerBoolean());
        weMachineInspectionCheckPoint.setRemarks(localEntity.getRemarks());

        return weMachineInspectionCheckPoint;
    }

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull EMachineInspectionCheckPoint localEntity) {
        // The record points at the local row through getId, so call this only once the entity has
        // an id.
        syncDataElement.setLocalDatabaseId(localEntity.getId());
        syncDataElement.setType("operatorMachineInspectionQuestionMaster");
    }

    @NotNull
    @Override
    public WeMachineInspectionCheckPoint convertToLightWeightWe(@NotNull EMachineInspectionCheckPoint localEntity) {
        return null;
    }
}
