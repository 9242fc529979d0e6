/*
 * Gives typed access to the single TextView of the item_notice_board_header layout through a field
 * named header. The static bind and inflate methods without a component argument fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those pass
 * R.layout.item_notice_board_header to ViewDataBinding and cast the resulting binding to this
 * type.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class NoticeBoardHeaderBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView header;

  /**
   * The constructor parameter is tvHeader, but it is stored in the field header, so callers reach
   * the text view as header.
   */
  protected NoticeBoardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = tvHeader;
  }

  public static NoticeBoardHeaderBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeBoardHeaderBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id decides which binding class the runtime builds for the inflated view.
    return (NoticeBoardHeaderBinding)bind(component, view, R.layout.item_notice_board_header);
  }

  @androidx.annotation.NonNull
  public static NoticeBoardHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static NoticeBoardHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the header gets the parent's layout parameters without being added
    // to it, as a list adapter expects.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NoticeBoardHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root at once.
    return (NoticeBoardHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_board_header, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NoticeBoardHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, leaving the view detached and without parent layout
    // parameters.
    return (NoticeBoardHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_board_header, null, false, component);
  }
}
