/*
 * Gives typed access to the views of the fragment_notification_list layout: a RecyclerView exposed
 * as notificationList and an empty-hint TextView. The abstract class keeps both references and the
 * static entry points. Methods without a component argument fetch DataBindingUtil's default
 * component and forward to the overloads that take one, which pass
 * R.layout.fragment_notification_list to ViewDataBinding and cast the result to this type.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public abstract class NotificationListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView notificationList;

  @androidx.annotation.NonNull
  public final TextView tvEmptyHints;

  /**
   * The RecyclerView arrives as rvNotification but is stored as notificationList, so callers use
   * that name.
   */
  protected NotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNotification, TextView tvEmptyHints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationList = rvNotification;
    this.tvEmptyHints = tvEmptyHints;
  }

  public static NotificationListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells the runtime which binding class to build around the given view.
    return (NotificationListBinding)bind(component, view, R.layout.fragment_notification_list);
  }

  @androidx.annotation.NonNull
  public static NotificationListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static NotificationListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the container only supplies layout parameters, and the fragment
    // system attaches the view later.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NotificationListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // If attachToRoot is true and root is not null, the inflated list is added to root at once.
    return (NotificationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NotificationListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so the inflated tree stays detached and has no parent layout parameters.
    return (NotificationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_list, null, false, component);
  }
}
