/*
 * Wraps the meeting history list layout, whose one exposed member is a nested binding for an
 * included layout rather than a plain view. The inflate overloads create the tree from
 * meeting_history_list_fragment, and bind attaches to an existing tree. Both routes end in
 * ViewDataBinding, with either a caller-given or the default binding component.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class MeetingHistoryListFragmentBinding extends ViewDataBinding {
  /**
   * Views inside the included layout are reached through this object's own fields, not directly
   * from this binding.
   */
  @NonNull
  public final FragmentFarmerFeedbackHistoryBinding itemFarmerFeedbackInfo;

  /**
   * The nested binding is located by the subclass before this constructor runs, and is stored
   * unchanged.
   */
  protected MeetingHistoryListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FragmentFarmerFeedbackHistoryBinding itemFarmerFeedbackInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFarmerFeedbackInfo = itemFarmerFeedbackInfo;
  }

  @NonNull
  public static MeetingHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingHistoryListFragmentBinding>inflateInternal(inflater, R.layout.meeting_history_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeetingHistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload uses a null parent and false for attachToRoot, so the tree is built detached.
    return ViewDataBinding.<MeetingHistoryListFragmentBinding>inflateInternal(inflater, R.layout.meeting_history_list_fragment, null, false, component);
  }

  public static MeetingHistoryListFragmentBinding bind(@NonNull View view) {
    // This supplies DataBindingUtil's default component. The deprecated overload below lets a
    // caller pass a specific one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingHistoryListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeetingHistoryListFragmentBinding)bind(component, view, R.layout.meeting_history_list_fragment);
  }
}
