/*
 * Declares a bulk delete of the controllerFirmware table next to the inherited row writes that its
 * implementation overrides.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.rendalix.admin.data.local.db.entities.EControllerFirmware;

@Dao
public abstract class ControllerFirmwareDao extends BaseDao<EControllerFirmware> {

    @Query("DELETE FROM controllerFirmware")
    public abstract void deleteAll();
}
