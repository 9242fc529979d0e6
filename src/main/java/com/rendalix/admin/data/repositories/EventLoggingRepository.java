/*
 * Sends named analytics events to two clients reached through BaseApplication: the one from
 * getCleverTapApi() and the one from getFirebaseAnalytics(). Callers get the shared object from
 * getInstance() and call one public method per event. Each method picks a fixed name from
 * EventConstants and either passes it to logEvent, or builds a new HashMap of attributes and
 * passes both to logEventWithData. Exceptions thrown by the two client calls are caught and
 * written through AppLogger rather than passed back to the caller. The only shared state is the
 * cached static instance; the class keeps no per-instance fields, so every instance behaves alike.
 */
package com.rendalix.admin.data.repositories;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.remote.model.WeFarmer;
import com.rendalix.admin.utils.AppLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Event Logging repository
 */
public class EventLoggingRepository {

    /**
     * Log tag that both catch blocks pass to AppLogger.logErrorWithThrowable, so a failure from
     * either send path is written under this one tag.
     */
    private static final String TAG = "EventLoggingRepository";

    /**
     * Event constants
     */
    public interface EventConstants {
        /**
         * Every member of this nested interface is implicitly public, static and final, so each is
         * a compile-time String constant. The clients receive the string value, never the field
         * name. Renaming a field changes nothing that is sent, but editing a value changes the
         * reported event or attribute name. Most values are spelled exactly like their fields; the
         * exceptions are noted where they occur.
         */
        String LOGIN_EVENT = "LOGIN_EVENT";
        /**
         * FARMER_REGISTERED_EVENT and FARMER_REGISTRATION_SCREEN_EVENT further down are separate
         * strings. logFarmerRegisteredEvent sends the first and logFarmerRegistrationScreenEvent
         * sends the second, so the two are reported as different events.
         */
        String FARMER_REGISTERED_EVENT = "FARMER_REGISTERED_EVENT";
        String FARMER_LAND_ADDED_EVENT = "FARMER_LAND_ADDED_EVENT";
        String FO_KYC_SCREEN_EVENT = "FO_KYC_SCREEN_EVENT";
        String FO_KYC_EVENT = "FO_KYC_EVENT";
        String FO_KYC_FAILED_EVENT = "FO_KYC_FAILED_EVENT";
        String FO_BANK_INFO_SCREEN_EVENT = "FO_BANK_INFO_SCREEN_EVENT";
        String FO_BANK_INFO_EVENT = "FO_BANK_INFO_EVENT";
        String FO_BANK_INFO_FAILED_EVENT = "FO_BANK_INFO_FAILED_EVENT";
        String FO_MEETING_SCREEN_EVENT = "FO_MEETING_SCREEN_EVENT";
        String FO_MEETING_EVENT = "FO_MEETING_EVENT";
        String FARMER_ONE_TO_ONE_MEETING_SCREEN_EVENT = "FARMER_ONE_TO_ONE_MEETING_SCREEN_EVENT";
        /**
         * This value and FARMER_ONE_TO_ONE_MEETING_SEARCH_SCREEN below use the same words in a
         * different order. They are different strings sent by two different methods, so swapping
         * one call for the other changes which event is counted.
         */
        String FARMER_SEARCH_ONE_TO_ONE_MEETING_SCREEN_EVENT = "FARMER_SEARCH_ONE_TO_ONE_MEETING_SCREEN_EVENT";
        String FARMER_ONE_TO_ONE_MEETING_HISTORY_LIST_SCREEN = "FARMER_ONE_TO_ONE_MEETING_HISTORY_LIST_SCREEN";
        String FARMER_ONE_TO_ONE_MEETING_FOLLOW_UP_LIST_SCREEN = "FARMER_ONE_TO_ONE_MEETING_FOLLOW_UP_LIST_SCREEN";
        String FARMER_ONE_TO_ONE_MEETING_HISTORY_DETAILS_SCREEN = "FARMER_ONE_TO_ONE_MEETING_HISTORY_DETAILS_SCREEN";
        String FARMER_ONE_TO_ONE_MEETING_SEARCH_SCREEN = "FARMER_ONE_TO_ONE_MEETING_SEARCH_SCREEN";
        String FARMER_ONE_TO_ONE_MEETING_EVENT = "FARMER_ONE_TO_ONE_MEETING_EVENT";
        String FARMER_ONE_TO_ONE_MEETING_FAILED_EVENT = "FARMER_ONE_TO_ONE_MEETING_FAILED_EVENT";
        String FO_FARMER_ONE_TO_ONE_MEETING_HISTORY_LIST_SCREEN = "FO_FARMER_ONE_TO_ONE_MEETING_HISTORY_LIST_SCREEN";
        String OTHER_MEETING_SCREEN_EVENT = "OTHER_MEETING_SCREEN_EVENT";
        String OTHER_MEETING_EVENT = "OTHER_MEETING_EVENT";
        String OPERATOR_MEETING_SCREEN_EVENT = "OPERATOR_MEETING_SCREEN_EVENT";
        String OPERATOR_MEETING_EVENT = "OPERATOR_MEETING_EVENT";
        String FO_OPERATOR_REGISTRATION_SCREEN_EVENT = "FO_OPERATOR_REGISTRATION_SCREEN_EVENT";
        String FO_OPERATOR_REGISTRATION_EVENT = "FO_OPERATOR_REGISTRATION_EVENT";
        String FO_OPERATOR_REGISTRATION_FAILED_EVENT = "FO_OPERATOR_REGISTRATION_FAILED_EVENT";
        String MANUAL_SYNC_EVENT = "MANUAL_SYNC_EVENT";
        String CONTROLLER_REVERSE_SYNC_EVENT = "CONTROLLER_REVERSE_SYNC_EVENT";
        String CASH_SUBMISSION_SCREEN_EVENT = "CASH_SUBMISSION_SCREEN_EVENT";
        String CASH_SUBMISSION_EVENT = "CASH_SUBMISSION_EVENT";
        String DELIVER_FARMER_KIT_EVENT = "DELIVER_FARMER_KIT_EVENT";
        String VERIFY_CAMPAIGN_PRODUCTS_EVENT = "VERIFY_CAMPAIGN_PRODUCTS_EVENT";
        String FARMER_REGISTRATION_SCREEN_EVENT = "FARMER_REGISTRATION_SCREEN_EVENT";
        String FARMER_LAND_ADD_SCREEN_EVENT = "FARMER_LAND_ADD_SCREEN_EVENT";
        String FO_ONBOARDING_SCREEN_EVENT = "FO_ONBOARDING_SCREEN_EVENT";
        String ONGOING_SPRAYING_LIST_SCREEN = "ONGOING_SPRAYING_LIST_SCREEN";
        String FARM_DETAILS_SCREEN = "FARM_DETAILS_SCREEN";

        /**
         * Of the scorecard names, SCORECARD_BOOKING_SUMMARY_SCREEN and
         * SCORECARD_EMPLOYEE_WISE_SUMMARY_SCREEN are sent with an attribute map. The other
         * scorecard names are sent bare through logEvent.
         */
        String SCORECARD_SCREEN_LAUNCHED = "SCORECARD_SCREEN_LAUNCHED";
        String SCORECARD_VILLAGE_SELECTION_SCREEN = "SCORECARD_VILLAGE_SELECTION_SCREEN";
        String SCORECARD_VILLAGE_SELECTION_APPLIED = "SCORECARD_VILLAGE_SELECTION_APPLIED";
        String SCORECARD_VILLAGE_SELECTION_REMOVED = "SCORECARD_VILLAGE_SELECTION_REMOVED";
        String SCORECARD_BOOKING_SUMMARY_SCREEN = "SCORECARD_BOOKING_SUMMARY_SCREEN";
        String SCORECARD_EMPLOYEE_WISE_SUMMARY_SCREEN = "SCORECARD_EMPLOYEE_WISE_SUMMARY_SCREEN";

        String MONTH_PICKER_LAUNCHED = "MONTH_PICKER_LAUNCHED";
        String MONTH_PICKER_MONTH_SELECTED = "MONTH_PICKER_MONTH_SELECTED";

        /**
         * This is an attribute key, not an event name; nothing in the interface's type tells the
         * two kinds apart. Both scorecard summary methods use it as the only key in their map,
         * paired with the selected metric string.
         */
        String SCORECARD_METRIC_PARAM = "SCORECARD_METRIC_PARAM";

