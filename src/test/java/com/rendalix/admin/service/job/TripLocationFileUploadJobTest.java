/*
 * Saves three GPS fixes on one trip through TripLocationTracker, schedules the location upload
 * job, and runs it with the extras the scheduler holds. It waits until the server holds exactly
 * one upload under the trip's key prefix and no local location files remain. It then decodes that
 * upload back into a JSON array to check the points' order and values, and that the trip has no
 * stored locations left.
 */
package com.rendalix.admin.service.job;

import static org.junit.Assert.assertEquals;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.location.Location;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rendalix.admin.data.repositories.TripLocationProvider;
import com.rendalix.admin.service.job.location_listener.TripLocationTracker;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.utils.ApiJobSchedulerUtils;
import com.rendalix.admin.utils.FileStorageManager;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class TripLocationFileUploadJobTest {

    /** The fixes tracked on FO 111's trip go up as one file of the trip's points, and leave the device. */
    @Test
    public void aTripsTrackedLocationsAreUploadedAsOneFile() throws Exception {
        // Returns the server with employee 111 signed in on the device.
        StandInServer server = Await.signedIn(111);
        String trip = "trip-111-live";
        for (int i = 0; i < 3; i++) {
            Location fix = new Location("gps");
            // Each fix steps by 0.01 degrees and 60000 ms: for i = 1 the latitude is 18.52 + 0.01
            // = 18.53; for i = 2 the time is the base plus 120000 ms, 1797325320000.
            fix.setLatitude(18.52 + i * 0.01);
            fix.setLongitude(73.85 + i * 0.01);
            fix.setTime(1797325200000L + i * 60000L);
            fix.setAccuracy(8);
            TripLocationTracker.getInstance().saveLocation(trip, "TRIP", fix);
        }

        // as the landing does when the trip ends; the scheduler then runs the job with the trip uid
        ApiJobSchedulerUtils.scheduleLocationUploadJob(trip);
        // Reads back the pending job with id 2 to reuse its id and extras.
        JobInfo scheduled = ApplicationProvider.getApplicationContext().getSystemService(JobScheduler.class).getPendingJob(2);
        TripLocationFileUploadJob job = Robolectric.buildService(TripLocationFileUploadJob.class).create().get();
        // Passing the scheduled extras gives the job the trip uid, as a real run would.
        job.onStartJob(new JobParameters(null, null, scheduled.getId(), scheduled.getExtras(), null, null, 0,
                false, false, false, null, null, null));

        // The upload runs off the test thread, so both the server's copy and the cleared local
        // files are polled for.
        Await.until(() -> uploads(server, trip).size() == 1 && FileStorageManager.getSortedFiles().length == 0);
        JsonArray points = JsonParser.parseString(new String(Base64.getDecoder().decode(
                Store.str(uploads(server, trip).get(0), "content")), StandardCharsets.UTF_8)).getAsJsonArray();
        assertEquals(3, points.size());
        assertEquals(18.53, points.get(1).getAsJsonObject().get("latitude").getAsDouble(), 1e-9);
        assertEquals(1797325320000L, points.get(2).getAsJsonObject().get("locationTimestamp").getAsLong());
        // "[]" is the empty JSON array the provider returns once the trip's locations are removed.
        assertEquals("[]", TripLocationProvider.getInstance().fetchAllActiveLocation(trip));
    }

    private static List<JsonObject> uploads(StandInServer server, String trip) {
        // Only uploads whose key starts with location_module/111/<trip>_111_ count for this trip.
        return server.store().find("uploads", u -> Store.str(u, "key").startsWith("location_module/111/" + trip + "_111_"));
    }
}
