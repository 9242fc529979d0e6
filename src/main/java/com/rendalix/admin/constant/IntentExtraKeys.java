/*
 * Collects key strings and small int values in one interface, so any code that stores an entry
 * under a key and looks it up later can share one literal. The keys follow no single spelling
 * convention: EMPLOYEE_CODE_KEY is "employeeCode", EMPLOYEE_ID_KEY is "employee_id" and
 * EMPLOYEE_NAME is "EMPLOYEE_NAME". Lookups match the exact, case-sensitive value, never the
 * constant name.
 */
package com.rendalix.admin.constant;

public interface IntentExtraKeys {
    String FROM_REPORT_KEY = "fromReport";

    String ACTIVE_MACHINE_DATA_KEY = "activeMachineData";
    String DRAW_PATTERN_KEY = "drawPattern";
    String IS_DATA_FETCH_REQUIRED = "IS_DATA_FETCH_REQUIRED";

    String EMPLOYEE_KEY = "employee";
    String EMPLOYEE_DETAILS_KEY = "employeeDetails";
    String EMPLOYEE_CODE_KEY = "employeeCode";
    String EMPLOYEE_NAME = "EMPLOYEE_NAME";
    String EMPLOYEE_ID_KEY = "employee_id";

    String EMPLOYEE_GUID_KEY = "employeeGuid";
    String LAND_POSITION_KEY = "landPosition";
    String PREVIEW_PATTERN_KEY = "previewPattern";
    String LAND_DETAILS_KEY = "landDetails";
    String SPINNER_POSITION_KEY = "spinner_position";


    /**
     * IS_FROM_SPRAY_SUMMARY_KEY and IS_FROM_SPRAY_HISTORY_KEY are separate keys, so a reader that
     * checks one does not see a value stored under the other.
     */
    String FARMER_DETAILS_KEY = "farmerDetails";
    String SELECTED_ACTIVE_MACHINE_KEY = "selectedActiveMachine";
    String IS_FROM_SPRAY_SUMMARY_KEY = "isFromSpraySummary";
    String PREVIEW_SPRAY_DATA_KEY = "previewSprayData";
    String IS_FROM_SPRAY_HISTORY_KEY = "isFromSprayHistory";
    String SPRAY_DATA_KEY = "sprayData";

    /**
     * EXPENSE_KEY and the later EXPENSE field differ only in case, so they name two separate keys.
     */
    String EXPENSE_KEY = "expense";
    String EXPENSE_TYPE_KEY = "expenseType";
    String MACHINE_SPRAY_PREVIEW_DATA_KEY = "machineSprayPreviewData";
    String SPRAYING_DATE_KEY = "sprayingDate";
    String SPRAYING_TYPE_KEY = "sprayingType";

    String EMPLOYEE_TYPE_KEY = "employeeType";

    String START_ACTIVITY_TYPE_KEY = "startActivityType";
    /**
     * The value ends in upper-case GPS, so a lookup with "isGps" finds nothing.
     */
    String IS_GPS_KEY = "isGPS";
    String WE_MACHINE_ON_MAP_KEY = "weMachineOnMap";

    String MESSAGE_KEY = "message";
    String FOTA_COMMAND_DTO = "FOTA_COMMAND_DTO";
    String IS_RETRY_KEY = "isRetry";

    String IS_RESULT_KEY = "isResult";

    String DESTINATION_IMAGE_PATH_KEY = "destinationImagePath";

    String SOURCE_IMAGE_PATH_KEY = "sourceImagePath";

    String EXPENSE_POSITION_KEY = "expensePosition";

    String EXPENSE_ID_KEY = "expenseId";

    String REQUEST_DATE = "REQUEST_DATE";

    String DATE_LABEL_KEY = "dateLabel";

    // Location Module
    String LOCATION_MODULE_KEY = "locationModule";


    // Images Module

    String IMAGE_MODULE_KEY = "imageModule";
    String IMAGES = "IMAGES";
    String STATUS_FILTERS = "STATUS_FILTERS";
    String STATUS_KEY = "status";


    String WHICH_ACTION_KEY = "whichAction";

