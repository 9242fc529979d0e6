/*
 * Exposes the dashboard report layout as typed fields: a scroll container, a linear container, a
 * floating action button, a text view and eleven nested bindings for included sections. Callers
 * get an instance from an inflate overload when building the view, or from bind when the view
 * already exists. Every path ends in ViewDataBinding with the fragment_dashboard_report resource.
 * The short overloads only supply DataBindingUtil's default component before delegating to the
 * deprecated ones that take it explicitly.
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

public abstract class FragmentDashboardReportBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bdoNestedScrollView;

  @NonNull
  public final ExtendedFloatingActionButton fabBooking;

  /**
   * This and the following item fields hold nested binding objects, not views. A caller reaches a
   * section's views through a second field access, for example itemDashboardRevenue.cvRevenue.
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

  @NonNull
  public final ItemDashboardSprayingBinding itemDashboardSpraying;

  @NonNull
  public final DashboardSprayingManualBinding itemDashboardSprayingManual;

  /**
   * This is also a nested binding rather than a view, and is reached the same way as the item
   * fields above.
   */
  @NonNull
  public final DashboardEmptyItemBinding itemEmptyView;

  @NonNull
  public final LinearLayout linDashboard;

  @NonNull
  public final TextView tvCurrentCycle;

  protected FragmentDashboardReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView bdoNestedScrollView, ExtendedFloatingActionButton fabBooking,
      ItemDashboardBankDepositBinding itemDashboardBankDeposit,
      ItemDashboardBookingBinding itemDashboardBooking,
      DashboardCashSubmissionBinding itemDashboardCashSubmission,
      ItemDashboardDateSwitchBinding itemDashboardDateSwitch,
      DashboardEmployeeBinding itemDashboardEmployee, DashboardExpenseItemBinding itemDashboardExpense,
      ItemDashboardMachineBinding itemDashboardMachine,
      ItemDashboardRevenueBinding itemDashboardRevenue,
      ItemDashboardSprayingBinding itemDashboardSpraying,
      DashboardSprayingManualBinding itemDashboardSprayingManual,
      DashboardEmptyItemBinding itemEmptyView, LinearLayout linDashboard, TextView tvCurrentCycle) {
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
    this.itemEmptyView = itemEmptyView;
    this.linDashboard = linDashboard;
    this.tvCurrentCycle = tvCurrentCycle;
  }

  @NonNull
  public static FragmentDashboardReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
   * params. This is the usual choice inside a fragment's onCreateView. Passing true would attach
   * the inflated tree to root immediately.
   */
  @NonNull
  public static FragmentDashboardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths converge here. The component argument may be null, and in that case no
    // custom binding component is used.
    return ViewDataBinding.<FragmentDashboardReportBinding>inflateInternal(inflater, R.layout.fragment_dashboard_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload uses a null parent and no attachment, so the root view gets no parent layout
    // params until it is added somewhere.
    return ViewDataBinding.<FragmentDashboardReportBinding>inflateInternal(inflater, R.layout.fragment_dashboard_report, null, false, component);
  }

  public static FragmentDashboardReportBinding bind(@NonNull View view) {
    // Use this when the view tree already exists. The view should be the root inflated from
    // fragment_dashboard_report, and binding happens with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the general binding type.
    return (FragmentDashboardReportBinding)bind(component, view, R.layout.fragment_dashboard_report);
  }
}
