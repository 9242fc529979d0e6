/*
 * Stores and reads EUser rows in the SQLite table `user` through a Room database, implementing the
 * abstract UserDao methods. The constructor builds four entity adapters and two shared statements
 * once. Each public method then takes one of them, binds EUser fields or its own parameters to the
 * positional placeholders, and runs it inside a transaction that commits only when no exception
 * escapes. The insert, upsert and update paths all use the same 29-column order, so the column
 * list in each SQL string, the bind indexes and the getters must stay aligned. getUser reads at
 * most one row back, turning NULL columns into null fields and integer flags into Boolean.
 */
package com.rendalix.admin.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rendalix.admin.data.local.db.entities.EUser;

import java.util.Collections;
import java.util.List;

/**
 * Every public method first runs Room's suspending-transaction check and then does blocking SQL on
 * the calling thread, so callers decide which thread it runs on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  // The database that every adapter and shared statement below was built against; it supplies the
  // transactions and query execution used by all methods.
  private final RoomDatabase __db;

  // Plain insert: the OR ABORT clause makes a row that breaks a key or constraint throw instead of
  // overwriting what is stored.
  private final EntityInsertionAdapter<EUser> __insertAdapterOfEUser;

  // Upsert: OR REPLACE removes any stored row that conflicts on a unique key and then writes the
  // entity's values in its place.
  private final EntityInsertionAdapter<EUser> __insertOrReplaceAdapterOfEUser;

  // Deletes by `id` alone; no other field of the entity is read when binding.
  private final EntityDeletionOrUpdateAdapter<EUser> __deleteAdapterOfEUser;

  // Rewrites all 29 columns of the row whose `id` equals the entity's current id.
  private final EntityDeletionOrUpdateAdapter<EUser> __updateAdapterOfEUser;

  // A single compiled statement, reused between calls through acquire and release rather than
  // rebuilt on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared like the statement above; its two placeholders are filled per call by updateFullName.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFullName;

  // No SQL runs here. The adapters only keep the database and their query text until a method uses
  // them, so building the DAO has no effect on the table.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEUser = new EntityInsertionAdapter<EUser>(__db) {
      @Override
      public String createQuery() {
        // The 29 columns here fix placeholder positions 1 to 29 as used by bind below. Adding or
        // moving a column means changing this list, the count of question marks and every bind
        // index together.
        return "INSERT OR ABORT INTO `user` (`id`,`remoteId`,`active`,`employeeCode`,`login`,`fullName`,`imageUrl`,`positionType`,`mobileNumber`,`dateOfJoining`,`bankName`,`accountNumber`,`ifscCode`,`aadharNo`,`reportingTo`,`dlNumber`,`guid`,`panMedia`,`aadharMedia`,`dlMedia`,`fatherName`,`dateOfBirth`,`address`,`qualification`,`bloodGroup`,`panNo`,`upiAddress`,`defaultPackageTypeId`,`performanceAnalysisEnable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EUser value) {
        // Every field follows the same pattern. A null getter result binds SQL NULL; otherwise
        // numeric fields use bindLong and text fields use bindString. A null id is therefore sent
        // as NULL rather than left out of the insert.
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
        // A Boolean is stored as an integer in three states: true binds 1, false binds 0 and null
        // binds NULL. For example, getActive() returning FALSE puts 0 at position 3.
        final Integer _tmp;
        _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getEmployeeCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmployeeCode());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogin());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFullName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getPositionType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPositionType());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobileNumber());
        }
        if (value.getDateOfJoining() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateOfJoining());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBankName());
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccountNumber());
        }
        if (value.getIfscCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIfscCode());
        }
        if (value.getAadharNo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAadharNo());
        }
        // reportingTo is numeric and is bound with bindLong, unlike the text columns around it.
        // The read in getUser uses getLong to match.
        if (value.getReportingTo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getReportingTo());
        }
        if (value.getDlNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDlNumber());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGuid());
        }
        if (value.getPanMedia() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPanMedia());
        }
        if (value.getAadharMedia() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAadharMedia());
        }
        if (value.getDlMedia() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDlMedia());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFatherName());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDateOfBirth());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddress());
        }
        if (value.getQualification() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getQualification());
        }
        if (value.getBloodGroup() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBloodGroup());
        }
        if (value.getPanNo() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPanNo());
        }
        if (value.getUpiAddress() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUpiAddress());
        }
        // defaultPackageTypeId is the third numeric column after id and remoteId; position 28 must
        // match its place in the column list.
        if (value.getDefaultPackageTypeId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getDefaultPackageTypeId());
        }
        // The same three-state mapping as active: the flag becomes 1, 0 or NULL at position 29.
        final Integer _tmp_1;
        _tmp_1 = value.isPerformanceAnalysisEnable() == null ? null : (value.isPerformanceAnalysisEnable() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_1);
        }
      }
    };
    // The binding is identical to the plain insert adapter; only the conflict clause in the SQL
    // differs.
    this.__insertOrReplaceAdapterOfEUser = new EntityInsertionAdapter<EUser>(__db) {
      @Override
      public String createQuery() {
        // With REPLACE, a stored row that clashes on a unique key is removed before the new row is
        // written. Every column of the result then takes the entity's values, nulls included, and
        // nothing is merged from the old row.
        return "INSERT OR REPLACE INTO `user` (`id`,`remoteId`,`active`,`employeeCode`,`login`,`fullName`,`imageUrl`,`positionType`,`mobileNumber`,`dateOfJoining`,`bankName`,`accountNumber`,`ifscCode`,`aadharNo`,`reportingTo`,`dlNumber`,`guid`,`panMedia`,`aadharMedia`,`dlMedia`,`fatherName`,`dateOfBirth`,`address`,`qualification`,`bloodGroup`,`panNo`,`upiAddress`,`defaultPackageTypeId`,`performanceAnalysisEnable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EUser value) {
        // Positions 1 to 29 follow the same column order as the INSERT OR ABORT adapter, so the
        // two must be changed in step.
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
        _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getEmployeeCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmployeeCode());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogin());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFullName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getPositionType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPositionType());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobileNumber());
        }
        if (value.getDateOfJoining() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateOfJoining());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBankName());
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccountNumber());
        }
        if (value.getIfscCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIfscCode());
        }
        if (value.getAadharNo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAadharNo());
        }
        if (value.getReportingTo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getReportingTo());
        }
        if (value.getDlNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDlNumber());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGuid());
        }
        if (value.getPanMedia() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPanMedia());
        }
        if (value.getAadharMedia() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAadharMedia());
        }
        if (value.getDlMedia() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDlMedia());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFatherName());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDateOfBirth());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddress());
        }
        if (value.getQualification() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getQualification());
        }
        if (value.getBloodGroup() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBloodGroup());
        }
        if (value.getPanNo() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPanNo());
        }
        if (value.getUpiAddress() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUpiAddress());
        }
        if (value.getDefaultPackageTypeId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getDefaultPackageTypeId());
        }
        final Integer _tmp_1;
        // Boolean to integer as before: true becomes 1, false 0, and null stays NULL at position
        // 29.
        _tmp_1 = value.isPerformanceAnalysisEnable() == null ? null : (value.isPerformanceAnalysisEnable() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_1);
        }
      }
    };
    this.__deleteAdapterOfEUser = new EntityDeletionOrUpdateAdapter<EUser>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such an entity deletes
        // nothing and the count is 0.
        return "DELETE FROM `user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfEUser = new EntityDeletionOrUpdateAdapter<EUser>(__db) {
      @Override
      public String createQuery() {
        // There are 30 placeholders. Positions 1 to 29 are the SET values in column order, and 30
        // is the WHERE key. The id is both set and matched, so it writes the row's own id back. OR
        // ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `user` SET `id` = ?,`remoteId` = ?,`active` = ?,`employeeCode` = ?,`login` = ?,`fullName` = ?,`imageUrl` = ?,`positionType` = ?,`mobileNumber` = ?,`dateOfJoining` = ?,`bankName` = ?,`accountNumber` = ?,`ifscCode` = ?,`aadharNo` = ?,`reportingTo` = ?,`dlNumber` = ?,`guid` = ?,`panMedia` = ?,`aadharMedia` = ?,`dlMedia` = ?,`fatherName` = ?,`dateOfBirth` = ?,`address` = ?,`qualification` = ?,`bloodGroup` = ?,`panNo` = ?,`upiAddress` = ?,`defaultPackageTypeId` = ?,`performanceAnalysisEnable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EUser value) {
        // SET values are bound exactly as in the insert adapters; only the extra key at position
        // 30 is new.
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
        _tmp = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getEmployeeCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmployeeCode());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogin());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFullName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getPositionType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPositionType());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobileNumber());
        }
        if (value.getDateOfJoining() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDateOfJoining());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBankName());
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccountNumber());
        }
        if (value.getIfscCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIfscCode());
        }
        if (value.getAadharNo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAadharNo());
        }
        if (value.getReportingTo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getReportingTo());
        }
        if (value.getDlNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDlNumber());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGuid());
        }
        if (value.getPanMedia() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPanMedia());
        }
        if (value.getAadharMedia() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAadharMedia());
        }
        if (value.getDlMedia() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDlMedia());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFatherName());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDateOfBirth());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddress());
        }
        if (value.getQualification() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getQualification());
        }
        if (value.getBloodGroup() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBloodGroup());
        }
        if (value.getPanNo() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPanNo());
        }
        if (value.getUpiAddress() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUpiAddress());
        }
        if (value.getDefaultPackageTypeId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getDefaultPackageTypeId());
        }
        final Integer _tmp_1;
        // Last SET value; the WHERE key still follows it at position 30.
        _tmp_1 = value.isPerformanceAnalysisEnable() == null ? null : (value.isPerformanceAnalysisEnable() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_1);
        }
        // Binds the id a second time for the WHERE clause. With a null id no row matches, and
        // handle reports 0 changes.
        if (value.getId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause and no placeholder, so each run removes every row in the table.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFullName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the name and placeholder 2 the id, even though updateFullName receives
        // the id first. SQLite matches column names without regard to case, so `fullname` refers
        // to the fullName column.
        final String _query = "UPDATE user SET fullname =? WHERE id =?";
        return _query;
      }
    };
  }

  // The list is empty because every column maps to Long, String or Boolean and is converted inline
  // in this class, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Takes the shared statement, runs it in a transaction and hands it back. The release sits in
  // the finally block, so the statement returns to the pool even when the delete throws, and later
  // calls can reuse it.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is dropped, so callers cannot tell an
      // empty table from a cleared one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran first. An exception from the
      // delete skips that call, so the deletion is rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Maps one row onto a new EUser, or returns null when the table has no rows. The query has no
  // ORDER BY, so when several rows exist, which one comes back is left to SQLite.
  @Override
  public EUser getUser() {
    final String _sql = "select * from user limit 1";
    // The query takes zero bind arguments. The pooled query object has to be released, which
    // happens in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any value is read. getColumnIndexOrThrow
      // throws when a name is absent, so a table missing any of these 29 columns fails here
      // instead of yielding a half-filled user.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfEmployeeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeCode");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfPositionType = CursorUtil.getColumnIndexOrThrow(_cursor, "positionType");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfDateOfJoining = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfJoining");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfIfscCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ifscCode");
      final int _cursorIndexOfAadharNo = CursorUtil.getColumnIndexOrThrow(_cursor, "aadharNo");
      final int _cursorIndexOfReportingTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reportingTo");
      final int _cursorIndexOfDlNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dlNumber");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfPanMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "panMedia");
      final int _cursorIndexOfAadharMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "aadharMedia");
      final int _cursorIndexOfDlMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "dlMedia");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfQualification = CursorUtil.getColumnIndexOrThrow(_cursor, "qualification");
      final int _cursorIndexOfBloodGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodGroup");
      final int _cursorIndexOfPanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "panNo");
      final int _cursorIndexOfUpiAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "upiAddress");
      final int _cursorIndexOfDefaultPackageTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPackageTypeId");
      final int _cursorIndexOfPerformanceAnalysisEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceAnalysisEnable");
      final EUser _result;
      // moveToFirst is false only when the query returned no rows; that case goes to the null
      // branch below.
      if (_cursor.moveToFirst()) {
        _result = new EUser();
        final Long _tmpId;
        // isNull is checked before each numeric read so that a NULL column becomes a null Long
        // instead of a number from getLong. This keeps a stored NULL id distinct from a stored 0.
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
        // Any non-zero stored value reads back as true: 1 gives true, 0 gives false, 5 gives true,
        // and NULL gives null. Round trips through the adapters therefore keep all three states.
        _tmpActive = _tmp == null ? null : _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpEmployeeCode;
        if (_cursor.isNull(_cursorIndexOfEmployeeCode)) {
          _tmpEmployeeCode = null;
        } else {
          _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
        }
        _result.setEmployeeCode(_tmpEmployeeCode);
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        _result.setLogin(_tmpLogin);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _result.setFullName(_tmpFullName);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _result.setImageUrl(_tmpImageUrl);
        final String _tmpPositionType;
        if (_cursor.isNull(_cursorIndexOfPositionType)) {
          _tmpPositionType = null;
        } else {
          _tmpPositionType = _cursor.getString(_cursorIndexOfPositionType);
        }
        _result.setPositionType(_tmpPositionType);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpDateOfJoining;
        if (_cursor.isNull(_cursorIndexOfDateOfJoining)) {
          _tmpDateOfJoining = null;
        } else {
          _tmpDateOfJoining = _cursor.getString(_cursorIndexOfDateOfJoining);
        }
        _result.setDateOfJoining(_tmpDateOfJoining);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _result.setBankName(_tmpBankName);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _result.setAccountNumber(_tmpAccountNumber);
        final String _tmpIfscCode;
        if (_cursor.isNull(_cursorIndexOfIfscCode)) {
          _tmpIfscCode = null;
        } else {
          _tmpIfscCode = _cursor.getString(_cursorIndexOfIfscCode);
        }
        _result.setIfscCode(_tmpIfscCode);
        final String _tmpAadharNo;
        if (_cursor.isNull(_cursorIndexOfAadharNo)) {
          _tmpAadharNo = null;
        } else {
          _tmpAadharNo = _cursor.getString(_cursorIndexOfAadharNo);
        }
        _result.setAadharNo(_tmpAadharNo);
        // Read as a Long to mirror the bindLong used for reportingTo when writing.
        final Long _tmpReportingTo;
        if (_cursor.isNull(_cursorIndexOfReportingTo)) {
          _tmpReportingTo = null;
        } else {
          _tmpReportingTo = _cursor.getLong(_cursorIndexOfReportingTo);
        }
        _result.setReportingTo(_tmpReportingTo);
        final String _tmpDlNumber;
        if (_cursor.isNull(_cursorIndexOfDlNumber)) {
          _tmpDlNumber = null;
        } else {
          _tmpDlNumber = _cursor.getString(_cursorIndexOfDlNumber);
        }
        _result.setDlNumber(_tmpDlNumber);
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _result.setGuid(_tmpGuid);
        final String _tmpPanMedia;
        if (_cursor.isNull(_cursorIndexOfPanMedia)) {
          _tmpPanMedia = null;
        } else {
          _tmpPanMedia = _cursor.getString(_cursorIndexOfPanMedia);
        }
        _result.setPanMedia(_tmpPanMedia);
        final String _tmpAadharMedia;
        if (_cursor.isNull(_cursorIndexOfAadharMedia)) {
          _tmpAadharMedia = null;
        } else {
          _tmpAadharMedia = _cursor.getString(_cursorIndexOfAadharMedia);
        }
        _result.setAadharMedia(_tmpAadharMedia);
        final String _tmpDlMedia;
        if (_cursor.isNull(_cursorIndexOfDlMedia)) {
          _tmpDlMedia = null;
        } else {
          _tmpDlMedia = _cursor.getString(_cursorIndexOfDlMedia);
        }
        _result.setDlMedia(_tmpDlMedia);
        final String _tmpFatherName;
        if (_cursor.isNull(_cursorIndexOfFatherName)) {
          _tmpFatherName = null;
        } else {
          _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        }
        _result.setFatherName(_tmpFatherName);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        _result.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpQualification;
        if (_cursor.isNull(_cursorIndexOfQualification)) {
          _tmpQualification = null;
        } else {
          _tmpQualification = _cursor.getString(_cursorIndexOfQualification);
        }
        _result.setQualification(_tmpQualification);
        final String _tmpBloodGroup;
        if (_cursor.isNull(_cursorIndexOfBloodGroup)) {
          _tmpBloodGroup = null;
        } else {
          _tmpBloodGroup = _cursor.getString(_cursorIndexOfBloodGroup);
        }
        _result.setBloodGroup(_tmpBloodGroup);
        final String _tmpPanNo;
        if (_cursor.isNull(_cursorIndexOfPanNo)) {
          _tmpPanNo = null;
        } else {
          _tmpPanNo = _cursor.getString(_cursorIndexOfPanNo);
        }
        _result.setPanNo(_tmpPanNo);
        final String _tmpUpiAddress;
        if (_cursor.isNull(_cursorIndexOfUpiAddress)) {
          _tmpUpiAddress = null;
        } else {
          _tmpUpiAddress = _cursor.getString(_cursorIndexOfUpiAddress);
        }
        _result.setUpiAddress(_tmpUpiAddress);
        // Numeric like id, remoteId and reportingTo, so NULL is kept as null rather than read as
        // 0.
        final Long _tmpDefaultPackageTypeId;
        if (_cursor.isNull(_cursorIndexOfDefaultPackageTypeId)) {
          _tmpDefaultPackageTypeId = null;
        } else {
          _tmpDefaultPackageTypeId = _cursor.getLong(_cursorIndexOfDefaultPackageTypeId);
        }
        _result.setDefaultPackageTypeId(_tmpDefaultPackageTypeId);
        final Boolean _tmpPerformanceAnalysisEnable;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPerformanceAnalysisEnable)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPerformanceAnalysisEnable);
        }
        // Uses the same non-zero-is-true rule as active, keeping null when the column holds NULL.
        _tmpPerformanceAnalysisEnable = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setPerformanceAnalysisEnable(_tmpPerformanceAnalysisEnable);
      } else {
        // With no row there is no EUser, so callers must handle a missing user instead of an empty
        // object.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement here covers both return paths and a throw
      // from any column lookup or read.
      _cursor.close();
      _statement.release();
    }
  }

  // Sets the name on the row whose id equals employeeId. A null employeeName stores NULL in the
  // column. A null employeeId binds NULL and matches no row. The affected-row count is dropped, so
  // an unknown id passes silently.
  @Override
  public void updateFullName(final Long employeeId, final String employeeName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFullName.acquire();
    // Binding happens before the transaction starts; only the execution needs to sit inside it.
    // Index 1 takes the name to match the SET placeholder.
    if (employeeName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, employeeName);
    }
    // Index 2 is the WHERE placeholder, so the id is bound second even though it is the first
    // parameter.
    if (employeeId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, employeeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement in finally keeps the shared statement reusable after a failed
      // update.
      __preparedStmtOfUpdateFullName.release(_stmt);
    }
  }

  // Returns the count that handle reports for the DELETE by id, which is 0 when no stored row has
  // the entity's id.
  @Override
  public int deleteData(final EUser entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The += form adds up per-entity counts; with a single entity the total is just this one
      // count.
      _total += __deleteAdapterOfEUser.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  // Returns the new row's rowid. Because the insert uses OR ABORT, a clashing key throws a
  // constraint exception; the transaction is then not marked successful, and endTransaction rolls
  // it back.
  @Override
  public long insertData(final EUser entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The return inside try still runs the finally block, so the transaction ends and commits
      // before the id reaches the caller.
      long _result = __insertAdapterOfEUser.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the entity whether or not a clashing row exists and returns the rowid of the row
  // written. After a replace, that is the rowid of the freshly inserted row.
  @Override
  public long insertOrUpdate(final EUser entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The upsert adapter never throws for a unique-key clash, unlike insertData, but other
      // failures still skip the commit below.
      long _result = __insertOrReplaceAdapterOfEUser.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Finds the target row by the entity's current id and returns how many rows changed. That is 0
  // when the id is null or absent, and the entity is not inserted in that case.
  @Override
  public int updateData(final EUser entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count comes from handle on the UPDATE adapter; a violated constraint throws here and
      // the transaction rolls back in the finally block.
      _total += __updateAdapterOfEUser.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }
}
