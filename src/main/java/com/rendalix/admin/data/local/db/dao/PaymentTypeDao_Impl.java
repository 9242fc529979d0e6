/*
 * Implements PaymentTypeDao over the upiPlatformMaster table, turning EMPaymentType objects into
 * bound SQL statements and cursor rows back into objects. The constructor builds four statement
 * adapters and one shared delete statement on the given database, and every write method runs its
 * statement inside its own transaction that commits only after the statement succeeds. Reads bind
 * their argument to a pooled query, find columns by name, and close the cursor and release the
 * query in a finally block. The Boolean active flag is stored as 1, 0 or NULL. batchInsert wraps
 * the inherited per-element merge in one outer transaction, so the whole list commits or rolls
 * back together.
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

import com.rendalix.admin.data.local.db.entities.EMPaymentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentTypeDao_Impl extends PaymentTypeDao {
  // Database that every adapter, shared statement and query in this class runs against; its
  // transactions hold all writes.
  private final RoomDatabase __db;
  // Plain insert used by insertData: a clash on the id or another constraint aborts the statement
  // and throws instead of touching the existing row.
  private final EntityInsertionAdapter<EMPaymentType> __insertionAdapterOfEMPaymentType;
  // Replace-on-conflict insert used by insertOrUpdate: a stored row clashing on a unique key, such
  // as the same id, is deleted and the new values are written in its place.
  private final EntityInsertionAdapter<EMPaymentType> __insertionAdapterOfEMPaymentType_1;
  // Deletes by id only, so every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<EMPaymentType> __deletionAdapterOfEMPaymentType;
  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<EMPaymentType> __updateAdapterOfEMPaymentType;
  // Reusable compiled statement for deleteAll, acquired and handed back on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PaymentTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMPaymentType = new EntityInsertionAdapter<EMPaymentType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `upiPlatformMaster` (`id`,`remoteId`,`active`,`paymentPlatform`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMPaymentType entity) {
        // Parameters bind in column-list order, 1 to 4; each nullable getter binds SQL NULL
        // instead of being unboxed, which would throw on null.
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
        // Maps the Boolean to an integer: true to 1, false to 0, and null stays null so the column
        // holds NULL rather than false.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getPaymentPlatform() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPaymentPlatform());
        }
      }
    };
    this.__insertionAdapterOfEMPaymentType_1 = new EntityInsertionAdapter<EMPaymentType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `upiPlatformMaster` (`id`,`remoteId`,`active`,`paymentPlatform`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMPaymentType entity) {
        // Binds exactly as the abort insert above; only the conflict clause in the query differs.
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
        if (entity.getPaymentPlatform() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPaymentPlatform());
        }
      }
    };
    this.__deletionAdapterOfEMPaymentType = new EntityDeletionOrUpdateAdapter<EMPaymentType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `upiPlatformMaster` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMPaymentType entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfEMPaymentType = new EntityDeletionOrUpdateAdapter<EMPaymentType>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and used as the key, so it fills parameter 1 and parameter 5.
        return "UPDATE OR ABORT `upiPlatformMaster` SET `id` = ?,`remoteId` = ?,`active` = ?,`paymentPlatform` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMPaymentType entity) {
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
        if (entity.getPaymentPlatform() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPaymentPlatform());
        }
        // A null id binds NULL into the WHERE clause, and since id = NULL is never true in SQL the
        // update touches no row and handle returns 0.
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
        final String _query = "DELETE FROM upiPlatformMaster";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final EMPaymentType data) {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row.
      final long _result = __insertionAdapterOfEMPaymentType.insertAndReturnId(data);
      // Success is marked only after the insert returns, so an exception skips it and
      // endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final EMPaymentType data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insertData, but through the replace adapter, so a clashing
      // stored row is replaced instead of the call throwing.
      final long _result = __insertionAdapterOfEMPaymentType_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final EMPaymentType data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows the delete removed; it is 0 when no row has the entity's id
      // or the id is null.
      _total += __deletionAdapterOfEMPaymentType.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final EMPaymentType data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is the number of rows updated; 0 means no stored row carries this id, and
      // nothing is inserted in that case.
      _total += __updateAdapterOfEMPaymentType.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EMPaymentType getPaymentByRemoteId(final long remoteId) {
    // Takes a primitive long, so there is no null case to bind, unlike the String lookup further
    // down.
    final String _sql = "SELECT * FROM upiPlatformMaster where remoteId=?";
    // Acquires a pooled query with one argument slot; it is released in finally so the pool can
    // reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteId);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the order SELECT * produces does not matter; a missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfPaymentPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentPlatform");
      final EMPaymentType _result;
      // Only the first matching row is mapped; further rows with the same remoteId are ignored,
      // and no match returns null.
      if (_cursor.moveToFirst()) {
        _result = new EMPaymentType();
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
        // The active column is read as a nullable integer first so a stored NULL can be told apart
        // from 0.
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        // Any nonzero stored value reads as true, so 1 and, for example, 2 both give true; NULL
        // gives null rather than false.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpPaymentPlatform;
        if (_cursor.isNull(_cursorIndexOfPaymentPlatform)) {
          _tmpPaymentPlatform = null;
        } else {
          _tmpPaymentPlatform = _cursor.getString(_cursorIndexOfPaymentPlatform);
        }
        _result.setPaymentPlatform(_tmpPaymentPlatform);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if mapping throws, closing the cursor and returning the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EMPaymentType> getAllActivePayment() {
    // Only rows whose active column is exactly 1 qualify; rows with NULL or 0 are left out, and so
    // are other nonzero values that the mapping below would read as true.
    final String _sql = "SELECT * FROM upiPlatformMaster WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfPaymentPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentPlatform");
      // Presized to the cursor's row count; an empty result gives an empty list, never null.
      final List<EMPaymentType> _result = new ArrayList<EMPaymentType>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each matching row once, in
      // cursor order.
      while (_cursor.moveToNext()) {
        final EMPaymentType _item;
        _item = new EMPaymentType();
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
        final String _tmpPaymentPlatform;
        if (_cursor.isNull(_cursorIndexOfPaymentPlatform)) {
          _tmpPaymentPlatform = null;
        } else {
          _tmpPaymentPlatform = _cursor.getString(_cursorIndexOfPaymentPlatform);
        }
        _item.setPaymentPlatform(_tmpPaymentPlatform);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EMPaymentType getPaymentById(final long id) {
    // Looks up by local id; as with remoteId, only the first row is mapped and a miss returns
    // null.
    final String _sql = "SELECT * FROM upiPlatformMaster where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfPaymentPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentPlatform");
      final EMPaymentType _result;
      if (_cursor.moveToFirst()) {
        _result = new EMPaymentType();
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
        final String _tmpPaymentPlatform;
        if (_cursor.isNull(_cursorIndexOfPaymentPlatform)) {
          _tmpPaymentPlatform = null;
        } else {
          _tmpPaymentPlatform = _cursor.getString(_cursorIndexOfPaymentPlatform);
        }
        _result.setPaymentPlatform(_tmpPaymentPlatform);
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
  public EMPaymentType getPaymentPlatform(final String paymentPlatform) {
    final String _sql = "SELECT * FROM upiPlatformMaster where paymentPlatform=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null platform binds NULL, and since paymentPlatform = NULL is never true in SQL, the
    // method then returns null.
    if (paymentPlatform == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentPlatform);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfPaymentPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentPlatform");
      final EMPaymentType _result;
      // When several rows share the platform string, whichever comes first in the cursor is
      // returned.
      if (_cursor.moveToFirst()) {
        _result = new EMPaymentType();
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
        final String _tmpPaymentPlatform;
        if (_cursor.isNull(_cursorIndexOfPaymentPlatform)) {
          _tmpPaymentPlatform = null;
        } else {
          _tmpPaymentPlatform = _cursor.getString(_cursorIndexOfPaymentPlatform);
        }
        _result.setPaymentPlatform(_tmpPaymentPlatform);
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
  public List<EMPaymentType> getPaymentList() {
    // Returns every row regardless of its active value, unlike getAllActivePayment.
    final String _sql = "SELECT * FROM upiPlatformMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfPaymentPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentPlatform");
      final List<EMPaymentType> _result = new ArrayList<EMPaymentType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMPaymentType _item;
        _item = new EMPaymentType();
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
        final String _tmpPaymentPlatform;
        if (_cursor.isNull(_cursorIndexOfPaymentPlatform)) {
          _tmpPaymentPlatform = null;
        } else {
          _tmpPaymentPlatform = _cursor.getString(_cursorIndexOfPaymentPlatform);
        }
        _item.setPaymentPlatform(_tmpPaymentPlatform);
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
    // The shared statement is acquired before the transaction and released after it ends, handing
    // it back for reuse by later calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows in one statement; the row count it returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void batchInsert(final List<EMPaymentType> list) {
    // One outer transaction spans the whole list; the insert, update and delete calls made for
    // each element open nested transactions inside it, so their work commits only when this one
    // does.
    __db.beginTransaction();
    try {
      // Runs the inherited merge logic; an exception from any element escapes before the success
      // mark, so endTransaction rolls back the changes made for earlier elements too.
      PaymentTypeDao_Impl.super.batchInsert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converter classes are needed; the Boolean flag is converted inline in the bind and
  // read code.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
