/*
 * Handles media records under the key "media". Saving inserts the element directly, with no lookup
 * by remote id. A successful acknowledgement finds the local media row by client id and records
 * the server id as its remote id. An acknowledgement error first passes the dependency field
 * errors to AcknowledgementService. It then pushes the same local media row again through
 * DataSyncRepository and schedules the API job.
 */
package com.rendalix.admin.sync.handler;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.dao.MediaDao;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.apiservice.AcknowledgementService;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.data.repositories.DataSyncRepository;
import com.rendalix.admin.utils.ApiJobSchedulerUtils;
import com.rendalix.admin.utils.MessageException;
import com.rendalix.admin.utils.AppLogger;

import java.sql.SQLException;

public class MediaSyncHandler extends BaseSyncHandler<Media, WeMedia> {
    private static final String TAG ="MediaSyncHandler";

    public MediaSyncHandler() {
        super("media");
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void handleAcknowledgeError(WeBaseEntity baseEntity) {
        // Error Handling of Media
        AppLogger.logInfo(TAG, "handleAcknowledgeError: ");
        // The dependency field errors are processed before the media row is read and pushed again.
        AcknowledgementService.processDependentError(baseEntity.getError().getDependencyFieldErrors());
        MediaDao mediaDao = BaseApplication.getInstance().getDatabase().getMediaDao();
        // The row is found by the client id that the acknowledgement reports.
        Media media = mediaDao.getMediaById(baseEntity.getClientId());

        try {
            // The media row is queued again under the "media" key, and the API job is scheduled
            // only when the push did not throw.
            DataSyncRepository.getInstance().pushData(media,"media");
            ApiJobSchedulerUtils.scheduleApiJob();
        } catch (MessageException e) {
            // A MessageException is logged and not rethrown, so the error callback returns
            // normally even when the push fails.
            AppLogger.logErrorWithThrowable(TAG,"handleAcknowledgeError: ",e);
        }

    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity weBaseEntity) throws SQLException {
        MediaDao mediaDao = BaseApplication.getInstance().getDatabase().getMediaDao();
        // A missing local row is skipped. Otherwise the server id is stored as its remote id and
        // the row is updated.
        Media tableEntity = mediaDao.getMediaById(weBaseEntity.getClientId());
        if(tableEntity!=null){
            tableEntity.setRemoteId(weBaseEntity.getServerId());
            mediaDao.updateData(tableEntity);
        }
    }


    @Override
    public void handleData(String data) {
    }

    @Override
    public void saveEntity(Media element) {
        // There is no active-flag check or remote-id match here, so each non-null element is
        // inserted as given.
        if(element!=null){
            BaseApplication.getInstance().getDatabase().getMediaDao().insertData(element);
        }
    }
}
