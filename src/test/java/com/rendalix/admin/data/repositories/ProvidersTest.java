/*
 * Checks that the repository providers read back rows written straight through the DAOs of
 * BaseApplication's Room database. setUp nulls the repositoryInstance field of five classes, so
 * the next getInstance binds to this test's database, then keeps that database for direct writes.
 * Each test writes entities or config rows and asserts on provider getters. The last two tests
 * follow the sync queue: pushData adds a SyncTable row, and an acknowledgement or markDataAsSent
 * takes it out of the unsynced set.
 */
package com.rendalix.admin.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.AppDatabase;
import com.rendalix.admin.data.local.db.entities.Authorities;
import com.rendalix.admin.data.local.db.entities.Config;
import com.rendalix.admin.data.local.db.entities.EMCrop;
import com.rendalix.admin.data.local.db.entities.EUser;
import com.rendalix.admin.data.local.db.entities.SyncTable;
import com.rendalix.admin.data.remote.model.RawSQSData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * The providers read what the sync handlers store through the DAOs, in the app's own database
 * (BaseApplication builds it). Each test starts a new application, so the providers' shared
 * instances, which keep the DAO of the database they first saw, are cleared before each test.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        // getDeclaredField throws NoSuchFieldException if a listed class has no repositoryInstance
        // field, which fails setUp before any test runs.
        for (Class<?> provider : Arrays.asList(ConfigProvider.class, CropProvider.class,
                AuthoritiesProvider.class, UserProvider.class, DataSyncRepository.class)) {
            Field field = provider.getDeclaredField("repositoryInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
        db = BaseApplication.getInstance().getDatabase();
    }

    @Test
    public void configProviderReadsSyncedValuesAndFallsBackWithoutThem() {
        // With no config rows the provider falls back to 300 seconds.
        assertEquals(300, ConfigProvider.getInstance().getAcknowledgementRecurringTimeInSec());

        db.getConfigDao().batchInsert(Arrays.asList(config("AcknowledgementRecurringTimeMin", "10"),
                config("cycleStartDay", "1")));

        // A synced value of 10 minutes becomes 10 × 60 = 600 seconds; the string "1" for
        // cycleStartDay comes back as the Integer 1.
        assertEquals(600, ConfigProvider.getInstance().getAcknowledgementRecurringTimeInSec());
        assertEquals(Integer.valueOf(1), ConfigProvider.getInstance().getCycleStartDay());
    }

    @Test
    public void cropProviderListsOnlyActiveSyncedCrops() {
        db.getCropDao().batchInsert(Arrays.asList(crop(1L, "Rice", true), crop(2L, "Cotton", true)));
        // A second batch with remote id 2 marked inactive must replace the earlier Cotton row, so
        // the active list holds only Rice.
        db.getCropDao().batchInsert(Arrays.asList(crop(2L, "Cotton", false)));

        List<EMCrop> active = CropProvider.getInstance().fetchAllActive();
        assertEquals(1, active.size());
        assertEquals("Rice", CropProvider.getInstance().fetchByRemoteId(1L).getName());
    }

    @Test
    public void authoritiesDecideTheRole() {
        // An empty authorities table means no FO login.
        assertFalse(AuthoritiesProvider.getInstance().hasFOLogin());
        Authorities authority = new Authorities();
        // The lower-case value "role_fo" on an active row is what turns FO login on.
        authority.setAuthority("role_fo");
        authority.setActive(true);
        db.getAuthoritiesDao().insertData(authority);

        assertTrue(AuthoritiesProvider.getInstance().hasFOLogin());
    }

    @Test
    public void userProviderRenamesTheStoredUser() {
        EUser user = new EUser();
        user.setEmployeeCode("E7");
        user.setFullName("Old");
        db.getUserDao().insertData(user);

        // The method name is spelled as the provider declares it; only the name changes, and the
        // employee code stays "E7".
        UserProvider.getInstance().updateEmpoyeeName("New");

        assertEquals("E7", UserProvider.getInstance().getEmployeeCode());
        assertEquals("New", UserProvider.getInstance().getEmployeeName());
    }

    @Test
    public void pushedEntitiesQueueUntilAcknowledged() throws Exception {
        EMCrop crop = crop(5L, "Maize", true);
        // insertData returns the new row id; it is set back on the entity so pushData records it
        // as the client id.
        crop.setId(db.getCropDao().insertData(crop));

        DataSyncRepository.getInstance().pushData(crop, "cropDetail");
        SyncTable queued = db.getSyncTableDao().getUnsyncedData().get(0);
        assertEquals("cropDetail", queued.getDataType());
        assertEquals(crop.getId(), queued.getClientId());

        // Acknowledging with the client id, data type and the queued row's resource id deletes the
        // row outright, so getAllData is empty and not just the unsynced set.
        DataSyncRepository.getInstance().processAcknowledgementSuccess(crop.getId(), "cropDetail", queued.getResourceId());
        assertTrue(db.getSyncTableDao().getAllData().isEmpty());
    }

    @Test
    public void aPacketLargerThanTheRequestLimitIsStillSent() throws Exception {
        // A limit of 20 is set so that a single queued packet exceeds it.
        db.getConfigDao().batchInsert(Arrays.asList(config("max_sync_request_size", "20")));
        EMCrop crop = crop(6L, "Sugarcane", true);
        crop.setId(db.getCropDao().insertData(crop));
        DataSyncRepository.getInstance().pushData(crop, "cropDetail");

        RawSQSData request = DataSyncRepository.getInstance().getUnsyncedData();
        // The oversized packet is still sent, one entry on its own, rather than left in the queue.
        assertEquals(1, request.getRawPacket().size());
        DataSyncRepository.getInstance().markDataAsSent(request);
        // markDataAsSent takes the sent rows out of the unsynced set.
        assertTrue(db.getSyncTableDao().getUnsyncedData().isEmpty());
    }

    private static Config config(String key, String value) {
        // A null id lets Room assign one on insert.
        Config config = new Config(null, key, value);
        config.setActive(true);
        return config;
    }

    private static EMCrop crop(long remoteId, String name, boolean active) {
        // Sets only remote id, name and active flag; the local id comes from insertData where a
        // test needs it.
        EMCrop crop = new EMCrop();
        crop.setRemoteId(remoteId);
        crop.setName(name);
        crop.setActive(active);
        return crop;
    }
}
