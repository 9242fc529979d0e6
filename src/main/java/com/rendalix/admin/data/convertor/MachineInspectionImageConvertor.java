/*
 * Maps machine inspection images between EMachineInspectionImage and WeMachineInspectionImage. The
 * image links to its inspection and to its picture through nested DTOs rather than plain ids, and
 * both links use the client id, which convertToWe fills from the local row id. Going out, the
 * inspection is sent as a stub WeMachineInspection that carries only that client id. The picture's
 * Media row is read from the local database and attached only when it no longer waits to upload.
 * updateElementWithEntity tags an ElementRecord with the local id and the type key
 * machineInspectionImage.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.EMachineInspectionImage;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.remote.model.WeMachineInspection;
import com.rendalix.admin.data.remote.model.WeMachineInspectionImage;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class MachineInspectionImageConvertor extends AbstractEntityConvertor<EMachineInspectionImage, WeMachineInspectionImage> {
    @NotNull
    @Override
    public EMachineInspectionImage convertToLocal(@NotNull WeMachineInspectionImage webEntity) {
        EMachineInspectionImage eMachineInspectionImage = new EMachineInspectionImage();
        eMachineInspectionImage.setActive(webEntity.getActive());
        eMachineInspectionImage.setRemoteId(webEntity.getServerId());

        // This reads the nested DTO's client id, not its server id, so the link is a local
        // inspection id; an absent DTO leaves the link null.
        Long machineInspectionId = null;
        if (webEntity.getMachineInspectionDTO() != null) {
            machineInspectionId = webEntity.getMachineInspectionDTO().getClientId();
        }
        eMachineInspectionImage.setMachineInspectionId(machineInspectionId);

        // The picture link works the same way: the nested media DTO's client id becomes the local
        // media id, or null when the DTO is absent.
        Long mediaId = null;
        if (webEntity.getMachineInspectionImageMediaDTO() != null) {
            mediaId = webEntity.getMachineInspectionImageMediaDTO().getClientId();
        }
        eMachineInspectionImage.setLocalMediaId(mediaId);

        return eMachineInspectionImage;
    }

    @NotNull
    @Override
    public WeMachineInspectionImage convertToWe(@NotNull EMachineInspectionImage localEntity) {
        WeMachineInspectionImage weMachineInspectionImage = new WeMachineInspectionImage();
        weMachineInspectionImage.setActive(localEntity.getActive());
        weMachineInspectionImage.setClientId(localEntity.getId());
        weMachineInspectionImage.setServerId(localEntity.getRemoteId());

        // The stub is built even when the inspection id is null, so the model always has a
        // machineInspectionDTO, possibly with a null client id.
        WeMachineInspection weMachineInspection = new WeMachineInspection();
        weMachineInspection.setClientId(localEntity.getMachineInspectionId());
        weMachineInspectionImage.setMachineInspectionDTO(weMachineInspection);

        // The media DTO is set only for a row that is found and has isToBeUploaded false;
        // otherwise the field is left unset.
        if (localEntity.getLocalMediaId() != null) {
            Media media = BaseApplication.getInstance().getDatabase().getMediaDao().getMediaById(localEntity.getLocalMediaId());
            if (media != null && !media.isToBeUploaded()) {
                weMachineInspectionImage.setMachineInspectionImageMediaDTO(new MediaConvertor().convertToWe(media));
            }
        }

        return weMachineInspectionImage;
    }

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull EMachineInspectionImage localEntity) {
        syncDataElement.setLocalDatabaseId(localEntity.getId());
        syncDataElement.setType("machineInspectionImage");
    }

    @NotNull
    @Override
    public WeMachineInspectionImage convertToLightWeightWe(@NotNull EMachineInspectionImage localEntity) {
        return null;
    }
}