        String MACHINE_DOCUMENTS_DOWNLOAD_SUCCESS_EVENT = "MACHINE_DOCUMENTS_DOWNLOAD_SUCCESS_EVENT";
        String MACHINE_DOCUMENTS_DOWNLOAD_FAILURE_EVENT = "MACHINE_DOCUMENTS_DOWNLOAD_FAILURE_EVENT";
        String MACHINE_DOCUMENTS_EVENT = "MACHINE_DOCUMENTS_EVENT";
        String DEVICE_CONNECTED_EVENT = "DEVICE_CONNECTED_EVENT";
        String FO_UPDATE_EVENT = "FO_UPDATE_EVENT";
        String FO_UPDATE_FAILED_EVENT = "FO_UPDATE_FAILED_EVENT";
        String FO_UPDATE_SCREEN_EVENT = "FO_UPDATE_SCREEN_EVENT";
        String NEAR_BY_MACHINES_SCREEN_EVENT = "NEAR_BY_MACHINES_SCREEN_EVENT";
        String NEAR_BY_MACHINES_SUCCESSFUL_EVENT = "NEAR_BY_MACHINES_SUCCESSFUL_EVENT";
        String NEAR_BY_MACHINES_FAILED_EVENT = "NEAR_BY_MACHINES_FAILED_EVENT";
        String NO_NEAR_BY_MACHINES_EVENT = "NO_NEAR_BY_MACHINES_EVENT";
        String MACHINE_LIST_ITEM_CLICK_EVENT = "MACHINE_LIST_ITEM_CLICK_EVENT";
        String RUN_DIAGNOSTIC_EVENT = "RUN_DIAGNOSTIC_EVENT";
        String SET_FOTA_SCREEN_EVENT = "SET_FOTA_SCREEN_EVENT";
        String SET_FOTA_SUCCESSFUL_EVENT = "SET_FOTA_SUCCESSFUL_EVENT";
        String SET_FOTA_FAILED_EVENT = "SET_FOTA_FAILED_EVENT";
        String BLE_DEVICE_START_SCANNING_EVENT = "BLE_DEVICE_START_SCANNING_EVENT";
        String BLE_DEVICE_STOP_SCANNING_EVENT = "BLE_DEVICE_STOP_SCANNING_EVENT";
        String BLE_DEVICE_CONNECT_EVENT = "BLE_DEVICE_CONNECT_EVENT";
        String FOTA_UPDATED_SUCCESSFULLY = "FOTA_UPDATED_SUCCESSFULLY";
        String FOTA_UPDATE_FAILED = "FOTA_UPDATE_FAILED";
        String PRODUCT_SCAN_DETAIL_LIST_SCREEN = "PRODUCT_SCAN_DETAIL_LIST_SCREEN";
        String CONTROLLER_FLUSH_EVENT = "CONTROLLER_FLUSH_EVENT";
        String ADD_PACKAGE_DETAILS_EVENT = "ADD_PACKAGE_DETAILS_EVENT";
        String TRIP_START_EVENT = "TRIP_START_EVENT";
        String TRIP_END_EVENT = "TRIP_END_EVENT";
        String VIEW_BENEFITS_DETAILS_SCREEN = "VIEW_BENEFITS_DETAILS_SCREEN";
        String GEOFENCE_EVENT = "GEOFENCE_EVENT";
        String FO_TERMS_AND_CONDITIONS_EVENT = "FO_TERMS_AND_CONDITIONS_EVENT";
        String NOTIFICATION_SCREEN_EVENT = "NOTIFICATION_SCREEN_EVENT";
        String NOTIFICATION_VIEW_SCREEN_EVENT = "NOTIFICATION_VIEW_SCREEN_EVENT";
        String NOTIFICATION_DETAIL_COMMENT_ADD = "NOTIFICATION_DETAIL_COMMENT_ADD";
        String NOTIFICATION_DETAIL_COMMENT_CLICK = "NOTIFICATION_DETAIL_COMMENT_CLICK";
        String NOTIFICATION_DETAIL_COMMENT_ITEM_CALL_CLICK = "NOTIFICATION_DETAIL_COMMENT_ITEM_CALL_CLICK";
        String NOTIFICATION_DETAIL_COMMENT_ITEM_CLICK = "NOTIFICATION_DETAIL_COMMENT_ITEM_CLICK";
        String NOTIFICATION_DETAIL_LIKE_CLICK = "NOTIFICATION_DETAIL_LIKE_CLICK";
        String NOTIFICATION_DETAIL_SHARE_CLICK = "NOTIFICATION_DETAIL_SHARE_CLICK";
        String NOTIFICATION_IMAGE_VIEW = "NOTIFICATION_IMAGE_VIEW";
        String NOTIFICATION_LIST_COMMENT_CLICK = "NOTIFICATION_LIST_COMMENT_CLICK";
        String NOTIFICATION_LIST_LIKE_CLICK = "NOTIFICATION_LIST_LIKE_CLICK";
        String NOTIFICATION_LIST_SHARE_CLICK = "NOTIFICATION_LIST_SHARE_CLICK";
        String BENEFITS_LIST_SCREEN = "BENEFITS_LIST_SCREEN";
        String BANK_AND_WALLET_DETAILS_SCREEN = "BANK_AND_WALLET_DETAILS_SCREEN";
        String NOTICE_BOARD_TARGET_SCREEN_EVENT = "NOTICE_BOARD_TARGET_SCREEN_EVENT";
        String OPERATOR_ONBOARDING_SCREEN_EVENT = "OPERATOR_ONBOARDING_SCREEN_EVENT";
        String OPERATOR_ONBOARDING_EVENT = "OPERATOR_ONBOARDING_EVENT";
        String OPERATOR_ONBOARDING_GET_PROFILE_FAILED_EVENT = "OPERATOR_ONBOARDING_GET_PROFILE_FAILED_EVENT";
        String OPERATOR_ONBOARDING_PERSONAL_INFO_UPDATE = "OPERATOR_ONBOARDING_PERSONAL_INFO_UPDATE";
        String NOTIFICATION_BREAKDOWN_CLICK = "NOTIFICATION_BREAKDOWN_CLICK";
        String NOTIFICATION_QUOTATION = "NOTIFICATION_QUOTATION";
        String NOTIFICATION_UNHANDLED_CLICK = "NOTIFICATION_UNHANDLED_CLICK";
        String CREATE_BOOKING_EVENT = "CREATE_BOOKING_EVENT";
        String CREATE_BOOKING_SCREEN_EVENT = "CREATE_BOOKING_SCREEN_EVENT";
        String CREATE_BOOKING_CAMPAIGN_EVENT = "CREATE_BOOKING_CAMPAIGN_EVENT";
        String BOOKING_CAMPAIGN_SCREEN_EVENT = "BOOKING_CAMPAIGN_SCREEN_EVENT";
        String QUOTATION_HISTORY_SCREEN_EVENT = "QUOTATION_HISTORY_SCREEN_EVENT";
        String SPRAYING_HISTORY_LIST_SCREEN = "SPRAYING_HISTORY_LIST_SCREEN";
        String SERVICE_DETAILS_CLICKED = "SERVICE_DETAILS_CLICKED";
        String PM_VIEW_DETAILS_CLICKED = "PM_VIEW_DETAILS_CLICKED";
        String PM_NOTIFICATION_CLICKED = "PM_NOTIFICATION_CLICKED";
        String GET_QUOTATION_SCREEN_EVENT = "GET_QUOTATION_SCREEN_EVENT";
        String GET_QUOTATION_SUCCESSFUL_EVENT = "GET_QUOTATION_SUCCESSFUL_EVENT";
        String GET_QUOTATION_FAILED_EVENT = "GET_QUOTATION_FAILED_EVENT";
        String BOOKING_CAMPAIGN_LIST_SCREEN_EVENT = "BOOKING_CAMPAIGN_LIST_SCREEN_EVENT";
        String BOOKING_ALL_LIST_SCREEN_EVENT = "BOOKING_ALL_LIST_SCREEN_EVENT";
        String MACHINE_INSPECTION_CHECK_LIST_SCREEN = "MACHINE_INSPECTION_CHECK_LIST_SCREEN";
        String MACHINE_INSPECTION_IMAGE_UPLOAD_EVENT = "MACHINE_INSPECTION_IMAGE_UPLOAD_EVENT";
        String MACHINE_INSPECTION_OPERATOR_SIGNATURE_UPLOAD_EVENT = "MACHINE_INSPECTION_OPERATOR_SIGNATURE_UPLOAD_EVENT";
        String MACHINE_INSPECTION_ASSISTANT_ADMIN_SIGNATURE_UPLOAD_EVENT = "MACHINE_INSPECTION_ASSISTANT_ADMIN_SIGNATURE_UPLOAD_EVENT";
        String MACHINE_INSPECTION_SCREEN_EVENT = "MACHINE_INSPECTION_SCREEN_EVENT";
        String MACHINE_INSPECTION_LIST_SCREEN = "MACHINE_INSPECTION_LIST_SCREEN";
        String MACHINE_INSPECTION_DETAILS_SCREEN = "MACHINE_INSPECTION_DETAILS_SCREEN";
        String MACHINE_INSPECTION_FAILED_EVENT = "MACHINE_INSPECTION_FAILED_EVENT";
        String MACHINE_INSPECTION_RAISED_EVENT = "MACHINE_INSPECTION_RAISED_EVENT";
        String MACHINE_BREAKDOWN_REQUEST_SCREEN_EVENT = "MACHINE_BREAKDOWN_REQUEST_SCREEN_EVENT";
        String MACHINE_BREAKDOWN_REQUEST_REVIEW_SCREEN_EVENT = "MACHINE_BREAKDOWN_REQUEST_REVIEW_SCREEN_EVENT";
        String MACHINE_BREAKDOWN_REQUEST_RAISED_EVENT = "MACHINE_BREAKDOWN_REQUEST_RAISED_EVENT";
        String MACHINE_BREAKDOWN_REQUEST_FAILED_EVENT = "MACHINE_BREAKDOWN_REQUEST_FAILED_EVENT";
        String MACHINE_BREAKDOWN_REQUEST_REVIEW_EVENT = "MACHINE_BREAKDOWN_REQUEST_REVIEW_EVENT";
        String MACHINE_BREAKDOWN_REQUEST_REVIEW_FAILED_EVENT = "MACHINE_BREAKDOWN_REQUEST_REVIEW_FAILED_EVENT";
        String MACHINE_HANDOVER_RAISED_EVENT = "MACHINE_HANDOVER_RAISED_EVENT";
        String MACHINE_HANDOVER_FAILED_EVENT = "MACHINE_HANDOVER_FAILED_EVENT";
        String MACHINE_HANDOVER_SCREEN_EVENT = "MACHINE_HANDOVER_SCREEN_EVENT";
        String APPROVE_QUOTATION_SCREEN_EVENT = "APPROVE_QUOTATION_SCREEN_EVENT";
        String APPROVE_QUOTATION_SUCCESSFUL_EVENT = "APPROVE_QUOTATION_SUCCESSFUL_EVENT";
        String APPROVE_QUOTATION_FAILED_EVENT = "APPROVE_QUOTATION_FAILED_EVENT";
        String REJECT_QUOTATION_SCREEN_EVENT = "REJECT_QUOTATION_SCREEN_EVENT";
        String REJECT_QUOTATION_SUCCESSFUL_EVENT = "REJECT_QUOTATION_SUCCESSFUL_EVENT";
        String REJECT_QUOTATION_FAILED_EVENT = "REJECT_QUOTATION_FAILED_EVENT";
        String EDIT_QUOTATION_SCREEN_EVENT = "EDIT_QUOTATION_SCREEN_EVENT";
        String EDIT_QUOTATION_SUCCESSFUL_EVENT = "EDIT_QUOTATION_SUCCESSFUL_EVENT";
        String EDIT_QUOTATION_FAILED_EVENT = "EDIT_QUOTATION_FAILED_EVENT";
        String RESUBMIT_QUOTATION_SCREEN_EVENT = "RESUBMIT_QUOTATION_SCREEN_EVENT";
        String RESUBMIT_QUOTATION_SUCCESSFUL_EVENT = "RESUBMIT_QUOTATION_SUCCESSFUL_EVENT";
        String RESUBMIT_QUOTATION_FAILED_EVENT = "RESUBMIT_QUOTATION_FAILED_EVENT";
        String VERIFY_QUOTATION_SCREEN_EVENT = "VERIFY_QUOTATION_SCREEN_EVENT";
        String VERIFY_QUOTATION_SUCCESSFUL_EVENT = "VERIFY_QUOTATION_SUCCESSFUL_EVENT";
        String VERIFY_QUOTATION_FAILED_EVENT = "VERIFY_QUOTATION_FAILED_EVENT";
        String DELETE_QUOTATION_SCREEN_EVENT = "DELETE_QUOTATION_SCREEN_EVENT";
        String DELETE_QUOTATION_SUCCESSFUL_EVENT = "DELETE_QUOTATION_SUCCESSFUL_EVENT";
        String DELETE_QUOTATION_FAILED_EVENT = "DELETE_QUOTATION_FAILED_EVENT";
        String MACHINE_TRANSPORT_SUCCESSFUL = "MACHINE_TRANSPORT_SUCCESSFUL";
        String MACHINE_TRANSPORT_SIGNATURE_UPLOAD_SUCCESS = "MACHINE_TRANSPORT_SIGNATURE_UPLOAD_SUCCESS";
        String MACHINE_TRANSPORT_FAILED = "MACHINE_TRANSPORT_FAILED";
        String MACHINE_TRANSPORT_MEDIA_UPLOAD_SUCCESS = "MACHINE_TRANSPORT_MEDIA_UPLOAD_SUCCESS";
        String MACHINE_TRANSPORT_SIGNATURE_UPLOAD_FAILED = "MACHINE_TRANSPORT_SIGNATURE_UPLOAD_FAILED";
        String MACHINE_TRANSPORT_MEDIA_UPLOAD_FAILED = "MACHINE_TRANSPORT_MEDIA_UPLOAD_FAILED";
        String EDIT_APPROVED_QUOTATION_SCREEN_EVENT = "EDIT_APPROVED_QUOTATION_SCREEN_EVENT";
        String EDIT_APPROVED_QUOTATION_SUCCESSFUL_EVENT = "EDIT_APPROVED_QUOTATION_SUCCESSFUL_EVENT";
        String EDIT_APPROVED_QUOTATION_FAILED_EVENT = "EDIT_APPROVED_QUOTATION_FAILED_EVENT";
        String BOOKING_ASSIGN_SCREEN = "BOOKING_ASSIGN_SCREEN";
        String BOOKING_ASSIGN_SUCCESS = "BOOKING_ASSIGN_SUCCESS";
        String BOOKING_BOOKING_STATE_LIST_FAILED = "BOOKING_BOOKING_STATE_LIST_FAILED";
        String BOOKING_BOOKING_CROP_LIST_FAILED = "BOOKING_BOOKING_CROP_LIST_FAILED";
        String BOOKING_BOOKING_GEOGRAPHY_LIST_FAILED = "BOOKING_BOOKING_GEOGRAPHY_LIST_FAILED";
        String BOOKING_BOOKING_FARMER_DETAILS_FAILED = "BOOKING_BOOKING_FARMER_DETAILS_FAILED";
        String BOOKING_BOOKING_FARM_DETAILS_FAILED = "BOOKING_BOOKING_FARM_DETAILS_FAILED";
        String BOOKING_REASSIGN_SCREEN = "BOOKING_REASSIGN_SCREEN";
        String BOOKING_REASSIGN_SUCCESS = "BOOKING_REASSIGN_SUCCESS";
        String VIEW_FARM_SCREEN = "VIEW_FARM_SCREEN";
        String BOOKING_REASSIGN_OPERATOR_LIST_FAILED = "BOOKING_REASSIGN_OPERATOR_LIST_FAILED";
        String BOOKING_REASSIGN_REASON_FAILED = "BOOKING_REASSIGN_REASON_FAILED";
        String BOOKING_REJECTED_EVENT = "BOOKING_REJECTED_EVENT";
        String MACHINE_BREAKDOWN_TYPE_SELECTED = "MACHINE_BREAKDOWN_TYPE_SELECTED";
        String MACHINE_BREAKDOWN_CANNOT_SPRAY_SELECTED = "MACHINE_BREAKDOWN_CANNOT_SPRAY_SELECTED";
        String MACHINE_BREAKDOWN_CAN_SPRAY_SELECTED = "MACHINE_BREAKDOWN_CAN_SPRAY_SELECTED";
        String MACHINE_BREAKDOWN_QUOTATION_SELECTED = "MACHINE_BREAKDOWN_QUOTATION_SELECTED";
        String MACHINE_BREAKDOWN_IMAGES_ADDED = "MACHINE_BREAKDOWN_IMAGES_ADDED";
        String MACHINE_BREAKDOWN_EXISTING_TYPE_SELECTED = "MACHINE_BREAKDOWN_EXISTING_TYPE_SELECTED";
        String MACHINE_BREAKDOWN_MACHINE_SELECTED = "MACHINE_BREAKDOWN_MACHINE_SELECTED";
        String MACHINE_BREAKDOWN_SKIP_CLICKED = "MACHINE_BREAKDOWN_SKIP_CLICKED";
        /**
         * These two values are attribute keys, not event names.
         * logMachineBreakdownTypeSelectedEvent and logMachineBreakdownExistingTypeSelectedEvent
         * each fill both keys, putting the category under the first and the issue type under the
         * second.
         */
        String BREAKDOWN_CATEGORY = "BREAKDOWN_CATEGORY";
        String BREAKDOWN_SUB_CATEGORY = "BREAKDOWN_SUB_CATEGORY";

