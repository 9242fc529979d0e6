/*
 * Syncs configuration entries under the "webConfiguration" keyword. Incoming arrays are converted
 * with a new ConfigConvertor and written in one batchInsert. saveEntity, which the array path does
 * not call, matches on the config key rather than on a remote id. Both acknowledgement hooks are
 * empty.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.ConfigConvertor;
import com.rendalix.admin.data.local.db.dao.ConfigDao;
import com.rendalix.admin.data.local.db.entities.Config;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.WeConfigMaster;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ConfigSyncHandler extends BaseSyncHandler<Config, WeConfigMaster> {
    private static final String TAG = "ConfigSyncHandler";

    public ConfigSyncHandler() {
        super("webConfiguration");
    }

    @Override
    void saveElements(List<WeConfigMaster> elements) {
        if (elements == null || elements.isEmpty()) {
            return;
        }
        // No active check is made on this path, so the batch contains every converted entry.
        List<Config> configs = new ArrayList<>();
        ConfigConvertor configConvertor = new ConfigConvertor();
        for (WeConfigMaster e : elements) {
            configs.add(configConvertor.convertToLocal(e));
        }
        BaseApplication.getInstance().getDatabase().getConfigDao().batchInsert(configs);
    }

    @Override
    public void handleData(String object) {
        handleArray(object, WeConfigMaster.class);
    }

    @Override
    public void saveEntity(Config object) {
        if (object == null) {
            return;
        }
        ConfigDao eUnitDao = BaseApplication.getInstance().getDatabase().getConfigDao();
        // Matching is by config key, so two entries with the same key map to the same local row,
        // and the second updates the first when both are active. An inactive entry whose key is
        // stored deletes that row.
        Config remoteid = eUnitDao.getConfig(object.getKey());
        if (object.getActive() != null && object.getActive()) {
            if (remoteid == null) {
                eUnitDao.insertData(object);
            } else {
                object.setId(remoteid.getId());
                eUnitDao.updateData(object);
            }
        } else if (remoteid != null) {
            eUnitDao.deleteData(remoteid);
        }
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity entity) {
    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity entity) throws SQLException {

    }
}
