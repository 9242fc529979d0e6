/*
 * Implements AuthoritiesDao on a Room database. The constructor builds one statement adapter per
 * kind of write, and each adapter binds an entity's fields to numbered placeholders. Every
 * single-entity write method wraps one adapter call in its own transaction. The two lookups run a
 * query, map the first cursor row back to an Authorities object and return null when no row
 * matches. batchInsert opens an outer transaction around the superclass loop, so the nested writes
 * join it and commit or roll back together.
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

import com.rendalix.admin.data.local.db.entities.Authorities;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthoritiesDao_Impl extends AuthoritiesDao {
  // Database that every adapter and shared statement is built against; all transactions below
  // begin and end on it.
  private final RoomDatabase __db;

  // Used by insertData; INSERT OR ABORT makes a conflicting row fail the statement instead of
  // overwriting it.
  private final EntityInsertionAdapter<Authorities> __insertionAdapterOfAuthorities;

  // Used by insertOrUpdate; its OR REPLACE clause removes any conflicting row before writing the
  // new one.
  private final EntityInsertionAdapter<Authorities> __insertionAdapterOfAuthorities_1;

  // Used by deleteData; binds only the id.
  private final EntityDeletionOrUpdateAdapter<Authorities> __deletionAdapterOfAuthorities;

  // Used by updateData; binds all four columns plus the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Authorities> __updateAdapterOfAuthorities;

  // Reusable DELETE statement for deleteAll, handed out by acquire and returned by release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AuthoritiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthorities = new EntityInsertionAdapter<Authorities>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `authorities` (`id`,`remoteId`,`active`,`authority`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Authorities value) {
        // Each nullable field binds SQL NULL explicitly rather than unboxing, which would throw on
        // null.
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
        // Booleans are stored as integers: true becomes 1, false 0, and null stays NULL, so the
        // column holds three states.
        _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getAuthority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthority());
        }
      }
    };
    this.__insertionAdapterOfAuthorities_1 = new EntityInsertionAdapter<Authorities>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `authorities` (`id`,`remoteId`,`active`,`authority`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Authorities value) {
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
        if (value.getAuthority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthority());
        }
      }
    };
    this.__deletionAdapterOfAuthorities = new EntityDeletionOrUpdateAdapter<Authorities>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the entity passed in needs the stored row's id and its
        // other fields are ignored.
        return "DELETE FROM `authorities` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Authorities value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAuthorities = new EntityDeletionOrUpdateAdapter<Authorities>(__db) {
      @Override
      public String createQuery() {
        // The id appears both as a SET value and in WHERE, so an update never changes a row's id,
        // and an entity with a null id matches no row.
        return "UPDATE OR ABORT `authorities` SET `id` = ?,`remoteId` = ?,`active` = ?,`authority` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Authorities value) {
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
        if (value.getAuthority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuthority());
        }
        // Placeholder 5 is the WHERE id and reads the same getter as placeholder 1.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM authorities";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final Authorities entity) {
    // Throws if the caller is inside a Room suspending transaction, which these blocking calls
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns SQLite's row id for the new row; if a constraint fails, the exception skips
      // setTransactionSuccessful and endTransaction rolls back.
      final long _result = __insertionAdapterOfAuthorities.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final Authorities entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under REPLACE the returned row id belongs to the row just written.
      final long _result = __insertionAdapterOfAuthorities_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final Authorities entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of rows deleted, 0 when no row has the entity's id.
      _total += __deletionAdapterOfAuthorities.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final Authorities entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the entity's id; batchInsert ignores this count.
      _total += __updateAdapterOfAuthorities.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void batchInsert(final List<Authorities> elements) {
    // Nested beginTransaction calls inside the superclass loop join this transaction, so if any
    // item throws, setTransactionSuccessful is skipped and every write of the batch rolls back.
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
    // The shared statement is acquired before the transaction and released in finally, so it goes
    // back to the pool even when the delete throws.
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
  public Authorities getAuthoritiesByValue(final String authority) {
    // A null authority binds NULL, and authority = NULL is never true in SQL, so passing null
    // returns null.
    final String _sql = "select * from authorities where authority=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (authority == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, authority);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled query are always closed and released in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read, and throw if the table
      // lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
      final Authorities _result;
      // Only the first row is read; with no ORDER BY, which of several duplicate authority rows
      // comes first is up to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new Authorities();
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
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmpActive;
        if(_tmp == null) {
          _tmpActive = null;
        } else {
          // Any nonzero stored integer reads back as true, e.g. both 1 and 2 map to true.
          _tmpActive = _tmp != 0;
        }
        _result.setActive(_tmpActive);
        final String _tmpAuthority;
        if (_cursor.isNull(_cursorIndexOfAuthority)) {
          _tmpAuthority = null;
        } else {
          _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
        }
        _result.setAuthority(_tmpAuthority);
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
  public Authorities getAuthoritiesByRemoteId(final long remoteId) {
    final String _sql = "select * from authorities where remoteId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive long binds as an integer and matches rows whose remoteId equals it exactly.
    _statement.bindLong(_argIndex, remoteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
      final Authorities _result;
      if(_cursor.moveToFirst()) {
        _result = new Authorities();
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
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmpActive;
        if(_tmp == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp != 0;
        }
        _result.setActive(_tmpActive);
        final String _tmpAuthority;
        if (_cursor.isNull(_cursorIndexOfAuthority)) {
          _tmpAuthority = null;
        } else {
          _tmpAuthority = _cursor.getString(_cursorIndexOfAuthority);
        }
        _result.setAuthority(_tmpAuthority);
      } else {
        // No match yields null, which batchInsert takes as the signal to insert rather than
        // update.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field maps to a built-in column type, with Boolean handled
  // by the 0/1 conversion above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
