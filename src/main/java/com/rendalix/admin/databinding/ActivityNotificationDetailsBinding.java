/*
 * Gives typed access to the views of the notification details layout. An inflate overload or bind
 * produces an instance whose final fields point at the comment input, the comment list and two
 * included sub-layouts. The non-deprecated overloads fill in DataBindingUtil's default component
 * and delegate to the deprecated ones. Those pass the layout resource to ViewDataBinding, which
 * does the actual inflation or binding.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public abstract class ActivityNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtComment;

  /**
   * This field holds a nested binding for an included layout, not a view, so the inner views are
   * reached through its own fields.
   */
  @NonNull
  public final DashboardItemEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The subclass passes in views it has already located in the inflated tree. The fields are
   * final, so they stay fixed for the life of the binding.
   */
  protected ActivityNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtComment, DashboardItemEmptyBinding layoutEmpty,
      RecyclerView rvComment, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtComment = edtComment;
    this.layoutEmpty = layoutEmpty;
    this.rvComment = rvComment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
    // params. Passing true attaches the new tree to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_notification_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and attachToRoot false, so the layout is inflated without
    // parent layout params and is attached to nothing.
    return ViewDataBinding.<ActivityNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_notification_details, null, false, component);
  }

  public static ActivityNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an already inflated activity_notification_details
    // tree. The cast narrows ViewDataBinding's general return type.
    return (ActivityNotificationDetailsBinding)bind(component, view, R.layout.activity_notification_details);
  }
}
