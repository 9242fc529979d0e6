/*
 * Abstract binding for fragment_board that exposes a header LinearLayout, a TabLayout and a
 * ViewPager from the inflated hierarchy. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.fragment_board, and uses DataBindingUtil's default
 * component when none is given. bind attaches a binding to views that already exist. A concrete
 * subclass supplies the three views through the protected constructor.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rendalix.admin.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBoardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The tabs parameter is stored as tabLayout. Subclasses must pass the three views in this order:
   * header, tabs, pager.
   */
  protected FragmentBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linHeader, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linHeader = linHeader;
    this.tabLayout = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component keeps any app-wide DataBindingComponent in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_board, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's XML layout parameters are not resolved against a container, and
    // the caller attaches the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_board, null, false, component);
  }

  public static FragmentBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view.
    return (FragmentBoardBinding)ViewDataBinding.bind(component, view, R.layout.fragment_board);
  }
}
