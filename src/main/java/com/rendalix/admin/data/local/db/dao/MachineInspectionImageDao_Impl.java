/*
 * Implements the image DAO against a RoomDatabase. Each write runs one prepared statement inside
 * its own transaction. Each read binds its arguments, runs a pooled query, and copies cursor
 * columns onto entity setters, turning SQL NULLs into null fields. Statement text and bind logic
 * are built once in the constructor and reused on every call. Booleans are stored as 1 or 0, with
 * NULL kept as a third state. batchInsert runs the abstract class's loop inside an outer
 * transaction, so the per-row write transactions nest into it.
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

import com.rendalix.admin.data.local.db.entities.EMachineInspectionImage;
import com.rendalix.admin.data.local.db.entities.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MachineInspectionImageDao_Impl extends MachineInspectionImageDao {
  // Every statement and transaction in this class runs on this database; transactions begun while
  // another is open nest inside it.
  private final RoomDatabase __db;
  // INSERT OR ABORT adapter used by insertData: a key conflict throws instead of overwriting the
  // existing row.
  private final EntityInsertionAdapter<EMachineInspectionImage> __insertionAdapterOfEMachineInspectionImage;
  // INSERT OR REPLACE adapter used by insertOrUpdate: a conflicting row is removed and the new one
  // written in its place.
  private final EntityInsertionAdapter<EMachineInspectionImage> __insertionAdapterOfEMachineInspectionImage_1;
  // Deletes by id alone; no other field of the entity affects which row goes.
  private final EntityDeletionOrUpdateAdapter<EMachineInspectionImage> __deletionAdapterOfEMachineInspectionImage;
  // Rewrites all five columns of the row whose id matches; id is bound twice, once in SET and once
  // in WHERE.
  private final EntityDeletionOrUpdateAdapter<EMachineInspectionImage> __updateAdapterOfEMachineInspectionImage;
  // Argument-free delete statement, acquired and released on each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MachineInspectionImageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMachineInspectionImage = new EntityInsertionAdapter<EMachineInspectionImage>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 used in bind below.
        return "INSERT OR ABORT INTO `machineInspectionImage` (`id`,`remoteId`,`active`,`machineInspectionId`,`localMediaId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMachineInspectionImage entity) {
        // Each nullable field binds NULL explicitly, because passing a null Long to bindLong would
        // throw on unboxing.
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
        // Boolean to integer: true becomes 1, false becomes 0, and null stays null, so the column
        // keeps three states.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getMachineInspectionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMachineInspectionId());
        }
        if (entity.getLocalMediaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLocalMediaId());
        }
      }
    };
    this.__insertionAdapterOfEMachineInspectionImage_1 = new EntityInsertionAdapter<EMachineInspectionImage>(__db) {
      @Override
      public String createQuery() {
        // Same bindings as the ABORT adapter above; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `machineInspectionImage` (`id`,`remoteId`,`active`,`machineInspectionId`,`localMediaId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMachineInspectionImage entity) {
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
        if (entity.getMachineInspectionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMachineInspectionId());
        }
        if (entity.getLocalMediaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLocalMediaId());
        }
      }
    };
    this.__deletionAdapterOfEMachineInspectionImage = new EntityDeletionOrUpdateAdapter<EMachineInspectionImage>(__db) {
      @Override
      public String createQuery() {
        // An entity with a null id binds NULL, and "id = NULL" is never true in SQL, so such a
        // delete removes nothing and returns 0.
        return "DELETE FROM `machineInspectionImage` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMachineInspectionImage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfEMachineInspectionImage = new EntityDeletionOrUpdateAdapter<EMachineInspectionImage>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: five SET values, then the WHERE id. A null id matches no row, so the
        // update changes nothing.
        return "UPDATE OR ABORT `machineInspectionImage` SET `id` = ?,`remoteId` = ?,`active` = ?,`machineInspectionId` = ?,`localMediaId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EMachineInspectionImage entity) {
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
        if (entity.getMachineInspectionId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMachineInspectionId());
        }
        if (entity.getLocalMediaId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLocalMediaId());
        }
        // Parameter 6 repeats id for the WHERE clause, so the row is found by the same id it
        // keeps.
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
        // The statement has no arguments, so one compiled copy can serve every call.
        final String _query = "DELETE FROM machineInspectionImage";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final EMachineInspectionImage data) {
    // Room check that refuses this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid; an ABORT conflict throws before setTransactionSuccessful, so
      // endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfEMachineInspectionImage.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final EMachineInspectionImage data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, the returned rowid belongs to the newly written row, even when an older one
      // was removed first.
      final long _result = __insertionAdapterOfEMachineInspectionImage_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final EMachineInspectionImage data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the delete removed; 0 means no row had that id.
      _total += __deletionAdapterOfEMachineInspectionImage.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final EMachineInspectionImage data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The returned count is 0 when no row has the entity's id, so a caller can tell a missed
      // update from a successful one.
      _total += __updateAdapterOfEMachineInspectionImage.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EMachineInspectionImage getMachineInspectionImageByClientId(final Long id) {
    final String _sql = "SELECT * FROM machineInspectionImage WHERE id=?";
    // Takes a statement sized for one argument from Room's pool; it is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "id = NULL" matches nothing, so a null lookup returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfMachineInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineInspectionId");
      final int _cursorIndexOfLocalMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaId");
      final EMachineInspectionImage _result;
      // Only the first row the cursor yields is mapped; an empty result returns null.
      if (_cursor.moveToFirst()) {
        _result = new EMachineInspectionImage();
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
        // Integer to Boolean: 0 gives false, any other value (for example 1 or 2) gives true, and
        // NULL gives null.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final Long _tmpMachineInspectionId;
        if (_cursor.isNull(_cursorIndexOfMachineInspectionId)) {
          _tmpMachineInspectionId = null;
        } else {
          _tmpMachineInspectionId = _cursor.getLong(_cursorIndexOfMachineInspectionId);
        }
        _result.setMachineInspectionId(_tmpMachineInspectionId);
        final Long _tmpLocalMediaId;
        if (_cursor.isNull(_cursorIndexOfLocalMediaId)) {
          _tmpLocalMediaId = null;
        } else {
          _tmpLocalMediaId = _cursor.getLong(_cursorIndexOfLocalMediaId);
        }
        _result.setLocalMediaId(_tmpLocalMediaId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EMachineInspectionImage getMachineInspectionImageByRemoteId(final Long remoteId) {
    final String _sql = "SELECT * FROM machineInspectionImage WHERE remoteId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null remoteId matches no row, so batchInsert treats such an element as having no stored
    // row.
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
      final int _cursorIndexOfMachineInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineInspectionId");
      final int _cursorIndexOfLocalMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaId");
      final EMachineInspectionImage _result;
      // If several rows share the remoteId, only the first row the cursor yields is returned.
      if (_cursor.moveToFirst()) {
        _result = new EMachineInspectionImage();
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
        final Long _tmpMachineInspectionId;
        if (_cursor.isNull(_cursorIndexOfMachineInspectionId)) {
          _tmpMachineInspectionId = null;
        } else {
          _tmpMachineInspectionId = _cursor.getLong(_cursorIndexOfMachineInspectionId);
        }
        _result.setMachineInspectionId(_tmpMachineInspectionId);
        final Long _tmpLocalMediaId;
        if (_cursor.isNull(_cursorIndexOfLocalMediaId)) {
          _tmpLocalMediaId = null;
        } else {
          _tmpLocalMediaId = _cursor.getLong(_cursorIndexOfLocalMediaId);
        }
        _result.setLocalMediaId(_tmpLocalMediaId);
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
  public EMachineInspectionImage getMachineInspectionImageByLocalMediaId(final Long localMediaId) {
    final String _sql = "SELECT * FROM machineInspectionImage WHERE localMediaId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null localMediaId binds NULL and so finds no row, even if rows with a NULL localMediaId
    // exist.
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
      final int _cursorIndexOfMachineInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineInspectionId");
      final int _cursorIndexOfLocalMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaId");
      final EMachineInspectionImage _result;
      // Like the other single-row lookups, a miss returns null and any extra matching rows are
      // ignored.
      if (_cursor.moveToFirst()) {
        _result = new EMachineInspectionImage();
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
        final Long _tmpMachineInspectionId;
        if (_cursor.isNull(_cursorIndexOfMachineInspectionId)) {
          _tmpMachineInspectionId = null;
        } else {
          _tmpMachineInspectionId = _cursor.getLong(_cursorIndexOfMachineInspectionId);
        }
        _result.setMachineInspectionId(_tmpMachineInspectionId);
        final Long _tmpLocalMediaId;
        if (_cursor.isNull(_cursorIndexOfLocalMediaId)) {
          _tmpLocalMediaId = null;
        } else {
          _tmpLocalMediaId = _cursor.getLong(_cursorIndexOfLocalMediaId);
        }
        _result.setLocalMediaId(_tmpLocalMediaId);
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
  public List<Media> getAllPendingMachineInspectionImageMedia() {
    final String _sql = "select m.* from machineInspectionImage mi join media m on mi.localMediaId=m.id and m.toBeUploaded=1 and mi.active=1 and m.active=1";
    // No arguments: every filter is fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query selects only m.*, so these names (id, remoteId, active and the rest) refer to
      // media columns, not image columns.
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
      // The list is presized to the row count; when nothing is pending the result is an empty
      // list, never null.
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
        // A NULL active column becomes a null Boolean rather than false.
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
        // Size is read as a primitive with no null check, unlike the boxed fields above.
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
        // Flag columns map nonzero to true and 0 to false; none of them has a null state.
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
        // The download retry count is read as a plain int, with no null check.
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
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after it
    // ends, in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void batchInsert(final List<EMachineInspectionImage> elements) {
    // Outer transaction for the whole batch. Each insertData, updateData and deleteData inside the
    // loop opens a nested transaction that commits only with this one, so an exception midway
    // rolls back every row written so far.
    __db.beginTransaction();
    try {
      // Runs the abstract class's per-element loop through super, so the insert, update or delete
      // choice stays in one place.
      MachineInspectionImageDao_Impl.super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns no converters: Boolean and Long fields are converted inline in the bind and read code
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
