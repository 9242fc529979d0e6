/*
 * Stores and reads rows of the machineEmployeeDetail table through Room, mapping each
 * EMachineEmployeeDetail field to one of 19 columns. The constructor builds four statement
 * adapters and one shared delete-all statement, all bound to the same RoomDatabase. Each write
 * method picks an adapter, runs it inside a transaction begun and ended on that database, and
 * returns a row id or a row count. Each read method acquires a RoomSQLiteQuery, runs it, copies
 * cursor columns by name into new entities, and closes the cursor and releases the query in a
 * finally block. Booleans are stored as integers 1 or 0, and a null field is written and read back
 * as SQL NULL.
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

import com.rendalix.admin.data.local.db.entities.EMachineEmployeeDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete implementation of the abstract MachineEmployeeDetailDao; each overriding method pairs
 * one SQL statement with the field-by-field conversion between an entity and a table row, so a
 * change to the entity's fields must be made in every bind method and every read loop below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MachineEmployeeDetailDao_Impl extends MachineEmployeeDetailDao {
  // The one database all adapters are built against and on which every method here begins, marks
  // and ends its transaction.
  private final RoomDatabase __db;

  // Insert adapter with the ABORT conflict rule, so a row that breaks a uniqueness or key
  // constraint makes the insert throw instead of touching the existing row; insertData uses it.
  private final EntityInsertionAdapter<EMachineEmployeeDetail> __insertionAdapterOfEMachineEmployeeDetail;

  // Insert adapter with the REPLACE conflict rule, so a row that clashes on a unique or key column
  // removes the old row and writes this one; insertOrUpdate uses it.
  private final EntityInsertionAdapter<EMachineEmployeeDetail> __insertionAdapterOfEMachineEmployeeDetail_1;

  // Delete adapter that matches rows by id only; deleteData uses it and returns its row count.
  private final EntityDeletionOrUpdateAdapter<EMachineEmployeeDetail> __deletionAdapterOfEMachineEmployeeDetail;

  // Update adapter that rewrites all 19 columns of the row whose id matches the entity's id;
  // updateData uses it.
  private final EntityDeletionOrUpdateAdapter<EMachineEmployeeDetail> __updateAdapterOfEMachineEmployeeDetail;

  // Reusable statement for clearing the table; it is checked out with acquire and must be handed
  // back with release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the database and builds the adapter objects; no SQL is run against the table while
  // constructing.
  public MachineEmployeeDetailDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMachineEmployeeDetail = new EntityInsertionAdapter<EMachineEmployeeDetail>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the placeholder positions 1 to 19, and bind below
        // must use exactly the same positions, for example machineNumber at 5 and bdoMobile at 19.
        return "INSERT OR ABORT INTO `machineEmployeeDetail` (`id`,`remoteId`,`active`,`machineId`,`machineNumber`,`machineType`,`isHmrApplicable`,`location`,`imeiNumber`,`bleDeviceDetail`,`operatorId`,`operatorName`,`operatorMobile`,`foId`,`foName`,`foMobile`,`bdoId`,`bdoName`,`bdoMobile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final EMachineEmployeeDetail value) {
        // A null id is bound as NULL instead of being converted, since calling bindLong with a
        // null Long would fail on unboxing.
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
        // The Boolean is turned into a nullable Integer first so three states survive: true
        // becomes 1, false becomes 0, and null stays null and is then bound as NULL.
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          // This unboxing is reached only after the null check above, so a null active value never
          // gets here.
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getMachineId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMachineId());
        }
        if (value.getMachineNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMachineNumber());
        }
        if (value.getMachineType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMachineType());
        }
        // The entity's hmrApplicable flag goes to the isHmrApplicable column with the same true 1,
        // false 0, null NULL mapping as active.
        final Integer _tmp_1;
        if (value.getHmrApplicable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHmrApplicable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // Text fields are bound as strings as they are, with no trimming or format check, so an
        // empty string is stored as an empty string and not as NULL.
        if (value.getLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocation());
        }
        if (value.getImeiNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImeiNumber());
        }
        if (value.getBleDeviceDetail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBleDeviceDetail());
        }
        // The operator, fo and bdo ids are bound as longs in positions 11, 14 and 17, each between
        // that person's fields and before their name and mobile columns.
        if (value.getOperatorId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOperatorName());
        }
        if (value.getOperatorMobile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOperatorMobile());
        }
        if (value.getFoId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFoId());
        }
        if (value.getFoName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFoName());
        }
        if (value.getFoMobile() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFoMobile());
        }
        if (value.getBdoId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getBdoId());
        }
        if (value.getBdoName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBdoName());
        }
        if (value.getBdoMobile() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBdoMobile());
        }
      }
    };
    // Second insert adapter whose bind is a copy of the first; only the conflict rule in its SQL
    // differs, so both bind methods must be kept in step when the column list changes.
    this.__insertionAdapterOfEMachineEmployeeDetail_1 = new EntityInsertionAdapter<EMachineEmployeeDetail>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, a clash on a unique or key column deletes the clashing row and then
        // inserts this one, so every column of the old row is lost, not merged.
        return "INSERT OR REPLACE INTO `machineEmployeeDetail` (`id`,`remoteId`,`active`,`machineId`,`machineNumber`,`machineType`,`isHmrApplicable`,`location`,`imeiNumber`,`bleDeviceDetail`,`operatorId`,`operatorName`,`operatorMobile`,`foId`,`foName`,`foMobile`,`bdoId`,`bdoName`,`bdoMobile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final EMachineEmployeeDetail value) {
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
        if (value.getMachineId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMachineId());
        }
        if (value.getMachineNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMachineNumber());
        }
        if (value.getMachineType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMachineType());
        }
        final Integer _tmp_1;
        if (value.getHmrApplicable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHmrApplicable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocation());
        }
        if (value.getImeiNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImeiNumber());
        }
        if (value.getBleDeviceDetail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBleDeviceDetail());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOperatorName());
        }
        if (value.getOperatorMobile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOperatorMobile());
        }
        if (value.getFoId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFoId());
        }
        if (value.getFoName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFoName());
        }
        if (value.getFoMobile() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFoMobile());
        }
        if (value.getBdoId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getBdoId());
        }
        if (value.getBdoName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBdoName());
        }
        if (value.getBdoMobile() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBdoMobile());
        }
      }
    };
    // Delete adapter that reads only the entity's id; every other field of the entity is ignored
    // when deleting.
    this.__deletionAdapterOfEMachineEmployeeDetail = new EntityDeletionOrUpdateAdapter<EMachineEmployeeDetail>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes, so an entity whose other fields are stale still
        // deletes the stored row with that id.
        return "DELETE FROM `machineEmployeeDetail` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final EMachineEmployeeDetail value) {
        // A null id binds NULL, and in SQL the test id = NULL is never true, so nothing is deleted
        // and the count is 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Update adapter whose statement needs 20 values: the 19 new column values followed by the id
    // that selects the row.
    this.__updateAdapterOfEMachineEmployeeDetail = new EntityDeletionOrUpdateAdapter<EMachineEmployeeDetail>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes an update that breaks a constraint throw and leave the row unchanged; the id
        // in the SET part is written as well, taking the same value as the WHERE id.
        return "UPDATE OR ABORT `machineEmployeeDetail` SET `id` = ?,`remoteId` = ?,`active` = ?,`machineId` = ?,`machineNumber` = ?,`machineType` = ?,`isHmrApplicable` = ?,`location` = ?,`imeiNumber` = ?,`bleDeviceDetail` = ?,`operatorId` = ?,`operatorName` = ?,`operatorMobile` = ?,`foId` = ?,`foName` = ?,`foMobile` = ?,`bdoId` = ?,`bdoName` = ?,`bdoMobile` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final EMachineEmployeeDetail value) {
        // Positions 1 to 19 are bound exactly as in the insert adapters, so the SET list and the
        // insert column list must stay in the same order.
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
        if (value.getMachineId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMachineId());
        }
        if (value.getMachineNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMachineNumber());
        }
        if (value.getMachineType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMachineType());
        }
        final Integer _tmp_1;
        if (value.getHmrApplicable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHmrApplicable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getLocation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocation());
        }
        if (value.getImeiNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImeiNumber());
        }
        if (value.getBleDeviceDetail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBleDeviceDetail());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOperatorId());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOperatorName());
        }
        if (value.getOperatorMobile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOperatorMobile());
        }
        if (value.getFoId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFoId());
        }
        if (value.getFoName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFoName());
        }
        if (value.getFoMobile() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFoMobile());
        }
        if (value.getBdoId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getBdoId());
        }
        if (value.getBdoName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBdoName());
        }
        if (value.getBdoMobile() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBdoMobile());
        }
        // Position 20 is the WHERE id; it is taken from the same getter as position 1, so the row
        // keeps its id, and a null id matches no row and updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getId());
        }
      }
    };
    // Shared statement for clearing the table, reused across deleteAll calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed whether its active column is 1, 0 or NULL.
        final String _query = "DELETE FROM machineEmployeeDetail";
        return _query;
      }
    };
  }

  // Returns an empty list because no type converter is needed; the only non-primitive mapping,
  // Boolean to integer, is done inline in the bind methods and read loops.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the superclass's batchInsert inside one transaction, so all of its writes are committed
  // together, or none are if it throws part way.
  @Override
  public void batchInsert(final List<EMachineEmployeeDetail> elements) {
    // Unlike the other write methods, this one starts its transaction without first asserting that
    // no suspending transaction is open.
    __db.beginTransaction();
    try {
      super.batchInsert(elements);
      // Reached only when super.batchInsert returns normally; an exception jumps to finally
      // without this mark, and the transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits if the transaction was marked successful and otherwise rolls it
      // back; it runs on both paths, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  // Clears the whole table in its own transaction and discards the number of rows removed.
  @Override
  public void deleteAll() {
    // Throws if the calling thread is inside a suspending transaction opened through Room's
    // coroutine API, where blocking calls like this one must not be made.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // the finally block must keep both endTransaction and release in place.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed is returned by this call but not used; an empty table simply
      // removes 0 rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back for reuse; skipping this would stop later deleteAll calls from
      // reusing the shared statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row whose active column equals 1, in the order SQLite yields them since there is
  // no ORDER BY, and returns an empty list, never null, when no row matches.
  @Override
  public List<EMachineEmployeeDetail> getAllMachineEmployeeDetails() {
    // active=1 matches only rows stored as true; rows with 0 or NULL in active are left out.
    final String _sql = "SELECT * FROM machineEmployeeDetail where active=1";
    // Zero is the number of bound arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for no cursor copy and pass no cancellation signal, so the
    // query runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the code does not depend
      // on the order SELECT * returns; a missing column throws IllegalArgumentException before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineId");
      final int _cursorIndexOfMachineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "machineNumber");
      final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
      final int _cursorIndexOfHmrApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHmrApplicable");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfImeiNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNumber");
      final int _cursorIndexOfBleDeviceDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "bleDeviceDetail");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfOperatorMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorMobile");
      final int _cursorIndexOfFoId = CursorUtil.getColumnIndexOrThrow(_cursor, "foId");
      final int _cursorIndexOfFoName = CursorUtil.getColumnIndexOrThrow(_cursor, "foName");
      final int _cursorIndexOfFoMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "foMobile");
      final int _cursorIndexOfBdoId = CursorUtil.getColumnIndexOrThrow(_cursor, "bdoId");
      final int _cursorIndexOfBdoName = CursorUtil.getColumnIndexOrThrow(_cursor, "bdoName");
      final int _cursorIndexOfBdoMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "bdoMobile");
      // The list is sized from the row count, so it is sized for the result from the start.
      final List<EMachineEmployeeDetail> _result = new ArrayList<EMachineEmployeeDetail>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // body never runs for an empty result.
      while (_cursor.moveToNext()) {
        final EMachineEmployeeDetail _item;
        _item = new EMachineEmployeeDetail();
        // Every nullable column is checked with isNull first because getLong, getInt and getString
        // cannot say that a value was NULL, and a NULL read with getLong would come back as 0.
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
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        // Converts the stored integer back to a Boolean: NULL gives null, 0 gives false, and any
        // other value gives true, so a stored 2 would read as true.
        _item.setActive(_tmpActive == null ? null : _tmpActive != 0);
        final Long _tmpMachineId;
        if (_cursor.isNull(_cursorIndexOfMachineId)) {
          _tmpMachineId = null;
        } else {
          _tmpMachineId = _cursor.getLong(_cursorIndexOfMachineId);
        }
        _item.setMachineId(_tmpMachineId);
        final String _tmpMachineNumber;
        if (_cursor.isNull(_cursorIndexOfMachineNumber)) {
          _tmpMachineNumber = null;
        } else {
          _tmpMachineNumber = _cursor.getString(_cursorIndexOfMachineNumber);
        }
        _item.setMachineNumber(_tmpMachineNumber);
        final String _tmpMachineType;
        if (_cursor.isNull(_cursorIndexOfMachineType)) {
          _tmpMachineType = null;
        } else {
          _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
        }
        _item.setMachineType(_tmpMachineType);
        // isHmrApplicable is read into an Integer first so that NULL stays null; for example a
        // stored 0 gives false and a stored 1 gives true.
        final Boolean _tmpHmrApplicable;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHmrApplicable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHmrApplicable);
        }
        _tmpHmrApplicable = _tmp == null ? null : _tmp != 0;
        _item.setHmrApplicable(_tmpHmrApplicable);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        final String _tmpImeiNumber;
        if (_cursor.isNull(_cursorIndexOfImeiNumber)) {
          _tmpImeiNumber = null;
        } else {
          _tmpImeiNumber = _cursor.getString(_cursorIndexOfImeiNumber);
        }
        _item.setImeiNumber(_tmpImeiNumber);
        final String _tmpBleDeviceDetail;
        if (_cursor.isNull(_cursorIndexOfBleDeviceDetail)) {
          _tmpBleDeviceDetail = null;
        } else {
          _tmpBleDeviceDetail = _cursor.getString(_cursorIndexOfBleDeviceDetail);
        }
        _item.setBleDeviceDetail(_tmpBleDeviceDetail);
        final Long _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getLong(_cursorIndexOfOperatorId);
        }
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpOperatorName;
        if (_cursor.isNull(_cursorIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        }
        _item.setOperatorName(_tmpOperatorName);
        final String _tmpOperatorMobile;
        if (_cursor.isNull(_cursorIndexOfOperatorMobile)) {
          _tmpOperatorMobile = null;
        } else {
          _tmpOperatorMobile = _cursor.getString(_cursorIndexOfOperatorMobile);
        }
        _item.setOperatorMobile(_tmpOperatorMobile);
        final Long _tmpFoId;
        if (_cursor.isNull(_cursorIndexOfFoId)) {
          _tmpFoId = null;
        } else {
          _tmpFoId = _cursor.getLong(_cursorIndexOfFoId);
        }
        _item.setFoId(_tmpFoId);
        final String _tmpFoName;
        if (_cursor.isNull(_cursorIndexOfFoName)) {
          _tmpFoName = null;
        } else {
          _tmpFoName = _cursor.getString(_cursorIndexOfFoName);
        }
        _item.setFoName(_tmpFoName);
        final String _tmpFoMobile;
        if (_cursor.isNull(_cursorIndexOfFoMobile)) {
          _tmpFoMobile = null;
        } else {
          _tmpFoMobile = _cursor.getString(_cursorIndexOfFoMobile);
        }
        _item.setFoMobile(_tmpFoMobile);
        final Long _tmpBdoId;
        if (_cursor.isNull(_cursorIndexOfBdoId)) {
          _tmpBdoId = null;
        } else {
          _tmpBdoId = _cursor.getLong(_cursorIndexOfBdoId);
        }
        _item.setBdoId(_tmpBdoId);
        final String _tmpBdoName;
        if (_cursor.isNull(_cursorIndexOfBdoName)) {
          _tmpBdoName = null;
        } else {
          _tmpBdoName = _cursor.getString(_cursorIndexOfBdoName);
        }
        _item.setBdoName(_tmpBdoName);
        final String _tmpBdoMobile;
        if (_cursor.isNull(_cursorIndexOfBdoMobile)) {
          _tmpBdoMobile = null;
        } else {
          _tmpBdoMobile = _cursor.getString(_cursorIndexOfBdoMobile);
        }
        _item.setBdoMobile(_tmpBdoMobile);
        // Each row yields a fresh entity; no entity object is shared between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, so both still run if a
      // column lookup or conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by its id, without filtering on active, so an inactive row is still returned;
  // returns null when no row has that id.
  @Override
  public EMachineEmployeeDetail getMachineEmployeeDetailsByClientId(final long id) {
    final String _sql = "SELECT * FROM machineEmployeeDetail where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so it is always bound as a number and never as NULL.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineId");
      final int _cursorIndexOfMachineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "machineNumber");
      final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
      final int _cursorIndexOfHmrApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHmrApplicable");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfImeiNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNumber");
      final int _cursorIndexOfBleDeviceDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "bleDeviceDetail");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfOperatorMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorMobile");
      final int _cursorIndexOfFoId = CursorUtil.getColumnIndexOrThrow(_cursor, "foId");
      final int _cursorIndexOfFoName = CursorUtil.getColumnIndexOrThrow(_cursor, "foName");
      final int _cursorIndexOfFoMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "foMobile");
      final int _cursorIndexOfBdoId = CursorUtil.getColumnIndexOrThrow(_cursor, "bdoId");
      final int _cursorIndexOfBdoName = CursorUtil.getColumnIndexOrThrow(_cursor, "bdoName");
      final int _cursorIndexOfBdoMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "bdoMobile");
      final EMachineEmployeeDetail _result;
      // moveToFirst is false for an empty result, which leads to the null branch; only the first
      // row is mapped even if more matched.
      if (_cursor.moveToFirst()) {
        _result = new EMachineEmployeeDetail();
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
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _result.setActive(_tmpActive == null ? null : _tmpActive != 0);
        final Long _tmpMachineId;
        if (_cursor.isNull(_cursorIndexOfMachineId)) {
          _tmpMachineId = null;
        } else {
          _tmpMachineId = _cursor.getLong(_cursorIndexOfMachineId);
        }
        _result.setMachineId(_tmpMachineId);
        final String _tmpMachineNumber;
        if (_cursor.isNull(_cursorIndexOfMachineNumber)) {
          _tmpMachineNumber = null;
        } else {
          _tmpMachineNumber = _cursor.getString(_cursorIndexOfMachineNumber);
        }
        _result.setMachineNumber(_tmpMachineNumber);
        final String _tmpMachineType;
        if (_cursor.isNull(_cursorIndexOfMachineType)) {
          _tmpMachineType = null;
        } else {
          _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
        }
        _result.setMachineType(_tmpMachineType);
        final Boolean _tmpHmrApplicable;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHmrApplicable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHmrApplicable);
        }
        _tmpHmrApplicable = _tmp == null ? null : _tmp != 0;
        _result.setHmrApplicable(_tmpHmrApplicable);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final String _tmpImeiNumber;
        if (_cursor.isNull(_cursorIndexOfImeiNumber)) {
          _tmpImeiNumber = null;
        } else {
          _tmpImeiNumber = _cursor.getString(_cursorIndexOfImeiNumber);
        }
        _result.setImeiNumber(_tmpImeiNumber);
        final String _tmpBleDeviceDetail;
        if (_cursor.isNull(_cursorIndexOfBleDeviceDetail)) {
          _tmpBleDeviceDetail = null;
        } else {
          _tmpBleDeviceDetail = _cursor.getString(_cursorIndexOfBleDeviceDetail);
        }
        _result.setBleDeviceDetail(_tmpBleDeviceDetail);
        final Long _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getLong(_cursorIndexOfOperatorId);
        }
        _result.setOperatorId(_tmpOperatorId);
        final String _tmpOperatorName;
        if (_cursor.isNull(_cursorIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        }
        _result.setOperatorName(_tmpOperatorName);
        final String _tmpOperatorMobile;
        if (_cursor.isNull(_cursorIndexOfOperatorMobile)) {
          _tmpOperatorMobile = null;
        } else {
          _tmpOperatorMobile = _cursor.getString(_cursorIndexOfOperatorMobile);
        }
        _result.setOperatorMobile(_tmpOperatorMobile);
        final Long _tmpFoId;
        if (_cursor.isNull(_cursorIndexOfFoId)) {
          _tmpFoId = null;
        } else {
          _tmpFoId = _cursor.getLong(_cursorIndexOfFoId);
        }
        _result.setFoId(_tmpFoId);
        final String _tmpFoName;
        if (_cursor.isNull(_cursorIndexOfFoName)) {
          _tmpFoName = null;
        } else {
          _tmpFoName = _cursor.getString(_cursorIndexOfFoName);
        }
        _result.setFoName(_tmpFoName);
        final String _tmpFoMobile;
        if (_cursor.isNull(_cursorIndexOfFoMobile)) {
          _tmpFoMobile = null;
        } else {
          _tmpFoMobile = _cursor.getString(_cursorIndexOfFoMobile);
        }
        _result.setFoMobile(_tmpFoMobile);
        final Long _tmpBdoId;
        if (_cursor.isNull(_cursorIndexOfBdoId)) {
          _tmpBdoId = null;
        } else {
          _tmpBdoId = _cursor.getLong(_cursorIndexOfBdoId);
        }
        _result.setBdoId(_tmpBdoId);
        final String _tmpBdoName;
        if (_cursor.isNull(_cursorIndexOfBdoName)) {
          _tmpBdoName = null;
        } else {
          _tmpBdoName = _cursor.getString(_cursorIndexOfBdoName);
        }
        _result.setBdoName(_tmpBdoName);
        final String _tmpBdoMobile;
        if (_cursor.isNull(_cursorIndexOfBdoMobile)) {
          _tmpBdoMobile = null;
        } else {
          _tmpBdoMobile = _cursor.getString(_cursorIndexOfBdoMobile);
        }
        _result.setBdoMobile(_tmpBdoMobile);
      } else {
        // A missing row yields null instead of an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by machineId without filtering on active; the argument is a boxed Long and
  // may be null.
  @Override
  public EMachineEmployeeDetail getMachineEmployeeDetailsByMachineId(final Long machineId) {
    final String _sql = "SELECT * FROM machineEmployeeDetail where machineId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null machineId binds NULL, and machineId = NULL is never true in SQL, so the query returns
    // no rows and the method returns null even when rows with a NULL machineId exist.
    if (machineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, machineId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfMachineId = CursorUtil.getColumnIndexOrThrow(_cursor, "machineId");
      final int _cursorIndexOfMachineNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "machineNumber");
      final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machineType");
      final int _cursorIndexOfHmrApplicable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHmrApplicable");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfImeiNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNumber");
      final int _cursorIndexOfBleDeviceDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "bleDeviceDetail");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfOperatorMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorMobile");
      final int _cursorIndexOfFoId = CursorUtil.getColumnIndexOrThrow(_cursor, "foId");
      final int _cursorIndexOfFoName = CursorUtil.getColumnIndexOrThrow(_cursor, "foName");
      final int _cursorIndexOfFoMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "foMobile");
      final int _cursorIndexOfBdoId = CursorUtil.getColumnIndexOrThrow(_cursor, "bdoId");
      final int _cursorIndexOfBdoName = CursorUtil.getColumnIndexOrThrow(_cursor, "bdoName");
      final int _cursorIndexOfBdoMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "bdoMobile");
      final EMachineEmployeeDetail _result;
      // When several rows share the same machineId only the first one the cursor yields is mapped,
      // and without ORDER BY which one that is is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new EMachineEmployeeDetail();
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
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        _result.setActive(_tmpActive == null ? null : _tmpActive != 0);
        final Long _tmpMachineId;
        if (_cursor.isNull(_cursorIndexOfMachineId)) {
          _tmpMachineId = null;
        } else {
          _tmpMachineId = _cursor.getLong(_cursorIndexOfMachineId);
        }
        _result.setMachineId(_tmpMachineId);
        final String _tmpMachineNumber;
        if (_cursor.isNull(_cursorIndexOfMachineNumber)) {
          _tmpMachineNumber = null;
        } else {
          _tmpMachineNumber = _cursor.getString(_cursorIndexOfMachineNumber);
        }
        _result.setMachineNumber(_tmpMachineNumber);
        final String _tmpMachineType;
        if (_cursor.isNull(_cursorIndexOfMachineType)) {
          _tmpMachineType = null;
        } else {
          _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
        }
        _result.setMachineType(_tmpMachineType);
        final Boolean _tmpHmrApplicable;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHmrApplicable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHmrApplicable);
        }
        _tmpHmrApplicable = _tmp == null ? null : _tmp != 0;
        _result.setHmrApplicable(_tmpHmrApplicable);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.setLocation(_tmpLocation);
        final String _tmpImeiNumber;
        if (_cursor.isNull(_cursorIndexOfImeiNumber)) {
          _tmpImeiNumber = null;
        } else {
          _tmpImeiNumber = _cursor.getString(_cursorIndexOfImeiNumber);
        }
        _result.setImeiNumber(_tmpImeiNumber);
        final String _tmpBleDeviceDetail;
        if (_cursor.isNull(_cursorIndexOfBleDeviceDetail)) {
          _tmpBleDeviceDetail = null;
        } else {
          _tmpBleDeviceDetail = _cursor.getString(_cursorIndexOfBleDeviceDetail);
        }
        _result.setBleDeviceDetail(_tmpBleDeviceDetail);
        final Long _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getLong(_cursorIndexOfOperatorId);
        }
        _result.setOperatorId(_tmpOperatorId);
        final String _tmpOperatorName;
        if (_cursor.isNull(_cursorIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        }
        _result.setOperatorName(_tmpOperatorName);
        final String _tmpOperatorMobile;
        if (_cursor.isNull(_cursorIndexOfOperatorMobile)) {
          _tmpOperatorMobile = null;
        } else {
          _tmpOperatorMobile = _cursor.getString(_cursorIndexOfOperatorMobile);
        }
        _result.setOperatorMobile(_tmpOperatorMobile);
        final Long _tmpFoId;
        if (_cursor.isNull(_cursorIndexOfFoId)) {
          _tmpFoId = null;
        } else {
          _tmpFoId = _cursor.getLong(_cursorIndexOfFoId);
        }
        _result.setFoId(_tmpFoId);
        final String _tmpFoName;
        if (_cursor.isNull(_cursorIndexOfFoName)) {
          _tmpFoName = null;
        } else {
          _tmpFoName = _cursor.getString(_cursorIndexOfFoName);
        }
        _result.setFoName(_tmpFoName);
        final String _tmpFoMobile;
        if (_cursor.isNull(_cursorIndexOfFoMobile)) {
          _tmpFoMobile = null;
        } else {
          _tmpFoMobile = _cursor.getString(_cursorIndexOfFoMobile);
        }
        _result.setFoMobile(_tmpFoMobile);
        final Long _tmpBdoId;
        if (_cursor.isNull(_cursorIndexOfBdoId)) {
          _tmpBdoId = null;
        } else {
          _tmpBdoId = _cursor.getLong(_cursorIndexOfBdoId);
        }
        _result.setBdoId(_tmpBdoId);
        final String _tmpBdoName;
        if (_cursor.isNull(_cursorIndexOfBdoName)) {
          _tmpBdoName = null;
        } else {
          _tmpBdoName = _cursor.getString(_cursorIndexOfBdoName);
        }
        _result.setBdoName(_tmpBdoName);
        final String _tmpBdoMobile;
        if (_cursor.isNull(_cursorIndexOfBdoMobile)) {
          _tmpBdoMobile = null;
        } else {
          _tmpBdoMobile = _cursor.getString(_cursorIndexOfBdoMobile);
        }
        _result.setBdoMobile(_tmpBdoMobile);
      } else {
        // Same null result as the id lookup when no row matches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the row whose id equals the entity's id and returns how many rows were removed, 0 when
  // no row matched or the id is null.
  @Override
  public int deleteData(final EMachineEmployeeDetail entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the delete statement and returns its row count, which is added to the starting
      // total of 0 and returned.
      _total +=__deletionAdapterOfEMachineEmployeeDetail.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts with the ABORT rule and returns the new row's rowid; a constraint clash throws, so
  // setTransactionSuccessful is skipped and the insert is rolled back.
  @Override
  public long insertData(final EMachineEmployeeDetail entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid SQLite reports for the inserted row, which the caller
      // can use as the stored row's id when the entity's id was null.
      long _result = __insertionAdapterOfEMachineEmployeeDetail.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts with the REPLACE rule and returns the rowid of the row written; on a clash the old row
  // is deleted first, so all 19 columns take the entity's values, nulls included.
  @Override
  public long insertOrUpdate(final EMachineEmployeeDetail entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, the only difference from insertData, which uses the ABORT
      // adapter.
      long _result = __insertionAdapterOfEMachineEmployeeDetail_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites all columns of the row whose id matches and returns the number of rows changed, 0
  // when no row has that id or the id is null.
  @Override
  public int updateData(final EMachineEmployeeDetail entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A constraint failure under the ABORT rule throws here, skipping setTransactionSuccessful
      // so the transaction is rolled back and the stored row stays as it was.
      _total +=__updateAdapterOfEMachineEmployeeDetail.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
