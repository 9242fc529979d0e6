/*
 * Wraps the dashboard revenue item layout and exposes its single card view as a field. An instance
 * comes either from inflating item_dashboard_revenue through ViewDataBinding or from binding a
 * view already inflated from it. The shorter overloads just supply the default binding component.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ItemDashboardRevenueBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRevenue;

  /**
   * The constructor stores the card located by the subclass. The local field count goes to
   * ViewDataBinding, which sizes its per-field observer slots from it.
   */
  protected ItemDashboardRevenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRevenue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRevenue = cvRevenue;
  }

  @NonNull
  public static ItemDashboardRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDashboardRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardRevenueBinding>inflateInternal(inflater, R.layout.item_dashboard_revenue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDashboardRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload uses no parent and no attachment, so the root view has no parent layout params
    // until it is placed.
    return ViewDataBinding.<ItemDashboardRevenueBinding>inflateInternal(inflater, R.layout.item_dashboard_revenue, null, false, component);
  }

  public static ItemDashboardRevenueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardRevenueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding returns for this layout id.
    return (ItemDashboardRevenueBinding)bind(component, view, R.layout.item_dashboard_revenue);
  }
}
