/*
 * Holds the typed view references for R.layout.activity_near_by_machines and offers static ways to
 * get them. bind wraps a view already inflated from that layout, and the inflate overloads create
 * the views first. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which do the work
 * through ViewDataBinding and cast the result. The only exposed view is the included toolbar, kept
 * as its own ToolbarBinding.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ActivityNearByMachinesBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar layout, set once in the constructor and never null.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityNearByMachinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public static ActivityNearByMachinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearByMachinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the
    // result is then narrowed to this type.
    return (ActivityNearByMachinesBinding)ViewDataBinding.bind(component, view, R.layout.activity_near_by_machines);
  }

  @NonNull
  public static ActivityNearByMachinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNearByMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearByMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNearByMachinesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_near_by_machines, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNearByMachinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back unattached and,
    // as LayoutInflater does with no parent, without layout params taken from a container.
    return (ActivityNearByMachinesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_near_by_machines, null, false, component);
  }
}
