/*
 * Maps farmer categories between the local entity and the web model, field by field. Besides the
 * active flag, the category value and the remote/server id pair, it carries the local primary key
 * both ways: the web client id becomes the local id on the way in, and the local id becomes the
 * client id on the way out.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.EMFarmerCategory;
import com.rendalix.admin.data.remote.model.WeFarmerCategory;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class FarmerCategoryConvertor extends AbstractEntityConvertor<EMFarmerCategory, WeFarmerCategory> {

    

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord elementRecord, @NotNull EMFarmerCategory localEntity) {

    }

    @NotNull
    @Override
    public WeFarmerCategory convertToLightWeightWe(@NotNull EMFarmerCategory localEntity) {
        return null;
    }
    @NotNull
    @Override
    public EMFarmerCategory convertToLocal(@NotNull WeFarmerCategory webEntity) {
        EMFarmerCategory cat = new EMFarmerCategory();
        cat.setActive(webEntity.getActive());
        cat.setRemoteId(webEntity.getServerId());
        cat.setFarmerCategory(webEntity.getFarmerCategory() );
        // Because convertToWe writes the local id into the client id and this line reads it back,
        // a category converted out and then back in keeps the same local id.
        cat.setId(webEntity.getClientId());

        return cat;
    }

    @NotNull
    @Override
    public WeFarmerCategory convertToWe(@NotNull EMFarmerCategory localEntity) {
        WeFarmerCategory cat = new WeFarmerCategory();
        cat.setActive(localEntity.getActive());
        cat.setServerId(localEntity.getRemoteId());
        cat .setFarmerCategory(localEntity.getFarmerCategory());
        cat.setClientId(localEntity.getId());
        return cat;
    }

}