    String NOTIFICATION_DATA = "NOTIFICATION_DATA";
    String VALID_TRIP_DISTANCE_KEY = "validTripDistance";
    String VIDEO_URL_KEY = "video_url";
    String PROFILE_START_ACTIVITY_KEY = "profileStartActivity";
    /**
     * This has the same text as PreferenceKeys.TRIP_DISTANCE_KEY. A class implementing both
     * interfaces must prefix it with the interface name, because an unqualified reference is
     * ambiguous and does not compile.
     */
    String TRIP_DISTANCE_KEY = "tripDistance";
    String TRIP_TIME_KEY = "tripTime";
    String ACTION_TRIP_RESTART = "ACTION_TRIP_RESTART";
    String FO_SERVER_ID = "FO_SERVER_ID";

    String TRIP_UID_KEY = "tripUid";

    String FO_ID_KEY = "foId";
    String FARMER_ID_KEY = "farmerId";
    String  FIELD_OFFICER_NAME_KEY = "fieldOfficerName";
    String  OPERATOR_NAME_KEY = "operatorName";
    String  FARMER_REGISTRATION_KEY = "farmerRegistration";
    /**
     * SELECTED_CROP_ID_KEY, SELECTED_PRODUCT_SKU_KEY and SELECTED_CROP_KEY use snake_case values,
     * while most keys around them are camelCase or upper-case.
     */
    String  SELECTED_CROP_ID_KEY = "selected_crop_id";
    String  SELECTED_PRODUCT_SKU_KEY = "selected_product_sku";
    String IS_FROM_NOTIFICATION = "IS_FROM_NOTIFICATION";

    String  SELECTED_CROP_KEY = "selected_crop";
    String LAT_KEY = "lat";
    String LNG_KEY = "lng";
    String FARMER_MEETING_DETAILS = "FARMER_MEETING_DETAILS";
    String MEETING_DETAILS = "MEETING_DETAILS";
    String UPCOMING_MEETING_DESCRIPTION = "UPCOMING_MEETING_DESCRIPTION";
    String MACHINE_ID = "MACHINE_ID";
    String MEETING_IMAGE_MODULE_KEY = "meetingImageModule";
    String MEETING_FARMER_NUMBER_IMAGE_MODULE_KEY = "meetingFarmerNumberImageModule";
    String PREVENTIVE_MAINTENANCE = "PREVENTIVE_MAINTENANCE";
    String MAINTENANCE_MACHINES_KEY = "maintenanceMachines";

    String ALL_CROP_KEY = "all_crop";
    String REJECT_BOOKING_KEY = "reject_booking";
    String IS_FROM_DAILY_FRAGMENT_KEY = "isFromDailyFragment";
    String IS_FROM_VIEW_FARMER_KEY = "isFromViewFarmer";
    String RELOAD_BOOKING_DETAILS_KEY = "realoadBookingDetails";
    String SELECTED_MACHINE = "SELECTED_MACHINE";
    String FARMER = "farmer";
    String SPRAYING_FILTER = "SPRAYING_FILTER";
    String SPRAYING_SEARCH_KEY = "sprayingSearch";


    String CHANGE_ASSIGNEE_KEY = "changeAssignee";
    String MACHINE_QUOTATION = "MACHINE_QUOTATION";
    String SELECTED_MACHINE_QUOTATION = "SELECTED_MACHINE_QUOTATION";
    String QUOTATION_ID = "QUOTATION_ID";
    String MACHINE_QUOTATION_HISTORY = "MACHINE_QUOTATION_HISTORY";
    String SELECTED_SEED_VARIETY = "SELECTED_SEED_VARIETY";
    String TRANSACTIONS_KEY = "transactions";
    String TRANSACTIONS_POSITION_KEY = "transactionsPosition";
    String SELECTED_VILLAGES = "SELECTED_VILLAGES";
    String SHOULD_HANDLE_PLAYBACK_ERROR_KEY = "should_handle_playback_error";
    String MACHINE_BREAKDOWN = "MACHINE_BREAKDOWN";
    String BREAKDOWN_TYPE = "BREAKDOWN_TYPE";
    String MACHINE_BREAKDOWN_ID = "MACHINE_BREAKDOWN_ID";
    String BREAKDOWN_CATEGORY = "BREAKDOWN_CATEGORY";
    String CAN_DELETE = "CAN_DELETE";
    String SPRAYING_ACTIVITY = "SPRAYING_ACTIVITY";
    String TITLE = "TITLE";
    String REWARD = "REWARD";
    String NOTIFICATION = "NOTIFICATION";
    String NOTICE_BOARD_KEY = "noticeBoard";
    String PERFORMANCE_METRIC = "PERFORMANCE_METRIC";
    String SELECTED_SPARE_PARTS = "SELECTED_SPARE_PARTS";
    String EMPLOYEE_ENTITY = "EMPLOYEE_ENTITY";
    String OTHER_EMPLOYEE_ENTITY = "OTHER_EMPLOYEE_ENTITY";
    String INSPECTION_CHECKPOINTS = "INSPECTION_CHECKPOINTS";
    /**
     * INSPECTION_ID_KEY is camelCase while the neighbouring INSPECTION_ fields are upper-case, so
     * the two spellings never share text.
     */
    String INSPECTION_ID_KEY = "inspectionId";
    String INSPECTION_CHECKLIST_ID = "INSPECTION_CHECKLIST_ID";
    String IS_COMPULSORY = "IS_COMPULSORY";
    String CROP_PART_IMAGE_WITH_ATTRIBUTES = "CROP_PART_IMAGE_WITH_ATTRIBUTES";
    String EXPENSE = "EXPENSE";
    String IS_FOR_OPERATOR_BOOKINGS = "IS_FOR_OPERATOR_BOOKINGS";
    String CHECK_START_ACTIVITY_TYPE = "CHECK_START_ACTIVITY_TYPE";
    String REGISTER_OPERATOR_BY_BDO_ACTIVITY_TYPE = "REGISTER_OPERATOR_BY_BDO_ACTIVITY_TYPE";

