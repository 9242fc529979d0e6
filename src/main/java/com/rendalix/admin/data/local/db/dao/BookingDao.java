/*
 * Holds the booking table's queries. These are single-row lookups by local id, remote id, uid, kit
 * media id or farmer number within a date window, plus paged lists filtered by status, kit
 * delivery or package state over a creation-date range. Each list has a variant that takes a
 * mobile LIKE pattern. The paged methods return DataSource.Factory objects for the paging library,
 * newest first. The transactional sync relies on the inherited writes and two lookups to match
 * incoming rows.
 */
package com.rendalix.admin.data.local.db.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rendalix.admin.data.local.db.entities.Booking;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.List;

@Dao
public abstract class BookingDao extends BaseDao<Booking> {

    @Query("DELETE FROM booking")
    public abstract void deleteAll();

    @Query("select * from booking where id=:id")
    public abstract Booking getBookingById(Long id);

    @Query("select * from booking where remoteId=:remoteId")
    public abstract Booking getBookingByRemoteId(Long remoteId);

    @Query("select * from booking where bookingUid=:bookingUid")
    public abstract Booking getBookingByUid(String bookingUid);

    /**
     * Both date bounds are exclusive here, unlike the BETWEEN queries below; if several rows
     * match, only the first is returned.
     */
    @Query("select * from booking where farmerMobileNumber=:farmerMobileNumber and bookingCreatedDate is not null " +
            "and bookingCreatedDate > :startDate and bookingCreatedDate < :endDate")
    public abstract Booking getBookingByFarmerMobileNumberInDateRange(String farmerMobileNumber, Long startDate, Long endDate);

    // Matches stored rows by remote id, falling back to the booking uid; keeps the local kit media if the incoming one has none.
    @Transaction
    public void batchInsert(List<Booking> bookings) {
        for (Booking booking : bookings) {
            // A null remote id binds NULL, and remoteId = NULL never matches, so such a booking
            // goes straight to the uid lookup.
            Booking storedBooking = getBookingByRemoteId(booking.getRemoteId());
            // The uid fallback matches a stored row whose remote id differs or is unset but whose
            // uid equals the incoming one.
            if(storedBooking==null&&booking.getBookingUid()!=null)
                storedBooking=getBookingByUid(booking.getBookingUid());
            if (booking.getActive() != null && booking.getActive()) {
                if (storedBooking == null) {
                    insertData(booking);
                } else {
                    booking.setId(storedBooking.getId());
                    // Update writes every column, so without this the incoming null would
                    // overwrite the locally linked kit media id with NULL.
                    if(booking.getKitMediaLocalId()==null){
                        booking.setKitMediaLocalId(storedBooking.getKitMediaLocalId());
                    }
                    updateData(booking);
                }
            } else {
                // Inactive or null-active items only remove the matched stored row; nothing is
                // inserted for them.
                if (storedBooking != null)
                    deleteData(storedBooking);
            }
        }
    }

    /**
     * BETWEEN includes both ends, so a booking created exactly at startDate or endDate is listed.
     */
    @Query("select * from booking where status = 'NOT_VERIFIED' and bookingCreatedDate between :startDate and :endDate order by bookingCreatedDate desc")
    public abstract DataSource.Factory<Integer,Booking> getNonVerifiedPagedBookings(Long startDate, Long endDate);

    /**
     * The mobile argument is used as a LIKE pattern, so callers must supply any % wildcards;
     * without them only the exact number matches.
     */
    @Query("select * from booking where status = 'NOT_VERIFIED'  and farmerMobileNumber LIKE :mobile and bookingCreatedDate between :startDate and :endDate order by bookingCreatedDate desc")
    public abstract DataSource.Factory<Integer,Booking> getNonVerifiedPagedBookings(String mobile, Long startDate, Long endDate);

    @Query("select * from booking where status = 'VERIFIED' and bookingCreatedDate between :startDate and :endDate order by bookingCreatedDate desc")
    public abstract DataSource.Factory<Integer,Booking> getVerifiedPagedBookings(Long startDate, Long endDate);

    @Query("select * from booking where status = 'VERIFIED' and farmerMobileNumber LIKE :mobile and bookingCreatedDate between :startDate and :endDate order by bookingCreatedDate desc")
    public abstract DataSource.Factory<Integer,Booking> getVerifiedPagedBookings(String mobile, Long startDate, Long endDate);

    @Query("select * from booking where bookingCreatedDate between :startDate and :endDate order by bookingCreatedDate desc")
    public abstract DataSource.Factory<Integer,Booking> getAllPagedBookings(Long startDate, Long endDate);

