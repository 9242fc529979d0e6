/*
 * Shows the navigation drawer's menu as a list and runs the screen or action that matches each
 * tapped entry. The adapter binds each item's title and icon into a row, and every row's view
 * holder handles the tap: it records the tapped position in the adapter's selectedPosition and
 * previousPosition fields, closes the drawer, and switches on the item's resource ID. Most entries
 * first check for a network connection and show an error message through the host screen
 * otherwise; the meeting entries instead need a trip-started flag in shared preferences, and
 * several entries choose their target screen from the user's authorities. The context passed in is
 * cast to BaseActivity on error paths, to Activity for the breakdown entry and to
 * SyncDatabasesZipTask.LoadingDialogListener for the sync entry, so the host must be all of these
 * or those taps throw ClassCastException.
 */
package com.rendalix.admin.ui.landing.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.sharedpreference.SharedPrefs;
import com.rendalix.admin.data.remote.model.landing.NavigationListItem;
import com.rendalix.admin.data.repositories.AuthoritiesProvider;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.data.repositories.UserProvider;
import com.rendalix.admin.ui.bank_deposit.BankDepositActivity;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.ble_configuration.BleConfigurationActivity;
import com.rendalix.admin.ui.booking_reaasignment.list.BookingReAssignListActivity;
import com.rendalix.admin.ui.cash_approval.CashAcceptListActivity;
import com.rendalix.admin.ui.handover.employee_selection.EmployeeListHandoverActivity;
import com.rendalix.admin.ui.handover.search_operator.SearchOperatorActivity;
import com.rendalix.admin.ui.landing.PreLandingActivity;
import com.rendalix.admin.ui.machine_breakdown.MachineBreakdownActivity;
import com.rendalix.admin.ui.machine_breakdown_list.MachineBreakdownListActivity;
import com.rendalix.admin.ui.machine_documents.MachinesDocumentsActivity;
import com.rendalix.admin.ui.machine_handover.MachineHandoverActivity;
import com.rendalix.admin.ui.machine_information.MachineInfoActivity;
import com.rendalix.admin.ui.machine_inspection.view.list.MachineInspectionListActivity;
import com.rendalix.admin.ui.machine_maintenance_quotation.quotation_list.MachineQuotationListActivity;
import com.rendalix.admin.ui.machine_takeover.MachineTakeoverActivity;
import com.rendalix.admin.ui.machine_tracking.MachineTrackingActivity;
import com.rendalix.admin.ui.machine_village_mapping.MachineVillageMappingActivity;
import com.rendalix.admin.ui.manual_entry.employee_selection.EmployeeListActivity;
import com.rendalix.admin.ui.manual_entry_reports.generic.GenericManualEntryReportFragmentActivity;
import com.rendalix.admin.ui.manual_entry_reports.operator.OperatorListManualEntryFragmentActivity;
import com.rendalix.admin.ui.meeting.fo_meeting.FOMeetingActivity;
import com.rendalix.admin.ui.meeting.operator_meeting.OperatorMeetingActivity;
import com.rendalix.admin.ui.meeting.other_meeting.OtherMeetingActivity;
import com.rendalix.admin.ui.nearby_machines.NearByMachinesActivity;
import com.rendalix.admin.ui.nearby_machines.assistant_admin_selection.AssistantAdminListActivity;
import com.rendalix.admin.ui.nearby_machines.bdo_selection.BDOListActivity;
import com.rendalix.admin.ui.nearby_machines.fo_selection.FOListActivity;
import com.rendalix.admin.ui.notice_board.BoardFragmentActivity;
import com.rendalix.admin.ui.notice_board.help.HelpActivity;
import com.rendalix.admin.ui.on_boarding_journey.OnBoardingActivity;
import com.rendalix.admin.ui.operator_machine_mapping.fo_list_from_BDO.FieldOfficerListActivity;
import com.rendalix.admin.ui.operator_registration.OperatorRegistrationActivity;
import com.rendalix.admin.ui.preventive_maintenance.PMDashboardActivity;
import com.rendalix.admin.ui.reset_hmr.ResetHmrActivity;
import com.rendalix.admin.ui.setting.LanguageSelectActivity;
import com.rendalix.admin.ui.spraying_pattern.SprayPatternFragmentActivity;
import com.rendalix.admin.ui.spraying_report_employee.GenericSprayingReportActivity;
import com.rendalix.admin.ui.trip_summary.TripSummaryActivity;
import com.rendalix.admin.ui.trip_summary.view_employee.ViewEmployeeListActivity;
import com.rendalix.admin.ui.user_id_card.UserIdCardActivity;
import com.rendalix.admin.ui.view_onboarding_details.operator_selection.OperatorListActivity;
import com.rendalix.admin.utils.DialogUtils;
import com.rendalix.admin.utils.FileManager;
import com.rendalix.admin.utils.NetworkUtils;
import com.rendalix.admin.utils.SyncDatabasesZipTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Adapter for the drawer rows; holds the item list, the host context and the drawer, and shares
 * its position fields with the inner view holder class.
 */
