/*
 * Abstract binding for the dashboard_item_empty layout, holding its RelativeLayout and hints
 * TextView as final fields and offering static ways to get an instance. The inflate overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding.inflateInternal. The bind overloads do
 * the same for a view that is already inflated. The returned object is a concrete subclass picked
 * by the Data Binding library for this layout id, and that subclass passes the two views to the
 * constructor.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DashboardItemEmptyBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout cvEmpty;

  @androidx.annotation.NonNull
  public final TextView textEmptyHints;

  /**
   * The local field count goes to ViewDataBinding to size its table of observed fields. The views
   * are the ones the subclass found while mapping the inflated tree.
   */
  protected DashboardItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cvEmpty, TextView textEmptyHints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEmpty = cvEmpty;
    this.textEmptyHints = textEmptyHints;
  }

  @androidx.annotation.NonNull
  public static DashboardItemEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DashboardItemEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This inflates the layout detached, because the two-argument overload passes a null parent
    // and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DashboardItemEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.rendalix.admin.R.layout.dashboard_item_empty, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DashboardItemEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.rendalix.admin.R.layout.dashboard_item_empty, null, false, component);
  }

  public static DashboardItemEmptyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardItemEmptyBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (DashboardItemEmptyBinding)ViewDataBinding.bind(component, view, com.rendalix.admin.R.layout.dashboard_item_empty);
  }
}
