/*
 * Provides data access for links between bookings, keyed by bookingUid, and media rows, keyed by
 * localMediaId, stored in the bookingPackageSignUpMedia table. The join queries return the linked
 * Media entities rather than the link rows, and they count only links and media that are both
 * marked active. batchInsert replaces a booking's whole set of links at once.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.BookingPackageSignUpMedia;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.List;

@Dao
public abstract class BookingPackageSignUpMediaDao extends BaseDao<BookingPackageSignUpMedia> {
    @Query("SELECT * FROM bookingPackageSignUpMedia where localMediaId=:localMediaId")
    public abstract BookingPackageSignUpMedia getBookingPackageSignUpMediaByMediaLocalId(Long localMediaId);

    @Query("DELETE FROM bookingPackageSignUpMedia where bookingUid=:bookingUid")
    public abstract void deleteAllByBookingUid(String bookingUid);

    @Query("DELETE FROM bookingPackageSignUpMedia")
    public abstract void deleteAll();

    @Query("select m.* from bookingPackageSignUpMedia bsm join media m on bsm.localMediaId=m.id and bsm.active=1  and m.active=1 where bookingUid=:bookingUid")
    public abstract List<Media> getPackageSignUpMediasByBookingUid(String bookingUid);

    /**
     * Spans all bookings and keeps only media flagged toBeUploaded.
     */
    @Query("select m.* from bookingPackageSignUpMedia bc join media m on bc.localMediaId=m.id and m.toBeUploaded=1  and bc.active=1  and m.active=1 ")
    public abstract List<Media> getAllPendingPackageSignUpMedias();

    @Transaction
    public void batchInsert(List<BookingPackageSignUpMedia> elements, String bookingUid) {
        deleteAllByBookingUid(bookingUid);
        for (BookingPackageSignUpMedia packageSignUpMedia : elements) {
            insertData(packageSignUpMedia);
        }
    }
}
