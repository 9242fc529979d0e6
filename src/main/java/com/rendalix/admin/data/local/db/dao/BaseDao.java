/*
 * Declares the four single-entity writes that the DAOs here inherit: an insert that fails on
 * conflict, a replace-on-conflict insert, and a delete and an update keyed by primary key.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.rendalix.admin.data.local.db.entities.TableEntity;

@Dao
public abstract class BaseDao<T extends TableEntity> {

    @Insert
    public abstract long insertData(T data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertOrUpdate(T data);

    @Delete
    public abstract int deleteData(T data);

    @Update
    public abstract int updateData(T data);

}
