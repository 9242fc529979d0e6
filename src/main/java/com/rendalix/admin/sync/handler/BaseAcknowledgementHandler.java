/*
 * Sends a server acknowledgement to the subclass hooks. A positive server id counts as a success
 * and is followed by the repository's success processing, and a non-null error triggers the error
 * hook. The two checks are independent, so one entity can take both paths.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.repositories.DataSyncRepository;
import com.rendalix.admin.utils.AppLogger;

import java.sql.SQLException;

public abstract class BaseAcknowledgementHandler {

    private static final String TAG = "BaseAcknowledgement";


    public void handleAcknowledgement(WeBaseEntity entity, String keyword) {
        try {
            // A null, zero or negative server id is not a success: for example, serverId 0 skips
            // both the hook and the repository call.
            if (entity.getServerId() != null && entity.getServerId() > 0) {
                // The local hook runs first. If it throws SQLException,
                // processAcknowledgementSuccess and the error check are skipped, and only a log
                // line remains.
                handleAcknowledgeSuccess(entity);
                DataSyncRepository.getInstance().processAcknowledgementSuccess(entity.getClientId(), keyword, entity.getResourceId());

            }
            if (entity.getError() != null) {
                handleAcknowledgeError(entity);
            }
        } catch (SQLException e) {
            AppLogger.logInfo(TAG, " Error in handling acknowledgement " + e.getMessage());
        }
    }

    protected abstract void handleAcknowledgeError(WeBaseEntity entity);

    protected abstract void handleAcknowledgeSuccess(WeBaseEntity entity) throws SQLException;
}
