/*
 * Declares the binding type for the item_dashboard_bank_deposit layout; its one named view is the
 * CardView cvRevenue. The static bind and inflate methods all go through ViewDataBinding.bind or
 * inflateInternal with that layout id and cast the result to this type. The forms without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ItemDashboardBankDepositBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CardView cvRevenue;

  /**
   * cvRevenue is final and set once. The subclass supplies it from the slot its id maps to.
   */
  protected ItemDashboardBankDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvRevenue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRevenue = cvRevenue;
  }

  public static ItemDashboardBankDepositBinding bind(@androidx.annotation.NonNull View view) {
    // Forwards with the default component, which is null unless one was registered.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDashboardBankDepositBinding bindWithComponent(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // view should be the root of an item_dashboard_bank_deposit layout. A binding of another type
    // makes the cast throw ClassCastException.
    return (ItemDashboardBankDepositBinding)bind(bindingComponent, view, R.layout.item_dashboard_bank_deposit);
  }

  @androidx.annotation.NonNull
  public static ItemDashboardBankDepositBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, by way of inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemDashboardBankDepositBinding inflateWithAttach(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps parent and attachToParent as given and supplies only the default component.
    return inflateWithAttachAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ItemDashboardBankDepositBinding inflateWithAttachAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object bindingComponent) {
    // attachToParent true adds the root to parent; false uses parent only for layout parameters.
    return (ItemDashboardBankDepositBinding)inflateInternal(inflater, R.layout.item_dashboard_bank_deposit, parent, attachToParent, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ItemDashboardBankDepositBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must place the returned root itself.
    return (ItemDashboardBankDepositBinding)inflateInternal(inflater, R.layout.item_dashboard_bank_deposit, null, false, bindingComponent);
  }
}
