/*
 * Answers permission and role questions for the signed-in user by looking up authority values in
 * the local database through AuthoritiesDao. Every check passes a fixed authority string to
 * getAuthoritiesByValue and returns true only when a matching row comes back. A missing row
 * therefore reads as no permission. Nothing is cached, so each call queries the database again.
 * The checks are independent except canViewBooking, which combines the two booking-view checks.
 */
package com.rendalix.admin.data.repositories;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.dao.AuthoritiesDao;

public class AuthoritiesProvider {

  /**
   * Holds the most recently built instance. The constructor sets it, so any direct new call
   * replaces what getInstance hands out.
   */
  private static AuthoritiesProvider repositoryInstance;
  /**
   * Obtained once from the application database when the instance is built, and reused by every
   * check.
   */
  private AuthoritiesDao authoritiesDao;

  public AuthoritiesProvider() {
    repositoryInstance = this;
    authoritiesDao = BaseApplication.getInstance().getDatabase().getAuthoritiesDao();
  }

  /**
   * Creates the first instance lazily. After that the stored one is returned without building a
   * new DAO reference.
   */
  public static AuthoritiesProvider getInstance() {
    return repositoryInstance == null ? new AuthoritiesProvider() : repositoryInstance;
  }

  public boolean canApproveQuotationRequest() {
    return authoritiesDao.getAuthoritiesByValue("can_approve_quotation_request")
      != null;

  }

  public boolean canCreateManualEntry() {
    return authoritiesDao.getAuthoritiesByValue("can_create_manual_entry")
      != null;

  }

  /**
   * The authority string here is create_booking, not a can_-prefixed value like its neighbours, so
   * the method name and the stored value differ.
   */
  public boolean canCreateSprayingBooking() {
    return authoritiesDao
      .getAuthoritiesByValue("create_booking") != null;
  }

  public boolean canDeleteSpraying() {
    return authoritiesDao
      .getAuthoritiesByValue("can_delete_spraying") != null;
  }

  public boolean canEditSpraying() {
    return authoritiesDao.getAuthoritiesByValue(
      "can_edit_spraying") != null;
  }

  public boolean canEnableBooking() {
    return authoritiesDao
      .getAuthoritiesByValue("can_enable_booking") != null;
  }

  public boolean canRaiseQuotationRequest() {
    return authoritiesDao.getAuthoritiesByValue("can_raise_quotation_request")
      != null;
  }

  public boolean canResubmitQuotationRequest() {
    return authoritiesDao.getAuthoritiesByValue("can_resubmit_quotation_request")
      != null;
  }

  public boolean canVerifyQuotationRequest() {
    return authoritiesDao.getAuthoritiesByValue("can_verify_quotation_request")
      != null;
  }

  public boolean canViewAssistantAdmin() {
    return authoritiesDao
      .getAuthoritiesByValue("view_assistant_admin") != null;
  }

  public boolean canViewBooking() {
    // True when either booking-view authority is present. The || short-circuits, so
    // view_bookings_v2 is queried only when view_bookings is absent. Example: a user holding only
    // view_bookings_v2 causes two queries and gets true.
    return canViewBookingV1() || canViewBookingV2();
  }

  public boolean canViewBookingV1() {
    return authoritiesDao.getAuthoritiesByValue("view_bookings")
      != null;
  }

  public boolean canViewBookingV2() {
    return authoritiesDao.getAuthoritiesByValue("view_bookings_v2")
      != null;
  }

  public boolean canViewManualReports() {
    return authoritiesDao.getAuthoritiesByValue("can_view_manual_reports")
      != null;
  }

  /**
   * Role checks use role_-prefixed values, while feature checks use plain or can_-prefixed ones. A
   * user may hold several roles at once, since each is tested separately.
   */
  public boolean hasAdminView() {
    return authoritiesDao.getAuthoritiesByValue("role_admin")
      != null;
  }

  public boolean hasAssistantAdminView() {
    return authoritiesDao.getAuthoritiesByValue("role_assistant_admin") != null;
  }

  public boolean hasAssistantBdoLogin() {
    return authoritiesDao.getAuthoritiesByValue("role_assistant_bdo")
      != null;
  }

  public boolean hasAssistantManagerServiceView() {
    return authoritiesDao
      .getAuthoritiesByValue("role_assistant_manager_services")
      != null;
  }

  public boolean hasBDOLogin() {
    return authoritiesDao.getAuthoritiesByValue("role_bdo")
      != null;
  }

  /**
   * Like the others, true only for a row with exactly this value; holding view_cash_submission
   * does not imply bank_deposit.
   */
  public boolean hasBankDepositAuthority() {
    return authoritiesDao.getAuthoritiesByValue("bank_deposit")
      != null;

  }

  public boolean hasClusterInchargeLogin() {
    return authoritiesDao.getAuthoritiesByValue("role_cluster_incharge")
      != null;
  }

  public boolean hasCoordinatorView() {
    return authoritiesDao.getAuthoritiesByValue("role_coordinator")
      != null;
  }

  public boolean hasFOLogin() {
    return authoritiesDao.getAuthoritiesByValue("role_fo")
      != null;
  }

  public boolean hasMapView() {
    return authoritiesDao.getAuthoritiesByValue("view_geography")
      != null;
  }

  public boolean hasPerformActivityAuthority() {
    return authoritiesDao.getAuthoritiesByValue("perform_activity")
      != null;
  }

  public boolean hasSBUHeadLogin() {
    return authoritiesDao.getAuthoritiesByValue("role_sbu_head")
      != null;
  }

  public boolean hasTechnicianView() {
    return authoritiesDao.getAuthoritiesByValue("role_technician")
      != null;
  }

  public boolean hasTerritoryManagerLogin() {
    return authoritiesDao.getAuthoritiesByValue("role_territory_manager")
      != null;
  }

  public boolean hasViewCashSubmissionAuthority() {
    return authoritiesDao.getAuthoritiesByValue("view_cash_submission")
      != null;
  }

  public boolean hasViewCollectionAuthority() {
    return authoritiesDao.getAuthoritiesByValue("view_collection")
      != null;
  }

  public boolean hasViewDemoAuthority() {
    return authoritiesDao.getAuthoritiesByValue("view_demo") != null;
  }

  public boolean hasViewEmployee() {
    return authoritiesDao.getAuthoritiesByValue("view_employee")
      != null;
  }

  public boolean hasViewExpenseAuthority() {
    return authoritiesDao.getAuthoritiesByValue("view_expense")
      != null;
  }

  public boolean hasViewSprayingAuthority() {
    return authoritiesDao.getAuthoritiesByValue("view_spraying")
      != null;
  }

  public boolean hasZonalMarketingMangerLogin() {
    return authoritiesDao.getAuthoritiesByValue("role_zonal_marketing_manager")
      != null;
  }

  public boolean hasZonalSalesMangerLogin() {
    return authoritiesDao.getAuthoritiesByValue("role_zonal_sales_manager")
      != null;
  }

  public boolean hasZonalServiceMangerLogin() {
    return authoritiesDao.getAuthoritiesByValue("role_zonal_service_manager")
      != null;
  }

  /**
   * Read from the same authorities table as the permission checks, so data flushing is on only
   * when a data_flush_enabled row is stored.
   */
  public boolean isDataFlushEnabled() {
    return authoritiesDao
      .getAuthoritiesByValue("data_flush_enabled") != null;
  }
}
