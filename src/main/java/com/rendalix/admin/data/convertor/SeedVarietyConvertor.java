/*
 * Maps seed varieties between ESeedVariety and WeSeedVariety, copying the active flag, the server
 * id, the variety, the crop id and the crop name. The local id travels as the model's client id in
 * both directions, so a round trip keeps it. The entity's crop accessors use underscore names
 * while the model's use camel case, so a new field must be wired on both spellings.
 * updateElementWithEntity leaves the ElementRecord unchanged.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.ESeedVariety;
import com.rendalix.admin.data.remote.model.WeSeedVariety;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class SeedVarietyConvertor extends AbstractEntityConvertor<ESeedVariety, WeSeedVariety> {
    @NotNull
    @Override
    public ESeedVariety convertToLocal(@NotNull WeSeedVariety webEntity) {
        ESeedVariety eSeedVariety = new ESeedVariety();
        eSeedVariety.setActive(webEntity.getActive());
        eSeedVariety.setRemoteId(webEntity.getServerId());
        eSeedVariety.setSeedVariety(webEntity.getSeedVariety());
        eSeedVariety.setId(webEntity.getClientId());
        // The crop is stored as a copied id and name taken from the model.
        eSeedVariety.setCrop_id(webEntity.getCropId());
        eSeedVariety.setCrop_name(webEntity.getCropName());
        return eSeedVariety;
    }

    @NotNull
    @Override
    public WeSeedVariety convertToWe(@NotNull ESeedVariety localEntity) {
        WeSeedVariety weSeedVariety = new WeSeedVariety();
        weSeedVariety.setActive(localEntity.getActive());
        weSeedVariety.setServerId(localEntity.getRemoteId());
        weSeedVariety.setSeedVariety(localEntity.getSeedVariety());
        weSeedVariety.setClientId(localEntity.getId());
        weSeedVariety.setCropId(localEntity.getCrop_id());
        weSeedVariety.setCropName(localEntity.getCrop_name());
        return weSeedVariety;
    }

    @NotNull
    @Override
    public WeSeedVariety convertToLightWeightWe(@NotNull ESeedVariety localEntity) {
        return null;
    }

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull ESeedVariety localEntity) {

    }
}
