/*
 * Room DAO for the `user` table: it inherits generic writes from `BaseDao` and adds a one-row
 * read, a name update by id and a full wipe.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.rendalix.admin.data.local.db.entities.EUser;

@Dao
public abstract class UserDao extends BaseDao<EUser> {

    /**
     * With `limit 1` and no ORDER BY, this returns whichever row SQLite yields first, or null when
     * the table is empty.
     */
    @Query("select * from user limit 1")
    public abstract EUser getUser();

    @Query("UPDATE user SET fullname =:employeeName WHERE id =:employeeId")
    public abstract void updateFullName(Long employeeId, String employeeName);

    @Query("DELETE FROM user")
    public abstract void deleteAll();
}
