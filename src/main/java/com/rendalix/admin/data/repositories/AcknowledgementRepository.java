/*
 * Keeps acknowledgement state in SharedPrefs and starts the acknowledgement server call. The last
 * acknowledgement time lives under the ack_time key. getAcknowledgementTime and
 * hitServerForAcknowledgement read it, and putAcknowledgementTime writes it.
 * setAcknowledgementInProgress and setAcknowledgementDone toggle an in-progress flag, which
 * isAcknowledgementInProgress reads. Every method is static and reads the preferences afresh on
 * each call.
 */
package com.rendalix.admin.data.repositories;

import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.apiservice.AcknowledgementService;
import com.rendalix.admin.utils.AppLogger;

public class AcknowledgementRepository {

  private static final String TAG = AcknowledgementRepository.class.getSimpleName();

  /**
   * Returns 0 when no time has been stored yet, the same default the server call logs and uses.
   */
  public static long getAcknowledgementTime() {
    return SharedPrefs.getInstance().getLong(SharedPrefKey.ACK_TIME, 0);
  }

  public static void hitServerForAcknowledgement() {
    String employeeId = UserProvider.getInstance().getEmployeeCode();
    long lastTime = SharedPrefs.getInstance().getLong(SharedPrefKey.ACK_TIME, 0);

    AppLogger.logInfo(TAG, "hitServerForAcknowledgement: user Id: " + employeeId +
      " lastAckTime: " + lastTime);

    new AcknowledgementService.Builder()
      .forTimeStamp(lastTime)
      .ofUser(employeeId);
    // The service instance is fetched with the session header token current at the moment of the
    // call.
    AcknowledgementService.getInstance(SessionRepository.getInstance().getHeaderToken())
      .initiateCall();
  }

  public static boolean isAcknowledgementInProgress() {
    // Defaults to false, so a fresh install reports no acknowledgement in progress until the flag
    // is set.
    return SharedPrefs.getInstance().getBoolean("isAcknowledgementInProgress", false);
  }

  public static void putAcknowledgementTime(long timeStamp) {
    SharedPrefs.getInstance().addLong(SharedPrefKey.ACK_TIME, timeStamp);
  }

  public static void setAcknowledgementDone() {
    SharedPrefs.getInstance().addBoolean("isAcknowledgementInProgress", false);
  }

  public static void setAcknowledgementInProgress() {
    SharedPrefs.getInstance().addBoolean("isAcknowledgementInProgress", true);
  }

  private interface SharedPrefKey {
    String ACK_TIME = "ack_time";
  }

  private interface JobConfig {
    int RECURRING_TIME_SEC = (int)ConfigProvider.getInstance()
      .getAcknowledgementRecurringTimeInSec();
    String TAG_ACKNOWLEDGEMENT_CALL = "acknowledgement-call";
  }
}
