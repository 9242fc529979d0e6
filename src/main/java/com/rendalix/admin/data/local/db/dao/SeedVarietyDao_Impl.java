/*
 * Runs SeedVarietyDao's operations as SQL on the seedVarietyMaster table. The columns id,
 * remoteId, active, seedVariety, crop_id and crop_name map one-to-one to ESeedVariety fields in
 * that order. Each write method opens a transaction around one adapter. The lookup by remoteId
 * reads only the first matching row into a new entity. batchInsert wraps the superclass's
 * per-element upsert in one outer transaction, which the insertData, updateData, deleteData and
 * lookup calls made inside it all join.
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

import com.rendalix.admin.data.local.db.entities.ESeedVariety;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeedVarietyDao_Impl extends SeedVarietyDao {
  // Shared database handle; the nested transactions that batchInsert depends on are tracked on it.
  private final RoomDatabase __db;
  // OR ABORT insert used by insertData, and so by batchInsert for active remoteIds that have no
  // stored row yet.
  private final EntityInsertionAdapter<ESeedVariety> __insertionAdapterOfESeedVariety;
  // OR REPLACE insert behind insertOrUpdate; a conflicting row is deleted and rewritten instead of
  // making the call fail.
  private final EntityInsertionAdapter<ESeedVariety> __insertionAdapterOfESeedVariety_1;
  // Delete adapter keyed only on id; the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<ESeedVariety> __deletionAdapterOfESeedVariety;
  private final EntityDeletionOrUpdateAdapter<ESeedVariety> __updateAdapterOfESeedVariety;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SeedVarietyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfESeedVariety = new EntityInsertionAdapter<ESeedVariety>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `seedVarietyMaster` (`id`,`remoteId`,`active`,`seedVariety`,`crop_id`,`crop_name`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ESeedVariety entity) {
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
        // Boolean active becomes 1, 0 or NULL; a stored NULL later reads back as null, which
        // batchInsert treats like false.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getSeedVariety() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSeedVariety());
        }
        // crop_id binds as a long and crop_name as a string; each may be NULL on its own, and
        // nothing here ties the two together.
        if (entity.getCrop_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCrop_id());
        }
        if (entity.getCrop_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCrop_name());
        }
      }
    };
    this.__insertionAdapterOfESeedVariety_1 = new EntityInsertionAdapter<ESeedVariety>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `seedVarietyMaster` (`id`,`remoteId`,`active`,`seedVariety`,`crop_id`,`crop_name`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ESeedVariety entity) {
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
        if (entity.getSeedVariety() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSeedVariety());
        }
        if (entity.getCrop_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCrop_id());
        }
        if (entity.getCrop_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCrop_name());
        }
      }
    };
    this.__deletionAdapterOfESeedVariety = new EntityDeletionOrUpdateAdapter<ESeedVariety>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the entity passed must carry the stored local id; batchInsert
        // passes the stored row for this reason.
        return "DELETE FROM `seedVarietyMaster` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ESeedVariety entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfESeedVariety = new EntityDeletionOrUpdateAdapter<ESeedVariety>(__db) {
      @Override
      public String createQuery() {
        // All six columns are rewritten, id included, and the row is found by the same id in
        // parameter 7. batchInsert copies the stored row's id onto the element before calling
        // updateData so that this WHERE clause hits that row.
        return "UPDATE OR ABORT `seedVarietyMaster` SET `id` = ?,`remoteId` = ?,`active` = ?,`seedVariety` = ?,`crop_id` = ?,`crop_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ESeedVariety entity) {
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
        if (entity.getSeedVariety() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSeedVariety());
        }
        if (entity.getCrop_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCrop_id());
        }
        if (entity.getCrop_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCrop_name());
        }
        // A null id makes the WHERE clause compare against NULL, so no row matches and updateData
        // returns 0 instead of failing.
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
        final String _query = "DELETE FROM seedVarietyMaster";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final ESeedVariety data) {
    // Rejects this blocking write when it is made from inside a coroutine-based transaction;
    // inside batchInsert's ordinary transaction it passes and joins that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid; a constraint conflict throws, so the transaction is never
      // marked successful and endTransaction rolls it back.
      final long _result = __insertionAdapterOfESeedVariety.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final ESeedVariety data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same flow through the REPLACE adapter; the returned rowid belongs to the row written after
      // any conflicting row was removed.
      final long _result = __insertionAdapterOfESeedVariety_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final ESeedVariety data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Result is the number of rows removed, 0 or 1 for a match on id.
      _total += __deletionAdapterOfESeedVariety.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final ESeedVariety data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Result is the updated row count, 0 when no row has the entity's id.
      _total += __updateAdapterOfESeedVariety.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ESeedVariety getSeedVarietyByRemoteId(final Long remoteId) {
    // Nothing in the query limits matches to one row; when several rows share a remoteId, only the
    // first row the cursor yields is returned.
    final String _sql = "SELECT * FROM seedVarietyMaster WHERE remoteId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null remoteId binds NULL, and remoteId = NULL is never true, so the method returns null.
    // In batchInsert this sends an active element with no remoteId to insertData each time.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, remoteId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name and a missing one throws IllegalArgumentException, so a renamed
      // column fails here instead of filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSeedVariety = CursorUtil.getColumnIndexOrThrow(_cursor, "seedVariety");
      final int _cursorIndexOfCrop_id = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_id");
      final int _cursorIndexOfCrop_name = CursorUtil.getColumnIndexOrThrow(_cursor, "crop_name");
      final ESeedVariety _result;
      // moveToFirst is false on an empty result, which gives null instead of an empty entity.
      if (_cursor.moveToFirst()) {
        _result = new ESeedVariety();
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
        // Any non-zero stored value reads back as true, so 1 and 2 both give true; NULL stays
        // null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpSeedVariety;
        if (_cursor.isNull(_cursorIndexOfSeedVariety)) {
          _tmpSeedVariety = null;
        } else {
          _tmpSeedVariety = _cursor.getString(_cursorIndexOfSeedVariety);
        }
        _result.setSeedVariety(_tmpSeedVariety);
        final Long _tmpCrop_id;
        if (_cursor.isNull(_cursorIndexOfCrop_id)) {
          _tmpCrop_id = null;
        } else {
          _tmpCrop_id = _cursor.getLong(_cursorIndexOfCrop_id);
        }
        _result.setCrop_id(_tmpCrop_id);
        final String _tmpCrop_name;
        if (_cursor.isNull(_cursorIndexOfCrop_name)) {
          _tmpCrop_name = null;
        } else {
          _tmpCrop_name = _cursor.getString(_cursorIndexOfCrop_name);
        }
        _result.setCrop_name(_tmpCrop_name);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Shared statement acquired before the transaction and released after endTransaction in
    // finally, so a failed DELETE still returns it for reuse.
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
  public void batchInsert(final List<ESeedVariety> elements) {
    // Opens the outer transaction without the coroutine check the single writes make. Each inner
    // insertData, updateData or deleteData begins a nested transaction that joins this one. If any
    // of them throws, setTransactionSuccessful is skipped and endTransaction undoes every change
    // of the batch, not just the failing element.
    __db.beginTransaction();
    try {
      // Calls the inherited body explicitly because this override hides it. The lookups run in the
      // same transaction and so see earlier writes of the batch. For example, two active elements
      // with remoteId 7 give one insert, then the second finds that row and updates it.
      SeedVarietyDao_Impl.super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed; Booleans are stored as integers and the rest as longs or
  // strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
