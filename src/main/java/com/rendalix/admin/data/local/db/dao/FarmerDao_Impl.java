/*
 * Stores and loads farmer records in the SQLite table farmer through Room, mapping each EFarmer
 * object to 87 nullable columns. The constructor builds four entity adapters and two shared
 * statements over one RoomDatabase. Every write method runs its adapter, shared statement or
 * superclass call inside a transaction that commits only when the work finishes without throwing.
 * The five lookup methods run a parameterised SELECT, copy at most the first row into a fresh
 * EFarmer and return null when no row matches. The column set is repeated in three bind methods,
 * five row readers and every SQL string, so a column change must reach all of them.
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

import com.rendalix.admin.data.local.db.entities.EFarmer;

import java.util.Collections;
import java.util.List;

/**
 * FarmerDao_Impl supplies the bodies of FarmerDao's abstract queries and writes, and every
 * operation goes through the single RoomDatabase passed to the constructor. Each method below that
 * starts with assertNotSuspendingTransaction is a blocking call. Room makes it throw at once if it
 * is reached from inside a suspending transaction, because a blocking call on another thread would
 * not join that transaction.
 */
@SuppressWarnings("unchecked")
public final class FarmerDao_Impl extends FarmerDao {
  /**
   * The database that every adapter and shared statement is created against. beginTransaction,
   * setTransactionSuccessful and endTransaction on it frame each write, and DBUtil.query runs each
   * lookup on it. All six statement holders below are tied to this one instance, so a second
   * FarmerDao_Impl built on another RoomDatabase shares none of them.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for plain inserts, used by insertData. Its SQL is INSERT OR ABORT, so a row that
   * breaks a table constraint makes SQLite throw. The enclosing transaction then rolls back
   * instead of overwriting anything.
   */
  private final EntityInsertionAdapter<EFarmer> __insertAdapterOfEFarmer;

  /**
   * Second insert adapter, used by insertOrUpdate. It binds exactly the same 87 values as the
   * first one, but its SQL is INSERT OR REPLACE. A row that collides with an existing one on a
   * uniqueness constraint therefore replaces that row instead of failing. The _1 suffix only keeps
   * the two field names apart.
   */
  private final EntityInsertionAdapter<EFarmer> __insertAdapterOfEFarmer_1;

  /**
   * Delete adapter used by deleteData. It matches rows on id alone, so only the entity's id
   * matters and every other field of the EFarmer passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<EFarmer> __deleteAdapterOfEFarmer;

  /**
   * Update adapter used by updateData. It rewrites all 87 columns of the row whose id equals the
   * entity's id. Any field left null on the entity is written as NULL; it is not kept from the
   * stored row.
   */
  private final EntityDeletionOrUpdateAdapter<EFarmer> __updateAdapterOfEFarmer;

