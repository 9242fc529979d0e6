/*
 * Builds popup menus from menu resources and returns them as MenuPopupHelper objects with icons
 * forced on; the caller is left to show them. buildEmployeeMenu switches item visibility on the
 * employee's designation and the booking authority, then either starts a detail activity for the
 * chosen item or hands booking and deactivation changes to an EmployeeActionListener.
 * buildTripMenu offers a list view and a map view of trip data and shows a toast instead of the
 * list when the trip count is zero. Each menu's callback captures the method arguments, so they
 * are read when an item is chosen, not when the menu is built.
 */
package com.rendalix.admin.ui.landing.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.AuthoritiesProvider;
import com.rendalix.admin.ui.fo_dashboard.operator_booking_list.OperatorBookingListActivity;
import com.rendalix.admin.ui.machine_inspection.view.list.MachineInspectionListActivity;
import com.rendalix.admin.ui.operator_machine_mapping.machine_assignment.MachineAssignmentActivity;
import com.rendalix.admin.ui.trip_activity.TripMapActivity;
import com.rendalix.admin.ui.trip_activity.list.TripListActivity;
import com.rendalix.admin.ui.trip_summary.TripSummaryActivity;
import com.rendalix.admin.ui.trip_summary.view_employee.ViewEmployeeListActivity;
import com.rendalix.admin.ui.view_onboarding_details.ViewOnBoardingDetailsActivity;
import com.rendalix.admin.utils.DialogUtils;

public class LandingPopupMenus {

  /**
   * The employee menu changes no state itself; the booking toggle and deactivation are passed to
   * the caller through these callbacks.
   */
  public interface EmployeeActionListener {
    /**
     * isEnabled is the new state being requested, already inverted from the employee's current
     * value.
     */
    void updateBookingEnabled(boolean isEnabled,WeEmployee employee);
    /**
     * The menu passes employee.getServerId() here alongside the employee itself.
     */
    void deactivateEmployee(WeEmployee employee,Long serverId);
  }
  /**
   * Suppresses RestrictedApi because MenuBuilder and MenuPopupHelper are appcompat classes
   * restricted to library use. context must be an Activity if machine assignment is picked,
   * because of the cast below, and listener must not be null if deactivation or the booking toggle
   * is picked.
   */
  @SuppressLint("RestrictedApi")
  public static MenuPopupHelper  buildEmployeeMenu(Context context, View anchor,
                                                       WeEmployee employee, EmployeeActionListener listener) {
    final MenuBuilder menuBuilder = new MenuBuilder(context);
    MenuInflater inflater = new MenuInflater(context);
    inflater.inflate(R.menu.employee_click_dialog, menuBuilder);
    MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, anchor);

    // Popup menus hide item icons by default; this shows them.
    optionsMenu.setForceShowIcon(true);

    // A null or empty designation skips this block, so every item keeps the visibility set in the
    // menu resource.
    if (employee.getDesignation() != null && !employee.getDesignation().isEmpty()) {
      // The match ignores case, so "ROLE_OPERATOR" also counts as an operator; any other non-empty
      // designation takes the else branch.
      if (employee.getDesignation().equalsIgnoreCase("role_operator")) {
        menuBuilder.findItem(R.id.pop_up_view_employees).setVisible(false);
        menuBuilder.findItem(R.id.pop_up_view_activity).setVisible(false);
        menuBuilder.findItem(R.id.pop_up_view_inspection).setVisible(false);

        menuBuilder.findItem(R.id.pop_up_view_booking).setVisible(true);
        menuBuilder.findItem(R.id.pop_up_view_details).setVisible(true);
        menuBuilder.findItem(R.id.pop_up_machine_assignment).setVisible(true);
        menuBuilder.findItem(R.id.pop_up_deactivate).setVisible(true);

        // Shown here, then retitled or hidden again by the checks below.
        menuBuilder.findItem(R.id.pop_up_view_enable_disable_booking).setVisible(true);

        // The title names the action, which is the opposite of the current state: a true
        // isBookingEnabled gives the disable title and false gives the enable title. Without the
        // authority, or with a null value, the item is hidden.
        if (AuthoritiesProvider.getInstance().canEnableBooking()
                && employee.isBookingEnabled() != null
                && employee.isBookingEnabled()) {
          menuBuilder
                  .findItem(R.id.pop_up_view_enable_disable_booking)
                  .setTitle(context.getString(R.string.disable_booking));
        } else if (AuthoritiesProvider.getInstance().canEnableBooking()
                && employee.isBookingEnabled() != null
                && !employee.isBookingEnabled()) {
          menuBuilder
                  .findItem(R.id.pop_up_view_enable_disable_booking)
                  .setTitle(context.getString(R.string.enable_booking));
        } else {
          menuBuilder.findItem(R.id.pop_up_view_enable_disable_booking).setVisible(false);
        }

      } else {
        // showing options for non-operator employees
        menuBuilder.findItem(R.id.pop_up_view_employees).setVisible(true);
        menuBuilder.findItem(R.id.pop_up_view_activity).setVisible(true);
        menuBuilder.findItem(R.id.pop_up_view_inspection).setVisible(true);

        menuBuilder.findItem(R.id.pop_up_view_booking).setVisible(false);
        menuBuilder.findItem(R.id.pop_up_view_details).setVisible(false);
        menuBuilder.findItem(R.id.pop_up_view_enable_disable_booking).setVisible(false);
        menuBuilder.findItem(R.id.pop_up_machine_assignment).setVisible(false);
        menuBuilder.findItem(R.id.pop_up_deactivate).setVisible(false);
      }
    }

