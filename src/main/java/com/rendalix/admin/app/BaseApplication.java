/*
 * Serves as the application object: onCreate sets up preferences, files, analytics, the Room
 * database, logging, image loading, push messaging and maps, and stores itself in a static
 * instance that the static helpers reach through getInstance. Activity lifecycle callbacks write
 * static flags that other code reads, and onTrimMemory uses the last recorded state to decide
 * whether the app has gone to the background. Normal logout fetches the push token, then on a
 * background thread uploads pending images, pushes sync data and unregisters the device, and wipes
 * local data and returns to the splash screen only when all three succeed. Emergency logout skips
 * those server steps and only redirects. getInstance and getDatabase return null until onCreate
 * has run.
 */
package com.rendalix.admin.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.multidex.MultiDexApplication;
import androidx.room.Room;

import com.rendalix.admin.BuildConfig;
import com.rendalix.admin.R;
import com.rendalix.admin.data.local.db.AppDatabase;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeDevice;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.data.repositories.AuthoritiesProvider;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.SyncRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.file_upload.FileUploadResultHandler;
import com.rendalix.admin.service.AlarmReschedulerService;
import com.rendalix.admin.service.FileUploadService;
import com.rendalix.admin.service.MediaProcessingService;
import com.rendalix.admin.service.job.TripLocationFileUploadJob;
import com.rendalix.admin.service.job.location_listener.LocationListenerService;
import com.rendalix.admin.ui.splash_screen.SplashScreenActivity;
import com.rendalix.admin.utils.SyncDatabasesZipTask;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.LocaleUtils;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.FileManager;
import com.rendalix.admin.utils.FileUploadUtils;
import com.rendalix.admin.utils.NetworkUtils;
import com.rendalix.admin.utils.NotificationHelper;
import com.rendalix.admin.utils.SimpleCallback;
import com.rendalix.admin.utils.RemoteConfigUtils;
import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mocklets.pluto.Pluto;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy;

