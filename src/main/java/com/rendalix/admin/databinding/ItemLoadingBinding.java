/*
 * Abstract binding for the item_loading layout. Its one field is the ProgressBar. The inflate
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal with R.layout.item_loading. The
 * bind overloads do the same for a view that is already inflated. The Data Binding library returns
 * the concrete subclass for this layout, which passes in the mapped progress bar.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLoadingBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ProgressBar pbLoading;

  /**
   * The local field count sizes the base class's observed-field table. The progress bar is the
   * view the subclass found with id pb_loading.
   */
  protected ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
  }

  @androidx.annotation.NonNull
  public static ItemLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, which is allowed to be null.
    return ViewDataBinding.inflateInternal(inflater, com.rendalix.admin.R.layout.item_loading, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.rendalix.admin.R.layout.item_loading, null, false, component);
  }

  public static ItemLoadingBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadingBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The result of ViewDataBinding.bind is the base type and is cast to this binding.
    return (ItemLoadingBinding)ViewDataBinding.bind(component, view, com.rendalix.admin.R.layout.item_loading);
  }
}
