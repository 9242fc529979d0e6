/*
 * Resolves configuration values by string key, returning a value cached in memory when one is
 * present and otherwise a built-in fallback. Values enter the cache through addConfig or the
 * map-copying constructor and leave through either clearCache method, after which getConfig falls
 * back again. Keys are the string constants in ConfigMasterKey, and getDefault maps fourteen of
 * them to like-named constants in Defaults. Any other key without a cached value resolves to an
 * empty string.
 */
package com.rendalix.admin.data.local;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.rendalix.admin.data.local.db.entities.Config;

public class ConfigCacheService {

    /**
     * Has no members and no retention or target, so under Java's default class retention it cannot
     * be read by reflection at run time. It only marks String parameters that expect a
     * ConfigMasterKey value.
     */
    public @interface ConfigKey{
    }

    /**
     * Holds explicit values that take precedence over Defaults; an entry whose value is null
     * counts as absent in getConfig.
     */
    private ArrayMap<String, String> configCache = new ArrayMap<>();

    public ConfigCacheService() {
    }

    public ConfigCacheService(ArrayMap<String, String>  configMap){
        // Entries are copied in, so later changes to the caller's map don't reach this cache. The
        // cast selects the Map overload of putAll instead of the SimpleArrayMap one.
        this.configCache.putAll((java.util.Map<String, String>) configMap);
    }

    private String getDefault(@ConfigKey String key) {
        // Switching on a String needs compile-time constant labels, which the literal-initialised
        // ConfigMasterKey fields are. A null key throws NullPointerException here.
        switch (key) {

            case ConfigMasterKey.S3_BUCKET_NAME:
                return Defaults.S3_BUCKET_NAME;

            case ConfigMasterKey.S3_REGION_NAME:
                return Defaults.S3_REGION_NAME;

            case ConfigMasterKey.LOCATION_INTERVAL:
                return Defaults.LOCATION_INTERVAL;

            case ConfigMasterKey.S3_LOCATION_BUCKET_NAME:
                return Defaults.S3_LOCATION_BUCKET_NAME;

            case ConfigMasterKey.S3_LOCATION_REGION_NAME:
                return Defaults.S3_LOCATION_REGION_NAME;

            case ConfigMasterKey.TRIP_LOCATION_SYNC_INTERVAL_IN_MILLIS:
                // The value is text in milliseconds: "300000" / 1000 / 60 gives 5 minutes.
                return Defaults.TRIP_LOCATION_SYNC_INTERVAL_IN_MILLIS;

            case ConfigMasterKey.INACTIVE_DAYS_FOR_AUTO_LOGOUT:
                return Defaults.INACTIVE_DAYS_FOR_AUTO_LOGOUT;

            case ConfigMasterKey.INACTIVE_DAYS_FOR_PASSWORD_ENTRY:
                return Defaults.INACTIVE_DAYS_FOR_PASSWORD_ENTRY;

            case ConfigMasterKey.ACKNOWLEDGEMENT_RECURRING_TIME_MIN:
                return Defaults.ACKNOWLEDGEMENT_RECURRING_TIME_MIN;

            case ConfigMasterKey.DIFFERENTIAL_RECURRING_TIME_MIN:
                return Defaults.DIFFERENTIAL_RECURRING_TIME_MIN;

            case ConfigMasterKey.RSA_PUBLIC_KEY:
                return Defaults.RSA_PUBLIC_KEY;

            case ConfigMasterKey.SQS_QUEUE_URL:
                return Defaults.SQS_QUEUE_URL;

            case ConfigMasterKey.SQS_REGION_NAME:
                return Defaults.SQS_REGION_NAME;

            case ConfigMasterKey.COST_PER_ACREAGE:
                return Defaults.COST_PER_ACREAGE;

        }
        // A Defaults field is used only if it has a case above. Every other key, for example
        // BOOKING_NUMBER, yields an empty string rather than null.
        return "";
    }

    public void addConfig(@ConfigKey String configKey, String configValue) {
        // Replaces any earlier value for the key. Storing null is allowed, and getConfig then
        // returns the default; for example, addConfig(LOCATION_INTERVAL, null) makes getConfig
        // give "30".
        this.configCache.put(configKey, configValue);
    }

