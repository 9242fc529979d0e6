/*
 * Holds references to the views of the activity_help layout: a retry row with its button, a
 * ProgressBar, a RecyclerView, a "no videos" TextView, and the binding of an included toolbar.
 * Unlike the sibling bindings, the public inflate overloads forward to methods named
 * inflateWithComponent. Those methods pass DataBindingUtil's default component and
 * R.layout.activity_help to ViewDataBinding.inflateInternal, while bind attaches to a view that
 * was already inflated.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;

public abstract class HelpVideosBaseBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button btnRetry;

  @androidx.annotation.NonNull
  public final LinearLayout lnrRetry;

  @androidx.annotation.NonNull
  public final ProgressBar pbHelp;

  @androidx.annotation.NonNull
  public final RecyclerView rvHelpVideos;

  /**
   * A ToolbarBinding rather than a plain view, so the toolbar's own views are reached through this
   * object.
   */
  @androidx.annotation.NonNull
  public final ToolbarBinding toolbar;

  @androidx.annotation.NonNull
  public final TextView tvNoVideosFound;

  protected HelpVideosBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, LinearLayout lnrRetry, ProgressBar pbHelp, RecyclerView rvHelpVideos,
      ToolbarBinding toolbar, TextView tvNoVideosFound) {
    // The component and observed-field count go to ViewDataBinding; the six views are stored
    // unchecked in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.lnrRetry = lnrRetry;
    this.pbHelp = pbHelp;
    this.rvHelpVideos = rvHelpVideos;
    this.toolbar = toolbar;
    this.tvNoVideosFound = tvNoVideosFound;
  }

  @androidx.annotation.NonNull
  public static HelpVideosBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HelpVideosBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HelpVideosBaseBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<HelpVideosBaseBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HelpVideosBaseBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // null root and false attach give a detached view for the caller to place.
    return ViewDataBinding.<HelpVideosBaseBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static HelpVideosBaseBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpVideosBaseBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from activity_help; otherwise the cast throws ClassCastException.
    return (HelpVideosBaseBinding)bind(component, view, R.layout.activity_help);
  }
}
