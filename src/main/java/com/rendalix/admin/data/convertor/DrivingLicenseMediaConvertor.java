/*
 * Maps driving-licence media records between the local entity and the shared web media model,
 * field by field and with no database access. The server id, active flag, path, MIME type, size,
 * URL and role travel in both directions. Only the outgoing direction adds the local row id, as
 * the client id.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.EMDrivingLicenseMedia;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class DrivingLicenseMediaConvertor extends AbstractEntityConvertor<EMDrivingLicenseMedia, WeMedia> {

    

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord elementRecord, @NotNull EMDrivingLicenseMedia localEntity) {

    }

    @NotNull
    @Override
    public WeMedia convertToLightWeightWe(@NotNull EMDrivingLicenseMedia localEntity) {
        return null;
    }
    @NotNull
    @Override
    public EMDrivingLicenseMedia convertToLocal(@NotNull WeMedia webEntity) {
        // The incoming client id is not read, so this method assigns no local id to the new
        // entity.
        EMDrivingLicenseMedia media = new EMDrivingLicenseMedia();
        media.setRemoteId(webEntity.getServerId());
        media.setActive(webEntity.getActive());
        media.setPath(webEntity.getPath() );
        media.setMimeType(webEntity.getMimeType());
        media.setSize(webEntity.getSize());
        media.setUrl(webEntity.getUrl());
        media.setRole(webEntity.getRole());

        return media;
    }

    @NotNull
    @Override
    public WeMedia convertToWe(@NotNull EMDrivingLicenseMedia localEntity) {
        WeMedia media = new WeMedia();
        media .setServerId(localEntity.getRemoteId());
        // Both keys are sent: the client id carries the local primary key and the server id
        // carries the remote one.
        media .setClientId(localEntity .getId());
        media .setActive(localEntity.getActive());
        media .setMimeType(localEntity.getMimeType());
        media .setPath(localEntity.getPath());
        media .setSize(localEntity.getSize());
        media .setUrl(localEntity.getUrl());
        media .setRole(localEntity.getRole());
        return media;
    }

}
