/*
 * Maps geography records between EGeography and WeGeography. The nested geography type is reduced
 * to its name on the way in, and on the way out a new WeGeographyType holding only that name is
 * built. Sync elements are labelled "geographyDetails".
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.EGeography;
import com.rendalix.admin.data.remote.model.geography.WeGeography;
import com.rendalix.admin.data.remote.model.geography.WeGeographyType;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class GeographyConverter extends AbstractEntityConvertor<EGeography, WeGeography> {
      @Override
      @NotNull

      public EGeography convertToLocal(@NotNull WeGeography webEntity) {
            EGeography localEntity = new EGeography();
            localEntity.setRemoteId(webEntity.getServerId());
            localEntity.setActive(webEntity.getActive());
            localEntity.setCode(webEntity.getCode());
            localEntity.setGeographyName(webEntity.getGeographyName());
            // The web entity must carry a geography type, because its name is read from it without
            // a null check; only the name is stored locally.
            localEntity.setGeoTypeName(webEntity.getGeoType().getGeoTypeName());

            return localEntity;
      }

      @NotNull
      @Override
      public WeGeography convertToWe(@NotNull EGeography localEntity) {
            WeGeography webEntity = new WeGeography();
            // Only the server id is set here, with no client id, so the outgoing record does not
            // carry the local key.
            webEntity.setServerId(localEntity.getRemoteId());
            webEntity.setActive(localEntity.getActive());
            webEntity.setCode(localEntity.getCode());
            webEntity.setGeographyName(localEntity.getGeographyName());
            // The rebuilt type holds just the stored name; any other field the original type had
            // is not restored.
            WeGeographyType geoType= new WeGeographyType();
            geoType.setGeoTypeName(localEntity.getGeoTypeName());
            webEntity.setGeoType(geoType);

            return webEntity;
      }

      @Override
      public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull EGeography localEntity) {
            // The local row id and the label "geographyDetails" are the only values written to the
            // sync element.
            syncDataElement.setLocalDatabaseId(localEntity.getId());
            syncDataElement.setType("geographyDetails");

      }

      @NotNull
      @Override
      public WeGeography convertToLightWeightWe(@NotNull EGeography localEntity) {
            return null;
      }
}
