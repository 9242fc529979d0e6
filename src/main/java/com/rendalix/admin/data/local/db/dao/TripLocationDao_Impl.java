/*
 * Stores and reads trip-location rows in the `tripLocation` SQLite table through Room, converting
 * between `ETripLocation` objects and table rows. The constructor builds one adapter or shared
 * statement per write operation, and all of them bind to the same `__db`. Each public write method
 * wraps a single adapter call in its own transaction, committing only if the call returns
 * normally. The two read methods run a query and copy each cursor row field by field into a new
 * entity. The two batch methods delegate to the superclass body but enclose it in one transaction,
 * so its writes commit or roll back as a unit.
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

import com.rendalix.admin.data.local.db.entities.ETripLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TripLocationDao_Impl extends TripLocationDao {
  // Database shared by every adapter and query below; each public method begins and ends its own
  // transaction on it.
  private final RoomDatabase __db;
  // Adapter behind `insertData`; with `INSERT OR ABORT`, a row that breaks a uniqueness or key
  // constraint makes the statement fail instead of overwriting the existing row.
  private final EntityInsertionAdapter<ETripLocation> __insertionAdapterOfETripLocation;
  // Adapter behind `insertOrUpdate`; same column binding as the one above, but with conflict
  // resolution REPLACE.
  private final EntityInsertionAdapter<ETripLocation> __insertionAdapterOfETripLocation_1;
  // Adapter behind `deleteData`; only the entity's `id` is bound, so no other field affects which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<ETripLocation> __deletionAdapterOfETripLocation;
  // Adapter behind `updateData`; it rewrites every column of the row whose `id` matches the
  // entity.
  private final EntityDeletionOrUpdateAdapter<ETripLocation> __updateAdapterOfETripLocation;
  // Pooled statement for `deleteAll`; a caller must acquire it and then release it, which
  // `deleteAll` does in its `finally` block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TripLocationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfETripLocation = new EntityInsertionAdapter<ETripLocation>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the parameter positions 1 to 7 that `bind` uses, so a new column
        // must be added in both places at the same index.
        return "INSERT OR ABORT INTO `tripLocation` (`id`,`remoteId`,`active`,`tripId`,`data`,`isSynced`,`created`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ETripLocation entity) {
        // Nullable boxed fields are bound as SQL NULL rather than 0, so a null value is stored as
        // a true NULL.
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
        // Tri-state mapping for `active`: null becomes NULL, true becomes 1 and false becomes 0.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getTripId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTripId());
        }
        if (entity.getData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getData());
        }
        final int _tmp_1;
        // `isSynced` is a primitive boolean, so it is always bound as 0 or 1 and never as NULL.
        _tmp_1 = entity.isSynced() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getCreated() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCreated());
        }
      }
    };
    this.__insertionAdapterOfETripLocation_1 = new EntityInsertionAdapter<ETripLocation>(__db) {
      @Override
      public String createQuery() {
        // Under REPLACE, a conflicting existing row is deleted and the new one is inserted, so the
        // row's old column values are not kept.
        return "INSERT OR REPLACE INTO `tripLocation` (`id`,`remoteId`,`active`,`tripId`,`data`,`isSynced`,`created`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ETripLocation entity) {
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
        if (entity.getTripId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTripId());
        }
        if (entity.getData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getData());
        }
        final int _tmp_1;
        _tmp_1 = entity.isSynced() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getCreated() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCreated());
        }
      }
    };
    this.__deletionAdapterOfETripLocation = new EntityDeletionOrUpdateAdapter<ETripLocation>(__db) {
      @Override
      public String createQuery() {
        // If `id` is null, the condition `id = NULL` is never true in SQL, so no row is deleted
        // and the count is 0.
        return "DELETE FROM `tripLocation` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ETripLocation entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfETripLocation = new EntityDeletionOrUpdateAdapter<ETripLocation>(__db) {
      @Override
      public String createQuery() {
        // `id` appears twice: in SET at position 1 and in WHERE at position 8. Both are bound from
        // the same getter, so the key itself never changes.
        return "UPDATE OR ABORT `tripLocation` SET `id` = ?,`remoteId` = ?,`active` = ?,`tripId` = ?,`data` = ?,`isSynced` = ?,`created` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ETripLocation entity) {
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
        if (entity.getTripId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTripId());
        }
        if (entity.getData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getData());
        }
        final int _tmp_1;
        _tmp_1 = entity.isSynced() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        if (entity.getCreated() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCreated());
        }
        // The WHERE key is bound last as parameter 8; a null `id` matches no row, so the update
        // count is 0.
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed regardless of sync state.
        final String _query = "DELETE FROM tripLocation";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final ETripLocation data) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row; if the statement fails, the exception skips
      // `setTransactionSuccessful` and the `finally` block rolls back.
      final long _result = __insertionAdapterOfETripLocation.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // `endTransaction` commits only when `setTransactionSuccessful` was reached; otherwise it
      // rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final ETripLocation data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the newly written row, including when it replaced an existing one.
      final long _result = __insertionAdapterOfETripLocation_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final ETripLocation data) {
    __db.assertNotSuspendingTransaction();
    // `handle` returns the number of rows deleted, so the result is 1 when a row with that id
    // existed and 0 otherwise.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfETripLocation.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final ETripLocation data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Number of rows updated; 0 means no row had the entity's `id`.
      _total += __updateAdapterOfETripLocation.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after `endTransaction` in
    // `finally`, so it goes back to the pool even when the delete throws.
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
  public List<ETripLocation> fetchAllActiveLocation() {
    // The filter is `isSynced = 0` alone; the `active` column is not part of the condition. The
    // query runs without an explicit transaction.
    final String _sql = "SELECT * FROM tripLocation WHERE isSynced = 0";
    // The second argument is the number of bind parameters, here 0. The pooled query object is
    // released in `finally`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once before the loop; a column missing from the result throws
      // here rather than inside the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      // The capacity is preset to the row count. With no matching rows, the loop never runs and an
      // empty list is returned, never null.
      final List<ETripLocation> _result = new ArrayList<ETripLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ETripLocation _item;
        _item = new ETripLocation();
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
        // Reverse of the write mapping: NULL becomes null, 0 becomes false, and any other integer
        // becomes true (for example, 2 reads as true).
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _item.setActive(_tmpActive);
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        _item.setTripId(_tmpTripId);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final boolean _tmpIsSynced;
        final int _tmp_1;
        // `isSynced` is read as a plain int with no NULL check, matching the write side, which
        // never stores NULL for it.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp_1 != 0;
        _item.setSynced(_tmpIsSynced);
        final Long _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        }
        _item.setCreated(_tmpCreated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ETripLocation> fetchAllActiveLocation(final String sprayingUid) {
    // Same unsynced filter as above, narrowed to one `tripId`; the `sprayingUid` argument is the
    // value compared with `tripId`.
    final String _sql = "SELECT * FROM tripLocation WHERE isSynced = 0 AND tripId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and `tripId = NULL` is never true in SQL, so a null id yields an
    // empty list rather than the rows with a NULL `tripId`.
    if (sprayingUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sprayingUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final List<ETripLocation> _result = new ArrayList<ETripLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ETripLocation _item;
        _item = new ETripLocation();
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
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        _item.setTripId(_tmpTripId);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final boolean _tmpIsSynced;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp_1 != 0;
        _item.setSynced(_tmpIsSynced);
        final Long _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        }
        _item.setCreated(_tmpCreated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void batchUpdateLocation(final List<ETripLocation> eTripLocation) {
    // The superclass body runs inside this transaction, so all of its writes commit together when
    // it returns normally, or roll back together if it throws.
    __db.beginTransaction();
    try {
      TripLocationDao_Impl.super.batchUpdateLocation(eTripLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void batchDeleteLocation(final List<ETripLocation> eTripLocation) {
    __db.beginTransaction();
    try {
      // Same wrapping as `batchUpdateLocation`: the superclass delete logic commits or rolls back
      // as one unit.
      TripLocationDao_Impl.super.batchDeleteLocation(eTripLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This DAO needs no Room type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