        // Breakdown completion
        String BREAKDOWN_INCOMPLETE_EVENT = "BREAKDOWN_INCOMPLETE_EVENT";
        /**
         * The breakdown completion names come as two triples, one for the incomplete path and one
         * for the complete path. Each triple has an outcome name, a failed name and a clicked
         * name, and the six are sent bare by six separate methods.
         */
        String BREAKDOWN_INCOMPLETE_FAILED_EVENT = "BREAKDOWN_INCOMPLETE_FAILED_EVENT";
        String BREAKDOWN_INCOMPLETE_CLICKED_EVENT = "BREAKDOWN_INCOMPLETE_CLICKED_EVENT";
        String BREAKDOWN_COMPLETED_EVENT = "BREAKDOWN_COMPLETED_EVENT";
        String BREAKDOWN_COMPLETE_FAILED_EVENT = "BREAKDOWN_COMPLETE_FAILED_EVENT";
        String BREAKDOWN_COMPLETE_CLICKED_EVENT = "BREAKDOWN_COMPLETE_CLICKED_EVENT";

        // Operator booking
        String OPERATOR_BOOKING_LIST_SCREEN = "OPERATOR_BOOKING_LIST_SCREEN";
        String OPERATOR_BOOKING_REASSIGN_CLICKED = "OPERATOR_BOOKING_REASSIGN_CLICKED";
        String OPERATOR_BOOKING_REVIEW_CLICKED = "OPERATOR_BOOKING_REVIEW_CLICKED";

        // Booking re-assignment list
        String BOOKING_REASSIGN_LIST_SCREEN = "BOOKING_REASSIGN_LIST_SCREEN";
        String BOOKING_REASSIGN_LIST_SEARCH_MOBILE = "BOOKING_REASSIGN_LIST_SEARCH_MOBILE";
        String BOOKING_REASSIGN_LIST_FILTER_APPLY = "BOOKING_REASSIGN_LIST_FILTER_APPLY";
        String BOOKING_REASSIGN_DETAIL_SCREEN = "BOOKING_REASSIGN_DETAIL_SCREEN";

        String UNASSIGNED_BOOKING_ASSIGN_CLICKED = "UNASSIGNED_BOOKING_ASSIGN_CLICKED";

        // Events key
        String BOOKING_REASSIGN_FAILED_ERROR_BODY = "BOOKING_REASSIGN_FAILED_ERROR_CODE";
        /**
         * From here through BOOKING_REASSIGN_REASON_FAILED_ERROR_BODY, every value is an attribute
         * key. Each matching failure method puts the raw errorBody under its key and sends the
         * paired failure name. BOOKING_REASSIGN_FAILED_ERROR_BODY, declared just above, is the one
         * key whose value ends in ERROR_CODE rather than ERROR_BODY, and that value is the key
         * string the client receives.
         */
        String BOOKING_BOOKING_STATE_LIST_FAILED_ERROR_BODY = "BOOKING_BOOKING_STATE_LIST_FAILED_ERROR_BODY";
        String BOOKING_BOOKING_CROP_LIST_FAILED_ERROR_BODY = "BOOKING_BOOKING_CROP_LIST_FAILED_ERROR_BODY";
        String BOOKING_BOOKING_GEOGRAPHY_LIST_FAILED_ERROR_BODY = "BOOKING_BOOKING_GEOGRAPHY_LIST_FAILED_ERROR_BODY";
        String BOOKING_BOOKING_FARMER_DETAILS_FAILED_ERROR_BODY = "BOOKING_BOOKING_FARMER_DETAILS_FAILED_ERROR_BODY";
        String BOOKING_BOOKING_FARM_DETAILS_FAILED_ERROR_BODY = "BOOKING_BOOKING_FARM_DETAILS_FAILED_ERROR_BODY";
        String BOOKING_REASSIGN_OPERATOR_LIST_FAILED_ERROR_BODY = "BOOKING_REASSIGN_OPERATOR_LIST_FAILED_ERROR_BODY";
        String BOOKING_REASSIGN_REASON_FAILED_ERROR_BODY = "BOOKING_REASSIGN_REASON_FAILED_ERROR_BODY";
        /**
         * Event name sent by logReAssignBookingFailureEvent, together with the key declared first
         * in this block.
         */
        String BOOKING_REASSIGN_FAILED = "BOOKING_REASSIGN_FAILED";
        // Create Spray Booking
        String CREATE_SPRAY_BOOKING_FAILURE = "CREATE_SPRAY_BOOKING_FAILURE";
        //FARMER FARM ADDITION
        String FARMER_GEOFENCE_MAP_EVENT = "FARMER_GEOFENCE_MAP_EVENT";
        String FARMER_GEOFENCE_WALK_EVENT = "FARMER_GEOFENCE_WALK_EVENT";
        /**
         * Attribute key used only by logViewFarmerDetailsScreenEvent, and only when a farmer with
         * a non-null server id is supplied.
         */
        String FARMER_ID = "FARMER_ID";
        String FARMER_FARM_ADD_BY_WALK = "FARMER_FARM_ADD_BY_WALK";
        String FARMER_FARM_ADD_BY_WALK_SUBMIT = "FARMER_FARM_ADD_BY_WALK_SUBMIT";
        String FARMER_FARM_BY_WALK_ACCURACY_ERROR = "FARMER_FARM_BY_WALK_ACCURACY_ERROR";
        // Spray Booking Dialog
        String CREATE_SPRAY_BOOKING_DIALOG_CLICK_EVENT = "CREATE_SPRAY_BOOKING_DIALOG_CLICK_EVENT";
        String VIEW_SPRAY_BOOKING_DIALOG_CLICK_EVENT = "VIEW_SPRAY_BOOKING_DIALOG_CLICK_EVENT";
        String CREATE_SPRAY_BOOKING_FAB_CLICKED = "CREATE_SPRAY_BOOKING_FAB_CLICKED";
        String CREATE_SPRAY_BOOKING_SCREEN_EVENT = "CREATE_SPRAY_BOOKING_SCREEN_EVENT";
        /**
         * The value contains an extra WITH segment that the field name lacks. Anyone looking for
         * this event by its sent name must search for the value as written here, not for the field
         * name.
         */
        String SEARCH_SPRAY_BOOKING_MOBILE_NUMBER_EVENT = "SEARCH_SPRAY_BOOKING_WITH_MOBILE_NUMBER_EVENT";
        String CREATE_SPRAY_BOOKING_SUBMIT_BTN_CLICKED = "CREATE_SPRAY_BOOKING_SUBMIT_BTN_CLICKED";
        String CREATE_SPRAY_BOOKING_SUCCESSFUL = "CREATE_SPRAY_BOOKING_SUCCESSFUL";

        // View Farm Actions
        String VIEW_FARMER_DETAILS_SCREEN = "VIEW_FARMER_DETAILS_SCREEN";
        String VIEW_FARMER_DETAILS_EDIT_CLICKED = "VIEW_FARMER_DETAILS_EDIT_CLICKED";

        // Edit Farm
        String EDIT_FARM_SCREEN = "EDIT_FARM_SCREEN";
        /**
         * The edit-farm screen, success and failure names are three separate events, each sent
         * bare by its own method.
         */
        String EDIT_FARM_SUCCESS = "EDIT_FARM_SUCCESS";
        String EDIT_FARM_FAILED = "EDIT_FARM_FAILED";

