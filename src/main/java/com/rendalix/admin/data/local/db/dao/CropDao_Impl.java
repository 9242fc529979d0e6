/*
 * Implements CropDao for the mCrop table. Four entity adapters bind an EMCrop's seven columns for
 * plain insert, replacing insert and update, or just the id for delete, and a shared statement
 * empties the table. The four read methods run a pooled query and map each cursor row into a new
 * EMCrop with the same null handling. They close the cursor and release the query in a finally
 * block. batchInsert runs CropDao's remoteId-matching loop inside one outer transaction, so each
 * single-row write nests in it and the batch commits or rolls back as one.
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

import com.rendalix.admin.data.local.db.entities.EMCrop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CropDao_Impl extends CropDao {
  // The database that every adapter, query and transaction here uses.
  private final RoomDatabase __db;
  // Backs insertData. A constraint conflict throws instead of touching the stored row.
  private final EntityInsertionAdapter<EMCrop> __insertionAdapterOfEMCrop;
  // Backs insertOrUpdate. A conflicting row is deleted and replaced by the new one.
  private final EntityInsertionAdapter<EMCrop> __insertionAdapterOfEMCrop_1;
  // Deletes by id only; the rest of the passed EMCrop is ignored.
  private final EntityDeletionOrUpdateAdapter<EMCrop> __deletionAdapterOfEMCrop;
  // Overwrites all seven columns of the row with the entity's id.
  private final EntityDeletionOrUpdateAdapter<EMCrop> __updateAdapterOfEMCrop;
  // Compiled once and borrowed by deleteAll through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CropDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter is built once per DAO instance and compiles its SQL when first acquired.
    this.__insertionAdapterOfEMCrop = new EntityInsertionAdapter<EMCrop>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `mCrop` (`id`,`remoteId`,`active`,`imageName`,`keyEnglishName`,`name`,`mediaId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMCrop entity) {
        // Slots 1 to 7 follow the column list. Nullable fields become SQL NULL instead of failing
        // on unboxing.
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
        // active keeps three states: true binds 1, false binds 0 and null binds NULL.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getImageName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageName());
        }
        if (entity.getKeyEnglishName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getKeyEnglishName());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        // mediaId is a primitive long, so slot 7 is always bound to a number and never NULL.
        statement.bindLong(7, entity.getMediaId());
      }
    };
    this.__insertionAdapterOfEMCrop_1 = new EntityInsertionAdapter<EMCrop>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mCrop` (`id`,`remoteId`,`active`,`imageName`,`keyEnglishName`,`name`,`mediaId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMCrop entity) {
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
        if (entity.getImageName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageName());
        }
        if (entity.getKeyEnglishName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getKeyEnglishName());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        // Binding matches the plain insert adapter; only the REPLACE conflict clause differs.
        statement.bindLong(7, entity.getMediaId());
      }
    };
    this.__deletionAdapterOfEMCrop = new EntityDeletionOrUpdateAdapter<EMCrop>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mCrop` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMCrop entity) {
        // A null id binds NULL, which never equals any id, so nothing is deleted and handle
        // returns 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfEMCrop = new EntityDeletionOrUpdateAdapter<EMCrop>(__db) {
      @Override
      public String createQuery() {
        // There are eight slots: seven SET values, then the id again for WHERE. Both use the same
        // getId, so a row's id never changes here, and an unmatched id updates nothing.
        return "UPDATE OR ABORT `mCrop` SET `id` = ?,`remoteId` = ?,`active` = ?,`imageName` = ?,`keyEnglishName` = ?,`name` = ?,`mediaId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMCrop entity) {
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
        if (entity.getImageName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageName());
        }
        if (entity.getKeyEnglishName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getKeyEnglishName());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        statement.bindLong(7, entity.getMediaId());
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
        final String _query = "DELETE FROM mCrop";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final EMCrop data) {
    // Throws if called from inside a suspending Room transaction, before opening a transaction of
    // its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid. A conflict throws, setTransactionSuccessful is skipped and the
      // finally block rolls back.
      final long _result = __insertionAdapterOfEMCrop.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final EMCrop data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // REPLACE removes any clashing row first, so the rowid returned is that of the row just
      // written.
      final long _result = __insertionAdapterOfEMCrop_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final EMCrop data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the removed-row count, which is 0 when no row had this id.
      _total += __deletionAdapterOfEMCrop.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final EMCrop data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns how many rows changed. batchInsert ignores this count after copying the stored id
      // into the element.
      _total += __updateAdapterOfEMCrop.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EMCrop getCropById(final long id) {
    final String _sql = "SELECT * FROM mCrop WHERE id=?";
    // Borrows a pooled query with one argument slot; the finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so unlike the remoteId lookup there is no null case to bind.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal on the calling thread. The finally block closes the cursor
    // even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column's position is found by name once per call; a missing column throws before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfKeyEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyEnglishName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final EMCrop _result;
      // Maps the first row only, and returns null when there is none.
      if (_cursor.moveToFirst()) {
        _result = new EMCrop();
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
        // Any nonzero integer reads as true, so a stored 2 comes back true; 0 is false and NULL is
        // null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _result.setImageName(_tmpImageName);
        final String _tmpKeyEnglishName;
        if (_cursor.isNull(_cursorIndexOfKeyEnglishName)) {
          _tmpKeyEnglishName = null;
        } else {
          _tmpKeyEnglishName = _cursor.getString(_cursorIndexOfKeyEnglishName);
        }
        _result.setKeyEnglishName(_tmpKeyEnglishName);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final long _tmpMediaId;
        // mediaId goes straight into a primitive long, with no null branch like the object-typed
        // columns have.
        _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        _result.setMediaId(_tmpMediaId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released only after the cursor is closed, in a finally block that runs on
      // success and on a throw.
      _statement.release();
    }
  }

  @Override
  public EMCrop getCropByRemoteId(final Long remoteId) {
    final String _sql = "SELECT * FROM mCrop WHERE remoteId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      // A null remoteId binds NULL. Since remoteId = NULL is never true, the result is null even
      // if rows with a NULL remoteId exist.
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
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfKeyEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyEnglishName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final EMCrop _result;
      // Only the first match is mapped. If several rows share a remoteId, which one is returned is
      // not fixed, because the query has no ORDER BY; CropDao.batchInsert then updates or deletes
      // whichever row this yields.
      if (_cursor.moveToFirst()) {
        _result = new EMCrop();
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
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _result.setImageName(_tmpImageName);
        final String _tmpKeyEnglishName;
        if (_cursor.isNull(_cursorIndexOfKeyEnglishName)) {
          _tmpKeyEnglishName = null;
        } else {
          _tmpKeyEnglishName = _cursor.getString(_cursorIndexOfKeyEnglishName);
        }
        _result.setKeyEnglishName(_tmpKeyEnglishName);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final long _tmpMediaId;
        _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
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
  public List<EMCrop> getCropList() {
    final String _sql = "SELECT * FROM mCrop";
    // There are zero bind arguments, since the query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfKeyEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyEnglishName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      // The list is sized from the row count up front. An empty table gives an empty list, never
      // null.
      final List<EMCrop> _result = new ArrayList<EMCrop>(_cursor.getCount());
      // Starting before the first row, moveToNext visits each row once and stops after the last.
      while (_cursor.moveToNext()) {
        final EMCrop _item;
        _item = new EMCrop();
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
        // Same mapping as the single-row reads: nonzero gives true, 0 gives false and NULL gives
        // null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _item.setActive(_tmpActive);
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _item.setImageName(_tmpImageName);
        final String _tmpKeyEnglishName;
        if (_cursor.isNull(_cursorIndexOfKeyEnglishName)) {
          _tmpKeyEnglishName = null;
        } else {
          _tmpKeyEnglishName = _cursor.getString(_cursorIndexOfKeyEnglishName);
        }
        _item.setKeyEnglishName(_tmpKeyEnglishName);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final long _tmpMediaId;
        _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        _item.setMediaId(_tmpMediaId);
        // Rows are added in cursor order, which without ORDER BY is whatever order SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EMCrop> getAllActiveCrop() {
    // Matches only rows whose active is exactly 1. Rows with NULL are left out, and so are rows
    // holding any other nonzero value, even though those read back as true.
    final String _sql = "SELECT * FROM mCrop WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfKeyEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyEnglishName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      // The result is empty when no row is active; the list is never null.
      final List<EMCrop> _result = new ArrayList<EMCrop>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMCrop _item;
        _item = new EMCrop();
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
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _item.setImageName(_tmpImageName);
        final String _tmpKeyEnglishName;
        if (_cursor.isNull(_cursorIndexOfKeyEnglishName)) {
          _tmpKeyEnglishName = null;
        } else {
          _tmpKeyEnglishName = _cursor.getString(_cursorIndexOfKeyEnglishName);
        }
        _item.setKeyEnglishName(_tmpKeyEnglishName);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final long _tmpMediaId;
        _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        _item.setMediaId(_tmpMediaId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    // Checks for a suspending transaction before borrowing the shared statement.
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a new one if another caller holds it. The
    // release in the finally block runs after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every mCrop row; the count of deleted rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void batchInsert(final List<EMCrop> elements) {
    // Opens the outer transaction without the suspending-transaction check. The insertData,
    // updateData, deleteData and getCropByRemoteId calls made inside still run their own checks.
    __db.beginTransaction();
    try {
      // Runs CropDao's loop. If any element throws, for example on an insert conflict,
      // setTransactionSuccessful is skipped and every write made for earlier elements rolls back
      // too.
      CropDao_Impl.super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise the whole batch is
      // undone.
      __db.endTransaction();
    }
  }

  // Returns an empty list, because the Boolean-to-integer mapping for active is done inline and no
  // converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
