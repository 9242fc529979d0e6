/*
 * Maps crop records between the local database entity and the web model. Going local, the scalar
 * fields are copied across, and an attached photo whose path is non-empty is converted by the
 * media convertor and inserted into the media table, so the crop can refer to it by the new row
 * id. Going to the web model, the stored media id is passed through as a plain id rather than
 * expanded into a media object.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.EMCrop;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.remote.model.WeCrop;
import com.rendalix.admin.utils.ElementRecord;
import com.rendalix.admin.utils.StringUtils;

import org.jetbrains.annotations.NotNull;

public class CropConvertor extends AbstractEntityConvertor<EMCrop, WeCrop> {

    

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord elementRecord, @NotNull EMCrop localEntity) {

    }

    @NotNull
    @Override
    public WeCrop convertToLightWeightWe(@NotNull EMCrop localEntity) {
        return null;
    }
    @NotNull
    @Override
    public EMCrop convertToLocal(@NotNull WeCrop webEntity) {
        // A fresh entity is built for each call, and no local primary key is assigned here; only
        // the server id is kept, as the remote id.
        EMCrop emcrop = new EMCrop();
        emcrop.setActive(webEntity.getActive());
        emcrop.setRemoteId(webEntity.getServerId());
        emcrop.setName(webEntity.getName() );
        emcrop.setImageName(webEntity.getImageName());
        emcrop.setKeyEnglishName(webEntity.getKeyEnglishName());


        // -1 marks a crop with no stored photo. It stays -1 when the photo is null, or when its
        // path is null or empty.
        long mediaId = -1;
        if(webEntity.getPhoto() != null && StringUtils.isNotNullOrEmpty(webEntity.getPhoto().getPath())) {
            Media media = new MediaConvertor().convertToLocal(webEntity.getPhoto());
            // The insert runs as a side effect of conversion, so each call that has a photo
            // performs a database write, and the returned row id becomes the crop's media id.
            mediaId = BaseApplication.getInstance().getDatabase().getMediaDao().insertData(media);
        }
        emcrop.setMediaId(mediaId);

        return emcrop;
    }

    @NotNull
    @Override
    public WeCrop convertToWe(@NotNull EMCrop localEntity) {
        // The local remote id goes back out as the server id, and no client id is set, so the web
        // crop carries no local primary key.
        WeCrop wecrop = new WeCrop();
        wecrop.setActive(localEntity.getActive());
        wecrop.setServerId(localEntity.getRemoteId());
        wecrop .setName(localEntity.getName());
        wecrop .setImageName(localEntity.getImageName());
        wecrop .setKeyEnglishName(localEntity.getKeyEnglishName());
        wecrop.setMediaId(localEntity.getMediaId() );


        return wecrop;
    }

}
