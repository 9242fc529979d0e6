/*
 * Maps machine inspections between the local EMachineInspection entity and the WeMachineInspection
 * model. Going to local, the question-answer DTO list goes through the entity's
 * setInspectionQuestionAnswerStringFromWebList setter. Going out, the entity's value goes through
 * the model's setInspectionQuestionAnswerDTOsFromString setter, so both setters must agree on the
 * same string form. Going out also reads the two signature Media rows from the local database
 * through the application's media DAO and converts each with MediaConvertor.
 * updateElementWithEntity tags an ElementRecord with the local id and the type key
 * machineInspection.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.EMachineInspection;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.remote.model.WeMachineInspection;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class MachineInspectionConvertor extends AbstractEntityConvertor<EMachineInspection, WeMachineInspection> {

    @NotNull
    @Override
    public EMachineInspection convertToLocal(@NotNull WeMachineInspection webEntity) {
        EMachineInspection machineInspection = new EMachineInspection();
        // convertToLocal does not copy the model's client id, so the entity id is left unset, and
        // it reads no signature media.
        machineInspection.setActive(webEntity.getActive());
        machineInspection.setRemoteId(webEntity.getServerId());
        machineInspection.setOperatorId(webEntity.getOperatorId());
        machineInspection.setMachineId(webEntity.getMachineId());
        machineInspection.setInspectionTime(webEntity.getInspectionTime());
        machineInspection.setInspectionQuestionAnswerStringFromWebList(webEntity.getInspectionQuestionAnswerDTOs());
        machineInspection.setComments(webEntity.getComments());
        machineInspection.setRating(webEntity.getRating());
        return machineInspection;
    }

    @NotNull
    @Override
    public WeMachineInspection convertToWe(@NotNull EMachineInspection localEntity) {
        WeMachineInspection weMachineInspection = new WeMachineInspection();
        weMachineInspection.setActive(localEntity.getActive());
        weMachineInspection.setServerId(localEntity.getRemoteId());
        // Only this direction carries the local row id, sent as the client id.
        weMachineInspection.setClientId(localEntity.getId());
        weMachineInspection.setOperatorId(localEntity.getOperatorId());
        weMachineInspection.setMachineId(localEntity.getMachineId());
        weMachineInspection.setInspectionTime(localEntity.getInspectionTime());
        weMachineInspection.setInspectionQuestionAnswerDTOsFromString(localEntity.getInspectionQuestionAnswerDTOs());
        weMachineInspection.setComments(localEntity.getComments());
        weMachineInspection.setRating(localEntity.getRating());

        // A signature is attached only when its media id is set, the row is found and
        // isToBeUploaded is false. A signature still pending upload leaves the model's media DTO
        // field unset.
        if (localEntity.getOperatorSignatureMediaId() != null) {
            // getMediaById returns the row directly, so each signature costs one database read on
            // the caller's thread.
            Media media = BaseApplication.getInstance().getDatabase().getMediaDao().getMediaById(localEntity.getOperatorSignatureMediaId());
            if (media != null && !media.isToBeUploaded()) {
                weMachineInspection.setOperatorSignatureMediaDTO(new MediaConvertor().convertToWe(media));
            }
        }

        // The assistant admin signature follows the same rule but is checked on its own, so one
        // signature can be attached while the other is not.
        if (localEntity.getAssistantAdminSignatureMediaId() != null) {
            Media media = BaseApplication.getInstance().getDatabase().getMediaDao().getMediaById(localEntity.getAssistantAdminSignatureMediaId());
            if (media != null && !media.isToBeUploaded()) {
                weMachineInspection.setAssistantAdminSignatureMediaDTO(new MediaConvertor().convertToWe(media));
            }
        }


        return weMachineInspection;
    }

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull EMachineInspection localEntity) {
        syncDataElement.setLocalDatabaseId(localEntity.getId());
        syncDataElement.setType("machineInspection");
    }

    @NotNull
    @Override
    public WeMachineInspection convertToLightWeightWe(@NotNull EMachineInspection localEntity) {
        return null;
    }
}
