/*
 * Key strings kept in one interface, so an entry stored under a key is found again under the same
 * literal. Renaming a value leaves anything saved under the old text unreachable.
 */
package com.rendalix.admin.constant;

public interface PreferenceKeys {
  /**
   * Upper-case values such as this one and the camelCase ones below are all matched exactly, so
   * GEOGRAPHY_ID and geographyId would be different keys.
   */
  String GEOGRAPHY_ID_KEY = "GEOGRAPHY_ID";
  String GEOGRAPHY_GUID_KEY = "GEOGRAPHY_GUID";
  String BASE_URL_RETAIL_KEY = "base_url_unimart";
  String IS_FARMER_CREATE_KEY = "IS_FARMER_CREATE";
  String CURRENT_SEASON_START_DATE_KEY = "CURRENT_SEASON_START_DATE";
  String CURRENT_SEASON_END_DATE_KEY = "CURRENT_SEASON_END_DATE";
  String  ON_USER_LOGIN_CALLED_KEY= "ON_USER_LOGIN_CALLED";
  String BASE_URL_KEY = "base_url";
  String IS_LOGGED_IN_KEY = "isLoggedIn";
  String IS_HMR_ENTERED_KEY = "isHmrEntered";
  String LANGUAGE_ID_KEY = "languageId";
  String IS_SYNCED_KEY = "isSynced";
  String IS_UPGRADE_REQUIRED_KEY = "isUpgradeRequired";
  String IS_UPGRADE_DATA_REQUIRED_KEY = "isUpgradeDataRequired";
  String UPGRADE_KEYS_KEY = "upgradeKeys";
  String FORCE_LOGOUT_KEY = "forceLogout";
  String MIN_VERSION_KEY = "minVersion";
  String IS_MACHINE_ENTERED_KEY = "isMachineEntered";
  String IS_ACKNOWLEDGEMENT_IN_PROGRESS_KEY = "isAcknowledgementInProgress";
  String UUID_KEY = "uuid";
  String LATEST_SALARY_KEY = "latestSalary";
  String SPRAYING_MOBILE_NUMBER_KEY = "sprayingMobileNumber";
  String IS_MIGRATE_6_TO_7_KEY = "isMigrate6To7";
  String CURRENT_TRIP_UID_KEY = "currentTripUid";
  String PRE_LAT_KEY = "preLat";
  String PRE_LNG_KEY = "preLng";
  /**
   * This has the same text as IntentExtraKeys.TRIP_DISTANCE_KEY; a class implementing both
   * interfaces must qualify it, because an unqualified use is ambiguous.
   */
  String TRIP_DISTANCE_KEY = "tripDistance";
  String IS_TRIP_START_KEY = "isTripStart";
  String TRIP_PRE_DISTANCE_KEY = "tripPreDistance";
  String TRIP_PRE_LOCATION_TIME_KEY = "tripPreLocationTime";
  String IS_KYC_DONE_KEY = "IS_KYC_DONE";
  String IS_SECURITY_DOCUMENT_VIEWED_KEY = "IS_SECURITY_DOCUMENT_VIEWED";
  String GEOGRAPHY_NAME_KEY = "GEOGRAPHY_NAME";


}
