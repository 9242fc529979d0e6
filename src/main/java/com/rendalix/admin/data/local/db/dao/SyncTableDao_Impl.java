/*
 * Reads and writes rows of syncTable, each holding an id, a data packet, a client id, a data type,
 * a sync status and a resource id, on the RoomDatabase passed to the constructor. The constructor
 * builds one statement adapter for each kind of write and keeps it for the object's life, so each
 * insert, update or delete reuses a cached statement instead of compiling SQL again. Each
 * single-row write and the full-table delete runs in its own transaction. The two batch methods
 * run the superclass logic inside one transaction so that its writes commit together. The four
 * queries bind their arguments by position, copy each cursor row onto a new SyncTable, and close
 * the cursor and release the pooled query in finally blocks.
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

import com.rendalix.admin.data.local.db.entities.SyncTable;
import com.rendalix.admin.data.remote.model.RawSQSData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SyncTableDao_Impl extends SyncTableDao {
  /**
   * Database that every adapter and query runs against; it also supplies the begin, success and
   * end calls that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert adapter: a row whose id already exists makes the statement abort with a
   * constraint error instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter<SyncTable> __insertionAdapterOfSyncTable;

  /**
   * Second insert adapter that differs from the first only in using REPLACE, so a conflicting row
   * is deleted and the new one written in its place; insertOrUpdate uses it.
   */
  private final EntityInsertionAdapter<SyncTable> __insertionAdapterOfSyncTable_1;

  /**
   * Deletes by the object's id only; every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SyncTable> __deletionAdapterOfSyncTable;

  /**
   * Rewrites every column of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<SyncTable> __updateAdapterOfSyncTable;

  /**
   * Reusable statement for deleteAll; each acquire must be paired with a release so the cached
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates all adapters up front; each one compiles its SQL when it is first acquired and keeps
   * it for later calls.
   */
  public SyncTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncTable = new EntityInsertionAdapter<SyncTable>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 follow the column list order, and bind must match it exactly;
        // swapping two binds would store values in the wrong columns with no error.
        return "INSERT OR ABORT INTO `syncTable` (`id`,`dataPacket`,`clientId`,`dataType`,`syncStatus`,`resourceId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncTable value) {
        // Each nullable field is bound as SQL NULL when absent, because bindLong and bindString
        // take no null; otherwise the Long getters unbox into bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDataPacket() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataPacket());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getClientId());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataType());
        }
        if (value.getSyncStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncStatus());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResourceId());
        }
      }
    };
    this.__insertionAdapterOfSyncTable_1 = new EntityInsertionAdapter<SyncTable>(__db) {
      @Override
      public String createQuery() {
        // Same column order and binding as the plain insert, with only the conflict clause
        // changed, so an edit to one bind method has to be repeated in the other.
        return "INSERT OR REPLACE INTO `syncTable` (`id`,`dataPacket`,`clientId`,`dataType`,`syncStatus`,`resourceId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDataPacket() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataPacket());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getClientId());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataType());
        }
        if (value.getSyncStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncStatus());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResourceId());
        }
      }
    };
    this.__deletionAdapterOfSyncTable = new EntityDeletionOrUpdateAdapter<SyncTable>(__db) {
      @Override
      public String createQuery() {
        // With a null id the WHERE clause compares against NULL, which matches no row, so nothing
        // is deleted and the count is 0.
        return "DELETE FROM `syncTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSyncTable = new EntityDeletionOrUpdateAdapter<SyncTable>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: placeholder 1 sets it and placeholder 7 selects the row, and both
        // are bound from the same getter, so the row keeps its key.
        return "UPDATE OR ABORT `syncTable` SET `id` = ?,`dataPacket` = ?,`clientId` = ?,`dataType` = ?,`syncStatus` = ?,`resourceId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDataPacket() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataPacket());
        }
        if (value.getClientId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getClientId());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataType());
        }
        if (value.getSyncStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncStatus());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResourceId());
        }
        // Placeholder 7 is the WHERE key; as with delete, a null id matches no row, and the update
        // reports 0 changed rows.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, including rows whose syncStatus is still
        // NOT_SENT.
        final String _query = "DELETE FROM syncTable";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because every column maps directly to a Long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the inherited batch logic in one transaction: if it throws, setTransactionSuccessful is
   * skipped, and endTransaction rolls back every row it wrote.
   */
  @Override
  public void batchInsert(final List<SyncTable> elements) {
    __db.beginTransaction();
    try {
      super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wrapped the same way as batchInsert, so whatever rows the inherited method changes for the
   * given data commit together or not at all.
   */
  @Override
  public void batchMarkAsSent(final RawSQSData rawSQSData) {
    __db.beginTransaction();
    try {
      super.batchMarkAsSent(rawSQSData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the SQLite rowid of the new row; a primary-key conflict throws instead, and the
   * transaction is rolled back.
   */
  @Override
  public long insertData(final SyncTable object) {
    // Fails fast if the caller is inside a suspending Room transaction, which this blocking method
    // must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSyncTable.insertAndReturnId(object);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or overwrites: for an object with id 5 that is already stored, row 5 is deleted and
   * written again from the object, and 5 is returned.
   */
  @Override
  public long insertOrUpdate(final SyncTable object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSyncTable_1.insertAndReturnId(object);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the count of rows whose id matched, so the result is 0 when the object's id is
   * not stored.
   */
  @Override
  public int updateData(final SyncTable object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfSyncTable.handle(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were removed, 0 when the object's id is not stored.
   */
  @Override
  public int deleteData(final SyncTable object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfSyncTable.handle(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after endTransaction, so the cached
    // statement is not handed to another caller while this delete is still running.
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

  /**
   * Returns every row whose syncStatus is exactly NOT_SENT; rows with a NULL status are left out,
   * and no matches give an empty list, never null.
   */
  @Override
  public List<SyncTable> getUnsyncedData() {
    final String _sql = "SELECT * FROM syncTable WHERE syncStatus='NOT_SENT'";
    // Takes no bind arguments; the pooled query object goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, without being copied into memory first, so it
    // must be closed once reading is done.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDataPacket = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPacket");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      // Sized from the cursor's row count so the list does not have to grow while it fills.
      final List<SyncTable> _result = new ArrayList<SyncTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyncTable _item;
        _item = new SyncTable();
        final Long _tmpId;
        // isNull is checked first because getLong yields 0 for a NULL column, which would turn a
        // missing id into a real-looking 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDataPacket;
        if (_cursor.isNull(_cursorIndexOfDataPacket)) {
          _tmpDataPacket = null;
        } else {
          _tmpDataPacket = _cursor.getString(_cursorIndexOfDataPacket);
        }
        _item.setDataPacket(_tmpDataPacket);
        final Long _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        _item.setClientId(_tmpClientId);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _item.setDataType(_tmpDataType);
        final String _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        }
        _item.setResourceId(_tmpResourceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row with this resourceId, or null when none match; if several rows share the
   * id, only the first is read.
   */
  @Override
  public SyncTable getSyncDataByResourceId(final String resourceId) {
    final String _sql = "SELECT * FROM syncTable where resourceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and resourceId=NULL is never true, so a null lookup returns
    // null rather than the rows that have a NULL resourceId.
    if (resourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resourceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDataPacket = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPacket");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final SyncTable _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new SyncTable();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpDataPacket;
        if (_cursor.isNull(_cursorIndexOfDataPacket)) {
          _tmpDataPacket = null;
        } else {
          _tmpDataPacket = _cursor.getString(_cursorIndexOfDataPacket);
        }
        _result.setDataPacket(_tmpDataPacket);
        final Long _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _result.setDataType(_tmpDataType);
        final String _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        _result.setSyncStatus(_tmpSyncStatus);
        final String _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        }
        _result.setResourceId(_tmpResourceId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All three values must match the same row; a null in any argument binds NULL, which matches
   * nothing, so the result is then null.
   */
  @Override
  public SyncTable getSyncDataByClientIdTypeResourceId(final Long clientId, final String type,
      final String resourceId) {
    final String _sql = "SELECT * FROM syncTable where clientId=? and dataType=? and resourceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Positions 1, 2 and 3 follow the placeholder order in the SQL: clientId, then dataType, then
    // resourceId.
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, clientId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (resourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resourceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDataPacket = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPacket");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final SyncTable _result;
      if(_cursor.moveToFirst()) {
        _result = new SyncTable();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpDataPacket;
        if (_cursor.isNull(_cursorIndexOfDataPacket)) {
          _tmpDataPacket = null;
        } else {
          _tmpDataPacket = _cursor.getString(_cursorIndexOfDataPacket);
        }
        _result.setDataPacket(_tmpDataPacket);
        final Long _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _result.setDataType(_tmpDataType);
        final String _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        _result.setSyncStatus(_tmpSyncStatus);
        final String _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        }
        _result.setResourceId(_tmpResourceId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with no filter and no ORDER BY, so the sequence is whatever SQLite yields.
   */
  @Override
  public List<SyncTable> getAllData() {
    final String _sql = "SELECT * FROM syncTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDataPacket = CursorUtil.getColumnIndexOrThrow(_cursor, "dataPacket");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final List<SyncTable> _result = new ArrayList<SyncTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyncTable _item;
        _item = new SyncTable();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDataPacket;
        if (_cursor.isNull(_cursorIndexOfDataPacket)) {
          _tmpDataPacket = null;
        } else {
          _tmpDataPacket = _cursor.getString(_cursorIndexOfDataPacket);
        }
        _item.setDataPacket(_tmpDataPacket);
        final Long _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        _item.setClientId(_tmpClientId);
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _item.setDataType(_tmpDataType);
        final String _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmpResourceId;
        if (_cursor.isNull(_cursorIndexOfResourceId)) {
          _tmpResourceId = null;
        } else {
          _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        }
        _item.setResourceId(_tmpResourceId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
