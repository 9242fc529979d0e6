/*
 * Exercises the app's Room database on an in-memory instance that is rebuilt before each test and
 * closed after, so no test sees another's rows. The tests pin DAO behaviour: upserts keyed by
 * remote id or by config key, joins of expenses to employees and of inspection images to media,
 * and date-bounded paging. The 7-to-8 migration test alone uses an on-disk file, because a
 * migration needs an existing database to upgrade.
 */
package com.rendalix.admin.data.local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.test.core.app.ApplicationProvider;

import com.rendalix.admin.data.local.db.dao.ExpenseEmployee;
import com.rendalix.admin.data.local.db.entities.Booking;
import com.rendalix.admin.data.local.db.entities.Config;
import com.rendalix.admin.data.local.db.entities.EExpense;
import com.rendalix.admin.data.local.db.entities.EMCrop;
import com.rendalix.admin.data.local.db.entities.EMachineInspectionImage;
import com.rendalix.admin.data.local.db.entities.EUser;
import com.rendalix.admin.data.local.db.entities.Employee;
import com.rendalix.admin.data.local.db.entities.Media;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The app's Room database, opened in memory through the shipped AppDatabase_Impl and DAO _Impls. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class AppDatabaseTest {

    private AppDatabase db;

    @Before
    public void open() {
        // allowMainThreadQueries is needed because the tests call DAOs directly on the test
        // thread, and Room otherwise refuses main-thread queries with an exception.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void opensWithEveryTableTheEntitiesName() {
        Set<String> tables = new HashSet<>();
        // Reads the table names from SQLite's catalogue, so the check covers what Room actually
        // created.
        try (Cursor c = db.getOpenHelper().getWritableDatabase()
                .query("SELECT name FROM sqlite_master WHERE type='table'")) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        // containsAll only requires these names to be present; Room's own tables and any others do
        // not fail the test, so a new entity's table goes unchecked until it is added here.
        assertTrue(tables.containsAll(Arrays.asList("mConfig", "expense", "mCrop", "user", "mProductSku",
                "transactions", "media", "authorities", "employee", "farmer", "geography", "booking", "syncTable",
                "soilTypeMaster", "irrigationTypeMaster", "upiPlatformMaster", "farmerCategoryMaster", "aadharMedia",
                "drivingLicenseMedia", "panMedia", "trip", "tripLocation", "eMeeting", "machineEmployeeDetail",
                "machineInspectionCheckPoint", "reverse_controller", "machineInspectionImage", "machineInspection",
                "controllerFirmware", "seedVarietyMaster", "bookingProductReceipt", "bookingSprayingSequence",
                "bookingPackageType", "bookingPackageSignUpMedia")));
    }

    @Test
    public void syncBatchUpsertsByRemoteIdAndDropsInactiveRows() {
        // Remote ids 7 and 8 go in active. The second batch renames 7 to Paddy and marks 8
        // inactive, and the test expects one row: 7 updated in place and 8 deleted rather than
        // kept as inactive.
        db.getCropDao().batchInsert(Arrays.asList(crop(7L, "Rice", true), crop(8L, "Wheat", true)));
        EMCrop renamed = crop(7L, "Paddy", true);
        db.getCropDao().batchInsert(Arrays.asList(renamed, crop(8L, "Wheat", false)));

        List<EMCrop> all = db.getCropDao().getCropList();
        assertEquals(1, all.size());
        assertEquals("Paddy", all.get(0).getName());
        // batchInsert is expected to write the stored row's id back into the passed object, so
        // renamed.getId() matches the row found by remote id 7.
        assertEquals(renamed.getId(), db.getCropDao().getCropByRemoteId(7L).getId());
        assertNull(db.getCropDao().getCropByRemoteId(8L));
    }

    @Test
    public void configsAreMatchedByKey() {
        // The two configs have different remote ids, 1 and 2, but the same key. Only one row is
        // expected to remain, holding the later value "26", so configs are matched by key, not by
        // remote id.
        db.getConfigDao().batchInsert(Arrays.asList(config(1L, "cycleStartDay", "1")));
        db.getConfigDao().batchInsert(Arrays.asList(config(2L, "cycleStartDay", "26")));

        assertEquals("26", db.getConfigDao().getConfig("cycleStartDay").getValue());
        assertEquals(1, count("mConfig"));
    }

    @Test
    public void expenseListCarriesItsSubmitterAndPutsTheAskedStatusFirst() {
        Employee employee = new Employee();
        employee.setEmployeeCode("E1");
        employee.setFullName("Asha");
        // The employee and both expenses share the code E1, which links each expense to its
        // submitter in the result.
        db.getEmployeeDao().insertData(employee);
        db.getExpenseDao().insertData(expense("E1", "APPROVED", 1000L));
        db.getExpenseDao().insertData(expense("E1", "PENDING", 500L));

        List<ExpenseEmployee> list = db.getExpenseDao().getExpenseAcceptList("PENDING");

        assertEquals(2, list.size());
        // The PENDING expense, the status asked for, is expected first. Its mEmployees holds the
        // joined employee row, here Asha.
        assertEquals("PENDING", list.get(0).mEExpense.getExpenseStatus());
        assertEquals("Asha", list.get(0).mEmployees.get(0).getFullName());
    }

    @Test
    public void onlyActiveImagesWithMediaStillToUploadArePending() {
        // insertData returns the new row id, which each image then points at through localMediaId.
        // The first image's media has toBeUploaded true and the second's false.
        long pending = db.getMediaDao().insertData(media(true));
        long uploaded = db.getMediaDao().insertData(media(false));
        db.getMachineInspectionImageDao().insertData(image(pending));
        db.getMachineInspectionImageDao().insertData(image(uploaded));

        List<Media> toUpload = db.getMachineInspectionImageDao().getAllPendingMachineInspectionImageMedia();

        assertEquals(1, toUpload.size());
        assertEquals(Long.valueOf(pending), toUpload.get(0).getId());
    }

    @Test
    public void pagedBookingsKeepTheDateRangeAndComeNewestFirst() {
        db.getBookingDao().insertData(booking("B1", 100L));
        db.getBookingDao().insertData(booking("B2", 300L));
        db.getBookingDao().insertData(booking("B3", 900L));

        // create() builds the paging data source. The cast relies on Room's generated source being
        // a LimitOffsetDataSource, whose countItems and loadRange allow synchronous checks.
        LimitOffsetDataSource<Booking> source =
                (LimitOffsetDataSource<Booking>) db.getBookingDao().getAllPagedBookings(50L, 500L).create();

        // Of the created dates 100, 300 and 900, the bounds 50 and 500 keep 100 and 300. So the
        // count is 2, and the page lists 300 (B2) before 100 (B1).
        assertEquals(2, source.countItems());
        List<Booking> page = source.loadRange(0, 10);
        assertEquals("B2", page.get(0).getBookingUid());
        assertEquals("B1", page.get(1).getBookingUid());
    }

    @Test
    public void aVersion7InstallMigratesTo8KeepingItsUser() {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        // Built without migrations at the current schema, on a named file so it can be reopened.
        AppDatabase fresh = Room.databaseBuilder(context, AppDatabase.class, "upgrade.db").allowMainThreadQueries().build();
        EUser user = new EUser();
        user.setEmployeeCode("E9");
        fresh.getUserDao().insertData(user);
        fresh.close();
        // Turn the file back into a version 7 install: the user table before 7_8 added its column.
        try (SQLiteDatabase raw = SQLiteDatabase.openDatabase(context.getDatabasePath("upgrade.db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE)) {
            // Dropping the column and setting user_version to 7 makes Room, on the next open, see
            // an older database and run MIGRATION_7_8 over it.
            raw.execSQL("ALTER TABLE `user` DROP COLUMN `performanceAnalysisEnable`");
            raw.setVersion(7);
        }

        // Only MIGRATION_7_8 is supplied, so Room can reach its current version from 7 only if
        // that version is 8. Room also checks the migrated schema on open and throws if it does
        // not match the entities.
        AppDatabase upgraded = Room.databaseBuilder(context, AppDatabase.class, "upgrade.db")
                .addMigrations(AppDatabase.MIGRATION_7_8).allowMainThreadQueries().build();
        try {
            assertEquals("E9", upgraded.getUserDao().getUser().getEmployeeCode());
            // The existing row survives the migration, and the re-added column reads null for it.
            assertNull(upgraded.getUserDao().getUser().isPerformanceAnalysisEnable());
        } finally {
            upgraded.close();
        }
    }

    private int count(String table) {
        // COUNT(*) always yields exactly one row, so moveToFirst needs no check.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Every builder below marks its row active; the crop test shows an inactive row being removed
     * on sync.
     */
    private static EMCrop crop(long remoteId, String name, boolean active) {
        EMCrop crop = new EMCrop();
        crop.setRemoteId(remoteId);
        crop.setName(name);
        crop.setActive(active);
        return crop;
    }

    private static Config config(long remoteId, String key, String value) {
        Config config = new Config(remoteId, key, value);
        config.setActive(true);
        return config;
    }

    private static EExpense expense(String submittedBy, String status, long time) {
        EExpense expense = new EExpense();
        expense.setSubmittedBy(submittedBy);
        expense.setExpenseStatus(status);
        expense.setActivityTime(time);
        expense.setActive(true);
        return expense;
    }

    private static Booking booking(String uid, long createdOn) {
        Booking booking = new Booking();
        booking.setBookingUid(uid);
        booking.setBookingCreatedDate(createdOn);
        booking.setActive(true);
        return booking;
    }

    private static Media media(boolean toBeUploaded) {
        Media media = new Media();
        media.setActive(true);
        media.setToBeUploaded(toBeUploaded);
        return media;
    }

    private static EMachineInspectionImage image(long mediaId) {
        EMachineInspectionImage image = new EMachineInspectionImage();
        image.setLocalMediaId(mediaId);
        image.setActive(true);
        return image;
    }
}
