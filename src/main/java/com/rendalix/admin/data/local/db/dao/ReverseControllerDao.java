/*
 * Declares the reverse_controller data access: a bulk delete added on top of the BaseDao
 * operations.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.rendalix.admin.data.local.db.entities.EReverseController;

@Dao
public abstract class ReverseControllerDao extends BaseDao<EReverseController> {

    @Query("DELETE FROM reverse_controller")
    public abstract void deleteAll();
}
