/*
 * Implements BookingDao on a RoomDatabase using statements and adapters built once in the
 * constructor. Each write runs in its own transaction and binds the twenty Booking columns by
 * fixed position, storing the nullable Boolean active as 1, 0 or NULL. Single-row lookups copy the
 * first matching row into a new Booking, or return null when no row matches. The paged lookups
 * return DataSource factories whose sources read a fixed query a page at a time and are
 * invalidated when the tables they read change. One query returns Media rows reached through a
 * booking's kitMediaLocalId.
 */
package com.rendalix.admin.data.local.db.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rendalix.admin.data.local.db.entities.Booking;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDao_Impl extends BookingDao {
  // Every statement and query here runs on this database. Its transactions wrap each write, and
  // its invalidation tracking drives the paged sources.
  private final RoomDatabase __db;
  // This is the plain insert. Its SQL uses INSERT OR ABORT, so a row that clashes with an existing
  // key makes the insert throw and leaves the table unchanged. insertData uses it.
  private final EntityInsertionAdapter<Booking> __insertionAdapterOfBooking;
  // Binds columns exactly like the plain insert but uses INSERT OR REPLACE. insertOrUpdate uses
  // it, so a booking that clashes on a key replaces the old row as a whole.
  private final EntityInsertionAdapter<Booking> __insertionAdapterOfBooking_1;
  // Deletes by id alone. No other field of the passed Booking affects which row goes.
  private final EntityDeletionOrUpdateAdapter<Booking> __deletionAdapterOfBooking;
  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<Booking> __updateAdapterOfBooking;
  // A shared, parameterless statement that empties the table. Each use brackets it with acquire
  // and release so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Nothing is compiled here. Each adapter builds its statement from createQuery when it is first
  // used.
  public BookingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBooking = new EntityInsertionAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        // bind() fills the twenty placeholders in exactly this column order. Adding or moving a
        // column means changing this list and every positional index below together.
        return "INSERT OR ABORT INTO `booking` (`id`,`remoteId`,`active`,`farmerId`,`farmerMobileNumber`,`farmerName`,`status`,`bookingUid`,`bookingType`,`advanceCash`,`kitDeliveryStatus`,`deliveryDate`,`bookingCreatedDate`,`kitMediaLocalId`,`geoTaggingLatitude`,`geoTaggingLongitude`,`packageTypeServerId`,`packageTypeName`,`tripUid`,`bookingActivityStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Booking entity) {
        // A null id is bound as SQL NULL rather than skipped, so all twenty positions are always
        // filled. If id is the table's INTEGER PRIMARY KEY, SQLite then assigns a new rowid.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getRemoteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getRemoteId());
        }
        final Integer _tmp;
        // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and null
        // stays NULL, so all three states survive a round trip. The readers below turn any
        // non-zero value back into true.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getFarmerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getFarmerId());
        }
        // Strings need this explicit null branch because bindString does not accept null.
        if (entity.getFarmerMobileNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFarmerMobileNumber());
        }
        if (entity.getFarmerName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFarmerName());
        }
        // status is stored as given. The paged queries compare it exactly with 'VERIFIED' or
        // 'NOT_VERIFIED', so any other spelling or case is left out of those lists.
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatus());
        }
        // bookingUid is the key for getBookingByUid and for the joins with
        // bookingPackageSignUpMedia, so it must hold the same text both places use.
        if (entity.getBookingUid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBookingUid());
        }
        if (entity.getBookingType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBookingType());
        }
        if (entity.getAdvanceCash() == null) {
          // advanceCash is bound as a REAL: 1500.0 stays 1500.0 and null stays NULL. The package
          // queries test it with IS NULL and IS NOT NULL, so an advance of 0.0 counts as present.
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getAdvanceCash());
        }
        if (entity.getKitDeliveryStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getKitDeliveryStatus());
        }
        // Dates are bound as plain longs in whatever unit the caller uses. The date-range queries
        // compare against this same number, so callers must pass bounds in that unit.
        if (entity.getDeliveryDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getDeliveryDate());
        }
        if (entity.getBookingCreatedDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getBookingCreatedDate());
        }
        // kitMediaLocalId links a booking to a media row's id. getBookingByKitMediaLocalId and the
        // media join read it back.
        if (entity.getKitMediaLocalId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getKitMediaLocalId());
        }
        // Latitude and longitude are bound as doubles. A null keeps "no geotag" distinct from a
        // real 0.0.
        if (entity.getGeoTaggingLatitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getGeoTaggingLatitude());
        }
        if (entity.getGeoTaggingLongitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getGeoTaggingLongitude());
        }
        if (entity.getPackageTypeServerId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getPackageTypeServerId());
        }
        if (entity.getPackageTypeName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPackageTypeName());
        }
        if (entity.getTripUid() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getTripUid());
        }
        if (entity.getBookingActivityStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getBookingActivityStatus());
        }
      }
    };
    // Binds exactly like the insertion adapter above. Only the conflict clause in the SQL differs.
    this.__insertionAdapterOfBooking_1 = new EntityInsertionAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that on a key conflict SQLite deletes the existing row and inserts this
        // one. Any column left null on the entity therefore becomes NULL rather than keeping its
        // old value.
        return "INSERT OR REPLACE INTO `booking` (`id`,`remoteId`,`active`,`farmerId`,`farmerMobileNumber`,`farmerName`,`status`,`bookingUid`,`bookingType`,`advanceCash`,`kitDeliveryStatus`,`deliveryDate`,`bookingCreatedDate`,`kitMediaLocalId`,`geoTaggingLatitude`,`geoTaggingLongitude`,`packageTypeServerId`,`packageTypeName`,`tripUid`,`bookingActivityStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Booking entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getRemoteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getRemoteId());
        }
        final Integer _tmp;
        // This 1/0/NULL mapping must match the other adapters and the readers, or a booking would
        // read back differently depending on which write stored it.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getFarmerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getFarmerId());
        }
        if (entity.getFarmerMobileNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFarmerMobileNumber());
        }
        if (entity.getFarmerName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFarmerName());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatus());
        }
        if (entity.getBookingUid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBookingUid());
        }
        if (entity.getBookingType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBookingType());
        }
        if (entity.getAdvanceCash() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getAdvanceCash());
        }
        if (entity.getKitDeliveryStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getKitDeliveryStatus());
        }
        if (entity.getDeliveryDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getDeliveryDate());
        }
        if (entity.getBookingCreatedDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getBookingCreatedDate());
        }
        if (entity.getKitMediaLocalId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getKitMediaLocalId());
        }
        if (entity.getGeoTaggingLatitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getGeoTaggingLatitude());
        }
        if (entity.getGeoTaggingLongitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getGeoTaggingLongitude());
        }
        if (entity.getPackageTypeServerId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getPackageTypeServerId());
        }
        if (entity.getPackageTypeName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPackageTypeName());
        }
        if (entity.getTripUid() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getTripUid());
        }
        if (entity.getBookingActivityStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getBookingActivityStatus());
        }
      }
    };
    // Only the id is bound. id = NULL is never true in SQL, so a Booking with a null id matches no
    // row and the delete reports 0.
    this.__deletionAdapterOfBooking = new EntityDeletionOrUpdateAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `booking` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Booking entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // The full-row update used by updateData. It matches on id and overwrites all twenty columns
    // with the entity's current values.
    this.__updateAdapterOfBooking = new EntityDeletionOrUpdateAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        // Parameter 21 sits in the WHERE clause. SET also includes id, bound to the same value, so
        // this statement never changes a row's key.
        return "UPDATE OR ABORT `booking` SET `id` = ?,`remoteId` = ?,`active` = ?,`farmerId` = ?,`farmerMobileNumber` = ?,`farmerName` = ?,`status` = ?,`bookingUid` = ?,`bookingType` = ?,`advanceCash` = ?,`kitDeliveryStatus` = ?,`deliveryDate` = ?,`bookingCreatedDate` = ?,`kitMediaLocalId` = ?,`geoTaggingLatitude` = ?,`geoTaggingLongitude` = ?,`packageTypeServerId` = ?,`packageTypeName` = ?,`tripUid` = ?,`bookingActivityStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Booking entity) {
        // Positions 1 to 20 repeat the insert's column order exactly. A mismatch here would write
        // values into the wrong columns without any error.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getRemoteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getRemoteId());
        }
        final Integer _tmp;
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getFarmerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getFarmerId());
        }
        if (entity.getFarmerMobileNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFarmerMobileNumber());
        }
        if (entity.getFarmerName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFarmerName());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatus());
        }
        if (entity.getBookingUid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBookingUid());
        }
        if (entity.getBookingType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBookingType());
        }
        if (entity.getAdvanceCash() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getAdvanceCash());
        }
        if (entity.getKitDeliveryStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getKitDeliveryStatus());
        }
        if (entity.getDeliveryDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getDeliveryDate());
        }
        if (entity.getBookingCreatedDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getBookingCreatedDate());
        }
        if (entity.getKitMediaLocalId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getKitMediaLocalId());
        }
        if (entity.getGeoTaggingLatitude() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getGeoTaggingLatitude());
        }
        if (entity.getGeoTaggingLongitude() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getGeoTaggingLongitude());
        }
        if (entity.getPackageTypeServerId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getPackageTypeServerId());
        }
        if (entity.getPackageTypeName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPackageTypeName());
        }
        if (entity.getTripUid() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getTripUid());
        }
        if (entity.getBookingActivityStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getBookingActivityStatus());
        }
        // The id is bound a second time for the WHERE clause. With a null id nothing matches and
        // handle returns 0.
        if (entity.getId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getId());
        }
      }
    };
    // Backs deleteAll. It is one statement shared across calls rather than rebuilt each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause and no parameters, the same compiled statement can be reused
        // unchanged.
        final String _query = "DELETE FROM booking";
        return _query;
      }
    };
  }

  // Inserts one booking through the ABORT adapter and returns the rowid of the new row.
  @Override
  public long insertData(final Booking data) {
    // Room throws here if this thread is tagged as part of a suspending transaction that it does
    // not actually hold, instead of running the blocking write outside it.
    __db.assertNotSuspendingTransaction();
    // Even a single insert is wrapped in a transaction. If the caller already holds one, this one
    // nests inside it.
    __db.beginTransaction();
    try {
      // A key conflict throws here, before setTransactionSuccessful, so the finally ends the
      // transaction without committing and the exception reaches the caller.
      final long _result = __insertionAdapterOfBooking.insertAndReturnId(data);
      // Marks the work as successful. The commit itself happens in endTransaction below.
      __db.setTransactionSuccessful();
      // The finally runs before the value reaches the caller, so the transaction is already closed
      // when the id is returned.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one booking through the REPLACE adapter and returns the rowid of the row
  // now written. For example, with id 5 already stored, the old row is removed, the new one is
  // written, and the inserted row's rowid is returned.
  @Override
  public long insertOrUpdate(final Booking data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike insertData, a key clash does not throw here. The old row is deleted inside the same
      // transaction before the new one goes in.
      final long _result = __insertionAdapterOfBooking_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were deleted: 1 when a row with the entity's id exists, otherwise 0.
  @Override
  public int deleteData(final Booking data) {
    __db.assertNotSuspendingTransaction();
    // handle adds its affected-row count to this running total. With a single entity, the total is
    // just that one call's count.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfBooking.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when a row with that id exists, 0 when none does or the
  // id is null. Under OR ABORT, a constraint violation throws and this transaction rolls back.
  @Override
  public int updateData(final Booking data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity, runs the UPDATE and returns the number of rows it changed.
      _total += __updateAdapterOfBooking.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the booking table in one transaction and reports nothing back.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, in
    // the finally, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. An empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction keeps the statement held for the whole transaction.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Looks up one booking by local id and returns null when no row matches.
  @Override
  public Booking getBookingById(final Long id) {
    final String _sql = "select * from booking where id=?";
    // Takes a pooled query object sized for one argument. It must be released, which the finally
    // does, so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id=NULL never matches, so a null argument always returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // This is the same suspending-transaction guard as in the writes, done before the blocking
    // read.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. false means the cursor is used as returned, not copied
    // into memory first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read. If the table lacks
      // one of these columns, getColumnIndexOrThrow throws rather than reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
      final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerMobileNumber");
      final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingUid");
      final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
      final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(_cursor, "advanceCash");
      final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "kitDeliveryStatus");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDate");
      final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCreatedDate");
      final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "kitMediaLocalId");
      final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTaggingLatitude");
      final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTaggingLongitude");
      final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTypeServerId");
      final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTypeName");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingActivityStatus");
      final Booking _result;
      // Only the first row is read. With no row at all, the method returns null instead of an
      // empty Booking.
      if (_cursor.moveToFirst()) {
        _result = new Booking();
        final Long _tmpId;
        // The null check comes before getLong because getLong on a NULL column yields 0. Without
        // it, a missing id would come back as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        final Boolean _tmpActive;
        // The integer is read into a nullable Integer first so that NULL can stay null, instead of
        // turning into false.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        // Any non-zero value reads as true. Stored 1 gives true, 0 gives false, 2 gives true, and
        // NULL gives null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final Long _tmpFarmerId;
        if (_cursor.isNull(_cursorIndexOfFarmerId)) {
          _tmpFarmerId = null;
        } else {
          _tmpFarmerId = _cursor.getLong(_cursorIndexOfFarmerId);
        }
        _result.setFarmerId(_tmpFarmerId);
        final String _tmpFarmerMobileNumber;
        if (_cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
          _tmpFarmerMobileNumber = null;
        } else {
          _tmpFarmerMobileNumber = _cursor.getString(_cursorIndexOfFarmerMobileNumber);
        }
        _result.setFarmerMobileNumber(_tmpFarmerMobileNumber);
        final String _tmpFarmerName;
        if (_cursor.isNull(_cursorIndexOfFarmerName)) {
          _tmpFarmerName = null;
        } else {
          _tmpFarmerName = _cursor.getString(_cursorIndexOfFarmerName);
        }
        _result.setFarmerName(_tmpFarmerName);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpBookingUid;
        if (_cursor.isNull(_cursorIndexOfBookingUid)) {
          _tmpBookingUid = null;
        } else {
          _tmpBookingUid = _cursor.getString(_cursorIndexOfBookingUid);
        }
        _result.setBookingUid(_tmpBookingUid);
        final String _tmpBookingType;
        if (_cursor.isNull(_cursorIndexOfBookingType)) {
          _tmpBookingType = null;
        } else {
          _tmpBookingType = _cursor.getString(_cursorIndexOfBookingType);
        }
        _result.setBookingType(_tmpBookingType);
        // getDouble would return 0.0 for NULL. The check keeps "no advance recorded" apart from an
        // advance of 0.0, which the package queries treat differently.
        final Double _tmpAdvanceCash;
        if (_cursor.isNull(_cursorIndexOfAdvanceCash)) {
          _tmpAdvanceCash = null;
        } else {
          _tmpAdvanceCash = _cursor.getDouble(_cursorIndexOfAdvanceCash);
        }
        _result.setAdvanceCash(_tmpAdvanceCash);
        final String _tmpKitDeliveryStatus;
        if (_cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
          _tmpKitDeliveryStatus = null;
        } else {
          _tmpKitDeliveryStatus = _cursor.getString(_cursorIndexOfKitDeliveryStatus);
        }
        _result.setKitDeliveryStatus(_tmpKitDeliveryStatus);
        // A NULL deliveryDate stays null on the Booking. This is the same condition
        // getNonKitDeliveredPagedBookings selects on.
        final Long _tmpDeliveryDate;
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _tmpDeliveryDate = null;
        } else {
          _tmpDeliveryDate = _cursor.getLong(_cursorIndexOfDeliveryDate);
        }
        _result.setDeliveryDate(_tmpDeliveryDate);
        final Long _tmpBookingCreatedDate;
        if (_cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
          _tmpBookingCreatedDate = null;
        } else {
          _tmpBookingCreatedDate = _cursor.getLong(_cursorIndexOfBookingCreatedDate);
        }
        _result.setBookingCreatedDate(_tmpBookingCreatedDate);
        final Long _tmpKitMediaLocalId;
        if (_cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
          _tmpKitMediaLocalId = null;
        } else {
          _tmpKitMediaLocalId = _cursor.getLong(_cursorIndexOfKitMediaLocalId);
        }
        _result.setKitMediaLocalId(_tmpKitMediaLocalId);
        final Double _tmpGeoTaggingLatitude;
        if (_cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
          _tmpGeoTaggingLatitude = null;
        } else {
          _tmpGeoTaggingLatitude = _cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
        }
        _result.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
        final Double _tmpGeoTaggingLongitude;
        if (_cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
          _tmpGeoTaggingLongitude = null;
        } else {
          _tmpGeoTaggingLongitude = _cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
        }
        _result.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
        final Long _tmpPackageTypeServerId;
        if (_cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
          _tmpPackageTypeServerId = null;
        } else {
          _tmpPackageTypeServerId = _cursor.getLong(_cursorIndexOfPackageTypeServerId);
        }
        _result.setPackageTypeServerId(_tmpPackageTypeServerId);
        final String _tmpPackageTypeName;
        if (_cursor.isNull(_cursorIndexOfPackageTypeName)) {
          _tmpPackageTypeName = null;
        } else {
          _tmpPackageTypeName = _cursor.getString(_cursorIndexOfPackageTypeName);
        }
        _result.setPackageTypeName(_tmpPackageTypeName);
        final String _tmpTripUid;
        if (_cursor.isNull(_cursorIndexOfTripUid)) {
          _tmpTripUid = null;
        } else {
          _tmpTripUid = _cursor.getString(_cursorIndexOfTripUid);
        }
        _result.setTripUid(_tmpTripUid);
        final String _tmpBookingActivityStatus;
        if (_cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
          _tmpBookingActivityStatus = null;
        } else {
          _tmpBookingActivityStatus = _cursor.getString(_cursorIndexOfBookingActivityStatus);
        }
        _result.setBookingActivityStatus(_tmpBookingActivityStatus);
      } else {
        // No matching row yields null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on every path, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one booking exactly as getBookingById does, but matches the server-side remoteId instead
  // of the local id.
  @Override
  public Booking getBookingByRemoteId(final Long remoteId) {
    final String _sql = "select * from booking where remoteId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null remoteId binds NULL, which matches nothing, so the result is null even if rows with
    // NULL remoteId exist.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, remoteId);
    }
    __db.assertNotSuspendingTransaction();
    // Single blocking read on the calling thread, with no copy of the cursor and no cancellation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
      final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerMobileNumber");
      final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingUid");
      final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
      final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(_cursor, "advanceCash");
      final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "kitDeliveryStatus");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDate");
      final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCreatedDate");
      final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "kitMediaLocalId");
      final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTaggingLatitude");
      final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTaggingLongitude");
      final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTypeServerId");
      final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTypeName");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingActivityStatus");
      final Booking _result;
      // If more than one row shares this remoteId, the first row SQLite returns is used. The query
      // has no ORDER BY, so which row that is isn't fixed.
      if (_cursor.moveToFirst()) {
        _result = new Booking();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpRemoteId;
        // For the returned row, remoteId equals the argument, so this null branch is never taken
        // here.
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        final Boolean _tmpActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final Long _tmpFarmerId;
        if (_cursor.isNull(_cursorIndexOfFarmerId)) {
          _tmpFarmerId = null;
        } else {
          _tmpFarmerId = _cursor.getLong(_cursorIndexOfFarmerId);
        }
        _result.setFarmerId(_tmpFarmerId);
        final String _tmpFarmerMobileNumber;
        if (_cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
          _tmpFarmerMobileNumber = null;
        } else {
          _tmpFarmerMobileNumber = _cursor.getString(_cursorIndexOfFarmerMobileNumber);
        }
        _result.setFarmerMobileNumber(_tmpFarmerMobileNumber);
        final String _tmpFarmerName;
        if (_cursor.isNull(_cursorIndexOfFarmerName)) {
          _tmpFarmerName = null;
        } else {
          _tmpFarmerName = _cursor.getString(_cursorIndexOfFarmerName);
        }
        _result.setFarmerName(_tmpFarmerName);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpBookingUid;
        if (_cursor.isNull(_cursorIndexOfBookingUid)) {
          _tmpBookingUid = null;
        } else {
          _tmpBookingUid = _cursor.getString(_cursorIndexOfBookingUid);
        }
        _result.setBookingUid(_tmpBookingUid);
        final String _tmpBookingType;
        if (_cursor.isNull(_cursorIndexOfBookingType)) {
          _tmpBookingType = null;
        } else {
          _tmpBookingType = _cursor.getString(_cursorIndexOfBookingType);
        }
        _result.setBookingType(_tmpBookingType);
        final Double _tmpAdvanceCash;
        if (_cursor.isNull(_cursorIndexOfAdvanceCash)) {
          _tmpAdvanceCash = null;
        } else {
          _tmpAdvanceCash = _cursor.getDouble(_cursorIndexOfAdvanceCash);
        }
        _result.setAdvanceCash(_tmpAdvanceCash);
        final String _tmpKitDeliveryStatus;
        if (_cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
          _tmpKitDeliveryStatus = null;
        } else {
          _tmpKitDeliveryStatus = _cursor.getString(_cursorIndexOfKitDeliveryStatus);
        }
        _result.setKitDeliveryStatus(_tmpKitDeliveryStatus);
        final Long _tmpDeliveryDate;
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _tmpDeliveryDate = null;
        } else {
          _tmpDeliveryDate = _cursor.getLong(_cursorIndexOfDeliveryDate);
        }
        _result.setDeliveryDate(_tmpDeliveryDate);
        final Long _tmpBookingCreatedDate;
        if (_cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
          _tmpBookingCreatedDate = null;
        } else {
          _tmpBookingCreatedDate = _cursor.getLong(_cursorIndexOfBookingCreatedDate);
        }
        _result.setBookingCreatedDate(_tmpBookingCreatedDate);
        final Long _tmpKitMediaLocalId;
        if (_cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
          _tmpKitMediaLocalId = null;
        } else {
          _tmpKitMediaLocalId = _cursor.getLong(_cursorIndexOfKitMediaLocalId);
        }
        _result.setKitMediaLocalId(_tmpKitMediaLocalId);
        final Double _tmpGeoTaggingLatitude;
        if (_cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
          _tmpGeoTaggingLatitude = null;
        } else {
          _tmpGeoTaggingLatitude = _cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
        }
        _result.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
        final Double _tmpGeoTaggingLongitude;
        if (_cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
          _tmpGeoTaggingLongitude = null;
        } else {
          _tmpGeoTaggingLongitude = _cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
        }
        _result.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
        final Long _tmpPackageTypeServerId;
        if (_cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
          _tmpPackageTypeServerId = null;
        } else {
          _tmpPackageTypeServerId = _cursor.getLong(_cursorIndexOfPackageTypeServerId);
        }
        _result.setPackageTypeServerId(_tmpPackageTypeServerId);
        final String _tmpPackageTypeName;
        if (_cursor.isNull(_cursorIndexOfPackageTypeName)) {
          _tmpPackageTypeName = null;
        } else {
          _tmpPackageTypeName = _cursor.getString(_cursorIndexOfPackageTypeName);
        }
        _result.setPackageTypeName(_tmpPackageTypeName);
        final String _tmpTripUid;
        if (_cursor.isNull(_cursorIndexOfTripUid)) {
          _tmpTripUid = null;
        } else {
          _tmpTripUid = _cursor.getString(_cursorIndexOfTripUid);
        }
        _result.setTripUid(_tmpTripUid);
        final String _tmpBookingActivityStatus;
        if (_cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
          _tmpBookingActivityStatus = null;
        } else {
          _tmpBookingActivityStatus = _cursor.getString(_cursorIndexOfBookingActivityStatus);
        }
        _result.setBookingActivityStatus(_tmpBookingActivityStatus);
      } else {
        // Returns null when no booking has this remoteId.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when a column is missing.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a booking by its bookingUid text and returns null when none matches.
  @Override
  public Booking getBookingByUid(final String bookingUid) {
    // Compared with =, so unless the column declares another collation the match is exact and
    // case-sensitive: "ab12" does not find "AB12".
    final String _sql = "select * from booking where bookingUid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookingUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The uid is bound as text. A null uid binds NULL and finds nothing.
      _statement.bindString(_argIndex, bookingUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
      final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerMobileNumber");
      final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingUid");
      final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
      final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(_cursor, "advanceCash");
      final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "kitDeliveryStatus");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDate");
      final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCreatedDate");
      final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "kitMediaLocalId");
      final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTaggingLatitude");
      final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTaggingLongitude");
      final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTypeServerId");
      final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTypeName");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingActivityStatus");
      final Booking _result;
      // Only the first matching row is read. Duplicated uids would be resolved by SQLite's row
      // order.
      if (_cursor.moveToFirst()) {
        _result = new Booking();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        final Boolean _tmpActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final Long _tmpFarmerId;
        if (_cursor.isNull(_cursorIndexOfFarmerId)) {
          _tmpFarmerId = null;
        } else {
          _tmpFarmerId = _cursor.getLong(_cursorIndexOfFarmerId);
        }
        _result.setFarmerId(_tmpFarmerId);
        final String _tmpFarmerMobileNumber;
        if (_cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
          _tmpFarmerMobileNumber = null;
        } else {
          _tmpFarmerMobileNumber = _cursor.getString(_cursorIndexOfFarmerMobileNumber);
        }
        _result.setFarmerMobileNumber(_tmpFarmerMobileNumber);
        final String _tmpFarmerName;
        if (_cursor.isNull(_cursorIndexOfFarmerName)) {
          _tmpFarmerName = null;
        } else {
          _tmpFarmerName = _cursor.getString(_cursorIndexOfFarmerName);
        }
        _result.setFarmerName(_tmpFarmerName);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpBookingUid;
        if (_cursor.isNull(_cursorIndexOfBookingUid)) {
          _tmpBookingUid = null;
        } else {
          // For the returned row this is the same uid that was searched for.
          _tmpBookingUid = _cursor.getString(_cursorIndexOfBookingUid);
        }
        _result.setBookingUid(_tmpBookingUid);
        final String _tmpBookingType;
        if (_cursor.isNull(_cursorIndexOfBookingType)) {
          _tmpBookingType = null;
        } else {
          _tmpBookingType = _cursor.getString(_cursorIndexOfBookingType);
        }
        _result.setBookingType(_tmpBookingType);
        final Double _tmpAdvanceCash;
        if (_cursor.isNull(_cursorIndexOfAdvanceCash)) {
          _tmpAdvanceCash = null;
        } else {
          _tmpAdvanceCash = _cursor.getDouble(_cursorIndexOfAdvanceCash);
        }
        _result.setAdvanceCash(_tmpAdvanceCash);
        final String _tmpKitDeliveryStatus;
        if (_cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
          _tmpKitDeliveryStatus = null;
        } else {
          _tmpKitDeliveryStatus = _cursor.getString(_cursorIndexOfKitDeliveryStatus);
        }
        _result.setKitDeliveryStatus(_tmpKitDeliveryStatus);
        final Long _tmpDeliveryDate;
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _tmpDeliveryDate = null;
        } else {
          _tmpDeliveryDate = _cursor.getLong(_cursorIndexOfDeliveryDate);
        }
        _result.setDeliveryDate(_tmpDeliveryDate);
        final Long _tmpBookingCreatedDate;
        if (_cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
          _tmpBookingCreatedDate = null;
        } else {
          _tmpBookingCreatedDate = _cursor.getLong(_cursorIndexOfBookingCreatedDate);
        }
        _result.setBookingCreatedDate(_tmpBookingCreatedDate);
        final Long _tmpKitMediaLocalId;
        if (_cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
          _tmpKitMediaLocalId = null;
        } else {
          _tmpKitMediaLocalId = _cursor.getLong(_cursorIndexOfKitMediaLocalId);
        }
        _result.setKitMediaLocalId(_tmpKitMediaLocalId);
        final Double _tmpGeoTaggingLatitude;
        if (_cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
          _tmpGeoTaggingLatitude = null;
        } else {
          _tmpGeoTaggingLatitude = _cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
        }
        _result.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
        final Double _tmpGeoTaggingLongitude;
        if (_cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
          _tmpGeoTaggingLongitude = null;
        } else {
          _tmpGeoTaggingLongitude = _cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
        }
        _result.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
        final Long _tmpPackageTypeServerId;
        if (_cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
          _tmpPackageTypeServerId = null;
        } else {
          _tmpPackageTypeServerId = _cursor.getLong(_cursorIndexOfPackageTypeServerId);
        }
        _result.setPackageTypeServerId(_tmpPackageTypeServerId);
        final String _tmpPackageTypeName;
        if (_cursor.isNull(_cursorIndexOfPackageTypeName)) {
          _tmpPackageTypeName = null;
        } else {
          _tmpPackageTypeName = _cursor.getString(_cursorIndexOfPackageTypeName);
        }
        _result.setPackageTypeName(_tmpPackageTypeName);
        final String _tmpTripUid;
        if (_cursor.isNull(_cursorIndexOfTripUid)) {
          _tmpTripUid = null;
        } else {
          _tmpTripUid = _cursor.getString(_cursorIndexOfTripUid);
        }
        _result.setTripUid(_tmpTripUid);
        final String _tmpBookingActivityStatus;
        if (_cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
          _tmpBookingActivityStatus = null;
        } else {
          _tmpBookingActivityStatus = _cursor.getString(_cursorIndexOfBookingActivityStatus);
        }
        _result.setBookingActivityStatus(_tmpBookingActivityStatus);
      } else {
        // No booking with that uid gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first booking for this exact mobile number whose created date lies strictly
  // between the two bounds, or null when there is none.
  @Override
  public Booking getBookingByFarmerMobileNumberInDateRange(final String farmerMobileNumber, final Long startDate, final Long endDate) {
    // Both bounds are exclusive. With startDate 100 and endDate 200, created dates 101 to 199
    // qualify, while 100 and 200 do not. Rows with no created date are excluded. Unlike the paged
    // queries, the number is compared with = rather than LIKE.
    final String _sql = "select * from booking where farmerMobileNumber=? and bookingCreatedDate is not null and bookingCreatedDate > ? and bookingCreatedDate < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound by position in the order the ? marks appear: mobile at 1, start at 2,
    // end at 3.
    if (farmerMobileNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, farmerMobileNumber);
    }
    _argIndex = 2;
    // A null bound makes its comparison NULL, so no row qualifies and the method returns null.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
      final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerMobileNumber");
      final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingUid");
      final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
      final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(_cursor, "advanceCash");
      final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "kitDeliveryStatus");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDate");
      final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCreatedDate");
      final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "kitMediaLocalId");
      final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTaggingLatitude");
      final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTaggingLongitude");
      final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTypeServerId");
      final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTypeName");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingActivityStatus");
      final Booking _result;
      // When several bookings for the number fall in the range, the first row SQLite returns wins.
      // The query has no ORDER BY, so that is not necessarily the newest or the oldest.
      if (_cursor.moveToFirst()) {
        _result = new Booking();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        final Boolean _tmpActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final Long _tmpFarmerId;
        if (_cursor.isNull(_cursorIndexOfFarmerId)) {
          _tmpFarmerId = null;
        } else {
          _tmpFarmerId = _cursor.getLong(_cursorIndexOfFarmerId);
        }
        _result.setFarmerId(_tmpFarmerId);
        final String _tmpFarmerMobileNumber;
        if (_cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
          _tmpFarmerMobileNumber = null;
        } else {
          _tmpFarmerMobileNumber = _cursor.getString(_cursorIndexOfFarmerMobileNumber);
        }
        _result.setFarmerMobileNumber(_tmpFarmerMobileNumber);
        final String _tmpFarmerName;
        if (_cursor.isNull(_cursorIndexOfFarmerName)) {
          _tmpFarmerName = null;
        } else {
          _tmpFarmerName = _cursor.getString(_cursorIndexOfFarmerName);
        }
        _result.setFarmerName(_tmpFarmerName);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpBookingUid;
        if (_cursor.isNull(_cursorIndexOfBookingUid)) {
          _tmpBookingUid = null;
        } else {
          _tmpBookingUid = _cursor.getString(_cursorIndexOfBookingUid);
        }
        _result.setBookingUid(_tmpBookingUid);
        final String _tmpBookingType;
        if (_cursor.isNull(_cursorIndexOfBookingType)) {
          _tmpBookingType = null;
        } else {
          _tmpBookingType = _cursor.getString(_cursorIndexOfBookingType);
        }
        _result.setBookingType(_tmpBookingType);
        final Double _tmpAdvanceCash;
        if (_cursor.isNull(_cursorIndexOfAdvanceCash)) {
          _tmpAdvanceCash = null;
        } else {
          _tmpAdvanceCash = _cursor.getDouble(_cursorIndexOfAdvanceCash);
        }
        _result.setAdvanceCash(_tmpAdvanceCash);
        final String _tmpKitDeliveryStatus;
        if (_cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
          _tmpKitDeliveryStatus = null;
        } else {
          _tmpKitDeliveryStatus = _cursor.getString(_cursorIndexOfKitDeliveryStatus);
        }
        _result.setKitDeliveryStatus(_tmpKitDeliveryStatus);
        final Long _tmpDeliveryDate;
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _tmpDeliveryDate = null;
        } else {
          _tmpDeliveryDate = _cursor.getLong(_cursorIndexOfDeliveryDate);
        }
        _result.setDeliveryDate(_tmpDeliveryDate);
        final Long _tmpBookingCreatedDate;
        // The WHERE clause requires a created date, so for the returned row this value is never
        // null.
        if (_cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
          _tmpBookingCreatedDate = null;
        } else {
          _tmpBookingCreatedDate = _cursor.getLong(_cursorIndexOfBookingCreatedDate);
        }
        _result.setBookingCreatedDate(_tmpBookingCreatedDate);
        final Long _tmpKitMediaLocalId;
        if (_cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
          _tmpKitMediaLocalId = null;
        } else {
          _tmpKitMediaLocalId = _cursor.getLong(_cursorIndexOfKitMediaLocalId);
        }
        _result.setKitMediaLocalId(_tmpKitMediaLocalId);
        final Double _tmpGeoTaggingLatitude;
        if (_cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
          _tmpGeoTaggingLatitude = null;
        } else {
          _tmpGeoTaggingLatitude = _cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
        }
        _result.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
        final Double _tmpGeoTaggingLongitude;
        if (_cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
          _tmpGeoTaggingLongitude = null;
        } else {
          _tmpGeoTaggingLongitude = _cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
        }
        _result.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
        final Long _tmpPackageTypeServerId;
        if (_cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
          _tmpPackageTypeServerId = null;
        } else {
          _tmpPackageTypeServerId = _cursor.getLong(_cursorIndexOfPackageTypeServerId);
        }
        _result.setPackageTypeServerId(_tmpPackageTypeServerId);
        final String _tmpPackageTypeName;
        if (_cursor.isNull(_cursorIndexOfPackageTypeName)) {
          _tmpPackageTypeName = null;
        } else {
          _tmpPackageTypeName = _cursor.getString(_cursorIndexOfPackageTypeName);
        }
        _result.setPackageTypeName(_tmpPackageTypeName);
        final String _tmpTripUid;
        if (_cursor.isNull(_cursorIndexOfTripUid)) {
          _tmpTripUid = null;
        } else {
          _tmpTripUid = _cursor.getString(_cursorIndexOfTripUid);
        }
        _result.setTripUid(_tmpTripUid);
        final String _tmpBookingActivityStatus;
        if (_cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
          _tmpBookingActivityStatus = null;
        } else {
          _tmpBookingActivityStatus = _cursor.getString(_cursorIndexOfBookingActivityStatus);
        }
        _result.setBookingActivityStatus(_tmpBookingActivityStatus);
      } else {
        _result = null;
      }
      // Either the first qualifying booking or null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a factory of page sources over NOT_VERIFIED bookings created within startDate to
  // endDate, newest first.
  @Override
  public DataSource.Factory<Integer, Booking> getNonVerifiedPagedBookings(final Long startDate, final Long endDate) {
    // BETWEEN includes both ends: with 100 and 200, created dates 100 and 200 are both listed.
    // Rows with a NULL created date never match, and status must equal the exact text
    // NOT_VERIFIED.
    final String _sql = "select * from booking where status = 'NOT_VERIFIED' and bookingCreatedDate between ? and ? order by bookingCreatedDate desc";
    // The arguments are bound once here, outside create(), so every source this factory makes
    // reuses the same bound query and date range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null date binds NULL, which makes BETWEEN false for every row, so the list is empty.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    // Each create() call returns a fresh source. The paging library calls it again after the
    // previous source is invalidated.
    return new DataSource.Factory<Integer, Booking>() {
      @Override
      public LimitOffsetDataSource<Booking> create() {
        // Watches the booking table, registering at once (true), and any write to it invalidates
        // this source so the list reloads. false means the count and page loads are not wrapped in
        // a transaction. Room wraps the query in a COUNT for the total and in LIMIT/OFFSET for
        // each page. For example, a page of 20 at position 40 reads the 41st to 60th bookings in
        // this order.
        return new LimitOffsetDataSource<Booking>(__db, _statement, false, true, "booking") {
          @Override
          protected List<Booking> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(cursor, "farmerId");
            final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "farmerMobileNumber");
            final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(cursor, "farmerName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(cursor, "bookingUid");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(cursor, "bookingType");
            final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(cursor, "advanceCash");
            final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "kitDeliveryStatus");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryDate");
            final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookingCreatedDate");
            final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "kitMediaLocalId");
            final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLatitude");
            final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLongitude");
            final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeServerId");
            final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeName");
            final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(cursor, "tripUid");
            final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "bookingActivityStatus");
            // The list is presized to the page's row count. moveToNext starts from before the
            // first row and visits each row once, and an empty page yields an empty list.
            final List<Booking> _res = new ArrayList<Booking>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Booking _item;
              _item = new Booking();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getLong(_cursorIndexOfRemoteId);
              }
              _item.setRemoteId(_tmpRemoteId);
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmp == null ? null : _tmp != 0;
              _item.setActive(_tmpActive);
              final Long _tmpFarmerId;
              if (cursor.isNull(_cursorIndexOfFarmerId)) {
                _tmpFarmerId = null;
              } else {
                _tmpFarmerId = cursor.getLong(_cursorIndexOfFarmerId);
              }
              _item.setFarmerId(_tmpFarmerId);
              final String _tmpFarmerMobileNumber;
              if (cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
                _tmpFarmerMobileNumber = null;
              } else {
                _tmpFarmerMobileNumber = cursor.getString(_cursorIndexOfFarmerMobileNumber);
              }
              _item.setFarmerMobileNumber(_tmpFarmerMobileNumber);
              final String _tmpFarmerName;
              if (cursor.isNull(_cursorIndexOfFarmerName)) {
                _tmpFarmerName = null;
              } else {
                _tmpFarmerName = cursor.getString(_cursorIndexOfFarmerName);
              }
              _item.setFarmerName(_tmpFarmerName);
              // For rows from this query status is always NOT_VERIFIED, so the null branch is not
              // taken.
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpBookingUid;
              if (cursor.isNull(_cursorIndexOfBookingUid)) {
                _tmpBookingUid = null;
              } else {
                _tmpBookingUid = cursor.getString(_cursorIndexOfBookingUid);
              }
              _item.setBookingUid(_tmpBookingUid);
              final String _tmpBookingType;
              if (cursor.isNull(_cursorIndexOfBookingType)) {
                _tmpBookingType = null;
              } else {
                _tmpBookingType = cursor.getString(_cursorIndexOfBookingType);
              }
              _item.setBookingType(_tmpBookingType);
              final Double _tmpAdvanceCash;
              if (cursor.isNull(_cursorIndexOfAdvanceCash)) {
                _tmpAdvanceCash = null;
              } else {
                _tmpAdvanceCash = cursor.getDouble(_cursorIndexOfAdvanceCash);
              }
              _item.setAdvanceCash(_tmpAdvanceCash);
              final String _tmpKitDeliveryStatus;
              if (cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
                _tmpKitDeliveryStatus = null;
              } else {
                _tmpKitDeliveryStatus = cursor.getString(_cursorIndexOfKitDeliveryStatus);
              }
              _item.setKitDeliveryStatus(_tmpKitDeliveryStatus);
              final Long _tmpDeliveryDate;
              if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = cursor.getLong(_cursorIndexOfDeliveryDate);
              }
              _item.setDeliveryDate(_tmpDeliveryDate);
              final Long _tmpBookingCreatedDate;
              if (cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
                _tmpBookingCreatedDate = null;
              } else {
                _tmpBookingCreatedDate = cursor.getLong(_cursorIndexOfBookingCreatedDate);
              }
              _item.setBookingCreatedDate(_tmpBookingCreatedDate);
              final Long _tmpKitMediaLocalId;
              if (cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
                _tmpKitMediaLocalId = null;
              } else {
                _tmpKitMediaLocalId = cursor.getLong(_cursorIndexOfKitMediaLocalId);
              }
              _item.setKitMediaLocalId(_tmpKitMediaLocalId);
              final Double _tmpGeoTaggingLatitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
                _tmpGeoTaggingLatitude = null;
              } else {
                _tmpGeoTaggingLatitude = cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
              }
              _item.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
              final Double _tmpGeoTaggingLongitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
                _tmpGeoTaggingLongitude = null;
              } else {
                _tmpGeoTaggingLongitude = cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
              }
              _item.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
              final Long _tmpPackageTypeServerId;
              if (cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
                _tmpPackageTypeServerId = null;
              } else {
                _tmpPackageTypeServerId = cursor.getLong(_cursorIndexOfPackageTypeServerId);
              }
              _item.setPackageTypeServerId(_tmpPackageTypeServerId);
              final String _tmpPackageTypeName;
              if (cursor.isNull(_cursorIndexOfPackageTypeName)) {
                _tmpPackageTypeName = null;
              } else {
                _tmpPackageTypeName = cursor.getString(_cursorIndexOfPackageTypeName);
              }
              _item.setPackageTypeName(_tmpPackageTypeName);
              final String _tmpTripUid;
              if (cursor.isNull(_cursorIndexOfTripUid)) {
                _tmpTripUid = null;
              } else {
                _tmpTripUid = cursor.getString(_cursorIndexOfTripUid);
              }
              _item.setTripUid(_tmpTripUid);
              final String _tmpBookingActivityStatus;
              if (cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
                _tmpBookingActivityStatus = null;
              } else {
                _tmpBookingActivityStatus = cursor.getString(_cursorIndexOfBookingActivityStatus);
              }
              _item.setBookingActivityStatus(_tmpBookingActivityStatus);
              // Rows are added in cursor order, which keeps the query's newest-first order within
              // the page.
              _res.add(_item);
            }
            // Room places this page's list at its offset in the paged list.
            return _res;
          }
        };
      }
    };
  }

  // Same as the two-argument overload but also filters farmerMobileNumber with LIKE, so it takes
  // three arguments.
  @Override
  public DataSource.Factory<Integer, Booking> getNonVerifiedPagedBookings(final String mobile, final Long startDate, final Long endDate) {
    // The mobile argument is used as a LIKE pattern exactly as given. "%" matches any run of
    // characters and "_" any single one, so "98%" finds numbers starting with 98, while a plain
    // number must match the whole value. SQLite's LIKE ignores ASCII case by default.
    final String _sql = "select * from booking where status = 'NOT_VERIFIED'  and farmerMobileNumber LIKE ? and bookingCreatedDate between ? and ? order by bookingCreatedDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null mobile binds NULL. LIKE NULL is never true, so the source has no rows.
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    // Positions follow the order of the ? marks in the SQL: pattern first, then the two dates.
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    // As in the other factories, the query bound above is shared by every source created, so
    // changing the search means asking for a new factory.
    return new DataSource.Factory<Integer, Booking>() {
      @Override
      public LimitOffsetDataSource<Booking> create() {
        // Invalidated by writes to booking, the only table this query reads.
        return new LimitOffsetDataSource<Booking>(__db, _statement, false, true, "booking") {
          @Override
          protected List<Booking> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(cursor, "farmerId");
            final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "farmerMobileNumber");
            final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(cursor, "farmerName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(cursor, "bookingUid");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(cursor, "bookingType");
            final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(cursor, "advanceCash");
            final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "kitDeliveryStatus");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryDate");
            final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookingCreatedDate");
            final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "kitMediaLocalId");
            final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLatitude");
            final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLongitude");
            final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeServerId");
            final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeName");
            final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(cursor, "tripUid");
            final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "bookingActivityStatus");
            // Each page's list is sized from the page cursor, not the whole result.
            final List<Booking> _res = new ArrayList<Booking>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Booking _item;
              _item = new Booking();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getLong(_cursorIndexOfRemoteId);
              }
              _item.setRemoteId(_tmpRemoteId);
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmp == null ? null : _tmp != 0;
              _item.setActive(_tmpActive);
              final Long _tmpFarmerId;
              if (cursor.isNull(_cursorIndexOfFarmerId)) {
                _tmpFarmerId = null;
              } else {
                _tmpFarmerId = cursor.getLong(_cursorIndexOfFarmerId);
              }
              _item.setFarmerId(_tmpFarmerId);
              final String _tmpFarmerMobileNumber;
              if (cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
                _tmpFarmerMobileNumber = null;
              } else {
                _tmpFarmerMobileNumber = cursor.getString(_cursorIndexOfFarmerMobileNumber);
              }
              _item.setFarmerMobileNumber(_tmpFarmerMobileNumber);
              final String _tmpFarmerName;
              if (cursor.isNull(_cursorIndexOfFarmerName)) {
                _tmpFarmerName = null;
              } else {
                _tmpFarmerName = cursor.getString(_cursorIndexOfFarmerName);
              }
              _item.setFarmerName(_tmpFarmerName);
              // Always NOT_VERIFIED for rows returned here.
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpBookingUid;
              if (cursor.isNull(_cursorIndexOfBookingUid)) {
                _tmpBookingUid = null;
              } else {
                _tmpBookingUid = cursor.getString(_cursorIndexOfBookingUid);
              }
              _item.setBookingUid(_tmpBookingUid);
              final String _tmpBookingType;
              if (cursor.isNull(_cursorIndexOfBookingType)) {
                _tmpBookingType = null;
              } else {
                _tmpBookingType = cursor.getString(_cursorIndexOfBookingType);
              }
              _item.setBookingType(_tmpBookingType);
              final Double _tmpAdvanceCash;
              if (cursor.isNull(_cursorIndexOfAdvanceCash)) {
                _tmpAdvanceCash = null;
              } else {
                _tmpAdvanceCash = cursor.getDouble(_cursorIndexOfAdvanceCash);
              }
              _item.setAdvanceCash(_tmpAdvanceCash);
              final String _tmpKitDeliveryStatus;
              if (cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
                _tmpKitDeliveryStatus = null;
              } else {
                _tmpKitDeliveryStatus = cursor.getString(_cursorIndexOfKitDeliveryStatus);
              }
              _item.setKitDeliveryStatus(_tmpKitDeliveryStatus);
              final Long _tmpDeliveryDate;
              if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = cursor.getLong(_cursorIndexOfDeliveryDate);
              }
              _item.setDeliveryDate(_tmpDeliveryDate);
              final Long _tmpBookingCreatedDate;
              if (cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
                _tmpBookingCreatedDate = null;
              } else {
                _tmpBookingCreatedDate = cursor.getLong(_cursorIndexOfBookingCreatedDate);
              }
              _item.setBookingCreatedDate(_tmpBookingCreatedDate);
              final Long _tmpKitMediaLocalId;
              if (cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
                _tmpKitMediaLocalId = null;
              } else {
                _tmpKitMediaLocalId = cursor.getLong(_cursorIndexOfKitMediaLocalId);
              }
              _item.setKitMediaLocalId(_tmpKitMediaLocalId);
              final Double _tmpGeoTaggingLatitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
                _tmpGeoTaggingLatitude = null;
              } else {
                _tmpGeoTaggingLatitude = cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
              }
              _item.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
              final Double _tmpGeoTaggingLongitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
                _tmpGeoTaggingLongitude = null;
              } else {
                _tmpGeoTaggingLongitude = cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
              }
              _item.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
              final Long _tmpPackageTypeServerId;
              if (cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
                _tmpPackageTypeServerId = null;
              } else {
                _tmpPackageTypeServerId = cursor.getLong(_cursorIndexOfPackageTypeServerId);
              }
              _item.setPackageTypeServerId(_tmpPackageTypeServerId);
              final String _tmpPackageTypeName;
              if (cursor.isNull(_cursorIndexOfPackageTypeName)) {
                _tmpPackageTypeName = null;
              } else {
                _tmpPackageTypeName = cursor.getString(_cursorIndexOfPackageTypeName);
              }
              _item.setPackageTypeName(_tmpPackageTypeName);
              final String _tmpTripUid;
              if (cursor.isNull(_cursorIndexOfTripUid)) {
                _tmpTripUid = null;
              } else {
                _tmpTripUid = cursor.getString(_cursorIndexOfTripUid);
              }
              _item.setTripUid(_tmpTripUid);
              final String _tmpBookingActivityStatus;
              if (cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
                _tmpBookingActivityStatus = null;
              } else {
                _tmpBookingActivityStatus = cursor.getString(_cursorIndexOfBookingActivityStatus);
              }
              _item.setBookingActivityStatus(_tmpBookingActivityStatus);
              // A row appears only if its number matched the pattern and its created date is in
              // range.
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns a factory of page sources over VERIFIED bookings created within the inclusive date
  // range, newest first.
  @Override
  public DataSource.Factory<Integer, Booking> getVerifiedPagedBookings(final Long startDate, final Long endDate) {
    // Matches the exact text VERIFIED. A status stored as, say, verified in lower case is not
    // listed.
    final String _sql = "select * from booking where status = 'VERIFIED' and bookingCreatedDate between ? and ? order by bookingCreatedDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The start date goes to position 1 and the end date to 2. If start is later than end, BETWEEN
    // matches nothing and the list is empty.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    return new DataSource.Factory<Integer, Booking>() {
      @Override
      public LimitOffsetDataSource<Booking> create() {
        // Each new source watches booking, so verifying or editing a booking refreshes these
        // pages.
        return new LimitOffsetDataSource<Booking>(__db, _statement, false, true, "booking") {
          @Override
          protected List<Booking> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(cursor, "farmerId");
            final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "farmerMobileNumber");
            final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(cursor, "farmerName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(cursor, "bookingUid");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(cursor, "bookingType");
            final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(cursor, "advanceCash");
            final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "kitDeliveryStatus");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryDate");
            final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookingCreatedDate");
            final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "kitMediaLocalId");
            final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLatitude");
            final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLongitude");
            final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeServerId");
            final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeName");
            final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(cursor, "tripUid");
            final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "bookingActivityStatus");
            final List<Booking> _res = new ArrayList<Booking>(cursor.getCount());
            // The loop reads every row of the page and nothing beyond it.
            while (cursor.moveToNext()) {
              final Booking _item;
              _item = new Booking();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getLong(_cursorIndexOfRemoteId);
              }
              _item.setRemoteId(_tmpRemoteId);
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmp == null ? null : _tmp != 0;
              _item.setActive(_tmpActive);
              final Long _tmpFarmerId;
              if (cursor.isNull(_cursorIndexOfFarmerId)) {
                _tmpFarmerId = null;
              } else {
                _tmpFarmerId = cursor.getLong(_cursorIndexOfFarmerId);
              }
              _item.setFarmerId(_tmpFarmerId);
              final String _tmpFarmerMobileNumber;
              if (cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
                _tmpFarmerMobileNumber = null;
              } else {
                _tmpFarmerMobileNumber = cursor.getString(_cursorIndexOfFarmerMobileNumber);
              }
              _item.setFarmerMobileNumber(_tmpFarmerMobileNumber);
              final String _tmpFarmerName;
              if (cursor.isNull(_cursorIndexOfFarmerName)) {
                _tmpFarmerName = null;
              } else {
                _tmpFarmerName = cursor.getString(_cursorIndexOfFarmerName);
              }
              _item.setFarmerName(_tmpFarmerName);
              // For rows from this query status is always VERIFIED.
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpBookingUid;
              if (cursor.isNull(_cursorIndexOfBookingUid)) {
                _tmpBookingUid = null;
              } else {
                _tmpBookingUid = cursor.getString(_cursorIndexOfBookingUid);
              }
              _item.setBookingUid(_tmpBookingUid);
              final String _tmpBookingType;
              if (cursor.isNull(_cursorIndexOfBookingType)) {
                _tmpBookingType = null;
              } else {
                _tmpBookingType = cursor.getString(_cursorIndexOfBookingType);
              }
              _item.setBookingType(_tmpBookingType);
              final Double _tmpAdvanceCash;
              if (cursor.isNull(_cursorIndexOfAdvanceCash)) {
                _tmpAdvanceCash = null;
              } else {
                _tmpAdvanceCash = cursor.getDouble(_cursorIndexOfAdvanceCash);
              }
              _item.setAdvanceCash(_tmpAdvanceCash);
              final String _tmpKitDeliveryStatus;
              if (cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
                _tmpKitDeliveryStatus = null;
              } else {
                _tmpKitDeliveryStatus = cursor.getString(_cursorIndexOfKitDeliveryStatus);
              }
              _item.setKitDeliveryStatus(_tmpKitDeliveryStatus);
              final Long _tmpDeliveryDate;
              if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = cursor.getLong(_cursorIndexOfDeliveryDate);
              }
              _item.setDeliveryDate(_tmpDeliveryDate);
              // Never null here, because BETWEEN does not match NULL created dates.
              final Long _tmpBookingCreatedDate;
              if (cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
                _tmpBookingCreatedDate = null;
              } else {
                _tmpBookingCreatedDate = cursor.getLong(_cursorIndexOfBookingCreatedDate);
              }
              _item.setBookingCreatedDate(_tmpBookingCreatedDate);
              final Long _tmpKitMediaLocalId;
              if (cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
                _tmpKitMediaLocalId = null;
              } else {
                _tmpKitMediaLocalId = cursor.getLong(_cursorIndexOfKitMediaLocalId);
              }
              _item.setKitMediaLocalId(_tmpKitMediaLocalId);
              final Double _tmpGeoTaggingLatitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
                _tmpGeoTaggingLatitude = null;
              } else {
                _tmpGeoTaggingLatitude = cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
              }
              _item.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
              final Double _tmpGeoTaggingLongitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
                _tmpGeoTaggingLongitude = null;
              } else {
                _tmpGeoTaggingLongitude = cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
              }
              _item.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
              final Long _tmpPackageTypeServerId;
              if (cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
                _tmpPackageTypeServerId = null;
              } else {
                _tmpPackageTypeServerId = cursor.getLong(_cursorIndexOfPackageTypeServerId);
              }
              _item.setPackageTypeServerId(_tmpPackageTypeServerId);
              final String _tmpPackageTypeName;
              if (cursor.isNull(_cursorIndexOfPackageTypeName)) {
                _tmpPackageTypeName = null;
              } else {
                _tmpPackageTypeName = cursor.getString(_cursorIndexOfPackageTypeName);
              }
              _item.setPackageTypeName(_tmpPackageTypeName);
              final String _tmpTripUid;
              if (cursor.isNull(_cursorIndexOfTripUid)) {
                _tmpTripUid = null;
              } else {
                _tmpTripUid = cursor.getString(_cursorIndexOfTripUid);
              }
              _item.setTripUid(_tmpTripUid);
              final String _tmpBookingActivityStatus;
              if (cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
                _tmpBookingActivityStatus = null;
              } else {
                _tmpBookingActivityStatus = cursor.getString(_cursorIndexOfBookingActivityStatus);
              }
              _item.setBookingActivityStatus(_tmpBookingActivityStatus);
              _res.add(_item);
            }
            // Returns the page's bookings in newest-first order.
            return _res;
          }
        };
      }
    };
  }

  // The VERIFIED list narrowed by a LIKE pattern on farmerMobileNumber.
  @Override
  public DataSource.Factory<Integer, Booking> getVerifiedPagedBookings(final String mobile, final Long startDate, final Long endDate) {
    // The mobile filter and the date range must both hold. For example, pattern "%45" with range
    // 100 to 200 keeps verified bookings whose number ends in 45 and that were created from 100
    // through 200.
    final String _sql = "select * from booking where status = 'VERIFIED' and farmerMobileNumber LIKE ? and bookingCreatedDate between ? and ? order by bookingCreatedDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null pattern makes the whole list empty.
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    return new DataSource.Factory<Integer, Booking>() {
      @Override
      public LimitOffsetDataSource<Booking> create() {
        // Watches the booking table only.
        return new LimitOffsetDataSource<Booking>(__db, _statement, false, true, "booking") {
          @Override
          protected List<Booking> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(cursor, "farmerId");
            final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "farmerMobileNumber");
            final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(cursor, "farmerName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(cursor, "bookingUid");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(cursor, "bookingType");
            final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(cursor, "advanceCash");
            final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "kitDeliveryStatus");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryDate");
            final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookingCreatedDate");
            final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "kitMediaLocalId");
            final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLatitude");
            final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLongitude");
            final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeServerId");
            final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeName");
            final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(cursor, "tripUid");
            final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "bookingActivityStatus");
            // One Booking per row of the current page.
            final List<Booking> _res = new ArrayList<Booking>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Booking _item;
              _item = new Booking();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getLong(_cursorIndexOfRemoteId);
              }
              _item.setRemoteId(_tmpRemoteId);
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmp == null ? null : _tmp != 0;
              _item.setActive(_tmpActive);
              final Long _tmpFarmerId;
              if (cursor.isNull(_cursorIndexOfFarmerId)) {
                _tmpFarmerId = null;
              } else {
                _tmpFarmerId = cursor.getLong(_cursorIndexOfFarmerId);
              }
              _item.setFarmerId(_tmpFarmerId);
              final String _tmpFarmerMobileNumber;
              if (cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
                _tmpFarmerMobileNumber = null;
              } else {
                _tmpFarmerMobileNumber = cursor.getString(_cursorIndexOfFarmerMobileNumber);
              }
              _item.setFarmerMobileNumber(_tmpFarmerMobileNumber);
              final String _tmpFarmerName;
              if (cursor.isNull(_cursorIndexOfFarmerName)) {
                _tmpFarmerName = null;
              } else {
                _tmpFarmerName = cursor.getString(_cursorIndexOfFarmerName);
              }
              _item.setFarmerName(_tmpFarmerName);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpBookingUid;
              if (cursor.isNull(_cursorIndexOfBookingUid)) {
                _tmpBookingUid = null;
              } else {
                _tmpBookingUid = cursor.getString(_cursorIndexOfBookingUid);
              }
              _item.setBookingUid(_tmpBookingUid);
              final String _tmpBookingType;
              if (cursor.isNull(_cursorIndexOfBookingType)) {
                _tmpBookingType = null;
              } else {
                _tmpBookingType = cursor.getString(_cursorIndexOfBookingType);
              }
              _item.setBookingType(_tmpBookingType);
              final Double _tmpAdvanceCash;
              if (cursor.isNull(_cursorIndexOfAdvanceCash)) {
                _tmpAdvanceCash = null;
              } else {
                _tmpAdvanceCash = cursor.getDouble(_cursorIndexOfAdvanceCash);
              }
              _item.setAdvanceCash(_tmpAdvanceCash);
              final String _tmpKitDeliveryStatus;
              if (cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
                _tmpKitDeliveryStatus = null;
              } else {
                _tmpKitDeliveryStatus = cursor.getString(_cursorIndexOfKitDeliveryStatus);
              }
              _item.setKitDeliveryStatus(_tmpKitDeliveryStatus);
              final Long _tmpDeliveryDate;
              if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = cursor.getLong(_cursorIndexOfDeliveryDate);
              }
              _item.setDeliveryDate(_tmpDeliveryDate);
              final Long _tmpBookingCreatedDate;
              if (cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
                _tmpBookingCreatedDate = null;
              } else {
                _tmpBookingCreatedDate = cursor.getLong(_cursorIndexOfBookingCreatedDate);
              }
              _item.setBookingCreatedDate(_tmpBookingCreatedDate);
              final Long _tmpKitMediaLocalId;
              if (cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
                _tmpKitMediaLocalId = null;
              } else {
                _tmpKitMediaLocalId = cursor.getLong(_cursorIndexOfKitMediaLocalId);
              }
              _item.setKitMediaLocalId(_tmpKitMediaLocalId);
              final Double _tmpGeoTaggingLatitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
                _tmpGeoTaggingLatitude = null;
              } else {
                _tmpGeoTaggingLatitude = cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
              }
              _item.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
              final Double _tmpGeoTaggingLongitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
                _tmpGeoTaggingLongitude = null;
              } else {
                _tmpGeoTaggingLongitude = cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
              }
              _item.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
              final Long _tmpPackageTypeServerId;
              if (cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
                _tmpPackageTypeServerId = null;
              } else {
                _tmpPackageTypeServerId = cursor.getLong(_cursorIndexOfPackageTypeServerId);
              }
              _item.setPackageTypeServerId(_tmpPackageTypeServerId);
              final String _tmpPackageTypeName;
              if (cursor.isNull(_cursorIndexOfPackageTypeName)) {
                _tmpPackageTypeName = null;
              } else {
                _tmpPackageTypeName = cursor.getString(_cursorIndexOfPackageTypeName);
              }
              _item.setPackageTypeName(_tmpPackageTypeName);
              final String _tmpTripUid;
              if (cursor.isNull(_cursorIndexOfTripUid)) {
                _tmpTripUid = null;
              } else {
                _tmpTripUid = cursor.getString(_cursorIndexOfTripUid);
              }
              _item.setTripUid(_tmpTripUid);
              final String _tmpBookingActivityStatus;
              if (cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
                _tmpBookingActivityStatus = null;
              } else {
                _tmpBookingActivityStatus = cursor.getString(_cursorIndexOfBookingActivityStatus);
              }
              _item.setBookingActivityStatus(_tmpBookingActivityStatus);
              // Added in order, so the newest booking of the page comes first.
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns a factory of page sources over every booking, whatever its status, created within the
  // inclusive date range, newest first.
  @Override
  public DataSource.Factory<Integer, Booking> getAllPagedBookings(final Long startDate, final Long endDate) {
    // No status filter here, so bookings with NULL or unfamiliar status values are listed too, as
    // long as their created date is in range.
    final String _sql = "select * from booking where bookingCreatedDate between ? and ? order by bookingCreatedDate desc";
    // Two arguments: start date, then end date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    return new DataSource.Factory<Integer, Booking>() {
      @Override
      public LimitOffsetDataSource<Booking> create() {
        // Invalidated by any write to booking.
        return new LimitOffsetDataSource<Booking>(__db, _statement, false, true, "booking") {
          @Override
          protected List<Booking> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(cursor, "farmerId");
            final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "farmerMobileNumber");
            final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(cursor, "farmerName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(cursor, "bookingUid");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(cursor, "bookingType");
            final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(cursor, "advanceCash");
            final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "kitDeliveryStatus");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryDate");
            final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookingCreatedDate");
            final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "kitMediaLocalId");
            final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLatitude");
            final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLongitude");
            final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeServerId");
            final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeName");
            final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(cursor, "tripUid");
            final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "bookingActivityStatus");
            final List<Booking> _res = new ArrayList<Booking>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Booking _item;
              _item = new Booking();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getLong(_cursorIndexOfRemoteId);
              }
              _item.setRemoteId(_tmpRemoteId);
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmp == null ? null : _tmp != 0;
              _item.setActive(_tmpActive);
              final Long _tmpFarmerId;
              if (cursor.isNull(_cursorIndexOfFarmerId)) {
                _tmpFarmerId = null;
              } else {
                _tmpFarmerId = cursor.getLong(_cursorIndexOfFarmerId);
              }
              _item.setFarmerId(_tmpFarmerId);
              final String _tmpFarmerMobileNumber;
              if (cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
                _tmpFarmerMobileNumber = null;
              } else {
                _tmpFarmerMobileNumber = cursor.getString(_cursorIndexOfFarmerMobileNumber);
              }
              _item.setFarmerMobileNumber(_tmpFarmerMobileNumber);
              final String _tmpFarmerName;
              if (cursor.isNull(_cursorIndexOfFarmerName)) {
                _tmpFarmerName = null;
              } else {
                _tmpFarmerName = cursor.getString(_cursorIndexOfFarmerName);
              }
              _item.setFarmerName(_tmpFarmerName);
              // status may be null or any text in this list, since the query does not filter on
              // it.
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpBookingUid;
              if (cursor.isNull(_cursorIndexOfBookingUid)) {
                _tmpBookingUid = null;
              } else {
                _tmpBookingUid = cursor.getString(_cursorIndexOfBookingUid);
              }
              _item.setBookingUid(_tmpBookingUid);
              final String _tmpBookingType;
              if (cursor.isNull(_cursorIndexOfBookingType)) {
                _tmpBookingType = null;
              } else {
                _tmpBookingType = cursor.getString(_cursorIndexOfBookingType);
              }
              _item.setBookingType(_tmpBookingType);
              final Double _tmpAdvanceCash;
              if (cursor.isNull(_cursorIndexOfAdvanceCash)) {
                _tmpAdvanceCash = null;
              } else {
                _tmpAdvanceCash = cursor.getDouble(_cursorIndexOfAdvanceCash);
              }
              _item.setAdvanceCash(_tmpAdvanceCash);
              final String _tmpKitDeliveryStatus;
              if (cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
                _tmpKitDeliveryStatus = null;
              } else {
                _tmpKitDeliveryStatus = cursor.getString(_cursorIndexOfKitDeliveryStatus);
              }
              _item.setKitDeliveryStatus(_tmpKitDeliveryStatus);
              final Long _tmpDeliveryDate;
              if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = cursor.getLong(_cursorIndexOfDeliveryDate);
              }
              _item.setDeliveryDate(_tmpDeliveryDate);
              // The range test guarantees a non-null created date for every row.
              final Long _tmpBookingCreatedDate;
              if (cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
                _tmpBookingCreatedDate = null;
              } else {
                _tmpBookingCreatedDate = cursor.getLong(_cursorIndexOfBookingCreatedDate);
              }
              _item.setBookingCreatedDate(_tmpBookingCreatedDate);
              final Long _tmpKitMediaLocalId;
              if (cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
                _tmpKitMediaLocalId = null;
              } else {
                _tmpKitMediaLocalId = cursor.getLong(_cursorIndexOfKitMediaLocalId);
              }
              _item.setKitMediaLocalId(_tmpKitMediaLocalId);
              final Double _tmpGeoTaggingLatitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
                _tmpGeoTaggingLatitude = null;
              } else {
                _tmpGeoTaggingLatitude = cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
              }
              _item.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
              final Double _tmpGeoTaggingLongitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
                _tmpGeoTaggingLongitude = null;
              } else {
                _tmpGeoTaggingLongitude = cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
              }
              _item.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
              final Long _tmpPackageTypeServerId;
              if (cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
                _tmpPackageTypeServerId = null;
              } else {
                _tmpPackageTypeServerId = cursor.getLong(_cursorIndexOfPackageTypeServerId);
              }
              _item.setPackageTypeServerId(_tmpPackageTypeServerId);
              final String _tmpPackageTypeName;
              if (cursor.isNull(_cursorIndexOfPackageTypeName)) {
                _tmpPackageTypeName = null;
              } else {
                _tmpPackageTypeName = cursor.getString(_cursorIndexOfPackageTypeName);
              }
              _item.setPackageTypeName(_tmpPackageTypeName);
              final String _tmpTripUid;
              if (cursor.isNull(_cursorIndexOfTripUid)) {
                _tmpTripUid = null;
              } else {
                _tmpTripUid = cursor.getString(_cursorIndexOfTripUid);
              }
              _item.setTripUid(_tmpTripUid);
              final String _tmpBookingActivityStatus;
              if (cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
                _tmpBookingActivityStatus = null;
              } else {
                _tmpBookingActivityStatus = cursor.getString(_cursorIndexOfBookingActivityStatus);
              }
              _item.setBookingActivityStatus(_tmpBookingActivityStatus);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // All bookings in the date range whose mobile number matches the LIKE pattern.
  @Override
  public DataSource.Factory<Integer, Booking> getAllPagedBookings(final String mobile, final Long startDate, final Long endDate) {
    // Only the pattern and the date range filter the rows. Without wildcards the pattern must
    // equal the whole number, apart from ASCII case.
    final String _sql = "select * from booking where farmerMobileNumber LIKE ? and bookingCreatedDate between ? and ? order by bookingCreatedDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The pattern is bound as text, and null empties the result.
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    return new DataSource.Factory<Integer, Booking>() {
      @Override
      public LimitOffsetDataSource<Booking> create() {
        // Watches booking for changes.
        return new LimitOffsetDataSource<Booking>(__db, _statement, false, true, "booking") {
          @Override
          protected List<Booking> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(cursor, "farmerId");
            final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "farmerMobileNumber");
            final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(cursor, "farmerName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(cursor, "bookingUid");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(cursor, "bookingType");
            final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(cursor, "advanceCash");
            final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "kitDeliveryStatus");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryDate");
            final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookingCreatedDate");
            final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "kitMediaLocalId");
            final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLatitude");
            final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLongitude");
            final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeServerId");
            final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeName");
            final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(cursor, "tripUid");
            final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "bookingActivityStatus");
            final List<Booking> _res = new ArrayList<Booking>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Booking _item;
              _item = new Booking();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getLong(_cursorIndexOfRemoteId);
              }
              _item.setRemoteId(_tmpRemoteId);
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmp == null ? null : _tmp != 0;
              _item.setActive(_tmpActive);
              final Long _tmpFarmerId;
              if (cursor.isNull(_cursorIndexOfFarmerId)) {
                _tmpFarmerId = null;
              } else {
                _tmpFarmerId = cursor.getLong(_cursorIndexOfFarmerId);
              }
              _item.setFarmerId(_tmpFarmerId);
              // Never null here, since NULL cannot match LIKE.
              final String _tmpFarmerMobileNumber;
              if (cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
                _tmpFarmerMobileNumber = null;
              } else {
                _tmpFarmerMobileNumber = cursor.getString(_cursorIndexOfFarmerMobileNumber);
              }
              _item.setFarmerMobileNumber(_tmpFarmerMobileNumber);
              final String _tmpFarmerName;
              if (cursor.isNull(_cursorIndexOfFarmerName)) {
                _tmpFarmerName = null;
              } else {
                _tmpFarmerName = cursor.getString(_cursorIndexOfFarmerName);
              }
              _item.setFarmerName(_tmpFarmerName);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpBookingUid;
              if (cursor.isNull(_cursorIndexOfBookingUid)) {
                _tmpBookingUid = null;
              } else {
                _tmpBookingUid = cursor.getString(_cursorIndexOfBookingUid);
              }
              _item.setBookingUid(_tmpBookingUid);
              final String _tmpBookingType;
              if (cursor.isNull(_cursorIndexOfBookingType)) {
                _tmpBookingType = null;
              } else {
                _tmpBookingType = cursor.getString(_cursorIndexOfBookingType);
              }
              _item.setBookingType(_tmpBookingType);
              final Double _tmpAdvanceCash;
              if (cursor.isNull(_cursorIndexOfAdvanceCash)) {
                _tmpAdvanceCash = null;
              } else {
                _tmpAdvanceCash = cursor.getDouble(_cursorIndexOfAdvanceCash);
              }
              _item.setAdvanceCash(_tmpAdvanceCash);
              final String _tmpKitDeliveryStatus;
              if (cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
                _tmpKitDeliveryStatus = null;
              } else {
                _tmpKitDeliveryStatus = cursor.getString(_cursorIndexOfKitDeliveryStatus);
              }
              _item.setKitDeliveryStatus(_tmpKitDeliveryStatus);
              final Long _tmpDeliveryDate;
              if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = cursor.getLong(_cursorIndexOfDeliveryDate);
              }
              _item.setDeliveryDate(_tmpDeliveryDate);
              final Long _tmpBookingCreatedDate;
              if (cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
                _tmpBookingCreatedDate = null;
              } else {
                _tmpBookingCreatedDate = cursor.getLong(_cursorIndexOfBookingCreatedDate);
              }
              _item.setBookingCreatedDate(_tmpBookingCreatedDate);
              final Long _tmpKitMediaLocalId;
              if (cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
                _tmpKitMediaLocalId = null;
              } else {
                _tmpKitMediaLocalId = cursor.getLong(_cursorIndexOfKitMediaLocalId);
              }
              _item.setKitMediaLocalId(_tmpKitMediaLocalId);
              final Double _tmpGeoTaggingLatitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
                _tmpGeoTaggingLatitude = null;
              } else {
                _tmpGeoTaggingLatitude = cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
              }
              _item.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
              final Double _tmpGeoTaggingLongitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
                _tmpGeoTaggingLongitude = null;
              } else {
                _tmpGeoTaggingLongitude = cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
              }
              _item.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
              final Long _tmpPackageTypeServerId;
              if (cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
                _tmpPackageTypeServerId = null;
              } else {
                _tmpPackageTypeServerId = cursor.getLong(_cursorIndexOfPackageTypeServerId);
              }
              _item.setPackageTypeServerId(_tmpPackageTypeServerId);
              final String _tmpPackageTypeName;
              if (cursor.isNull(_cursorIndexOfPackageTypeName)) {
                _tmpPackageTypeName = null;
              } else {
                _tmpPackageTypeName = cursor.getString(_cursorIndexOfPackageTypeName);
              }
              _item.setPackageTypeName(_tmpPackageTypeName);
              final String _tmpTripUid;
              if (cursor.isNull(_cursorIndexOfTripUid)) {
                _tmpTripUid = null;
              } else {
                _tmpTripUid = cursor.getString(_cursorIndexOfTripUid);
              }
              _item.setTripUid(_tmpTripUid);
              final String _tmpBookingActivityStatus;
              if (cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
                _tmpBookingActivityStatus = null;
              } else {
                _tmpBookingActivityStatus = cursor.getString(_cursorIndexOfBookingActivityStatus);
              }
              _item.setBookingActivityStatus(_tmpBookingActivityStatus);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns a factory of page sources over bookings with no deliveryDate, created within the
  // inclusive range, newest first.
  @Override
  public DataSource.Factory<Integer, Booking> getNonKitDeliveredPagedBookings(final Long startDate, final Long endDate) {
    // Selection rests on deliveryDate alone being NULL. kitDeliveryStatus is not consulted, so its
    // value has no effect on this list.
    final String _sql = "select * from booking where deliveryDate IS NULL and bookingCreatedDate between ? and ? order by bookingCreatedDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    return new DataSource.Factory<Integer, Booking>() {
      @Override
      public LimitOffsetDataSource<Booking> create() {
        // Setting a deliveryDate on a booking is a write to booking, which invalidates this
        // source. On reload the booking drops out of the list.
        return new LimitOffsetDataSource<Booking>(__db, _statement, false, true, "booking") {
          @Override
          protected List<Booking> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(cursor, "farmerId");
            final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "farmerMobileNumber");
            final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(cursor, "farmerName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(cursor, "bookingUid");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(cursor, "bookingType");
            final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(cursor, "advanceCash");
            final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "kitDeliveryStatus");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryDate");
            final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookingCreatedDate");
            final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "kitMediaLocalId");
            final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLatitude");
            final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLongitude");
            final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeServerId");
            final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeName");
            final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(cursor, "tripUid");
            final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "bookingActivityStatus");
            final List<Booking> _res = new ArrayList<Booking>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Booking _item;
              _item = new Booking();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getLong(_cursorIndexOfRemoteId);
              }
              _item.setRemoteId(_tmpRemoteId);
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmp == null ? null : _tmp != 0;
              _item.setActive(_tmpActive);
              final Long _tmpFarmerId;
              if (cursor.isNull(_cursorIndexOfFarmerId)) {
                _tmpFarmerId = null;
              } else {
                _tmpFarmerId = cursor.getLong(_cursorIndexOfFarmerId);
              }
              _item.setFarmerId(_tmpFarmerId);
              final String _tmpFarmerMobileNumber;
              if (cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
                _tmpFarmerMobileNumber = null;
              } else {
                _tmpFarmerMobileNumber = cursor.getString(_cursorIndexOfFarmerMobileNumber);
              }
              _item.setFarmerMobileNumber(_tmpFarmerMobileNumber);
              final String _tmpFarmerName;
              if (cursor.isNull(_cursorIndexOfFarmerName)) {
                _tmpFarmerName = null;
              } else {
                _tmpFarmerName = cursor.getString(_cursorIndexOfFarmerName);
              }
              _item.setFarmerName(_tmpFarmerName);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpBookingUid;
              if (cursor.isNull(_cursorIndexOfBookingUid)) {
                _tmpBookingUid = null;
              } else {
                _tmpBookingUid = cursor.getString(_cursorIndexOfBookingUid);
              }
              _item.setBookingUid(_tmpBookingUid);
              final String _tmpBookingType;
              if (cursor.isNull(_cursorIndexOfBookingType)) {
                _tmpBookingType = null;
              } else {
                _tmpBookingType = cursor.getString(_cursorIndexOfBookingType);
              }
              _item.setBookingType(_tmpBookingType);
              final Double _tmpAdvanceCash;
              if (cursor.isNull(_cursorIndexOfAdvanceCash)) {
                _tmpAdvanceCash = null;
              } else {
                _tmpAdvanceCash = cursor.getDouble(_cursorIndexOfAdvanceCash);
              }
              _item.setAdvanceCash(_tmpAdvanceCash);
              final String _tmpKitDeliveryStatus;
              if (cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
                _tmpKitDeliveryStatus = null;
              } else {
                _tmpKitDeliveryStatus = cursor.getString(_cursorIndexOfKitDeliveryStatus);
              }
              _item.setKitDeliveryStatus(_tmpKitDeliveryStatus);
              // Always null for rows from this query.
              final Long _tmpDeliveryDate;
              if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = cursor.getLong(_cursorIndexOfDeliveryDate);
              }
              _item.setDeliveryDate(_tmpDeliveryDate);
              final Long _tmpBookingCreatedDate;
              if (cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
                _tmpBookingCreatedDate = null;
              } else {
                _tmpBookingCreatedDate = cursor.getLong(_cursorIndexOfBookingCreatedDate);
              }
              _item.setBookingCreatedDate(_tmpBookingCreatedDate);
              final Long _tmpKitMediaLocalId;
              if (cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
                _tmpKitMediaLocalId = null;
              } else {
                _tmpKitMediaLocalId = cursor.getLong(_cursorIndexOfKitMediaLocalId);
              }
              _item.setKitMediaLocalId(_tmpKitMediaLocalId);
              final Double _tmpGeoTaggingLatitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
                _tmpGeoTaggingLatitude = null;
              } else {
                _tmpGeoTaggingLatitude = cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
              }
              _item.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
              final Double _tmpGeoTaggingLongitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
                _tmpGeoTaggingLongitude = null;
              } else {
                _tmpGeoTaggingLongitude = cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
              }
              _item.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
              final Long _tmpPackageTypeServerId;
              if (cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
                _tmpPackageTypeServerId = null;
              } else {
                _tmpPackageTypeServerId = cursor.getLong(_cursorIndexOfPackageTypeServerId);
              }
              _item.setPackageTypeServerId(_tmpPackageTypeServerId);
              final String _tmpPackageTypeName;
              if (cursor.isNull(_cursorIndexOfPackageTypeName)) {
                _tmpPackageTypeName = null;
              } else {
                _tmpPackageTypeName = cursor.getString(_cursorIndexOfPackageTypeName);
              }
              _item.setPackageTypeName(_tmpPackageTypeName);
              final String _tmpTripUid;
              if (cursor.isNull(_cursorIndexOfTripUid)) {
                _tmpTripUid = null;
              } else {
                _tmpTripUid = cursor.getString(_cursorIndexOfTripUid);
              }
              _item.setTripUid(_tmpTripUid);
              final String _tmpBookingActivityStatus;
              if (cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
                _tmpBookingActivityStatus = null;
              } else {
                _tmpBookingActivityStatus = cursor.getString(_cursorIndexOfBookingActivityStatus);
              }
              _item.setBookingActivityStatus(_tmpBookingActivityStatus);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // The no-deliveryDate list further narrowed by the mobile LIKE pattern.
  @Override
  public DataSource.Factory<Integer, Booking> getNonKitDeliveredPagedBookings(final String mobile, final Long startDate, final Long endDate) {
    // Three filters must all hold: deliveryDate IS NULL, the number matching the pattern, and the
    // created date in range.
    final String _sql = "select * from booking where deliveryDate IS NULL and farmerMobileNumber LIKE ? and bookingCreatedDate between ? and ? order by bookingCreatedDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    return new DataSource.Factory<Integer, Booking>() {
      @Override
      public LimitOffsetDataSource<Booking> create() {
        // Reads only booking, so only writes to booking invalidate it.
        return new LimitOffsetDataSource<Booking>(__db, _statement, false, true, "booking") {
          @Override
          protected List<Booking> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(cursor, "farmerId");
            final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "farmerMobileNumber");
            final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(cursor, "farmerName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(cursor, "bookingUid");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(cursor, "bookingType");
            final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(cursor, "advanceCash");
            final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "kitDeliveryStatus");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryDate");
            final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookingCreatedDate");
            final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "kitMediaLocalId");
            final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLatitude");
            final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLongitude");
            final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeServerId");
            final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeName");
            final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(cursor, "tripUid");
            final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "bookingActivityStatus");
            final List<Booking> _res = new ArrayList<Booking>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Booking _item;
              _item = new Booking();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getLong(_cursorIndexOfRemoteId);
              }
              _item.setRemoteId(_tmpRemoteId);
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmp == null ? null : _tmp != 0;
              _item.setActive(_tmpActive);
              final Long _tmpFarmerId;
              if (cursor.isNull(_cursorIndexOfFarmerId)) {
                _tmpFarmerId = null;
              } else {
                _tmpFarmerId = cursor.getLong(_cursorIndexOfFarmerId);
              }
              _item.setFarmerId(_tmpFarmerId);
              final String _tmpFarmerMobileNumber;
              if (cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
                _tmpFarmerMobileNumber = null;
              } else {
                _tmpFarmerMobileNumber = cursor.getString(_cursorIndexOfFarmerMobileNumber);
              }
              _item.setFarmerMobileNumber(_tmpFarmerMobileNumber);
              final String _tmpFarmerName;
              if (cursor.isNull(_cursorIndexOfFarmerName)) {
                _tmpFarmerName = null;
              } else {
                _tmpFarmerName = cursor.getString(_cursorIndexOfFarmerName);
              }
              _item.setFarmerName(_tmpFarmerName);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpBookingUid;
              if (cursor.isNull(_cursorIndexOfBookingUid)) {
                _tmpBookingUid = null;
              } else {
                _tmpBookingUid = cursor.getString(_cursorIndexOfBookingUid);
              }
              _item.setBookingUid(_tmpBookingUid);
              final String _tmpBookingType;
              if (cursor.isNull(_cursorIndexOfBookingType)) {
                _tmpBookingType = null;
              } else {
                _tmpBookingType = cursor.getString(_cursorIndexOfBookingType);
              }
              _item.setBookingType(_tmpBookingType);
              final Double _tmpAdvanceCash;
              if (cursor.isNull(_cursorIndexOfAdvanceCash)) {
                _tmpAdvanceCash = null;
              } else {
                _tmpAdvanceCash = cursor.getDouble(_cursorIndexOfAdvanceCash);
              }
              _item.setAdvanceCash(_tmpAdvanceCash);
              final String _tmpKitDeliveryStatus;
              if (cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
                _tmpKitDeliveryStatus = null;
              } else {
                _tmpKitDeliveryStatus = cursor.getString(_cursorIndexOfKitDeliveryStatus);
              }
              _item.setKitDeliveryStatus(_tmpKitDeliveryStatus);
              // deliveryDate is always null here.
              final Long _tmpDeliveryDate;
              if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = cursor.getLong(_cursorIndexOfDeliveryDate);
              }
              _item.setDeliveryDate(_tmpDeliveryDate);
              final Long _tmpBookingCreatedDate;
              if (cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
                _tmpBookingCreatedDate = null;
              } else {
                _tmpBookingCreatedDate = cursor.getLong(_cursorIndexOfBookingCreatedDate);
              }
              _item.setBookingCreatedDate(_tmpBookingCreatedDate);
              final Long _tmpKitMediaLocalId;
              if (cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
                _tmpKitMediaLocalId = null;
              } else {
                _tmpKitMediaLocalId = cursor.getLong(_cursorIndexOfKitMediaLocalId);
              }
              _item.setKitMediaLocalId(_tmpKitMediaLocalId);
              final Double _tmpGeoTaggingLatitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
                _tmpGeoTaggingLatitude = null;
              } else {
                _tmpGeoTaggingLatitude = cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
              }
              _item.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
              final Double _tmpGeoTaggingLongitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
                _tmpGeoTaggingLongitude = null;
              } else {
                _tmpGeoTaggingLongitude = cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
              }
              _item.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
              final Long _tmpPackageTypeServerId;
              if (cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
                _tmpPackageTypeServerId = null;
              } else {
                _tmpPackageTypeServerId = cursor.getLong(_cursorIndexOfPackageTypeServerId);
              }
              _item.setPackageTypeServerId(_tmpPackageTypeServerId);
              final String _tmpPackageTypeName;
              if (cursor.isNull(_cursorIndexOfPackageTypeName)) {
                _tmpPackageTypeName = null;
              } else {
                _tmpPackageTypeName = cursor.getString(_cursorIndexOfPackageTypeName);
              }
              _item.setPackageTypeName(_tmpPackageTypeName);
              final String _tmpTripUid;
              if (cursor.isNull(_cursorIndexOfTripUid)) {
                _tmpTripUid = null;
              } else {
                _tmpTripUid = cursor.getString(_cursorIndexOfTripUid);
              }
              _item.setTripUid(_tmpTripUid);
              final String _tmpBookingActivityStatus;
              if (cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
                _tmpBookingActivityStatus = null;
              } else {
                _tmpBookingActivityStatus = cursor.getString(_cursorIndexOfBookingActivityStatus);
              }
              _item.setBookingActivityStatus(_tmpBookingActivityStatus);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns a factory of page sources over bookings that have a deliveryDate, created within the
  // inclusive range, newest first.
  @Override
  public DataSource.Factory<Integer, Booking> getKitDeliveredPagedBookings(final Long startDate, final Long endDate) {
    // Any non-NULL deliveryDate counts, including 0. The range still applies to
    // bookingCreatedDate, not to the delivery date.
    final String _sql = "select * from booking where deliveryDate IS NOT NULL and bookingCreatedDate between ? and ? order by bookingCreatedDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    return new DataSource.Factory<Integer, Booking>() {
      @Override
      public LimitOffsetDataSource<Booking> create() {
        // Refreshes when any booking row changes.
        return new LimitOffsetDataSource<Booking>(__db, _statement, false, true, "booking") {
          @Override
          protected List<Booking> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(cursor, "farmerId");
            final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "farmerMobileNumber");
            final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(cursor, "farmerName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(cursor, "bookingUid");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(cursor, "bookingType");
            final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(cursor, "advanceCash");
            final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "kitDeliveryStatus");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryDate");
            final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookingCreatedDate");
            final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "kitMediaLocalId");
            final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLatitude");
            final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLongitude");
            final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeServerId");
            final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeName");
            final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(cursor, "tripUid");
            final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "bookingActivityStatus");
            final List<Booking> _res = new ArrayList<Booking>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Booking _item;
              _item = new Booking();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getLong(_cursorIndexOfRemoteId);
              }
              _item.setRemoteId(_tmpRemoteId);
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmp == null ? null : _tmp != 0;
              _item.setActive(_tmpActive);
              final Long _tmpFarmerId;
              if (cursor.isNull(_cursorIndexOfFarmerId)) {
                _tmpFarmerId = null;
              } else {
                _tmpFarmerId = cursor.getLong(_cursorIndexOfFarmerId);
              }
              _item.setFarmerId(_tmpFarmerId);
              final String _tmpFarmerMobileNumber;
              if (cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
                _tmpFarmerMobileNumber = null;
              } else {
                _tmpFarmerMobileNumber = cursor.getString(_cursorIndexOfFarmerMobileNumber);
              }
              _item.setFarmerMobileNumber(_tmpFarmerMobileNumber);
              final String _tmpFarmerName;
              if (cursor.isNull(_cursorIndexOfFarmerName)) {
                _tmpFarmerName = null;
              } else {
                _tmpFarmerName = cursor.getString(_cursorIndexOfFarmerName);
              }
              _item.setFarmerName(_tmpFarmerName);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpBookingUid;
              if (cursor.isNull(_cursorIndexOfBookingUid)) {
                _tmpBookingUid = null;
              } else {
                _tmpBookingUid = cursor.getString(_cursorIndexOfBookingUid);
              }
              _item.setBookingUid(_tmpBookingUid);
              final String _tmpBookingType;
              if (cursor.isNull(_cursorIndexOfBookingType)) {
                _tmpBookingType = null;
              } else {
                _tmpBookingType = cursor.getString(_cursorIndexOfBookingType);
              }
              _item.setBookingType(_tmpBookingType);
              final Double _tmpAdvanceCash;
              if (cursor.isNull(_cursorIndexOfAdvanceCash)) {
                _tmpAdvanceCash = null;
              } else {
                _tmpAdvanceCash = cursor.getDouble(_cursorIndexOfAdvanceCash);
              }
              _item.setAdvanceCash(_tmpAdvanceCash);
              final String _tmpKitDeliveryStatus;
              if (cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
                _tmpKitDeliveryStatus = null;
              } else {
                _tmpKitDeliveryStatus = cursor.getString(_cursorIndexOfKitDeliveryStatus);
              }
              _item.setKitDeliveryStatus(_tmpKitDeliveryStatus);
              // Never null for rows from this query.
              final Long _tmpDeliveryDate;
              if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = cursor.getLong(_cursorIndexOfDeliveryDate);
              }
              _item.setDeliveryDate(_tmpDeliveryDate);
              final Long _tmpBookingCreatedDate;
              if (cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
                _tmpBookingCreatedDate = null;
              } else {
                _tmpBookingCreatedDate = cursor.getLong(_cursorIndexOfBookingCreatedDate);
              }
              _item.setBookingCreatedDate(_tmpBookingCreatedDate);
              final Long _tmpKitMediaLocalId;
              if (cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
                _tmpKitMediaLocalId = null;
              } else {
                _tmpKitMediaLocalId = cursor.getLong(_cursorIndexOfKitMediaLocalId);
              }
              _item.setKitMediaLocalId(_tmpKitMediaLocalId);
              final Double _tmpGeoTaggingLatitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
                _tmpGeoTaggingLatitude = null;
              } else {
                _tmpGeoTaggingLatitude = cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
              }
              _item.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
              final Double _tmpGeoTaggingLongitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
                _tmpGeoTaggingLongitude = null;
              } else {
                _tmpGeoTaggingLongitude = cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
              }
              _item.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
              final Long _tmpPackageTypeServerId;
              if (cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
                _tmpPackageTypeServerId = null;
              } else {
                _tmpPackageTypeServerId = cursor.getLong(_cursorIndexOfPackageTypeServerId);
              }
              _item.setPackageTypeServerId(_tmpPackageTypeServerId);
              final String _tmpPackageTypeName;
              if (cursor.isNull(_cursorIndexOfPackageTypeName)) {
                _tmpPackageTypeName = null;
              } else {
                _tmpPackageTypeName = cursor.getString(_cursorIndexOfPackageTypeName);
              }
              _item.setPackageTypeName(_tmpPackageTypeName);
              final String _tmpTripUid;
              if (cursor.isNull(_cursorIndexOfTripUid)) {
                _tmpTripUid = null;
              } else {
                _tmpTripUid = cursor.getString(_cursorIndexOfTripUid);
              }
              _item.setTripUid(_tmpTripUid);
              final String _tmpBookingActivityStatus;
              if (cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
                _tmpBookingActivityStatus = null;
              } else {
                _tmpBookingActivityStatus = cursor.getString(_cursorIndexOfBookingActivityStatus);
              }
              _item.setBookingActivityStatus(_tmpBookingActivityStatus);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // The delivered list narrowed by the mobile LIKE pattern.
  @Override
  public DataSource.Factory<Integer, Booking> getKitDeliveredPagedBookings(final String mobile, final Long startDate, final Long endDate) {
    // For example, pattern "9%" with a range of 100 to 200 lists bookings with a deliveryDate
    // whose number starts with 9 and that were created between 100 and 200 inclusive.
    final String _sql = "select * from booking where deliveryDate IS NOT NULL and farmerMobileNumber LIKE ? and bookingCreatedDate between ? and ? order by bookingCreatedDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    return new DataSource.Factory<Integer, Booking>() {
      @Override
      public LimitOffsetDataSource<Booking> create() {
        // Watches booking only.
        return new LimitOffsetDataSource<Booking>(__db, _statement, false, true, "booking") {
          @Override
          protected List<Booking> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(cursor, "farmerId");
            final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "farmerMobileNumber");
            final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(cursor, "farmerName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(cursor, "bookingUid");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(cursor, "bookingType");
            final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(cursor, "advanceCash");
            final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "kitDeliveryStatus");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryDate");
            final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookingCreatedDate");
            final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "kitMediaLocalId");
            final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLatitude");
            final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLongitude");
            final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeServerId");
            final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeName");
            final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(cursor, "tripUid");
            final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "bookingActivityStatus");
            final List<Booking> _res = new ArrayList<Booking>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Booking _item;
              _item = new Booking();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getLong(_cursorIndexOfRemoteId);
              }
              _item.setRemoteId(_tmpRemoteId);
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmp == null ? null : _tmp != 0;
              _item.setActive(_tmpActive);
              final Long _tmpFarmerId;
              if (cursor.isNull(_cursorIndexOfFarmerId)) {
                _tmpFarmerId = null;
              } else {
                _tmpFarmerId = cursor.getLong(_cursorIndexOfFarmerId);
              }
              _item.setFarmerId(_tmpFarmerId);
              final String _tmpFarmerMobileNumber;
              if (cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
                _tmpFarmerMobileNumber = null;
              } else {
                _tmpFarmerMobileNumber = cursor.getString(_cursorIndexOfFarmerMobileNumber);
              }
              _item.setFarmerMobileNumber(_tmpFarmerMobileNumber);
              final String _tmpFarmerName;
              if (cursor.isNull(_cursorIndexOfFarmerName)) {
                _tmpFarmerName = null;
              } else {
                _tmpFarmerName = cursor.getString(_cursorIndexOfFarmerName);
              }
              _item.setFarmerName(_tmpFarmerName);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpBookingUid;
              if (cursor.isNull(_cursorIndexOfBookingUid)) {
                _tmpBookingUid = null;
              } else {
                _tmpBookingUid = cursor.getString(_cursorIndexOfBookingUid);
              }
              _item.setBookingUid(_tmpBookingUid);
              final String _tmpBookingType;
              if (cursor.isNull(_cursorIndexOfBookingType)) {
                _tmpBookingType = null;
              } else {
                _tmpBookingType = cursor.getString(_cursorIndexOfBookingType);
              }
              _item.setBookingType(_tmpBookingType);
              final Double _tmpAdvanceCash;
              if (cursor.isNull(_cursorIndexOfAdvanceCash)) {
                _tmpAdvanceCash = null;
              } else {
                _tmpAdvanceCash = cursor.getDouble(_cursorIndexOfAdvanceCash);
              }
              _item.setAdvanceCash(_tmpAdvanceCash);
              final String _tmpKitDeliveryStatus;
              if (cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
                _tmpKitDeliveryStatus = null;
              } else {
                _tmpKitDeliveryStatus = cursor.getString(_cursorIndexOfKitDeliveryStatus);
              }
              _item.setKitDeliveryStatus(_tmpKitDeliveryStatus);
              // The query guarantees this is non-null.
              final Long _tmpDeliveryDate;
              if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = cursor.getLong(_cursorIndexOfDeliveryDate);
              }
              _item.setDeliveryDate(_tmpDeliveryDate);
              final Long _tmpBookingCreatedDate;
              if (cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
                _tmpBookingCreatedDate = null;
              } else {
                _tmpBookingCreatedDate = cursor.getLong(_cursorIndexOfBookingCreatedDate);
              }
              _item.setBookingCreatedDate(_tmpBookingCreatedDate);
              final Long _tmpKitMediaLocalId;
              if (cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
                _tmpKitMediaLocalId = null;
              } else {
                _tmpKitMediaLocalId = cursor.getLong(_cursorIndexOfKitMediaLocalId);
              }
              _item.setKitMediaLocalId(_tmpKitMediaLocalId);
              final Double _tmpGeoTaggingLatitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
                _tmpGeoTaggingLatitude = null;
              } else {
                _tmpGeoTaggingLatitude = cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
              }
              _item.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
              final Double _tmpGeoTaggingLongitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
                _tmpGeoTaggingLongitude = null;
              } else {
                _tmpGeoTaggingLongitude = cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
              }
              _item.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
              final Long _tmpPackageTypeServerId;
              if (cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
                _tmpPackageTypeServerId = null;
              } else {
                _tmpPackageTypeServerId = cursor.getLong(_cursorIndexOfPackageTypeServerId);
              }
              _item.setPackageTypeServerId(_tmpPackageTypeServerId);
              final String _tmpPackageTypeName;
              if (cursor.isNull(_cursorIndexOfPackageTypeName)) {
                _tmpPackageTypeName = null;
              } else {
                _tmpPackageTypeName = cursor.getString(_cursorIndexOfPackageTypeName);
              }
              _item.setPackageTypeName(_tmpPackageTypeName);
              final String _tmpTripUid;
              if (cursor.isNull(_cursorIndexOfTripUid)) {
                _tmpTripUid = null;
              } else {
                _tmpTripUid = cursor.getString(_cursorIndexOfTripUid);
              }
              _item.setTripUid(_tmpTripUid);
              final String _tmpBookingActivityStatus;
              if (cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
                _tmpBookingActivityStatus = null;
              } else {
                _tmpBookingActivityStatus = cursor.getString(_cursorIndexOfBookingActivityStatus);
              }
              _item.setBookingActivityStatus(_tmpBookingActivityStatus);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns the first booking whose kitMediaLocalId equals the given media id, or null.
  @Override
  public Booking getBookingByKitMediaLocalId(final Long localMediaId) {
    // Bookings that point at the same media id are resolved by SQLite's row order, because there
    // is no ORDER BY.
    final String _sql = "SELECT * FROM booking where kitMediaLocalId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null media id binds NULL, and kitMediaLocalId=NULL matches nothing, so bookings without
    // kit media can't be found this way.
    if (localMediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, localMediaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerId");
      final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerMobileNumber");
      final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingUid");
      final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingType");
      final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(_cursor, "advanceCash");
      final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "kitDeliveryStatus");
      final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDate");
      final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingCreatedDate");
      final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "kitMediaLocalId");
      final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTaggingLatitude");
      final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTaggingLongitude");
      final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTypeServerId");
      final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageTypeName");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingActivityStatus");
      final Booking _result;
      // Only the first row is read, and null is returned when none matches.
      if (_cursor.moveToFirst()) {
        _result = new Booking();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        final Boolean _tmpActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final Long _tmpFarmerId;
        if (_cursor.isNull(_cursorIndexOfFarmerId)) {
          _tmpFarmerId = null;
        } else {
          _tmpFarmerId = _cursor.getLong(_cursorIndexOfFarmerId);
        }
        _result.setFarmerId(_tmpFarmerId);
        final String _tmpFarmerMobileNumber;
        if (_cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
          _tmpFarmerMobileNumber = null;
        } else {
          _tmpFarmerMobileNumber = _cursor.getString(_cursorIndexOfFarmerMobileNumber);
        }
        _result.setFarmerMobileNumber(_tmpFarmerMobileNumber);
        final String _tmpFarmerName;
        if (_cursor.isNull(_cursorIndexOfFarmerName)) {
          _tmpFarmerName = null;
        } else {
          _tmpFarmerName = _cursor.getString(_cursorIndexOfFarmerName);
        }
        _result.setFarmerName(_tmpFarmerName);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpBookingUid;
        if (_cursor.isNull(_cursorIndexOfBookingUid)) {
          _tmpBookingUid = null;
        } else {
          _tmpBookingUid = _cursor.getString(_cursorIndexOfBookingUid);
        }
        _result.setBookingUid(_tmpBookingUid);
        final String _tmpBookingType;
        if (_cursor.isNull(_cursorIndexOfBookingType)) {
          _tmpBookingType = null;
        } else {
          _tmpBookingType = _cursor.getString(_cursorIndexOfBookingType);
        }
        _result.setBookingType(_tmpBookingType);
        final Double _tmpAdvanceCash;
        if (_cursor.isNull(_cursorIndexOfAdvanceCash)) {
          _tmpAdvanceCash = null;
        } else {
          _tmpAdvanceCash = _cursor.getDouble(_cursorIndexOfAdvanceCash);
        }
        _result.setAdvanceCash(_tmpAdvanceCash);
        final String _tmpKitDeliveryStatus;
        if (_cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
          _tmpKitDeliveryStatus = null;
        } else {
          _tmpKitDeliveryStatus = _cursor.getString(_cursorIndexOfKitDeliveryStatus);
        }
        _result.setKitDeliveryStatus(_tmpKitDeliveryStatus);
        final Long _tmpDeliveryDate;
        if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
          _tmpDeliveryDate = null;
        } else {
          _tmpDeliveryDate = _cursor.getLong(_cursorIndexOfDeliveryDate);
        }
        _result.setDeliveryDate(_tmpDeliveryDate);
        final Long _tmpBookingCreatedDate;
        if (_cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
          _tmpBookingCreatedDate = null;
        } else {
          _tmpBookingCreatedDate = _cursor.getLong(_cursorIndexOfBookingCreatedDate);
        }
        _result.setBookingCreatedDate(_tmpBookingCreatedDate);
        // For the returned row this equals the argument.
        final Long _tmpKitMediaLocalId;
        if (_cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
          _tmpKitMediaLocalId = null;
        } else {
          _tmpKitMediaLocalId = _cursor.getLong(_cursorIndexOfKitMediaLocalId);
        }
        _result.setKitMediaLocalId(_tmpKitMediaLocalId);
        final Double _tmpGeoTaggingLatitude;
        if (_cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
          _tmpGeoTaggingLatitude = null;
        } else {
          _tmpGeoTaggingLatitude = _cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
        }
        _result.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
        final Double _tmpGeoTaggingLongitude;
        if (_cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
          _tmpGeoTaggingLongitude = null;
        } else {
          _tmpGeoTaggingLongitude = _cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
        }
        _result.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
        final Long _tmpPackageTypeServerId;
        if (_cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
          _tmpPackageTypeServerId = null;
        } else {
          _tmpPackageTypeServerId = _cursor.getLong(_cursorIndexOfPackageTypeServerId);
        }
        _result.setPackageTypeServerId(_tmpPackageTypeServerId);
        final String _tmpPackageTypeName;
        if (_cursor.isNull(_cursorIndexOfPackageTypeName)) {
          _tmpPackageTypeName = null;
        } else {
          _tmpPackageTypeName = _cursor.getString(_cursorIndexOfPackageTypeName);
        }
        _result.setPackageTypeName(_tmpPackageTypeName);
        final String _tmpTripUid;
        if (_cursor.isNull(_cursorIndexOfTripUid)) {
          _tmpTripUid = null;
        } else {
          _tmpTripUid = _cursor.getString(_cursorIndexOfTripUid);
        }
        _result.setTripUid(_tmpTripUid);
        final String _tmpBookingActivityStatus;
        if (_cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
          _tmpBookingActivityStatus = null;
        } else {
          _tmpBookingActivityStatus = _cursor.getString(_cursorIndexOfBookingActivityStatus);
        }
        _result.setBookingActivityStatus(_tmpBookingActivityStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are released whether the read succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a factory of page sources over bookings that lack an advance or lack sign-up media,
  // created within the inclusive range, newest first.
  @Override
  public DataSource.Factory<Integer, Booking> getNonPackageAddedBookings(final Long startDate, final Long endDate) {
    // The left outer join keeps bookings with no bookingPackageSignUpMedia row, and their b
    // columns read as NULL, so they count as lacking media. With advanceCash 500 and a media row
    // whose localMediaId is 7, a booking is excluded. With advanceCash 500 and no media row, or
    // with no advanceCash at all, it is listed. The join yields one row per matching media row, so
    // a booking with two qualifying media rows is listed twice.
    final String _sql = "select a.* from booking as a left outer join bookingPackageSignUpMedia as b \\nON a.bookingUid = b.bookingUid \\nwhere (a.advanceCash IS NULL \\nor b.localMediaId IS NULL)\\nand bookingCreatedDate between ? and ? \\norder by bookingCreatedDate desc";
    // Two arguments: the start and end of the created-date range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    return new DataSource.Factory<Integer, Booking>() {
      @Override
      public LimitOffsetDataSource<Booking> create() {
        // Watches both tables, so adding sign-up media as well as editing a booking invalidates
        // the source and can move a booking out of this list.
        return new LimitOffsetDataSource<Booking>(__db, _statement, false, true, "booking", "bookingPackageSignUpMedia") {
          @Override
          protected List<Booking> convertRows(final Cursor cursor) {
            // The query selects a.*, so the cursor holds only booking's columns and is read
            // exactly like the single-table queries.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(cursor, "farmerId");
            final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "farmerMobileNumber");
            final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(cursor, "farmerName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(cursor, "bookingUid");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(cursor, "bookingType");
            final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(cursor, "advanceCash");
            final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "kitDeliveryStatus");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryDate");
            final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookingCreatedDate");
            final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "kitMediaLocalId");
            final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLatitude");
            final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLongitude");
            final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeServerId");
            final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeName");
            final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(cursor, "tripUid");
            final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "bookingActivityStatus");
            final List<Booking> _res = new ArrayList<Booking>(cursor.getCount());
            // Each joined row becomes one Booking, so duplicates from multiple media rows show up
            // as separate items.
            while (cursor.moveToNext()) {
              final Booking _item;
              _item = new Booking();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getLong(_cursorIndexOfRemoteId);
              }
              _item.setRemoteId(_tmpRemoteId);
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmp == null ? null : _tmp != 0;
              _item.setActive(_tmpActive);
              final Long _tmpFarmerId;
              if (cursor.isNull(_cursorIndexOfFarmerId)) {
                _tmpFarmerId = null;
              } else {
                _tmpFarmerId = cursor.getLong(_cursorIndexOfFarmerId);
              }
              _item.setFarmerId(_tmpFarmerId);
              final String _tmpFarmerMobileNumber;
              if (cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
                _tmpFarmerMobileNumber = null;
              } else {
                _tmpFarmerMobileNumber = cursor.getString(_cursorIndexOfFarmerMobileNumber);
              }
              _item.setFarmerMobileNumber(_tmpFarmerMobileNumber);
              final String _tmpFarmerName;
              if (cursor.isNull(_cursorIndexOfFarmerName)) {
                _tmpFarmerName = null;
              } else {
                _tmpFarmerName = cursor.getString(_cursorIndexOfFarmerName);
              }
              _item.setFarmerName(_tmpFarmerName);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpBookingUid;
              if (cursor.isNull(_cursorIndexOfBookingUid)) {
                _tmpBookingUid = null;
              } else {
                _tmpBookingUid = cursor.getString(_cursorIndexOfBookingUid);
              }
              _item.setBookingUid(_tmpBookingUid);
              final String _tmpBookingType;
              if (cursor.isNull(_cursorIndexOfBookingType)) {
                _tmpBookingType = null;
              } else {
                _tmpBookingType = cursor.getString(_cursorIndexOfBookingType);
              }
              _item.setBookingType(_tmpBookingType);
              // May be null here, because a missing advance is one way a booking qualifies.
              final Double _tmpAdvanceCash;
              if (cursor.isNull(_cursorIndexOfAdvanceCash)) {
                _tmpAdvanceCash = null;
              } else {
                _tmpAdvanceCash = cursor.getDouble(_cursorIndexOfAdvanceCash);
              }
              _item.setAdvanceCash(_tmpAdvanceCash);
              final String _tmpKitDeliveryStatus;
              if (cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
                _tmpKitDeliveryStatus = null;
              } else {
                _tmpKitDeliveryStatus = cursor.getString(_cursorIndexOfKitDeliveryStatus);
              }
              _item.setKitDeliveryStatus(_tmpKitDeliveryStatus);
              final Long _tmpDeliveryDate;
              if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = cursor.getLong(_cursorIndexOfDeliveryDate);
              }
              _item.setDeliveryDate(_tmpDeliveryDate);
              final Long _tmpBookingCreatedDate;
              if (cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
                _tmpBookingCreatedDate = null;
              } else {
                _tmpBookingCreatedDate = cursor.getLong(_cursorIndexOfBookingCreatedDate);
              }
              _item.setBookingCreatedDate(_tmpBookingCreatedDate);
              final Long _tmpKitMediaLocalId;
              if (cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
                _tmpKitMediaLocalId = null;
              } else {
                _tmpKitMediaLocalId = cursor.getLong(_cursorIndexOfKitMediaLocalId);
              }
              _item.setKitMediaLocalId(_tmpKitMediaLocalId);
              final Double _tmpGeoTaggingLatitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
                _tmpGeoTaggingLatitude = null;
              } else {
                _tmpGeoTaggingLatitude = cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
              }
              _item.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
              final Double _tmpGeoTaggingLongitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
                _tmpGeoTaggingLongitude = null;
              } else {
                _tmpGeoTaggingLongitude = cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
              }
              _item.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
              final Long _tmpPackageTypeServerId;
              if (cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
                _tmpPackageTypeServerId = null;
              } else {
                _tmpPackageTypeServerId = cursor.getLong(_cursorIndexOfPackageTypeServerId);
              }
              _item.setPackageTypeServerId(_tmpPackageTypeServerId);
              final String _tmpPackageTypeName;
              if (cursor.isNull(_cursorIndexOfPackageTypeName)) {
                _tmpPackageTypeName = null;
              } else {
                _tmpPackageTypeName = cursor.getString(_cursorIndexOfPackageTypeName);
              }
              _item.setPackageTypeName(_tmpPackageTypeName);
              final String _tmpTripUid;
              if (cursor.isNull(_cursorIndexOfTripUid)) {
                _tmpTripUid = null;
              } else {
                _tmpTripUid = cursor.getString(_cursorIndexOfTripUid);
              }
              _item.setTripUid(_tmpTripUid);
              final String _tmpBookingActivityStatus;
              if (cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
                _tmpBookingActivityStatus = null;
              } else {
                _tmpBookingActivityStatus = cursor.getString(_cursorIndexOfBookingActivityStatus);
              }
              _item.setBookingActivityStatus(_tmpBookingActivityStatus);
              // Rows keep the query's newest-first order.
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // The same package-missing list narrowed by the mobile LIKE pattern.
  @Override
  public DataSource.Factory<Integer, Booking> getNonPackageAddedBookings(final String mobile, final Long startDate, final Long endDate) {
    // Bookings qualify when advanceCash or the joined media's localMediaId is NULL, the number
    // matches the pattern, and the created date is in range.
    final String _sql = "select a.* from booking as a left outer join bookingPackageSignUpMedia as b \\nON a.bookingUid = b.bookingUid \\nwhere (a.advanceCash IS NULL \\nor b.localMediaId IS NULL)\\nand farmerMobileNumber LIKE ? \\nand bookingCreatedDate between ? and ? \\norder by bookingCreatedDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Three arguments: pattern first, then start and end dates.
    int _argIndex = 1;
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    return new DataSource.Factory<Integer, Booking>() {
      @Override
      public LimitOffsetDataSource<Booking> create() {
        // Invalidated by writes to booking or bookingPackageSignUpMedia.
        return new LimitOffsetDataSource<Booking>(__db, _statement, false, true, "booking", "bookingPackageSignUpMedia") {
          @Override
          protected List<Booking> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(cursor, "farmerId");
            final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "farmerMobileNumber");
            final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(cursor, "farmerName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(cursor, "bookingUid");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(cursor, "bookingType");
            final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(cursor, "advanceCash");
            final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "kitDeliveryStatus");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryDate");
            final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookingCreatedDate");
            final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "kitMediaLocalId");
            final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLatitude");
            final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLongitude");
            final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeServerId");
            final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeName");
            final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(cursor, "tripUid");
            final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "bookingActivityStatus");
            final List<Booking> _res = new ArrayList<Booking>(cursor.getCount());
            // Reads booking's columns only, with one item per joined row.
            while (cursor.moveToNext()) {
              final Booking _item;
              _item = new Booking();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getLong(_cursorIndexOfRemoteId);
              }
              _item.setRemoteId(_tmpRemoteId);
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmp == null ? null : _tmp != 0;
              _item.setActive(_tmpActive);
              final Long _tmpFarmerId;
              if (cursor.isNull(_cursorIndexOfFarmerId)) {
                _tmpFarmerId = null;
              } else {
                _tmpFarmerId = cursor.getLong(_cursorIndexOfFarmerId);
              }
              _item.setFarmerId(_tmpFarmerId);
              final String _tmpFarmerMobileNumber;
              if (cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
                _tmpFarmerMobileNumber = null;
              } else {
                _tmpFarmerMobileNumber = cursor.getString(_cursorIndexOfFarmerMobileNumber);
              }
              _item.setFarmerMobileNumber(_tmpFarmerMobileNumber);
              final String _tmpFarmerName;
              if (cursor.isNull(_cursorIndexOfFarmerName)) {
                _tmpFarmerName = null;
              } else {
                _tmpFarmerName = cursor.getString(_cursorIndexOfFarmerName);
              }
              _item.setFarmerName(_tmpFarmerName);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpBookingUid;
              if (cursor.isNull(_cursorIndexOfBookingUid)) {
                _tmpBookingUid = null;
              } else {
                _tmpBookingUid = cursor.getString(_cursorIndexOfBookingUid);
              }
              _item.setBookingUid(_tmpBookingUid);
              final String _tmpBookingType;
              if (cursor.isNull(_cursorIndexOfBookingType)) {
                _tmpBookingType = null;
              } else {
                _tmpBookingType = cursor.getString(_cursorIndexOfBookingType);
              }
              _item.setBookingType(_tmpBookingType);
              final Double _tmpAdvanceCash;
              if (cursor.isNull(_cursorIndexOfAdvanceCash)) {
                _tmpAdvanceCash = null;
              } else {
                _tmpAdvanceCash = cursor.getDouble(_cursorIndexOfAdvanceCash);
              }
              _item.setAdvanceCash(_tmpAdvanceCash);
              final String _tmpKitDeliveryStatus;
              if (cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
                _tmpKitDeliveryStatus = null;
              } else {
                _tmpKitDeliveryStatus = cursor.getString(_cursorIndexOfKitDeliveryStatus);
              }
              _item.setKitDeliveryStatus(_tmpKitDeliveryStatus);
              final Long _tmpDeliveryDate;
              if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = cursor.getLong(_cursorIndexOfDeliveryDate);
              }
              _item.setDeliveryDate(_tmpDeliveryDate);
              final Long _tmpBookingCreatedDate;
              if (cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
                _tmpBookingCreatedDate = null;
              } else {
                _tmpBookingCreatedDate = cursor.getLong(_cursorIndexOfBookingCreatedDate);
              }
              _item.setBookingCreatedDate(_tmpBookingCreatedDate);
              final Long _tmpKitMediaLocalId;
              if (cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
                _tmpKitMediaLocalId = null;
              } else {
                _tmpKitMediaLocalId = cursor.getLong(_cursorIndexOfKitMediaLocalId);
              }
              _item.setKitMediaLocalId(_tmpKitMediaLocalId);
              final Double _tmpGeoTaggingLatitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
                _tmpGeoTaggingLatitude = null;
              } else {
                _tmpGeoTaggingLatitude = cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
              }
              _item.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
              final Double _tmpGeoTaggingLongitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
                _tmpGeoTaggingLongitude = null;
              } else {
                _tmpGeoTaggingLongitude = cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
              }
              _item.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
              final Long _tmpPackageTypeServerId;
              if (cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
                _tmpPackageTypeServerId = null;
              } else {
                _tmpPackageTypeServerId = cursor.getLong(_cursorIndexOfPackageTypeServerId);
              }
              _item.setPackageTypeServerId(_tmpPackageTypeServerId);
              final String _tmpPackageTypeName;
              if (cursor.isNull(_cursorIndexOfPackageTypeName)) {
                _tmpPackageTypeName = null;
              } else {
                _tmpPackageTypeName = cursor.getString(_cursorIndexOfPackageTypeName);
              }
              _item.setPackageTypeName(_tmpPackageTypeName);
              final String _tmpTripUid;
              if (cursor.isNull(_cursorIndexOfTripUid)) {
                _tmpTripUid = null;
              } else {
                _tmpTripUid = cursor.getString(_cursorIndexOfTripUid);
              }
              _item.setTripUid(_tmpTripUid);
              final String _tmpBookingActivityStatus;
              if (cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
                _tmpBookingActivityStatus = null;
              } else {
                _tmpBookingActivityStatus = cursor.getString(_cursorIndexOfBookingActivityStatus);
              }
              _item.setBookingActivityStatus(_tmpBookingActivityStatus);
              // Built in cursor order.
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns a factory of page sources over bookings that have both an advance and sign-up media,
  // created within the inclusive range, newest first.
  @Override
  public DataSource.Factory<Integer, Booking> getPackageAddedBookings(final Long startDate, final Long endDate) {
    // Requiring b.localMediaId IS NOT NULL drops the rows the outer join adds for bookings with no
    // media, so only bookings that have a matching media row remain. A booking with two such media
    // rows appears twice.
    final String _sql = "select a.* from booking as a left outer join bookingPackageSignUpMedia as b \\nON a.bookingUid = b.bookingUid \\nwhere a.advanceCash IS NOT NULL \\nand b.localMediaId IS NOT NULL \\nand bookingCreatedDate between ? and ? \\norder by bookingCreatedDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    return new DataSource.Factory<Integer, Booking>() {
      @Override
      public LimitOffsetDataSource<Booking> create() {
        // Watches both joined tables.
        return new LimitOffsetDataSource<Booking>(__db, _statement, false, true, "booking", "bookingPackageSignUpMedia") {
          @Override
          protected List<Booking> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(cursor, "farmerId");
            final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "farmerMobileNumber");
            final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(cursor, "farmerName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(cursor, "bookingUid");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(cursor, "bookingType");
            final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(cursor, "advanceCash");
            final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "kitDeliveryStatus");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryDate");
            final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookingCreatedDate");
            final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "kitMediaLocalId");
            final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLatitude");
            final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLongitude");
            final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeServerId");
            final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeName");
            final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(cursor, "tripUid");
            final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "bookingActivityStatus");
            final List<Booking> _res = new ArrayList<Booking>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Booking _item;
              _item = new Booking();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getLong(_cursorIndexOfRemoteId);
              }
              _item.setRemoteId(_tmpRemoteId);
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmp == null ? null : _tmp != 0;
              _item.setActive(_tmpActive);
              final Long _tmpFarmerId;
              if (cursor.isNull(_cursorIndexOfFarmerId)) {
                _tmpFarmerId = null;
              } else {
                _tmpFarmerId = cursor.getLong(_cursorIndexOfFarmerId);
              }
              _item.setFarmerId(_tmpFarmerId);
              final String _tmpFarmerMobileNumber;
              if (cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
                _tmpFarmerMobileNumber = null;
              } else {
                _tmpFarmerMobileNumber = cursor.getString(_cursorIndexOfFarmerMobileNumber);
              }
              _item.setFarmerMobileNumber(_tmpFarmerMobileNumber);
              final String _tmpFarmerName;
              if (cursor.isNull(_cursorIndexOfFarmerName)) {
                _tmpFarmerName = null;
              } else {
                _tmpFarmerName = cursor.getString(_cursorIndexOfFarmerName);
              }
              _item.setFarmerName(_tmpFarmerName);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpBookingUid;
              if (cursor.isNull(_cursorIndexOfBookingUid)) {
                _tmpBookingUid = null;
              } else {
                _tmpBookingUid = cursor.getString(_cursorIndexOfBookingUid);
              }
              _item.setBookingUid(_tmpBookingUid);
              final String _tmpBookingType;
              if (cursor.isNull(_cursorIndexOfBookingType)) {
                _tmpBookingType = null;
              } else {
                _tmpBookingType = cursor.getString(_cursorIndexOfBookingType);
              }
              _item.setBookingType(_tmpBookingType);
              // Never null here, because the query requires an advance.
              final Double _tmpAdvanceCash;
              if (cursor.isNull(_cursorIndexOfAdvanceCash)) {
                _tmpAdvanceCash = null;
              } else {
                _tmpAdvanceCash = cursor.getDouble(_cursorIndexOfAdvanceCash);
              }
              _item.setAdvanceCash(_tmpAdvanceCash);
              final String _tmpKitDeliveryStatus;
              if (cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
                _tmpKitDeliveryStatus = null;
              } else {
                _tmpKitDeliveryStatus = cursor.getString(_cursorIndexOfKitDeliveryStatus);
              }
              _item.setKitDeliveryStatus(_tmpKitDeliveryStatus);
              final Long _tmpDeliveryDate;
              if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = cursor.getLong(_cursorIndexOfDeliveryDate);
              }
              _item.setDeliveryDate(_tmpDeliveryDate);
              final Long _tmpBookingCreatedDate;
              if (cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
                _tmpBookingCreatedDate = null;
              } else {
                _tmpBookingCreatedDate = cursor.getLong(_cursorIndexOfBookingCreatedDate);
              }
              _item.setBookingCreatedDate(_tmpBookingCreatedDate);
              final Long _tmpKitMediaLocalId;
              if (cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
                _tmpKitMediaLocalId = null;
              } else {
                _tmpKitMediaLocalId = cursor.getLong(_cursorIndexOfKitMediaLocalId);
              }
              _item.setKitMediaLocalId(_tmpKitMediaLocalId);
              final Double _tmpGeoTaggingLatitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
                _tmpGeoTaggingLatitude = null;
              } else {
                _tmpGeoTaggingLatitude = cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
              }
              _item.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
              final Double _tmpGeoTaggingLongitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
                _tmpGeoTaggingLongitude = null;
              } else {
                _tmpGeoTaggingLongitude = cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
              }
              _item.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
              final Long _tmpPackageTypeServerId;
              if (cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
                _tmpPackageTypeServerId = null;
              } else {
                _tmpPackageTypeServerId = cursor.getLong(_cursorIndexOfPackageTypeServerId);
              }
              _item.setPackageTypeServerId(_tmpPackageTypeServerId);
              final String _tmpPackageTypeName;
              if (cursor.isNull(_cursorIndexOfPackageTypeName)) {
                _tmpPackageTypeName = null;
              } else {
                _tmpPackageTypeName = cursor.getString(_cursorIndexOfPackageTypeName);
              }
              _item.setPackageTypeName(_tmpPackageTypeName);
              final String _tmpTripUid;
              if (cursor.isNull(_cursorIndexOfTripUid)) {
                _tmpTripUid = null;
              } else {
                _tmpTripUid = cursor.getString(_cursorIndexOfTripUid);
              }
              _item.setTripUid(_tmpTripUid);
              final String _tmpBookingActivityStatus;
              if (cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
                _tmpBookingActivityStatus = null;
              } else {
                _tmpBookingActivityStatus = cursor.getString(_cursorIndexOfBookingActivityStatus);
              }
              _item.setBookingActivityStatus(_tmpBookingActivityStatus);
              // One item per joined row, in newest-first order.
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // The package-added list narrowed by the mobile LIKE pattern.
  @Override
  public DataSource.Factory<Integer, Booking> getPackageAddedBookings(final String mobile, final Long startDate, final Long endDate) {
    // An advance, a media row with localMediaId, a matching number and a created date in range
    // must all hold together.
    final String _sql = "select a.* from booking as a left outer join bookingPackageSignUpMedia as b \\nON a.bookingUid = b.bookingUid \\nwhere a.advanceCash IS NOT NULL \\nand b.localMediaId IS NOT NULL \\nand farmerMobileNumber LIKE ? \\nand bookingCreatedDate between ? and ? \\norder by bookingCreatedDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    return new DataSource.Factory<Integer, Booking>() {
      @Override
      public LimitOffsetDataSource<Booking> create() {
        // Changes to booking or bookingPackageSignUpMedia refresh it.
        return new LimitOffsetDataSource<Booking>(__db, _statement, false, true, "booking", "bookingPackageSignUpMedia") {
          @Override
          protected List<Booking> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(cursor, "remoteId");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfFarmerId = CursorUtil.getColumnIndexOrThrow(cursor, "farmerId");
            final int _cursorIndexOfFarmerMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "farmerMobileNumber");
            final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(cursor, "farmerName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(cursor, "bookingUid");
            final int _cursorIndexOfBookingType = CursorUtil.getColumnIndexOrThrow(cursor, "bookingType");
            final int _cursorIndexOfAdvanceCash = CursorUtil.getColumnIndexOrThrow(cursor, "advanceCash");
            final int _cursorIndexOfKitDeliveryStatus = CursorUtil.getColumnIndexOrThrow(cursor, "kitDeliveryStatus");
            final int _cursorIndexOfDeliveryDate = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryDate");
            final int _cursorIndexOfBookingCreatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "bookingCreatedDate");
            final int _cursorIndexOfKitMediaLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "kitMediaLocalId");
            final int _cursorIndexOfGeoTaggingLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLatitude");
            final int _cursorIndexOfGeoTaggingLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "geoTaggingLongitude");
            final int _cursorIndexOfPackageTypeServerId = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeServerId");
            final int _cursorIndexOfPackageTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "packageTypeName");
            final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(cursor, "tripUid");
            final int _cursorIndexOfBookingActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "bookingActivityStatus");
            final List<Booking> _res = new ArrayList<Booking>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Booking _item;
              _item = new Booking();
              final Long _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getLong(_cursorIndexOfId);
              }
              _item.setId(_tmpId);
              final Long _tmpRemoteId;
              if (cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = cursor.getLong(_cursorIndexOfRemoteId);
              }
              _item.setRemoteId(_tmpRemoteId);
              final Boolean _tmpActive;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmp == null ? null : _tmp != 0;
              _item.setActive(_tmpActive);
              final Long _tmpFarmerId;
              if (cursor.isNull(_cursorIndexOfFarmerId)) {
                _tmpFarmerId = null;
              } else {
                _tmpFarmerId = cursor.getLong(_cursorIndexOfFarmerId);
              }
              _item.setFarmerId(_tmpFarmerId);
              final String _tmpFarmerMobileNumber;
              if (cursor.isNull(_cursorIndexOfFarmerMobileNumber)) {
                _tmpFarmerMobileNumber = null;
              } else {
                _tmpFarmerMobileNumber = cursor.getString(_cursorIndexOfFarmerMobileNumber);
              }
              _item.setFarmerMobileNumber(_tmpFarmerMobileNumber);
              final String _tmpFarmerName;
              if (cursor.isNull(_cursorIndexOfFarmerName)) {
                _tmpFarmerName = null;
              } else {
                _tmpFarmerName = cursor.getString(_cursorIndexOfFarmerName);
              }
              _item.setFarmerName(_tmpFarmerName);
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmpStatus);
              final String _tmpBookingUid;
              if (cursor.isNull(_cursorIndexOfBookingUid)) {
                _tmpBookingUid = null;
              } else {
                _tmpBookingUid = cursor.getString(_cursorIndexOfBookingUid);
              }
              _item.setBookingUid(_tmpBookingUid);
              final String _tmpBookingType;
              if (cursor.isNull(_cursorIndexOfBookingType)) {
                _tmpBookingType = null;
              } else {
                _tmpBookingType = cursor.getString(_cursorIndexOfBookingType);
              }
              _item.setBookingType(_tmpBookingType);
              // advanceCash is always set for rows from this query.
              final Double _tmpAdvanceCash;
              if (cursor.isNull(_cursorIndexOfAdvanceCash)) {
                _tmpAdvanceCash = null;
              } else {
                _tmpAdvanceCash = cursor.getDouble(_cursorIndexOfAdvanceCash);
              }
              _item.setAdvanceCash(_tmpAdvanceCash);
              final String _tmpKitDeliveryStatus;
              if (cursor.isNull(_cursorIndexOfKitDeliveryStatus)) {
                _tmpKitDeliveryStatus = null;
              } else {
                _tmpKitDeliveryStatus = cursor.getString(_cursorIndexOfKitDeliveryStatus);
              }
              _item.setKitDeliveryStatus(_tmpKitDeliveryStatus);
              final Long _tmpDeliveryDate;
              if (cursor.isNull(_cursorIndexOfDeliveryDate)) {
                _tmpDeliveryDate = null;
              } else {
                _tmpDeliveryDate = cursor.getLong(_cursorIndexOfDeliveryDate);
              }
              _item.setDeliveryDate(_tmpDeliveryDate);
              final Long _tmpBookingCreatedDate;
              if (cursor.isNull(_cursorIndexOfBookingCreatedDate)) {
                _tmpBookingCreatedDate = null;
              } else {
                _tmpBookingCreatedDate = cursor.getLong(_cursorIndexOfBookingCreatedDate);
              }
              _item.setBookingCreatedDate(_tmpBookingCreatedDate);
              final Long _tmpKitMediaLocalId;
              if (cursor.isNull(_cursorIndexOfKitMediaLocalId)) {
                _tmpKitMediaLocalId = null;
              } else {
                _tmpKitMediaLocalId = cursor.getLong(_cursorIndexOfKitMediaLocalId);
              }
              _item.setKitMediaLocalId(_tmpKitMediaLocalId);
              final Double _tmpGeoTaggingLatitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLatitude)) {
                _tmpGeoTaggingLatitude = null;
              } else {
                _tmpGeoTaggingLatitude = cursor.getDouble(_cursorIndexOfGeoTaggingLatitude);
              }
              _item.setGeoTaggingLatitude(_tmpGeoTaggingLatitude);
              final Double _tmpGeoTaggingLongitude;
              if (cursor.isNull(_cursorIndexOfGeoTaggingLongitude)) {
                _tmpGeoTaggingLongitude = null;
              } else {
                _tmpGeoTaggingLongitude = cursor.getDouble(_cursorIndexOfGeoTaggingLongitude);
              }
              _item.setGeoTaggingLongitude(_tmpGeoTaggingLongitude);
              final Long _tmpPackageTypeServerId;
              if (cursor.isNull(_cursorIndexOfPackageTypeServerId)) {
                _tmpPackageTypeServerId = null;
              } else {
                _tmpPackageTypeServerId = cursor.getLong(_cursorIndexOfPackageTypeServerId);
              }
              _item.setPackageTypeServerId(_tmpPackageTypeServerId);
              final String _tmpPackageTypeName;
              if (cursor.isNull(_cursorIndexOfPackageTypeName)) {
                _tmpPackageTypeName = null;
              } else {
                _tmpPackageTypeName = cursor.getString(_cursorIndexOfPackageTypeName);
              }
              _item.setPackageTypeName(_tmpPackageTypeName);
              final String _tmpTripUid;
              if (cursor.isNull(_cursorIndexOfTripUid)) {
                _tmpTripUid = null;
              } else {
                _tmpTripUid = cursor.getString(_cursorIndexOfTripUid);
              }
              _item.setTripUid(_tmpTripUid);
              final String _tmpBookingActivityStatus;
              if (cursor.isNull(_cursorIndexOfBookingActivityStatus)) {
                _tmpBookingActivityStatus = null;
              } else {
                _tmpBookingActivityStatus = cursor.getString(_cursorIndexOfBookingActivityStatus);
              }
              _item.setBookingActivityStatus(_tmpBookingActivityStatus);
              // Rows are added in cursor order.
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Returns the Media rows that booking kit photos point to and that are still flagged for upload.
  @Override
  public List<Media> getAllBookingFarmerKitImageMedias() {
    // This is an inner join. A media row is returned only when a booking's kitMediaLocalId equals
    // its id, the media has toBeUploaded stored as 1, and both booking and media have active
    // stored as 1. NULL or 0 in either active column excludes the pair. If two bookings point at
    // the same media, it is returned twice. Only the media columns come back.
    final String _sql = "select m.* from booking b join media m on b.kitMediaLocalId=m.id and m.toBeUploaded=1  and b.active=1  and m.active=1 ";
    // There are no placeholders, so the pooled query takes zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Blocking read on the calling thread with no cursor copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are media columns, not booking columns, because the query selects m.*.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfMimetype = CursorUtil.getColumnIndexOrThrow(_cursor, "mimetype");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLocalMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaPath");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPath");
      final int _cursorIndexOfToBeDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDownloaded");
      final int _cursorIndexOfToBeUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeUploaded");
      final int _cursorIndexOfUnSyncedWithServer = CursorUtil.getColumnIndexOrThrow(_cursor, "unSyncedWithServer");
      final int _cursorIndexOfNoOfRetryForDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfRetryForDownload");
      // The list is sized to the full result, since this query is not paged.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      // Every joined row becomes one Media, and an empty result gives an empty list.
      while (_cursor.moveToNext()) {
        final Media _item;
        _item = new Media();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        final Boolean _tmpActive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        // Media's active keeps three states the same way Booking's does: 1 gives true, 0 gives
        // false and NULL gives null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _item.setActive(_tmpActive);
        final String _tmpMimetype;
        if (_cursor.isNull(_cursorIndexOfMimetype)) {
          _tmpMimetype = null;
        } else {
          _tmpMimetype = _cursor.getString(_cursorIndexOfMimetype);
        }
        _item.setMimetype(_tmpMimetype);
        // size is a primitive long read without a NULL test, so a NULL size would come back as 0.
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpLocalMediaPath;
        if (_cursor.isNull(_cursorIndexOfLocalMediaPath)) {
          _tmpLocalMediaPath = null;
        } else {
          _tmpLocalMediaPath = _cursor.getString(_cursorIndexOfLocalMediaPath);
        }
        _item.setLocalMediaPath(_tmpLocalMediaPath);
        final String _tmpServerPath;
        if (_cursor.isNull(_cursorIndexOfServerPath)) {
          _tmpServerPath = null;
        } else {
          _tmpServerPath = _cursor.getString(_cursorIndexOfServerPath);
        }
        _item.setServerPath(_tmpServerPath);
        // These flags are plain booleans. Any non-zero value reads as true and NULL reads as
        // false. toBeUploaded is always true for rows from this query.
        final boolean _tmpToBeDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfToBeDownloaded);
        _tmpToBeDownloaded = _tmp_1 != 0;
        _item.setToBeDownloaded(_tmpToBeDownloaded);
        final boolean _tmpToBeUploaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfToBeUploaded);
        _tmpToBeUploaded = _tmp_2 != 0;
        _item.setToBeUploaded(_tmpToBeUploaded);
        final boolean _tmpUnSyncedWithServer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUnSyncedWithServer);
        _tmpUnSyncedWithServer = _tmp_3 != 0;
        _item.setUnSyncedWithServer(_tmpUnSyncedWithServer);
        // The retry count is a primitive int, so NULL reads as 0.
        final int _tmpNoOfRetryForDownload;
        _tmpNoOfRetryForDownload = _cursor.getInt(_cursorIndexOfNoOfRetryForDownload);
        _item.setNoOfRetryForDownload(_tmpNoOfRetryForDownload);
        _result.add(_item);
      }
      // The list is returned after the finally closes the cursor and releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs BookingDao's own batchInsert for the whole list inside a single transaction.
  @Override
  public void batchInsert(final List<Booking> bookings) {
    // If the inherited batchInsert throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back every write it made through this database. The batch is therefore kept complete
    // or not at all.
    __db.beginTransaction();
    try {
      // Calls the inherited implementation rather than this override, so the call does not
      // recurse.
      BookingDao_Impl.super.batchInsert(bookings);
      // Marked successful only after the whole batch returns normally.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because Booking and Media columns map directly to SQLite types, with the
  // Boolean fields converted inline as shown above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