  /**
   * Reusable statement for deleteAll. SharedSQLiteStatement hands out its compiled statement
   * through acquire and expects it back through release, which deleteAll does in its finally block
   * so the compiled form can be reused by the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement for updateFarmerGuid. It holds an UPDATE with three placeholders: the new
   * farmerGuid first, then the phone number twice.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFarmerGuid;

  /**
   * Builds the adapters and shared statements and keeps the database reference; no SQL runs here.
   * Each anonymous class only supplies bind and createQuery. The Room base class turns createQuery
   * into a compiled statement when one is needed, then calls bind with that statement and the
   * entity just before executing it.
   */
  public FarmerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Fills the 87 placeholders of the INSERT OR ABORT statement from the entity's getters. The
    // parameter number is the position of the column in the column list of createQuery, counted
    // from 1, so the numbers here and the column order there must change together. When the value
    // types happen to agree, a mismatch stores a value in the wrong column without any error.
    this.__insertAdapterOfEFarmer = new EntityInsertionAdapter<EFarmer>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, EFarmer entity) {
        // Every getter is checked for null first because the bind calls take primitives. A null id
        // is stored as SQL NULL; unboxing it would throw a NullPointerException before anything
        // reached the database.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // A non-null id goes in as a 64-bit integer. The Long from the getter is auto-unboxed
          // here, which cannot fail only because of the null check just above.
          statement.bindLong(1, entity.getId());
        }
        // remoteId, parameter 2, follows the same rule: NULL when absent, otherwise its long
        // value. getFarmerByRemoteId later filters on this column, so a farmer saved with a null
        // remoteId cannot be found through that lookup.
        if (entity.getRemoteId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getRemoteId());
        }
        // SQLite has no boolean type, so the nullable Boolean active is first turned into a
        // nullable Integer: true becomes 1, false becomes 0 and null stays null. For example, an
        // entity with active set to false is stored with 0 in column 3. The row readers turn any
        // non-zero value back into true.
        final Integer _tmp;
        if (entity.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getActive() ? 1 : 0;
        }
        // The converted Integer, not the Boolean, decides between NULL and a long. This lets all
        // three states of active (true, false and unset) survive a write and a later read.
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // Crop names, sowing dates and crop codes are all bound as text, the dates included. No
        // parsing or format check happens here, so whatever string the entity holds is stored
        // unchanged and comes back unchanged.
        if (entity.getCrop1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCrop1());
        }
        if (entity.getCrop1Sowingdate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCrop1Sowingdate());
        }
        // Parameter 6 is crop10, not crop2, because the column list in createQuery places the
        // crop10 group right after crop1 and its sowing date. The binding order mirrors that list,
        // not the numeric order of the names.
        if (entity.getCrop10() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCrop10());
        }
        if (entity.getCrop10Sowingdate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCrop10Sowingdate());
        }
        if (entity.getCrop10Code() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCrop10Code());
        }
        // crop1Code lands at parameter 9, after the three crop10 columns. So parameters 4 to 9
        // read crop1, crop1Sowingdate, crop10, crop10Sowingdate, crop10Code, crop1Code, and moving
        // any of them would break the match with the column list.
        if (entity.getCrop1Code() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCrop1Code());
        }
        // From crop2 to crop9 the pattern is regular: name, sowing date, then code, three
        // parameters per crop. Crop n uses parameters 3n+4, 3n+5 and 3n+6. For example, crop2
        // takes 10, 11 and 12, crop5 takes 19, 20 and 21, and crop9 takes 31, 32 and 33.
        if (entity.getCrop2() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCrop2());
        }
        if (entity.getCrop2Sowingdate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCrop2Sowingdate());
        }
        if (entity.getCrop2Code() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCrop2Code());
        }
        if (entity.getCrop3() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCrop3());
        }
        if (entity.getCrop3Sowingdate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCrop3Sowingdate());
        }
        if (entity.getCrop3Code() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCrop3Code());
        }
        if (entity.getCrop4() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCrop4());
        }
        if (entity.getCrop4Sowingdate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCrop4Sowingdate());
        }
        if (entity.getCrop4Code() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCrop4Code());
        }
        if (entity.getCrop5() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCrop5());
        }
        if (entity.getCrop5Sowingdate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCrop5Sowingdate());
        }
        if (entity.getCrop5Code() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCrop5Code());
        }
        if (entity.getCrop6() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCrop6());
        }
        if (entity.getCrop6Sowingdate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getCrop6Sowingdate());
        }
        if (entity.getCrop6Code() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getCrop6Code());
        }
        if (entity.getCrop7() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getCrop7());
        }
        if (entity.getCrop7Sowingdate() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getCrop7Sowingdate());
        }
        if (entity.getCrop7Code() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getCrop7Code());
        }
        if (entity.getCrop8() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getCrop8());
        }
        if (entity.getCrop8Sowingdate() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getCrop8Sowingdate());
        }
        if (entity.getCrop8Code() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getCrop8Code());
        }
        if (entity.getCrop9() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getCrop9());
        }
        if (entity.getCrop9Sowingdate() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getCrop9Sowingdate());
        }
        if (entity.getCrop9Code() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getCrop9Code());
        }
        // farmerGuid, parameter 34, is also the column that updateFarmerGuid changes on its own.
        // Binding null here stores NULL, which that method can later overwrite for rows matched by
        // phone number.
        if (entity.getFarmerGuid() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getFarmerGuid());
        }
        // farmerName and fatherName, parameters 35 and 36, are plain text columns. None of the
        // lookups in this class filters on them.
        if (entity.getFarmerName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getFarmerName());
        }
        if (entity.getFatherName() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getFatherName());
        }
        // The land location fields follow the same ordering as the crops. The list starts
        // landGeoLocation1 (37), landGeoLocation10 (38), landGeoLocation10Geojson (39), then
        // landGeoLocation1Geojson (40).
        if (entity.getLandGeoLocation1() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getLandGeoLocation1());
        }
        if (entity.getLandGeoLocation10() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getLandGeoLocation10());
        }
        if (entity.getLandGeoLocation10Geojson() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getLandGeoLocation10Geojson());
        }
        if (entity.getLandGeoLocation1Geojson() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getLandGeoLocation1Geojson());
        }
        // From landGeoLocation2 to landGeoLocation9, each location is followed by its Geojson
        // text, two parameters per plot. Location n sits at 2n+37 and its Geojson at 2n+38, for
        // example 41 and 42 for plot 2, or 55 and 56 for plot 9.
        if (entity.getLandGeoLocation2() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getLandGeoLocation2());
        }
        if (entity.getLandGeoLocation2Geojson() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getLandGeoLocation2Geojson());
        }
        if (entity.getLandGeoLocation3() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getLandGeoLocation3());
        }
        if (entity.getLandGeoLocation3Geojson() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getLandGeoLocation3Geojson());
        }
        if (entity.getLandGeoLocation4() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getLandGeoLocation4());
        }
        if (entity.getLandGeoLocation4Geojson() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getLandGeoLocation4Geojson());
        }
        if (entity.getLandGeoLocation5() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getLandGeoLocation5());
        }
        if (entity.getLandGeoLocation5Geojson() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getLandGeoLocation5Geojson());
        }
        if (entity.getLandGeoLocation6() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getLandGeoLocation6());
        }
        if (entity.getLandGeoLocation6Geojson() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getLandGeoLocation6Geojson());
        }
        if (entity.getLandGeoLocation7() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getLandGeoLocation7());
        }
        if (entity.getLandGeoLocation7Geojson() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getLandGeoLocation7Geojson());
        }
        if (entity.getLandGeoLocation8() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getLandGeoLocation8());
        }
        if (entity.getLandGeoLocation8Geojson() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getLandGeoLocation8Geojson());
        }
        if (entity.getLandGeoLocation9() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getLandGeoLocation9());
        }
        if (entity.getLandGeoLocation9Geojson() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getLandGeoLocation9Geojson());
        }
        // mobileNumber (57) and mobileNumberAlternate (58) are the two columns searched by
        // getFarmerByMobileNumber and updateFarmerGuid. Both are stored as text exactly as the
        // entity holds them, and the searches compare the argument against these stored strings.
        if (entity.getMobileNumber() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getMobileNumber());
        }
        if (entity.getMobileNumberAlternate() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getMobileNumberAlternate());
        }
        // totalAcres is held and stored as a String, not a number. Any arithmetic on it has to
        // parse it after loading, and nothing here checks that it is numeric.
        if (entity.getTotalAcres() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getTotalAcres());
        }
        if (entity.getVillageGeoLocation() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getVillageGeoLocation());
        }
        if (entity.getVillageGeoLocationCode() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.getVillageGeoLocationCode());
        }
        // villageGeoLocationLat and villageGeoLocationLong (62, 63) are text columns. latitude and
        // longitude at 78 and 79 are separate columns bound as doubles, and nothing in this class
        // keeps the two pairs in step.
        if (entity.getVillageGeoLocationLat() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getVillageGeoLocationLat());
        }
        if (entity.getVillageGeoLocationLong() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getVillageGeoLocationLong());
        }
        // annualIncome and dateOfBirth (64, 65) are plain strings as well. No date or number
        // conversion takes place on the way in or out.
        if (entity.getAnnualIncome() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getAnnualIncome());
        }
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getDateOfBirth());
        }
        if (entity.getComfortableLanguages() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, entity.getComfortableLanguages());
        }
        if (entity.getSoilHealth() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getSoilHealth());
        }
        // activityTime, parameter 68, is one of the four Long fields (with id, remoteId and
        // mediaId) bound through bindLong. Its unit is whatever the caller put in the entity.
        if (entity.getActivityTime() == null) {
          statement.bindNull(68);
        } else {
          statement.bindLong(68, entity.getActivityTime());
        }
        if (entity.getIrrigationType() == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, entity.getIrrigationType());
        }
        if (entity.getSoilType() == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, entity.getSoilType());
        }
        // previousCropDetailsList is a single text column. Any list it stands for is encoded by
        // the caller, since this DAO registers no type converter (see getRequiredConverters).
        if (entity.getPreviousCropDetailsList() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getPreviousCropDetailsList());
        }
        if (entity.getFarmerCategory() == null) {
          statement.bindNull(72);
        } else {
          statement.bindString(72, entity.getFarmerCategory());
        }
        if (entity.getUpiPlatformMaster() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, entity.getUpiPlatformMaster());
        }
        // mediaId, parameter 74, is the key that getFarmerByMediaId filters on. A null mediaId is
        // stored as NULL and can never be found by that lookup, which always binds a number, and
        // NULL = value is never true in SQL.
        if (entity.getMediaId() == null) {
          statement.bindNull(74);
        } else {
          statement.bindLong(74, entity.getMediaId());
        }
        if (entity.getFarmerSource() == null) {
          statement.bindNull(75);
        } else {
          statement.bindString(75, entity.getFarmerSource());
        }
        // farmerSource, tripUid and locationSource (75 to 77) are text columns bound like the
        // rest. A null value is stored as NULL and read back as null.
        if (entity.getTripUid() == null) {
          statement.bindNull(76);
        } else {
          statement.bindString(76, entity.getTripUid());
        }
        if (entity.getLocationSource() == null) {
          statement.bindNull(77);
        } else {
          statement.bindString(77, entity.getLocationSource());
        }
        // latitude, longitude and errorMargin (78 to 80) are the only floating-point columns.
        // bindDouble stores them as SQLite REAL values, and a null Double becomes NULL rather than
        // 0.0.
        if (entity.getLatitude() == null) {
          statement.bindNull(78);
        } else {
          statement.bindDouble(78, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(79);
        } else {
          statement.bindDouble(79, entity.getLongitude());
        }
        if (entity.getErrorMargin() == null) {
          statement.bindNull(80);
        } else {
          statement.bindDouble(80, entity.getErrorMargin());
        }
        if (entity.getLocationName() == null) {
          statement.bindNull(81);
        } else {
          statement.bindString(81, entity.getLocationName());
        }
        // The area fields come in code/name pairs with the code first: stateCode 82 and state 83,
        // districtCode 84 and district 85, tehsilCode 86 and tehsil 87. The code and name of a
        // pair are stored independently.
        if (entity.getStateCode() == null) {
          statement.bindNull(82);
        } else {
          statement.bindString(82, entity.getStateCode());
        }
        if (entity.getState() == null) {
          statement.bindNull(83);
        } else {
          statement.bindString(83, entity.getState());
        }
        if (entity.getDistrictCode() == null) {
          statement.bindNull(84);
        } else {
          statement.bindString(84, entity.getDistrictCode());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(85);
        } else {
          statement.bindString(85, entity.getDistrict());
        }
        if (entity.getTehsilCode() == null) {
          statement.bindNull(86);
        } else {
          statement.bindString(86, entity.getTehsilCode());
        }
        // tehsil at parameter 87 is the last binding. 87 equals both the number of columns and the
        // number of question marks in createQuery. A placeholder that is left unbound is seen by
        // SQLite as NULL.
        if (entity.getTehsil() == null) {
          statement.bindNull(87);
        } else {
          statement.bindString(87, entity.getTehsil());
        }
      }

      // Supplies the SQL that the base adapter compiles once and then reuses for each insert
      // through this adapter.
      @Override
      public String createQuery() {
        // INSERT OR ABORT over all 87 columns, in the order bind uses. ABORT is SQLite's default
        // conflict action. On a constraint violation, only the current statement is undone and an
        // exception is raised. Earlier work in the same transaction stays in place until the
        // caller's transaction ends without being marked successful.
        return "INSERT OR ABORT INTO `farmer` (`id`,`remoteId`,`active`,`crop1`,`crop1Sowingdate`,`crop10`,`crop10Sowingdate`,`crop10Code`,`crop1Code`,`crop2`,`crop2Sowingdate`,`crop2Code`,`crop3`,`crop3Sowingdate`,`crop3Code`,`crop4`,`crop4Sowingdate`,`crop4Code`,`crop5`,`crop5Sowingdate`,`crop5Code`,`crop6`,`crop6Sowingdate`,`crop6Code`,`crop7`,`crop7Sowingdate`,`crop7Code`,`crop8`,`crop8Sowingdate`,`crop8Code`,`crop9`,`crop9Sowingdate`,`crop9Code`,`farmerGuid`,`farmerName`,`fatherName`,`landGeoLocation1`,`landGeoLocation10`,`landGeoLocation10Geojson`,`landGeoLocation1Geojson`,`landGeoLocation2`,`landGeoLocation2Geojson`,`landGeoLocation3`,`landGeoLocation3Geojson`,`landGeoLocation4`,`landGeoLocation4Geojson`,`landGeoLocation5`,`landGeoLocation5Geojson`,`landGeoLocation6`,`landGeoLocation6Geojson`,`landGeoLocation7`,`landGeoLocation7Geojson`,`landGeoLocation8`,`landGeoLocation8Geojson`,`landGeoLocation9`,`landGeoLocation9Geojson`,`mobileNumber`,`mobileNumberAlternate`,`totalAcres`,`villageGeoLocation`,`villageGeoLocationCode`,`villageGeoLocationLat`,`villageGeoLocationLong`,`annualIncome`,`dateOfBirth`,`comfortableLanguages`,`soilHealth`,`activityTime`,`irrigationType`,`soilType`,`previousCropDetailsList`,`farmerCategory`,`upiPlatformMaster`,`mediaId`,`farmerSource`,`tripUid`,`locationSource`,`latitude`,`longitude`,`errorMargin`,`locationName`,`stateCode`,`state`,`districtCode`,`district`,`tehsilCode`,`tehsil`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds the same values as __insertAdapterOfEFarmer, parameter for parameter; only createQuery
    // differs. A change to the column set must be copied into this bind, the one above and the
    // update adapter's bind, or the three will store different layouts.
    this.__insertAdapterOfEFarmer_1 = new EntityInsertionAdapter<EFarmer>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, EFarmer entity) {
        // In the REPLACE insert the bound id carries more weight than in the plain insert. If a
        // row with this id already exists and id is under a uniqueness constraint, that row is
        // deleted and this one is written in its place.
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
        if (entity.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // REPLACE writes every column, so a crop field that is null on the entity clears the value
        // held by the replaced row. The old row's values are never merged into the new one.
        if (entity.getCrop1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCrop1());
        }
        if (entity.getCrop1Sowingdate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCrop1Sowingdate());
        }
        if (entity.getCrop10() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCrop10());
        }
        if (entity.getCrop10Sowingdate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCrop10Sowingdate());
        }
        if (entity.getCrop10Code() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCrop10Code());
        }
        if (entity.getCrop1Code() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCrop1Code());
        }
        if (entity.getCrop2() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCrop2());
        }
        if (entity.getCrop2Sowingdate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCrop2Sowingdate());
        }
        if (entity.getCrop2Code() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCrop2Code());
        }
        if (entity.getCrop3() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCrop3());
        }
        if (entity.getCrop3Sowingdate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCrop3Sowingdate());
        }
        if (entity.getCrop3Code() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCrop3Code());
        }
        if (entity.getCrop4() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCrop4());
        }
        if (entity.getCrop4Sowingdate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCrop4Sowingdate());
        }
        if (entity.getCrop4Code() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCrop4Code());
        }
        if (entity.getCrop5() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCrop5());
        }
        if (entity.getCrop5Sowingdate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCrop5Sowingdate());
        }
        if (entity.getCrop5Code() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCrop5Code());
        }
        if (entity.getCrop6() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCrop6());
        }
        if (entity.getCrop6Sowingdate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getCrop6Sowingdate());
        }
        if (entity.getCrop6Code() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getCrop6Code());
        }
        if (entity.getCrop7() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getCrop7());
        }
        if (entity.getCrop7Sowingdate() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getCrop7Sowingdate());
        }
        if (entity.getCrop7Code() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getCrop7Code());
        }
        if (entity.getCrop8() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getCrop8());
        }
        if (entity.getCrop8Sowingdate() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getCrop8Sowingdate());
        }
        if (entity.getCrop8Code() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getCrop8Code());
        }
        if (entity.getCrop9() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getCrop9());
        }
        if (entity.getCrop9Sowingdate() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getCrop9Sowingdate());
        }
        if (entity.getCrop9Code() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getCrop9Code());
        }
        // farmerGuid is rewritten here too. An insertOrUpdate with an entity whose guid is null
        // drops a guid that updateFarmerGuid set earlier on the replaced row.
        if (entity.getFarmerGuid() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getFarmerGuid());
        }
        if (entity.getFarmerName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getFarmerName());
        }
        if (entity.getFatherName() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getFatherName());
        }
        if (entity.getLandGeoLocation1() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getLandGeoLocation1());
        }
        if (entity.getLandGeoLocation10() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getLandGeoLocation10());
        }
        if (entity.getLandGeoLocation10Geojson() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getLandGeoLocation10Geojson());
        }
        if (entity.getLandGeoLocation1Geojson() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getLandGeoLocation1Geojson());
        }
        if (entity.getLandGeoLocation2() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getLandGeoLocation2());
        }
        if (entity.getLandGeoLocation2Geojson() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getLandGeoLocation2Geojson());
        }
        if (entity.getLandGeoLocation3() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getLandGeoLocation3());
        }
        if (entity.getLandGeoLocation3Geojson() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getLandGeoLocation3Geojson());
        }
        if (entity.getLandGeoLocation4() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getLandGeoLocation4());
        }
        if (entity.getLandGeoLocation4Geojson() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getLandGeoLocation4Geojson());
        }
        if (entity.getLandGeoLocation5() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getLandGeoLocation5());
        }
        if (entity.getLandGeoLocation5Geojson() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getLandGeoLocation5Geojson());
        }
        if (entity.getLandGeoLocation6() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getLandGeoLocation6());
        }
        if (entity.getLandGeoLocation6Geojson() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getLandGeoLocation6Geojson());
        }
        if (entity.getLandGeoLocation7() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getLandGeoLocation7());
        }
        if (entity.getLandGeoLocation7Geojson() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getLandGeoLocation7Geojson());
        }
        if (entity.getLandGeoLocation8() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getLandGeoLocation8());
        }
        if (entity.getLandGeoLocation8Geojson() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getLandGeoLocation8Geojson());
        }
        if (entity.getLandGeoLocation9() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getLandGeoLocation9());
        }
        if (entity.getLandGeoLocation9Geojson() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getLandGeoLocation9Geojson());
        }
        if (entity.getMobileNumber() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getMobileNumber());
        }
        if (entity.getMobileNumberAlternate() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getMobileNumberAlternate());
        }
        if (entity.getTotalAcres() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getTotalAcres());
        }
        if (entity.getVillageGeoLocation() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getVillageGeoLocation());
        }
        if (entity.getVillageGeoLocationCode() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.getVillageGeoLocationCode());
        }
        if (entity.getVillageGeoLocationLat() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getVillageGeoLocationLat());
        }
        if (entity.getVillageGeoLocationLong() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getVillageGeoLocationLong());
        }
        if (entity.getAnnualIncome() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getAnnualIncome());
        }
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getDateOfBirth());
        }
        if (entity.getComfortableLanguages() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, entity.getComfortableLanguages());
        }
        if (entity.getSoilHealth() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getSoilHealth());
        }
        if (entity.getActivityTime() == null) {
          statement.bindNull(68);
        } else {
          statement.bindLong(68, entity.getActivityTime());
        }
        if (entity.getIrrigationType() == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, entity.getIrrigationType());
        }
        if (entity.getSoilType() == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, entity.getSoilType());
        }
        if (entity.getPreviousCropDetailsList() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getPreviousCropDetailsList());
        }
        if (entity.getFarmerCategory() == null) {
          statement.bindNull(72);
        } else {
          statement.bindString(72, entity.getFarmerCategory());
        }
        if (entity.getUpiPlatformMaster() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, entity.getUpiPlatformMaster());
        }
        // mediaId is replaced along with everything else. An entity whose mediaId is null leaves
        // the new row unreachable through getFarmerByMediaId.
        if (entity.getMediaId() == null) {
          statement.bindNull(74);
        } else {
          statement.bindLong(74, entity.getMediaId());
        }
        if (entity.getFarmerSource() == null) {
          statement.bindNull(75);
        } else {
          statement.bindString(75, entity.getFarmerSource());
        }
        if (entity.getTripUid() == null) {
          statement.bindNull(76);
        } else {
          statement.bindString(76, entity.getTripUid());
        }
        if (entity.getLocationSource() == null) {
          statement.bindNull(77);
        } else {
          statement.bindString(77, entity.getLocationSource());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(78);
        } else {
          statement.bindDouble(78, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(79);
        } else {
          statement.bindDouble(79, entity.getLongitude());
        }
        if (entity.getErrorMargin() == null) {
          statement.bindNull(80);
        } else {
          statement.bindDouble(80, entity.getErrorMargin());
        }
        if (entity.getLocationName() == null) {
          statement.bindNull(81);
        } else {
          statement.bindString(81, entity.getLocationName());
        }
        if (entity.getStateCode() == null) {
          statement.bindNull(82);
        } else {
          statement.bindString(82, entity.getStateCode());
        }
        if (entity.getState() == null) {
          statement.bindNull(83);
        } else {
          statement.bindString(83, entity.getState());
        }
        if (entity.getDistrictCode() == null) {
          statement.bindNull(84);
        } else {
          statement.bindString(84, entity.getDistrictCode());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(85);
        } else {
          statement.bindString(85, entity.getDistrict());
        }
        if (entity.getTehsilCode() == null) {
          statement.bindNull(86);
        } else {
          statement.bindString(86, entity.getTehsilCode());
        }
        // The REPLACE statement ends on the same 87th parameter as the plain insert. Both
        // statements share one column list and differ only in their conflict clause.
        if (entity.getTehsil() == null) {
          statement.bindNull(87);
        } else {
          statement.bindString(87, entity.getTehsil());
        }
      }

      // Only this SQL string separates the second adapter from the first.
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: when the new row would break a UNIQUE or PRIMARY KEY constraint,
        // SQLite first deletes the existing rows that conflict and then inserts. The result is a
        // full replacement, and the rowid returned by insertAndReturnId belongs to the newly
        // written row.
        return "INSERT OR REPLACE INTO `farmer` (`id`,`remoteId`,`active`,`crop1`,`crop1Sowingdate`,`crop10`,`crop10Sowingdate`,`crop10Code`,`crop1Code`,`crop2`,`crop2Sowingdate`,`crop2Code`,`crop3`,`crop3Sowingdate`,`crop3Code`,`crop4`,`crop4Sowingdate`,`crop4Code`,`crop5`,`crop5Sowingdate`,`crop5Code`,`crop6`,`crop6Sowingdate`,`crop6Code`,`crop7`,`crop7Sowingdate`,`crop7Code`,`crop8`,`crop8Sowingdate`,`crop8Code`,`crop9`,`crop9Sowingdate`,`crop9Code`,`farmerGuid`,`farmerName`,`fatherName`,`landGeoLocation1`,`landGeoLocation10`,`landGeoLocation10Geojson`,`landGeoLocation1Geojson`,`landGeoLocation2`,`landGeoLocation2Geojson`,`landGeoLocation3`,`landGeoLocation3Geojson`,`landGeoLocation4`,`landGeoLocation4Geojson`,`landGeoLocation5`,`landGeoLocation5Geojson`,`landGeoLocation6`,`landGeoLocation6Geojson`,`landGeoLocation7`,`landGeoLocation7Geojson`,`landGeoLocation8`,`landGeoLocation8Geojson`,`landGeoLocation9`,`landGeoLocation9Geojson`,`mobileNumber`,`mobileNumberAlternate`,`totalAcres`,`villageGeoLocation`,`villageGeoLocationCode`,`villageGeoLocationLat`,`villageGeoLocationLong`,`annualIncome`,`dateOfBirth`,`comfortableLanguages`,`soilHealth`,`activityTime`,`irrigationType`,`soilType`,`previousCropDetailsList`,`farmerCategory`,`upiPlatformMaster`,`mediaId`,`farmerSource`,`tripUid`,`locationSource`,`latitude`,`longitude`,`errorMargin`,`locationName`,`stateCode`,`state`,`districtCode`,`district`,`tehsilCode`,`tehsil`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The delete adapter binds a single parameter, the entity's id. A null id binds NULL, and
    // because id = NULL is never true, such a call deletes nothing and handle returns 0.
    this.__deleteAdapterOfEFarmer = new EntityDeletionOrUpdateAdapter<EFarmer>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, EFarmer entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }

      // The query has one placeholder, matching the single binding above.
      @Override
      public String createQuery() {
        // Deletes by id only. The rest of the entity is not compared, so a stale copy that has the
        // right id still deletes the current row.
        return "DELETE FROM `farmer` WHERE `id` = ?";
      }
    };
    // The update adapter binds 88 parameters. The first 87 repeat the insert layout as the SET
    // values, and the 88th is the id again for the WHERE clause.
    this.__updateAdapterOfEFarmer = new EntityDeletionOrUpdateAdapter<EFarmer>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, EFarmer entity) {
        // The id is written into SET as well as used in WHERE. Since both come from the same
        // getter, the row keeps its id after the update.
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
        if (entity.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getCrop1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCrop1());
        }
        if (entity.getCrop1Sowingdate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCrop1Sowingdate());
        }
        if (entity.getCrop10() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCrop10());
        }
        if (entity.getCrop10Sowingdate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCrop10Sowingdate());
        }
        if (entity.getCrop10Code() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCrop10Code());
        }
        if (entity.getCrop1Code() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCrop1Code());
        }
        if (entity.getCrop2() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCrop2());
        }
        if (entity.getCrop2Sowingdate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCrop2Sowingdate());
        }
        if (entity.getCrop2Code() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCrop2Code());
        }
        if (entity.getCrop3() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCrop3());
        }
        if (entity.getCrop3Sowingdate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCrop3Sowingdate());
        }
        if (entity.getCrop3Code() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCrop3Code());
        }
        if (entity.getCrop4() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCrop4());
        }
        if (entity.getCrop4Sowingdate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCrop4Sowingdate());
        }
        if (entity.getCrop4Code() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCrop4Code());
        }
        if (entity.getCrop5() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCrop5());
        }
        if (entity.getCrop5Sowingdate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCrop5Sowingdate());
        }
        if (entity.getCrop5Code() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCrop5Code());
        }
        if (entity.getCrop6() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getCrop6());
        }
        if (entity.getCrop6Sowingdate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getCrop6Sowingdate());
        }
        if (entity.getCrop6Code() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getCrop6Code());
        }
        if (entity.getCrop7() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getCrop7());
        }
        if (entity.getCrop7Sowingdate() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getCrop7Sowingdate());
        }
        if (entity.getCrop7Code() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getCrop7Code());
        }
        if (entity.getCrop8() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getCrop8());
        }
        if (entity.getCrop8Sowingdate() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getCrop8Sowingdate());
        }
        if (entity.getCrop8Code() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getCrop8Code());
        }
        if (entity.getCrop9() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getCrop9());
        }
        if (entity.getCrop9Sowingdate() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getCrop9Sowingdate());
        }
        if (entity.getCrop9Code() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getCrop9Code());
        }
        if (entity.getFarmerGuid() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getFarmerGuid());
        }
        if (entity.getFarmerName() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getFarmerName());
        }
        if (entity.getFatherName() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getFatherName());
        }
        if (entity.getLandGeoLocation1() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getLandGeoLocation1());
        }
        if (entity.getLandGeoLocation10() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getLandGeoLocation10());
        }
        if (entity.getLandGeoLocation10Geojson() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getLandGeoLocation10Geojson());
        }
        if (entity.getLandGeoLocation1Geojson() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getLandGeoLocation1Geojson());
        }
        if (entity.getLandGeoLocation2() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getLandGeoLocation2());
        }
        if (entity.getLandGeoLocation2Geojson() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getLandGeoLocation2Geojson());
        }
        if (entity.getLandGeoLocation3() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getLandGeoLocation3());
        }
        if (entity.getLandGeoLocation3Geojson() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getLandGeoLocation3Geojson());
        }
        if (entity.getLandGeoLocation4() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getLandGeoLocation4());
        }
        if (entity.getLandGeoLocation4Geojson() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getLandGeoLocation4Geojson());
        }
        if (entity.getLandGeoLocation5() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getLandGeoLocation5());
        }
        if (entity.getLandGeoLocation5Geojson() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getLandGeoLocation5Geojson());
        }
        if (entity.getLandGeoLocation6() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getLandGeoLocation6());
        }
        if (entity.getLandGeoLocation6Geojson() == null) {
          statement.bindNull(50);
        } else {
          statement.bindString(50, entity.getLandGeoLocation6Geojson());
        }
        if (entity.getLandGeoLocation7() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getLandGeoLocation7());
        }
        if (entity.getLandGeoLocation7Geojson() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getLandGeoLocation7Geojson());
        }
        if (entity.getLandGeoLocation8() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getLandGeoLocation8());
        }
        if (entity.getLandGeoLocation8Geojson() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getLandGeoLocation8Geojson());
        }
        if (entity.getLandGeoLocation9() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getLandGeoLocation9());
        }
        if (entity.getLandGeoLocation9Geojson() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getLandGeoLocation9Geojson());
        }
        if (entity.getMobileNumber() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getMobileNumber());
        }
        if (entity.getMobileNumberAlternate() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getMobileNumberAlternate());
        }
        if (entity.getTotalAcres() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getTotalAcres());
        }
        if (entity.getVillageGeoLocation() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, entity.getVillageGeoLocation());
        }
        if (entity.getVillageGeoLocationCode() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, entity.getVillageGeoLocationCode());
        }
        if (entity.getVillageGeoLocationLat() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getVillageGeoLocationLat());
        }
        if (entity.getVillageGeoLocationLong() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getVillageGeoLocationLong());
        }
        if (entity.getAnnualIncome() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getAnnualIncome());
        }
        if (entity.getDateOfBirth() == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, entity.getDateOfBirth());
        }
        if (entity.getComfortableLanguages() == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, entity.getComfortableLanguages());
        }
        if (entity.getSoilHealth() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getSoilHealth());
        }
        if (entity.getActivityTime() == null) {
          statement.bindNull(68);
        } else {
          statement.bindLong(68, entity.getActivityTime());
        }
        if (entity.getIrrigationType() == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, entity.getIrrigationType());
        }
        if (entity.getSoilType() == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, entity.getSoilType());
        }
        if (entity.getPreviousCropDetailsList() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getPreviousCropDetailsList());
        }
        if (entity.getFarmerCategory() == null) {
          statement.bindNull(72);
        } else {
          statement.bindString(72, entity.getFarmerCategory());
        }
        if (entity.getUpiPlatformMaster() == null) {
          statement.bindNull(73);
        } else {
          statement.bindString(73, entity.getUpiPlatformMaster());
        }
        if (entity.getMediaId() == null) {
          statement.bindNull(74);
        } else {
          statement.bindLong(74, entity.getMediaId());
        }
        if (entity.getFarmerSource() == null) {
          statement.bindNull(75);
        } else {
          statement.bindString(75, entity.getFarmerSource());
        }
        if (entity.getTripUid() == null) {
          statement.bindNull(76);
        } else {
          statement.bindString(76, entity.getTripUid());
        }
        if (entity.getLocationSource() == null) {
          statement.bindNull(77);
        } else {
          statement.bindString(77, entity.getLocationSource());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(78);
        } else {
          statement.bindDouble(78, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(79);
        } else {
          statement.bindDouble(79, entity.getLongitude());
        }
        if (entity.getErrorMargin() == null) {
          statement.bindNull(80);
        } else {
          statement.bindDouble(80, entity.getErrorMargin());
        }
        if (entity.getLocationName() == null) {
          statement.bindNull(81);
        } else {
          statement.bindString(81, entity.getLocationName());
        }
        if (entity.getStateCode() == null) {
          statement.bindNull(82);
        } else {
          statement.bindString(82, entity.getStateCode());
        }
        if (entity.getState() == null) {
          statement.bindNull(83);
        } else {
          statement.bindString(83, entity.getState());
        }
        if (entity.getDistrictCode() == null) {
          statement.bindNull(84);
        } else {
          statement.bindString(84, entity.getDistrictCode());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(85);
        } else {
          statement.bindString(85, entity.getDistrict());
        }
        if (entity.getTehsilCode() == null) {
          statement.bindNull(86);
        } else {
          statement.bindString(86, entity.getTehsilCode());
        }
        if (entity.getTehsil() == null) {
          statement.bindNull(87);
        } else {
          statement.bindString(87, entity.getTehsil());
        }
        // Parameter 88 fills the WHERE id = ? placeholder at the end of the UPDATE. With id 42,
        // parameters 1 and 88 are both 42 and only the row with id 42 changes. With a null id no
        // row matches and handle returns 0.
        if (entity.getId() == null) {
          statement.bindNull(88);
        } else {
          statement.bindLong(88, entity.getId());
        }
      }

      // The UPDATE names every column with its own placeholder, in the same order as the bindings
      // above.
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets all 87 columns. If the new values break a table constraint, the
        // statement is undone and an exception propagates out of updateData, whose transaction
        // then rolls back.
        return "UPDATE OR ABORT `farmer` SET `id` = ?,`remoteId` = ?,`active` = ?,`crop1` = ?,`crop1Sowingdate` = ?,`crop10` = ?,`crop10Sowingdate` = ?,`crop10Code` = ?,`crop1Code` = ?,`crop2` = ?,`crop2Sowingdate` = ?,`crop2Code` = ?,`crop3` = ?,`crop3Sowingdate` = ?,`crop3Code` = ?,`crop4` = ?,`crop4Sowingdate` = ?,`crop4Code` = ?,`crop5` = ?,`crop5Sowingdate` = ?,`crop5Code` = ?,`crop6` = ?,`crop6Sowingdate` = ?,`crop6Code` = ?,`crop7` = ?,`crop7Sowingdate` = ?,`crop7Code` = ?,`crop8` = ?,`crop8Sowingdate` = ?,`crop8Code` = ?,`crop9` = ?,`crop9Sowingdate` = ?,`crop9Code` = ?,`farmerGuid` = ?,`farmerName` = ?,`fatherName` = ?,`landGeoLocation1` = ?,`landGeoLocation10` = ?,`landGeoLocation10Geojson` = ?,`landGeoLocation1Geojson` = ?,`landGeoLocation2` = ?,`landGeoLocation2Geojson` = ?,`landGeoLocation3` = ?,`landGeoLocation3Geojson` = ?,`landGeoLocation4` = ?,`landGeoLocation4Geojson` = ?,`landGeoLocation5` = ?,`landGeoLocation5Geojson` = ?,`landGeoLocation6` = ?,`landGeoLocation6Geojson` = ?,`landGeoLocation7` = ?,`landGeoLocation7Geojson` = ?,`landGeoLocation8` = ?,`landGeoLocation8Geojson` = ?,`landGeoLocation9` = ?,`landGeoLocation9Geojson` = ?,`mobileNumber` = ?,`mobileNumberAlternate` = ?,`totalAcres` = ?,`villageGeoLocation` = ?,`villageGeoLocationCode` = ?,`villageGeoLocationLat` = ?,`villageGeoLocationLong` = ?,`annualIncome` = ?,`dateOfBirth` = ?,`comfortableLanguages` = ?,`soilHealth` = ?,`activityTime` = ?,`irrigationType` = ?,`soilType` = ?,`previousCropDetailsList` = ?,`farmerCategory` = ?,`upiPlatformMaster` = ?,`mediaId` = ?,`farmerSource` = ?,`tripUid` = ?,`locationSource` = ?,`latitude` = ?,`longitude` = ?,`errorMargin` = ?,`locationName` = ?,`stateCode` = ?,`state` = ?,`districtCode` = ?,`district` = ?,`tehsilCode` = ?,`tehsil` = ? WHERE `id` = ?";
      }
    };
    // deleteAll's statement has no parameters, so nothing is bound between acquire and execute.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of farmer is removed. An empty table is not an error; the
        // statement simply affects no rows.
        final String _query = "DELETE FROM farmer";
        return _query;
      }
    };
    // Backs updateFarmerGuid. The three placeholders are bound fresh on each acquire, so values
    // from one call do not carry over to the next.
    this.__preparedStmtOfUpdateFarmerGuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same farmerGuid is written to every row whose mobileNumber or mobileNumberAlternate
        // equals the given number. One call can therefore change several rows, or none.
        final String _query = "UPDATE farmer SET farmerGuid =? WHERE mobileNumber =? OR mobileNumberAlternate =?";
        return _query;
      }
    };
  }

  /**
   * Reports that this DAO needs no type converter classes. Every EFarmer field maps directly to a
   * SQLite integer, real or text value, and active is converted inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the superclass's batchInsert inside one transaction on __db. Whatever writes that method
   * makes through this database commit together when it returns normally. If it throws,
   * setTransactionSuccessful is skipped and endTransaction rolls all of them back.
   */
  @Override
  public void batchInsert(final List<EFarmer> elements) {
    __db.beginTransaction();
    try {
      // FarmerDao_Impl.super makes the inherited implementation run rather than this override
      // again, which would call itself without end.
      FarmerDao_Impl.super.batchInsert(elements);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally runs on success and on failure. It commits only if
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Removes every farmer row. It acquires the shared statement, runs it in a transaction and gives
   * the statement back even when execution throws.
   */
  @Override
  public void deleteAll() {
    // Fails early if called from inside a suspending transaction, where this blocking write would
    // not take part in that transaction.
    this.__db.assertNotSuspendingTransaction();
    // acquire returns the statement compiled from the DELETE above, reusing an earlier compiled
    // copy when it is free.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but deleteAll discards that count
      // and returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release comes after endTransaction, so the statement is handed back only once the
      // transaction is closed and can then serve the next deleteAll.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Looks up one farmer by id. It returns a new EFarmer with all 87 fields filled from the row, or
   * null when no row has that id.
   */
  @Override
  public EFarmer getFarmerById(final Long id) {
    // The id is supplied as a bound parameter rather than written into the SQL, so the query text
    // is the same for every id.
    final String _sql = "SELECT * FROM farmer WHERE id=?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for 1 argument. The finally block
    // hands it back with release, and it must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. WHERE id = NULL is never true in SQL, so the call returns null instead
    // of throwing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The check comes before the read, so a blocking query is never started from inside a
    // suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    // DBUtil.query runs the SELECT and returns a cursor positioned before the first row. false
    // tells Room not to copy the result first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException if a column is missing from the result, so a table lacking
      // any of these 87 columns fails here rather than yielding a half-filled object.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCrop1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop1");
      final int _cursorIndexOfCrop1Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop1Sowingdate");
      final int _cursorIndexOfCrop10 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop10");
      final int _cursorIndexOfCrop10Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop10Sowingdate");
      final int _cursorIndexOfCrop10Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop10Code");
      final int _cursorIndexOfCrop1Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop1Code");
      final int _cursorIndexOfCrop2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop2");
      final int _cursorIndexOfCrop2Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop2Sowingdate");
      final int _cursorIndexOfCrop2Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop2Code");
      final int _cursorIndexOfCrop3 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop3");
      final int _cursorIndexOfCrop3Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop3Sowingdate");
      final int _cursorIndexOfCrop3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop3Code");
      final int _cursorIndexOfCrop4 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop4");
      final int _cursorIndexOfCrop4Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop4Sowingdate");
      final int _cursorIndexOfCrop4Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop4Code");
      final int _cursorIndexOfCrop5 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop5");
      final int _cursorIndexOfCrop5Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop5Sowingdate");
      final int _cursorIndexOfCrop5Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop5Code");
      final int _cursorIndexOfCrop6 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop6");
      final int _cursorIndexOfCrop6Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop6Sowingdate");
      final int _cursorIndexOfCrop6Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop6Code");
      final int _cursorIndexOfCrop7 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop7");
      final int _cursorIndexOfCrop7Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop7Sowingdate");
      final int _cursorIndexOfCrop7Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop7Code");
      final int _cursorIndexOfCrop8 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop8");
      final int _cursorIndexOfCrop8Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop8Sowingdate");
      final int _cursorIndexOfCrop8Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop8Code");
      final int _cursorIndexOfCrop9 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop9");
      final int _cursorIndexOfCrop9Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop9Sowingdate");
      final int _cursorIndexOfCrop9Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop9Code");
      final int _cursorIndexOfFarmerGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerGuid");
      final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerName");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
      // The lookup is by name, so the order in which SELECT * returns the columns does not matter
      // here. In the bind methods, by contrast, position is everything.
      final int _cursorIndexOfLandGeoLocation1 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation1");
      final int _cursorIndexOfLandGeoLocation10 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation10");
      final int _cursorIndexOfLandGeoLocation10Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation10Geojson");
      final int _cursorIndexOfLandGeoLocation1Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation1Geojson");
      final int _cursorIndexOfLandGeoLocation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation2");
      final int _cursorIndexOfLandGeoLocation2Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation2Geojson");
      final int _cursorIndexOfLandGeoLocation3 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation3");
      final int _cursorIndexOfLandGeoLocation3Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation3Geojson");
      final int _cursorIndexOfLandGeoLocation4 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation4");
      final int _cursorIndexOfLandGeoLocation4Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation4Geojson");
      final int _cursorIndexOfLandGeoLocation5 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation5");
      final int _cursorIndexOfLandGeoLocation5Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation5Geojson");
      final int _cursorIndexOfLandGeoLocation6 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation6");
      final int _cursorIndexOfLandGeoLocation6Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation6Geojson");
      final int _cursorIndexOfLandGeoLocation7 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation7");
      final int _cursorIndexOfLandGeoLocation7Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation7Geojson");
      final int _cursorIndexOfLandGeoLocation8 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation8");
      final int _cursorIndexOfLandGeoLocation8Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation8Geojson");
      final int _cursorIndexOfLandGeoLocation9 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation9");
      final int _cursorIndexOfLandGeoLocation9Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation9Geojson");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfMobileNumberAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumberAlternate");
      final int _cursorIndexOfTotalAcres = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAcres");
      final int _cursorIndexOfVillageGeoLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocation");
      final int _cursorIndexOfVillageGeoLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocationCode");
      final int _cursorIndexOfVillageGeoLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocationLat");
      final int _cursorIndexOfVillageGeoLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocationLong");
      final int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "annualIncome");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfComfortableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "comfortableLanguages");
      final int _cursorIndexOfSoilHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "soilHealth");
      final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTime");
      final int _cursorIndexOfIrrigationType = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigationType");
      final int _cursorIndexOfSoilType = CursorUtil.getColumnIndexOrThrow(_cursor, "soilType");
      final int _cursorIndexOfPreviousCropDetailsList = CursorUtil.getColumnIndexOrThrow(_cursor, "previousCropDetailsList");
      final int _cursorIndexOfFarmerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCategory");
      final int _cursorIndexOfUpiPlatformMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "upiPlatformMaster");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfFarmerSource = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerSource");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfLocationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSource");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfErrorMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMargin");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCode");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfTehsilCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tehsilCode");
      final int _cursorIndexOfTehsil = CursorUtil.getColumnIndexOrThrow(_cursor, "tehsil");
      // _result is final and assigned on both branches below. The compiler therefore guarantees it
      // is either a filled EFarmer or null by the time it is returned.
      final EFarmer _result;
      // moveToFirst returns false on an empty result, which is the not-found case. When it returns
      // true, only this first row is read and any further rows are ignored.
      if (_cursor.moveToFirst()) {
        // A fresh EFarmer is created, and each field is set through its setter from this row
        // alone. Nothing is shared with an earlier result.
        _result = new EFarmer();
        final Long _tmpId;
        // Each Long column is tested with isNull before getLong. getLong returns a primitive and
        // cannot express NULL, so without the test a stored NULL id would not come back as null.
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
        // active is read into a nullable Integer and then mapped: NULL stays null, 0 becomes false
        // and any other value becomes true. A stored 1 reads as true, and so would a stored 2.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        _result.setActive(_tmp == null ? null : _tmp != 0);
        final String _tmpCrop1;
        // Text columns are read with getString after the same isNull test, so a stored NULL
        // becomes a null String on the entity.
        if (_cursor.isNull(_cursorIndexOfCrop1)) {
          _tmpCrop1 = null;
        } else {
          _tmpCrop1 = _cursor.getString(_cursorIndexOfCrop1);
        }
        _result.setCrop1(_tmpCrop1);
        final String _tmpCrop1Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop1Sowingdate)) {
          _tmpCrop1Sowingdate = null;
        } else {
          _tmpCrop1Sowingdate = _cursor.getString(_cursorIndexOfCrop1Sowingdate);
        }
        _result.setCrop1Sowingdate(_tmpCrop1Sowingdate);
        final String _tmpCrop10;
        if (_cursor.isNull(_cursorIndexOfCrop10)) {
          _tmpCrop10 = null;
        } else {
          _tmpCrop10 = _cursor.getString(_cursorIndexOfCrop10);
        }
        _result.setCrop10(_tmpCrop10);
        // Reading goes by column name, so unlike the bind methods, the crop10 columns sitting
        // between crop1's date and code have no effect here.
        final String _tmpCrop10Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop10Sowingdate)) {
          _tmpCrop10Sowingdate = null;
        } else {
          _tmpCrop10Sowingdate = _cursor.getString(_cursorIndexOfCrop10Sowingdate);
        }
        _result.setCrop10Sowingdate(_tmpCrop10Sowingdate);
        final String _tmpCrop10Code;
        if (_cursor.isNull(_cursorIndexOfCrop10Code)) {
          _tmpCrop10Code = null;
        } else {
          _tmpCrop10Code = _cursor.getString(_cursorIndexOfCrop10Code);
        }
        _result.setCrop10Code(_tmpCrop10Code);
        final String _tmpCrop1Code;
        if (_cursor.isNull(_cursorIndexOfCrop1Code)) {
          _tmpCrop1Code = null;
        } else {
          _tmpCrop1Code = _cursor.getString(_cursorIndexOfCrop1Code);
        }
        _result.setCrop1Code(_tmpCrop1Code);
        final String _tmpCrop2;
        if (_cursor.isNull(_cursorIndexOfCrop2)) {
          _tmpCrop2 = null;
        } else {
          _tmpCrop2 = _cursor.getString(_cursorIndexOfCrop2);
        }
        _result.setCrop2(_tmpCrop2);
        final String _tmpCrop2Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop2Sowingdate)) {
          _tmpCrop2Sowingdate = null;
        } else {
          _tmpCrop2Sowingdate = _cursor.getString(_cursorIndexOfCrop2Sowingdate);
        }
        _result.setCrop2Sowingdate(_tmpCrop2Sowingdate);
        final String _tmpCrop2Code;
        if (_cursor.isNull(_cursorIndexOfCrop2Code)) {
          _tmpCrop2Code = null;
        } else {
          _tmpCrop2Code = _cursor.getString(_cursorIndexOfCrop2Code);
        }
        _result.setCrop2Code(_tmpCrop2Code);
        final String _tmpCrop3;
        if (_cursor.isNull(_cursorIndexOfCrop3)) {
          _tmpCrop3 = null;
        } else {
          _tmpCrop3 = _cursor.getString(_cursorIndexOfCrop3);
        }
        _result.setCrop3(_tmpCrop3);
        final String _tmpCrop3Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop3Sowingdate)) {
          _tmpCrop3Sowingdate = null;
        } else {
          _tmpCrop3Sowingdate = _cursor.getString(_cursorIndexOfCrop3Sowingdate);
        }
        _result.setCrop3Sowingdate(_tmpCrop3Sowingdate);
        final String _tmpCrop3Code;
        if (_cursor.isNull(_cursorIndexOfCrop3Code)) {
          _tmpCrop3Code = null;
        } else {
          _tmpCrop3Code = _cursor.getString(_cursorIndexOfCrop3Code);
        }
        _result.setCrop3Code(_tmpCrop3Code);
        final String _tmpCrop4;
        if (_cursor.isNull(_cursorIndexOfCrop4)) {
          _tmpCrop4 = null;
        } else {
          _tmpCrop4 = _cursor.getString(_cursorIndexOfCrop4);
        }
        _result.setCrop4(_tmpCrop4);
        final String _tmpCrop4Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop4Sowingdate)) {
          _tmpCrop4Sowingdate = null;
        } else {
          _tmpCrop4Sowingdate = _cursor.getString(_cursorIndexOfCrop4Sowingdate);
        }
        _result.setCrop4Sowingdate(_tmpCrop4Sowingdate);
        final String _tmpCrop4Code;
        if (_cursor.isNull(_cursorIndexOfCrop4Code)) {
          _tmpCrop4Code = null;
        } else {
          _tmpCrop4Code = _cursor.getString(_cursorIndexOfCrop4Code);
        }
        _result.setCrop4Code(_tmpCrop4Code);
        final String _tmpCrop5;
        if (_cursor.isNull(_cursorIndexOfCrop5)) {
          _tmpCrop5 = null;
        } else {
          _tmpCrop5 = _cursor.getString(_cursorIndexOfCrop5);
        }
        _result.setCrop5(_tmpCrop5);
        final String _tmpCrop5Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop5Sowingdate)) {
          _tmpCrop5Sowingdate = null;
        } else {
          _tmpCrop5Sowingdate = _cursor.getString(_cursorIndexOfCrop5Sowingdate);
        }
        _result.setCrop5Sowingdate(_tmpCrop5Sowingdate);
        final String _tmpCrop5Code;
        if (_cursor.isNull(_cursorIndexOfCrop5Code)) {
          _tmpCrop5Code = null;
        } else {
          _tmpCrop5Code = _cursor.getString(_cursorIndexOfCrop5Code);
        }
        _result.setCrop5Code(_tmpCrop5Code);
        final String _tmpCrop6;
        if (_cursor.isNull(_cursorIndexOfCrop6)) {
          _tmpCrop6 = null;
        } else {
          _tmpCrop6 = _cursor.getString(_cursorIndexOfCrop6);
        }
        _result.setCrop6(_tmpCrop6);
        final String _tmpCrop6Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop6Sowingdate)) {
          _tmpCrop6Sowingdate = null;
        } else {
          _tmpCrop6Sowingdate = _cursor.getString(_cursorIndexOfCrop6Sowingdate);
        }
        _result.setCrop6Sowingdate(_tmpCrop6Sowingdate);
        final String _tmpCrop6Code;
        if (_cursor.isNull(_cursorIndexOfCrop6Code)) {
          _tmpCrop6Code = null;
        } else {
          _tmpCrop6Code = _cursor.getString(_cursorIndexOfCrop6Code);
        }
        _result.setCrop6Code(_tmpCrop6Code);
        final String _tmpCrop7;
        if (_cursor.isNull(_cursorIndexOfCrop7)) {
          _tmpCrop7 = null;
        } else {
          _tmpCrop7 = _cursor.getString(_cursorIndexOfCrop7);
        }
        _result.setCrop7(_tmpCrop7);
        final String _tmpCrop7Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop7Sowingdate)) {
          _tmpCrop7Sowingdate = null;
        } else {
          _tmpCrop7Sowingdate = _cursor.getString(_cursorIndexOfCrop7Sowingdate);
        }
        _result.setCrop7Sowingdate(_tmpCrop7Sowingdate);
        final String _tmpCrop7Code;
        if (_cursor.isNull(_cursorIndexOfCrop7Code)) {
          _tmpCrop7Code = null;
        } else {
          _tmpCrop7Code = _cursor.getString(_cursorIndexOfCrop7Code);
        }
        _result.setCrop7Code(_tmpCrop7Code);
        final String _tmpCrop8;
        if (_cursor.isNull(_cursorIndexOfCrop8)) {
          _tmpCrop8 = null;
        } else {
          _tmpCrop8 = _cursor.getString(_cursorIndexOfCrop8);
        }
        _result.setCrop8(_tmpCrop8);
        final String _tmpCrop8Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop8Sowingdate)) {
          _tmpCrop8Sowingdate = null;
        } else {
          _tmpCrop8Sowingdate = _cursor.getString(_cursorIndexOfCrop8Sowingdate);
        }
        _result.setCrop8Sowingdate(_tmpCrop8Sowingdate);
        final String _tmpCrop8Code;
        if (_cursor.isNull(_cursorIndexOfCrop8Code)) {
          _tmpCrop8Code = null;
        } else {
          _tmpCrop8Code = _cursor.getString(_cursorIndexOfCrop8Code);
        }
        _result.setCrop8Code(_tmpCrop8Code);
        final String _tmpCrop9;
        if (_cursor.isNull(_cursorIndexOfCrop9)) {
          _tmpCrop9 = null;
        } else {
          _tmpCrop9 = _cursor.getString(_cursorIndexOfCrop9);
        }
        _result.setCrop9(_tmpCrop9);
        final String _tmpCrop9Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop9Sowingdate)) {
          _tmpCrop9Sowingdate = null;
        } else {
          _tmpCrop9Sowingdate = _cursor.getString(_cursorIndexOfCrop9Sowingdate);
        }
        _result.setCrop9Sowingdate(_tmpCrop9Sowingdate);
        final String _tmpCrop9Code;
        if (_cursor.isNull(_cursorIndexOfCrop9Code)) {
          _tmpCrop9Code = null;
        } else {
          _tmpCrop9Code = _cursor.getString(_cursorIndexOfCrop9Code);
        }
        _result.setCrop9Code(_tmpCrop9Code);
        // farmerGuid is read like any other text column. It is null for a row that was saved
        // without one and has not since been matched by updateFarmerGuid.
        final String _tmpFarmerGuid;
        if (_cursor.isNull(_cursorIndexOfFarmerGuid)) {
          _tmpFarmerGuid = null;
        } else {
          _tmpFarmerGuid = _cursor.getString(_cursorIndexOfFarmerGuid);
        }
        _result.setFarmerGuid(_tmpFarmerGuid);
        final String _tmpFarmerName;
        if (_cursor.isNull(_cursorIndexOfFarmerName)) {
          _tmpFarmerName = null;
        } else {
          _tmpFarmerName = _cursor.getString(_cursorIndexOfFarmerName);
        }
        _result.setFarmerName(_tmpFarmerName);
        final String _tmpFatherName;
        if (_cursor.isNull(_cursorIndexOfFatherName)) {
          _tmpFatherName = null;
        } else {
          _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        }
        _result.setFatherName(_tmpFatherName);
        final String _tmpLandGeoLocation1;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation1)) {
          _tmpLandGeoLocation1 = null;
        } else {
          _tmpLandGeoLocation1 = _cursor.getString(_cursorIndexOfLandGeoLocation1);
        }
        _result.setLandGeoLocation1(_tmpLandGeoLocation1);
        final String _tmpLandGeoLocation10;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation10)) {
          _tmpLandGeoLocation10 = null;
        } else {
          _tmpLandGeoLocation10 = _cursor.getString(_cursorIndexOfLandGeoLocation10);
        }
        _result.setLandGeoLocation10(_tmpLandGeoLocation10);
        final String _tmpLandGeoLocation10Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation10Geojson)) {
          _tmpLandGeoLocation10Geojson = null;
        } else {
          _tmpLandGeoLocation10Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation10Geojson);
        }
        _result.setLandGeoLocation10Geojson(_tmpLandGeoLocation10Geojson);
        final String _tmpLandGeoLocation1Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation1Geojson)) {
          _tmpLandGeoLocation1Geojson = null;
        } else {
          _tmpLandGeoLocation1Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation1Geojson);
        }
        _result.setLandGeoLocation1Geojson(_tmpLandGeoLocation1Geojson);
        final String _tmpLandGeoLocation2;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation2)) {
          _tmpLandGeoLocation2 = null;
        } else {
          _tmpLandGeoLocation2 = _cursor.getString(_cursorIndexOfLandGeoLocation2);
        }
        _result.setLandGeoLocation2(_tmpLandGeoLocation2);
        final String _tmpLandGeoLocation2Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation2Geojson)) {
          _tmpLandGeoLocation2Geojson = null;
        } else {
          _tmpLandGeoLocation2Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation2Geojson);
        }
        _result.setLandGeoLocation2Geojson(_tmpLandGeoLocation2Geojson);
        final String _tmpLandGeoLocation3;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation3)) {
          _tmpLandGeoLocation3 = null;
        } else {
          _tmpLandGeoLocation3 = _cursor.getString(_cursorIndexOfLandGeoLocation3);
        }
        _result.setLandGeoLocation3(_tmpLandGeoLocation3);
        final String _tmpLandGeoLocation3Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation3Geojson)) {
          _tmpLandGeoLocation3Geojson = null;
        } else {
          _tmpLandGeoLocation3Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation3Geojson);
        }
        _result.setLandGeoLocation3Geojson(_tmpLandGeoLocation3Geojson);
        final String _tmpLandGeoLocation4;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation4)) {
          _tmpLandGeoLocation4 = null;
        } else {
          _tmpLandGeoLocation4 = _cursor.getString(_cursorIndexOfLandGeoLocation4);
        }
        _result.setLandGeoLocation4(_tmpLandGeoLocation4);
        final String _tmpLandGeoLocation4Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation4Geojson)) {
          _tmpLandGeoLocation4Geojson = null;
        } else {
          _tmpLandGeoLocation4Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation4Geojson);
        }
        _result.setLandGeoLocation4Geojson(_tmpLandGeoLocation4Geojson);
        final String _tmpLandGeoLocation5;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation5)) {
          _tmpLandGeoLocation5 = null;
        } else {
          _tmpLandGeoLocation5 = _cursor.getString(_cursorIndexOfLandGeoLocation5);
        }
        _result.setLandGeoLocation5(_tmpLandGeoLocation5);
        final String _tmpLandGeoLocation5Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation5Geojson)) {
          _tmpLandGeoLocation5Geojson = null;
        } else {
          _tmpLandGeoLocation5Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation5Geojson);
        }
        _result.setLandGeoLocation5Geojson(_tmpLandGeoLocation5Geojson);
        final String _tmpLandGeoLocation6;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation6)) {
          _tmpLandGeoLocation6 = null;
        } else {
          _tmpLandGeoLocation6 = _cursor.getString(_cursorIndexOfLandGeoLocation6);
        }
        _result.setLandGeoLocation6(_tmpLandGeoLocation6);
        final String _tmpLandGeoLocation6Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation6Geojson)) {
          _tmpLandGeoLocation6Geojson = null;
        } else {
          _tmpLandGeoLocation6Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation6Geojson);
        }
        _result.setLandGeoLocation6Geojson(_tmpLandGeoLocation6Geojson);
        final String _tmpLandGeoLocation7;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation7)) {
          _tmpLandGeoLocation7 = null;
        } else {
          _tmpLandGeoLocation7 = _cursor.getString(_cursorIndexOfLandGeoLocation7);
        }
        _result.setLandGeoLocation7(_tmpLandGeoLocation7);
        final String _tmpLandGeoLocation7Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation7Geojson)) {
          _tmpLandGeoLocation7Geojson = null;
        } else {
          _tmpLandGeoLocation7Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation7Geojson);
        }
        _result.setLandGeoLocation7Geojson(_tmpLandGeoLocation7Geojson);
        final String _tmpLandGeoLocation8;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation8)) {
          _tmpLandGeoLocation8 = null;
        } else {
          _tmpLandGeoLocation8 = _cursor.getString(_cursorIndexOfLandGeoLocation8);
        }
        _result.setLandGeoLocation8(_tmpLandGeoLocation8);
        final String _tmpLandGeoLocation8Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation8Geojson)) {
          _tmpLandGeoLocation8Geojson = null;
        } else {
          _tmpLandGeoLocation8Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation8Geojson);
        }
        _result.setLandGeoLocation8Geojson(_tmpLandGeoLocation8Geojson);
        final String _tmpLandGeoLocation9;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation9)) {
          _tmpLandGeoLocation9 = null;
        } else {
          _tmpLandGeoLocation9 = _cursor.getString(_cursorIndexOfLandGeoLocation9);
        }
        _result.setLandGeoLocation9(_tmpLandGeoLocation9);
        final String _tmpLandGeoLocation9Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation9Geojson)) {
          _tmpLandGeoLocation9Geojson = null;
        } else {
          _tmpLandGeoLocation9Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation9Geojson);
        }
        _result.setLandGeoLocation9Geojson(_tmpLandGeoLocation9Geojson);
        // Both phone columns are copied back as stored text, so the entity carries exactly the
        // strings that the phone-number lookup compares against.
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpMobileNumberAlternate;
        if (_cursor.isNull(_cursorIndexOfMobileNumberAlternate)) {
          _tmpMobileNumberAlternate = null;
        } else {
          _tmpMobileNumberAlternate = _cursor.getString(_cursorIndexOfMobileNumberAlternate);
        }
        _result.setMobileNumberAlternate(_tmpMobileNumberAlternate);
        final String _tmpTotalAcres;
        if (_cursor.isNull(_cursorIndexOfTotalAcres)) {
          _tmpTotalAcres = null;
        } else {
          _tmpTotalAcres = _cursor.getString(_cursorIndexOfTotalAcres);
        }
        _result.setTotalAcres(_tmpTotalAcres);
        final String _tmpVillageGeoLocation;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocation)) {
          _tmpVillageGeoLocation = null;
        } else {
          _tmpVillageGeoLocation = _cursor.getString(_cursorIndexOfVillageGeoLocation);
        }
        _result.setVillageGeoLocation(_tmpVillageGeoLocation);
        final String _tmpVillageGeoLocationCode;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocationCode)) {
          _tmpVillageGeoLocationCode = null;
        } else {
          _tmpVillageGeoLocationCode = _cursor.getString(_cursorIndexOfVillageGeoLocationCode);
        }
        _result.setVillageGeoLocationCode(_tmpVillageGeoLocationCode);
        final String _tmpVillageGeoLocationLat;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocationLat)) {
          _tmpVillageGeoLocationLat = null;
        } else {
          _tmpVillageGeoLocationLat = _cursor.getString(_cursorIndexOfVillageGeoLocationLat);
        }
        _result.setVillageGeoLocationLat(_tmpVillageGeoLocationLat);
        final String _tmpVillageGeoLocationLong;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocationLong)) {
          _tmpVillageGeoLocationLong = null;
        } else {
          _tmpVillageGeoLocationLong = _cursor.getString(_cursorIndexOfVillageGeoLocationLong);
        }
        _result.setVillageGeoLocationLong(_tmpVillageGeoLocationLong);
        final String _tmpAnnualIncome;
        if (_cursor.isNull(_cursorIndexOfAnnualIncome)) {
          _tmpAnnualIncome = null;
        } else {
          _tmpAnnualIncome = _cursor.getString(_cursorIndexOfAnnualIncome);
        }
        _result.setAnnualIncome(_tmpAnnualIncome);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        _result.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpComfortableLanguages;
        if (_cursor.isNull(_cursorIndexOfComfortableLanguages)) {
          _tmpComfortableLanguages = null;
        } else {
          _tmpComfortableLanguages = _cursor.getString(_cursorIndexOfComfortableLanguages);
        }
        _result.setComfortableLanguages(_tmpComfortableLanguages);
        final String _tmpSoilHealth;
        if (_cursor.isNull(_cursorIndexOfSoilHealth)) {
          _tmpSoilHealth = null;
        } else {
          _tmpSoilHealth = _cursor.getString(_cursorIndexOfSoilHealth);
        }
        _result.setSoilHealth(_tmpSoilHealth);
        // activityTime comes back as a nullable Long through getLong, the counterpart of bindLong
        // at parameter 68.
        final Long _tmpActivityTime;
        if (_cursor.isNull(_cursorIndexOfActivityTime)) {
          _tmpActivityTime = null;
        } else {
          _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
        }
        _result.setActivityTime(_tmpActivityTime);
        final String _tmpIrrigationType;
        if (_cursor.isNull(_cursorIndexOfIrrigationType)) {
          _tmpIrrigationType = null;
        } else {
          _tmpIrrigationType = _cursor.getString(_cursorIndexOfIrrigationType);
        }
        _result.setIrrigationType(_tmpIrrigationType);
        final String _tmpSoilType;
        if (_cursor.isNull(_cursorIndexOfSoilType)) {
          _tmpSoilType = null;
        } else {
          _tmpSoilType = _cursor.getString(_cursorIndexOfSoilType);
        }
        _result.setSoilType(_tmpSoilType);
        final String _tmpPreviousCropDetailsList;
        if (_cursor.isNull(_cursorIndexOfPreviousCropDetailsList)) {
          _tmpPreviousCropDetailsList = null;
        } else {
          _tmpPreviousCropDetailsList = _cursor.getString(_cursorIndexOfPreviousCropDetailsList);
        }
        _result.setPreviousCropDetailsList(_tmpPreviousCropDetailsList);
        final String _tmpFarmerCategory;
        if (_cursor.isNull(_cursorIndexOfFarmerCategory)) {
          _tmpFarmerCategory = null;
        } else {
          _tmpFarmerCategory = _cursor.getString(_cursorIndexOfFarmerCategory);
        }
        _result.setFarmerCategory(_tmpFarmerCategory);
        final String _tmpUpiPlatformMaster;
        if (_cursor.isNull(_cursorIndexOfUpiPlatformMaster)) {
          _tmpUpiPlatformMaster = null;
        } else {
          _tmpUpiPlatformMaster = _cursor.getString(_cursorIndexOfUpiPlatformMaster);
        }
        _result.setUpiPlatformMaster(_tmpUpiPlatformMaster);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
        _result.setMediaId(_tmpMediaId);
        final String _tmpFarmerSource;
        if (_cursor.isNull(_cursorIndexOfFarmerSource)) {
          _tmpFarmerSource = null;
        } else {
          _tmpFarmerSource = _cursor.getString(_cursorIndexOfFarmerSource);
        }
        _result.setFarmerSource(_tmpFarmerSource);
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
        // latitude, longitude and errorMargin are read with getDouble into nullable Doubles. A row
        // saved with a null coordinate reads back null rather than 0.0.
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
        final String _tmpStateCode;
        if (_cursor.isNull(_cursorIndexOfStateCode)) {
          _tmpStateCode = null;
        } else {
          _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        }
        _result.setStateCode(_tmpStateCode);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpDistrictCode;
        if (_cursor.isNull(_cursorIndexOfDistrictCode)) {
          _tmpDistrictCode = null;
        } else {
          _tmpDistrictCode = _cursor.getString(_cursorIndexOfDistrictCode);
        }
        _result.setDistrictCode(_tmpDistrictCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _result.setDistrict(_tmpDistrict);
        final String _tmpTehsilCode;
        if (_cursor.isNull(_cursorIndexOfTehsilCode)) {
          _tmpTehsilCode = null;
        } else {
          _tmpTehsilCode = _cursor.getString(_cursorIndexOfTehsilCode);
        }
        _result.setTehsilCode(_tmpTehsilCode);
        final String _tmpTehsil;
        if (_cursor.isNull(_cursorIndexOfTehsil)) {
          _tmpTehsil = null;
        } else {
          _tmpTehsil = _cursor.getString(_cursorIndexOfTehsil);
        }
        // tehsil is the last of the 87 fields. At this point every column of the row has been
        // copied onto _result.
        _result.setTehsil(_tmpTehsil);
      } else {
        // With no matching row the method returns null, so callers must check for it before using
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally. Both happen whether the
      // mapping above returns normally or throws, for example on a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first farmer whose mediaId equals the given value, or null when there is none.
   */
  @Override
  public EFarmer getFarmerByMediaId(final long mediaId) {
    // Same select-all shape as getFarmerById, but filtered on mediaId. The lower-case SQL keywords
    // make no difference to SQLite.
    final String _sql = "select * from farmer where mediaId=?";
    // A pooled query object for one argument, returned to the pool in the finally block at the end
    // of the method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // mediaId is a primitive long here, so it is always bound as an integer and there is no null
    // branch. Rows whose mediaId column is NULL can never be returned by this method.
    _statement.bindLong(_argIndex, mediaId);
    // The same suspending-transaction check as the other readers, made before the cursor is
    // opened.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 87 name lookups as in getFarmerById. Each reader repeats them, so a column change
      // has to be made in all five.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCrop1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop1");
      final int _cursorIndexOfCrop1Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop1Sowingdate");
      final int _cursorIndexOfCrop10 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop10");
      final int _cursorIndexOfCrop10Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop10Sowingdate");
      final int _cursorIndexOfCrop10Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop10Code");
      final int _cursorIndexOfCrop1Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop1Code");
      final int _cursorIndexOfCrop2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop2");
      final int _cursorIndexOfCrop2Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop2Sowingdate");
      final int _cursorIndexOfCrop2Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop2Code");
      final int _cursorIndexOfCrop3 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop3");
      final int _cursorIndexOfCrop3Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop3Sowingdate");
      final int _cursorIndexOfCrop3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop3Code");
      final int _cursorIndexOfCrop4 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop4");
      final int _cursorIndexOfCrop4Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop4Sowingdate");
      final int _cursorIndexOfCrop4Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop4Code");
      final int _cursorIndexOfCrop5 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop5");
      final int _cursorIndexOfCrop5Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop5Sowingdate");
      final int _cursorIndexOfCrop5Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop5Code");
      final int _cursorIndexOfCrop6 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop6");
      final int _cursorIndexOfCrop6Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop6Sowingdate");
      final int _cursorIndexOfCrop6Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop6Code");
      final int _cursorIndexOfCrop7 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop7");
      final int _cursorIndexOfCrop7Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop7Sowingdate");
      final int _cursorIndexOfCrop7Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop7Code");
      final int _cursorIndexOfCrop8 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop8");
      final int _cursorIndexOfCrop8Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop8Sowingdate");
      final int _cursorIndexOfCrop8Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop8Code");
      final int _cursorIndexOfCrop9 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop9");
      final int _cursorIndexOfCrop9Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop9Sowingdate");
      final int _cursorIndexOfCrop9Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop9Code");
      final int _cursorIndexOfFarmerGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerGuid");
      final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerName");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
      final int _cursorIndexOfLandGeoLocation1 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation1");
      final int _cursorIndexOfLandGeoLocation10 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation10");
      final int _cursorIndexOfLandGeoLocation10Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation10Geojson");
      final int _cursorIndexOfLandGeoLocation1Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation1Geojson");
      final int _cursorIndexOfLandGeoLocation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation2");
      final int _cursorIndexOfLandGeoLocation2Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation2Geojson");
      final int _cursorIndexOfLandGeoLocation3 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation3");
      final int _cursorIndexOfLandGeoLocation3Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation3Geojson");
      final int _cursorIndexOfLandGeoLocation4 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation4");
      final int _cursorIndexOfLandGeoLocation4Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation4Geojson");
      final int _cursorIndexOfLandGeoLocation5 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation5");
      final int _cursorIndexOfLandGeoLocation5Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation5Geojson");
      final int _cursorIndexOfLandGeoLocation6 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation6");
      final int _cursorIndexOfLandGeoLocation6Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation6Geojson");
      final int _cursorIndexOfLandGeoLocation7 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation7");
      final int _cursorIndexOfLandGeoLocation7Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation7Geojson");
      final int _cursorIndexOfLandGeoLocation8 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation8");
      final int _cursorIndexOfLandGeoLocation8Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation8Geojson");
      final int _cursorIndexOfLandGeoLocation9 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation9");
      final int _cursorIndexOfLandGeoLocation9Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation9Geojson");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfMobileNumberAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumberAlternate");
      final int _cursorIndexOfTotalAcres = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAcres");
      final int _cursorIndexOfVillageGeoLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocation");
      final int _cursorIndexOfVillageGeoLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocationCode");
      final int _cursorIndexOfVillageGeoLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocationLat");
      final int _cursorIndexOfVillageGeoLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocationLong");
      final int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "annualIncome");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfComfortableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "comfortableLanguages");
      final int _cursorIndexOfSoilHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "soilHealth");
      final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTime");
      final int _cursorIndexOfIrrigationType = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigationType");
      final int _cursorIndexOfSoilType = CursorUtil.getColumnIndexOrThrow(_cursor, "soilType");
      final int _cursorIndexOfPreviousCropDetailsList = CursorUtil.getColumnIndexOrThrow(_cursor, "previousCropDetailsList");
      final int _cursorIndexOfFarmerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCategory");
      final int _cursorIndexOfUpiPlatformMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "upiPlatformMaster");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfFarmerSource = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerSource");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfLocationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSource");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfErrorMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMargin");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCode");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfTehsilCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tehsilCode");
      final int _cursorIndexOfTehsil = CursorUtil.getColumnIndexOrThrow(_cursor, "tehsil");
      final EFarmer _result;
      // Nothing in this class keeps mediaId unique. When several rows share a value, the one
      // returned is whichever SQLite produces first, which is not defined without ORDER BY.
      if (_cursor.moveToFirst()) {
        // The entity is built field by field exactly as in getFarmerById. Only the filter that
        // chose the row differs.
        _result = new EFarmer();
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
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        _result.setActive(_tmp == null ? null : _tmp != 0);
        final String _tmpCrop1;
        if (_cursor.isNull(_cursorIndexOfCrop1)) {
          _tmpCrop1 = null;
        } else {
          _tmpCrop1 = _cursor.getString(_cursorIndexOfCrop1);
        }
        _result.setCrop1(_tmpCrop1);
        final String _tmpCrop1Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop1Sowingdate)) {
          _tmpCrop1Sowingdate = null;
        } else {
          _tmpCrop1Sowingdate = _cursor.getString(_cursorIndexOfCrop1Sowingdate);
        }
        _result.setCrop1Sowingdate(_tmpCrop1Sowingdate);
        final String _tmpCrop10;
        if (_cursor.isNull(_cursorIndexOfCrop10)) {
          _tmpCrop10 = null;
        } else {
          _tmpCrop10 = _cursor.getString(_cursorIndexOfCrop10);
        }
        _result.setCrop10(_tmpCrop10);
        final String _tmpCrop10Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop10Sowingdate)) {
          _tmpCrop10Sowingdate = null;
        } else {
          _tmpCrop10Sowingdate = _cursor.getString(_cursorIndexOfCrop10Sowingdate);
        }
        _result.setCrop10Sowingdate(_tmpCrop10Sowingdate);
        final String _tmpCrop10Code;
        if (_cursor.isNull(_cursorIndexOfCrop10Code)) {
          _tmpCrop10Code = null;
        } else {
          _tmpCrop10Code = _cursor.getString(_cursorIndexOfCrop10Code);
        }
        _result.setCrop10Code(_tmpCrop10Code);
        final String _tmpCrop1Code;
        if (_cursor.isNull(_cursorIndexOfCrop1Code)) {
          _tmpCrop1Code = null;
        } else {
          _tmpCrop1Code = _cursor.getString(_cursorIndexOfCrop1Code);
        }
        _result.setCrop1Code(_tmpCrop1Code);
        final String _tmpCrop2;
        if (_cursor.isNull(_cursorIndexOfCrop2)) {
          _tmpCrop2 = null;
        } else {
          _tmpCrop2 = _cursor.getString(_cursorIndexOfCrop2);
        }
        _result.setCrop2(_tmpCrop2);
        final String _tmpCrop2Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop2Sowingdate)) {
          _tmpCrop2Sowingdate = null;
        } else {
          _tmpCrop2Sowingdate = _cursor.getString(_cursorIndexOfCrop2Sowingdate);
        }
        _result.setCrop2Sowingdate(_tmpCrop2Sowingdate);
        final String _tmpCrop2Code;
        if (_cursor.isNull(_cursorIndexOfCrop2Code)) {
          _tmpCrop2Code = null;
        } else {
          _tmpCrop2Code = _cursor.getString(_cursorIndexOfCrop2Code);
        }
        _result.setCrop2Code(_tmpCrop2Code);
        final String _tmpCrop3;
        if (_cursor.isNull(_cursorIndexOfCrop3)) {
          _tmpCrop3 = null;
        } else {
          _tmpCrop3 = _cursor.getString(_cursorIndexOfCrop3);
        }
        _result.setCrop3(_tmpCrop3);
        final String _tmpCrop3Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop3Sowingdate)) {
          _tmpCrop3Sowingdate = null;
        } else {
          _tmpCrop3Sowingdate = _cursor.getString(_cursorIndexOfCrop3Sowingdate);
        }
        _result.setCrop3Sowingdate(_tmpCrop3Sowingdate);
        final String _tmpCrop3Code;
        if (_cursor.isNull(_cursorIndexOfCrop3Code)) {
          _tmpCrop3Code = null;
        } else {
          _tmpCrop3Code = _cursor.getString(_cursorIndexOfCrop3Code);
        }
        _result.setCrop3Code(_tmpCrop3Code);
        final String _tmpCrop4;
        if (_cursor.isNull(_cursorIndexOfCrop4)) {
          _tmpCrop4 = null;
        } else {
          _tmpCrop4 = _cursor.getString(_cursorIndexOfCrop4);
        }
        _result.setCrop4(_tmpCrop4);
        final String _tmpCrop4Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop4Sowingdate)) {
          _tmpCrop4Sowingdate = null;
        } else {
          _tmpCrop4Sowingdate = _cursor.getString(_cursorIndexOfCrop4Sowingdate);
        }
        _result.setCrop4Sowingdate(_tmpCrop4Sowingdate);
        final String _tmpCrop4Code;
        if (_cursor.isNull(_cursorIndexOfCrop4Code)) {
          _tmpCrop4Code = null;
        } else {
          _tmpCrop4Code = _cursor.getString(_cursorIndexOfCrop4Code);
        }
        _result.setCrop4Code(_tmpCrop4Code);
        final String _tmpCrop5;
        if (_cursor.isNull(_cursorIndexOfCrop5)) {
          _tmpCrop5 = null;
        } else {
          _tmpCrop5 = _cursor.getString(_cursorIndexOfCrop5);
        }
        _result.setCrop5(_tmpCrop5);
        final String _tmpCrop5Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop5Sowingdate)) {
          _tmpCrop5Sowingdate = null;
        } else {
          _tmpCrop5Sowingdate = _cursor.getString(_cursorIndexOfCrop5Sowingdate);
        }
        _result.setCrop5Sowingdate(_tmpCrop5Sowingdate);
        final String _tmpCrop5Code;
        if (_cursor.isNull(_cursorIndexOfCrop5Code)) {
          _tmpCrop5Code = null;
        } else {
          _tmpCrop5Code = _cursor.getString(_cursorIndexOfCrop5Code);
        }
        _result.setCrop5Code(_tmpCrop5Code);
        final String _tmpCrop6;
        if (_cursor.isNull(_cursorIndexOfCrop6)) {
          _tmpCrop6 = null;
        } else {
          _tmpCrop6 = _cursor.getString(_cursorIndexOfCrop6);
        }
        _result.setCrop6(_tmpCrop6);
        final String _tmpCrop6Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop6Sowingdate)) {
          _tmpCrop6Sowingdate = null;
        } else {
          _tmpCrop6Sowingdate = _cursor.getString(_cursorIndexOfCrop6Sowingdate);
        }
        _result.setCrop6Sowingdate(_tmpCrop6Sowingdate);
        final String _tmpCrop6Code;
        if (_cursor.isNull(_cursorIndexOfCrop6Code)) {
          _tmpCrop6Code = null;
        } else {
          _tmpCrop6Code = _cursor.getString(_cursorIndexOfCrop6Code);
        }
        _result.setCrop6Code(_tmpCrop6Code);
        final String _tmpCrop7;
        if (_cursor.isNull(_cursorIndexOfCrop7)) {
          _tmpCrop7 = null;
        } else {
          _tmpCrop7 = _cursor.getString(_cursorIndexOfCrop7);
        }
        _result.setCrop7(_tmpCrop7);
        final String _tmpCrop7Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop7Sowingdate)) {
          _tmpCrop7Sowingdate = null;
        } else {
          _tmpCrop7Sowingdate = _cursor.getString(_cursorIndexOfCrop7Sowingdate);
        }
        _result.setCrop7Sowingdate(_tmpCrop7Sowingdate);
        final String _tmpCrop7Code;
        if (_cursor.isNull(_cursorIndexOfCrop7Code)) {
          _tmpCrop7Code = null;
        } else {
          _tmpCrop7Code = _cursor.getString(_cursorIndexOfCrop7Code);
        }
        _result.setCrop7Code(_tmpCrop7Code);
        final String _tmpCrop8;
        if (_cursor.isNull(_cursorIndexOfCrop8)) {
          _tmpCrop8 = null;
        } else {
          _tmpCrop8 = _cursor.getString(_cursorIndexOfCrop8);
        }
        _result.setCrop8(_tmpCrop8);
        final String _tmpCrop8Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop8Sowingdate)) {
          _tmpCrop8Sowingdate = null;
        } else {
          _tmpCrop8Sowingdate = _cursor.getString(_cursorIndexOfCrop8Sowingdate);
        }
        _result.setCrop8Sowingdate(_tmpCrop8Sowingdate);
        final String _tmpCrop8Code;
        if (_cursor.isNull(_cursorIndexOfCrop8Code)) {
          _tmpCrop8Code = null;
        } else {
          _tmpCrop8Code = _cursor.getString(_cursorIndexOfCrop8Code);
        }
        _result.setCrop8Code(_tmpCrop8Code);
        final String _tmpCrop9;
        if (_cursor.isNull(_cursorIndexOfCrop9)) {
          _tmpCrop9 = null;
        } else {
          _tmpCrop9 = _cursor.getString(_cursorIndexOfCrop9);
        }
        _result.setCrop9(_tmpCrop9);
        final String _tmpCrop9Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop9Sowingdate)) {
          _tmpCrop9Sowingdate = null;
        } else {
          _tmpCrop9Sowingdate = _cursor.getString(_cursorIndexOfCrop9Sowingdate);
        }
        _result.setCrop9Sowingdate(_tmpCrop9Sowingdate);
        final String _tmpCrop9Code;
        if (_cursor.isNull(_cursorIndexOfCrop9Code)) {
          _tmpCrop9Code = null;
        } else {
          _tmpCrop9Code = _cursor.getString(_cursorIndexOfCrop9Code);
        }
        _result.setCrop9Code(_tmpCrop9Code);
        final String _tmpFarmerGuid;
        if (_cursor.isNull(_cursorIndexOfFarmerGuid)) {
          _tmpFarmerGuid = null;
        } else {
          _tmpFarmerGuid = _cursor.getString(_cursorIndexOfFarmerGuid);
        }
        _result.setFarmerGuid(_tmpFarmerGuid);
        final String _tmpFarmerName;
        if (_cursor.isNull(_cursorIndexOfFarmerName)) {
          _tmpFarmerName = null;
        } else {
          _tmpFarmerName = _cursor.getString(_cursorIndexOfFarmerName);
        }
        _result.setFarmerName(_tmpFarmerName);
        final String _tmpFatherName;
        if (_cursor.isNull(_cursorIndexOfFatherName)) {
          _tmpFatherName = null;
        } else {
          _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        }
        _result.setFatherName(_tmpFatherName);
        final String _tmpLandGeoLocation1;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation1)) {
          _tmpLandGeoLocation1 = null;
        } else {
          _tmpLandGeoLocation1 = _cursor.getString(_cursorIndexOfLandGeoLocation1);
        }
        _result.setLandGeoLocation1(_tmpLandGeoLocation1);
        final String _tmpLandGeoLocation10;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation10)) {
          _tmpLandGeoLocation10 = null;
        } else {
          _tmpLandGeoLocation10 = _cursor.getString(_cursorIndexOfLandGeoLocation10);
        }
        _result.setLandGeoLocation10(_tmpLandGeoLocation10);
        final String _tmpLandGeoLocation10Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation10Geojson)) {
          _tmpLandGeoLocation10Geojson = null;
        } else {
          _tmpLandGeoLocation10Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation10Geojson);
        }
        _result.setLandGeoLocation10Geojson(_tmpLandGeoLocation10Geojson);
        final String _tmpLandGeoLocation1Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation1Geojson)) {
          _tmpLandGeoLocation1Geojson = null;
        } else {
          _tmpLandGeoLocation1Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation1Geojson);
        }
        _result.setLandGeoLocation1Geojson(_tmpLandGeoLocation1Geojson);
        final String _tmpLandGeoLocation2;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation2)) {
          _tmpLandGeoLocation2 = null;
        } else {
          _tmpLandGeoLocation2 = _cursor.getString(_cursorIndexOfLandGeoLocation2);
        }
        _result.setLandGeoLocation2(_tmpLandGeoLocation2);
        final String _tmpLandGeoLocation2Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation2Geojson)) {
          _tmpLandGeoLocation2Geojson = null;
        } else {
          _tmpLandGeoLocation2Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation2Geojson);
        }
        _result.setLandGeoLocation2Geojson(_tmpLandGeoLocation2Geojson);
        final String _tmpLandGeoLocation3;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation3)) {
          _tmpLandGeoLocation3 = null;
        } else {
          _tmpLandGeoLocation3 = _cursor.getString(_cursorIndexOfLandGeoLocation3);
        }
        _result.setLandGeoLocation3(_tmpLandGeoLocation3);
        final String _tmpLandGeoLocation3Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation3Geojson)) {
          _tmpLandGeoLocation3Geojson = null;
        } else {
          _tmpLandGeoLocation3Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation3Geojson);
        }
        _result.setLandGeoLocation3Geojson(_tmpLandGeoLocation3Geojson);
        final String _tmpLandGeoLocation4;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation4)) {
          _tmpLandGeoLocation4 = null;
        } else {
          _tmpLandGeoLocation4 = _cursor.getString(_cursorIndexOfLandGeoLocation4);
        }
        _result.setLandGeoLocation4(_tmpLandGeoLocation4);
        final String _tmpLandGeoLocation4Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation4Geojson)) {
          _tmpLandGeoLocation4Geojson = null;
        } else {
          _tmpLandGeoLocation4Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation4Geojson);
        }
        _result.setLandGeoLocation4Geojson(_tmpLandGeoLocation4Geojson);
        final String _tmpLandGeoLocation5;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation5)) {
          _tmpLandGeoLocation5 = null;
        } else {
          _tmpLandGeoLocation5 = _cursor.getString(_cursorIndexOfLandGeoLocation5);
        }
        _result.setLandGeoLocation5(_tmpLandGeoLocation5);
        final String _tmpLandGeoLocation5Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation5Geojson)) {
          _tmpLandGeoLocation5Geojson = null;
        } else {
          _tmpLandGeoLocation5Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation5Geojson);
        }
        _result.setLandGeoLocation5Geojson(_tmpLandGeoLocation5Geojson);
        final String _tmpLandGeoLocation6;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation6)) {
          _tmpLandGeoLocation6 = null;
        } else {
          _tmpLandGeoLocation6 = _cursor.getString(_cursorIndexOfLandGeoLocation6);
        }
        _result.setLandGeoLocation6(_tmpLandGeoLocation6);
        final String _tmpLandGeoLocation6Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation6Geojson)) {
          _tmpLandGeoLocation6Geojson = null;
        } else {
          _tmpLandGeoLocation6Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation6Geojson);
        }
        _result.setLandGeoLocation6Geojson(_tmpLandGeoLocation6Geojson);
        final String _tmpLandGeoLocation7;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation7)) {
          _tmpLandGeoLocation7 = null;
        } else {
          _tmpLandGeoLocation7 = _cursor.getString(_cursorIndexOfLandGeoLocation7);
        }
        _result.setLandGeoLocation7(_tmpLandGeoLocation7);
        final String _tmpLandGeoLocation7Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation7Geojson)) {
          _tmpLandGeoLocation7Geojson = null;
        } else {
          _tmpLandGeoLocation7Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation7Geojson);
        }
        _result.setLandGeoLocation7Geojson(_tmpLandGeoLocation7Geojson);
        final String _tmpLandGeoLocation8;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation8)) {
          _tmpLandGeoLocation8 = null;
        } else {
          _tmpLandGeoLocation8 = _cursor.getString(_cursorIndexOfLandGeoLocation8);
        }
        _result.setLandGeoLocation8(_tmpLandGeoLocation8);
        final String _tmpLandGeoLocation8Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation8Geojson)) {
          _tmpLandGeoLocation8Geojson = null;
        } else {
          _tmpLandGeoLocation8Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation8Geojson);
        }
        _result.setLandGeoLocation8Geojson(_tmpLandGeoLocation8Geojson);
        final String _tmpLandGeoLocation9;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation9)) {
          _tmpLandGeoLocation9 = null;
        } else {
          _tmpLandGeoLocation9 = _cursor.getString(_cursorIndexOfLandGeoLocation9);
        }
        _result.setLandGeoLocation9(_tmpLandGeoLocation9);
        final String _tmpLandGeoLocation9Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation9Geojson)) {
          _tmpLandGeoLocation9Geojson = null;
        } else {
          _tmpLandGeoLocation9Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation9Geojson);
        }
        _result.setLandGeoLocation9Geojson(_tmpLandGeoLocation9Geojson);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpMobileNumberAlternate;
        if (_cursor.isNull(_cursorIndexOfMobileNumberAlternate)) {
          _tmpMobileNumberAlternate = null;
        } else {
          _tmpMobileNumberAlternate = _cursor.getString(_cursorIndexOfMobileNumberAlternate);
        }
        _result.setMobileNumberAlternate(_tmpMobileNumberAlternate);
        final String _tmpTotalAcres;
        if (_cursor.isNull(_cursorIndexOfTotalAcres)) {
          _tmpTotalAcres = null;
        } else {
          _tmpTotalAcres = _cursor.getString(_cursorIndexOfTotalAcres);
        }
        _result.setTotalAcres(_tmpTotalAcres);
        final String _tmpVillageGeoLocation;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocation)) {
          _tmpVillageGeoLocation = null;
        } else {
          _tmpVillageGeoLocation = _cursor.getString(_cursorIndexOfVillageGeoLocation);
        }
        _result.setVillageGeoLocation(_tmpVillageGeoLocation);
        final String _tmpVillageGeoLocationCode;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocationCode)) {
          _tmpVillageGeoLocationCode = null;
        } else {
          _tmpVillageGeoLocationCode = _cursor.getString(_cursorIndexOfVillageGeoLocationCode);
        }
        _result.setVillageGeoLocationCode(_tmpVillageGeoLocationCode);
        final String _tmpVillageGeoLocationLat;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocationLat)) {
          _tmpVillageGeoLocationLat = null;
        } else {
          _tmpVillageGeoLocationLat = _cursor.getString(_cursorIndexOfVillageGeoLocationLat);
        }
        _result.setVillageGeoLocationLat(_tmpVillageGeoLocationLat);
        final String _tmpVillageGeoLocationLong;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocationLong)) {
          _tmpVillageGeoLocationLong = null;
        } else {
          _tmpVillageGeoLocationLong = _cursor.getString(_cursorIndexOfVillageGeoLocationLong);
        }
        _result.setVillageGeoLocationLong(_tmpVillageGeoLocationLong);
        final String _tmpAnnualIncome;
        if (_cursor.isNull(_cursorIndexOfAnnualIncome)) {
          _tmpAnnualIncome = null;
        } else {
          _tmpAnnualIncome = _cursor.getString(_cursorIndexOfAnnualIncome);
        }
        _result.setAnnualIncome(_tmpAnnualIncome);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        _result.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpComfortableLanguages;
        if (_cursor.isNull(_cursorIndexOfComfortableLanguages)) {
          _tmpComfortableLanguages = null;
        } else {
          _tmpComfortableLanguages = _cursor.getString(_cursorIndexOfComfortableLanguages);
        }
        _result.setComfortableLanguages(_tmpComfortableLanguages);
        final String _tmpSoilHealth;
        if (_cursor.isNull(_cursorIndexOfSoilHealth)) {
          _tmpSoilHealth = null;
        } else {
          _tmpSoilHealth = _cursor.getString(_cursorIndexOfSoilHealth);
        }
        _result.setSoilHealth(_tmpSoilHealth);
        final Long _tmpActivityTime;
        if (_cursor.isNull(_cursorIndexOfActivityTime)) {
          _tmpActivityTime = null;
        } else {
          _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
        }
        _result.setActivityTime(_tmpActivityTime);
        final String _tmpIrrigationType;
        if (_cursor.isNull(_cursorIndexOfIrrigationType)) {
          _tmpIrrigationType = null;
        } else {
          _tmpIrrigationType = _cursor.getString(_cursorIndexOfIrrigationType);
        }
        _result.setIrrigationType(_tmpIrrigationType);
        final String _tmpSoilType;
        if (_cursor.isNull(_cursorIndexOfSoilType)) {
          _tmpSoilType = null;
        } else {
          _tmpSoilType = _cursor.getString(_cursorIndexOfSoilType);
        }
        _result.setSoilType(_tmpSoilType);
        final String _tmpPreviousCropDetailsList;
        if (_cursor.isNull(_cursorIndexOfPreviousCropDetailsList)) {
          _tmpPreviousCropDetailsList = null;
        } else {
          _tmpPreviousCropDetailsList = _cursor.getString(_cursorIndexOfPreviousCropDetailsList);
        }
        _result.setPreviousCropDetailsList(_tmpPreviousCropDetailsList);
        final String _tmpFarmerCategory;
        if (_cursor.isNull(_cursorIndexOfFarmerCategory)) {
          _tmpFarmerCategory = null;
        } else {
          _tmpFarmerCategory = _cursor.getString(_cursorIndexOfFarmerCategory);
        }
        _result.setFarmerCategory(_tmpFarmerCategory);
        final String _tmpUpiPlatformMaster;
        if (_cursor.isNull(_cursorIndexOfUpiPlatformMaster)) {
          _tmpUpiPlatformMaster = null;
        } else {
          _tmpUpiPlatformMaster = _cursor.getString(_cursorIndexOfUpiPlatformMaster);
        }
        _result.setUpiPlatformMaster(_tmpUpiPlatformMaster);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
        // For any row found, the mediaId read back equals the argument, since only such rows pass
        // the filter.
        _result.setMediaId(_tmpMediaId);
        final String _tmpFarmerSource;
        if (_cursor.isNull(_cursorIndexOfFarmerSource)) {
          _tmpFarmerSource = null;
        } else {
          _tmpFarmerSource = _cursor.getString(_cursorIndexOfFarmerSource);
        }
        _result.setFarmerSource(_tmpFarmerSource);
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
        final String _tmpStateCode;
        if (_cursor.isNull(_cursorIndexOfStateCode)) {
          _tmpStateCode = null;
        } else {
          _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        }
        _result.setStateCode(_tmpStateCode);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpDistrictCode;
        if (_cursor.isNull(_cursorIndexOfDistrictCode)) {
          _tmpDistrictCode = null;
        } else {
          _tmpDistrictCode = _cursor.getString(_cursorIndexOfDistrictCode);
        }
        _result.setDistrictCode(_tmpDistrictCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _result.setDistrict(_tmpDistrict);
        final String _tmpTehsilCode;
        if (_cursor.isNull(_cursorIndexOfTehsilCode)) {
          _tmpTehsilCode = null;
        } else {
          _tmpTehsilCode = _cursor.getString(_cursorIndexOfTehsilCode);
        }
        _result.setTehsilCode(_tmpTehsilCode);
        final String _tmpTehsil;
        if (_cursor.isNull(_cursorIndexOfTehsil)) {
          _tmpTehsil = null;
        } else {
          _tmpTehsil = _cursor.getString(_cursorIndexOfTehsil);
        }
        _result.setTehsil(_tmpTehsil);
      } else {
        // No row carries this mediaId, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, in that order, on every path out
      // of the method.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a farmer by phone number, matching it against either the main or the alternate number.
   * It returns the first match, or null if neither column matches in any row.
   */
  @Override
  public EFarmer getFarmerByMobileNumber(final String mobileNumber) {
    // The SQL has two placeholders, one per phone column, so the same argument has to be bound
    // twice.
    final String _sql = "SELECT * FROM farmer WHERE mobileNumber =? OR mobileNumberAlternate =?";
    // The query object is sized for 2 arguments to match the two question marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null number binds NULL into the first comparison. Since the second comparison gets NULL
    // too, neither can be true and the result is null.
    if (mobileNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobileNumber);
    }
    // _argIndex moves to 2 for the alternate-number comparison. If only index 1 were bound, the
    // second placeholder would stay NULL and alternate numbers would never match.
    _argIndex = 2;
    if (mobileNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobileNumber);
    }
    this.__db.assertNotSuspendingTransaction();
    // One cursor covers both comparisons, since SQLite evaluates the OR within a single query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCrop1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop1");
      final int _cursorIndexOfCrop1Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop1Sowingdate");
      final int _cursorIndexOfCrop10 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop10");
      final int _cursorIndexOfCrop10Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop10Sowingdate");
      final int _cursorIndexOfCrop10Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop10Code");
      final int _cursorIndexOfCrop1Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop1Code");
      final int _cursorIndexOfCrop2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop2");
      final int _cursorIndexOfCrop2Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop2Sowingdate");
      final int _cursorIndexOfCrop2Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop2Code");
      final int _cursorIndexOfCrop3 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop3");
      final int _cursorIndexOfCrop3Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop3Sowingdate");
      final int _cursorIndexOfCrop3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop3Code");
      final int _cursorIndexOfCrop4 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop4");
      final int _cursorIndexOfCrop4Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop4Sowingdate");
      final int _cursorIndexOfCrop4Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop4Code");
      final int _cursorIndexOfCrop5 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop5");
      final int _cursorIndexOfCrop5Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop5Sowingdate");
      final int _cursorIndexOfCrop5Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop5Code");
      final int _cursorIndexOfCrop6 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop6");
      final int _cursorIndexOfCrop6Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop6Sowingdate");
      final int _cursorIndexOfCrop6Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop6Code");
      final int _cursorIndexOfCrop7 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop7");
      final int _cursorIndexOfCrop7Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop7Sowingdate");
      final int _cursorIndexOfCrop7Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop7Code");
      final int _cursorIndexOfCrop8 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop8");
      final int _cursorIndexOfCrop8Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop8Sowingdate");
      final int _cursorIndexOfCrop8Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop8Code");
      final int _cursorIndexOfCrop9 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop9");
      final int _cursorIndexOfCrop9Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop9Sowingdate");
      final int _cursorIndexOfCrop9Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop9Code");
      final int _cursorIndexOfFarmerGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerGuid");
      final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerName");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
      final int _cursorIndexOfLandGeoLocation1 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation1");
      final int _cursorIndexOfLandGeoLocation10 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation10");
      final int _cursorIndexOfLandGeoLocation10Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation10Geojson");
      final int _cursorIndexOfLandGeoLocation1Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation1Geojson");
      final int _cursorIndexOfLandGeoLocation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation2");
      final int _cursorIndexOfLandGeoLocation2Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation2Geojson");
      final int _cursorIndexOfLandGeoLocation3 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation3");
      final int _cursorIndexOfLandGeoLocation3Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation3Geojson");
      final int _cursorIndexOfLandGeoLocation4 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation4");
      final int _cursorIndexOfLandGeoLocation4Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation4Geojson");
      final int _cursorIndexOfLandGeoLocation5 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation5");
      final int _cursorIndexOfLandGeoLocation5Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation5Geojson");
      final int _cursorIndexOfLandGeoLocation6 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation6");
      final int _cursorIndexOfLandGeoLocation6Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation6Geojson");
      final int _cursorIndexOfLandGeoLocation7 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation7");
      final int _cursorIndexOfLandGeoLocation7Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation7Geojson");
      final int _cursorIndexOfLandGeoLocation8 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation8");
      final int _cursorIndexOfLandGeoLocation8Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation8Geojson");
      final int _cursorIndexOfLandGeoLocation9 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation9");
      final int _cursorIndexOfLandGeoLocation9Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation9Geojson");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfMobileNumberAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumberAlternate");
      final int _cursorIndexOfTotalAcres = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAcres");
      final int _cursorIndexOfVillageGeoLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocation");
      final int _cursorIndexOfVillageGeoLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocationCode");
      final int _cursorIndexOfVillageGeoLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocationLat");
      final int _cursorIndexOfVillageGeoLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocationLong");
      final int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "annualIncome");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfComfortableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "comfortableLanguages");
      final int _cursorIndexOfSoilHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "soilHealth");
      final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTime");
      final int _cursorIndexOfIrrigationType = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigationType");
      final int _cursorIndexOfSoilType = CursorUtil.getColumnIndexOrThrow(_cursor, "soilType");
      final int _cursorIndexOfPreviousCropDetailsList = CursorUtil.getColumnIndexOrThrow(_cursor, "previousCropDetailsList");
      final int _cursorIndexOfFarmerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCategory");
      final int _cursorIndexOfUpiPlatformMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "upiPlatformMaster");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfFarmerSource = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerSource");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfLocationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSource");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfErrorMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMargin");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCode");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfTehsilCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tehsilCode");
      final int _cursorIndexOfTehsil = CursorUtil.getColumnIndexOrThrow(_cursor, "tehsil");
      final EFarmer _result;
      // A number can match one farmer's main number and another farmer's alternate number. Only
      // the first row from the cursor is returned, and without ORDER BY SQLite does not fix which
      // one that is.
      if (_cursor.moveToFirst()) {
        _result = new EFarmer();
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
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        _result.setActive(_tmp == null ? null : _tmp != 0);
        final String _tmpCrop1;
        if (_cursor.isNull(_cursorIndexOfCrop1)) {
          _tmpCrop1 = null;
        } else {
          _tmpCrop1 = _cursor.getString(_cursorIndexOfCrop1);
        }
        _result.setCrop1(_tmpCrop1);
        final String _tmpCrop1Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop1Sowingdate)) {
          _tmpCrop1Sowingdate = null;
        } else {
          _tmpCrop1Sowingdate = _cursor.getString(_cursorIndexOfCrop1Sowingdate);
        }
        _result.setCrop1Sowingdate(_tmpCrop1Sowingdate);
        final String _tmpCrop10;
        if (_cursor.isNull(_cursorIndexOfCrop10)) {
          _tmpCrop10 = null;
        } else {
          _tmpCrop10 = _cursor.getString(_cursorIndexOfCrop10);
        }
        _result.setCrop10(_tmpCrop10);
        final String _tmpCrop10Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop10Sowingdate)) {
          _tmpCrop10Sowingdate = null;
        } else {
          _tmpCrop10Sowingdate = _cursor.getString(_cursorIndexOfCrop10Sowingdate);
        }
        _result.setCrop10Sowingdate(_tmpCrop10Sowingdate);
        final String _tmpCrop10Code;
        if (_cursor.isNull(_cursorIndexOfCrop10Code)) {
          _tmpCrop10Code = null;
        } else {
          _tmpCrop10Code = _cursor.getString(_cursorIndexOfCrop10Code);
        }
        _result.setCrop10Code(_tmpCrop10Code);
        final String _tmpCrop1Code;
        if (_cursor.isNull(_cursorIndexOfCrop1Code)) {
          _tmpCrop1Code = null;
        } else {
          _tmpCrop1Code = _cursor.getString(_cursorIndexOfCrop1Code);
        }
        _result.setCrop1Code(_tmpCrop1Code);
        final String _tmpCrop2;
        if (_cursor.isNull(_cursorIndexOfCrop2)) {
          _tmpCrop2 = null;
        } else {
          _tmpCrop2 = _cursor.getString(_cursorIndexOfCrop2);
        }
        _result.setCrop2(_tmpCrop2);
        final String _tmpCrop2Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop2Sowingdate)) {
          _tmpCrop2Sowingdate = null;
        } else {
          _tmpCrop2Sowingdate = _cursor.getString(_cursorIndexOfCrop2Sowingdate);
        }
        _result.setCrop2Sowingdate(_tmpCrop2Sowingdate);
        final String _tmpCrop2Code;
        if (_cursor.isNull(_cursorIndexOfCrop2Code)) {
          _tmpCrop2Code = null;
        } else {
          _tmpCrop2Code = _cursor.getString(_cursorIndexOfCrop2Code);
        }
        _result.setCrop2Code(_tmpCrop2Code);
        final String _tmpCrop3;
        if (_cursor.isNull(_cursorIndexOfCrop3)) {
          _tmpCrop3 = null;
        } else {
          _tmpCrop3 = _cursor.getString(_cursorIndexOfCrop3);
        }
        _result.setCrop3(_tmpCrop3);
        final String _tmpCrop3Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop3Sowingdate)) {
          _tmpCrop3Sowingdate = null;
        } else {
          _tmpCrop3Sowingdate = _cursor.getString(_cursorIndexOfCrop3Sowingdate);
        }
        _result.setCrop3Sowingdate(_tmpCrop3Sowingdate);
        final String _tmpCrop3Code;
        if (_cursor.isNull(_cursorIndexOfCrop3Code)) {
          _tmpCrop3Code = null;
        } else {
          _tmpCrop3Code = _cursor.getString(_cursorIndexOfCrop3Code);
        }
        _result.setCrop3Code(_tmpCrop3Code);
        final String _tmpCrop4;
        if (_cursor.isNull(_cursorIndexOfCrop4)) {
          _tmpCrop4 = null;
        } else {
          _tmpCrop4 = _cursor.getString(_cursorIndexOfCrop4);
        }
        _result.setCrop4(_tmpCrop4);
        final String _tmpCrop4Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop4Sowingdate)) {
          _tmpCrop4Sowingdate = null;
        } else {
          _tmpCrop4Sowingdate = _cursor.getString(_cursorIndexOfCrop4Sowingdate);
        }
        _result.setCrop4Sowingdate(_tmpCrop4Sowingdate);
        final String _tmpCrop4Code;
        if (_cursor.isNull(_cursorIndexOfCrop4Code)) {
          _tmpCrop4Code = null;
        } else {
          _tmpCrop4Code = _cursor.getString(_cursorIndexOfCrop4Code);
        }
        _result.setCrop4Code(_tmpCrop4Code);
        final String _tmpCrop5;
        if (_cursor.isNull(_cursorIndexOfCrop5)) {
          _tmpCrop5 = null;
        } else {
          _tmpCrop5 = _cursor.getString(_cursorIndexOfCrop5);
        }
        _result.setCrop5(_tmpCrop5);
        final String _tmpCrop5Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop5Sowingdate)) {
          _tmpCrop5Sowingdate = null;
        } else {
          _tmpCrop5Sowingdate = _cursor.getString(_cursorIndexOfCrop5Sowingdate);
        }
        _result.setCrop5Sowingdate(_tmpCrop5Sowingdate);
        final String _tmpCrop5Code;
        if (_cursor.isNull(_cursorIndexOfCrop5Code)) {
          _tmpCrop5Code = null;
        } else {
          _tmpCrop5Code = _cursor.getString(_cursorIndexOfCrop5Code);
        }
        _result.setCrop5Code(_tmpCrop5Code);
        final String _tmpCrop6;
        if (_cursor.isNull(_cursorIndexOfCrop6)) {
          _tmpCrop6 = null;
        } else {
          _tmpCrop6 = _cursor.getString(_cursorIndexOfCrop6);
        }
        _result.setCrop6(_tmpCrop6);
        final String _tmpCrop6Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop6Sowingdate)) {
          _tmpCrop6Sowingdate = null;
        } else {
          _tmpCrop6Sowingdate = _cursor.getString(_cursorIndexOfCrop6Sowingdate);
        }
        _result.setCrop6Sowingdate(_tmpCrop6Sowingdate);
        final String _tmpCrop6Code;
        if (_cursor.isNull(_cursorIndexOfCrop6Code)) {
          _tmpCrop6Code = null;
        } else {
          _tmpCrop6Code = _cursor.getString(_cursorIndexOfCrop6Code);
        }
        _result.setCrop6Code(_tmpCrop6Code);
        final String _tmpCrop7;
        if (_cursor.isNull(_cursorIndexOfCrop7)) {
          _tmpCrop7 = null;
        } else {
          _tmpCrop7 = _cursor.getString(_cursorIndexOfCrop7);
        }
        _result.setCrop7(_tmpCrop7);
        final String _tmpCrop7Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop7Sowingdate)) {
          _tmpCrop7Sowingdate = null;
        } else {
          _tmpCrop7Sowingdate = _cursor.getString(_cursorIndexOfCrop7Sowingdate);
        }
        _result.setCrop7Sowingdate(_tmpCrop7Sowingdate);
        final String _tmpCrop7Code;
        if (_cursor.isNull(_cursorIndexOfCrop7Code)) {
          _tmpCrop7Code = null;
        } else {
          _tmpCrop7Code = _cursor.getString(_cursorIndexOfCrop7Code);
        }
        _result.setCrop7Code(_tmpCrop7Code);
        final String _tmpCrop8;
        if (_cursor.isNull(_cursorIndexOfCrop8)) {
          _tmpCrop8 = null;
        } else {
          _tmpCrop8 = _cursor.getString(_cursorIndexOfCrop8);
        }
        _result.setCrop8(_tmpCrop8);
        final String _tmpCrop8Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop8Sowingdate)) {
          _tmpCrop8Sowingdate = null;
        } else {
          _tmpCrop8Sowingdate = _cursor.getString(_cursorIndexOfCrop8Sowingdate);
        }
        _result.setCrop8Sowingdate(_tmpCrop8Sowingdate);
        final String _tmpCrop8Code;
        if (_cursor.isNull(_cursorIndexOfCrop8Code)) {
          _tmpCrop8Code = null;
        } else {
          _tmpCrop8Code = _cursor.getString(_cursorIndexOfCrop8Code);
        }
        _result.setCrop8Code(_tmpCrop8Code);
        final String _tmpCrop9;
        if (_cursor.isNull(_cursorIndexOfCrop9)) {
          _tmpCrop9 = null;
        } else {
          _tmpCrop9 = _cursor.getString(_cursorIndexOfCrop9);
        }
        _result.setCrop9(_tmpCrop9);
        final String _tmpCrop9Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop9Sowingdate)) {
          _tmpCrop9Sowingdate = null;
        } else {
          _tmpCrop9Sowingdate = _cursor.getString(_cursorIndexOfCrop9Sowingdate);
        }
        _result.setCrop9Sowingdate(_tmpCrop9Sowingdate);
        final String _tmpCrop9Code;
        if (_cursor.isNull(_cursorIndexOfCrop9Code)) {
          _tmpCrop9Code = null;
        } else {
          _tmpCrop9Code = _cursor.getString(_cursorIndexOfCrop9Code);
        }
        _result.setCrop9Code(_tmpCrop9Code);
        final String _tmpFarmerGuid;
        if (_cursor.isNull(_cursorIndexOfFarmerGuid)) {
          _tmpFarmerGuid = null;
        } else {
          _tmpFarmerGuid = _cursor.getString(_cursorIndexOfFarmerGuid);
        }
        _result.setFarmerGuid(_tmpFarmerGuid);
        final String _tmpFarmerName;
        if (_cursor.isNull(_cursorIndexOfFarmerName)) {
          _tmpFarmerName = null;
        } else {
          _tmpFarmerName = _cursor.getString(_cursorIndexOfFarmerName);
        }
        _result.setFarmerName(_tmpFarmerName);
        final String _tmpFatherName;
        if (_cursor.isNull(_cursorIndexOfFatherName)) {
          _tmpFatherName = null;
        } else {
          _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        }
        _result.setFatherName(_tmpFatherName);
        final String _tmpLandGeoLocation1;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation1)) {
          _tmpLandGeoLocation1 = null;
        } else {
          _tmpLandGeoLocation1 = _cursor.getString(_cursorIndexOfLandGeoLocation1);
        }
        _result.setLandGeoLocation1(_tmpLandGeoLocation1);
        final String _tmpLandGeoLocation10;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation10)) {
          _tmpLandGeoLocation10 = null;
        } else {
          _tmpLandGeoLocation10 = _cursor.getString(_cursorIndexOfLandGeoLocation10);
        }
        _result.setLandGeoLocation10(_tmpLandGeoLocation10);
        final String _tmpLandGeoLocation10Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation10Geojson)) {
          _tmpLandGeoLocation10Geojson = null;
        } else {
          _tmpLandGeoLocation10Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation10Geojson);
        }
        _result.setLandGeoLocation10Geojson(_tmpLandGeoLocation10Geojson);
        final String _tmpLandGeoLocation1Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation1Geojson)) {
          _tmpLandGeoLocation1Geojson = null;
        } else {
          _tmpLandGeoLocation1Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation1Geojson);
        }
        _result.setLandGeoLocation1Geojson(_tmpLandGeoLocation1Geojson);
        final String _tmpLandGeoLocation2;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation2)) {
          _tmpLandGeoLocation2 = null;
        } else {
          _tmpLandGeoLocation2 = _cursor.getString(_cursorIndexOfLandGeoLocation2);
        }
        _result.setLandGeoLocation2(_tmpLandGeoLocation2);
        final String _tmpLandGeoLocation2Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation2Geojson)) {
          _tmpLandGeoLocation2Geojson = null;
        } else {
          _tmpLandGeoLocation2Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation2Geojson);
        }
        _result.setLandGeoLocation2Geojson(_tmpLandGeoLocation2Geojson);
        final String _tmpLandGeoLocation3;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation3)) {
          _tmpLandGeoLocation3 = null;
        } else {
          _tmpLandGeoLocation3 = _cursor.getString(_cursorIndexOfLandGeoLocation3);
        }
        _result.setLandGeoLocation3(_tmpLandGeoLocation3);
        final String _tmpLandGeoLocation3Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation3Geojson)) {
          _tmpLandGeoLocation3Geojson = null;
        } else {
          _tmpLandGeoLocation3Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation3Geojson);
        }
        _result.setLandGeoLocation3Geojson(_tmpLandGeoLocation3Geojson);
        final String _tmpLandGeoLocation4;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation4)) {
          _tmpLandGeoLocation4 = null;
        } else {
          _tmpLandGeoLocation4 = _cursor.getString(_cursorIndexOfLandGeoLocation4);
        }
        _result.setLandGeoLocation4(_tmpLandGeoLocation4);
        final String _tmpLandGeoLocation4Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation4Geojson)) {
          _tmpLandGeoLocation4Geojson = null;
        } else {
          _tmpLandGeoLocation4Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation4Geojson);
        }
        _result.setLandGeoLocation4Geojson(_tmpLandGeoLocation4Geojson);
        final String _tmpLandGeoLocation5;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation5)) {
          _tmpLandGeoLocation5 = null;
        } else {
          _tmpLandGeoLocation5 = _cursor.getString(_cursorIndexOfLandGeoLocation5);
        }
        _result.setLandGeoLocation5(_tmpLandGeoLocation5);
        final String _tmpLandGeoLocation5Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation5Geojson)) {
          _tmpLandGeoLocation5Geojson = null;
        } else {
          _tmpLandGeoLocation5Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation5Geojson);
        }
        _result.setLandGeoLocation5Geojson(_tmpLandGeoLocation5Geojson);
        final String _tmpLandGeoLocation6;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation6)) {
          _tmpLandGeoLocation6 = null;
        } else {
          _tmpLandGeoLocation6 = _cursor.getString(_cursorIndexOfLandGeoLocation6);
        }
        _result.setLandGeoLocation6(_tmpLandGeoLocation6);
        final String _tmpLandGeoLocation6Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation6Geojson)) {
          _tmpLandGeoLocation6Geojson = null;
        } else {
          _tmpLandGeoLocation6Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation6Geojson);
        }
        _result.setLandGeoLocation6Geojson(_tmpLandGeoLocation6Geojson);
        final String _tmpLandGeoLocation7;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation7)) {
          _tmpLandGeoLocation7 = null;
        } else {
          _tmpLandGeoLocation7 = _cursor.getString(_cursorIndexOfLandGeoLocation7);
        }
        _result.setLandGeoLocation7(_tmpLandGeoLocation7);
        final String _tmpLandGeoLocation7Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation7Geojson)) {
          _tmpLandGeoLocation7Geojson = null;
        } else {
          _tmpLandGeoLocation7Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation7Geojson);
        }
        _result.setLandGeoLocation7Geojson(_tmpLandGeoLocation7Geojson);
        final String _tmpLandGeoLocation8;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation8)) {
          _tmpLandGeoLocation8 = null;
        } else {
          _tmpLandGeoLocation8 = _cursor.getString(_cursorIndexOfLandGeoLocation8);
        }
        _result.setLandGeoLocation8(_tmpLandGeoLocation8);
        final String _tmpLandGeoLocation8Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation8Geojson)) {
          _tmpLandGeoLocation8Geojson = null;
        } else {
          _tmpLandGeoLocation8Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation8Geojson);
        }
        _result.setLandGeoLocation8Geojson(_tmpLandGeoLocation8Geojson);
        final String _tmpLandGeoLocation9;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation9)) {
          _tmpLandGeoLocation9 = null;
        } else {
          _tmpLandGeoLocation9 = _cursor.getString(_cursorIndexOfLandGeoLocation9);
        }
        _result.setLandGeoLocation9(_tmpLandGeoLocation9);
        final String _tmpLandGeoLocation9Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation9Geojson)) {
          _tmpLandGeoLocation9Geojson = null;
        } else {
          _tmpLandGeoLocation9Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation9Geojson);
        }
        _result.setLandGeoLocation9Geojson(_tmpLandGeoLocation9Geojson);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        // The returned entity may have matched on mobileNumberAlternate, so its mobileNumber can
        // differ from the argument.
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpMobileNumberAlternate;
        if (_cursor.isNull(_cursorIndexOfMobileNumberAlternate)) {
          _tmpMobileNumberAlternate = null;
        } else {
          _tmpMobileNumberAlternate = _cursor.getString(_cursorIndexOfMobileNumberAlternate);
        }
        _result.setMobileNumberAlternate(_tmpMobileNumberAlternate);
        final String _tmpTotalAcres;
        if (_cursor.isNull(_cursorIndexOfTotalAcres)) {
          _tmpTotalAcres = null;
        } else {
          _tmpTotalAcres = _cursor.getString(_cursorIndexOfTotalAcres);
        }
        _result.setTotalAcres(_tmpTotalAcres);
        final String _tmpVillageGeoLocation;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocation)) {
          _tmpVillageGeoLocation = null;
        } else {
          _tmpVillageGeoLocation = _cursor.getString(_cursorIndexOfVillageGeoLocation);
        }
        _result.setVillageGeoLocation(_tmpVillageGeoLocation);
        final String _tmpVillageGeoLocationCode;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocationCode)) {
          _tmpVillageGeoLocationCode = null;
        } else {
          _tmpVillageGeoLocationCode = _cursor.getString(_cursorIndexOfVillageGeoLocationCode);
        }
        _result.setVillageGeoLocationCode(_tmpVillageGeoLocationCode);
        final String _tmpVillageGeoLocationLat;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocationLat)) {
          _tmpVillageGeoLocationLat = null;
        } else {
          _tmpVillageGeoLocationLat = _cursor.getString(_cursorIndexOfVillageGeoLocationLat);
        }
        _result.setVillageGeoLocationLat(_tmpVillageGeoLocationLat);
        final String _tmpVillageGeoLocationLong;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocationLong)) {
          _tmpVillageGeoLocationLong = null;
        } else {
          _tmpVillageGeoLocationLong = _cursor.getString(_cursorIndexOfVillageGeoLocationLong);
        }
        _result.setVillageGeoLocationLong(_tmpVillageGeoLocationLong);
        final String _tmpAnnualIncome;
        if (_cursor.isNull(_cursorIndexOfAnnualIncome)) {
          _tmpAnnualIncome = null;
        } else {
          _tmpAnnualIncome = _cursor.getString(_cursorIndexOfAnnualIncome);
        }
        _result.setAnnualIncome(_tmpAnnualIncome);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        _result.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpComfortableLanguages;
        if (_cursor.isNull(_cursorIndexOfComfortableLanguages)) {
          _tmpComfortableLanguages = null;
        } else {
          _tmpComfortableLanguages = _cursor.getString(_cursorIndexOfComfortableLanguages);
        }
        _result.setComfortableLanguages(_tmpComfortableLanguages);
        final String _tmpSoilHealth;
        if (_cursor.isNull(_cursorIndexOfSoilHealth)) {
          _tmpSoilHealth = null;
        } else {
          _tmpSoilHealth = _cursor.getString(_cursorIndexOfSoilHealth);
        }
        _result.setSoilHealth(_tmpSoilHealth);
        final Long _tmpActivityTime;
        if (_cursor.isNull(_cursorIndexOfActivityTime)) {
          _tmpActivityTime = null;
        } else {
          _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
        }
        _result.setActivityTime(_tmpActivityTime);
        final String _tmpIrrigationType;
        if (_cursor.isNull(_cursorIndexOfIrrigationType)) {
          _tmpIrrigationType = null;
        } else {
          _tmpIrrigationType = _cursor.getString(_cursorIndexOfIrrigationType);
        }
        _result.setIrrigationType(_tmpIrrigationType);
        final String _tmpSoilType;
        if (_cursor.isNull(_cursorIndexOfSoilType)) {
          _tmpSoilType = null;
        } else {
          _tmpSoilType = _cursor.getString(_cursorIndexOfSoilType);
        }
        _result.setSoilType(_tmpSoilType);
        final String _tmpPreviousCropDetailsList;
        if (_cursor.isNull(_cursorIndexOfPreviousCropDetailsList)) {
          _tmpPreviousCropDetailsList = null;
        } else {
          _tmpPreviousCropDetailsList = _cursor.getString(_cursorIndexOfPreviousCropDetailsList);
        }
        _result.setPreviousCropDetailsList(_tmpPreviousCropDetailsList);
        final String _tmpFarmerCategory;
        if (_cursor.isNull(_cursorIndexOfFarmerCategory)) {
          _tmpFarmerCategory = null;
        } else {
          _tmpFarmerCategory = _cursor.getString(_cursorIndexOfFarmerCategory);
        }
        _result.setFarmerCategory(_tmpFarmerCategory);
        final String _tmpUpiPlatformMaster;
        if (_cursor.isNull(_cursorIndexOfUpiPlatformMaster)) {
          _tmpUpiPlatformMaster = null;
        } else {
          _tmpUpiPlatformMaster = _cursor.getString(_cursorIndexOfUpiPlatformMaster);
        }
        _result.setUpiPlatformMaster(_tmpUpiPlatformMaster);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
        _result.setMediaId(_tmpMediaId);
        final String _tmpFarmerSource;
        if (_cursor.isNull(_cursorIndexOfFarmerSource)) {
          _tmpFarmerSource = null;
        } else {
          _tmpFarmerSource = _cursor.getString(_cursorIndexOfFarmerSource);
        }
        _result.setFarmerSource(_tmpFarmerSource);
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
        final String _tmpStateCode;
        if (_cursor.isNull(_cursorIndexOfStateCode)) {
          _tmpStateCode = null;
        } else {
          _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        }
        _result.setStateCode(_tmpStateCode);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpDistrictCode;
        if (_cursor.isNull(_cursorIndexOfDistrictCode)) {
          _tmpDistrictCode = null;
        } else {
          _tmpDistrictCode = _cursor.getString(_cursorIndexOfDistrictCode);
        }
        _result.setDistrictCode(_tmpDistrictCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _result.setDistrict(_tmpDistrict);
        final String _tmpTehsilCode;
        if (_cursor.isNull(_cursorIndexOfTehsilCode)) {
          _tmpTehsilCode = null;
        } else {
          _tmpTehsilCode = _cursor.getString(_cursorIndexOfTehsilCode);
        }
        _result.setTehsilCode(_tmpTehsilCode);
        final String _tmpTehsil;
        if (_cursor.isNull(_cursorIndexOfTehsil)) {
          _tmpTehsil = null;
        } else {
          _tmpTehsil = _cursor.getString(_cursorIndexOfTehsil);
        }
        _result.setTehsil(_tmpTehsil);
      } else {
        _result = null;
      }
      // Either the first matching farmer or null is returned; a missing match is never reported as
      // an exception.
      return _result;
    } finally {
      // The cursor and pooled query are released here even if a column lookup above threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the farmer whose remoteId equals the argument, or null if there is none.
   */
  @Override
  public EFarmer getFarmerByRemoteId(final Long remoteId) {
    // Filters on remoteId, which the bind methods store at parameter 2 as an integer.
    final String _sql = "SELECT * FROM farmer WHERE remoteId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // remoteId is a nullable Long. A null argument binds NULL, and since remoteId = NULL is never
    // true, passing null cannot find farmers saved without a remoteId.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A non-null value is bound as an integer. For example, remoteId 15 selects rows whose
      // remoteId column holds 15.
      _statement.bindLong(_argIndex, remoteId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCrop1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop1");
      final int _cursorIndexOfCrop1Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop1Sowingdate");
      final int _cursorIndexOfCrop10 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop10");
      final int _cursorIndexOfCrop10Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop10Sowingdate");
      final int _cursorIndexOfCrop10Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop10Code");
      final int _cursorIndexOfCrop1Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop1Code");
      final int _cursorIndexOfCrop2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop2");
      final int _cursorIndexOfCrop2Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop2Sowingdate");
      final int _cursorIndexOfCrop2Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop2Code");
      final int _cursorIndexOfCrop3 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop3");
      final int _cursorIndexOfCrop3Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop3Sowingdate");
      final int _cursorIndexOfCrop3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop3Code");
      final int _cursorIndexOfCrop4 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop4");
      final int _cursorIndexOfCrop4Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop4Sowingdate");
      final int _cursorIndexOfCrop4Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop4Code");
      final int _cursorIndexOfCrop5 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop5");
      final int _cursorIndexOfCrop5Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop5Sowingdate");
      final int _cursorIndexOfCrop5Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop5Code");
      final int _cursorIndexOfCrop6 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop6");
      final int _cursorIndexOfCrop6Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop6Sowingdate");
      final int _cursorIndexOfCrop6Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop6Code");
      final int _cursorIndexOfCrop7 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop7");
      final int _cursorIndexOfCrop7Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop7Sowingdate");
      final int _cursorIndexOfCrop7Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop7Code");
      final int _cursorIndexOfCrop8 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop8");
      final int _cursorIndexOfCrop8Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop8Sowingdate");
      final int _cursorIndexOfCrop8Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop8Code");
      final int _cursorIndexOfCrop9 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop9");
      final int _cursorIndexOfCrop9Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop9Sowingdate");
      final int _cursorIndexOfCrop9Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop9Code");
      final int _cursorIndexOfFarmerGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerGuid");
      final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerName");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
      final int _cursorIndexOfLandGeoLocation1 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation1");
      final int _cursorIndexOfLandGeoLocation10 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation10");
      final int _cursorIndexOfLandGeoLocation10Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation10Geojson");
      final int _cursorIndexOfLandGeoLocation1Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation1Geojson");
      final int _cursorIndexOfLandGeoLocation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation2");
      final int _cursorIndexOfLandGeoLocation2Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation2Geojson");
      final int _cursorIndexOfLandGeoLocation3 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation3");
      final int _cursorIndexOfLandGeoLocation3Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation3Geojson");
      final int _cursorIndexOfLandGeoLocation4 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation4");
      final int _cursorIndexOfLandGeoLocation4Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation4Geojson");
      final int _cursorIndexOfLandGeoLocation5 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation5");
      final int _cursorIndexOfLandGeoLocation5Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation5Geojson");
      final int _cursorIndexOfLandGeoLocation6 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation6");
      final int _cursorIndexOfLandGeoLocation6Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation6Geojson");
      final int _cursorIndexOfLandGeoLocation7 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation7");
      final int _cursorIndexOfLandGeoLocation7Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation7Geojson");
      final int _cursorIndexOfLandGeoLocation8 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation8");
      final int _cursorIndexOfLandGeoLocation8Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation8Geojson");
      final int _cursorIndexOfLandGeoLocation9 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation9");
      final int _cursorIndexOfLandGeoLocation9Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation9Geojson");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfMobileNumberAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumberAlternate");
      final int _cursorIndexOfTotalAcres = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAcres");
      final int _cursorIndexOfVillageGeoLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocation");
      final int _cursorIndexOfVillageGeoLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocationCode");
      final int _cursorIndexOfVillageGeoLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocationLat");
      final int _cursorIndexOfVillageGeoLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocationLong");
      final int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "annualIncome");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfComfortableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "comfortableLanguages");
      final int _cursorIndexOfSoilHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "soilHealth");
      final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTime");
      final int _cursorIndexOfIrrigationType = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigationType");
      final int _cursorIndexOfSoilType = CursorUtil.getColumnIndexOrThrow(_cursor, "soilType");
      final int _cursorIndexOfPreviousCropDetailsList = CursorUtil.getColumnIndexOrThrow(_cursor, "previousCropDetailsList");
      final int _cursorIndexOfFarmerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCategory");
      final int _cursorIndexOfUpiPlatformMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "upiPlatformMaster");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfFarmerSource = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerSource");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfLocationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSource");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfErrorMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMargin");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCode");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfTehsilCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tehsilCode");
      final int _cursorIndexOfTehsil = CursorUtil.getColumnIndexOrThrow(_cursor, "tehsil");
      final EFarmer _result;
      // If more than one row holds the same remoteId, only the first from the cursor is mapped and
      // the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new EFarmer();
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
        // The remoteId read back equals the argument for any row found, since the filter only lets
        // such rows through.
        _result.setRemoteId(_tmpRemoteId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        _result.setActive(_tmp == null ? null : _tmp != 0);
        final String _tmpCrop1;
        if (_cursor.isNull(_cursorIndexOfCrop1)) {
          _tmpCrop1 = null;
        } else {
          _tmpCrop1 = _cursor.getString(_cursorIndexOfCrop1);
        }
        _result.setCrop1(_tmpCrop1);
        final String _tmpCrop1Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop1Sowingdate)) {
          _tmpCrop1Sowingdate = null;
        } else {
          _tmpCrop1Sowingdate = _cursor.getString(_cursorIndexOfCrop1Sowingdate);
        }
        _result.setCrop1Sowingdate(_tmpCrop1Sowingdate);
        final String _tmpCrop10;
        if (_cursor.isNull(_cursorIndexOfCrop10)) {
          _tmpCrop10 = null;
        } else {
          _tmpCrop10 = _cursor.getString(_cursorIndexOfCrop10);
        }
        _result.setCrop10(_tmpCrop10);
        final String _tmpCrop10Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop10Sowingdate)) {
          _tmpCrop10Sowingdate = null;
        } else {
          _tmpCrop10Sowingdate = _cursor.getString(_cursorIndexOfCrop10Sowingdate);
        }
        _result.setCrop10Sowingdate(_tmpCrop10Sowingdate);
        final String _tmpCrop10Code;
        if (_cursor.isNull(_cursorIndexOfCrop10Code)) {
          _tmpCrop10Code = null;
        } else {
          _tmpCrop10Code = _cursor.getString(_cursorIndexOfCrop10Code);
        }
        _result.setCrop10Code(_tmpCrop10Code);
        final String _tmpCrop1Code;
        if (_cursor.isNull(_cursorIndexOfCrop1Code)) {
          _tmpCrop1Code = null;
        } else {
          _tmpCrop1Code = _cursor.getString(_cursorIndexOfCrop1Code);
        }
        _result.setCrop1Code(_tmpCrop1Code);
        final String _tmpCrop2;
        if (_cursor.isNull(_cursorIndexOfCrop2)) {
          _tmpCrop2 = null;
        } else {
          _tmpCrop2 = _cursor.getString(_cursorIndexOfCrop2);
        }
        _result.setCrop2(_tmpCrop2);
        final String _tmpCrop2Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop2Sowingdate)) {
          _tmpCrop2Sowingdate = null;
        } else {
          _tmpCrop2Sowingdate = _cursor.getString(_cursorIndexOfCrop2Sowingdate);
        }
        _result.setCrop2Sowingdate(_tmpCrop2Sowingdate);
        final String _tmpCrop2Code;
        if (_cursor.isNull(_cursorIndexOfCrop2Code)) {
          _tmpCrop2Code = null;
        } else {
          _tmpCrop2Code = _cursor.getString(_cursorIndexOfCrop2Code);
        }
        _result.setCrop2Code(_tmpCrop2Code);
        final String _tmpCrop3;
        if (_cursor.isNull(_cursorIndexOfCrop3)) {
          _tmpCrop3 = null;
        } else {
          _tmpCrop3 = _cursor.getString(_cursorIndexOfCrop3);
        }
        _result.setCrop3(_tmpCrop3);
        final String _tmpCrop3Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop3Sowingdate)) {
          _tmpCrop3Sowingdate = null;
        } else {
          _tmpCrop3Sowingdate = _cursor.getString(_cursorIndexOfCrop3Sowingdate);
        }
        _result.setCrop3Sowingdate(_tmpCrop3Sowingdate);
        final String _tmpCrop3Code;
        if (_cursor.isNull(_cursorIndexOfCrop3Code)) {
          _tmpCrop3Code = null;
        } else {
          _tmpCrop3Code = _cursor.getString(_cursorIndexOfCrop3Code);
        }
        _result.setCrop3Code(_tmpCrop3Code);
        final String _tmpCrop4;
        if (_cursor.isNull(_cursorIndexOfCrop4)) {
          _tmpCrop4 = null;
        } else {
          _tmpCrop4 = _cursor.getString(_cursorIndexOfCrop4);
        }
        _result.setCrop4(_tmpCrop4);
        final String _tmpCrop4Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop4Sowingdate)) {
          _tmpCrop4Sowingdate = null;
        } else {
          _tmpCrop4Sowingdate = _cursor.getString(_cursorIndexOfCrop4Sowingdate);
        }
        _result.setCrop4Sowingdate(_tmpCrop4Sowingdate);
        final String _tmpCrop4Code;
        if (_cursor.isNull(_cursorIndexOfCrop4Code)) {
          _tmpCrop4Code = null;
        } else {
          _tmpCrop4Code = _cursor.getString(_cursorIndexOfCrop4Code);
        }
        _result.setCrop4Code(_tmpCrop4Code);
        final String _tmpCrop5;
        if (_cursor.isNull(_cursorIndexOfCrop5)) {
          _tmpCrop5 = null;
        } else {
          _tmpCrop5 = _cursor.getString(_cursorIndexOfCrop5);
        }
        _result.setCrop5(_tmpCrop5);
        final String _tmpCrop5Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop5Sowingdate)) {
          _tmpCrop5Sowingdate = null;
        } else {
          _tmpCrop5Sowingdate = _cursor.getString(_cursorIndexOfCrop5Sowingdate);
        }
        _result.setCrop5Sowingdate(_tmpCrop5Sowingdate);
        final String _tmpCrop5Code;
        if (_cursor.isNull(_cursorIndexOfCrop5Code)) {
          _tmpCrop5Code = null;
        } else {
          _tmpCrop5Code = _cursor.getString(_cursorIndexOfCrop5Code);
        }
        _result.setCrop5Code(_tmpCrop5Code);
        final String _tmpCrop6;
        if (_cursor.isNull(_cursorIndexOfCrop6)) {
          _tmpCrop6 = null;
        } else {
          _tmpCrop6 = _cursor.getString(_cursorIndexOfCrop6);
        }
        _result.setCrop6(_tmpCrop6);
        final String _tmpCrop6Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop6Sowingdate)) {
          _tmpCrop6Sowingdate = null;
        } else {
          _tmpCrop6Sowingdate = _cursor.getString(_cursorIndexOfCrop6Sowingdate);
        }
        _result.setCrop6Sowingdate(_tmpCrop6Sowingdate);
        final String _tmpCrop6Code;
        if (_cursor.isNull(_cursorIndexOfCrop6Code)) {
          _tmpCrop6Code = null;
        } else {
          _tmpCrop6Code = _cursor.getString(_cursorIndexOfCrop6Code);
        }
        _result.setCrop6Code(_tmpCrop6Code);
        final String _tmpCrop7;
        if (_cursor.isNull(_cursorIndexOfCrop7)) {
          _tmpCrop7 = null;
        } else {
          _tmpCrop7 = _cursor.getString(_cursorIndexOfCrop7);
        }
        _result.setCrop7(_tmpCrop7);
        final String _tmpCrop7Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop7Sowingdate)) {
          _tmpCrop7Sowingdate = null;
        } else {
          _tmpCrop7Sowingdate = _cursor.getString(_cursorIndexOfCrop7Sowingdate);
        }
        _result.setCrop7Sowingdate(_tmpCrop7Sowingdate);
        final String _tmpCrop7Code;
        if (_cursor.isNull(_cursorIndexOfCrop7Code)) {
          _tmpCrop7Code = null;
        } else {
          _tmpCrop7Code = _cursor.getString(_cursorIndexOfCrop7Code);
        }
        _result.setCrop7Code(_tmpCrop7Code);
        final String _tmpCrop8;
        if (_cursor.isNull(_cursorIndexOfCrop8)) {
          _tmpCrop8 = null;
        } else {
          _tmpCrop8 = _cursor.getString(_cursorIndexOfCrop8);
        }
        _result.setCrop8(_tmpCrop8);
        final String _tmpCrop8Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop8Sowingdate)) {
          _tmpCrop8Sowingdate = null;
        } else {
          _tmpCrop8Sowingdate = _cursor.getString(_cursorIndexOfCrop8Sowingdate);
        }
        _result.setCrop8Sowingdate(_tmpCrop8Sowingdate);
        final String _tmpCrop8Code;
        if (_cursor.isNull(_cursorIndexOfCrop8Code)) {
          _tmpCrop8Code = null;
        } else {
          _tmpCrop8Code = _cursor.getString(_cursorIndexOfCrop8Code);
        }
        _result.setCrop8Code(_tmpCrop8Code);
        final String _tmpCrop9;
        if (_cursor.isNull(_cursorIndexOfCrop9)) {
          _tmpCrop9 = null;
        } else {
          _tmpCrop9 = _cursor.getString(_cursorIndexOfCrop9);
        }
        _result.setCrop9(_tmpCrop9);
        final String _tmpCrop9Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop9Sowingdate)) {
          _tmpCrop9Sowingdate = null;
        } else {
          _tmpCrop9Sowingdate = _cursor.getString(_cursorIndexOfCrop9Sowingdate);
        }
        _result.setCrop9Sowingdate(_tmpCrop9Sowingdate);
        final String _tmpCrop9Code;
        if (_cursor.isNull(_cursorIndexOfCrop9Code)) {
          _tmpCrop9Code = null;
        } else {
          _tmpCrop9Code = _cursor.getString(_cursorIndexOfCrop9Code);
        }
        _result.setCrop9Code(_tmpCrop9Code);
        final String _tmpFarmerGuid;
        if (_cursor.isNull(_cursorIndexOfFarmerGuid)) {
          _tmpFarmerGuid = null;
        } else {
          _tmpFarmerGuid = _cursor.getString(_cursorIndexOfFarmerGuid);
        }
        _result.setFarmerGuid(_tmpFarmerGuid);
        final String _tmpFarmerName;
        if (_cursor.isNull(_cursorIndexOfFarmerName)) {
          _tmpFarmerName = null;
        } else {
          _tmpFarmerName = _cursor.getString(_cursorIndexOfFarmerName);
        }
        _result.setFarmerName(_tmpFarmerName);
        final String _tmpFatherName;
        if (_cursor.isNull(_cursorIndexOfFatherName)) {
          _tmpFatherName = null;
        } else {
          _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        }
        _result.setFatherName(_tmpFatherName);
        final String _tmpLandGeoLocation1;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation1)) {
          _tmpLandGeoLocation1 = null;
        } else {
          _tmpLandGeoLocation1 = _cursor.getString(_cursorIndexOfLandGeoLocation1);
        }
        _result.setLandGeoLocation1(_tmpLandGeoLocation1);
        final String _tmpLandGeoLocation10;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation10)) {
          _tmpLandGeoLocation10 = null;
        } else {
          _tmpLandGeoLocation10 = _cursor.getString(_cursorIndexOfLandGeoLocation10);
        }
        _result.setLandGeoLocation10(_tmpLandGeoLocation10);
        final String _tmpLandGeoLocation10Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation10Geojson)) {
          _tmpLandGeoLocation10Geojson = null;
        } else {
          _tmpLandGeoLocation10Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation10Geojson);
        }
        _result.setLandGeoLocation10Geojson(_tmpLandGeoLocation10Geojson);
        final String _tmpLandGeoLocation1Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation1Geojson)) {
          _tmpLandGeoLocation1Geojson = null;
        } else {
          _tmpLandGeoLocation1Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation1Geojson);
        }
        _result.setLandGeoLocation1Geojson(_tmpLandGeoLocation1Geojson);
        final String _tmpLandGeoLocation2;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation2)) {
          _tmpLandGeoLocation2 = null;
        } else {
          _tmpLandGeoLocation2 = _cursor.getString(_cursorIndexOfLandGeoLocation2);
        }
        _result.setLandGeoLocation2(_tmpLandGeoLocation2);
        final String _tmpLandGeoLocation2Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation2Geojson)) {
          _tmpLandGeoLocation2Geojson = null;
        } else {
          _tmpLandGeoLocation2Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation2Geojson);
        }
        _result.setLandGeoLocation2Geojson(_tmpLandGeoLocation2Geojson);
        final String _tmpLandGeoLocation3;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation3)) {
          _tmpLandGeoLocation3 = null;
        } else {
          _tmpLandGeoLocation3 = _cursor.getString(_cursorIndexOfLandGeoLocation3);
        }
        _result.setLandGeoLocation3(_tmpLandGeoLocation3);
        final String _tmpLandGeoLocation3Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation3Geojson)) {
          _tmpLandGeoLocation3Geojson = null;
        } else {
          _tmpLandGeoLocation3Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation3Geojson);
        }
        _result.setLandGeoLocation3Geojson(_tmpLandGeoLocation3Geojson);
        final String _tmpLandGeoLocation4;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation4)) {
          _tmpLandGeoLocation4 = null;
        } else {
          _tmpLandGeoLocation4 = _cursor.getString(_cursorIndexOfLandGeoLocation4);
        }
        _result.setLandGeoLocation4(_tmpLandGeoLocation4);
        final String _tmpLandGeoLocation4Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation4Geojson)) {
          _tmpLandGeoLocation4Geojson = null;
        } else {
          _tmpLandGeoLocation4Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation4Geojson);
        }
        _result.setLandGeoLocation4Geojson(_tmpLandGeoLocation4Geojson);
        final String _tmpLandGeoLocation5;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation5)) {
          _tmpLandGeoLocation5 = null;
        } else {
          _tmpLandGeoLocation5 = _cursor.getString(_cursorIndexOfLandGeoLocation5);
        }
        _result.setLandGeoLocation5(_tmpLandGeoLocation5);
        final String _tmpLandGeoLocation5Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation5Geojson)) {
          _tmpLandGeoLocation5Geojson = null;
        } else {
          _tmpLandGeoLocation5Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation5Geojson);
        }
        _result.setLandGeoLocation5Geojson(_tmpLandGeoLocation5Geojson);
        final String _tmpLandGeoLocation6;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation6)) {
          _tmpLandGeoLocation6 = null;
        } else {
          _tmpLandGeoLocation6 = _cursor.getString(_cursorIndexOfLandGeoLocation6);
        }
        _result.setLandGeoLocation6(_tmpLandGeoLocation6);
        final String _tmpLandGeoLocation6Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation6Geojson)) {
          _tmpLandGeoLocation6Geojson = null;
        } else {
          _tmpLandGeoLocation6Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation6Geojson);
        }
        _result.setLandGeoLocation6Geojson(_tmpLandGeoLocation6Geojson);
        final String _tmpLandGeoLocation7;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation7)) {
          _tmpLandGeoLocation7 = null;
        } else {
          _tmpLandGeoLocation7 = _cursor.getString(_cursorIndexOfLandGeoLocation7);
        }
        _result.setLandGeoLocation7(_tmpLandGeoLocation7);
        final String _tmpLandGeoLocation7Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation7Geojson)) {
          _tmpLandGeoLocation7Geojson = null;
        } else {
          _tmpLandGeoLocation7Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation7Geojson);
        }
        _result.setLandGeoLocation7Geojson(_tmpLandGeoLocation7Geojson);
        final String _tmpLandGeoLocation8;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation8)) {
          _tmpLandGeoLocation8 = null;
        } else {
          _tmpLandGeoLocation8 = _cursor.getString(_cursorIndexOfLandGeoLocation8);
        }
        _result.setLandGeoLocation8(_tmpLandGeoLocation8);
        final String _tmpLandGeoLocation8Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation8Geojson)) {
          _tmpLandGeoLocation8Geojson = null;
        } else {
          _tmpLandGeoLocation8Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation8Geojson);
        }
        _result.setLandGeoLocation8Geojson(_tmpLandGeoLocation8Geojson);
        final String _tmpLandGeoLocation9;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation9)) {
          _tmpLandGeoLocation9 = null;
        } else {
          _tmpLandGeoLocation9 = _cursor.getString(_cursorIndexOfLandGeoLocation9);
        }
        _result.setLandGeoLocation9(_tmpLandGeoLocation9);
        final String _tmpLandGeoLocation9Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation9Geojson)) {
          _tmpLandGeoLocation9Geojson = null;
        } else {
          _tmpLandGeoLocation9Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation9Geojson);
        }
        _result.setLandGeoLocation9Geojson(_tmpLandGeoLocation9Geojson);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpMobileNumberAlternate;
        if (_cursor.isNull(_cursorIndexOfMobileNumberAlternate)) {
          _tmpMobileNumberAlternate = null;
        } else {
          _tmpMobileNumberAlternate = _cursor.getString(_cursorIndexOfMobileNumberAlternate);
        }
        _result.setMobileNumberAlternate(_tmpMobileNumberAlternate);
        final String _tmpTotalAcres;
        if (_cursor.isNull(_cursorIndexOfTotalAcres)) {
          _tmpTotalAcres = null;
        } else {
          _tmpTotalAcres = _cursor.getString(_cursorIndexOfTotalAcres);
        }
        _result.setTotalAcres(_tmpTotalAcres);
        final String _tmpVillageGeoLocation;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocation)) {
          _tmpVillageGeoLocation = null;
        } else {
          _tmpVillageGeoLocation = _cursor.getString(_cursorIndexOfVillageGeoLocation);
        }
        _result.setVillageGeoLocation(_tmpVillageGeoLocation);
        final String _tmpVillageGeoLocationCode;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocationCode)) {
          _tmpVillageGeoLocationCode = null;
        } else {
          _tmpVillageGeoLocationCode = _cursor.getString(_cursorIndexOfVillageGeoLocationCode);
        }
        _result.setVillageGeoLocationCode(_tmpVillageGeoLocationCode);
        final String _tmpVillageGeoLocationLat;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocationLat)) {
          _tmpVillageGeoLocationLat = null;
        } else {
          _tmpVillageGeoLocationLat = _cursor.getString(_cursorIndexOfVillageGeoLocationLat);
        }
        _result.setVillageGeoLocationLat(_tmpVillageGeoLocationLat);
        final String _tmpVillageGeoLocationLong;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocationLong)) {
          _tmpVillageGeoLocationLong = null;
        } else {
          _tmpVillageGeoLocationLong = _cursor.getString(_cursorIndexOfVillageGeoLocationLong);
        }
        _result.setVillageGeoLocationLong(_tmpVillageGeoLocationLong);
        final String _tmpAnnualIncome;
        if (_cursor.isNull(_cursorIndexOfAnnualIncome)) {
          _tmpAnnualIncome = null;
        } else {
          _tmpAnnualIncome = _cursor.getString(_cursorIndexOfAnnualIncome);
        }
        _result.setAnnualIncome(_tmpAnnualIncome);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        _result.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpComfortableLanguages;
        if (_cursor.isNull(_cursorIndexOfComfortableLanguages)) {
          _tmpComfortableLanguages = null;
        } else {
          _tmpComfortableLanguages = _cursor.getString(_cursorIndexOfComfortableLanguages);
        }
        _result.setComfortableLanguages(_tmpComfortableLanguages);
        final String _tmpSoilHealth;
        if (_cursor.isNull(_cursorIndexOfSoilHealth)) {
          _tmpSoilHealth = null;
        } else {
          _tmpSoilHealth = _cursor.getString(_cursorIndexOfSoilHealth);
        }
        _result.setSoilHealth(_tmpSoilHealth);
        final Long _tmpActivityTime;
        if (_cursor.isNull(_cursorIndexOfActivityTime)) {
          _tmpActivityTime = null;
        } else {
          _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
        }
        _result.setActivityTime(_tmpActivityTime);
        final String _tmpIrrigationType;
        if (_cursor.isNull(_cursorIndexOfIrrigationType)) {
          _tmpIrrigationType = null;
        } else {
          _tmpIrrigationType = _cursor.getString(_cursorIndexOfIrrigationType);
        }
        _result.setIrrigationType(_tmpIrrigationType);
        final String _tmpSoilType;
        if (_cursor.isNull(_cursorIndexOfSoilType)) {
          _tmpSoilType = null;
        } else {
          _tmpSoilType = _cursor.getString(_cursorIndexOfSoilType);
        }
        _result.setSoilType(_tmpSoilType);
        final String _tmpPreviousCropDetailsList;
        if (_cursor.isNull(_cursorIndexOfPreviousCropDetailsList)) {
          _tmpPreviousCropDetailsList = null;
        } else {
          _tmpPreviousCropDetailsList = _cursor.getString(_cursorIndexOfPreviousCropDetailsList);
        }
        _result.setPreviousCropDetailsList(_tmpPreviousCropDetailsList);
        final String _tmpFarmerCategory;
        if (_cursor.isNull(_cursorIndexOfFarmerCategory)) {
          _tmpFarmerCategory = null;
        } else {
          _tmpFarmerCategory = _cursor.getString(_cursorIndexOfFarmerCategory);
        }
        _result.setFarmerCategory(_tmpFarmerCategory);
        final String _tmpUpiPlatformMaster;
        if (_cursor.isNull(_cursorIndexOfUpiPlatformMaster)) {
          _tmpUpiPlatformMaster = null;
        } else {
          _tmpUpiPlatformMaster = _cursor.getString(_cursorIndexOfUpiPlatformMaster);
        }
        _result.setUpiPlatformMaster(_tmpUpiPlatformMaster);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
        _result.setMediaId(_tmpMediaId);
        final String _tmpFarmerSource;
        if (_cursor.isNull(_cursorIndexOfFarmerSource)) {
          _tmpFarmerSource = null;
        } else {
          _tmpFarmerSource = _cursor.getString(_cursorIndexOfFarmerSource);
        }
        _result.setFarmerSource(_tmpFarmerSource);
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
        final String _tmpStateCode;
        if (_cursor.isNull(_cursorIndexOfStateCode)) {
          _tmpStateCode = null;
        } else {
          _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        }
        _result.setStateCode(_tmpStateCode);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpDistrictCode;
        if (_cursor.isNull(_cursorIndexOfDistrictCode)) {
          _tmpDistrictCode = null;
        } else {
          _tmpDistrictCode = _cursor.getString(_cursorIndexOfDistrictCode);
        }
        _result.setDistrictCode(_tmpDistrictCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _result.setDistrict(_tmpDistrict);
        final String _tmpTehsilCode;
        if (_cursor.isNull(_cursorIndexOfTehsilCode)) {
          _tmpTehsilCode = null;
        } else {
          _tmpTehsilCode = _cursor.getString(_cursorIndexOfTehsilCode);
        }
        _result.setTehsilCode(_tmpTehsilCode);
        final String _tmpTehsil;
        if (_cursor.isNull(_cursorIndexOfTehsil)) {
          _tmpTehsil = null;
        } else {
          _tmpTehsil = _cursor.getString(_cursorIndexOfTehsil);
        }
        _result.setTehsil(_tmpTehsil);
      } else {
        // No row has this remoteId, so the caller receives null.
        _result = null;
      }
      return _result;
    } finally {
      // The same cleanup order as the other readers: cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the farmer row whose id equals farmerId. The query is the same as getFarmerById apart
   * from a space in the SQL text, so both return the same row for the same id, and the whole
   * EFarmer comes back, not only its land fields.
   */
  @Override
  public EFarmer getLandEntry(final Long farmerId) {
    final String _sql = "SELECT * FROM farmer WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null farmerId binds NULL, matches no row and leads to a null result.
    if (farmerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, farmerId);
    }
    // Checked before the query opens, like every other reader in this class.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCrop1 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop1");
      final int _cursorIndexOfCrop1Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop1Sowingdate");
      final int _cursorIndexOfCrop10 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop10");
      final int _cursorIndexOfCrop10Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop10Sowingdate");
      final int _cursorIndexOfCrop10Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop10Code");
      final int _cursorIndexOfCrop1Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop1Code");
      final int _cursorIndexOfCrop2 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop2");
      final int _cursorIndexOfCrop2Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop2Sowingdate");
      final int _cursorIndexOfCrop2Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop2Code");
      final int _cursorIndexOfCrop3 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop3");
      final int _cursorIndexOfCrop3Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop3Sowingdate");
      final int _cursorIndexOfCrop3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop3Code");
      final int _cursorIndexOfCrop4 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop4");
      final int _cursorIndexOfCrop4Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop4Sowingdate");
      final int _cursorIndexOfCrop4Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop4Code");
      final int _cursorIndexOfCrop5 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop5");
      final int _cursorIndexOfCrop5Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop5Sowingdate");
      final int _cursorIndexOfCrop5Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop5Code");
      final int _cursorIndexOfCrop6 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop6");
      final int _cursorIndexOfCrop6Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop6Sowingdate");
      final int _cursorIndexOfCrop6Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop6Code");
      final int _cursorIndexOfCrop7 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop7");
      final int _cursorIndexOfCrop7Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop7Sowingdate");
      final int _cursorIndexOfCrop7Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop7Code");
      final int _cursorIndexOfCrop8 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop8");
      final int _cursorIndexOfCrop8Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop8Sowingdate");
      final int _cursorIndexOfCrop8Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop8Code");
      final int _cursorIndexOfCrop9 = CursorUtil.getColumnIndexOrThrow(_cursor, "crop9");
      final int _cursorIndexOfCrop9Sowingdate = CursorUtil.getColumnIndexOrThrow(_cursor, "crop9Sowingdate");
      final int _cursorIndexOfCrop9Code = CursorUtil.getColumnIndexOrThrow(_cursor, "crop9Code");
      final int _cursorIndexOfFarmerGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerGuid");
      final int _cursorIndexOfFarmerName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerName");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
      final int _cursorIndexOfLandGeoLocation1 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation1");
      final int _cursorIndexOfLandGeoLocation10 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation10");
      final int _cursorIndexOfLandGeoLocation10Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation10Geojson");
      final int _cursorIndexOfLandGeoLocation1Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation1Geojson");
      final int _cursorIndexOfLandGeoLocation2 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation2");
      final int _cursorIndexOfLandGeoLocation2Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation2Geojson");
      final int _cursorIndexOfLandGeoLocation3 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation3");
      final int _cursorIndexOfLandGeoLocation3Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation3Geojson");
      final int _cursorIndexOfLandGeoLocation4 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation4");
      final int _cursorIndexOfLandGeoLocation4Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation4Geojson");
      final int _cursorIndexOfLandGeoLocation5 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation5");
      final int _cursorIndexOfLandGeoLocation5Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation5Geojson");
      final int _cursorIndexOfLandGeoLocation6 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation6");
      final int _cursorIndexOfLandGeoLocation6Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation6Geojson");
      final int _cursorIndexOfLandGeoLocation7 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation7");
      final int _cursorIndexOfLandGeoLocation7Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation7Geojson");
      final int _cursorIndexOfLandGeoLocation8 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation8");
      final int _cursorIndexOfLandGeoLocation8Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation8Geojson");
      final int _cursorIndexOfLandGeoLocation9 = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation9");
      final int _cursorIndexOfLandGeoLocation9Geojson = CursorUtil.getColumnIndexOrThrow(_cursor, "landGeoLocation9Geojson");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfMobileNumberAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumberAlternate");
      final int _cursorIndexOfTotalAcres = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAcres");
      final int _cursorIndexOfVillageGeoLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocation");
      final int _cursorIndexOfVillageGeoLocationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocationCode");
      final int _cursorIndexOfVillageGeoLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocationLat");
      final int _cursorIndexOfVillageGeoLocationLong = CursorUtil.getColumnIndexOrThrow(_cursor, "villageGeoLocationLong");
      final int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "annualIncome");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfComfortableLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "comfortableLanguages");
      final int _cursorIndexOfSoilHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "soilHealth");
      final int _cursorIndexOfActivityTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activityTime");
      final int _cursorIndexOfIrrigationType = CursorUtil.getColumnIndexOrThrow(_cursor, "irrigationType");
      final int _cursorIndexOfSoilType = CursorUtil.getColumnIndexOrThrow(_cursor, "soilType");
      final int _cursorIndexOfPreviousCropDetailsList = CursorUtil.getColumnIndexOrThrow(_cursor, "previousCropDetailsList");
      final int _cursorIndexOfFarmerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerCategory");
      final int _cursorIndexOfUpiPlatformMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "upiPlatformMaster");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfFarmerSource = CursorUtil.getColumnIndexOrThrow(_cursor, "farmerSource");
      final int _cursorIndexOfTripUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tripUid");
      final int _cursorIndexOfLocationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSource");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfErrorMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMargin");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfDistrictCode = CursorUtil.getColumnIndexOrThrow(_cursor, "districtCode");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfTehsilCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tehsilCode");
      final int _cursorIndexOfTehsil = CursorUtil.getColumnIndexOrThrow(_cursor, "tehsil");
      final EFarmer _result;
      // Only the first row is read, and an empty result falls through to the null branch below.
      if (_cursor.moveToFirst()) {
        _result = new EFarmer();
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
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        _result.setActive(_tmp == null ? null : _tmp != 0);
        final String _tmpCrop1;
        if (_cursor.isNull(_cursorIndexOfCrop1)) {
          _tmpCrop1 = null;
        } else {
          _tmpCrop1 = _cursor.getString(_cursorIndexOfCrop1);
        }
        _result.setCrop1(_tmpCrop1);
        final String _tmpCrop1Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop1Sowingdate)) {
          _tmpCrop1Sowingdate = null;
        } else {
          _tmpCrop1Sowingdate = _cursor.getString(_cursorIndexOfCrop1Sowingdate);
        }
        _result.setCrop1Sowingdate(_tmpCrop1Sowingdate);
        final String _tmpCrop10;
        if (_cursor.isNull(_cursorIndexOfCrop10)) {
          _tmpCrop10 = null;
        } else {
          _tmpCrop10 = _cursor.getString(_cursorIndexOfCrop10);
        }
        _result.setCrop10(_tmpCrop10);
        final String _tmpCrop10Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop10Sowingdate)) {
          _tmpCrop10Sowingdate = null;
        } else {
          _tmpCrop10Sowingdate = _cursor.getString(_cursorIndexOfCrop10Sowingdate);
        }
        _result.setCrop10Sowingdate(_tmpCrop10Sowingdate);
        final String _tmpCrop10Code;
        if (_cursor.isNull(_cursorIndexOfCrop10Code)) {
          _tmpCrop10Code = null;
        } else {
          _tmpCrop10Code = _cursor.getString(_cursorIndexOfCrop10Code);
        }
        _result.setCrop10Code(_tmpCrop10Code);
        final String _tmpCrop1Code;
        if (_cursor.isNull(_cursorIndexOfCrop1Code)) {
          _tmpCrop1Code = null;
        } else {
          _tmpCrop1Code = _cursor.getString(_cursorIndexOfCrop1Code);
        }
        _result.setCrop1Code(_tmpCrop1Code);
        final String _tmpCrop2;
        if (_cursor.isNull(_cursorIndexOfCrop2)) {
          _tmpCrop2 = null;
        } else {
          _tmpCrop2 = _cursor.getString(_cursorIndexOfCrop2);
        }
        _result.setCrop2(_tmpCrop2);
        final String _tmpCrop2Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop2Sowingdate)) {
          _tmpCrop2Sowingdate = null;
        } else {
          _tmpCrop2Sowingdate = _cursor.getString(_cursorIndexOfCrop2Sowingdate);
        }
        _result.setCrop2Sowingdate(_tmpCrop2Sowingdate);
        final String _tmpCrop2Code;
        if (_cursor.isNull(_cursorIndexOfCrop2Code)) {
          _tmpCrop2Code = null;
        } else {
          _tmpCrop2Code = _cursor.getString(_cursorIndexOfCrop2Code);
        }
        _result.setCrop2Code(_tmpCrop2Code);
        final String _tmpCrop3;
        if (_cursor.isNull(_cursorIndexOfCrop3)) {
          _tmpCrop3 = null;
        } else {
          _tmpCrop3 = _cursor.getString(_cursorIndexOfCrop3);
        }
        _result.setCrop3(_tmpCrop3);
        final String _tmpCrop3Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop3Sowingdate)) {
          _tmpCrop3Sowingdate = null;
        } else {
          _tmpCrop3Sowingdate = _cursor.getString(_cursorIndexOfCrop3Sowingdate);
        }
        _result.setCrop3Sowingdate(_tmpCrop3Sowingdate);
        final String _tmpCrop3Code;
        if (_cursor.isNull(_cursorIndexOfCrop3Code)) {
          _tmpCrop3Code = null;
        } else {
          _tmpCrop3Code = _cursor.getString(_cursorIndexOfCrop3Code);
        }
        _result.setCrop3Code(_tmpCrop3Code);
        final String _tmpCrop4;
        if (_cursor.isNull(_cursorIndexOfCrop4)) {
          _tmpCrop4 = null;
        } else {
          _tmpCrop4 = _cursor.getString(_cursorIndexOfCrop4);
        }
        _result.setCrop4(_tmpCrop4);
        final String _tmpCrop4Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop4Sowingdate)) {
          _tmpCrop4Sowingdate = null;
        } else {
          _tmpCrop4Sowingdate = _cursor.getString(_cursorIndexOfCrop4Sowingdate);
        }
        _result.setCrop4Sowingdate(_tmpCrop4Sowingdate);
        final String _tmpCrop4Code;
        if (_cursor.isNull(_cursorIndexOfCrop4Code)) {
          _tmpCrop4Code = null;
        } else {
          _tmpCrop4Code = _cursor.getString(_cursorIndexOfCrop4Code);
        }
        _result.setCrop4Code(_tmpCrop4Code);
        final String _tmpCrop5;
        if (_cursor.isNull(_cursorIndexOfCrop5)) {
          _tmpCrop5 = null;
        } else {
          _tmpCrop5 = _cursor.getString(_cursorIndexOfCrop5);
        }
        _result.setCrop5(_tmpCrop5);
        final String _tmpCrop5Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop5Sowingdate)) {
          _tmpCrop5Sowingdate = null;
        } else {
          _tmpCrop5Sowingdate = _cursor.getString(_cursorIndexOfCrop5Sowingdate);
        }
        _result.setCrop5Sowingdate(_tmpCrop5Sowingdate);
        final String _tmpCrop5Code;
        if (_cursor.isNull(_cursorIndexOfCrop5Code)) {
          _tmpCrop5Code = null;
        } else {
          _tmpCrop5Code = _cursor.getString(_cursorIndexOfCrop5Code);
        }
        _result.setCrop5Code(_tmpCrop5Code);
        final String _tmpCrop6;
        if (_cursor.isNull(_cursorIndexOfCrop6)) {
          _tmpCrop6 = null;
        } else {
          _tmpCrop6 = _cursor.getString(_cursorIndexOfCrop6);
        }
        _result.setCrop6(_tmpCrop6);
        final String _tmpCrop6Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop6Sowingdate)) {
          _tmpCrop6Sowingdate = null;
        } else {
          _tmpCrop6Sowingdate = _cursor.getString(_cursorIndexOfCrop6Sowingdate);
        }
        _result.setCrop6Sowingdate(_tmpCrop6Sowingdate);
        final String _tmpCrop6Code;
        if (_cursor.isNull(_cursorIndexOfCrop6Code)) {
          _tmpCrop6Code = null;
        } else {
          _tmpCrop6Code = _cursor.getString(_cursorIndexOfCrop6Code);
        }
        _result.setCrop6Code(_tmpCrop6Code);
        final String _tmpCrop7;
        if (_cursor.isNull(_cursorIndexOfCrop7)) {
          _tmpCrop7 = null;
        } else {
          _tmpCrop7 = _cursor.getString(_cursorIndexOfCrop7);
        }
        _result.setCrop7(_tmpCrop7);
        final String _tmpCrop7Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop7Sowingdate)) {
          _tmpCrop7Sowingdate = null;
        } else {
          _tmpCrop7Sowingdate = _cursor.getString(_cursorIndexOfCrop7Sowingdate);
        }
        _result.setCrop7Sowingdate(_tmpCrop7Sowingdate);
        final String _tmpCrop7Code;
        if (_cursor.isNull(_cursorIndexOfCrop7Code)) {
          _tmpCrop7Code = null;
        } else {
          _tmpCrop7Code = _cursor.getString(_cursorIndexOfCrop7Code);
        }
        _result.setCrop7Code(_tmpCrop7Code);
        final String _tmpCrop8;
        if (_cursor.isNull(_cursorIndexOfCrop8)) {
          _tmpCrop8 = null;
        } else {
          _tmpCrop8 = _cursor.getString(_cursorIndexOfCrop8);
        }
        _result.setCrop8(_tmpCrop8);
        final String _tmpCrop8Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop8Sowingdate)) {
          _tmpCrop8Sowingdate = null;
        } else {
          _tmpCrop8Sowingdate = _cursor.getString(_cursorIndexOfCrop8Sowingdate);
        }
        _result.setCrop8Sowingdate(_tmpCrop8Sowingdate);
        final String _tmpCrop8Code;
        if (_cursor.isNull(_cursorIndexOfCrop8Code)) {
          _tmpCrop8Code = null;
        } else {
          _tmpCrop8Code = _cursor.getString(_cursorIndexOfCrop8Code);
        }
        _result.setCrop8Code(_tmpCrop8Code);
        final String _tmpCrop9;
        if (_cursor.isNull(_cursorIndexOfCrop9)) {
          _tmpCrop9 = null;
        } else {
          _tmpCrop9 = _cursor.getString(_cursorIndexOfCrop9);
        }
        _result.setCrop9(_tmpCrop9);
        final String _tmpCrop9Sowingdate;
        if (_cursor.isNull(_cursorIndexOfCrop9Sowingdate)) {
          _tmpCrop9Sowingdate = null;
        } else {
          _tmpCrop9Sowingdate = _cursor.getString(_cursorIndexOfCrop9Sowingdate);
        }
        _result.setCrop9Sowingdate(_tmpCrop9Sowingdate);
        final String _tmpCrop9Code;
        if (_cursor.isNull(_cursorIndexOfCrop9Code)) {
          _tmpCrop9Code = null;
        } else {
          _tmpCrop9Code = _cursor.getString(_cursorIndexOfCrop9Code);
        }
        _result.setCrop9Code(_tmpCrop9Code);
        final String _tmpFarmerGuid;
        if (_cursor.isNull(_cursorIndexOfFarmerGuid)) {
          _tmpFarmerGuid = null;
        } else {
          _tmpFarmerGuid = _cursor.getString(_cursorIndexOfFarmerGuid);
        }
        _result.setFarmerGuid(_tmpFarmerGuid);
        final String _tmpFarmerName;
        if (_cursor.isNull(_cursorIndexOfFarmerName)) {
          _tmpFarmerName = null;
        } else {
          _tmpFarmerName = _cursor.getString(_cursorIndexOfFarmerName);
        }
        _result.setFarmerName(_tmpFarmerName);
        final String _tmpFatherName;
        if (_cursor.isNull(_cursorIndexOfFatherName)) {
          _tmpFatherName = null;
        } else {
          _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        }
        _result.setFatherName(_tmpFatherName);
        final String _tmpLandGeoLocation1;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation1)) {
          _tmpLandGeoLocation1 = null;
        } else {
          _tmpLandGeoLocation1 = _cursor.getString(_cursorIndexOfLandGeoLocation1);
        }
        // The ten land location strings and their Geojson strings are copied back unchanged. No
        // Geojson parsing happens in this class.
        _result.setLandGeoLocation1(_tmpLandGeoLocation1);
        final String _tmpLandGeoLocation10;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation10)) {
          _tmpLandGeoLocation10 = null;
        } else {
          _tmpLandGeoLocation10 = _cursor.getString(_cursorIndexOfLandGeoLocation10);
        }
        _result.setLandGeoLocation10(_tmpLandGeoLocation10);
        final String _tmpLandGeoLocation10Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation10Geojson)) {
          _tmpLandGeoLocation10Geojson = null;
        } else {
          _tmpLandGeoLocation10Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation10Geojson);
        }
        _result.setLandGeoLocation10Geojson(_tmpLandGeoLocation10Geojson);
        final String _tmpLandGeoLocation1Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation1Geojson)) {
          _tmpLandGeoLocation1Geojson = null;
        } else {
          _tmpLandGeoLocation1Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation1Geojson);
        }
        _result.setLandGeoLocation1Geojson(_tmpLandGeoLocation1Geojson);
        final String _tmpLandGeoLocation2;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation2)) {
          _tmpLandGeoLocation2 = null;
        } else {
          _tmpLandGeoLocation2 = _cursor.getString(_cursorIndexOfLandGeoLocation2);
        }
        _result.setLandGeoLocation2(_tmpLandGeoLocation2);
        final String _tmpLandGeoLocation2Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation2Geojson)) {
          _tmpLandGeoLocation2Geojson = null;
        } else {
          _tmpLandGeoLocation2Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation2Geojson);
        }
        _result.setLandGeoLocation2Geojson(_tmpLandGeoLocation2Geojson);
        final String _tmpLandGeoLocation3;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation3)) {
          _tmpLandGeoLocation3 = null;
        } else {
          _tmpLandGeoLocation3 = _cursor.getString(_cursorIndexOfLandGeoLocation3);
        }
        _result.setLandGeoLocation3(_tmpLandGeoLocation3);
        final String _tmpLandGeoLocation3Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation3Geojson)) {
          _tmpLandGeoLocation3Geojson = null;
        } else {
          _tmpLandGeoLocation3Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation3Geojson);
        }
        _result.setLandGeoLocation3Geojson(_tmpLandGeoLocation3Geojson);
        final String _tmpLandGeoLocation4;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation4)) {
          _tmpLandGeoLocation4 = null;
        } else {
          _tmpLandGeoLocation4 = _cursor.getString(_cursorIndexOfLandGeoLocation4);
        }
        _result.setLandGeoLocation4(_tmpLandGeoLocation4);
        final String _tmpLandGeoLocation4Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation4Geojson)) {
          _tmpLandGeoLocation4Geojson = null;
        } else {
          _tmpLandGeoLocation4Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation4Geojson);
        }
        _result.setLandGeoLocation4Geojson(_tmpLandGeoLocation4Geojson);
        final String _tmpLandGeoLocation5;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation5)) {
          _tmpLandGeoLocation5 = null;
        } else {
          _tmpLandGeoLocation5 = _cursor.getString(_cursorIndexOfLandGeoLocation5);
        }
        _result.setLandGeoLocation5(_tmpLandGeoLocation5);
        final String _tmpLandGeoLocation5Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation5Geojson)) {
          _tmpLandGeoLocation5Geojson = null;
        } else {
          _tmpLandGeoLocation5Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation5Geojson);
        }
        _result.setLandGeoLocation5Geojson(_tmpLandGeoLocation5Geojson);
        final String _tmpLandGeoLocation6;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation6)) {
          _tmpLandGeoLocation6 = null;
        } else {
          _tmpLandGeoLocation6 = _cursor.getString(_cursorIndexOfLandGeoLocation6);
        }
        _result.setLandGeoLocation6(_tmpLandGeoLocation6);
        final String _tmpLandGeoLocation6Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation6Geojson)) {
          _tmpLandGeoLocation6Geojson = null;
        } else {
          _tmpLandGeoLocation6Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation6Geojson);
        }
        _result.setLandGeoLocation6Geojson(_tmpLandGeoLocation6Geojson);
        final String _tmpLandGeoLocation7;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation7)) {
          _tmpLandGeoLocation7 = null;
        } else {
          _tmpLandGeoLocation7 = _cursor.getString(_cursorIndexOfLandGeoLocation7);
        }
        _result.setLandGeoLocation7(_tmpLandGeoLocation7);
        final String _tmpLandGeoLocation7Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation7Geojson)) {
          _tmpLandGeoLocation7Geojson = null;
        } else {
          _tmpLandGeoLocation7Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation7Geojson);
        }
        _result.setLandGeoLocation7Geojson(_tmpLandGeoLocation7Geojson);
        final String _tmpLandGeoLocation8;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation8)) {
          _tmpLandGeoLocation8 = null;
        } else {
          _tmpLandGeoLocation8 = _cursor.getString(_cursorIndexOfLandGeoLocation8);
        }
        _result.setLandGeoLocation8(_tmpLandGeoLocation8);
        final String _tmpLandGeoLocation8Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation8Geojson)) {
          _tmpLandGeoLocation8Geojson = null;
        } else {
          _tmpLandGeoLocation8Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation8Geojson);
        }
        _result.setLandGeoLocation8Geojson(_tmpLandGeoLocation8Geojson);
        final String _tmpLandGeoLocation9;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation9)) {
          _tmpLandGeoLocation9 = null;
        } else {
          _tmpLandGeoLocation9 = _cursor.getString(_cursorIndexOfLandGeoLocation9);
        }
        _result.setLandGeoLocation9(_tmpLandGeoLocation9);
        final String _tmpLandGeoLocation9Geojson;
        if (_cursor.isNull(_cursorIndexOfLandGeoLocation9Geojson)) {
          _tmpLandGeoLocation9Geojson = null;
        } else {
          _tmpLandGeoLocation9Geojson = _cursor.getString(_cursorIndexOfLandGeoLocation9Geojson);
        }
        _result.setLandGeoLocation9Geojson(_tmpLandGeoLocation9Geojson);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpMobileNumberAlternate;
        if (_cursor.isNull(_cursorIndexOfMobileNumberAlternate)) {
          _tmpMobileNumberAlternate = null;
        } else {
          _tmpMobileNumberAlternate = _cursor.getString(_cursorIndexOfMobileNumberAlternate);
        }
        _result.setMobileNumberAlternate(_tmpMobileNumberAlternate);
        final String _tmpTotalAcres;
        if (_cursor.isNull(_cursorIndexOfTotalAcres)) {
          _tmpTotalAcres = null;
        } else {
          _tmpTotalAcres = _cursor.getString(_cursorIndexOfTotalAcres);
        }
        _result.setTotalAcres(_tmpTotalAcres);
        final String _tmpVillageGeoLocation;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocation)) {
          _tmpVillageGeoLocation = null;
        } else {
          _tmpVillageGeoLocation = _cursor.getString(_cursorIndexOfVillageGeoLocation);
        }
        _result.setVillageGeoLocation(_tmpVillageGeoLocation);
        final String _tmpVillageGeoLocationCode;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocationCode)) {
          _tmpVillageGeoLocationCode = null;
        } else {
          _tmpVillageGeoLocationCode = _cursor.getString(_cursorIndexOfVillageGeoLocationCode);
        }
        _result.setVillageGeoLocationCode(_tmpVillageGeoLocationCode);
        final String _tmpVillageGeoLocationLat;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocationLat)) {
          _tmpVillageGeoLocationLat = null;
        } else {
          _tmpVillageGeoLocationLat = _cursor.getString(_cursorIndexOfVillageGeoLocationLat);
        }
        _result.setVillageGeoLocationLat(_tmpVillageGeoLocationLat);
        final String _tmpVillageGeoLocationLong;
        if (_cursor.isNull(_cursorIndexOfVillageGeoLocationLong)) {
          _tmpVillageGeoLocationLong = null;
        } else {
          _tmpVillageGeoLocationLong = _cursor.getString(_cursorIndexOfVillageGeoLocationLong);
        }
        _result.setVillageGeoLocationLong(_tmpVillageGeoLocationLong);
        final String _tmpAnnualIncome;
        if (_cursor.isNull(_cursorIndexOfAnnualIncome)) {
          _tmpAnnualIncome = null;
        } else {
          _tmpAnnualIncome = _cursor.getString(_cursorIndexOfAnnualIncome);
        }
        _result.setAnnualIncome(_tmpAnnualIncome);
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        _result.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpComfortableLanguages;
        if (_cursor.isNull(_cursorIndexOfComfortableLanguages)) {
          _tmpComfortableLanguages = null;
        } else {
          _tmpComfortableLanguages = _cursor.getString(_cursorIndexOfComfortableLanguages);
        }
        _result.setComfortableLanguages(_tmpComfortableLanguages);
        final String _tmpSoilHealth;
        if (_cursor.isNull(_cursorIndexOfSoilHealth)) {
          _tmpSoilHealth = null;
        } else {
          _tmpSoilHealth = _cursor.getString(_cursorIndexOfSoilHealth);
        }
        _result.setSoilHealth(_tmpSoilHealth);
        final Long _tmpActivityTime;
        if (_cursor.isNull(_cursorIndexOfActivityTime)) {
          _tmpActivityTime = null;
        } else {
          _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
        }
        _result.setActivityTime(_tmpActivityTime);
        final String _tmpIrrigationType;
        if (_cursor.isNull(_cursorIndexOfIrrigationType)) {
          _tmpIrrigationType = null;
        } else {
          _tmpIrrigationType = _cursor.getString(_cursorIndexOfIrrigationType);
        }
        _result.setIrrigationType(_tmpIrrigationType);
        final String _tmpSoilType;
        if (_cursor.isNull(_cursorIndexOfSoilType)) {
          _tmpSoilType = null;
        } else {
          _tmpSoilType = _cursor.getString(_cursorIndexOfSoilType);
        }
        _result.setSoilType(_tmpSoilType);
        final String _tmpPreviousCropDetailsList;
        if (_cursor.isNull(_cursorIndexOfPreviousCropDetailsList)) {
          _tmpPreviousCropDetailsList = null;
        } else {
          _tmpPreviousCropDetailsList = _cursor.getString(_cursorIndexOfPreviousCropDetailsList);
        }
        _result.setPreviousCropDetailsList(_tmpPreviousCropDetailsList);
        final String _tmpFarmerCategory;
        if (_cursor.isNull(_cursorIndexOfFarmerCategory)) {
          _tmpFarmerCategory = null;
        } else {
          _tmpFarmerCategory = _cursor.getString(_cursorIndexOfFarmerCategory);
        }
        _result.setFarmerCategory(_tmpFarmerCategory);
        final String _tmpUpiPlatformMaster;
        if (_cursor.isNull(_cursorIndexOfUpiPlatformMaster)) {
          _tmpUpiPlatformMaster = null;
        } else {
          _tmpUpiPlatformMaster = _cursor.getString(_cursorIndexOfUpiPlatformMaster);
        }
        _result.setUpiPlatformMaster(_tmpUpiPlatformMaster);
        final Long _tmpMediaId;
        if (_cursor.isNull(_cursorIndexOfMediaId)) {
          _tmpMediaId = null;
        } else {
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        }
        _result.setMediaId(_tmpMediaId);
        final String _tmpFarmerSource;
        if (_cursor.isNull(_cursorIndexOfFarmerSource)) {
          _tmpFarmerSource = null;
        } else {
          _tmpFarmerSource = _cursor.getString(_cursorIndexOfFarmerSource);
        }
        _result.setFarmerSource(_tmpFarmerSource);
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
        final String _tmpStateCode;
        if (_cursor.isNull(_cursorIndexOfStateCode)) {
          _tmpStateCode = null;
        } else {
          _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        }
        _result.setStateCode(_tmpStateCode);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpDistrictCode;
        if (_cursor.isNull(_cursorIndexOfDistrictCode)) {
          _tmpDistrictCode = null;
        } else {
          _tmpDistrictCode = _cursor.getString(_cursorIndexOfDistrictCode);
        }
        _result.setDistrictCode(_tmpDistrictCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _result.setDistrict(_tmpDistrict);
        final String _tmpTehsilCode;
        if (_cursor.isNull(_cursorIndexOfTehsilCode)) {
          _tmpTehsilCode = null;
        } else {
          _tmpTehsilCode = _cursor.getString(_cursorIndexOfTehsilCode);
        }
        _result.setTehsilCode(_tmpTehsilCode);
        final String _tmpTehsil;
        if (_cursor.isNull(_cursorIndexOfTehsil)) {
          _tmpTehsil = null;
        } else {
          _tmpTehsil = _cursor.getString(_cursorIndexOfTehsil);
        }
        _result.setTehsil(_tmpTehsil);
      } else {
        // No row has this id, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query object are freed whether or not the mapping completed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets farmerGuid on every row whose main or alternate number equals mobileNumber, inside a
   * transaction. It returns nothing, so the caller cannot tell how many rows changed.
   */
  @Override
  public void updateFarmerGuid(final String mobileNumber, final String farmerGuid) {
    // Guards the blocking write against being run inside a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    // Takes the shared compiled UPDATE; it must be given back through release, which the finally
    // block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFarmerGuid.acquire();
    int _argIndex = 1;
    // The method's parameter order (mobileNumber, farmerGuid) is the reverse of the SQL's:
    // farmerGuid fills the first placeholder, the SET value. A null farmerGuid is allowed and
    // clears the column on the matched rows.
    if (farmerGuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, farmerGuid);
    }
    _argIndex = 2;
    // mobileNumber fills placeholders 2 and 3, one for each of the two OR-ed comparisons. A null
    // number binds NULL into both, and the update then changes no rows.
    if (mobileNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobileNumber);
    }
    // If placeholder 3 were left unbound it would act as NULL, and rows matched only through
    // mobileNumberAlternate would be skipped.
    _argIndex = 3;
    if (mobileNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobileNumber);
    }
    // The transaction begins after binding. Binding only touches the acquired statement, so doing
    // it first has no effect on the database.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, and that count is dropped here.
      // For example, with farmer A holding number N as its main number and farmer B holding N as
      // its alternate, both get the new guid.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends so the next updateFarmerGuid can
      // reuse the compiled form.
      __preparedStmtOfUpdateFarmerGuid.release(_stmt);
    }
  }

  /**
   * Deletes the row with the entity's id and returns how many rows were deleted.
   */
  @Override
  public int deleteData(final EFarmer entity) {
    this.__db.assertNotSuspendingTransaction();
    // _total starts at 0 and receives the count from handle. A result of 0 means no row had that
    // id, which includes the case of a null id.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the id, runs the DELETE and returns the number of affected rows.
      _total +=__deleteAdapterOfEFarmer.handle(entity);
      __db.setTransactionSuccessful();
      // The return inside try still runs finally first. setTransactionSuccessful has already been
      // called, so the delete is committed before the value reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one new row with INSERT OR ABORT and returns its SQLite rowid.
   */
  @Override
  public long insertData(final EFarmer entity) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity, executes the insert and returns the rowid of the new
      // row. A constraint violation throws here, skips setTransactionSuccessful and leaves
      // endTransaction to roll back.
      long _result = __insertAdapterOfEFarmer.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs on both paths, committing only when the insert succeeded.
      __db.endTransaction();
    }
  }

  /**
   * Writes the entity with INSERT OR REPLACE and returns the rowid of the row that now holds it. A
   * conflicting existing row is removed and the new values are inserted in full, so columns that
   * are null on the entity end up NULL.
   */
  @Override
  public long insertOrUpdate(final EFarmer entity) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId on the REPLACE adapter binds the same 87 values as insertData but never
      // fails on a uniqueness conflict. Other constraint failures still throw and roll back.
      long _result = __insertAdapterOfEFarmer_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction closes here whether or not the write succeeded.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row with the entity's id and returns the number of rows changed. The result is 0
   * when no row has that id or the id is null.
   */
  @Override
  public int updateData(final EFarmer entity) {
    this.__db.assertNotSuspendingTransaction();
    // _total begins at 0, so a call that matches nothing returns 0 rather than throwing.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds all 88 parameters, executes the UPDATE OR ABORT and adds the changed-row
      // count to _total.
      _total +=__updateAdapterOfEFarmer.handle(entity);
      __db.setTransactionSuccessful();
      // The count is returned only after setTransactionSuccessful. A constraint failure inside
      // handle skips both and rolls the update back in the finally block.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
