/*
 * Holds shared enums, string codes, DecimalFormat objects and numeric values in one interface, so
 * every field is implicitly public static final. The String and primitive fields are compile-time
 * constants that javac copies into each class that uses them, so changing a value means
 * recompiling those classes as well. Many strings repeat the same text under different names, so
 * equals() cannot tell, for example, COMPLETED_STATE from COMPLETED_FLAG, since both hold
 * COMPLETED.
 */
package com.rendalix.admin.constant;

import java.text.DecimalFormat;

public interface AppConstants {

    /**
     * Declaration order sets ordinal() and compareTo(): STATE is 0, DISTRICT 1 and VILLAGE 2, so
     * STATE.compareTo(VILLAGE) is negative, and reordering the constants changes both results.
     */
    enum GeographyLevel {
        STATE,
        DISTRICT,
        VILLAGE
    }

    /**
     * Fifteen constants, with ordinal 0 for NO_STATUS through 14 for UNRECOGNIZED; inserting or
     * moving one shifts every later ordinal. Several names match strings below, so
     * BookingStatus.valueOf(DISPATCHED_STATUS) returns DISPATCHED, while valueOf(PENDING_STATE)
     * throws IllegalArgumentException because no constant is named PENDING.
     */
    enum BookingStatus {
        NO_STATUS,
        CREATED,
        ACCEPTED,
        CONFIRMED,
        ASSIGNED,
        SCHEDULED,
        DISPATCHED,
        STARTED,
        COMPLETED,
        SERVICE_PAUSED,
        SERVICE_BREAK,
        SUSPENDED,
        CANCELLED,
        REJECTED,
        UNRECOGNIZED
    }

    /**
     * Five constants with ordinals 0 to 4; the bare name OPERATOR_APP inside this interface refers
     * to the String field declared further down, so the enum value has to be written
     * BookingSource.OPERATOR_APP.
     */
    enum BookingSource {
        NO_BOOKING_SOURCE,
        FARMER_APP,
        OPERATOR_APP,
        AKC_PORTAL,
        UNRECOGNIZED
    }

    String KYC_DOCUMENT_PROGRESS = "KYC_DOCUMENT_PROGRESS";
    String PERSONAL_INFO_PROGRESS = "PERSONAL_INFO_PROGRESS";
    String BAR_BANK_INFO_PROGRESS = "BAR_BANK_INFO_PROGRESS";
    String SURVEY_FEEDBACK_PROGRESS = "SURVEY_FEEDBACK_PROGRESS";
    String KYC_DOCUMENT_ALERT_LAST_DISPLAYED_TIME = "KYC_DOCUMENT_ALERT_LAST_DISPLAYED_TIME";
    String OPERATOR_LIST_FETCHED_BY_FO_ID = "OPERATOR_LIST_FETCHED_BY_FO_ID";
    String LOCATION_UPLOAD_JOB = "LocationUploadJob";
    String PERFORMER_FO_KEY = "performerFO";
    String PERFORMER_BDO_KEY = "performerBDO";
    String PERFORMER_OPERATOR_KEY = "performerOperator";
    String TRIP_LOCATION_SYNC_KEY = "tripLocationSync";

    String UPDATE_BANK_INFO_ACTIVITY_FLOW = "UPDATE_BANK_INFO_ACTIVITY_FLOW";
    String UPDATE_KYC_ACTIVITY_FLOW = "UPDATE_KYC_ACTIVITY_FLOW";
    String UPDATE_PERSONAL_INFO_ACTIVITY_TYPE = "UPDATE_PERSONAL_INFO_ACTIVITY_TYPE";
    String REGISTER_FO_ACTIVITY_TYPE = "REGISTER_FO_ACTIVITY_TYPE";
    String REGISTER_OPERATOR_ACTIVITY_TYPE = "REGISTER_OPERATOR_ACTIVITY_TYPE";
    String HMR_START = "HMR_START";
    String HMR_END = "HMR_END";

