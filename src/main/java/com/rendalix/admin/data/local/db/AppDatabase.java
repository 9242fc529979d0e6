/*
 * Defines the app's Room database at schema version 8 by listing its entity classes and declaring
 * one abstract DAO getter per data area, whose bodies Room generates. It also carries the upgrade
 * path from every earlier version up to 8. The single-step migrations (1→2, 2→3, 3→4, 4→5, 5→6,
 * 6→7 and 7→8) hold the real work: SQL that creates, drops or alters tables, plus, in two of them,
 * writes to SharedPrefs under "upgradeKeys" and "isUpgradeDataRequired". Each multi-step migration
 * does no work of its own and only calls the migrate methods of shorter migrations in version
 * order. For example, 3→8 runs 3→7, which runs 3→6, and so on down to 3→4 followed by 4→5, 5→6,
 * 6→7 and 7→8.
 */
package com.rendalix.admin.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.rendalix.admin.data.local.db.dao.AuthoritiesDao;
import com.rendalix.admin.data.local.db.dao.BookingDao;
import com.rendalix.admin.data.local.db.dao.BookingPackageDao;
import com.rendalix.admin.data.local.db.dao.BookingPackageSignUpMediaDao;
import com.rendalix.admin.data.local.db.dao.BookingProductReceiptDao;
import com.rendalix.admin.data.local.db.dao.BookingSprayingSequenceDao;
import com.rendalix.admin.data.local.db.dao.ConfigDao;
import com.rendalix.admin.data.local.db.dao.ControllerFirmwareDao;
import com.rendalix.admin.data.local.db.dao.CropDao;
import com.rendalix.admin.data.local.db.dao.EmployeeDao;
import com.rendalix.admin.data.local.db.dao.ExpenseDao;
import com.rendalix.admin.data.local.db.dao.FarmerCategoryDao;
import com.rendalix.admin.data.local.db.dao.FarmerDao;
import com.rendalix.admin.data.local.db.dao.GeographyDao;
import com.rendalix.admin.data.local.db.dao.IrrigationTypeDao;
import com.rendalix.admin.data.local.db.dao.MachineEmployeeDetailDao;
import com.rendalix.admin.data.local.db.dao.MachineInspectionCheckpointDao;
import com.rendalix.admin.data.local.db.dao.MachineInspectionDao;
import com.rendalix.admin.data.local.db.dao.MachineInspectionImageDao;
import com.rendalix.admin.data.local.db.dao.MediaDao;
import com.rendalix.admin.data.local.db.dao.MeetingDao;
import com.rendalix.admin.data.local.db.dao.PaymentTypeDao;
import com.rendalix.admin.data.local.db.dao.ProductSkuDao;
import com.rendalix.admin.data.local.db.dao.ReverseControllerDao;
import com.rendalix.admin.data.local.db.dao.SeedVarietyDao;
import com.rendalix.admin.data.local.db.dao.SoilTypeDao;
import com.rendalix.admin.data.local.db.dao.SyncTableDao;
import com.rendalix.admin.data.local.db.dao.TransactionDao;
import com.rendalix.admin.data.local.db.dao.TripDao;
import com.rendalix.admin.data.local.db.dao.TripLocationDao;
import com.rendalix.admin.data.local.db.dao.UserDao;
import com.rendalix.admin.data.local.db.entities.Authorities;
import com.rendalix.admin.data.local.db.entities.Booking;
import com.rendalix.admin.data.local.db.entities.BookingPackageSignUpMedia;
import com.rendalix.admin.data.local.db.entities.BookingPackageType;
import com.rendalix.admin.data.local.db.entities.BookingProductReceipt;
import com.rendalix.admin.data.local.db.entities.BookingSprayingSequence;
import com.rendalix.admin.data.local.db.entities.Config;
import com.rendalix.admin.data.local.db.entities.EControllerFirmware;
import com.rendalix.admin.data.local.db.entities.EExpense;
import com.rendalix.admin.data.local.db.entities.EFarmer;
import com.rendalix.admin.data.local.db.entities.EGeography;
import com.rendalix.admin.data.local.db.entities.EMAadharMedia;
import com.rendalix.admin.data.local.db.entities.EMCrop;
import com.rendalix.admin.data.local.db.entities.EMDrivingLicenseMedia;
import com.rendalix.admin.data.local.db.entities.EMFarmerCategory;
import com.rendalix.admin.data.local.db.entities.EMIrrigationType;
import com.rendalix.admin.data.local.db.entities.EMPanMedia;
import com.rendalix.admin.data.local.db.entities.EMPaymentType;
import com.rendalix.admin.data.local.db.entities.EMProductSku;
import com.rendalix.admin.data.local.db.entities.EMSoilType;
import com.rendalix.admin.data.local.db.entities.EMachineEmployeeDetail;
import com.rendalix.admin.data.local.db.entities.EMachineInspection;
import com.rendalix.admin.data.local.db.entities.EMachineInspectionCheckPoint;
import com.rendalix.admin.data.local.db.entities.EMachineInspectionImage;
import com.rendalix.admin.data.local.db.entities.EMeeting;
import com.rendalix.admin.data.local.db.entities.EReverseController;
import com.rendalix.admin.data.local.db.entities.ESeedVariety;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.data.local.db.entities.ETrip;
import com.rendalix.admin.data.local.db.entities.ETripLocation;
import com.rendalix.admin.data.local.db.entities.EUser;
import com.rendalix.admin.data.local.db.entities.Employee;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.local.db.entities.SyncTable;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Room checks the tables it opens against these entity classes, so any change to an entity needs
 * the version number raised and a matching migration added below. With exportSchema false, Room
 * writes no schema JSON file, so the CREATE statements in the migrations are the only place the
 * expected table layouts are written out.
 */