    public void clearCache() {
        this.configCache.clear();
    }

    public void clearCache(@ConfigKey String configKey) {
        // Removing one key makes only that key fall back to its default, while clearCache()
        // empties all of them.
        this.configCache.remove(configKey);
    }

    @Nullable
    public String getConfig(@ConfigKey String configKey) {
        String value = this.configCache.get(configKey);
        // With nothing cached, getConfig(INACTIVE_DAYS_FOR_AUTO_LOGOUT) returns "5"; after
        // addConfig of "7" for that key, it returns "7". Every fallback in getDefault is a
        // non-null string.
        return value != null ? value : getDefault(configKey);
    }

    public void addConfig(@NonNull Config configEntity) {

    }

    /**
     * Only the fourteen String fields named in getDefault feed getConfig. Numeric settings among
     * them, such as LOCATION_INTERVAL, are kept as text, and the numeric-typed fields here are not
     * reachable through getConfig.
     */
    public interface Defaults {
        Double BIG_BIGHA_VALUE = 0.67;
        String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCg4kgfftrQZbM5eicnaZbgWTSoz0irqvmxPcXI7xeNgyv7W+pt5llpJjel7lThg7xazmdyAQnxptiW9eydzpL0Fe/p8bYPZIwhHuxvBMwFtVi5srmdnkRZfUL521fIENJS0D9moxiv4QrYNO4cqIwKcFN6FP5xHo7iTwStY/0GfwIDAQAB";
        Integer CYCLE_START_DAY = 26;
        Long XLOG_CLEAR_STRATEGY_TIME = 2592000000L;
        String AFS_IOT_BLE_URL = "https://iot-ble.example/Production/";
        String SQS_QUEUE_URL = "https://sqs.us-east-2.amazonaws.com/123456789012/sample-qa.fifo";
        String SQS_REGION_NAME = "us-east-2";
        int ALARM_HOUR = 8;
        int ALARM_MINUTE = 0;
        String FARMER_LOCATION_ERROR_MARGIN = "30";
        String CREATE_BOOKING_URL = "http://203.0.113.10:8080/admin/booking";
        String BOOKING_NUMBER = "+91 9000000000";

        //Cycle Display Limit
        int YEARLY_CYCLE_DISPLAY_LIMIT = 5;

        //Camera
        int MAX_IMAGE_COUNT_FOR_PHOTO_PICKER = 200;

        // Config Defaults values
        long MAX_SYNC_REQUEST_SIZE = 150000L;
        int MIN_DATE_MANUAL_ENTRY = -2;
        String S3_BUCKET_NAME = "sample-uat-client-bucket";
        String S3_REGION_NAME = "us-east-2";
        String LOCATION_INTERVAL = "30";
        String S3_LOCATION_BUCKET_NAME = "sample-uat-client-bucket";
        String S3_LOCATION_REGION_NAME = "us-east-2";
        String S3_TRIP_LOCATION_BUCKET_NAME = "sample-trip-tracking-data-dev";
        String TRIP_LOCATION_SYNC_INTERVAL_IN_MILLIS = "300000";
        String INACTIVE_DAYS_FOR_PASSWORD_ENTRY = "2";
        String INACTIVE_DAYS_FOR_AUTO_LOGOUT = "5";
        String DIFFERENTIAL_RECURRING_TIME_MIN = "120";
        String ACKNOWLEDGEMENT_RECURRING_TIME_MIN = "10";

        String AWS_ACCESS_KEY = "";
        String AWS_SECRET_KEY = "";
        String AWS_LOCATION_ACCESS_KEY = "";
        String AWS_LOCATION_SECRET_KEY = "";

        String COST_PER_ACREAGE = "0";

        String TERMS_AND_CONDITION_URL_ENGLISH = "https://static.example/terms-and-conditions-english.html";
        String TERMS_AND_CONDITION_URL_HINDI = "https://static.example/terms-and-conditions-hindi.html";
        String SERVICE_URL = "https://service.example/default/interceptor-prod/";

        float LOCATION_DISTANCE = 500;
        float LOCATION_SPEED = 15;
        float LOCATION_ACCURACY = 200;
        String ADMIN_PRIVACY_POLICY_URL = "https://privacy.example/privacy_policy/";

