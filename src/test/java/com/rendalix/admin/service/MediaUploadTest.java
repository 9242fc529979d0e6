/*
 * Follows one image from a Media row to the server's uploads store. MediaProcessingService
 * enqueues unique work named by the media id, FileUploadWorker starts FileUploadService, and that
 * service sends the file. The test runs each step on its own thread, since Robolectric runs
 * neither the enqueued work nor started services. It then checks that the stored bytes, key module
 * and server id match and that the row is no longer pending upload.
 */
package com.rendalix.admin.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonObject;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.file_upload.FileUploadAttributes;
import com.rendalix.admin.service.work.FileUploadWorker;
import com.rendalix.admin.sync.FreshRepositories;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.testing.StandIn;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MediaUploadTest {

    @Test
    public void aQueuedImageReachesTheStandInAndItsRowTakesTheServerId() throws Exception {
        // Clears the providers' singletons, starts the server and stores an access token issued
        // for employee 101 under "token", which the upload sends.
        FreshRepositories.reset();
        StandInServer server = StandIn.start();
        SharedPrefs.getInstance().addString("token", server.sessions().issue(101).access);
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Reports a connected Wi-Fi network, so code that checks connectivity goes ahead.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        File photo = new File(app.getFilesDir(), "expense.jpg");
        // A short fixed byte array, compared byte for byte after the base64 round trip through the
        // server.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), bytes);
        Media media = new Media();
        media.setLocalMediaPath(photo.getPath());
        media.setMimetype("image/jpeg");
        // toBeUploaded marks the row as pending; the final assertion expects it cleared.
        media.setToBeUploaded(true);
        media.setActive(true);
        long mediaId = BaseApplication.getInstance().getDatabase().getMediaDao().insertData(media);

        // As the landing does for pending images: the service queues the upload with WorkManager.
        Intent queue = MediaProcessingService.createRetryIntent(app, photo.getPath(), photo.getPath(), mediaId,
                FileUploadAttributes.Module.EXPENSE_MODULE);
        // onHandleIntent is called directly on the test thread instead of through the service's
        // own queue.
        Robolectric.buildService(MediaProcessingService.class, queue).create().get().onHandleIntent(queue);
        // The unique work name is the media id as a decimal string.
        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork(Long.toString(mediaId)).get();
        assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());

        // The queued work runs once connected (its network constraint is not tracked under
        // Robolectric, so the test runs the worker with the work's own input).
        Data input = Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(app)
                .getWorkDatabase().workSpecDao().getWorkSpec(queued.get(0).getId().toString()).input).get();
        // Parameters carry the enqueued work's id, input and tags; Runnable::run runs tasks
        // inline, and the collaborators doWork does not use here are left null.
        WorkerParameters params = new WorkerParameters(queued.get(0).getId(), input,
                queued.get(0).getTags(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        new FileUploadWorker(app, params).doWork();
        // doWork's result is the start of FileUploadService, captured as the next started service
        // and run directly.
        Intent upload = shadowOf(app).getNextStartedService();
        Robolectric.buildService(FileUploadService.class, upload).create().get().onHandleIntent(upload);

        JsonObject held = server.store().all("uploads").get(0);
        assertArrayEquals(bytes, Base64.getDecoder().decode(held.get("content").getAsString()));
        // The first '/'-separated segment of the stored key must be the module passed when
        // queueing.
        assertEquals(FileUploadAttributes.Module.EXPENSE_MODULE, held.get("key").getAsString().split("/")[0]);
        Media uploaded = BaseApplication.getInstance().getDatabase().getMediaDao().getMediaById(mediaId);
        // The server's id is copied into the row's remote id, and the pending flag is cleared.
        assertEquals(held.get("serverId").getAsLong(), (long) uploaded.getRemoteId());
        assertFalse(uploaded.isToBeUploaded());
    }
}
