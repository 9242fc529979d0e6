/*
 * Resolves Android data binding objects for this app's layouts. A layout resource id is turned
 * into a small local code through LAYOUT_ID_TO_CODE. That code picks one of two factory switches,
 * and each case checks the root view's tag before it constructs the binding class for that layout.
 * The reverse path, getLayoutId, maps a tag string back to its layout resource id through a lazily
 * loaded table, and convertBrIdToString maps binding variable ids to names. All tables are filled
 * once in static initializers and only read afterwards, and collectDependencies adds the data
 * binding library's base adapters mapper alongside this one.
 */
package com.rendalix.admin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.databinding.ChangeCityBindingImpl;
import com.rendalix.admin.databinding.BleMachineBinding;
import com.rendalix.admin.databinding.ActivityNearByMachinesBindingImpl;
import com.rendalix.admin.databinding.DeletedSprayingListBindingImpl;
import com.rendalix.admin.databinding.NotificationListBindingImpl;
import com.rendalix.admin.databinding.DashboardCashSubmissionBindingImpl;
import com.rendalix.admin.databinding.NoticeBoardHeaderBindingImpl;
import com.rendalix.admin.databinding.DialogImagePickerBindingImpl;
import com.rendalix.admin.databinding.FragmentRemoteSensingBindingImpl;
import com.rendalix.admin.databinding.ItemDashboardDateSwitchBindingImpl;
import com.rendalix.admin.databinding.PerformerCardBinding;
import com.rendalix.admin.databinding.FarmerBasicInfoBinding;
import com.rendalix.admin.databinding.TabsViewPagerBinding;
import com.rendalix.admin.databinding.EmployeeSummaryBinding;
import com.rendalix.admin.databinding.TargetCardBinding;
import com.rendalix.admin.databinding.HelpVideosBinding;
import com.rendalix.admin.databinding.FarmerFeedbackBindingImpl;
import com.rendalix.admin.databinding.SprayPatternSummaryBinding;
import com.rendalix.admin.databinding.EmptyHintsBinding;
import com.rendalix.admin.databinding.ProductCommentItemBinding;
import com.rendalix.admin.databinding.MachineHandoverBinding;
import com.rendalix.admin.databinding.FarmerLandInfoBindingImpl;
import com.rendalix.admin.databinding.MachineSpinnersBindingImpl;
import com.rendalix.admin.databinding.ExpenseSummaryBindingImpl;
import com.rendalix.admin.databinding.ItemPurchaseHistoryListBindingImpl;
import com.rendalix.admin.databinding.ActivityMachineTakeoverBindingImpl;
import com.rendalix.admin.databinding.ViewPagerTabsBindingImpl;
import com.rendalix.admin.databinding.MachineListBindingImpl;
import com.rendalix.admin.databinding.ItemDashboardMachineBindingImpl;
import com.rendalix.admin.databinding.ItemRetryBindingImpl;
import com.rendalix.admin.databinding.NoticeBoardDetailsBindingImpl;
import com.rendalix.admin.databinding.BookingNumberFarmerMobileBindingImpl;
import com.rendalix.admin.databinding.AnnouncementItemBindingImpl;
import com.rendalix.admin.databinding.DashboardReportItemBindingImpl;
import com.rendalix.admin.databinding.SelectedProductsItemBindingImpl;
import com.rendalix.admin.databinding.FragmentDashboardBinding;
import com.rendalix.admin.databinding.ItemNewsCardBinding;
import com.rendalix.admin.databinding.ItemRevenueCardBinding;
import com.rendalix.admin.databinding.FragmentFarmerFeedbackBinding;
import com.rendalix.admin.databinding.FragmentCommentBinding;
import com.rendalix.admin.databinding.FragmentDashboardReportNewBindingImpl;
import com.rendalix.admin.databinding.ItemTaskStatusBinding;
import com.rendalix.admin.databinding.ItemSprayingSummaryBinding;
import com.rendalix.admin.databinding.FragmentSprayingListBinding;
import com.rendalix.admin.databinding.FragmentFotaBinding;
import com.rendalix.admin.databinding.FragmentFarmerFeedbackHistoryBindingImpl;
import com.rendalix.admin.databinding.ItemCommentBindingImpl;
import com.rendalix.admin.databinding.DashboardSprayingManualBindingImpl;
import com.rendalix.admin.databinding.ToolbarBindingImpl;
import com.rendalix.admin.databinding.ActivitySelectedMachineSprayingOnMapBindingImpl;
import com.rendalix.admin.databinding.FragmentFarmerPurchaseHistoryBindingImpl;
import com.rendalix.admin.databinding.ItemDashboardBankDepositBindingImpl;
import com.rendalix.admin.databinding.ItemFeedbackListBindingImpl;
import com.rendalix.admin.databinding.ToolbarContainerBindingImpl;
import com.rendalix.admin.databinding.FragmentLandListBindingImpl;
import com.rendalix.admin.databinding.ItemDashboardBookingBindingImpl;
import com.rendalix.admin.databinding.ItemLandListBindingImpl;
import com.rendalix.admin.databinding.FarmerDashboardBindingImpl;
import com.rendalix.admin.databinding.FragmentNoticeBindingImpl;
import com.rendalix.admin.databinding.ItemDashboardBookingListBindingImpl;
import com.rendalix.admin.databinding.ItemLoadingBindingImpl;
import com.rendalix.admin.databinding.DashboardItemEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding framework calls getDataBinder with a layout resource id and an inflated root
 * view. The local codes 1 to 62 are contiguous, and the split between the two factory methods
 * depends on that numbering. A new layout therefore needs the next free code, a put into
 * LAYOUT_ID_TO_CODE, a case in the factory that covers its range, and a matching tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any value not above 0 as an unknown layout. Code 1 falls in group (1 - 1)
   * / 50 = 0, so createLayoutBindingPart1 builds it.
   */
  private static final int LAYOUT_ID_ACTIVITY_CHANGE_CITY = 1;

  /**
   * Code 2 is built as BleMachineBinding. The class built for each code is fixed by its case in
   * the factory methods, not by the constant's name.
   */
  private static final int LAYOUT_ID_ACTIVITY_CONTROLLER_MAPPING = 2;

  /**
   * Code 3 is built as HelpVideosBinding. Any root tag other than "layout/activity_help_0" raises
   * IllegalArgumentException instead of producing a binding.
   */
  private static final int LAYOUT_ID_ACTIVITY_HELP = 3;

  private static final int LAYOUT_ID_ACTIVITY_MACHINE_TAKEOVER = 4;

  private static final int LAYOUT_ID_ACTIVITY_MACHINE_TAKEOVER_ANALYSIS = 5;

  private static final int LAYOUT_ID_ACTIVITY_NEAR_BY_MACHINES = 6;

  private static final int LAYOUT_ID_ACTIVITY_NOTICE_BOARD_DETAILS = 7;

  private static final int LAYOUT_ID_ACTIVITY_NOTIFICATION_DETAILS = 8;

  private static final int LAYOUT_ID_ACTIVITY_PERFORM_FOTA = 9;

  /**
   * Code 10 is built as ActivitySelectedMachineSprayingOnMapBindingImpl, and (10 - 1) / 50 = 0
   * sends it to the first factory.
   */
  private static final int LAYOUT_ID_ACTIVITY_SELECTED_MACHINE_SPRAYING_ON_MAP = 10;

  private static final int LAYOUT_ID_ACTIVITY_SPRAYING_DETAILS = 11;

  private static final int LAYOUT_ID_ACTIVITY_VIEW_FARMER = 12;

  /**
   * This code is distinct from LAYOUT_ID_ITEM_DASHBOARD_EMPTY (43). The two belong to different
   * layout resources and are built as different classes: DashboardItemEmptyBindingImpl here and
   * EmptyHintsBinding for code 43.
   */
  private static final int LAYOUT_ID_DASHBOARD_ITEM_EMPTY = 13;

  private static final int LAYOUT_ID_DELETED_SPRAYING_LIST_FRAGMENT = 14;

  private static final int LAYOUT_ID_DIALOG_IMAGE_PICKER = 15;

  private static final int LAYOUT_ID_FARMER_ITEM_BASIC_INFO = 16;

  private static final int LAYOUT_ID_FARMER_ITEM_FEEDBACK_INFO = 17;

  private static final int LAYOUT_ID_FARMER_ITEM_LAND_INFO = 18;

  /**
   * Code 19, fragment_board, is built as ViewPagerTabsBindingImpl, whose name does not follow the
   * layout's. Look up the case rather than inferring the class from names.
   */
  private static final int LAYOUT_ID_FRAGMENT_BOARD = 19;

  private static final int LAYOUT_ID_FRAGMENT_BOOKING = 20;

  private static final int LAYOUT_ID_FRAGMENT_DASHBOARD_REPORT = 21;

  private static final int LAYOUT_ID_FRAGMENT_DASHBOARD_REPORT_NEW = 22;

  private static final int LAYOUT_ID_FRAGMENT_FARMER_FEEDBACK_HISTORY = 23;

  private static final int LAYOUT_ID_FRAGMENT_FARMER_PURCHASE_HISTORY = 24;

  private static final int LAYOUT_ID_FRAGMENT_LAND_LIST = 25;

  private static final int LAYOUT_ID_FRAGMENT_NOTICE = 26;

  private static final int LAYOUT_ID_FRAGMENT_NOTIFICATION_LIST = 27;

  private static final int LAYOUT_ID_FRAGMENT_REMOTE_SENSING = 28;

  /**
   * Code 29, fragment_spraying_container, is built as TabsViewPagerBinding in the first factory.
   */
  private static final int LAYOUT_ID_FRAGMENT_SPRAYING_CONTAINER = 29;

  private static final int LAYOUT_ID_FRAGMENT_SPRAYING_PATTERN = 30;

  private static final int LAYOUT_ID_FRAGMENT_TODAY_SPRAYING_PATTERN = 31;

  private static final int LAYOUT_ID_FRAGMENT_TRACK_MACHINE_LIST = 32;

  /**
   * Code 33 is the first of the item_ layouts. These are resolved exactly like the activity and
   * fragment layouts, by resource id and then by root-view tag.
   */
  private static final int LAYOUT_ID_ITEM_ANNOUNCEMENT = 33;

  private static final int LAYOUT_ID_ITEM_ANNOUNCEMENT_DETAILS = 34;

  private static final int LAYOUT_ID_ITEM_BOOKING_REPORT_SUMMARY = 35;

  private static final int LAYOUT_ID_ITEM_COMMENT = 36;

  private static final int LAYOUT_ID_ITEM_DASHBOARD_BANK_DEPOSIT = 37;

  private static final int LAYOUT_ID_ITEM_DASHBOARD_BOOKING = 38;

  private static final int LAYOUT_ID_ITEM_DASHBOARD_BOOKING_LIST = 39;

  private static final int LAYOUT_ID_ITEM_DASHBOARD_CASH_SUBMISSION = 40;

  private static final int LAYOUT_ID_ITEM_DASHBOARD_DATE_SWITCH = 41;

  private static final int LAYOUT_ID_ITEM_DASHBOARD_EMPLOYEE = 42;

  private static final int LAYOUT_ID_ITEM_DASHBOARD_EMPTY = 43;

  private static final int LAYOUT_ID_ITEM_DASHBOARD_EXPENSE = 44;

  private static final int LAYOUT_ID_ITEM_DASHBOARD_MACHINE = 45;

  private static final int LAYOUT_ID_ITEM_DASHBOARD_REPORT = 46;

  private static final int LAYOUT_ID_ITEM_DASHBOARD_REVENUE = 47;

  private static final int LAYOUT_ID_ITEM_DASHBOARD_SPRAYING = 48;

  private static final int LAYOUT_ID_ITEM_DASHBOARD_SPRAYING_MANUAL = 49;

  /**
   * This is the highest code in the first group: (50 - 1) / 50 = 0, so createLayoutBindingPart1
   * builds it. That method holds the cases for codes 1 through 50.
   */
  private static final int LAYOUT_ID_ITEM_FEEDBACK_LIST = 50;

  /**
   * This is the first code of the second group: (51 - 1) / 50 = 1 routes it to
   * createLayoutBindingPart2, which covers codes 51 through 62.
   */
  private static final int LAYOUT_ID_ITEM_LAND_LIST = 51;

  private static final int LAYOUT_ID_ITEM_LOADING = 52;

  private static final int LAYOUT_ID_ITEM_NOTICE_BOARD_HEADER = 53;

  private static final int LAYOUT_ID_ITEM_NOTICE_BOARD_PERFORMER = 54;

  private static final int LAYOUT_ID_ITEM_NOTICE_BOARD_TARGET = 55;

  /**
   * Code 56, item_post_comment, is built as ProductCommentItemBinding by the second factory, since
   * (56 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ID_ITEM_POST_COMMENT = 56;

  private static final int LAYOUT_ID_ITEM_PURCHASE_HISTORY_LIST = 57;

  private static final int LAYOUT_ID_ITEM_RETRY = 58;

  private static final int LAYOUT_ID_ITEM_SELECTED_PRODUCTS = 59;

  /**
   * Code 60 is built as FragmentFarmerFeedbackBinding in the second factory.
   */
  private static final int LAYOUT_ID_MEETING_HISTORY_LIST_FRAGMENT = 60;

  private static final int LAYOUT_ID_SPRAYING_LIST_FRAGMENT = 61;

  /**
   * This is the highest code, and (62 - 1) / 50 = 1 keeps it in the second group. Codes up to 100
   * would still land in group 1. Code 101 would give group 2, which getDataBinder has no branch
   * for, so it would return null.
   */
  private static final int LAYOUT_ID_TOOLBAR = 62;

  /**
   * Maps R.layout resource ids to the local codes above, sized for the 62 layouts. A key never put
   * here reads back as 0, which getDataBinder takes as a layout this mapper does not handle.
   */
  private static final SparseIntArray LAYOUT_ID_TO_CODE = new SparseIntArray(62);

  static {
    // Each layout gets one entry keyed by its resource id. Putting the same resource id twice
    // would keep only the later code, so these pairs must stay one to one with the constants.
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.activity_change_city, LAYOUT_ID_ACTIVITY_CHANGE_CITY);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.activity_controller_mapping, LAYOUT_ID_ACTIVITY_CONTROLLER_MAPPING);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.activity_help, LAYOUT_ID_ACTIVITY_HELP);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.activity_machine_takeover, LAYOUT_ID_ACTIVITY_MACHINE_TAKEOVER);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.activity_machine_takeover_analysis, LAYOUT_ID_ACTIVITY_MACHINE_TAKEOVER_ANALYSIS);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.activity_near_by_machines, LAYOUT_ID_ACTIVITY_NEAR_BY_MACHINES);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.activity_notice_board_details, LAYOUT_ID_ACTIVITY_NOTICE_BOARD_DETAILS);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.activity_notification_details, LAYOUT_ID_ACTIVITY_NOTIFICATION_DETAILS);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.activity_perform_fota, LAYOUT_ID_ACTIVITY_PERFORM_FOTA);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.activity_selected_machine_spraying_on_map, LAYOUT_ID_ACTIVITY_SELECTED_MACHINE_SPRAYING_ON_MAP);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.activity_spraying_details, LAYOUT_ID_ACTIVITY_SPRAYING_DETAILS);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.activity_view_farmer, LAYOUT_ID_ACTIVITY_VIEW_FARMER);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.dashboard_item_empty, LAYOUT_ID_DASHBOARD_ITEM_EMPTY);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.deleted_spraying_list_fragment, LAYOUT_ID_DELETED_SPRAYING_LIST_FRAGMENT);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.dialog_image_picker, LAYOUT_ID_DIALOG_IMAGE_PICKER);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.farmer_item_basic_info, LAYOUT_ID_FARMER_ITEM_BASIC_INFO);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.farmer_item_feedback_info, LAYOUT_ID_FARMER_ITEM_FEEDBACK_INFO);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.farmer_item_land_info, LAYOUT_ID_FARMER_ITEM_LAND_INFO);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.fragment_board, LAYOUT_ID_FRAGMENT_BOARD);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.fragment_booking, LAYOUT_ID_FRAGMENT_BOOKING);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.fragment_dashboard_report, LAYOUT_ID_FRAGMENT_DASHBOARD_REPORT);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.fragment_dashboard_report_new, LAYOUT_ID_FRAGMENT_DASHBOARD_REPORT_NEW);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.fragment_farmer_feedback_history, LAYOUT_ID_FRAGMENT_FARMER_FEEDBACK_HISTORY);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.fragment_farmer_purchase_history, LAYOUT_ID_FRAGMENT_FARMER_PURCHASE_HISTORY);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.fragment_land_list, LAYOUT_ID_FRAGMENT_LAND_LIST);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.fragment_notice, LAYOUT_ID_FRAGMENT_NOTICE);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.fragment_notification_list, LAYOUT_ID_FRAGMENT_NOTIFICATION_LIST);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.fragment_remote_sensing, LAYOUT_ID_FRAGMENT_REMOTE_SENSING);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.fragment_spraying_container, LAYOUT_ID_FRAGMENT_SPRAYING_CONTAINER);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.fragment_spraying_pattern, LAYOUT_ID_FRAGMENT_SPRAYING_PATTERN);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.fragment_today_spraying_pattern, LAYOUT_ID_FRAGMENT_TODAY_SPRAYING_PATTERN);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.fragment_track_machine_list, LAYOUT_ID_FRAGMENT_TRACK_MACHINE_LIST);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_announcement, LAYOUT_ID_ITEM_ANNOUNCEMENT);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_announcement_details, LAYOUT_ID_ITEM_ANNOUNCEMENT_DETAILS);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_booking_report_summary, LAYOUT_ID_ITEM_BOOKING_REPORT_SUMMARY);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_comment, LAYOUT_ID_ITEM_COMMENT);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_dashboard_bank_deposit, LAYOUT_ID_ITEM_DASHBOARD_BANK_DEPOSIT);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_dashboard_booking, LAYOUT_ID_ITEM_DASHBOARD_BOOKING);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_dashboard_booking_list, LAYOUT_ID_ITEM_DASHBOARD_BOOKING_LIST);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_dashboard_cash_submission, LAYOUT_ID_ITEM_DASHBOARD_CASH_SUBMISSION);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_dashboard_date_switch, LAYOUT_ID_ITEM_DASHBOARD_DATE_SWITCH);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_dashboard_employee, LAYOUT_ID_ITEM_DASHBOARD_EMPLOYEE);
    // Maps to code 43, while dashboard_item_empty a few lines up maps to 13. The two resources are
    // kept apart even though their names share the same words.
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_dashboard_empty, LAYOUT_ID_ITEM_DASHBOARD_EMPTY);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_dashboard_expense, LAYOUT_ID_ITEM_DASHBOARD_EXPENSE);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_dashboard_machine, LAYOUT_ID_ITEM_DASHBOARD_MACHINE);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_dashboard_report, LAYOUT_ID_ITEM_DASHBOARD_REPORT);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_dashboard_revenue, LAYOUT_ID_ITEM_DASHBOARD_REVENUE);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_dashboard_spraying, LAYOUT_ID_ITEM_DASHBOARD_SPRAYING);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_dashboard_spraying_manual, LAYOUT_ID_ITEM_DASHBOARD_SPRAYING_MANUAL);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_feedback_list, LAYOUT_ID_ITEM_FEEDBACK_LIST);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_land_list, LAYOUT_ID_ITEM_LAND_LIST);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_loading, LAYOUT_ID_ITEM_LOADING);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_notice_board_header, LAYOUT_ID_ITEM_NOTICE_BOARD_HEADER);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_notice_board_performer, LAYOUT_ID_ITEM_NOTICE_BOARD_PERFORMER);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_notice_board_target, LAYOUT_ID_ITEM_NOTICE_BOARD_TARGET);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_post_comment, LAYOUT_ID_ITEM_POST_COMMENT);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_purchase_history_list, LAYOUT_ID_ITEM_PURCHASE_HISTORY_LIST);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_retry, LAYOUT_ID_ITEM_RETRY);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.item_selected_products, LAYOUT_ID_ITEM_SELECTED_PRODUCTS);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.meeting_history_list_fragment, LAYOUT_ID_MEETING_HISTORY_LIST_FRAGMENT);
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.spraying_list_fragment, LAYOUT_ID_SPRAYING_LIST_FRAGMENT);
    // After this last put the array holds 62 entries, matching both its initial capacity and the
    // highest code.
    LAYOUT_ID_TO_CODE.put(com.rendalix.admin.R.layout.toolbar, LAYOUT_ID_TOOLBAR);
  }

  /**
   * Builds a new list on each call, so a caller can keep or alter the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's base adapters mapper is listed so that lookups this mapper answers with null
    // or 0 can also be tried against it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this mapper's
   * layouts. Example: for R.layout.item_loading, LAYOUT_ID_TO_CODE yields 52 and (52 - 1) / 50 =
   * 1. createLayoutBindingPart2 then checks the tag against "layout/item_loading_0" and returns an
   * ItemLoadingBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0, because SparseIntArray.get defaults to 0 for missing keys.
    int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed down, so both factory methods compare the same
      // object.
      final Object tag = view.getTag();
      // A known layout with an untagged root throws instead of returning null, so the caller
      // learns of the mismatch at once rather than receiving no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 across two factory methods
      switch((localizedLayoutId - 1) / 50) {
        // Codes 1 to 50 give 0 here. Subtracting 1 first keeps code 50 in this group, since 50 /
        // 50 alone would be 1.
        case 0: {
          return createLayoutBindingPart1(component, view, localizedLayoutId, tag);
        }
        // Codes 51 to 62 give 1; for example, code 58 gives 57 / 50 = 1.
        case 1: {
          return createLayoutBindingPart2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any code whose group has no branch above. The caller
    // gets null rather than an exception.
    return null;
  }

  /**
   * Builds bindings for codes 1 through 50, one case per code. Each case accepts only the exact
   * tag string for its layout, ending in _0. Any other tag, including a non-String object, fails
   * equals and ends in an IllegalArgumentException that reports what was received.
   */
  private final ViewDataBinding createLayoutBindingPart1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The tag check runs inside each case. A view inflated from a different layout but passed with
    // this layout's id is therefore rejected rather than bound to the wrong class.
    switch(localizedLayoutId) {
      case  LAYOUT_ID_ACTIVITY_CHANGE_CITY: {
        // Calling equals on the literal returns false for tags that are not Strings. It would also
        // be null-safe, though getDataBinder has already rejected a null tag.
        if ("layout/activity_change_city_0".equals(tag)) {
          return new ChangeCityBindingImpl(component, view);
        }
        // The message is built by string concatenation, which calls toString on the received tag
        // so it shows in the exception text.
        throw new IllegalArgumentException("The tag for activity_change_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_CONTROLLER_MAPPING: {
        if ("layout/activity_controller_mapping_0".equals(tag)) {
          // Every case ends in a return or a throw, so no break is needed and a wrong tag never
          // falls through into the next case.
          return new BleMachineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_controller_mapping is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_HELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new HelpVideosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_MACHINE_TAKEOVER: {
        if ("layout/activity_machine_takeover_0".equals(tag)) {
          return new ActivityMachineTakeoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_takeover is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_MACHINE_TAKEOVER_ANALYSIS: {
        if ("layout/activity_machine_takeover_analysis_0".equals(tag)) {
          return new MachineHandoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_machine_takeover_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_NEAR_BY_MACHINES: {
        if ("layout/activity_near_by_machines_0".equals(tag)) {
          return new ActivityNearByMachinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_near_by_machines is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_NOTICE_BOARD_DETAILS: {
        if ("layout/activity_notice_board_details_0".equals(tag)) {
          return new NoticeBoardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_board_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_NOTIFICATION_DETAILS: {
        if ("layout/activity_notification_details_0".equals(tag)) {
          return new FragmentCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_PERFORM_FOTA: {
        if ("layout/activity_perform_fota_0".equals(tag)) {
          return new FragmentFotaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perform_fota is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_SELECTED_MACHINE_SPRAYING_ON_MAP: {
        if ("layout/activity_selected_machine_spraying_on_map_0".equals(tag)) {
          return new ActivitySelectedMachineSprayingOnMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selected_machine_spraying_on_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_SPRAYING_DETAILS: {
        if ("layout/activity_spraying_details_0".equals(tag)) {
          // activity_spraying_details is built as ToolbarContainerBindingImpl. Changing the class
          // used for a layout means editing only this return.
          return new ToolbarContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spraying_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ACTIVITY_VIEW_FARMER: {
        if ("layout/activity_view_farmer_0".equals(tag)) {
          return new FarmerDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_farmer is invalid. Received: " + tag);
      }
      // Code 13, reached as (13 - 1) / 50 = 0 from getDataBinder.
      case  LAYOUT_ID_DASHBOARD_ITEM_EMPTY: {
        if ("layout/dashboard_item_empty_0".equals(tag)) {
          return new DashboardItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_DELETED_SPRAYING_LIST_FRAGMENT: {
        if ("layout/deleted_spraying_list_fragment_0".equals(tag)) {
          return new DeletedSprayingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deleted_spraying_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_DIALOG_IMAGE_PICKER: {
        if ("layout/dialog_image_picker_0".equals(tag)) {
          return new DialogImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FARMER_ITEM_BASIC_INFO: {
        if ("layout/farmer_item_basic_info_0".equals(tag)) {
          return new FarmerBasicInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for farmer_item_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FARMER_ITEM_FEEDBACK_INFO: {
        if ("layout/farmer_item_feedback_info_0".equals(tag)) {
          return new FarmerFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farmer_item_feedback_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FARMER_ITEM_LAND_INFO: {
        if ("layout/farmer_item_land_info_0".equals(tag)) {
          return new FarmerLandInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farmer_item_land_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_BOARD: {
        if ("layout/fragment_board_0".equals(tag)) {
          return new ViewPagerTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_BOOKING: {
        if ("layout/fragment_booking_0".equals(tag)) {
          return new BookingNumberFarmerMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_DASHBOARD_REPORT: {
        if ("layout/fragment_dashboard_report_0".equals(tag)) {
          return new FragmentDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_DASHBOARD_REPORT_NEW: {
        if ("layout/fragment_dashboard_report_new_0".equals(tag)) {
          return new FragmentDashboardReportNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_report_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_FARMER_FEEDBACK_HISTORY: {
        if ("layout/fragment_farmer_feedback_history_0".equals(tag)) {
          return new FragmentFarmerFeedbackHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmer_feedback_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_FARMER_PURCHASE_HISTORY: {
        if ("layout/fragment_farmer_purchase_history_0".equals(tag)) {
          return new FragmentFarmerPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_farmer_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_LAND_LIST: {
        if ("layout/fragment_land_list_0".equals(tag)) {
          return new FragmentLandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_land_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_NOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_NOTIFICATION_LIST: {
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new NotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_REMOTE_SENSING: {
        if ("layout/fragment_remote_sensing_0".equals(tag)) {
          return new FragmentRemoteSensingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_sensing is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_SPRAYING_CONTAINER: {
        if ("layout/fragment_spraying_container_0".equals(tag)) {
          return new TabsViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spraying_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_SPRAYING_PATTERN: {
        if ("layout/fragment_spraying_pattern_0".equals(tag)) {
          return new SprayPatternSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spraying_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_TODAY_SPRAYING_PATTERN: {
        if ("layout/fragment_today_spraying_pattern_0".equals(tag)) {
          return new MachineSpinnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today_spraying_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_TRACK_MACHINE_LIST: {
        if ("layout/fragment_track_machine_list_0".equals(tag)) {
          return new MachineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_machine_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_ANNOUNCEMENT: {
        if ("layout/item_announcement_0".equals(tag)) {
          return new AnnouncementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_ANNOUNCEMENT_DETAILS: {
        if ("layout/item_announcement_details_0".equals(tag)) {
          return new ItemNewsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_BOOKING_REPORT_SUMMARY: {
        if ("layout/item_booking_report_summary_0".equals(tag)) {
          return new ItemTaskStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_report_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_COMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_DASHBOARD_BANK_DEPOSIT: {
        if ("layout/item_dashboard_bank_deposit_0".equals(tag)) {
          return new ItemDashboardBankDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_bank_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_DASHBOARD_BOOKING: {
        if ("layout/item_dashboard_booking_0".equals(tag)) {
          return new ItemDashboardBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_DASHBOARD_BOOKING_LIST: {
        if ("layout/item_dashboard_booking_list_0".equals(tag)) {
          return new ItemDashboardBookingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_booking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_DASHBOARD_CASH_SUBMISSION: {
        if ("layout/item_dashboard_cash_submission_0".equals(tag)) {
          return new DashboardCashSubmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_cash_submission is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_DASHBOARD_DATE_SWITCH: {
        if ("layout/item_dashboard_date_switch_0".equals(tag)) {
          return new ItemDashboardDateSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_date_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_DASHBOARD_EMPLOYEE: {
        if ("layout/item_dashboard_employee_0".equals(tag)) {
          return new EmployeeSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_employee is invalid. Received: " + tag);
      }
      // Code 43's expected tag differs from dashboard_item_empty's only in word order. The exact
      // equals check is what keeps the two layouts' bindings apart.
      case  LAYOUT_ID_ITEM_DASHBOARD_EMPTY: {
        if ("layout/item_dashboard_empty_0".equals(tag)) {
          return new EmptyHintsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_DASHBOARD_EXPENSE: {
        if ("layout/item_dashboard_expense_0".equals(tag)) {
          return new ExpenseSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_expense is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_DASHBOARD_MACHINE: {
        if ("layout/item_dashboard_machine_0".equals(tag)) {
          return new ItemDashboardMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_DASHBOARD_REPORT: {
        if ("layout/item_dashboard_report_0".equals(tag)) {
          return new DashboardReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_DASHBOARD_REVENUE: {
        if ("layout/item_dashboard_revenue_0".equals(tag)) {
          return new ItemRevenueCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_revenue is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_DASHBOARD_SPRAYING: {
        if ("layout/item_dashboard_spraying_0".equals(tag)) {
          return new ItemSprayingSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_spraying is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_DASHBOARD_SPRAYING_MANUAL: {
        if ("layout/item_dashboard_spraying_manual_0".equals(tag)) {
          return new DashboardSprayingManualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_spraying_manual is invalid. Received: " + tag);
      }
      // Code 50, the last case in this group; code 51 and above are handled by
      // createLayoutBindingPart2.
      case  LAYOUT_ID_ITEM_FEEDBACK_LIST: {
        if ("layout/item_feedback_list_0".equals(tag)) {
          return new ItemFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_list is invalid. Received: " + tag);
      }
    }
    // Returned for a code with no case in this switch; getDataBinder passes it straight back to
    // its own caller.
    return null;
  }

  /**
   * Builds bindings for codes 51 through 62, with the same exact-tag rule and
   * IllegalArgumentException on mismatch as the first factory. Codes 63 to 100 would also be
   * routed here by getDataBinder, but they have no case and would come back as null.
   */
  private final ViewDataBinding createLayoutBindingPart2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Code 51 is the first one routed here: (51 - 1) / 50 = 1.
      case  LAYOUT_ID_ITEM_LAND_LIST: {
        if ("layout/item_land_list_0".equals(tag)) {
          return new ItemLandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_land_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_LOADING: {
        if ("layout/item_loading_0".equals(tag)) {
          return new ItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_NOTICE_BOARD_HEADER: {
        if ("layout/item_notice_board_header_0".equals(tag)) {
          return new NoticeBoardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_board_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_NOTICE_BOARD_PERFORMER: {
        if ("layout/item_notice_board_performer_0".equals(tag)) {
          return new PerformerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_board_performer is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_NOTICE_BOARD_TARGET: {
        if ("layout/item_notice_board_target_0".equals(tag)) {
          return new TargetCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_board_target is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_POST_COMMENT: {
        if ("layout/item_post_comment_0".equals(tag)) {
          return new ProductCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_PURCHASE_HISTORY_LIST: {
        if ("layout/item_purchase_history_list_0".equals(tag)) {
          return new ItemPurchaseHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_RETRY: {
        if ("layout/item_retry_0".equals(tag)) {
          return new ItemRetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_retry is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_SELECTED_PRODUCTS: {
        if ("layout/item_selected_products_0".equals(tag)) {
          return new SelectedProductsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_products is invalid. Received: " + tag);
      }
      // meeting_history_list_fragment is built as FragmentFarmerFeedbackBinding, a pairing
      // recorded only in this case.
      case  LAYOUT_ID_MEETING_HISTORY_LIST_FRAGMENT: {
        if ("layout/meeting_history_list_fragment_0".equals(tag)) {
          return new FragmentFarmerFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_history_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_SPRAYING_LIST_FRAGMENT: {
        if ("layout/spraying_list_fragment_0".equals(tag)) {
          return new FragmentSprayingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for spraying_list_fragment is invalid. Received: " + tag);
      }
      // Code 62 is the highest. A layout added after it needs a case here, or a new group and
      // factory if its code passes 100.
      case  LAYOUT_ID_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
    }
    // Returned for a code with no case in this switch, which getDataBinder hands back unchanged.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. Null or empty input gives null.
   * For a known layout, the first view must carry a tag or a RuntimeException is thrown. No branch
   * here constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-code lookup as the single-view overload, where 0 means a layout this
    // mapper does not handle.
    int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag such as "layout/toolbar_0" back to R.layout.toolbar. Returns 0 for a null tag
   * or for a tag not in the table, using 0 as the not-found value just as LAYOUT_ID_TO_CODE does.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives the same 0 a failed lookup would, without touching
    // InnerLayoutIdLookup, so its table is not loaded just for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, which fills the table
    // once before the get proceeds.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only a non-null Integer; unboxing a null result directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Only id 0, named "_all", is known, and SparseArray.get
   * returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeping this table in its own nested class means it is built on the first call to
   * convertBrIdToString, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from tag string to layout resource id, built on the first getLayoutId call with
   * a non-null tag. Each key must equal the literal that its layout's case compares against, or
   * getLayoutId and getDataBinder would disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exact tag strings, so lookups are case-sensitive and need both the "layout/" prefix
     * and the "_0" suffix to match.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Entries follow the order of codes 1 to 62, but HashMap order carries no meaning; only the
      // key-to-id pairs matter.
      sKeys.put("layout/activity_change_city_0", com.rendalix.admin.R.layout.activity_change_city);
      sKeys.put("layout/activity_controller_mapping_0", com.rendalix.admin.R.layout.activity_controller_mapping);
      sKeys.put("layout/activity_help_0", com.rendalix.admin.R.layout.activity_help);
      sKeys.put("layout/activity_machine_takeover_0", com.rendalix.admin.R.layout.activity_machine_takeover);
      sKeys.put("layout/activity_machine_takeover_analysis_0", com.rendalix.admin.R.layout.activity_machine_takeover_analysis);
      sKeys.put("layout/activity_near_by_machines_0", com.rendalix.admin.R.layout.activity_near_by_machines);
      sKeys.put("layout/activity_notice_board_details_0", com.rendalix.admin.R.layout.activity_notice_board_details);
      sKeys.put("layout/activity_notification_details_0", com.rendalix.admin.R.layout.activity_notification_details);
      sKeys.put("layout/activity_perform_fota_0", com.rendalix.admin.R.layout.activity_perform_fota);
      sKeys.put("layout/activity_selected_machine_spraying_on_map_0", com.rendalix.admin.R.layout.activity_selected_machine_spraying_on_map);
      sKeys.put("layout/activity_spraying_details_0", com.rendalix.admin.R.layout.activity_spraying_details);
      sKeys.put("layout/activity_view_farmer_0", com.rendalix.admin.R.layout.activity_view_farmer);
      sKeys.put("layout/dashboard_item_empty_0", com.rendalix.admin.R.layout.dashboard_item_empty);
      sKeys.put("layout/deleted_spraying_list_fragment_0", com.rendalix.admin.R.layout.deleted_spraying_list_fragment);
      sKeys.put("layout/dialog_image_picker_0", com.rendalix.admin.R.layout.dialog_image_picker);
      sKeys.put("layout/farmer_item_basic_info_0", com.rendalix.admin.R.layout.farmer_item_basic_info);
      sKeys.put("layout/farmer_item_feedback_info_0", com.rendalix.admin.R.layout.farmer_item_feedback_info);
      sKeys.put("layout/farmer_item_land_info_0", com.rendalix.admin.R.layout.farmer_item_land_info);
      sKeys.put("layout/fragment_board_0", com.rendalix.admin.R.layout.fragment_board);
      sKeys.put("layout/fragment_booking_0", com.rendalix.admin.R.layout.fragment_booking);
      sKeys.put("layout/fragment_dashboard_report_0", com.rendalix.admin.R.layout.fragment_dashboard_report);
      sKeys.put("layout/fragment_dashboard_report_new_0", com.rendalix.admin.R.layout.fragment_dashboard_report_new);
      sKeys.put("layout/fragment_farmer_feedback_history_0", com.rendalix.admin.R.layout.fragment_farmer_feedback_history);
      sKeys.put("layout/fragment_farmer_purchase_history_0", com.rendalix.admin.R.layout.fragment_farmer_purchase_history);
      sKeys.put("layout/fragment_land_list_0", com.rendalix.admin.R.layout.fragment_land_list);
      sKeys.put("layout/fragment_notice_0", com.rendalix.admin.R.layout.fragment_notice);
      sKeys.put("layout/fragment_notification_list_0", com.rendalix.admin.R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_remote_sensing_0", com.rendalix.admin.R.layout.fragment_remote_sensing);
      sKeys.put("layout/fragment_spraying_container_0", com.rendalix.admin.R.layout.fragment_spraying_container);
      sKeys.put("layout/fragment_spraying_pattern_0", com.rendalix.admin.R.layout.fragment_spraying_pattern);
      sKeys.put("layout/fragment_today_spraying_pattern_0", com.rendalix.admin.R.layout.fragment_today_spraying_pattern);
      sKeys.put("layout/fragment_track_machine_list_0", com.rendalix.admin.R.layout.fragment_track_machine_list);
      sKeys.put("layout/item_announcement_0", com.rendalix.admin.R.layout.item_announcement);
      sKeys.put("layout/item_announcement_details_0", com.rendalix.admin.R.layout.item_announcement_details);
      sKeys.put("layout/item_booking_report_summary_0", com.rendalix.admin.R.layout.item_booking_report_summary);
      sKeys.put("layout/item_comment_0", com.rendalix.admin.R.layout.item_comment);
      sKeys.put("layout/item_dashboard_bank_deposit_0", com.rendalix.admin.R.layout.item_dashboard_bank_deposit);
      sKeys.put("layout/item_dashboard_booking_0", com.rendalix.admin.R.layout.item_dashboard_booking);
      sKeys.put("layout/item_dashboard_booking_list_0", com.rendalix.admin.R.layout.item_dashboard_booking_list);
      sKeys.put("layout/item_dashboard_cash_submission_0", com.rendalix.admin.R.layout.item_dashboard_cash_submission);
      sKeys.put("layout/item_dashboard_date_switch_0", com.rendalix.admin.R.layout.item_dashboard_date_switch);
      sKeys.put("layout/item_dashboard_employee_0", com.rendalix.admin.R.layout.item_dashboard_employee);
      sKeys.put("layout/item_dashboard_empty_0", com.rendalix.admin.R.layout.item_dashboard_empty);
      sKeys.put("layout/item_dashboard_expense_0", com.rendalix.admin.R.layout.item_dashboard_expense);
      sKeys.put("layout/item_dashboard_machine_0", com.rendalix.admin.R.layout.item_dashboard_machine);
      sKeys.put("layout/item_dashboard_report_0", com.rendalix.admin.R.layout.item_dashboard_report);
      sKeys.put("layout/item_dashboard_revenue_0", com.rendalix.admin.R.layout.item_dashboard_revenue);
      sKeys.put("layout/item_dashboard_spraying_0", com.rendalix.admin.R.layout.item_dashboard_spraying);
      sKeys.put("layout/item_dashboard_spraying_manual_0", com.rendalix.admin.R.layout.item_dashboard_spraying_manual);
      sKeys.put("layout/item_feedback_list_0", com.rendalix.admin.R.layout.item_feedback_list);
      sKeys.put("layout/item_land_list_0", com.rendalix.admin.R.layout.item_land_list);
      sKeys.put("layout/item_loading_0", com.rendalix.admin.R.layout.item_loading);
      sKeys.put("layout/item_notice_board_header_0", com.rendalix.admin.R.layout.item_notice_board_header);
      sKeys.put("layout/item_notice_board_performer_0", com.rendalix.admin.R.layout.item_notice_board_performer);
      sKeys.put("layout/item_notice_board_target_0", com.rendalix.admin.R.layout.item_notice_board_target);
      sKeys.put("layout/item_post_comment_0", com.rendalix.admin.R.layout.item_post_comment);
      sKeys.put("layout/item_purchase_history_list_0", com.rendalix.admin.R.layout.item_purchase_history_list);
      sKeys.put("layout/item_retry_0", com.rendalix.admin.R.layout.item_retry);
      sKeys.put("layout/item_selected_products_0", com.rendalix.admin.R.layout.item_selected_products);
      sKeys.put("layout/meeting_history_list_fragment_0", com.rendalix.admin.R.layout.meeting_history_list_fragment);
      sKeys.put("layout/spraying_list_fragment_0", com.rendalix.admin.R.layout.spraying_list_fragment);
      // Last of the 62 entries, one for each layout registered in LAYOUT_ID_TO_CODE.
      sKeys.put("layout/toolbar_0", com.rendalix.admin.R.layout.toolbar);
    }
  }
}
