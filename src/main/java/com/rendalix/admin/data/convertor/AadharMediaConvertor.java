/*
 * Maps Aadhar media records between the local EMAadharMedia entity and the remote WeMedia model,
 * field by field, with no database access. The remote server id and the local remote id are the
 * same value under two names. The local row id goes to the server as the client id.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.EMAadharMedia;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class AadharMediaConvertor extends AbstractEntityConvertor<EMAadharMedia, WeMedia> {

    @NotNull
    @Override
    public EMAadharMedia convertToLocal(@NotNull WeMedia webEntity) {
        // No local id is set here, so the returned entity is not yet tied to any stored row.
        EMAadharMedia aadharMedia = new EMAadharMedia();
        aadharMedia.setRemoteId(webEntity.getServerId());
        aadharMedia.setActive(webEntity.getActive());
        aadharMedia.setPath(webEntity.getPath());
        aadharMedia.setMimeType(webEntity.getMimeType());
        aadharMedia.setSize(webEntity.getSize());
        aadharMedia.setUrl(webEntity.getUrl());
        aadharMedia.setRole(webEntity.getRole());
        return aadharMedia;
    }

    @NotNull
    @Override
    public WeMedia convertToWe(@NotNull EMAadharMedia localEntity) {
        WeMedia weMedia = new WeMedia();
        weMedia.setServerId(localEntity.getRemoteId());
        weMedia.setClientId(localEntity.getId());
        weMedia.setActive(localEntity.getActive());
        weMedia.setMimeType(localEntity.getMimeType());
        weMedia.setPath(localEntity.getPath());
        weMedia.setSize(localEntity.getSize());
        weMedia.setUrl(localEntity.getUrl());
        weMedia.setRole(localEntity.getRole());
        return weMedia;
    }

    @NotNull
    @Override
    public WeMedia convertToLightWeightWe(@NotNull EMAadharMedia localEntity) {
        return null;
    }

    /**
     * Leaves the queue element unchanged, so convertToQueueObject keeps the type it was given and
     * records no local database id.
     */
    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull EMAadharMedia localEntity) {

    }
}
