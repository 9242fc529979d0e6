/*
 * Declares Room queries on the eMeeting table and a transactional batchInsert that merges a
 * downloaded list into it, matching each incoming meeting to a stored one by remote id.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.EMeeting;

import java.util.List;

@Dao
public abstract class MeetingDao extends BaseDao<EMeeting> {

    @Query("SELECT * FROM eMeeting WHERE remoteId=:remoteId")
    public abstract EMeeting getMeetingByRemoteId(Long remoteId);

    @Query("SELECT * FROM eMeeting WHERE active = 1")
    public abstract List<EMeeting> fetchAllActive();

    @Query("select * from eMeeting where id=:id")
    public abstract EMeeting getMeetingById(long id);

    @Query("DELETE FROM eMeeting")
    public abstract void deleteAll();

    // Active meetings are inserted or updated by remote id; inactive ones are removed locally.
    @Transaction
    public void batchInsert(List<EMeeting> list) {
        for (EMeeting meeting : list) {
            EMeeting localeMeeting = getMeetingByRemoteId(meeting.getRemoteId());
            // A null active flag counts as inactive, so such a meeting is deleted locally if
            // present and otherwise skipped.
            if (meeting.getActive() == null || !meeting.getActive()) {
                if (localeMeeting != null) deleteData(localeMeeting);
            } else {
                if (localeMeeting == null) {
                    insertData(meeting);
                } else {
                    // Copying the stored id makes updateData target the existing row instead of
                    // missing it.
                    meeting.setId(localeMeeting.getId());
                    updateData(meeting);
                }
            }
        }
    }
}
