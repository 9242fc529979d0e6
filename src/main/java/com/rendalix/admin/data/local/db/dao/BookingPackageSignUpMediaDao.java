package com.rendalix.admin.data.local.db.dao;

import androidx.room.j0_2;
import androidx.room.l1_2;
import androidx.room.z2_2;

import com.rendalix.admin.data.local.db.entities.BookingPackageSignUpMedia;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.List;

@j0_2
public abstract class BookingPackageSignUpMediaDao extends BaseDao<BookingPackageSignUpMedia> {
    @l1_2("SELECT * FROM bookingPackageSignUpMedia where localMediaId=:localMediaId")
    public abstract BookingPackageSignUpMedia getBookingPackageSignUpMediaByMediaLocalId(Long localMediaId);

    @l1_2("DELETE FROM bookingPackageSignUpMedia where bookingUid=:bookingUid")
    public abstract void deleteAllByBookingUid(String bookingUid);

    @l1_2("DELETE FROM bookingPackageSignUpMedia")
    public abstract void deleteAll();

    @l1_2("select m.* from bookingPackageSignUpMedia bsm join media m on bsm.localMediaId=m.id and bsm.active=1  and m.active=1 where bookingUid=:bookingUid")
    public abstract List<Media> getPackageSignUpMediasByBookingUid(String bookingUid);

    /**
     * Spans all bookings; a media linked by several active rows appears once per link.
     */
    @l1_2("select m.* from bookingPackageSignUpMedia bc join media m on bc.localMediaId=m.id and m.toBeUploaded=1  and bc.active=1  and m.active=1 ")
    public abstract List<Media> getAllPendingPackageSignUpMedias();

    /**
     * Replaces the stored rows for bookingUid: old rows are deleted first, then each element is
     * inserted. An empty list only clears them. Each element's own bookingUid is not checked
     * against the argument.
     */
    @z2_2
    public void batchInsert(List<BookingPackageSignUpMedia> elements, String bookingUid) {
        deleteAllByBookingUid(bookingUid);
        for (BookingPackageSignUpMedia packageSignUpMedia : elements) {
            insertData(packageSignUpMedia);
        }
    }
}
