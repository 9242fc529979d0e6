/*
 * Reads app settings stored as key and value rows through ConfigDao, converts each value to the
 * type the caller needs, and supplies a default when the setting is absent. Getters that
 * null-check the row fall back only when the key is missing, so an unparseable stored value throws
 * NumberFormatException to the caller. Getters wrapped in try/catch fall back on any exception: a
 * missing row (getValue on null) or text that is not a number. Each call queries the DAO again, so
 * a changed row is seen on the next call.
 */
package com.rendalix.admin.data.repositories;

import androidx.annotation.Nullable;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.ConfigCacheService;
import com.rendalix.admin.data.local.db.dao.ConfigDao;
import com.rendalix.admin.data.local.db.entities.Config;
import com.rendalix.admin.data.remote.model.terms_and_conditions.TermsAndConditionsUrlInEnglish;
import com.rendalix.admin.data.remote.model.terms_and_conditions.TermsAndConditionsUrlInHindi;
import com.rendalix.admin.file_upload.ServiceURLCredentials;
import com.rendalix.admin.utils.DateUtils;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConfigProvider implements BaseRepository<Config> {

  private static final String TAG = ConfigProvider.class.getSimpleName();
  /**
   * Set by the private constructor, so getInstance creates one instance on first use and reuses it
   * afterwards.
   */
  private static ConfigProvider repositoryInstance;
  private ConfigCacheService serviceInstance;
  private ConfigDao configDao;

  /**
   * Private, so instances come only from getInstance.
   */
  private ConfigProvider() {
    repositoryInstance = this;
    configDao = BaseApplication.getInstance().getDatabase().getConfigDao();
  }

  public static ConfigProvider getInstance() {
    return repositoryInstance == null ? new ConfigProvider() : repositoryInstance;
  }

  @Override
  public void deactivate(Config entity) {

  }

  @Nullable
  @Override
  public List<Config> fetchAll() {
    return null;
  }

  @Nullable
  @Override
  public List<Config> fetchAllActive() {
    return null;
  }

  @Nullable
  @Override
  public Config fetchById(long id) {
    // The BaseRepository fetch methods return null here; settings are read only through the named
    // getters.
    return null;
  }

  @Nullable
  @Override
  public Config fetchByRemoteId(long id) {
    return null;
  }

  /**
   * Stored in minutes and returned in seconds. With no usable value the default 5 gives 300, and a
   * stored 10 gives 600.
   */
  public long getAcknowledgementRecurringTimeInSec() {
    long ack = 5;
    try {
      ack = Long.valueOf(
        configDao.getConfig("AcknowledgementRecurringTimeMin").getValue());
    } catch (Exception e) {
    }
    return TimeUnit.MINUTES.toSeconds(ack);
  }

  public String getBLEConnectionProdUrl(){
    Config config = configDao.getConfig("afsIotBleProdUrl");
    String bleConnectionProdUrl;

    if(config != null){
      bleConnectionProdUrl = config.getValue();
    } else {
      // Only a missing row falls back; a present row's value is returned as stored, even when
      // empty.
      bleConnectionProdUrl = "https://ble-api.example/Production/";
    }

    return bleConnectionProdUrl;
  }

  public String getBLEConnectionQaUrl(){
    Config config = configDao.getConfig("afsIotBleQaUrl");
    String bleConnectionQaUrl;

    if(config != null){
      bleConnectionQaUrl = config.getValue();
    } else {
      // No QA link is configured: the screen says so rather than sending QA to production.
      bleConnectionQaUrl = null;
    }

    return bleConnectionQaUrl;
  }

  public String getBookingNumber() {
    Config config = configDao.getConfig("bookingNumber");
    String bookingNumberStr;

    if (config != null) {
      bookingNumberStr = config.getValue();
    } else {
      bookingNumberStr = "+91 0000000000";
    }
    return bookingNumberStr;
  }

  public double getCostPerAcreage() {
    Config config = configDao.getConfig("costPerAcreage");
    double costPerAcreageValue;
    if (config != null) {
      // A stored value that is not numeric throws here, since only the missing-row case has a
      // default.
      costPerAcreageValue = Double.parseDouble(config.getValue());
    } else {
      costPerAcreageValue = Double.parseDouble(ConfigCacheService.Defaults.COST_PER_ACREAGE);
    }
    return costPerAcreageValue;
  }

  public Integer getCycleStartDay() {
    Config config = configDao.getConfig("cycleStartDay");
    if (config != null) {
      // Parsed only when the row exists; an unparseable value throws instead of returning
      // CYCLE_START_DAY.
      return Integer.parseInt(config.getValue());
    }
    return ConfigCacheService.Defaults.CYCLE_START_DAY;
  }

  public int getDailyAlarmHour() {
    int dailyAlarmReminderHour = ConfigCacheService.Defaults.ALARM_HOUR;
    try {
      // Any failure, including a missing row, keeps ALARM_HOUR. The minute getter below follows
      // the same rule with ALARM_MINUTE.
      dailyAlarmReminderHour = Integer.valueOf(
        configDao.getConfig("dailyAlarmHour").getValue());
    } catch (Exception e) {
    }
    return dailyAlarmReminderHour;
  }

  public int getDailyAlarmMinute() {
    int dailyAlarmReminderMin = ConfigCacheService.Defaults.ALARM_MINUTE;
    try {
      dailyAlarmReminderMin = Integer.valueOf(
        configDao.getConfig("dailyAlarmMinute").getValue());
    } catch (Exception e) {
    }
    return dailyAlarmReminderMin;
  }

  public long getDifferentialRecurringTimeInSec() {
    long diff = 5;
    try {
      diff = Long.valueOf(
        configDao.getConfig("DifferentialRecurringTimeMin").getValue());
    } catch (Exception e) {
    }
    // Same minute-to-second conversion as the acknowledgement interval, with the same 5-minute
    // default, i.e. 300 seconds.
    return TimeUnit.MINUTES.toSeconds(diff);
  }
  public Integer getFarmerLocationErrorMargin() {

    Integer error;
    try {
      error = Integer
        .valueOf(configDao.getConfig("farmerLocationErrorMarginThreshold")
          .getValue());
    } catch (Exception e) {
      // Reached both for a missing key and for a non-numeric threshold.
      error = Integer.valueOf(ConfigCacheService.Defaults.FARMER_LOCATION_ERROR_MARGIN);
    }
    return error;
  }

  public long getInactiveDaysForPasswordEntry() {
    int daysInactive = 0;
    try {
      daysInactive = Integer.valueOf(
        configDao.getConfig("XDaysForPasswordEntry").getValue());
    } catch (Exception e) {
    }
    // Stored in days and returned in milliseconds. The default 0 yields 0, and 30 yields
    // 2,592,000,000 (30 × 86,400,000).
    return TimeUnit.DAYS.toMillis(daysInactive);
  }

  public float getLocationAccuracy() {
    Config config = configDao.getConfig("locationAccuracy");
    float locationAccuracy;
    if (config != null) {
      // Float.valueOf accepts decimal text such as 25.5; the default applies only when the row is
      // absent.
      locationAccuracy = Float.valueOf(config.getValue());
    } else {
      locationAccuracy = ConfigCacheService.Defaults.LOCATION_ACCURACY;
    }
    return locationAccuracy;
  }

  public float getLocationDistance() {
    float locationDistance;
    Config config = configDao.getConfig("locationDistance");
    if (config != null) {
      locationDistance = Float.valueOf(config.getValue());
    } else {
      locationDistance = ConfigCacheService.Defaults.LOCATION_DISTANCE;
    }
    return locationDistance;
  }

  public Double getLocationSpeed() {

    double locationNumberSpeed;
    Config config = configDao.getConfig("locationSpeed");
    if (config != null) {
      // The double is boxed into the returned Double, so this method yields a value or throws, but
      // never returns null.
      locationNumberSpeed = Double.valueOf(config.getValue());
    } else {
      locationNumberSpeed = ConfigCacheService.Defaults.LOCATION_SPEED;
    }
    return locationNumberSpeed;
  }

  public int getMaxImageCountForPhotoPicker() {

    int photoPickerLimit = ConfigCacheService.Defaults.MAX_IMAGE_COUNT_FOR_PHOTO_PICKER;
    try {
      // Because parseInt sits inside the try, a missing or non-numeric limit leaves
      // MAX_IMAGE_COUNT_FOR_PHOTO_PICKER in place.
      photoPickerLimit = Integer.parseInt(
        configDao.getConfig("maxImageCountForPhotoPicker").getValue());
    } catch (Exception e) {
    }
    return photoPickerLimit;
  }

  public long getMaxScoreCardTime() {
    long maxScoreCardTime;
    try {
      maxScoreCardTime = Long
        .parseLong(configDao.getConfig("maximumScorecardTime").getValue());
    } catch (Exception e) {

      // The fallback is the last millisecond of the current month in the default time zone. Each
      // field is set to its actual maximum, so in a 30-day month the result is day 30 at
      // 23:59:59.999.
      Calendar cal = Calendar.getInstance();

      cal.set(Calendar.DAY_OF_MONTH,
        cal.getActualMaximum(Calendar.DAY_OF_MONTH));
      cal.set(Calendar.HOUR_OF_DAY,
        cal.getActualMaximum(Calendar.HOUR_OF_DAY));
      cal.set(Calendar.MINUTE, cal.getActualMaximum(Calendar.MINUTE));
      cal.set(Calendar.SECOND, cal.getActualMaximum(Calendar.SECOND));
      cal.set(Calendar.MILLISECOND,
        cal.getActualMaximum(Calendar.MILLISECOND));
      maxScoreCardTime = cal.getTimeInMillis();
    }
    return maxScoreCardTime;
  }

  public long getMaxSyncRequestSize() {
    long maxSyncRequestSize;
    try {
      maxSyncRequestSize = Long
        .parseLong(configDao.getConfig("max_sync_request_size").getValue());
    } catch (Exception e) {
      // A parse failure or a missing key both fall back to MAX_SYNC_REQUEST_SIZE.
      maxSyncRequestSize = ConfigCacheService.Defaults.MAX_SYNC_REQUEST_SIZE;
    }
    return maxSyncRequestSize;
  }

  public int getMinDateManualEntry() {
    int minDate;
    try {
      minDate = Integer
        .parseInt(configDao.getConfig("min_date_manual_entry").getValue());
    } catch (Exception e) {
      // A missing key or an unparseable value gives MIN_DATE_MANUAL_ENTRY.
      minDate = ConfigCacheService.Defaults.MIN_DATE_MANUAL_ENTRY;
    }
    return minDate;
  }

  public long getMinScoreCardTime() {
    long minScoreCardTime;
    try {
      minScoreCardTime = Long
        .parseLong(configDao.getConfig("minimumScorecardTime").getValue());
    } catch (Exception e) {

      // The fallback is the first day of the current month at 00:00:00.000. Unlike the maximum,
      // this calendar comes from DateUtils.getCalendar().
      Calendar cal = DateUtils.getCalendar();

      cal.set(Calendar.DAY_OF_MONTH,
        cal.getActualMinimum(Calendar.DAY_OF_MONTH));
      cal.set(Calendar.HOUR_OF_DAY,
        cal.getActualMinimum(Calendar.HOUR_OF_DAY));
      cal.set(Calendar.MINUTE, cal.getActualMinimum(Calendar.MINUTE));
      cal.set(Calendar.SECOND, cal.getActualMinimum(Calendar.SECOND));
      cal.set(Calendar.MILLISECOND,
        cal.getActualMinimum(Calendar.MILLISECOND));
      // Together with the getMaxScoreCardTime fallback, this gives a default window covering the
      // whole current month.
      minScoreCardTime = cal.getTimeInMillis();
    }
    return minScoreCardTime;
  }

  public String getPrivacyPolicyUrl() {
    String url = null;
    try {
      // A missing row makes getValue throw, and the exception is swallowed, leaving url null for
      // the check below. A stored null value takes the same path.
      url = configDao.getConfig("adminPrivacyPolicyUrl").getValue();
    } catch (Exception e) {

    }

    if (url == null) {
      url = "https://company.example/afs_privacy_policy/";
    }

    return url;
  }

  public String getRSAPublicKey() {
    String key;
    Config config = configDao.getConfig("rsaPublicKey");

    if (config != null) {
      key = config.getValue();
    } else {
      // The built-in key is used only when no rsaPublicKey row is stored; a stored value replaces
      // it unchanged.
      key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCg4kgfftrQZbM5eicnaZbgWTSoz0irqvmxPcXI7xeNgyv7W+pt5llpJjel7lThg7xazmdyAQnxptiW9eydzpL0Fe/p8bYPZIwhHuxvBMwFtVi5srmdnkRZfUL521fIENJS0D9moxiv4QrYNO4cqIwKcFN6FP5xHo7iTwStY/0GfwIDAQAB";
    }

    return key;
  }

  public String getS3ClientBucketName() {
    Config config = configDao.getConfig("S3BucketName");
    String clientBucketName;
    if (config != null) {
      // Stored bucket names are trimmed of surrounding whitespace; the literal fallback is used as
      // written.
      clientBucketName = config.getValue().trim();
    } else {
      clientBucketName = "sample-uat-client-bucket";
    }

    return clientBucketName;
  }

  public String getS3TripLocationBucketName() {
    // The default is assigned first and overwritten only when a row exists, which gives the same
    // outcome as the if/else getters.
    String tripLocationBucket = "afs-trip-tracking-data-dev";
    Config config = configDao.getConfig("locationTripS3BucketName");
    if (config != null) {
      tripLocationBucket = config.getValue().trim();
    }

    return tripLocationBucket;
  }

  public String getSecurityPdfUrl() {
    Config config = configDao.getConfig("securityPdfUrl");
    String amazonS3Url;
    if (config != null) {
      // The stored value is returned without trimming, unlike the bucket, service and terms
      // getters.
      amazonS3Url = config.getValue();
    } else {
      amazonS3Url =
        "https://s3.ap-south-1.amazonaws.com/afs-operations/safety_pdf/Sample%2B-Road"
          + "%2BSafety.pdf";
    }

    return amazonS3Url;
  }

  public ServiceURLCredentials getServiceURLCredentials() {
    Config config = configDao.getConfig("serviceURL");
    String serviceURL;
    if (config != null) {
      // Trimmed before being wrapped, so stray spaces in the stored address do not reach
      // ServiceURLCredentials.
      serviceURL = config.getValue().trim();
    } else {
      serviceURL = "https://service-api.example/default/afs-interceptor-prod/";
    }

    return new ServiceURLCredentials(serviceURL);
  }

  public TermsAndConditionsUrlInEnglish getTermsAndConditionsUrlEnglish() {
    Config config = configDao.getConfig("termsAndConditionsS3URLEnglish");
    String englishURL;
    if (config != null) {
      englishURL = config.getValue().trim();
    } else {
      englishURL = "https://s3.ap-south-1.amazonaws.com/afs-static-content/terms-and-conditions-english.html";
    }
    // The English and Hindi getters differ only in key, fallback and wrapper type.
    return new TermsAndConditionsUrlInEnglish(englishURL);
  }

  public TermsAndConditionsUrlInHindi getTermsAndConditionsUrlHindi() {
    Config config = configDao.getConfig("termsAndConditionsS3URLHindi");
    String hindiURL;
    if (config != null) {
      hindiURL = config.getValue().trim();
    } else {
      hindiURL = "https://s3.ap-south-1.amazonaws.com/afs-static-content/terms-and-conditions-hindi.html";
    }

    return new TermsAndConditionsUrlInHindi(hindiURL);
  }

  public Long getTripLocationIntervalInMillis() {
    Config config = configDao.getConfig("tripLocationIntervalInMillis");
    Long locationInterval;
    if (config != null) {
      // Parsed with Long.parseLong and boxed; a non-numeric stored value throws.
      locationInterval = Long.parseLong(config.getValue());
    } else {
      // The fallback is 60000 ms, i.e. one minute.
      locationInterval = Long.parseLong("60000");
    }
    return locationInterval;
  }

  public Integer getTripLocationSyncInterval() {
    Integer locationSyncInterval;
    try {
      locationSyncInterval = Integer
        .valueOf(configDao.getConfig("tripLocationSyncIntervalInMillis")
          .getValue());
    } catch (Exception e) {
      // Covers both a missing key and a value that is not an integer.
      locationSyncInterval = Integer.valueOf(ConfigCacheService.Defaults.TRIP_LOCATION_SYNC_INTERVAL_IN_MILLIS);
    }
    return locationSyncInterval;
  }

  public Long getXlogClearStrategy() {
    Config config = configDao.getConfig("xlogClearStrategyTime");
    Long logCleanStrategyTime;
    if (config != null) {
      // Unlike the try/catch getters, a present but non-numeric value throws NumberFormatException
      // here.
      logCleanStrategyTime = Long.parseLong(config.getValue());
    } else {
      logCleanStrategyTime = ConfigCacheService.Defaults.XLOG_CLEAR_STRATEGY_TIME;
    }
    return logCleanStrategyTime;
  }

  public Integer getYearlyCycleDisplayLimit() {
    Config config = configDao.getConfig("yearlyCycleDisplayLimit");
    Integer yearlyCycleDisplayLimit;
    if (config != null) {
      yearlyCycleDisplayLimit = Integer.parseInt(config.getValue());
    } else {
      yearlyCycleDisplayLimit = ConfigCacheService.Defaults.YEARLY_CYCLE_DISPLAY_LIMIT;
    }
    return yearlyCycleDisplayLimit;
  }

  @Override
  public void insert(Config entity) {
    // Delegates to configDao.insertData; of the write methods in this class, only this one reaches
    // the DAO.
    configDao.insertData(entity);
  }

  @Override
  public void insertOrUpdate(Config entity) {

  }

  @Override
  public void remove(Config entity) {

  }

  @Override
  public void update(Config entity) {

  }


}
