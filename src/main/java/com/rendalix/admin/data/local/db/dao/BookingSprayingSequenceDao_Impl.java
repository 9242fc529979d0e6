/*
 * Implements the abstract spraying-sequence DAO on top of a RoomDatabase, using statement adapters
 * that the constructor builds once and every call on this instance then shares. Each write method
 * runs one adapter inside its own transaction and commits only if the statement returns without
 * throwing. Each read binds its parameters, walks a cursor and rebuilds entities column by column,
 * turning the stored integer back into a nullable Boolean. batchInsert opens an outer transaction
 * and runs the parent's loop, so the nested transactions of getSprayingSequence, insertData and
 * updateData all commit or roll back together.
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

import com.rendalix.admin.data.local.db.entities.BookingSprayingSequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All six fields are final and set in the constructor, so the database passed in is the only one
 * this instance ever reads or writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingSprayingSequenceDao_Impl extends BookingSprayingSequenceDao {
  private final RoomDatabase __db;
  // Uses INSERT OR ABORT, so a constraint conflict makes insertData throw instead of overwriting
  // the stored row.
  private final EntityInsertionAdapter<BookingSprayingSequence> __insertionAdapterOfBookingSprayingSequence;
  // Same binding as the adapter above but with INSERT OR REPLACE; it backs insertOrUpdate, where a
  // conflicting row is removed and the new one written in its place.
  private final EntityInsertionAdapter<BookingSprayingSequence> __insertionAdapterOfBookingSprayingSequence_1;
  // Matches rows by id alone; the other columns of the entity play no part in a delete.
  private final EntityDeletionOrUpdateAdapter<BookingSprayingSequence> __deletionAdapterOfBookingSprayingSequence;
  private final EntityDeletionOrUpdateAdapter<BookingSprayingSequence> __updateAdapterOfBookingSprayingSequence;
  // One statement reused by every deleteAll call: it is acquired before each run and released
  // after it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookingSprayingSequenceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingSprayingSequence = new EntityInsertionAdapter<BookingSprayingSequence>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 6 in bind below, so a column added or
        // moved must be matched by the indexes there.
        return "INSERT OR ABORT INTO `bookingSprayingSequence` (`id`,`remoteId`,`active`,`bookingUid`,`sprayingSequence`,`verificationDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookingSprayingSequence entity) {
        // Every nullable field binds SQL NULL when it is null, so a partly filled entity never
        // fails on unboxing.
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
        // A Boolean is stored as an integer: true binds 1, false binds 0 and null stays NULL.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getBookingUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBookingUid());
        }
        if (entity.getSprayingSequence() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSprayingSequence());
        }
        if (entity.getVerificationDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getVerificationDate());
        }
      }
    };
    this.__insertionAdapterOfBookingSprayingSequence_1 = new EntityInsertionAdapter<BookingSprayingSequence>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the first adapter; the six bind positions are
        // identical.
        return "INSERT OR REPLACE INTO `bookingSprayingSequence` (`id`,`remoteId`,`active`,`bookingUid`,`sprayingSequence`,`verificationDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookingSprayingSequence entity) {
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
        if (entity.getBookingUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBookingUid());
        }
        if (entity.getSprayingSequence() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSprayingSequence());
        }
        if (entity.getVerificationDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getVerificationDate());
        }
      }
    };
    this.__deletionAdapterOfBookingSprayingSequence = new EntityDeletionOrUpdateAdapter<BookingSprayingSequence>(__db) {
      @Override
      public String createQuery() {
        // If the id is null, NULL is bound, and in SQL "id = NULL" matches no row, so the delete
        // affects nothing and returns 0.
        return "DELETE FROM `bookingSprayingSequence` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookingSprayingSequence entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfBookingSprayingSequence = new EntityDeletionOrUpdateAdapter<BookingSprayingSequence>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id back as well, but position 7 binds the same id for the WHERE, so
        // this statement never changes a row's id.
        return "UPDATE OR ABORT `bookingSprayingSequence` SET `id` = ?,`remoteId` = ?,`active` = ?,`bookingUid` = ?,`sprayingSequence` = ?,`verificationDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookingSprayingSequence entity) {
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
        if (entity.getBookingUid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBookingUid());
        }
        if (entity.getSprayingSequence() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSprayingSequence());
        }
        if (entity.getVerificationDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getVerificationDate());
        }
        // If the id is null, no row matches and updateData returns 0; batchInsert copies the
        // stored id onto the element before updating for this reason.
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
        final String _query = "DELETE FROM bookingSprayingSequence";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final BookingSprayingSequence data) {
    // Room check that throws when this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid; on a conflict the insert throws, setTransactionSuccessful is
      // skipped, and endTransaction in the finally rolls back.
      final long _result = __insertionAdapterOfBookingSprayingSequence.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final BookingSprayingSequence data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, the returned rowid is that of the freshly written row, not of any row it
      // displaced.
      final long _result = __insertionAdapterOfBookingSprayingSequence_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final BookingSprayingSequence data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, so the caller can tell a missing row (0) from
      // a removed one.
      _total += __deletionAdapterOfBookingSprayingSequence.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final BookingSprayingSequence data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfBookingSprayingSequence.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BookingSprayingSequence getSprayingSequence(final String bookingUid, final Integer sprayingSequence) {
    final String _sql = "SELECT * FROM bookingSprayingSequence WHERE bookingUid=? AND sprayingSequence=?";
    // The statement is taken from Room's pool with two argument slots and goes back to the pool in
    // the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookingUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingUid);
    }
    _argIndex = 2;
    if (sprayingSequence == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, sprayingSequence);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the rows are read; a missing column throws here
      // rather than giving wrong data later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingUid");
      final int _cursorIndexOfSprayingSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sprayingSequence");
      final int _cursorIndexOfVerificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationDate");
      final BookingSprayingSequence _result;
      // Only the first row is read; if no row matches, the result is null, and if several match,
      // the first one SQLite returns wins.
      if (_cursor.moveToFirst()) {
        final String _tmpBookingUid;
        if (_cursor.isNull(_cursorIndexOfBookingUid)) {
          _tmpBookingUid = null;
        } else {
          _tmpBookingUid = _cursor.getString(_cursorIndexOfBookingUid);
        }
        final Integer _tmpSprayingSequence;
        if (_cursor.isNull(_cursorIndexOfSprayingSequence)) {
          _tmpSprayingSequence = null;
        } else {
          _tmpSprayingSequence = _cursor.getInt(_cursorIndexOfSprayingSequence);
        }
        // The constructor takes the booking uid and the spraying number; every other column is
        // applied through setters afterwards.
        _result = new BookingSprayingSequence(_tmpBookingUid, _tmpSprayingSequence);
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
        // Any nonzero value reads as true, for example a stored 2 becomes true and 0 becomes
        // false; NULL stays null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final Long _tmpVerificationDate;
        if (_cursor.isNull(_cursorIndexOfVerificationDate)) {
          _tmpVerificationDate = null;
        } else {
          _tmpVerificationDate = _cursor.getLong(_cursorIndexOfVerificationDate);
        }
        _result.setVerificationDate(_tmpVerificationDate);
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
  public List<BookingSprayingSequence> getAllSprayingSequenceForBookingUid(final String bookingUid) {
    final String _sql = "SELECT * FROM bookingSprayingSequence WHERE bookingUid=? ORDER BY sprayingSequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookingUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookingUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingUid");
      final int _cursorIndexOfSprayingSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sprayingSequence");
      final int _cursorIndexOfVerificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationDate");
      // The list is sized from the row count, so it is empty but not null when the booking has no
      // rows.
      final List<BookingSprayingSequence> _result = new ArrayList<BookingSprayingSequence>(_cursor.getCount());
      // Rows arrive ordered by sprayingSequence ascending, and SQLite sorts NULL numbers ahead of
      // all others.
      while (_cursor.moveToNext()) {
        final BookingSprayingSequence _item;
        final String _tmpBookingUid;
        if (_cursor.isNull(_cursorIndexOfBookingUid)) {
          _tmpBookingUid = null;
        } else {
          _tmpBookingUid = _cursor.getString(_cursorIndexOfBookingUid);
        }
        final Integer _tmpSprayingSequence;
        if (_cursor.isNull(_cursorIndexOfSprayingSequence)) {
          _tmpSprayingSequence = null;
        } else {
          _tmpSprayingSequence = _cursor.getInt(_cursorIndexOfSprayingSequence);
        }
        _item = new BookingSprayingSequence(_tmpBookingUid, _tmpSprayingSequence);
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
        final Long _tmpVerificationDate;
        if (_cursor.isNull(_cursorIndexOfVerificationDate)) {
          _tmpVerificationDate = null;
        } else {
          _tmpVerificationDate = _cursor.getLong(_cursorIndexOfVerificationDate);
        }
        _item.setVerificationDate(_tmpVerificationDate);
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
    // The shared statement is acquired before the transaction begins and released only after
    // endTransaction, so it is held for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes the rows of every booking, not of one; the count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void batchInsert(final List<BookingSprayingSequence> elements) {
    // The outer transaction covers the whole loop. For example, if the third of three elements
    // fails, the first two writes roll back as well. An empty list simply commits without any
    // change.
    __db.beginTransaction();
    try {
      // Runs the loop defined in the abstract class. Its lookups share this transaction, so they
      // see earlier writes from the same batch: two elements with the same booking and number lead
      // to one insert followed by one update of that row.
      BookingSprayingSequenceDao_Impl.super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing is listed because the only non-primitive mapping, Boolean to integer, is written
  // inline in the bind and read code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
