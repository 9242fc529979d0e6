/*
 * Builds EMProductSku entities from the WeProductSku model, copying the active flag, the server id
 * as remote id, the material code and the material description. The entity id is not set here.
 * Only this direction is mapped: convertToWe and convertToLightWeightWe return null, and
 * updateElementWithEntity leaves the ElementRecord unchanged.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.EMProductSku;
import com.rendalix.admin.data.remote.model.WeProductSku;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class ProductSkuConvertor extends AbstractEntityConvertor<EMProductSku, WeProductSku> {

    @NotNull
    @Override
    public EMProductSku convertToLocal(@NotNull WeProductSku webEntity) {
        EMProductSku eMProductSku = new EMProductSku();
        eMProductSku.setActive(webEntity.getActive());
        // The server id is the only identity carried over, since no client id is read.
        eMProductSku.setRemoteId(webEntity.getServerId());
        eMProductSku.setMaterialCode(webEntity.getMaterialCode());
        eMProductSku.setMaterialDescription(webEntity.getMaterialDescription());
        return eMProductSku;
    }

    @NotNull
    @Override
    public WeProductSku convertToLightWeightWe(@NotNull EMProductSku localEntity) {
        return null;
    }

    @NotNull
    @Override
    public WeProductSku convertToWe(@NotNull EMProductSku localEntity) {
        return null;
    }

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull EMProductSku localEntity) {

    }

}
