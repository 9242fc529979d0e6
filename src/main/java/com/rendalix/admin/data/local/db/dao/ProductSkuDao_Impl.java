/*
 * Implements ProductSkuDao over the mProductSku table, binding EMProductSku fields to SQL
 * parameters and mapping cursor rows back to objects. Each write runs in its own transaction that
 * commits only after its statement succeeds, and each read releases its pooled query and cursor in
 * a finally block. The active flag is stored as 1, 0 or NULL, and the material code and
 * description as text. batchInsert puts the whole merge of a list under one outer transaction.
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

import com.rendalix.admin.data.local.db.entities.EMProductSku;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductSkuDao_Impl extends ProductSkuDao {
  // Database that the adapters, the shared statement and all queries run against.
  private final RoomDatabase __db;
  // Plain insert for insertData; a constraint clash throws and the call's transaction rolls back.
  private final EntityInsertionAdapter<EMProductSku> __insertionAdapterOfEMProductSku;
  // Replace-on-conflict insert for insertOrUpdate; a clashing stored row is deleted and the new
  // values written in its place.
  private final EntityInsertionAdapter<EMProductSku> __insertionAdapterOfEMProductSku_1;
  // Deletes by id alone; the entity's other fields take no part.
  private final EntityDeletionOrUpdateAdapter<EMProductSku> __deletionAdapterOfEMProductSku;
  // Rewrites all five columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<EMProductSku> __updateAdapterOfEMProductSku;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductSkuDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMProductSku = new EntityInsertionAdapter<EMProductSku>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `mProductSku` (`id`,`remoteId`,`active`,`materialCode`,`materialDescription`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMProductSku entity) {
        // Binds in column-list order, 1 to 5; each null getter binds NULL instead of being
        // unboxed.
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
        // true becomes 1, false 0, and null stays NULL.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getMaterialCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMaterialCode());
        }
        // materialDescription is the value getProductSkuName later reads back by materialCode.
        if (entity.getMaterialDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMaterialDescription());
        }
      }
    };
    this.__insertionAdapterOfEMProductSku_1 = new EntityInsertionAdapter<EMProductSku>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mProductSku` (`id`,`remoteId`,`active`,`materialCode`,`materialDescription`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMProductSku entity) {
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
        if (entity.getMaterialCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMaterialCode());
        }
        if (entity.getMaterialDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMaterialDescription());
        }
      }
    };
    this.__deletionAdapterOfEMProductSku = new EntityDeletionOrUpdateAdapter<EMProductSku>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mProductSku` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMProductSku entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfEMProductSku = new EntityDeletionOrUpdateAdapter<EMProductSku>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE, so it is bound twice, as parameters 1 and 6.
        return "UPDATE OR ABORT `mProductSku` SET `id` = ?,`remoteId` = ?,`active` = ?,`materialCode` = ?,`materialDescription` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMProductSku entity) {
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
        if (entity.getMaterialCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMaterialCode());
        }
        if (entity.getMaterialDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMaterialDescription());
        }
        // With a null id the WHERE clause compares against NULL, matches no row, and the update
        // reports 0.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mProductSku";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final EMProductSku data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row; an exception skips setTransactionSuccessful, so
      // endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfEMProductSku.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final EMProductSku data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern through the replace adapter, so a stored row with the same id is replaced
      // instead of the call throwing.
      final long _result = __insertionAdapterOfEMProductSku_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final EMProductSku data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Number of rows deleted; 0 when no row has the entity's id.
      _total += __deletionAdapterOfEMProductSku.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final EMProductSku data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Number of rows updated; 0 means no stored row has this id and nothing is written.
      _total += __updateAdapterOfEMProductSku.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EMProductSku getProductSkuByRemoteId(final Long remoteId) {
    final String _sql = "SELECT * FROM mProductSku WHERE remoteId=?";
    // Pooled query with one argument slot; it goes back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // This lookup takes a Long, so a null argument binds NULL; because remoteId = NULL is never
    // true, that case returns null, and batchInsert then inserts an active entry as new.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, remoteId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order SELECT * produces does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "materialCode");
      final int _cursorIndexOfMaterialDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "materialDescription");
      final EMProductSku _result;
      // Only the first matching row is mapped; a miss returns null.
      if (_cursor.moveToFirst()) {
        _result = new EMProductSku();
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
        // A nonzero value reads as true, zero as false, and NULL as null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpMaterialCode;
        if (_cursor.isNull(_cursorIndexOfMaterialCode)) {
          _tmpMaterialCode = null;
        } else {
          _tmpMaterialCode = _cursor.getString(_cursorIndexOfMaterialCode);
        }
        _result.setMaterialCode(_tmpMaterialCode);
        final String _tmpMaterialDescription;
        if (_cursor.isNull(_cursorIndexOfMaterialDescription)) {
          _tmpMaterialDescription = null;
        } else {
          _tmpMaterialDescription = _cursor.getString(_cursorIndexOfMaterialDescription);
        }
        _result.setMaterialDescription(_tmpMaterialDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Releases the cursor and pooled query even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getProductSkuName(final String materialCode) {
    // Selects a single column, so the value is read at index 0 below.
    final String _sql = "SELECT materialDescription FROM mProductSku WHERE materialCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (materialCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, materialCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // If several SKUs share the code, the first row's description is returned; no match and a
      // stored NULL description both return null.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, so later calls can reuse the
    // compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every SKU row in one statement; the count it returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void batchInsert(final List<EMProductSku> elements) {
    // One outer transaction covers the whole list; the insert, update and delete calls made for
    // each element open nested transactions inside it.
    __db.beginTransaction();
    try {
      // Runs the merge from ProductSkuDao; an exception on any element skips the success mark, so
      // the changes for earlier elements are rolled back too.
      ProductSkuDao_Impl.super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converter classes are needed; the Boolean flag is converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
