/*
 * Keeps local meeting activity rows in step with the server under the sync key "meetingActivity".
 * Downloaded JSON goes from handleData to the inherited handleArray, batches become EMeeting rows
 * in saveElements, and saveEntity upserts or removes single records by remote id. When the server
 * acknowledges pushed meetings, a success stores the server id on the local row, and an error
 * triggers dependency-error handling and queues the meeting for another push.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.MeetingActivityConvertor;
import com.rendalix.admin.data.local.db.dao.MeetingDao;
import com.rendalix.admin.data.local.db.entities.EMeeting;
import com.rendalix.admin.data.remote.apiservice.AcknowledgementService;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeMeeting;
import com.rendalix.admin.data.repositories.DataSyncRepository;
import com.rendalix.admin.utils.ApiJobSchedulerUtils;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.MessageException;

import java.util.ArrayList;
import java.util.List;

public class MeetingActivitySyncHandler extends BaseSyncHandler<EMeeting, WeMeeting> {

    private static final String TAG = "MeetingActivityHandler";

    public MeetingActivitySyncHandler() {
        super("meetingActivity");
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity weBaseEntity) {
        MeetingDao dao = BaseApplication.getInstance().getDatabase().getMeetingDao();
        EMeeting entity = dao.getMeetingById(weBaseEntity.getClientId());
        if (entity == null)
            return;
        entity.setRemoteId(weBaseEntity.getServerId());
        dao.updateData(entity);
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity weBaseEntity) {
        AppLogger.logInfo(TAG, "handleAcknowledgeError: ");

        // Dependency field errors are handled before the meeting is pushed again and the API job
        // is scheduled. A MessageException from the push or the scheduling is only logged and not
        // rethrown.
        AcknowledgementService.processDependentError(weBaseEntity.getError().getDependencyFieldErrors());

        MeetingDao dao = BaseApplication.getInstance().getDatabase().getMeetingDao();
        EMeeting entity = dao.getMeetingById(weBaseEntity.getClientId());
        try {
            DataSyncRepository.getInstance().pushData(entity, "meetingActivity");
            ApiJobSchedulerUtils.scheduleApiJob();
        } catch (MessageException e) {
            AppLogger.logErrorWithThrowable(TAG, "handleAcknowledgeError: ", e);
        }

    }

    @Override
    void saveElements(List<WeMeeting> list) {
        if (list == null || list.isEmpty())
            return;

        List<EMeeting> entities = new ArrayList<>();
        MeetingActivityConvertor convertor = new MeetingActivityConvertor();
        for (WeMeeting weMeeting : list) {
            entities.add(convertor.convertToLocal(weMeeting));
        }
        MeetingDao dao = BaseApplication.getInstance().getDatabase().getMeetingDao();
        dao.batchInsert(entities);
    }

    @Override
    public void handleData(String jsonData) {
        handleArray(jsonData, WeMeeting.class);
    }

    @Override
    public void saveEntity(EMeeting local) {

        if (local == null)
            return;

        MeetingDao dao = BaseApplication.getInstance().getDatabase().getMeetingDao();

        EMeeting entity;
        entity = dao.getMeetingByRemoteId(local.getRemoteId());
        // A null active flag counts as inactive. Example: an incoming record with remoteId 42 and
        // active true, where stored row id 7 has remoteId 42, takes id 7, so updateData rewrites
        // row 7 instead of adding another.
        if (local.getActive() != null && local.getActive()) {
            if (entity == null)
                dao.insertData(local);
            else {
                local.setId(entity.getId());
                dao.updateData(local);
            }
        } else {
            if (entity != null) {
                dao.deleteData(entity);
            }
        }
    }

}
