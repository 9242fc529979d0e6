/*
 * Implements MachineInspectionDao on a RoomDatabase. The constructor builds four entity statement
 * adapters and one shared delete statement. Each write method (insertData, insertOrUpdate,
 * deleteData, updateData, deleteAll) runs one of them inside its own transaction, guarded by
 * assertNotSuspendingTransaction. Each read method binds its arguments to a pooled query, runs it
 * through DBUtil.query, and maps the columns by name into EMachineInspection or Media objects.
 * Every read closes its cursor and releases its query in finally. Nullable Long, String and Float
 * fields travel as SQL NULL, and Boolean active is stored as 1 or 0. batchInsert puts an outer
 * transaction around the superclass loop, so the writes it triggers nest inside that transaction.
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

import com.rendalix.admin.data.local.db.entities.EMachineInspection;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MachineInspectionDao_Impl extends MachineInspectionDao {
  // Database that every adapter, cursor and transaction in this class goes through.
  private final RoomDatabase __db;
  // Plain insert used by insertData. A constraint conflict makes it throw instead of overwriting.
  private final EntityInsertionAdapter<EMachineInspection> __insertionAdapterOfEMachineInspection;
  // Replacing insert used by insertOrUpdate. The two insertion adapters bind the same eleven
  // values and differ only in the conflict clause.
  private final EntityInsertionAdapter<EMachineInspection> __insertionAdapterOfEMachineInspection_1;
  // Delete adapter for deleteData. It identifies the row by local id alone and ignores every other
  // field of the passed entity.
  private final EntityDeletionOrUpdateAdapter<EMachineInspection> __deletionAdapterOfEMachineInspection;
  // Update adapter for updateData. It rewrites all columns of the row whose local id equals the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<EMachineInspection> __updateAdapterOfEMachineInspection;
  // Statement for deleteAll. It is compiled once and handed out through acquire/release, so
  // repeated calls reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the database and the adapters. Nothing runs against the database here; SQL is
  // executed only when a method uses an adapter.
  public MachineInspectionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Each entity adapter pairs one SQL string with a bind method that fills its placeholders from
    // an EMachineInspection.
    this.__insertionAdapterOfEMachineInspection = new EntityInsertionAdapter<EMachineInspection>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 follow this column list, so bind below must use the same order.
        // With OR ABORT, a constraint conflict throws and undoes only this statement.
        return "INSERT OR ABORT INTO `machineInspection` (`id`,`remoteId`,`active`,`inspectionTime`,`operatorId`,`machineId`,`inspectionQuestionAnswerDTOs`,`operatorSignatureMediaId`,`assistantAdminSignatureMediaId`,`comments`,`rating`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMachineInspection entity) {
        // Each nullable wrapper field is checked before binding. A null field becomes SQL NULL,
        // because unboxing a null Long for bindLong would throw NullPointerException.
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
        // SQLite has no boolean type, so active is stored as an integer: true binds 1, false binds
        // 0 and null binds NULL. The read methods turn any nonzero value back into true.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getInspectionTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getInspectionTime());
        }
        if (entity.getOperatorId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getOperatorId());
        }
        if (entity.getMachineId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getMachineId());
        }
        if (entity.getInspectionQuestionAnswerDTOs() == null) {
          statement.bindNull(7);
        } else {
          // The question-answer data is stored in one text column, as the exact string the entity
          // holds. No conversion is done here.
          statement.bindString(7, entity.getInspectionQuestionAnswerDTOs());
        }
        if (entity.getOperatorSignatureMediaId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getOperatorSignatureMediaId());
        }
        if (entity.getAssistantAdminSignatureMediaId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAssistantAdminSignatureMediaId());
        }
        if (entity.getComments() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getComments());
        }
        if (entity.getRating() == null) {
          statement.bindNull(11);
        } else {
          // rating is a Float on the entity and is widened to double for binding. The readers
          // narrow it back with getFloat.
          statement.bindDouble(11, entity.getRating());
        }
      }
    };
    this.__insertionAdapterOfEMachineInspection_1 = new EntityInsertionAdapter<EMachineInspection>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any row that conflicts with the new one before inserting
        // it. So an entity whose id is already stored overwrites that row instead of throwing.
        return "INSERT OR REPLACE INTO `machineInspection` (`id`,`remoteId`,`active`,`inspectionTime`,`operatorId`,`machineId`,`inspectionQuestionAnswerDTOs`,`operatorSignatureMediaId`,`assistantAdminSignatureMediaId`,`comments`,`rating`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMachineInspection entity) {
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
        // Uses the same mapping as the plain insert (true to 1, false to 0, null to NULL), so a
        // replaced row stores active exactly as a fresh insert would.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getInspectionTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getInspectionTime());
        }
        if (entity.getOperatorId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getOperatorId());
        }
        if (entity.getMachineId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getMachineId());
        }
        if (entity.getInspectionQuestionAnswerDTOs() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getInspectionQuestionAnswerDTOs());
        }
        if (entity.getOperatorSignatureMediaId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getOperatorSignatureMediaId());
        }
        if (entity.getAssistantAdminSignatureMediaId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAssistantAdminSignatureMediaId());
        }
        if (entity.getComments() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getComments());
        }
        if (entity.getRating() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getRating());
        }
      }
    };
    // Delete adapter. It binds a single parameter, the local id.
    this.__deletionAdapterOfEMachineInspection = new EntityDeletionOrUpdateAdapter<EMachineInspection>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row. If the entity's id is null, NULL is bound, id = NULL is
        // never true, and nothing is deleted.
        return "DELETE FROM `machineInspection` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMachineInspection entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // Update adapter. It binds twelve parameters: the eleven column values plus the key for WHERE.
    this.__updateAdapterOfEMachineInspection = new EntityDeletionOrUpdateAdapter<EMachineInspection>(__db) {
      @Override
      public String createQuery() {
        // Sets all eleven columns, id included; placeholder 12 carries the id again for the WHERE
        // clause. Both values come from the same getter, so the row keeps its id. OR ABORT throws
        // on a constraint conflict.
        return "UPDATE OR ABORT `machineInspection` SET `id` = ?,`remoteId` = ?,`active` = ?,`inspectionTime` = ?,`operatorId` = ?,`machineId` = ?,`inspectionQuestionAnswerDTOs` = ?,`operatorSignatureMediaId` = ?,`assistantAdminSignatureMediaId` = ?,`comments` = ?,`rating` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMachineInspection entity) {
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
        if (entity.getInspectionTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getInspectionTime());
        }
        if (entity.getOperatorId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getOperatorId());
        }
        if (entity.getMachineId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getMachineId());
        }
        if (entity.getInspectionQuestionAnswerDTOs() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getInspectionQuestionAnswerDTOs());
        }
        if (entity.getOperatorSignatureMediaId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getOperatorSignatureMediaId());
        }
        if (entity.getAssistantAdminSignatureMediaId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getAssistantAdminSignatureMediaId());
        }
        if (entity.getComments() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getComments());
        }
        if (entity.getRating() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getRating());
        }
        // Parameter 12 is the WHERE key. With id 7, the statement sets id to 7 and changes only
        // the row whose id is 7. With a null id, no row matches and handle returns 0.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getId());
        }
      }
    };
    // Holds the statement for deleteAll. It has no placeholders, so only the SQL is supplied.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in the table, with no filter on active or any other column.
        final String _query = "DELETE FROM machineInspection";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction. When called inside batchInsert, this becomes a nested
  // transaction that commits only together with the outer one.
  @Override
  public long insertData(final EMachineInspection data) {
    // Throws IllegalStateException if this thread carries a suspending-transaction marker but is
    // not inside that transaction. This keeps a blocking call from running outside the transaction
    // it belongs to.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the new row. If a constraint conflict throws
      // here, setTransactionSuccessful is skipped and endTransaction rolls back.
      final long _result = __insertionAdapterOfEMachineInspection.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction always runs in finally, but it commits only if setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  // Writes the entity whether or not its id is already stored. A conflicting row is replaced as a
  // whole, so any field left null on the entity becomes NULL in the table.
  @Override
  public long insertOrUpdate(final EMachineInspection data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row just written, whether it is new or replaced an old one.
      final long _result = __insertionAdapterOfEMachineInspection_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed: 1 when a row with the entity's id existed, 0 otherwise.
  @Override
  public int deleteData(final EMachineInspection data) {
    // The counter starts at 0 and receives the single handle result, which becomes the return
    // value.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity's id, runs the DELETE and returns the affected-row count.
      _total += __deletionAdapterOfEMachineInspection.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the UPDATE changed. A result of 0 means no row had the entity's id; this
  // method does not treat that as an error.
  @Override
  public int updateData(final EMachineInspection data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // If UPDATE OR ABORT throws on a constraint conflict, the commit is skipped and the update
      // is rolled back.
      _total += __updateAdapterOfEMachineInspection.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row whose remoteId equals the argument, or null. batchInsert uses that null
  // to choose between insert and update.
  @Override
  public EMachineInspection getEMachineInspectionsByRemoteId(final Long remoteId) {
    final String _sql = "SELECT * FROM machineInspection WHERE remoteId=?";
    // Takes a pooled query object sized for one argument. It must be released in finally, which
    // returns it to the pool for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and remoteId = NULL is never true in SQL. So passing null always
    // yields null, never rows whose remoteId is null.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, remoteId);
    }
    __db.assertNotSuspendingTransaction();
    // false returns the cursor as it is, without copying it into memory; null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the mapping does
      // not depend on column order. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfInspectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionTime");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineId");
      final int _cursorIndexOfInspectionQuestionAnswerDTOs = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionQuestionAnswerDTOs");
      final int _cursorIndexOfOperatorSignatureMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorSignatureMediaId");
      final int _cursorIndexOfAssistantAdminSignatureMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "assistantAdminSignatureMediaId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final EMachineInspection _result;
      // Only the first row is read. The query has no ORDER BY, so if several rows share a
      // remoteId, SQLite decides which one is returned.
      if (_cursor.moveToFirst()) {
        _result = new EMachineInspection();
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
        // NULL stays null, 0 becomes false and any other integer becomes true; for example, a
        // stored 2 reads back as true.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final Long _tmpInspectionTime;
        if (_cursor.isNull(_cursorIndexOfInspectionTime)) {
          _tmpInspectionTime = null;
        } else {
          _tmpInspectionTime = _cursor.getLong(_cursorIndexOfInspectionTime);
        }
        _result.setInspectionTime(_tmpInspectionTime);
        final Long _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getLong(_cursorIndexOfOperatorId);
        }
        _result.setOperatorId(_tmpOperatorId);
        final Long _tmpMachineId;
        if (_cursor.isNull(_cursorIndexOfMachineId)) {
          _tmpMachineId = null;
        } else {
          _tmpMachineId = _cursor.getLong(_cursorIndexOfMachineId);
        }
        _result.setMachineId(_tmpMachineId);
        final String _tmpInspectionQuestionAnswerDTOs;
        if (_cursor.isNull(_cursorIndexOfInspectionQuestionAnswerDTOs)) {
          _tmpInspectionQuestionAnswerDTOs = null;
        } else {
          _tmpInspectionQuestionAnswerDTOs = _cursor.getString(_cursorIndexOfInspectionQuestionAnswerDTOs);
        }
        _result.setInspectionQuestionAnswerDTOs(_tmpInspectionQuestionAnswerDTOs);
        final Long _tmpOperatorSignatureMediaId;
        if (_cursor.isNull(_cursorIndexOfOperatorSignatureMediaId)) {
          _tmpOperatorSignatureMediaId = null;
        } else {
          _tmpOperatorSignatureMediaId = _cursor.getLong(_cursorIndexOfOperatorSignatureMediaId);
        }
        _result.setOperatorSignatureMediaId(_tmpOperatorSignatureMediaId);
        final Long _tmpAssistantAdminSignatureMediaId;
        if (_cursor.isNull(_cursorIndexOfAssistantAdminSignatureMediaId)) {
          _tmpAssistantAdminSignatureMediaId = null;
        } else {
          _tmpAssistantAdminSignatureMediaId = _cursor.getLong(_cursorIndexOfAssistantAdminSignatureMediaId);
        }
        _result.setAssistantAdminSignatureMediaId(_tmpAssistantAdminSignatureMediaId);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _result.setComments(_tmpComments);
        final Float _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          // The value is read back as a float, so a rating bound as 4.5 returns 4.5f.
          _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        }
        _result.setRating(_tmpRating);
      } else {
        // An empty result yields null, not an empty entity, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs after the cursor is closed, even when mapping throws, so neither the cursor nor the
      // pooled query is left open.
      _statement.release();
    }
  }

  // Same binding and mapping as the remoteId lookup, but keyed by the local id column. A null id
  // returns null because id = NULL matches nothing.
  @Override
  public EMachineInspection getEMachineInspectionByClientId(final Long id) {
    final String _sql = "SELECT * FROM machineInspection WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Same suspending-transaction guard as the write methods, checked before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfInspectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionTime");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineId");
      final int _cursorIndexOfInspectionQuestionAnswerDTOs = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionQuestionAnswerDTOs");
      final int _cursorIndexOfOperatorSignatureMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorSignatureMediaId");
      final int _cursorIndexOfAssistantAdminSignatureMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "assistantAdminSignatureMediaId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final EMachineInspection _result;
      // Reads at most one row; when nothing matches, the method returns null below.
      if (_cursor.moveToFirst()) {
        _result = new EMachineInspection();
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
        // Same integer-to-Boolean rule as the other readers: NULL becomes null, 0 becomes false,
        // nonzero becomes true.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final Long _tmpInspectionTime;
        if (_cursor.isNull(_cursorIndexOfInspectionTime)) {
          _tmpInspectionTime = null;
        } else {
          _tmpInspectionTime = _cursor.getLong(_cursorIndexOfInspectionTime);
        }
        _result.setInspectionTime(_tmpInspectionTime);
        final Long _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getLong(_cursorIndexOfOperatorId);
        }
        _result.setOperatorId(_tmpOperatorId);
        final Long _tmpMachineId;
        if (_cursor.isNull(_cursorIndexOfMachineId)) {
          _tmpMachineId = null;
        } else {
          _tmpMachineId = _cursor.getLong(_cursorIndexOfMachineId);
        }
        _result.setMachineId(_tmpMachineId);
        final String _tmpInspectionQuestionAnswerDTOs;
        if (_cursor.isNull(_cursorIndexOfInspectionQuestionAnswerDTOs)) {
          _tmpInspectionQuestionAnswerDTOs = null;
        } else {
          _tmpInspectionQuestionAnswerDTOs = _cursor.getString(_cursorIndexOfInspectionQuestionAnswerDTOs);
        }
        _result.setInspectionQuestionAnswerDTOs(_tmpInspectionQuestionAnswerDTOs);
        final Long _tmpOperatorSignatureMediaId;
        if (_cursor.isNull(_cursorIndexOfOperatorSignatureMediaId)) {
          _tmpOperatorSignatureMediaId = null;
        } else {
          _tmpOperatorSignatureMediaId = _cursor.getLong(_cursorIndexOfOperatorSignatureMediaId);
        }
        _result.setOperatorSignatureMediaId(_tmpOperatorSignatureMediaId);
        final Long _tmpAssistantAdminSignatureMediaId;
        if (_cursor.isNull(_cursorIndexOfAssistantAdminSignatureMediaId)) {
          _tmpAssistantAdminSignatureMediaId = null;
        } else {
          _tmpAssistantAdminSignatureMediaId = _cursor.getLong(_cursorIndexOfAssistantAdminSignatureMediaId);
        }
        _result.setAssistantAdminSignatureMediaId(_tmpAssistantAdminSignatureMediaId);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _result.setComments(_tmpComments);
        final Float _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        }
        _result.setRating(_tmpRating);
      } else {
        _result = null;
      }
      // Returns the mapped entity, or null when no row had this local id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the inspection that uses a media row as its operator signature. A null mediaId returns
  // null, not an inspection without a signature, because operatorSignatureMediaId = NULL is never
  // true.
  @Override
  public EMachineInspection getMachineInspectionByOperatorSignatureMediaId(final Long mediaId) {
    final String _sql = "SELECT * FROM machineInspection WHERE operatorSignatureMediaId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mediaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfInspectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionTime");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineId");
      final int _cursorIndexOfInspectionQuestionAnswerDTOs = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionQuestionAnswerDTOs");
      final int _cursorIndexOfOperatorSignatureMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorSignatureMediaId");
      final int _cursorIndexOfAssistantAdminSignatureMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "assistantAdminSignatureMediaId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final EMachineInspection _result;
      // If more than one inspection points at the same media id, only the first row the cursor
      // yields is returned.
      if (_cursor.moveToFirst()) {
        _result = new EMachineInspection();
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
        final Long _tmpInspectionTime;
        if (_cursor.isNull(_cursorIndexOfInspectionTime)) {
          _tmpInspectionTime = null;
        } else {
          _tmpInspectionTime = _cursor.getLong(_cursorIndexOfInspectionTime);
        }
        _result.setInspectionTime(_tmpInspectionTime);
        final Long _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getLong(_cursorIndexOfOperatorId);
        }
        _result.setOperatorId(_tmpOperatorId);
        final Long _tmpMachineId;
        if (_cursor.isNull(_cursorIndexOfMachineId)) {
          _tmpMachineId = null;
        } else {
          _tmpMachineId = _cursor.getLong(_cursorIndexOfMachineId);
        }
        _result.setMachineId(_tmpMachineId);
        final String _tmpInspectionQuestionAnswerDTOs;
        if (_cursor.isNull(_cursorIndexOfInspectionQuestionAnswerDTOs)) {
          _tmpInspectionQuestionAnswerDTOs = null;
        } else {
          _tmpInspectionQuestionAnswerDTOs = _cursor.getString(_cursorIndexOfInspectionQuestionAnswerDTOs);
        }
        _result.setInspectionQuestionAnswerDTOs(_tmpInspectionQuestionAnswerDTOs);
        final Long _tmpOperatorSignatureMediaId;
        if (_cursor.isNull(_cursorIndexOfOperatorSignatureMediaId)) {
          _tmpOperatorSignatureMediaId = null;
        } else {
          _tmpOperatorSignatureMediaId = _cursor.getLong(_cursorIndexOfOperatorSignatureMediaId);
        }
        _result.setOperatorSignatureMediaId(_tmpOperatorSignatureMediaId);
        final Long _tmpAssistantAdminSignatureMediaId;
        if (_cursor.isNull(_cursorIndexOfAssistantAdminSignatureMediaId)) {
          _tmpAssistantAdminSignatureMediaId = null;
        } else {
          _tmpAssistantAdminSignatureMediaId = _cursor.getLong(_cursorIndexOfAssistantAdminSignatureMediaId);
        }
        _result.setAssistantAdminSignatureMediaId(_tmpAssistantAdminSignatureMediaId);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _result.setComments(_tmpComments);
        final Float _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        }
        _result.setRating(_tmpRating);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counterpart of the operator-signature lookup for the assistant admin signature column. The
  // same null-argument and first-row rules apply.
  @Override
  public EMachineInspection getMachineInspectionByAssistantAdminSignatureMediaId(final Long mediaId) {
    final String _sql = "SELECT * FROM machineInspection WHERE assistantAdminSignatureMediaId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mediaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfInspectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionTime");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineId");
      final int _cursorIndexOfInspectionQuestionAnswerDTOs = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionQuestionAnswerDTOs");
      final int _cursorIndexOfOperatorSignatureMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorSignatureMediaId");
      final int _cursorIndexOfAssistantAdminSignatureMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "assistantAdminSignatureMediaId");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final EMachineInspection _result;
      // As in the other single-row lookups, only the first matching row is mapped; with no match
      // the result is null.
      if (_cursor.moveToFirst()) {
        _result = new EMachineInspection();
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
        final Long _tmpInspectionTime;
        if (_cursor.isNull(_cursorIndexOfInspectionTime)) {
          _tmpInspectionTime = null;
        } else {
          _tmpInspectionTime = _cursor.getLong(_cursorIndexOfInspectionTime);
        }
        _result.setInspectionTime(_tmpInspectionTime);
        final Long _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getLong(_cursorIndexOfOperatorId);
        }
        _result.setOperatorId(_tmpOperatorId);
        final Long _tmpMachineId;
        if (_cursor.isNull(_cursorIndexOfMachineId)) {
          _tmpMachineId = null;
        } else {
          _tmpMachineId = _cursor.getLong(_cursorIndexOfMachineId);
        }
        _result.setMachineId(_tmpMachineId);
        final String _tmpInspectionQuestionAnswerDTOs;
        if (_cursor.isNull(_cursorIndexOfInspectionQuestionAnswerDTOs)) {
          _tmpInspectionQuestionAnswerDTOs = null;
        } else {
          _tmpInspectionQuestionAnswerDTOs = _cursor.getString(_cursorIndexOfInspectionQuestionAnswerDTOs);
        }
        _result.setInspectionQuestionAnswerDTOs(_tmpInspectionQuestionAnswerDTOs);
        final Long _tmpOperatorSignatureMediaId;
        if (_cursor.isNull(_cursorIndexOfOperatorSignatureMediaId)) {
          _tmpOperatorSignatureMediaId = null;
        } else {
          _tmpOperatorSignatureMediaId = _cursor.getLong(_cursorIndexOfOperatorSignatureMediaId);
        }
        _result.setOperatorSignatureMediaId(_tmpOperatorSignatureMediaId);
        final Long _tmpAssistantAdminSignatureMediaId;
        if (_cursor.isNull(_cursorIndexOfAssistantAdminSignatureMediaId)) {
          _tmpAssistantAdminSignatureMediaId = null;
        } else {
          _tmpAssistantAdminSignatureMediaId = _cursor.getLong(_cursorIndexOfAssistantAdminSignatureMediaId);
        }
        _result.setAssistantAdminSignatureMediaId(_tmpAssistantAdminSignatureMediaId);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _result.setComments(_tmpComments);
        final Float _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        }
        _result.setRating(_tmpRating);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists media that an active inspection uses as its operator signature, where the media row is
  // itself active and flagged for upload.
  @Override
  public List<Media> getAllOperatorSignatureMediaIdForSpraying() {
    // All filters sit in the ON clause of an inner join, which yields the same rows as a WHERE
    // clause. Columns come only from media (m.*). A media row appears once per matching
    // inspection, so two active inspections sharing one media id return it twice.
    final String _sql = "select m.* from machineInspection mi join media m on mi.operatorSignatureMediaId=m.id and m.toBeUploaded=1 and mi.active=1 and m.active=1";
    // The SQL has no placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try; finally closes it and releases the pooled query whether
    // or not mapping succeeds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are media columns, resolved by name against the m.* result set.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfMimetype = CursorUtil.getColumnIndexOrThrow(_cursor, "mimetype");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLocalMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaPath");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPath");
      final int _cursorIndexOfToBeDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDownloaded");
      final int _cursorIndexOfToBeUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeUploaded");
      final int _cursorIndexOfUnSyncedWithServer = CursorUtil.getColumnIndexOrThrow(_cursor, "unSyncedWithServer");
      final int _cursorIndexOfNoOfRetryForDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfRetryForDownload");
      // The list is presized with the row count. An empty result gives an empty list, never null.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances to each row and ends
      // the loop after the last one.
      while (_cursor.moveToNext()) {
        final Media _item;
        _item = new Media();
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
        // Same Boolean rule as the inspection readers. The join admits only media rows with
        // active=1, so here the value is always true.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _item.setActive(_tmpActive);
        final String _tmpMimetype;
        if (_cursor.isNull(_cursorIndexOfMimetype)) {
          _tmpMimetype = null;
        } else {
          _tmpMimetype = _cursor.getString(_cursorIndexOfMimetype);
        }
        _item.setMimetype(_tmpMimetype);
        // size is read with no null check, because Media holds it as a primitive long.
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpLocalMediaPath;
        if (_cursor.isNull(_cursorIndexOfLocalMediaPath)) {
          _tmpLocalMediaPath = null;
        } else {
          _tmpLocalMediaPath = _cursor.getString(_cursorIndexOfLocalMediaPath);
        }
        _item.setLocalMediaPath(_tmpLocalMediaPath);
        final String _tmpServerPath;
        if (_cursor.isNull(_cursorIndexOfServerPath)) {
          _tmpServerPath = null;
        } else {
          _tmpServerPath = _cursor.getString(_cursorIndexOfServerPath);
        }
        _item.setServerPath(_tmpServerPath);
        final boolean _tmpToBeDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfToBeDownloaded);
        // toBeDownloaded, toBeUploaded and unSyncedWithServer are primitive booleans, where any
        // nonzero integer is true. Because of the m.toBeUploaded=1 filter, every item returned
        // here has toBeUploaded set to true.
        _tmpToBeDownloaded = _tmp_1 != 0;
        _item.setToBeDownloaded(_tmpToBeDownloaded);
        final boolean _tmpToBeUploaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfToBeUploaded);
        _tmpToBeUploaded = _tmp_2 != 0;
        _item.setToBeUploaded(_tmpToBeUploaded);
        final boolean _tmpUnSyncedWithServer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUnSyncedWithServer);
        _tmpUnSyncedWithServer = _tmp_3 != 0;
        _item.setUnSyncedWithServer(_tmpUnSyncedWithServer);
        final int _tmpNoOfRetryForDownload;
        // The retry count is read as a primitive int, with no null handling.
        _tmpNoOfRetryForDownload = _cursor.getInt(_cursorIndexOfNoOfRetryForDownload);
        _item.setNoOfRetryForDownload(_tmpNoOfRetryForDownload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as the operator-signature query, but joined through assistantAdminSignatureMediaId. The
  // two lists are built separately, so a media row used for both signatures appears in each.
  @Override
  public List<Media> getAllAssistantAdminSignatureMediaIdForSpraying() {
    final String _sql = "select m.* from machineInspection mi join media m on mi.assistantAdminSignatureMediaId=m.id and m.toBeUploaded=1 and mi.active=1 and m.active=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfMimetype = CursorUtil.getColumnIndexOrThrow(_cursor, "mimetype");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLocalMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaPath");
      final int _cursorIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPath");
      final int _cursorIndexOfToBeDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDownloaded");
      final int _cursorIndexOfToBeUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeUploaded");
      final int _cursorIndexOfUnSyncedWithServer = CursorUtil.getColumnIndexOrThrow(_cursor, "unSyncedWithServer");
      final int _cursorIndexOfNoOfRetryForDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfRetryForDownload");
      // An empty result gives an empty list, not null.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Media _item;
        _item = new Media();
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
        final String _tmpMimetype;
        if (_cursor.isNull(_cursorIndexOfMimetype)) {
          _tmpMimetype = null;
        } else {
          _tmpMimetype = _cursor.getString(_cursorIndexOfMimetype);
        }
        _item.setMimetype(_tmpMimetype);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpLocalMediaPath;
        if (_cursor.isNull(_cursorIndexOfLocalMediaPath)) {
          _tmpLocalMediaPath = null;
        } else {
          _tmpLocalMediaPath = _cursor.getString(_cursorIndexOfLocalMediaPath);
        }
        _item.setLocalMediaPath(_tmpLocalMediaPath);
        final String _tmpServerPath;
        if (_cursor.isNull(_cursorIndexOfServerPath)) {
          _tmpServerPath = null;
        } else {
          _tmpServerPath = _cursor.getString(_cursorIndexOfServerPath);
        }
        _item.setServerPath(_tmpServerPath);
        final boolean _tmpToBeDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfToBeDownloaded);
        _tmpToBeDownloaded = _tmp_1 != 0;
        _item.setToBeDownloaded(_tmpToBeDownloaded);
        final boolean _tmpToBeUploaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfToBeUploaded);
        _tmpToBeUploaded = _tmp_2 != 0;
        _item.setToBeUploaded(_tmpToBeUploaded);
        final boolean _tmpUnSyncedWithServer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfUnSyncedWithServer);
        _tmpUnSyncedWithServer = _tmp_3 != 0;
        _item.setUnSyncedWithServer(_tmpUnSyncedWithServer);
        final int _tmpNoOfRetryForDownload;
        _tmpNoOfRetryForDownload = _cursor.getInt(_cursorIndexOfNoOfRetryForDownload);
        _item.setNoOfRetryForDownload(_tmpNoOfRetryForDownload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes every inspection row in one transaction. The count of deleted rows is not returned to
  // the caller.
  @Override
  public void deleteAll() {
    // Same suspending-transaction guard as the other write methods.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the affected-row count, but this void method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Wraps the superclass loop in one transaction, so the lookups and writes for all elements
  // commit together.
  @Override
  public void batchInsert(final List<EMachineInspection> elements) {
    __db.beginTransaction();
    try {
      // Each insertData, updateData and deleteData call inside the loop opens a nested
      // transaction. If any element throws, the exception propagates, setTransactionSuccessful is
      // skipped, and the whole batch rolls back, including elements already written. An empty list
      // commits an empty transaction.
      MachineInspectionDao_Impl.super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the outer transaction; the nested ones inside the loop cannot commit by themselves.
      __db.endTransaction();
    }
  }

  // No type converters are needed, because every column maps directly to a Long, Integer, String,
  // Float or boolean value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