        /**
         * Review and delete of spraying each have a success name and a failure name. All four are
         * sent bare, with no booking or spraying id attached.
         */
        String REVIEW_SPRAYING_SUCCESSFUL_EVENT = "REVIEW_SPRAYING_SUCCESSFUL_EVENT";
        String REVIEW_SPRAYING_FAILED_EVENT = "REVIEW_SPRAYING_FAILED_EVENT";
        String DELETE_SPRAYING_SUCCESSFUL_EVENT = "DELETE_SPRAYING_SUCCESSFUL_EVENT";
        String DELETE_SPRAYING_FAILED_EVENT = "DELETE_SPRAYING_FAILED_EVENT";
        String VIEW_FARMER_BOOKING_LIST = "VIEW_FARMER_BOOKING_LIST";

        // Operator expense
        String OPERATOR_EXPENSE_ACCEPTED = "OPERATOR_EXPENSE_ACCEPTED";
        /**
         * The operator expense names cover the history and review screens, image viewing, and
         * accept and reject with their failure variants. Each is sent bare by one method near the
         * end of the class.
         */
        String OPERATOR_EXPENSE_ACCEPT_FAILED = "OPERATOR_EXPENSE_ACCEPT_FAILED";
        String OPERATOR_EXPENSE_HISTORY_SCREEN = "OPERATOR_EXPENSE_HISTORY_SCREEN";
        String OPERATOR_EXPENSE_REJECTED = "OPERATOR_EXPENSE_REJECTED";
        String OPERATOR_EXPENSE_REJECT_FAILED = "OPERATOR_EXPENSE_REJECT_FAILED";
        String OPERATOR_EXPENSE_REVIEW_SCREEN = "OPERATOR_EXPENSE_REVIEW_SCREEN";
        String OPERATOR_EXPENSE_VIEW_IMAGE = "OPERATOR_EXPENSE_VIEW_IMAGE";
    }

    /**
     * Holds the single cached object. It is null until the first getInstance() call, and it is set
     * by the constructor, not by getInstance() itself.
     */
    private static EventLoggingRepository repositoryInstance;

    /**
     * Private, so getInstance() is the only way to obtain an object. Storing this here is what
     * makes the cache work: getInstance() returns a newly constructed object but never assigns the
     * field itself, so without this line every call would build a new one.
     */
    private EventLoggingRepository() {
        repositoryInstance = this;
    }

    /**
     * Get event logging repository instance
     */
    public static EventLoggingRepository getInstance() {
        // First call: the field is null, so the constructor runs, stores itself, and that object
        // is returned. Every later call finds the field non-null and returns that same object. No
        // instance fields exist, so each public method behaves the same whichever object it is
        // called on.
        return (repositoryInstance != null) ? repositoryInstance : new EventLoggingRepository();
    }

    /**
     * Log event
     *
     * @param event String .
     */
    private void logEvent(String event) {
        //Log the event
        try {
            // Sends the bare event name to the getCleverTapApi() client first, then to the
            // getFirebaseAnalytics() client with a null second argument. Both calls share one try block,
            // so if the first one throws, the second is skipped for that event.
            BaseApplication.getCleverTapApi().pushEvent(event);
            BaseApplication.getFirebaseAnalytics().logEvent(event, null);
        } catch (Exception ex) {
            // Catches any Exception from either client call. That includes a NullPointerException
            // if one of the BaseApplication getters returns null. The event is not retried, and
            // any client not yet reached misses it. An Error is not an Exception, so it is not
            // caught here.
            AppLogger.logErrorWithThrowable(TAG, "logEvent: ", ex);
        }
    }

    /**
     * Works like logEvent, but the attribute map goes to the getCleverTapApi() client. The
     * getFirebaseAnalytics() client still gets the name with null, so attributes reach the first client
     * alone. Each caller builds a new map per call, and this class keeps no reference to it
     * afterwards.
     */
    private void logEventWithData(String event, Map<String, Object> eventActions) {
        //Log the event
        try {
            // The map arrives exactly as the caller built it. HashMap accepts null values, so a
            // null metric or errorBody still leaves its key in the map, holding null, when it is
            // handed to the client.
            BaseApplication.getCleverTapApi().pushEvent(event, eventActions);
            BaseApplication.getFirebaseAnalytics().logEvent(event, null);
        } catch (Exception ex) {
            // Uses the same "logEvent: " message text as logEvent, so an entry written from here
            // looks the same as one from the bare path.
            AppLogger.logErrorWithThrowable(TAG, "logEvent: ", ex);
        }
    }


    /**
     * To log login event
     */
    public void logLoginEvent() {
        // Like most public methods in this class, this one takes no arguments and sends a single
        // fixed name with no attributes through logEvent.
        logEvent(EventConstants.LOGIN_EVENT);
    }

    /**
     * To log farmer registered event
     */
    public void logFarmerRegisteredEvent() {
        logEvent(EventConstants.FARMER_REGISTERED_EVENT);
    }

    /**
     * To log farmer geofence map event
     */
    public void logFarmerGeofenceMapEvent() {
        // The map and walk geofence names are distinct from the plain GEOFENCE_EVENT sent by
        // logGeofenceEvent, so the three are reported separately.
        logEvent(EventConstants.FARMER_GEOFENCE_MAP_EVENT);
    }

    public void logFarmerGeofenceWalkEvent() {
        logEvent(EventConstants.FARMER_GEOFENCE_WALK_EVENT);
    }


    /**
     * The by-walk farm addition has three names: screen shown, submit, and accuracy error. Each
     * has its own method, and none carries a farmer or farm id.
     */
    public void logFarmAddByWalkScreenEvent() {
        logEvent(EventConstants.FARMER_FARM_ADD_BY_WALK);
    }

    public void logFarmAddByWalkSubmit() {
        logEvent(EventConstants.FARMER_FARM_ADD_BY_WALK_SUBMIT);
    }

    public void logFarmAddByWalkAccuracyError() {
        logEvent(EventConstants.FARMER_FARM_BY_WALK_ACCURACY_ERROR);
    }


    /**
     * To log farmer land added event
     */
    public void logFarmerLandAddedEvent() {
        logEvent(EventConstants.FARMER_LAND_ADDED_EVENT);
    }

    /**
     * To log FO KYC screen event
     */
    public void logFoKycScreenEvent() {
        // The FO KYC flow has three bare events: screen, success and failure. Only the event name
        // differs between the three methods.
        logEvent(EventConstants.FO_KYC_SCREEN_EVENT);
    }

    /**
     * To log FO kyc event
     */
    public void logFoKycEvent() {
        logEvent(EventConstants.FO_KYC_EVENT);
    }

    /**
     * To log FO kyc failed event
     */
    public void logFoKycFailedEvent() {
        logEvent(EventConstants.FO_KYC_FAILED_EVENT);
    }

    /**
     * To log FO Bank info screen event
     */
    public void logFoBankInfoScreenEvent() {
        // Same three-way split as the KYC methods above: screen, success and failed, each a
        // separate bare event.
        logEvent(EventConstants.FO_BANK_INFO_SCREEN_EVENT);
    }

    /**
     * To log FO Bank info event
     */
    public void logFoBankInfoEvent() {
        logEvent(EventConstants.FO_BANK_INFO_EVENT);
    }

    /**
     * To log FO Bank info failed event
     */
    public void logFoBankInfoFailedEvent() {
        logEvent(EventConstants.FO_BANK_INFO_FAILED_EVENT);
    }

    /**
     * To log FO Meeting Screen event
     */
    public void logFOMeetingScreenEvent() {
        // The FO meeting screen and meeting events are sent bare. No meeting data reaches either
        // client.
        logEvent(EventConstants.FO_MEETING_SCREEN_EVENT);
    }

    /**
     * To log FO Meeting event
     */
    public void logFOMeetingEvent() {
        logEvent(EventConstants.FO_MEETING_EVENT);
    }

    /**
     * To log Farmer One To One Meeting Screen Event
     */
    public void logFarmerOneToOneMeetingScreenEvent() {
        // The one-to-one meeting methods that follow each send a different constant. Several of
        // the names are close in wording but are distinct strings.
        logEvent(EventConstants.FARMER_ONE_TO_ONE_MEETING_SCREEN_EVENT);
    }

    /**
     * To log Farmer Search One To One Meeting Screen Event
     */
    public void logFarmerSearchOneToOneMeetingScreenEvent() {
        logEvent(EventConstants.FARMER_SEARCH_ONE_TO_ONE_MEETING_SCREEN_EVENT);
    }

    /**
     * To log Farmer One To One Meeting Search Screen Event
     */
    public void logFarmerOneToOneMeetingSearchScreenEvent() {
        // Sends FARMER_ONE_TO_ONE_MEETING_SEARCH_SCREEN, not the similarly worded name used by
        // logFarmerSearchOneToOneMeetingScreenEvent just above.
        logEvent(EventConstants.FARMER_ONE_TO_ONE_MEETING_SEARCH_SCREEN);
    }

    /**
     * To log Farmer One To One Meeting History List Screen Event
     */
    public void logFarmerOneToOneMeetingHistoryListScreenEvent() {
        logEvent(EventConstants.FARMER_ONE_TO_ONE_MEETING_HISTORY_LIST_SCREEN);
    }

    /**
     * To log Farmer One To One Meeting Follow Up List Screen Event
     */
    public void logFarmerOneToOneMeetingFollowUpListScreenEvent() {
        logEvent(EventConstants.FARMER_ONE_TO_ONE_MEETING_FOLLOW_UP_LIST_SCREEN);
    }

    /**
     * To log FO meeting Farmer One To One Meeting History List Screen Event
     */
    public void logFOFarmerOneToOneMeetingHistoryListScreenEvent() {
        // The FO-prefixed history list name is separate from the plain history list name sent by
        // logFarmerOneToOneMeetingHistoryListScreenEvent.
        logEvent(EventConstants.FO_FARMER_ONE_TO_ONE_MEETING_HISTORY_LIST_SCREEN);
    }

    /**
     * To log Farmer One To One Meeting History Details Screen Event
     */
    public void logFarmerOneToOneMeetingHistoryDetailScreenEvent() {
        logEvent(EventConstants.FARMER_ONE_TO_ONE_MEETING_HISTORY_DETAILS_SCREEN);
    }

    /**
     * To log Farmer One To One Meeting Event
     */
    public void logFarmerOneToOneMeetingEvent() {
        logEvent(EventConstants.FARMER_ONE_TO_ONE_MEETING_EVENT);
    }

    /**
     * To log Farmer One To One Meeting Failed Event
     */
    public void logFarmerOneToOneMeetingFailedEvent() {
        logEvent(EventConstants.FARMER_ONE_TO_ONE_MEETING_FAILED_EVENT);
    }

    /**
     * To log Other Meeting Screen Event
     */
    public void logOtherMeetingScreenEvent() {
        // The other-meeting and operator-meeting methods follow the same screen-then-event pair
        // pattern as the FO meeting methods.
        logEvent(EventConstants.OTHER_MEETING_SCREEN_EVENT);
    }

