/*
 * Gives Room access to the media table: single-row lookups by remote id or local id, lists of rows
 * flagged for download or upload, a full wipe, and a merge of server lists.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.Media;

import java.util.List;

@Dao
public abstract class MediaDao extends BaseDao<Media> {

    @Query("select * from media where remoteId=:remoteId")
    public abstract Media getByMediaRemoteId(Long remoteId);

    /**
     * limit 1 caps the local id lookup at one row; no match gives null.
     */
    @Query("select * from media WHERE `id` =:id limit 1")
    public abstract Media getMediaById(long id);

    @Query("select * from media WHERE `toBeDownloaded` ='1'")
    public abstract List<Media> getPendingMedia();

    @Query("select * from media WHERE `toBeUploaded` ='1'")
    public abstract List<Media> getUploadPendingMedia();

    @Query("DELETE FROM media")
    public abstract void deleteAll();

    /**
     * Upserts by remoteId. Active entries insert, or update the stored row under its existing local
     * id. Inactive entries, including a null active, only delete a stored match.
     */
    @Transaction
    public void batchInsert(List<Media> list) {
        for (Media element : list) {
            // Looked up before the active check, so an inactive entry can still find the stored
            // row to remove.
            Media stored = getByMediaRemoteId(element.getRemoteId());
            if (element.getActive() != null && element.getActive()) {
                if (stored == null) {
                    insertData(element);
                } else {
                    // Copying the stored local id keeps the row's local id unchanged when the
                    // fresh server copy overwrites it.
                    element.setId(stored.getId());
                    updateData(element);
                }
            } else if (stored != null) {
                deleteData(stored);
            }
        }
    }
}
