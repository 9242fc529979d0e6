package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.Config;

import java.util.List;

@Dao
public abstract class ConfigDao extends BaseDao<Config> {

    @Query("SELECT * FROM mConfig WHERE `key`=:key")
    public abstract Config getConfig(String key);

    @Query("DELETE FROM mConfig")
    public abstract void deleteAll();

    /**
     * Upserts by key, as the sync handler matches configs. Active entries insert, or update the stored row under its existing local
     * id. Inactive entries, including a null active, only delete a stored match.
     */
    @Transaction
    public void batchInsert(List<Config> elements) {
        for (Config element : elements) {
            Config stored = getConfig(element.getKey());
            if (element.getActive() != null && element.getActive()) {
                if (stored == null) {
                    insertData(element);
                } else {
                    element.setId(stored.getId());
                    updateData(element);
                }
            } else if (stored != null) {
                deleteData(stored);
            }
        }
    }
}