    /**
     * To log Other Meeting Event
     */
    public void logOtherMeetingEvent() {
        logEvent(EventConstants.OTHER_MEETING_EVENT);
    }

    /**
     * To log Operator Meeting Screen Event
     */
    public void logOperatorMeetingScreenEvent() {
        logEvent(EventConstants.OPERATOR_MEETING_SCREEN_EVENT);
    }

    /**
     * To log Operator Meeting Event
     */
    public void logOperatorMeetingEvent() {
        logEvent(EventConstants.OPERATOR_MEETING_EVENT);
    }

    /**
     * To log Farmer Registration Screen Event
     */
    public void logFarmerRegistrationScreenEvent() {
        // The registration screen name is separate from the FARMER_REGISTERED_EVENT sent by
        // logFarmerRegisteredEvent.
        logEvent(EventConstants.FARMER_REGISTRATION_SCREEN_EVENT);
    }

    /**
     * To log Farmer Land Add Screen Event
     */
    public void logFarmerLandAddScreenEvent() {
        logEvent(EventConstants.FARMER_LAND_ADD_SCREEN_EVENT);
    }

    /**
     * To log FO Onboarding Screen Event
     */
    public void logFoOnboardingScreenEvent() {
        logEvent(EventConstants.FO_ONBOARDING_SCREEN_EVENT);
    }

    /**
     * To log Farm details Screen  Event
     */
    public void logFarmDetailsScreenEvent() {
        // Sends FARM_DETAILS_SCREEN, which is separate from VIEW_FARM_SCREEN
        // (logViewFarmScreenEvent) and EDIT_FARM_SCREEN (logEditFarmScreenEvent).
        logEvent(EventConstants.FARM_DETAILS_SCREEN);
    }

    /**
     * To log FO Operator Registration Screen Event
     */
    public void logFoOperatorRegistrationScreenEvent() {
        // FO operator registration has screen, success and failed names, each sent bare by its own
        // method.
        logEvent(EventConstants.FO_OPERATOR_REGISTRATION_SCREEN_EVENT);
    }

    /**
     * To log FO Operator Registration Event
     */
    public void logFoOperatorRegistrationEvent() {
        logEvent(EventConstants.FO_OPERATOR_REGISTRATION_EVENT);
    }

    /**
     * To log FO Operator Registration Failed Event
     */
    public void logFoOperatorRegistrationFailedEvent() {
        logEvent(EventConstants.FO_OPERATOR_REGISTRATION_FAILED_EVENT);
    }

    /**
     * To log Manual Sync Event
     */
    public void logManualSyncEvent() {
        // The manual sync and controller reverse sync names are independent events. Neither
        // carries a count or a result.
        logEvent(EventConstants.MANUAL_SYNC_EVENT);
    }

    /**
     * To log Controller reverse sync Event
     */
    public void logControllerReverseSyncEvent() {
        logEvent(EventConstants.CONTROLLER_REVERSE_SYNC_EVENT);
    }

    /**
     * To log Cash Submission Screen Event
     */
    public void logCashSubmissionScreenEvent() {
        logEvent(EventConstants.CASH_SUBMISSION_SCREEN_EVENT);
    }

    /**
     * To log Cash Submission  Event
     */
    public void logCashSubmissionEvent() {
        logEvent(EventConstants.CASH_SUBMISSION_EVENT);
    }

    //GeoFencing
    public void logGeofenceEvent() {
        // GEOFENCE_EVENT is separate from the farmer geofence map and walk names.
        logEvent(EventConstants.GEOFENCE_EVENT);
    }

    /**
     * To log deliver farmer kit  Event
     */
    public void logDeliverFarmerKitEvent() {
        // Sends the name only; no kit or farmer detail is attached.
        logEvent(EventConstants.DELIVER_FARMER_KIT_EVENT);
    }

    /**
     * To log Verify Campaign Products  Event
     */
    public void logVerifyCampaignProductsEvent() {
        logEvent(EventConstants.VERIFY_CAMPAIGN_PRODUCTS_EVENT);
    }

    /**
     * Scorecard Screen Launched Event
     */
    public void logScorecardScreenLaunched() {
        // Launch of the scorecard screen is sent bare. The metric is attached only by the two
        // summary methods below.
        logEvent(EventConstants.SCORECARD_SCREEN_LAUNCHED);
    }

    public void logScorecardVillageSelectionScreen() {
        logEvent(EventConstants.SCORECARD_VILLAGE_SELECTION_SCREEN);
    }

    public void logScorecardVillageSelectionApplied() {
        logEvent(EventConstants.SCORECARD_VILLAGE_SELECTION_APPLIED);
    }

    /**
     * Builds a one-entry map. For example, a selectedMetric of "bookings" gives
     * {SCORECARD_METRIC_PARAM="bookings"}, which goes with SCORECARD_BOOKING_SUMMARY_SCREEN to the
     * getCleverTapApi() client. The other client receives the name alone. A new map is created on
     * every call.
     */
    public void logScorecardBookingSummaryScreen(String selectedMetric) {
        Map<String, Object> map = new HashMap<>();
        map.put(EventConstants.SCORECARD_METRIC_PARAM, selectedMetric);
        logEventWithData(EventConstants.SCORECARD_BOOKING_SUMMARY_SCREEN, map);
    }

    /**
     * Uses the same attribute key as the booking summary method. The two events differ only in
     * their name, so the metric can be read the same way from both.
     */
    public void logScorecardEmployeeWiseSummaryScreen(String selectedMetric) {
        Map<String, Object> map = new HashMap<>();
        map.put(EventConstants.SCORECARD_METRIC_PARAM, selectedMetric);
        logEventWithData(EventConstants.SCORECARD_EMPLOYEE_WISE_SUMMARY_SCREEN, map);
    }

    /**
     * Removal of the village selection is its own bare event, separate from the applied and screen
     * names.
     */
    public void logScorecardVillageSelectionRemoved() {
        logEvent(EventConstants.SCORECARD_VILLAGE_SELECTION_REMOVED);
    }

    /**
     * The month picker launch and the month selection are sent bare. The chosen month is not
     * attached to either event.
     */
    public void logMonthPickerLaunched() {
        logEvent(EventConstants.MONTH_PICKER_LAUNCHED);
    }

    public void logMonthPickerMonthSelected() {
        logEvent(EventConstants.MONTH_PICKER_MONTH_SELECTED);
    }

    /**
     * To log Machine Documents Downloaded successfully Event
     */
    public void logMachineDocumentDownloadSuccessEvent() {
        // Download success and failure are two separate bare events, with no document or error
        // detail attached.
        logEvent(EventConstants.MACHINE_DOCUMENTS_DOWNLOAD_SUCCESS_EVENT);
    }

    /**
     * To log Machine Documents Downloaded Failure  Event
     */
    public void logMachineDocumentDownloadFailureEvent() {
        logEvent(EventConstants.MACHINE_DOCUMENTS_DOWNLOAD_FAILURE_EVENT);
    }

    /**
     * To log Machine Documents Screen Event
     */

    public void logMachineDocumentsScreenEvent() {
        // The method is named as a screen event, but it sends MACHINE_DOCUMENTS_EVENT.
        logEvent(EventConstants.MACHINE_DOCUMENTS_EVENT);
    }

    /**
     * To log Device Connected  Event
     */
    public void logDeviceConnectedEvent() {
        // DEVICE_CONNECTED_EVENT is separate from BLE_DEVICE_CONNECT_EVENT, which is sent by
        // logBleDeviceConnectEvent.
        logEvent(EventConstants.DEVICE_CONNECTED_EVENT);
    }

    /**
     * To log  Update Event
     */
    public void logFoUpdateEvent() {
        // FO update has success, failed and screen names, each bare.
        logEvent(EventConstants.FO_UPDATE_EVENT);
    }

    /**
     * To log  Update Failed Event
     */
    public void logFoUpdateFailedEvent() {
        logEvent(EventConstants.FO_UPDATE_FAILED_EVENT);
    }

    /**
     * To log  Update Screen Event
     */
    public void logFoUpdateScreenEvent() {
        logEvent(EventConstants.FO_UPDATE_SCREEN_EVENT);
    }

    /**
     * To log  Near By Machines Screen Event
     */
    public void logNearByMachinesScreenEvent() {
        // The near-by machines flow has four outcomes with their own names: screen, success,
        // failure, and no machines found.
        logEvent(EventConstants.NEAR_BY_MACHINES_SCREEN_EVENT);
    }

    /**
     * To log  Near By Machines Successful Event
     */
    public void logNearByMachinesSuccessfulEvent() {
        logEvent(EventConstants.NEAR_BY_MACHINES_SUCCESSFUL_EVENT);
    }

    /**
     * To log  Near By Machines Failed Event
     */
    public void logNearByMachinesFailedEvent() {
        logEvent(EventConstants.NEAR_BY_MACHINES_FAILED_EVENT);
    }

    /**
     * To log  No Near By Machines  Event
     */
    public void logNoNearByMachinesEvent() {
        logEvent(EventConstants.NO_NEAR_BY_MACHINES_EVENT);
    }

    /**
     * To log  Machine List Item Click  Event
     */
    public void logMachineListItemClickEvent() {
        // Sends the name only; the clicked machine is not recorded in the event.
        logEvent(EventConstants.MACHINE_LIST_ITEM_CLICK_EVENT);
    }

    //Diagnostic
    /**
     * To run Diagnostic test  Event
     */
    public void logRunDiagnosticEvent() {
        // Sends only the name; diagnostic results are not attached.
        logEvent(EventConstants.RUN_DIAGNOSTIC_EVENT);
    }

    //FOTA
    /**
     * To set FOTA Screen event
     */
    public void logSetFotaScreenEvent() {
        // The set-FOTA screen, success and failure names are separate from
        // FOTA_UPDATED_SUCCESSFULLY and FOTA_UPDATE_FAILED, which are sent by
        // logFotaUpdatedSuccessfully and logFotaUpdateFailed.
        logEvent(EventConstants.SET_FOTA_SCREEN_EVENT);
    }

    /**
     * To set FOTA Successful event
     */
    public void logSetFotaSuccessfulEvent() {
        logEvent(EventConstants.SET_FOTA_SUCCESSFUL_EVENT);
    }

    /**
     * To set FOTA Failed event
     */
    public void logSetFotaFailedEvent() {
        logEvent(EventConstants.SET_FOTA_FAILED_EVENT);
    }

    /**
     * BLE Device start scanning event
     */
    public void logBleDeviceStartScanningEvent() {
        // Scan start and stop are separate bare events; no device identity is attached.
        logEvent(EventConstants.BLE_DEVICE_START_SCANNING_EVENT);
    }

    /**
     * BLE Device stop scanning event
     */
    public void logBleDeviceStopScanningEvent() {
        logEvent(EventConstants.BLE_DEVICE_STOP_SCANNING_EVENT);
    }

    /**
     * BLE Device connect event
     */
    public void logBleDeviceConnectEvent() {
        logEvent(EventConstants.BLE_DEVICE_CONNECT_EVENT);
    }

