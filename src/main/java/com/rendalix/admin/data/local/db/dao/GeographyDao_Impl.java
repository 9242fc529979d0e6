/*
 * Implements GeographyDao on Room for the geography table, mapping each EGeography to six columns:
 * id, remoteId, active, geographyName, code and geoTypeName. The constructor builds the insert,
 * replace, delete and update adapters and one shared delete-all statement, all bound to one
 * database. Single-row writes each run in their own transaction. Reads map cursor rows into new
 * entities and free the cursor and pooled query in finally. batchInsert puts GeographyDao's
 * remoteId reconciliation, a lookup plus an insert, update or delete per element, inside one outer
 * transaction.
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

import com.rendalix.admin.data.local.db.entities.EGeography;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeographyDao_Impl extends GeographyDao {
  // Database shared by the adapters, the queries and the transactions opened below.
  private final RoomDatabase __db;
  // Backs insertData with INSERT OR ABORT: a conflicting row makes the insert throw.
  private final EntityInsertionAdapter<EGeography> __insertionAdapterOfEGeography;
  // Backs insertOrUpdate with INSERT OR REPLACE: a conflicting stored row is deleted and this one
  // inserted in its place.
  private final EntityInsertionAdapter<EGeography> __insertionAdapterOfEGeography_1;
  // Deletes the row whose id matches the entity's id; no other field is used.
  private final EntityDeletionOrUpdateAdapter<EGeography> __deletionAdapterOfEGeography;
  private final EntityDeletionOrUpdateAdapter<EGeography> __updateAdapterOfEGeography;
  // One compiled statement reused by each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GeographyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEGeography = new EntityInsertionAdapter<EGeography>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `geography` (`id`,`remoteId`,`active`,`geographyName`,`code`,`geoTypeName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EGeography entity) {
        // Bind positions 1 to 6 follow the column list in createQuery; each null field binds as
        // SQL NULL.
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
        // Maps the Boolean to 1, 0 or NULL, so active holds only those values for rows written
        // here.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getGeographyName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGeographyName());
        }
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCode());
        }
        if (entity.getGeoTypeName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGeoTypeName());
        }
      }
    };
    this.__insertionAdapterOfEGeography_1 = new EntityInsertionAdapter<EGeography>(__db) {
      @Override
      public String createQuery() {
        // Same six bindings as the ABORT adapter; only the conflict rule differs.
        return "INSERT OR REPLACE INTO `geography` (`id`,`remoteId`,`active`,`geographyName`,`code`,`geoTypeName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EGeography entity) {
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
        if (entity.getGeographyName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGeographyName());
        }
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCode());
        }
        if (entity.getGeoTypeName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGeoTypeName());
        }
      }
    };
    this.__deletionAdapterOfEGeography = new EntityDeletionOrUpdateAdapter<EGeography>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `geography` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EGeography entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfEGeography = new EntityDeletionOrUpdateAdapter<EGeography>(__db) {
      @Override
      public String createQuery() {
        // Seven parameters: the six SET values, then the id again at position 7 as the WHERE key.
        return "UPDATE OR ABORT `geography` SET `id` = ?,`remoteId` = ?,`active` = ?,`geographyName` = ?,`code` = ?,`geoTypeName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EGeography entity) {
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
        if (entity.getGeographyName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGeographyName());
        }
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCode());
        }
        if (entity.getGeoTypeName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGeoTypeName());
        }
        // The WHERE id must equal the SET id at position 1; a null id matches no row, so nothing
        // is updated.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every geography row, whatever its active flag.
        final String _query = "DELETE FROM geography";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final EGeography data) {
    // Throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid; an ABORT conflict throws before setTransactionSuccessful, so
      // the finally block rolls back.
      final long _result = __insertionAdapterOfEGeography.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final EGeography data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a replace the returned rowid is that of the newly inserted row.
      final long _result = __insertionAdapterOfEGeography_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final EGeography data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds the number of rows deleted, 0 or 1 when ids are unique, and returns it.
      _total += __deletionAdapterOfEGeography.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final EGeography data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no stored row has this id, so callers can tell a missed update from a hit.
      _total += __updateAdapterOfEGeography.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EGeography getGeographyByRemoteId(final Long remoteId) {
    final String _sql = "SELECT * FROM geography WHERE remoteId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null remoteId binds NULL, and remoteId = NULL matches nothing, so the method returns null;
    // in batchInsert such an element is never found and, if active, is inserted as new.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, remoteId);
    }
    __db.assertNotSuspendingTransaction();
    // Not copied into memory and not cancellable.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfGeographyName = CursorUtil.getColumnIndexOrThrow(_cursor, "geographyName");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfGeoTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTypeName");
      final EGeography _result;
      // Only the first matching row is mapped; no match returns null.
      if (_cursor.moveToFirst()) {
        _result = new EGeography();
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
        // 0 reads back as false, any nonzero value as true and NULL as null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpGeographyName;
        if (_cursor.isNull(_cursorIndexOfGeographyName)) {
          _tmpGeographyName = null;
        } else {
          _tmpGeographyName = _cursor.getString(_cursorIndexOfGeographyName);
        }
        _result.setGeographyName(_tmpGeographyName);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpGeoTypeName;
        if (_cursor.isNull(_cursorIndexOfGeoTypeName)) {
          _tmpGeoTypeName = null;
        } else {
          _tmpGeoTypeName = _cursor.getString(_cursorIndexOfGeoTypeName);
        }
        _result.setGeoTypeName(_tmpGeoTypeName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, so the cursor is closed and the query returned to the pool even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EGeography> fetchAllActive() {
    // Matches only a stored 1, so rows with a false or null flag are left out.
    final String _sql = "SELECT * FROM geography WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfGeographyName = CursorUtil.getColumnIndexOrThrow(_cursor, "geographyName");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfGeoTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "geoTypeName");
      // List sized to the row count; an empty result gives an empty list, not null.
      final List<EGeography> _result = new ArrayList<EGeography>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EGeography _item;
        _item = new EGeography();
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
        final String _tmpGeographyName;
        if (_cursor.isNull(_cursorIndexOfGeographyName)) {
          _tmpGeographyName = null;
        } else {
          _tmpGeographyName = _cursor.getString(_cursorIndexOfGeographyName);
        }
        _item.setGeographyName(_tmpGeographyName);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpGeoTypeName;
        if (_cursor.isNull(_cursorIndexOfGeoTypeName)) {
          _tmpGeoTypeName = null;
        } else {
          _tmpGeoTypeName = _cursor.getString(_cursorIndexOfGeoTypeName);
        }
        _item.setGeoTypeName(_tmpGeoTypeName);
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
    // Acquired before the transaction and released after it ends, so the shared statement is
    // returned even if the delete throws.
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
  public void batchInsert(final List<EGeography> elements) {
    // The outer transaction wraps GeographyDao.batchInsert: each insertData, updateData or
    // deleteData it calls begins a nested transaction that takes effect only when this outer one
    // commits.
    __db.beginTransaction();
    try {
      // Example: with A (remoteId 7, active) and B (remoteId 9, inactive), A is inserted or
      // updated under its stored id and B's stored row, if there is one, is deleted; if any step
      // throws, setTransactionSuccessful is skipped and both changes roll back.
      GeographyDao_Impl.super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: the Boolean field is converted inline, so no type converter class is
  // required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