    String NO_SPRAYING_STATE = "NO_SPRAYING";
    String SPRAYING_STATE = "SPRAYING";
    String SCANNED_SUCCESSFUL = "SCANNED_SUCCESSFUL";
    String REJECTED_RECORD = "REJECTED";
    /**
     * ASSIGNED_FILTER and ASSIGNED_LABEL hold the same lower-case text, as do the two UNASSIGNED
     * fields; they differ only in case from ASSIGNED_BOOKING and UNASSIGNED_STATUS, and because
     * equals() is case-sensitive those pairs never match.
     */
    String ASSIGNED_FILTER = "assigned";
    String ASSIGNED_LABEL = "assigned";
    String UNASSIGNED_LABEL = "unassigned";
    String UNASSIGNED_FILTER = "unassigned";
    String INPROGRESS = "INPROGRESS";
    String END = "END";
    String COMPLETED_STATE = "COMPLETED";

    /**
     * Several of these repeat text found elsewhere in this interface: PENDING_STATE,
     * PENDING_STATUS and PENDING_RECORD all hold PENDING, and COMPLETED_STATUS matches
     * COMPLETED_STATE, so swapping one of these fields for its twin changes no comparison result.
     */
    String PENDING_STATE = "PENDING";
    String NOT_SENT_STATUS = "NOT_SENT";
    String SENT_STATUS = "SENT";
    String ON_THE_WAY_STATUS = "ON_THE_WAY";
    String CONFIRMED_STATUS = "CONFIRMED";
    String STARTED_STATUS = "STARTED";
    String COMPLETED_STATUS = "COMPLETED";
    String DISPATCHED_STATUS = "DISPATCHED";
    /**
     * Its text is the name of BookingStatus.SERVICE_PAUSED, so
     * BookingStatus.valueOf(SERVICE_PAUSED) returns that constant.
     */
    String SERVICE_PAUSED = "SERVICE_PAUSED";
    String PAUSED_STATE = "PAUSED";
    String RESUMED_STATE = "RESUMED";
    String STOPPED_STATE = "STOPPED";
    String RESCHEDULE_REQUESTED = "RESCHEDULE_REQUESTED";

    String CREATED_BOOKING_NON_FO = "CREATED_BOOKING_NON_FO";
    String ACCEPTED_STATE = "ACCEPTED";
    String DONE_STATE = "DONE";
    String VERIFIED_STATE = "VERIFIED";
    String NOT_VERIFIED = "NOT_VERIFIED";
    String REJECTED_STATE = "REJECTED";
    String DELETED_STATE = "DELETED";

    String STANDARD_BOOKING = "STANDARD_BOOKING";
    String CAMPAIGN_BOOKING = "CAMPAIGN_BOOKING";
    String BOOKING_ACTIVITY_PACKAGE_CREATE = "BOOKING_ACTIVITY_PACKAGE_CREATE";
    String BOOKING_ACTIVITY_PACKAGE_UPDATE = "BOOKING_ACTIVITY_PACKAGE_UPDATE";

    String CREATED_BOOKING = "CREATED_BOOKING";
    String COMPLETED_BOOKING = "COMPLETED_BOOKING";
    String ASSIGNED_BOOKING = "ASSIGNED";

    String NON_HMI = "Non HMI";
    String ACRES_LABEL = "Acres";
    String LITRE_LABEL = "Litre";
    String IMAGE_JPEG_MIME_TYPE = "image/jpeg";
    String AUDIO_MPEG_MIME_TYPE = "audio/mpeg";
    String UNKNOWN_MIME_TYPE = "application/unknown";
    String ALL_IMAGES_MIME_TYPE = "image/*";
    String FILE_TYPE = "file";

    String ADMIN_APP = "ADMIN_APP";
    String BDO_APP = "BDO_APP";
    String FIELDOFFICER_APP = "FIELDOFFICER_APP";
    String OPERATOR_APP = "OPERATOR_APP";
    String TERRITORY_MANAGER_APP = "TERRITORY_MANAGER_APP";
    String CLUSTER_INCHARGE_APP = "CLUSTER_INCHARGE_APP";
    String ZONAL_MARKETING_MANAGER_APP = "ZONAL_MARKETING_MANAGER_APP";
    String ZONAL_SALES_MANAGER_APP = "ZONAL_SALES_MANAGER_APP";
    String ZONAL_SERVICE_MANAGER_APP = "ZONAL_SERVICE_MANAGER_APP";
    String SBU_HEAD_APP = "SBU_HEAD_APP";
    String ASSISTANT_BDO_APP = "ASSISTANT_BDO_APP";
    String ASSISTANT_ADMIN_APP = "ASSISTANT_ADMIN_APP";

