/*
 * Implements the booking package type DAO against a Room database, mapping BookingPackageType
 * objects to rows of the bookingPackageType table with columns id, remoteId, active and
 * packageType. The constructor builds one reusable statement adapter for each kind of write: plain
 * insert, insert-or-replace, delete by id, update by id, and delete all. Each write method runs
 * inside its own transaction, so a thrown error rolls the change back. Reads acquire a
 * RoomSQLiteQuery, walk the cursor and copy each column into a new entity, turning SQL NULL into
 * Java null.
 */
package com.rendalix.admin.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rendalix.admin.data.local.db.entities.BookingPackageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingPackageDao_Impl extends BookingPackageDao {
  private final RoomDatabase __db;

  // Plain insert: INSERT OR ABORT makes a row that conflicts on a unique key fail with a
  // constraint error instead of overwriting it.
  private final EntityInsertionAdapter<BookingPackageType> __insertAdapterOfBookingPackageType;

  // Used by insertOrUpdate; INSERT OR REPLACE removes any row that conflicts on a unique key and
  // writes the new one in its place.
  private final EntityInsertionAdapter<BookingPackageType> __insertionAdapterOfBookingPackageType_1;

  // Deletes by primary key only; the other fields of the entity are not read.
  private final EntityDeletionOrUpdateAdapter<BookingPackageType> __deletionAdapterOfBookingPackageType;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<BookingPackageType> __updateAdapterOfBookingPackageType;

  // Shared so that the DELETE statement is compiled once and reused across deleteAll calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookingPackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBookingPackageType = new EntityInsertionAdapter<BookingPackageType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `bookingPackageType` (`id`,`remoteId`,`active`,`packageType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingPackageType value) {
        // Placeholders are numbered from 1 in the column order of the query above. A null getter
        // value is bound as SQL NULL, because unboxing it would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }
        final Integer _tmp;
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL.
        // The active = 1 filter in getAllActive excludes both 0 and NULL.
        _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getPackageType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackageType());
        }
      }
    };
    this.__insertionAdapterOfBookingPackageType_1 = new EntityInsertionAdapter<BookingPackageType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bookingPackageType` (`id`,`remoteId`,`active`,`packageType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingPackageType value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }
        final Integer _tmp;
        _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getPackageType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackageType());
        }
      }
    };
    this.__deletionAdapterOfBookingPackageType = new EntityDeletionOrUpdateAdapter<BookingPackageType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bookingPackageType` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingPackageType value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBookingPackageType = new EntityDeletionOrUpdateAdapter<BookingPackageType>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `bookingPackageType` SET `id` = ?,`remoteId` = ?,`active` = ?,`packageType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingPackageType value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }
        final Integer _tmp;
        _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getPackageType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackageType());
        }
        // The fifth placeholder is the WHERE key and repeats the id. A null id compares as NULL,
        // matches no row, and the update reports 0.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    // This statement takes no parameters and removes every row of the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookingPackageType";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final BookingPackageType entity) {
    // Throws if called while a suspending transaction holds the database, since this method blocks
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row. If the insert conflicts it throws, and the
      // finally block ends the transaction without marking it successful, so nothing is kept.
      long _result = __insertAdapterOfBookingPackageType.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final BookingPackageType entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is 0 when no row has the entity's id.
      _total +=__deletionAdapterOfBookingPackageType.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final BookingPackageType entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfBookingPackageType.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final BookingPackageType entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row, including when it replaced an existing row.
      long _result = __insertionAdapterOfBookingPackageType_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void batchInsert(final List<BookingPackageType> elements) {
    // Wraps the inherited batch logic in one transaction, so either every element is written or,
    // if any write throws, none is.
    __db.beginTransaction();
    try {
      super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after the
    // transaction ends. It goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BookingPackageType> getAllActive() {
    // Only a stored value of exactly 1 matches, so rows with active 0 or NULL are left out.
    final String _sql = "SELECT * FROM bookingPackageType where active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop, and the lookup throws if a
      // column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<BookingPackageType> _result = new ArrayList<BookingPackageType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookingPackageType _item;
        _item = new BookingPackageType();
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
        // Any non-zero stored value reads back as true. For example, 1 gives true, 0 gives false,
        // and NULL gives null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _item.setActive(_tmpActive);
        final String _tmpPackageType;
        if (_cursor.isNull(_cursorIndexOfPackageType)) {
          _tmpPackageType = null;
        } else {
          _tmpPackageType = _cursor.getString(_cursorIndexOfPackageType);
        }
        _item.setPackageType(_tmpPackageType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled RoomSQLiteQuery
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BookingPackageType getBookingPackageById(final Long remoteId) {
    final String _sql = "SELECT * FROM bookingPackageType where remoteId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, remoteId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
      final BookingPackageType _result;
      // Only the first matching row is mapped; if several rows share the remoteId, the rest are
      // ignored.
      if (_cursor.moveToFirst()) {
        _result = new BookingPackageType();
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
        final String _tmpPackageType;
        if (_cursor.isNull(_cursorIndexOfPackageType)) {
          _tmpPackageType = null;
        } else {
          _tmpPackageType = _cursor.getString(_cursorIndexOfPackageType);
        }
        _result.setPackageType(_tmpPackageType);
      } else {
        // When no row matches, the method returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the Boolean and Long columns are converted inline, so no type
  // converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
