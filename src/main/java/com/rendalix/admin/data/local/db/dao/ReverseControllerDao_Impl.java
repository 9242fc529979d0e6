/*
 * Runs ReverseControllerDao's operations as concrete SQL against the reverse_controller table
 * through one RoomDatabase. The constructor builds one statement adapter per kind of write: plain
 * insert, insert-or-replace, delete by id and update by id. It also builds a reusable bulk delete.
 * Each public method runs its adapter inside its own transaction. Entity fields map to the columns
 * id, remoteId, active and data_packet in that fixed order, so each bind method's parameter
 * indexes must match the column list in its SQL. A null Boolean active is stored as NULL, true as
 * 1 and false as 0.
 */
package com.rendalix.admin.data.local.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rendalix.admin.data.local.db.entities.EReverseController;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReverseControllerDao_Impl extends ReverseControllerDao {
  // Database that every adapter and the shared statement are bound to; each write method opens and
  // ends its transaction on it.
  private final RoomDatabase __db;
  // Insert adapter with OR ABORT, so a row that breaks a constraint makes insertData throw instead
  // of overwriting anything.
  private final EntityInsertionAdapter<EReverseController> __insertionAdapterOfEReverseController;
  // Insert adapter behind insertOrUpdate; OR REPLACE removes any row that conflicts on a unique
  // key, such as the same id, before writing the new one.
  private final EntityInsertionAdapter<EReverseController> __insertionAdapterOfEReverseController_1;
  private final EntityDeletionOrUpdateAdapter<EReverseController> __deletionAdapterOfEReverseController;
  // Update adapter whose statement binds the id twice, once as the new value and once in the WHERE
  // clause that finds the row.
  private final EntityDeletionOrUpdateAdapter<EReverseController> __updateAdapterOfEReverseController;
  // Compiled bulk delete kept between calls; deleteAll must pair every acquire with a release so
  // the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReverseControllerDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEReverseController = new EntityInsertionAdapter<EReverseController>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `reverse_controller` (`id`,`remoteId`,`active`,`data_packet`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EReverseController entity) {
        // A null id is bound as NULL; insertData hands back the rowid of the row actually written,
        // so callers should take the id from that result.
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
        // The Boolean has three states: null binds NULL, true binds 1 and false binds 0. For
        // example, Boolean.FALSE is stored as 0, not as NULL.
        _tmp = entity.getActive() == null ? null : (entity.getActive() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getDataPacket() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDataPacket());
        }
      }
    };
    this.__insertionAdapterOfEReverseController_1 = new EntityInsertionAdapter<EReverseController>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reverse_controller` (`id`,`remoteId`,`active`,`data_packet`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EReverseController entity) {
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
        if (entity.getDataPacket() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDataPacket());
        }
      }
    };
    this.__deletionAdapterOfEReverseController = new EntityDeletionOrUpdateAdapter<EReverseController>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `reverse_controller` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EReverseController entity) {
        // With a null id the WHERE clause compares against NULL, which matches no row, so
        // deleteData returns 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfEReverseController = new EntityDeletionOrUpdateAdapter<EReverseController>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `reverse_controller` SET `id` = ?,`remoteId` = ?,`active` = ?,`data_packet` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EReverseController entity) {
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
        if (entity.getDataPacket() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDataPacket());
        }
        // Parameter 5 repeats the id for the WHERE clause, so the row is found by the id the
        // entity already carries; a null id updates nothing and updateData returns 0.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reverse_controller";
        return _query;
      }
    };
  }

  @Override
  public long insertData(final EReverseController data) {
    // Room guard that rejects this blocking call when it is made from inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the OR ABORT insert throws on a conflict, setTransactionSuccessful is skipped and
      // endTransaction in finally rolls the write back.
      final long _result = __insertionAdapterOfEReverseController.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final EReverseController data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same flow as insertData but through the REPLACE adapter; after a conflicting row is
      // removed, the returned rowid is the one of the newly written row.
      final long _result = __insertionAdapterOfEReverseController_1.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteData(final EReverseController data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the DELETE and returns the number of rows it removed, which becomes the
      // method's result.
      _total += __deletionAdapterOfEReverseController.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateData(final EReverseController data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfEReverseController.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the DELETE throws.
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

  // Reports that no type converters are needed, since every bound value is a long, a string or an
  // integer-coded Boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
