/*
 * Reads the server time sent during sync and records it. The value advances the last sync time
 * unless an acknowledgement is in progress, and after a successful parse it is always stored as
 * the acknowledgement time. There are no entities to save, so saveEntity and the error hook are
 * empty.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.repositories.AcknowledgementRepository;
import com.rendalix.admin.data.repositories.SyncRepository;
import com.rendalix.admin.utils.AppLogger;

import java.sql.SQLException;

public class DifferentialTimeHandler extends BaseSyncHandler<TableEntity, WeBaseEntity> {

    public DifferentialTimeHandler() {
        super("serverTime");

    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity entity) {

    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity entity) throws SQLException {
        AppLogger.logInfo("DifferentialTimeHandler", "handleAcknowledgeSuccess");
    }

    @Override
    public void handleData(String object) {
        AppLogger.logInfo("DifferentialTimeHandler", "handleData");
        try {
            // The first and last characters of the trimmed payload are dropped, so a quoted
            // "12345" becomes 12345. Only NumberFormatException is caught, so a trimmed payload
            // shorter than two characters throws from substring instead.
            long lastSyncTime = Long.valueOf(object.trim().substring(1, object.trim().length() - 1));
            if (!AcknowledgementRepository.isAcknowledgementInProgress()) {
                SyncRepository.updateLastSyncTime(lastSyncTime);
            }
            AcknowledgementRepository.putAcknowledgementTime(lastSyncTime);
        } catch (NumberFormatException e) {
            AppLogger.logErrorWithThrowable("DifferentialTimeHandler", "handleData: error for server call: " + object, e);
        }
    }

    @Override
    public void saveEntity(TableEntity object) {

    }
}
