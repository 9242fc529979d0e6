package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.BookingSprayingSequence;

import java.util.List;

/**
 * Room DAO for bookingSprayingSequence. A booking has one row per spraying number, keyed by
 * bookingUid and sprayingSequence.
 */
@Dao
public abstract class BookingSprayingSequenceDao extends BaseDao<BookingSprayingSequence> {

    @Query("SELECT * FROM bookingSprayingSequence WHERE bookingUid=:bookingUid AND sprayingSequence=:sprayingSequence")
    public abstract BookingSprayingSequence getSprayingSequence(String bookingUid, Integer sprayingSequence);

    @Query("SELECT * FROM bookingSprayingSequence WHERE bookingUid=:bookingUid ORDER BY sprayingSequence")
    public abstract List<BookingSprayingSequence> getAllSprayingSequenceForBookingUid(String bookingUid);

    @Query("DELETE FROM bookingSprayingSequence")
    public abstract void deleteAll();

    /**
     * Stores each sequence once per booking and spraying number: a stored row is updated under its
     * local id, a new one inserted.
     */
    @Transaction
    public void batchInsert(List<BookingSprayingSequence> elements) {
        for (BookingSprayingSequence element : elements) {
            BookingSprayingSequence stored = getSprayingSequence(element.getBookingUid(), element.getSprayingSequence());
            if (stored == null) {
                insertData(element);
            } else {
                element.setId(stored.getId());
                updateData(element);
            }
        }
    }
}
