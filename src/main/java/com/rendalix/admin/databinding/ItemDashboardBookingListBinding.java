/*
 * Abstract binding for the item_dashboard_booking_list layout. It holds the header TextView, the
 * TabLayout and the ViewPager as final fields. The inflate overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.item_dashboard_booking_list to ViewDataBinding.inflateInternal. The bind overloads turn
 * an already inflated view into a binding through ViewDataBinding.bind. The concrete object comes
 * from the Data Binding library for this layout id and passes the three views found in the tree.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ItemDashboardBookingListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView listHeaderTitle;

  @androidx.annotation.NonNull
  public final TabLayout tabs;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The three views are passed
   * in by the subclass once it has mapped the layout.
   */
  protected ItemDashboardBookingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView listHeaderTitle, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listHeaderTitle = listHeaderTitle;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static ItemDashboardBookingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemDashboardBookingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This inflates without a parent; the two-argument overload supplies a null root and
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemDashboardBookingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the new view is added to root, and the binding still wraps the
    // layout's own root view.
    return ViewDataBinding.inflateInternal(inflater, com.rendalix.admin.R.layout.item_dashboard_booking_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemDashboardBookingListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.rendalix.admin.R.layout.item_dashboard_booking_list, null, false, component);
  }

  public static ItemDashboardBookingListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardBookingListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast narrows the base ViewDataBinding returned by the library to this layout's binding.
    return (ItemDashboardBookingListBinding)ViewDataBinding.bind(component, view, com.rendalix.admin.R.layout.item_dashboard_booking_list);
  }
}
