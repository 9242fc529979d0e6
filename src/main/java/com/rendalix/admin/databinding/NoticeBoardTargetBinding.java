/*
 * Gives item_notice_board_target its own inflate factory that returns this type. All the views are
 * declared in TargetCardBaseBinding and reach it through the pass-through constructor.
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
 * The item_notice_board_target binding under the name the notice board list and details use.
 */
public abstract class NoticeBoardTargetBinding extends TargetCardBaseBinding {
  /**
   * Three binding arguments, then eighteen view arguments in the base constructor's order.
   */
  protected NoticeBoardTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTarget, Group groupComment, Group groupLike, Group groupShare,
      Guideline guidelineBottom, ImageView ivComment, ImageView ivLike, ImageView ivShare,
      LinearLayout llTarget, TextView textView, TextView textView2, TextView tvAchieved,
      TextView tvCountComment, TextView tvCountLike, TextView tvCountShare, TextView tvLabel,
      TextView tvTarget, TextView tvTargetReaming) {
    // Same-typed neighbours, such as the three Groups, the three ImageViews or the nine TextViews,
    // would still compile if swapped, so the order must follow the base constructor.
    super(_bindingComponent, _root, _localFieldCount, cvTarget, groupComment, groupLike,
      groupShare, guidelineBottom, ivComment, ivLike, ivShare, llTarget, textView, textView2,
      tvAchieved, tvCountComment, tvCountLike, tvCountShare, tvLabel, tvTarget,
      tvTargetReaming);
  }

  /**
   * With attachToRoot false the root is not made the parent; a null root means no parent layout
   * parameters are applied.
   */
  @androidx.annotation.NonNull
  public static NoticeBoardTargetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and the generic type fixes the returned binding as
    // NoticeBoardTargetBinding.
    return ViewDataBinding.<NoticeBoardTargetBinding>inflateInternal(inflater, R.layout.item_notice_board_target, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
