/*
 * Runs the app's sync against a local StandInServer. logIn resets the providers, starts the
 * server, logs in by OTP and copies the server's rsaPublicKey into Config. The first two tests
 * open PreLandingActivity, poll until the startup sync sets isSynced, and send a queued entity
 * through ApiJobSchedulerService. A differential download then acknowledges the entity, copying
 * the server's id onto the row and emptying the sync table. The last two tests check a 426
 * minimum-version refusal and a full sync that fails once all config is deleted. await idles the
 * main looper between polls, since results arrive on other threads.
 */
package com.rendalix.admin.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.rendalix.admin.BuildConfig;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.AppDatabase;
import com.rendalix.admin.data.local.db.entities.Config;
import com.rendalix.admin.data.local.db.entities.EMachineInspection;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.repositories.DataSyncRepository;
import com.rendalix.admin.data.repositories.SyncRepository;
import com.rendalix.admin.data.repositories.LoginRepository;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.testing.StandIn;
import com.rendalix.admin.ui.JobScheduler.ApiJobSchedulerService;
import com.rendalix.admin.ui.landing.PreLandingActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.routes.AuthRoutes;

@RunWith(RobolectricTestRunner.class)
public class StartUpSyncTest {

    private StandInServer server;
    /**
     * Taken when the test instance is made; every step of a test reads and writes this same
     * database.
     */
    private final AppDatabase db = BaseApplication.getInstance().getDatabase();

    @Test
    public void startUpSyncFillsRoomAndTheDifferentialAcknowledgesWhatWasSent() throws Exception {
        logIn(101);

        // setup takes the activity through create, start and resume, which starts the initial
        // sync.
        Robolectric.buildActivity(PreLandingActivity.class).setup();
        await(() -> SharedPrefs.getInstance().getBoolean("isSynced", false));
        assertEquals("EMP101", db.getUserDao().getUser().getEmployeeCode());
        assertNotNull(db.getAuthoritiesDao().getAuthoritiesByValue("view_bookings_v2"));
        // The employee table must hold exactly the server's active employees.
        assertEquals(server.store().find("employees", e -> e.get("active").getAsBoolean()).size(), db.getEmployeeDao().getAllEmployees().size());
        assertTrue(db.getGeographyDao().fetchAllActive().size() > 1);
        // The service URL is the server's base URL with "service/sqs/" appended.
        assertEquals(server.baseUrl() + "service/sqs/", db.getConfigDao().getConfig("serviceURL").getValue());
        assertTrue(SharedPrefs.getInstance().getLong(SyncRepository.SharedPrefKey.LAST_SYNC_TIME, 0) > 0);

        // A queued change goes out through the API job and comes back acknowledged by the next sync.
        Media media = new Media();
        media.setLocalMediaPath("/tmp/photo.jpg");
        media.setMimetype("image/jpeg");
        media.setActive(true);
        media.setId(db.getMediaDao().insertData(media));
        DataSyncRepository.getInstance().pushData(media, "media");
        ApiJobSchedulerService job = Robolectric.buildService(ApiJobSchedulerService.class).create().get();
        // The job is started with null parameters; its end is read from the shadow's finished
        // flag.
        job.onStartJob(null);
        await(() -> shadowOf(job).getIsJobFinished());
        List<JsonObject> received = server.store().all("syncPackets");
        // Exactly one sync packet, of type "media", must reach the server.
        assertEquals(1, received.size());
        assertEquals("media", received.get(0).get("type").getAsString());

        SyncController.SyncListener differential = new DiffListener();
        SyncRepository.startDifferentialDownload(differential);
        // An empty sync table shows the differential carried the acknowledgement back; the server
        // id sent in the packet then becomes the media row's remote id.
        await(() -> db.getSyncTableDao().getAllData().isEmpty());
        assertEquals(received.get(0).getAsJsonObject("data").get("serverId").getAsLong(),
                (long) db.getMediaDao().getMediaById(media.getId()).getRemoteId());
    }

