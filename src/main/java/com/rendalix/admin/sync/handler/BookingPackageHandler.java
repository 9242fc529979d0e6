/*
 * Stores booking package types received during sync. handleData parses a JSON array, and the
 * overridden saveElements converts every element with a new BookingPackageConverter and writes
 * them all in one batchInsert. That path bypasses the registry converter and the per-entity hooks.
 * saveEntity holds an upsert-or-delete rule keyed on the remote id, and the array path does not
 * call it.
 */
package com.rendalix.admin.sync.handler;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.convertor.BookingPackageConverter;
import com.rendalix.admin.data.local.db.dao.BookingPackageDao;
import com.rendalix.admin.data.local.db.entities.BookingPackageType;
import com.rendalix.admin.data.local.db.entities.TableEntity;
import com.rendalix.admin.data.remote.model.WeBaseEntity;
import com.rendalix.admin.data.remote.model.booking.WeBookingPackageType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BookingPackageHandler extends BaseSyncHandler<BookingPackageType, WeBookingPackageType> {


    private static final String TAG = "BookingPackageHandler";

    public BookingPackageHandler() {
        super("bookingPackageType");
    }

    @Override
    void saveElements(List<WeBookingPackageType> elements) {
        if (elements == null || elements.isEmpty()) {
            return;
        }
        // The active flag is not examined here, unlike in saveEntity, so every converted element
        // goes into the batch.
        List<BookingPackageType> mUnit = new ArrayList<>();
        BookingPackageConverter unitConverter = new BookingPackageConverter();
        for (WeBookingPackageType weUnit : elements) {
            mUnit.add(unitConverter.convertToLocal(weUnit));
        }
        BaseApplication.getInstance().getDatabase().getBookingPackageTypeDao().batchInsert(mUnit);
    }

    @Override
    public void handleData(String object) {
        handleArray(object, WeBookingPackageType.class);
    }

    @Override
    public void saveEntity(BookingPackageType object) {
        if (object == null) {
            return;
        }
        BookingPackageDao eUnitDao = BaseApplication.getInstance().getDatabase().getBookingPackageTypeDao();
        // The existing row is looked up by the incoming entity's remote id.
        BookingPackageType remoteid = eUnitDao.getBookingPackageById(object.getRemoteId());
        // Active TRUE inserts or updates, while false or null deletes a matching row. For example,
        // active=TRUE with a stored row copies that row's local id in, so updateData targets it
        // instead of creating a second row.
        if (object.getActive() != null && object.getActive()) {
            if (remoteid == null) {
                eUnitDao.insertData(object);
            } else {
                object.setId(remoteid.getId());
                eUnitDao.updateData(object);
            }
        } else if (remoteid != null) {
            eUnitDao.deleteData(remoteid);
        }
    }

    @Override
    protected void handleAcknowledgeError(WeBaseEntity entity) {

    }

    @Override
    protected void handleAcknowledgeSuccess(WeBaseEntity entity) throws SQLException {

    }
}
