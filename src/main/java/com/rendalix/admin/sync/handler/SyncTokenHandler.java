/*
 * Extracts a sync token from the payload and hands it to the session repository. No entities are
 * saved, and acknowledgements need no work.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.utils.AppLogger;

import java.sql.SQLException;

public class SyncTokenHandler extends BaseSyncHandler<TableEntity, WeBaseEntity> {
    public SyncTokenHandler() {
        super("syncToken");
    }

    @Override
    public void handleData(String object) {
        try {
            // Two characters are cut from each end of the trimmed payload, so ["abc"] becomes abc.
            // A four-character payload stores an empty token, and shorter payloads throw and are
            // only logged.
            String syncToken = object.trim().substring(2, object.trim().length() - 2);
            SessionRepository.getInstance().storeSyncToken(syncToken);
        } catch (IndexOutOfBoundsException e) {
            AppLogger.logErrorWithThrowable("SyncTokenHandler", "handleData: error for sync token file: " + object, e);
        }
    }

    @Override
    public void saveEntity(TableEntity object) {

    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity entity) {

    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity entity) throws SQLException {

    }
}
