/*
 * Maps EReverseController entities to and from WeReverseController, carrying the active flag, the
 * server id and a data packet that is copied unchanged in both directions. Only convertToWe sends
 * the local row id, as the client id. updateElementWithEntity tags an ElementRecord with the local
 * id and the type key reverseController.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.EReverseController;
import com.rendalix.admin.data.remote.model.WeReverseController;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class ReverseControllerConverter extends AbstractEntityConvertor<EReverseController, WeReverseController> {

    @NotNull
    @Override
    public EReverseController convertToLocal(@NotNull WeReverseController webEntity) {
        EReverseController eReverseController = new EReverseController();
        eReverseController.setRemoteId(webEntity.getServerId());
        eReverseController.setActive(webEntity.getActive());
        // The data packet is neither parsed nor checked here; whatever form it has passes straight
        // through.
        eReverseController.setDataPacket(webEntity.getDataPacket());
        return eReverseController;
    }

    @NotNull
    @Override
    public WeReverseController convertToWe(@NotNull EReverseController localEntity) {
        WeReverseController weReverseController = new WeReverseController();
        weReverseController.setServerId(localEntity.getRemoteId());
        weReverseController.setClientId(localEntity.getId());
        weReverseController.setActive(localEntity.getActive());
        weReverseController.setDataPacket(localEntity.getDataPacket());
        return weReverseController;
    }

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull EReverseController localEntity) {
        // The record names the row through getId, so the entity must already have its local id.
        syncDataElement.setLocalDatabaseId(localEntity.getId());
        syncDataElement.setType("reverseController");
    }

    @NotNull
    @Override
    public WeReverseController convertToLightWeightWe(@NotNull EReverseController localEntity) {
        return null;
    }
}
