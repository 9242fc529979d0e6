/*
 * Typed view holder for R.layout.item_retry with three views: a RelativeLayout named cvEmpty, an
 * ImageView and a TextView. bind wraps a view already inflated from that layout, and the inflate
 * overloads create one. The component-less overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which hand the item_retry id to ViewDataBinding and cast the
 * result.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ItemRetryBinding extends ViewDataBinding {

  /**
   * In ItemRetryBindingImpl this field receives the layout's root view.
   */
  @NonNull
  public final RelativeLayout cvEmpty;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order: cvEmpty, ivRetry, tvTitle.
   */
  protected ItemRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cvEmpty, ImageView ivRetry, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEmpty = cvEmpty;
    this.ivRetry = ivRetry;
    this.tvTitle = tvTitle;
  }

  public static ItemRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRetryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRetryBinding)ViewDataBinding.bind(component, view, R.layout.item_retry);
  }

  @NonNull
  public static ItemRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding ViewDataBinding builds, and the result is cast to this
    // type.
    return (ItemRetryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_retry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and not attached, so the root view is returned on its own.
    return (ItemRetryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_retry, null, false, component);
  }
}
