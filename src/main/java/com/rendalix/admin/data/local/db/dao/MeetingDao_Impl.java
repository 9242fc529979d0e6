/*
 * Maps meeting records between EMeeting objects and the eMeeting SQLite table through Room,
 * implementing the abstract MeetingDao. Writes go through prebuilt statement holders: an
 * abort-on-conflict insert, a replace-on-conflict insert, a delete by id, a full-row update by id,
 * and a delete of every row. Each write opens a transaction on the shared RoomDatabase, does its
 * work, marks success and ends the transaction in a finally, so a thrown error rolls it back.
 * Reads build a pooled query and open a cursor, resolve all 19 column indexes once, and copy each
 * column into a fresh EMeeting, keeping SQL NULL as Java null. Every read closes the cursor and
 * releases the query in a finally.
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

import com.rendalix.admin.data.local.db.entities.EMeeting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Final subclass of MeetingDao whose state is fixed at construction: the database handle and five
 * statement holders, none reassigned afterwards, so one instance serves every later call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MeetingDao_Impl extends MeetingDao {
  // Database every method runs its transactions and queries on; the adapters below are built
  // against this same instance, so their statements join the transactions these methods open.
  private final RoomDatabase __db;

  // Insert with OR ABORT, used by insertData, so a constraint clash throws instead of overwriting
  // an existing row.
  private final EntityInsertionAdapter<EMeeting> __insertionAdapterOfEMeeting;

  // Same column binding as the field above but with OR REPLACE, used by insertOrUpdate, where a
  // clash on a uniqueness constraint removes the existing row before the new one is written.
  private final EntityInsertionAdapter<EMeeting> __insertionAdapterOfEMeeting_1;

  // Delete keyed only on id; the other 18 fields of the passed entity play no part in it.
  private final EntityDeletionOrUpdateAdapter<EMeeting> __deletionAdapterOfEMeeting;

  // Full-row update keyed on id; every column is rewritten from the entity, including the ones
  // that are null in it.
  private final EntityDeletionOrUpdateAdapter<EMeeting> __updateAdapterOfEMeeting;

  // Holds the parameterless DELETE used by deleteAll; acquire and release must be paired so the
  // cached statement can be handed out again on the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all the statement holders against the given database; the SQL text is supplied through
  // createQuery, and Room compiles a statement when one is first acquired.
  public MeetingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMeeting = new EntityInsertionAdapter<EMeeting>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholders must stay in the same order as the bind indexes below,
        // position 1 being id through position 19 being activityTime. Adding a column means
        // extending this list, the VALUES placeholders, every bind method and every read mapping
        // together.
        return "INSERT OR ABORT INTO `eMeeting` (`id`,`remoteId`,`active`,`numberOfAttendees`,`farmerMobile`,`userMobileNumber`,`userName`,`meetingType`,`employeeId`,`crops`,`products`,`tripUid`,`locationSource`,`latitude`,`longitude`,`errorMargin`,`locationName`,`comment`,`activityTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called for each entity by insertAndReturnId once the statement is acquired; all 19
      // positions are rebound every time, so no value from a previous entity carries over.
      @Override
      public void bind(SupportSQLiteStatement stmt, EMeeting value) {
        // A null id is sent as SQL NULL; insertAndReturnId then reports SQLite's row id for the
        // row that was actually inserted.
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
        // Boolean has no SQLite type, so active goes through an Integer: true becomes 1, false
        // becomes 0, and null stays NULL, a three-way mapping that the read methods undo with a
        // check for nonzero.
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
        // Integer, Long and Double wrappers are each checked for null before unboxing, because
        // passing a null wrapper to bindLong or bindDouble would throw a NullPointerException
        // while unboxing.
        if (value.getNumberOfAttendees() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNumberOfAttendees());
        }
        if (value.getFarmerMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFarmerMobile());
        }
        if (value.getUserMobileNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserMobileNumber());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserName());
        }
        if (value.getMeetingType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMeetingType());
        }
        if (value.getEmployeeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmployeeId());
        }
        if (value.getCrops() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCrops());
        }
        if (value.getProducts() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProducts());
        }
        if (value.getTripUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTripUid());
        }
        if (value.getLocationSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocationSource());
        }
        // Latitude, longitude and errorMargin go in as REAL values through bindDouble.
        if (value.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLongitude());
        }
        if (value.getErrorMargin() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getErrorMargin());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocationName());
        }
        if (value.getComment() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getComment());
        }
        // activityTime is bound as a 64-bit integer with no unit conversion, so the column stores
        // whatever unit the entity holds.
        if (value.getActivityTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getActivityTime());
        }
      }
    };
    this.__insertionAdapterOfEMeeting_1 = new EntityInsertionAdapter<EMeeting>(__db) {
      @Override
      public String createQuery() {
        // Differs from the insert above only in OR REPLACE; the bind method that follows is
        // identical, so a change to one binding must be mirrored in the other.
        return "INSERT OR REPLACE INTO `eMeeting` (`id`,`remoteId`,`active`,`numberOfAttendees`,`farmerMobile`,`userMobileNumber`,`userName`,`meetingType`,`employeeId`,`crops`,`products`,`tripUid`,`locationSource`,`latitude`,`longitude`,`errorMargin`,`locationName`,`comment`,`activityTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMeeting value) {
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
        if (value.getNumberOfAttendees() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNumberOfAttendees());
        }
        if (value.getFarmerMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFarmerMobile());
        }
        if (value.getUserMobileNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserMobileNumber());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserName());
        }
        if (value.getMeetingType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMeetingType());
        }
        if (value.getEmployeeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmployeeId());
        }
        if (value.getCrops() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCrops());
        }
        if (value.getProducts() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProducts());
        }
        if (value.getTripUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTripUid());
        }
        if (value.getLocationSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocationSource());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLongitude());
        }
        if (value.getErrorMargin() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getErrorMargin());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocationName());
        }
        if (value.getComment() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getComment());
        }
        if (value.getActivityTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getActivityTime());
        }
      }
    };
    this.__deletionAdapterOfEMeeting = new EntityDeletionOrUpdateAdapter<EMeeting>(__db) {
      @Override
      public String createQuery() {
        // With a null id the comparison id = NULL is never true in SQL, so nothing is deleted and
        // handle reports 0.
        return "DELETE FROM `eMeeting` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMeeting value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfEMeeting = new EntityDeletionOrUpdateAdapter<EMeeting>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders: positions 1 to 19 set every column and position 20 is the id in the
        // WHERE clause. For example, an entity with id 7 binds 7 at both 1 and 20, so the row
        // keeps id 7 while all other columns are overwritten; if no row has id 7, zero rows change
        // and no error is raised.
        return "UPDATE OR ABORT `eMeeting` SET `id` = ?,`remoteId` = ?,`active` = ?,`numberOfAttendees` = ?,`farmerMobile` = ?,`userMobileNumber` = ?,`userName` = ?,`meetingType` = ?,`employeeId` = ?,`crops` = ?,`products` = ?,`tripUid` = ?,`locationSource` = ?,`latitude` = ?,`longitude` = ?,`errorMargin` = ?,`locationName` = ?,`comment` = ?,`activityTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMeeting value) {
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
        if (value.getNumberOfAttendees() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNumberOfAttendees());
        }
        if (value.getFarmerMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFarmerMobile());
        }
        if (value.getUserMobileNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserMobileNumber());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserName());
        }
        if (value.getMeetingType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMeetingType());
        }
        if (value.getEmployeeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmployeeId());
        }
        if (value.getCrops() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCrops());
        }
        if (value.getProducts() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProducts());
        }
        if (value.getTripUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTripUid());
        }
        if (value.getLocationSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLocationSource());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLongitude());
        }
        if (value.getErrorMargin() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getErrorMargin());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocationName());
        }
        if (value.getComment() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getComment());
        }
        if (value.getActivityTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getActivityTime());
        }
        // The WHERE id comes from the same getter as position 1, so this statement cannot move a
        // row to a new id; a null id matches no row and the update count is 0.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of eMeeting is removed, active or not.
        final String _query = "DELETE FROM eMeeting";
        return _query;
      }
    };
  }

  // Returns no classes because no TypeConverter is involved; the one value that needs converting,
  // Boolean active, is turned into an integer and back inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Wraps the inherited batchInsert in a single transaction so the whole list commits together. If
  // anything in it throws, setTransactionSuccessful is skipped and endTransaction rolls back every
  // row written so far. Transactions begun inside it, such as those of this class's write methods,
  // nest in this one and commit only with it.
  @Override
  public void batchInsert(final List<EMeeting> elements) {
    // The transaction begins before the try, so the finally calls endTransaction only for a
    // transaction that actually started.
    __db.beginTransaction();
    try {
      super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the shared DELETE inside its own transaction; callers get no return value.
  @Override
  public void deleteAll() {
    // Room's guard that throws if this blocking call is made inside a suspending, coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, in the finally, so
    // the statement goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete yields the number of removed rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction; skipping it would leave the cached statement marked as
      // in use, so every later deleteAll would compile a new statement instead of reusing it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns each row whose active column holds exactly 1, the integer the bind methods write for
  // true. Rows with active 0 or NULL are left out, the order is whatever SQLite yields because
  // there is no ORDER BY, and an empty table gives an empty list, never null.
  @Override
  public List<EMeeting> fetchAllActive() {
    final String _sql = "SELECT * FROM eMeeting WHERE active = 1";
    // Pooled query object with zero bind arguments; it must be released after the cursor is
    // closed, which the finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database without copying the cursor and without a
    // cancellation signal, so the cursor stays open until the finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // IllegalArgumentException here rather than partway through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfNumberOfAttendees = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAttendees");
      final int _cursorIndexOfFarmerMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerMobile");
      final int _cursorIndexOfUserMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userMobileNumber");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfMeetingType = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingType");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfCrops = CursorUtil.getColumnIndexOrThrow(_cursor, "crops");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfLocationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSource");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfErrorMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMargin");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTime");
      // Capacity comes from the row count, so the list does not grow while filling; an empty
      // result gives 0 and the loop body never runs.
      final List<EMeeting> _result = new ArrayList<EMeeting>(_cursor.getCount());
      // Each iteration makes a new EMeeting and sets all 19 fields on it, so no object is shared
      // between rows.
      while (_cursor.moveToNext()) {
        final EMeeting _item;
        _item = new EMeeting();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // A NULL id column gives a null id on the returned object, so callers must not unbox it
        // without checking.
        _item.setId(_tmpId);
        final Long _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getLong(_cursorIndexOfRemoteId);
        }
        _item.setRemoteId(_tmpRemoteId);
        // active is read as an Integer first so that a NULL column can be told apart from 0.
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmpActive_1;
        if (_tmpActive == null) {
          _tmpActive_1 = null;
        } else {
          // Any nonzero integer maps to true and 0 to false, undoing the 1 or 0 written by the
          // bind methods; for example, a stored 1 reads back as true.
          _tmpActive_1 = _tmpActive != 0;
        }
        _item.setActive(_tmpActive_1);
        final Integer _tmpNumberOfAttendees;
        if (_cursor.isNull(_cursorIndexOfNumberOfAttendees)) {
          _tmpNumberOfAttendees = null;
        } else {
          _tmpNumberOfAttendees = _cursor.getInt(_cursorIndexOfNumberOfAttendees);
        }
        _item.setNumberOfAttendees(_tmpNumberOfAttendees);
        final String _tmpFarmerMobile;
        if (_cursor.isNull(_cursorIndexOfFarmerMobile)) {
          _tmpFarmerMobile = null;
        } else {
          _tmpFarmerMobile = _cursor.getString(_cursorIndexOfFarmerMobile);
        }
        _item.setFarmerMobile(_tmpFarmerMobile);
        final String _tmpUserMobileNumber;
        if (_cursor.isNull(_cursorIndexOfUserMobileNumber)) {
          _tmpUserMobileNumber = null;
        } else {
          _tmpUserMobileNumber = _cursor.getString(_cursorIndexOfUserMobileNumber);
        }
        _item.setUserMobileNumber(_tmpUserMobileNumber);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpMeetingType;
        if (_cursor.isNull(_cursorIndexOfMeetingType)) {
          _tmpMeetingType = null;
        } else {
          _tmpMeetingType = _cursor.getString(_cursorIndexOfMeetingType);
        }
        _item.setMeetingType(_tmpMeetingType);
        final String _tmpEmployeeId;
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployeeId = null;
        } else {
          _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
        }
        _item.setEmployeeId(_tmpEmployeeId);
        final String _tmpCrops;
        if (_cursor.isNull(_cursorIndexOfCrops)) {
          _tmpCrops = null;
        } else {
          _tmpCrops = _cursor.getString(_cursorIndexOfCrops);
        }
        _item.setCrops(_tmpCrops);
        final String _tmpProducts;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmpProducts = null;
        } else {
          _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        }
        _item.setProducts(_tmpProducts);
        final String _tmpTripUid;
        if (_cursor.isNull(_cursorIndexOfTripUid)) {
          _tmpTripUid = null;
        } else {
          _tmpTripUid = _cursor.getString(_cursorIndexOfTripUid);
        }
        _item.setTripUid(_tmpTripUid);
        final String _tmpLocationSource;
        if (_cursor.isNull(_cursorIndexOfLocationSource)) {
          _tmpLocationSource = null;
        } else {
          _tmpLocationSource = _cursor.getString(_cursorIndexOfLocationSource);
        }
        _item.setLocationSource(_tmpLocationSource);
        // REAL columns come back through getDouble, which cannot return null, so isNull is checked
        // first to keep a missing coordinate as null.
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final Double _tmpErrorMargin;
        if (_cursor.isNull(_cursorIndexOfErrorMargin)) {
          _tmpErrorMargin = null;
        } else {
          _tmpErrorMargin = _cursor.getDouble(_cursorIndexOfErrorMargin);
        }
        _item.setErrorMargin(_tmpErrorMargin);
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _item.setLocationName(_tmpLocationName);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final Long _tmpActivityTime;
        if (_cursor.isNull(_cursorIndexOfActivityTime)) {
          _tmpActivityTime = null;
        } else {
          _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
        }
        _item.setActivityTime(_tmpActivityTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released to its pool; both run even when a column
      // lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by its local id. The id is a primitive long, so it is always bound as a
  // number, and a missing row yields null rather than an exception.
  @Override
  public EMeeting getMeetingById(final long id) {
    final String _sql = "select * from eMeeting where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfNumberOfAttendees = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAttendees");
      final int _cursorIndexOfFarmerMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerMobile");
      final int _cursorIndexOfUserMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userMobileNumber");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfMeetingType = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingType");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfCrops = CursorUtil.getColumnIndexOrThrow(_cursor, "crops");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfLocationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSource");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfErrorMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMargin");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTime");
      final EMeeting _result;
      // Only the first row is read; moveToFirst is false on an empty result, which leads to the
      // null return below.
      if (_cursor.moveToFirst()) {
        _result = new EMeeting();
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
        final Boolean _tmpActive_1;
        if (_tmpActive == null) {
          _tmpActive_1 = null;
        } else {
          _tmpActive_1 = _tmpActive != 0;
        }
        _result.setActive(_tmpActive_1);
        final Integer _tmpNumberOfAttendees;
        if (_cursor.isNull(_cursorIndexOfNumberOfAttendees)) {
          _tmpNumberOfAttendees = null;
        } else {
          _tmpNumberOfAttendees = _cursor.getInt(_cursorIndexOfNumberOfAttendees);
        }
        _result.setNumberOfAttendees(_tmpNumberOfAttendees);
        final String _tmpFarmerMobile;
        if (_cursor.isNull(_cursorIndexOfFarmerMobile)) {
          _tmpFarmerMobile = null;
        } else {
          _tmpFarmerMobile = _cursor.getString(_cursorIndexOfFarmerMobile);
        }
        _result.setFarmerMobile(_tmpFarmerMobile);
        final String _tmpUserMobileNumber;
        if (_cursor.isNull(_cursorIndexOfUserMobileNumber)) {
          _tmpUserMobileNumber = null;
        } else {
          _tmpUserMobileNumber = _cursor.getString(_cursorIndexOfUserMobileNumber);
        }
        _result.setUserMobileNumber(_tmpUserMobileNumber);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpMeetingType;
        if (_cursor.isNull(_cursorIndexOfMeetingType)) {
          _tmpMeetingType = null;
        } else {
          _tmpMeetingType = _cursor.getString(_cursorIndexOfMeetingType);
        }
        _result.setMeetingType(_tmpMeetingType);
        final String _tmpEmployeeId;
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployeeId = null;
        } else {
          _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
        }
        _result.setEmployeeId(_tmpEmployeeId);
        final String _tmpCrops;
        if (_cursor.isNull(_cursorIndexOfCrops)) {
          _tmpCrops = null;
        } else {
          _tmpCrops = _cursor.getString(_cursorIndexOfCrops);
        }
        _result.setCrops(_tmpCrops);
        final String _tmpProducts;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmpProducts = null;
        } else {
          _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        }
        _result.setProducts(_tmpProducts);
        final String _tmpTripUid;
        if (_cursor.isNull(_cursorIndexOfTripUid)) {
          _tmpTripUid = null;
        } else {
          _tmpTripUid = _cursor.getString(_cursorIndexOfTripUid);
        }
        _result.setTripUid(_tmpTripUid);
        final String _tmpLocationSource;
        if (_cursor.isNull(_cursorIndexOfLocationSource)) {
          _tmpLocationSource = null;
        } else {
          _tmpLocationSource = _cursor.getString(_cursorIndexOfLocationSource);
        }
        _result.setLocationSource(_tmpLocationSource);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final Double _tmpErrorMargin;
        if (_cursor.isNull(_cursorIndexOfErrorMargin)) {
          _tmpErrorMargin = null;
        } else {
          _tmpErrorMargin = _cursor.getDouble(_cursorIndexOfErrorMargin);
        }
        _result.setErrorMargin(_tmpErrorMargin);
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _result.setLocationName(_tmpLocationName);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
        final Long _tmpActivityTime;
        if (_cursor.isNull(_cursorIndexOfActivityTime)) {
          _tmpActivityTime = null;
        } else {
          _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
        }
        _result.setActivityTime(_tmpActivityTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a meeting by remoteId and returns null when none matches. A null argument binds SQL
  // NULL, and remoteId = NULL is never true, so passing null always returns null, even when some
  // rows hold a NULL remoteId.
  @Override
  public EMeeting getMeetingByRemoteId(final Long remoteId) {
    // No ORDER BY and no LIMIT: if several rows share the remoteId, only the first one SQLite
    // yields is mapped and the rest are ignored.
    final String _sql = "SELECT * FROM eMeeting WHERE remoteId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfNumberOfAttendees = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfAttendees");
      final int _cursorIndexOfFarmerMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerMobile");
      final int _cursorIndexOfUserMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userMobileNumber");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfMeetingType = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingType");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfCrops = CursorUtil.getColumnIndexOrThrow(_cursor, "crops");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfLocationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSource");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfErrorMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMargin");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTime");
      final EMeeting _result;
      // Same column-by-column mapping as in getMeetingById and fetchAllActive, so all three must
      // change together when the entity gains or loses a field.
      if (_cursor.moveToFirst()) {
        _result = new EMeeting();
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
        final Boolean _tmpActive_1;
        if (_tmpActive == null) {
          _tmpActive_1 = null;
        } else {
          _tmpActive_1 = _tmpActive != 0;
        }
        _result.setActive(_tmpActive_1);
        final Integer _tmpNumberOfAttendees;
        if (_cursor.isNull(_cursorIndexOfNumberOfAttendees)) {
          _tmpNumberOfAttendees = null;
        } else {
          _tmpNumberOfAttendees = _cursor.getInt(_cursorIndexOfNumberOfAttendees);
        }
        _result.setNumberOfAttendees(_tmpNumberOfAttendees);
        final String _tmpFarmerMobile;
        if (_cursor.isNull(_cursorIndexOfFarmerMobile)) {
          _tmpFarmerMobile = null;
        } else {
          _tmpFarmerMobile = _cursor.getString(_cursorIndexOfFarmerMobile);
        }
        _result.setFarmerMobile(_tmpFarmerMobile);
        final String _tmpUserMobileNumber;
        if (_cursor.isNull(_cursorIndexOfUserMobileNumber)) {
          _tmpUserMobileNumber = null;
        } else {
          _tmpUserMobileNumber = _cursor.getString(_cursorIndexOfUserMobileNumber);
        }
        _result.setUserMobileNumber(_tmpUserMobileNumber);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpMeetingType;
        if (_cursor.isNull(_cursorIndexOfMeetingType)) {
          _tmpMeetingType = null;
        } else {
          _tmpMeetingType = _cursor.getString(_cursorIndexOfMeetingType);
        }
        _result.setMeetingType(_tmpMeetingType);
        final String _tmpEmployeeId;
        if (_cursor.isNull(_cursorIndexOfEmployeeId)) {
          _tmpEmployeeId = null;
        } else {
          _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
        }
        _result.setEmployeeId(_tmpEmployeeId);
        final String _tmpCrops;
        if (_cursor.isNull(_cursorIndexOfCrops)) {
          _tmpCrops = null;
        } else {
          _tmpCrops = _cursor.getString(_cursorIndexOfCrops);
        }
        _result.setCrops(_tmpCrops);
        final String _tmpProducts;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmpProducts = null;
        } else {
          _tmpProducts = _cursor.getString(_cursorIndexOfProducts);
        }
        _result.setProducts(_tmpProducts);
        final String _tmpTripUid;
        if (_cursor.isNull(_cursorIndexOfTripUid)) {
          _tmpTripUid = null;
        } else {
          _tmpTripUid = _cursor.getString(_cursorIndexOfTripUid);
        }
        _result.setTripUid(_tmpTripUid);
        final String _tmpLocationSource;
        if (_cursor.isNull(_cursorIndexOfLocationSource)) {
          _tmpLocationSource = null;
        } else {
          _tmpLocationSource = _cursor.getString(_cursorIndexOfLocationSource);
        }
        _result.setLocationSource(_tmpLocationSource);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final Double _tmpErrorMargin;
        if (_cursor.isNull(_cursorIndexOfErrorMargin)) {
          _tmpErrorMargin = null;
        } else {
          _tmpErrorMargin = _cursor.getDouble(_cursorIndexOfErrorMargin);
        }
        _result.setErrorMargin(_tmpErrorMargin);
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _result.setLocationName(_tmpLocationName);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
        final Long _tmpActivityTime;
        if (_cursor.isNull(_cursorIndexOfActivityTime)) {
          _tmpActivityTime = null;
        } else {
          _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
        }
        _result.setActivityTime(_tmpActivityTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the row whose id matches the entity's id and returns the number of rows the delete
  // removed, which is 0 when no row has that id or the id is null.
  @Override
  public int deleteData(final EMeeting entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfEMeeting.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception from handle
      // skips that call, so the delete is rolled back and the exception propagates after the
      // finally.
      __db.endTransaction();
    }
    return _total;
  }

  // Inserts one entity with OR ABORT and returns the row id SQLite gives it. A clash with a
  // uniqueness constraint, for example an id already in the table, makes the insert throw; the
  // transaction then ends without success and nothing is written.
  @Override
  public long insertData(final EMeeting entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id is captured inside the try and returned only after setTransactionSuccessful;
      // the finally still ends the transaction before the value reaches the caller.
      long _result = __insertionAdapterOfEMeeting.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the entity with OR REPLACE. When the row clashes with a uniqueness constraint, such as
  // an existing key, the old row is deleted and the new one inserted, so the stored row takes
  // exactly the entity's values and any field left null becomes NULL instead of keeping its
  // previous value. For example, an existing row 7 that has a comment, replaced by an entity with
  // id 7 and a null comment, ends with a NULL comment.
  @Override
  public long insertOrUpdate(final EMeeting entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the row now holding the data, whether it was a fresh insert or a
      // replacement.
      long _result = __insertionAdapterOfEMeeting_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row with the entity's id and returns how many rows changed, 0
  // when no row has that id or the id is null. It never inserts, so a missing row stays missing;
  // insertOrUpdate covers the case where the row may be absent.
  @Override
  public int updateData(final EMeeting entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR ABORT makes a constraint violation caused by the new values throw; the finally then
      // ends the transaction without success, rolling the update back.
      _total +=__updateAdapterOfEMeeting.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // Reached only when no exception was thrown, after endTransaction has committed.
    return _total;
  }
}
