/*
 * Maps BookingProductReceipt objects to rows of the bookingProductReceipt table and back, on top
 * of a Room database. The constructor builds five reusable statements: an abort-on-conflict
 * insert, a replace-on-conflict insert, a delete by id, an update by id and a delete of every row.
 * Each write method asserts it is not inside a suspending transaction, opens a transaction, runs
 * one statement and marks the transaction successful before ending it, so a thrown error rolls the
 * write back. The read methods bind their arguments into a pooled query, walk the cursor column by
 * column into entities, and close the cursor and release the query in finally.
 */
package com.rendalix.admin.data.local.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rendalix.admin.data.local.db.entities.BookingProductReceipt;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingProductReceiptDao_Impl extends BookingProductReceiptDao {
  // Shared by every adapter and method below; each write method opens and ends its own transaction
  // on it, so calls from outside can also be nested inside a larger transaction the caller
  // started.
  private final RoomDatabase __db;
  // Backs insertData only; its INSERT OR ABORT makes a row that conflicts with an existing key or
  // unique constraint fail the call instead of overwriting anything.
  private final EntityInsertionAdapter<BookingProductReceipt> __insertionAdapterOfBookingProductReceipt;
  // Backs insertOrUpdate only; same columns and binding as the abort adapter, differing only in
  // the conflict clause of its SQL.
  private final EntityInsertionAdapter<BookingProductReceipt> __insertionAdapterOfBookingProductReceipt_1;
  // Backs deleteData; binds just the entity's id, so no other field matters when deleting.
  private final EntityDeletionOrUpdateAdapter<BookingProductReceipt> __deletionAdapterOfBookingProductReceipt;
  // Backs updateData; rewrites all nine columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<BookingProductReceipt> __updateAdapterOfBookingProductReceipt;
  // Backs deleteAll; one compiled statement reused across calls and handed back after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Nothing runs against the database here; each adapter only supplies its SQL text and a bind
  // routine that is used when a method calls it.
  public BookingProductReceiptDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingProductReceipt = new EntityInsertionAdapter<BookingProductReceipt>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the parameter indices used in bind: id is 1,
        // remoteId 2, active 3 and so on up to localMediaPath at 9, so adding or reordering a
        // column means changing both together.
        return "INSERT OR ABORT INTO `bookingProductReceipt` (`id`,`remoteId`,`active`,`bookingUid`,`productReceiptUid`,`productReceiptCode`,`sprayingSequence`,`localMediaId`,`localMediaPath`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookingProductReceipt entity) {
        // Each nullable getter is checked first so a missing value is stored as SQL NULL rather
        // than unboxing a null and throwing a NullPointerException.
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
        // The Boolean is stored as an integer column: true becomes 1, false becomes 0 and null
        // stays NULL, which the read methods reverse.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getBookingUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBookingUid());
        }
        if (entity.getProductReceiptUid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProductReceiptUid());
        }
        if (entity.getProductReceiptCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProductReceiptCode());
        }
        if (entity.getSprayingSequence() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSprayingSequence());
        }
        if (entity.getLocalMediaId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getLocalMediaId());
        }
        if (entity.getLocalMediaPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocalMediaPath());
        }
      }
    };
    this.__insertionAdapterOfBookingProductReceipt_1 = new EntityInsertionAdapter<BookingProductReceipt>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE a row that conflicts on a key or unique column is deleted and the new
        // row inserted in its place, so an entity whose id already exists overwrites that row's
        // nine columns.
        return "INSERT OR REPLACE INTO `bookingProductReceipt` (`id`,`remoteId`,`active`,`bookingUid`,`productReceiptUid`,`productReceiptCode`,`sprayingSequence`,`localMediaId`,`localMediaPath`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookingProductReceipt entity) {
        // Binding is identical to the abort adapter, parameter for parameter, so both inserts
        // write the same nine values.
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
        if (entity.getBookingUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBookingUid());
        }
        if (entity.getProductReceiptUid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProductReceiptUid());
        }
        if (entity.getProductReceiptCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProductReceiptCode());
        }
        if (entity.getSprayingSequence() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSprayingSequence());
        }
        if (entity.getLocalMediaId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getLocalMediaId());
        }
        if (entity.getLocalMediaPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocalMediaPath());
        }
      }
    };
    this.__deletionAdapterOfBookingProductReceipt = new EntityDeletionOrUpdateAdapter<BookingProductReceipt>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row to remove; a null id binds NULL, and since id = NULL is
        // never true in SQL, nothing is deleted and handle reports 0.
        return "DELETE FROM `bookingProductReceipt` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookingProductReceipt entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfBookingProductReceipt = new EntityDeletionOrUpdateAdapter<BookingProductReceipt>(__db) {
      @Override
      public String createQuery() {
        // Ten parameters: the nine SET values followed by the id again for the WHERE clause, so
        // the row is located and rewritten by its own id and the id column keeps the same value.
        return "UPDATE OR ABORT `bookingProductReceipt` SET `id` = ?,`remoteId` = ?,`active` = ?,`bookingUid` = ?,`productReceiptUid` = ?,`productReceiptCode` = ?,`sprayingSequence` = ?,`localMediaId` = ?,`localMediaPath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookingProductReceipt entity) {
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
        if (entity.getBookingUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBookingUid());
        }
        if (entity.getProductReceiptUid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProductReceiptUid());
        }
        if (entity.getProductReceiptCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProductReceiptCode());
        }
        if (entity.getSprayingSequence() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getSprayingSequence());
        }
        if (entity.getLocalMediaId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getLocalMediaId());
        }
        if (entity.getLocalMediaPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocalMediaPath());
        }
        // Parameter 10 repeats the id for the WHERE clause; a null id here matches no row, so the
        // update changes nothing and returns 0.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in bookingProductReceipt is removed regardless of booking,
        // sequence or active flag.
        final String _query = "DELETE FROM bookingProductReceipt";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final BookingProductReceipt data) {
    // Guards against running this blocking call inside a suspending transaction, where it could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the inserted row; on a conflict the OR ABORT clause
      // throws instead, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      final long _result = __insertionAdapterOfBookingProductReceipt.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final BookingProductReceipt data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For a replace that hits an existing row, the returned rowid is that of the freshly
      // inserted replacement row.
      final long _result = __insertionAdapterOfBookingProductReceipt_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final BookingProductReceipt data) {
    __db.assertNotSuspendingTransaction();
    // handle returns the number of rows the delete affected, so for one entity the result is 0
    // when no row had that id and 1 when it did.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfBookingProductReceipt.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final BookingProductReceipt data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count tells the caller whether the id existed: 0 means no row matched and nothing was
      // written.
      _total += __updateAdapterOfBookingProductReceipt.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookingProductReceipt> getBookingProductReceiptsByBookingUidAndSprayingSequence(final String bookingUid, final Integer sprayingSequence) {
    // Both conditions use =, so a null bookingUid or null sprayingSequence binds NULL and matches
    // no rows, giving an empty list rather than rows whose column is NULL.
    final String _sql = "SELECT * FROM bookingProductReceipt where bookingUid=? and sprayingSequence=?";
    // The query object comes from a shared pool sized for two arguments; it must be released in
    // finally or the pool entry is not reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookingUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingUid);
    }
    _argIndex = 2;
    if (sprayingSequence == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sprayingSequence);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read on the calling thread; the finally block below closes it even if building
    // an entity throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // at once rather than yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingUid");
      final int _cursorIndexOfProductReceiptUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productReceiptUid");
      final int _cursorIndexOfProductReceiptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productReceiptCode");
      final int _cursorIndexOfSprayingSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sprayingSequence");
      final int _cursorIndexOfLocalMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaId");
      final int _cursorIndexOfLocalMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaPath");
      // Presizes the list to the cursor's row count; with no matching rows the loop never runs and
      // an empty list is returned, never null.
      final List<BookingProductReceipt> _result = new ArrayList<BookingProductReceipt>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookingProductReceipt _item;
        final String _tmpProductReceiptUid;
        if (_cursor.isNull(_cursorIndexOfProductReceiptUid)) {
          _tmpProductReceiptUid = null;
        } else {
          _tmpProductReceiptUid = _cursor.getString(_cursorIndexOfProductReceiptUid);
        }
        // productReceiptUid is the one value passed through the constructor; every other field is
        // filled afterwards through its setter.
        _item = new BookingProductReceipt(_tmpProductReceiptUid);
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
        // Any non-zero integer reads back as true, so a stored 1 gives true, 0 gives false and
        // NULL gives null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _item.setActive(_tmpActive);
        final String _tmpBookingUid;
        if (_cursor.isNull(_cursorIndexOfBookingUid)) {
          _tmpBookingUid = null;
        } else {
          _tmpBookingUid = _cursor.getString(_cursorIndexOfBookingUid);
        }
        _item.setBookingUid(_tmpBookingUid);
        final String _tmpProductReceiptCode;
        if (_cursor.isNull(_cursorIndexOfProductReceiptCode)) {
          _tmpProductReceiptCode = null;
        } else {
          _tmpProductReceiptCode = _cursor.getString(_cursorIndexOfProductReceiptCode);
        }
        _item.setProductReceiptCode(_tmpProductReceiptCode);
        final Integer _tmpSprayingSequence;
        if (_cursor.isNull(_cursorIndexOfSprayingSequence)) {
          _tmpSprayingSequence = null;
        } else {
          _tmpSprayingSequence = _cursor.getInt(_cursorIndexOfSprayingSequence);
        }
        _item.setSprayingSequence(_tmpSprayingSequence);
        final Long _tmpLocalMediaId;
        if (_cursor.isNull(_cursorIndexOfLocalMediaId)) {
          _tmpLocalMediaId = null;
        } else {
          _tmpLocalMediaId = _cursor.getLong(_cursorIndexOfLocalMediaId);
        }
        _item.setLocalMediaId(_tmpLocalMediaId);
        final String _tmpLocalMediaPath;
        if (_cursor.isNull(_cursorIndexOfLocalMediaPath)) {
          _tmpLocalMediaPath = null;
        } else {
          _tmpLocalMediaPath = _cursor.getString(_cursorIndexOfLocalMediaPath);
        }
        _item.setLocalMediaPath(_tmpLocalMediaPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor is closed before the pooled query is released so the query's bindings are not
      // reused while the cursor still refers to them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BookingProductReceipt getBookingProductReceiptByMediaLocalId(final Long localMediaId) {
    // A null localMediaId binds NULL and, because = never matches NULL, the method returns null
    // even if rows have no media id.
    final String _sql = "SELECT * FROM bookingProductReceipt where localMediaId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingUid");
      final int _cursorIndexOfProductReceiptUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productReceiptUid");
      final int _cursorIndexOfProductReceiptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productReceiptCode");
      final int _cursorIndexOfSprayingSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sprayingSequence");
      final int _cursorIndexOfLocalMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaId");
      final int _cursorIndexOfLocalMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaPath");
      final BookingProductReceipt _result;
      // Only the first row is read; if several receipts share the media id, which one comes back
      // depends on SQLite's row order, since the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        final String _tmpProductReceiptUid;
        if (_cursor.isNull(_cursorIndexOfProductReceiptUid)) {
          _tmpProductReceiptUid = null;
        } else {
          _tmpProductReceiptUid = _cursor.getString(_cursorIndexOfProductReceiptUid);
        }
        _result = new BookingProductReceipt(_tmpProductReceiptUid);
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
        final String _tmpBookingUid;
        if (_cursor.isNull(_cursorIndexOfBookingUid)) {
          _tmpBookingUid = null;
        } else {
          _tmpBookingUid = _cursor.getString(_cursorIndexOfBookingUid);
        }
        _result.setBookingUid(_tmpBookingUid);
        final String _tmpProductReceiptCode;
        if (_cursor.isNull(_cursorIndexOfProductReceiptCode)) {
          _tmpProductReceiptCode = null;
        } else {
          _tmpProductReceiptCode = _cursor.getString(_cursorIndexOfProductReceiptCode);
        }
        _result.setProductReceiptCode(_tmpProductReceiptCode);
        final Integer _tmpSprayingSequence;
        if (_cursor.isNull(_cursorIndexOfSprayingSequence)) {
          _tmpSprayingSequence = null;
        } else {
          _tmpSprayingSequence = _cursor.getInt(_cursorIndexOfSprayingSequence);
        }
        _result.setSprayingSequence(_tmpSprayingSequence);
        final Long _tmpLocalMediaId;
        if (_cursor.isNull(_cursorIndexOfLocalMediaId)) {
          _tmpLocalMediaId = null;
        } else {
          _tmpLocalMediaId = _cursor.getLong(_cursorIndexOfLocalMediaId);
        }
        _result.setLocalMediaId(_tmpLocalMediaId);
        final String _tmpLocalMediaPath;
        if (_cursor.isNull(_cursorIndexOfLocalMediaPath)) {
          _tmpLocalMediaPath = null;
        } else {
          _tmpLocalMediaPath = _cursor.getString(_cursorIndexOfLocalMediaPath);
        }
        _result.setLocalMediaPath(_tmpLocalMediaPath);
      } else {
        // Returns null when no row matches, so callers must handle a missing receipt.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BookingProductReceipt getBookingProductReceiptByProductReceiptUid(final String productReceiptUid) {
    // Same shape as the media-id lookup: a null argument matches nothing and only the first
    // matching row is turned into an entity.
    final String _sql = "SELECT * FROM bookingProductReceipt where productReceiptUid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productReceiptUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productReceiptUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingUid");
      final int _cursorIndexOfProductReceiptUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productReceiptUid");
      final int _cursorIndexOfProductReceiptCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productReceiptCode");
      final int _cursorIndexOfSprayingSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sprayingSequence");
      final int _cursorIndexOfLocalMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaId");
      final int _cursorIndexOfLocalMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaPath");
      final BookingProductReceipt _result;
      if (_cursor.moveToFirst()) {
        final String _tmpProductReceiptUid;
        if (_cursor.isNull(_cursorIndexOfProductReceiptUid)) {
          _tmpProductReceiptUid = null;
        } else {
          _tmpProductReceiptUid = _cursor.getString(_cursorIndexOfProductReceiptUid);
        }
        // The constructor receives the uid read from the row, not the argument, so the two agree
        // only because the WHERE clause required it.
        _result = new BookingProductReceipt(_tmpProductReceiptUid);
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
        final String _tmpBookingUid;
        if (_cursor.isNull(_cursorIndexOfBookingUid)) {
          _tmpBookingUid = null;
        } else {
          _tmpBookingUid = _cursor.getString(_cursorIndexOfBookingUid);
        }
        _result.setBookingUid(_tmpBookingUid);
        final String _tmpProductReceiptCode;
        if (_cursor.isNull(_cursorIndexOfProductReceiptCode)) {
          _tmpProductReceiptCode = null;
        } else {
          _tmpProductReceiptCode = _cursor.getString(_cursorIndexOfProductReceiptCode);
        }
        _result.setProductReceiptCode(_tmpProductReceiptCode);
        final Integer _tmpSprayingSequence;
        if (_cursor.isNull(_cursorIndexOfSprayingSequence)) {
          _tmpSprayingSequence = null;
        } else {
          _tmpSprayingSequence = _cursor.getInt(_cursorIndexOfSprayingSequence);
        }
        _result.setSprayingSequence(_tmpSprayingSequence);
        final Long _tmpLocalMediaId;
        if (_cursor.isNull(_cursorIndexOfLocalMediaId)) {
          _tmpLocalMediaId = null;
        } else {
          _tmpLocalMediaId = _cursor.getLong(_cursorIndexOfLocalMediaId);
        }
        _result.setLocalMediaId(_tmpLocalMediaId);
        final String _tmpLocalMediaPath;
        if (_cursor.isNull(_cursorIndexOfLocalMediaPath)) {
          _tmpLocalMediaPath = null;
        } else {
          _tmpLocalMediaPath = _cursor.getString(_cursorIndexOfLocalMediaPath);
        }
        _result.setLocalMediaPath(_tmpLocalMediaPath);
      } else {
        // No match yields null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Media> getAllBookingProductReceiptImageMedias() {
    // Inner join on the receipt's localMediaId; the extra conditions in ON act as filters, keeping
    // only media marked toBeUploaded where both the receipt and the media are active. A media row
    // linked from two receipts appears twice.
    final String _sql = "select m.* from bookingProductReceipt bc join media m on bc.localMediaId=m.id and m.toBeUploaded=1  and bc.active=1  and m.active=1 ";
    // Zero bound arguments, since every filter value in this query is a literal.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only m.* is selected, so names such as id, active and localMediaPath resolve to the media
      // table's columns and not to the receipt's columns of the same name.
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
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Media _item;
        // Media is built with its no-argument constructor and filled entirely through setters.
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
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _item.setActive(_tmpActive);
        final String _tmpMimetype;
        if (_cursor.isNull(_cursorIndexOfMimetype)) {
          _tmpMimetype = null;
        } else {
          _tmpMimetype = _cursor.getString(_cursorIndexOfMimetype);
        }
        _item.setMimetype(_tmpMimetype);
        final long _tmpSize;
        // size is read into a primitive long with no NULL check, unlike the boxed fields above.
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
        final boolean _tmpToBeDownloaded;
        final int _tmp_1;
        // The three flags below are primitive booleans: each integer column is read directly and
        // any non-zero value becomes true, with no null case.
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
        final int _tmpNoOfRetryForDownload;
        // The retry count is copied as a plain int with no null handling.
        _tmpNoOfRetryForDownload = _cursor.getInt(_cursorIndexOfNoOfRetryForDownload);
        _item.setNoOfRetryForDownload(_tmpNoOfRetryForDownload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after it
    // ends, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Rows removed are not counted or returned; the method reports nothing about how many were
      // deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void batchInsert(final List<BookingProductReceipt> elements) {
    // Wraps the superclass batchInsert in one transaction, so all of its inserts commit together,
    // and an exception leaves setTransactionSuccessful unreached so endTransaction rolls every
    // insert in the batch back.
    __db.beginTransaction();
    try {
      BookingProductReceiptDao_Impl.super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because the only non-primitive mapping here, Boolean to integer, is done
  // inline in the bind and read code rather than through a type converter class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
