/*
 * Exposes the six views of one comment list item, item_post_comment: a card with an image, a
 * content container, and text views for name, comment and date. Instances come from bindView on an
 * existing view or from inflateView, all of which hand the same layout id to the base class. A
 * caller then fills the texts and image through the final fields set once in the constructor.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class PostCommentItemBinding extends ViewDataBinding {
  @NonNull public final CardView productCard;

  /**
   * Nothing in this class sets content on these views; whoever binds each item fills the image and
   * the three texts.
   */
  @NonNull public final ImageView productImage;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final AppCompatTextView commentText;

  /**
   * dateText is a plain TextView while nameText and commentText are AppCompatTextView, so code
   * written against AppCompatTextView-only methods cannot take it.
   */
  @NonNull public final TextView dateText;

  @NonNull public final AppCompatTextView nameText;

  protected PostCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvUnimartProduct, ImageView ivProduct,
      ConstraintLayout relativeLayout, AppCompatTextView tvComment, TextView tvDate,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = cvUnimartProduct;
    this.productImage = ivProduct;
    this.contentLayout = relativeLayout;
    this.commentText = tvComment;
    this.dateText = tvDate;
    this.nameText = tvName;
  }

  public static PostCommentItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static PostCommentItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_post_comment for bind to return a binding this
    // cast accepts.
    return (PostCommentItemBinding)bind(component, view, R.layout.item_post_comment);
  }

  @NonNull
  public static PostCommentItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostCommentItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflateView(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PostCommentItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PostCommentItemBinding)inflateInternal(inflater, R.layout.item_post_comment, root, attachToRoot, component);
  }

  /**
   * @Deprecated use {@link #inflateView(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PostCommentItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return the item unattached and with no parent layout params; passing the
    // parent through the three-argument form with false keeps its layout_ attributes.
    return (PostCommentItemBinding)inflateInternal(inflater, R.layout.item_post_comment, null, false, component);
  }
}
