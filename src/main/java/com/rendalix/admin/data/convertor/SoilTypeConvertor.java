/*
 * Maps soil types between EMSoilType and WeSoilType. convertToLocal has a side effect: when the
 * model carries a media DTO, it converts it with MediaConvertor, inserts the resulting Media row
 * into the local database right away and stores the new row id on the soil type. convertToWe sends
 * only the soil type name, the server id and the local id as the client id.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.EMSoilType;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.remote.model.WeSoilType;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class SoilTypeConvertor extends AbstractEntityConvertor<EMSoilType, WeSoilType> {

    @NotNull
    @Override
    public EMSoilType convertToLocal(@NotNull WeSoilType webEntity) {
        EMSoilType eMSoilType = new EMSoilType();
        eMSoilType.setSoilType(webEntity.getSoilType());
        eMSoilType.setActive(webEntity.getActive());
        eMSoilType.setRemoteId(webEntity.getServerId());
        // The model's client id becomes the entity id, matching what convertToWe sends.
        eMSoilType.setId(webEntity.getClientId());
        if (webEntity.getMedia() != null) {
            // The Media arrives marked for download, with a fresh local path, exactly as
            // MediaConvertor sets it.
            Media mediaDto = new MediaConvertor().convertToLocal(webEntity.getMedia());
            // insertData is used for its returned long, which becomes the media id. Without media,
            // the media id is not set.
            long mediaId = BaseApplication.getInstance().getDatabase().getMediaDao().insertData(mediaDto);
            eMSoilType.setMediaId(mediaId);
        }

        return eMSoilType;
    }

    @NotNull
    @Override
    public WeSoilType convertToWe(@NotNull EMSoilType localEntity) {
        WeSoilType webEntity = new WeSoilType();
        webEntity.setSoilType(localEntity.getSoilType());
        webEntity.setServerId(localEntity.getRemoteId());
        webEntity.setClientId(localEntity.getId());
        return webEntity;
    }

    @NotNull
    @Override
    public WeSoilType convertToLightWeightWe(@NotNull EMSoilType localEntity) {
        return null;
    }

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull EMSoilType localEntity) {
    }
}
