/*
 * Runs the landing screen's background work: a full sync, a differential download and an upgrade
 * download, each started through SyncRepository with this presenter as the listener. Their
 * outcomes reach the view through the callbacks below and through two state machines, which the
 * presenter listens to only between attachView and detachView. It also starts and ends trips: it
 * records each one through TripProvider, schedules the location jobs and queues the trip for
 * upload. After a differential or full sync it retries pending media transfers, and it registers
 * the device's push token with the server. The diffInProgress flag and several SharedPrefs keys
 * are the state shared across these flows.
 */
package com.rendalix.admin.ui.landing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.rendalix.admin.BuildConfig;
import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.ETrip;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.local.sharedpreference.statemachine.DifferentialStateMachine;
import com.rendalix.admin.data.local.sharedpreference.statemachine.StateMachine;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.client.ApiEndPoint;
import com.rendalix.admin.data.remote.model.WeDevice;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.data.repositories.DataSyncRepository;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.SyncRepository;
import com.rendalix.admin.data.repositories.TripLocationProvider;
import com.rendalix.admin.data.repositories.TripProvider;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.service.MediaProcessingService;
import com.rendalix.admin.sync.DataSyncTask;
import com.rendalix.admin.sync.SyncController;
import com.rendalix.admin.sync.UpgradeDataTask;
import com.rendalix.admin.ui.base.MvpPresenter;
import com.rendalix.admin.ui.splash_screen.SplashScreenActivity;
import com.rendalix.admin.utils.ApiJobSchedulerUtils;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.DeviceIdUtils;
import com.rendalix.admin.utils.FileManager;
import com.rendalix.admin.utils.FileStorage;
import com.rendalix.admin.utils.MessageException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A single instance takes the callbacks of all three download flows and both state machines, so
 * one callback method may serve only one of the flows and must not assume the others.
 */