    String IRRIGATION_TYPE = "IRRIGATION_TYPE";
    String SOWING_DATE = "SOWING_DATE";
    String START_TIME = "START_TIME";
    String END_TIME = "END_TIME";

    String IS_FROM_SIGN_UP_FLOW = "IS_FROM_SIGN_UP_FLOW";
    String IS_PRIMARY_ONBOARDING_DATA_SUBMITTED = "IS_PRIMARY_ONBOARDING_DATA_SUBMITTED";
    String IS_AUDIO = "IS_AUDIO";
    String MOBILE_NUMBER_KEY = "mobileNumber";
    String GEOGRAPHY = "GEOGRAPHY";
    String BOOKING_KEY = "booking";
    String MEDIA_ID_KEY = "mediaId";
    String FARMER_CATEGORY = "FARMER_CATEGORY";
    String SIGNATURE_FILE_PATH = "SIGNATURE_FILE_PATH";
    String FROM_DATE_KEY = "fromDate";
    String MACHINE_DOCUMENTS = "MACHINE_DOCUMENTS";
    String TO_DATE_KEY = "toDate";

    String MACHINE_INFO_STATE = "MACHINE_INFO_STATE";
    String NOTIFICATION_POSITION = "NOTIFICATION_POSITION";

    String CROP_TYPE_STATUS_KEY = "crop_type_status";
    String CROP_DETAILS_KEY = "crop_details";
    String SOIL_DETAILS_KEY = "soil_details";

    /**
     * OPERATOR_ID_KEY and BDO_ID_KEY follow the camelCase form of FO_ID_KEY and FARMER_ID_KEY, not
     * the upper-case FO_SERVER_ID.
     */
    String OPERATOR_ID_KEY = "operatorId";
    String BDO_ID_KEY = "bdoId";

    /**
     * Both values are hyphenated lower-case strings, so they cannot equal any of the camelCase,
     * snake_case or upper-case keys above.
     */
    String LOGOUT_BROADCAST_ACTION = "logout-broadcast";
    String TOKEN_REFRESHED_BROADCAST_ACTION = "token-refreshed-broadcast";
    /**
     * These are plain int values, and several repeat one another: FOUR_CODE and COUNT_FOUR are
     * both 4, and FIVE_CODE and COUNT_FIVE are both 5, so a compared value cannot reveal which
     * field it came from. As compile-time constants they are copied into callers, so a changed
     * number only takes effect after those callers are recompiled.
     */
    int ONE_CODE = 1;
    int TWO_CODE = 2;
    int THREE_CODE = 3;
    int FOUR_CODE = 4;
    int FIVE_CODE = 5;
    int SIX_CODE = 6;
    int SEVEN_CODE = 7;
    int TEN_CODE = 10;

    int ELEVEN_CODE = 11;
    int SIXTEEN_CODE = 16;
    int COUNT_FOUR = 4;
    int COUNT_FIVE = 5;
    int CODE_119 = 119;
    int CODE_334 = 334;
    int CODE_1000 = 1000;
    int CODE_4978 = 4978;
    int CODE_11321 = 11321;
    int CODE_14211 = 14211;


}
