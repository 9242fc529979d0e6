/*
 * Exposes the views of R.layout.fragment_dashboard_report_new as final fields: a scroll container,
 * a linear layout, an extended floating action button, two text views and ten nested bindings, one
 * per included dashboard section. Callers create it through inflate, which builds the whole tree
 * from the layout, or through bind, which wraps a tree already inflated from it. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the forms that take a
 * component. Each section is its own binding object, so its views are reached in two steps, for
 * example itemDashboardSpraying.tvSprayingCount.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentDashboardReportNewBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bdoNestedScrollView;

  @NonNull
  public final ExtendedFloatingActionButton fabBooking;

  /**
   * From here through itemDashboardSprayingManual, the fields are binding objects for included
   * sections, not Views; use their own fields to reach a section's views.
   */
  @NonNull
  public final ItemDashboardBankDepositBinding itemDashboardBankDeposit;

  @NonNull
  public final ItemDashboardBookingBinding itemDashboardBooking;

  @NonNull
  public final DashboardCashSubmissionBinding itemDashboardCashSubmission;

  @NonNull
  public final ItemDashboardDateSwitchBinding itemDashboardDateSwitch;

  @NonNull
  public final DashboardEmployeeBinding itemDashboardEmployee;

  @NonNull
  public final DashboardExpenseItemBinding itemDashboardExpense;

  @NonNull
  public final ItemDashboardMachineBinding itemDashboardMachine;

  @NonNull
  public final ItemDashboardRevenueBinding itemDashboardRevenue;

  /**
   * Its type is the ItemDashboardSprayingBinding class in this package, so the spraying card and
   * totals are reached as itemDashboardSpraying.cvSpraying and similar.
   */
  @NonNull
  public final ItemDashboardSprayingBinding itemDashboardSpraying;

  @NonNull
  public final DashboardSprayingManualBinding itemDashboardSprayingManual;

  @NonNull
  public final LinearLayout linDashboard;

  @NonNull
  public final TextView tvCurrentCycle;

  @NonNull
  public final TextView tvEmpty;

  protected FragmentDashboardReportNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView bdoNestedScrollView,
      ExtendedFloatingActionButton fabBooking,
      ItemDashboardBankDepositBinding itemDashboardBankDeposit,
      ItemDashboardBookingBinding itemDashboardBooking,
      DashboardCashSubmissionBinding itemDashboardCashSubmission,
      ItemDashboardDateSwitchBinding itemDashboardDateSwitch,
      DashboardEmployeeBinding itemDashboardEmployee,
      DashboardExpenseItemBinding itemDashboardExpense,
      ItemDashboardMachineBinding itemDashboardMachine,
      ItemDashboardRevenueBinding itemDashboardRevenue,
      ItemDashboardSprayingBinding itemDashboardSpraying,
      DashboardSprayingManualBinding itemDashboardSprayingManual, LinearLayout linDashboard,
      TextView tvCurrentCycle, TextView tvEmpty) {
    // _localFieldCount is the number of observable fields ViewDataBinding watches for changes; the
    // nested bindings are passed in already built, so this constructor only stores references.
    super(_bindingComponent, _root, _localFieldCount);
    this.bdoNestedScrollView = bdoNestedScrollView;
    this.fabBooking = fabBooking;
    this.itemDashboardBankDeposit = itemDashboardBankDeposit;
    this.itemDashboardBooking = itemDashboardBooking;
    this.itemDashboardCashSubmission = itemDashboardCashSubmission;
    this.itemDashboardDateSwitch = itemDashboardDateSwitch;
    this.itemDashboardEmployee = itemDashboardEmployee;
    this.itemDashboardExpense = itemDashboardExpense;
    this.itemDashboardMachine = itemDashboardMachine;
    this.itemDashboardRevenue = itemDashboardRevenue;
    this.itemDashboardSpraying = itemDashboardSpraying;
    this.itemDashboardSprayingManual = itemDashboardSprayingManual;
    this.linDashboard = linDashboard;
    this.tvCurrentCycle = tvCurrentCycle;
    this.tvEmpty = tvEmpty;
  }

  public static FragmentDashboardReportNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardReportNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view from the given layout id; the cast
    // assumes view is the root of a fragment_dashboard_report_new tree.
    return (FragmentDashboardReportNewBinding)bind(component, view, R.layout.fragment_dashboard_report_new);
  }

  @NonNull
  public static FragmentDashboardReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through: true adds the tree to root, while false uses
    // root only for the top view's layout parameters.
    return (FragmentDashboardReportNewBinding)inflateInternal(inflater, R.layout.fragment_dashboard_report_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached tree whose top view has no layout parameters from
    // a parent until something adds it to a container.
    return (FragmentDashboardReportNewBinding)inflateInternal(inflater, R.layout.fragment_dashboard_report_new, null, false, component);
  }
}
