/*
 * Maps EMPanMedia entities to and from the same WeMedia model that MediaConvertor uses. It copies
 * the ids, active flag, path, mime type, size, role and url. Unlike MediaConvertor, it keeps the
 * server path in a single path field and sets no file name or download flags.
 * updateElementWithEntity leaves the ElementRecord unchanged.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.EMPanMedia;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class PanMediaConvertor extends AbstractEntityConvertor<EMPanMedia, WeMedia> {

    @NotNull
    @Override
    public EMPanMedia convertToLocal(@NotNull WeMedia webEntity) {
        EMPanMedia eMPanMedia = new EMPanMedia();
        // convertToLocal leaves the entity id unset; only convertToWe carries the local row id,
        // sent as the client id.
        eMPanMedia.setRemoteId(webEntity.getServerId());
        eMPanMedia.setActive(webEntity.getActive());
        eMPanMedia.setPath(webEntity.getPath());
        eMPanMedia.setMimeType(webEntity.getMimeType());
        eMPanMedia.setSize(webEntity.getSize());
        // Role and url are copied here but not by MediaConvertor, even though both classes share
        // WeMedia.
        eMPanMedia.setRole(webEntity.getRole());
        eMPanMedia.setUrl(webEntity.getUrl());
        return eMPanMedia;
    }

    @NotNull
    @Override
    public WeMedia convertToWe(@NotNull EMPanMedia localEntity) {
        WeMedia weMedia = new WeMedia();
        weMedia.setServerId(localEntity.getRemoteId());
        weMedia.setClientId(localEntity.getId());
        weMedia.setActive(localEntity.getActive());
        weMedia.setMimeType(localEntity.getMimeType());
        weMedia.setPath(localEntity.getPath());
        weMedia.setSize(localEntity.getSize());
        weMedia.setRole(localEntity.getRole());
        weMedia.setUrl(localEntity.getUrl());
        return weMedia;
    }

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull EMPanMedia localEntity) {

    }

    @NotNull
    @Override
    public WeMedia convertToLightWeightWe(@NotNull EMPanMedia localEntity) {
        return null;
    }
}