    /**
     * FOTA Updated Successfully  Event
     */
    public void logFotaUpdatedSuccessfully() {
        // Sends FOTA_UPDATED_SUCCESSFULLY, which differs from SET_FOTA_SUCCESSFUL_EVENT above.
        logEvent(EventConstants.FOTA_UPDATED_SUCCESSFULLY);
    }

    /**
     * FOTA Update Failed  Event
     */
    public void logFotaUpdateFailed() {
        logEvent(EventConstants.FOTA_UPDATE_FAILED);
    }


    /**
     * Add Package Device Details   Event
     */
    public void logAddPackageDetailsEvent() {
        // The package details, controller flush and product scan list names are each sent bare by
        // single methods.
        logEvent(EventConstants.ADD_PACKAGE_DETAILS_EVENT);
    }

    /**
     * Controller Flush   Event
     */
    public void logControllerFlush() {
        logEvent(EventConstants.CONTROLLER_FLUSH_EVENT);
    }

    /**
     * Product Scan Details List Screen Launched   Event
     */
    public void logProductScanDetailListScreenEvent() {
        logEvent(EventConstants.PRODUCT_SCAN_DETAIL_LIST_SCREEN);
    }

    /**
     * Benefits List Screen Event
     */
    public void logBenefitsListScreenEvent() {
        // The benefits list, bank and wallet, and notice board screen names are plain bare events.
        logEvent(EventConstants.BENEFITS_LIST_SCREEN);
    }

    /**
     * View Bank and Wallet Details Screen Event
     */
    public void logBankAndWalletDetailsScreenEvent() {
        logEvent(EventConstants.BANK_AND_WALLET_DETAILS_SCREEN);
    }

    /**
     * Notice Board Screen Event
     */
    public void logNoticeBoardScreenEvent() {
        logEvent(EventConstants.NOTICE_BOARD_TARGET_SCREEN_EVENT);
    }

    /**
     * Notification Screen Event
     */
    public void logNotificationScreenEvent() {
        // This and the notification methods that follow each send one distinct name. None of them
        // takes a notification id, so events from different notifications cannot be told apart by
        // attributes.
        logEvent(EventConstants.NOTIFICATION_SCREEN_EVENT);
    }

    /**
     * Notification View Screen Event
     */
    public void logNotificationViewScreenEvent() {
        logEvent(EventConstants.NOTIFICATION_VIEW_SCREEN_EVENT);
    }

    /**
     * The detail-screen comment, call, like and share events and the list-screen comment, like and
     * share events are separate names. A list click and a detail click of the same kind are
     * therefore reported apart.
     */
    public void logNotificationDetailCommentAdd() {
        logEvent(EventConstants.NOTIFICATION_DETAIL_COMMENT_ADD);
    }

    public void logNotificationDetailCommentClick() {
        logEvent(EventConstants.NOTIFICATION_DETAIL_COMMENT_CLICK);
    }

    public void logNotificationDetailCommentItemCallClick() {
        logEvent(EventConstants.NOTIFICATION_DETAIL_COMMENT_ITEM_CALL_CLICK);
    }

    public void logNotificationDetailCommentItemClick() {
        logEvent(EventConstants.NOTIFICATION_DETAIL_COMMENT_ITEM_CLICK);
    }

    public void logNotificationDetailLikeClick() {
        logEvent(EventConstants.NOTIFICATION_DETAIL_LIKE_CLICK);
    }

    public void logNotificationDetailShareClick() {
        logEvent(EventConstants.NOTIFICATION_DETAIL_SHARE_CLICK);
    }

    public void logNotificationImageView() {
        logEvent(EventConstants.NOTIFICATION_IMAGE_VIEW);
    }

    public void logNotificationListCommentClick() {
        logEvent(EventConstants.NOTIFICATION_LIST_COMMENT_CLICK);
    }

    public void logNotificationListLikeClick() {
        logEvent(EventConstants.NOTIFICATION_LIST_LIKE_CLICK);
    }

    public void logNotificationListShareClick() {
        logEvent(EventConstants.NOTIFICATION_LIST_SHARE_CLICK);
    }

    /**
     * Trip Start Event
     */
    public void logTripStartEvent() {
        // Trip start and trip end are two separate bare events; nothing pairs one start with its
        // end.
        logEvent(EventConstants.TRIP_START_EVENT);
    }

    /**
     * Trip End Event
     */
    public void logTripEndEvent() {
        logEvent(EventConstants.TRIP_END_EVENT);
    }

    /**
     * View Benefits Details Screen Event
     */
    public void logViewBenefitsDetailsScreenEvent() {
        logEvent(EventConstants.VIEW_BENEFITS_DETAILS_SCREEN);
    }

    /**
     * To log FO Terms And Conditions Event
     */
    public void logFoTermsAndConditionsEvent() {
        logEvent(EventConstants.FO_TERMS_AND_CONDITIONS_EVENT);
    }

    /**
     * To log Operator Onboarding Screen Event
     */
    public void logOperatorOnBoardingScreenEvent() {
        // Operator onboarding has screen, success, profile-fetch failure and personal-info update
        // names, each with its own method.
        logEvent(EventConstants.OPERATOR_ONBOARDING_SCREEN_EVENT);
    }

    /**
     * To log on Boarding  Event
     */
    public void logOperatorOnBoardingEvent() {
        logEvent(EventConstants.OPERATOR_ONBOARDING_EVENT);
    }

    /**
     * To log operator get profile failed  Event
     */
    public void logOperatorOnBoardingGetProfileFailedEvent() {
        logEvent(EventConstants.OPERATOR_ONBOARDING_GET_PROFILE_FAILED_EVENT);
    }

    /**
     * To log operator onboarding personal info update Event
     */
    public void logFoOperatorOnboardingPersonalInfoUpdate() {
        // The method name has an Fo prefix, but the constant it sends does not.
        logEvent(EventConstants.OPERATOR_ONBOARDING_PERSONAL_INFO_UPDATE);
    }

    /**
     * Notification Breakdown Click  Event
     */
    public void logNotificationBreakdownClick() {
        // Notification clicks are split into breakdown, quotation and unhandled names. Each is
        // sent bare.
        logEvent(EventConstants.NOTIFICATION_BREAKDOWN_CLICK);
    }

    /**
     * Notification Quotation Click  Event
     */
    public void logNotificationQuotationClick() {
        logEvent(EventConstants.NOTIFICATION_QUOTATION);
    }

    /**
     * Notification unhandled click Event
     */
    public void logNotificationUnhandledClick() {
        logEvent(EventConstants.NOTIFICATION_UNHANDLED_CLICK);
    }

    /**
     * Booking creation, its screen, the campaign creation and the campaign screen are four
     * separate bare events.
     */
    public void logCreateBookingEvent() {
        logEvent(EventConstants.CREATE_BOOKING_EVENT);
    }

    public void logCreateBookingScreenEvent() {
        logEvent(EventConstants.CREATE_BOOKING_SCREEN_EVENT);
    }

    public void logCreateBookingCampaignEvent() {
        logEvent(EventConstants.CREATE_BOOKING_CAMPAIGN_EVENT);
    }

    public void logBookingCampaignScreenEvent() {
        logEvent(EventConstants.BOOKING_CAMPAIGN_SCREEN_EVENT);
    }

    public void logQuotationHistoryScreenEvent() {
        logEvent(EventConstants.QUOTATION_HISTORY_SCREEN_EVENT);
    }

    /**
     * The spraying history and ongoing spraying lists are separate screen names.
     */
    public void logSprayingHistoryListScreenEvent() {
        logEvent(EventConstants.SPRAYING_HISTORY_LIST_SCREEN);
    }

    public void logOngoingSprayingListScreenEvent() {
        logEvent(EventConstants.ONGOING_SPRAYING_LIST_SCREEN);
    }

    public void logServiceDetailsClicked() {
        logEvent(EventConstants.SERVICE_DETAILS_CLICKED);
    }

    /**
     * The PM view-details click and the PM notification click are separate bare events.
     */
    public void logPmViewDetailsClicked() {
        logEvent(EventConstants.PM_VIEW_DETAILS_CLICKED);
    }

    public void logPmNotificationClicked() {
        logEvent(EventConstants.PM_NOTIFICATION_CLICKED);
    }

    /**
     * Getting a quotation follows the screen, success and failed pattern, with three separate
     * names.
     */
    public void logGetQuotationScreenEvent() {
        logEvent(EventConstants.GET_QUOTATION_SCREEN_EVENT);
    }

    public void logGetQuotationSuccessfulEvent() {
        logEvent(EventConstants.GET_QUOTATION_SUCCESSFUL_EVENT);
    }

    public void logGetQuotationFailedEvent() {
        logEvent(EventConstants.GET_QUOTATION_FAILED_EVENT);
    }

    public void logBookingCampaignListScreen() {
        logEvent(EventConstants.BOOKING_CAMPAIGN_LIST_SCREEN_EVENT);
    }

    public void logBookingAllListScreen() {
        logEvent(EventConstants.BOOKING_ALL_LIST_SCREEN_EVENT);
    }

    /**
     * The machine inspection methods below send checklist, image upload, two signature uploads,
     * screen, list, details, failed and raised names, each bare.
     */
    public void logMachineInspectionCheckListScreenEvent() {
        logEvent(EventConstants.MACHINE_INSPECTION_CHECK_LIST_SCREEN);
    }


    public void logMachineInspectionImageUploadEvent() {
        logEvent(EventConstants.MACHINE_INSPECTION_IMAGE_UPLOAD_EVENT);
    }

    public void logMachineInspectionOperatorSignatureUploadEvent() {
        logEvent(EventConstants.MACHINE_INSPECTION_OPERATOR_SIGNATURE_UPLOAD_EVENT);
    }

    /**
     * The assistant admin signature upload is its own name, separate from the operator signature
     * upload above.
     */
    public void logMachineInspectionAssistantAdminSignatureUploadEvent() {
        logEvent(EventConstants.MACHINE_INSPECTION_ASSISTANT_ADMIN_SIGNATURE_UPLOAD_EVENT);
    }

    public void logMachineInspectionScreenEvent() {
        logEvent(EventConstants.MACHINE_INSPECTION_SCREEN_EVENT);
    }

    public void logMachineInspectionListScreenEvent() {
        logEvent(EventConstants.MACHINE_INSPECTION_LIST_SCREEN);
    }

    public void logMachineInspectionDetailsScreenEvent() {
        logEvent(EventConstants.MACHINE_INSPECTION_DETAILS_SCREEN);
    }

    public void logMachineInspectionFailedEvent() {
        logEvent(EventConstants.MACHINE_INSPECTION_FAILED_EVENT);
    }

    public void logMachineInspectionRaisedEvent() {
        logEvent(EventConstants.MACHINE_INSPECTION_RAISED_EVENT);
    }

    /**
     * The breakdown request methods cover the request screen, the review screen, raised, failed,
     * review and review failed, each a separate name.
     */
    public void logMachineBreakdownRequestScreenEvent() {
        logEvent(EventConstants.MACHINE_BREAKDOWN_REQUEST_SCREEN_EVENT);
    }