public class NavigationListItemAdapter extends RecyclerView.Adapter<NavigationListItemAdapter.NavigationItemViewHolder> {

    /**
     * Also passed as the second argument to LanguageSelectActivity.createIntent when the language
     * entry is tapped.
     */
    private static final String TAG = "NavigationListItemAdapt";
    /**
     * Used by the holders to start activities and cast to the host types named above, so it must
     * be the hosting activity rather than an application context.
     */
    private Context context;
    /**
     * The same list reference is handed to every view holder, so adapter positions index the same
     * items in both places.
     */
    private List<NavigationListItem> navigationLists;
    private DrawerLayout drawer;
    String employeeCode;
    String employeeName;
    /**
     * Starts at 0 and is set to the tapped position on each click; the sync and about-us entries,
     * and the reset-HMR entry when offline, put it back to 0.
     */
    int previousPosition;
    /**
     * Written by each holder's onClick with the tapped row's adapter position, before the
     * NO_POSITION check.
     */
    int selectedPosition;
    public static final int REQUEST_CODE = 123;
    /**
     * Formats the current time as year-month-day, an underscore, then 24-hour time with colons, to
     * build the sync zip file name; it is only used from onClick on the main thread.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");

    /**
     * Stores the list by reference, so changes made to it elsewhere show up only after the adapter
     * is notified.
     */
    public NavigationListItemAdapter(List<NavigationListItem> navigationListItemArrayList, Context context, DrawerLayout drawer, String employeeCode, String employeeName) {
        this.employeeCode = employeeCode;
        this.employeeName = employeeName;
        this.navigationLists = navigationListItemArrayList;
        this.context = context;
        this.drawer = drawer;
        previousPosition = 0;
    }

    @Override
    public int getItemCount() {
        // Row count is the list size; an empty list shows no rows, and a null list would throw a
        // NullPointerException here.
        return navigationLists.size();
    }

    @Override
    public void onBindViewHolder(final NavigationItemViewHolder holder, int position) {
        // Every bind resets the row to white, so the grey highlight that closeDrawer sets lasts
        // only until the rebind that closeDrawer itself requests.
        NavigationListItem list = navigationLists.get(position);
        holder.listLayout.setBackgroundResource(R.color.colorWhite);
        holder.titleView.setText(list.getTitle());
        holder.iconView.setImageResource(list.getImageResource());
    }

