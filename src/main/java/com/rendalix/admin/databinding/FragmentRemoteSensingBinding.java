/*
 * Holds typed references to five FrameLayout containers of the remote-sensing fragment layout and
 * to the binding of an included empty-state item. The static inflate overloads build the tree from
 * R.layout.fragment_remote_sensing, and the bind overloads wrap a view already inflated from it.
 * Overloads that take no component supply DataBindingUtil's default, so each path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. FragmentRemoteSensingBindingImpl maps
 * the views and passes them to the protected constructor.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class FragmentRemoteSensingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutMandi;

  @NonNull
  public final FrameLayout frameLayoutNdvi;

  @NonNull
  public final FrameLayout frameLayoutSoilHealth;

  @NonNull
  public final FrameLayout frameLayoutSoilMoisture;

  @NonNull
  public final FrameLayout frameLayoutWeather;

  /**
   * A nested binding for the included layout; FragmentRemoteSensingBindingImpl keeps its lifecycle
   * owner, invalidation and pending bindings in step with this binding.
   */
  @NonNull
  public final DashboardEmptyItemBinding itemEmptyView;

  /**
   * FragmentRemoteSensingBindingImpl passes 1 here, and that one observed field is itemEmptyView.
   */
  protected FragmentRemoteSensingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutMandi, FrameLayout frameLayoutNdvi, FrameLayout frameLayoutSoilHealth,
      FrameLayout frameLayoutSoilMoisture, FrameLayout frameLayoutWeather,
      DashboardEmptyItemBinding itemEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutMandi = frameLayoutMandi;
    this.frameLayoutNdvi = frameLayoutNdvi;
    this.frameLayoutSoilHealth = frameLayoutSoilHealth;
    this.frameLayoutSoilMoisture = frameLayoutSoilMoisture;
    this.frameLayoutWeather = frameLayoutWeather;
    this.itemEmptyView = itemEmptyView;
  }

  @NonNull
  public static FragmentRemoteSensingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemoteSensingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller attaches the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRemoteSensingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_remote_sensing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRemoteSensingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a detached tree, the form a fragment typically returns from its
    // view creation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_remote_sensing, null, false, component);
  }

  public static FragmentRemoteSensingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRemoteSensingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_remote_sensing, because that layout id selects
    // the binding class the cast expects.
    return (FragmentRemoteSensingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_remote_sensing);
  }
}