    String COORDINATOR_ROLE = "COORDINATOR";
    String BDO_ROLE = "BDO";
    String FO_ROLE = "FO";
    String OPERATOR_ROLE = "OPERATOR";
    String TECHNICIAN_ROLE = "TECHNICIAN";
    String FIELD_OFFICER = "FIELD_OFFICER";
    String BUSINESS_DEVELOPMENT_OFFICER = "BUSINESS_DEVELOPMENT_OFFICER";
    String CLUSTER_HEAD = "CLUSTER_HEAD";

    String DAILY = "DAILY";
    String MONTHLY = "MONTHLY";
    String YEARLY = "YEARLY";

    String ON_THE_WAY_FLAG = "ON_THE_WAY";
    String COMPLETED_FLAG = "COMPLETED";
    String ACCEPTED_FLAG = "ACCEPTED";
    String CANCELLED_FLAG = "CANCELLED";
    String REJECTED_FLAG = "REJECTED";
    String INCOMPLETE_FLAG = "INCOMPLETE";

    String ONGOING = "ONGOING";
    String ASSIGNED_TASK = "ASSIGNED";
    String UNASSIGNED_TASK = "UNASSIGNED";
    String UNASSIGNED_STATUS = "UNASSIGNED";
    String INCOMPLETE_STATUS = "INCOMPLETE";

    String PM_FRAGMENT_TYPE_HISTORY = "PM_FRAGMENT_TYPE_HISTORY";
    String PM_FRAGMENT_TYPE_CURRENT = "PM_FRAGMENT_TYPE_CURRENT";

    String ERROR_BREAKDOWN_MACHINE_MISMATCH_KEY = "errorBreakdownMachineMismatch";
    String ERROR_BREAKDOWN_INVALID_QUOTATION_KEY =  "errorBreakdownInvalidQuotation";
    String ERROR_BREAKDOWN_ALREADY_RAISED_KEY =  "errorBreakdownAlreadyRaised";
    String ERROR_BREAKDOWN_ALREADY_RAISED_SELECTED_TYPE_KEY = "errorBreakdownAlreadyRaisedWithSelectedType";

    String TARGET_FALCON_KEY = "targetFalcon";
    String TOP_FALCON_KEY = "topFalcon";
    String TARGET_ARBUS_KEY = "targetArbus";
    String TOP_ARBUS_KEY = "topArbus";
    String TARGET_COMING_SOON_KEY = "targetComingSoon";

    String ACRES_UNIT = "Acres";
    String LITRE_UNIT = "Litre";
    /**
     * Always prints at least one integer digit and exactly two decimals, so 2.5 gives "2.50" and
     * 0.456 gives "0.46". The symbols come from the default locale when the interface is
     * initialized, so under a locale that uses a comma as the decimal separator 2.5 prints as
     * "2,50".
     */
    DecimalFormat TWO_DECIMAL_FORMAT = new DecimalFormat("#0.00");

    String RAISED_DATE = "RAISED_DATE";
    String ATTENDED_DATE = "ATTENDED_DATE";

    int PERCENT_MAX = 100;
    /**
     * Unlike TWO_DECIMAL_FORMAT, this and FIVE_DIGIT_OPTIONAL_FORMAT drop trailing zeros and
     * require no integer digit: 3.0 prints "3" and 0.5 prints ".5", while
     * FIVE_DIGIT_OPTIONAL_FORMAT turns 12.3456789 into "12.34568".
     */
    DecimalFormat TWO_DIGIT_OPTIONAL_FORMAT = new DecimalFormat("#.##");
    DecimalFormat FIVE_DIGIT_OPTIONAL_FORMAT = new DecimalFormat("#.#####");
    String BIGHA_UNIT = "Bigha";
    /**
     * The product is evaluated in int arithmetic. Its result, 86,400,000, fits below
     * Integer.MAX_VALUE and is then widened to long; three days, for example, is 3 *
     * ONE_DAY_MILLIS = 259,200,000.
     */
    long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;

