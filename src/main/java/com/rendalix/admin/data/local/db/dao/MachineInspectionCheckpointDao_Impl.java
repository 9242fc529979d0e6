/*
 * Implements MachineInspectionCheckpointDao on the machineInspectionCheckPoint table through
 * Room's statement adapters. The constructor prepares two insert adapters that differ only in
 * conflict handling, plus a delete adapter, an update adapter and a shared delete-all statement.
 * Each single-row write runs in its own transaction. The two lookups read one cursor row into an
 * EMachineInspectionCheckPoint, one by remoteId and one by local id. batchInsert runs the
 * inherited per-element upsert inside an outer transaction. Both Boolean columns, active and
 * answerBoolean, are stored as 1, 0 or NULL and read back with nonzero meaning true.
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

import com.rendalix.admin.data.local.db.entities.EMachineInspectionCheckPoint;

import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings from the Room calls throughout the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MachineInspectionCheckpointDao_Impl extends MachineInspectionCheckpointDao {
  // Database shared by every adapter and query below; all transaction calls go through it.
  private final RoomDatabase __db;
  // Insert adapter with OR ABORT, behind insertData: a key or uniqueness conflict throws rather
  // than overwriting the stored row.
  private final EntityInsertionAdapter<EMachineInspectionCheckPoint> __insertionAdapterOfEMachineInspectionCheckPoint;
  // Insert adapter with OR REPLACE, behind insertOrUpdate: a conflicting row is removed and this
  // one written instead.
  private final EntityInsertionAdapter<EMachineInspectionCheckPoint> __insertionAdapterOfEMachineInspectionCheckPoint_1;
  // Delete adapter that matches on local id alone.
  private final EntityDeletionOrUpdateAdapter<EMachineInspectionCheckPoint> __deletionAdapterOfEMachineInspectionCheckPoint;
  // Update adapter that rewrites all six columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<EMachineInspectionCheckPoint> __updateAdapterOfEMachineInspectionCheckPoint;
  // Compiled once and reused by every deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All adapters are built eagerly here and hold the same database, so they take part in whatever
  // transaction is open on it.
  public MachineInspectionCheckpointDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMachineInspectionCheckPoint = new EntityInsertionAdapter<EMachineInspectionCheckPoint>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders in column order; bind positions 1 to 6 below must stay aligned with
        // this list.
        return "INSERT OR ABORT INTO `machineInspectionCheckPoint` (`id`,`remoteId`,`active`,`question`,`answerBoolean`,`remarks`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMachineInspectionCheckPoint entity) {
        // An absent id binds SQL NULL rather than being skipped, so every placeholder is always
        // filled.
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
        // true becomes 1, false becomes 0 and null stays NULL; for example active=true stores 1.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getQuestion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getQuestion());
        }
        final Integer _tmp_1;
        // answerBoolean uses the same mapping as active, so an unanswered checkpoint (null) is
        // kept distinct from a false answer (0).
        _tmp_1 = entity.getAnswerBoolean() == null ? null : (entity.getAnswerBoolean() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getRemarks() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemarks());
        }
      }
    };
    // Binds exactly like the abort adapter; only the conflict clause in the SQL differs, so a
    // change to the bind order must be made in both.
    this.__insertionAdapterOfEMachineInspectionCheckPoint_1 = new EntityInsertionAdapter<EMachineInspectionCheckPoint>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `machineInspectionCheckPoint` (`id`,`remoteId`,`active`,`question`,`answerBoolean`,`remarks`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMachineInspectionCheckPoint entity) {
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
        if (entity.getQuestion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getQuestion());
        }
        final Integer _tmp_1;
        _tmp_1 = entity.getAnswerBoolean() == null ? null : (entity.getAnswerBoolean() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getRemarks() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemarks());
        }
      }
    };
    this.__deletionAdapterOfEMachineInspectionCheckPoint = new EntityDeletionOrUpdateAdapter<EMachineInspectionCheckPoint>(__db) {
      @Override
      public String createQuery() {
        // Matching id = NULL is never true in SQL, so an entity without a local id deletes nothing
        // and handle reports 0.
        return "DELETE FROM `machineInspectionCheckPoint` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMachineInspectionCheckPoint entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfEMachineInspectionCheckPoint = new EntityDeletionOrUpdateAdapter<EMachineInspectionCheckPoint>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: six SET values followed by the WHERE id at position 7, which
        // receives the same id as position 1.
        return "UPDATE OR ABORT `machineInspectionCheckPoint` SET `id` = ?,`remoteId` = ?,`active` = ?,`question` = ?,`answerBoolean` = ?,`remarks` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMachineInspectionCheckPoint entity) {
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
        if (entity.getQuestion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getQuestion());
        }
        final Integer _tmp_1;
        _tmp_1 = entity.getAnswerBoolean() == null ? null : (entity.getAnswerBoolean() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (entity.getRemarks() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemarks());
        }
        // The WHERE key; a null id matches no row and the update returns 0 without inserting
        // anything.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getId());
        }
      }
    };
    // The statement takes no arguments, so one compiled copy can be shared and reused as is.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM machineInspectionCheckPoint";
        return _query;
      }
    };
  }

  // Returns the row id assigned to the new row. A constraint conflict throws out of the adapter,
  // and endTransaction then rolls back because success was never marked.
  @Override
  public long insertData(final EMachineInspectionCheckPoint data) {
    // Throws when called inside a suspending Room transaction, since this blocking method begins a
    // transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEMachineInspectionCheckPoint.insertAndReturnId(data);
      // The transaction commits only because this mark is set before endTransaction; an exception
      // skips it and the work is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same flow as insertData, but a conflict replaces the stored row instead of throwing, and the
  // returned id is that of the row just written.
  @Override
  public long insertOrUpdate(final EMachineInspectionCheckPoint data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEMachineInspectionCheckPoint_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final EMachineInspectionCheckPoint data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle yields how many rows the DELETE removed, and that count is what the caller
      // receives.
      _total += __deletionAdapterOfEMachineInspectionCheckPoint.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final EMachineInspectionCheckPoint data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The returned count is 0 when no row has this id; the method never falls back to inserting.
      _total += __updateAdapterOfEMachineInspectionCheckPoint.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // batchInsert relies on this result to choose between insert and update for each incoming
  // element.
  @Override
  public EMachineInspectionCheckPoint getEMachineInspectionCheckPointsByRemoteId(final Long remoteId) {
    final String _sql = "SELECT * FROM machineInspectionCheckPoint WHERE remoteId=?";
    // Borrows a one-argument query object from Room's pool; it is given back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null remoteId binds NULL; remoteId = NULL matches nothing, so the method returns null and
    // batchInsert treats the element as new.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, remoteId);
    }
    __db.assertNotSuspendingTransaction();
    // Queries without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved by name before reading; a column missing from the result
      // throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswerBoolean = CursorUtil.getColumnIndexOrThrow(_cursor, "answerBoolean");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final EMachineInspectionCheckPoint _result;
      // Only the first row is mapped. No match gives null, and extra rows with the same remoteId
      // are never read.
      if (_cursor.moveToFirst()) {
        _result = new EMachineInspectionCheckPoint();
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
        // Any nonzero integer reads as true, so a stored 1 becomes true and 0 becomes false; NULL
        // stays null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        _result.setQuestion(_tmpQuestion);
        final Boolean _tmpAnswerBoolean;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnswerBoolean)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAnswerBoolean);
        }
        // Applies the same nonzero test to answerBoolean, keeping NULL apart from false.
        _tmpAnswerBoolean = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setAnswerBoolean(_tmpAnswerBoolean);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _result.setRemarks(_tmpRemarks);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both normal return and exceptions, so the cursor is closed and the pooled query is
      // released either way.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as the remoteId lookup, but keyed on the local id column.
  @Override
  public EMachineInspectionCheckPoint getEMachineInspectionCheckPointByClientId(final Long id) {
    final String _sql = "SELECT * FROM machineInspectionCheckPoint WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and therefore matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Reads through the same database without a cursor copy or cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswerBoolean = CursorUtil.getColumnIndexOrThrow(_cursor, "answerBoolean");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final EMachineInspectionCheckPoint _result;
      // At most one entity is built, from the first row; an empty cursor gives null.
      if (_cursor.moveToFirst()) {
        _result = new EMachineInspectionCheckPoint();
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
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        _result.setQuestion(_tmpQuestion);
        final Boolean _tmpAnswerBoolean;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAnswerBoolean)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfAnswerBoolean);
        }
        // Stored 0 maps to false and any other stored integer to true.
        _tmpAnswerBoolean = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setAnswerBoolean(_tmpAnswerBoolean);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _result.setRemarks(_tmpRemarks);
      } else {
        _result = null;
      }
      // The result is null or a fully populated entity; fields whose column is NULL are set to
      // null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back only after
    // endTransaction, whether the delete committed or not.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears every row regardless of active; the count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Opens one outer transaction around the inherited loop. Each per-element insertData, updateData
  // or deleteData call nests inside it.
  @Override
  public void batchInsert(final List<EMachineInspectionCheckPoint> elements) {
    __db.beginTransaction();
    try {
      // If any element throws, the success mark below is skipped and the writes for all earlier
      // elements are rolled back as well.
      MachineInspectionCheckpointDao_Impl.super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are declared, because both Boolean columns are converted inline to 1 or 0.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
