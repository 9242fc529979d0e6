/*
 * Holds typed references to every view of the notice-board performer item, so a list adapter can
 * fill one item without repeated lookups by id. These are a card, title and subtitle texts, three
 * icon-and-count pairs for like, comment and share, a certificate image and three visibility
 * groups. The static inflate overloads build from R.layout.item_notice_board_performer, and the
 * bind overloads wrap a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil's default. A subclass passes the views to the protected constructor.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ItemNoticeBoardPerformerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPerformer;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so hiding it
   * hides the comment views together.
   */
  @NonNull
  public final Group groupComment;

  @NonNull
  public final Group groupLike;

  @NonNull
  public final Group groupShare;

  /**
   * A Guideline is an invisible positioning reference inside a ConstraintLayout and is never
   * drawn.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as a ConstraintLayout, whatever its name says, so the groups and guideline can act on
   * its children.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final TextView tvCountComment;

  @NonNull
  public final TextView tvCountLike;

  @NonNull
  public final TextView tvCountShare;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this; each of the fifteen views is stored once in a final field, in the
   * order of the parameters.
   */
  protected ItemNoticeBoardPerformerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvPerformer, Group groupComment, Group groupLike,
      Group groupShare, Guideline guidelineBottom, ImageView ivCertificate, ImageView ivComment,
      ImageView ivLike, ImageView ivShare, ConstraintLayout relativeLayout2,
      TextView tvCountComment, TextView tvCountLike, TextView tvCountShare, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPerformer = cvPerformer;
    this.groupComment = groupComment;
    this.groupLike = groupLike;
    this.groupShare = groupShare;
    this.guidelineBottom = guidelineBottom;
    this.ivCertificate = ivCertificate;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.relativeLayout2 = relativeLayout2;
    this.tvCountComment = tvCountComment;
    this.tvCountLike = tvCountLike;
    this.tvCountShare = tvCountShare;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNoticeBoardPerformerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoticeBoardPerformerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false, as a list adapter does, applies its layout
    // parameters and leaves adding the view to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemNoticeBoardPerformerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_board_performer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNoticeBoardPerformerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false returns a detached item tree with no parent layout parameters applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_board_performer, null, false, component);
  }

  public static ItemNoticeBoardPerformerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemNoticeBoardPerformerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_notice_board_performer.
    return (ItemNoticeBoardPerformerBinding)ViewDataBinding.bind(component, view, R.layout.item_notice_board_performer);
  }
}
