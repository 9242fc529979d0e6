/*
 * Implements the farmer-category DAO on Room for the farmerCategoryMaster table, mapping each
 * EMFarmerCategory to the four columns id, remoteId, active and farmerCategory. The constructor
 * builds four entity adapters and one shared delete statement once, bound to the given database.
 * Every write method opens its own transaction, runs one adapter or statement, marks the
 * transaction successful and ends it in finally. Every read method takes a pooled query, binds its
 * arguments, copies cursor rows into new entities, then closes the cursor and releases the query.
 * batchInsert wraps the inherited method in one outer transaction so that all of its writes commit
 * or roll back together.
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

import com.rendalix.admin.data.local.db.entities.EMFarmerCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FarmerCategoryDao_Impl extends FarmerCategoryDao {
  // Database shared by every adapter and query below; each write method begins and ends its own
  // transaction on it.
  private final RoomDatabase __db;
  // Backs insertData: INSERT OR ABORT, so a row that breaks a key or constraint makes the insert
  // throw rather than overwrite the stored row.
  private final EntityInsertionAdapter<EMFarmerCategory> __insertionAdapterOfEMFarmerCategory;
  // Backs insertOrUpdate: same columns and bindings as the plain insert, but INSERT OR REPLACE, so
  // on a conflict SQLite deletes the clashing row and inserts this one.
  private final EntityInsertionAdapter<EMFarmerCategory> __insertionAdapterOfEMFarmerCategory_1;
  // Deletes by id alone; the entity's other fields play no part.
  private final EntityDeletionOrUpdateAdapter<EMFarmerCategory> __deletionAdapterOfEMFarmerCategory;
  private final EntityDeletionOrUpdateAdapter<EMFarmerCategory> __updateAdapterOfEMFarmerCategory;
  // Compiled once and reused by each deleteAll call through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FarmerCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMFarmerCategory = new EntityInsertionAdapter<EMFarmerCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `farmerCategoryMaster` (`id`,`remoteId`,`active`,`farmerCategory`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMFarmerCategory entity) {
        // A boxed field binds as SQL NULL when it is null and by value otherwise; positions 1 to 4
        // must follow the column order in createQuery.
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
        // Boolean is stored as INTEGER: true becomes 1, false 0 and null NULL, so rows written
        // here hold only those three values in active.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getFarmerCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFarmerCategory());
        }
      }
    };
    this.__insertionAdapterOfEMFarmerCategory_1 = new EntityInsertionAdapter<EMFarmerCategory>(__db) {
      @Override
      public String createQuery() {
        // A replace removes the old row and inserts a new one, so columns not in this list would
        // not carry over from the old row.
        return "INSERT OR REPLACE INTO `farmerCategoryMaster` (`id`,`remoteId`,`active`,`farmerCategory`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMFarmerCategory entity) {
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
        if (entity.getFarmerCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFarmerCategory());
        }
      }
    };
    this.__deletionAdapterOfEMFarmerCategory = new EntityDeletionOrUpdateAdapter<EMFarmerCategory>(__db) {
      @Override
      public String createQuery() {
        // With a null id, id = NULL matches no row in SQL, so nothing is deleted.
        return "DELETE FROM `farmerCategoryMaster` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMFarmerCategory entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfEMFarmerCategory = new EntityDeletionOrUpdateAdapter<EMFarmerCategory>(__db) {
      @Override
      public String createQuery() {
        // id is bound twice: position 1 sets it and position 5 picks the row, so the update keeps
        // the row's id; with a null id the WHERE matches nothing and no row changes.
        return "UPDATE OR ABORT `farmerCategoryMaster` SET `id` = ?,`remoteId` = ?,`active` = ?,`farmerCategory` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMFarmerCategory entity) {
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
        if (entity.getFarmerCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFarmerCategory());
        }
        // Parameter 5 is the WHERE key and must be the same id bound at position 1.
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
        // No WHERE clause, so every row in the table is removed, active or not.
        final String _query = "DELETE FROM farmerCategoryMaster";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final EMFarmerCategory data) {
    // Room check that this blocking call does not run inside a suspending transaction; it throws
    // if it does.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row; on an ABORT conflict it throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfEMFarmerCategory.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final EMFarmerCategory data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row, which on a replace belongs to the freshly inserted
      // row.
      final long _result = __insertionAdapterOfEMFarmerCategory_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final EMFarmerCategory data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE removed: 1 when a row with that id exists, 0
      // otherwise.
      _total += __deletionAdapterOfEMFarmerCategory.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final EMFarmerCategory data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows changed: 0 when no row has the entity's id, including a null
      // id.
      _total += __updateAdapterOfEMFarmerCategory.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EMFarmerCategory getFarmerCategoryById(final long id) {
    final String _sql = "SELECT * FROM farmerCategoryMaster where id=?";
    // Pooled query with one bind slot; it must be released in finally so that it goes back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFarmerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCategory");
      final EMFarmerCategory _result;
      // Only the first row is read; with no match the method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        _result = new EMFarmerCategory();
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
        // Reverses the stored mapping: 0 gives false, 1 or any other nonzero gives true, and NULL
        // gives null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpFarmerCategory;
        if (_cursor.isNull(_cursorIndexOfFarmerCategory)) {
          _tmpFarmerCategory = null;
        } else {
          _tmpFarmerCategory = _cursor.getString(_cursorIndexOfFarmerCategory);
        }
        _result.setFarmerCategory(_tmpFarmerCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EMFarmerCategory getFarmerCategoryByRemoteId(final long remoteId) {
    // Nothing here makes remoteId unique; if several rows share one, moveToFirst takes whichever
    // SQLite returns first, since there is no ORDER BY.
    final String _sql = "SELECT * FROM farmerCategoryMaster where remoteId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFarmerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCategory");
      final EMFarmerCategory _result;
      if (_cursor.moveToFirst()) {
        _result = new EMFarmerCategory();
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
        final String _tmpFarmerCategory;
        if (_cursor.isNull(_cursorIndexOfFarmerCategory)) {
          _tmpFarmerCategory = null;
        } else {
          _tmpFarmerCategory = _cursor.getString(_cursorIndexOfFarmerCategory);
        }
        _result.setFarmerCategory(_tmpFarmerCategory);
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
  public List<EMFarmerCategory> getFarmerCategoryList() {
    // Returns every row, inactive ones included; getAllActiveFarmerCategory filters on the flag.
    final String _sql = "SELECT * FROM farmerCategoryMaster";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFarmerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCategory");
      // Capacity is set to the row count, so 5 rows fill the list without it growing.
      final List<EMFarmerCategory> _result = new ArrayList<EMFarmerCategory>(_cursor.getCount());
      // moveToNext starts before the first row and visits each row once; an empty table gives an
      // empty list, not null.
      while (_cursor.moveToNext()) {
        final EMFarmerCategory _item;
        _item = new EMFarmerCategory();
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
        final String _tmpFarmerCategory;
        if (_cursor.isNull(_cursorIndexOfFarmerCategory)) {
          _tmpFarmerCategory = null;
        } else {
          _tmpFarmerCategory = _cursor.getString(_cursorIndexOfFarmerCategory);
        }
        _item.setFarmerCategory(_tmpFarmerCategory);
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
    // The statement is taken before the transaction begins and returned only after it ends, in
    // finally, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped; callers get no result.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public EMFarmerCategory getFarmerCategory(final String farmerCategory) {
    final String _sql = "SELECT * FROM farmerCategoryMaster WHERE farmerCategory =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and farmerCategory = NULL is never true in SQL, so a null name
    // returns null even when rows have a NULL category.
    if (farmerCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, farmerCategory);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFarmerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCategory");
      final EMFarmerCategory _result;
      // When several rows carry the same name, only the first one returned is mapped.
      if (_cursor.moveToFirst()) {
        _result = new EMFarmerCategory();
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
        final String _tmpFarmerCategory;
        if (_cursor.isNull(_cursorIndexOfFarmerCategory)) {
          _tmpFarmerCategory = null;
        } else {
          _tmpFarmerCategory = _cursor.getString(_cursorIndexOfFarmerCategory);
        }
        _result.setFarmerCategory(_tmpFarmerCategory);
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
  public List<EMFarmerCategory> getAllActiveFarmerCategory() {
    // Because rows written here hold only 0, 1 or NULL in active, this returns the rows whose flag
    // was true and leaves out both false and null.
    final String _sql = "SELECT * FROM farmerCategoryMaster WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfFarmerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCategory");
      // Same row mapping as getFarmerCategoryList, applied only to the filtered rows.
      final List<EMFarmerCategory> _result = new ArrayList<EMFarmerCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMFarmerCategory _item;
        _item = new EMFarmerCategory();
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
        final String _tmpFarmerCategory;
        if (_cursor.isNull(_cursorIndexOfFarmerCategory)) {
          _tmpFarmerCategory = null;
        } else {
          _tmpFarmerCategory = _cursor.getString(_cursorIndexOfFarmerCategory);
        }
        _item.setFarmerCategory(_tmpFarmerCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void batchInsert(final List<EMFarmerCategory> farmerCategories) {
    // Opens an outer transaction, so writes the inherited batchInsert makes on this database nest
    // inside it; an exception before setTransactionSuccessful rolls all of them back.
    __db.beginTransaction();
    try {
      FarmerCategoryDao_Impl.super.batchInsert(farmerCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed: the Long, Boolean and String fields are mapped inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