    String STATUS_CONFIRMED_KEY = "status.confirmed";
    String STATUS_PENDING_KEY = "status.pending";
    String STATUS_PROGRESS_KEY = "status.progress";

    String STATUS_COMPLETED_KEY = "status.completed";
    String STATUS_CANCELLED_KEY = "status.cancelled";
    String SCHEDULED_STATUS = "SCHEDULED";
    String COMPLETED_STATUS_FULL = "COMPLETED";
    String CANCELLED_STATUS_FULL = "CANCELLED";
    String PENDING_STATUS = "PENDING";
    String STARTED_STATE = "STARTED";
    String RESUMED_STATUS = "RESUMED";
    String STOPPED_STATUS = "STOPPED";

    String QUOTATION_RAISED = "QUOTATION_RAISED";
    String QUOTATION_APPROVED = "QUOTATION_APPROVED";

    String SCHEDULED_MEETING_TYPE = "SCHEDULED_MEETING_TYPE";
    String UNSCHEDULED_MEETING_TYPE = "UNSCHEDULED_MEETING_TYPE";

    String FARMER_MEETING_TYPE = "FARMER_MEETING_TYPE";
    String FIELD_OFFICER_MEETING_TYPE = "FIELD_OFFICER_MEETING_TYPE";
    String OPERATOR_MEETING_TYPE = "OPERATOR_MEETING_TYPE";

    String GROUP_MEETING_TYPE = "GROUP_MEETING_TYPE";
    String DEMO_MEETING_TYPE = "DEMO_MEETING_TYPE";
    String OTHER_MEETING_TYPE = "OTHER_MEETING_TYPE";

    String IN_PROGRESS = "IN_PROGRESS";
    String COMPLETED_ACTIVITY = "COMPLETED";
    String OTHERS = "OTHERS";
    String UPI = "UPI";

    String ACCEPT = "ACCEPT";
    String REJECT= "REJECT";
    String COMPLETE = "COMPLETE";

    /**
     * The lower-case l suffix on 5000l makes FIVE_THOUSAND a long, like TEN_THOUSAND.
     */
    long TEN_THOUSAND = 10000L;
    long FIVE_THOUSAND = 5000l;
    String SUBMISSION = "SUBMISSION";
    String BANK_SUBMISSION = "BANK_SUBMISSION";
    String VERIFICATION = "VERIFICATION";
    String BANK_VERIFICATION = "BANK_VERIFICATION";
    int TWO = 2;
    String CONFIRMED_STATE = "CONFIRMED";
    String VERIFIED_STATUS = "VERIFIED";
    String SAVE = "SAVE";
    String CASH = "CASH";
    String DEMO = "DEMO";

    String SELECTED_OPERATOR_SERVER_ID_KEY = "SELECTED_OPERATOR_SERVER_ID_KEY";
    String OK = "Ok";
    String NOT_OK = "Not Ok";

    String CLOSED = "CLOSED";
    String REJECTED_STATUS = "REJECTED";
    String CANCELLED_STATUS = "CANCELLED";

    /**
     * Boxed Double and Integer fields are not constant expressions. Unlike the int and String
     * fields, they are not inlined into callers and cannot serve as switch case labels.
     */
    Double TWO_POINT_FIVE = 2.5;
    Integer SIXTEEN = 16;

    String APPROVED = "APPROVED";
    String PENDING_RECORD = "PENDING";
    int ONE = 1;
    int TWELVE = 12;
    int TWELVE_COUNT = 12;
    int TEN = 10;

    String PLANNED = "PLANNED";
    String HISTORY = "HISTORY";