    @Query("select * from booking where farmerMobileNumber LIKE :mobile and bookingCreatedDate between :startDate and :endDate order by bookingCreatedDate desc")
    public abstract DataSource.Factory<Integer,Booking> getAllPagedBookings(String mobile, Long startDate, Long endDate);

    /**
     * Kit delivery is judged only by whether deliveryDate is null; the status column is not
     * checked.
     */
    @Query("select * from booking where deliveryDate IS NULL and bookingCreatedDate between :startDate and :endDate order by bookingCreatedDate desc")
    public abstract DataSource.Factory<Integer,Booking> getNonKitDeliveredPagedBookings(Long startDate, Long endDate);

    @Query("select * from booking where deliveryDate IS NULL and farmerMobileNumber LIKE :mobile and bookingCreatedDate between :startDate and :endDate order by bookingCreatedDate desc")
    public abstract DataSource.Factory<Integer,Booking> getNonKitDeliveredPagedBookings(String mobile, Long startDate, Long endDate);

    @Query("select * from booking where deliveryDate IS NOT NULL and bookingCreatedDate between :startDate and :endDate order by bookingCreatedDate desc")
    public abstract DataSource.Factory<Integer,Booking> getKitDeliveredPagedBookings(Long startDate, Long endDate);

    @Query("select * from booking where deliveryDate IS NOT NULL and farmerMobileNumber LIKE :mobile and bookingCreatedDate between :startDate and :endDate order by bookingCreatedDate desc")
    public abstract DataSource.Factory<Integer,Booking> getKitDeliveredPagedBookings(String mobile, Long startDate, Long endDate);


    /**
     * Returns the first booking that references this media id, or null if none does.
     */
    @Query("SELECT * FROM booking where kitMediaLocalId=:localMediaId")
    public abstract Booking getBookingByKitMediaLocalId(Long localMediaId);

    /**
     * The left join keeps bookings with no sign-up media row, whose b.localMediaId then reads
     * NULL, so they count as not package-added, as do bookings with a NULL advanceCash. Several
     * media rows with one uid give one result row each.
     */
    @Query("select a.* from booking as a left outer join bookingPackageSignUpMedia as b \n" +
            "ON a.bookingUid = b.bookingUid \n" +
            "where (a.advanceCash IS NULL \n" +
            "or b.localMediaId IS NULL)\n" +
            "and bookingCreatedDate between :startDate and :endDate \n" +
            "order by bookingCreatedDate desc")
    public abstract DataSource.Factory<Integer, Booking> getNonPackageAddedBookings(Long startDate, Long endDate);

    @Query("select a.* from booking as a left outer join bookingPackageSignUpMedia as b \n" +
            "ON a.bookingUid = b.bookingUid \n" +
            "where (a.advanceCash IS NULL \n" +
            "or b.localMediaId IS NULL)\n" +
            "and farmerMobileNumber LIKE :mobile \n" +
            "and bookingCreatedDate between :startDate and :endDate \n" +
            "order by bookingCreatedDate desc")
    public abstract DataSource.Factory<Integer, Booking> getNonPackageAddedBookings(String mobile,Long startDate, Long endDate);

    /**
     * Needs a non-null advanceCash and a joined media row with a local id, so the left join
     * behaves like an inner join; for bookings with at most one media row, this is the exact
     * complement of the query above.
     */
    @Query("select a.* from booking as a left outer join bookingPackageSignUpMedia as b \n" +
            "ON a.bookingUid = b.bookingUid \n" +
            "where a.advanceCash IS NOT NULL \n" +
            "and b.localMediaId IS NOT NULL \n" +
            "and bookingCreatedDate between :startDate and :endDate \n" +
            "order by bookingCreatedDate desc")
    public abstract DataSource.Factory<Integer, Booking> getPackageAddedBookings(Long startDate, Long endDate);

    @Query("select a.* from booking as a left outer join bookingPackageSignUpMedia as b \n" +
            "ON a.bookingUid = b.bookingUid \n" +
            "where a.advanceCash IS NOT NULL \n" +
            "and b.localMediaId IS NOT NULL \n" +
            "and farmerMobileNumber LIKE :mobile \n" +
            "and bookingCreatedDate between :startDate and :endDate \n" +
            "order by bookingCreatedDate desc")
    public abstract DataSource.Factory<Integer, Booking> getPackageAddedBookings(String mobile,Long startDate, Long endDate);

    /**
     * Returns media rather than bookings: active kit images still flagged toBeUploaded and linked
     * from active bookings; a medium linked from two bookings appears twice.
     */
    @Query("select m.* from booking b join media m on b.kitMediaLocalId=m.id and m.toBeUploaded=1  and b.active=1  and m.active=1 ")
    public abstract List<Media> getAllBookingFarmerKitImageMedias();



}
