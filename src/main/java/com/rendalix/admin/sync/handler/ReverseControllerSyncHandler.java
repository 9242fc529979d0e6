/*
 * Registers a handler under the sync key "reverseController" whose handleData forwards downloaded
 * JSON to the inherited handleArray, typed as WeReverseController. It does not override
 * saveElements, and its acknowledgement and saveEntity callbacks change no local data.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.data.local.db.entities.EReverseController;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeReverseController;

import java.sql.SQLException;

public class ReverseControllerSyncHandler extends BaseSyncHandler<EReverseController, WeReverseController> {
    private final String className = this.getClass().getSimpleName();

    public ReverseControllerSyncHandler() {
        super("reverseController");
    }

    @Override
    public void handleData(String jsonData) {
        handleArray(jsonData, WeReverseController.class);
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity weBaseEntity) throws SQLException {

    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity weBaseEntity) {

    }

    @Override
    public void saveEntity(EReverseController local) {


    }

}