    @Override
    public NavigationItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.navigation_list_item, parent, false);
        // Each holder gets the adapter's own context, list and drawer rather than anything from
        // the parent view.
        return new NavigationItemViewHolder(view, context, navigationLists, drawer);
    }

    /**
     * Non-static inner class so its click handler can write the adapter's position fields and call
     * notifyDataSetChanged on the enclosing adapter; the whole row view is its click target.
     */
    public class NavigationItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private List<NavigationListItem> navigationListItemArrayList;
        private ImageView iconView;
        private TextView titleView;
        private LinearLayout listLayout;
        DrawerLayout drawer;
        Context context;

        /**
         * Looks up the three child views once per holder so binds only set content, and registers
         * this holder as the row's click listener.
         */
        NavigationItemViewHolder(View itemView, Context context, List<NavigationListItem> navigationList, DrawerLayout drawer) {
            super(itemView);
            this.context = context;
            this.navigationListItemArrayList = navigationList;
            this.drawer = drawer;
            titleView = itemView.findViewById(R.id.navigation_title);
            iconView = itemView.findViewById(R.id.navigation_item_icon);
            listLayout = itemView.findViewById(R.id.navigation_list_layout);
            itemView.setOnClickListener(this);
        }
        /**
         * Greys the tapped row, closes the drawer from its start edge (left in left-to-right
         * layouts, right in right-to-left ones), then asks for a full rebind of every row.
         */
        void closeDrawer() {
            listLayout.setBackgroundResource(R.color.grey_c8c8c8);
            drawer.closeDrawer(GravityCompat.START);
            NavigationListItemAdapter.this.notifyDataSetChanged();
        }
        @Override
        public void onClick(View view) {
            // Can be NO_POSITION, for example on a second quick tap after closeDrawer's
            // notifyDataSetChanged and before the next layout pass; the early return then skips
            // the whole dispatch.
            selectedPosition = getAbsoluteAdapterPosition();
            if (selectedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Reads from the list shared with the adapter, so the position found above maps to the
            // item bound in this row.
            NavigationListItem action = navigationListItemArrayList.get(selectedPosition);
            previousPosition = selectedPosition;
            // The drawer is closed before the switch, so it closes even when the entry only shows
            // an error or toast, or when the ID matches no case.
            closeDrawer();
            // Dispatches on the item's resource ID; an ID with no matching case does nothing
            // beyond closing the drawer.
            switch (action.getID()) {
                // Opens the cash acceptance list with no network check.
                case R.id.cash_submitted: {
                    Intent intent = CashAcceptListActivity.createIntent(context);
                    context.startActivity(intent);
                    break;
                }
                case R.id.help_videos: {
                    // The network check uses the application context; when offline the host screen
                    // shows the internet-unavailable message.
                    if (NetworkUtils.isNetworkAvailable(context.getApplicationContext())) {
                        Intent intent = HelpActivity.newIntent(context);
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.bank_deposit: {
                    Intent intent = BankDepositActivity.createIntent(context);
                    context.startActivity(intent);
                    break;
                }
                // Only when online: logs a manual sync event, then zips the database and
                // shared-preference folders into a temp file named "afs_" plus the timestamp plus
                // ".zip"; the host context is cast to the task's loading-dialog listener.
                case R.id.sync_data: {
                    if (NetworkUtils.isNetworkAvailable(context.getApplicationContext())) {
                        EventLoggingRepository.getInstance().logManualSyncEvent();
                        String date = dateFormat.format(new Date(System.currentTimeMillis()));
                        String syncZipPath = FileManager.getTempPath() + "afs_" + date + ".zip";
                        new SyncDatabasesZipTask(FileManager.databasePath, FileManager.sharedPrefsPath,
                                syncZipPath, (SyncDatabasesZipTask.LoadingDialogListener) context).execute();
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    // Runs whether or not the sync started.
                    previousPosition = 0;
                    break;
                }
                case R.id.select_language: {
                    // Passes this adapter's TAG string as the second argument.
                    Intent intent = LanguageSelectActivity.createIntent(context, TAG);
                    context.startActivity(intent);
                    break;
                }
                case R.id.about_us:
                    // Shows a dialog instead of starting a screen, so previousPosition goes back
                    // to 0 below.
                    DialogUtils.showAboutUsDialog(context);
                    previousPosition = 0;
                    break;
                case R.id.dashboard:
                    // This case has no braces, so this declaration of intent is in scope for the
                    // rest of the switch and later cases assign to the same variable; bracing this
                    // case or removing it would break those later assignments.
                    Intent intent = PreLandingActivity.Companion.createIntent(context);
                    context.startActivity(intent);
                    break;
                case R.id.bluetooth_configuration:
                    // Starts the Bluetooth configuration screen with no network check.
                    intent = BleConfigurationActivity.createIntent(context);
                    context.startActivity(intent);
                    break;
                case R.id.machine_handover: {
                    // Starts the machine handover screen only when online.
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        intent = MachineHandoverActivity.createIntent(context);
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.operator_registration: {
                    if (NetworkUtils.isNetworkAvailable(context.getApplicationContext())) {
                        // BDO and assistant-BDO users go to a field-officer list first; anyone
                        // else goes straight to the operator registration form.
                        if (AuthoritiesProvider.getInstance().hasBDOLogin() ||
                                AuthoritiesProvider.getInstance().hasAssistantBdoLogin()) {
                            // Fully qualified because the FOListActivity imported at the top is a
                            // different class, from the nearby-machines package.
                            intent = com.rendalix.admin.ui.register_operator_by_BDO.FOListActivity.createIntent(context);
                            context.startActivity(intent);
                        } else {
                            // Opens the registration form with the
                            // "REGISTER_OPERATOR_ACTIVITY_TYPE" type string and null for both
                            // remaining arguments.
                            intent = OperatorRegistrationActivity.createIntentWithInfo(context, "REGISTER_OPERATOR_ACTIVITY_TYPE", null, null);
                            context.startActivity(intent);
                        }
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.view_employees: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Passes the logged-in employee's server ID from UserProvider.
                        intent = ViewEmployeeListActivity.Companion.newIntent(context, UserProvider.getInstance().getEmployeeServerId());
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.view_machine_breakdown: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Opens the machine breakdown list only when online.
                        intent = MachineBreakdownListActivity.Companion.createIntent(context);
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.manual_reports_fo: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Opens the operator list for manual entry reports, scoped to the
                        // logged-in employee's server ID.
                        intent = OperatorListManualEntryFragmentActivity.createIntent(context, UserProvider.getInstance().getEmployeeServerId());
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.manual_entry: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Opens the employee list for manual entry only when online.
                        intent = EmployeeListActivity.createIntent(context);
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.manual_report: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Opens the generic manual entry report for the logged-in employee.
                        intent = GenericManualEntryReportFragmentActivity.Companion.newIntent(context, UserProvider.getInstance().getEmployeeServerId());
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.spraying_report: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Opens the spraying report for the logged-in employee.
                        intent = GenericSprayingReportActivity.newIntent(context, UserProvider.getInstance().getEmployeeServerId());
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.operator_handover: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Field-officer users pick from an employee list, and every other role
                        // searches for an operator; the chosen intent is then started once below.
                        if (AuthoritiesProvider.getInstance().hasFOLogin()) {
                            intent = EmployeeListHandoverActivity.createIntent(context);
                        } else {
                            intent = SearchOperatorActivity.createIntent(context);
                        }
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.operator_deactivation_bdo: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Opens the field officer list for operator deactivation only when online.
                        intent = FieldOfficerListActivity.createIntent(context);
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.reset_hmr: {
                    if (NetworkUtils.isNetworkAvailable(context.getApplicationContext())) {
                        // Opens the hour-meter reset screen only when online.
                        intent = ResetHmrActivity.createIntent(context);
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                        // Only the offline path puts previousPosition back to 0 here.
                        previousPosition = 0;
                    }
                    break;
                }
                case R.id.fo_on_boarding: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Starts onboarding with true as its second argument.
                        intent = OnBoardingActivity.createIntent(context, true);
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.get_technician_quote: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Opens the technician quotation list through its intent factory.
                        intent = MachineQuotationListActivity.IntentFactory.createIntent(context);
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.view_activities: {
                    // The intent is built before the network check, so it is created even when the
                    // screen is not started.
                    Intent activityIntent = TripSummaryActivity.createIntent(context, UserProvider.getInstance().getEmployeeServerId());
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        context.startActivity(activityIntent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.fo_meeting: {
                    // Needs the "isTripStart" flag in shared preferences; a missing key reads as
                    // false, so the meeting screen stays blocked until that flag is stored as
                    // true; there is no network check.
                    if (SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
                        intent = FOMeetingActivity.newIntent(context);
                        context.startActivity(intent);
                    } else {
                        // Uses a toast rather than the host's error message, unlike the network
                        // failures.
                        Toast.makeText(context, R.string.error_message_start_trip, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case R.id.operator_meeting: {
                    // Same trip-started rule as the field officer meeting entry.
                    if (SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
                        intent = OperatorMeetingActivity.newIntent(context);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, R.string.error_message_start_trip, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case R.id.other_meeting: {
                    // Same trip-started rule as the other two meeting entries.
                    if (SharedPrefs.getInstance().getBoolean("isTripStart", false)) {
                        intent = OtherMeetingActivity.createIntent(context);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, R.string.error_message_start_trip, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case R.id.machine_transport: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Opens the machine takeover screen only when online.
                        intent = MachineTakeoverActivity.Companion.createIntent(context);
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.id_card: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Opens the user ID card screen only when online.
                        intent = UserIdCardActivity.Companion.createIntent(context);
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.inbox: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Opens the notice board only when online.
                        intent = BoardFragmentActivity.Companion.createIntent(context);
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.privacy_policy: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Opens the privacy policy through BaseApplication with true as its second
                        // argument, without starting an intent here.
                        BaseApplication.openPrivacyPolicy(context, true);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.machine_information: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Started through the screen's own start helper instead of an intent built
                        // here.
                        MachineInfoActivity.Companion.start(context);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.spray_pattern: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        intent = SprayPatternFragmentActivity.IntentFactory.createIntent(context);
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.machines_documents: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // The documents-screen event is logged only when online; the offline path
                        // shows the no-internet-connection string, not the snackbar string the
                        // other entries use.
                        EventLoggingRepository.getInstance().logMachineDocumentsScreenEvent();
                        intent = MachinesDocumentsActivity.createIntent(context);
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.no_internet_connection);
                    }
                    break;
                }
                case R.id.machine_track: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Opens machine tracking only when online.
                        intent = MachineTrackingActivity.createIntent(context);
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.machine_breakdown: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Started for a result with request code 334, so the host activity's
                        // onActivityResult receives it.
                        intent = MachineBreakdownActivity.Companion.createIntent(context);
                        ((Activity)context).startActivityForResult(intent,334);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.near_by_machines: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Roles are checked in order and the first match wins: a user with
                        // field-officer login goes to the nearby machines screen directly, even if
                        // other authorities also hold.
                        if (AuthoritiesProvider.getInstance().hasFOLogin()) {
                            context.startActivity(NearByMachinesActivity.createIntent(context, UserProvider.getInstance().getEmployeeServerId()));
                        } else if (AuthoritiesProvider.getInstance().hasBDOLogin() ||
                                AuthoritiesProvider.getInstance().hasTerritoryManagerLogin() ||
                                AuthoritiesProvider.getInstance().hasClusterInchargeLogin() ||
                                AuthoritiesProvider.getInstance().hasZonalMarketingMangerLogin() ||
                                AuthoritiesProvider.getInstance().hasZonalSalesMangerLogin() ||
                                AuthoritiesProvider.getInstance().hasZonalServiceMangerLogin() ||
                                AuthoritiesProvider.getInstance().hasSBUHeadLogin() ||
                                AuthoritiesProvider.getInstance().hasAssistantBdoLogin()) {
                            // BDO, territory, cluster, zonal, SBU-head and assistant-BDO users
                            // first pick a field officer from the nearby-machines field officer
                            // list.
                            context.startActivity(FOListActivity.createIntent(context, UserProvider.getInstance().getEmployeeServerId()));
                        } else if (AuthoritiesProvider.getInstance().hasAdminView()) {
                            // Admin-view users pick an assistant admin when allowed to, and
                            // otherwise go straight to the BDO list.
                            if (AuthoritiesProvider.getInstance().canViewAssistantAdmin()) {
                                context.startActivity(AssistantAdminListActivity.Companion.createIntent(context));
                            } else {
                                context.startActivity(BDOListActivity.createIntent(context, UserProvider.getInstance().getEmployeeServerId()));
                            }
                        } else if (AuthoritiesProvider.getInstance().hasAssistantAdminView()) {
                            // If none of these role checks pass, nothing starts and no message is
                            // shown.
                            context.startActivity(BDOListActivity.createIntent(context, UserProvider.getInstance().getEmployeeServerId()));
                        }
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.view_security_document: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Shows the security document through BaseApplication with true as its
                        // second argument.
                        BaseApplication.showSecurityDocument(context, true);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.machine_inspection: {
                    // Opens the inspection list with no network check, passing true and the
                    // logged-in employee's server ID.
                    intent = MachineInspectionListActivity.Companion.createIntent(context, true, UserProvider.getInstance().getEmployeeServerId());
                    context.startActivity(intent);
                    break;
                }
                case R.id.booking: {
                    // Opens the booking reassignment list with no network check.
                    intent = BookingReAssignListActivity.createIntent(context);
                    context.startActivity(intent);
                    break;
                }
                case R.id.village_machine_mapping: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Opens village-to-machine mapping only when online.
                        context.startActivity(MachineVillageMappingActivity.Companion.createIntent(context));
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.view_service_details: {
                    // Logged before the network check, so the click is recorded even when offline.
                    EventLoggingRepository.getInstance().logServiceDetailsClicked();
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Opens the preventive maintenance dashboard only when online.
                        intent = PMDashboardActivity.createIntent(context);
                        context.startActivity(intent);
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
                case R.id.view_employee_onboarding: {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Field officers see their operator list; BDO and assistant-BDO users pick
                        // a field officer first; assistant-admin-view users pick a BDO first; any
                        // other role gets no screen and no message.
                        if (AuthoritiesProvider.getInstance().hasFOLogin()) {
                            intent = OperatorListActivity.createIntent(context, UserProvider.getInstance().getEmployeeServerId());
                            context.startActivity(intent);
                        } else if (AuthoritiesProvider.getInstance().hasBDOLogin() ||
                                AuthoritiesProvider.getInstance().hasAssistantBdoLogin()) {
                            // Fully qualified to use the onboarding-details field officer list
                            // rather than the imported nearby-machines one.
                            intent = com.rendalix.admin.ui.view_onboarding_details.fo_selection.FOListActivity.createIntent(context,
                                    UserProvider.getInstance().getEmployeeServerId());
                            context.startActivity(intent);
                        } else if (AuthoritiesProvider.getInstance().hasAssistantAdminView()) {
                            // Fully qualified for the same reason, as the imported BDOListActivity
                            // belongs to the nearby-machines package and takes an extra employee
                            // ID argument.
                            intent = com.rendalix.admin.ui.view_onboarding_details.bdo_selection.BDOListActivity.createIntent(context);
                            context.startActivity(intent);
                        }
                    } else {
                        ((BaseActivity) context).showErrorMessageRes(R.string.snackbar_internet_unavailable);
                    }
                    break;
                }
            }
        }
    }
}
