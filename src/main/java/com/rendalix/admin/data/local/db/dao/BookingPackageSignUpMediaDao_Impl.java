/*
 * Stores and reads bookingPackageSignUpMedia rows through Room, and reads the Media rows they
 * point to by localMediaId. The constructor prepares the insert, replace, delete and update
 * adapters and the two bulk-delete statements once against the shared RoomDatabase. Each write
 * acquires one of these, runs it inside its own transaction and ends that transaction in finally,
 * so an exception rolls the write back. The read methods bind their arguments to a pooled
 * RoomSQLiteQuery, copy each cursor row into entity objects column by column, and close the cursor
 * and release the query in finally. All methods except batchInsert and getRequiredConverters first
 * assert that no suspending transaction is active.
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

import com.rendalix.admin.data.local.db.entities.BookingPackageSignUpMedia;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookingPackageSignUpMediaDao_Impl extends BookingPackageSignUpMediaDao {
  /**
   * Database that every adapter and statement below is bound to; all transactions are opened on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert used by insertData: ABORT makes a constraint conflict, such as an existing id,
   * throw instead of overwriting the row.
   */
  private final EntityInsertionAdapter<BookingPackageSignUpMedia> __insertionAdapterOfBookingPackageSignUpMedia;

  /**
   * Insert used by insertOrUpdate: REPLACE deletes the conflicting row and writes the new values
   * in its place.
   */
  private final EntityInsertionAdapter<BookingPackageSignUpMedia> __insertionAdapterOfBookingPackageSignUpMedia_1;

  /**
   * Deletes by id only; the other fields of the entity passed in play no part.
   */
  private final EntityDeletionOrUpdateAdapter<BookingPackageSignUpMedia> __deletionAdapterOfBookingPackageSignUpMedia;

  /**
   * Rewrites all six columns of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<BookingPackageSignUpMedia> __updateAdapterOfBookingPackageSignUpMedia;

  /**
   * Shared statements hand out their cached statement through acquire and must get it back through
   * release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByBookingUid;

  public BookingPackageSignUpMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingPackageSignUpMedia = new EntityInsertionAdapter<BookingPackageSignUpMedia>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders follow the column list, so bind indexes 1 to 6 must keep this
        // order.
        return "INSERT OR ABORT INTO `bookingPackageSignUpMedia` (`id`,`remoteId`,`active`,`bookingUid`,`localMediaId`,`localMediaPath`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingPackageSignUpMedia value) {
        // A null id binds SQL NULL rather than 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }
        // Nullable Boolean is stored as an integer: true becomes 1, false becomes 0, and null
        // stays NULL. The readers below reverse this with a non-zero test.
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getBookingUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBookingUid());
        }
        if (value.getLocalMediaId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLocalMediaId());
        }
        if (value.getLocalMediaPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalMediaPath());
        }
      }
    };
    this.__insertionAdapterOfBookingPackageSignUpMedia_1 = new EntityInsertionAdapter<BookingPackageSignUpMedia>(__db) {
      @Override
      public String createQuery() {
        // Same column order and binding as the ABORT adapter, so a column change has to be made in
        // both.
        return "INSERT OR REPLACE INTO `bookingPackageSignUpMedia` (`id`,`remoteId`,`active`,`bookingUid`,`localMediaId`,`localMediaPath`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingPackageSignUpMedia value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getBookingUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBookingUid());
        }
        if (value.getLocalMediaId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLocalMediaId());
        }
        if (value.getLocalMediaPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalMediaPath());
        }
      }
    };
    this.__deletionAdapterOfBookingPackageSignUpMedia = new EntityDeletionOrUpdateAdapter<BookingPackageSignUpMedia>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bookingPackageSignUpMedia` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingPackageSignUpMedia value) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so no row is deleted and
        // handle reports 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBookingPackageSignUpMedia = new EntityDeletionOrUpdateAdapter<BookingPackageSignUpMedia>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint conflict throw, and the enclosing transaction is then rolled
        // back.
        return "UPDATE OR ABORT `bookingPackageSignUpMedia` SET `id` = ?,`remoteId` = ?,`active` = ?,`bookingUid` = ?,`localMediaId` = ?,`localMediaPath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingPackageSignUpMedia value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRemoteId());
        }
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getBookingUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBookingUid());
        }
        if (value.getLocalMediaId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLocalMediaId());
        }
        if (value.getLocalMediaPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalMediaPath());
        }
        // Index 7 feeds the WHERE clause with the same id as index 1, so the key is matched, not
        // changed. A null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the whole table is cleared.
        final String _query = "DELETE FROM bookingPackageSignUpMedia";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByBookingUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null bookingUid binds NULL, which equals nothing, so that call deletes no rows.
        final String _query = "DELETE FROM bookingPackageSignUpMedia where bookingUid=?";
        return _query;
      }
    };
  }

  @Override
  public void batchInsert(final List<BookingPackageSignUpMedia> elements,
      final String bookingUid) {
    // Runs the inherited batch logic in one transaction. setTransactionSuccessful is reached only
    // if it returns normally, so an exception part way through undoes every write it made.
    __db.beginTransaction();
    try {
      super.batchInsert(elements, bookingUid);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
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
  public void deleteAllByBookingUid(final String bookingUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByBookingUid.acquire();
    // Bind before the transaction opens; the statement keeps this value until it is executed.
    int _argIndex = 1;
    if (bookingUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookingUid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByBookingUid.release(_stmt);
    }
  }

  @Override
  public List<Media> getAllPendingPackageSignUpMedias() {
    // Returns media that are active and flagged toBeUploaded=1, joined through localMediaId to
    // active sign-up rows of any booking. The filters sit in the inner join's ON clause, where
    // they act like a WHERE. There is no DISTINCT, so a media linked by two active rows appears
    // twice.
    final String _sql = "select m.* from bookingPackageSignUpMedia bc join media m on bc.localMediaId=m.id and m.toBeUploaded=1  and bc.active=1  and m.active=1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // if the media columns lack one of these names.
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
      // Sized from the row count; no matching rows gives an empty list, never null.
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
        // active keeps three states: NULL becomes null, 0 becomes false, and any other value
        // becomes true.
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        if (_tmp == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp != 0;
        }
        _item.setActive(_tmpActive);
        final String _tmpMimetype;
        if (_cursor.isNull(_cursorIndexOfMimetype)) {
          _tmpMimetype = null;
        } else {
          _tmpMimetype = _cursor.getString(_cursorIndexOfMimetype);
        }
        _item.setMimetype(_tmpMimetype);
        // size, the three flags and the retry count are read into primitives without a null check,
        // unlike the nullable fields above.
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
        // Any non-zero integer counts as true, for example 2 gives true.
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
  public BookingPackageSignUpMedia getBookingPackageSignUpMediaByMediaLocalId(
      final Long localMediaId) {
    // When several rows share the localMediaId, only the first row the cursor returns is used;
    // when none match, the result is null. A null argument binds NULL and so always gives null.
    final String _sql = "SELECT * FROM bookingPackageSignUpMedia where localMediaId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (localMediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, localMediaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfBookingUid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingUid");
      final int _cursorIndexOfLocalMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaId");
      final int _cursorIndexOfLocalMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaPath");
      final BookingPackageSignUpMedia _result;
      if(_cursor.moveToFirst()) {
        final String _tmpBookingUid;
        if (_cursor.isNull(_cursorIndexOfBookingUid)) {
          _tmpBookingUid = null;
        } else {
          _tmpBookingUid = _cursor.getString(_cursorIndexOfBookingUid);
        }
        final Long _tmpLocalMediaId;
        if (_cursor.isNull(_cursorIndexOfLocalMediaId)) {
          _tmpLocalMediaId = null;
        } else {
          _tmpLocalMediaId = _cursor.getLong(_cursorIndexOfLocalMediaId);
        }
        final String _tmpLocalMediaPath;
        if (_cursor.isNull(_cursorIndexOfLocalMediaPath)) {
          _tmpLocalMediaPath = null;
        } else {
          _tmpLocalMediaPath = _cursor.getString(_cursorIndexOfLocalMediaPath);
        }
        // bookingUid, localMediaId and localMediaPath go through the constructor; id, remoteId and
        // active are filled in afterwards by setters.
        _result = new BookingPackageSignUpMedia(_tmpBookingUid,_tmpLocalMediaId,_tmpLocalMediaPath);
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
        if (_tmp == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp != 0;
        }
        _result.setActive(_tmpActive);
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
  public List<Media> getPackageSignUpMediasByBookingUid(final String bookingUid) {
    // Unlike getAllPendingPackageSignUpMedias, there is no toBeUploaded filter: it returns every
    // active media linked to an active row for the given bookingUid. A null bookingUid matches no
    // row and gives an empty list.
    final String _sql = "select m.* from bookingPackageSignUpMedia bsm join media m on bsm.localMediaId=m.id and bsm.active=1  and m.active=1 where bookingUid=?";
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
        if (_tmp == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp != 0;
        }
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

  @Override
  public int deleteData(final BookingPackageSignUpMedia entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted: 0 when no row has the entity's id, and 1 when
      // one does.
      _total +=__deletionAdapterOfBookingPackageSignUpMedia.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertData(final BookingPackageSignUpMedia entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the new row. Under ABORT a conflict throws instead, and the finally
      // block ends the transaction without marking it successful.
      final long _result = __insertionAdapterOfBookingPackageSignUpMedia.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final BookingPackageSignUpMedia entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // REPLACE never fails on an existing id; it swaps the old row out and returns the id of the
      // row now stored.
      final long _result = __insertionAdapterOfBookingPackageSignUpMedia_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final BookingPackageSignUpMedia entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows updated, which is 0 if no row has the entity's id.
      _total +=__updateAdapterOfBookingPackageSignUpMedia.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This DAO uses no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
