/*
 * Exposes the views of the item_notice_board_target layout as final fields: a CardView and
 * LinearLayout container, like, share and comment groups with their icons and counts, a bottom
 * Guideline, and label and value TextViews. Each static inflate overload supplies
 * DataBindingUtil's default component when none is given, then inflates the layout through
 * ViewDataBinding.inflateInternal. bind wraps a view tree that already exists. The binding object
 * created in either path calls the protected constructor with all eighteen views, and the class
 * keeps no other state.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

/**
 * Abstract; a subclass supplies executeBindings and the dirty tracking of ViewDataBinding.
 */
public abstract class TargetCardBaseBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CardView cvTarget;

  /**
   * Each ConstraintLayout Group here appears to pair with an icon and a count further down, for
   * example groupLike with ivLike and tvCountLike.
   */
  @androidx.annotation.NonNull
  public final Group groupComment;

  @androidx.annotation.NonNull
  public final Group groupLike;

  @androidx.annotation.NonNull
  public final Group groupShare;

  /**
   * A Guideline is only a layout anchor and draws nothing, yet it is still exposed so code can
   * move it.
   */
  @androidx.annotation.NonNull
  public final Guideline guidelineBottom;

  @androidx.annotation.NonNull
  public final ImageView ivComment;

  @androidx.annotation.NonNull
  public final ImageView ivLike;

  @androidx.annotation.NonNull
  public final ImageView ivShare;

  @androidx.annotation.NonNull
  public final LinearLayout llTarget;

  @androidx.annotation.NonNull
  public final TextView textView;

  @androidx.annotation.NonNull
  public final TextView textView2;

  @androidx.annotation.NonNull
  public final TextView tvAchieved;

  @androidx.annotation.NonNull
  public final TextView tvCountComment;

  @androidx.annotation.NonNull
  public final TextView tvCountLike;

  @androidx.annotation.NonNull
  public final TextView tvCountShare;

  @androidx.annotation.NonNull
  public final TextView tvLabel;

  @androidx.annotation.NonNull
  public final TextView tvTarget;

  @androidx.annotation.NonNull
  public final TextView tvTargetReaming;

  protected TargetCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTarget, Group groupComment, Group groupLike, Group groupShare,
      Guideline guidelineBottom, ImageView ivComment, ImageView ivLike, ImageView ivShare,
      LinearLayout llTarget, TextView textView, TextView textView2, TextView tvAchieved,
      TextView tvCountComment, TextView tvCountLike, TextView tvCountShare, TextView tvLabel,
      TextView tvTarget, TextView tvTargetReaming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTarget = cvTarget;
    this.groupComment = groupComment;
    this.groupLike = groupLike;
    this.groupShare = groupShare;
    this.guidelineBottom = guidelineBottom;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llTarget = llTarget;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvAchieved = tvAchieved;
    this.tvCountComment = tvCountComment;
    this.tvCountLike = tvCountLike;
    this.tvCountShare = tvCountShare;
    this.tvLabel = tvLabel;
    this.tvTarget = tvTarget;
    this.tvTargetReaming = tvTargetReaming;
  }

  @androidx.annotation.NonNull
  public static TargetCardBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TargetCardBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Yields a view with no parent, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TargetCardBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every overload ends here or in the next method with R.layout.item_notice_board_target, so
    // changing the layout id affects all of them.
    return ViewDataBinding.<TargetCardBaseBinding>inflateInternal(inflater, R.layout.item_notice_board_target, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TargetCardBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<TargetCardBaseBinding>inflateInternal(inflater, R.layout.item_notice_board_target, null, false, component);
  }

  public static TargetCardBaseBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetCardBaseBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view has to come from item_notice_board_target; a binding of any other type throws
    // ClassCastException on this cast.
    return (TargetCardBaseBinding)bind(component, view, R.layout.item_notice_board_target);
  }
}
