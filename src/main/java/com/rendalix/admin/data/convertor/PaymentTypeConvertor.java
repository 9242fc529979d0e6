/*
 * Maps payment types between EMPaymentType and WePaymentType, copying the active flag, the server
 * id and the payment platform. The local id travels as the model's client id in both directions,
 * so a round trip keeps the same local id. updateElementWithEntity leaves the ElementRecord
 * unchanged.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.EMPaymentType;
import com.rendalix.admin.data.remote.model.WePaymentType;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class PaymentTypeConvertor extends AbstractEntityConvertor<EMPaymentType, WePaymentType> {
    @NotNull
    @Override
    public EMPaymentType convertToLocal(@NotNull WePaymentType webEntity) {
        EMPaymentType emPaymentType = new EMPaymentType();
        emPaymentType.setActive(webEntity.getActive());
        emPaymentType.setRemoteId(webEntity.getServerId());
        emPaymentType.setPaymentPlatform(webEntity.getPaymentPlatform());
        // The entity id comes straight from the model's client id, so the entity maps onto
        // whatever local row that id names.
        emPaymentType.setId(webEntity.getClientId());
        return emPaymentType;
    }

    @NotNull
    @Override
    public WePaymentType convertToWe(@NotNull EMPaymentType localEntity) {
        WePaymentType wePaymentType = new WePaymentType();
        wePaymentType.setActive(localEntity.getActive());
        wePaymentType.setServerId(localEntity.getRemoteId());
        wePaymentType.setPaymentPlatform(localEntity.getPaymentPlatform());
        wePaymentType.setClientId(localEntity.getId());
        return wePaymentType;
    }

    @NotNull
    @Override
    public WePaymentType convertToLightWeightWe(@NotNull EMPaymentType localEntity) {
        return null;
    }

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull EMPaymentType localEntity) {

    }
}
