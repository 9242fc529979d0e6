/*
 * Gives typed access to the views of R.layout.item_dashboard_machine: a CardView and four
 * TextViews named for active, spraying, open-breakdown and closed-breakdown counts. It writes no
 * text into them, so callers fill the fields after bind or inflate. The component-less entry
 * points supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which
 * call ViewDataBinding with the item_dashboard_machine layout id.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ItemDashboardMachineBinding extends ViewDataBinding {

  /**
   * The card view of the item, set once and never null.
   */
  @NonNull
  public final CardView cvMachine;

  /**
   * Count text views; each is a plain TextView whose content the caller sets.
   */
  @NonNull
  public final TextView tvMachineActiveCount;

  @NonNull
  public final TextView tvMachineBreakdownCloseCount;

  @NonNull
  public final TextView tvMachineBreakdownOpenCount;

  @NonNull
  public final TextView tvMachineSprayingCount;

  /**
   * Views come in alphabetical field order, so breakdown close comes before breakdown open. A
   * subclass that maps views by slot index has to reorder them to match.
   */
  protected ItemDashboardMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMachine, TextView tvMachineActiveCount, TextView tvMachineBreakdownCloseCount,
      TextView tvMachineBreakdownOpenCount, TextView tvMachineSprayingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMachine = cvMachine;
    this.tvMachineActiveCount = tvMachineActiveCount;
    this.tvMachineBreakdownCloseCount = tvMachineBreakdownCloseCount;
    this.tvMachineBreakdownOpenCount = tvMachineBreakdownOpenCount;
    this.tvMachineSprayingCount = tvMachineSprayingCount;
  }

  public static ItemDashboardMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardMachineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already inflated view and narrows it to this type.
    return (ItemDashboardMachineBinding)ViewDataBinding.bind(component, view, R.layout.item_dashboard_machine);
  }

  @NonNull
  public static ItemDashboardMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDashboardMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDashboardMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets LayoutInflater build the root's layout params from it, even when
    // attachToRoot is false.
    return (ItemDashboardMachineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_machine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDashboardMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDashboardMachineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard_machine, null, false, component);
  }
}
