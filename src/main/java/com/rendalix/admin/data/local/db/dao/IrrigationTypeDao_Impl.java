/*
 * Implements IrrigationTypeDao on the irrigationTypeMaster table using Room's statement adapters.
 * The constructor builds one adapter per write statement on the shared RoomDatabase. Each
 * single-row write method wraps its adapter call in a transaction of its own.
 * getIrrigationByRemoteId maps the first matching cursor row back into an EMIrrigationType.
 * batchInsert runs the inherited upsert loop inside one outer transaction, so its nested writes
 * commit or roll back together. Boolean active is stored as 1 or 0 and read back as
 * nonzero-is-true, and SQL NULL stays null in both directions.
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

import com.rendalix.admin.data.local.db.entities.EMIrrigationType;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IrrigationTypeDao_Impl extends IrrigationTypeDao {
  // Database that every adapter and query in this class is bound to; it also provides the begin,
  // success and end transaction calls.
  private final RoomDatabase __db;
  // Insert with OR ABORT, used by insertData: a row that breaks a key or uniqueness constraint
  // makes the statement throw instead of overwriting.
  private final EntityInsertionAdapter<EMIrrigationType> __insertionAdapterOfEMIrrigationType;
  // Insert with OR REPLACE, used by insertOrUpdate: a conflicting row is deleted and the new one
  // is written in its place.
  private final EntityInsertionAdapter<EMIrrigationType> __insertionAdapterOfEMIrrigationType_1;
  // Matches rows by local id only; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<EMIrrigationType> __deletionAdapterOfEMIrrigationType;
  // Rewrites all four columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<EMIrrigationType> __updateAdapterOfEMIrrigationType;
  // One compiled DELETE statement, reused across deleteAll calls instead of being recompiled each
  // time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IrrigationTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMIrrigationType = new EntityInsertionAdapter<EMIrrigationType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `irrigationTypeMaster` (`id`,`remoteId`,`active`,`irrigationType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMIrrigationType entity) {
        // Each absent field is bound as SQL NULL, so all four placeholders are filled. The bind
        // positions must follow the column order in createQuery.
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
        // Boolean is mapped to an integer: true becomes 1, false becomes 0 and null stays NULL.
        // For example active=false stores 0, which the getter reads back as false.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getIrrigationType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIrrigationType());
        }
      }
    };
    // Binds exactly like the abort adapter and differs only in the conflict clause, so a change to
    // the bind order must be made in both adapters.
    this.__insertionAdapterOfEMIrrigationType_1 = new EntityInsertionAdapter<EMIrrigationType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `irrigationTypeMaster` (`id`,`remoteId`,`active`,`irrigationType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMIrrigationType entity) {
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
        if (entity.getIrrigationType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIrrigationType());
        }
      }
    };
    this.__deletionAdapterOfEMIrrigationType = new EntityDeletionOrUpdateAdapter<EMIrrigationType>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and id = NULL is never true in SQL, so deleting an entity without
        // a local id removes nothing and handle returns 0.
        return "DELETE FROM `irrigationTypeMaster` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMIrrigationType entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfEMIrrigationType = new EntityDeletionOrUpdateAdapter<EMIrrigationType>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: as a SET value at position 1 and in the WHERE clause at position
        // 5. Both get the same value, so the row keeps its id.
        return "UPDATE OR ABORT `irrigationTypeMaster` SET `id` = ?,`remoteId` = ?,`active` = ?,`irrigationType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMIrrigationType entity) {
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
        if (entity.getIrrigationType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIrrigationType());
        }
        // This is the WHERE key; with a null id no row matches and the update count is 0.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM irrigationTypeMaster";
        return _query;
      }
    };
  }

  // Returns the row id SQLite gives the new row. On a constraint conflict the adapter throws, the
  // success mark is skipped, and endTransaction rolls the insert back.
  @Override
  public long insertData(final EMIrrigationType data) {
    // Fails fast when the caller is inside a suspending Room transaction, because this method
    // opens a blocking transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEMIrrigationType.insertAndReturnId(data);
      // Marking success before endTransaction is what lets the transaction commit; an exception
      // skips this line and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike insertData, a conflict here replaces the existing row instead of throwing, and the id
  // of the row just written is returned.
  @Override
  public long insertOrUpdate(final EMIrrigationType data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEMIrrigationType_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final EMIrrigationType data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE removed; that count is passed back to the caller.
      _total += __deletionAdapterOfEMIrrigationType.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final EMIrrigationType data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows changed. A result of 0 means no row had this id, and nothing is
      // inserted in that case.
      _total += __updateAdapterOfEMIrrigationType.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // A null remoteId binds NULL, and remoteId = NULL matches no row, so the result is null and
  // batchInsert then treats the element as new.
  @Override
  public EMIrrigationType getIrrigationByRemoteId(final Long remoteId) {
    final String _sql = "SELECT * FROM irrigationTypeMaster WHERE remoteId=?";
    // The query object comes from a shared pool, so it must be released in the finally block after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, remoteId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIrrigationType = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigationType");
      final EMIrrigationType _result;
      // Only the first row is read. With no match the method returns null, and if several rows
      // share the remoteId the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new EMIrrigationType();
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
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false; NULL stays
        // null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpIrrigationType;
        if (_cursor.isNull(_cursorIndexOfIrrigationType)) {
          _tmpIrrigationType = null;
        } else {
          _tmpIrrigationType = _cursor.getString(_cursorIndexOfIrrigationType);
        }
        _result.setIrrigationType(_tmpIrrigationType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are returned even when a column lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and given back only after
    // endTransaction, so it returns to the pool whether the delete commits or rolls back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, active or not; the number of rows deleted is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Runs the inherited loop in one transaction. Each insertData, updateData or deleteData call
  // nests inside it, so an exception on any element also rolls back the elements written before
  // it.
  @Override
  public void batchInsert(final List<EMIrrigationType> elements) {
    __db.beginTransaction();
    try {
      IrrigationTypeDao_Impl.super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because the only non-primitive mapping, Boolean, is done inline
  // as 1 or 0.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