@Database(entities = {Config.class,
        EExpense.class,
        EMCrop.class,
        EUser.class,
        EMProductSku.class,
        ETransactions.class,
        Media.class,
        Authorities.class,
        Employee.class,
        EFarmer.class,
        EGeography.class,
        Booking.class,
        SyncTable.class,
        EMSoilType.class,
        EMIrrigationType.class,
        EMPaymentType.class,
        EMFarmerCategory.class,
        EMAadharMedia.class,
        EMDrivingLicenseMedia.class,
        EMPanMedia.class,
        ETrip.class,
        ETripLocation.class,
        EMeeting.class,
        EMachineEmployeeDetail.class,
        EMachineInspectionCheckPoint.class,
        EReverseController.class,
        EMachineInspectionImage.class,
        EMachineInspection.class,
        EControllerFirmware.class,
        ESeedVariety.class,
        BookingProductReceipt.class,
        BookingSprayingSequence.class,
        BookingPackageType.class,
        BookingPackageSignUpMedia.class
}, version = 8, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {


    private static final String TAG = "AppDatabase";
    // Creates the five tables added in version 2. Each column list has to match what Room derives
    // from the matching entity, including types, nullability and the autoincrement id, or the
    // schema check fails when the database opens. IF NOT EXISTS lets the statement run without
    // error when a table is already there.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Apart from the autoincrement id, every column here is nullable. This matters because
            // Room compares nullability as well as type.
            database.execSQL("CREATE TABLE IF NOT EXISTS `machineEmployeeDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `machineId` INTEGER, `machineNumber` TEXT, `machineType` TEXT, `isHmrApplicable` INTEGER, `location` TEXT, `imeiNumber` TEXT, `bleDeviceDetail` TEXT, `operatorId` INTEGER, `operatorName` TEXT, `operatorMobile` TEXT, `foId` INTEGER, `foName` TEXT, `foMobile` TEXT, `bdoId` INTEGER, `bdoName` TEXT, `bdoMobile` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `machineInspectionCheckPoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `question` TEXT, `answerBoolean` INTEGER, `remarks` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `machineInspectionImage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `machineInspectionId` INTEGER, `localMediaId` INTEGER)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `machineInspection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `inspectionTime` INTEGER, `operatorId` INTEGER, `machineId` INTEGER, `inspectionQuestionAnswerDTOs` TEXT, `operatorSignatureMediaId` INTEGER, `assistantAdminSignatureMediaId` INTEGER, `comments` TEXT, `rating` REAL)");
            // isFileDownloaded is the only column among these tables declared NOT NULL, so its
            // entity field has to be non-nullable for the layouts to agree.
            database.execSQL("CREATE TABLE IF NOT EXISTS `controllerFirmware` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `versionNumber` TEXT, `s3Key` TEXT, `bucketName` TEXT, `localFilePath` TEXT, `extractedFolderPath` TEXT, `isFileDownloaded` INTEGER NOT NULL, `manufacturer` TEXT, `controllerType` TEXT)");

        }
    };

    // Calling MIGRATION_2_3 works even though it is declared further down. The field is read only
    // when migrate runs, and by then the class has finished initialising and every static
    // migration field holds its object.
    public static final Migration MIGRATION_1_3 = new Migration(1, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            MIGRATION_1_2.migrate(database);
            MIGRATION_2_3.migrate(database);
        }
    };

    // Adds the 3→4 step on top of the 1→3 chain, so a version-1 database gets the five version-2
    // tables, the preference flags and the reverse_controller table, in that order.
    public static final Migration MIGRATION_1_4 = new Migration(1, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            MIGRATION_1_3.migrate(database);
            MIGRATION_3_4.migrate(database);
        }
    };

    // Changes no tables. It only records two data-set keys and raises the upgrade flag in
    // SharedPrefs.
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // No schema change; flags the listed data sets to be fetched again
            List<String> list = new ArrayList<>();
            list.add("machineEmployeeDetails");
            list.add("operatorMachineInspectionQuestionMaster");

            SharedPrefs.getInstance().addStringList("upgradeKeys", list);
            // Sets the flag after the key list is stored. Any code that checks the flag therefore
            // finds the keys already saved.
            SharedPrefs.getInstance().addBoolean("isUpgradeDataRequired", true);
        }
    };
    // The order is 2→3 first, so the preference writes happen before reverse_controller is
    // created.
    public static final Migration MIGRATION_2_4 = new Migration(2, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            MIGRATION_2_3.migrate(database);
            MIGRATION_3_4.migrate(database);
        }
    };
    // Creates the version-4 table. Its column data_packet is in snake_case, unlike the camelCase
    // columns elsewhere, and it has to stay spelled this way to match the entity mapping.
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("CREATE TABLE IF NOT EXISTS `reverse_controller` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `data_packet` TEXT)");

        }
    };

    // Runs everything from 1 to 4, then the 4→5 booking rebuild.
    public static final Migration MIGRATION_1_5 = new Migration(1, 5) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_1_4.migrate(database);
            MIGRATION_4_5.migrate(database);
        }
    };
    // Runs the 2→4 chain, then 4→5. That means the "upgradeKeys" list is written by 2→3 before 4→5
    // reads it back.
    public static final Migration MIGRATION_2_5 = new Migration(2, 5) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_2_4.migrate(database);
            MIGRATION_4_5.migrate(database);
        }
    };
    // Starts at version 3, so no preference writes happen before 4→5.
    public static final Migration MIGRATION_3_5 = new Migration(3, 5) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_3_4.migrate(database);
            MIGRATION_4_5.migrate(database);
        }
    };
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Without IF EXISTS, this statement requires a booking table to already be present at
            // version 4, or the migration throws. Every existing booking row is discarded rather
            // than copied into the new layout.
            database.execSQL("DROP TABLE `booking`");
            // The rebuilt booking table has no column constraints apart from the autoincrement id.
            // Rows added after the upgrade start from an empty table.
            database.execSQL("CREATE TABLE IF NOT EXISTS `booking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `farmerId` INTEGER, `farmerMobileNumber` TEXT, `farmerName` TEXT, `status` TEXT, `bookingUid` TEXT, `bookingType` TEXT, `advanceCash` REAL, `kitDeliveryStatus` TEXT, `deliveryDate` INTEGER, `bookingCreatedDate` INTEGER, `kitMediaLocalId` INTEGER, `geoTaggingLatitude` REAL, `geoTaggingLongitude` REAL, `packageTypeServerId` INTEGER, `packageTypeName` TEXT, `tripUid` TEXT, `bookingActivityStatus` TEXT)");

            // The crop link in this table is held as the plain columns crop_id and crop_name. No
            // foreign key is declared.
            database.execSQL("CREATE TABLE IF NOT EXISTS `seedVarietyMaster` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `seedVariety` TEXT, `crop_id` INTEGER, `crop_name` TEXT)");

            // bookingProductReceipt, bookingSprayingSequence and bookingPackageSignUpMedia each
            // refer to a booking through the text column bookingUid, not through the booking id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `bookingProductReceipt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `bookingUid` TEXT, `productReceiptUid` TEXT, `productReceiptCode` TEXT, `sprayingSequence` INTEGER, `localMediaId` INTEGER, `localMediaPath` TEXT)");


            database.execSQL("CREATE TABLE IF NOT EXISTS `bookingSprayingSequence` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `bookingUid` TEXT, `sprayingSequence` INTEGER, `verificationDate` INTEGER)");


            // Holds the package types. Each booking refers to one through packageTypeServerId and
            // packageTypeName.
            database.execSQL("CREATE TABLE IF NOT EXISTS `bookingPackageType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `packageType` TEXT)");


            database.execSQL("CREATE TABLE IF NOT EXISTS `bookingPackageSignUpMedia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `active` INTEGER, `bookingUid` TEXT, `localMediaId` INTEGER, `localMediaPath` TEXT)");

            // Adding a nullable column keeps the existing user rows, and each of them gets NULL
            // for defaultPackageTypeId.
            database.execSQL("ALTER TABLE `user` ADD COLUMN `defaultPackageTypeId` INTEGER");

            // Append to the keys left by earlier migrations instead of replacing them
            List<String> list = SharedPrefs.getInstance().getStringList("upgradeKeys");
            // A null result is treated as no earlier keys, so the list saved below then holds just
            // the two keys added here. If the stored list still holds the two keys from
            // MIGRATION_2_3, for instance on a 2→5 chain, the saved list holds four entries.
            if (list == null) {
                list = new ArrayList<>();
            }
            // ArrayList.add does not check for duplicates. A key already in the stored list would
            // appear in it twice.
            list.add("seedVariety");
            list.add("bookingPackageType");

            SharedPrefs.getInstance().addStringList("upgradeKeys", list);
            // The flag is set to true on every run of this step, whatever the list held before.
            SharedPrefs.getInstance().addBoolean("isUpgradeDataRequired", true);


        }
    };
    // Runs 1→5 and then the 5→6 table drops.
    public static final Migration MIGRATION_1_6 = new Migration(1, 6) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_1_5.migrate(database);
            MIGRATION_5_6.migrate(database);
        }
    };
    // Starts at 2, so the 2→3 preference writes are included.
    public static final Migration MIGRATION_2_6 = new Migration(2, 6) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_2_5.migrate(database);
            MIGRATION_5_6.migrate(database);
        }
    };
    // Starts at 3 and so leaves out the 2→3 preference writes.
    public static final Migration MIGRATION_3_6 = new Migration(3, 6) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_3_5.migrate(database);
            MIGRATION_5_6.migrate(database);
        }
    };
    // Covers the booking rebuild plus the drops, with the 4→5 work coming first.
    public static final Migration MIGRATION_4_6 = new Migration(4, 6) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_4_5.migrate(database);
            MIGRATION_5_6.migrate(database);
        }
    };
    // Removes three tables. Since none of the statements has IF EXISTS, each of the three tables
    // has to exist at version 5 or the step throws, and any rows in them are lost.
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE `spraying_activity`");
            database.execSQL("DROP TABLE `collection`");
            database.execSQL("DROP TABLE `collection_details`");
        }

    };

    // The longest chain to 7. It expands to the steps 1→2 through 6→7, run one after another.
    public static final Migration MIGRATION_1_7 = new Migration(1, 7) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_1_6.migrate(database);
            MIGRATION_6_7.migrate(database);
        }
    };
    // Same as 1→7 but without the 1→2 table creation.
    public static final Migration MIGRATION_2_7 = new Migration(2, 7) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_2_6.migrate(database);
            MIGRATION_6_7.migrate(database);
        }
    };
    // Runs 3→6 and then adds the url column.
    public static final Migration MIGRATION_3_7 = new Migration(3, 7) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_3_6.migrate(database);
            MIGRATION_6_7.migrate(database);
        }
    };
    // Includes the booking rebuild, the three drops and the url column.
    public static final Migration MIGRATION_4_7 = new Migration(4, 7) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_4_6.migrate(database);
            MIGRATION_6_7.migrate(database);
        }
    };
    // Runs only the two newest steps before 7.
    public static final Migration MIGRATION_5_7 = new Migration(5, 7) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_5_6.migrate(database);
            MIGRATION_6_7.migrate(database);
        }
    };
    // Adds a nullable url column to controllerFirmware. Firmware rows already stored keep their
    // data and get NULL for url.
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `controllerFirmware` ADD COLUMN `url` TEXT");
        }
    };

    // Adds a nullable performanceAnalysisEnable column. Existing user rows get NULL in it, and
    // defaultPackageTypeId, added in 4→5, is left as it is.
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `user` ADD COLUMN `performanceAnalysisEnable` INTEGER");
        }
    };
    // Covers the whole history. Through the nested calls, 1→2 runs first and 7→8 runs last.
    public static final Migration MIGRATION_1_8 = new Migration(1, 8) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_1_7.migrate(database);
            MIGRATION_7_8.migrate(database);
        }
    };
    // Includes the 2→3 preference writes, then every table change from version 3 on.
    public static final Migration MIGRATION_2_8 = new Migration(2, 8) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_2_7.migrate(database);
            MIGRATION_7_8.migrate(database);
        }
    };
    // Starts at 3, so only 4→5 writes to SharedPrefs along this path.
    public static final Migration MIGRATION_3_8 = new Migration(3, 8) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_3_7.migrate(database);
            MIGRATION_7_8.migrate(database);
        }
    };
    // Starts with the booking rebuild and ends with the user column.
    public static final Migration MIGRATION_4_8 = new Migration(4, 8) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_4_7.migrate(database);
            MIGRATION_7_8.migrate(database);
        }
    };
    // Runs the drops, the url column and the user column, in that order.
    public static final Migration MIGRATION_5_8 = new Migration(5, 8) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_5_7.migrate(database);
            MIGRATION_7_8.migrate(database);
        }
    };
    // Runs only the two ALTER TABLE steps, so no rows are dropped and no preferences are written.
    public static final Migration MIGRATION_6_8 = new Migration(6, 8) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            MIGRATION_6_7.migrate(database);
            MIGRATION_7_8.migrate(database);
        }
    };




    // Room generates the body of each abstract getter here. A new entity's DAO needs its own
    // abstract getter added alongside these.
    public abstract ExpenseDao getExpenseDao();

    public abstract CropDao getCropDao();

    public abstract UserDao getUserDao();

    public abstract ProductSkuDao getProductSkuDao();

    public abstract TransactionDao getTransactionDao();

    public abstract MediaDao getMediaDao();

    public abstract AuthoritiesDao getAuthoritiesDao();

    public abstract ConfigDao getConfigDao();

    public abstract EmployeeDao getEmployeeDao();

    public abstract FarmerDao getFarmerDao();

    public abstract GeographyDao getGeographyDao();

    public abstract BookingDao getBookingDao();

    public abstract SyncTableDao getSyncTableDao();

    public abstract SoilTypeDao getSoilTypeDao();

    // The getter name leaves out "Type", but it returns the IrrigationTypeDao for the irrigation
    // type entity.
    public abstract IrrigationTypeDao getIrrigationDao();

    // Returns the PaymentTypeDao, even though the getter name ends in PaymentDao.
    public abstract PaymentTypeDao getPaymentDao();

    public abstract FarmerCategoryDao getFarmerCategoryDao();

    public abstract TripDao getTripDao();

    public abstract TripLocationDao getTripLocationDao();

    public abstract MeetingDao getMeetingDao();

    public abstract ControllerFirmwareDao getControllerFirmwareDao();

    public abstract MachineEmployeeDetailDao getMachineEmployeeDetailDao();

    public abstract MachineInspectionCheckpointDao getMachineInspectionCheckpointDao();

    public abstract MachineInspectionImageDao getMachineInspectionImageDao();

    public abstract MachineInspectionDao getMachineInspectionDao();

    public abstract ReverseControllerDao getReverseControllerDao();

    public abstract SeedVarietyDao getSeedVarietyDao();

    public abstract BookingProductReceiptDao getBookingProductReceiptDao();

    public abstract BookingSprayingSequenceDao getBookingSprayingSequenceDao();

    // The return type is BookingPackageDao, which works with the bookingPackageType table created
    // in 4→5.
    public abstract BookingPackageDao getBookingPackageTypeDao();

    // Returns the DAO for the sign-up media rows that MIGRATION_4_5 created and linked to a
    // booking by bookingUid.
    public abstract BookingPackageSignUpMediaDao getBookingPackageSignUpMediaDao();

}
