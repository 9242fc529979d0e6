/*
 * Keeps the local authorities table in step with lists of authority records: it offers lookups by
 * authority string or by remote id, a full wipe, and a transactional batch sync built on the
 * inherited insert, update and delete. The sync does one remote-id lookup per incoming item before
 * writing, so each decision sees rows written earlier in the same batch.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.Authorities;

import java.util.List;

@Dao
public abstract class AuthoritiesDao extends BaseDao<Authorities>{

    @Query("DELETE FROM authorities")
    public abstract void deleteAll();

    @Query("select * from authorities where authority=:authority")
    public abstract Authorities getAuthoritiesByValue(String authority);

    @Query("select * from authorities where remoteId=:remoteId")
    public abstract Authorities getAuthoritiesByRemoteId(long remoteId);

    // Inserts or updates active rows matched by remote id, deletes the stored row of inactive ones.
    @Transaction
    public void batchInsert(List<Authorities> authorities) {
        for(Authorities incomingAuthority:authorities) {
            // getRemoteId returns a Long that is unboxed into the long parameter, so an item with
            // a null remote id throws NullPointerException here.
            Authorities authority=getAuthoritiesByRemoteId(incomingAuthority.getRemoteId());

            // A null active flag counts as inactive, so such an item is never inserted.
            if(incomingAuthority.getActive()!=null&&incomingAuthority.getActive()) {
                if(authority==null){
                    insertData(incomingAuthority);
                }
                else{
                    // Update matches rows by id, so the incoming item must carry the stored row's
                    // id to overwrite it.
                    incomingAuthority.setId(authority.getId());
                    updateData(incomingAuthority);
                }
            }
            else{
                if(authority!=null)
                deleteData(authority);
            }
        }
    }
}