    /** An inspection made on the device keeps the id the server gave it once it is acknowledged. */
    @Test
    public void anAcknowledgedInspectionKeepsTheServersId() throws Exception {
        logIn(101);
        Robolectric.buildActivity(PreLandingActivity.class).setup();
        await(() -> SharedPrefs.getInstance().getBoolean("isSynced", false));

        EMachineInspection inspection = new EMachineInspection();
        inspection.setMachineId(1L);
        inspection.setActive(true);
        inspection.setId(db.getMachineInspectionDao().insertData(inspection));
        DataSyncRepository.getInstance().pushData(inspection, "machineInspection");
        ApiJobSchedulerService job = Robolectric.buildService(ApiJobSchedulerService.class).create().get();
        job.onStartJob(null);
        await(() -> shadowOf(job).getIsJobFinished());

        SyncRepository.startDifferentialDownload(new DiffListener());
        await(() -> db.getSyncTableDao().getAllData().isEmpty());
        JsonObject sent = server.store().all("syncPackets").get(0).getAsJsonObject("data");
        // The inspection is looked up by its local client id; its remote id must equal the
        // serverId of the packet sent.
        assertEquals(Long.valueOf(sent.get("serverId").getAsLong()),
                db.getMachineInspectionDao().getEMachineInspectionByClientId(inspection.getId()).getRemoteId());
    }

    /** A differential the server refuses with 426 leaves the minimum version it asks for stored. */
    @Test
    public void anAppBelowTheMinimumVersionStoresTheVersionTheServerAsksFor() throws Exception {
        logIn(101);
        JsonObject supported = new JsonObject();
        // A minimum one above this build's VERSION_CODE puts the app below it, so the server
        // refuses the differential with 426.
        supported.addProperty("minimumSupportedVersion", BuildConfig.VERSION_CODE + 1);
        server.store().add("supportedAppVersion", supported);

        DiffListener differential = new DiffListener();
        SyncRepository.startDifferentialDownload(differential);
        // The listener's error field is set only through onDiffSyncFailed.
        await(() -> differential.error != null);
        assertTrue(differential.error instanceof SyncController.UpgradeRequiredException);
        // The version the server asks for is kept under "minVersion".
        assertEquals(BuildConfig.VERSION_CODE + 1, SharedPrefs.getInstance().getInt("minVersion", 0));
    }

    @Test
    public void theLandingsRetryOfASyncTheStandInCannotOpenEndsInAnError() throws Exception {
        logIn(101);
        // Deleting all config rows removes the rsaPublicKey and the URLs the sync needs, so the
        // full sync cannot open.
        db.getConfigDao().deleteAll();
        Listener full = new Listener();
        SyncRepository.startSync(full);
        await(() -> full.result != null);
        // The result is String.valueOf of the throwable, which includes the exception's class
        // name, so the check matches on that name.
        assertTrue(full.result.contains("HttpStatusException"));
        // A failed sync must leave no user stored.
        assertNull(db.getUserDao().getUser());
    }

    /** Logs in as the login screen does, on a device that holds the stand-in's sync key. */
    private void logIn(long employeeId) throws Exception {
        FreshRepositories.reset();
        server = StandIn.start();
        // Pads the id to five digits: 101 gives "9876500101".
        String mobile = String.format("98765%05d", employeeId);
        LoginRepository login = new LoginRepository();
        // The OTP request's data is the login time, which verifyOtp needs.
        Long loginTime = login.generateOtp(mobile).getData();
        SessionRepository.getInstance().storeTokens(login.verifyOtp(mobile, AuthRoutes.otpFromLog(server, mobile), loginTime).getData());
        Config key = new Config();
        key.setKey("rsaPublicKey");
        // Copies the server's rsaPublicKey into an active Config row before any sync runs.
        key.setValue(server.store().first("webConfiguration", "key", "rsaPublicKey").get("value").getAsString());
        key.setActive(true);
        db.getConfigDao().insertData(key);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of idling plus a 25 ms sleep, about 10 seconds of waiting, then the
        // condition is asserted once more so a timeout fails the test.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static class Listener implements DataSyncTask.SyncListener {
        /**
         * Volatile because sync callbacks may write it on another thread while await polls it.
         */
        volatile String result;

        @Override public void onSyncRequestStarted() { }
        @Override public void onSyncDownloadProgress(int progress) { }
        @Override public void onSyncZipSaved() { }
        /**
         * A success sets "complete"; a failure sets the throwable's string form, so a non-null
         * result means the sync has ended.
         */
        @Override public void onSyncComplete() { result = "complete"; }
        @Override public void onSyncFailed(Throwable t) { result = String.valueOf(t); }
    }

    private static class DiffListener implements SyncController.SyncListener {
        /**
         * Volatile for the same reason as Listener.result; only a differential failure sets it.
         */
        volatile Throwable error;

        @Override public void onSyncStarted() { }
        @Override public void onDiffZipSaved() { }
        @Override public void onDiffZipParsed() { }
        @Override public void onDiffSyncFailed(Throwable error) { this.error = error; }
        @Override public void onDiffDownloadProgress(int percent) { }
    }
}
