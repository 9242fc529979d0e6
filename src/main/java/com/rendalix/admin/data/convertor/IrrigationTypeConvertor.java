/*
 * Maps irrigation-type master records between EMIrrigationType and WeIrrigationType. It copies the
 * active flag, server id, type text and client id in both directions, so the local id round-trips.
 * updateElementWithEntity leaves the sync element unchanged, and convertToLightWeightWe returns
 * null.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.EMIrrigationType;
import com.rendalix.admin.data.remote.model.WeIrrigationType;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class IrrigationTypeConvertor extends AbstractEntityConvertor<EMIrrigationType, WeIrrigationType> {
      @Override
      @NotNull
      public EMIrrigationType convertToLocal(@NotNull WeIrrigationType webEntity) {
            EMIrrigationType localEntity = new EMIrrigationType();
            localEntity.setActive(webEntity.getActive());
            localEntity.setRemoteId(webEntity.getServerId());
            localEntity.setIrrigationType(webEntity.getIrrigationType());
            // Unlike the farmer and geography converters, the local id is taken from the web
            // entity's clientId, so a server record that carries a client id sets the local key
            // directly.
            localEntity.setId(webEntity.getClientId());

            return localEntity;
      }

      /**
       * The empty body leaves the sync element untouched, so no local id or type label is recorded
       * for this entity.
       */
      @Override
      public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull EMIrrigationType localEntity) {

      }

      @NotNull
      @Override
      public WeIrrigationType convertToWe(@NotNull EMIrrigationType localEntity) {
            WeIrrigationType webEntity = new WeIrrigationType();
            webEntity.setActive(localEntity.getActive());
            webEntity.setServerId(localEntity.getRemoteId());
            webEntity.setIrrigationType(localEntity.getIrrigationType());
            // The local id goes back out as clientId, which pairs with the assignment in
            // convertToLocal.
            webEntity.setClientId(localEntity.getId());


            return webEntity;
      }

      @NotNull
      @Override
      public WeIrrigationType convertToLightWeightWe(@NotNull EMIrrigationType localEntity) {
            return null;
      }

}
