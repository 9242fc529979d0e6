/*
 * Maps key-value config entries between the local Config entity and the remote WeConfigMaster
 * model, with no database access.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.data.local.db.entities.Config;
import com.rendalix.admin.data.remote.model.WeConfigMaster;
import com.rendalix.admin.utils.ElementRecord;

public class ConfigConvertor extends AbstractEntityConvertor<Config, WeConfigMaster> {

    @Override
    public Config convertToLocal(WeConfigMaster webEntity) {
        // The constructor takes the server id, key and value; only the active flag is set
        // afterward.
        Config config = new Config(webEntity.getServerId(), webEntity.getKey(), webEntity.getValue());
        config.setActive(webEntity.getActive());
        return config;
    }

    @Override
    public WeConfigMaster convertToWe(Config localEntity) {
        WeConfigMaster weConfigMaster = new WeConfigMaster();
        weConfigMaster.setServerId(localEntity.getRemoteId());
        weConfigMaster.setClientId(localEntity.getId());
        weConfigMaster.setKey(localEntity.getKey());
        weConfigMaster.setValue(localEntity.getValue());
        weConfigMaster.setActive(localEntity.getActive());
        return weConfigMaster;
    }

    @Override
    public WeConfigMaster convertToLightWeightWe(Config localEntity) {
        return null;
    }

    /**
     * Leaves the queue element as it is, so a queued config keeps the caller's type and carries no
     * local database id.
     */
    @Override
    public void updateElementWithEntity(ElementRecord syncDataElement, Config localEntity) {

    }
}