    // Runs when an item is chosen and reads the captured employee at that moment.
    menuBuilder.setCallback(
        new MenuBuilder.Callback() {
          @Override
          public void onMenuModeChange(MenuBuilder menu) {}

          @Override
          public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
            switch (item.getItemId()) {
              case R.id.pop_up_view_employees:
                context.startActivity(
                        ViewEmployeeListActivity.Companion.newIntent(context, employee.getServerId()));
                return true;
              case R.id.pop_up_view_activity:
                context.startActivity(
                        TripSummaryActivity.createIntent(context, employee.getServerId()));
                return true;
              case R.id.pop_up_view_details:
                context.startActivity(
                    ViewOnBoardingDetailsActivity.createIntent(context, employee));
                return true;
              case R.id.pop_up_view_inspection:
                    context.startActivity(
                            MachineInspectionListActivity.Companion.createIntent(context, false,
                                    employee.getServerId()));
                return true;
              case R.id.pop_up_view_booking:
                    context.startActivity(
                            OperatorBookingListActivity.Companion.createIntent(context, employee));
                return true;

              case R.id.pop_up_machine_assignment:
                Intent intent = MachineAssignmentActivity.createIntent(context,employee);
                ((Activity) context).startActivityForResult(intent,MachineAssignmentActivity.REQUEST_CODE);
                return true;

              case R.id.pop_up_deactivate:
                listener.deactivateEmployee(employee,employee.getServerId());
                return true;

              case R.id.pop_up_view_enable_disable_booking:
                // A null booking state is consumed without calling the listener, so the tap does
                // nothing.
                if (employee.isBookingEnabled() != null)
                  listener.updateBookingEnabled(!employee.isBookingEnabled(),employee);
                return true;

            }
            // Ids not handled above return false, leaving the selection unhandled.
            return false;
          }
        });
    return optionsMenu;
  }

  /**
   * No items are hidden here; the arguments are only forwarded to the started activities.
   */
  @SuppressLint("RestrictedApi")
  public static MenuPopupHelper  buildTripMenu(Context context,
                                                 View view,
                                                 String userName,
                                                 String companyName,
                                                 Double distance,
                                                 Boolean isUnderRadius,
                                                 int tripCount,
                                                 String category) {
    final MenuBuilder menuBuilder = new MenuBuilder(context);
    MenuInflater inflater = new MenuInflater(context);
    inflater.inflate(R.menu.dialog_trip_activity, menuBuilder);
    MenuPopupHelper optionsMenu = new MenuPopupHelper(context, menuBuilder, view);
    optionsMenu.setForceShowIcon(true);

    menuBuilder.setCallback(
        new MenuBuilder.Callback() {
          @Override
          public void onMenuModeChange(MenuBuilder menu) {}

          @Override
          public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
            switch (item.getItemId()) {
              case R.id.pop_up_view_list:
                {
                  // The list needs at least one trip: a count of 0 shows the error toast, while a
                  // count of 3 opens TripListActivity.
                  if (tripCount != 0) {
                    context.startActivity(
                        TripListActivity.createIntent(context, userName, companyName, distance));
                  } else {
                    DialogUtils.showToast(context, context.getString(R.string.error_trip_activity_count));
                  }
                  return true;
                }
              case R.id.pop_up_view_map:
                {
                  // The map opens even when the trip count is zero, and unlike the list it also
                  // receives isUnderRadius and category.
                  context.startActivity(
                      TripMapActivity.createIntent(
                          context, userName, companyName, distance, isUnderRadius, category));
                  return true;
                }
            }
            return false;
          }
        });
    return optionsMenu;
  }
}