import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class BaseApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, OnMapsSdkInitializedCallback {

    /**
     * Set true only by onTrimMemory after a pause or stop, and set back to false by
     * onActivityCreated and onActivityPaused.
     */
    public static boolean isAppInBackground = false;
    /**
     * False only while the resumed activity does not implement
     * SyncRepository.DifferentialParsable; pausing or trimming memory sets it back to true.
     */
    public static boolean canParseDifferentialData = true;
    /**
     * Assigned in onCreate, so every static helper that calls getInstance depends on onCreate
     * having run first.
     */
    private static BaseApplication instance;
    /**
     * Room file name; changing it would open a new, empty database instead of migrating the
     * existing one.
     */
    private static final String DATABASE_NAME = "db_afs";
    private static final String TAG = "BaseApplication";
    /**
     * Name of the most recent activity callback ("created", "started", "resumed", "paused",
     * "stopped", "destroyed"); null until the first activity is created.
     */
    public static String lifecycleState;
    private static FirebaseAnalytics firebaseAnalytics;
    /**
     * Stays null when initCleverTap fails, so callers must handle a null value.
     */
    private static CleverTapAPI cleverTapApi;
    private AppDatabase database;

    public static CleverTapAPI getCleverTapApi() {
        return cleverTapApi;
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    /**
     * Log files go under FileManager's log directory, so this must run after initFileManager. The
     * clean strategy removes files older than the age that ConfigProvider supplies, and
     * NeverBackupStrategy keeps each daily file from being split by size.
     */
    private void initLogger() {
        try {
            FileLastModifiedCleanStrategy clearStrategy = new FileLastModifiedCleanStrategy(ConfigProvider.getInstance().getXlogClearStrategy());
            FilePrinter filePrinter = new FilePrinter
                    .Builder(FileManager.getLogFile().getAbsolutePath())
                    .fileNameGenerator(new com.elvishew.xlog.printer.file.naming.DateFileNameGenerator())
                    .backupStrategy(new NeverBackupStrategy())
                    .cleanStrategy(clearStrategy)
                    .build();

            LogConfiguration logConfig = new LogConfiguration
                    .Builder()
                    .logLevel(LogLevel.ALL)
                    .build();

            // An IOException from building the printer leaves XLog uninitialized; the catch only
            // logs it.
            XLog.init(logConfig, filePrinter);
        } catch (IOException e) {
            AppLogger.logErrorWithThrowable(TAG, "Error in reading log file " + e.getMessage(), e);
        }
    }

    /**
     * Installs a Picasso singleton whose OkHttp disk cache is capped at Integer.MAX_VALUE bytes.
     * Picasso allows the singleton to be set only once, so a second call throws, and the catch
     * logs that instead of crashing.
     */
    public static void initPicasso(Context context) {
        try {
            Picasso.Builder builder = new Picasso.Builder(context);
            builder.downloader(new OkHttp3Downloader(context, Integer.MAX_VALUE));
            Picasso built = builder.build();
            Picasso.setSingletonInstance(built);
        } catch (Exception exception) {
            AppLogger.logErrorWithThrowable(TAG, "setPicasso: ", exception);
        }
    }

    /**
     * Asks before logging out; only the positive button starts logout, and always on the normal
     * path that talks to the server, never the emergency one.
     */
    public static void confirmLogout(final Context context) {
        DialogUtils.showTwoOptionAlert(context, context.getString(R.string.logout), context.getString(R.string.msg_want_to_logout),
                context.getString(R.string.logout),
                context.getString(R.string.cancel), new SimpleCallback() {
                    @Override
                    public void onPositiveAction() {
                        logout(context, false);
                    }

                    @Override
                    public void onNegativeAction() {
                    }
                });
    }

    /**
     * Stops each service that could keep writing data after clearAllData has wiped storage.
     */
    private void stopBackgroundServices() {
        stopService(new Intent(getInstance(), AlarmReschedulerService.class));
        stopService(new Intent(getInstance(), FileUploadService.class));
        stopService(new Intent(getInstance(), MediaProcessingService.class));
        stopService(new Intent(getInstance(), LocationListenerService.class));
        stopService(new Intent(getInstance(), TripLocationFileUploadJob.class));

    }

    /**
     * Blocking network call through execute(), so it must run off the main thread. It returns
     * false on a non-2xx response and throws IOException when the request cannot be made.
     */
    public static boolean unregisterNotifications(String token) throws IOException {
        AppLogger.logInfo(TAG, "unregisterNotifications: ");
        WeDevice weDevice = new WeDevice();
        weDevice.setPushToken(token);
        return ApiClient.getApi()
                .unregisterDeviceMapping(SessionRepository.getInstance()
                        .getHeaderToken(), weDevice)
                .execute()
                .isSuccessful();
    }

    /**
     * Collects pending media from eight DAOs and uploads each one under its own module name, one
     * list after another. The first exception ends the whole method with false, so later media,
     * including the rest of the same list, are not tried. For example, if the second of three
     * expense images throws, the third and every bank, inspection and booking image stay pending.
     * An upload whose result is null still counts as done. Returns true only when no upload threw,
     * including when every list is empty.
     */
    public static boolean uploadPendingImages() {
        AppLogger.logDebug(TAG, "uploadImages() called");
        // Get list of pending images.
        List<Media> mediasToBeUploadedForExpense = BaseApplication.getInstance().getDatabase().getExpenseDao().getAllMediaIdForExpense();
        List<Media> mediasToBeUploadedForBankSubmission = BaseApplication.getInstance().getDatabase().getTransactionDao().getAllMediaIdForTransactions();
        List<Media> mediasToBeUploadedForMachineInspection = BaseApplication.getInstance().getDatabase().getMachineInspectionImageDao().getAllPendingMachineInspectionImageMedia();
        List<Media> mediasToBeUploadedForMachineInspectionOperatorSignature = BaseApplication.getInstance().getDatabase().getMachineInspectionDao().getAllOperatorSignatureMediaIdForSpraying();
        List<Media> mediasToBeUploadedForMachineInspectionAssistantAdminSignature = BaseApplication.getInstance().getDatabase().getMachineInspectionDao().getAllAssistantAdminSignatureMediaIdForSpraying();
        List<Media> mediasToBeUploadedForBookingFarmerKitImages = BaseApplication.getInstance().getDatabase().getBookingDao().getAllBookingFarmerKitImageMedias();
        List<Media> mediasToBeUploadedForBookingProductReceiptImages = BaseApplication.getInstance().getDatabase().getBookingProductReceiptDao().getAllBookingProductReceiptImageMedias();
        List<Media>  mediasToBeUploadedForBookingPackageSignUp = BaseApplication.getInstance().getDatabase().getBookingPackageSignUpMediaDao().getAllPendingPackageSignUpMedias();



        // The module string tells FileUploadUtils and FileUploadResultHandler which feature the
        // file belongs to; each list below uses a different module.
        if (!mediasToBeUploadedForExpense.isEmpty()) {
            for (Media media : mediasToBeUploadedForExpense) {
                try {
                    AppLogger.logInfo(TAG, "mediasToBeUploadedForExpense: Calling service for media id " + media.getId());
                    uploadMedia(media, "expense_images_module", "image/jpeg");
                } catch (Exception e) {
                    return false;
                }
            }
        }

        if (!mediasToBeUploadedForBankSubmission.isEmpty()) {
            for (Media media : mediasToBeUploadedForBankSubmission) {
                try {
                    AppLogger.logInfo(TAG, "mediasToBeUploadedForBankSubmission: Calling service for media id " + media.getId());
                    uploadMedia(media, "bank_deposit_images_module", "image/jpeg");
                } catch (Exception e) {
                    return false;
                }
            }
        }

        if (!mediasToBeUploadedForMachineInspection.isEmpty()) {
            for (Media media : mediasToBeUploadedForMachineInspection) {
                try {
                    AppLogger.logInfo(TAG, "mediasToBeUploadedForMachineInspection: Calling service for media id " + media.getId());
                    uploadMedia(media, "machine_inspection_module", "image/jpeg");
                } catch (Exception e) {
                    return false;
                }
            }
        }

        if (!mediasToBeUploadedForMachineInspectionOperatorSignature.isEmpty()) {
            for (Media media : mediasToBeUploadedForMachineInspectionOperatorSignature) {
                try {
                    AppLogger.logInfo(TAG, "mediasToBeUploadedForMachineInspectionOperatorSignature: Calling service for media id " + media.getId());
                    uploadMedia(media, "machine_inspection_operator_signature_module", "image/jpeg");
                } catch (Exception e) {
                    return false;
                }
            }
        }

        if (!mediasToBeUploadedForMachineInspectionAssistantAdminSignature.isEmpty()) {
            for (Media media : mediasToBeUploadedForMachineInspectionAssistantAdminSignature) {
                try {
                    AppLogger.logInfo(TAG, "mediasToBeUploadedForMachineInspectionAssistantAdminSignature: Calling service for media id " + media.getId());
                    uploadMedia(media, "machine_inspection_assistant_admin_signature_module", "image/jpeg");
                } catch (Exception e) {
                    return false;
                }
            }
        }


        if (!mediasToBeUploadedForBookingFarmerKitImages.isEmpty()) {
            for (Media media : mediasToBeUploadedForBookingFarmerKitImages) {
                try {
                    AppLogger.logInfo(TAG, "mediasToBeUploadedForBookingFarmerKitImages: Calling service for media id " + media.getId());
                    uploadMedia(media, "farmer_kit_image_module", "image/jpeg");
                } catch (Exception e) {
                    return false;
                }
            }
        }
        if (!mediasToBeUploadedForBookingProductReceiptImages.isEmpty()) {
            for (Media media : mediasToBeUploadedForBookingProductReceiptImages) {
                try {
                    AppLogger.logInfo(TAG, "mediasToBeUploadedForBookingProductReceiptImages: Calling service for media id " + media.getId());
                    uploadMedia(media, "booking_campaign_receipt_image_module", "image/jpeg");
                } catch (Exception e) {
                    return false;
                }
            }
        }
        if (!mediasToBeUploadedForBookingPackageSignUp.isEmpty()) {
            for (Media media : mediasToBeUploadedForBookingPackageSignUp) {
                try {
                    // This list's log message reuses the product receipt label, but the module
                    // passed is the agreement image module.
                    AppLogger.logInfo(TAG, "mediasToBeUploadedForBookingProductReceiptImages: Calling service for media id " + media.getId());
                    uploadMedia(media, "booking_campaign_agreement_image_module", "image/jpeg");
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Uploads synchronously and hands a successful result to FileUploadResultHandler; any
     * exception from either call reaches the caller, which uses it to stop the batch.
     */
    public static void uploadMedia(Media media, String module, String mimeType) throws Exception {
        AppLogger.logInfo(TAG, "uploadImages: Calling service for media id " + media.getId());
        // When uploadToS3 returns null, no result handler runs and no exception is thrown, so the
        // caller still counts this media as processed.
        WeMedia newMedia = FileUploadUtils.uploadToS3(media.getLocalMediaPath(), module, mimeType, null);
        if (newMedia != null)
            FileUploadResultHandler.handleFileUploadSuccessful(module, media, newMedia);
    }

    /**
     * Runs on every app start, so the upgrade prompt goes away once an installed build meets the
     * stored minimum.
     */
    private void resetUpgradeFlag() {
        // A missing minVersion reads as 0, so the upgrade flag is cleared whenever nothing is
        // stored or the stored value is at most VERSION_CODE (66).
        if (BuildConfig.VERSION_CODE >= SharedPrefs.getInstance().getInt("minVersion", 0)) {
            SharedPrefs.getInstance().addBoolean("isUpgradeRequired", false);
        }
    }

    /**
     * Opens the security PDF in a browser when forcedClick is true, or else only if it has never
     * been viewed and a network is available.
     */
    public static void showSecurityDocument(final Context context, boolean forcedClick) {
        if (forcedClick || (!SharedPrefs.getInstance().getBoolean("IS_SECURITY_DOCUMENT_VIEWED", false) && NetworkUtils.isNetworkAvailable(context))) {
            try {
                String strUrl = ConfigProvider.getInstance().getSecurityPdfUrl();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
                context.startActivity(browserIntent);
                Toast.makeText(context, context.getString(R.string.message_view_security_document), Toast.LENGTH_LONG).show();
                // The viewed flag is set only after the browser was started, so the document is
                // not offered again on the next start.
                SharedPrefs.getInstance().addBoolean("IS_SECURITY_DOCUMENT_VIEWED", true);
            } catch (Exception e) {
                // If starting the viewer or reading the URL throws, the flag is reset so the
                // automatic prompt comes back next time.
                SharedPrefs.getInstance().addBoolean("IS_SECURITY_DOCUMENT_VIEWED", false);
            }
        }
    }

    /**
     * Emergency logout skips the upload, sync and unregister steps and only redirects; normal
     * logout keeps the user logged in when any of those steps fails.
     */
    public static void logout(final Context context, boolean isEmergencyLogout) {
        if (isEmergencyLogout) {
            forceLogout(context);
        } else {
            fetchTokenAndLogout(context);
        }
    }

    /**
     * Clears preferences and database tables, stops services, then deletes stored files. Callers
     * run it on a background thread after the server steps of logout have succeeded.
     */
    public static void clearAllData() {
        getInstance().clearLocalData();
        getInstance().stopBackgroundServices();
        FileManager.clearAllFiles();
        // getCleverTapApi().x1(new CleverTapListener()): the served clevertap-android-sdk 4.6.4 has
        // no such method nor listener class (CleverTapListener extends its minified i_2), so the
        // call is left out with CleverTapListener; see the README.
    }


    /**
     * The background step does nothing; the AsyncTask only makes the dialog hide and the redirect
     * happen in onPostExecute on the main thread.
     */
    private static void forceLogout(final Context context) {
        DialogUtils.showProgressBar(context, context.getString(R.string.please_wait), false);
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                AppLogger.logInfo(TAG, "clearDataAndRedirectToLogin onPreExecute: ");
            }

            @Override
            protected Boolean doInBackground(Void... v) {
                return true;
            }

            @Override
            protected void onPostExecute(Boolean isSuccessful) {
                DialogUtils.hideProgressDialog();
                redirectToLogin(context);
            }
        }.execute();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * The locale is applied to the base context before it is attached, so resources of the whole
     * app resolve in the saved language.
     */
    @Override
    protected void attachBaseContext(Context base) {
        base = LocaleUtils.applyLocale(base);
        super.attachBaseContext(base);
    }

    public AppDatabase getDatabase() {
        return database;
    }

    /**
     * Call order matters: instance and SharedPrefs first, since the helpers below read them;
     * CleverTap and Firebase Analytics before logUserToAnalytics, which uses both; FileManager
     * before initLogger, which needs the log directory.
     */
    @Override
    public void onCreate() {
        // Registered before super.onCreate so CleverTap receives the callbacks of the very first
        // activity.
        ActivityLifecycleCallback.register(this);
        super.onCreate();
        instance = this;
        SharedPrefs.initialize(this);
        initFileManager();
        initCleverTap();
        initFirebaseAnalytics();
        NotificationHelper.createNotificationChannels(getApplicationContext());
        // Each from-to migration pair for versions 1 to 7 reaching 8 is added, so Room can move a
        // database of any older version to the current one. allowMainThreadQueries lets DAO calls
        // such as those in clearLocalData run on whichever thread calls them.
        database = Room.databaseBuilder(getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                .addMigrations(AppDatabase.MIGRATION_1_2).addMigrations(AppDatabase.MIGRATION_1_3).addMigrations(AppDatabase.MIGRATION_1_4)
                .addMigrations(AppDatabase.MIGRATION_2_3).addMigrations(AppDatabase.MIGRATION_2_4).addMigrations(AppDatabase.MIGRATION_3_4)
                .addMigrations(AppDatabase.MIGRATION_1_5).addMigrations(AppDatabase.MIGRATION_2_5).addMigrations(AppDatabase.MIGRATION_3_5)
                .addMigrations(AppDatabase.MIGRATION_4_5).addMigrations(AppDatabase.MIGRATION_1_6).addMigrations(AppDatabase.MIGRATION_2_6)
                .addMigrations(AppDatabase.MIGRATION_3_6).addMigrations(AppDatabase.MIGRATION_4_6).addMigrations(AppDatabase.MIGRATION_5_6)
                .addMigrations(AppDatabase.MIGRATION_1_7).addMigrations(AppDatabase.MIGRATION_2_7).addMigrations(AppDatabase.MIGRATION_3_7)
                .addMigrations(AppDatabase.MIGRATION_4_7).addMigrations(AppDatabase.MIGRATION_5_7).addMigrations(AppDatabase.MIGRATION_6_7)
                .addMigrations(AppDatabase.MIGRATION_1_8).addMigrations(AppDatabase.MIGRATION_2_8).addMigrations(AppDatabase.MIGRATION_3_8)
                .addMigrations(AppDatabase.MIGRATION_4_8).addMigrations(AppDatabase.MIGRATION_5_8).addMigrations(AppDatabase.MIGRATION_6_8)
                .addMigrations(AppDatabase.MIGRATION_7_8)
                .allowMainThreadQueries()
                .build();

        logUserToAnalytics();
        initLogger();
        registerActivityLifecycleCallbacks(this);
        resetUpgradeFlag();
        initPicasso(this);
        // The token result is not stored; logFcmToken only reads it and discards any failure.
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(task -> logFcmToken(task));

        RemoteConfigUtils.INSTANCE.getRemoteConfig();

        initPluto(this);

        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
    }

    /**
     * The checks run in a fixed order and the first one that matches wins; a user with both admin
     * view and field officer login is reported as ADMIN_EMPLOYEE. With no match the default is
     * ADMIN_APP_EMPLOYEE.
     */
    private String getUserType() {
        if (AuthoritiesProvider.getInstance().hasAdminView())
            return "ADMIN_EMPLOYEE";
        else if (AuthoritiesProvider.getInstance().hasBDOLogin())
            return "BUSINESS_DEVELOPMENT_OFFICER";
        else if (AuthoritiesProvider.getInstance().hasFOLogin())
            return "FIELD_OFFICER";
        else if (AuthoritiesProvider.getInstance().hasAssistantAdminView())
            return "ASSISTANT_ADMIN";
        else if (AuthoritiesProvider.getInstance().hasTerritoryManagerLogin())
            return "TERRITORY_MANAGER";
        else if (AuthoritiesProvider.getInstance().hasClusterInchargeLogin())
            return "CLUSTER_INCHARGE";
        else if (AuthoritiesProvider.getInstance().hasZonalMarketingMangerLogin())
            return "ZONAL_MARKETING_MANAGER";
        else if (AuthoritiesProvider.getInstance().hasZonalSalesMangerLogin())
            return "ZONAL_SALES_MANAGER";
        else if (AuthoritiesProvider.getInstance().hasZonalServiceMangerLogin())
            return "ZONAL_SERVICE_MANAGER";
        else if (AuthoritiesProvider.getInstance().hasSBUHeadLogin())
            return "SBU_HEAD";
        else if (AuthoritiesProvider.getInstance().hasAssistantBdoLogin()) {
            return "ASSISTANT_BUSINESS_DEVELOPMENT_OFFICER";
        }
        return "ADMIN_APP_EMPLOYEE";
    }

    private void initPluto(Context context) {
        try {
            Pluto.INSTANCE.initialize(context);
        } catch (Exception exception) {
            AppLogger.logErrorWithThrowable(TAG, "initPluto: ", exception);
        }
    }

    private void initCleverTap() {
        try {
            // Any failure leaves cleverTapApi null, and logUserToAnalytics then fails inside its
            // own catch.
            cleverTapApi = CleverTapAPI.getDefaultInstance(getApplicationContext());
        } catch (Exception ignore) {

        }
    }

    private void initFileManager() {
        try {
            FileManager.init(this);
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(TAG, "initializeFileManager: Error in initialization of file manager " + e.getMessage(), e);
        }
    }

    private void initFirebaseAnalytics() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        isAppInBackground = false;
        lifecycleState = "created";
    }

    @Override
    public void onActivityStarted(Activity activity) {
        lifecycleState = "started";
    }

    /**
     * Differential parsing is allowed only while an activity that declares it can handle it is on
     * screen.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        lifecycleState = "resumed";
        canParseDifferentialData = activity instanceof SyncRepository.DifferentialParsable;
    }

    /**
     * Pausing does not mark the app as backgrounded; that only happens later in onTrimMemory.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        lifecycleState = "paused";
        isAppInBackground = false;
        canParseDifferentialData = true;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        lifecycleState = "destroyed";
    }

    /**
     * The app counts as backgrounded only if the last activity callback was a pause or stop when
     * the system asks to trim memory, and the last usage time is recorded at that moment.
     */
    @Override
    public void onTrimMemory(int level) {
        if (lifecycleState != null && (lifecycleState.equals("paused") || lifecycleState.equals("stopped"))) {
            isAppInBackground = true;
            canParseDifferentialData = true;
            // Update last usage time
            SessionRepository.getInstance().updateLastUsageTime();
        }
        super.onTrimMemory(level);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        lifecycleState = "stopped";
    }

    public static boolean isLoggedIn() {
        return SharedPrefs.getInstance().getBoolean("isLoggedIn", false);
    }

    /**
     * getResult throws when fetching the token failed; the outer catch then shows the error toast
     * and hides the progress dialog that fetchTokenAndLogout opened.
     */
    private static void logoutWithToken(final Context context, Task<String> token) {
        try {
            String fcmToken = token.getResult();
            AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    AppLogger.logInfo(TAG, "clearDataAndRedirectToLogin onPreExecute: ");
                }

                @Override
                protected Boolean doInBackground(Void... v) {
                    AppLogger.logInfo(TAG, "clearDataAndRedirectToLogin doInBackground: ");
                    boolean successful = false;

                    try {
                        // Upload pending images.
                        // Call push sync API.
                        //Unregister for notifications.
                        if (uploadPendingImages() && pushSyncData(context) && unregisterNotifications(fcmToken))
                            successful = true;
                    } catch (Exception e) {
                        AppLogger.logErrorWithThrowable(TAG, "logout doInBackground: ", e);
                    }

                    if (successful) {
                        // Clearing runs here on the background thread, before onPostExecute
                        // redirects, so the login screen never sees old data.
                        clearAllData();
                        return true;
                    }

                    return false;
                }

                @Override
                protected void onPostExecute(Boolean isSuccessful) {
                    super.onPostExecute(isSuccessful);
                    AppLogger.logInfo(TAG, "clearDataAndRedirectToLogin onPostExecute: isSuccessful" + isSuccessful);
                    DialogUtils.hideProgressDialog();
                    if (isSuccessful) {
                        redirectToLogin(context);
                    } else {
                        Toast.makeText(context, R.string.default_error, Toast.LENGTH_SHORT).show();
                    }
                }
            };
            task.execute();
        } catch (Exception e) {
            Toast.makeText(context, R.string.default_error, Toast.LENGTH_SHORT).show();
            DialogUtils.hideProgressDialog();
        }
    }

    /**
     * getResult throws when the token task failed; the catch keeps that error from escaping the
     * completion listener.
     */
    private static void logFcmToken(Task<String> token) {
        try {
            token.getResult();
        } catch (Exception ignore) {

        }
    }


    /**
     * Any failure to read the URL or start a browser is ignored without telling the user.
     */
    public static void openPrivacyPolicy(final Context context, boolean forcedClick) {
        try {
            String strUrl = ConfigProvider.getInstance().getPrivacyPolicyUrl();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
            context.startActivity(browserIntent);
        } catch (Exception ignore) {

        }
    }

    /**
     * The progress dialog shown here is hidden by logoutWithToken on every outcome, so both must
     * keep being changed together.
     */
    private static void fetchTokenAndLogout(final Context context) {
        DialogUtils.showProgressBar(context, context.getString(R.string.please_wait), false);
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(token -> logoutWithToken(context, token));
    }

    /**
     * Pushes the pending sync data to the server.
     * @return Success result after pushing sync data to the server.
     */
    public static boolean pushSyncData(final Context context) {

        AppLogger.logInfo(TAG, "pushAllSyncData: ");
        AppLogger.logInfo(TAG, "doInBackground: logout Data Upload");
        // Its result is one of the three conditions that decide whether logout goes ahead.
        return SyncDatabasesZipTask.sendBatchedPacketsToServer();
    }

    /**
     * Marks the user as logged out and starts the splash screen in a fresh task. The context is
     * cast to Activity so the caller can be finished, so it must be an Activity.
     */
    private static void redirectToLogin(final Context context) {
        SharedPrefs.getInstance().addBoolean("isLoggedIn", false);
        Intent intent = SplashScreenActivity.Companion.newIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can bring the system locale back, so the saved locale is applied
        // again.
        LocaleUtils.applyLocale(this);
    }

    /**
     * Log the details of the user in Firebase Analytics, Crashlytics and CleverTap
     */
    public void logUserToAnalytics() {
        // Does nothing when logged out; onCreate calls it so a user already logged in is
        // identified again on each app start.
        if (isLoggedIn()) {

            // Firebase analytics
            firebaseAnalytics.setUserId(String.valueOf(UserProvider.getInstance()
                    .getEmployeeServerId()));

            // Firebase crashlytics
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(UserProvider.getInstance()
                    .getEmployeeServerId()));

            // Adds a breadcrumb line to the Crashlytics log of the next crash report.
            FirebaseCrashlytics.getInstance().log("logUserToFabric");

            // Clever tap

            try {
                HashMap<String, Object> profileUpdate = new HashMap<>();
                profileUpdate.put("EMPLOYEE_CODE", UserProvider.getInstance().getEmployeeCode());
                profileUpdate.put("EMPLOYEE_SERVER_ID", UserProvider.getInstance().getEmployeeServerId());
                profileUpdate.put("Name", UserProvider.getInstance().getEmployeeName());
                profileUpdate.put("APP_FLAVOR", BuildConfig.FLAVOR);
                profileUpdate.put("Identity", UserProvider.getInstance().getEmployeeServerId());
                profileUpdate.put("userType", getUserType());

                // onUserLogin is sent only the first time and pushProfile after that. The flag is
                // saved before the call, so if onUserLogin throws it is not tried again.
                if (!SharedPrefs.getInstance().getBoolean("ON_USER_LOGIN_CALLED", false)) {
                    SharedPrefs.getInstance().addBoolean("ON_USER_LOGIN_CALLED", true);
                    cleverTapApi.onUserLogin(profileUpdate);
                } else {
                    cleverTapApi.pushProfile(profileUpdate);
                }
            } catch (Exception exception) {
                AppLogger.logErrorWithThrowable(TAG, "logUserToFabricAndCleverTap: ", exception);
            }
        }
    }

    /**
     * Preferences are cleared first, then each table is emptied one by one; the database file and
     * its schema remain.
     */
    public void clearLocalData() {
        // Clear shared preferences
        SharedPrefs.getInstance().clearSharedPreferences();
        getDatabase().getAuthoritiesDao().deleteAll();
        getDatabase().getConfigDao().deleteAll();
        getDatabase().getExpenseDao().deleteAll();
        getDatabase().getCropDao().deleteAll();
        getDatabase().getEmployeeDao().deleteAll();
        getDatabase().getProductSkuDao().deleteAll();
        getDatabase().getTransactionDao().deleteAll();
        getDatabase().getUserDao().deleteAll();
        getDatabase().getMediaDao().deleteAll();
        getDatabase().getFarmerDao().deleteAll();
        getDatabase().getGeographyDao().deleteAll();
        getDatabase().getBookingDao().deleteAll();
        getDatabase().getSyncTableDao().deleteAll();
        getDatabase().getSoilTypeDao().deleteAll();
        getDatabase().getIrrigationDao().deleteAll();
        getDatabase().getFarmerCategoryDao().deleteAll();
        getDatabase().getPaymentDao().deleteAll();
        getDatabase().getTripDao().deleteAll();
        getDatabase().getTripLocationDao().deleteAll();
        getDatabase().getMeetingDao().deleteAll();
        getDatabase().getMachineInspectionCheckpointDao().deleteAll();
        getDatabase().getMachineInspectionImageDao().deleteAll();
        getDatabase().getMachineEmployeeDetailDao().deleteAll();
        getDatabase().getMachineInspectionDao().deleteAll();
        getDatabase().getControllerFirmwareDao().deleteAll();
        getDatabase().getReverseControllerDao().deleteAll();
        getDatabase().getBookingProductReceiptDao().deleteAll();
        getDatabase().getSeedVarietyDao().deleteAll();
        getDatabase().getBookingSprayingSequenceDao().deleteAll();
        getDatabase().getBookingPackageTypeDao().deleteAll();
        getDatabase().getBookingPackageSignUpMediaDao().deleteAll();


    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        // No renderer-specific setup is needed.
        switch (renderer) {
            case LATEST:
                break;
            case LEGACY:
                break;
        }
    }
}