    String RAISE_BREAKDOWN = "RAISE_BREAKDOWN";
    String MARK_DONE = "MARK_DONE";
    String REASSIGN = "REASSIGN";
    String EDIT = "EDIT";
    String EDIT_SPARE_PARTS = "EDIT_SPARE_PARTS";
    String VIEW_SPARE_PARTS = "VIEW_SPARE_PARTS";
    String APPROVE_SPARE_PARTS = "APPROVE_SPARE_PARTS";
    String RESUBMIT_SPARE_PARTS = "RESUBMIT_SPARE_PARTS";
    String GET_MACHINE_LIST_BY_EMPLOYEES = "GET_MACHINE_LIST_BY_EMPLOYEES";
    String VIEW_QUOTATION_HISTORY = "VIEW_QUOTATION_HISTORY";
    int FOUR = 4;
    int FOUR_LIMIT = 4;
    String OPERATOR_DEACTIVATION_BY_FO_START_ACTIVITY_TYPE = "OPERATOR_DEACTIVATION_BY_FO_START_ACTIVITY_TYPE";
    String OPERATOR_DEACTIVATION_BY_BDO_START_ACTIVITY_TYPE = "OPERATOR_DEACTIVATION_BY_BDO_START_ACTIVITY_TYPE";


    String TOGGLE_SERVICE_ALERT_TYPE = "TOGGLE";
    String UPGRADE_REQUIRED = "UPGRADE_REQUIRED";
    String MAINTENANCE = "MAINTENANCE";
    String FUEL = "FUEL";

    String FARMER_NUMBER_IMAGE =  "FARMER_NUMBER_IMAGE";
    String IS_VIDEO_SEEN_KEY = "isVideoSeen";
    int FOUR_COUNT = 4;

    String TEXT = "TEXT";

    String DATA_UPDATED_KEY = "dataUpdated";
    String FENCE_EVENT_KEY = "fenceEvent";
    String TRIP_STOP_KEY = "tripStop";

    String IS_TERMS_OF_SERVICE_ACCEPTED =  "IS_TERMS_OF_SERVICE_ACCEPTED";
    String FEEDBACK_ACTIVITY_STARTED_FROM_KEY = "feedbackActivityStartedFrom";
    String FEEDBACK_STARTED_FROM_ONBOARDING = "feedbackStartedFromOn-boarding";
    String FEEDBACK_STARTED_FROM_NAVIGATION_DRAWER = "feedbackStartedFromNavigationalDrawer";

    String INVALID = "INVALID";
    String VERSION_1 = "V1";
    String VERSION_2 = "V2";
    /**
     * Dividing square metres by this value gives acres, so 10,000 m² / 4046.86 ≈ 2.471 acres; in
     * the other direction, 2 acres times this value is 8,093.72 m².
     */
    Double SQ_METRES_PER_ACRE = 4046.86;

    String RELEASE_TAG = "RELEASE_TAG_2020_08_01";

    String FARMER_REGISTRATION = "FARMERREGISTRATION";
    String MACHINE_TYPES_LIST = "MACHINE_TYPES_LIST";
    String ACRES_SPRAYED = "ACRES_SPRAYED";
    String BY_WALK = "byWalk";
    String BY_MAP = "byMap";
    String OPAQUE_VALUE = "akHTwKUNvj";

    String PAN_TYPE = "pan";
    String LICENCE_TYPE = "licence";
    String UPI_TYPE = "UPI";
    String CASH_TYPE = "CASH";

    String FERTILIZER_TYPE = "fertilizer";
    String PESTICIDES_TYPE = "pesticides";
    String OTHER_CHEMICAL_TYPE = "other_chemical";
    String HMI = "HMI";
    String BANK_CHEQUE_1_KEY = "bank_cheque_1";
    String BANK_CHEQUE_2_KEY = "bank_cheque_2";
    String BANK_CHEQUE_3_KEY = "bank_cheque_3";

    String TERMS_AND_CONDITIONS_ACCEPTED_KEY = "termsAndCondtionsAreAccepted";
    /**
     * Matches five upper-case letters, then four digits, then one upper-case letter, ten
     * characters in all. The pattern has no anchors, so String.matches accepts "ABCDE1234F" and
     * rejects "abcde1234f", whereas Matcher.find would also succeed on a longer string that
     * contains such a run.
     */
    String PAN_NUMBER_REGEX = "[A-Z]{5}[0-9]{4}[A-Z]{1}";

}
