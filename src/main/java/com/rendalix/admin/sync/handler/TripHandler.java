/*
 * Syncs trips in both directions. Downloaded arrays are converted with a new TripConvertor and
 * batch inserted. A successful acknowledgement stores the server id on the local trip found by
 * client id. An error acknowledgement passes the dependency errors on, queues the same local trip
 * again under "trip" and schedules the API job. saveEntity holds the remote-id upsert/delete rule
 * for single entities.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.TripConvertor;
import com.rendalix.admin.data.local.db.dao.TripDao;
import com.rendalix.admin.data.local.db.entities.ETrip;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.apiservice.AcknowledgementService;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.trip.WeTrip;
import com.rendalix.admin.data.repositories.DataSyncRepository;
import com.rendalix.admin.utils.ApiJobSchedulerUtils;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.MessageException;

import java.util.ArrayList;
import java.util.List;

public class TripHandler extends BaseSyncHandler<ETrip, WeTrip> {
    private static final String TAG = "TripHandler";

    public TripHandler() {
        super("trip");
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity entity) {
        AppLogger.logInfo(TAG, "handleAcknowledgeError: ");
        // getError is non-null here because the base handler calls this hook only after checking
        // it.
        AcknowledgementService.processDependentError(entity.getError().getDependencyFieldErrors());
        ETrip eTrip = BaseApplication.getInstance().getDatabase().getTripDao().getTripById(entity.getClientId());
        try {
            // Scheduling follows the push. If pushData throws MessageException, no job is
            // scheduled and the error is only logged.
            DataSyncRepository.getInstance().pushData(eTrip, "trip");
            ApiJobSchedulerUtils.scheduleApiJob();
        } catch (MessageException e) {
            AppLogger.logErrorWithThrowable(TAG, "handleAcknowledgeError: ", e);
        }
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity entity) {
        TripDao eTripDao = BaseApplication.getInstance().getDatabase().getTripDao();
        ETrip list = eTripDao.getTripById(entity.getClientId());
        if (list != null) {
            list.setRemoteId(entity.getServerId());
            eTripDao.updateData(list);
        }
    }

    @Override
    void saveElements(List<WeTrip> elements) {
        if (elements == null || elements.isEmpty()) {
            return;
        }
        // There is no active filtering on this path, so every converted trip goes into one batch.
        List<ETrip> mEFarmer = new ArrayList<>();
        TripConvertor eTripConvertor = new TripConvertor();
        for (WeTrip e : elements) {
            mEFarmer.add(eTripConvertor.convertToLocal(e));
        }
        BaseApplication.getInstance().getDatabase().getTripDao().batchInsert(mEFarmer);
    }

    @Override
    public void handleData(String object) {
        handleArray(object, WeTrip.class);
    }

    @Override
    public void saveEntity(ETrip object) {
        if (object == null) {
            return;
        }

        TripDao eTripDao = BaseApplication.getInstance().getDatabase().getTripDao();
        ETrip tripByRemoteId = eTripDao.getTripByRemoteId(object.getRemoteId());
        // Active TRUE inserts a new trip or overwrites the row with the same remote id. Otherwise
        // the stored trip is deleted if present.
        if (object.getActive() != null && object.getActive()) {
            if (tripByRemoteId == null) {
                eTripDao.insertData(object);
            } else {
                object.setId(tripByRemoteId.getId());
                eTripDao.updateData(object);
            }
        } else if (tripByRemoteId != null) {
            eTripDao.deleteData(tripByRemoteId);
        }
    }
}
