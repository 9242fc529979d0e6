/*
 * Runs TransactionDao's operations as SQL over the transactions table, where each ETransactions
 * maps to fourteen columns, id through mediaId, in one fixed order. Writes go through four
 * adapters and a shared bulk delete, and each runs inside its own transaction. batchInsert wraps
 * the superclass's batch logic in one outer transaction. Reads build entities from cursors by
 * column name and always close the cursor and release the pooled query in finally. The SUM queries
 * return a Double that is null when no row contributes. getTransactionByDate returns LiveData that
 * re-queries when the table changes, and getCashAcceptList attaches employees through a second,
 * batched query.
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

import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.data.local.db.entities.Employee;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl extends TransactionDao {
  // Database that owns every adapter, the shared delete statement and the invalidation tracker
  // behind getTransactionByDate.
  private final RoomDatabase __db;
  // OR ABORT insert behind insertData; a constraint conflict throws and the write is rolled back.
  private final EntityInsertionAdapter<ETransactions> __insertionAdapterOfETransactions;
  // OR REPLACE insert behind insertOrUpdate; a row conflicting on a unique key such as id is
  // removed and the new one written in its place.
  private final EntityInsertionAdapter<ETransactions> __insertionAdapterOfETransactions_1;
  // Delete adapter keyed only on id; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<ETransactions> __deletionAdapterOfETransactions;
  // Update adapter that rewrites all fourteen columns of the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<ETransactions> __updateAdapterOfETransactions;
  // Compiled DELETE of every transaction row, reused between deleteAll calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TransactionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfETransactions = new EntityInsertionAdapter<ETransactions>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes bind positions 1 to 14 used below. Adding a column means changing
        // this list, the VALUES placeholders and every bind method together.
        return "INSERT OR ABORT INTO `transactions` (`id`,`remoteId`,`active`,`transaction_type`,`transaction_id`,`submitted_by`,`approved_by`,`amount`,`description`,`status`,`ref_number`,`approval_time`,`activity_time`,`mediaId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ETransactions entity) {
        // A null id binds NULL; insertData reports the rowid that was actually used.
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
        // Boolean active becomes 1, 0 or NULL, so a row written with a null active is left out by
        // every active=1 filter in this class.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // The text fields from transaction_type through ref_number bind as strings or NULL. The
        // read queries test transaction_type and status against exact values such as SUBMISSION,
        // BANK_VERIFICATION, ACCEPTED and REJECTED.
        if (entity.getTransactionType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransactionType());
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTransactionId());
        }
        // submitted_by is the key that getCashAcceptList joins to employee.employeeCode and that
        // getCashSubmissionCount filters on.
        if (entity.getSubmittedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubmittedBy());
        }
        if (entity.getApprovedBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getApprovedBy());
        }
        // amount binds as a double; a NULL amount is skipped by SUM in the totals below.
        if (entity.getAmount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getAmount());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescription());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStatus());
        }
        if (entity.getRefNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRefNumber());
        }
        // approval_time is optional and stored as NULL when absent.
        if (entity.getApprovalTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getApprovalTime());
        }
        // activity_time has no null branch because its getter returns a primitive long; every
        // date-range total below filters on this column.
        statement.bindLong(13, entity.getActivityTime());
        // mediaId is the link used by getAllMediaIdForTransactions and the key of
        // getTransactionByMediaId; a NULL leaves the transaction out of both.
        if (entity.getMediaId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getMediaId());
        }
      }
    };
    // Same fourteen bindings as the plain insert; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfETransactions_1 = new EntityInsertionAdapter<ETransactions>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `transactions` (`id`,`remoteId`,`active`,`transaction_type`,`transaction_id`,`submitted_by`,`approved_by`,`amount`,`description`,`status`,`ref_number`,`approval_time`,`activity_time`,`mediaId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ETransactions entity) {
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
        if (entity.getTransactionType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransactionType());
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTransactionId());
        }
        if (entity.getSubmittedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubmittedBy());
        }
        if (entity.getApprovedBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getApprovedBy());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getAmount());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescription());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStatus());
        }
        if (entity.getRefNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRefNumber());
        }
        if (entity.getApprovalTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getApprovalTime());
        }
        statement.bindLong(13, entity.getActivityTime());
        if (entity.getMediaId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getMediaId());
        }
      }
    };
    this.__deletionAdapterOfETransactions = new EntityDeletionOrUpdateAdapter<ETransactions>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound; a null id deletes nothing and deleteData returns 0.
        return "DELETE FROM `transactions` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ETransactions entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfETransactions = new EntityDeletionOrUpdateAdapter<ETransactions>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, id included, and the target row is the one whose id equals
        // parameter 15.
        return "UPDATE OR ABORT `transactions` SET `id` = ?,`remoteId` = ?,`active` = ?,`transaction_type` = ?,`transaction_id` = ?,`submitted_by` = ?,`approved_by` = ?,`amount` = ?,`description` = ?,`status` = ?,`ref_number` = ?,`approval_time` = ?,`activity_time` = ?,`mediaId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ETransactions entity) {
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
        if (entity.getTransactionType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransactionType());
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTransactionId());
        }
        if (entity.getSubmittedBy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSubmittedBy());
        }
        if (entity.getApprovedBy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getApprovedBy());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getAmount());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDescription());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStatus());
        }
        if (entity.getRefNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRefNumber());
        }
        if (entity.getApprovalTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getApprovalTime());
        }
        statement.bindLong(13, entity.getActivityTime());
        if (entity.getMediaId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getMediaId());
        }
        // Parameter 15 repeats the id for the WHERE clause; with a null id no row matches and
        // updateData returns 0.
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM transactions";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final ETransactions data) {
    // Rejects this blocking write when it is made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid; any exception skips setTransactionSuccessful, so
      // endTransaction rolls back.
      final long _result = __insertionAdapterOfETransactions.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final ETransactions data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When REPLACE removes a conflicting row, the returned rowid belongs to the newly written
      // row.
      final long _result = __insertionAdapterOfETransactions_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final ETransactions data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the DELETE and returns the affected row count, which becomes the result.
      _total += __deletionAdapterOfETransactions.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final ETransactions data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Result is the number of rows updated, 0 when no row has the entity's id.
      _total += __updateAdapterOfETransactions.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Double getAcceptedTransactionAmountForCash(final Long startDate, final Long endDate) {
    // Sums amount over active SUBMISSION and VERIFICATION rows with status ACCEPTED whose
    // activity_time lies in the range, both ends included. For example, rows of 100 at startDate
    // and 50 at endDate both count, giving 150.0.
    final String _sql = "SELECT SUM(amount) FROM transactions where transaction_type in ('SUBMISSION','VERIFICATION') AND activity_time BETWEEN ? AND ? and status='ACCEPTED'  and active=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null bound binds NULL, and BETWEEN with NULL is never true, so no row is summed and the
    // method returns null.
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
      // An aggregate with no GROUP BY always yields one row. A null result therefore comes from
      // SUM over no rows or over only NULL amounts, not from an empty cursor, and callers must
      // expect null rather than 0.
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
  public LiveData<List<ETransactions>> getTransactionByDate() {
    // Returns every active transaction of any type, newest activity_time first.
    final String _sql = "SELECT * FROM transactions where active='1' order by activity_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs this Callable on Room's query executor whenever the transactions table
    // changes while it is observed. The false argument means a run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"transactions"}, false, new Callable<List<ETransactions>>() {
      @Override
      public List<ETransactions> call() throws Exception {
        // Each run opens a fresh cursor on the same pooled statement and closes it in finally, so
        // repeated refreshes do not leave cursors open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name on every run; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfTransaction_type = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfTransaction_id = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
          final int _cursorIndexOfSubmitted_by = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_by");
          final int _cursorIndexOfApproved_by = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRef_number = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_number");
          final int _cursorIndexOfApproval_time = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_time");
          final int _cursorIndexOfActivity_time = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_time");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
          // Sized from getCount; no matching rows gives an empty list, never null.
          final List<ETransactions> _result = new ArrayList<ETransactions>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ETransactions _item;
            _item = new ETransactions();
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
            // Any non-zero stored active reads as true, and NULL stays null.
            _tmpActive = _tmp == null ? null : _tmp != 0;
            _item.setActive(_tmpActive);
            final String _tmpTransactionType;
            if (_cursor.isNull(_cursorIndexOfTransaction_type)) {
              _tmpTransactionType = null;
            } else {
              _tmpTransactionType = _cursor.getString(_cursorIndexOfTransaction_type);
            }
            _item.setTransactionType(_tmpTransactionType);
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransaction_id)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransaction_id);
            }
            _item.setTransactionId(_tmpTransactionId);
            final String _tmpSubmittedBy;
            if (_cursor.isNull(_cursorIndexOfSubmitted_by)) {
              _tmpSubmittedBy = null;
            } else {
              _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmitted_by);
            }
            _item.setSubmittedBy(_tmpSubmittedBy);
            final String _tmpApprovedBy;
            if (_cursor.isNull(_cursorIndexOfApproved_by)) {
              _tmpApprovedBy = null;
            } else {
              _tmpApprovedBy = _cursor.getString(_cursorIndexOfApproved_by);
            }
            _item.setApprovedBy(_tmpApprovedBy);
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpRefNumber;
            if (_cursor.isNull(_cursorIndexOfRef_number)) {
              _tmpRefNumber = null;
            } else {
              _tmpRefNumber = _cursor.getString(_cursorIndexOfRef_number);
            }
            _item.setRefNumber(_tmpRefNumber);
            final Long _tmpApprovalTime;
            if (_cursor.isNull(_cursorIndexOfApproval_time)) {
              _tmpApprovalTime = null;
            } else {
              _tmpApprovalTime = _cursor.getLong(_cursorIndexOfApproval_time);
            }
            _item.setApprovalTime(_tmpApprovalTime);
            final long _tmpActivityTime;
            // No isNull check here, because the entity field is a primitive long.
            _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivity_time);
            _item.setActivityTime(_tmpActivityTime);
            final Long _tmpMediaId;
            if (_cursor.isNull(_cursorIndexOfMediaId)) {
              _tmpMediaId = null;
            } else {
              _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
            }
            _item.setMediaId(_tmpMediaId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the Callable is finalized, because the LiveData may
      // run it many times; releasing it after one run would break later refreshes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ETransactions> getBankDepositByDate() {
    // Active BANK_SUBMISSION and BANK_VERIFICATION rows, newest first. Unlike
    // getTransactionByDate, this is a one-off blocking read, not LiveData.
    final String _sql = "SELECT * FROM transactions where active = '1' and (transaction_type='BANK_SUBMISSION' or transaction_type='BANK_VERIFICATION') order by activity_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfTransaction_type = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransaction_id = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfSubmitted_by = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_by");
      final int _cursorIndexOfApproved_by = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRef_number = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_number");
      final int _cursorIndexOfApproval_time = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_time");
      final int _cursorIndexOfActivity_time = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_time");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      // Sized from the cursor count, so an empty result is an empty list.
      final List<ETransactions> _result = new ArrayList<ETransactions>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ETransactions _item;
        _item = new ETransactions();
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
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransaction_type)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransaction_type);
        }
        _item.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransaction_id)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransaction_id);
        }
        _item.setTransactionId(_tmpTransactionId);
        final String _tmpSubmittedBy;
        if (_cursor.isNull(_cursorIndexOfSubmitted_by)) {
          _tmpSubmittedBy = null;
        } else {
          _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmitted_by);
        }
        _item.setSubmittedBy(_tmpSubmittedBy);
        final String _tmpApprovedBy;
        if (_cursor.isNull(_cursorIndexOfApproved_by)) {
          _tmpApprovedBy = null;
        } else {
          _tmpApprovedBy = _cursor.getString(_cursorIndexOfApproved_by);
        }
        _item.setApprovedBy(_tmpApprovedBy);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpRefNumber;
        if (_cursor.isNull(_cursorIndexOfRef_number)) {
          _tmpRefNumber = null;
        } else {
          _tmpRefNumber = _cursor.getString(_cursorIndexOfRef_number);
        }
        _item.setRefNumber(_tmpRefNumber);
        final Long _tmpApprovalTime;
        if (_cursor.isNull(_cursorIndexOfApproval_time)) {
          _tmpApprovalTime = null;
        } else {
          _tmpApprovalTime = _cursor.getLong(_cursorIndexOfApproval_time);
        }
        _item.setApprovalTime(_tmpApprovalTime);
        final long _tmpActivityTime;
        _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivity_time);
        _item.setActivityTime(_tmpActivityTime);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
        _item.setMediaId(_tmpMediaId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and query released in finally, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement returns for reuse even when the DELETE fails.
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
  public List<Media> getAllMediaIdForTransactions() {
    // Returns media rows linked from active transactions through mediaId, limited to active media
    // flagged toBeUploaded. The join has no DISTINCT, so a media row used by two active
    // transactions appears twice in the list.
    final String _sql = "select m.* from transactions t join media m on t.mediaId=m.id and m.toBeUploaded='1'  and t.active=1  and m.active=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only media columns are mapped, read by name from m.*; the transactions table serves only
      // as a filter.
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
      // No matching media yields an empty list.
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
        // size, the three flags and the retry count are primitives on Media and are read without
        // null checks.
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
        // A stored flag is true when non-zero, so 1 gives true and 0 gives false.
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

  @Override
  public ETransactions getTransactionByRemoteId(final Long remoteId) {
    // Not filtered by active, so a row with active 0 or NULL is still returned; only the first
    // matching row is used.
    final String _sql = "select * from transactions where remoteId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null remoteId binds NULL, and remoteId = NULL matches nothing, so the result is null.
    if (remoteId == null) {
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
      final int _cursorIndexOfTransaction_type = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransaction_id = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfSubmitted_by = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_by");
      final int _cursorIndexOfApproved_by = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRef_number = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_number");
      final int _cursorIndexOfApproval_time = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_time");
      final int _cursorIndexOfActivity_time = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_time");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final ETransactions _result;
      // moveToFirst is false on an empty cursor and the method returns null; any matches past the
      // first are ignored.
      if (_cursor.moveToFirst()) {
        _result = new ETransactions();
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
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransaction_type)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransaction_type);
        }
        _result.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransaction_id)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransaction_id);
        }
        _result.setTransactionId(_tmpTransactionId);
        final String _tmpSubmittedBy;
        if (_cursor.isNull(_cursorIndexOfSubmitted_by)) {
          _tmpSubmittedBy = null;
        } else {
          _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmitted_by);
        }
        _result.setSubmittedBy(_tmpSubmittedBy);
        final String _tmpApprovedBy;
        if (_cursor.isNull(_cursorIndexOfApproved_by)) {
          _tmpApprovedBy = null;
        } else {
          _tmpApprovedBy = _cursor.getString(_cursorIndexOfApproved_by);
        }
        _result.setApprovedBy(_tmpApprovedBy);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpRefNumber;
        if (_cursor.isNull(_cursorIndexOfRef_number)) {
          _tmpRefNumber = null;
        } else {
          _tmpRefNumber = _cursor.getString(_cursorIndexOfRef_number);
        }
        _result.setRefNumber(_tmpRefNumber);
        final Long _tmpApprovalTime;
        if (_cursor.isNull(_cursorIndexOfApproval_time)) {
          _tmpApprovalTime = null;
        } else {
          _tmpApprovalTime = _cursor.getLong(_cursorIndexOfApproval_time);
        }
        _result.setApprovalTime(_tmpApprovalTime);
        final long _tmpActivityTime;
        _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivity_time);
        _result.setActivityTime(_tmpActivityTime);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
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
  public ETransactions getTransactionByLocalId(final Long id) {
    // Looks up by local id with no active filter; a null id returns null because id = NULL matches
    // nothing.
    final String _sql = "select * from transactions where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfTransaction_type = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransaction_id = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfSubmitted_by = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_by");
      final int _cursorIndexOfApproved_by = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRef_number = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_number");
      final int _cursorIndexOfApproval_time = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_time");
      final int _cursorIndexOfActivity_time = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_time");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final ETransactions _result;
      // First row only; null when no transaction has this id.
      if (_cursor.moveToFirst()) {
        _result = new ETransactions();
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
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransaction_type)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransaction_type);
        }
        _result.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransaction_id)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransaction_id);
        }
        _result.setTransactionId(_tmpTransactionId);
        final String _tmpSubmittedBy;
        if (_cursor.isNull(_cursorIndexOfSubmitted_by)) {
          _tmpSubmittedBy = null;
        } else {
          _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmitted_by);
        }
        _result.setSubmittedBy(_tmpSubmittedBy);
        final String _tmpApprovedBy;
        if (_cursor.isNull(_cursorIndexOfApproved_by)) {
          _tmpApprovedBy = null;
        } else {
          _tmpApprovedBy = _cursor.getString(_cursorIndexOfApproved_by);
        }
        _result.setApprovedBy(_tmpApprovedBy);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpRefNumber;
        if (_cursor.isNull(_cursorIndexOfRef_number)) {
          _tmpRefNumber = null;
        } else {
          _tmpRefNumber = _cursor.getString(_cursorIndexOfRef_number);
        }
        _result.setRefNumber(_tmpRefNumber);
        final Long _tmpApprovalTime;
        if (_cursor.isNull(_cursorIndexOfApproval_time)) {
          _tmpApprovalTime = null;
        } else {
          _tmpApprovalTime = _cursor.getLong(_cursorIndexOfApproval_time);
        }
        _result.setApprovalTime(_tmpApprovalTime);
        final long _tmpActivityTime;
        _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivity_time);
        _result.setActivityTime(_tmpActivityTime);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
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
  public ETransactions getTransactionByMediaId(final Long mediaId) {
    // Finds the transaction that points at a media row. If several share the mediaId, only the
    // first row returned is used, and no ORDER BY decides which one that is.
    final String _sql = "select * from transactions where mediaId=?";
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
      final int _cursorIndexOfTransaction_type = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransaction_id = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfSubmitted_by = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_by");
      final int _cursorIndexOfApproved_by = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRef_number = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_number");
      final int _cursorIndexOfApproval_time = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_time");
      final int _cursorIndexOfActivity_time = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_time");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final ETransactions _result;
      if (_cursor.moveToFirst()) {
        _result = new ETransactions();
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
        final String _tmpTransactionType;
        if (_cursor.isNull(_cursorIndexOfTransaction_type)) {
          _tmpTransactionType = null;
        } else {
          _tmpTransactionType = _cursor.getString(_cursorIndexOfTransaction_type);
        }
        _result.setTransactionType(_tmpTransactionType);
        final String _tmpTransactionId;
        if (_cursor.isNull(_cursorIndexOfTransaction_id)) {
          _tmpTransactionId = null;
        } else {
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransaction_id);
        }
        _result.setTransactionId(_tmpTransactionId);
        final String _tmpSubmittedBy;
        if (_cursor.isNull(_cursorIndexOfSubmitted_by)) {
          _tmpSubmittedBy = null;
        } else {
          _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmitted_by);
        }
        _result.setSubmittedBy(_tmpSubmittedBy);
        final String _tmpApprovedBy;
        if (_cursor.isNull(_cursorIndexOfApproved_by)) {
          _tmpApprovedBy = null;
        } else {
          _tmpApprovedBy = _cursor.getString(_cursorIndexOfApproved_by);
        }
        _result.setApprovedBy(_tmpApprovedBy);
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpRefNumber;
        if (_cursor.isNull(_cursorIndexOfRef_number)) {
          _tmpRefNumber = null;
        } else {
          _tmpRefNumber = _cursor.getString(_cursorIndexOfRef_number);
        }
        _result.setRefNumber(_tmpRefNumber);
        final Long _tmpApprovalTime;
        if (_cursor.isNull(_cursorIndexOfApproval_time)) {
          _tmpApprovalTime = null;
        } else {
          _tmpApprovalTime = _cursor.getLong(_cursorIndexOfApproval_time);
        }
        _result.setApprovalTime(_tmpApprovalTime);
        final long _tmpActivityTime;
        _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivity_time);
        _result.setActivityTime(_tmpActivityTime);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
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
  public List<TransactionsEmployee> getCashAcceptList(final String status) {
    // Active transactions joined to employee where submitted_by equals employeeCode; the inner
    // join drops transactions whose submitter has no employee row. ORDER BY status = ? DESC puts
    // rows whose status equals the argument first, because the comparison gives 1, and each group
    // is then sorted newest first. For example, with 'PENDING', a PENDING row from yesterday comes
    // before an ACCEPTED row from today.
    final String _sql = "SELECT t1.*,t2.mobileNumber,t2.fullName FROM transactions AS t1 INNER JOIN employee AS t2 ON t1.submitted_by = t2.employeeCode where t1.active=1  ORDER BY status =? DESC, activity_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status makes status = NULL evaluate to NULL for every row, so the first sort key ties
    // and the order falls to activity_time alone.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Employee data in the result comes from the separate relation fetch keyed by submitted_by.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfTransaction_type = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
      final int _cursorIndexOfTransaction_id = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfSubmitted_by = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_by");
      final int _cursorIndexOfApproved_by = CursorUtil.getColumnIndexOrThrow(_cursor, "approved_by");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRef_number = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_number");
      final int _cursorIndexOfApproval_time = CursorUtil.getColumnIndexOrThrow(_cursor, "approval_time");
      final int _cursorIndexOfActivity_time = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_time");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      // Maps each distinct submitted_by code to the list that will receive its Employee rows.
      final ArrayMap<String, ArrayList<Employee>> _collectionMEmployees = new ArrayMap<String, ArrayList<Employee>>();
      // The first pass only collects distinct non-null submitter codes. A code already present
      // keeps its first list, so three transactions from one employee produce one key.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfSubmitted_by)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfSubmitted_by);
        }
        if (_tmpKey != null) {
          if (!_collectionMEmployees.containsKey(_tmpKey)) {
            _collectionMEmployees.put(_tmpKey, new ArrayList<Employee>());
          }
        }
      }
      // Rewinds to before the first row so that the second pass, which builds the results, starts
      // at row 0 again.
      _cursor.moveToPosition(-1);
      // Fills every list in the map with one batched employee query before any result item is
      // built, so the second pass only looks lists up.
      __fetchRelationshipemployeeAsComRendalixAdminDataLocalDbEntitiesEmployee(_collectionMEmployees);
      final List<TransactionsEmployee> _result = new ArrayList<TransactionsEmployee>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionsEmployee _item;
        final ETransactions _tmpMTransactions;
        // A row with every transaction column NULL yields a null mTransactions instead of an empty
        // entity.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRemoteId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfTransaction_type) && _cursor.isNull(_cursorIndexOfTransaction_id) && _cursor.isNull(_cursorIndexOfSubmitted_by) && _cursor.isNull(_cursorIndexOfApproved_by) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfRef_number) && _cursor.isNull(_cursorIndexOfApproval_time) && _cursor.isNull(_cursorIndexOfActivity_time) && _cursor.isNull(_cursorIndexOfMediaId))) {
          _tmpMTransactions = new ETransactions();
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          _tmpMTransactions.setId(_tmpId);
          final Long _tmpRemoteId;
          if (_cursor.isNull(_cursorIndexOfRemoteId)) {
            _tmpRemoteId = null;
          } else {
            _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
          }
          _tmpMTransactions.setRemoteId(_tmpRemoteId);
          final Boolean _tmpActive;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfActive)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfActive);
          }
          _tmpActive = _tmp == null ? null : _tmp != 0;
          _tmpMTransactions.setActive(_tmpActive);
          final String _tmpTransactionType;
          if (_cursor.isNull(_cursorIndexOfTransaction_type)) {
            _tmpTransactionType = null;
          } else {
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransaction_type);
          }
          _tmpMTransactions.setTransactionType(_tmpTransactionType);
          final String _tmpTransactionId;
          if (_cursor.isNull(_cursorIndexOfTransaction_id)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransaction_id);
          }
          _tmpMTransactions.setTransactionId(_tmpTransactionId);
          final String _tmpSubmittedBy;
          if (_cursor.isNull(_cursorIndexOfSubmitted_by)) {
            _tmpSubmittedBy = null;
          } else {
            _tmpSubmittedBy = _cursor.getString(_cursorIndexOfSubmitted_by);
          }
          _tmpMTransactions.setSubmittedBy(_tmpSubmittedBy);
          final String _tmpApprovedBy;
          if (_cursor.isNull(_cursorIndexOfApproved_by)) {
            _tmpApprovedBy = null;
          } else {
            _tmpApprovedBy = _cursor.getString(_cursorIndexOfApproved_by);
          }
          _tmpMTransactions.setApprovedBy(_tmpApprovedBy);
          final Double _tmpAmount;
          if (_cursor.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null;
          } else {
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          }
          _tmpMTransactions.setAmount(_tmpAmount);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpMTransactions.setDescription(_tmpDescription);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpMTransactions.setStatus(_tmpStatus);
          final String _tmpRefNumber;
          if (_cursor.isNull(_cursorIndexOfRef_number)) {
            _tmpRefNumber = null;
          } else {
            _tmpRefNumber = _cursor.getString(_cursorIndexOfRef_number);
          }
          _tmpMTransactions.setRefNumber(_tmpRefNumber);
          final Long _tmpApprovalTime;
          if (_cursor.isNull(_cursorIndexOfApproval_time)) {
            _tmpApprovalTime = null;
          } else {
            _tmpApprovalTime = _cursor.getLong(_cursorIndexOfApproval_time);
          }
          _tmpMTransactions.setApprovalTime(_tmpApprovalTime);
          final long _tmpActivityTime;
          _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivity_time);
          _tmpMTransactions.setActivityTime(_tmpActivityTime);
          final Long _tmpMediaId;
          if (_cursor.isNull(_cursorIndexOfMediaId)) {
            _tmpMediaId = null;
          } else {
            _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
          }
          _tmpMTransactions.setMediaId(_tmpMediaId);
        } else {
          _tmpMTransactions = null;
        }
        final ArrayList<Employee> _tmpMEmployeesCollection;
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfSubmitted_by)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfSubmitted_by);
        }
        // A non-null code always finds the list that the first pass put in the map. A null
        // submitted_by gets a fresh empty list, so mEmployees is never null here.
        if (_tmpKey_1 != null) {
          _tmpMEmployeesCollection = _collectionMEmployees.get(_tmpKey_1);
        } else {
          _tmpMEmployeesCollection = new ArrayList<Employee>();
        }
        // Fields are assigned directly, and items with the same submitter share one list object,
        // so changing the list through one item changes it for all of them.
        _item = new TransactionsEmployee();
        _item.mTransactions = _tmpMTransactions;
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
  public Double getTotalTransactionAmountForCash(final Long startDate, final Long endDate) {
    // Counts every status except REJECTED; a row with a NULL status fails status != 'REJECTED' and
    // is left out too. For example, ACCEPTED 100, PENDING 40 and REJECTED 25 in range sum to
    // 140.0.
    final String _sql = "SELECT SUM(amount) FROM transactions where transaction_type in ('SUBMISSION' ,'VERIFICATION') AND activity_time BETWEEN ? AND ? AND status !='REJECTED'  and active=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
      // SUM over no rows still gives one row holding NULL, so an empty range returns null, not
      // 0.0.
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
  public Double getTotalTransactionAmountForType(final String type, final Long startDate, final Long endDate) {
    // Total for one transaction_type over the inclusive activity_time range with no status filter,
    // so rejected rows count here. A null type matches no row and the result is null.
    final String _sql = "SELECT SUM(amount) FROM transactions where transaction_type=? AND activity_time BETWEEN ? AND ?  and active=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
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
  public Double getTotalTransactionAmountForBank(final Long startDate, final Long endDate) {
    // Bank totals over BANK_SUBMISSION and BANK_VERIFICATION rows in range, with every status
    // included, REJECTED as well.
    final String _sql = "SELECT SUM(amount) FROM transactions where transaction_type in ('BANK_SUBMISSION' ,'BANK_VERIFICATION') AND activity_time BETWEEN ? AND ?  and active=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
  public Double getCashSubmissionCount(final String employeeCode, final String status, final Long startDate, final Long endDate) {
    // Returns SUM(amount) for one submitter's active transactions whose status differs from the
    // argument within the range. No transaction_type filter applies, so bank rows count as well.
    // For example, status 'REJECTED' with that employee's rows of 200 ACCEPTED and 30 REJECTED
    // gives 200.0.
    final String _sql = "SELECT SUM(amount) FROM transactions WHERE submitted_by =?  and active=1 AND status !=? AND activity_time BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (employeeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeCode);
    }
    _argIndex = 2;
    // A null status makes status != NULL unknown for every row, so nothing is summed and the
    // result is null.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 4;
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
  public Double getTotalTransactionAmountForTypeAndStatus(final String transaction_type, final String status, final Long startDate, final Long endDate) {
    // Total for one type and one exact status within the inclusive range; a null for any argument
    // matches nothing and yields null.
    final String _sql = "SELECT SUM(amount) FROM transactions where transaction_type=?  and active=1 and status=?  AND activity_time BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (transaction_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transaction_type);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 3;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDate);
    }
    _argIndex = 4;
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
  public void batchInsert(final List<ETransactions> elements) {
    // Outer transaction around the inherited batch logic. Any write the superclass makes through
    // this DAO joins it, and an exception anywhere skips setTransactionSuccessful, so
    // endTransaction undoes the whole batch.
    __db.beginTransaction();
    try {
      // The explicit super call runs the inherited body, which this override would otherwise hide.
      TransactionDao_Impl.super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads the Employee rows for every code in the map's key set and appends each one to the list
  // stored under its employeeCode. A code with no employee keeps its empty list.
  private void __fetchRelationshipemployeeAsComRendalixAdminDataLocalDbEntitiesEmployee(final ArrayMap<String, ArrayList<Employee>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set, for example when no row had a submitter, skips the query entirely.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More codes than the bind-parameter limit cannot fit in one IN clause. RelationUtil splits
    // the map into chunks within that limit and calls this method on each. The chunks hold the
    // same list objects, so the employees land in the original map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipemployeeAsComRendalixAdminDataLocalDbEntitiesEmployee(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly so their positions are fixed at 0 to 6, which the
    // hard-coded indexes below depend on.
    _stringBuilder.append("SELECT `id`,`remoteId`,`active`,`employeeCode`,`mobileNumber`,`fullName`,`positionType` FROM `employee` WHERE `employeeCode` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per distinct code; for example, three submitters give IN (?,?,?) and an
    // argument count of 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in key-set iteration order; IN does not depend on position, so any order gives the
    // same rows.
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
      // The key column is found by name; if it is absent, the method returns without touching the
      // lists.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "employeeCode");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that match the explicit SELECT list; reordering that list without changing
      // these would read the wrong fields.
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
        if (_tmpKey != null) {
          // Rows whose code has no list in the map are skipped. Several employees sharing one code
          // are all appended to that code's list.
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
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed; Booleans are stored as integers and every other value as a
  // long, double or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