public class LandingPresenter extends MvpPresenter<LandingView> implements DataSyncTask.SyncListener,
        SyncController.SyncListener, UpgradeDataTask.UpgradeListener, StateMachine.StateChangeListener,
        DifferentialStateMachine.StateChangeListener {
    private static final String TAG = "LandingPresenter";
    /**
     * Replaced on every toggleTrip call with the trip that TripProvider returns, and then pushed.
     */
    private ETrip currentTrip;
    /**
     * Kept only in this instance and false by default, so a new presenter starts with no
     * differential marked as running.
     */
    private boolean diffInProgress;
    @Override
    protected void attachView(LandingView view) {
        // Registration comes after super.attachView, so a state change reported right away finds a
        // view attached; detachView undoes these registrations.
        super.attachView(view);
        StateMachine.registerListener(this);
        DifferentialStateMachine.registerListener(this);
    }

    /**
     * Builds the device registration body. The token is the Firebase messaging token, the OS field
     * is the SDK level as text (for example "33") and the language is the default locale's code
     * (for example "en").
     */
    private WeDevice createDevice(String token) {
        WeDevice device = new WeDevice();
        device.setAppName(BaseApplication.getInstance().getApplicationContext().getString(R.string.app_name_non_translatable));
        device.setUniqueId(DeviceIdUtils.getDeviceId());
        device.setVersionName(BuildConfig.VERSION_NAME);
        device.setDeviceType("ANDROID");
        device.setModel(Build.MODEL);
        device.setOs(String.valueOf(Build.VERSION.SDK_INT));
        device.setPushToken(token);
        device.setLanguageCode(Locale.getDefault().getLanguage());
        return device;
    }

    /**
     * Strict comparison: with an interval of 900 s, a sync 1000 s ago is due (900 < 1000), but one
     * exactly 900 s ago is not. If no sync time was ever stored, the default of 0 makes the
     * elapsed time huge, so the differential is due.
     */
    private boolean isDifferentialDue() {
        long differentialRecurringTimeInSec = ConfigProvider.getInstance().getDifferentialRecurringTimeInSec();
        long secondsSinceSync = getSecondsSinceLastSync();
        // The logged "time left" goes negative once the differential is overdue.
        AppLogger.logInfo(TAG, "isTimeForDifferential: timeLeft " + (differentialRecurringTimeInSec - secondsSinceSync));
        return differentialRecurringTimeInSec < secondsSinceSync;
    }

    @SuppressLint("StaticFieldLeak")
    public void syncAndRestart(Context context) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                // doInBackground runs on a worker thread, so clearing the database and files does
                // not block the UI.
                BaseApplication.getInstance().clearLocalData();
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);

                try {
                    checkViewAttached();
                } catch (Exception e) {
                    AppLogger.logErrorWithThrowable(TAG, "onFailedSyncHandle onPreExecute: ", e);
                    return;
                }

                getView().hideLoading();
                Intent intent = SplashScreenActivity.Companion.newIntent(context);
                // NEW_TASK lets the launch work from any Context. CLEAR_TOP removes activities
                // stacked above the splash screen if it is already in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((AppCompatActivity) getView()).finish();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                try {
                    checkViewAttached();
                } catch (Exception e) {
                    AppLogger.logErrorWithThrowable(TAG, "onFailedSyncHandle onPreExecute: ", e);
                    return;
                }

                // Loading is shown before the background work starts; onPostExecute hides it
                // again.
                getView().showLoading();
            }
        }.execute();
    }

    /**
     * Queues the trip under the "trip" type, then schedules the API job that uploads queued data.
     * A MessageException from pushData stops the job from being scheduled and passes to
     * toggleTrip's caller.
     */
    private void pushTrip(ETrip trip) throws MessageException {
        DataSyncRepository.getInstance().pushData(trip, "trip");
        ApiJobSchedulerUtils.scheduleApiJob();
    }

    /**
     * The state changes to SYNC_SERVER_CALL before the sync starts, so listeners see the call as
     * running before any sync callback. onSyncFailed later resets it to INITIAL and onSyncComplete
     * to NORMAL.
     */
    private void runFullSync() {
        StateMachine.changeStateTo(StateMachine.State.SYNC_SERVER_CALL);
        SyncRepository.startSync(this);
    }

    private void startTripTracking() {
        // Reads the active trip uid, or an empty string if none is stored.
        String currentTrip = SharedPrefs.getInstance().getString("currentTripUid", "");
        getView().showMessage(currentTrip);
        ApiJobSchedulerUtils.scheduleLocationUploadJob(currentTrip);
        // The true flag here, against false in endTripTracking, is the only difference between the
        // two check-location schedules.
        ApiJobSchedulerUtils.scheduleCheckLocationJob(currentTrip, true);
    }

    private void endTripTracking() {
        // The uid must be read first, because saveTripLocationFile calls resetTripPrefs, which
        // blanks currentTripUid. The jobs below still get the original uid from this local.
        String currentTrip = SharedPrefs.getInstance().getString("currentTripUid", "");
        getView().showError(currentTrip);
        saveTripLocationFile(currentTrip);
        ApiJobSchedulerUtils.scheduleLocationUploadJob(currentTrip);
        ApiJobSchedulerUtils.scheduleCheckLocationJob(currentTrip, false);
    }

    /**
     * Integer division truncates, so 1999 ms counts as 1 s. With the default of 0 the result is
     * the number of seconds since the epoch.
     */
    private long getSecondsSinceLastSync() {
        long lastSyncTime = SharedPrefs.getInstance().getLong("last_sync_time", 0);
        return (System.currentTimeMillis() - lastSyncTime) / 1000;
    }

    /**
     * Reads eight kinds of pending media from their DAOs and starts one MediaProcessingService
     * retry per item, tagged with its source module. It runs on the caller's thread, including the
     * database queries. Each DAO list is expected to be non-null, because isEmpty is called on it
     * directly.
     */
    private void uploadPendingImages() {
        AppLogger.logDebug(TAG, "uploadImages() called");
        List<Media> expenseMediaList = BaseApplication.getInstance().getDatabase().getExpenseDao().getAllMediaIdForExpense();
        List<Media> transactionMediaList = BaseApplication.getInstance().getDatabase().getTransactionDao().getAllMediaIdForTransactions();
        List<Media> machineInspectionMediaList = BaseApplication.getInstance().getDatabase().getMachineInspectionImageDao().getAllPendingMachineInspectionImageMedia();
        List<Media> operatorSignatureMediaList = BaseApplication.getInstance().getDatabase().getMachineInspectionDao().getAllOperatorSignatureMediaIdForSpraying();
        List<Media> assistantAdminSignatureMediaList = BaseApplication.getInstance().getDatabase().getMachineInspectionDao().getAllAssistantAdminSignatureMediaIdForSpraying();
        List<Media> farmerKitImageMediaList = BaseApplication.getInstance().getDatabase().getBookingDao().getAllBookingFarmerKitImageMedias();
        List<Media> productReceiptImageMediaList = BaseApplication.getInstance().getDatabase().getBookingProductReceiptDao().getAllBookingProductReceiptImageMedias();
        List<Media> agreementImageMediaList = BaseApplication.getInstance().getDatabase().getBookingPackageSignUpMediaDao().getAllPendingPackageSignUpMedias();
        if (!expenseMediaList.isEmpty()) {
            for (Media media : expenseMediaList) {
                AppLogger.logInfo(TAG, "uploadImages: Calling service for media id " + media.getId());
                Context context = BaseApplication.getInstance().getApplicationContext();
                // The same local path fills both path arguments, and the last argument names the
                // module the media came from.
                context.startService(MediaProcessingService.createRetryIntent(
                        context,
                        media.getLocalMediaPath(),
                        media.getLocalMediaPath(),
                        media.getId(),
                        "expense_images_module"
                ));
            }
        }
        if (!transactionMediaList.isEmpty()) {
            for (Media media : transactionMediaList) {
                AppLogger.logInfo(TAG, "uploadImages: Calling service for media id " + media.getId());
                Context context = BaseApplication.getInstance().getApplicationContext();
                context.startService(MediaProcessingService.createRetryIntent(
                        context,
                        media.getLocalMediaPath(),
                        media.getLocalMediaPath(),
                        media.getId(),
                        "bank_deposit_images_module"
                ));
            }
        }
        if (!machineInspectionMediaList.isEmpty()) {
            for (Media media : machineInspectionMediaList) {
                AppLogger.logInfo(TAG, "uploadImages: Calling service for media id " + media.getId());
                Context context = BaseApplication.getInstance().getApplicationContext();
                context.startService(MediaProcessingService.createRetryIntent(
                        context,
                        media.getLocalMediaPath(),
                        media.getLocalMediaPath(),
                        media.getId(),
                        "machine_inspection_module"
                ));
            }
        }
        if (!operatorSignatureMediaList.isEmpty()) {
            for (Media media : operatorSignatureMediaList) {
                AppLogger.logInfo(TAG, "uploadImages: Calling service for media id " + media.getId());
                Context context = BaseApplication.getInstance().getApplicationContext();
                context.startService(MediaProcessingService.createRetryIntent(
                        context,
                        media.getLocalMediaPath(),
                        media.getLocalMediaPath(),
                        media.getId(),
                        "machine_inspection_operator_signature_module"
                ));
            }
        }
        if (!assistantAdminSignatureMediaList.isEmpty()) {
            for (Media media : assistantAdminSignatureMediaList) {
                AppLogger.logInfo(TAG, "uploadImages: Calling service for media id " + media.getId());
                Context context = BaseApplication.getInstance().getApplicationContext();
                context.startService(MediaProcessingService.createRetryIntent(
                        context,
                        media.getLocalMediaPath(),
                        media.getLocalMediaPath(),
                        media.getId(),
                        "machine_inspection_assistant_admin_signature_module"
                ));
            }
        }
        if (!farmerKitImageMediaList.isEmpty()) {
            for (Media media : farmerKitImageMediaList) {
                AppLogger.logInfo(TAG, "uploadImages: Calling service for media id " + media.getId());
                Context context = BaseApplication.getInstance().getApplicationContext();
                context.startService(MediaProcessingService.createRetryIntent(
                        context,
                        media.getLocalMediaPath(),
                        media.getLocalMediaPath(),
                        media.getId(),
                        "farmer_kit_image_module"
                ));
            }
        }
        if (!productReceiptImageMediaList.isEmpty()) {
            for (Media media : productReceiptImageMediaList) {
                AppLogger.logInfo(TAG, "uploadImages: Calling service for media id " + media.getId());
                Context context = BaseApplication.getInstance().getApplicationContext();
                context.startService(MediaProcessingService.createRetryIntent(
                        context,
                        media.getLocalMediaPath(),
                        media.getLocalMediaPath(),
                        media.getId(),
                        "booking_campaign_receipt_image_module"
                ));
            }
        }
        if (!agreementImageMediaList.isEmpty()) {
            for (Media media : agreementImageMediaList) {
                AppLogger.logInfo(TAG, "uploadImages: Calling service for media id " + media.getId());
                Context context = BaseApplication.getInstance().getApplicationContext();
                context.startService(MediaProcessingService.createRetryIntent(
                        context,
                        media.getLocalMediaPath(),
                        media.getLocalMediaPath(),
                        media.getId(),
                        "booking_campaign_agreement_image_module"
                ));
            }
        }
    }

    /**
     * Puts the trip's distance, last position and timestamp back to zero, clears the uid and marks
     * no trip as started. It is called only after a location file has been written.
     */
    private void resetTripPrefs() {
        SharedPrefs.getInstance().addString("tripPreDistance", "0");
        SharedPrefs.getInstance().addLong("tripPreLocationTime", 0L);
        SharedPrefs.getInstance().addString("tripDistance", "0");
        SharedPrefs.getInstance().addString("preLat", "0");
        SharedPrefs.getInstance().addString("preLng", "0");
        SharedPrefs.getInstance().addString("currentTripUid", "");
        SharedPrefs.getInstance().addBoolean("isTripStart", false);
    }

    /**
     * Writes the trip's active locations to a JSON file named uid_employeeServerId_millis.json,
     * for example trip "T1", employee 42 and time 123456 give "T1_42_123456.json". Any exception,
     * including one from a null result, is logged and swallowed, and the trip prefs are then not
     * reset.
     */
    private void saveTripLocationFile(String tripUid) {
        try {
            String data = TripLocationProvider.getInstance().fetchAllActiveLocation(tripUid);
            // "[]" is an empty JSON array, meaning no locations: nothing is written and the prefs
            // are left as they are.
            if (!data.equalsIgnoreCase("[]")) {
                String timeStamp = System.currentTimeMillis() + ".json";
                String fileName = tripUid + "_" + UserProvider.getInstance().getEmployeeServerId() + "_" + timeStamp;
                FileStorage.writeJsonFile(data, fileName);
                resetTripPrefs();
                AppLogger.logDebug(TAG, fileName);
            }
        } catch (Exception ex) {
            AppLogger.logErrorWithThrowable(TAG, "createFile", ex);
        }
    }

    /**
     * Downloads every media row marked pending, one at a time with blocking Retrofit calls, on an
     * AsyncTask. It does nothing without an attached view that reports a network connection. A
     * failed row stays pending for the next run, unless its retry limit is reached.
     */
    @SuppressLint("StaticFieldLeak")
    private void downloadPendingImages() {
        if (getView() != null && getView().hasNetworkConnection()) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    AppLogger.logDebug(TAG, "downloadImages() called");
                    List<Media> pendingMedias = BaseApplication.getInstance().getDatabase().getMediaDao().getPendingMedia();
                    ApiEndPoint apiEndPoint = ApiClient.getOpenApi();
                    if (pendingMedias != null && !pendingMedias.isEmpty()) {
                        for (Media media : pendingMedias) {
                            String serverPath = media.getServerPath();
                            try {
                                // Login is read before the request but checked after it, so a
                                // logout during the call clears all files and stops the loop
                                // without saving the download.
                                boolean isLoggedIn = SharedPrefs.getInstance().getBoolean("isLoggedIn", false);
                                Response<ResponseBody> response = apiEndPoint.downloadFile(serverPath).execute();
                                if (!isLoggedIn) {
                                    FileManager.clearAllFiles();
                                    return null;
                                }
                                // Only HTTP 200 counts as success; any other status, including
                                // other 2xx codes, goes to the retry branch.
                                if (response.code() == HttpURLConnection.HTTP_OK) {

                                    ResponseBody body = response.body();
                                    File file = new File(media.getLocalMediaPath());
                                    // A missing file is created first. If creation fails, the body
                                    // is closed and the media is skipped without touching its
                                    // retry count.
                                    if (!file.exists()) {
                                        boolean created;
                                        try {
                                            created = file.createNewFile();
                                        } catch (IOException e) {
                                            AppLogger.logInfo(TAG, "onResponse: " + e.getMessage() + media.getLocalMediaPath());
                                            body.close();
                                            continue;
                                        }
                                        if (!created) {
                                            body.close();
                                            continue;
                                        }
                                    }
                                    InputStream inputStream = body.byteStream();
                                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                        byte[] buffer = new byte[4096];
                                        int count;
                                        // read returns -1 at end of stream, which ends the loop.
                                        // The buffer holds 4 KB per read.
                                        while ((count = inputStream.read(buffer)) > 0) {
                                            try {
                                                fileOutputStream.write(buffer, 0, count);
                                                AppLogger.logDebug(TAG, "downloadImages:::: ");
                                            } catch (IOException e) {
                                                AppLogger.logInfo(TAG, " problem writing to file in media with server id " + media.getRemoteId());
                                                AppLogger.logErrorWithThrowable(TAG, e.getMessage(), e);
                                                // Rethrown to the catch below, which closes the body
                                                // and skips the database update, so the media stays
                                                // pending.
                                                throw e;
                                            }
                                        }

                                        fileOutputStream.close();
                                        body.close();
                                        // These flags are set in memory only; the updateData call
                                        // below saves them.
                                        media.setToBeDownloaded(false);
                                        media.setUnSyncedWithServer(false);

                                    } catch (IOException e) {
                                        AppLogger.logInfo(TAG, " problem downloading media with resource id " + media.getRemoteId());
                                        AppLogger.logErrorWithThrowable(TAG, e.getMessage(), e);
                                        body.close();
                                        continue;
                                    }

                                    try {
                                        // A database failure is only logged, so the file exists on
                                        // disk while the row keeps its old flags.
                                        BaseApplication.getInstance().getDatabase().getMediaDao().updateData(media);
                                    } catch (Exception exception) {
                                        AppLogger.logInfo(TAG, " Error in updating media : " + exception.getMessage());
                                    }
                                    AppLogger.logWarning(TAG, " Media download successful for id  : " + media.getRemoteId() + "  " + media.getLocalMediaPath());
                                } else {
                                    // Counts failed responses. For example, a stored count of 2
                                    // becomes 3 and stays pending, while 3 becomes 4 and the flags
                                    // are cleared.
                                    int downloadRetryCount = media.getNoOfRetryForDownload() + 1;
                                    AppLogger.logInfo(TAG, " problem downloading media with resource id " + media.getRemoteId() + " attempt: " + downloadRetryCount);
                                    media.setNoOfRetryForDownload(downloadRetryCount);
                                    // Stop retrying after four failed attempts
                                    if (downloadRetryCount >= 4) {
                                        media.setToBeDownloaded(false);
                                        media.setUnSyncedWithServer(false);
                                    }

                                    try {
                                        BaseApplication.getInstance().getDatabase().getMediaDao().updateData(media);
                                    } catch (Exception exception) {
                                        AppLogger.logInfo(TAG, " Error in updating media : " + exception.getMessage());
                                    }
                                }

                            } catch (IOException e) {
                                // This catches network errors from execute(); the retry count is
                                // not increased and the loop goes on to the next media.
                                AppLogger.logInfo(TAG, "onFailure: Unable to download image " + e.getMessage());
                            }
                        }
                    }

                    return null;
                }
            }.execute();
        }
    }

    /**
     * Asynchronous: registerPushToken runs when the Firebase task completes, whether it succeeded
     * or failed.
     */
    public void fetchPushToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::registerPushToken);
    }

    private void registerPushToken(Task<String> task) {
        try {
            // getResult throws if the token task failed. The outer catch logs it, and no
            // registration is sent.
            WeDevice device = createDevice(task.getResult());
            Call<Void> call = ApiClient.getApi().registerDevice(SessionRepository.getInstance().getHeaderToken(), device);
            // The outcome is only logged; nothing retries a failed registration here.
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        AppLogger.logInfo(TAG, "onResponse: Device Registration Successful");
                    } else {
                        AppLogger.logInfo(TAG, "onResponse: Device Registration Failed");
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable throwable) {
                    AppLogger.logErrorWithThrowable(TAG, "onFailure: Device Registration Failed", throwable);
                }
            });
        } catch (Exception ex) {
            AppLogger.logErrorWithThrowable(TAG, "onFailure: Device Registration Failed", ex);
        }
    }

    /**
     * These getters pass UserProvider's employee details straight through to the view.
     */
    public String getEmployeeName() {
        return UserProvider.getInstance().getEmployeeName();
    }

    public String getEmployeeMobile() {
        return UserProvider.getInstance().getEmployeeMobile();
    }

    public String getEmployeeCode() {
        return UserProvider.getInstance().getEmployeeCode();
    }

    public void startDifferentialCheck() {
        // diffInProgress blocks a second differential download while one is running. Only
        // onZipSaved and onDiffSyncFailed clear it again. The check also needs a due interval and a
        // logged-in user.
        if (isDifferentialDue() && !diffInProgress && SharedPrefs.getInstance().getBoolean("isLoggedIn", false)) {
            // Each differential run that starts also registers the push token again.
            fetchPushToken();
            DifferentialStateMachine.changeStateTo(DifferentialStateMachine.State.SERVER_CALL);
            // The flag is set before the download starts, so a failure callback that fires during
            // startDifferentialDownload still clears it and does not leave it stuck.
            diffInProgress = true;
            SyncRepository.startDifferentialDownload(this);
        } else {
            AppLogger.logInfo(TAG, "startDiffCallProcess: false");
            try {
                checkViewAttached();
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable(TAG, "startDiffCallProcess: ", e);
                return;
            }
            // When no differential starts, the view decides whether an upgrade dialog is needed.
            getView().showUpgradeDialogIfRequired();
        }
    }

    public void startSync() {
        runFullSync();
    }

    /**
     * Unlike the other two flows, the upgrade download changes no state machine here.
     */
    public void startUpgrade() {
        SyncRepository.startUpgradeDownload(this);
    }


    /**
     * True starts a trip and false ends it; either way the trip TripProvider returns is then
     * pushed. Exceptions from TripProvider or pushTrip reach the caller, and by the time pushTrip
     * runs the tracking jobs are already scheduled.
     */
    public void toggleTrip(boolean isTripStart) throws Exception {
        currentTrip = new ETrip();
        if (isTripStart) {
            currentTrip = TripProvider.getInstance().startTrip();
            startTripTracking();
        } else {
            currentTrip = TripProvider.getInstance().endTrip();
            endTripTracking();
        }

        pushTrip(currentTrip);

    }

    /**
     * The progress callbacks ignore the percentage, so the view gets no progress updates from this
     * presenter.
     */
    @Override
    public void onProgress(int progress) {
        AppLogger.logInfo(TAG, "onUpdateUpgradeProgress: ");
    }

    @Override
    public void onDiffDownloadProgress(int progress) {
        AppLogger.logInfo(TAG, "onUpdateDiffProgress: ");
    }

    @Override
    public void onSyncDownloadProgress(int progress) {

    }

    /**
     * Shows loading; onComplete and onError are the callbacks that hide it.
     */
    @Override
    public void onStarted() {
        AppLogger.logInfo(TAG, "onUpgradeDownloadStart: ");
        try {
            checkViewAttached();
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "onUpgradeDownloadStart: ", e);
            return;
        }
        getView().showLoading();
    }

    /**
     * Only checks that a view is attached; no UI change follows.
     */
    @Override
    public void onSyncStarted() {
        AppLogger.logInfo(TAG, "onDiffDownloadStart: ");
        try {
            checkViewAttached();
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "onDiffDownloadStart: ", e);
            return;
        }
    }

    @Override
    public void onSyncRequestStarted() {

    }

    /**
     * These two callbacks only log.
     */
    @Override
    public void onDiffZipSaved() {
        AppLogger.logInfo(TAG, "onDiffParseStart: ");
    }

    @Override
    public void onDiffZipParsed() {
        AppLogger.logInfo(TAG, "onUpgradeParseStart: ");
    }

    @Override
    public void onZipSaved() {
        // The flag and the state are reset before the view check, so a differential is never left
        // marked as running even when no view is attached.
        AppLogger.logInfo(TAG, "onDiffProcessFinish: ");
        diffInProgress = false;
        DifferentialStateMachine.changeStateTo(DifferentialStateMachine.State.IDLE);
        try {
            checkViewAttached();
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "onDiffProcessFinish: ", e);
            return;
        }

        getView().showSyncedData();
        // Media transfers are retried only when a view is attached: the upload runs on this thread
        // and the download on its own AsyncTask.
        uploadPendingImages();
        downloadPendingImages();
    }

    @Override
    public void onSyncZipSaved() {
        // Records that the sync archive is saved and parsing has begun.
        StateMachine.changeStateTo(StateMachine.State.SYNC_PARSING);
    }

    @Override
    public void onComplete() {
        // Cleared before the view check, so the upgrade counts as done even if the screen has
        // gone.
        SharedPrefs.getInstance().addBoolean("isUpgradeDataRequired", false);
        AppLogger.logInfo(TAG, "onUpgradeProcessFinish: ");
        try {
            checkViewAttached();
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "onUpgradeProcessFinish: ", e);
            return;
        }
        getView().hideLoading();
        getView().showSyncedData();
    }

    @Override
    public void onError(Throwable t) {
        // On failure only the loading indicator is hidden; isUpgradeDataRequired keeps its value.
        AppLogger.logInfo(TAG, "onUpgradeFailure: ");
        try {
            checkViewAttached();
        } catch (Exception e) {
            AppLogger.logInfo(TAG, "onUpgradeFailure: ");
            return;
        }
        getView().hideLoading();
    }

    @Override
    public void onDiffSyncFailed(Throwable t) {
        AppLogger.logInfo(TAG, "onDiffFailure: ");
        // Reset before the view check, for the same reason as in onZipSaved.
        diffInProgress = false;
        DifferentialStateMachine.changeStateTo(DifferentialStateMachine.State.IDLE);
        try {
            checkViewAttached();
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "onDiffFailure: ", e);
            return;
        }
        if (SharedPrefs.getInstance().getBoolean("isUpgradeRequired", false)) {
            getView().showConfirmDialog((dialog, id) -> {
                try {
                    // The view is checked again inside the click, because it may detach while the
                    // dialog is open.
                    checkViewAttached();
                } catch (Exception e) {
                    AppLogger.logErrorWithThrowable(TAG, "onDiffFailure onClick: ", e);
                    return;
                }
                getView().checkImmediateUpdate();
                dialog.dismiss();
            });
        }
    }

    @Override
    public void onSyncFailed(Throwable t) {
        // Returns to INITIAL, the state that onApplicationStateChange answers with the failure
        // dialog or the upgrade dialog.
        StateMachine.changeStateTo(StateMachine.State.INITIAL);
    }


    @Override
    public void onSyncComplete() {
        AppLogger.logInfo(TAG, "onSyncProcessFinish: ");
        // All steps up to the media download run even without a view; downloadPendingImages then
        // returns at once if no view is attached.
        StateMachine.changeStateTo(StateMachine.State.NORMAL);
        DifferentialStateMachine.changeStateTo(DifferentialStateMachine.State.IDLE);
        SharedPrefs.getInstance().addBoolean("isSynced", true);
        BaseApplication.getInstance().logUserToAnalytics();
        fetchPushToken();
        downloadPendingImages();
        try {
            checkViewAttached();
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "onSyncProcessFinish: ", e);
            return;
        }
        if (getView() != null)
            getView().showSyncedData();
    }


    @Override
    public void onApplicationStateChange(int state) {
        try {
            checkViewAttached();
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "onApplicationStateChange: ", e);
            return;
        }
        // States other than INITIAL, PARTIAL_LOGIN and NORMAL need no UI change here.
        switch (state) {
            case StateMachine.State.PARTIAL_LOGIN:
                getView().hideLoading();
                break;
            case StateMachine.State.INITIAL:
                getView().hideLoading();
                if (SharedPrefs.getInstance().getBoolean("isUpgradeRequired", false)) {
                    getView().showConfirmDialog((dialog, which) -> syncAndRestart((Context) getView()));
                } else {
                    getView().showSyncFailedDialog();
                }

                break;
            case StateMachine.State.NORMAL:
                getView().hideLoading();
                getView().showSyncedData();
                break;
            default:
        }
    }

    @Override
    public void onDifferentialStateChange(int state) {
        try {
            checkViewAttached();
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "onDifferentialStateChange: ", e);
            return;
        }
        // Only IDLE with a pending upgrade shows the dialog, and confirming it only dismisses it.
        if (state == DifferentialStateMachine.State.IDLE && SharedPrefs.getInstance().getBoolean("isUpgradeRequired", false)) {
            getView().showConfirmDialog((dialog, id) -> dialog.dismiss());
        }
    }

    @Override
    protected void detachView() {
        // Unregisters before super.detachView, so no state callback reaches this presenter once
        // its view is released.
        StateMachine.unregisterListener(this);
        DifferentialStateMachine.unregisterListener(this);
        super.detachView();
    }
}
