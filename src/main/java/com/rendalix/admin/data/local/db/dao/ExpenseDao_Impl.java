/*
 * Implements the expense data-access methods on a Room database. It binds SQL parameters by hand
 * and maps cursor rows into EExpense, Media and ExpenseEmployee objects. The constructor prepares
 * reusable statement holders for insert-or-abort, insert-or-replace, delete-by-id, update-by-id
 * and delete-all, and each write method runs one of them inside its own transaction. Read methods
 * acquire a pooled query, bind arguments by 1-based position, read a cursor and release both in
 * finally blocks; the nullable aggregate results come back null when no row matches. The two
 * accept-list queries read their cursor twice: once to collect submitter codes, then, after one
 * batched employee lookup, to attach each code's employee list to its expenses.
 */
package com.rendalix.admin.data.local.db.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rendalix.admin.data.local.db.entities.EExpense;
import com.rendalix.admin.data.local.db.entities.Employee;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * The only long-lived state is the database handle and the five statement holders built in the
 * constructor; they are reused across calls, while every query method acquires and releases its
 * own statement and cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExpenseDao_Impl extends ExpenseDao {
  // Database handle shared by every method; transactions, queries and the LiveData invalidation
  // tracker all go through it.
  private final RoomDatabase __db;
  // Backs insertData; its INSERT OR ABORT makes a uniqueness clash fail the statement with an
  // exception instead of touching the stored row.
  private final EntityInsertionAdapter<EExpense> __insertionAdapterOfEExpense;
  // Backs insertOrUpdate; it writes the same fifteen columns as the adapter above, but INSERT OR
  // REPLACE deletes any clashing row and writes the new values in its place.
  private final EntityInsertionAdapter<EExpense> __insertionAdapterOfEExpense_1;
  // Backs deleteData; it matches on id alone, so only the entity's local id decides which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<EExpense> __deletionAdapterOfEExpense;
  // Backs updateData; it rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<EExpense> __updateAdapterOfEExpense;
  // Backs deleteAll; it holds one compiled statement that each call acquires and releases.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the holders; each one compiles its SQL when first acquired, so construction does
  // no database work.
  public ExpenseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEExpense = new EntityInsertionAdapter<EExpense>(__db) {
      @Override
      public String createQuery() {
        // The fifteen column names fix the bind positions below: 1 is id, 2 remoteId, 3 active,
        // and so on to 15 transactionType. Adding or reordering a column means editing this list
        // and every bind index in step.
        return "INSERT OR ABORT INTO `expense` (`id`,`remoteId`,`active`,`expenseType`,`submittedBy`,`approvedBy`,`machineCode`,`amount`,`expenseStatus`,`value`,`mediaId`,`activityTime`,`description`,`approvalTime`,`transactionType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EExpense entity) {
        // A null id is bound as NULL; insertAndReturnId then hands the caller the rowid SQLite
        // assigned to the new row.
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
        // The nullable Boolean is stored as 1 for true, 0 for false and NULL for null. The read
        // paths reverse this, and the active=1 filters in the queries below therefore only see
        // rows written with true.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getExpenseType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExpenseType());
        }
        if (entity.getSubmittedBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSubmittedBy());
        }
        if (entity.getApprovedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getApprovedBy());
        }
        if (entity.getMachineCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMachineCode());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(8);
        } else {
          // amount and value are separate double columns. The fuel queries sum one or the other,
          // while the other totals in this class sum amount only.
          statement.bindDouble(8, entity.getAmount());
        }
        if (entity.getExpenseStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getExpenseStatus());
        }
        if (entity.getValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getValue());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getMediaId());
        }
        // activityTime comes from a primitive long, so it is always bound and never NULL. The date
        // queries read it as milliseconds since the epoch.
        statement.bindLong(12, entity.getActivityTime());
        if (entity.getDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescription());
        }
        if (entity.getApprovalTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getApprovalTime());
        }
        if (entity.getTransactionType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTransactionType());
        }
      }
    };
    this.__insertionAdapterOfEExpense_1 = new EntityInsertionAdapter<EExpense>(__db) {
      @Override
      public String createQuery() {
        // Identical to the INSERT OR ABORT list except for the conflict clause, so both column
        // lists and both bind methods have to change together.
        return "INSERT OR REPLACE INTO `expense` (`id`,`remoteId`,`active`,`expenseType`,`submittedBy`,`approvedBy`,`machineCode`,`amount`,`expenseStatus`,`value`,`mediaId`,`activityTime`,`description`,`approvalTime`,`transactionType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EExpense entity) {
        // Bind order mirrors the abort adapter position for position. Because SQLite columns
        // accept any type, a shifted index here would quietly store values in the wrong columns
        // rather than fail.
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
        if (entity.getExpenseType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExpenseType());
        }
        if (entity.getSubmittedBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSubmittedBy());
        }
        if (entity.getApprovedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getApprovedBy());
        }
        if (entity.getMachineCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMachineCode());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getAmount());
        }
        if (entity.getExpenseStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getExpenseStatus());
        }
        if (entity.getValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getValue());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getMediaId());
        }
        // The same unconditional bind as in the insert adapter, so the REPLACE path can never
        // leave activityTime as NULL.
        statement.bindLong(12, entity.getActivityTime());
        if (entity.getDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescription());
        }
        if (entity.getApprovalTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getApprovalTime());
        }
        if (entity.getTransactionType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTransactionType());
        }
      }
    };
    this.__deletionAdapterOfEExpense = new EntityDeletionOrUpdateAdapter<EExpense>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is bound; every other field of the entity passed to deleteData is
        // ignored.
        return "DELETE FROM `expense` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EExpense entity) {
        // A null id binds NULL, and id = NULL is never true in SQL. Deleting an entity that
        // carries no local id therefore removes nothing, and deleteData returns 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfEExpense = new EntityDeletionOrUpdateAdapter<EExpense>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: the first fifteen set the new values, including id itself, and the
        // sixteenth selects the row in the WHERE clause by that same id, so the key stays
        // unchanged.
        return "UPDATE OR ABORT `expense` SET `id` = ?,`remoteId` = ?,`active` = ?,`expenseType` = ?,`submittedBy` = ?,`approvedBy` = ?,`machineCode` = ?,`amount` = ?,`expenseStatus` = ?,`value` = ?,`mediaId` = ?,`activityTime` = ?,`description` = ?,`approvalTime` = ?,`transactionType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EExpense entity) {
        // Positions 1 to 15 follow the SET list in the same order the insert adapters use for
        // their column lists.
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
        if (entity.getExpenseType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExpenseType());
        }
        if (entity.getSubmittedBy() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSubmittedBy());
        }
        if (entity.getApprovedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getApprovedBy());
        }
        if (entity.getMachineCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMachineCode());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getAmount());
        }
        if (entity.getExpenseStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getExpenseStatus());
        }
        if (entity.getValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getValue());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getMediaId());
        }
        statement.bindLong(12, entity.getActivityTime());
        if (entity.getDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescription());
        }
        if (entity.getApprovalTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getApprovalTime());
        }
        if (entity.getTransactionType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTransactionType());
        }
        // The WHERE id is bound last, from the same getter as position 1. With a null id the
        // update matches no row and updateData returns 0, so an entity needs its local id, for
        // example one read back through getExpenseByRemoteId, before it can be updated.
        if (entity.getId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every expense row, inactive ones included; no other table is touched.
        final String _query = "DELETE FROM expense";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final EExpense data) {
    // Throws IllegalStateException when this thread carries a suspending transaction's context
    // without being inside that transaction, instead of silently running outside it.
    __db.assertNotSuspendingTransaction();
    // A transaction around a single insert still matters. Inside an outer transaction this call
    // joins it, so the insert commits or rolls back with the caller's other work.
    __db.beginTransaction();
    try {
      // Returns the new row's rowid. An ABORT conflict throws out of here before
      // setTransactionSuccessful, so the finally block rolls the insert back.
      final long _result = __insertionAdapterOfEExpense.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending without the success mark rolls back. Ending after it commits, or leaves the commit
      // to an enclosing transaction.
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final EExpense data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. Unlike insertData, a uniqueness clash does not
      // throw; the clashing row is replaced.
      final long _result = __insertionAdapterOfEExpense_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final EExpense data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, 0 when no row has this id. There is only one
      // addend because this method takes a single entity.
      _total += __deletionAdapterOfEExpense.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final EExpense data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The returned count is 0 when no row had this id; nothing is inserted in that case.
      _total += __updateAdapterOfEExpense.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Double getFuelExpenseAmountForDayAndEmployee(final String day, final String employeeCode) {
    // activityTime / 1000 turns milliseconds into whole seconds, and 'unixepoch' reads them as a
    // UTC instant formatted as day-month-year. For example, 86400000 becomes 86400 seconds and the
    // text 02-01-1970. The day argument must use this same zero-padded dd-mm-yyyy form in UTC, or
    // nothing matches. Only active rows of type FUEL from the given submitter count.
    final String _sql = "select sum(e.amount) from expense e where strftime('%d-%m-%Y', e.activityTime /1000,'unixepoch')=? and e.expenseType='FUEL' and e.submittedBy=?  and e.active=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null day or code is compared as NULL, which is never true, so the sum runs over no rows
    // and the method returns null.
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    _argIndex = 2;
    if (employeeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeCode);
    }
    __db.assertNotSuspendingTransaction();
    // false turns off Room's option to copy the cursor into memory, so rows are read straight from
    // the database cursor; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      // An aggregate without GROUP BY always yields one row, so this branch is the normal path.
      // The isNull check turns a sum over zero matching rows into null rather than 0.0.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing in finally runs even when reading throws, and lets the pooled query
      // object be reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Double getFuelExpenseValueForDayAndEmployee(final String day, final String employeeCode) {
    // Uses the same day, fuel, submitter and active filters as the amount query above but sums
    // value, so the two results can differ for the same day and employee.
    final String _sql = "select sum(e.value) from expense e where strftime('%d-%m-%Y', e.activityTime /1000,'unixepoch')=? and e.expenseType='FUEL' and e.submittedBy=? and e.active=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    _argIndex = 2;
    if (employeeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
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
  public EExpense getExpenseById(final long id) {
    // Looks a row up by its local id; the method returns null when none exists.
    final String _sql = "select * from expense where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name, so the column order of select * does not matter, but a
      // missing column throws IllegalArgumentException here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseType");
      final int _cursorIndexOfSubmittedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedBy");
      final int _cursorIndexOfApprovedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedBy");
      final int _cursorIndexOfMachineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCode");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfExpenseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseStatus");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfApprovalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalTime");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
      final EExpense _result;
      // Only the first row is mapped; an empty cursor gives null.
      if (_cursor.moveToFirst()) {
        _result = new EExpense();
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
        // Reverses the write encoding: NULL stays null, 0 becomes false, and any other integer,
        // not just 1, becomes true.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpExpenseType;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmpExpenseType = null;
        } else {
          _tmpExpenseType = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _result.setExpenseType(_tmpExpenseType);
        final String _tmpSubmittedBy;
        if (_cursor.isNull(_cursorIndexOfSubmittedBy)) {
          _tmpSubmittedBy = null;
        } else {
          _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
        }
        _result.setSubmittedBy(_tmpSubmittedBy);
        final String _tmpApprovedBy;
        if (_cursor.isNull(_cursorIndexOfApprovedBy)) {
          _tmpApprovedBy = null;
        } else {
          _tmpApprovedBy = _cursor.getString(_cursorIndexOfApprovedBy);
        }
        _result.setApprovedBy(_tmpApprovedBy);
        final String _tmpMachineCode;
        if (_cursor.isNull(_cursorIndexOfMachineCode)) {
          _tmpMachineCode = null;
        } else {
          _tmpMachineCode = _cursor.getString(_cursorIndexOfMachineCode);
        }
        _result.setMachineCode(_tmpMachineCode);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
        final String _tmpExpenseStatus;
        if (_cursor.isNull(_cursorIndexOfExpenseStatus)) {
          _tmpExpenseStatus = null;
        } else {
          _tmpExpenseStatus = _cursor.getString(_cursorIndexOfExpenseStatus);
        }
        _result.setExpenseStatus(_tmpExpenseStatus);
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
        _result.setMediaId(_tmpMediaId);
        final long _tmpActivityTime;
        // Read without a null check because the field is a primitive long.
        _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
        _result.setActivityTime(_tmpActivityTime);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final Long _tmpApprovalTime;
        if (_cursor.isNull(_cursorIndexOfApprovalTime)) {
          _tmpApprovalTime = null;
        } else {
          _tmpApprovalTime = _cursor.getLong(_cursorIndexOfApprovalTime);
        }
        _result.setApprovalTime(_tmpApprovalTime);
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _result.setTransactionType(_tmpTransactionType);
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
  public EExpense getExpenseByRemoteId(final long remoteId) {
    // There is no ORDER BY, so if more than one row had this remoteId, which one comes first is
    // not fixed; only that first row is mapped.
    final String _sql = "select * from expense where remoteId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseType");
      final int _cursorIndexOfSubmittedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedBy");
      final int _cursorIndexOfApprovedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedBy");
      final int _cursorIndexOfMachineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCode");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfExpenseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseStatus");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfApprovalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalTime");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
      final EExpense _result;
      // Every nullable column goes through isNull below, so SQL NULL becomes a Java null rather
      // than 0 or an empty string.
      if (_cursor.moveToFirst()) {
        _result = new EExpense();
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
        final String _tmpExpenseType;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmpExpenseType = null;
        } else {
          _tmpExpenseType = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _result.setExpenseType(_tmpExpenseType);
        final String _tmpSubmittedBy;
        if (_cursor.isNull(_cursorIndexOfSubmittedBy)) {
          _tmpSubmittedBy = null;
        } else {
          _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
        }
        _result.setSubmittedBy(_tmpSubmittedBy);
        final String _tmpApprovedBy;
        if (_cursor.isNull(_cursorIndexOfApprovedBy)) {
          _tmpApprovedBy = null;
        } else {
          _tmpApprovedBy = _cursor.getString(_cursorIndexOfApprovedBy);
        }
        _result.setApprovedBy(_tmpApprovedBy);
        final String _tmpMachineCode;
        if (_cursor.isNull(_cursorIndexOfMachineCode)) {
          _tmpMachineCode = null;
        } else {
          _tmpMachineCode = _cursor.getString(_cursorIndexOfMachineCode);
        }
        _result.setMachineCode(_tmpMachineCode);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
        final String _tmpExpenseStatus;
        if (_cursor.isNull(_cursorIndexOfExpenseStatus)) {
          _tmpExpenseStatus = null;
        } else {
          _tmpExpenseStatus = _cursor.getString(_cursorIndexOfExpenseStatus);
        }
        _result.setExpenseStatus(_tmpExpenseStatus);
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
        _result.setMediaId(_tmpMediaId);
        final long _tmpActivityTime;
        _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
        _result.setActivityTime(_tmpActivityTime);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final Long _tmpApprovalTime;
        if (_cursor.isNull(_cursorIndexOfApprovalTime)) {
          _tmpApprovalTime = null;
        } else {
          _tmpApprovalTime = _cursor.getLong(_cursorIndexOfApprovalTime);
        }
        _result.setApprovalTime(_tmpApprovalTime);
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _result.setTransactionType(_tmpTransactionType);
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
  public EExpense getExpenseByMediaId(final long mediaId) {
    // The lookup takes a primitive long, so rows whose mediaId is NULL can never be found through
    // it. At most one row is mapped even if several expenses point at the same media.
    final String _sql = "select * from expense where mediaId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mediaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseType");
      final int _cursorIndexOfSubmittedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedBy");
      final int _cursorIndexOfApprovedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedBy");
      final int _cursorIndexOfMachineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCode");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfExpenseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseStatus");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfApprovalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalTime");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
      final EExpense _result;
      // An empty cursor, meaning no expense references this media id, leaves the result null.
      if (_cursor.moveToFirst()) {
        _result = new EExpense();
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
        final String _tmpExpenseType;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmpExpenseType = null;
        } else {
          _tmpExpenseType = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _result.setExpenseType(_tmpExpenseType);
        final String _tmpSubmittedBy;
        if (_cursor.isNull(_cursorIndexOfSubmittedBy)) {
          _tmpSubmittedBy = null;
        } else {
          _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
        }
        _result.setSubmittedBy(_tmpSubmittedBy);
        final String _tmpApprovedBy;
        if (_cursor.isNull(_cursorIndexOfApprovedBy)) {
          _tmpApprovedBy = null;
        } else {
          _tmpApprovedBy = _cursor.getString(_cursorIndexOfApprovedBy);
        }
        _result.setApprovedBy(_tmpApprovedBy);
        final String _tmpMachineCode;
        if (_cursor.isNull(_cursorIndexOfMachineCode)) {
          _tmpMachineCode = null;
        } else {
          _tmpMachineCode = _cursor.getString(_cursorIndexOfMachineCode);
        }
        _result.setMachineCode(_tmpMachineCode);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
        final String _tmpExpenseStatus;
        if (_cursor.isNull(_cursorIndexOfExpenseStatus)) {
          _tmpExpenseStatus = null;
        } else {
          _tmpExpenseStatus = _cursor.getString(_cursorIndexOfExpenseStatus);
        }
        _result.setExpenseStatus(_tmpExpenseStatus);
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
        _result.setMediaId(_tmpMediaId);
        final long _tmpActivityTime;
        _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
        _result.setActivityTime(_tmpActivityTime);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final Long _tmpApprovalTime;
        if (_cursor.isNull(_cursorIndexOfApprovalTime)) {
          _tmpApprovalTime = null;
        } else {
          _tmpApprovalTime = _cursor.getLong(_cursorIndexOfApprovalTime);
        }
        _result.setApprovalTime(_tmpApprovalTime);
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _result.setTransactionType(_tmpTransactionType);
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
  public List<EExpense> getExpenses() {
    // Returns every row, active or not, in whatever order SQLite yields them.
    final String _sql = "select * from expense";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseType");
      final int _cursorIndexOfSubmittedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedBy");
      final int _cursorIndexOfApprovedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedBy");
      final int _cursorIndexOfMachineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCode");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfExpenseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseStatus");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfApprovalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalTime");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
      // Sized from getCount; an empty table gives an empty list, never null.
      final List<EExpense> _result = new ArrayList<EExpense>(_cursor.getCount());
      // moveToNext starts from position -1, so each row is visited once and gets its own new
      // EExpense.
      while (_cursor.moveToNext()) {
        final EExpense _item;
        _item = new EExpense();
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
        final String _tmpExpenseType;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmpExpenseType = null;
        } else {
          _tmpExpenseType = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _item.setExpenseType(_tmpExpenseType);
        final String _tmpSubmittedBy;
        if (_cursor.isNull(_cursorIndexOfSubmittedBy)) {
          _tmpSubmittedBy = null;
        } else {
          _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
        }
        _item.setSubmittedBy(_tmpSubmittedBy);
        final String _tmpApprovedBy;
        if (_cursor.isNull(_cursorIndexOfApprovedBy)) {
          _tmpApprovedBy = null;
        } else {
          _tmpApprovedBy = _cursor.getString(_cursorIndexOfApprovedBy);
        }
        _item.setApprovedBy(_tmpApprovedBy);
        final String _tmpMachineCode;
        if (_cursor.isNull(_cursorIndexOfMachineCode)) {
          _tmpMachineCode = null;
        } else {
          _tmpMachineCode = _cursor.getString(_cursorIndexOfMachineCode);
        }
        _item.setMachineCode(_tmpMachineCode);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpExpenseStatus;
        if (_cursor.isNull(_cursorIndexOfExpenseStatus)) {
          _tmpExpenseStatus = null;
        } else {
          _tmpExpenseStatus = _cursor.getString(_cursorIndexOfExpenseStatus);
        }
        _item.setExpenseStatus(_tmpExpenseStatus);
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
        _item.setMediaId(_tmpMediaId);
        final long _tmpActivityTime;
        _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
        _item.setActivityTime(_tmpActivityTime);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final Long _tmpApprovalTime;
        if (_cursor.isNull(_cursorIndexOfApprovalTime)) {
          _tmpApprovalTime = null;
        } else {
          _tmpApprovalTime = _cursor.getLong(_cursorIndexOfApprovalTime);
        }
        _item.setApprovalTime(_tmpApprovalTime);
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransactionType)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
        }
        _item.setTransactionType(_tmpTransactionType);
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
    // acquire hands back the shared compiled statement, or a fresh one if another caller holds it;
    // the release in finally makes it available again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so callers cannot tell how many rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Double getExpenseTotal(final Long startDate, final Long endDate) {
    // BETWEEN includes both ends: with startDate 1000 and endDate 2000, rows at exactly 1000 and
    // at 2000 both count. expenseStatus != 'REJECTED' also drops rows whose status is NULL,
    // because comparing NULL yields NULL, not true.
    final String _sql = "SELECT SUM(amount) FROM expense where activityTime BETWEEN ? AND ?  and active=1 AND expenseStatus!='REJECTED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null start or end makes BETWEEN NULL for every row, so the total comes back null.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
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
  public List<ExpenseEmployee> getExpenseAcceptList(final String status) {
    // The inner JOIN keeps only expenses whose submittedBy equals some employee's employeeCode,
    // and repeats an expense once per matching employee row. expenseStatus = ? DESC puts rows with
    // the requested status first (1 before 0); rows with a NULL status compare as NULL and sort
    // after both. Within each group the newest activityTime comes first. A null status argument
    // makes every comparison NULL, so activityTime alone orders the rows.
    final String _sql = "SELECT t1.*,t2.fullName, t2.mobileNumber FROM expense AS t1 JOIN employee AS t2 ON t1.submittedBy = t2.employeeCode  where t1.active=1 ORDER BY expenseStatus =? DESC,activityTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // t1.* supplies the expense columns under their own names, so id here is the expense id. The
      // joined fullName and mobileNumber columns are selected but never read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseType");
      final int _cursorIndexOfSubmittedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedBy");
      final int _cursorIndexOfApprovedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedBy");
      final int _cursorIndexOfMachineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCode");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfExpenseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseStatus");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfApprovalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalTime");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
      // Keyed by submittedBy. Each distinct code gets one list, which the batched employee lookup
      // fills, and every expense row with that code later holds that same list instance.
      final ArrayMap<String, ArrayList<Employee>> _collectionMEmployees = new ArrayMap<String, ArrayList<Employee>>();
      // The first pass only gathers keys: a repeated code is registered once, and a NULL code is
      // skipped and never looked up.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfSubmittedBy)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfSubmittedBy);
        }
        if (_tmpKey != null) {
          if (!_collectionMEmployees.containsKey(_tmpKey)) {
            _collectionMEmployees.put(_tmpKey, new ArrayList<Employee>());
          }
        }
      }
      // Rewinds to before the first row so the second loop's moveToNext starts at row 0. Without
      // it, the second pass would see no rows and return an empty list.
      _cursor.moveToPosition(-1);
      // One query, or a few when there are very many codes, fills every list at once instead of
      // one employee lookup per expense row.
      __fetchRelationshipemployeeAsComRendalixAdminDataLocalDbEntitiesEmployee(_collectionMEmployees);
      // The result size equals the joined row count, so an expense that matches two employee rows
      // appears twice.
      final List<ExpenseEmployee> _result = new ArrayList<ExpenseEmployee>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExpenseEmployee _item;
        final EExpense _tmpMEExpense;
        // The expense is left null only when all fifteen of its columns are NULL; any non-null
        // column, activityTime included, produces an EExpense.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRemoteId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfExpenseType) && _cursor.isNull(_cursorIndexOfSubmittedBy) && _cursor.isNull(_cursorIndexOfApprovedBy) && _cursor.isNull(_cursorIndexOfMachineCode) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfExpenseStatus) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfActivityTime) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfApprovalTime) && _cursor.isNull(_cursorIndexOfTransactionType))) {
          _tmpMEExpense = new EExpense();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _tmpMEExpense.setId(_tmpId);
          final Long _tmpRemoteId;
          if (_cursor.isNull(_cursorIndexOfRemoteId)) {
            _tmpRemoteId = null;
          } else {
            _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
          }
          _tmpMEExpense.setRemoteId(_tmpRemoteId);
          final Boolean _tmpActive;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfActive)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfActive);
          }
          _tmpActive = _tmp == null ? null : _tmp != 0;
          _tmpMEExpense.setActive(_tmpActive);
          final String _tmpExpenseType;
          if (_cursor.isNull(_cursorIndexOfExpenseType)) {
            _tmpExpenseType = null;
          } else {
            _tmpExpenseType = _cursor.getString(_cursorIndexOfExpenseType);
          }
          _tmpMEExpense.setExpenseType(_tmpExpenseType);
          final String _tmpSubmittedBy;
          if (_cursor.isNull(_cursorIndexOfSubmittedBy)) {
            _tmpSubmittedBy = null;
          } else {
            _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
          }
          _tmpMEExpense.setSubmittedBy(_tmpSubmittedBy);
          final String _tmpApprovedBy;
          if (_cursor.isNull(_cursorIndexOfApprovedBy)) {
            _tmpApprovedBy = null;
          } else {
            _tmpApprovedBy = _cursor.getString(_cursorIndexOfApprovedBy);
          }
          _tmpMEExpense.setApprovedBy(_tmpApprovedBy);
          final String _tmpMachineCode;
          if (_cursor.isNull(_cursorIndexOfMachineCode)) {
            _tmpMachineCode = null;
          } else {
            _tmpMachineCode = _cursor.getString(_cursorIndexOfMachineCode);
          }
          _tmpMEExpense.setMachineCode(_tmpMachineCode);
          final Double _tmpAmount;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          }
          _tmpMEExpense.setAmount(_tmpAmount);
          final String _tmpExpenseStatus;
          if (_cursor.isNull(_cursorIndexOfExpenseStatus)) {
            _tmpExpenseStatus = null;
          } else {
            _tmpExpenseStatus = _cursor.getString(_cursorIndexOfExpenseStatus);
          }
          _tmpMEExpense.setExpenseStatus(_tmpExpenseStatus);
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          }
          _tmpMEExpense.setValue(_tmpValue);
          final Long _tmpMediaId;
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
          }
          _tmpMEExpense.setMediaId(_tmpMediaId);
          final long _tmpActivityTime;
          _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
          _tmpMEExpense.setActivityTime(_tmpActivityTime);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpMEExpense.setDescription(_tmpDescription);
          final Long _tmpApprovalTime;
          if (_cursor.isNull(_cursorIndexOfApprovalTime)) {
            _tmpApprovalTime = null;
          } else {
            _tmpApprovalTime = _cursor.getLong(_cursorIndexOfApprovalTime);
          }
          _tmpMEExpense.setApprovalTime(_tmpApprovalTime);
          final String _tmpTransactionType;
          if (_cursor.isNull(_cursorIndexOfTransactionType)) {
            _tmpTransactionType = null;
          } else {
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
          }
          _tmpMEExpense.setTransactionType(_tmpTransactionType);
        } else {
          _tmpMEExpense = null;
        }
        final ArrayList<Employee> _tmpMEmployeesCollection;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfSubmittedBy)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfSubmittedBy);
        }
        // A null submitter gets a fresh empty list of its own. A non-null code always finds its
        // list, because the first pass registered every such code.
        if (_tmpKey_1 != null) {
          _tmpMEmployeesCollection = _collectionMEmployees.get(_tmpKey_1);
        } else {
          _tmpMEmployeesCollection = new ArrayList<Employee>();
        }
        _item = new ExpenseEmployee();
        // The fields are set directly. Items with the same submitter hold the same mEmployees
        // list, so changing it through one item changes it for all of them.
        _item.mEExpense = _tmpMEExpense;
        _item.mEmployees = _tmpMEmployeesCollection;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExpenseEmployee> getExpenseAcceptListForEmployee(final String employeeCode, final String status) {
    // Uses the same join and ordering as getExpenseAcceptList, plus a filter on submittedBy. The
    // employee code is bound first and the status second, matching the placeholder order in the
    // text, and the first pass collects at most one key.
    final String _sql = "SELECT t1.*,t2.fullName, t2.mobileNumber FROM expense AS t1 JOIN employee AS t2 ON t1.submittedBy = t2.employeeCode  where t1.active=1 and t1.submittedBy=? ORDER BY expenseStatus =? DESC,activityTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (employeeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeCode);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseType");
      final int _cursorIndexOfSubmittedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedBy");
      final int _cursorIndexOfApprovedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedBy");
      final int _cursorIndexOfMachineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCode");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfExpenseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseStatus");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfApprovalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalTime");
      final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
      final ArrayMap<String, ArrayList<Employee>> _collectionMEmployees = new ArrayMap<String, ArrayList<Employee>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfSubmittedBy)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfSubmittedBy);
        }
        if (_tmpKey != null) {
          if (!_collectionMEmployees.containsKey(_tmpKey)) {
            _collectionMEmployees.put(_tmpKey, new ArrayList<Employee>());
          }
        }
      }
      // The same rewind as in the unfiltered list; the cursor must return to position -1 before
      // the mapping pass.
      _cursor.moveToPosition(-1);
      __fetchRelationshipemployeeAsComRendalixAdminDataLocalDbEntitiesEmployee(_collectionMEmployees);
      final List<ExpenseEmployee> _result = new ArrayList<ExpenseEmployee>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExpenseEmployee _item;
        final EExpense _tmpMEExpense;
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRemoteId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfExpenseType) && _cursor.isNull(_cursorIndexOfSubmittedBy) && _cursor.isNull(_cursorIndexOfApprovedBy) && _cursor.isNull(_cursorIndexOfMachineCode) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfExpenseStatus) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfActivityTime) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfApprovalTime) && _cursor.isNull(_cursorIndexOfTransactionType))) {
          _tmpMEExpense = new EExpense();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _tmpMEExpense.setId(_tmpId);
          final Long _tmpRemoteId;
          if (_cursor.isNull(_cursorIndexOfRemoteId)) {
            _tmpRemoteId = null;
          } else {
            _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
          }
          _tmpMEExpense.setRemoteId(_tmpRemoteId);
          final Boolean _tmpActive;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfActive)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfActive);
          }
          _tmpActive = _tmp == null ? null : _tmp != 0;
          _tmpMEExpense.setActive(_tmpActive);
          final String _tmpExpenseType;
          if (_cursor.isNull(_cursorIndexOfExpenseType)) {
            _tmpExpenseType = null;
          } else {
            _tmpExpenseType = _cursor.getString(_cursorIndexOfExpenseType);
          }
          _tmpMEExpense.setExpenseType(_tmpExpenseType);
          final String _tmpSubmittedBy;
          if (_cursor.isNull(_cursorIndexOfSubmittedBy)) {
            _tmpSubmittedBy = null;
          } else {
            _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
          }
          _tmpMEExpense.setSubmittedBy(_tmpSubmittedBy);
          final String _tmpApprovedBy;
          if (_cursor.isNull(_cursorIndexOfApprovedBy)) {
            _tmpApprovedBy = null;
          } else {
            _tmpApprovedBy = _cursor.getString(_cursorIndexOfApprovedBy);
          }
          _tmpMEExpense.setApprovedBy(_tmpApprovedBy);
          final String _tmpMachineCode;
          if (_cursor.isNull(_cursorIndexOfMachineCode)) {
            _tmpMachineCode = null;
          } else {
            _tmpMachineCode = _cursor.getString(_cursorIndexOfMachineCode);
          }
          _tmpMEExpense.setMachineCode(_tmpMachineCode);
          final Double _tmpAmount;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          }
          _tmpMEExpense.setAmount(_tmpAmount);
          final String _tmpExpenseStatus;
          if (_cursor.isNull(_cursorIndexOfExpenseStatus)) {
            _tmpExpenseStatus = null;
          } else {
            _tmpExpenseStatus = _cursor.getString(_cursorIndexOfExpenseStatus);
          }
          _tmpMEExpense.setExpenseStatus(_tmpExpenseStatus);
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          }
          _tmpMEExpense.setValue(_tmpValue);
          final Long _tmpMediaId;
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
          }
          _tmpMEExpense.setMediaId(_tmpMediaId);
          final long _tmpActivityTime;
          _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
          _tmpMEExpense.setActivityTime(_tmpActivityTime);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpMEExpense.setDescription(_tmpDescription);
          final Long _tmpApprovalTime;
          if (_cursor.isNull(_cursorIndexOfApprovalTime)) {
            _tmpApprovalTime = null;
          } else {
            _tmpApprovalTime = _cursor.getLong(_cursorIndexOfApprovalTime);
          }
          _tmpMEExpense.setApprovalTime(_tmpApprovalTime);
          final String _tmpTransactionType;
          if (_cursor.isNull(_cursorIndexOfTransactionType)) {
            _tmpTransactionType = null;
          } else {
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
          }
          _tmpMEExpense.setTransactionType(_tmpTransactionType);
        } else {
          _tmpMEExpense = null;
        }
        final ArrayList<Employee> _tmpMEmployeesCollection;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfSubmittedBy)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfSubmittedBy);
        }
        if (_tmpKey_1 != null) {
          _tmpMEmployeesCollection = _collectionMEmployees.get(_tmpKey_1);
        } else {
          _tmpMEmployeesCollection = new ArrayList<Employee>();
        }
        _item = new ExpenseEmployee();
        _item.mEExpense = _tmpMEExpense;
        _item.mEmployees = _tmpMEmployeesCollection;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public double getExpenseCountByType(final String employeeCode, final String expenseStatus, final String expenseType, final Long startDate, final Long endDate) {
    // Sums amount, not a row count, for one submitter, one status and one type, over active rows
    // whose activityTime lies in the inclusive range.
    final String _sql = "SELECT SUM(amount) FROM expense where submittedBy =? AND expenseStatus =? AND expenseType =? AND activityTime BETWEEN ? AND ?  and active=1 ";
    // Five placeholders, bound in text order: employee, status, type, start, end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (employeeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeCode);
    }
    _argIndex = 2;
    if (expenseStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expenseStatus);
    }
    _argIndex = 3;
    if (expenseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expenseType);
    }
    _argIndex = 4;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 5;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The result is a primitive double, so there is no isNull check. When no row matches, SUM is
      // NULL and the method returns whatever the cursor's getDouble yields for NULL, never a null.
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        // Fallback for a cursor with no rows, which an aggregate without GROUP BY does not
        // produce.
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Double getExpenseTotalForEmployeeAndStatus(final String employeeCode, final String status) {
    // No date range: totals every active row of the submitter with exactly the given status. A
    // null status matches nothing, and the method then returns null.
    final String _sql = "SELECT sum(amount) from expense where active=1 and submittedBy=? and expenseStatus=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (employeeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeCode);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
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
  public Double getExpenseTotalForEmployee(final String employeeCode) {
    // Totals the submitter's active rows across all dates except REJECTED ones; as in
    // getExpenseTotal, rows with a NULL status are excluded too.
    final String _sql = "SELECT sum(amount) from expense where active=1 and submittedBy=? and expenseStatus!='REJECTED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (employeeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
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
  public LiveData<List<EExpense>> getExpensesSortedByDate(final String expenseType) {
    // Active rows of one type, newest activityTime first.
    final String _sql = "select * from expense WHERE expenseType =? and active=1 order by activityTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (expenseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expenseType);
    }
    // The query does not run here. Room runs the callable on its query executor when the LiveData
    // becomes active, and again each time the expense table is invalidated while it is observed;
    // false means the callable is not wrapped in a transaction. The argument is bound once above,
    // so a different type needs a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"expense"}, false, new Callable<List<EExpense>>() {
      @Override
      public List<EExpense> call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, while the bound statement itself
        // is reused from run to run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseType");
          final int _cursorIndexOfSubmittedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedBy");
          final int _cursorIndexOfApprovedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedBy");
          final int _cursorIndexOfMachineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "machineCode");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfExpenseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "expenseStatus");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTime");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfApprovalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalTime");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
          // Sized to the current row count; the list is empty when no active rows of the type
          // exist.
          final List<EExpense> _result = new ArrayList<EExpense>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EExpense _item;
            _item = new EExpense();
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
            final String _tmpExpenseType;
            if (_cursor.isNull(_cursorIndexOfExpenseType)) {
              _tmpExpenseType = null;
            } else {
              _tmpExpenseType = _cursor.getString(_cursorIndexOfExpenseType);
            }
            _item.setExpenseType(_tmpExpenseType);
            final String _tmpSubmittedBy;
            if (_cursor.isNull(_cursorIndexOfSubmittedBy)) {
              _tmpSubmittedBy = null;
            } else {
              _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmittedBy);
            }
            _item.setSubmittedBy(_tmpSubmittedBy);
            final String _tmpApprovedBy;
            if (_cursor.isNull(_cursorIndexOfApprovedBy)) {
              _tmpApprovedBy = null;
            } else {
              _tmpApprovedBy = _cursor.getString(_cursorIndexOfApprovedBy);
            }
            _item.setApprovedBy(_tmpApprovedBy);
            final String _tmpMachineCode;
            if (_cursor.isNull(_cursorIndexOfMachineCode)) {
              _tmpMachineCode = null;
            } else {
              _tmpMachineCode = _cursor.getString(_cursorIndexOfMachineCode);
            }
            _item.setMachineCode(_tmpMachineCode);
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final String _tmpExpenseStatus;
            if (_cursor.isNull(_cursorIndexOfExpenseStatus)) {
              _tmpExpenseStatus = null;
            } else {
              _tmpExpenseStatus = _cursor.getString(_cursorIndexOfExpenseStatus);
            }
            _item.setExpenseStatus(_tmpExpenseStatus);
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            _item.setValue(_tmpValue);
            final Long _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            }
            _item.setMediaId(_tmpMediaId);
            final long _tmpActivityTime;
            _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
            _item.setActivityTime(_tmpActivityTime);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final Long _tmpApprovalTime;
            if (_cursor.isNull(_cursorIndexOfApprovalTime)) {
              _tmpApprovalTime = null;
            } else {
              _tmpApprovalTime = _cursor.getLong(_cursorIndexOfApprovalTime);
            }
            _item.setApprovalTime(_tmpApprovalTime);
            final String _tmpTransactionType;
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmpTransactionType = null;
            } else {
              _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            }
            _item.setTransactionType(_tmpTransactionType);
            _result.add(_item);
          }
          // Each emission is a new list, so observers get a different instance after every table
          // change.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must stay bound for as long as the callable lives, because every
        // invalidation runs it again. It is released only when the callable is garbage collected,
        // not after each run.
        _statement.release();
      }
    });
  }

  @Override
  public Double getExpenseTotalByStatus(final String expenseStatus, final Long startDate, final Long endDate) {
    // Uses the inclusive date range and active filter of getExpenseTotal, but selects one status
    // instead of excluding REJECTED.
    final String _sql = "SELECT SUM(amount) FROM expense where expenseStatus =?  AND active = 1 AND activityTime BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (expenseStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expenseStatus);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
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
  public List<Media> getAllMediaIdForExpense() {
    // With the join condition in WHERE, this acts as an inner join. Only active media that are
    // flagged toBeUploaded and referenced by an active expense are returned. The text '1' compares
    // equal to a stored integer 1 when the column has numeric affinity. A media row referenced by
    // two expenses appears twice.
    final String _sql = "select m.* from expense e join media m where e.mediaId=m.id and m.toBeUploaded='1' and e.active=1 and m.active=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only m.* is selected, so id, remoteId and active here are the media row's columns, not the
      // expense's.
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
        // size and the three flags below are primitives and are read without null checks.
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
        // Any non-zero integer reads as true, the same rule used for the nullable active column.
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

  // Wraps the batch logic inherited from ExpenseDao in one transaction, so all of its writes
  // commit together and an exception from any element rolls back the whole batch. Inside an outer
  // transaction it joins that one instead.
  @Override
  public void batchInsert(final List<EExpense> expenses) {
    __db.beginTransaction();
    try {
      // Calls the superclass body explicitly; a plain batchInsert call here would re-enter this
      // override and recurse without end.
      ExpenseDao_Impl.super.batchInsert(expenses);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, ending here discards every write the batch
      // made.
      __db.endTransaction();
    }
  }

  // Fills each list in the map with the employees whose employeeCode equals that list's key. The
  // keys must be the distinct codes and the values empty lists, because matches are appended, so a
  // second call would duplicate entries.
  private void __fetchRelationshipemployeeAsComRendalixAdminDataLocalDbEntitiesEmployee(final ArrayMap<String, ArrayList<Employee>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No codes means no query: when no row has a non-null submitter, the lookup is skipped and
    // every list stays empty.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps how many ? parameters one statement may hold. Above MAX_BIND_PARAMETER_CNT keys,
    // RelationUtil splits the map into chunks of at most that size and calls this method once per
    // chunk, each taking the short path below. With a limit of 999, 2500 codes would run as chunks
    // of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipemployeeAsComRendalixAdminDataLocalDbEntitiesEmployee(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The seven columns are listed explicitly so that the fixed indices 0 to 6 used below line up
    // with them.
    _stringBuilder.append("SELECT `id`,`remoteId`,`active`,`employeeCode`,`mobileNumber`,`fullName`,`positionType` FROM `employee` WHERE `employeeCode` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas; three codes give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count; no other parameter comes before the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, one per placeholder. The order does not
    // matter for IN, but the count must match the placeholders exactly.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Unlike the throwing variant, getColumnIndex returns -1 for a missing column; the method
      // then returns and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "employeeCode");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRemoteId = 1;
      final int _cursorIndexOfActive = 2;
      final int _cursorIndexOfEmployeeCode = 3;
      final int _cursorIndexOfMobileNumber = 4;
      final int _cursorIndexOfFullName = 5;
      final int _cursorIndexOfPositionType = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows attach only to keys present in the map. Each match appends a new Employee, so two
        // employee rows with the same code both land in one list.
        if (_tmpKey != null) {
          final ArrayList<Employee> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Employee _item_1;
            _item_1 = new Employee();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Long _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
            }
            _item_1.setRemoteId(_tmpRemoteId);
            final Boolean _tmpActive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpActive = _tmp == null ? null : _tmp != 0;
            _item_1.setActive(_tmpActive);
            final String _tmpEmployeeCode;
            if (_cursor.isNull(_cursorIndexOfEmployeeCode)) {
              _tmpEmployeeCode = null;
            } else {
              _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
            }
            _item_1.setEmployeeCode(_tmpEmployeeCode);
            final String _tmpMobileNumber;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobileNumber = null;
            } else {
              _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            _item_1.setMobileNumber(_tmpMobileNumber);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            _item_1.setFullName(_tmpFullName);
            final String _tmpPositionType;
            if (_cursor.isNull(_cursorIndexOfPositionType)) {
              _tmpPositionType = null;
            } else {
              _tmpPositionType = _cursor.getString(_cursorIndexOfPositionType);
            }
            _item_1.setPositionType(_tmpPositionType);
            // This is the same list instance the caller later hands to every ExpenseEmployee with
            // this code.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list, so this DAO needs no type converters: Boolean to integer, the only
  // mapping beyond plain column types, is done inline in the bind and read code.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
