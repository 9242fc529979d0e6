/*
 * Runs SyncDatabasesZipTask against a local test server. A signed-in session is stored and Room's
 * database is opened first. The task is given the database and shared-preferences paths and a
 * temporary zip name, and it reports back through its listener. The test then reads the upload the
 * server keeps for the configured client bucket. It checks that the key ends with the zip's name,
 * that the Base64 content unzips to include local.sqlite, and that the temporary zip is gone.
 */
package com.rendalix.admin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.sync.FreshRepositories;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.testing.StandIn;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SyncDatabasesZipTaskTest {

    @Test
    public void syncDataUploadsTheDatabaseZipToTheClientBucket() throws Exception {
        FreshRepositories.reset();
        StandInServer server = StandIn.start();
        // A session the server issued for employee 101 is stored under "token", so the upload is
        // made as a signed-in user.
        SharedPrefs.getInstance().addString("token", server.sessions().issue(101).access);
        Application app = ApplicationProvider.getApplicationContext();
        String bucket = ConfigProvider.getInstance().getS3ClientBucketName();
        // Opening the writable database makes Room create the SQLite file on disk, so there is a
        // database file for the zip to hold.
        BaseApplication.getInstance().getDatabase().getOpenHelper().getWritableDatabase();
        // The device layout the task reads from: <data>/data/<package> is the app's data folder.
        File data = Files.createTempDirectory("android-data").toFile();
        new File(data, "data").mkdirs();
        // The link makes the app's real data folder appear at <data>/data/<package>. Paths built
        // from Environment's data directory then reach the files Robolectric wrote.
        Files.createSymbolicLink(new File(data, "data/" + app.getPackageName()).toPath(), app.getDataDir().toPath());
        // Environment.getDataDirectory returns this static field, so replacing it points the data
        // directory at the temporary tree.
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", data);

        // A one-element array, because the anonymous listener can only change captured state
        // through a final reference.
        boolean[] finished = {false};
        // As the drawer's "sync data" item starts it.
        new SyncDatabasesZipTask(FileManager.databasePath, FileManager.sharedPrefsPath,
                FileManager.getTempPath() + "afs_test.zip", new SyncDatabasesZipTask.LoadingDialogListener() {
            @Override public void onLoadingFinished() { finished[0] = true; }
            @Override public void onLoadingStarted() { }
        }).execute();
        // Polls up to 400 times, 25 ms apart. Each pass idles the main looper, so callbacks posted
        // to the main thread can run and set the flag.
        for (int i = 0; i < 400 && !finished[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(finished[0]);

        // Picks the first stored upload whose bucketName equals the configured client bucket.
        JsonObject held = server.store().first("uploads", "bucketName", bucket);
        assertTrue(held.get("key").getAsString().endsWith("/afs_test.zip"));
        List<String> entries = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(held.get("content").getAsString())))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                entries.add(e.getName());
            }
        }
        assertTrue(entries.contains("local.sqlite"));
        // After the upload the temporary zip no longer exists on disk.
        assertEquals(false, new File(FileManager.getTempPath() + "afs_test.zip").exists());
    }
}