    public void logMachineBreakdownReviewScreenEvent() {
        logEvent(EventConstants.MACHINE_BREAKDOWN_REQUEST_REVIEW_SCREEN_EVENT);
    }

    public void logMachineBreakdownRequestRaisedEvent() {
        logEvent(EventConstants.MACHINE_BREAKDOWN_REQUEST_RAISED_EVENT);
    }

    public void logMachineBreakdownRequestFailedEvent() {
        logEvent(EventConstants.MACHINE_BREAKDOWN_REQUEST_FAILED_EVENT);
    }

    public void logMachineBreakdownReviewEvent() {
        logEvent(EventConstants.MACHINE_BREAKDOWN_REQUEST_REVIEW_EVENT);
    }

    public void logMachineBreakdownReviewFailedEvent() {
        logEvent(EventConstants.MACHINE_BREAKDOWN_REQUEST_REVIEW_FAILED_EVENT);
    }

    /**
     * Machine handover has screen, raised and failed names.
     */
    public void logMachineHandoverScreenEvent() {
        logEvent(EventConstants.MACHINE_HANDOVER_SCREEN_EVENT);
    }

    public void logMachineHandoverRaisedEvent() {
        logEvent(EventConstants.MACHINE_HANDOVER_RAISED_EVENT);
    }

    public void logMachineHandoverFailedEvent() {
        logEvent(EventConstants.MACHINE_HANDOVER_FAILED_EVENT);
    }

    /**
     * The approve quotation methods are declared in the order success, failure, screen. The order
     * does not matter, since each sends its own constant.
     */
    public void logApproveQuotationSuccessfulEvent() {
        logEvent(EventConstants.APPROVE_QUOTATION_SUCCESSFUL_EVENT);
    }

    public void logApproveQuotationFailedEvent() {
        logEvent(EventConstants.APPROVE_QUOTATION_FAILED_EVENT);
    }

    public void logApproveQuotationScreenEvent() {
        logEvent(EventConstants.APPROVE_QUOTATION_SCREEN_EVENT);
    }

    /**
     * Reject, edit, resubmit and verify quotation each follow the same screen, success and failed
     * triple as approve.
     */
    public void logRejectQuotationScreenEvent() {
        logEvent(EventConstants.REJECT_QUOTATION_SCREEN_EVENT);
    }

    public void logRejectQuotationSuccessfulEvent() {
        logEvent(EventConstants.REJECT_QUOTATION_SUCCESSFUL_EVENT);
    }

    public void logRejectQuotationFailedEvent() {
        logEvent(EventConstants.REJECT_QUOTATION_FAILED_EVENT);
    }

    public void logEditQuotationScreenEvent() {
        logEvent(EventConstants.EDIT_QUOTATION_SCREEN_EVENT);
    }

    public void logEditQuotationSuccessfulEvent() {
        logEvent(EventConstants.EDIT_QUOTATION_SUCCESSFUL_EVENT);
    }

    public void logEditQuotationFailedEvent() {
        logEvent(EventConstants.EDIT_QUOTATION_FAILED_EVENT);
    }

    public void logResubmitQuotationScreenEvent() {
        logEvent(EventConstants.RESUBMIT_QUOTATION_SCREEN_EVENT);
    }

    public void logResubmitQuotationSuccessfulEvent() {
        logEvent(EventConstants.RESUBMIT_QUOTATION_SUCCESSFUL_EVENT);
    }

    public void logResubmitQuotationFailedEvent() {
        logEvent(EventConstants.RESUBMIT_QUOTATION_FAILED_EVENT);
    }

    public void logVerifyQuotationScreenEvent() {
        logEvent(EventConstants.VERIFY_QUOTATION_SCREEN_EVENT);
    }

    public void logVerifyQuotationSuccessfulEvent() {
        logEvent(EventConstants.VERIFY_QUOTATION_SUCCESSFUL_EVENT);
    }

    public void logVerifyQuotationFailedEvent() {
        logEvent(EventConstants.VERIFY_QUOTATION_FAILED_EVENT);
    }

    /**
     * Machine transport has an overall success and failure, plus separate success and failure
     * names for signature upload and for media upload.
     */
    public void logMachineTransportSuccessful() {
        logEvent(EventConstants.MACHINE_TRANSPORT_SUCCESSFUL);
    }

    public void logMachineTransportFailed() {
        logEvent(EventConstants.MACHINE_TRANSPORT_FAILED);
    }

    public void logMachineTransportSignatureUploadSuccess() {
        logEvent(EventConstants.MACHINE_TRANSPORT_SIGNATURE_UPLOAD_SUCCESS);
    }

    public void logMachineTransportSignatureUploadFailed() {
        logEvent(EventConstants.MACHINE_TRANSPORT_SIGNATURE_UPLOAD_FAILED);
    }

    public void logMachineTransportMediaUploadSuccess() {
        logEvent(EventConstants.MACHINE_TRANSPORT_MEDIA_UPLOAD_SUCCESS);
    }

    public void logMachineTransportMediaUploadFailed() {
        logEvent(EventConstants.MACHINE_TRANSPORT_MEDIA_UPLOAD_FAILED);
    }

    /**
     * Editing an approved quotation has its own triple, separate from the plain edit quotation
     * names.
     */
    public void logEditApprovedQuotationScreenEvent() {
        logEvent(EventConstants.EDIT_APPROVED_QUOTATION_SCREEN_EVENT);
    }

    public void logEditApprovedQuotationSuccessfulEvent() {
        logEvent(EventConstants.EDIT_APPROVED_QUOTATION_SUCCESSFUL_EVENT);
    }

    public void logEditApprovedQuotationFailedEvent() {
        logEvent(EventConstants.EDIT_APPROVED_QUOTATION_FAILED_EVENT);
    }

    /**
     * The booking assign screen and assign success are sent bare.
     */
    public void logBookingAssignScreen() {
        logEvent(EventConstants.BOOKING_ASSIGN_SCREEN);
    }

    public void logBookingAssignSuccess() {
        logEvent(EventConstants.BOOKING_ASSIGN_SUCCESS);
    }

    /**
     * Wraps the raw errorBody in a one-entry map. For example, "timeout" gives
     * {BOOKING_BOOKING_STATE_LIST_FAILED_ERROR_BODY="timeout"}, sent with
     * BOOKING_BOOKING_STATE_LIST_FAILED. Only the getCleverTapApi() client sees the body.
     */
    public void logBookingStateListFailedEvent(String errorBody) {
        Map<String, Object> map = new HashMap<>();
        map.put(EventConstants.BOOKING_BOOKING_STATE_LIST_FAILED_ERROR_BODY, errorBody);
        logEventWithData(EventConstants.BOOKING_BOOKING_STATE_LIST_FAILED, map);
    }

    /**
     * Same shape as the state list failure: one key for the body, and the crop list failure name.
     */
    public void logBookingCropsFailedEvent(String errorBody) {
        Map<String, Object> map = new HashMap<>();
        map.put(EventConstants.BOOKING_BOOKING_CROP_LIST_FAILED_ERROR_BODY, errorBody);
        logEventWithData(EventConstants.BOOKING_BOOKING_CROP_LIST_FAILED, map);
    }

    /**
     * Same shape again, using the geography list key and name.
     */
    public void logBookingGeographyFailedEvent(String errorBody) {
        Map<String, Object> map = new HashMap<>();
        map.put(EventConstants.BOOKING_BOOKING_GEOGRAPHY_LIST_FAILED_ERROR_BODY, errorBody);
        logEventWithData(EventConstants.BOOKING_BOOKING_GEOGRAPHY_LIST_FAILED, map);
    }

    /**
     * Same shape, using the farmer details key and name.
     */
    public void logBookingFarmerDetailsFailedEvent(String errorBody) {
        Map<String, Object> map = new HashMap<>();
        map.put(EventConstants.BOOKING_BOOKING_FARMER_DETAILS_FAILED_ERROR_BODY, errorBody);
        logEventWithData(EventConstants.BOOKING_BOOKING_FARMER_DETAILS_FAILED, map);
    }

    /**
     * The method name says Land, but the key and event name it uses are the farm-details
     * constants.
     */
    public void logBookingLandFailedEvent(String errorBody) {
        Map<String, Object> map = new HashMap<>();
        map.put(EventConstants.BOOKING_BOOKING_FARM_DETAILS_FAILED_ERROR_BODY, errorBody);
        logEventWithData(EventConstants.BOOKING_BOOKING_FARM_DETAILS_FAILED, map);
    }

    /**
     * Reassign screen and reassign success are sent bare. A reassign failure goes through
     * logReAssignBookingFailureEvent with an attribute instead.
     */
    public void logBookingReAssignScreen() {
        logEvent(EventConstants.BOOKING_REASSIGN_SCREEN);
    }

    public void logBookingReAssignSuccess() {
        logEvent(EventConstants.BOOKING_REASSIGN_SUCCESS);
    }

    /**
     * Sends VIEW_FARM_SCREEN, which is separate from FARM_DETAILS_SCREEN and EDIT_FARM_SCREEN.
     */
    public void logViewFarmScreenEvent() {
        logEvent(EventConstants.VIEW_FARM_SCREEN);
    }

    /**
     * One-entry map keyed by the operator list failure body key, sent with the operator list
     * failure name.
     */
    public void logBookingReAssignOperatorListFailureEvent(String errorBody) {
        Map<String, Object> map = new HashMap<>();
        map.put(EventConstants.BOOKING_REASSIGN_OPERATOR_LIST_FAILED_ERROR_BODY, errorBody);
        logEventWithData(EventConstants.BOOKING_REASSIGN_OPERATOR_LIST_FAILED, map);
    }

    /**
     * Same shape for the reason list: its own body key and failure name.
     */
    public void logBookingReAssignReasonListFailureEvent(String errorBody) {
        Map<String, Object> map = new HashMap<>();
        map.put(EventConstants.BOOKING_REASSIGN_REASON_FAILED_ERROR_BODY, errorBody);
        logEventWithData(EventConstants.BOOKING_REASSIGN_REASON_FAILED, map);
    }

    /**
     * Rejection is sent bare, with no reason attached.
     */
    public void logBookingRejectedEvent() {
        logEvent(EventConstants.BOOKING_REJECTED_EVENT);
    }

    /**
     * Builds a two-entry map. For example, categoryType "Engine" and issueType "Noise" give
     * {BREAKDOWN_CATEGORY="Engine", BREAKDOWN_SUB_CATEGORY="Noise"}, sent with
     * MACHINE_BREAKDOWN_TYPE_SELECTED. Either value may be null, and its key is still present.
     */
    public void logMachineBreakdownTypeSelectedEvent(String categoryType, String issueType) {
        Map<String, Object> map = new HashMap<>();
        map.put(EventConstants.BREAKDOWN_CATEGORY, categoryType);
        map.put(EventConstants.BREAKDOWN_SUB_CATEGORY, issueType);
        logEventWithData(EventConstants.MACHINE_BREAKDOWN_TYPE_SELECTED, map);
    }

    /**
     * The cannot-spray and can-spray choices are two separate bare names.
     */
    public void logMachineBreakdownCannotSpraySelectedEvent() {
        logEvent(EventConstants.MACHINE_BREAKDOWN_CANNOT_SPRAY_SELECTED);
    }

