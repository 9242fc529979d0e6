/*
 * Role and permission strings, all in lower snake_case. Values beginning with role_ sit alongside
 * others that start with can_, view_ or a plain verb. Matching is exact and case-sensitive, so
 * ROLE_CLUSTER_HEAD ("role_cluster_head") never equals AppConstants.CLUSTER_HEAD ("CLUSTER_HEAD").
 */
package com.rendalix.admin.constant;

public interface RolePermissionConstants {

    String ROLE_EXTENSION_OFFICER = "role_extension_officer";
    String ROLE_EXTENSION_MANAGER = "role_extension_manager";
    String ROLE_CLUSTER_HEAD = "role_cluster_head";
    /**
     * This value's text does not repeat the constant name, and the same is true of
     * ROLE_PARTNER_ADMIN. Code that compares incoming strings must therefore reference these
     * fields rather than build the text from the names.
     */
    String ROLE_RETAIL_ADMIN = "role_unimart_admin";
    String ROLE_RETAIL_OFFICER = "role_retail_officer";
    String ROLE_TERRITORY_MANAGER = "role_territory_manager";
    String ROLE_CLUSTER_INCHARGE = "role_cluster_incharge";
    String ROLE_ZONAL_MARKETING_MANAGER = "role_zonal_marketing_manager";
    String ROLE_ZONAL_SALES_MANAGER = "role_zonal_sales_manager";
    String ROLE_ZONAL_SERVICE_MANAGER = "role_zonal_service_manager";
    String ROLE_SBU_HEAD = "role_sbu_head";
    String ROLE_ASSISTANT_BDO = "role_assistant_bdo";


    String CAN_VERIFY_QUOTATION_REQUEST = "can_verify_quotation_request";
    String CAN_APPROVE_QUOTATION_REQUEST = "can_approve_quotation_request";
    String CAN_RAISE_QUOTATION_REQUEST = "can_raise_quotation_request";
    String CAN_RESUBMIT_QUOTATION_REQUEST = "can_resubmit_quotation_request";
    String CAN_DELETE_QUOTATION_REQUEST = "can_delete_quotation_request";
    String CREATE_BOOKING = "create_booking";
    String VIEW_BOOKINGS = "view_bookings";
    /**
     * VIEW_BOOKINGS_V2 is a separate string from VIEW_BOOKINGS, so holding one does not satisfy a
     * check against the other.
     */
    String VIEW_BOOKINGS_V2 = "view_bookings_v2";
    String CAN_ENABLE_BOOKING = "can_enable_booking";
    String CAN_DELETE_SPRAYING = "can_delete_spraying";
    String CAN_EDIT_SPRAYING = "can_edit_spraying";
    String CAN_CREATE_MANUAL_ENTRY = "can_create_manual_entry";
    String CAN_VIEW_MANUAL_REPORTS = "can_view_manual_reports";

    String DATA_FLUSH_ENABLED = "data_flush_enabled";
    String VIEW_CROP = "view_crop";
    /**
     * ROLE_FARMER carries the role_ prefix even though it is declared among the view_ and approval
     * values, so a check for role_ values must include it.
     */
    String ROLE_FARMER = "role_farmer";
    String VIEW_PRODUCTS = "view_products";
    String VIEW_SPRAYING = "view_spraying";
    String EXPENSE_APPROVAL = "expense_approval";
    String CASH_SUBMISSION_APPROVAL = "cash_submission_approval";
    String BANK_DEPOSIT = "bank_deposit";
    String VIEW_MACHINE_DETAILS = "view_machine_details";
    String VIEW_EXPENSE = "view_expense";
    String VIEW_COLLECTION = "view_collection";
    String VIEW_DEMO = "view_demo";
    String VIEW_CASH_SUBMISSION = "view_cash_submission";
    String PERFORM_ACTIVITY = "perform_activity";
    String VIEW_EMPLOYEE = "view_employee";
    String VIEW_SUBORDINATE_SPRAYING = "view_subordinate_spraying";
    String VIEW_GEOGRAPHY = "view_geography";
    String VIEW_ASSISTANT_ADMIN = "view_assistant_admin";
    String ROLE_OPERATOR = "role_operator";
    String ROLE_FO = "role_fo";
    String ROLE_BDO = "role_bdo";
    String ROLE_ASSISTANT_ADMIN = "role_assistant_admin";
    String VIEW_SALARY = "view_salary";

    String ROLE_ADMIN = "role_admin";
    String ROLE_TECHNICIAN = "role_technician";
    String ROLE_COORDINATOR = "role_coordinator";
    String  ROLE_ASSISTANT_MANAGER_SERVICES  = "role_assistant_manager_services";
    String  ROLE_PARTNER_ADMIN = "role_shaktimaan_admin";

}
