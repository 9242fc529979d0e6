/*
 * Abstract binding for the fragment_notice layout, exposing its RecyclerView and empty-hints
 * TextView as final fields. The inflate overloads without a component add DataBindingUtil's
 * default component and forward to the deprecated versions, which pass the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads wrap an already inflated view through
 * ViewDataBinding.bind. In every case the Data Binding library builds the concrete subclass for
 * this layout id, and that subclass supplies both views.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNoticeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView rvNoticeBoard;

  @androidx.annotation.NonNull
  public final TextView tvEmptyHints;

  /**
   * The local field count sizes the base class's table of observed fields. The two views come from
   * the subclass's view mapping.
   */
  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNoticeBoard, TextView tvEmptyHints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNoticeBoard = rvNoticeBoard;
    this.tvEmptyHints = tvEmptyHints;
  }

  @androidx.annotation.NonNull
  public static FragmentNoticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentNoticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This inflates without a parent: the forwarded call uses a null root and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentNoticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; a null root means nothing
    // is attached.
    return ViewDataBinding.inflateInternal(inflater, com.rendalix.admin.R.layout.fragment_notice, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentNoticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.rendalix.admin.R.layout.fragment_notice, null, false, component);
  }

  public static FragmentNoticeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding.
    return (FragmentNoticeBinding)ViewDataBinding.bind(component, view, com.rendalix.admin.R.layout.fragment_notice);
  }
}