    public void logMachineBreakdownCanSpraySelectedEvent() {
        logEvent(EventConstants.MACHINE_BREAKDOWN_CAN_SPRAY_SELECTED);
    }

    /**
     * Quotation selection and images added are sent bare; no counts are attached.
     */
    public void logMachineBreakdownQuotationSelectedEvent() {
        logEvent(EventConstants.MACHINE_BREAKDOWN_QUOTATION_SELECTED);
    }

    public void logMachineBreakdownImagesAddedEvent() {
        logEvent(EventConstants.MACHINE_BREAKDOWN_IMAGES_ADDED);
    }

    /**
     * Uses the same two keys as logMachineBreakdownTypeSelectedEvent, so only the event name tells
     * a new type selection from an existing one.
     */
    public void logMachineBreakdownExistingTypeSelectedEvent(String categoryType, String issueType) {
        Map<String, Object> map = new HashMap<>();
        map.put(EventConstants.BREAKDOWN_CATEGORY, categoryType);
        map.put(EventConstants.BREAKDOWN_SUB_CATEGORY, issueType);
        logEventWithData(EventConstants.MACHINE_BREAKDOWN_EXISTING_TYPE_SELECTED, map);
    }

    /**
     * Machine selection and skip are separate bare events.
     */
    public void logMachineBreakdownMachineSelectedEvent() {
        logEvent(EventConstants.MACHINE_BREAKDOWN_MACHINE_SELECTED);
    }

    public void logMachineBreakdownSkipClickedEvent() {
        logEvent(EventConstants.MACHINE_BREAKDOWN_SKIP_CLICKED);
    }

    /**
     * The breakdown completion methods send the six names from the completion block, one name
     * each.
     */
    public void logBreakdownIncompleteEvent() {
        logEvent(EventConstants.BREAKDOWN_INCOMPLETE_EVENT);
    }

    public void logBreakdownIncompleteFailedEvent() {
        logEvent(EventConstants.BREAKDOWN_INCOMPLETE_FAILED_EVENT);
    }

    public void logBreakdownIncompleteClickEvent() {
        logEvent(EventConstants.BREAKDOWN_INCOMPLETE_CLICKED_EVENT);
    }

    public void logBreakdownCompletedEvent() {
        logEvent(EventConstants.BREAKDOWN_COMPLETED_EVENT);
    }

    public void logBreakdownCompleteFailedEvent() {
        logEvent(EventConstants.BREAKDOWN_COMPLETE_FAILED_EVENT);
    }

    public void logBreakdownCompleteClickedEvent() {
        logEvent(EventConstants.BREAKDOWN_COMPLETE_CLICKED_EVENT);
    }

    // Operator
    public void logOperatorBookingReassignClicked() {
        // The reassign click and review click from the operator booking list are separate names,
        // and neither carries a booking id.
        logEvent(EventConstants.OPERATOR_BOOKING_REASSIGN_CLICKED);
    }

    public void logOperatorBookingReviewClicked() {
        logEvent(EventConstants.OPERATOR_BOOKING_REVIEW_CLICKED);
    }

    /**
     * The operator booking list screen is a bare event.
     */
    public void logOperatorBookingListScreen() {
        logEvent(EventConstants.OPERATOR_BOOKING_LIST_SCREEN);
    }

    // Admin
    public void logBookingReAssignmentListScreen() {
        // The reassignment list screen, mobile search, filter apply and detail screen are all
        // bare. The searched number and the chosen filter are not sent.
        logEvent(EventConstants.BOOKING_REASSIGN_LIST_SCREEN);
    }

    public void logBookingReAssignmentListSearchMobile() {
        logEvent(EventConstants.BOOKING_REASSIGN_LIST_SEARCH_MOBILE);
    }

    public void logBookingReAssignmentListFilterApply() {
        logEvent(EventConstants.BOOKING_REASSIGN_LIST_FILTER_APPLY);
    }

    public void logBookingReAssignmentDetailScreen() {
        logEvent(EventConstants.BOOKING_REASSIGN_DETAIL_SCREEN);
    }

    /**
     * The assign click on an unassigned booking is sent bare.
     */
    public void logUnassignedBookingAssignClicked() {
        logEvent(EventConstants.UNASSIGNED_BOOKING_ASSIGN_CLICKED);
    }

    /**
     * Event for create spray booking fab clicked.
     */
    public void logCreateSprayBookingFabClicked() {
        // The FAB click, create screen and the two dialog clicks are separate bare names.
        logEvent(EventConstants.CREATE_SPRAY_BOOKING_FAB_CLICKED);
    }

    /**
     * To log Create Spray Booking Screen Event
     */
    public void logCreateSprayBookingScreenEvent() {
        logEvent(EventConstants.CREATE_SPRAY_BOOKING_SCREEN_EVENT);
    }

    /**
     * To log view spray booking clicked event
     */
    public void logViewSprayBookingDialogClickEvent() {
        logEvent(EventConstants.VIEW_SPRAY_BOOKING_DIALOG_CLICK_EVENT);
    }

    /**
     * To log create spray booking clicked event
     */
    public void logCreateSprayBookingDialogClickEvent() {
        logEvent(EventConstants.CREATE_SPRAY_BOOKING_DIALOG_CLICK_EVENT);
    }

    /**
     * To log re-assign booking failure event
     */
    public void logReAssignBookingFailureEvent(String errorBody) {
        // Puts errorBody under the key whose value is "BOOKING_REASSIGN_FAILED_ERROR_CODE" and
        // sends BOOKING_REASSIGN_FAILED. For example, "denied" gives
        // {"BOOKING_REASSIGN_FAILED_ERROR_CODE"="denied"}.
        Map<String, Object> map = new HashMap<>();
        map.put(EventConstants.BOOKING_REASSIGN_FAILED_ERROR_BODY, errorBody);
        logEventWithData(EventConstants.BOOKING_REASSIGN_FAILED, map);
    }

    /**
     * To log create spray booking failure event
     */
    public void logCreateSprayBookingFailure(String errorBody) {
        // Uses the same key constant as the reassign failure above, so the
        // CREATE_SPRAY_BOOKING_FAILURE event carries its body under
        // "BOOKING_REASSIGN_FAILED_ERROR_CODE" as well.
        Map<String, Object> map = new HashMap<>();
        map.put(EventConstants.BOOKING_REASSIGN_FAILED_ERROR_BODY, errorBody);
        logEventWithData(EventConstants.CREATE_SPRAY_BOOKING_FAILURE, map);
    }


    /**
     * Event for create spray booking successful.
     */
    public void logCreateSprayBookingSuccessful() {
        // Success is sent bare; the failure has its own method with an error body.
        logEvent(EventConstants.CREATE_SPRAY_BOOKING_SUCCESSFUL);
    }

    /**
     * Event for create spray booking search mobile number.
     */
    public void logSprayBookingSearchBookingMobileNumberEvent() {
        // Sends the value that contains the WITH segment, not a string matching the field name.
        logEvent(EventConstants.SEARCH_SPRAY_BOOKING_MOBILE_NUMBER_EVENT);
    }

    /**
     * Event for create spray booking submit button clicked.
     */
    public void logCreateSprayBookingSubmitBtnClicked() {
        // The submit click is separate from the success and failure events that follow it.
        logEvent(EventConstants.CREATE_SPRAY_BOOKING_SUBMIT_BTN_CLICKED);
    }

    public void logViewFarmerDetailsScreenEvent(WeFarmer farmer) {
        // The && short-circuits, so getServerId() is not called on a null farmer. Both a null
        // farmer and a null server id lead to the bare branch.
        if (farmer != null && farmer.getServerId() != null) {
            Map<String, Object> map = new HashMap<>();
            // getServerId() is called a second time here, and whatever object it returns is stored
            // as the FARMER_ID value. For example, a server id of 42 gives {FARMER_ID=42}.
            map.put(EventConstants.FARMER_ID, farmer.getServerId());
            logEventWithData(EventConstants.VIEW_FARMER_DETAILS_SCREEN, map);
        } else {
            // Sends the same event name without attributes. Screens opened with and without a
            // known farmer are counted under one name, but only some of those events carry
            // FARMER_ID.
            logEvent(EventConstants.VIEW_FARMER_DETAILS_SCREEN);
        }
    }

    /**
     * The edit click from the farmer details screen is a bare event.
     */
    public void logViewFarmerDetailsEditClicked() {
        logEvent(EventConstants.VIEW_FARMER_DETAILS_EDIT_CLICKED);
    }

    /**
     * The edit farm screen, success and failure are three separate bare events.
     */
    public void logEditFarmScreenEvent() {
        logEvent(EventConstants.EDIT_FARM_SCREEN);
    }

    public void logEditFarmSuccess() {
        logEvent(EventConstants.EDIT_FARM_SUCCESS);
    }

    public void logEditFarmFailed() {
        logEvent(EventConstants.EDIT_FARM_FAILED);
    }

    /**
     * Review success and failure have their own names, separate from the delete names below.
     */
    public void logReviewSprayingSuccessful() {
        logEvent(EventConstants.REVIEW_SPRAYING_SUCCESSFUL_EVENT);
    }

    public void logReviewSprayingFailed() {
        logEvent(EventConstants.REVIEW_SPRAYING_FAILED_EVENT);
    }

    public void logDeleteSprayingSuccessful() {
        logEvent(EventConstants.DELETE_SPRAYING_SUCCESSFUL_EVENT);
    }

    public void logDeleteSprayingFailed() {
        logEvent(EventConstants.DELETE_SPRAYING_FAILED_EVENT);
    }

    /**
     * The operator expense methods below each send one name from the expense block, with no
     * expense id.
     */
    public void logOperatorExpenseHistoryScreen() {
        logEvent(EventConstants.OPERATOR_EXPENSE_HISTORY_SCREEN);
    }

    public void logOperatorExpenseViewImage() {
        logEvent(EventConstants.OPERATOR_EXPENSE_VIEW_IMAGE);
    }

    /**
     * Accept and reject each have a success name and a separate failure name.
     */
    public void logOperatorExpenseAccepted() {
        logEvent(EventConstants.OPERATOR_EXPENSE_ACCEPTED);
    }

    public void logOperatorExpenseRejected() {
        logEvent(EventConstants.OPERATOR_EXPENSE_REJECTED);
    }

    public void logOperatorExpenseReviewScreen() {
        logEvent(EventConstants.OPERATOR_EXPENSE_REVIEW_SCREEN);
    }

    public void logOperatorExpenseAcceptFailed() {
        logEvent(EventConstants.OPERATOR_EXPENSE_ACCEPT_FAILED);
    }

    public void logOperatorExpenseRejectFailed() {
        logEvent(EventConstants.OPERATOR_EXPENSE_REJECT_FAILED);
    }

    /**
     * The farmer booking list screen is a bare event; no farmer id is attached, unlike the farmer
     * details screen.
     */
    public void logViewFarmerBookingListScreen() {
        logEvent(EventConstants.VIEW_FARMER_BOOKING_LIST);
    }
}
