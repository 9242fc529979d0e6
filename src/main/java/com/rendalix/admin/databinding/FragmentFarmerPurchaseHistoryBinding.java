/*
 * Declares the binding type for the fragment_farmer_purchase_history layout. It holds a
 * ProgressBar, a RecyclerView and the binding of an included empty-state layout. The static bind
 * and inflate methods all resolve to ViewDataBinding.bind or inflateInternal with that layout id
 * and cast the result. The short forms supply DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public abstract class FragmentFarmerPurchaseHistoryBinding extends ViewDataBinding {
  /**
   * This is the binding of the included dashboard_item_empty layout, not a View; its root view is
   * reached through its getRoot().
   */
  @androidx.annotation.NonNull
  public final DashboardItemEmptyBinding itemEmptyView;

  @androidx.annotation.NonNull
  public final ProgressBar pbFarmerPurchaseInfo;

  @androidx.annotation.NonNull
  public final RecyclerView rvPurchase;

  /**
   * Fields are final and assigned once. The concrete subclass decides which looked-up view goes to
   * each parameter, so the parameter order is the only link between slot and field.
   */
  protected FragmentFarmerPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashboardItemEmptyBinding itemEmptyView, ProgressBar pbFarmerPurchaseInfo,
      RecyclerView rvPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEmptyView = itemEmptyView;
    this.pbFarmerPurchaseInfo = pbFarmerPurchaseInfo;
    this.rvPurchase = rvPurchase;
  }

  public static FragmentFarmerPurchaseHistoryBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates to bindWithComponent with the default component, which may be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFarmerPurchaseHistoryBinding bindWithComponent(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // view should be the root of a fragment_farmer_purchase_history layout. If bind yields another
    // binding type, the cast throws ClassCastException.
    return (FragmentFarmerPurchaseHistoryBinding)bind(bindingComponent, view, R.layout.fragment_farmer_purchase_history);
  }

  @androidx.annotation.NonNull
  public static FragmentFarmerPurchaseHistoryBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent by going through inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentFarmerPurchaseHistoryBinding inflateWithAttach(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentFarmerPurchaseHistoryBinding inflateWithAttachAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object bindingComponent) {
    // When attachToParent is true, the inflated root is added to parent; otherwise parent is used
    // only for layout parameters.
    return (FragmentFarmerPurchaseHistoryBinding)inflateInternal(inflater, R.layout.fragment_farmer_purchase_history, parent, attachToParent, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentFarmerPurchaseHistoryBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // No parent and no attach: the caller must add the root to a container itself.
    return (FragmentFarmerPurchaseHistoryBinding)inflateInternal(inflater, R.layout.fragment_farmer_purchase_history, null, false, bindingComponent);
  }
}
