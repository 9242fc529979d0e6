/*
 * Starts the three sync jobs for the current user's employee code and keeps the last-sync time in
 * SharedPrefs. The differential and upgrade downloads both resume from LAST_SYNC_TIME, which is 0
 * when never set. The full sync sends the device id instead of a timestamp. updateLastSyncTime is
 * what advances the stored time.
 */
package com.rendalix.admin.data.repositories;

import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.sync.SyncController;
import com.rendalix.admin.sync.DataSyncTask;
import com.rendalix.admin.sync.UpgradeDataTask;
import com.rendalix.admin.utils.DeviceIdUtils;
import com.rendalix.admin.utils.AppLogger;

/**
 * This class is made for Commanding Sync Tasks.
 */
public class SyncRepository {

    private static final String TAG = SyncRepository.class.getSimpleName();

    /**
     * Builds an incremental SyncController run from the stored last-sync time and starts it
     * immediately, handing it the caller's listener.
     */
    public static void startDifferentialDownload(SyncController.SyncListener activityListener) {
        String username = UserProvider.getInstance().getEmployeeCode();
        long lastSyncTime = SharedPrefs.getInstance().getLong(SharedPrefKey.LAST_SYNC_TIME, 0);
        new SyncController.Builder()
                .useIncrementalSync()
                .setTimestamp(lastSyncTime)
                .forUser(username)
                .setListener(activityListener)
                .start();
    }

    public static void startSync(DataSyncTask.SyncListener activityListener) {
        String username = UserProvider.getInstance().getEmployeeCode();
        // Ignores LAST_SYNC_TIME entirely and identifies the device through DeviceIdUtils.
        new DataSyncTask.Builder()
                .fullSync()
                .forUser(username)
                .withDeviceId(DeviceIdUtils.getDeviceId())
                .withListener(activityListener)
                .start();
    }

    public static void startUpgradeDownload(UpgradeDataTask.UpgradeListener activityListener) {
        String username = UserProvider.getInstance().getEmployeeCode();
        long lastSyncTime = SharedPrefs.getInstance().getLong(SharedPrefKey.LAST_SYNC_TIME, 0);
        // Requests only the zip download of changes since the stored last-sync time.
        new UpgradeDataTask.Builder()
                .zipOnly()
                .sinceTimestamp(lastSyncTime)
                .forUser(username)
                .withListener(activityListener)
                .start();
    }

    /**
     * Overwrites the stored value unconditionally, so a smaller newTime moves it backward.
     * SessionRepository.getLastSyncedTimeStamp also reads this value.
     */
    public static void updateLastSyncTime(long newTime) {
        AppLogger.logDebug(TAG, "updateLastSyncTime: called, newTime: " + newTime);
        SharedPrefs.getInstance().addLong(SharedPrefKey.LAST_SYNC_TIME, newTime);
    }

    public interface SharedPrefKey {
        String LAST_SYNC_TIME = "last_sync_time"; //Long, Epoch, UTC, milliseconds
    }

    public interface DifferentialParsable {
    }

    private interface JobTag{
        String DIFFERENTIAL_DOWNLOAD = "differential-download";
    }
}
