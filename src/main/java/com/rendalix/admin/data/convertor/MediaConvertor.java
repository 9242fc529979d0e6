/*
 * Maps media records between the local Media entity and the WeMedia model. Going to local, it
 * builds a fresh local file path and sets toBeDownloaded true and toBeUploaded false. Going out,
 * it copies the ids, server path, mime type and size. updateElementWithEntity tags an
 * ElementRecord with the local id and the type key media.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.utils.ElementRecord;
import com.rendalix.admin.utils.FileManager;

import org.jetbrains.annotations.NotNull;

public class MediaConvertor extends AbstractEntityConvertor<Media, WeMedia> {

    @NotNull
    @Override
    public Media convertToLocal(@NotNull WeMedia webEntity) {
        Media media = new Media();
        media.setActive(webEntity.getActive());
        media.setRemoteId(webEntity.getServerId());

        // Only the exact mime type audio/mpeg takes the audio branch. Every other type, null
        // included, gets an image path with a .jpg name. For example, for server id 42 at
        // millisecond 1000, the audio file name is AUDIO_1000_42.mp3 under the audio folder.
        if ("audio/mpeg".equals(webEntity.getMimeType())) {
            // Because the name holds the current time, two conversions of the same server id get
            // different paths unless they run in the same millisecond.
            media.setLocalMediaPath(FileManager.getAudioFolderPath() + "AUDIO_" + System.currentTimeMillis() + "_" + webEntity.getServerId() + ".mp3");
        } else {
            media.setLocalMediaPath(FileManager.getImagesPath() + "IMG_" + System.currentTimeMillis() + "_" + webEntity.getServerId() + ".jpg");

        }
        media.setServerPath(webEntity.getPath());
        media.setMimetype(webEntity.getMimeType());
        media.setSize(webEntity.getSize());
        // These flags describe the file's state: its bytes exist on the server and the local path
        // is not yet filled.
        media.setToBeDownloaded(true);
        media.setToBeUploaded(false);
        return media;
    }

    @NotNull
    @Override
    public WeMedia convertToWe(@NotNull Media localEntity) {
        WeMedia weMedia = new WeMedia();
        weMedia.setActive(localEntity.getActive());
        weMedia.setServerId(localEntity.getRemoteId());
        weMedia.setClientId(localEntity.getId());
        weMedia.setPath(localEntity.getServerPath());
        weMedia.setMimeType(localEntity.getMimetype());
        weMedia.setSize(localEntity.getSize());
        return weMedia;
    }

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull Media localEntity) {
        syncDataElement.setLocalDatabaseId(localEntity.getId());
        syncDataElement.setType("media");
    }

    @NotNull
    @Override
    public WeMedia convertToLightWeightWe(@NotNull Media localEntity) {
        return null;
    }
}
