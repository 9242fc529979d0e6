/*
 * Gives typed access to the TabLayout and ViewPager of the fragment_spraying_container layout. The
 * static inflate overloads fill in DataBindingUtil's default component and inflate that layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. The
 * protected constructor receives the two views from the concrete binding, and callers connect the
 * tabs and pager themselves.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rendalix.admin.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract: the dirty tracking and executeBindings of ViewDataBinding come from a subclass.
 */
public abstract class TabsViewPagerBaseBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TabLayout tabs;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  protected TabsViewPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager viewPager) {
    // Both views are stored unchecked in parameter order; the component and field count go to the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static TabsViewPagerBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TabsViewPagerBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TabsViewPagerBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every overload inflates R.layout.fragment_spraying_container, whichever screen calls it.
    return ViewDataBinding.<TabsViewPagerBaseBinding>inflateInternal(inflater, R.layout.fragment_spraying_container, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TabsViewPagerBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<TabsViewPagerBaseBinding>inflateInternal(inflater, R.layout.fragment_spraying_container, null, false, component);
  }

  public static TabsViewPagerBaseBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabsViewPagerBaseBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Works only on a view from fragment_spraying_container; another binding type fails this cast.
    return (TabsViewPagerBaseBinding)bind(component, view, R.layout.fragment_spraying_container);
  }
}
