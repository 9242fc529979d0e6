/*
 * Stores and loads trip records in the `trip` table of a Room database by binding each ETrip field
 * to a numbered SQL argument on write and copying cursor columns into a new ETrip on read. The
 * constructor builds every insert, update and delete adapter and every reusable statement once,
 * all tied to the single database held in __db. Each write method wraps its adapter or statement
 * in a begin, mark-successful, end transaction sequence, so an exception thrown mid-write rolls
 * the change back and propagates. The three lookups return the first matching row or null. The
 * three batch methods run the superclass TripDao's own logic inside one outer transaction.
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

import com.rendalix.admin.data.local.db.entities.ETrip;

import java.util.Collections;
import java.util.List;

/**
 * Every SQL string in this class names the same 18 `trip` columns, and the numeric bind positions
 * in each adapter and in the matching read code must follow the column order written in the INSERT
 * lists; reordering one side without the other would silently store values in the wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripDao_Impl extends TripDao {
  // The database every adapter and shared statement is built on; it is also used directly to open
  // transactions and to run the SELECT queries through DBUtil.
  private final RoomDatabase __db;
  // Insert adapter using the ABORT conflict rule, used only by insertData; a constraint conflict
  // such as an id that already exists makes the insert throw instead of overwriting.
  private final EntityInsertionAdapter<ETrip> __insertionAdapterOfETrip;
  // Insert adapter with identical binding but the REPLACE conflict rule, used only by
  // insertOrUpdate.
  private final EntityInsertionAdapter<ETrip> __insertionAdapterOfETrip_1;
  // Delete adapter that matches rows by id alone, used by deleteData.
  private final EntityDeletionOrUpdateAdapter<ETrip> __deletionAdapterOfETrip;
  // Update adapter that rewrites all 18 columns of the row whose id matches, used by updateData.
  private final EntityDeletionOrUpdateAdapter<ETrip> __updateAdapterOfETrip;
  // Reusable statements: each is acquired before a call and released in a finally block afterwards
  // so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement __preparedStmtOfEndTrip;
  private final SharedSQLiteStatement __preparedStmtOfUpdateEndTrip;

  // Only builds the adapter and statement objects and stores the database; no SQL runs until a DAO
  // method is called.
  public TripDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfETrip = new EntityInsertionAdapter<ETrip>(__db) {
      @Override
      public String createQuery() {
        // The 18 placeholders map one-to-one, left to right, onto the columns listed here, so `id`
        // is position 1 and `isSynced` is position 18.
        return "INSERT OR ABORT INTO `trip` (`id`,`remoteId`,`active`,`tripUid`,`startTime`,`endTime`,`actualStartTime`,`actualEndTime`,`tripActivityStatus`,`employeeId`,`createdBy`,`createdOn`,`updatedBy`,`updatedOn`,`totalDistance`,`serverTotalDistance`,`tripTotalTime`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ETrip entity) {
        // Each nullable field gets its own null check because the statement binding calls take
        // primitive values; a null field is written as SQL NULL instead of being unboxed and
        // throwing.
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
        // The nullable Boolean is stored as a three-state integer: null becomes NULL, true becomes
        // 1 and false becomes 0, which the read code turns back into the same three values.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getTripUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTripUid());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getEndTime());
        }
        if (entity.getActualStartTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getActualStartTime());
        }
        if (entity.getActualEndTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getActualEndTime());
        }
        if (entity.getTripActivityStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTripActivityStatus());
        }
        if (entity.getEmployeeId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getEmployeeId());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getCreatedBy());
        }
        if (entity.getCreatedOn() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getCreatedOn());
        }
        if (entity.getUpdatedBy() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getUpdatedBy());
        }
        if (entity.getUpdatedOn() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getUpdatedOn());
        }
        if (entity.getTotalDistance() == null) {
          statement.bindNull(15);
        } else {
          // Both distance fields are stored as doubles, so fractional values such as 12.75 survive
          // the round trip.
          statement.bindDouble(15, entity.getTotalDistance());
        }
        if (entity.getServerTotalDistance() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getServerTotalDistance());
        }
        if (entity.getTripTotalTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getTripTotalTime());
        }
        final int _tmp_1;
        // isSynced is a primitive boolean, so it is never null and is always written as exactly 0
        // or 1.
        _tmp_1 = entity.isSynced() ? 1 : 0;
        statement.bindLong(18, _tmp_1);
      }
    };
    // Binds exactly as the ABORT adapter above does; only the conflict rule in the SQL differs, so
    // any change to one bind method must be made to the other.
    this.__insertionAdapterOfETrip_1 = new EntityInsertionAdapter<ETrip>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, a conflicting row is deleted and the new row inserted in its place, so
        // every column is overwritten by the entity, including fields that are null on the entity.
        return "INSERT OR REPLACE INTO `trip` (`id`,`remoteId`,`active`,`tripUid`,`startTime`,`endTime`,`actualStartTime`,`actualEndTime`,`tripActivityStatus`,`employeeId`,`createdBy`,`createdOn`,`updatedBy`,`updatedOn`,`totalDistance`,`serverTotalDistance`,`tripTotalTime`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ETrip entity) {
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
        if (entity.getTripUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTripUid());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getEndTime());
        }
        if (entity.getActualStartTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getActualStartTime());
        }
        if (entity.getActualEndTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getActualEndTime());
        }
        if (entity.getTripActivityStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTripActivityStatus());
        }
        if (entity.getEmployeeId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getEmployeeId());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getCreatedBy());
        }
        if (entity.getCreatedOn() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getCreatedOn());
        }
        if (entity.getUpdatedBy() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getUpdatedBy());
        }
        if (entity.getUpdatedOn() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getUpdatedOn());
        }
        if (entity.getTotalDistance() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getTotalDistance());
        }
        if (entity.getServerTotalDistance() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getServerTotalDistance());
        }
        if (entity.getTripTotalTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getTripTotalTime());
        }
        final int _tmp_1;
        _tmp_1 = entity.isSynced() ? 1 : 0;
        statement.bindLong(18, _tmp_1);
      }
    };
    this.__deletionAdapterOfETrip = new EntityDeletionOrUpdateAdapter<ETrip>(__db) {
      @Override
      public String createQuery() {
        // A null id is bound as NULL, and `id = NULL` is never true in SQL, so deleting an entity
        // without an id removes nothing.
        return "DELETE FROM `trip` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ETrip entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfETrip = new EntityDeletionOrUpdateAdapter<ETrip>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes `id` too, and the WHERE clause uses a 19th placeholder, so the
        // entity's id is bound twice: once as the new value and once to find the row.
        return "UPDATE OR ABORT `trip` SET `id` = ?,`remoteId` = ?,`active` = ?,`tripUid` = ?,`startTime` = ?,`endTime` = ?,`actualStartTime` = ?,`actualEndTime` = ?,`tripActivityStatus` = ?,`employeeId` = ?,`createdBy` = ?,`createdOn` = ?,`updatedBy` = ?,`updatedOn` = ?,`totalDistance` = ?,`serverTotalDistance` = ?,`tripTotalTime` = ?,`isSynced` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ETrip entity) {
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
        if (entity.getTripUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTripUid());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getEndTime());
        }
        if (entity.getActualStartTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getActualStartTime());
        }
        if (entity.getActualEndTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getActualEndTime());
        }
        if (entity.getTripActivityStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTripActivityStatus());
        }
        if (entity.getEmployeeId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getEmployeeId());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getCreatedBy());
        }
        if (entity.getCreatedOn() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getCreatedOn());
        }
        if (entity.getUpdatedBy() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getUpdatedBy());
        }
        if (entity.getUpdatedOn() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getUpdatedOn());
        }
        if (entity.getTotalDistance() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getTotalDistance());
        }
        if (entity.getServerTotalDistance() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getServerTotalDistance());
        }
        if (entity.getTripTotalTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getTripTotalTime());
        }
        final int _tmp_1;
        _tmp_1 = entity.isSynced() ? 1 : 0;
        statement.bindLong(18, _tmp_1);
        // Position 19 is the WHERE argument; with a null id no row matches and the update affects
        // zero rows.
        if (entity.getId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM trip";
        return _query;
      }
    };
    this.__preparedStmtOfEndTrip = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Six SET placeholders followed by the tripUid filter as the seventh; endTrip binds its
        // arguments in exactly this order.
        final String _query = "UPDATE trip SET endTime =?, actualEndTime =?, updatedOn =?, updatedBy =?, totalDistance =?,tripActivityStatus =? WHERE tripUid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEndTrip = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the sync flag of the rows with the given tripUid and leaves every other
        // column untouched.
        final String _query = "UPDATE trip SET isSynced =? WHERE tripUid =?";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final ETrip data) {
    // Blocking calls are refused while a coroutine-based (suspending) Room transaction is active,
    // since mixing the two on one connection could deadlock.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; setTransactionSuccessful is reached only if the
    // insert did not throw, so endTransaction commits on success and rolls back otherwise.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row; under the ABORT rule a conflict throws here
      // and no id is returned.
      final long _result = __insertionAdapterOfETrip.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final ETrip data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under REPLACE, a clash with an existing row does not throw; the old row is removed and the
      // id returned is the row id of the newly written row.
      final long _result = __insertionAdapterOfETrip_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final ETrip data) {
    __db.assertNotSuspendingTransaction();
    // The count starts at 0 and receives the number of rows the delete touched, so a caller sees 0
    // when no row has the entity's id.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfETrip.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final ETrip data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed; 0 means no row carried the entity's
      // id and nothing was written.
      _total += __updateAdapterOfETrip.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ETrip getTripByRemoteId(final long remoteId) {
    // remoteId is a primitive long, so this lookup can never search for NULL.
    final String _sql = "select * from trip where remoteId=?";
    // The query object comes from a shared pool sized for one argument and is returned to that
    // pool by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteId);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without copying its rows and without a cancellation signal, so it reads
    // directly from the database until closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a missing column
      // throws immediately rather than mapping values to the wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfActualStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartTime");
      final int _cursorIndexOfActualEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndTime");
      final int _cursorIndexOfTripActivityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripActivityStatus");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfServerTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTotalDistance");
      final int _cursorIndexOfTripTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tripTotalTime");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final ETrip _result;
      // Only the first row is read; if several rows share the same remoteId the rest are ignored,
      // and with no match the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new ETrip();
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
        // Any non-zero stored value means true, so a stored 2 also reads as true, while NULL stays
        // null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpTripUid;
        if (_cursor.isNull(_cursorIndexOfTripUid)) {
          _tmpTripUid = null;
        } else {
          _tmpTripUid = _cursor.getString(_cursorIndexOfTripUid);
        }
        _result.setTripUid(_tmpTripUid);
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        final Long _tmpActualStartTime;
        if (_cursor.isNull(_cursorIndexOfActualStartTime)) {
          _tmpActualStartTime = null;
        } else {
          _tmpActualStartTime = _cursor.getLong(_cursorIndexOfActualStartTime);
        }
        _result.setActualStartTime(_tmpActualStartTime);
        final Long _tmpActualEndTime;
        if (_cursor.isNull(_cursorIndexOfActualEndTime)) {
          _tmpActualEndTime = null;
        } else {
          _tmpActualEndTime = _cursor.getLong(_cursorIndexOfActualEndTime);
        }
        _result.setActualEndTime(_tmpActualEndTime);
        final String _tmpTripActivityStatus;
        if (_cursor.isNull(_cursorIndexOfTripActivityStatus)) {
          _tmpTripActivityStatus = null;
        } else {
          _tmpTripActivityStatus = _cursor.getString(_cursorIndexOfTripActivityStatus);
        }
        _result.setTripActivityStatus(_tmpTripActivityStatus);
        final Long _tmpEmployeeId;
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployeeId = null;
        } else {
          _tmpEmployeeId = _cursor.getLong(_cursorIndexOfEmployeeId);
        }
        _result.setEmployeeId(_tmpEmployeeId);
        final Long _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final Long _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _result.setCreatedOn(_tmpCreatedOn);
        final Long _tmpUpdatedBy;
        if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
          _tmpUpdatedBy = null;
        } else {
          _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        }
        _result.setUpdatedBy(_tmpUpdatedBy);
        final Long _tmpUpdatedOn;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmpUpdatedOn = null;
        } else {
          _tmpUpdatedOn = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
        final Double _tmpServerTotalDistance;
        if (_cursor.isNull(_cursorIndexOfServerTotalDistance)) {
          _tmpServerTotalDistance = null;
        } else {
          _tmpServerTotalDistance = _cursor.getDouble(_cursorIndexOfServerTotalDistance);
        }
        _result.setServerTotalDistance(_tmpServerTotalDistance);
        final Long _tmpTripTotalTime;
        if (_cursor.isNull(_cursorIndexOfTripTotalTime)) {
          _tmpTripTotalTime = null;
        } else {
          _tmpTripTotalTime = _cursor.getLong(_cursorIndexOfTripTotalTime);
        }
        _result.setTripTotalTime(_tmpTripTotalTime);
        final boolean _tmpIsSynced;
        final int _tmp_1;
        // isSynced is read without a null check, matching how the adapters above always write it
        // as 0 or 1.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp_1 != 0;
        _result.setSynced(_tmpIsSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, so a failed
      // read does not leak either resource.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ETrip getTripById(final long id) {
    // Same lookup and mapping as getTripByRemoteId, filtering on id instead; an unknown id yields
    // null.
    final String _sql = "select * from trip where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfActualStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartTime");
      final int _cursorIndexOfActualEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndTime");
      final int _cursorIndexOfTripActivityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripActivityStatus");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfServerTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTotalDistance");
      final int _cursorIndexOfTripTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tripTotalTime");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final ETrip _result;
      // Only the first row is mapped; with no matching row the method returns null rather than an
      // empty ETrip.
      if (_cursor.moveToFirst()) {
        _result = new ETrip();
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
        final String _tmpTripUid;
        if (_cursor.isNull(_cursorIndexOfTripUid)) {
          _tmpTripUid = null;
        } else {
          _tmpTripUid = _cursor.getString(_cursorIndexOfTripUid);
        }
        _result.setTripUid(_tmpTripUid);
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        final Long _tmpActualStartTime;
        if (_cursor.isNull(_cursorIndexOfActualStartTime)) {
          _tmpActualStartTime = null;
        } else {
          _tmpActualStartTime = _cursor.getLong(_cursorIndexOfActualStartTime);
        }
        _result.setActualStartTime(_tmpActualStartTime);
        final Long _tmpActualEndTime;
        if (_cursor.isNull(_cursorIndexOfActualEndTime)) {
          _tmpActualEndTime = null;
        } else {
          _tmpActualEndTime = _cursor.getLong(_cursorIndexOfActualEndTime);
        }
        _result.setActualEndTime(_tmpActualEndTime);
        final String _tmpTripActivityStatus;
        if (_cursor.isNull(_cursorIndexOfTripActivityStatus)) {
          _tmpTripActivityStatus = null;
        } else {
          _tmpTripActivityStatus = _cursor.getString(_cursorIndexOfTripActivityStatus);
        }
        _result.setTripActivityStatus(_tmpTripActivityStatus);
        final Long _tmpEmployeeId;
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployeeId = null;
        } else {
          _tmpEmployeeId = _cursor.getLong(_cursorIndexOfEmployeeId);
        }
        _result.setEmployeeId(_tmpEmployeeId);
        final Long _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final Long _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _result.setCreatedOn(_tmpCreatedOn);
        final Long _tmpUpdatedBy;
        if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
          _tmpUpdatedBy = null;
        } else {
          _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        }
        _result.setUpdatedBy(_tmpUpdatedBy);
        final Long _tmpUpdatedOn;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmpUpdatedOn = null;
        } else {
          _tmpUpdatedOn = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
        final Double _tmpServerTotalDistance;
        if (_cursor.isNull(_cursorIndexOfServerTotalDistance)) {
          _tmpServerTotalDistance = null;
        } else {
          _tmpServerTotalDistance = _cursor.getDouble(_cursorIndexOfServerTotalDistance);
        }
        _result.setServerTotalDistance(_tmpServerTotalDistance);
        final Long _tmpTripTotalTime;
        if (_cursor.isNull(_cursorIndexOfTripTotalTime)) {
          _tmpTripTotalTime = null;
        } else {
          _tmpTripTotalTime = _cursor.getLong(_cursorIndexOfTripTotalTime);
        }
        _result.setTripTotalTime(_tmpTripTotalTime);
        final boolean _tmpIsSynced;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp_1 != 0;
        _result.setSynced(_tmpIsSynced);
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
    // The shared statement is acquired before the transaction opens and released after it ends, so
    // it is held for the whole write and then freed for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell how many trips were
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ETrip getTripByUid(final String tripUid) {
    // A null tripUid is bound as NULL, and `tripUid = NULL` never matches, so a null argument
    // always returns null.
    final String _sql = "SELECT * FROM trip WHERE tripUid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfActualStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actualStartTime");
      final int _cursorIndexOfActualEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actualEndTime");
      final int _cursorIndexOfTripActivityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tripActivityStatus");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfServerTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTotalDistance");
      final int _cursorIndexOfTripTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tripTotalTime");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final ETrip _result;
      // If several rows share a tripUid only the first one read is returned.
      if (_cursor.moveToFirst()) {
        _result = new ETrip();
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
        final String _tmpTripUid;
        if (_cursor.isNull(_cursorIndexOfTripUid)) {
          _tmpTripUid = null;
        } else {
          _tmpTripUid = _cursor.getString(_cursorIndexOfTripUid);
        }
        _result.setTripUid(_tmpTripUid);
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        final Long _tmpActualStartTime;
        if (_cursor.isNull(_cursorIndexOfActualStartTime)) {
          _tmpActualStartTime = null;
        } else {
          _tmpActualStartTime = _cursor.getLong(_cursorIndexOfActualStartTime);
        }
        _result.setActualStartTime(_tmpActualStartTime);
        final Long _tmpActualEndTime;
        if (_cursor.isNull(_cursorIndexOfActualEndTime)) {
          _tmpActualEndTime = null;
        } else {
          _tmpActualEndTime = _cursor.getLong(_cursorIndexOfActualEndTime);
        }
        _result.setActualEndTime(_tmpActualEndTime);
        final String _tmpTripActivityStatus;
        if (_cursor.isNull(_cursorIndexOfTripActivityStatus)) {
          _tmpTripActivityStatus = null;
        } else {
          _tmpTripActivityStatus = _cursor.getString(_cursorIndexOfTripActivityStatus);
        }
        _result.setTripActivityStatus(_tmpTripActivityStatus);
        final Long _tmpEmployeeId;
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployeeId = null;
        } else {
          _tmpEmployeeId = _cursor.getLong(_cursorIndexOfEmployeeId);
        }
        _result.setEmployeeId(_tmpEmployeeId);
        final Long _tmpCreatedBy;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreatedBy = null;
        } else {
          _tmpCreatedBy = _cursor.getLong(_cursorIndexOfCreatedBy);
        }
        _result.setCreatedBy(_tmpCreatedBy);
        final Long _tmpCreatedOn;
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _tmpCreatedOn = null;
        } else {
          _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
        }
        _result.setCreatedOn(_tmpCreatedOn);
        final Long _tmpUpdatedBy;
        if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
          _tmpUpdatedBy = null;
        } else {
          _tmpUpdatedBy = _cursor.getLong(_cursorIndexOfUpdatedBy);
        }
        _result.setUpdatedBy(_tmpUpdatedBy);
        final Long _tmpUpdatedOn;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmpUpdatedOn = null;
        } else {
          _tmpUpdatedOn = _cursor.getLong(_cursorIndexOfUpdatedOn);
        }
        _result.setUpdatedOn(_tmpUpdatedOn);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
        final Double _tmpServerTotalDistance;
        if (_cursor.isNull(_cursorIndexOfServerTotalDistance)) {
          _tmpServerTotalDistance = null;
        } else {
          _tmpServerTotalDistance = _cursor.getDouble(_cursorIndexOfServerTotalDistance);
        }
        _result.setServerTotalDistance(_tmpServerTotalDistance);
        final Long _tmpTripTotalTime;
        if (_cursor.isNull(_cursorIndexOfTripTotalTime)) {
          _tmpTripTotalTime = null;
        } else {
          _tmpTripTotalTime = _cursor.getLong(_cursorIndexOfTripTotalTime);
        }
        _result.setTripTotalTime(_tmpTripTotalTime);
        final boolean _tmpIsSynced;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp_1 != 0;
        _result.setSynced(_tmpIsSynced);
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
  public void endTrip(final String tripUid, final Long time, final Long employeeServerId, final String status, final Double distance) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEndTrip.acquire();
    int _argIndex = 1;
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, time);
    }
    _argIndex = 2;
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, time);
    }
    _argIndex = 3;
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, time);
    }
    _argIndex = 4;
    // employeeServerId is written into the updatedBy column.
    if (employeeServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, employeeServerId);
    }
    // The arguments are bound in SQL column order, not parameter order: distance goes to position
    // 5 and status to position 6 even though status is declared first in the signature.
    _argIndex = 5;
    if (distance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, distance);
    }
    _argIndex = 6;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 7;
    // A null tripUid binds NULL in the WHERE clause, so no row is updated.
    if (tripUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tripUid);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot tell whether any trip matched the
      // given tripUid.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEndTrip.release(_stmt);
    }
  }

  @Override
  public int updateEndTrip(final String tripUid, final boolean b) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEndTrip.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = b ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (tripUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tripUid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEndTrip.release(_stmt);
    }
  }

  @Override
  public void batchInsert(final List<ETrip> elements) {
    // The superclass logic runs inside one transaction. Any of this DAO's writes it calls nest
    // inside it, and the final endTransaction commits the whole list or, if anything threw, none
    // of it.
    __db.beginTransaction();
    try {
      TripDao_Impl.super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void batchUpdateLocation(final List<ETrip> eTripLocation) {
    // The superclass batch logic commits as one unit here, so a failure part way through the list
    // leaves the table as it was before the call.
    __db.beginTransaction();
    try {
      TripDao_Impl.super.batchUpdateLocation(eTripLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void batchDeleteLocation(final List<ETrip> eTripLocation) {
    // As with the other batch methods, the whole list is deleted in one transaction or, on an
    // exception, not at all.
    __db.beginTransaction();
    try {
      TripDao_Impl.super.batchDeleteLocation(eTripLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps directly to a boxed number, boolean or String
  // and so needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
