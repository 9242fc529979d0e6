/*
 * Exposes the announcement details item layout as typed view fields: a card, a constraint layout,
 * three constraint Groups, a guideline, five image views and six text views. Instances come from
 * the inflate overloads, which inflate item_announcement_details, or from bind for a view that
 * already exists. The short overloads plug in DataBindingUtil's default component and delegate to
 * the deprecated ones, which call ViewDataBinding directly.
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

public abstract class ItemAnnouncementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPerformer;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references. Hiding it
   * hides that whole set at once rather than one view at a time.
   */
  @NonNull
  public final Group groupComment;

  @NonNull
  public final Group groupLike;

  @NonNull
  public final Group groupShare;

  /**
   * A Guideline only positions other views and draws nothing itself. It is held here like the
   * other fields.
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
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCountComment;

  @NonNull
  public final TextView tvCountLike;

  @NonNull
  public final TextView tvCountShare;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters arrive in alphabetical order by name, for example relativeLayout2 sits between
   * ivShare and tvCountComment, while the fields are declared in another order. Each argument is
   * assigned to the field of the same name, so the two orders need not match.
   */
  protected ItemAnnouncementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPerformer, Group groupComment, Group groupLike, Group groupShare,
      Guideline guidelineBottom, ImageView ivCertificate, ImageView ivComment, ImageView ivLike,
      ImageView ivPlay, ImageView ivShare, ConstraintLayout relativeLayout2,
      TextView tvCountComment, TextView tvCountLike, TextView tvCountShare, TextView tvDate,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPerformer = cvPerformer;
    this.groupComment = groupComment;
    this.groupLike = groupLike;
    this.groupShare = groupShare;
    this.guidelineBottom = guidelineBottom;
    this.ivCertificate = ivCertificate;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.relativeLayout2 = relativeLayout2;
    this.tvCountComment = tvCountComment;
    this.tvCountLike = tvCountLike;
    this.tvCountShare = tvCountShare;
    this.tvDate = tvDate;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the item the parent's layout params while
    // leaving the attaching to the caller, as a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnnouncementDetailsBinding>inflateInternal(inflater, R.layout.item_announcement_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and no attachment, so no parent layout params are
    // applied to the root.
    return ViewDataBinding.<ItemAnnouncementDetailsBinding>inflateInternal(inflater, R.layout.item_announcement_details, null, false, component);
  }

  public static ItemAnnouncementDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnouncementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an item_announcement_details tree. The result is cast from
    // the general binding type.
    return (ItemAnnouncementDetailsBinding)bind(component, view, R.layout.item_announcement_details);
  }
}
