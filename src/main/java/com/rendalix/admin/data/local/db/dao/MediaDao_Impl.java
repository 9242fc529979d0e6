/*
 * Stores and reads Media rows in the media table of a Room database, mapping each entity field to
 * a column and back. Four statement adapters are built once in the constructor and hold the
 * insert, replace, delete and update SQL. Each single-entity write method runs one of them inside
 * its own transaction on the shared database, and deleteAll reuses one prepared statement. The
 * read methods bind their arguments, run a query, copy each matching row into a new Media through
 * its setters, then close the cursor and release the query. Booleans are stored as 1 or 0, and the
 * nullable active flag can also be NULL.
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

import com.rendalix.admin.data.local.db.entities.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDao_Impl extends MediaDao {
  // Database that every query and transaction in this class runs against; it is set once in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Insert adapter whose SQL aborts on a constraint conflict, so insertData throws instead of
  // overwriting an existing row.
  private final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

  // Second insert adapter that differs only in its SQL: a conflicting row is replaced rather than
  // rejected. insertOrUpdate uses it.
  private final EntityInsertionAdapter<Media> __insertionAdapterOfMedia_1;

  // Deletes the row whose id equals the entity's id; used by deleteData.
  private final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

  // Rewrites every column of the row matched by the entity's id; used by updateData.
  private final EntityDeletionOrUpdateAdapter<Media> __updateAdapterOfMedia;

  // One reusable statement for clearing the table, acquired and released around each deleteAll
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every statement adapter up front, so each write method later only binds an entity's
  // values into one of them.
  public MediaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // Lists all eleven columns by name, so the placeholders map to these columns whatever the
        // table's physical column order is.
        return "INSERT OR ABORT INTO `media` (`id`,`remoteId`,`active`,`mimetype`,`size`,`localMediaPath`,`serverPath`,`toBeDownloaded`,`toBeUploaded`,`unSyncedWithServer`,`noOfRetryForDownload`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are bound in the same order as the column list in the SQL: id, remoteId,
      // active, mimetype, size, localMediaPath, serverPath, the three flags and the retry count. A
      // new column means changing both the list and this binding together.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Media entity) {
        // A null id is bound as SQL NULL rather than skipped, which keeps every later placeholder
        // position aligned with its column.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // The boxed Long is unboxed here; the null check above keeps this from throwing
          // NullPointerException.
          statement.bindLong(1, entity.getId());
        }
        if (entity.getRemoteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getRemoteId());
        }
        final Integer _tmp;
        // Three-state mapping for the boxed active flag: null stays NULL, true becomes 1 and false
        // becomes 0. For example, Boolean.FALSE binds 0, not NULL.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getMimetype() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMimetype());
        }
        // Size is a primitive long, so it is bound directly with no null branch.
        statement.bindLong(5, entity.getSize());
        if (entity.getLocalMediaPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocalMediaPath());
        }
        if (entity.getServerPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getServerPath());
        }
        final int _tmp_1;
        // The primitive flags are always stored as 1 or 0, never NULL. The pending-download and
        // pending-upload queries below select rows where the flag is 1.
        _tmp_1 = entity.isToBeDownloaded() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isToBeUploaded() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isUnSyncedWithServer() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        // The retry count is a primitive int, widened to long for binding.
        statement.bindLong(11, entity.getNoOfRetryForDownload());
      }
    };
    this.__insertionAdapterOfMedia_1 = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // REPLACE makes SQLite delete the row holding the conflicting key and insert this one in
        // its place. The binding below matches the ABORT adapter field for field.
        return "INSERT OR REPLACE INTO `media` (`id`,`remoteId`,`active`,`mimetype`,`size`,`localMediaPath`,`serverPath`,`toBeDownloaded`,`toBeUploaded`,`unSyncedWithServer`,`noOfRetryForDownload`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Media entity) {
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
        if (entity.getMimetype() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMimetype());
        }
        statement.bindLong(5, entity.getSize());
        if (entity.getLocalMediaPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocalMediaPath());
        }
        if (entity.getServerPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getServerPath());
        }
        final int _tmp_1;
        _tmp_1 = entity.isToBeDownloaded() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isToBeUploaded() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isUnSyncedWithServer() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        statement.bindLong(11, entity.getNoOfRetryForDownload());
      }
    };
    // Binds only the id, since the DELETE matches on that column alone; every other field of the
    // entity is ignored.
    this.__deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and id = NULL matches no row, so such an entity deletes nothing
        // and handle reports 0.
        return "DELETE FROM `media` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Media entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    // Every column is overwritten with the entity's current values, so a Media whose fields were
    // never set overwrites the stored values with NULL, 0 or false.
    this.__updateAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: the first eleven set every column and the twelfth is the id in the
        // WHERE clause.
        return "UPDATE OR ABORT `media` SET `id` = ?,`remoteId` = ?,`active` = ?,`mimetype` = ?,`size` = ?,`localMediaPath` = ?,`serverPath` = ?,`toBeDownloaded` = ?,`toBeUploaded` = ?,`unSyncedWithServer` = ?,`noOfRetryForDownload` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Media entity) {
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
        if (entity.getMimetype() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMimetype());
        }
        statement.bindLong(5, entity.getSize());
        if (entity.getLocalMediaPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocalMediaPath());
        }
        if (entity.getServerPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getServerPath());
        }
        final int _tmp_1;
        _tmp_1 = entity.isToBeDownloaded() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isToBeUploaded() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isUnSyncedWithServer() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        statement.bindLong(11, entity.getNoOfRetryForDownload());
        // The id is bound a second time for the WHERE clause. With a null id nothing matches and
        // the update count is 0.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in media is removed.
        final String _query = "DELETE FROM media";
        return _query;
      }
    };
  }

  // Returns an empty list because every Media column maps to a native SQLite type through the bind
  // and read code here, with no type converter involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void batchInsert(final List<Media> list) {
    // Wraps the superclass batch logic in one transaction. If that logic throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row it wrote.
    __db.beginTransaction();
    try {
      super.batchInsert(list);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path and commits only if setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only in the finally block
    // after endTransaction, so it is handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, and that count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Media getByMediaRemoteId(final Long remoteId) {
    // remoteId = ? with a null argument compares against NULL, which matches no row, so a null
    // remoteId always returns null.
    final String _sql = "select * from media where remoteId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (remoteId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, remoteId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. A missing column
      // throws IllegalArgumentException instead of reading the wrong field.
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _columnIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _columnIndexOfMimetype = CursorUtil.getColumnIndexOrThrow(_cursor, "mimetype");
      final int _columnIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _columnIndexOfLocalMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaPath");
      final int _columnIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPath");
      final int _columnIndexOfToBeDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDownloaded");
      final int _columnIndexOfToBeUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeUploaded");
      final int _columnIndexOfUnSyncedWithServer = CursorUtil.getColumnIndexOrThrow(_cursor, "unSyncedWithServer");
      final int _columnIndexOfNoOfRetryForDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfRetryForDownload");
      final Media _result;
      // Only the first row is mapped. If several rows share a remoteId the rest are ignored, and
      // when no row matches the result is null.
      if (_cursor.moveToFirst()) {
        _result = new Media();
        final Long _tmpId;
        if (_cursor.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_columnIndexOfId);
        }
        // Each nullable column is tested with isNull first, so a SQL NULL reaches the setter as a
        // Java null.
        _result.setId(_tmpId);
        final Long _tmpRemoteId;
        if (_cursor.isNull(_columnIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_columnIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        final Boolean _tmpActive;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfActive);
        }
        // NULL stays null, 0 becomes false and any other integer becomes true; for example, a
        // stored 2 reads back as true.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpMimetype;
        if (_cursor.isNull(_columnIndexOfMimetype)) {
          _tmpMimetype = null;
        } else {
          _tmpMimetype = _cursor.getString(_columnIndexOfMimetype);
        }
        _result.setMimetype(_tmpMimetype);
        final long _tmpSize;
        // Size, the three flags and the retry count are read without a null check because the
        // matching entity fields are primitives.
        _tmpSize = _cursor.getLong(_columnIndexOfSize);
        _result.setSize(_tmpSize);
        final String _tmpLocalMediaPath;
        if (_cursor.isNull(_columnIndexOfLocalMediaPath)) {
          _tmpLocalMediaPath = null;
        } else {
          _tmpLocalMediaPath = _cursor.getString(_columnIndexOfLocalMediaPath);
        }
        _result.setLocalMediaPath(_tmpLocalMediaPath);
        final String _tmpServerPath;
        if (_cursor.isNull(_columnIndexOfServerPath)) {
          _tmpServerPath = null;
        } else {
          _tmpServerPath = _cursor.getString(_columnIndexOfServerPath);
        }
        _result.setServerPath(_tmpServerPath);
        final boolean _tmpToBeDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfToBeDownloaded);
        _tmpToBeDownloaded = _tmp_1 != 0;
        _result.setToBeDownloaded(_tmpToBeDownloaded);
        final boolean _tmpToBeUploaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_columnIndexOfToBeUploaded);
        _tmpToBeUploaded = _tmp_2 != 0;
        _result.setToBeUploaded(_tmpToBeUploaded);
        final boolean _tmpUnSyncedWithServer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_columnIndexOfUnSyncedWithServer);
        _tmpUnSyncedWithServer = _tmp_3 != 0;
        _result.setUnSyncedWithServer(_tmpUnSyncedWithServer);
        final int _tmpNoOfRetryForDownload;
        _tmpNoOfRetryForDownload = _cursor.getInt(_columnIndexOfNoOfRetryForDownload);
        _result.setNoOfRetryForDownload(_tmpNoOfRetryForDownload);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column lookup or a setter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Media getMediaById(final long id) {
    // LIMIT 1 caps the result at one row, so moveToFirst below either finds that row or the method
    // returns null.
    final String _sql = "select * from media WHERE `id` =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive, so there is no null branch. The index starts at 1 because SQLite
    // placeholders are 1-based.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // From here on the mapping is the same as in getByMediaRemoteId; the two methods differ only
    // in their SQL and argument.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _columnIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _columnIndexOfMimetype = CursorUtil.getColumnIndexOrThrow(_cursor, "mimetype");
      final int _columnIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _columnIndexOfLocalMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaPath");
      final int _columnIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPath");
      final int _columnIndexOfToBeDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDownloaded");
      final int _columnIndexOfToBeUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeUploaded");
      final int _columnIndexOfUnSyncedWithServer = CursorUtil.getColumnIndexOrThrow(_cursor, "unSyncedWithServer");
      final int _columnIndexOfNoOfRetryForDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfRetryForDownload");
      final Media _result;
      if (_cursor.moveToFirst()) {
        _result = new Media();
        final Long _tmpId;
        if (_cursor.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_columnIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpRemoteId;
        if (_cursor.isNull(_columnIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_columnIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        final Boolean _tmpActive;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfActive);
        }
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpMimetype;
        if (_cursor.isNull(_columnIndexOfMimetype)) {
          _tmpMimetype = null;
        } else {
          _tmpMimetype = _cursor.getString(_columnIndexOfMimetype);
        }
        _result.setMimetype(_tmpMimetype);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_columnIndexOfSize);
        _result.setSize(_tmpSize);
        final String _tmpLocalMediaPath;
        if (_cursor.isNull(_columnIndexOfLocalMediaPath)) {
          _tmpLocalMediaPath = null;
        } else {
          _tmpLocalMediaPath = _cursor.getString(_columnIndexOfLocalMediaPath);
        }
        _result.setLocalMediaPath(_tmpLocalMediaPath);
        final String _tmpServerPath;
        if (_cursor.isNull(_columnIndexOfServerPath)) {
          _tmpServerPath = null;
        } else {
          _tmpServerPath = _cursor.getString(_columnIndexOfServerPath);
        }
        _result.setServerPath(_tmpServerPath);
        final boolean _tmpToBeDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfToBeDownloaded);
        _tmpToBeDownloaded = _tmp_1 != 0;
        _result.setToBeDownloaded(_tmpToBeDownloaded);
        final boolean _tmpToBeUploaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_columnIndexOfToBeUploaded);
        _tmpToBeUploaded = _tmp_2 != 0;
        _result.setToBeUploaded(_tmpToBeUploaded);
        final boolean _tmpUnSyncedWithServer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_columnIndexOfUnSyncedWithServer);
        _tmpUnSyncedWithServer = _tmp_3 != 0;
        _result.setUnSyncedWithServer(_tmpUnSyncedWithServer);
        final int _tmpNoOfRetryForDownload;
        _tmpNoOfRetryForDownload = _cursor.getInt(_columnIndexOfNoOfRetryForDownload);
        _result.setNoOfRetryForDownload(_tmpNoOfRetryForDownload);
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
  public List<Media> getPendingMedia() {
    // Selects rows whose download flag was written as 1. The mapping loop below matches the
    // single-row readers but collects every row.
    final String _sql = "select * from media WHERE `toBeDownloaded` ='1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _columnIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _columnIndexOfMimetype = CursorUtil.getColumnIndexOrThrow(_cursor, "mimetype");
      final int _columnIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _columnIndexOfLocalMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaPath");
      final int _columnIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPath");
      final int _columnIndexOfToBeDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDownloaded");
      final int _columnIndexOfToBeUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeUploaded");
      final int _columnIndexOfUnSyncedWithServer = CursorUtil.getColumnIndexOrThrow(_cursor, "unSyncedWithServer");
      final int _columnIndexOfNoOfRetryForDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfRetryForDownload");
      // The list is sized to the row count up front. No match gives an empty list, never null, and
      // since the query has no ORDER BY the items come in whatever order SQLite returns them.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      // moveToNext starts from before the first row, so the first call lands on row one and the
      // loop ends after the last.
      while (_cursor.moveToNext()) {
        final Media _item;
        _item = new Media();
        final Long _tmpId;
        if (_cursor.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_columnIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpRemoteId;
        if (_cursor.isNull(_columnIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_columnIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        final Boolean _tmpActive;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfActive);
        }
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _item.setActive(_tmpActive);
        final String _tmpMimetype;
        if (_cursor.isNull(_columnIndexOfMimetype)) {
          _tmpMimetype = null;
        } else {
          _tmpMimetype = _cursor.getString(_columnIndexOfMimetype);
        }
        _item.setMimetype(_tmpMimetype);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_columnIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpLocalMediaPath;
        if (_cursor.isNull(_columnIndexOfLocalMediaPath)) {
          _tmpLocalMediaPath = null;
        } else {
          _tmpLocalMediaPath = _cursor.getString(_columnIndexOfLocalMediaPath);
        }
        _item.setLocalMediaPath(_tmpLocalMediaPath);
        final String _tmpServerPath;
        if (_cursor.isNull(_columnIndexOfServerPath)) {
          _tmpServerPath = null;
        } else {
          _tmpServerPath = _cursor.getString(_columnIndexOfServerPath);
        }
        _item.setServerPath(_tmpServerPath);
        final boolean _tmpToBeDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfToBeDownloaded);
        _tmpToBeDownloaded = _tmp_1 != 0;
        _item.setToBeDownloaded(_tmpToBeDownloaded);
        final boolean _tmpToBeUploaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_columnIndexOfToBeUploaded);
        _tmpToBeUploaded = _tmp_2 != 0;
        _item.setToBeUploaded(_tmpToBeUploaded);
        final boolean _tmpUnSyncedWithServer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_columnIndexOfUnSyncedWithServer);
        _tmpUnSyncedWithServer = _tmp_3 != 0;
        _item.setUnSyncedWithServer(_tmpUnSyncedWithServer);
        final int _tmpNoOfRetryForDownload;
        _tmpNoOfRetryForDownload = _cursor.getInt(_columnIndexOfNoOfRetryForDownload);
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
  public List<Media> getUploadPendingMedia() {
    // Same as getPendingMedia but filtered on the upload flag, so a row with both flags set
    // appears in both lists.
    final String _sql = "select * from media WHERE `toBeUploaded` ='1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _columnIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _columnIndexOfMimetype = CursorUtil.getColumnIndexOrThrow(_cursor, "mimetype");
      final int _columnIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _columnIndexOfLocalMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localMediaPath");
      final int _columnIndexOfServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPath");
      final int _columnIndexOfToBeDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeDownloaded");
      final int _columnIndexOfToBeUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeUploaded");
      final int _columnIndexOfUnSyncedWithServer = CursorUtil.getColumnIndexOrThrow(_cursor, "unSyncedWithServer");
      final int _columnIndexOfNoOfRetryForDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfRetryForDownload");
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Media _item;
        _item = new Media();
        final Long _tmpId;
        if (_cursor.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_columnIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpRemoteId;
        if (_cursor.isNull(_columnIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_columnIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        final Boolean _tmpActive;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfActive);
        }
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _item.setActive(_tmpActive);
        final String _tmpMimetype;
        if (_cursor.isNull(_columnIndexOfMimetype)) {
          _tmpMimetype = null;
        } else {
          _tmpMimetype = _cursor.getString(_columnIndexOfMimetype);
        }
        _item.setMimetype(_tmpMimetype);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_columnIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpLocalMediaPath;
        if (_cursor.isNull(_columnIndexOfLocalMediaPath)) {
          _tmpLocalMediaPath = null;
        } else {
          _tmpLocalMediaPath = _cursor.getString(_columnIndexOfLocalMediaPath);
        }
        _item.setLocalMediaPath(_tmpLocalMediaPath);
        final String _tmpServerPath;
        if (_cursor.isNull(_columnIndexOfServerPath)) {
          _tmpServerPath = null;
        } else {
          _tmpServerPath = _cursor.getString(_columnIndexOfServerPath);
        }
        _item.setServerPath(_tmpServerPath);
        final boolean _tmpToBeDownloaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_columnIndexOfToBeDownloaded);
        _tmpToBeDownloaded = _tmp_1 != 0;
        _item.setToBeDownloaded(_tmpToBeDownloaded);
        final boolean _tmpToBeUploaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_columnIndexOfToBeUploaded);
        _tmpToBeUploaded = _tmp_2 != 0;
        _item.setToBeUploaded(_tmpToBeUploaded);
        final boolean _tmpUnSyncedWithServer;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_columnIndexOfUnSyncedWithServer);
        _tmpUnSyncedWithServer = _tmp_3 != 0;
        _item.setUnSyncedWithServer(_tmpUnSyncedWithServer);
        final int _tmpNoOfRetryForDownload;
        _tmpNoOfRetryForDownload = _cursor.getInt(_columnIndexOfNoOfRetryForDownload);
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
  public int deleteData(final Media entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows the DELETE removed, which is 0 when no row has the entity's
      // id.
      _total += __deletionAdapterOfMedia.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran; an exception rolls the
      // delete back.
      __db.endTransaction();
    }
  }

  @Override
  public long insertData(final Media entity) {
    __db.assertNotSuspendingTransaction();
    // Each single-entity write opens its own transaction. When one is already open on the same
    // database, Android nests this one inside it, and the outer transaction decides the final
    // commit.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned or used. Under INSERT OR ABORT a conflict throws, so
      // setTransactionSuccessful is skipped and the transaction is rolled back.
      final long _result = __insertionAdapterOfMedia.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final Media item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under INSERT OR REPLACE a row with the same key is removed first and this one is written
      // in its place, so the call succeeds where insertData would throw.
      final long _result = __insertionAdapterOfMedia_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final Media entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Count of rows the UPDATE touched; 0 means no row had the entity's id and nothing changed.
      _total += __updateAdapterOfMedia.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