        String SECURITY_PDF_URL = "https://files.example/safety_pdf/Road%2BSafety.pdf";

    }

    /**
     * Keys are matched as exact, case-sensitive strings in mixed styles (camel case, leading
     * capitals, underscores), so each must be copied exactly. Keys used as case labels in
     * getDefault must stay distinct, or the switch will not compile.
     */
    public interface ConfigMasterKey {

        String MINIMUM_SCORECARD_TIME = "minimumScorecardTime";

        String MAXIMUM_SCORECARD_TIME = "maximumScorecardTime";

        String BOOKING_NUMBER = "bookingNumber";

        String FARMER_LOCATION_ERROR_MARGIN = "farmerLocationErrorMarginThreshold";

        String YEARLY_CYCLE_DISPLAY_LIMIT = "yearlyCycleDisplayLimit";

        String AFS_IOT_BLE_PROD_URL = "afsIotBleProdUrl";

        String AFS_IOT_BLE_QA_URL = "afsIotBleQaUrl";

        String CREATE_BOOKING_URL = "bookingPageURL";

        String LOCATION_SPEED = "locationSpeed";

        String LOCATION_ACCURACY = "locationAccuracy";

        String LOCATION_DISTANCE = "locationDistance";

        String CYCLE_START_DAY = "cycleStartDay";

        String COST_PER_ACREAGE = "costPerAcreage";

        String ADMIN_PRIVACY_POLICY_URL = "adminPrivacyPolicyUrl";

        String SECURITY_PDF_URL = "securityPdfUrl";

        String RSA_PUBLIC_KEY = "rsaPublicKey";

        String MAX_IMAGE_COUNT_FOR_PHOTO_PICKER = "maxImageCountForPhotoPicker";

        String LOCATION_INTERVAL = "locationInterval";

        String DIFFERENTIAL_RECURRING_TIME_MIN = "DifferentialRecurringTimeMin";

        String ACKNOWLEDGEMENT_RECURRING_TIME_MIN = "AcknowledgementRecurringTimeMin";

        String SERVICE_URL = "serviceURL";

        //Config Key for password entry
        String INACTIVE_DAYS_FOR_PASSWORD_ENTRY = "XDaysForPasswordEntry";

        //Config Key for auto logout
        String INACTIVE_DAYS_FOR_AUTO_LOGOUT = "XDaysForLogout";

        String DAILY_ALARM_HOUR = "dailyAlarmHour";

        String DAILY_ALARM_MINUTE = "dailyAlarmMinute";

        String TERMS_AND_CONDITION_URL_ENGLISH = "termsAndConditionsS3URLEnglish";

        String TERMS_AND_CONDITION_URL_HINDI = "termsAndConditionsS3URLHindi";

        String MAX_SYNC_REQUEST_SIZE = "max_sync_request_size";

        String XLOG_CLEAR_STRATEGY_TIME = "xlogClearStrategyTime";

        String PASSWORD_HASH = "password_hash";

        String MIN_DATE_MANUAL_ENTRY = "min_date_manual_entry";

        //S3 Bucket
        String S3_BUCKET_NAME = "S3BucketName";

        String S3_REGION_NAME = "S3RegionName";

        //S3 Location Bucket
        String S3_LOCATION_BUCKET_NAME = "locationTrackerS3BucketName";

        String S3_LOCATION_REGION_NAME = "locationTrackerS3RegionName";

        String S3_TRIP_LOCATION_BUCKET_NAME = "locationTripS3BucketName";

        String SQS_QUEUE_URL = "SQSQueueURL";

        String SQS_REGION_NAME = "SQSRegionName";

        //AWS Auth Cred

        String AWS_LOCATION_ACCESS_KEY = "locationTrackerAWSAccessKey";

        String AWS_LOCATION_SECRET_KEY = "locationTrackerAWSSecretKey";

        String TRIP_LOCATION_SYNC_INTERVAL_IN_MILLIS = "tripLocationSyncIntervalInMillis";

        String TRIP_LOCATION_INTERVAL_IN_MILLIS = "tripLocationIntervalInMillis";

        String AWS_ACCESS_KEY = "AWSAccessKey";

        String AWS_SECRET_KEY = "AWSSecretKey";
    }

}
