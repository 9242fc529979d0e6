/*
 * Abstract binding holding a final reference to each of the thirteen item views, which its
 * constructor receives already found and cast. inflate passes the layout id and the default
 * binding component to ViewDataBinding.inflateInternal, and the data binding runtime creates the
 * concrete subclass that supplies those views. Callers read the public fields after inflating;
 * this class neither binds nor observes data.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

/**
 * Binding for item_announcement, one notification card in the notification list: title, text,
 * image or video, and the like, share and comment counters, each with its Group.
 */
public abstract class AnnouncementItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView certificateImage;

  @NonNull
  public final TextView commentCountText;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once.
   */
  @NonNull
  public final Group commentGroup;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final Group likeGroup;

  @NonNull
  public final ImageView likeImage;

  /**
   * The root CardView: AnnouncementItemBindingImpl passes slot 0 here, so this field is the whole
   * item view.
   */
  @NonNull
  public final CardView performerCard;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final Group shareGroup;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
   */
  protected AnnouncementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView certificateImage, TextView commentCountText, Group commentGroup, TextView likeCountText, Group likeGroup, ImageView likeImage, CardView performerCard, ImageView playImage, TextView shareCountText, Group shareGroup, ImageView shareImage, TextView subTitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateImage = certificateImage;
    this.commentCountText = commentCountText;
    this.commentGroup = commentGroup;
    this.likeCountText = likeCountText;
    this.likeGroup = likeGroup;
    this.likeImage = likeImage;
    this.performerCard = performerCard;
    this.playImage = playImage;
    this.shareCountText = shareCountText;
    this.shareGroup = shareGroup;
    this.shareImage = shareImage;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<AnnouncementItemBinding>inflateInternal(inflater, R.layout.item_announcement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
