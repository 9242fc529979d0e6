/*
 * Declares the binding type for the activity_spraying_details layout, holding its FrameLayout
 * container and the binding of its included toolbar. Every static factory ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result to this type.
 * The forms without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ActivitySprayingDetailsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final ToolbarBinding toolbar;

  /**
   * Both fields are final and set only here. A concrete subclass passes the views it looked up and
   * its count of observed fields.
   */
  protected ActivitySprayingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public static ActivitySprayingDetailsBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, which stays null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySprayingDetailsBinding bindWithComponent(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // view is expected to be the root of an activity_spraying_details layout. The cast throws
    // ClassCastException if bind returns a binding of another type.
    return (ActivitySprayingDetailsBinding)bind(bindingComponent, view, R.layout.activity_spraying_details);
  }

  @androidx.annotation.NonNull
  public static ActivitySprayingDetailsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivitySprayingDetailsBinding inflateWithAttach(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout parameters, and attachToParent decides whether the inflated root
    // is also added to parent.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivitySprayingDetailsBinding inflateWithAttachAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id is fixed here, so every inflate path of this type produces the same view tree.
    return (ActivitySprayingDetailsBinding)inflateInternal(inflater, R.layout.activity_spraying_details, parent, attachToParent, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivitySprayingDetailsBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Passes no parent and false for attach, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return (ActivitySprayingDetailsBinding)inflateInternal(inflater, R.layout.activity_spraying_details, null, false, bindingComponent);
  }
}
