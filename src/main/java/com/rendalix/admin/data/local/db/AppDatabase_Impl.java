/*
 * Builds, opens and checks the app's local SQLite database through Room, and hands out one shared
 * instance of each DAO implementation. createOpenHelper gives Room a delegate whose callbacks do
 * four jobs: create the 34 entity tables plus room_master_table for a new file, drop them on a
 * destructive migration, compare each table's live shape with the expected columns in turn, and
 * attach the opened connection to invalidation tracking. createInvalidationTracker names the same
 * 34 tables so change observers are told about writes. clearAllTables empties those tables in one
 * transaction, then checkpoints and vacuums the file. The 31 DAO getters build their
 * implementation on first use under this object's lock and cache it in a volatile field.
 */
package com.rendalix.admin.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.rendalix.admin.data.local.db.dao.AuthoritiesDao;
import com.rendalix.admin.data.local.db.dao.AuthoritiesDao_Impl;
import com.rendalix.admin.data.local.db.dao.BookingDao;
import com.rendalix.admin.data.local.db.dao.BookingDao_Impl;
import com.rendalix.admin.data.local.db.dao.BookingPackageDao;
import com.rendalix.admin.data.local.db.dao.BookingPackageDao_Impl;
import com.rendalix.admin.data.local.db.dao.BookingPackageSignUpMediaDao;
import com.rendalix.admin.data.local.db.dao.BookingPackageSignUpMediaDao_Impl;
import com.rendalix.admin.data.local.db.dao.BookingProductReceiptDao;
import com.rendalix.admin.data.local.db.dao.BookingProductReceiptDao_Impl;
import com.rendalix.admin.data.local.db.dao.BookingSprayingSequenceDao;
import com.rendalix.admin.data.local.db.dao.BookingSprayingSequenceDao_Impl;
import com.rendalix.admin.data.local.db.dao.ConfigDao;
import com.rendalix.admin.data.local.db.dao.ConfigDao_Impl;
import com.rendalix.admin.data.local.db.dao.ControllerFirmwareDao;
import com.rendalix.admin.data.local.db.dao.ControllerFirmwareDao_Impl;
import com.rendalix.admin.data.local.db.dao.CropDao;
import com.rendalix.admin.data.local.db.dao.CropDao_Impl;
import com.rendalix.admin.data.local.db.dao.EmployeeDao;
import com.rendalix.admin.data.local.db.dao.EmployeeDao_Impl;
import com.rendalix.admin.data.local.db.dao.ExpenseDao;
import com.rendalix.admin.data.local.db.dao.ExpenseDao_Impl;
import com.rendalix.admin.data.local.db.dao.FarmerCategoryDao;
import com.rendalix.admin.data.local.db.dao.FarmerCategoryDao_Impl;
import com.rendalix.admin.data.local.db.dao.FarmerDao;
import com.rendalix.admin.data.local.db.dao.FarmerDao_Impl;
import com.rendalix.admin.data.local.db.dao.GeographyDao;
import com.rendalix.admin.data.local.db.dao.GeographyDao_Impl;
import com.rendalix.admin.data.local.db.dao.IrrigationTypeDao;
import com.rendalix.admin.data.local.db.dao.IrrigationTypeDao_Impl;
import com.rendalix.admin.data.local.db.dao.MachineEmployeeDetailDao;
import com.rendalix.admin.data.local.db.dao.MachineEmployeeDetailDao_Impl;
import com.rendalix.admin.data.local.db.dao.MachineInspectionCheckpointDao;
import com.rendalix.admin.data.local.db.dao.MachineInspectionCheckpointDao_Impl;
import com.rendalix.admin.data.local.db.dao.MachineInspectionDao;
import com.rendalix.admin.data.local.db.dao.MachineInspectionDao_Impl;
import com.rendalix.admin.data.local.db.dao.MachineInspectionImageDao;
import com.rendalix.admin.data.local.db.dao.MachineInspectionImageDao_Impl;
import com.rendalix.admin.data.local.db.dao.MediaDao;
import com.rendalix.admin.data.local.db.dao.MediaDao_Impl;
import com.rendalix.admin.data.local.db.dao.MeetingDao;
import com.rendalix.admin.data.local.db.dao.MeetingDao_Impl;
import com.rendalix.admin.data.local.db.dao.PaymentTypeDao;
import com.rendalix.admin.data.local.db.dao.PaymentTypeDao_Impl;
import com.rendalix.admin.data.local.db.dao.ProductSkuDao;
import com.rendalix.admin.data.local.db.dao.ProductSkuDao_Impl;
import com.rendalix.admin.data.local.db.dao.ReverseControllerDao;
import com.rendalix.admin.data.local.db.dao.ReverseControllerDao_Impl;
import com.rendalix.admin.data.local.db.dao.SeedVarietyDao;
import com.rendalix.admin.data.local.db.dao.SeedVarietyDao_Impl;
import com.rendalix.admin.data.local.db.dao.SoilTypeDao;
import com.rendalix.admin.data.local.db.dao.SoilTypeDao_Impl;
import com.rendalix.admin.data.local.db.dao.SyncTableDao;
import com.rendalix.admin.data.local.db.dao.SyncTableDao_Impl;
import com.rendalix.admin.data.local.db.dao.TransactionDao;
import com.rendalix.admin.data.local.db.dao.TransactionDao_Impl;
import com.rendalix.admin.data.local.db.dao.TripDao;
import com.rendalix.admin.data.local.db.dao.TripDao_Impl;
import com.rendalix.admin.data.local.db.dao.TripLocationDao;
import com.rendalix.admin.data.local.db.dao.TripLocationDao_Impl;
import com.rendalix.admin.data.local.db.dao.UserDao;
import com.rendalix.admin.data.local.db.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every DAO built here receives this instance, so all of them share one open helper, one
 * transaction state and one invalidation tracker. The class keeps no row data of its own: only the
 * cached DAO objects, plus what the base class holds, such as mDatabase and mCallbacks, which the
 * delegate below reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // The cached DAO fields start null and are filled by the first call to the matching getter.
    // They are volatile so that a thread which sees a non-null value outside the synchronized
    // block also sees the fully built implementation; without that, the unlocked fast-path check
    // in each getter could hand out an object whose constructor writes are not yet visible.
    // Nothing in this class resets or replaces a field once it is set, so every later call returns
    // the same object.
    private volatile UserDao _userDao;

    private volatile CropDao _cropDao;

    private volatile ConfigDao _configDao;

    private volatile ProductSkuDao _productSkuDao;

    private volatile MediaDao _mediaDao;

    private volatile ExpenseDao _expenseDao;

    private volatile EmployeeDao _employeeDao;

    private volatile BookingDao _bookingDao;

    private volatile TransactionDao _transactionDao;

    private volatile AuthoritiesDao _authoritiesDao;

    private volatile FarmerDao _farmerDao;

    private volatile GeographyDao _geographyDao;

    private volatile SyncTableDao _syncTableDao;

    private volatile SoilTypeDao _soilTypeDao;

    // Filled by getIrrigationDao, whose name leaves out the word Type, so a search for the getter
    // by this field's name will not find it.
    private volatile IrrigationTypeDao _irrigationTypeDao;

    // Filled by getPaymentDao. The field and its type say PaymentType, but the getter name does
    // not.
    private volatile PaymentTypeDao _paymentTypeDao;

    private volatile FarmerCategoryDao _farmerCategoryDao;

    private volatile TripDao _tripDao;

    private volatile TripLocationDao _tripLocationDao;

    private volatile MeetingDao _meetingDao;

    private volatile MachineInspectionCheckpointDao _machineInspectionCheckpointDao;

    private volatile MachineInspectionImageDao _machineInspectionImageDao;

    private volatile MachineEmployeeDetailDao _machineEmployeeDetailDao;

    private volatile MachineInspectionDao _machineInspectionDao;

    private volatile ControllerFirmwareDao _controllerFirmwareDao;

    private volatile ReverseControllerDao _reverseControllerDao;

    private volatile SeedVarietyDao _seedVarietyDao;

    private volatile BookingProductReceiptDao _bookingProductReceiptDao;

    private volatile BookingSprayingSequenceDao _bookingSprayingSequenceDao;

    // Filled by getBookingPackageTypeDao, although the field and its type are named
    // BookingPackageDao. The getter carries @Override, so its name is fixed by AppDatabase, and
    // callers use that name rather than one derived from this field.
    private volatile BookingPackageDao _bookingPackageDao;

    private volatile BookingPackageSignUpMediaDao _bookingPackageSignUpMediaDao;

    // Returns the helper through which every connection to the file is opened. Three pieces are
    // chained: the delegate below, which knows this schema; RoomOpenHelper, which decides when
    // each delegate callback runs; and the factory from the configuration, which builds the actual
    // helper. No connection is opened in this method. The first request for a readable or writable
    // database on the returned helper is what triggers the create, migrate, validate and open
    // steps.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 8 passed to the Delegate is the schema version this code describes. RoomOpenHelper
        // compares it with the version stored in the file to choose between creating, migrating or
        // simply opening. The first string after the delegate, at the end of this call, is the
        // same text that createAllTables writes into room_master_table. RoomOpenHelper checks the
        // value stored there against these strings when it opens an existing file, so changing the
        // schema without keeping those places in step makes them disagree.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
            // Runs when the file has no schema yet, and again after dropAllTables during a
            // destructive migration, and builds all 34 entity tables plus room_master_table. Every
            // statement uses IF NOT EXISTS, so a table that is already present is left as it is
            // instead of raising an error. That also means an old table with a different shape
            // survives this step and is only caught by onValidateSchema. Each column list here has
            // to match the TableInfo map for that table by name, type and NOT NULL flag.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Most tables open with the same three columns: id, remoteId and active. id is the
                // only key and uses AUTOINCREMENT, so SQLite never hands a deleted row's id to a
                // new row. Here key and value are free TEXT with no UNIQUE constraint, so the
                // schema allows two rows with the same key, and any lookup by key must choose
                // among them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `mConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `key` TEXT, `value` TEXT)");
                // activityTime is the only NOT NULL column in this table, so every insert has to
                // supply it. amount and value are REAL, approvalTime is a nullable INTEGER, and
                // mediaId is a plain INTEGER with no REFERENCES clause, so the schema does not
                // stop it from naming a media row that does not exist.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `expense` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `expenseType` TEXT, `submittedBy` TEXT, `approvedBy` TEXT, `machineCode` TEXT, `amount` REAL, `expenseStatus` TEXT, `value` REAL, `mediaId` INTEGER, `activityTime` INTEGER NOT NULL, `description` TEXT, `approvalTime` INTEGER, `transactionType` TEXT)");
                // mediaId is NOT NULL here, unlike the nullable mediaId columns in expense,
                // transactions, farmer and soilTypeMaster, so every crop row must carry a media
                // id. The matching column in onValidateSchema sets notNull to true for the same
                // column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `mCrop` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `imageName` TEXT, `keyEnglishName` TEXT, `name` TEXT, `mediaId` INTEGER NOT NULL)");
                // user has 29 columns, and all of them apart from the key are nullable with no
                // default. dateOfJoining and dateOfBirth are TEXT, whereas booking and trip keep
                // their times as INTEGER, so sorting or comparing across those tables needs a
                // conversion on one side. panMedia and aadharMedia share their names with tables
                // created below, but here they are plain TEXT columns, and no constraint links
                // them to those tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `employeeCode` TEXT, `login` TEXT, `fullName` TEXT, `imageUrl` TEXT, `positionType` TEXT, `mobileNumber` TEXT, `dateOfJoining` TEXT, `bankName` TEXT, `accountNumber` TEXT, `ifscCode` TEXT, `aadharNo` TEXT, `reportingTo` INTEGER, `dlNumber` TEXT, `guid` TEXT, `panMedia` TEXT, `aadharMedia` TEXT, `dlMedia` TEXT, `fatherName` TEXT, `dateOfBirth` TEXT, `address` TEXT, `qualification` TEXT, `bloodGroup` TEXT, `panNo` TEXT, `upiAddress` TEXT, `defaultPackageTypeId` INTEGER, `performanceAnalysisEnable` INTEGER)");
                // Holds the three shared columns plus two TEXT fields. materialCode has no UNIQUE
                // index, so the schema allows repeated codes.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `mProductSku` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `materialCode` TEXT, `materialDescription` TEXT)");
                // After active, the columns use snake_case names such as transaction_type,
                // ref_number and activity_time, unlike the camelCase names in expense, so queries
                // and the TableInfo map below must use these exact spellings. activity_time is the
                // single NOT NULL column. mediaId keeps camelCase like the shared columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `transaction_type` TEXT, `transaction_id` TEXT, `submitted_by` TEXT, `approved_by` TEXT, `amount` REAL, `description` TEXT, `status` TEXT, `ref_number` TEXT, `approval_time` INTEGER, `activity_time` INTEGER NOT NULL, `mediaId` INTEGER)");
                // Five columns are NOT NULL and none has a DEFAULT: size, toBeDownloaded,
                // toBeUploaded, unSyncedWithServer and noOfRetryForDownload. An insert that leaves
                // any of them null fails with a constraint error. The two path columns,
                // localMediaPath and serverPath, stay nullable, so a row can exist before either
                // path is known.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `mimetype` TEXT, `size` INTEGER NOT NULL, `localMediaPath` TEXT, `serverPath` TEXT, `toBeDownloaded` INTEGER NOT NULL, `toBeUploaded` INTEGER NOT NULL, `unSyncedWithServer` INTEGER NOT NULL, `noOfRetryForDownload` INTEGER NOT NULL)");
                // Each row holds one authority string beside the shared columns. No column here
                // ties a row to a user or an employee, so the table stores one flat list.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `authorities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `authority` TEXT)");
                // Repeats four column names from user (employeeCode, mobileNumber, fullName,
                // positionType) in a separate table. No constraint keeps the two tables consistent
                // with each other.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `employee` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `employeeCode` TEXT, `mobileNumber` TEXT, `fullName` TEXT, `positionType` TEXT)");
                // The widest table, with 87 columns. Crops and land parcels are laid out in
                // numbered slots: crop1 to crop10, each with Sowingdate and Code columns, and
                // landGeoLocation1 to landGeoLocation10, each with a Geojson twin. A farmer row
                // can therefore hold at most ten of each, and an eleventh needs new columns here,
                // a new TableInfo entry and a schema version change. Coordinates appear twice:
                // villageGeoLocationLat and villageGeoLocationLong as TEXT, and latitude and
                // longitude as REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `farmer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `crop1` TEXT, `crop1Sowingdate` TEXT, `crop10` TEXT, `crop10Sowingdate` TEXT, `crop10Code` TEXT, `crop1Code` TEXT, `crop2` TEXT, `crop2Sowingdate` TEXT, `crop2Code` TEXT, `crop3` TEXT, `crop3Sowingdate` TEXT, `crop3Code` TEXT, `crop4` TEXT, `crop4Sowingdate` TEXT, `crop4Code` TEXT, `crop5` TEXT, `crop5Sowingdate` TEXT, `crop5Code` TEXT, `crop6` TEXT, `crop6Sowingdate` TEXT, `crop6Code` TEXT, `crop7` TEXT, `crop7Sowingdate` TEXT, `crop7Code` TEXT, `crop8` TEXT, `crop8Sowingdate` TEXT, `crop8Code` TEXT, `crop9` TEXT, `crop9Sowingdate` TEXT, `crop9Code` TEXT, `farmerGuid` TEXT, `farmerName` TEXT, `fatherName` TEXT, `landGeoLocation1` TEXT, `landGeoLocation10` TEXT, `landGeoLocation10Geojson` TEXT, `landGeoLocation1Geojson` TEXT, `landGeoLocation2` TEXT, `landGeoLocation2Geojson` TEXT, `landGeoLocation3` TEXT, `landGeoLocation3Geojson` TEXT, `landGeoLocation4` TEXT, `landGeoLocation4Geojson` TEXT, `landGeoLocation5` TEXT, `landGeoLocation5Geojson` TEXT, `landGeoLocation6` TEXT, `landGeoLocation6Geojson` TEXT, `landGeoLocation7` TEXT, `landGeoLocation7Geojson` TEXT, `landGeoLocation8` TEXT, `landGeoLocation8Geojson` TEXT, `landGeoLocation9` TEXT, `landGeoLocation9Geojson` TEXT, `mobileNumber` TEXT, `mobileNumberAlternate` TEXT, `totalAcres` TEXT, `villageGeoLocation` TEXT, `villageGeoLocationCode` TEXT, `villageGeoLocationLat` TEXT, `villageGeoLocationLong` TEXT, `annualIncome` TEXT, `dateOfBirth` TEXT, `comfortableLanguages` TEXT, `soilHealth` TEXT, `activityTime` INTEGER, `irrigationType` TEXT, `soilType` TEXT, `previousCropDetailsList` TEXT, `farmerCategory` TEXT, `upiPlatformMaster` TEXT, `mediaId` INTEGER, `farmerSource` TEXT, `tripUid` TEXT, `locationSource` TEXT, `latitude` REAL, `longitude` REAL, `errorMargin` REAL, `locationName` TEXT, `stateCode` TEXT, `state` TEXT, `districtCode` TEXT, `district` TEXT, `tehsilCode` TEXT, `tehsil` TEXT)");
                // Each row has a geographyName, a code and a geoTypeName. farmer keeps its own
                // stateCode, districtCode and tehsilCode text instead of a reference to a row in
                // this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `geography` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `geographyName` TEXT, `code` TEXT, `geoTypeName` TEXT)");
                // farmerId is an INTEGER, while farmerName and farmerMobileNumber are copied in as
                // text, so a booking keeps showing those values even if the farmer row changes
                // later. bookingUid is TEXT, the same name and type the receipt, spraying-sequence
                // and sign-up media tables carry. deliveryDate and bookingCreatedDate are INTEGER,
                // and advanceCash and the two geoTagging columns are REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `booking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `farmerId` INTEGER, `farmerMobileNumber` TEXT, `farmerName` TEXT, `status` TEXT, `bookingUid` TEXT, `bookingType` TEXT, `advanceCash` REAL, `kitDeliveryStatus` TEXT, `deliveryDate` INTEGER, `bookingCreatedDate` INTEGER, `kitMediaLocalId` INTEGER, `geoTaggingLatitude` REAL, `geoTaggingLongitude` REAL, `packageTypeServerId` INTEGER, `packageTypeName` TEXT, `tripUid` TEXT, `bookingActivityStatus` TEXT)");
                // The only table without remoteId and active. Each row carries a dataPacket text
                // with clientId, dataType, syncStatus and resourceId beside it, so code that
                // expects the shared trio on every table does not apply here.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `syncTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dataPacket` TEXT, `clientId` INTEGER, `dataType` TEXT, `syncStatus` TEXT, `resourceId` TEXT)");
                // Like mCrop it has a mediaId column, but here the column is nullable, so a soil
                // type row can exist without any media id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `soilTypeMaster` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `soilType` TEXT, `mediaId` INTEGER)");
                // The shared columns plus one TEXT value. farmer also stores irrigationType as
                // TEXT rather than as an id pointing into this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `irrigationTypeMaster` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `irrigationType` TEXT)");
                // The table name matches the upiPlatformMaster TEXT column in farmer, but no
                // constraint links the two. Its data column is paymentPlatform, and the validation
                // message below names an entity called EMPaymentType.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `upiPlatformMaster` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `paymentPlatform` TEXT)");
                // The shared columns plus a TEXT farmerCategory. farmer holds a TEXT column of the
                // same name rather than a reference to a row here.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `farmerCategoryMaster` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `farmerCategory` TEXT)");
                // aadharMedia, drivingLicenseMedia and panMedia are created with the same eight
                // columns in the same order, so the three tables differ only by name. size is a
                // nullable INTEGER here, unlike the NOT NULL size column in media.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `aadharMedia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `path` TEXT, `mimeType` TEXT, `size` INTEGER, `url` TEXT, `role` TEXT)");
                // A second copy of the eight-column layout above. It is only named differently and
                // is dropped, tracked and cleared separately.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `drivingLicenseMedia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `path` TEXT, `mimeType` TEXT, `size` INTEGER, `url` TEXT, `role` TEXT)");
                // A third copy of the same layout. Changing one of the three tables does not
                // change the others: each has its own CREATE statement, TableInfo block, drop
                // statement and delete statement.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `panMedia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `path` TEXT, `mimeType` TEXT, `size` INTEGER, `url` TEXT, `role` TEXT)");
                // Keeps planned times (startTime, endTime), actual times and audit times
                // (createdOn, updatedOn), all as nullable INTEGER, and only isSynced is NOT NULL.
                // totalDistance and serverTotalDistance are separate REAL columns, so two distance
                // figures can be kept side by side for one trip.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `tripUid` TEXT, `startTime` INTEGER, `endTime` INTEGER, `actualStartTime` INTEGER, `actualEndTime` INTEGER, `tripActivityStatus` TEXT, `employeeId` INTEGER, `createdBy` INTEGER, `createdOn` INTEGER, `updatedBy` INTEGER, `updatedOn` INTEGER, `totalDistance` REAL, `serverTotalDistance` REAL, `tripTotalTime` INTEGER, `isSynced` INTEGER NOT NULL)");
                // tripId is TEXT, the same type as trip.tripUid and unlike trip's INTEGER id. Each
                // row holds one data text and a NOT NULL isSynced flag, as in trip, and created is
                // a nullable INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tripLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `tripId` TEXT, `data` TEXT, `isSynced` INTEGER NOT NULL, `created` INTEGER)");
                // employeeId is TEXT here but INTEGER in trip, so comparisons between the two
                // follow different SQLite affinities. The location columns locationSource,
                // latitude, longitude, errorMargin and locationName match the ones in farmer name
                // for name and type for type. crops and products are each a single TEXT column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `eMeeting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `numberOfAttendees` INTEGER, `farmerMobile` TEXT, `userMobileNumber` TEXT, `userName` TEXT, `meetingType` TEXT, `employeeId` TEXT, `crops` TEXT, `products` TEXT, `tripUid` TEXT, `locationSource` TEXT, `latitude` REAL, `longitude` REAL, `errorMargin` REAL, `locationName` TEXT, `comment` TEXT, `activityTime` INTEGER)");
                // Flattens one machine and three id, name and mobile groups, prefixed operator, fo
                // and bdo, into a single row. isHmrApplicable is a nullable INTEGER and
                // bleDeviceDetail is free TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `machineEmployeeDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `machineId` INTEGER, `machineNumber` TEXT, `machineType` TEXT, `isHmrApplicable` INTEGER, `location` TEXT, `imeiNumber` TEXT, `bleDeviceDetail` TEXT, `operatorId` INTEGER, `operatorName` TEXT, `operatorMobile` TEXT, `foId` INTEGER, `foName` TEXT, `foMobile` TEXT, `bdoId` INTEGER, `bdoName` TEXT, `bdoMobile` TEXT)");
                // Each row is a question with a nullable INTEGER answerBoolean and a remarks text.
                // The table name is spelled CheckPoint with a capital P in the DDL, in validation,
                // in tracking and in clearAllTables, while the DAO type is spelled Checkpoint.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `machineInspectionCheckPoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `question` TEXT, `answerBoolean` INTEGER, `remarks` TEXT)");
                // Uses snake_case for both the table name and its one data column. Apart from the
                // shared columns, it stores only data_packet.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `reverse_controller` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `data_packet` TEXT)");
                // Connects an inspection and a media row through two plain INTEGER columns,
                // machineInspectionId and localMediaId, with no foreign keys. Deleting an
                // inspection therefore leaves its image rows in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `machineInspectionImage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `machineInspectionId` INTEGER, `localMediaId` INTEGER)");
                // Question answers are kept in one text column, inspectionQuestionAnswerDTOs,
                // rather than as rows in machineInspectionCheckPoint. The two signature media ids
                // are INTEGER and rating is REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `machineInspection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `inspectionTime` INTEGER, `operatorId` INTEGER, `machineId` INTEGER, `inspectionQuestionAnswerDTOs` TEXT, `operatorSignatureMediaId` INTEGER, `assistantAdminSignatureMediaId` INTEGER, `comments` TEXT, `rating` REAL)");
                // isFileDownloaded is the only NOT NULL column. localFilePath and
                // extractedFolderPath sit beside versionNumber, s3Key, bucketName and url as
                // nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `controllerFirmware` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `versionNumber` TEXT, `s3Key` TEXT, `bucketName` TEXT, `localFilePath` TEXT, `extractedFolderPath` TEXT, `isFileDownloaded` INTEGER NOT NULL, `manufacturer` TEXT, `controllerType` TEXT, `url` TEXT)");
                // crop_id and crop_name use snake_case, so queries must spell them with the
                // underscore. crop_id is an INTEGER with no foreign key into mCrop.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `seedVarietyMaster` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `seedVariety` TEXT, `crop_id` INTEGER, `crop_name` TEXT)");
                // Tied to a booking by the text bookingUid. sprayingSequence is an INTEGER with
                // the same name and type as in bookingSprayingSequence. The media reference is
                // stored twice, by id in localMediaId and by path in localMediaPath.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bookingProductReceipt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `bookingUid` TEXT, `productReceiptUid` TEXT, `productReceiptCode` TEXT, `sprayingSequence` INTEGER, `localMediaId` INTEGER, `localMediaPath` TEXT)");
                // Also keyed by bookingUid text. verificationDate is a nullable INTEGER, the same
                // storage booking uses for its dates.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bookingSprayingSequence` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `bookingUid` TEXT, `sprayingSequence` INTEGER, `verificationDate` INTEGER)");
                // packageType is the only data column. booking copies packageTypeServerId and
                // packageTypeName rather than pointing at this table's id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bookingPackageType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `packageType` TEXT)");
                // Same media pairing as bookingProductReceipt, a localMediaId plus a
                // localMediaPath, tied to a booking by bookingUid. No foreign key links it to
                // booking or media.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `bookingPackageSignUpMedia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `bookingUid` TEXT, `localMediaId` INTEGER, `localMediaPath` TEXT)");
                // Holds the row RoomOpenHelper reads to confirm the file matches this schema. It
                // is missing from dropAllTables, from the tracker list and from clearAllTables, so
                // it survives both a full clear and a destructive drop.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row: running this again
                // overwrites the stored text instead of adding a second row. The text must stay
                // equal to the first string passed to RoomOpenHelper at the end of the delegate.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '094da046b335d977d853469f283a8ffc')");
            }

            // Drops the same 34 tables that createAllTables builds, in the same order, and all
            // their rows are lost. room_master_table is not dropped. After the drops, each
            // registered callback's onDestructiveMigration runs against the now-empty database, so
            // a callback already sees the tables gone.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `mConfig`");
                _db.execSQL("DROP TABLE IF EXISTS `expense`");
                _db.execSQL("DROP TABLE IF EXISTS `mCrop`");
                _db.execSQL("DROP TABLE IF EXISTS `user`");
                _db.execSQL("DROP TABLE IF EXISTS `mProductSku`");
                _db.execSQL("DROP TABLE IF EXISTS `transactions`");
                _db.execSQL("DROP TABLE IF EXISTS `media`");
                _db.execSQL("DROP TABLE IF EXISTS `authorities`");
                _db.execSQL("DROP TABLE IF EXISTS `employee`");
                _db.execSQL("DROP TABLE IF EXISTS `farmer`");
                _db.execSQL("DROP TABLE IF EXISTS `geography`");
                _db.execSQL("DROP TABLE IF EXISTS `booking`");
                _db.execSQL("DROP TABLE IF EXISTS `syncTable`");
                _db.execSQL("DROP TABLE IF EXISTS `soilTypeMaster`");
                _db.execSQL("DROP TABLE IF EXISTS `irrigationTypeMaster`");
                _db.execSQL("DROP TABLE IF EXISTS `upiPlatformMaster`");
                _db.execSQL("DROP TABLE IF EXISTS `farmerCategoryMaster`");
                _db.execSQL("DROP TABLE IF EXISTS `aadharMedia`");
                _db.execSQL("DROP TABLE IF EXISTS `drivingLicenseMedia`");
                _db.execSQL("DROP TABLE IF EXISTS `panMedia`");
                _db.execSQL("DROP TABLE IF EXISTS `trip`");
                _db.execSQL("DROP TABLE IF EXISTS `tripLocation`");
                _db.execSQL("DROP TABLE IF EXISTS `eMeeting`");
                _db.execSQL("DROP TABLE IF EXISTS `machineEmployeeDetail`");
                _db.execSQL("DROP TABLE IF EXISTS `machineInspectionCheckPoint`");
                _db.execSQL("DROP TABLE IF EXISTS `reverse_controller`");
                _db.execSQL("DROP TABLE IF EXISTS `machineInspectionImage`");
                _db.execSQL("DROP TABLE IF EXISTS `machineInspection`");
                _db.execSQL("DROP TABLE IF EXISTS `controllerFirmware`");
                _db.execSQL("DROP TABLE IF EXISTS `seedVarietyMaster`");
                _db.execSQL("DROP TABLE IF EXISTS `bookingProductReceipt`");
                _db.execSQL("DROP TABLE IF EXISTS `bookingSprayingSequence`");
                _db.execSQL("DROP TABLE IF EXISTS `bookingPackageType`");
                _db.execSQL("DROP TABLE IF EXISTS `bookingPackageSignUpMedia`");
                // mCallbacks can be null, hence the check. The loop reads the list size once and
                // indexes the list directly; onCreate and onOpen below use the same loop.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables on a new file and only forwards to each registered
            // callback's onCreate. Seeding rows therefore belongs in such a callback, where the
            // tables already exist.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs each time the helper opens the database, after any create or migrate step. It
            // finishes the setup that the rest of the base class relies on, and only then forwards
            // to callbacks.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection in the base-class field before anything else in this
                // method, so the tracker setup and the callbacks that follow already find it in
                // place.
                mDatabase = _db;
                // Sets up change tracking on this connection before any callback runs, so the
                // tracker is ready before callback code touches the tables listed in
                // createInvalidationTracker.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Called before migrations run on an existing file.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers so they cannot fire while migrations alter tables.
                // createInvalidationTracker passes an empty shadow table map, so this schema
                // declares no FTS tables of its own.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks the 34 tables one at a time, in the order they are created. For each one it
            // builds the expected TableInfo from a column map and empty foreign key and index
            // sets, reads the live shape with TableInfo.read, and returns a failing result at the
            // first table that differs, so later tables are not checked. Only when all 34 match
            // does it reach the valid result at the end. A migration that drops a column, changes
            // a type or flips a NOT NULL flag is reported here.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each column map is sized to its table's column count, 5 here. The map key and
                // the Column name are the same string, and that string must be the exact column
                // name used in the CREATE statement, without the backticks.
                final HashMap<String, TableInfo.Column> _columnsMConfig = new HashMap<String, TableInfo.Column>(5);
                // The arguments are the column name, SQL type, notNull flag, position in the
                // primary key, default value and origin. id is the only column with a non-zero
                // position, 1, because it alone forms the key. Its notNull is false to match the
                // DDL, which declares INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. No
                // column in this schema has a default, so every default argument is null.
                _columnsMConfig.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMConfig.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMConfig.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMConfig.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMConfig.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No table declares foreign keys or indices, so both sets are empty for every
                // table. An index or foreign key found on the live table but absent here makes the
                // two TableInfo objects unequal.
                final HashSet<TableInfo.ForeignKey> _foreignKeysMConfig = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMConfig = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMConfig = new TableInfo("mConfig", _columnsMConfig, _foreignKeysMConfig, _indicesMConfig);
                // Reads the current table from the open file. A table that does not exist comes
                // back with no columns, so it can never equal the expected TableInfo.
                final TableInfo _existingMConfig = TableInfo.read(_db, "mConfig");
                // equals compares the table name, columns, foreign keys and indices as a whole.
                // Column order does not matter, because the columns are held in a map keyed by
                // name.
                if (! _infoMConfig.equals(_existingMConfig)) {
                    // The message names the table, then in parentheses the entity class it belongs
                    // to, then the expected and found descriptions, so a failure shows both shapes
                    // side by side.
                    return new RoomOpenHelper.ValidationResult(false, "mConfig(com.rendalix.admin.data.local.db.entities.Config).\n"
                            + " Expected:\n" + _infoMConfig + "\n"
                            + " Found:\n" + _existingMConfig);
                }
                // Expense check: 15 entries, with activityTime the only one flagged notNull. That
                // flag must mirror the NOT NULL in the CREATE statement. If a migration rebuilt
                // expense with a nullable activityTime, every name and type would still match, yet
                // validation would fail here and name the EExpense entity.
                final HashMap<String, TableInfo.Column> _columnsExpense = new HashMap<String, TableInfo.Column>(15);
                _columnsExpense.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpense.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpense.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpense.put("expenseType", new TableInfo.Column("expenseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpense.put("submittedBy", new TableInfo.Column("submittedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpense.put("approvedBy", new TableInfo.Column("approvedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpense.put("machineCode", new TableInfo.Column("machineCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpense.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpense.put("expenseStatus", new TableInfo.Column("expenseStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpense.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpense.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpense.put("activityTime", new TableInfo.Column("activityTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpense.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpense.put("approvalTime", new TableInfo.Column("approvalTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpense.put("transactionType", new TableInfo.Column("transactionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExpense = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExpense = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExpense = new TableInfo("expense", _columnsExpense, _foreignKeysExpense, _indicesExpense);
                final TableInfo _existingExpense = TableInfo.read(_db, "expense");
                if (! _infoExpense.equals(_existingExpense)) {
                    return new RoomOpenHelper.ValidationResult(false, "expense(com.rendalix.admin.data.local.db.entities.EExpense).\n"
                            + " Expected:\n" + _infoExpense + "\n"
                            + " Found:\n" + _existingExpense);
                }
                // mCrop check: seven entries, and mediaId carries notNull true to match its NOT
                // NULL in the DDL. If a migration removes that constraint, even while keeping the
                // INTEGER type, the live column differs from this map and validation stops at this
                // table.
                final HashMap<String, TableInfo.Column> _columnsMCrop = new HashMap<String, TableInfo.Column>(7);
                _columnsMCrop.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMCrop.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMCrop.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMCrop.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMCrop.put("keyEnglishName", new TableInfo.Column("keyEnglishName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMCrop.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMCrop.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMCrop = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMCrop = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMCrop = new TableInfo("mCrop", _columnsMCrop, _foreignKeysMCrop, _indicesMCrop);
                final TableInfo _existingMCrop = TableInfo.read(_db, "mCrop");
                if (! _infoMCrop.equals(_existingMCrop)) {
                    return new RoomOpenHelper.ValidationResult(false, "mCrop(com.rendalix.admin.data.local.db.entities.EMCrop).\n"
                            + " Expected:\n" + _infoMCrop + "\n"
                            + " Found:\n" + _existingMCrop);
                }
                // user check: 29 entries, each with notNull false, so this table only fails on
                // nullness if a migration adds NOT NULL to a column. Names such as aadharNo, panNo
                // and dlNumber must be spelled exactly as in the DDL, because map keys are
                // compared as strings.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(29);
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("employeeCode", new TableInfo.Column("employeeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("positionType", new TableInfo.Column("positionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("dateOfJoining", new TableInfo.Column("dateOfJoining", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("bankName", new TableInfo.Column("bankName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("accountNumber", new TableInfo.Column("accountNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("ifscCode", new TableInfo.Column("ifscCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("aadharNo", new TableInfo.Column("aadharNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("reportingTo", new TableInfo.Column("reportingTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("dlNumber", new TableInfo.Column("dlNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("panMedia", new TableInfo.Column("panMedia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("aadharMedia", new TableInfo.Column("aadharMedia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("dlMedia", new TableInfo.Column("dlMedia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("fatherName", new TableInfo.Column("fatherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("qualification", new TableInfo.Column("qualification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("bloodGroup", new TableInfo.Column("bloodGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("panNo", new TableInfo.Column("panNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("upiAddress", new TableInfo.Column("upiAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("defaultPackageTypeId", new TableInfo.Column("defaultPackageTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("performanceAnalysisEnable", new TableInfo.Column("performanceAnalysisEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                final TableInfo _existingUser = TableInfo.read(_db, "user");
                if (! _infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.rendalix.admin.data.local.db.entities.EUser).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                // mProductSku check: five entries, the shared columns plus materialCode and
                // materialDescription, all nullable apart from the key.
                final HashMap<String, TableInfo.Column> _columnsMProductSku = new HashMap<String, TableInfo.Column>(5);
                _columnsMProductSku.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMProductSku.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMProductSku.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMProductSku.put("materialCode", new TableInfo.Column("materialCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMProductSku.put("materialDescription", new TableInfo.Column("materialDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMProductSku = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMProductSku = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMProductSku = new TableInfo("mProductSku", _columnsMProductSku, _foreignKeysMProductSku, _indicesMProductSku);
                final TableInfo _existingMProductSku = TableInfo.read(_db, "mProductSku");
                if (! _infoMProductSku.equals(_existingMProductSku)) {
                    return new RoomOpenHelper.ValidationResult(false, "mProductSku(com.rendalix.admin.data.local.db.entities.EMProductSku).\n"
                            + " Expected:\n" + _infoMProductSku + "\n"
                            + " Found:\n" + _existingMProductSku);
                }
                // transactions check: 14 entries whose keys keep the snake_case spellings from the
                // DDL, such as transaction_type, ref_number and approval_time, while remoteId,
                // active and mediaId stay camelCase. activity_time is the only notNull entry. A
                // migration that renamed any of these columns to camelCase would produce a
                // different live column name and fail here.
                final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(14);
                _columnsTransactions.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("submitted_by", new TableInfo.Column("submitted_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("approved_by", new TableInfo.Column("approved_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("ref_number", new TableInfo.Column("ref_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("approval_time", new TableInfo.Column("approval_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("activity_time", new TableInfo.Column("activity_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTransactions.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
                final TableInfo _existingTransactions = TableInfo.read(_db, "transactions");
                if (! _infoTransactions.equals(_existingTransactions)) {
                    return new RoomOpenHelper.ValidationResult(false, "transactions(com.rendalix.admin.data.local.db.entities.ETransactions).\n"
                            + " Expected:\n" + _infoTransactions + "\n"
                            + " Found:\n" + _existingTransactions);
                }
                // media check: 11 entries, five of them with notNull true: size, toBeDownloaded,
                // toBeUploaded, unSyncedWithServer and noOfRetryForDownload. Any migration that
                // recreates this table has to keep all five NOT NULL flags, or validation stops
                // here.
                final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(11);
                _columnsMedia.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("mimetype", new TableInfo.Column("mimetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("localMediaPath", new TableInfo.Column("localMediaPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("serverPath", new TableInfo.Column("serverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("toBeDownloaded", new TableInfo.Column("toBeDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("toBeUploaded", new TableInfo.Column("toBeUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("unSyncedWithServer", new TableInfo.Column("unSyncedWithServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("noOfRetryForDownload", new TableInfo.Column("noOfRetryForDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
                final TableInfo _existingMedia = TableInfo.read(_db, "media");
                if (! _infoMedia.equals(_existingMedia)) {
                    return new RoomOpenHelper.ValidationResult(false, "media(com.rendalix.admin.data.local.db.entities.Media).\n"
                            + " Expected:\n" + _infoMedia + "\n"
                            + " Found:\n" + _existingMedia);
                }
                // authorities check: four entries, the shared columns plus authority. A failure
                // message names the Authorities entity.
                final HashMap<String, TableInfo.Column> _columnsAuthorities = new HashMap<String, TableInfo.Column>(4);
                _columnsAuthorities.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthorities.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthorities.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthorities.put("authority", new TableInfo.Column("authority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAuthorities = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAuthorities = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAuthorities = new TableInfo("authorities", _columnsAuthorities, _foreignKeysAuthorities, _indicesAuthorities);
                final TableInfo _existingAuthorities = TableInfo.read(_db, "authorities");
                if (! _infoAuthorities.equals(_existingAuthorities)) {
                    return new RoomOpenHelper.ValidationResult(false, "authorities(com.rendalix.admin.data.local.db.entities.Authorities).\n"
                            + " Expected:\n" + _infoAuthorities + "\n"
                            + " Found:\n" + _existingAuthorities);
                }
                // employee check: seven entries. These columns share names with user, but the two
                // maps are built separately, so changing a column in one table touches only that
                // table's block.
                final HashMap<String, TableInfo.Column> _columnsEmployee = new HashMap<String, TableInfo.Column>(7);
                _columnsEmployee.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("employeeCode", new TableInfo.Column("employeeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEmployee.put("positionType", new TableInfo.Column("positionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEmployee = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEmployee = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEmployee = new TableInfo("employee", _columnsEmployee, _foreignKeysEmployee, _indicesEmployee);
                final TableInfo _existingEmployee = TableInfo.read(_db, "employee");
                if (! _infoEmployee.equals(_existingEmployee)) {
                    return new RoomOpenHelper.ValidationResult(false, "employee(com.rendalix.admin.data.local.db.entities.Employee).\n"
                            + " Expected:\n" + _infoEmployee + "\n"
                            + " Found:\n" + _existingEmployee);
                }
                // farmer check: 87 entries, one for each DDL column. Passing 87 as the capacity
                // makes HashMap round up to a 128-slot table whose resize threshold, at the
                // default 0.75 load factor, is 96. All 87 puts therefore fit without rehashing.
                // Adding a crop or land slot means a new DDL column and a new entry here.
                final HashMap<String, TableInfo.Column> _columnsFarmer = new HashMap<String, TableInfo.Column>(87);
                _columnsFarmer.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop1", new TableInfo.Column("crop1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop1Sowingdate", new TableInfo.Column("crop1Sowingdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop10", new TableInfo.Column("crop10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop10Sowingdate", new TableInfo.Column("crop10Sowingdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop10Code", new TableInfo.Column("crop10Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop1Code", new TableInfo.Column("crop1Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop2", new TableInfo.Column("crop2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop2Sowingdate", new TableInfo.Column("crop2Sowingdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop2Code", new TableInfo.Column("crop2Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop3", new TableInfo.Column("crop3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop3Sowingdate", new TableInfo.Column("crop3Sowingdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop3Code", new TableInfo.Column("crop3Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop4", new TableInfo.Column("crop4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop4Sowingdate", new TableInfo.Column("crop4Sowingdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop4Code", new TableInfo.Column("crop4Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop5", new TableInfo.Column("crop5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop5Sowingdate", new TableInfo.Column("crop5Sowingdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop5Code", new TableInfo.Column("crop5Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop6", new TableInfo.Column("crop6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop6Sowingdate", new TableInfo.Column("crop6Sowingdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop6Code", new TableInfo.Column("crop6Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop7", new TableInfo.Column("crop7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop7Sowingdate", new TableInfo.Column("crop7Sowingdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop7Code", new TableInfo.Column("crop7Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop8", new TableInfo.Column("crop8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop8Sowingdate", new TableInfo.Column("crop8Sowingdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop8Code", new TableInfo.Column("crop8Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop9", new TableInfo.Column("crop9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop9Sowingdate", new TableInfo.Column("crop9Sowingdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("crop9Code", new TableInfo.Column("crop9Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("farmerGuid", new TableInfo.Column("farmerGuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("farmerName", new TableInfo.Column("farmerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("fatherName", new TableInfo.Column("fatherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation1", new TableInfo.Column("landGeoLocation1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation10", new TableInfo.Column("landGeoLocation10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation10Geojson", new TableInfo.Column("landGeoLocation10Geojson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation1Geojson", new TableInfo.Column("landGeoLocation1Geojson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation2", new TableInfo.Column("landGeoLocation2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation2Geojson", new TableInfo.Column("landGeoLocation2Geojson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation3", new TableInfo.Column("landGeoLocation3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation3Geojson", new TableInfo.Column("landGeoLocation3Geojson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation4", new TableInfo.Column("landGeoLocation4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation4Geojson", new TableInfo.Column("landGeoLocation4Geojson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation5", new TableInfo.Column("landGeoLocation5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation5Geojson", new TableInfo.Column("landGeoLocation5Geojson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation6", new TableInfo.Column("landGeoLocation6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation6Geojson", new TableInfo.Column("landGeoLocation6Geojson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation7", new TableInfo.Column("landGeoLocation7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation7Geojson", new TableInfo.Column("landGeoLocation7Geojson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation8", new TableInfo.Column("landGeoLocation8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation8Geojson", new TableInfo.Column("landGeoLocation8Geojson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation9", new TableInfo.Column("landGeoLocation9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("landGeoLocation9Geojson", new TableInfo.Column("landGeoLocation9Geojson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("mobileNumberAlternate", new TableInfo.Column("mobileNumberAlternate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("totalAcres", new TableInfo.Column("totalAcres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("villageGeoLocation", new TableInfo.Column("villageGeoLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("villageGeoLocationCode", new TableInfo.Column("villageGeoLocationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("villageGeoLocationLat", new TableInfo.Column("villageGeoLocationLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("villageGeoLocationLong", new TableInfo.Column("villageGeoLocationLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("annualIncome", new TableInfo.Column("annualIncome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("comfortableLanguages", new TableInfo.Column("comfortableLanguages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("soilHealth", new TableInfo.Column("soilHealth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("activityTime", new TableInfo.Column("activityTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("irrigationType", new TableInfo.Column("irrigationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("soilType", new TableInfo.Column("soilType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("previousCropDetailsList", new TableInfo.Column("previousCropDetailsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("farmerCategory", new TableInfo.Column("farmerCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("upiPlatformMaster", new TableInfo.Column("upiPlatformMaster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("farmerSource", new TableInfo.Column("farmerSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("tripUid", new TableInfo.Column("tripUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("locationSource", new TableInfo.Column("locationSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("errorMargin", new TableInfo.Column("errorMargin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("stateCode", new TableInfo.Column("stateCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("districtCode", new TableInfo.Column("districtCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("tehsilCode", new TableInfo.Column("tehsilCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmer.put("tehsil", new TableInfo.Column("tehsil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFarmer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFarmer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFarmer = new TableInfo("farmer", _columnsFarmer, _foreignKeysFarmer, _indicesFarmer);
                final TableInfo _existingFarmer = TableInfo.read(_db, "farmer");
                if (! _infoFarmer.equals(_existingFarmer)) {
                    return new RoomOpenHelper.ValidationResult(false, "farmer(com.rendalix.admin.data.local.db.entities.EFarmer).\n"
                            + " Expected:\n" + _infoFarmer + "\n"
                            + " Found:\n" + _existingFarmer);
                }
                // geography check: six entries covering geographyName, code and geoTypeName
                // besides the shared columns. A failure message names EGeography.
                final HashMap<String, TableInfo.Column> _columnsGeography = new HashMap<String, TableInfo.Column>(6);
                _columnsGeography.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeography.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeography.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeography.put("geographyName", new TableInfo.Column("geographyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeography.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeography.put("geoTypeName", new TableInfo.Column("geoTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGeography = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGeography = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGeography = new TableInfo("geography", _columnsGeography, _foreignKeysGeography, _indicesGeography);
                final TableInfo _existingGeography = TableInfo.read(_db, "geography");
                if (! _infoGeography.equals(_existingGeography)) {
                    return new RoomOpenHelper.ValidationResult(false, "geography(com.rendalix.admin.data.local.db.entities.EGeography).\n"
                            + " Expected:\n" + _infoGeography + "\n"
                            + " Found:\n" + _existingGeography);
                }
                // booking check: 20 entries, all nullable. The types must follow the DDL: REAL for
                // advanceCash and the two geoTagging coordinates, INTEGER for deliveryDate,
                // bookingCreatedDate, kitMediaLocalId, packageTypeServerId and farmerId, and TEXT
                // for the remaining non-key columns.
                final HashMap<String, TableInfo.Column> _columnsBooking = new HashMap<String, TableInfo.Column>(20);
                _columnsBooking.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("farmerId", new TableInfo.Column("farmerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("farmerMobileNumber", new TableInfo.Column("farmerMobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("farmerName", new TableInfo.Column("farmerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("bookingUid", new TableInfo.Column("bookingUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("bookingType", new TableInfo.Column("bookingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("advanceCash", new TableInfo.Column("advanceCash", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("kitDeliveryStatus", new TableInfo.Column("kitDeliveryStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("deliveryDate", new TableInfo.Column("deliveryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("bookingCreatedDate", new TableInfo.Column("bookingCreatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("kitMediaLocalId", new TableInfo.Column("kitMediaLocalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("geoTaggingLatitude", new TableInfo.Column("geoTaggingLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("geoTaggingLongitude", new TableInfo.Column("geoTaggingLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("packageTypeServerId", new TableInfo.Column("packageTypeServerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("packageTypeName", new TableInfo.Column("packageTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("tripUid", new TableInfo.Column("tripUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("bookingActivityStatus", new TableInfo.Column("bookingActivityStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBooking = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBooking = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBooking = new TableInfo("booking", _columnsBooking, _foreignKeysBooking, _indicesBooking);
                final TableInfo _existingBooking = TableInfo.read(_db, "booking");
                if (! _infoBooking.equals(_existingBooking)) {
                    return new RoomOpenHelper.ValidationResult(false, "booking(com.rendalix.admin.data.local.db.entities.Booking).\n"
                            + " Expected:\n" + _infoBooking + "\n"
                            + " Found:\n" + _existingBooking);
                }
                // syncTable check: six entries and no remoteId or active entry, matching its DDL.
                // A migration that added the shared columns to this table would be reported here
                // as a mismatch against the SyncTable entity.
                final HashMap<String, TableInfo.Column> _columnsSyncTable = new HashMap<String, TableInfo.Column>(6);
                _columnsSyncTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncTable.put("dataPacket", new TableInfo.Column("dataPacket", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncTable.put("clientId", new TableInfo.Column("clientId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncTable.put("dataType", new TableInfo.Column("dataType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncTable.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSyncTable.put("resourceId", new TableInfo.Column("resourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSyncTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSyncTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSyncTable = new TableInfo("syncTable", _columnsSyncTable, _foreignKeysSyncTable, _indicesSyncTable);
                final TableInfo _existingSyncTable = TableInfo.read(_db, "syncTable");
                if (! _infoSyncTable.equals(_existingSyncTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "syncTable(com.rendalix.admin.data.local.db.entities.SyncTable).\n"
                            + " Expected:\n" + _infoSyncTable + "\n"
                            + " Found:\n" + _existingSyncTable);
                }
                // soilTypeMaster check: five entries. mediaId is notNull false here, so this table
                // and mCrop differ on that column even though both store it as INTEGER.
                final HashMap<String, TableInfo.Column> _columnsSoilTypeMaster = new HashMap<String, TableInfo.Column>(5);
                _columnsSoilTypeMaster.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSoilTypeMaster.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSoilTypeMaster.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSoilTypeMaster.put("soilType", new TableInfo.Column("soilType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSoilTypeMaster.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSoilTypeMaster = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSoilTypeMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSoilTypeMaster = new TableInfo("soilTypeMaster", _columnsSoilTypeMaster, _foreignKeysSoilTypeMaster, _indicesSoilTypeMaster);
                final TableInfo _existingSoilTypeMaster = TableInfo.read(_db, "soilTypeMaster");
                if (! _infoSoilTypeMaster.equals(_existingSoilTypeMaster)) {
                    return new RoomOpenHelper.ValidationResult(false, "soilTypeMaster(com.rendalix.admin.data.local.db.entities.EMSoilType).\n"
                            + " Expected:\n" + _infoSoilTypeMaster + "\n"
                            + " Found:\n" + _existingSoilTypeMaster);
                }
                // irrigationTypeMaster check: four entries, the shared columns plus
                // irrigationType. A failure message names EMIrrigationType.
                final HashMap<String, TableInfo.Column> _columnsIrrigationTypeMaster = new HashMap<String, TableInfo.Column>(4);
                _columnsIrrigationTypeMaster.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIrrigationTypeMaster.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIrrigationTypeMaster.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIrrigationTypeMaster.put("irrigationType", new TableInfo.Column("irrigationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIrrigationTypeMaster = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIrrigationTypeMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIrrigationTypeMaster = new TableInfo("irrigationTypeMaster", _columnsIrrigationTypeMaster, _foreignKeysIrrigationTypeMaster, _indicesIrrigationTypeMaster);
                final TableInfo _existingIrrigationTypeMaster = TableInfo.read(_db, "irrigationTypeMaster");
                if (! _infoIrrigationTypeMaster.equals(_existingIrrigationTypeMaster)) {
                    return new RoomOpenHelper.ValidationResult(false, "irrigationTypeMaster(com.rendalix.admin.data.local.db.entities.EMIrrigationType).\n"
                            + " Expected:\n" + _infoIrrigationTypeMaster + "\n"
                            + " Found:\n" + _existingIrrigationTypeMaster);
                }
                // upiPlatformMaster check: four entries, with paymentPlatform as the data column.
                // A failure message names EMPaymentType, although the table name says upiPlatform.
                final HashMap<String, TableInfo.Column> _columnsUpiPlatformMaster = new HashMap<String, TableInfo.Column>(4);
                _columnsUpiPlatformMaster.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpiPlatformMaster.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpiPlatformMaster.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUpiPlatformMaster.put("paymentPlatform", new TableInfo.Column("paymentPlatform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUpiPlatformMaster = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUpiPlatformMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUpiPlatformMaster = new TableInfo("upiPlatformMaster", _columnsUpiPlatformMaster, _foreignKeysUpiPlatformMaster, _indicesUpiPlatformMaster);
                final TableInfo _existingUpiPlatformMaster = TableInfo.read(_db, "upiPlatformMaster");
                if (! _infoUpiPlatformMaster.equals(_existingUpiPlatformMaster)) {
                    return new RoomOpenHelper.ValidationResult(false, "upiPlatformMaster(com.rendalix.admin.data.local.db.entities.EMPaymentType).\n"
                            + " Expected:\n" + _infoUpiPlatformMaster + "\n"
                            + " Found:\n" + _existingUpiPlatformMaster);
                }
                // farmerCategoryMaster check: four entries. A failure message names
                // EMFarmerCategory.
                final HashMap<String, TableInfo.Column> _columnsFarmerCategoryMaster = new HashMap<String, TableInfo.Column>(4);
                _columnsFarmerCategoryMaster.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCategoryMaster.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCategoryMaster.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFarmerCategoryMaster.put("farmerCategory", new TableInfo.Column("farmerCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFarmerCategoryMaster = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFarmerCategoryMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFarmerCategoryMaster = new TableInfo("farmerCategoryMaster", _columnsFarmerCategoryMaster, _foreignKeysFarmerCategoryMaster, _indicesFarmerCategoryMaster);
                final TableInfo _existingFarmerCategoryMaster = TableInfo.read(_db, "farmerCategoryMaster");
                if (! _infoFarmerCategoryMaster.equals(_existingFarmerCategoryMaster)) {
                    return new RoomOpenHelper.ValidationResult(false, "farmerCategoryMaster(com.rendalix.admin.data.local.db.entities.EMFarmerCategory).\n"
                            + " Expected:\n" + _infoFarmerCategoryMaster + "\n"
                            + " Found:\n" + _existingFarmerCategoryMaster);
                }
                // aadharMedia check: eight entries, and the same definitions are repeated for
                // drivingLicenseMedia and panMedia below. The three blocks share no map, so a
                // change to one of those tables needs its own block updated.
                final HashMap<String, TableInfo.Column> _columnsAadharMedia = new HashMap<String, TableInfo.Column>(8);
                _columnsAadharMedia.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAadharMedia.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAadharMedia.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAadharMedia.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAadharMedia.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAadharMedia.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAadharMedia.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAadharMedia.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAadharMedia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAadharMedia = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAadharMedia = new TableInfo("aadharMedia", _columnsAadharMedia, _foreignKeysAadharMedia, _indicesAadharMedia);
                final TableInfo _existingAadharMedia = TableInfo.read(_db, "aadharMedia");
                if (! _infoAadharMedia.equals(_existingAadharMedia)) {
                    return new RoomOpenHelper.ValidationResult(false, "aadharMedia(com.rendalix.admin.data.local.db.entities.EMAadharMedia).\n"
                            + " Expected:\n" + _infoAadharMedia + "\n"
                            + " Found:\n" + _existingAadharMedia);
                }
                // drivingLicenseMedia check: the same eight nullable columns as aadharMedia, with
                // size as INTEGER. A failure message names EMDrivingLicenseMedia.
                final HashMap<String, TableInfo.Column> _columnsDrivingLicenseMedia = new HashMap<String, TableInfo.Column>(8);
                _columnsDrivingLicenseMedia.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingLicenseMedia.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingLicenseMedia.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingLicenseMedia.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingLicenseMedia.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingLicenseMedia.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingLicenseMedia.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrivingLicenseMedia.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDrivingLicenseMedia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDrivingLicenseMedia = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDrivingLicenseMedia = new TableInfo("drivingLicenseMedia", _columnsDrivingLicenseMedia, _foreignKeysDrivingLicenseMedia, _indicesDrivingLicenseMedia);
                final TableInfo _existingDrivingLicenseMedia = TableInfo.read(_db, "drivingLicenseMedia");
                if (! _infoDrivingLicenseMedia.equals(_existingDrivingLicenseMedia)) {
                    return new RoomOpenHelper.ValidationResult(false, "drivingLicenseMedia(com.rendalix.admin.data.local.db.entities.EMDrivingLicenseMedia).\n"
                            + " Expected:\n" + _infoDrivingLicenseMedia + "\n"
                            + " Found:\n" + _existingDrivingLicenseMedia);
                }
                // panMedia check: the third copy of the eight-column media layout. A failure
                // message names EMPanMedia.
                final HashMap<String, TableInfo.Column> _columnsPanMedia = new HashMap<String, TableInfo.Column>(8);
                _columnsPanMedia.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPanMedia.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPanMedia.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPanMedia.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPanMedia.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPanMedia.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPanMedia.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPanMedia.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPanMedia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPanMedia = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPanMedia = new TableInfo("panMedia", _columnsPanMedia, _foreignKeysPanMedia, _indicesPanMedia);
                final TableInfo _existingPanMedia = TableInfo.read(_db, "panMedia");
                if (! _infoPanMedia.equals(_existingPanMedia)) {
                    return new RoomOpenHelper.ValidationResult(false, "panMedia(com.rendalix.admin.data.local.db.entities.EMPanMedia).\n"
                            + " Expected:\n" + _infoPanMedia + "\n"
                            + " Found:\n" + _existingPanMedia);
                }
                // trip check: 18 entries, with isSynced the single notNull column. startTime,
                // endTime, actualStartTime, actualEndTime, createdOn, updatedOn and tripTotalTime
                // are nullable INTEGER entries, and the two distance columns are REAL.
                final HashMap<String, TableInfo.Column> _columnsTrip = new HashMap<String, TableInfo.Column>(18);
                _columnsTrip.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("tripUid", new TableInfo.Column("tripUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("actualStartTime", new TableInfo.Column("actualStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("actualEndTime", new TableInfo.Column("actualEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("tripActivityStatus", new TableInfo.Column("tripActivityStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("createdOn", new TableInfo.Column("createdOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("updatedBy", new TableInfo.Column("updatedBy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("updatedOn", new TableInfo.Column("updatedOn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("totalDistance", new TableInfo.Column("totalDistance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("serverTotalDistance", new TableInfo.Column("serverTotalDistance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("tripTotalTime", new TableInfo.Column("tripTotalTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrip.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrip = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrip = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrip = new TableInfo("trip", _columnsTrip, _foreignKeysTrip, _indicesTrip);
                final TableInfo _existingTrip = TableInfo.read(_db, "trip");
                if (! _infoTrip.equals(_existingTrip)) {
                    return new RoomOpenHelper.ValidationResult(false, "trip(com.rendalix.admin.data.local.db.entities.ETrip).\n"
                            + " Expected:\n" + _infoTrip + "\n"
                            + " Found:\n" + _existingTrip);
                }
                // tripLocation check: seven entries. isSynced is notNull as in trip, and tripId is
                // checked as TEXT, so a migration that switched it to INTEGER would fail here.
                final HashMap<String, TableInfo.Column> _columnsTripLocation = new HashMap<String, TableInfo.Column>(7);
                _columnsTripLocation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripLocation.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripLocation.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripLocation.put("tripId", new TableInfo.Column("tripId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripLocation.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripLocation.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTripLocation.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTripLocation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTripLocation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTripLocation = new TableInfo("tripLocation", _columnsTripLocation, _foreignKeysTripLocation, _indicesTripLocation);
                final TableInfo _existingTripLocation = TableInfo.read(_db, "tripLocation");
                if (! _infoTripLocation.equals(_existingTripLocation)) {
                    return new RoomOpenHelper.ValidationResult(false, "tripLocation(com.rendalix.admin.data.local.db.entities.ETripLocation).\n"
                            + " Expected:\n" + _infoTripLocation + "\n"
                            + " Found:\n" + _existingTripLocation);
                }
                // eMeeting check: 19 entries, all nullable. activityTime is nullable here,
                // although expense requires its own activityTime, and employeeId is checked as
                // TEXT.
                final HashMap<String, TableInfo.Column> _columnsEMeeting = new HashMap<String, TableInfo.Column>(19);
                _columnsEMeeting.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("numberOfAttendees", new TableInfo.Column("numberOfAttendees", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("farmerMobile", new TableInfo.Column("farmerMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("userMobileNumber", new TableInfo.Column("userMobileNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("meetingType", new TableInfo.Column("meetingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("employeeId", new TableInfo.Column("employeeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("crops", new TableInfo.Column("crops", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("tripUid", new TableInfo.Column("tripUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("locationSource", new TableInfo.Column("locationSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("errorMargin", new TableInfo.Column("errorMargin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEMeeting.put("activityTime", new TableInfo.Column("activityTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEMeeting = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEMeeting = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEMeeting = new TableInfo("eMeeting", _columnsEMeeting, _foreignKeysEMeeting, _indicesEMeeting);
                final TableInfo _existingEMeeting = TableInfo.read(_db, "eMeeting");
                if (! _infoEMeeting.equals(_existingEMeeting)) {
                    return new RoomOpenHelper.ValidationResult(false, "eMeeting(com.rendalix.admin.data.local.db.entities.EMeeting).\n"
                            + " Expected:\n" + _infoEMeeting + "\n"
                            + " Found:\n" + _existingEMeeting);
                }
                // machineEmployeeDetail check: 19 entries. machineId, operatorId, foId and bdoId
                // are INTEGER, and their name and mobile partners are TEXT, all nullable.
                final HashMap<String, TableInfo.Column> _columnsMachineEmployeeDetail = new HashMap<String, TableInfo.Column>(19);
                _columnsMachineEmployeeDetail.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("machineId", new TableInfo.Column("machineId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("machineNumber", new TableInfo.Column("machineNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("machineType", new TableInfo.Column("machineType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("isHmrApplicable", new TableInfo.Column("isHmrApplicable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("imeiNumber", new TableInfo.Column("imeiNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("bleDeviceDetail", new TableInfo.Column("bleDeviceDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("operatorId", new TableInfo.Column("operatorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("operatorName", new TableInfo.Column("operatorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("operatorMobile", new TableInfo.Column("operatorMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("foId", new TableInfo.Column("foId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("foName", new TableInfo.Column("foName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("foMobile", new TableInfo.Column("foMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("bdoId", new TableInfo.Column("bdoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("bdoName", new TableInfo.Column("bdoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineEmployeeDetail.put("bdoMobile", new TableInfo.Column("bdoMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMachineEmployeeDetail = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMachineEmployeeDetail = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMachineEmployeeDetail = new TableInfo("machineEmployeeDetail", _columnsMachineEmployeeDetail, _foreignKeysMachineEmployeeDetail, _indicesMachineEmployeeDetail);
                final TableInfo _existingMachineEmployeeDetail = TableInfo.read(_db, "machineEmployeeDetail");
                if (! _infoMachineEmployeeDetail.equals(_existingMachineEmployeeDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "machineEmployeeDetail(com.rendalix.admin.data.local.db.entities.EMachineEmployeeDetail).\n"
                            + " Expected:\n" + _infoMachineEmployeeDetail + "\n"
                            + " Found:\n" + _existingMachineEmployeeDetail);
                }
                // machineInspectionCheckPoint check: six entries. The table name is spelled the
                // same way, with a capital P, in the expected TableInfo and in the read call, so
                // both sides carry the same name when they are compared.
                final HashMap<String, TableInfo.Column> _columnsMachineInspectionCheckPoint = new HashMap<String, TableInfo.Column>(6);
                _columnsMachineInspectionCheckPoint.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspectionCheckPoint.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspectionCheckPoint.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspectionCheckPoint.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspectionCheckPoint.put("answerBoolean", new TableInfo.Column("answerBoolean", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspectionCheckPoint.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMachineInspectionCheckPoint = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMachineInspectionCheckPoint = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMachineInspectionCheckPoint = new TableInfo("machineInspectionCheckPoint", _columnsMachineInspectionCheckPoint, _foreignKeysMachineInspectionCheckPoint, _indicesMachineInspectionCheckPoint);
                final TableInfo _existingMachineInspectionCheckPoint = TableInfo.read(_db, "machineInspectionCheckPoint");
                if (! _infoMachineInspectionCheckPoint.equals(_existingMachineInspectionCheckPoint)) {
                    return new RoomOpenHelper.ValidationResult(false, "machineInspectionCheckPoint(com.rendalix.admin.data.local.db.entities.EMachineInspectionCheckPoint).\n"
                            + " Expected:\n" + _infoMachineInspectionCheckPoint + "\n"
                            + " Found:\n" + _existingMachineInspectionCheckPoint);
                }
                // reverse_controller check: four entries, with data_packet as the only data
                // column. A failure message names EReverseController.
                final HashMap<String, TableInfo.Column> _columnsReverseController = new HashMap<String, TableInfo.Column>(4);
                _columnsReverseController.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReverseController.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReverseController.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReverseController.put("data_packet", new TableInfo.Column("data_packet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReverseController = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReverseController = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReverseController = new TableInfo("reverse_controller", _columnsReverseController, _foreignKeysReverseController, _indicesReverseController);
                final TableInfo _existingReverseController = TableInfo.read(_db, "reverse_controller");
                if (! _infoReverseController.equals(_existingReverseController)) {
                    return new RoomOpenHelper.ValidationResult(false, "reverse_controller(com.rendalix.admin.data.local.db.entities.EReverseController).\n"
                            + " Expected:\n" + _infoReverseController + "\n"
                            + " Found:\n" + _existingReverseController);
                }
                // machineInspectionImage check: five entries. machineInspectionId and localMediaId
                // are checked only as nullable INTEGER columns, because the empty foreign key set
                // means they are never checked as links.
                final HashMap<String, TableInfo.Column> _columnsMachineInspectionImage = new HashMap<String, TableInfo.Column>(5);
                _columnsMachineInspectionImage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspectionImage.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspectionImage.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspectionImage.put("machineInspectionId", new TableInfo.Column("machineInspectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspectionImage.put("localMediaId", new TableInfo.Column("localMediaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMachineInspectionImage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMachineInspectionImage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMachineInspectionImage = new TableInfo("machineInspectionImage", _columnsMachineInspectionImage, _foreignKeysMachineInspectionImage, _indicesMachineInspectionImage);
                final TableInfo _existingMachineInspectionImage = TableInfo.read(_db, "machineInspectionImage");
                if (! _infoMachineInspectionImage.equals(_existingMachineInspectionImage)) {
                    return new RoomOpenHelper.ValidationResult(false, "machineInspectionImage(com.rendalix.admin.data.local.db.entities.EMachineInspectionImage).\n"
                            + " Expected:\n" + _infoMachineInspectionImage + "\n"
                            + " Found:\n" + _existingMachineInspectionImage);
                }
                // machineInspection check: 11 entries. rating is REAL, the two signature media ids
                // are INTEGER, and inspectionQuestionAnswerDTOs is a single TEXT entry.
                final HashMap<String, TableInfo.Column> _columnsMachineInspection = new HashMap<String, TableInfo.Column>(11);
                _columnsMachineInspection.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspection.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspection.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspection.put("inspectionTime", new TableInfo.Column("inspectionTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspection.put("operatorId", new TableInfo.Column("operatorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspection.put("machineId", new TableInfo.Column("machineId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspection.put("inspectionQuestionAnswerDTOs", new TableInfo.Column("inspectionQuestionAnswerDTOs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspection.put("operatorSignatureMediaId", new TableInfo.Column("operatorSignatureMediaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspection.put("assistantAdminSignatureMediaId", new TableInfo.Column("assistantAdminSignatureMediaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspection.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMachineInspection.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMachineInspection = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMachineInspection = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMachineInspection = new TableInfo("machineInspection", _columnsMachineInspection, _foreignKeysMachineInspection, _indicesMachineInspection);
                final TableInfo _existingMachineInspection = TableInfo.read(_db, "machineInspection");
                if (! _infoMachineInspection.equals(_existingMachineInspection)) {
                    return new RoomOpenHelper.ValidationResult(false, "machineInspection(com.rendalix.admin.data.local.db.entities.EMachineInspection).\n"
                            + " Expected:\n" + _infoMachineInspection + "\n"
                            + " Found:\n" + _existingMachineInspection);
                }
                // controllerFirmware check: 12 entries, with isFileDownloaded the only notNull
                // column, matching the DDL.
                final HashMap<String, TableInfo.Column> _columnsControllerFirmware = new HashMap<String, TableInfo.Column>(12);
                _columnsControllerFirmware.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsControllerFirmware.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsControllerFirmware.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsControllerFirmware.put("versionNumber", new TableInfo.Column("versionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsControllerFirmware.put("s3Key", new TableInfo.Column("s3Key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsControllerFirmware.put("bucketName", new TableInfo.Column("bucketName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsControllerFirmware.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsControllerFirmware.put("extractedFolderPath", new TableInfo.Column("extractedFolderPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsControllerFirmware.put("isFileDownloaded", new TableInfo.Column("isFileDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsControllerFirmware.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsControllerFirmware.put("controllerType", new TableInfo.Column("controllerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsControllerFirmware.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysControllerFirmware = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesControllerFirmware = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoControllerFirmware = new TableInfo("controllerFirmware", _columnsControllerFirmware, _foreignKeysControllerFirmware, _indicesControllerFirmware);
                final TableInfo _existingControllerFirmware = TableInfo.read(_db, "controllerFirmware");
                if (! _infoControllerFirmware.equals(_existingControllerFirmware)) {
                    return new RoomOpenHelper.ValidationResult(false, "controllerFirmware(com.rendalix.admin.data.local.db.entities.EControllerFirmware).\n"
                            + " Expected:\n" + _infoControllerFirmware + "\n"
                            + " Found:\n" + _existingControllerFirmware);
                }
                // seedVarietyMaster check: six entries, keeping crop_id and crop_name in
                // snake_case as the DDL has them.
                final HashMap<String, TableInfo.Column> _columnsSeedVarietyMaster = new HashMap<String, TableInfo.Column>(6);
                _columnsSeedVarietyMaster.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeedVarietyMaster.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeedVarietyMaster.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeedVarietyMaster.put("seedVariety", new TableInfo.Column("seedVariety", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeedVarietyMaster.put("crop_id", new TableInfo.Column("crop_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeedVarietyMaster.put("crop_name", new TableInfo.Column("crop_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSeedVarietyMaster = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSeedVarietyMaster = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSeedVarietyMaster = new TableInfo("seedVarietyMaster", _columnsSeedVarietyMaster, _foreignKeysSeedVarietyMaster, _indicesSeedVarietyMaster);
                final TableInfo _existingSeedVarietyMaster = TableInfo.read(_db, "seedVarietyMaster");
                if (! _infoSeedVarietyMaster.equals(_existingSeedVarietyMaster)) {
                    return new RoomOpenHelper.ValidationResult(false, "seedVarietyMaster(com.rendalix.admin.data.local.db.entities.ESeedVariety).\n"
                            + " Expected:\n" + _infoSeedVarietyMaster + "\n"
                            + " Found:\n" + _existingSeedVarietyMaster);
                }
                // bookingProductReceipt check: nine entries. sprayingSequence and localMediaId are
                // INTEGER, while bookingUid, the two receipt fields and localMediaPath are TEXT.
                final HashMap<String, TableInfo.Column> _columnsBookingProductReceipt = new HashMap<String, TableInfo.Column>(9);
                _columnsBookingProductReceipt.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingProductReceipt.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingProductReceipt.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingProductReceipt.put("bookingUid", new TableInfo.Column("bookingUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingProductReceipt.put("productReceiptUid", new TableInfo.Column("productReceiptUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingProductReceipt.put("productReceiptCode", new TableInfo.Column("productReceiptCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingProductReceipt.put("sprayingSequence", new TableInfo.Column("sprayingSequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingProductReceipt.put("localMediaId", new TableInfo.Column("localMediaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingProductReceipt.put("localMediaPath", new TableInfo.Column("localMediaPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookingProductReceipt = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBookingProductReceipt = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookingProductReceipt = new TableInfo("bookingProductReceipt", _columnsBookingProductReceipt, _foreignKeysBookingProductReceipt, _indicesBookingProductReceipt);
                final TableInfo _existingBookingProductReceipt = TableInfo.read(_db, "bookingProductReceipt");
                if (! _infoBookingProductReceipt.equals(_existingBookingProductReceipt)) {
                    return new RoomOpenHelper.ValidationResult(false, "bookingProductReceipt(com.rendalix.admin.data.local.db.entities.BookingProductReceipt).\n"
                            + " Expected:\n" + _infoBookingProductReceipt + "\n"
                            + " Found:\n" + _existingBookingProductReceipt);
                }
                // bookingSprayingSequence check: six entries. verificationDate is checked as
                // INTEGER, like booking's date columns.
                final HashMap<String, TableInfo.Column> _columnsBookingSprayingSequence = new HashMap<String, TableInfo.Column>(6);
                _columnsBookingSprayingSequence.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingSprayingSequence.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingSprayingSequence.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingSprayingSequence.put("bookingUid", new TableInfo.Column("bookingUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingSprayingSequence.put("sprayingSequence", new TableInfo.Column("sprayingSequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingSprayingSequence.put("verificationDate", new TableInfo.Column("verificationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookingSprayingSequence = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBookingSprayingSequence = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookingSprayingSequence = new TableInfo("bookingSprayingSequence", _columnsBookingSprayingSequence, _foreignKeysBookingSprayingSequence, _indicesBookingSprayingSequence);
                final TableInfo _existingBookingSprayingSequence = TableInfo.read(_db, "bookingSprayingSequence");
                if (! _infoBookingSprayingSequence.equals(_existingBookingSprayingSequence)) {
                    return new RoomOpenHelper.ValidationResult(false, "bookingSprayingSequence(com.rendalix.admin.data.local.db.entities.BookingSprayingSequence).\n"
                            + " Expected:\n" + _infoBookingSprayingSequence + "\n"
                            + " Found:\n" + _existingBookingSprayingSequence);
                }
                // bookingPackageType check: four entries. A failure message names
                // BookingPackageType.
                final HashMap<String, TableInfo.Column> _columnsBookingPackageType = new HashMap<String, TableInfo.Column>(4);
                _columnsBookingPackageType.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingPackageType.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingPackageType.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingPackageType.put("packageType", new TableInfo.Column("packageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookingPackageType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBookingPackageType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookingPackageType = new TableInfo("bookingPackageType", _columnsBookingPackageType, _foreignKeysBookingPackageType, _indicesBookingPackageType);
                final TableInfo _existingBookingPackageType = TableInfo.read(_db, "bookingPackageType");
                if (! _infoBookingPackageType.equals(_existingBookingPackageType)) {
                    return new RoomOpenHelper.ValidationResult(false, "bookingPackageType(com.rendalix.admin.data.local.db.entities.BookingPackageType).\n"
                            + " Expected:\n" + _infoBookingPackageType + "\n"
                            + " Found:\n" + _existingBookingPackageType);
                }
                // bookingPackageSignUpMedia check: six entries, and the last table validated. If
                // it matches, control falls through to the valid result below.
                final HashMap<String, TableInfo.Column> _columnsBookingPackageSignUpMedia = new HashMap<String, TableInfo.Column>(6);
                _columnsBookingPackageSignUpMedia.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingPackageSignUpMedia.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingPackageSignUpMedia.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingPackageSignUpMedia.put("bookingUid", new TableInfo.Column("bookingUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingPackageSignUpMedia.put("localMediaId", new TableInfo.Column("localMediaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBookingPackageSignUpMedia.put("localMediaPath", new TableInfo.Column("localMediaPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookingPackageSignUpMedia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBookingPackageSignUpMedia = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBookingPackageSignUpMedia = new TableInfo("bookingPackageSignUpMedia", _columnsBookingPackageSignUpMedia, _foreignKeysBookingPackageSignUpMedia, _indicesBookingPackageSignUpMedia);
                final TableInfo _existingBookingPackageSignUpMedia = TableInfo.read(_db, "bookingPackageSignUpMedia");
                if (! _infoBookingPackageSignUpMedia.equals(_existingBookingPackageSignUpMedia)) {
                    return new RoomOpenHelper.ValidationResult(false, "bookingPackageSignUpMedia(com.rendalix.admin.data.local.db.entities.BookingPackageSignUpMedia).\n"
                            + " Expected:\n" + _infoBookingPackageSignUpMedia + "\n"
                            + " Found:\n" + _existingBookingPackageSignUpMedia);
                }
                // Reached only when all 34 tables matched. The message is null because a valid
                // result carries no explanation.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // No extra work runs after a migration; the only migration hook with a body is
            // onPreMigrate.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "094da046b335d977d853469f283a8ffc", "bf2c7e1d0236729ef6ff84f7e62131a9");
        // The configuration passes the context, the file name from the Room configuration and the
        // RoomOpenHelper callback built above. With the platform helper, a null name gives an
        // in-memory database instead of a file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the configuration, so the concrete helper class is decided when
        // the database is built, not here. The helper it returns drives the open events into
        // _openCallback, and that is how the delegate's create, migrate, validate and open steps
        // get run.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Builds the tracker that tells observers when a listed table is written. onOpen later
    // attaches it to each opened connection through internalInitInvalidationTracker.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow table map is empty, so no FTS table is mapped to a content table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // The view map is empty, so no view is expanded into the tables it reads.
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists the same 34 tables as createAllTables, in the same order, and leaves out
        // room_master_table. A table missing from this list could be written without notifying
        // observers of queries on it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mConfig","expense","mCrop","user","mProductSku","transactions","media","authorities","employee","farmer","geography","booking","syncTable","soilTypeMaster","irrigationTypeMaster","upiPlatformMaster","farmerCategoryMaster","aadharMedia","drivingLicenseMedia","panMedia","trip","tripLocation","eMeeting","machineEmployeeDetail","machineInspectionCheckPoint","reverse_controller","machineInspectionImage","machineInspection","controllerFirmware","seedVarietyMaster","bookingProductReceipt","bookingSprayingSequence","bookingPackageType","bookingPackageSignUpMedia");
    }

    // Removes every row from the 34 tables while keeping their structure, then compacts the file.
    // The steps run in a fixed order: delete inside one transaction, end it, checkpoint, and
    // vacuum only if no transaction remains open, since VACUUM cannot run inside a transaction.
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries,
        // because the deletes, checkpoint and VACUUM below all block until they finish.
        super.assertNotMainThread();
        // If no connection is open yet, getting the writable database here can itself run the
        // create or migrate steps through the callbacks above.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is begun through the base class, not on _db directly, and the
            // success and end calls below go through the base class as well.
            super.beginTransaction();
            // A DELETE without WHERE removes every row but keeps the table. For AUTOINCREMENT keys
            // SQLite also keeps the highest id in sqlite_sequence, so new rows continue after the
            // largest id ever used. For example, after rows up to id 57 are cleared, the next
            // insert gets 58, not 1.
            _db.execSQL("DELETE FROM `mConfig`");
            _db.execSQL("DELETE FROM `expense`");
            _db.execSQL("DELETE FROM `mCrop`");
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `mProductSku`");
            _db.execSQL("DELETE FROM `transactions`");
            _db.execSQL("DELETE FROM `media`");
            _db.execSQL("DELETE FROM `authorities`");
            _db.execSQL("DELETE FROM `employee`");
            _db.execSQL("DELETE FROM `farmer`");
            _db.execSQL("DELETE FROM `geography`");
            _db.execSQL("DELETE FROM `booking`");
            _db.execSQL("DELETE FROM `syncTable`");
            _db.execSQL("DELETE FROM `soilTypeMaster`");
            _db.execSQL("DELETE FROM `irrigationTypeMaster`");
            _db.execSQL("DELETE FROM `upiPlatformMaster`");
            _db.execSQL("DELETE FROM `farmerCategoryMaster`");
            _db.execSQL("DELETE FROM `aadharMedia`");
            _db.execSQL("DELETE FROM `drivingLicenseMedia`");
            _db.execSQL("DELETE FROM `panMedia`");
            _db.execSQL("DELETE FROM `trip`");
            _db.execSQL("DELETE FROM `tripLocation`");
            _db.execSQL("DELETE FROM `eMeeting`");
            _db.execSQL("DELETE FROM `machineEmployeeDetail`");
            _db.execSQL("DELETE FROM `machineInspectionCheckPoint`");
            _db.execSQL("DELETE FROM `reverse_controller`");
            _db.execSQL("DELETE FROM `machineInspectionImage`");
            _db.execSQL("DELETE FROM `machineInspection`");
            _db.execSQL("DELETE FROM `controllerFirmware`");
            _db.execSQL("DELETE FROM `seedVarietyMaster`");
            _db.execSQL("DELETE FROM `bookingProductReceipt`");
            _db.execSQL("DELETE FROM `bookingSprayingSequence`");
            _db.execSQL("DELETE FROM `bookingPackageType`");
            _db.execSQL("DELETE FROM `bookingPackageSignUpMedia`");
            // Marks the transaction successful only after all 34 deletes have run. If any delete
            // throws, this call is skipped and endTransaction rolls back every delete, so the
            // tables are never left half cleared.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction is in finally, so the transaction is closed even on failure, and the
            // checkpoint and VACUUM after it run in both cases.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // If clearAllTables was called inside an outer transaction, the endTransaction above
            // closes only the inner level, inTransaction stays true, and VACUUM is skipped.
            if (!_db.inTransaction()) {
                // VACUUM rewrites the whole file to release the pages freed by the deletes, so its
                // cost grows with the size of the database.
                _db.execSQL("VACUUM");
            }
        }
    }

    // Maps each of the 31 DAO interfaces to the converter classes its implementation reports. The
    // base class uses this map to match converter instances supplied at build time with the DAOs
    // that need them. The map has one entry for each DAO getter below.
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // getRequiredConverters is called on the implementation class, not on an instance, so the
        // map is filled without building any DAO, even for DAOs that are never requested.
        _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CropDao.class, CropDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductSkuDao.class, ProductSkuDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ExpenseDao.class, ExpenseDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(EmployeeDao.class, EmployeeDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BookingDao.class, BookingDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AuthoritiesDao.class, AuthoritiesDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FarmerDao.class, FarmerDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GeographyDao.class, GeographyDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SyncTableDao.class, SyncTableDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SoilTypeDao.class, SoilTypeDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(IrrigationTypeDao.class, IrrigationTypeDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PaymentTypeDao.class, PaymentTypeDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FarmerCategoryDao.class, FarmerCategoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TripDao.class, TripDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TripLocationDao.class, TripLocationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MeetingDao.class, MeetingDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MachineInspectionCheckpointDao.class, MachineInspectionCheckpointDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MachineInspectionImageDao.class, MachineInspectionImageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MachineEmployeeDetailDao.class, MachineEmployeeDetailDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MachineInspectionDao.class, MachineInspectionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ControllerFirmwareDao.class, ControllerFirmwareDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ReverseControllerDao.class, ReverseControllerDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SeedVarietyDao.class, SeedVarietyDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BookingProductReceiptDao.class, BookingProductReceiptDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BookingSprayingSequenceDao.class, BookingSprayingSequenceDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BookingPackageDao.class, BookingPackageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BookingPackageSignUpMediaDao.class, BookingPackageSignUpMediaDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // Returns the single UserDao_Impl for this database, building it on first use. This is
    // double-checked locking: an unlocked read of the volatile field, then a locked re-check
    // before construction. All 31 getters follow the same flow, each with its own field.
    @Override
    public UserDao getUserDao() {
        // Fast path: once the field is set, calls return without taking the lock.
        if (_userDao != null) {
            return _userDao;
        } else {
            // The lock is this database object, shared by every getter. The first build of one DAO
            // therefore briefly blocks first-time builds of the others, but not later fast-path
            // reads.
            synchronized(this) {
                // Second check inside the lock. If two threads both saw null on the fast path, the
                // second to get here finds the field already set and reuses it, so each database
                // ends up with exactly one instance.
                if(_userDao == null) {
                    // The implementation is given this database, so it runs its statements through
                    // this instance's helper and transaction state.
                    _userDao = new UserDao_Impl(this);
                }
                // Returns from inside the lock, so the caller always gets the value this thread
                // either created or found there.
                return _userDao;
            }
        }
    }

    @Override
    public CropDao getCropDao() {
        if (_cropDao != null) {
            return _cropDao;
        } else {
            synchronized(this) {
                if(_cropDao == null) {
                    _cropDao = new CropDao_Impl(this);
                }
                return _cropDao;
            }
        }
    }

    @Override
    public ConfigDao getConfigDao() {
        if (_configDao != null) {
            return _configDao;
        } else {
            synchronized(this) {
                if(_configDao == null) {
                    _configDao = new ConfigDao_Impl(this);
                }
                return _configDao;
            }
        }
    }

    @Override
    public ProductSkuDao getProductSkuDao() {
        if (_productSkuDao != null) {
            return _productSkuDao;
        } else {
            synchronized(this) {
                if(_productSkuDao == null) {
                    _productSkuDao = new ProductSkuDao_Impl(this);
                }
                return _productSkuDao;
            }
        }
    }

    @Override
    public MediaDao getMediaDao() {
        if (_mediaDao != null) {
            return _mediaDao;
        } else {
            synchronized(this) {
                if(_mediaDao == null) {
                    _mediaDao = new MediaDao_Impl(this);
                }
                return _mediaDao;
            }
        }
    }

    @Override
    public ExpenseDao getExpenseDao() {
        if (_expenseDao != null) {
            return _expenseDao;
        } else {
            synchronized(this) {
                if(_expenseDao == null) {
                    _expenseDao = new ExpenseDao_Impl(this);
                }
                return _expenseDao;
            }
        }
    }

    @Override
    public EmployeeDao getEmployeeDao() {
        if (_employeeDao != null) {
            return _employeeDao;
        } else {
            synchronized(this) {
                if(_employeeDao == null) {
                    _employeeDao = new EmployeeDao_Impl(this);
                }
                return _employeeDao;
            }
        }
    }

    @Override
    public BookingDao getBookingDao() {
        if (_bookingDao != null) {
            return _bookingDao;
        } else {
            synchronized(this) {
                if(_bookingDao == null) {
                    _bookingDao = new BookingDao_Impl(this);
                }
                return _bookingDao;
            }
        }
    }

    @Override
    public TransactionDao getTransactionDao() {
        if (_transactionDao != null) {
            return _transactionDao;
        } else {
            synchronized(this) {
                if(_transactionDao == null) {
                    _transactionDao = new TransactionDao_Impl(this);
                }
                return _transactionDao;
            }
        }
    }

    @Override
    public AuthoritiesDao getAuthoritiesDao() {
        if (_authoritiesDao != null) {
            return _authoritiesDao;
        } else {
            synchronized(this) {
                if(_authoritiesDao == null) {
                    _authoritiesDao = new AuthoritiesDao_Impl(this);
                }
                return _authoritiesDao;
            }
        }
    }

    @Override
    public FarmerDao getFarmerDao() {
        if (_farmerDao != null) {
            return _farmerDao;
        } else {
            synchronized(this) {
                if(_farmerDao == null) {
                    _farmerDao = new FarmerDao_Impl(this);
                }
                return _farmerDao;
            }
        }
    }

    @Override
    public GeographyDao getGeographyDao() {
        if (_geographyDao != null) {
            return _geographyDao;
        } else {
            synchronized(this) {
                if(_geographyDao == null) {
                    _geographyDao = new GeographyDao_Impl(this);
                }
                return _geographyDao;
            }
        }
    }

    @Override
    public SyncTableDao getSyncTableDao() {
        if (_syncTableDao != null) {
            return _syncTableDao;
        } else {
            synchronized(this) {
                if(_syncTableDao == null) {
                    _syncTableDao = new SyncTableDao_Impl(this);
                }
                return _syncTableDao;
            }
        }
    }

    @Override
    public SoilTypeDao getSoilTypeDao() {
        if (_soilTypeDao != null) {
            return _soilTypeDao;
        } else {
            synchronized(this) {
                if(_soilTypeDao == null) {
                    _soilTypeDao = new SoilTypeDao_Impl(this);
                }
                return _soilTypeDao;
            }
        }
    }

    // Serves the IrrigationTypeDao cached in _irrigationTypeDao. The method name is set by
    // AppDatabase and omits Type.
    @Override
    public IrrigationTypeDao getIrrigationDao() {
        if (_irrigationTypeDao != null) {
            return _irrigationTypeDao;
        } else {
            synchronized(this) {
                if(_irrigationTypeDao == null) {
                    _irrigationTypeDao = new IrrigationTypeDao_Impl(this);
                }
                return _irrigationTypeDao;
            }
        }
    }

    // Serves the PaymentTypeDao cached in _paymentTypeDao. The method name is set by AppDatabase
    // and omits Type.
    @Override
    public PaymentTypeDao getPaymentDao() {
        if (_paymentTypeDao != null) {
            return _paymentTypeDao;
        } else {
            synchronized(this) {
                if(_paymentTypeDao == null) {
                    _paymentTypeDao = new PaymentTypeDao_Impl(this);
                }
                return _paymentTypeDao;
            }
        }
    }

    @Override
    public FarmerCategoryDao getFarmerCategoryDao() {
        if (_farmerCategoryDao != null) {
            return _farmerCategoryDao;
        } else {
            synchronized(this) {
                if(_farmerCategoryDao == null) {
                    _farmerCategoryDao = new FarmerCategoryDao_Impl(this);
                }
                return _farmerCategoryDao;
            }
        }
    }

    @Override
    public TripDao getTripDao() {
        if (_tripDao != null) {
            return _tripDao;
        } else {
            synchronized(this) {
                if(_tripDao == null) {
                    _tripDao = new TripDao_Impl(this);
                }
                return _tripDao;
            }
        }
    }

    @Override
    public TripLocationDao getTripLocationDao() {
        if (_tripLocationDao != null) {
            return _tripLocationDao;
        } else {
            synchronized(this) {
                if(_tripLocationDao == null) {
                    _tripLocationDao = new TripLocationDao_Impl(this);
                }
                return _tripLocationDao;
            }
        }
    }

    @Override
    public MeetingDao getMeetingDao() {
        if (_meetingDao != null) {
            return _meetingDao;
        } else {
            synchronized(this) {
                if(_meetingDao == null) {
                    _meetingDao = new MeetingDao_Impl(this);
                }
                return _meetingDao;
            }
        }
    }

    @Override
    public MachineInspectionCheckpointDao getMachineInspectionCheckpointDao() {
        if (_machineInspectionCheckpointDao != null) {
            return _machineInspectionCheckpointDao;
        } else {
            synchronized(this) {
                if(_machineInspectionCheckpointDao == null) {
                    _machineInspectionCheckpointDao = new MachineInspectionCheckpointDao_Impl(this);
                }
                return _machineInspectionCheckpointDao;
            }
        }
    }

    @Override
    public MachineInspectionImageDao getMachineInspectionImageDao() {
        if (_machineInspectionImageDao != null) {
            return _machineInspectionImageDao;
        } else {
            synchronized(this) {
                if(_machineInspectionImageDao == null) {
                    _machineInspectionImageDao = new MachineInspectionImageDao_Impl(this);
                }
                return _machineInspectionImageDao;
            }
        }
    }

    @Override
    public MachineEmployeeDetailDao getMachineEmployeeDetailDao() {
        if (_machineEmployeeDetailDao != null) {
            return _machineEmployeeDetailDao;
        } else {
            synchronized(this) {
                if(_machineEmployeeDetailDao == null) {
                    _machineEmployeeDetailDao = new MachineEmployeeDetailDao_Impl(this);
                }
                return _machineEmployeeDetailDao;
            }
        }
    }

    @Override
    public MachineInspectionDao getMachineInspectionDao() {
        if (_machineInspectionDao != null) {
            return _machineInspectionDao;
        } else {
            synchronized(this) {
                if(_machineInspectionDao == null) {
                    _machineInspectionDao = new MachineInspectionDao_Impl(this);
                }
                return _machineInspectionDao;
            }
        }
    }

    @Override
    public ControllerFirmwareDao getControllerFirmwareDao() {
        if (_controllerFirmwareDao != null) {
            return _controllerFirmwareDao;
        } else {
            synchronized(this) {
                if(_controllerFirmwareDao == null) {
                    _controllerFirmwareDao = new ControllerFirmwareDao_Impl(this);
                }
                return _controllerFirmwareDao;
            }
        }
    }

    @Override
    public ReverseControllerDao getReverseControllerDao() {
        if (_reverseControllerDao != null) {
            return _reverseControllerDao;
        } else {
            synchronized(this) {
                if(_reverseControllerDao == null) {
                    _reverseControllerDao = new ReverseControllerDao_Impl(this);
                }
                return _reverseControllerDao;
            }
        }
    }

    @Override
    public SeedVarietyDao getSeedVarietyDao() {
        if (_seedVarietyDao != null) {
            return _seedVarietyDao;
        } else {
            synchronized(this) {
                if(_seedVarietyDao == null) {
                    _seedVarietyDao = new SeedVarietyDao_Impl(this);
                }
                return _seedVarietyDao;
            }
        }
    }

    @Override
    public BookingProductReceiptDao getBookingProductReceiptDao() {
        if (_bookingProductReceiptDao != null) {
            return _bookingProductReceiptDao;
        } else {
            synchronized(this) {
                if(_bookingProductReceiptDao == null) {
                    _bookingProductReceiptDao = new BookingProductReceiptDao_Impl(this);
                }
                return _bookingProductReceiptDao;
            }
        }
    }

    @Override
    public BookingSprayingSequenceDao getBookingSprayingSequenceDao() {
        if (_bookingSprayingSequenceDao != null) {
            return _bookingSprayingSequenceDao;
        } else {
            synchronized(this) {
                if(_bookingSprayingSequenceDao == null) {
                    _bookingSprayingSequenceDao = new BookingSprayingSequenceDao_Impl(this);
                }
                return _bookingSprayingSequenceDao;
            }
        }
    }

    // Serves the BookingPackageDao cached in _bookingPackageDao under the override name
    // getBookingPackageTypeDao, so callers reach it through the name with Type in it.
    @Override
    public BookingPackageDao getBookingPackageTypeDao() {
        if (_bookingPackageDao != null) {
            return _bookingPackageDao;
        } else {
            synchronized(this) {
                if(_bookingPackageDao == null) {
                    _bookingPackageDao = new BookingPackageDao_Impl(this);
                }
                return _bookingPackageDao;
            }
        }
    }

    // The last of the 31 lazy getters. It uses the same lock and null re-check as the others, so
    // at most one BookingPackageSignUpMediaDao_Impl exists for this database.
    @Override
    public BookingPackageSignUpMediaDao getBookingPackageSignUpMediaDao() {
        if (_bookingPackageSignUpMediaDao != null) {
            return _bookingPackageSignUpMediaDao;
        } else {
            synchronized(this) {
                if(_bookingPackageSignUpMediaDao == null) {
                    _bookingPackageSignUpMediaDao = new BookingPackageSignUpMediaDao_Impl(this);
                }
                return _bookingPackageSignUpMediaDao;
            }
        }
    }
}
