/*
 * Maps EMSoilType objects to rows of the soilTypeMaster table and back, using the Room database
 * passed to the constructor. The constructor builds each write statement once as an adapter or
 * shared statement, and the write methods reuse them, each inside its own transaction that commits
 * only when the statement finishes without throwing. The read methods run a SELECT, look up the
 * five column indexes by name, then copy each row into a new EMSoilType, turning SQL NULL into
 * Java null. The Boolean active field is stored as the integer 1 or 0, or as NULL, and read back
 * as any non-zero value meaning true.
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

import com.rendalix.admin.data.local.db.entities.EMSoilType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoilTypeDao_Impl extends SoilTypeDao {
  // Database shared by every adapter and query here; all writes open and close their transaction
  // on it.
  private final RoomDatabase __db;

  // Used by insertData: with OR ABORT, a row that breaks a table constraint, such as a repeated
  // id, throws instead of overwriting, and only that statement is undone.
  private final EntityInsertionAdapter<EMSoilType> __insertionAdapterOfEMSoilType;

  // Used by insertOrUpdate: same column binding as the adapter above, but OR REPLACE deletes any
  // row that conflicts and then writes the new one.
  private final EntityInsertionAdapter<EMSoilType> __insertionAdapterOfEMSoilType_1;

  // Used by deleteData; matches a row on the id column only, so the other fields of the passed
  // entity do not matter.
  private final EntityDeletionOrUpdateAdapter<EMSoilType> __deletionAdapterOfEMSoilType;

  // Used by updateData; rewrites all five columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<EMSoilType> __updateAdapterOfEMSoilType;

  // Parameterless DELETE reused by deleteAll; acquire and release hand the same compiled statement
  // out on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SoilTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMSoilType = new EntityInsertionAdapter<EMSoilType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `soilTypeMaster` (`id`,`remoteId`,`active`,`soilType`,`mediaId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EMSoilType value) {
        // Parameter positions 1 to 5 follow the column order in the INSERT text above, so changing
        // one without the other would put values into the wrong columns; each null getter value is
        // bound as SQL NULL.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getRemoteId());
        }
        // Boolean to integer: TRUE binds 1, FALSE binds 0 and null binds NULL; only TRUE rows are
        // found by the "active = 1" filter in getAllActiveSoilType.
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (value.getSoilType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSoilType());
        }
        if (value.getMediaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getMediaId());
        }
      }
    };
    this.__insertionAdapterOfEMSoilType_1 = new EntityInsertionAdapter<EMSoilType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `soilTypeMaster` (`id`,`remoteId`,`active`,`soilType`,`mediaId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EMSoilType value) {
        // Same binding as the OR ABORT adapter, so both insert paths store identical column values
        // for the same entity.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getRemoteId());
        }
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (value.getSoilType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSoilType());
        }
        if (value.getMediaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getMediaId());
        }
      }
    };
    this.__deletionAdapterOfEMSoilType = new EntityDeletionOrUpdateAdapter<EMSoilType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `soilTypeMaster` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EMSoilType value) {
        // A null id binds NULL, and "id = NULL" is never true in SQL, so the delete removes no
        // rows and reports 0.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfEMSoilType = new EntityDeletionOrUpdateAdapter<EMSoilType>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: once in SET and once in WHERE, so the statement has six parameters
        // and the row keeps the same key.
        return "UPDATE OR ABORT `soilTypeMaster` SET `id` = ?,`remoteId` = ?,`active` = ?,`soilType` = ?,`mediaId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EMSoilType value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getRemoteId());
        }
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (value.getSoilType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSoilType());
        }
        if (value.getMediaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getMediaId());
        }
        // Sixth parameter fills the WHERE clause with the same id bound at position 1; a null id
        // matches no row, so nothing is updated.
        if (value.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM soilTypeMaster";
        return _query;
      }
    };
  }

  // Returns an empty list because every column binds straight to a long, integer or string with no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the parent class's batchInsert inside one transaction; setTransactionSuccessful is
  // reached only if that call returns normally, so an exception ends the transaction without
  // committing and none of the batch's rows are kept.
  @Override
  public void batchInsert(final List<EMSoilType> elements) {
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
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the shared slot even when the delete throws.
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
  public List<EMSoilType> getAllActiveSoilType() {
    final String _sql = "SELECT * FROM soilTypeMaster WHERE active = 1";
    // Zero bind arguments, since the filter value is fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop; getColumnIndexOrThrow throws if
      // the table lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSoilType = CursorUtil.getColumnIndexOrThrow(_cursor, "soilType");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      // Sized to the row count; a table with no matching rows gives an empty list, never null.
      final List<EMSoilType> _result = new ArrayList<EMSoilType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMSoilType _item;
        _item = new EMSoilType();
        final Long _tmpId;
        // Checked with isNull first because reading a NULL column as a long would yield a number
        // and lose the difference between NULL and a stored value.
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
        // Integer to Boolean: NULL gives null, 0 gives false, and any other value gives true, so a
        // stored 2 also reads as true.
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        if (_tmp == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp != 0;
        }
        _item.setActive(_tmpActive);
        final String _tmpSoilType;
        if (_cursor.isNull(_cursorIndexOfSoilType)) {
          _tmpSoilType = null;
        } else {
          _tmpSoilType = _cursor.getString(_cursorIndexOfSoilType);
        }
        _item.setSoilType(_tmpSoilType);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
        _item.setMediaId(_tmpMediaId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both return and exception: the cursor is closed and the query object is handed
      // back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EMSoilType getCropById(final long id) {
    // Looks up a row by its local id; returns null when no row has that id.
    final String _sql = "SELECT * FROM soilTypeMaster where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to the single "?" placeholder, position 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSoilType = CursorUtil.getColumnIndexOrThrow(_cursor, "soilType");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final EMSoilType _result;
      // moveToFirst is false on an empty result, which gives the null return below; if several
      // rows were returned, only the first is mapped.
      if (_cursor.moveToFirst()) {
        _result = new EMSoilType();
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
        if (_tmp == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp != 0;
        }
        _result.setActive(_tmpActive);
        final String _tmpSoilType;
        if (_cursor.isNull(_cursorIndexOfSoilType)) {
          _tmpSoilType = null;
        } else {
          _tmpSoilType = _cursor.getString(_cursorIndexOfSoilType);
        }
        _result.setSoilType(_tmpSoilType);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
        _result.setMediaId(_tmpMediaId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EMSoilType getSoilTypeByRemoteId(final long remoteId) {
    // Looks up by remoteId instead of the local id; returns null when no row matches.
    final String _sql = "SELECT * FROM soilTypeMaster where remoteId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSoilType = CursorUtil.getColumnIndexOrThrow(_cursor, "soilType");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final EMSoilType _result;
      // Only the first row the cursor returns is mapped; any further rows with the same remoteId
      // are ignored.
      if (_cursor.moveToFirst()) {
        _result = new EMSoilType();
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
        if (_tmp == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp != 0;
        }
        _result.setActive(_tmpActive);
        final String _tmpSoilType;
        if (_cursor.isNull(_cursorIndexOfSoilType)) {
          _tmpSoilType = null;
        } else {
          _tmpSoilType = _cursor.getString(_cursorIndexOfSoilType);
        }
        _result.setSoilType(_tmpSoilType);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
        _result.setMediaId(_tmpMediaId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EMSoilType> getSoilTypeList() {
    // Returns every row, whatever its active value, including rows where active is NULL.
    final String _sql = "SELECT * FROM soilTypeMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSoilType = CursorUtil.getColumnIndexOrThrow(_cursor, "soilType");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final List<EMSoilType> _result = new ArrayList<EMSoilType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMSoilType _item;
        _item = new EMSoilType();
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
        if (_tmp == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp != 0;
        }
        _item.setActive(_tmpActive);
        final String _tmpSoilType;
        if (_cursor.isNull(_cursorIndexOfSoilType)) {
          _tmpSoilType = null;
        } else {
          _tmpSoilType = _cursor.getString(_cursorIndexOfSoilType);
        }
        _item.setSoilType(_tmpSoilType);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
        _item.setMediaId(_tmpMediaId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows removed: 1 when a row had the entity's id, 0 when none did.
  @Override
  public int deleteData(final EMSoilType entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the DELETE and returns its affected-row count, which becomes the method's
      // result.
      _total +=__deletionAdapterOfEMSoilType.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id SQLite assigns to the new row; a constraint conflict throws, and
  // endTransaction then ends the transaction without committing.
  @Override
  public long insertData(final EMSoilType entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEMSoilType.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the written row; a conflicting row is replaced whole, so fields left
  // null in the entity become NULL in the table.
  @Override
  public long insertOrUpdate(final EMSoilType entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEMSoilType_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no row has the entity's id.
  @Override
  public int updateData(final EMSoilType entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEMSoilType.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
