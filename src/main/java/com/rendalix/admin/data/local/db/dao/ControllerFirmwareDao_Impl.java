/*
 * Implements ControllerFirmwareDao for the controllerFirmware table. The constructor prepares four
 * entity adapters and one shared statement that empties the table. Three adapters bind all twelve
 * columns of an EControllerFirmware by position, for plain insert, replacing insert and update;
 * the delete adapter binds only the id. Each public method opens a transaction, runs one adapter
 * or the shared statement, and commits only after setTransactionSuccessful, so an exception leaves
 * the table as it was. Every method here writes; none reads rows back.
 */
package com.rendalix.admin.data.local.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rendalix.admin.data.local.db.entities.EControllerFirmware;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ControllerFirmwareDao_Impl extends ControllerFirmwareDao {
  // All four adapters and the shared statement are created against this database and run on it.
  private final RoomDatabase __db;
  // Backs insertData. A constraint conflict aborts the statement and throws rather than
  // overwriting a stored row.
  private final EntityInsertionAdapter<EControllerFirmware> __insertionAdapterOfEControllerFirmware;
  // Backs insertOrUpdate. A conflicting row is deleted and the new one written, so this call
  // succeeds where insertData would throw.
  private final EntityInsertionAdapter<EControllerFirmware> __insertionAdapterOfEControllerFirmware_1;
  // Selects the row only by id; the other fields of the passed entity are not compared.
  private final EntityDeletionOrUpdateAdapter<EControllerFirmware> __deletionAdapterOfEControllerFirmware;
  // Rewrites all twelve columns of the row whose id matches, including columns the caller left
  // null.
  private final EntityDeletionOrUpdateAdapter<EControllerFirmware> __updateAdapterOfEControllerFirmware;
  // Reused across deleteAll calls through acquire and release instead of being compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ControllerFirmwareDao_Impl(final RoomDatabase __db) {
    // Each adapter is built once per DAO instance and compiles its SQL when it is first acquired.
    this.__db = __db;
    this.__insertionAdapterOfEControllerFirmware = new EntityInsertionAdapter<EControllerFirmware>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `controllerFirmware` (`id`,`remoteId`,`active`,`versionNumber`,`s3Key`,`bucketName`,`localFilePath`,`extractedFolderPath`,`isFileDownloaded`,`manufacturer`,`controllerType`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EControllerFirmware entity) {
        // There are twelve slots in column order. Every object-typed field is null-checked and
        // bound as SQL NULL when absent.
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
        // Nullable Boolean: true binds 1, false binds 0 and null stays NULL.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getVersionNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVersionNumber());
        }
        if (entity.getS3Key() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getS3Key());
        }
        if (entity.getBucketName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBucketName());
        }
        if (entity.getLocalFilePath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocalFilePath());
        }
        if (entity.getExtractedFolderPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExtractedFolderPath());
        }
        final int _tmp_1;
        // isFileDownloaded is a primitive boolean, so slot 9 is always 0 or 1 and never NULL.
        _tmp_1 = entity.isFileDownloaded() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getManufacturer() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getManufacturer());
        }
        if (entity.getControllerType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getControllerType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUrl());
        }
      }
    };
    this.__insertionAdapterOfEControllerFirmware_1 = new EntityInsertionAdapter<EControllerFirmware>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `controllerFirmware` (`id`,`remoteId`,`active`,`versionNumber`,`s3Key`,`bucketName`,`localFilePath`,`extractedFolderPath`,`isFileDownloaded`,`manufacturer`,`controllerType`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EControllerFirmware entity) {
        // Binds exactly as the plain insert adapter does; only the conflict clause in the SQL
        // differs.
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
        if (entity.getVersionNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVersionNumber());
        }
        if (entity.getS3Key() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getS3Key());
        }
        if (entity.getBucketName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBucketName());
        }
        if (entity.getLocalFilePath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocalFilePath());
        }
        if (entity.getExtractedFolderPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExtractedFolderPath());
        }
        final int _tmp_1;
        _tmp_1 = entity.isFileDownloaded() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getManufacturer() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getManufacturer());
        }
        if (entity.getControllerType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getControllerType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUrl());
        }
      }
    };
    this.__deletionAdapterOfEControllerFirmware = new EntityDeletionOrUpdateAdapter<EControllerFirmware>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `controllerFirmware` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EControllerFirmware entity) {
        // A null id binds NULL, which id = ? never matches, so no row is deleted and the count is
        // 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfEControllerFirmware = new EntityDeletionOrUpdateAdapter<EControllerFirmware>(__db) {
      @Override
      public String createQuery() {
        // There are thirteen slots: the twelve SET values, then the id again for WHERE. Both come
        // from the same getId, so the id never changes, and an id that matches no row updates
        // nothing.
        return "UPDATE OR ABORT `controllerFirmware` SET `id` = ?,`remoteId` = ?,`active` = ?,`versionNumber` = ?,`s3Key` = ?,`bucketName` = ?,`localFilePath` = ?,`extractedFolderPath` = ?,`isFileDownloaded` = ?,`manufacturer` = ?,`controllerType` = ?,`url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EControllerFirmware entity) {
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
        if (entity.getVersionNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVersionNumber());
        }
        if (entity.getS3Key() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getS3Key());
        }
        if (entity.getBucketName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBucketName());
        }
        if (entity.getLocalFilePath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLocalFilePath());
        }
        if (entity.getExtractedFolderPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExtractedFolderPath());
        }
        final int _tmp_1;
        // Uses the same 0 or 1 mapping as on insert, so an update can clear the flag to 0 but
        // never store NULL.
        _tmp_1 = entity.isFileDownloaded() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getManufacturer() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getManufacturer());
        }
        if (entity.getControllerType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getControllerType());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUrl());
        }
        // Slot 13 picks the row to update; a null here matches no row.
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getId());
        }
      }
    };
    // Takes no arguments, so one compiled statement can serve every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM controllerFirmware";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final EControllerFirmware data) {
    // Rejects a call made from within a suspending Room transaction before this method opens its
    // own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the inserted row's rowid. If the statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      final long _result = __insertionAdapterOfEControllerFirmware.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final EControllerFirmware data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // REPLACE clears any clashing row first, so the returned rowid is the one just written.
      final long _result = __insertionAdapterOfEControllerFirmware_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final EControllerFirmware data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle reports how many rows were removed; 0 means no row had this id.
      _total += __deletionAdapterOfEControllerFirmware.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final EControllerFirmware data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the changed-row count, which is 0 when the id matches nothing.
      _total += __updateAdapterOfEControllerFirmware.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Gets the shared statement, or a fresh one if it is already in use. The finally block gives
    // it back after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every controllerFirmware row and ignores the count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // No converters are required, because the Boolean and boolean fields are turned into integers
  // inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
