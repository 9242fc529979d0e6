/*
 * Syncs bookings together with the farmers attached to them. Incoming arrays are converted into
 * two lists and batch inserted, bookings before farmers. Acknowledgements of bookings sent from
 * the device copy the server id onto the local row found by client id. The keyword comes from the
 * caller, so the registry converter chosen depends on who constructs the handler. saveEntity keeps
 * the active-based upsert/delete rule.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.BookingConverter;
import com.rendalix.admin.data.convertor.FarmerConverter;
import com.rendalix.admin.data.local.db.dao.BookingDao;
import com.rendalix.admin.data.local.db.entities.Booking;
import com.rendalix.admin.data.local.db.entities.EFarmer;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.booking.WeBooking;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BookingSyncHandler extends BaseSyncHandler<Booking, WeBooking> {

    private static final String TAG = "BookingSyncHandler";

    public BookingSyncHandler(String keyword) {
        super(keyword);
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity entity) {

    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity entity) throws SQLException {
        BookingDao bookingDao = BaseApplication.getInstance().getDatabase().getBookingDao();
        // The client id is used as the local id lookup. If no row matches, nothing is updated
        // here.
        Booking LocalBooking = bookingDao.getBookingById(entity.getClientId());
        if (LocalBooking != null) {
            LocalBooking.setRemoteId(entity.getServerId());
            bookingDao.updateData(LocalBooking);
        }
    }

    @Override
    void saveElements(List<WeBooking> elements) {
        if (elements == null || elements.isEmpty()) {
            return;
        }
        List<Booking> mBooking = new ArrayList<>();
        // Farmers are collected alongside bookings. A booking without a farmer DTO adds none, so 3
        // bookings with one missing farmer give 3 booking rows and 2 farmer rows.
        List<EFarmer> mEFarmer = new ArrayList<>();
        BookingConverter eBookingConverter = new BookingConverter();
        FarmerConverter eFarmerConverter = new FarmerConverter();
        for (WeBooking e : elements) {
            mBooking.add(eBookingConverter.convertToLocal(e));
            if (e.getFarmerDTO() != null) {
                mEFarmer.add(eFarmerConverter.convertToLocal(e.getFarmerDTO()));
            }
        }
        BaseApplication.getInstance().getDatabase().getBookingDao().batchInsert(mBooking);
        BaseApplication.getInstance().getDatabase().getFarmerDao().batchInsert(mEFarmer);

    }

    @Override
    public void handleData(String object) {

        handleArray(object, WeBooking.class);
    }

    @Override
    public void saveEntity(Booking object) {
        if (object == null) {
            return;
        }
        BookingDao bookingDao = BaseApplication.getInstance().getDatabase().getBookingDao();
        // Matched by remote id. Active TRUE inserts, or updates using the existing local id, and
        // anything else deletes a match.
        Booking remoteid = bookingDao.getBookingByRemoteId(object.getRemoteId());
        if (object.getActive() != null && object.getActive()) {
            if (remoteid == null) {
                bookingDao.insertData(object);
            } else {
                object.setId(remoteid.getId());
                bookingDao.updateData(object);
            }
        } else if (remoteid != null) {
            bookingDao.deleteData(remoteid);
        }
    }
}
