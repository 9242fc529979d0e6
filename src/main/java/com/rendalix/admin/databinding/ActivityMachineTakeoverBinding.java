/*
 * Abstract binding for the activity_machine_takeover layout that exposes its RecyclerView and the
 * nested ToolbarBinding of the included toolbar as final fields. It also provides static factories
 * that create an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_machine_takeover, and the overloads that take no component fill in
 * DataBindingUtil's default one. bind wraps a view that is already inflated instead of creating a
 * new one. A concrete subclass passes the located views through the protected constructor.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public abstract class ActivityMachineTakeoverBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView transportedMachines;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Subclasses pass the views they found in the inflated tree. _localFieldCount is the number of
   * observable slots the base class tracks for change notifications.
   */
  protected ActivityMachineTakeoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTransportedMachines, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transportedMachines = rvTransportedMachines;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMachineTakeoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMachineTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root at once. With false, root only
    // supplies layout parameters and the caller attaches the result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_machine_takeover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMachineTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy, so the caller must add the
    // root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_machine_takeover, null, false, component);
  }

  public static ActivityMachineTakeoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMachineTakeoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library selects the binding class that wraps this view.
    return (ActivityMachineTakeoverBinding)ViewDataBinding.bind(component, view, R.layout.activity_machine_takeover);
  }
}
